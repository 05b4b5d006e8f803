/*
 * Tests the hero's item keys on a fresh game: pick up, drop, equip, eat, vomit, drink, loot,
 * apply, read, inspect and identify. touches sends a string one character at a time. A letter
 * after a command chooses an item by its place in the list shown, so a is the first and b the
 * second. A digit after that gives a keypad direction, 6 being east. The last two tests check an
 * item constructor and a clone directly.
 */
package valroNo;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;

import org.junit.jupiter.api.Test;

/** The hero's item keys. The new game puts the hero at 28,58 with empty cells east (29,58) and south. */
public class ObjetsToucheTest {

	/**
	 * A new dagger on each call, so two daggers can be told apart by identity.
	 */
	static Arme dague() { return new Arme(false, "dagger", "Une dague", "A dagger", 0, true, "./images/weapons/tinydagger.gif"); }
	static ArrayList cell(int x, int y) { return CryptRL.monde.grille[x][y]; }
	static void touches(PanneauJeu jeu, String s) { for (int i = 0; i < s.length(); i++) Partie.touche(jeu, s.charAt(i)); }

	@Test
	void ramasserLacherEtLacherACote() {
		PanneauJeu jeu = Partie.nouvellePartie("Pie");
		Personnage p = CryptRL.monde.perso;
		Arme d = dague();
		cell(28, 58).add(d);
		touches(jeu, ",");
		assertTrue(p.getEquipementVect().contains(d));
		assertFalse(cell(28, 58).contains(d));
		touches(jeu, "da");
		assertTrue(cell(28, 58).contains(d));
		// g picks the dagger up again, then D, a and 6 drop it on the cell east of the hero.
		touches(jeu, "gDa6");
		assertTrue(cell(29, 58).contains(d));
		assertFalse(p.getEquipementVect().contains(d));
	}

	@Test
	void lOrVaDansLaBourseEtLeTropLourdReste() {
		PanneauJeu jeu = Partie.nouvellePartie("Avare");
		Personnage p = CryptRL.monde.perso;
		Gold or = new Gold(false, "gold", "Or", "Gold", 0, true, "./images/special/gold.gif");
		// Gold goes into the purse as a sum, 40 here, and not into the pack.
		or.setQuantiteOr(40);
		cell(28, 58).add(or);
		touches(jeu, "g");
		assertEquals(40, p.getOr());
		assertFalse(cell(28, 58).contains(or));
		Arme enclume = dague();
		// One unit over ten times the hero's strength, for example 101 for strength 10, which the
		// test expects to be too heavy to lift.
		enclume.setPoids(p.getForce() * 10 + 1);
		cell(28, 58).add(enclume);
		touches(jeu, "g");
		assertTrue(cell(28, 58).contains(enclume));
	}

	@Test
	void equiperEnleverEtLeMauditReste() {
		PanneauJeu jeu = Partie.nouvellePartie("Lame");
		Personnage p = CryptRL.monde.perso;
		Arme d = dague(), maudite = dague();
		maudite.setCursed(true);
		p.getEquipementVect().add(d);
		p.getEquipementVect().add(maudite);
		touches(jeu, "wa");
		assertSame(d, p.getArmeEquipe());
		// The same command on the wielded weapon takes it off again.
		touches(jeu, "wa");
		assertNull(p.getArmeEquipe());
		// Equips the cursed dagger, then tries to take it off and to drop it: both fail, so it
		// stays wielded and in the pack.
		touches(jeu, "wbwbdb");
		assertSame(maudite, p.getArmeEquipe());
		assertTrue(p.getEquipementVect().contains(maudite));
	}

	@Test
	void mangerPuisVomir() {
		PanneauJeu jeu = Partie.nouvellePartie("Glouton");
		Personnage p = CryptRL.monde.perso;
		p.setFaim(500);
		p.getEquipementVect().add(new Nourriture(false, "ration", "Une ration", "A ration", true, "./images/nourriture/ration.gif"));
		touches(jeu, "ea");
		// From hunger 500, a ration's 200 points leave 300; the bound allows 301.
		assertTrue(p.getFaim() <= 301, "a ration takes 200 hunger points");
		assertTrue(p.getEquipementVect().isEmpty());
		p.setPoisonned(true);
		// Vomiting while poisoned cures the poison and loses the meal, so hunger is back to at
		// least 500.
		touches(jeu, "v");
		assertTrue(p.getFaim() >= 500);
		assertFalse(p.getPoisonned());
	}

	@Test
	void boireUnePotion() {
		PanneauJeu jeu = Partie.nouvellePartie("Soif");
		Personnage p = CryptRL.monde.perso;
		p.setCurrentHitPts(1);
		cell(28, 58).add(new Boisson(false, "mediumhealingpotion", "Une potion", "A potion", true, "./images/potions/p1.gif"));
		touches(jeu, "qa");
		assertTrue(p.getCurrentHitPts() > 1);
		// The potion is drunk from the floor and is gone; only the hero is left in the cell.
		assertEquals(1, cell(28, 58).size());
		// the speed of the speed potion lasts its time, then his own comes back
		cell(28, 58).add(new Boisson(false, "speedpotion", "Une potion", "A potion", true, ""));
		touches(jeu, "qa");
		assertEquals(2, p.getRapidite());
		// Spaces pass turns until the speed effect runs out, for at most 100 turns.
		for (int i = 0; i < 100 && p.getDureeEffetSpeed() > 0; i++) touches(jeu, " ");
		assertEquals(1, p.getRapidite());
	}

	@Test
	void pillerUnCoffreOuvertPasUnVerrouille() {
		PanneauJeu jeu = Partie.nouvellePartie("Pillard");
		Personnage p = CryptRL.monde.perso;
		Contenant coffre = new Contenant(CryptRL.monde, false, true, true, 50, true, false, "coffrestandard", "Un coffre", "A chest", true, "", "", "", "");
		Arme d = dague(), d2 = dague();
		coffre.getContenu().add(d);
		coffre.getContenu().add(d2);
		cell(29, 58).add(coffre);
		touches(jeu, "la");
		assertTrue(p.getEquipementVect().contains(d));
		assertFalse(coffre.getContenu().contains(d));
		// Closed and locked, the chest keeps its second dagger when looted.
		coffre.setOuvert(false);
		coffre.setUnlocked(false);
		touches(jeu, "la");
		assertTrue(coffre.getContenu().contains(d2));
		cell(29, 58).remove(coffre);
		p.getEquipementVect().add(coffre);
		coffre.setOuvert(true);
		// L loots a container from the pack, here the chest moved there and opened again.
		touches(jeu, "La");
		assertTrue(p.getEquipementVect().contains(d2));
	}

	@Test
	void appliquerTorcheHuileEtCrochets() {
		PanneauJeu jeu = Partie.nouvellePartie("Bricoleur");
		Personnage p = CryptRL.monde.perso;
		Outil torche = new Outil(false, "torche", "Une torche", "A torch", 0, true, "");
		p.getEquipementVect().add(torche);
		touches(jeu, "aa");
		assertTrue(torche.getAlume());
		// each turn a lit light burns a unit of oil, and goes out with none
		int huile = torche.getHuile();
		touches(jeu, " ");
		assertEquals(huile - 1, torche.getHuile());
		// With one unit left, the next turn burns it and the torch goes out.
		torche.setHuile(1);
		touches(jeu, " ");
		assertFalse(torche.getAlume());
		p.getEquipementVect().add(new Outil(false, "oilflask", "Flasque", "Flask", 0, true, ""));
		// The torch is still item a, so b picks the flask, which fills the torch to its maximum.
		touches(jeu, "ab");
		assertEquals(torche.getMaxHuile(), torche.getHuile());
		p.getEquipementVect().add(new Outil(false, "pickingtools", "Crochets", "Picks", 0, true, ""));
		Gate porte = new Gate("Une porte", "A door", false, 50, false, false, "standarddoor", true, "", "", "", "", "");
		cell(29, 58).add(porte);
		p.setCrocheter(1000);
		// c picks the lock tools and 6 aims them at the door to the east; a picking skill of 1000
		// makes the attempt succeed in this test.
		touches(jeu, "ac6");
		assertTrue(porte.getUnlocked());
	}

	@Test
	void lireEcriteauEtGrimoire() {
		PanneauJeu jeu = Partie.nouvellePartie("Lecteur");
		Personnage p = CryptRL.monde.perso;
		Ecrit pancarte = new Ecrit(false, "pancarte", "Un ecriteau", "A sign", true, "", "Bienvenue", "Welcome here");
		cell(29, 58).add(pancarte);
		Spell sort = new Spell("invisibility", "Invisibilite", "Invisibility", "", "");
		EcritMagique parchemin = new EcritMagique(false, "magicscroll", "Un parchemin", "A scroll", true, "", sort);
		p.getEquipementVect().add(parchemin);
		touches(jeu, "ra");
		assertFalse(p.getEquipementVect().contains(parchemin), "a scroll is used up when read");
		touches(jeu, "r");
		// The sign is not in the pack, so its letter is taken from its place in the list that r
		// shows.
		touches(jeu, "" + (char)('a' + jeu.selectListe.indexOf(pancarte)));
		assertTrue(jeu.messagesPanel.zoneTexte.getText().contains(CryptRL.lang ? "Welcome here" : "Bienvenue"));
	}

	@Test
	void inventaireEtIdentification() {
		PanneauJeu jeu = Partie.nouvellePartie("Savant");
		Personnage p = CryptRL.monde.perso;
		Arme d = dague();
		p.getEquipementVect().add(d);
		touches(jeu, "i");
		assertTrue(jeu.afficheSelectBol);
		assertEquals(CryptRL.lang ? "A dagger" : "Une dague", jeu.texteLigne(jeu.selectListe.get(0)));
		Partie.toucheCode(jeu, java.awt.event.KeyEvent.VK_ESCAPE);
		assertFalse(d.getIdentified());
		p.setIdentification(1000);
		touches(jeu, "Ia");
		assertTrue(d.getIdentified());
		// once identified, the screens show its true name
		assertEquals(CryptRL.lang ? "Dagger +0" : "Dague +0", jeu.texteLigne(d));
	}

	@Test
	void leBonusMagiqueDonneResteALObjet() {
		assertEquals(2, new Objet(false, "x", "Un objet", "An item", 2, true, "").getMagicBonus());
	}

	@Test
	void leCloneDuBouclierGardeSaGeneAuxSorts() {
		Bouclier b = new Bouclier(false, "fullshield", "Un grand bouclier", "A full shield", 0, true, "");
		// The clone of a full shield keeps its spellcasting modifier of -3.
		assertEquals(-3, b.clonage().getModificateurSpellCasting());
	}
}
