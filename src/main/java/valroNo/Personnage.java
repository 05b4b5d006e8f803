package valroNo;

import java.awt.*;
import java.util.*;
import javax.swing.*;
import java.awt.event.KeyEvent;

public class Personnage extends Creature {
	/**
	 * The hero: class 150, named through setNomPropre (Creature.getNom then shows it first), level 1.
	 */
	public Personnage(Monde world) {
		super(world, false, "humain", "Aventurier", "Adventurer", false, true, "./images/pjs/berzerker.gif", "./images/creatures/corpse.gif", "./sons/deathscream.wav");
		setClassId(150);
		setCharAscii("@");
		setColAscii(Color.white);
		setNiveau(1);
		setForce(8);
		setDexterite(8);
		setIntelligence(8);
		setConstitution(5);
		setMaxHitPts(getConstitution() * 20);
		setCurrentHitPts(getMaxHitPts());
		setMaxPower(getIntelligence() * 2);
		setCurrentPower(getMaxPower());
		setVue(4);
		setRapidite(1);
		setPeutManipuler(true);
		setPeutParler(true);
		setSapiens(true);
		miseAJourCREATURE();
		setVientDetreTouche(false);
		setId(Serialiseur.get_new_ID(getClassId()));
	}
	public int compteurRIP;
	public ArrayList entitesVuesAR = new ArrayList();
	public boolean estDehors;
	public int indexTerrainX;
	public int indexTerrainY;
	public int indexTerrainZ;
	public HashMap visitedMapList = new HashMap();
	// The effect flags and durations live in Entite (Spell sets them on any caster); the getters below read them there.
	private int baratinLvl = 1;
	private int dureeEffetSpeed;
	private int magieLvl = 1;
	private int or;
	private boolean permadeath;
	private int volumeBruitFait = -30;
	private int experience;
	private boolean enterre; // death already handled (verifierMort)
	/**
	 * Puts on (equip true) or takes off the item; a cursed item stays on.
	 */
	public void equiperUnBouclier(Entite item, boolean equip) {
		if (!equip && getBouclierEquipe() != null && getBouclierEquipe().getCursed()) { resteMaudit(getBouclierEquipe()); return; }
		if (equip && getBouclierEquipe() != null && getBouclierEquipe() != item && getBouclierEquipe().getCursed()) { resteMaudit(getBouclierEquipe()); return; }
		if (getBouclierEquipe() != null) getBouclierEquipe().setEquiped(false);
		setBouclierEquipe(equip ? item : null);
		item.setEquiped(equip);
	}
	public void equiperUneArme(Entite item, boolean equip) {
		if (!equip && getArmeEquipe() != null && getArmeEquipe().getCursed()) { resteMaudit(getArmeEquipe()); return; }
		if (equip && getArmeEquipe() != null && getArmeEquipe() != item && getArmeEquipe().getCursed()) { resteMaudit(getArmeEquipe()); return; }
		if (getArmeEquipe() != null) getArmeEquipe().setEquiped(false);
		setArmeEquipe(equip ? item : null);
		item.setEquiped(equip);
	}
	public void equiperUneArmure(Entite item, boolean equip) {
		if (!equip && getArmureEquipe() != null && getArmureEquipe().getCursed()) { resteMaudit(getArmureEquipe()); return; }
		if (equip && getArmureEquipe() != null && getArmureEquipe() != item && getArmureEquipe().getCursed()) { resteMaudit(getArmureEquipe()); return; }
		if (getArmureEquipe() != null) getArmureEquipe().setEquiped(false);
		setArmureEquipe(equip ? item : null);
		item.setEquiped(equip);
	}
	private void resteMaudit(Entite e) {
		e.setIdentified(true);
		dire(nom(e, false) + " est maudit : impossible de l'enlever", nom(e, true) + " is cursed: you cannot remove it", "red");
	}
	public int getBaratinLvl() { return baratinLvl; }
	public boolean getDetectLife() { return detectLife; }
	public int getExperience() { return experience; }
	public void setExperience(int xp) { experience = xp; }
	public int getdureeEffetDetectLife() { return dureeEffetDetectLife; }
	public int getdureeEffetInvisibility() { return dureeEffetInvisibility; }
	public int getDureeEffetNightVision() { return dureeEffetNightVision; }
	public int getdureeEffetPasseMuraille() { return dureeEffetPasseMuraille; }
	public int getDureeEffetRayonX() { return dureeEffetRayonX; }
	public int getDureeEffetSpeed() { return dureeEffetSpeed; }
	public void setDureeEffetSpeed(int duree) { dureeEffetSpeed = duree; }
	public int getDureeEffetVolant() { return dureeEffetVolant; }
	public int getMagieLvl() { return magieLvl; }
	public int getOr() { return or; }
	public boolean getPermadeath() { return permadeath; }
	public boolean getRayonX() { return rayonX; }
	public boolean getStealthmode() { return stealthmode; }
	/**
	 * Noise of the hero's last action in dB (below -15 nobody hears it): 0 fighting, -10 walking, -20 sneaking, -30 resting.
	 */
	public int getVolumeBruitFait() { return volumeBruitFait; }
	public void magicMissile(Spell sort) { sortEnCours = sort; monde.jeuPan.demandeCible(302); } // magic: the bolt flies in choixCibleMagie
	public void removeCurse(Spell sort) { sortEnCours = sort; choisir(getEquipementVect(), "Enlever la malédiction de quel objet ?", "Remove the curse of which item ?", 303); } // magic: see choixSelectionMagie
	/**
	 * Casting or reading takes one of the hero's actions per spell level.
	 */
	public void retourPourTempsLancementSort(int niveau) {
		for (int i = 0; i < Math.max(1, niveau) && !getMort() && !monde.mondePause; i++) testerCompteurRapidite();
	}
	public void setOr(int or) { this.or = or; }
	public void setPermadeath(boolean permadeath) { this.permadeath = permadeath; }
	/**
	 * Ends one of the hero's actions: with speed n he has n actions, then the world plays its turn (Monde.tourDuMonde).
	 */
	public void testerCompteurRapidite() {
		if (getMort()) return;
		setComptRapidite(getComptRapidite() + 1);
		if (getComptRapidite() > getRapidite()) {
			setComptRapidite(1);
			monde.tourDuMonde();
		}
		ecritSol();
	}
	/**
	 * The status line under the terrain view: what lies where the hero now is.
	 */
	void ecritSol() {
		ArrayList cellule = monde.grille[getCooX()][getCooY()];
		String sol = "Sol : ", solE = "Ground : ";
		for (int i = 0; i < cellule.size(); i++) {
			Entite e = (Entite)cellule.get(i);
			if (e != this && e.getVisible()) { sol = sol + e.getNom() + " "; solE = solE + e.getNomE() + " "; }
		}
		if (monde.jeuPan != null) monde.jeuPan.terrainPanel.setOnGroundStr(CryptRL.lang ? solE : sol);
	}

	/**
	 * The hero's part of the world turn: hunger (starving from 1000 costs a hit point every 10 turns), the effect
	 * timers, the oil of his lit lights, then Creature's own states (poison, confusion, hallucination, regeneration) and derived stats.
	 */
	void tourDuPerso() {
		setFaim(getFaim() + 1);
		if (getFaim() >= 1000 && monde.getTour() % 10 == 0) {
			setCurrentHitPts(getCurrentHitPts() - 1);
			monde.message("Vous mourez de faim", false, "red");
			monde.message("You are starving", true, "red");
		}
		if (dureeEffetInvisibility > 0 && --dureeEffetInvisibility == 0) { setInvisible(false); dire("Vous êtes de nouveau visible", "You are visible again", "blue"); }
		if (dureeEffetPasseMuraille > 0 && --dureeEffetPasseMuraille == 0) { setPasseMuraille(false); dire("Vous êtes de nouveau matériel", "You are corporeal again", "blue"); }
		if (dureeEffetNightVision > 0 && --dureeEffetNightVision == 0) { setNightvision(false); dire("Vous ne voyez plus dans le noir", "You no longer see in the dark", "blue"); }
		if (dureeEffetRayonX > 0 && --dureeEffetRayonX == 0) { setRayonX(false); dire("Vous ne voyez plus au travers des murs", "Your X-Ray vision ends", "blue"); }
		if (dureeEffetVolant > 0 && --dureeEffetVolant == 0) { setVolant(false); dire("Vous ne volez plus", "You no longer fly", "blue"); }
		if (dureeEffetDetectLife > 0 && --dureeEffetDetectLife == 0) { setDetectLife(false); dire("Vous ne détectez plus la vie", "Your life detection ends", "blue"); }
		if (dureeEffetSpeed > 0 && --dureeEffetSpeed == 0) { setRapidite(Math.max(1, getRapidite() - 1)); dire("Vous ralentissez", "You slow down", "blue"); }
		for (int i = 0; i < getEquipementVect().size(); i++) { // each lit light burns a unit of oil
			Entite l = (Entite)getEquipementVect().get(i);
			if (!l.getPeutEclairer() || !l.getAlume()) continue;
			l.setHuile(l.getHuile() - 1);
			if (l.getHuile() <= 0) {
				l.setAlume(false);
				dire(nom(l, false) + " s'éteint : plus d'huile", nom(l, true) + " goes out: no more oil", "red");
			}
		}
		updateETATSCREATURE(monde);
		miseAJourCREATURE(monde);
	}

	/**
	 * What the hero sees (entitesVuesAR): the entities, obstacles apart, of the screen's cells that a Bresenham line
	 * from him reaches before a closed wall or door, lit ones only at night or underground unless within his sight.
	 */
	public void calculEntitesVues() {
		entitesVuesAR.clear();
		int tg = monde.getTG();
		boolean[][] vu = new boolean[tg][tg];
		boolean jour = !monde.getNuit() && indexTerrainZ <= 0;
		Point ici = new Point(getCooX(), getCooY());
		for (int x = getCooX() - 9; x <= getCooX() + 10; x++) {
			for (int y = getCooY() - 7; y <= getCooY() + 7; y++) {
				if (x < 0 || y < 0 || x >= tg || y >= tg) continue;
				Point[] ligne = Bresenham.bresenham_line(ici, new Point(x, y));
				for (int b = 0; b < ligne.length; b++) {
					int lx = (int)ligne[b].getX();
					int ly = (int)ligne[b].getY();
					boolean bloque = false;
					boolean eclaire = jour || monde.eclairageGrid[lx][ly] != 2 || getNightvision() || calculDistanceRadar(lx, ly) <= getVue();
					for (int i = 0; i < monde.grille[lx][ly].size(); i++) {
						Entite e = (Entite)monde.grille[lx][ly].get(i);
						if ((e.isClassId(140) || e.isClassId(101)) && !e.getCasse() && !e.getOuvert() && !e.getTransparent()) bloque = true;
						if (!vu[lx][ly] && eclaire && e != this && !e.isObstacleId() && !e.isClassId(10) && !e.isClassId(11) && !e.isClassId(12) && !e.getInvisible()) entitesVuesAR.add(e);
					}
					if (eclaire) vu[lx][ly] = true;
					if (bloque) break;
				}
			}
		}
	}

	/**
	 * At 0 hit points the hero dies (once): TerrainPanel then draws the tomb. With permadeath his name and an epitaph
	 * go into ./graveyard/graveyard.dat, laid as a tomb at the next new game.
	 */
	public void verifierMort() {
		if (getCurrentHitPts() >= 1 || enterre) return;
		enterre = true;
		if (!getMort()) setMort(monde, true, getCooX(), getCooY());
		monde.message("Vous êtes mort...", false, "red");
		monde.message("You die...", true, "red");
		if (getPermadeath()) {
			Graveyard gy = null;
			try {
				java.io.ObjectInputStream flux = new java.io.ObjectInputStream(new java.io.FileInputStream("./graveyard/graveyard.dat"));
				gy = (Graveyard)flux.readObject();
				flux.close();
			} catch (Exception e) {
				gy = new Graveyard();
			}
			gy.crypte.put(getNomPropre(), "- lvl " + getNiveau() + " - x" + indexTerrainX + "y" + indexTerrainY + "z" + indexTerrainZ + " - " + monde.getTour());
			new java.io.File("./graveyard").mkdirs();
			Serialiseur.enregistreur(gy, "./graveyard/graveyard.dat");
		}
		monde.miseAJourResumeStatsPanel();
	}

	/**
	 * Experience needed to reach level niv: each level adds 300+(level-1)*50, as the shortcuts list prints.
	 */
	public static int experiencePourNiveau(int niv) {
		int xp = 0;
		for (int n = 2; n <= niv; n++) xp += 300 + (n - 1) * 50;
		return xp;
	}
	/**
	 * Experience for a kill: 25 a level of the victim (25 at least).
	 */
	public void gagneExperience(Entite victime) {
		int gain = 25 * Math.max(1, victime.getNiveau());
		experience += gain;
		monde.message("Vous gagnez " + gain + " points d'expérience", false, "blue");
		monde.message("You gain " + gain + " experience points", true, "blue");
		testerNiveau();
	}
	/**
	 * Opens the level-up screen when the experience reaches the next level.
	 */
	public void testerNiveau() {
		if (experience >= experiencePourNiveau(getNiveau() + 1) && !getMort() && monde.jeuPan != null && !monde.jeuPan.afficheLevelUpBol) {
			monde.jeuPan.afficheLevelUpBol = true;
			monde.message("Vous montez de niveau !", false, "blue");
			monde.message("You gain a level !", true, "blue");
		}
	}

	// ---- The hero's keys, by area: PanneauJeu.keyPressed hands each key it does not use itself to these; each returns true when it used the key.
	public boolean toucheObjets(KeyEvent e) { // items: i , g d D w e q v l L a r I
		if (e.isAltDown()) return false;
		char c = e.getKeyChar();
		if (c == 'i') choisir(getEquipementVect(), "Inventaire", "Inventory", OBJ_INVENTAIRE);
		else if (c == ',' || c == 'g') {
			Vector v = parmi(null, 0, 0);
			if (v.size() == 1) choixSelectionObjets(OBJ_RAMASSER, v.get(0));
			else choisir(v, "Ramasser quoi ?", "Pick up what?", OBJ_RAMASSER);
		}
		else if (c == 'd') choisir(getEquipementVect(), "Lâcher quoi ?", "Drop what?", OBJ_LACHER);
		else if (c == 'D') choisir(getEquipementVect(), "Lâcher quoi à côté ?", "Drop what beside you?", OBJ_LACHER_LOIN);
		else if (c == 'w') choisir(parmi(getEquipementVect(), -1, 1), "Equiper ou enlever quoi ?", "Equip or release what?", OBJ_EQUIPER);
		else if (c == 'e') choisir(parmi(getEquipementVect(), 0, 2), "Manger quoi ?", "Eat what?", OBJ_MANGER);
		else if (c == 'q') choisir(parmi(getEquipementVect(), 0, 3), "Boire quoi ?", "Drink what?", OBJ_BOIRE);
		else if (c == 'l' || c == 'L') {
			Vector v = c == 'l' ? parmi(null, 1, 4) : parmi(getEquipementVect(), -1, 4);
			if (v.size() == 1) piller((Entite)v.get(0));
			else choisir(v, "Piller quoi ?", "Loot what?", OBJ_PILLER_SAC);
		}
		else if (c == 'a') choisir(parmi(getEquipementVect(), -1, 5), "Utiliser quoi ?", "Apply what?", OBJ_APPLIQUER);
		else if (c == 'r') choisir(parmi(getEquipementVect(), 1, 6), "Lire quoi ?", "Read what?", OBJ_LIRE);
		else if (c == 'I') choisir(parmi(getEquipementVect(), 0, 7), "Identifier ou regarder quoi ?", "Identify or look at what?", OBJ_IDENTIFIER);
		else if (c == 'v') vomir();
		else return false;
		return true;
	}
	public boolean toucheMonde(KeyEvent e) { // world: o c k s A C W h + - Alt-u F
		PanneauJeu jp = CryptRL.monde.jeuPan;
		char c = e.getKeyChar();
		jp.terrainPanel.farLook = false;
		if (e.isAltDown()) {
			if (e.getKeyCode() != KeyEvent.VK_U && c != 'u') return false;
			jp.demandeDirection(MONDE_PIEGE, "Armer ou désarmer un piège dans quelle direction ?", "Trap or untrap in which direction?");
		}
		else if (c == 'o') jp.demandeDirection(MONDE_OUVRIR, "Ouvrir dans quelle direction ?", "Open in which direction?");
		else if (c == 'c') jp.demandeDirection(MONDE_FERMER, "Fermer dans quelle direction ?", "Close in which direction?");
		else if (c == 'k') jp.demandeDirection(MONDE_FRAPPER, "Donner un coup de pied dans quelle direction ?", "Kick in which direction?");
		else if (c == 'A' && chercher(getCooX(), getCooY(), 20, 20) != null) choixDirectionMonde(MONDE_ACTIVER, 0, 0); // a teleporter underfoot
		else if (c == 'A') jp.demandeDirection(MONDE_ACTIVER, "Activer dans quelle direction ?", "Activate in which direction?");
		else if (c == 'C') jp.demandeDirection(MONDE_PARLER, "Parler dans quelle direction ?", "Talk in which direction?");
		else if (c == 's') fouiller();
		else if (c == 'W') {
			dire("Vous sifflez", "You whistle", "white");
			CryptRL.monde.sonDistant(this, 0, getCooX(), getCooY(), "./sons/whistle.wav", "un sifflement", "a whistle");
			testerCompteurRapidite();
		}
		else if (c == 'h') {
			setStealthmode(!getStealthmode());
			if (getStealthmode()) dire("Vous avancez discrètement", "You move stealthily", "white");
			else dire("Vous cessez d'être discret", "You stop moving stealthily", "white");
			testerCompteurRapidite();
		}
		else if (c == '+' || c == '-') parer(c == '+' ? 1 : -1);
		else if (c == 'F') jp.demandeCible(MONDE_REGARD);
		else return false;
		return true;
	}
	public boolean toucheMagie(KeyEvent e) { // magic and ranged: z Z f
		char c = e.getKeyChar();
		if (c == 'z') {
			if (getMemSorts().isEmpty()) {
				monde.message("Vous ne connaissez aucun sort", false, "white");
				monde.message("You know no spell", true, "white");
			}
			for (int i = 0; i < getMemSorts().size(); i++) {
				Spell sort = (Spell)getMemSorts().get(i);
				monde.message(sort.getNom() + " : niveau " + sort.getNiveau() + ", " + sort.getTypeSortSTR(), false, "white");
				monde.message(sort.getNomE() + " : level " + sort.getNiveau() + ", " + sort.getTypeSortSTRE(), true, "white");
			}
			return true;
		}
		if (c == 'Z') {
			if (getMemSorts().isEmpty()) {
				monde.message("Vous ne connaissez aucun sort", false, "white");
				monde.message("You know no spell", true, "white");
			} else monde.jeuPan.demandeSelection(getMemSorts(), "Lancer quel sort ?", "Cast which spell ?", 300);
			return true;
		}
		if (c == 'f') {
			if (getEquipementVect().isEmpty()) {
				monde.message("Vous n'avez rien à lancer", false, "white");
				monde.message("You have nothing to throw", true, "white");
			} else monde.jeuPan.demandeSelection(getEquipementVect(), "Tirer ou lancer quel objet ?", "Fire or throw which item ?", 301);
			return true;
		}
		return false;
	}
	// ---- Answers of PanneauJeu's selection screen, direction prompt and target cursor. Action codes: 100-199 items, 200-299 world, 300-399 magic.
	public void choixSelection(int action, Object choix) {
		if (action < 200) choixSelectionObjets(action, choix); else if (action < 300) choixSelectionMonde(action, choix); else choixSelectionMagie(action, choix);
	}
	public void choixDirection(int action, int dx, int dy) {
		if (action < 200) choixDirectionObjets(action, dx, dy); else if (action < 300) choixDirectionMonde(action, dx, dy); else choixDirectionMagie(action, dx, dy);
	}
	public void choixCible(int action, Point cible) {
		if (action < 200) choixCibleObjets(action, cible); else if (action < 300) choixCibleMonde(action, cible); else choixCibleMagie(action, cible);
	}
	// ---- items
	// Action codes of the item keys, answered by the selection screen or the direction prompt.
	static final int OBJ_INVENTAIRE = 100, OBJ_RAMASSER = 101, OBJ_LACHER = 102, OBJ_LACHER_LOIN = 103, OBJ_LACHER_DIR = 104, OBJ_EQUIPER = 105,
		OBJ_MANGER = 106, OBJ_BOIRE = 107, OBJ_PILLER = 108, OBJ_PILLER_SAC = 109, OBJ_APPLIQUER = 110, OBJ_APPLIQUER_DIR = 111, OBJ_LIRE = 112, OBJ_IDENTIFIER = 113;
	private transient Entite objetEnCours; // the item waiting for a direction, or the container being looted
	private int dernierRepas; // the hunger the last meal took away, given back by vomiting

	void choixSelectionObjets(int action, Object choix) {
		Monde monde = CryptRL.monde;
		Entite o = (Entite)choix;
		if (action == OBJ_INVENTAIRE) decrire(o);
		if (action == OBJ_RAMASSER) prendre(o, monde.grille[getCooX()][getCooY()]);
		if (action == OBJ_PILLER) prendre(o, ((Contenant)objetEnCours).getContenu());
		if (action == OBJ_PILLER_SAC) piller(o);
		if (action == OBJ_LACHER) poser(o, getCooX(), getCooY());
		if (action == OBJ_LACHER_LOIN && !maudit(o)) {
			objetEnCours = o;
			monde.jeuPan.demandeDirection(OBJ_LACHER_DIR, "Lâcher dans quelle direction ?", "Drop in which direction?");
		}
		if (action == OBJ_EQUIPER) {
			boolean mettre = !estEquipe(o);
			equiper(o, mettre);
			if (estEquipe(o) != mettre) return; // a cursed item stays on: equiperUne... said so
			if (mettre) dire("Vous vous équipez de " + nom(o, false), "You equip " + nom(o, true), "green");
			else dire("Vous enlevez " + nom(o, false), "You release " + nom(o, true), "green");
			testerCompteurRapidite();
		}
		if (action == OBJ_MANGER) { // as Creature.procedureACTION eats
			int faimAvant = getFaim();
			retirer(o);
			CasusBelli.testPossession(monde, o, this, false);
			monde.sonDistant(this, 0, getCooX(), getCooY(), "./sons/dripp.wav", "bruit de repas", "eating");
			dire("Vous mangez " + nom(o, false), "You eat " + nom(o, true), "green");
			o.effetNourriture(this, monde);
			o.effetNourritureSECONDAIRE(this, monde);
			dernierRepas = faimAvant - getFaim();
			testerCompteurRapidite();
		}
		if (action == OBJ_BOIRE) {
			if (o.getModele().compareTo("fountain") != 0) retirer(o); // a fountain stays
			CasusBelli.testPossession(monde, o, this, false);
			monde.sonDistant(this, 0, getCooX(), getCooY(), "./sons/verse.wav", "quelqu'un qui boit", "someone drinking");
			dire("Vous buvez " + nom(o, false), "You drink " + nom(o, true), "green");
			o.effetBoisson(this, monde, false);
			testerCompteurRapidite();
		}
		if (action == OBJ_APPLIQUER) appliquer(o);
		if (action == OBJ_LIRE) {
			// A scroll or grimoire takes its own time (spell or learning); a sign or tombstone is read in a turn.
			if (o instanceof EcritMagique) ((EcritMagique)o).effetEcritMagique(monde, this, getEquipementVect().contains(o));
			else {
				dire(nom(o, false) + " : " + ((Ecrit)o).getTexte(false), nom(o, true) + ": " + ((Ecrit)o).getTexte(true), "white");
				testerCompteurRapidite();
			}
		}
		if (action == OBJ_IDENTIFIER) {
			// The identification skill times a roll must reach ten times the item's level.
			if (!o.getIdentified() && o.getTrueName() != null && o.getTrueName().length() > 0) {
				if (getIdentification() * Resolution.roll() >= o.getNiveau() * 10) o.setIdentified(true);
				else dire("Vous ne savez pas ce que c'est", "You don't know what it is", "white");
			}
			decrire(o);
			testerCompteurRapidite();
		}
	}
	void choixDirectionObjets(int action, int dx, int dy) {
		Monde monde = CryptRL.monde;
		int x = getCooX() + dx, y = getCooY() + dy;
		Entite o = objetEnCours;
		if (action == OBJ_LACHER_DIR) {
			if (bloque(x, y)) dire("Quelque chose vous en empêche", "Something is in the way", "white");
			else poser(o, x, y);
		}
		if (action == OBJ_APPLIQUER_DIR && o.getPeutCrocheter()) { // the lock pick formula of Creature.analyseMouvementArrivee
			Entite s = chercher(x, y, 140, 120);
			if (s == null || s.getUnlocked()) {
				dire("Il n'y a rien à déverrouiller là", "There is nothing to unlock there", "white");
				return;
			}
			if ((getCrocheter() + o.getBonusCrochetage()) * Resolution.roll() >= s.getComplexiteSerrure()) {
				s.setUnlocked(true);
				monde.sonDistant(this, 0, x, y, "./sons/unlock.wav", "une serrure déverouillée", "unlocking noise");
				dire("Vous déverrouillez " + s.getNom(), "You unlock " + s.getNomE(), "green");
			}
			else {
				monde.sonDistant(this, 0, x, y, "./sons/step4.wav", "bruit de serrure", "lock noise");
				dire("Vous ne parvenez pas à déverrouiller " + s.getNom(), "You fail to unlock " + s.getNomE(), "white");
			}
			CasusBelli.testPossession(monde, s, this, false);
			testerCompteurRapidite();
		}
		else if (action == OBJ_APPLIQUER_DIR) { // pick or shovel: dig into a wall
			Entite m = chercher(x, y, 101, 101);
			if (m == null) dire("Il n'y a rien à creuser là", "There is nothing to dig there", "white");
			else frapper(m, x, y, (getForce() + o.getBonusAtk()) * Resolution.roll());
		}
	}
	void choixCibleObjets(int action, Point cible) { }

	private void dire(String fr, String en, String couleur) {
		CryptRL.monde.message(fr, false, couleur);
		CryptRL.monde.message(en, true, couleur);
	}
	private void choisir(Vector v, String titre, String titreE, int action) {
		if (v.isEmpty()) dire("Il n'y a rien pour cela", "There is nothing for that", "white");
		else CryptRL.monde.jeuPan.demandeSelection(v, titre, titreE, action);
	}
	// The name the hero knows: the true name once identified.
	String nom(Entite o, boolean en) {
		if (o.getIdentified() && o.getTrueName() != null && o.getTrueName().length() > 0) return en ? o.getTrueNameE() : o.getTrueName();
		return en ? o.getNomE() : o.getNom();
	}
	/**
	 * What a key can use: 0 any item, 1 weapon, armour or shield, 2 food or a corpse, 3 a drink, 4 a container,
	 * 5 a tool, 6 a writing, 7 anything but the hero and the floor.
	 */
	private boolean convient(Entite o, int quoi) {
		int id = o.getClassId();
		if (quoi == 1) return id == 70 || id == 71 || id == 74 || (id == 72 && o.getUseAsWeapon());
		if (quoi == 2) return id == 81 || (o.isCreatureId() && o.getMort());
		if (quoi == 3) return id == 80;
		if (quoi == 4) return id == 120;
		if (quoi == 5) return id == 72;
		if (quoi == 6) return id == 50 || o instanceof Ecrit;
		if (quoi == 7) return id > 12 && id != 150;
		return id == 50 || (id >= 70 && id <= 74) || id == 80 || id == 81 || id == 120;
	}
	// The items of sac, then the visible ones within rayon cells of the hero (none if rayon < 0), that suit quoi.
	private Vector parmi(Vector sac, int rayon, int quoi) {
		Vector v = new Vector();
		if (sac != null) for (int i = 0; i < sac.size(); i++) if (convient((Entite)sac.get(i), quoi)) v.add(sac.get(i));
		for (int x = getCooX() - rayon; x <= getCooX() + rayon; x++) for (int y = getCooY() - rayon; y <= getCooY() + rayon; y++) {
			ArrayList cel = CryptRL.monde.grille[x][y];
			for (int i = 0; i < cel.size(); i++) {
				Entite o = (Entite)cel.get(i);
				if (!o.getVisible() || !convient(o, quoi)) continue;
				if (!o.isCreatureId()) { o.setCooX(x); o.setCooY(y); }
				v.add(o);
			}
		}
		return v;
	}
	private boolean estEquipe(Entite o) { return o != null && (o == getArmeEquipe() || o == getArmureEquipe() || o == getBouclierEquipe()); }
	private boolean maudit(Entite o) { // a cursed item that is on stays on
		if (!estEquipe(o) || !o.getCursed()) return false;
		resteMaudit(o);
		return true;
	}
	private void equiper(Entite o, boolean mettre) {
		if (o.isClassId(71)) equiperUneArmure(o, mettre);
		else if (o.isClassId(74)) equiperUnBouclier(o, mettre);
		else equiperUneArme(o, mettre);
	}
	private void retirer(Entite o) { // takes o out of the equipment or off its cell
		if (getEquipementVect().contains(o)) {
			if (estEquipe(o)) equiper(o, false);
			removeDansEquip(o);
		}
		else CryptRL.monde.grille[o.getCooX()][o.getCooY()].remove(o);
	}
	private void prendre(Entite o, Collection depuis) { // as Creature.procedureACTION picks up; gold goes to the purse
		Monde monde = CryptRL.monde;
		int poids = 0;
		for (int i = 0; i < getEquipementVect().size(); i++) poids += ((Entite)getEquipementVect().get(i)).getPoids();
		setEncombrement(poids);
		if (!o.isClassId(73) && !new Brain(this).peutLeSoulever(this, o)) {
			dire(nom(o, false) + " est trop lourd pour vous", nom(o, true) + " is too heavy for you", "white");
			return;
		}
		depuis.remove(o);
		if (o.isClassId(73)) setOr(getOr() + o.getQuantiteOr());
		else getEquipementVect().add(o);
		CasusBelli.testPossession(monde, o, this, false);
		monde.sonDistant(this, 0, getCooX(), getCooY(), "./sons/get.wav", "quelqu'un qui ramasse quelque chose", "someone picking something up");
		if (o.isClassId(73)) dire("Vous prenez " + o.getQuantiteOr() + " pièces d'or", "You take " + o.getQuantiteOr() + " gold pieces", "green");
		else dire("Vous prenez " + nom(o, false), "You take " + nom(o, true), "green");
		monde.miseAJourResumeStatsPanel();
		testerCompteurRapidite();
	}
	private void poser(Entite o, int x, int y) {
		if (maudit(o)) return;
		retirer(o);
		o.setCooX(x);
		o.setCooY(y);
		CryptRL.monde.grille[x][y].add(o);
		CryptRL.monde.sonDistant(this, 0, x, y, "./sons/drop.wav", "quelque chose qui tombe", "something falling");
		dire("Vous lâchez " + nom(o, false), "You drop " + nom(o, true), "green");
		testerCompteurRapidite();
	}
	private boolean bloque(int x, int y) { // a wall, a tree or a closed door fills the cell
		ArrayList cel = CryptRL.monde.grille[x][y];
		for (int i = 0; i < cel.size(); i++) {
			Entite o = (Entite)cel.get(i);
			if ((o.isObstacleId() || (o.isClassId(140) && !o.getOuvert())) && !o.getCasse()) return true;
		}
		return false;
	}
	private void piller(Entite sac) { // locked or closed containers refuse
		if (!sac.getOuvert()) {
			if (sac.getUnlocked()) dire(sac.getNom() + " est fermé", sac.getNomE() + " is closed", "white");
			else dire(sac.getNom() + " est verrouillé", sac.getNomE() + " is locked", "white");
			return;
		}
		objetEnCours = sac;
		Vector contenu = new Vector(((Contenant)sac).getContenu());
		if (contenu.isEmpty()) dire(sac.getNom() + " est vide", sac.getNomE() + " is empty", "white");
		else CryptRL.monde.jeuPan.demandeSelection(contenu, sac.getNom(), sac.getNomE(), OBJ_PILLER);
	}
	private void appliquer(Entite o) { // light or put out, refill with oil, or ask where to dig or pick a lock
		Monde monde = CryptRL.monde;
		if (o.getPeutEclairer() && o.getAlume()) {
			o.setAlume(false);
			monde.sonDistant(this, 0, getCooX(), getCooY(), "./sons/torchGoesOut.wav", "quelque chose qu'on éteint", "something switched off");
			dire("Vous éteignez " + nom(o, false), "You put out " + nom(o, true), "green");
		}
		else if (o.getPeutEclairer() && (o.getHuile() <= 0 || getEstDansEau())) {
			dire(nom(o, false) + " ne s'allume pas", nom(o, true) + " does not light", "white");
			return;
		}
		else if (o.getPeutEclairer()) {
			o.setAlume(true);
			monde.sonDistant(this, 0, getCooX(), getCooY(), "./sons/torchLit.wav", "quelque chose qu'on allume", "something lit");
			dire("Vous allumez " + nom(o, false), "You light " + nom(o, true), "green");
		}
		else if (o.getModele().compareTo("oilflask") == 0) {
			Entite lampe = null;
			for (int i = getEquipementVect().size() - 1; i >= 0; i--) {
				Entite l = (Entite)getEquipementVect().get(i);
				if (l.getPeutEclairer() && l.getHuile() < l.getMaxHuile()) lampe = l;
			}
			if (lampe == null) {
				dire("Vous n'avez rien à remplir", "You have nothing to refill", "white");
				return;
			}
			int h = Math.min(o.getHuile(), lampe.getMaxHuile() - lampe.getHuile());
			lampe.setHuile(lampe.getHuile() + h);
			o.setHuile(o.getHuile() - h);
			if (o.getHuile() <= 0) removeDansEquip(o);
			dire("Vous remplissez " + nom(lampe, false) + " d'huile", "You refill " + nom(lampe, true) + " with oil", "green");
		}
		else if (o.getPeutCrocheter() || o.getPeutCasser() || o.getPeutCreuser()) {
			objetEnCours = o;
			monde.jeuPan.demandeDirection(OBJ_APPLIQUER_DIR, "Dans quelle direction ?", "In which direction?");
			return;
		}
		else {
			dire("Vous ne savez pas quoi faire de " + nom(o, false), "You don't know what to do with " + nom(o, true), "white");
			return;
		}
		testerCompteurRapidite();
	}
	private void decrire(Entite o) {
		String fr = nom(o, false) + ", poids " + o.getPoids(), en = nom(o, true) + ", weight " + o.getPoids();
		if (o.getIdentified()) {
			fr += ", attaque +" + o.getBonusAtk() + ", défense +" + o.getBonusDef();
			en += ", attack +" + o.getBonusAtk() + ", defence +" + o.getBonusDef();
		}
		if (estEquipe(o)) {
			fr += " (équipé)";
			en += " (equipped)";
		}
		dire(fr, en, "white");
	}
	private void vomir() { // the last meal is lost and food poisoning ends
		if (dernierRepas > 0 && getPoisonned()) dire("Vous vomissez : vous avez faim, mais le poison est parti", "You throw up: you feel hungry, but the poison is gone", "green");
		else if (dernierRepas > 0) dire("Vous vomissez : vous avez faim", "You throw up: you feel hungry", "white");
		else if (getPoisonned()) dire("Vous vomissez : le poison est parti", "You throw up: the poison is gone", "green");
		else dire("Vous vomissez", "You throw up", "white");
		setFaim(getFaim() + dernierRepas);
		dernierRepas = 0;
		setPoisonned(false);
		setDureeEffetPoisonned(0);
		setDegatPoisonned(0);
		CryptRL.monde.sonDistant(this, 0, getCooX(), getCooY(), "./sons/dripp.wav", "quelqu'un qui vomit", "someone throwing up");
		testerCompteurRapidite();
	}
	// ---- end items
	// ---- world
	// Action codes of the world keys, answered by the direction prompt, the selection screen (trade) or the target cursor.
	static final int MONDE_OUVRIR = 200, MONDE_FERMER = 201, MONDE_FRAPPER = 202, MONDE_ACTIVER = 203, MONDE_PARLER = 204, MONDE_PIEGE = 205,
		MONDE_REGARD = 206, MONDE_COMMERCE = 210, MONDE_ACHAT = 211, MONDE_VENTE = 212, MONDE_IDENTIF = 213;
	private int parade; // attack points moved to defence by + (and back by -)
	private transient Entite marchand;
	private transient Vector lignesCommerce, objetsCommerce;

	public int getBaseAtk() { return super.getBaseAtk() - parade; }
	public int getBaseDef() { return super.getBaseDef() + parade; }

	void choixSelectionMonde(int action, Object choix) {
		Monde monde = CryptRL.monde;
		if (action == MONDE_COMMERCE) {
			int k = lignesCommerce.indexOf(choix);
			Vector objets = new Vector();
			if (k == 0) objets.addAll(marchand.getCoffreCommerce().getContenu());
			for (int i = 0; k > 0 && i < getEquipementVect().size(); i++) {
				Entite o = (Entite)getEquipementVect().get(i);
				if ((k == 1 && !(estEquipe(o) && o.getCursed())) || (k == 2 && !o.getIdentified() && o.getTrueName() != null && o.getTrueName().length() > 0)) objets.add(o);
			}
			objetsCommerce = objets;
			lignesCommerce = new Vector();
			for (int i = 0; i < objets.size(); i++) {
				Entite o = (Entite)objets.get(i);
				int prix = k == 0 ? Commerce.getValueAchat(this, o) : k == 1 ? Commerce.getValueVente(this, o) : Commerce.getValueIdentify(this, o);
				lignesCommerce.add((i + 1) + ". " + nom(o, CryptRL.lang) + " : " + prix + (CryptRL.lang ? " gold" : " or"));
			}
			if (objets.isEmpty()) {
				dire("Rien à proposer", "Nothing to offer", "blue");
				demandeCommerce(marchand);
			}
			else monde.jeuPan.demandeSelection(lignesCommerce, ((DoubleString)choix).s2, ((DoubleString)choix).s1, MONDE_ACHAT + k);
			return;
		}
		Entite o = (Entite)objetsCommerce.get(lignesCommerce.indexOf(choix));
		// Each deal reopens the trade screen through demandeSelectTalk_Trade.
		if (action == MONDE_ACHAT) {
			Commerce.acheter(this, marchand, o, monde);
			ecritSol(); // the good lies on his cell
		}
		if (action == MONDE_VENTE) Commerce.vendre(this, marchand, o, monde);
		if (action == MONDE_IDENTIF) Commerce.identify(this, marchand, o, monde);
	}
	void choixDirectionMonde(int action, int dx, int dy) {
		Monde monde = CryptRL.monde;
		int x = getCooX() + dx, y = getCooY() + dy;
		if (action == MONDE_OUVRIR || action == MONDE_FERMER) {
			boolean ouvrir = action == MONDE_OUVRIR;
			Entite p = chercher(x, y, 140, 120);
			if (p == null) {
				dire("Il n'y a rien à " + (ouvrir ? "ouvrir" : "fermer") + " là", "There is nothing to " + (ouvrir ? "open" : "close") + " there", "white");
				return;
			}
			boolean fermable = p.isClassId(140) ? ((Gate)p).getFermable() : ((Contenant)p).getFermable();
			if (p.getOuvert() == ouvrir || p.getCasse() || !fermable) {
				dire("Vous ne pouvez pas " + (ouvrir ? "ouvrir " : "fermer ") + p.getNom(), "You cannot " + (ouvrir ? "open " : "close ") + p.getNomE(), "white");
				return;
			}
			if (ouvrir && !p.getUnlocked()) {
				dire(p.getNom() + " est verrouillé", p.getNomE() + " is locked", "white");
				return;
			}
			if (!ouvrir && (vivant(x, y) != null || (dx == 0 && dy == 0))) {
				dire("Quelque chose bloque " + p.getNom(), "Something blocks " + p.getNomE(), "white");
				return;
			}
			// The chest chooses its sound before the toggle, the gate after it.
			if (p.isClassId(120)) p.bruit(monde);
			p.setOuvert(ouvrir);
			if (p.isClassId(140)) p.bruit(monde);
			CasusBelli.testPossession(monde, p, this, false);
			dire("Vous " + (ouvrir ? "ouvrez " : "fermez ") + p.getNom(), "You " + (ouvrir ? "open " : "close ") + p.getNomE(), "green");
			testerCompteurRapidite();
		}
		if (action == MONDE_FRAPPER) {
			Creature cre = vivant(x, y);
			Entite b = chercher(x, y, 140, 120);
			if (b == null || b.getCasse()) b = chercher(x, y, 101, 101);
			if (cre != null) {
				dire("Vous donnez un coup de pied à " + cre.getNom(), "You kick " + cre.getNomE(), "white");
				monde.combatMelee(this, cre, x, y);
				testerCompteurRapidite();
			}
			else if (b == null || b.getCasse()) {
				dire("Vous donnez un coup de pied dans le vide", "You kick the air", "white");
				testerCompteurRapidite();
			}
			else frapper(b, x, y, getForce() * Resolution.roll());
		}
		if (action == MONDE_ACTIVER) {
			Entite a = chercher(x, y, 20, 20);
			if (a == null) {
				dire("Il n'y a rien à activer là", "There is nothing to activate there", "white");
				return;
			}
			dire("Vous actionnez " + a.getNom(), "You use " + a.getNomE(), "green");
			a.bruit(monde);
			// The lever ends the hero's turn itself; the teleporter hands over to the teleport screen.
			if (a.getModele().compareTo("levierPorte") == 0) a.setOnOff(!a.getOnOff());
			((Activable)a).effetActivable(monde, this);
			if (a.getModele().compareTo("levierPorte") != 0 && a.getModele().compareTo("teleporteurFixe") != 0) testerCompteurRapidite();
		}
		if (action == MONDE_PARLER) {
			Creature cre = vivant(x, y);
			if (cre == null) dire("Il n'y a personne à qui parler là", "There is nobody to talk to there", "white");
			else if (!cre.getPeutParler()) dire(cre.getNom() + " ne peut pas parler", cre.getNomE() + " cannot speak", "white");
			else if (cre.estUnEnnemi(this, false)) dire(cre.getNom() + " vous insulte", cre.getNomE() + " insults you", "red");
			else if (cre.getCoffreCommerce() != null) monde.jeuPan.demandeSelectTalk_Trade(cre);
			else dire(cre.getNom() + " vous salue", cre.getNomE() + " greets you", "blue");
			if (cre != null) testerCompteurRapidite();
		}
		if (action == MONDE_PIEGE) { // the traps skill times a roll must reach the trap's complexity; a failure sets off an armed trap
			Entite p = chercher(x, y, 90, 90);
			if (p == null) {
				dire("Il n'y a pas de piège visible là", "There is no visible trap there", "white");
				return;
			}
			if (getPieges() * Resolution.roll() >= p.getComplexitePiege()) {
				((Piege)p).setActifPiege(!p.getActifPiege());
				if (p.getActifPiege()) dire("Vous armez " + p.getNom(), "You arm " + p.getNomE(), "green");
				else dire("Vous désarmez " + p.getNom(), "You disarm " + p.getNomE(), "green");
			}
			else {
				dire("Vous ne parvenez pas à manipuler " + p.getNom(), "You fail to handle " + p.getNomE(), "red");
				if (p.getActifPiege()) monde.declencheurPiege(this, p, x, y);
			}
			testerCompteurRapidite();
		}
	}
	void choixCibleMonde(int action, Point cible) { // far look: TerrainPanel names what lies on the cell until the next key (Escape)
		TerrainPanel tp = CryptRL.monde.jeuPan.terrainPanel;
		Point px = tp.conversionGridToRender((int)cible.getX(), (int)cible.getY());
		tp.afficheFarLook(cible, (int)px.getX(), (int)px.getY());
		tp.farLook = true;
	}

	// The trade screen of PanneauJeu.demandeSelectTalk_Trade: buy, sell or identify.
	void demandeCommerce(Entite npc) {
		marchand = npc;
		lignesCommerce = new Vector();
		lignesCommerce.add(new DoubleString("Buy", "Acheter"));
		lignesCommerce.add(new DoubleString("Sell", "Vendre"));
		lignesCommerce.add(new DoubleString("Identify", "Identifier"));
		CryptRL.monde.jeuPan.demandeSelection(lignesCommerce, npc.getNom() + " (votre or : " + getOr() + ")", npc.getNomE() + " (your gold: " + getOr() + ")", MONDE_COMMERCE);
	}
	private Entite chercher(int x, int y, int a, int b) { // the first visible entity of class a or b on the cell, its coordinates stamped
		ArrayList cel = CryptRL.monde.grille[x][y];
		for (int i = 0; i < cel.size(); i++) {
			Entite o = (Entite)cel.get(i);
			if (o.getVisible() && (o.isClassId(a) || o.isClassId(b))) {
				o.setCooX(x);
				o.setCooY(y);
				return o;
			}
		}
		return null;
	}
	private Creature vivant(int x, int y) { // a living creature on the cell, other than the hero
		ArrayList cel = CryptRL.monde.grille[x][y];
		for (int i = 0; i < cel.size(); i++) {
			Entite o = (Entite)cel.get(i);
			if (o.isCreatureId() && !o.getMort()) return (Creature)o;
		}
		return null;
	}
	/**
	 * A kick or a tool hits a door, chest or wall with the strength coup: what passes its resistance wears its structure down,
	 * and at 0 it breaks (setCasse). A wall instance shared by several cells is first replaced by its own copy on this cell.
	 */
	private void frapper(Entite b, int x, int y, int coup) {
		Monde monde = CryptRL.monde;
		monde.sonDistant(this, 0, x, y, "./sons/gravel.wav", "un grand coup", "a loud blow");
		if (coup < b.getResistanceMat()) dire(b.getNom() + " résiste", b.getNomE() + " holds", "white");
		else {
			if (b.isClassId(101)) {
				Entite w = b.cloneWall();
				monde.grille[x][y].set(monde.grille[x][y].indexOf(b), w);
				b = w;
				b.setCooX(x);
				b.setCooY(y);
			}
			b.setStructureMat(b.getStructureMat() - coup);
			if (b.getStructureMat() > 0) dire(b.getNom() + " se fissure", b.getNomE() + " cracks", "white");
			else {
				b.setCasse(monde, true);
				dire(b.getNom() + " se brise", b.getNomE() + " breaks", "green");
			}
			CasusBelli.testPossession(monde, b, this, b.getCasse());
		}
		testerCompteurRapidite();
	}
	private void fouiller() { // hidden doors (perception) and traps (intelligence, as Creature.detectUnPiege) around the hero
		int trouve = 0;
		for (int x = getCooX() - 1; x <= getCooX() + 1; x++) for (int y = getCooY() - 1; y <= getCooY() + 1; y++) {
			ArrayList cel = CryptRL.monde.grille[x][y];
			for (int i = 0; i < cel.size(); i++) {
				Entite o = (Entite)cel.get(i);
				if (o.getVisible()) continue;
				if ((o.isClassId(140) && getPerception() * Resolution.roll() >= o.getComplexiteSerrure())
						|| (o.isClassId(90) && getIntelligence() * Resolution.roll() >= o.getComplexitePiege())) {
					o.setVisible(true);
					trouve++;
					dire("Vous découvrez " + o.getNom(), "You find " + o.getNomE(), "green");
				}
			}
		}
		if (trouve == 0) dire("Vous ne trouvez rien", "You find nothing", "white");
		testerCompteurRapidite();
	}
	private void parer(int sens) { // + moves one attack point to defence, - moves it back
		if ((sens > 0 ? getBaseAtk() : getBaseDef()) <= 1) {
			dire("Vous ne pouvez pas aller plus loin", "You cannot go further", "white");
			return;
		}
		parade += sens;
		dire("Parade " + parade + " : attaque " + getAtkModifiee() + ", défense " + getDefModifiee(), "Parry " + parade + ": attack " + getAtkModifiee() + ", defence " + getDefModifiee(), "white");
		testerCompteurRapidite();
	}
	// ---- end world
	// ---- magic
	// Action codes: 300 spell to cast, 301 item to throw, 302 target of the bolt, 303 item to uncurse, 304 target of the throw.
	private Spell sortEnCours;
	private Entite objetLance;
	static final int PORTEE_LANCER = 10;

	void choixSelectionMagie(int action, Object choix) {
		if (action == 300) {
			Spell sort = (Spell)choix;
			if (getCurrentPower() < sort.getNiveau()) {
				monde.message("Vous n'avez pas assez de pouvoir pour " + sort.getNom(), false, "red");
				monde.message("You lack the power to cast " + sort.getNomE(), true, "red");
				return;
			}
			// effetSort sets dureeEff first thing, so it stays -1 only when the roll failed.
			sort.dureeEff = -1;
			spellCasting(monde, sort);
			if (sort.dureeEff == -1) {
				monde.message("Vous ratez votre sort", false, "red");
				monde.message("You fail to cast your spell", true, "red");
				retourPourTempsLancementSort(sort.getNiveau());
			}
		}
		if (action == 301 && !maudit((Entite)choix)) {
			objetLance = (Entite)choix;
			monde.jeuPan.demandeCible(304);
		}
		if (action == 303) {
			Entite objet = (Entite)choix;
			if (objet.getCursed()) {
				objet.setCursed(false);
				monde.message(objet.getNom() + " n'est plus maudit", false, "green");
				monde.message(objet.getNomE() + " is no longer cursed", true, "green");
			} else {
				monde.message("Rien ne se passe", false, "white");
				monde.message("Nothing happens", true, "white");
			}
			retourPourTempsLancementSort(sortEnCours.getNiveau());
		}
	}
	void choixDirectionMagie(int action, int dx, int dy) { }
	void choixCibleMagie(int action, Point cible) {
		if (action == 302) {
			monde.tirMagique_CIBLEUR(this, sortEnCours, (int)cible.getX(), (int)cible.getY(), getCooX(), getCooY());
			retourPourTempsLancementSort(sortEnCours.getNiveau());
		}
		if (action == 304) {
			Entite objet = objetLance;
			retirer(objet);
			// The throw flies as a bolt does (Monde.tirMagique_CIBLEUR), then lands where it stops.
			Point[] ligne = Bresenham.bresenham_line(getCooX(), getCooY(), (int)cible.getX(), (int)cible.getY());
			int fin = 0;
			Creature touche = null;
			for (int b = 1; b < ligne.length && b <= PORTEE_LANCER && touche == null; b++) {
				ArrayList cell = monde.grille[(int)ligne[b].getX()][(int)ligne[b].getY()];
				boolean bloque = false;
				for (int i = 0; i < cell.size(); i++) {
					Entite e = (Entite)cell.get(i);
					if ((e.isObstacleId() || e.isClassId(140)) && !e.getCasse() && !e.getOuvert() && !e.getPetiteTaille()) bloque = true;
				}
				if (bloque) break;
				fin = b;
				for (int i = 0; i < cell.size(); i++) {
					Entite e = (Entite)cell.get(i);
					if (e instanceof Creature && e != this && !e.getMort()) touche = (Creature)e;
				}
			}
			Point[] trajet = new Point[fin + 1];
			System.arraycopy(ligne, 0, trajet, 0, fin + 1);
			monde.jeuPan.terrainPanel.animationCIBLEUR(trajet, objet.getTileStr());
			monde.message("Vous lancez " + objet.getNom(), false, "white");
			monde.message("You throw " + objet.getNomE(), true, "white");
			int x = (int)trajet[fin].getX();
			int y = (int)trajet[fin].getY();
			if (touche != null && !touche.estUnEnnemi(this, false)) touche.devientEnnemiDe(this, monde);
			// A potion breaks on whom it hits and acts on him; anything else hurts and lands on the cell.
			if (touche != null && objet instanceof Boisson) {
				objet.effetBoisson(touche, monde, true);
			} else {
				if (touche != null) {
					touche.setCurrentHitPts(touche.getCurrentHitPts() - objet.getMissileDmg());
					monde.message(objet.getNom() + " touche " + touche.getNom() + " (" + objet.getMissileDmg() + ")", false, "green");
					monde.message(objet.getNomE() + " hits " + touche.getNomE() + " (" + objet.getMissileDmg() + ")", true, "green");
					monde.blessure(this, touche, x, y);
				}
				objet.setCooX(x);
				objet.setCooY(y);
				monde.grille[x][y].add(objet);
			}
			testerCompteurRapidite();
		}
	}
	// ---- end magic

	/**
	 * Keypad 1-9 (5 rests): a living creature there is attacked (Monde.combatMelee); walls and closed doors block
	 * (no turn spent); the border band leads to the next map, and the cell reached is met by arrivee. Each action ends
	 * with testerCompteurRapidite.
	 */
	public void deplacement(int dx, int dy) {
		if (getMort()) return;
		if (dx == 0 && dy == 0) {
			volumeBruitFait = -30;
			testerCompteurRapidite();
			return;
		}
		setOrientation(5 + dx - 3 * dy);
		int x = getCooX() + dx;
		int y = getCooY() + dy;
		int tg = monde.getTG();
		if (x >= tg - 10 || x <= 9 || y >= tg - 10 || y <= 9) {
			monde.changementNiveau(x >= tg - 10 ? 1 : (x <= 9 ? -1 : 0), y >= tg - 10 ? 1 : (y <= 9 ? -1 : 0), 0);
			testerCompteurRapidite();
			return;
		}
		ArrayList cellule = monde.grille[x][y];
		for (int i = 0; i < cellule.size(); i++) {
			Entite e = (Entite)cellule.get(i);
			if (e.isCreatureId() && e instanceof Creature && !e.getMort()) {
				volumeBruitFait = 0;
				monde.combatMelee(this, e, x, y);
				testerCompteurRapidite();
				return;
			}
		}
		for (int i = 0; i < cellule.size(); i++) {
			Entite e = (Entite)cellule.get(i);
			boolean traverse = getPasseMuraille() && e.getResistanceMat() < 100000;
			if ((e.isObstacleId() && !e.getCasse() && !traverse && (!e.getPetiteTaille() || !getVolant()))
				|| (e.isClassId(140) && !e.getOuvert() && !e.getCasse() && !traverse)) {
				monde.message(e.getNom() + " vous bloque le passage", false, "white");
				monde.message(e.getNomE() + " blocks your way", true, "white");
				return;
			}
		}
		monde.grille[getCooX()][getCooY()].remove(this);
		cellule.add(this);
		setCooX(x);
		setCooY(y);
		// a step is a noise that creatures track only with the step sounds on
		volumeBruitFait = !CryptRL.bruitPas ? -30 : getStealthmode() ? -20 : -10;
		if (CryptRL.bruitPas) monde.sonDistant(this, volumeBruitFait, x, y, "./sons/step4.wav", "", "");
		arrivee();
		testerCompteurRapidite();
	}
	/**
	 * The hero meets the cell he stands on, after a step or a teleport: an armed trap fires, a void drops him a level
	 * unless he flies.
	 */
	public void arrivee() {
		int x = getCooX(), y = getCooY();
		ArrayList cellule = monde.grille[x][y];
		Entite piege = null;
		boolean vide = false;
		for (int i = 0; i < cellule.size(); i++) {
			Entite e = (Entite)cellule.get(i);
			if (e.isClassId(90) && e.getActifPiege()) piege = e;
			if (e.isClassId(11)) vide = true;
		}
		if (piege != null && !getVolant() && !getPasseMuraille()) {
			monde.declencheurPiege(this, piege, x, y);
		} else if (vide && !getVolant()) {
			monde.message("Vous tombez !", false, "red");
			monde.message("You fall !", true, "red");
			monde.changementNiveau(0, 0, 1);
		}
	}
	/**
	 * Confirmed on the level-up screen: one level more, one characteristic +1 in turn (force, dexterity,
	 * intelligence, constitution), +10 hit points and +2 power (both refilled), magic and bargaining skills +1.
	 */
	public void monteeDeNiveau() {
		setNiveau(getNiveau() + 1);
		int c = getNiveau() % 4;
		if (c == 2) setForce(getForce() - getForce_Mod() + 1);
		if (c == 3) setDexterite(getDexterite() - getDexterite_Mod() - getEncombrement_Mod() + 1);
		if (c == 0) setIntelligence(getIntelligence() - getIntelligence_Mod() + 1);
		if (c == 1) setConstitution(getConstitution() - getConstitution_Mod() + 1);
		setMaxHitPts(getMaxHitPts() + 10);
		setCurrentHitPts(getMaxHitPts());
		setMaxPower(getMaxPower() + 2);
		setCurrentPower(getMaxPower());
		magieLvl++;
		baratinLvl++;
		miseAJourCREATURE(monde);
		monde.message("Vous êtes maintenant au niveau " + getNiveau(), false, "blue");
		monde.message("You are now level " + getNiveau(), true, "blue");
		monde.miseAJourResumeStatsPanel();
	}
}
