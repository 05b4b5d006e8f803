package valroNo;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;

import org.junit.jupiter.api.Test;

/**
 * Moving, fighting, traps, the world turn, level up and death, through the game panel's keys.
 */
public class MondeTest {

	/** A new game with the cells east (29,58) and north (28,57) of the hero emptied. */
	static PanneauJeu partie(String nom) {
		PanneauJeu p = Partie.nouvellePartie(nom);
		CryptRL.monde.grille[29][58].clear();
		CryptRL.monde.grille[28][57].clear();
		return p;
	}

	static AnimalCategory mouton(int x, int y) {
		AnimalCategory m = new AnimalCategory(CryptRL.monde, false, "sheep", "Un mouton", "A sheep", false, true, "", "", "");
		m.setCooX(x);
		m.setCooY(y);
		m.setRapidite(0); // it stays where it is
		CryptRL.monde.grille[x][y].add(m);
		return m;
	}

	@Test
	void lePaveNumeriqueDeplaceEtLesMursBloquent() {
		PanneauJeu p = partie("Marcheur");
		Monde monde = CryptRL.monde;
		monde.grille[28][57].add(new Wall(false, "standardwall", "Un mur", "A wall", true, "", ""));
		int tour = monde.getTour();
		Partie.touche(p, '8');
		assertEquals(57 + 1, monde.perso.getCooY());
		assertEquals(tour, monde.getTour()); // a bump costs no turn
		Partie.touche(p, '6');
		assertEquals(29, monde.perso.getCooX());
		assertTrue(monde.grille[29][58].contains(monde.perso));
		assertFalse(monde.grille[28][58].contains(monde.perso));
		assertEquals(tour + 1, monde.getTour());
	}

	@Test
	void allerSurUneCreatureLAttaqueEtLExperienceOuvreLaMonteeDeNiveau() {
		PanneauJeu p = partie("Boucher");
		Personnage perso = CryptRL.monde.perso;
		assertEquals(350, Personnage.experiencePourNiveau(2));
		assertEquals(750, Personnage.experiencePourNiveau(3));
		perso.setExperience(349);
		AnimalCategory m = mouton(29, 58);
		for (int i = 0; i < 100 && !m.getMort(); i++) Partie.touche(p, '6');
		assertTrue(m.getMort());
		assertEquals(28, perso.getCooX()); // he fought, he did not move
		assertTrue(m.estUnEnnemi(perso, true));
		assertEquals(349 + (25 * m.getNiveau() > 25 ? 25 * m.getNiveau() : 25), perso.getExperience());
		assertTrue(p.afficheLevelUpBol);
		int pv = perso.getMaxHitPts();
		Partie.toucheCode(p, KeyEvent.VK_ENTER);
		assertFalse(p.afficheLevelUpBol);
		assertEquals(2, perso.getNiveau());
		assertTrue(perso.getMaxHitPts() > pv);
	}

	@Test
	void unBlesseDansLeNoirSansLumiereBoitSaPotion() {
		partie("Soigneur");
		Monde monde = CryptRL.monde;
		Human_Category f = new Human_Category(monde, false, "fermier", "Un fermier", "A farmer", false, true, "", "", "");
		f.setCooX(40);
		f.setCooY(60);
		monde.grille[40][60].add(f);
		f.getEquipementVect().clear(); // no torch
		Boisson potion = new Boisson(false, "lesserhealingpotion", "potion", "potion", true, "./images/comestible/potionjaune.gif");
		f.getEquipementVect().add(potion);
		f.setCurrentHitPts(30); // below half of 80, above the quarter that makes it flee
		monde.eclairageGrid[40][60] = 2;
		f.getBrain().sequenceDeDECISION(monde);
		assertFalse(f.getEquipementVect().contains(potion));
	}

	@Test
	void uneMiseAJourSansMondeGardeLePointDeGarde() {
		partie("Garde");
		AnimalCategory m = mouton(40, 60);
		m.getEntitesAGarderHM().put(CryptRL.monde.perso.getId(), "x28y58");
		m.miseAJourCREATURE();
		assertTrue(m.getArriveADestinationGUARD());
	}

	@Test
	void unPiegeSeDeclencheSousLeHeros() {
		PanneauJeu p = partie("Distrait");
		Personnage perso = CryptRL.monde.perso;
		CryptRL.monde.grille[29][58].add(new Piege(CryptRL.monde, false, 0, 7, true, 0, false, "piketrap", "Piege a pieux", "Impaling trap", true, "", ""));
		Partie.touche(p, '6');
		assertEquals(29, perso.getCooX());
		assertTrue(perso.getCurrentHitPts() <= perso.getMaxHitPts() - 6);
		assertFalse(p.messagesPanel.zoneTexte.getText().contains(CryptRL.lang ? "You hear a trap" : "Vous entendez un piège")); // what he sets off himself is no distant noise
		// the teleport trap sends him to a random free cell
		CryptRL.monde.grille[29][57].clear();
		CryptRL.monde.grille[29][57].add(new Piege(CryptRL.monde, false, 0, 0, true, 0, false, "teleporttrap", "Teleporteur", "Teleporter", true, "", ""));
		Partie.touche(p, '8');
		assertTrue(CryptRL.monde.grille[perso.getCooX()][perso.getCooY()].contains(perso));
		assertFalse(CryptRL.monde.grille[29][57].contains(perso));
	}

	@Test
	void leTourDuMondeAvanceEtLesEffetsSEpuisent() {
		PanneauJeu p = partie("Fantome");
		Monde monde = CryptRL.monde;
		Personnage perso = monde.perso;
		// as Spell.effetSort does on its caster
		perso.setInvisible(true);
		perso.setDureeEffetInvisibility(2);
		assertEquals(2, perso.getdureeEffetInvisibility());
		int tour = monde.getTour();
		int faim = perso.getFaim();
		Partie.toucheCode(p, KeyEvent.VK_SPACE);
		assertEquals(tour + 1, monde.getTour());
		assertEquals(1, perso.getdureeEffetInvisibility());
		assertTrue(perso.getInvisible());
		Partie.touche(p, '5');
		assertEquals(0, perso.getdureeEffetInvisibility());
		assertFalse(perso.getInvisible());
		assertEquals(faim + 2, perso.getFaim());
		assertEquals(666, monde.testDistancesPFGrid[50][50]);
		assertEquals(-666, monde.testSonGrid[50][50]);
		// with the creatures out of the screen at rest, one in the view's last column acts, one past it does not
		CryptRL.creatures_Hors_ecran_Actives = false;
		AnimalCategory m = mouton(38, 60), dehors = mouton(39, 60);
		Partie.toucheCode(p, KeyEvent.VK_SPACE);
		CryptRL.creatures_Hors_ecran_Actives = true;
		assertTrue(monde.creaturesActivesAR.contains(m));
		assertFalse(monde.creaturesActivesAR.contains(dehors));
		assertFalse(monde.creaturesActivesAR.contains(perso));
	}

	@Test
	void unPasNeFaitDuBruitQueSiLesBruitsDePasSontOn() {
		PanneauJeu p = partie("Feutre");
		CryptRL.bruitPas = false;
		AnimalCategory m = mouton(32, 62);
		Partie.toucheCode(p, KeyEvent.VK_SPACE); // active from this turn on
		Partie.touche(p, '6');
		assertFalse(m.testSiPointDansPointsBruyantsConnusParCreature(new java.awt.Point(29, 58)));
		CryptRL.bruitPas = true;
		Partie.touche(p, '4');
		CryptRL.bruitPas = false;
		assertTrue(m.testSiPointDansPointsBruyantsConnusParCreature(new java.awt.Point(28, 58)));
	}

	@Test
	void laPauseAttendLaToucheSuivanteApresUnCoup() {
		PanneauJeu p = partie("Cible");
		Monde monde = CryptRL.monde;
		Personnage perso = monde.perso;
		perso.setMaxHitPts(100000);
		perso.setCurrentHitPts(100000);
		// a warg beside the hero that cannot miss nor die, and a creature that plays after it (not a sheep: wargs hunt them)
		AnimalCategory w = new AnimalCategory(monde, false, "warg", "Un warg", "A warg", true, true, "", "", "");
		w.setForce(500);
		w.setDexterite(500);
		w.setMaxHitPts(100000);
		w.setCurrentHitPts(100000);
		w.setCooX(29);
		w.setCooY(58);
		monde.grille[29][58].add(w);
		AnimalCategory chien = new AnimalCategory(monde, false, "dog", "Un chien", "A dog", false, true, "", "", "");
		chien.setRapidite(0);
		chien.setCooX(36);
		chien.setCooY(58);
		monde.grille[36][58].add(chien);
		CryptRL.pauseWhenCreatHitBol = true;
		CryptRL.bruitPas = true; // his steps are heard, so the warg keeps track of him even with its back turned
		// struck, it fights back (left alone, it may run after other prey)
		for (int i = 0; i < 20 && !monde.mondePause; i++) Partie.touche(p, '6');
		CryptRL.bruitPas = false;
		assertTrue(monde.mondePause);
		assertTrue(perso.getCurrentHitPts() < 100000);
		int tour = monde.getTour();
		Partie.toucheCode(p, KeyEvent.VK_SPACE); // the next key resumes the chain, no new turn
		assertFalse(monde.mondePause);
		assertEquals(tour, monde.getTour());
	}

	@Test
	void laMortAvecPermadeathGraveLeNom() throws Exception {
		PanneauJeu p = partie("Defunt");
		Personnage perso = CryptRL.monde.perso;
		perso.setPermadeath(true);
		perso.setCurrentHitPts(3);
		CryptRL.monde.grille[29][58].add(new Piege(CryptRL.monde, false, 0, 50, true, 0, false, "piketrap", "Piege a pieux", "Impaling trap", true, "", ""));
		Partie.touche(p, '6');
		assertTrue(perso.getMort());
		ObjectInputStream in = new ObjectInputStream(new FileInputStream(new File("./graveyard/graveyard.dat")));
		Graveyard gy = (Graveyard) in.readObject();
		in.close();
		assertTrue(gy.crypte.containsKey("Defunt"));
		int tour = CryptRL.monde.getTour();
		Partie.touche(p, '4'); // the dead do not move
		assertEquals(tour, CryptRL.monde.getTour());
		// the next game lays his tomb
		Partie.nouvellePartie("Heritier");
		boolean tombe = false;
		for (int x = 24; x <= 40; x += 2)
			for (int y = 69; y <= 84; y += 2)
				for (int i = 0; i < CryptRL.monde.grille[x][y].size(); i++) {
					Object o = CryptRL.monde.grille[x][y].get(i);
					if (o instanceof Ecrit && ((Ecrit) o).getTexte(true).startsWith("R.I.P Defunt ")) tombe = true;
				}
		assertTrue(tombe);
	}

	@Test
	void triFusionRangeLesPointsAvecLesDistances() {
		// triFusion: ascending, the points follow (Creature reads index 0 as the nearest)
		int[] d = { 5, 1, 4, 1, 3 };
		java.awt.Point[] pts = new java.awt.Point[5];
		for (int i = 0; i < 5; i++) pts[i] = new java.awt.Point(d[i], i);
		Monde.triFusion(d, pts);
		assertArrayEquals(new int[] { 1, 1, 3, 4, 5 }, d);
		for (int i = 0; i < 5; i++) assertEquals(d[i], pts[i].x);
	}
}
