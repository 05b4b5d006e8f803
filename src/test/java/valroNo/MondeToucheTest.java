/*
 * Checks the hero's world commands one at a time, each test on a fresh game with the hero at
 * 28,58. Commands go through ObjetsToucheTest.touches as a string: a command letter, followed
 * where it needs one by a direction digit, 6 for the east cell and 2 for the south one, as in "o6"
 * or "k2". Objects are put straight into grid cells beforehand, and the assertions read their
 * state back afterwards: doors opened, locked or broken, hidden things revealed, goods bought,
 * prices lowered, noises learned by creatures, combat modifiers shifted and far look started and
 * ended. The last test builds a tree without a game.
 */
package valroNo;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.KeyEvent;
import java.util.ArrayList;

import org.junit.jupiter.api.Test;

/** The hero's world keys. The new game puts the hero at 28,58 with empty cells east (29,58) and south. */
public class MondeToucheTest {

	/**
	 * Returns the world grid's own list for the cell, so adding to it places an entity directly.
	 */
	static ArrayList cell(int x, int y) { return CryptRL.monde.grille[x][y]; }
	/**
	 * The ouverte argument sets the door's open flag; visible false makes a door that only
	 * searching reveals.
	 */
	static Gate porte(boolean ouverte, boolean visible) {
		return new Gate("Une porte", "A door", true, 50, ouverte, false, "standarddoor", visible, "", "", "", "", "");
	}

	@Test
	void ouvrirFermerEtVerrou() {
		PanneauJeu jeu = Partie.nouvellePartie("Portier");
		Gate g = porte(false, true);
		cell(29, 58).add(g);
		ObjetsToucheTest.touches(jeu, "o6");
		// "o6" opens the door in the east cell.
		assertTrue(g.getOuvert());
		ObjetsToucheTest.touches(jeu, "c6");
		assertFalse(g.getOuvert());
		// Once locked with setUnlocked(false), the same "o6" leaves the door shut.
		g.setUnlocked(false);
		ObjetsToucheTest.touches(jeu, "o6");
		assertFalse(g.getOuvert());
		Contenant coffre = new Contenant(CryptRL.monde, false, true, true, 50, false, false, "coffrestandard", "Un coffre", "A chest", true, "", "", "", "");
		cell(28, 59).add(coffre);
		// The chest sits south at 28,59, so the direction digit is 2.
		ObjetsToucheTest.touches(jeu, "o2");
		assertTrue(coffre.getOuvert());
	}

	@Test
	void coupDePiedCasseLaPorteEtUnSeulMur() {
		PanneauJeu jeu = Partie.nouvellePartie("Brute");
		Personnage p = CryptRL.monde.perso;
		Gate g = porte(false, true);
		cell(29, 58).add(g);
		// With force at 100000 the kick breaks the door.
		p.setForce(100000);
		ObjetsToucheTest.touches(jeu, "k6");
		assertTrue(g.getCasse());
		// one wall instance shared by two cells, as ExtendedWall lays them
		Wall mur = new Wall(false, "standardwall", "Un mur", "A wall", true, "", "");
		cell(28, 59).add(mur);
		cell(28, 60).add(mur);
		p.setForce(100000);
		ObjetsToucheTest.touches(jeu, "k2");
		// The kick takes the wall out of the kicked cell only. The same instance stays in 28,60
		// and is not marked broken, so the other cell keeps a whole wall.
		assertFalse(cell(28, 59).contains(mur));
		assertTrue(cell(28, 60).contains(mur));
		assertFalse(mur.getCasse());
	}

	@Test
	void fouillerRevelePorteCacheeEtPiege() {
		PanneauJeu jeu = Partie.nouvellePartie("Fureteur");
		Personnage p = CryptRL.monde.perso;
		// Both the door and the trap are built with their visibility flag false, so only a search
		// can show them.
		Gate g = porte(false, false);
		Piege piege = new Piege(CryptRL.monde, false, 0, 5, true, 20, false, "piketrap", "Des pieux", "Pikes", false, "", "");
		cell(29, 58).add(g);
		cell(28, 59).add(piege);
		// Perception and intelligence at 100000 make the 's' search find both hidden things at
		// once.
		p.setPerception(100000);
		p.setIntelligence(100000);
		ObjetsToucheTest.touches(jeu, "s");
		assertTrue(g.getVisible());
		assertTrue(piege.getVisible());
	}

	@Test
	void levierOuvreSaPorte() {
		PanneauJeu jeu = Partie.nouvellePartie("Machiniste");
		Gate g = porte(false, true);
		g.setUnlocked(false);
		// The locked door is two cells away, out of reach. Only the lever at 29,58 is adjacent;
		// its target list holds the door, so "A6" on the lever opens it.
		cell(30, 58).add(g);
		ArrayList cibles = new ArrayList();
		cibles.add(g);
		cell(29, 58).add(new Activable(29, 58, cibles, "", true, 0, false, "levierPorte", "Un levier", "A lever", true, "", "", ""));
		ObjetsToucheTest.touches(jeu, "A6");
		assertTrue(g.getOuvert());
	}

	@Test
	void parlerAuMarchandEtAcheter() throws Exception {
		PanneauJeu jeu = Partie.nouvellePartie("Client");
		Personnage p = CryptRL.monde.perso;
		Human_Category marchand = new Human_Category(CryptRL.monde, false, "marchand", "Un marchand", "A trader", false, true, "", "", "");
		marchand.setCooX(29);
		marchand.setCooY(58);
		cell(29, 58).add(marchand);
		// The stock is emptied so that the dagger is the only good on offer.
		marchand.getCoffreCommerce().getContenu().clear();
		Arme d = ObjetsToucheTest.dague();
		marchand.getCoffreCommerce().getContenu().add(d);
		p.setOr(1000);
		ObjetsToucheTest.touches(jeu, "C6");
		assertTrue(jeu.afficheSelectBol);
		// The first row of the trade list reads Buy or Acheter, depending on CryptRL.lang.
		assertEquals(CryptRL.lang ? "Buy" : "Acheter", jeu.texteLigne(jeu.selectListe.get(0)));
		ObjetsToucheTest.touches(jeu, "a");
		// After choosing buy, both language titles are set, whatever CryptRL.lang is.
		assertEquals("Buy", jeu.selectTitreE);
		assertEquals("Acheter", jeu.selectTitre);
		ObjetsToucheTest.touches(jeu, "a");
		assertTrue(cell(28, 58).contains(d));
		// Gold falls by exactly the buying price Commerce computes for this hero.
		assertEquals(1000 - Commerce.getValueAchat(p, d), p.getOr());
		// onGroundStr is private, so it is read by reflection.
		java.lang.reflect.Field sol = TerrainPanel.class.getDeclaredField("onGroundStr");
		sol.setAccessible(true);
		assertTrue(((String) sol.get(jeu.terrainPanel)).contains(CryptRL.lang ? d.getNomE() : d.getNom()), "the ground line names the good laid there");
		assertTrue(jeu.afficheSelectBol, "the trade screen comes back after the deal");
	}

	@Test
	void leBaratinBaisseLePrixEtToutLOrCompte() {
		Partie.nouvellePartie("Baratineur");
		Personnage p = CryptRL.monde.perso;
		Arme d = new Arme(false, "dagger", "Une dague", "A dagger", 2, true, "./images/weapons/tinydagger.gif");
		// The price is taken before the level up, so the comparison shows the bargaining gain.
		int prix = Commerce.getValueAchat(p, d);
		p.monteeDeNiveau(); // bargaining +1
		assertTrue(Commerce.getValueAchat(p, d) < prix);
		// two gold items side by side both count
		int or = Commerce.getOrMarchand(p);
		// q takes the values 5 then 7: two gold items worth 12 together.
		for (int q = 5; q <= 7; q += 2) {
			Gold g = new Gold(false, "gold", "Or", "Gold", 0, true, "./images/special/gold.gif");
			g.setQuantiteOr(q);
			p.getEquipementVect().add(g);
		}
		// getOrMarchand counts every gold item, so 5 + 7 = 12 is added to the earlier total.
		assertEquals(or + 12, Commerce.getOrMarchand(p));
	}

	@Test
	void sifflerAttireLesCreatures() {
		PanneauJeu jeu = Partie.nouvellePartie("Siffleur");
		Human_Category fermier = new Human_Category(CryptRL.monde, false, "fermier", "Un fermier", "A farmer", false, true, "", "", "");
		fermier.setCooX(33);
		fermier.setCooY(60);
		cell(33, 60).add(fermier);
		// Both farmers are listed as active so that the world turn handles them. Only their
		// distance differs: 33,60 is close to the hero, while 80,20 is far away.
		CryptRL.monde.creaturesActivesAR.add(fermier);
		Human_Category loin = new Human_Category(CryptRL.monde, false, "fermier", "Un fermier", "A farmer", false, true, "", "", "");
		loin.setCooX(80);
		loin.setCooY(20);
		cell(80, 20).add(loin);
		CryptRL.monde.creaturesActivesAR.add(loin);
		ObjetsToucheTest.touches(jeu, "W");
		// the one in earshot learns the point (the nearest noise it knows may be another of the world turn), not the far one
		assertTrue(fermier.testSiPointDansPointsBruyantsConnusParCreature(new java.awt.Point(28, 58)));
		assertFalse(loin.testSiPointDansPointsBruyantsConnusParCreature(new java.awt.Point(28, 58)));
	}

	@Test
	void discretionEtParade() {
		PanneauJeu jeu = Partie.nouvellePartie("Duelliste");
		Personnage p = CryptRL.monde.perso;
		// 'h' turns stealth mode on.
		ObjetsToucheTest.touches(jeu, "h");
		assertTrue(p.getStealthmode());
		int atk = p.getAtkModifiee(), def = p.getDefModifiee();
		// '+' moves one point from attack to defence; '-' moves it back.
		ObjetsToucheTest.touches(jeu, "+");
		assertEquals(atk - 1, p.getAtkModifiee());
		assertEquals(def + 1, p.getDefModifiee());
		ObjetsToucheTest.touches(jeu, "-");
		assertEquals(atk, p.getAtkModifiee());
	}

	@Test
	void desarmerUnPiegeEtRegarderAuLoin() {
		PanneauJeu jeu = Partie.nouvellePartie("Sapeur");
		Piege piege = new Piege(CryptRL.monde, false, 0, 5, true, 20, false, "piketrap", "Des pieux", "Pikes", true, "", "");
		cell(29, 58).add(piege);
		CryptRL.monde.perso.setPieges(100000);
		// The 'u' command with the direction 6 disarms the trap east; a trap skill of 100000 makes
		// it succeed.
		Partie.toucheAlt(jeu, 'u');
		Partie.touche(jeu, '6');
		assertFalse(piege.getActifPiege());
		// "F6" and then Enter start a far look at the trap's cell; objetFarLookAR lists what is
		// seen there.
		ObjetsToucheTest.touches(jeu, "F6");
		Partie.toucheCode(jeu, KeyEvent.VK_ENTER);
		assertTrue(jeu.terrainPanel.farLook);
		assertTrue(jeu.terrainPanel.objetFarLookAR.contains(piege));
		Partie.touche(jeu, '2'); // the next key, a move too, ends it
		assertFalse(jeu.terrainPanel.farLook);
	}

	@Test
	void unArbreCasseLeResteEtSonCloneAussi() {
		// The tree is built with its broken flag on, and clonage keeps that flag on the copy.
		Arbre a = new Arbre(true, "mediumtree", "Un arbre", "A tree", true, "", "");
		assertTrue(a.getCasse());
		assertTrue(a.clonage().getCasse());
	}
}
