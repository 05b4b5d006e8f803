/*
 * Tests travel between levels and game saves through key presses on a fresh game: stairs down and
 * back up, a guarding follower coming along, teleporters with and without a destination, and
 * saving and loading with Alt+S and Alt+L. placer moves the hero between cells, and viderSaves
 * empties ./saves/ so the load tests see only the saves they make. Kept levels are checked by the
 * identity of their grid arrays.
 */
package valroNo;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.KeyEvent;
import java.io.File;
import java.util.ArrayList;

import org.junit.jupiter.api.Test;

public class NiveauxTest {

	/**
	 * Takes the hero out of his current cell before adding him to the new one, so he is never
	 * listed in two cells; the target cell keeps whatever it held.
	 */
	static void placer(Monde monde, int x, int y) {
		monde.grille[monde.perso.getCooX()][monde.perso.getCooY()].remove(monde.perso);
		monde.perso.setCooX(x);
		monde.perso.setCooY(y);
		monde.grille[x][y].add(monde.perso);
	}

	static void viderSaves() {
		File[] f = new File("./saves/").listFiles();
		// listFiles gives null when the folder does not exist, which the loop's null test covers.
		for (int i = 0; f != null && i < f.length; i++) f[i].delete();
	}

	@Test
	void escalierDescendPuisRemonteSurLeNiveauGarde() {
		PanneauJeu jeu = Partie.nouvellePartie("Spéléo");
		Monde monde = CryptRL.monde;
		ArrayList[][] surface = monde.grille;
		placer(monde, 26, 41); // the test map's down stair
		monde.mapGrid[50][50] = 0; // seen
		monde.memoTerrainGrid[50][50] = true;
		GoblinoidCategory orc = new GoblinoidCategory(monde, false, "lesser orc", "Un petit orc", "A lesser orc", true, true, "./images/creatures/goblinoid/orc1.gif", "./images/creatures/corpse.gif", "./sons/monster_orcish_snarl.wav");
		orc.setCooX(70);
		orc.setCooY(70);
		// An orc recorded as having fallen to level x0 y0 z1 should be placed on that level when
		// the hero arrives there.
		monde.entitesTombeesXYZ.add(new CoordXYZ_et_Entite(orc, 0, 0, 1));
		// The stair record for z 1 is removed and saved, so the check after the descent can only
		// see stairs written by this run.
		MapsGates pmg = new MapsGates("./predefinedMaps/PMG.dat");
		pmg.loadPMG();
		pmg.globalXYZ.remove("x0y0z1"); // left by an earlier run
		pmg.savePMG();
		Partie.touche(jeu, '>');
		assertEquals(1, monde.perso.indexTerrainZ);
		assertTrue(monde.grille[26][41].contains(monde.perso));
		assertSame(orc, monde.allEntites.get(orc.getId())); // on the level (it may have moved since)
		assertNotNull(monde.perso.visitedMapList.get("x0y0z1"));
		assertEquals(1, monde.mapGrid[50][50]); // a new level starts unseen
		ArrayList[][] cave = monde.grille;
		pmg.loadPMG();
		assertTrue(((ArrayList) pmg.globalXYZ.get("x0y0z1")).contains("x26y41sU")); // a generated level's stairs, for the levels beside it
		Partie.touche(jeu, '<'); // MapsGates put an up stair under the down stair
		assertEquals(0, monde.perso.indexTerrainZ);
		assertSame(surface, monde.grille);
		assertFalse(monde.grille[26][41].contains(monde.perso)); // the statue over the stair: he lands beside it
		// He lands on a neighbour of 26,41: the larger of the two coordinate gaps is exactly 1.
		assertEquals(1, Math.max(Math.abs(monde.perso.getCooX() - 26), Math.abs(monde.perso.getCooY() - 41)));
		assertEquals(0, monde.mapGrid[50][50]); // the kept level comes back with what he had seen of it
		assertTrue(monde.memoTerrainGrid[50][50]);
		placer(monde, 26, 41);
		Partie.touche(jeu, '>');
		// Going down again reuses the cave grid kept from the first descent.
		assertSame(cave, monde.grille);
	}

	@Test
	void unSuiveurArriveACoteDuHeros() {
		PanneauJeu jeu = Partie.nouvellePartie("Meneur");
		Monde monde = CryptRL.monde;
		placer(monde, 26, 41);
		AnimalCategory chien = new AnimalCategory(monde, false, "dog", "Un chien", "A dog", false, true, "", "", "");
		chien.setRapidite(0);
		chien.getEntitesAGarderHM().put(monde.perso.getId(), " "); // it follows the one it guards
		chien.setCooX(27);
		chien.setCooY(41);
		monde.grille[27][41].add(chien);
		Partie.touche(jeu, ' '); // active from this turn on
		Partie.touche(jeu, '>');
		assertEquals(1, monde.perso.indexTerrainZ);
		assertSame(chien, monde.allEntites.get(chien.getId()));
		// The dog came to the new level but not onto the hero's own cell.
		assertFalse(monde.grille[26][41].contains(chien));
	}

	@Test
	void unTeleporteurSansDestinationNeBloquePasLeJeu() {
		PanneauJeu jeu = Partie.nouvellePartie("Egare");
		Monde monde = CryptRL.monde;
		monde.grille[28][58].add(((Activable) Catalog.creationActivableCatalogue().get(0)).cloneActivable()); // as the level editor places it
		Partie.touche(jeu, 'A');
		assertEquals(0, monde.perso.indexTerrainZ);
		int tour = monde.getTour();
		// A turn still passes after the failed activation, so the game is not left waiting.
		Partie.touche(jeu, ' ');
		assertEquals(tour + 1, monde.getTour());
	}

	@Test
	void teleporteurActivableMeneAuCielDeTest() {
		PanneauJeu jeu = Partie.nouvellePartie("Mage");
		Monde monde = CryptRL.monde;
		placer(monde, 21, 49); // teleporter "+T0T+T0T-T2T37T31"
		Partie.touche(jeu, 'A');
		assertEquals(-2, monde.perso.indexTerrainZ);
		assertEquals(37, monde.perso.getCooX());
		assertEquals(31, monde.perso.getCooY());
		assertEquals("Test Sky", monde.nomMapE);
		// the orc read from the file acts on this world
		Creature orc = null;
		// Searches the cells x 31 to 43, y 21 to 33 for the goblinoid loaded with the level,
		// keeping the last one found.
		for (int x = 31; x <= 43; x++)
			for (int y = 21; y <= 33; y++)
				for (int i = 0; i < monde.grille[x][y].size(); i++)
					if (monde.grille[x][y].get(i) instanceof GoblinoidCategory) orc = (Creature) monde.grille[x][y].get(i);
		assertSame(monde, orc.monde);
	}

	@Test
	void sauverChangerChargerRetrouveLaPartie() {
		viderSaves();
		PanneauJeu jeu = Partie.nouvellePartie("Archiviste");
		Monde sauve = CryptRL.monde;
		// Alt+S saves under the hero's name, here ./saves/Archiviste.zip.
		Partie.toucheAlt(jeu, 'S');
		assertTrue(new File("./saves/Archiviste.zip").exists());
		int tour = sauve.getTour();
		placer(sauve, 26, 41);
		Partie.touche(jeu, '>');
		assertEquals(1, sauve.perso.indexTerrainZ);
		// Alt+L opens the save list and Enter loads the selected entry. This must give a new Monde
		// bound to the same panel, with the state at saving: z 0, cell 28,58 and the same turn.
		Partie.toucheAlt(jeu, 'L');
		assertTrue(jeu.afficheSelectBol);
		Partie.toucheCode(jeu, KeyEvent.VK_ENTER);
		Monde charge = CryptRL.monde;
		assertNotSame(sauve, charge);
		assertSame(jeu, charge.jeuPan);
		assertEquals(0, charge.perso.indexTerrainZ);
		assertEquals(28, charge.perso.getCooX());
		assertEquals(58, charge.perso.getCooY());
		assertEquals(tour, charge.getTour());
		assertTrue(charge.grille[28][58].contains(charge.perso));
		// the game goes on: a move acts on the loaded world
		Partie.toucheCode(jeu, KeyEvent.VK_SPACE);
		assertEquals(tour + 1, charge.getTour());
	}

	@Test
	void chargerSansSauvegardeFermeLEcran() {
		viderSaves();
		PanneauJeu jeu = Partie.nouvellePartie("Amnesique");
		Monde monde = CryptRL.monde;
		Partie.toucheAlt(jeu, 'L');
		// With no save to choose, Alt+L leaves no screen open, keeps the current world and does
		// not pause the game.
		assertFalse(jeu.afficheLoadBol);
		assertFalse(jeu.afficheSelectBol);
		assertSame(monde, CryptRL.monde);
		assertFalse(CryptRL.pause);
	}
}
