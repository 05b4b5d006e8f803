/*
 * Builds monster creatures (class 160) and supplies two shared helpers: stats, which sets a
 * species' characteristics, and copie, which carries a creature's fields onto a clone. The
 * constructor first lets Creature set the common fields, then fixes the class, the hereditary
 * enemies and the manipulate, speech and sapiens flags. Only the "swampmonster" species gets
 * characteristics here. Power is then derived from intelligence, and a new id is taken last.
 * Cloning builds a blank monster and then runs copie over it.
 */
package valroNo;

import java.awt.Color;

/**
 *  Les monstres (classe 160). Les méthodes statiques "stats" et "copie" servent aussi aux
 *  catégories Critter, Cthulian et Elemental.
 */
public class Monster_Category extends Creature
{
	public Monster_Category(Monde world, boolean mort, String espece, String nom, String nomE, boolean hostiliteBol, boolean visible, String tileStr, String tileStrMort, String cri)
	{
		super(world, mort, espece, nom, nomE, hostiliteBol, visible, tileStr, tileStrMort, cri);
		setClassId(160);
		// Class 150 is an enemy only for a hostile monster; 151, 161, 163 and 164 are added
		// whatever the hostility.
		if(hostiliteBol) getEnnemiHereditairesAL().add(Integer.valueOf(150));
		getEnnemiHereditairesAL().add(Integer.valueOf(151));
		getEnnemiHereditairesAL().add(Integer.valueOf(161));
		getEnnemiHereditairesAL().add(Integer.valueOf(163));
		getEnnemiHereditairesAL().add(Integer.valueOf(164));
		setPeutManipuler(false);
		setPeutParler(false);
		setSapiens(false);

		// Species are matched by exact string; any other species gets no stats from this
		// constructor.
		if(getEspece().compareTo("swampmonster")==0){
			getNaturalEnvironnement().add(Integer.valueOf(7));
			// Worked example: constitution 14 gives 14*20 = 280 hit points, current and maximum.
			stats(this, 12, 15, 5, 5, 14, 5, 1, 400, "M", new Color(46, 139, 87));
			setAquatique(true);
			setRegenere(true);
		}
		// This runs after stats so that intelligence is already set: the swamp monster's 5 gives a
		// maximum and current power of 10.
		setMaxPower(getIntelligence()*2);
		setCurrentPower(getMaxPower());
		// The id is requested per class id on every construction, so a clone gets a fresh id and
		// does not take the source's.
		setId(Serialiseur.get_new_ID(getClassId()));
	}

	/**
	 * Les caractéristiques d'une espèce; les points de vie valent constitution*20.
	 */
	static void stats(Creature c, int niveau, int force, int dex, int intel, int consti, int vue, int rapidite, int poids, String car, Color col)
	{
		c.setNiveau(niveau);
		c.setForce(force);
		c.setDexterite(dex);
		c.setIntelligence(intel);
		c.setConstitution(consti);
		c.setMaxHitPts(c.getConstitution()*20);
		c.setCurrentHitPts(c.getMaxHitPts());
		c.setVue(vue);
		c.setRapidite(rapidite);
		c.setPoids(poids);
		c.setPrioriteInitiale(1);
		c.setPriorite(c.getPrioriteInitiale());
		// Runs once force, dexterity, intelligence, constitution, sight, speed and weight are all
		// set.
		c.miseAJourCREATURE();
		c.setCharAscii(car);
		c.setColAscii(col);
	}

	/**
	 * Recopie dans le clone tout ce que le constructeur ne donne pas (comme DemonCategory).
	 */
	static Creature copie(Creature src, Creature leClone)
	{
		leClone.setPasCommeUneMouche(src.getPasCommeUneMouche());
		leClone.setCoward(src.getCoward());
		leClone.setGardien(src.getGardien());
		leClone.setNaturalEnvironnement(src.getNaturalEnvironnement());
		leClone.setPeutManipuler(src.getPeutManipuler());
		leClone.setPeutParler(src.getPeutParler());
		leClone.setSapiens(src.getSapiens());
		leClone.setMemSorts(src.getMemSorts());
		leClone.setArmureEquipe(src.getArmureEquipe());
		leClone.setArmeEquipe(src.getArmeEquipe());
		leClone.setEquipementVect(src.getEquipementVect());
		leClone.setPasseMuraille(src.getPasseMuraille());
		leClone.setRegenere(src.getRegenere());
		leClone.setNightvision(src.getNightvision());
		leClone.setMaxPower(src.getMaxPower());
		leClone.setCurrentPower(src.getCurrentPower());
		leClone.setMort(src.getMort());
		leClone.setEspece(src.getEspece());
		leClone.setNom(src.getNom());
		leClone.setNomE(src.getNomE());
		leClone.setHostilite(src.getHostilite());
		leClone.setVisible(src.getVisible());
		leClone.setTileStr(src.getTileStr());
		leClone.setTileStrMort(src.getTileStrMort());
		leClone.setCri(src.getCri());
		leClone.setNiveau(src.getNiveau());
		leClone.setForce(src.getForce());
		leClone.setDexterite(src.getDexterite());
		leClone.setIntelligence(src.getIntelligence());
		leClone.setConstitution(src.getConstitution());
		leClone.setBaseAtk(src.getBaseAtk());
		leClone.setBaseDef(src.getBaseDef());
		leClone.setMaxHitPts(src.getMaxHitPts());
		leClone.setCurrentHitPts(src.getCurrentHitPts());
		leClone.setVue(src.getVue());
		leClone.setRapidite(src.getRapidite());
		leClone.setVolant(src.getVolant());
		leClone.setPoids(src.getPoids());
		leClone.setPrioriteInitiale(src.getPrioriteInitiale());
		leClone.setPriorite(src.getPriorite());
		// This replaces the enemies list that the clone's constructor filled (150 included, since
		// clones are built hostile).
		leClone.setEnnemiHereditairesAL(src.getEnnemiHereditairesAL());
		leClone.setZoneAGarder(src.getZoneAGarder());
		leClone.setAquatique(src.getAquatique());
		leClone.setTerrien(src.getTerrien());
		leClone.setRacesHereditairesAL(src.getRacesHereditairesAL());
		leClone.setColAscii(src.getColAscii());
		leClone.setCharAscii(src.getCharAscii());
		return leClone;
	}

	@Override
	public Monster_Category cloneMonster_Category()
	{
		// The empty species skips the swamp block; copie then overwrites every copied field, while
		// the world and the new id stay the clone's own.
		return (Monster_Category)copie(this, new Monster_Category(monde, false, "", "", "", true, true, "", "", ""));
	}
}
