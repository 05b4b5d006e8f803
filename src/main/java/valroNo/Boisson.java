/*
 * Potions and fountains, which are class-80 drinkables. The constructor sets the glyph, colour,
 * weight and true names from the model string; fountains are identified, immovable and heavy.
 * effetBoisson applies the model's effect to the drinker through soigne and empoisonne or creature
 * setters. It then reports the effect in both languages when the hero drinks or can see the
 * drinker.
 */
package valroNo;

import java.awt.Color;

/**
 * Les boissons (classe 80): potions et fontaines. L'effet dépend du modèle; bue ou reçue
 * (lancée), une potion agit sur celui qu'elle touche.
 */
public class Boisson extends Comestible {

	/**
	 * Only the hero's speed is timed this way; a creature other than the hero keeps its extra
	 * speed.
	 */
	static final int DUREE_RAPIDITE = 20;

	public Boisson(boolean brok, String modeleB, String name, String nameE, boolean visibleB, String tile) {
		super(brok, modeleB, name, nameE, visibleB, tile);
		setClassId(80);
		setCharAscii("!");
		setColAscii(Color.magenta);
		setPoids(1);
		// A model matching none of these strings gets no true name from this constructor.
		if (modeleB.compareTo("lesserhealingpotion") == 0) setTrueNames("Potion de soin mineure", "Lesser healing potion");
		if (modeleB.compareTo("mediumhealingpotion") == 0) setTrueNames("Potion de soin", "Healing potion");
		if (modeleB.compareTo("majorhealingpotion") == 0) setTrueNames("Potion de soin majeure", "Major healing potion");
		if (modeleB.compareTo("lesserpoison") == 0) setTrueNames("Poison mineur", "Lesser poison");
		if (modeleB.compareTo("mediumpoison") == 0) setTrueNames("Poison", "Poison");
		if (modeleB.compareTo("majorpoison") == 0) setTrueNames("Poison majeur", "Major poison");
		if (modeleB.compareTo("speedpotion") == 0) setTrueNames("Potion de rapidite", "Speed potion");
		if (modeleB.compareTo("slowpotion") == 0) setTrueNames("Potion de lenteur", "Slowness potion");
		if (modeleB.compareTo("lessermanapotion") == 0) setTrueNames("Potion de mana mineure", "Lesser mana potion");
		if (modeleB.compareTo("mediummanapotion") == 0) setTrueNames("Potion de mana", "Mana potion");
		if (modeleB.compareTo("majormanapotion") == 0) setTrueNames("Potion de mana majeure", "Major mana potion");
		if (modeleB.compareTo("confusionpotion") == 0) setTrueNames("Potion de confusion", "Confusion potion");
		if (modeleB.compareTo("hallucinationpotion") == 0) setTrueNames("Potion d'hallucination", "Hallucination potion");
		// A fountain's given names become its true names and it starts identified, so drinking
		// reveals nothing new.
		if (modeleB.compareTo("fountain") == 0) {
			setTrueNames(name, nameE);
			setIdentified(true);
			setAmovible(false);
			setPoids(1000);
			setCharAscii("{");
			setColAscii(Color.blue);
		}
		// The id is taken last because get_new_ID needs the class id set above.
		setId(Serialiseur.get_new_ID(getClassId()));
	}

	public Boisson cloneBoisson() {
		// The constructor rebuilds glyph, names and weight from the model and draws a fresh id;
		// only the identified flag is copied on top.
		Boisson leClone = new Boisson(getCasse(), getModele(), getNom(), getNomE(), getVisible(), getTileStr());
		leClone.setIdentified(getIdentified());
		return leClone;
	}

	/**
	 * Soin, poison, rapidité, lenteur, mana, confusion, hallucination ou eau fraîche.
	 */
	public void effetBoisson(Entite buveur, Monde monde, boolean lance) {
		String m = getModele();
		boolean estPerso = (buveur == monde.perso);
		String fr = "";
		String en = "";
		// The message colour defaults to green; harmful effects switch it to red.
		String coul = "green";
		// Healing adds 10, 30 or 100 points, capped at the maximum by soigne.
		if (m.compareTo("lesserhealingpotion") == 0) { soigne(buveur, 10); fr = "se sent mieux"; en = "feels better"; }
		if (m.compareTo("mediumhealingpotion") == 0) { soigne(buveur, 30); fr = "se sent beaucoup mieux"; en = "feels much better"; }
		if (m.compareTo("majorhealingpotion") == 0) { soigne(buveur, 100); fr = "est gueri"; en = "is healed"; }
		if (m.compareTo("fountain") == 0) { soigne(buveur, 2); fr = "boit une eau fraiche"; en = "drinks fresh water"; }
		// Poison stacks: damage and duration are added to whatever is already there.
		if (m.compareTo("lesserpoison") == 0) { empoisonne(buveur, 1, 5); fr = "est empoisonne"; en = "is poisonned"; coul = "red"; }
		if (m.compareTo("mediumpoison") == 0) { empoisonne(buveur, 2, 10); fr = "est empoisonne"; en = "is poisonned"; coul = "red"; }
		if (m.compareTo("majorpoison") == 0) { empoisonne(buveur, 4, 15); fr = "est gravement empoisonne"; en = "is badly poisonned"; coul = "red"; }
		// The remaining effects need a Creature. For any other entity, fr stays empty and no
		// message is shown.
		if (buveur instanceof Creature) {
			Creature c = (Creature)buveur;
			if (m.compareTo("speedpotion") == 0) {
				// the hero's speed lasts DUREE_RAPIDITE turns (Personnage.tourDuPerso gives it back); a second potion prolongs it
				if (!estPerso || monde.perso.getDureeEffetSpeed() == 0) c.setRapidite(c.getRapidite() + 1);
				// Drinking again resets the counter to DUREE_RAPIDITE instead of adding to it.
				if (estPerso) monde.perso.setDureeEffetSpeed(DUREE_RAPIDITE);
				fr = "accelere";
				en = "speeds up";
			}
			// Speed never drops below 1: speed 3 becomes 2, and speed 1 stays 1.
			if (m.compareTo("slowpotion") == 0) { c.setRapidite(Math.max(1, c.getRapidite() - 1)); fr = "ralentit"; en = "slows down"; coul = "red"; }
			// Power is capped at the maximum: 8 of 10 plus 5 gives 10.
			if (m.compareTo("lessermanapotion") == 0) { c.setCurrentPower(Math.min(c.getMaxPower(), c.getCurrentPower() + 5)); fr = "recupere du pouvoir"; en = "regains power"; }
			if (m.compareTo("mediummanapotion") == 0) { c.setCurrentPower(Math.min(c.getMaxPower(), c.getCurrentPower() + 15)); fr = "recupere du pouvoir"; en = "regains power"; }
			if (m.compareTo("majormanapotion") == 0) { c.setCurrentPower(c.getMaxPower()); fr = "recupere tout son pouvoir"; en = "regains all power"; }
			// Durations accumulate, so two confusion potions add 20 turns.
			if (m.compareTo("confusionpotion") == 0) { c.setConfused(true); c.setDureeEffetConfused(c.getDureeEffetConfused() + 10); fr = "est confus"; en = "is confused"; coul = "red"; }
			if (m.compareTo("hallucinationpotion") == 0) { c.setHallu(true); c.setDureeEffetHallu(c.getDureeEffetHallu() + 20); fr = "hallucine"; en = "is hallucinating"; coul = "red"; }
		}
		// Only the hero identifies a potion by drinking it; a monster drinking does not.
		if (estPerso) setIdentified(true);
		// A message is shown only when an effect text was set and the hero is the drinker or can
		// see them. The French line is sent with false and the English line with true, and each
		// shows the true name once identified.
		if (fr.length() > 0 && (estPerso || monde.perso.entitesVuesAR.contains(buveur))) {
			monde.message((estPerso ? "Vous" : buveur.getNom()) + " : " + fr + (getIdentified() ? " (" + getTrueName() + ")" : ""), false, coul);
			monde.message((estPerso ? "You" : buveur.getNomE()) + " : " + en + (getIdentified() ? " (" + getTrueNameE() + ")" : ""), true, coul);
		}
	}

	private void soigne(Entite e, int pts) {
		// For example, 95 of 100 hit points plus 10 gives 100.
		e.setCurrentHitPts(Math.min(e.getMaxHitPts(), e.getCurrentHitPts() + pts));
	}

	private void empoisonne(Entite e, int degat, int duree) {
		e.setPoisonned(true);
		// The damage value stacks too: a lesser then a medium poison gives 1 + 2 = 3.
		e.setDegatPoisonned(e.getDegatPoisonned() + degat);
		e.setDureeEffetPoisonned(e.getDureeEffetPoisonned() + duree);
	}
}
