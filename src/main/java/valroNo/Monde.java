package valroNo;

import java.awt.*;
import java.util.*;
import javax.swing.*;

public class Monde implements java.io.Serializable {
	public HashMap allEntites = new HashMap();
	public int[][] bloodGrid;
	public ArrayList coord_RIVIERES = new ArrayList();
	public ArrayList creaturesActivesAR = new ArrayList();
	public int culturalType;
	public boolean[][] eauGrid;
	public int[][] eclairageGrid;
	public ArrayList entitesTombeesXYZ = new ArrayList();
	public int[][] exploGrid;
	public ArrayList[][] grille;
	public Ground[][] groundsGrid;
	public boolean[][] infraRedGrid;
	public transient PanneauJeu jeuPan;
	public int[][] mapGrid;
	public boolean[][] memoTerrainGrid;
	public boolean mondePause;
	public int naturalType;
	public String nomMap = "";
	public String nomMapE = "";
	public Personnage perso;
	public boolean pluie;
	public boolean pluieImpossible;
	public int[][] shadowGrid;
	public int[][] testDestinationGrid;
	public int[][] testDistancesPFGrid;
	public int[][] testEnnemisVusParCreatureGrid;
	public int[][] testObjetsVusParCreatureGrid;
	public boolean[][] testPathfindingGrid;
	public int[][] testRadarCreatureGrid;
	public int[][] testSonGrid;
	public boolean[][] trousPlafondGrid;
	public boolean[][] trousSolGrid;
	public boolean[][] xRayGrid;
	public int zoom;
	private int tour = 0;
	private boolean nuit = false;
	private int tourExplo = -1; // turn of the last explosion: exploGrid is cleared at the turn after
	// Target cursor drawn by TerrainPanel (getCibleurBoolean/getCibleurPt); PanneauJeu.demandeCible moves it.
	public boolean cibleurBol = false;
	public Point cibleurPt = new Point(0, 0);
	public static final int DUREE_JOUR = 500; // day and night each last this many turns

	/**
	 * The argument is the game panel when there is one (new Monde(null) at class load: the panel registers later).
	 * All grids are allocated here, and a default hero, so that the painting threads and menu guards work before any game.
	 */
	public Monde(Object pan) {
		if (pan instanceof PanneauJeu) jeuPan = (PanneauJeu)pan;
		int tg = getTG();
		grille = new ArrayList[tg][tg];
		for (int x = 0; x < tg; x++) for (int y = 0; y < tg; y++) grille[x][y] = new ArrayList();
		groundsGrid = new Ground[tg][tg];
		bloodGrid = new int[tg][tg];
		eauGrid = new boolean[tg][tg];
		eclairageGrid = new int[tg][tg];
		exploGrid = new int[tg][tg];
		infraRedGrid = new boolean[tg][tg];
		mapGrid = new int[tg][tg];
		for (int x = 0; x < tg; x++) Arrays.fill(mapGrid[x], 1); // 1: not seen yet (TerrainPanel.los maps seen cells)
		memoTerrainGrid = new boolean[tg][tg];
		shadowGrid = new int[tg][tg];
		testDestinationGrid = new int[tg][tg];
		testDistancesPFGrid = new int[tg][tg];
		testEnnemisVusParCreatureGrid = new int[tg][tg];
		testObjetsVusParCreatureGrid = new int[tg][tg];
		testPathfindingGrid = new boolean[tg][tg];
		testRadarCreatureGrid = new int[tg][tg];
		testSonGrid = new int[tg][tg];
		trousPlafondGrid = new boolean[tg][tg];
		trousSolGrid = new boolean[tg][tg];
		xRayGrid = new boolean[tg][tg];
		remiseAZeroGrillesTest();
		perso = new Personnage(this);
		perso.setCooX(tg / 2);
		perso.setCooY(tg / 2);
	}

	/**
	 * Debug grids back to their empty values: DistancesPF 666 and Son -666 (TerrainPanel's sentinels), the others 0/false.
	 */
	public void remiseAZeroGrillesTest() {
		int tg = getTG();
		for (int x = 0; x < tg; x++) {
			for (int y = 0; y < tg; y++) {
				testDestinationGrid[x][y] = 0;
				testDistancesPFGrid[x][y] = 666;
				testEnnemisVusParCreatureGrid[x][y] = 0;
				testObjetsVusParCreatureGrid[x][y] = 0;
				testPathfindingGrid[x][y] = false;
				testRadarCreatureGrid[x][y] = 0;
				testSonGrid[x][y] = -666;
			}
		}
	}

	/**
	 * Danger of the place, from 2 at the start map: depth, distance from the start and the hero's level.
	 */
	public int calculDanger() {
		return 2 + Math.abs(perso.indexTerrainZ) + (Math.abs(perso.indexTerrainX) + Math.abs(perso.indexTerrainY)) / 2 + perso.getNiveau() / 5;
	}
	/**
	 * Centre of the creature level window (Catalog keeps levels from base-4 to base+5).
	 */
	public int getBaseDanger() { return calculDanger() * 2; }

	/**
	 * Truncated euclidean distance, as Creature.calculDistanceRadar.
	 */
	public int calculDistanceDeuxPoints(int x1, int y1, int x2, int y2) {
		return (int)Math.sqrt(Math.pow(x1 - x2, 2.0) + Math.pow(y1 - y2, 2.0));
	}

	/**
	 * Merge sort of d ascending; p follows the same moves (index 0 nearest).
	 */
	public static void triFusion(int[] d, Point[] p) {
		if (d.length < 2) return;
		int m = d.length / 2;
		int[] d1 = new int[m];
		int[] d2 = new int[d.length - m];
		Point[] p1 = new Point[m];
		Point[] p2 = new Point[d.length - m];
		System.arraycopy(d, 0, d1, 0, m);
		System.arraycopy(d, m, d2, 0, d.length - m);
		System.arraycopy(p, 0, p1, 0, m);
		System.arraycopy(p, m, p2, 0, d.length - m);
		triFusion(d1, p1);
		triFusion(d2, p2);
		int i = 0, j = 0, k = 0;
		while (i < d1.length || j < d2.length) {
			if (j >= d2.length || (i < d1.length && d1[i] <= d2[j])) { d[k] = d1[i]; p[k] = p1[i]; i++; }
			else { d[k] = d2[j]; p[k] = p2[j]; j++; }
			k++;
		}
	}

	public boolean getCibleurBoolean() { return cibleurBol; }
	public Point getCibleurPt() { return cibleurPt; }
	public boolean getNuit() { return nuit; }
	public int getTG() { return 100; }
	public int getTour() { return tour; }

	/**
	 * To the messages panel; english tells which language the text is in.
	 */
	public void message(String txt, boolean english, String couleur) {
		if (jeuPan != null && jeuPan.messagesPanel != null) jeuPan.messagesPanel.remplissageMessages(txt, english, couleur);
	}
	public void miseAJourResumeStatsPanel() {
		if (jeuPan != null && jeuPan.resumestatsPanel != null) {
			jeuPan.resumestatsPanel.miseAJour();
			jeuPan.resumestatsPanel.repaint();
		}
	}
	/**
	 * The current level's names into perso.visitedMapList (key x..y..z.., s1 english, s2 french).
	 */
	public void miseAJourMapVisiteesNoms() {
		DoubleString ds = new DoubleString();
		ds.s1 = nomMapE;
		ds.s2 = nomMap;
		perso.visitedMapList.put("x" + perso.indexTerrainX + "y" + perso.indexTerrainY + "z" + perso.indexTerrainZ, ds);
	}
	/**
	 * Natural and cultural types of the current square from the strategic map (-1 off the map or with none), and the
	 * water search: a river starts on each border that faces a sea or swamp square (surface only).
	 */
	public void miseAJourNat_Cult_Types() {
		StrategicalMap sm = CryptRL.getStratMap();
		int sx = perso.indexTerrainX + 50;
		int sy = perso.indexTerrainY + 50;
		naturalType = -1;
		culturalType = -1;
		coord_RIVIERES = new ArrayList();
		if (sm == null || sx < 0 || sy < 0 || sx >= 100 || sy >= 100) return;
		naturalType = sm.ncss[sx][sy].getNaturalType();
		culturalType = sm.ncss[sx][sy].getCulturalType();
		if (perso.indexTerrainZ != 0 || naturalType == 6) return;
		int[][] cotes = { {0, -1, 50, 11}, {0, 1, 50, getTG() - 12}, {-1, 0, 11, 50}, {1, 0, getTG() - 12, 50} };
		for (int i = 0; i < cotes.length; i++) {
			int vx = sx + cotes[i][0];
			int vy = sy + cotes[i][1];
			if (vx >= 0 && vy >= 0 && vx < 100 && vy < 100 && (sm.ncss[vx][vy].getNaturalType() == 6 || sm.ncss[vx][vy].getNaturalType() == 7)) {
				coord_RIVIERES.add(new Point(cotes[i][2], cotes[i][3]));
			}
		}
	}

	/**
	 * A sound made at x,y: played through ThreadSon, fainter with distance from the hero (1 dB a cell), when sounds are on;
	 * "you hear ..." when its source is out of the hero's sight; with noiseTracking the creatures in earshot
	 * (20+gain cells) learn the noisy point and head for it unless they know a nearer one.
	 */
	public void sonDistant(Entite source, float gain, int x, int y, String son, String descFr, String descEn) {
		int dist = calculDistanceDeuxPoints(perso.getCooX(), perso.getCooY(), x, y);
		float volume = gain - dist;
		if (CryptRL.sonsBol && son != null && son.length() > 0 && volume > -40) new ThreadSon(son, volume).start();
		if (source != perso && !perso.entitesVuesAR.contains(source) && descFr != null && descFr.length() > 0 && volume > -25 && !perso.getMort()) {
			message("Vous entendez " + descFr, false, "white");
			message("You hear " + descEn, true, "white");
		}
		int portee = 20 + (int)gain;
		if (CryptRL.noiseTracking && portee > 0) {
			Point p = new Point(x, y);
			for (int i = 0; i < creaturesActivesAR.size(); i++) {
				Creature c = (Creature)creaturesActivesAR.get(i);
				if (c != source && !c.getMort() && calculDistanceDeuxPoints(c.getCooX(), c.getCooY(), x, y) <= portee) {
					Point connu = c.getEntiteEntenduPOINT();
					// it heads for the nearest noise it knows ((0,0) is none)
					if ((connu.getX() == 0 && connu.getY() == 0) || calculDistanceDeuxPoints(c.getCooX(), c.getCooY(), x, y) < calculDistanceDeuxPoints(c.getCooX(), c.getCooY(), (int)connu.getX(), (int)connu.getY())) c.setEntiteEntenduPOINT(new Point(x, y));
					if (!c.testSiPointDansPointsBruyantsConnusParCreature(p)) c.getListeDesPointsBruyantsConnus().add(p);
					c.exclamationBruit = true;
				}
			}
			if (x >= 0 && y >= 0 && x < getTG() && y < getTG()) testSonGrid[x][y] = (int)gain;
		}
	}

	/**
	 * One melee blow of att on cible at x,y (creatures through Creature.analyseMouvementArrivee, the hero through
	 * Personnage.deplacement): att's attack*d20 must reach the target's defence*d20; the damage is force + weapon bonus
	 * + a random part up to force. The target turns against att; a creature that hits the hero asks for the pause.
	 */
	public void combatMelee(Creature att, Entite cible, int x, int y) {
		if (!(cible instanceof Creature) || cible.getMort()) return;
		Creature c = (Creature)cible;
		boolean vu = att == perso || c == perso || perso.entitesVuesAR.contains(att) || perso.entitesVuesAR.contains(c);
		if (c != perso && !c.estUnEnnemi(att, false)) {
			c.devientEnnemiDe(att, this);
			c.setAuRepos(false);
			CasusBelli.test_amitie_espece_garde(this, c, att);
		}
		if (att.getAtkModifiee() * Resolution.roll() < c.getDefModifiee() * Resolution.roll()) {
			if (att == perso) {
				message("Vous ratez " + c.getNom(), false, "white");
				message("You miss " + c.getNomE(), true, "white");
			} else if (c == perso) {
				message(att.getNom() + " vous rate", false, "white");
				message(att.getNomE() + " misses you", true, "white");
			} else if (vu) {
				message(att.getNom() + " rate " + c.getNom(), false, "green");
				message(att.getNomE() + " misses " + c.getNomE(), true, "green");
			}
			sonDistant(att, -10, x, y, "./sons/gravel.wav", "", "");
			return;
		}
		int degats = att.getForce() + att.getbonusAtkArme() + (int)(Math.random() * (att.getForce() + 1));
		c.setCurrentHitPts(c.getCurrentHitPts() - degats);
		if (c == perso) att.setCetteCreatureProvoqueUnePause(true);
		if (att == perso) {
			message("Vous frappez " + c.getNom() + " (" + degats + ")", false, "white");
			message("You hit " + c.getNomE() + " (" + degats + ")", true, "white");
		} else if (c == perso) {
			message(att.getNom() + " vous frappe (" + degats + ")", false, "red");
			message(att.getNomE() + " hits you (" + degats + ")", true, "red");
		} else if (vu) {
			message(att.getNom() + " frappe " + c.getNom() + " (" + degats + ")", false, "green");
			message(att.getNomE() + " hits " + c.getNomE() + " (" + degats + ")", true, "green");
		}
		sonDistant(att, 0, x, y, "./sons/hit_pierce.wav", "un combat", "a fight");
		blessure(att, c, x, y);
	}

	/**
	 * After damage: death at 0 hit points (blood, corpse, the hero's end), experience for the hero's kills.
	 */
	void blessure(Entite auteur, Creature c, int x, int y) {
		if (c.getCurrentHitPts() >= 1 || c.getMort()) return;
		if (c == perso) {
			perso.verifierMort();
			return;
		}
		c.setMort(this, true, x, y);
		c.duSangSurLesMurs(this);
		sonDistant(c, 0, x, y, c.getCri(), "un cri d'agonie", "a death scream");
		if (perso.entitesVuesAR.contains(c) || auteur == perso) {
			message(c.getNom() + " meurt", false, "green");
			message(c.getNomE() + " dies", true, "green");
		}
		if (auteur == perso) perso.gagneExperience(c);
	}

	/**
	 * The trap at x,y on victime: spotted (intelligence*d20 against its complexity) it stays and shows; else it fires.
	 * explosivetrap: fire within its radius (exploGrid, crater), its damage to each creature there, then it is gone;
	 * piketrap: its damage to the victim; teleporttrap: to a random free cell; trou: the victim falls a level (the hero
	 * through changementNiveau(0,0,1)).
	 */
	public void declencheurPiege(Creature victime, Entite piege, int x, int y) {
		if (!piege.getActifPiege()) return;
		boolean vu = victime == perso || perso.entitesVuesAR.contains(victime);
		if (victime.getIntelligence() * Resolution.roll() >= piege.getComplexitePiege() && piege.getVisible() == false) {
			piege.setVisible(true);
			if (vu) {
				message(victime.getNom() + " découvre " + piege.getNom(), false, "green");
				message(victime.getNomE() + " spots " + piege.getNomE(), true, "green");
			}
			return;
		}
		piege.setVisible(true);
		if (vu) {
			message(victime.getNom() + " déclenche " + piege.getNom(), false, victime == perso ? "red" : "green");
			message(victime.getNomE() + " triggers " + piege.getNomE(), true, victime == perso ? "red" : "green");
		}
		sonDistant(victime, 0, x, y, piege.getSonActivation(), "un piège", "a trap"); // heard only when the victim is out of sight
		String modele = piege.getModele();
		if (modele.compareTo("explosivetrap") == 0) {
			grille[x][y].remove(piege);
			grille[x][y].add(Catalog.getCratere());
			tourExplo = tour;
			int r = Math.max(1, ((Piege)piege).getRayon());
			for (int i = Math.max(0, x - r); i <= Math.min(getTG() - 1, x + r); i++) {
				for (int j = Math.max(0, y - r); j <= Math.min(getTG() - 1, y + r); j++) {
					if (calculDistanceDeuxPoints(x, y, i, j) > r) continue;
					exploGrid[i][j] = 2;
					Object[] ici = grille[i][j].toArray();
					for (int k = 0; k < ici.length; k++) {
						if (ici[k] instanceof Creature && !((Creature)ici[k]).getMort()) {
							Creature c = (Creature)ici[k];
							c.setCurrentHitPts(c.getCurrentHitPts() - ((Piege)piege).getDegats());
							blessure(null, c, i, j);
						}
					}
				}
			}
		}
		if (modele.compareTo("piketrap") == 0) {
			victime.setCurrentHitPts(victime.getCurrentHitPts() - ((Piege)piege).getDegats());
			blessure(null, victime, x, y);
		}
		if (modele.compareTo("teleporttrap") == 0) {
			Point p = caseLibreAleatoire();
			if (victime == perso) mapGrid[x][y] = 0; // the cell he leaves shows as seen on the side map
			grille[x][y].remove(victime);
			grille[(int)p.getX()][(int)p.getY()].add(victime);
			victime.setCooX((int)p.getX());
			victime.setCooY((int)p.getY());
		}
		if (modele.compareTo("trou") == 0) {
			if (victime == perso) {
				changementNiveau(0, 0, 1);
			} else {
				grille[x][y].remove(victime);
				entitesTombeesXYZ.add(new CoordXYZ_et_Entite(victime, perso.indexTerrainX, perso.indexTerrainY, perso.indexTerrainZ + 1));
				victime.setEnChute(true);
			}
		}
	}

	/**
	 * A random cell inside the playable band (10..89) with no obstacle, gate, water or creature.
	 */
	Point caseLibreAleatoire() {
		while (true) {
			int x = 10 + (int)(Math.random() * (getTG() - 20));
			int y = 10 + (int)(Math.random() * (getTG() - 20));
			if (caseLibre(x, y)) return new Point(x, y);
		}
	}

	/**
	 * No obstacle, gate, water, void, trap or creature at x,y.
	 */
	boolean caseLibre(int x, int y) {
		for (int i = 0; i < grille[x][y].size(); i++) {
			Entite e = (Entite)grille[x][y].get(i);
			if (e.isObstacleId() || e.isClassId(140) || e.isClassId(110) || e.isClassId(11) || e.isClassId(90) || e.isCreatureId() || e.isClassId(150)) return false;
		}
		return true;
	}

	/**
	 * The free cell of the playable band nearest x,y other than x,y itself (x,y when there is none).
	 */
	Point caseLibreVoisine(int x, int y) {
		for (int r = 1; r < getTG(); r++) {
			for (int i = x - r; i <= x + r; i++) {
				for (int j = y - r; j <= y + r; j++) {
					if ((Math.abs(i - x) == r || Math.abs(j - y) == r) && i >= 10 && j >= 10 && i < getTG() - 10 && j < getTG() - 10 && caseLibre(i, j)) return new Point(i, j);
				}
			}
		}
		return new Point(x, y);
	}

	/**
	 * A missile from fx,fy toward tx,ty along the Bresenham line (spell range at most): it stops before a wall or closed
	 * door, hits the first living creature or hero on its way (missile damage*d20 + caster's magic, fire on that cell),
	 * and is animated by TerrainPanel (animationCIBLEUR for the hero, animationCIBLEUR_CREATURE for a creature).
	 */
	public void tirMagique_CIBLEUR(Entite tireur, Spell sort, int tx, int ty, int fx, int fy) {
		Point[] ligne = Bresenham.bresenham_line(new Point(fx, fy), new Point(tx, ty));
		int fin = 0;
		Creature touche = null;
		for (int b = 1; b < ligne.length && (sort.getPortee() <= 0 || b <= sort.getPortee()) && touche == null; b++) {
			int x = (int)ligne[b].getX();
			int y = (int)ligne[b].getY();
			boolean bloque = false;
			for (int i = 0; i < grille[x][y].size(); i++) {
				Entite e = (Entite)grille[x][y].get(i);
				if ((e.isObstacleId() || e.isClassId(140)) && !e.getCasse() && !e.getOuvert() && !e.getPetiteTaille()) bloque = true;
				if (e instanceof Creature && e != tireur && !e.getMort()) touche = (Creature)e;
			}
			if (bloque) break;
			fin = b;
		}
		Point[] trajet = new Point[fin + 1];
		System.arraycopy(ligne, 0, trajet, 0, fin + 1);
		if (jeuPan != null && jeuPan.terrainPanel != null && trajet.length > 1) { // a shot that ends on its own cell has nothing to animate
			if (tireur == perso) jeuPan.terrainPanel.animationCIBLEUR(trajet, sort.getTileStr());
			else jeuPan.terrainPanel.animationCIBLEUR_CREATURE(trajet, sort.getTileStr());
		}
		if (touche != null) {
			int degats = sort.getMissileDmg() * Resolution.roll() + tireur.getMagie();
			touche.setCurrentHitPts(touche.getCurrentHitPts() - degats);
			if (touche == perso && tireur instanceof Creature) ((Creature)tireur).setCetteCreatureProvoqueUnePause(true);
			exploGrid[touche.getCooX()][touche.getCooY()] = 2;
			tourExplo = tour;
			if (touche == perso || tireur == perso || perso.entitesVuesAR.contains(touche)) {
				message(sort.getNom() + " touche " + touche.getNom() + " (" + degats + ")", false, touche == perso ? "red" : "green");
				message(sort.getNomE() + " hits " + touche.getNomE() + " (" + degats + ")", true, touche == perso ? "red" : "green");
			}
			if (touche != perso && !touche.estUnEnnemi(tireur, false)) touche.devientEnnemiDe(tireur, this);
			blessure(tireur, touche, touche.getCooX(), touche.getCooY());
		}
	}

	/**
	 * The creatures that follow leader off the level (its guards, its pets, and the living enemies next to it that
	 * chase it) are queued in entitesTombeesXYZ for the level above (monte) or below; with suite, their own followers
	 * too (n is the depth reached, at most 3).
	 */
	public void creaturesSuiventAutresCreatures(Creature leader, boolean suite, int n, boolean monte) {
		int dz = monte ? -1 : 1;
		ArrayList suiveurs = new ArrayList();
		for (int i = 0; i < creaturesActivesAR.size(); i++) {
			Creature c = (Creature)creaturesActivesAR.get(i);
			if (c == leader || c.getMort() || calculDistanceDeuxPoints(c.getCooX(), c.getCooY(), leader.getCooX(), leader.getCooY()) > 2) continue;
			if (!grille[c.getCooX()][c.getCooY()].contains(c)) continue;
			if (c.getEntitesAGarderHM().containsKey(leader.getId()) || (c.estUnEnnemi(leader, false) && c.getEnnemiLePlusProche() == leader)) suiveurs.add(c);
		}
		for (int i = 0; i < suiveurs.size(); i++) {
			Creature c = (Creature)suiveurs.get(i);
			grille[c.getCooX()][c.getCooY()].remove(c);
			c.setDoitS_arreter(true);
			c.setCooX(leader.getCooX());
			c.setCooY(leader.getCooY());
			entitesTombeesXYZ.add(new CoordXYZ_et_Entite(c, perso.indexTerrainX, perso.indexTerrainY, perso.indexTerrainZ + dz));
			if (perso.entitesVuesAR.contains(c) && leader != perso) {
				message(c.getNom() + " suit " + leader.getNom(), false, "green");
				message(c.getNomE() + " follows " + leader.getNomE(), true, "green");
			}
		}
		if (suite && n < 3) {
			for (int i = 0; i < suiveurs.size(); i++) creaturesSuiventAutresCreatures((Creature)suiveurs.get(i), true, n + 1, monte);
		}
	}

	public void setNuit(boolean nuit) { this.nuit = nuit; } // test keys j and n

	/**
	 * The world's turn after the hero's action (Personnage.testerCompteurRapidite): turn counter, day and night, rain,
	 * the hero's hunger, effect timers and states, the test grids, the level's index (allEntites) and coordinates, water
	 * and holes, what he sees, the active creatures, then the creatures' chain (Creature.tour_Creature, each hands to
	 * the next).
	 */
	public void tourDuMonde() {
		if (tourExplo < tour) {
			for (int x = 0; x < getTG(); x++) for (int y = 0; y < getTG(); y++) exploGrid[x][y] = 0;
		}
		tour++;
		if (tour % DUREE_JOUR == 0) nuit = !nuit;
		if (pluieImpossible || perso.indexTerrainZ > 0) pluie = false;
		else if (tour % 100 == 0) pluie = Math.random() < 0.3;
		Ground sol = groundsGrid[perso.getCooX()][perso.getCooY()];
		perso.estDehors = perso.indexTerrainZ <= 0 && (sol == null || !sol.getInterieur());
		perso.tourDuPerso();
		remiseAZeroGrillesTest();
		int tg = getTG();
		creaturesActivesAR.clear();
		allEntites = new HashMap();
		boolean horsEcran = CryptRL.creatures_Hors_ecran_Actives && !(CryptRL.AUTOcreatures_Hors_ecran_ActivesOFF_CITIES && (culturalType == 1 || culturalType == 2));
		for (int x = 0; x < tg; x++) {
			for (int y = 0; y < tg; y++) {
				boolean eau = false;
				boolean trou = false;
				for (int i = 0; i < grille[x][y].size(); i++) {
					Entite e = (Entite)grille[x][y].get(i);
					allEntites.put(e.getId(), e);
					// walls, trees, water and voids are shared between cells: they keep no coordinates
					if (!e.isObstacleId() && !e.isClassId(110) && !e.isClassId(11) && !e.isClassId(12)) {
						e.setCooX(x);
						e.setCooY(y);
					}
					if (e.isClassId(110)) eau = true;
					if (e.isClassId(11) || (e.isClassId(90) && e.getModele().compareTo("trou") == 0 && e.getVisible())) trou = true;
					if (e.isCreatureId() && e instanceof Creature && x >= 10 && y >= 10 && x < tg - 10 && y < tg - 10
						&& (horsEcran || (x - perso.getCooX() >= -9 && x - perso.getCooX() <= 10 && Math.abs(y - perso.getCooY()) <= 7))) { // the cells TerrainPanel shows
						e.exclamationBruit = false;
						if (!creaturesActivesAR.contains(e)) creaturesActivesAR.add(e);
					}
				}
				eauGrid[x][y] = eau;
				trousSolGrid[x][y] = trou;
			}
		}
		perso.calculEntitesVues();
		if (!perso.getMort() && !creaturesActivesAR.isEmpty()) {
			((Entite)creaturesActivesAR.get(0)).tour_Creature(this, creaturesActivesAR, 0);
		}
		perso.calculEntitesVues();
		perso.verifierMort();
		perso.testerNiveau();
		miseAJourResumeStatsPanel();
	}
	// ---- levels: the hero leaves this level for the one at X+dx, Y+dy, Z+dz (stairs, holes, map border)
	/**
	 * Levels left during this game, key "x..y..z.." -> MapFile. Saved with the game (Serialiseur.saveGame).
	 */
	public HashMap niveauxGardes = new HashMap();
	Personnage persoNiveaux; // the hero whose game niveauxGardes holds

	/**
	 * Border crossing (dx or dy), stairs and falls (dz): the hero keeps his cell when only Z changes,
	 * else he arrives on the opposite border (10 <-> TG-11); he meets the cell reached as after a step.
	 */
	public void changementNiveau(int dx, int dy, int dz) {
		int x = perso.getCooX();
		int y = perso.getCooY();
		if (dx > 0) x = 10;
		if (dx < 0) x = getTG() - 11;
		if (dy > 0) y = 10;
		if (dy < 0) y = getTG() - 11;
		allerNiveau(perso.indexTerrainX + dx, perso.indexTerrainY + dy, perso.indexTerrainZ + dz, x, y);
		perso.arrivee();
	}

	public void prendreEscalier(boolean descendre) { // keys '>' (true) and '<' (false)
		String modele = descendre ? "standardstairDOWN" : "standardstairUP";
		ArrayList cellule = grille[perso.getCooX()][perso.getCooY()];
		for (int i = 0; i < cellule.size(); i++) {
			if (((Entite) cellule.get(i)).getModele().compareTo(modele) == 0) {
				// the creatures following the hero are queued for the level he goes to
				creaturesSuiventAutresCreatures(perso, true, 0, !descendre);
				changementNiveau(0, 0, descendre ? 1 : -1);
				perso.testerCompteurRapidite();
				return;
			}
		}
		if (descendre) {
			message("Il n'y a pas d'escalier descendant ici", false, "white");
			message("There is no down stair here", true, "white");
		} else {
			message("Il n'y a pas d'escalier montant ici", false, "white");
			message("There is no up stair here", true, "white");
		}
	}

	/**
	 * Puts the hero at cell x,y of level X,Y,Z (teleports too), or on the free cell nearest it when an obstacle
	 * fills it on a new level: the level left is kept, the one reached comes from niveauxGardes, else
	 * ./predefinedMaps/terrain<key>.zip, else a generator.
	 */
	public void allerNiveau(int wX, int wY, int wZ, int x, int y) {
		Point oldInsertPt = new Point(perso.getCooX(), perso.getCooY());
		grille[perso.getCooX()][perso.getCooY()].remove(perso);
		mapGrid[perso.getCooX()][perso.getCooY()] = 0; // the side map keeps the cell he leaves as seen, not his mark
		if (wX == perso.indexTerrainX && wY == perso.indexTerrainY && wZ == perso.indexTerrainZ) {
			perso.setCooX(x);
			perso.setCooY(y);
			grille[x][y].add(perso);
			return;
		}
		boolean vertical = wZ != perso.indexTerrainZ;
		if (persoNiveaux != perso) { // a new game: its hero has left no level yet
			niveauxGardes.clear();
			persoNiveaux = perso;
		}
		MapFile ancien = new MapFile();
		ancien.grille = grille;
		ancien.groundsGrid = groundsGrid;
		ancien.mapName = nomMap;
		ancien.mapNameE = nomMapE;
		ancien.mapGrid = mapGrid;
		ancien.memoTerrainGrid = memoTerrainGrid;
		niveauxGardes.put("x" + perso.indexTerrainX + "y" + perso.indexTerrainY + "z" + perso.indexTerrainZ, ancien);

		perso.indexTerrainX = wX;
		perso.indexTerrainY = wY;
		perso.indexTerrainZ = wZ;
		perso.setCooX(x);
		perso.setCooY(y);
		String cle = "x" + wX + "y" + wY + "z" + wZ;
		pluieImpossible = false;
		miseAJourNat_Cult_Types();

		MapFile mf = (MapFile) niveauxGardes.remove(cle);
		if (mf == null && new java.io.File("./predefinedMaps/terrain" + cle + ".zip").exists()) {
			mf = (MapFile) Serialiseur.lectureZip("./predefinedMaps/", "terrain" + cle);
		}
		if (mf != null) {
			grille = mf.grille;
			groundsGrid = mf.groundsGrid;
			nomMap = mf.mapName;
			nomMapE = mf.mapNameE;
		} else {
			grille = new ArrayList[getTG()][getTG()];
			groundsGrid = new Ground[getTG()][getTG()];
			Ground bord = new Ground("./imagesGUI/special/tenebres.gif", 1, true);
			for (int i = 0; i < getTG(); i++) {
				for (int j = 0; j < getTG(); j++) {
					grille[i][j] = new ArrayList();
					groundsGrid[i][j] = bord;
				}
			}
			if (wZ == 0) new GenAleaExterieur(this, oldInsertPt, getTG(), vertical, false, grille, perso, Boolean.FALSE);
			else if (wZ > 0) new GenAleaDonjon(this, oldInsertPt, getTG(), vertical, false, grille, perso, Boolean.FALSE);
			else new GenAleaCiel(this, oldInsertPt, getTG(), vertical, false, grille, perso);
			// its stairs go into PMG.dat, so that the levels generated beside it answer them
			MapsGates pmg = new MapsGates("./predefinedMaps/PMG.dat");
			pmg.loadPMG();
			pmg.insertEscaliers(cle, grille);
			pmg.savePMG();
		}

		for (int i = 0; i < grille[x][y].size(); i++) { // he does not arrive inside a wall
			Entite e = (Entite) grille[x][y].get(i);
			if (e.isObstacleId() && !e.getCasse()) {
				Point p = caseLibreVoisine(x, y);
				x = p.x;
				y = p.y;
				break;
			}
		}
		// creatures that fell or followed down (or up) to this level: a follower comes with the hero's cell, and
		// lands, as one that falls on a taken cell, on the free cell nearest it
		for (int i = entitesTombeesXYZ.size() - 1; i >= 0; i--) {
			CoordXYZ_et_Entite ce = (CoordXYZ_et_Entite) entitesTombeesXYZ.get(i);
			if (ce.getWX() == wX && ce.getWY() == wY && ce.getWZ() == wZ) {
				entitesTombeesXYZ.remove(i);
				Entite e = ce.getEntite();
				Point p = new Point(e.getCooX(), e.getCooY());
				if ((p.x == x && p.y == y) || !caseLibre(p.x, p.y)) p = caseLibreVoisine(p.x, p.y);
				e.setCooX(p.x);
				e.setCooY(p.y);
				grille[p.x][p.y].add(e);
			}
		}
		grille[x][y].add(perso);
		preparationNiveau();
		if (mf != null && mf.mapGrid != null) { // a level kept for this game comes back as it was seen
			mapGrid = mf.mapGrid;
			memoTerrainGrid = mf.memoTerrainGrid;
		}

		miseAJourMapVisiteesNoms();
		message("Vous arrivez: " + nomMap, false, "blue");
		message("You arrive: " + nomMapE, true, "blue");
		perso.ecritSol(); // not the ground of the level left
		CryptRL.stockImage.creationImagesCat(this);
	}

	/**
	 * After a level is read or generated: entity index and coordinates, creatures bound to this
	 * world, the ceiling holes under a kept level above, and a fresh memory of the place, which
	 * allerNiveau gives back to a kept level (the water and floor holes are derived each turn by
	 * tourDuMonde).
	 */
	void preparationNiveau() {
		int tg = getTG();
		allEntites = new HashMap();
		trousPlafondGrid = new boolean[tg][tg];
		MapFile dessus = (MapFile) niveauxGardes.get("x" + perso.indexTerrainX + "y" + perso.indexTerrainY + "z" + (perso.indexTerrainZ - 1));
		for (int x = 0; x < tg; x++) {
			for (int y = 0; y < tg; y++) {
				for (int i = 0; i < grille[x][y].size(); i++) {
					Entite e = (Entite) grille[x][y].get(i);
					e.setCooX(x);
					e.setCooY(y);
					allEntites.put(e.getId(), e);
					if (e instanceof Creature) ((Creature) e).monde = this;
				}
				if (dessus != null) {
					for (int i = 0; i < dessus.grille[x][y].size(); i++) {
						Entite e = (Entite) dessus.grille[x][y].get(i);
						if (e.isClassId(11) || e.getModele().compareTo("trou") == 0) trousPlafondGrid[x][y] = true;
					}
				}
			}
		}
		mapGrid = new int[tg][tg];
		for (int x = 0; x < tg; x++) Arrays.fill(mapGrid[x], 1); // not seen yet
		memoTerrainGrid = new boolean[tg][tg];
		bloodGrid = new int[tg][tg];
		exploGrid = new int[tg][tg];
	}
	// ---- end levels
}
