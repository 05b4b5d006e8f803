/*
 * Checks that levels never seen are generated on demand: crossing the west border, dropping
 * through a hole, flying up and teleporting onto a void each switch CryptRL.monde to a newly built
 * outdoor, dungeon or sky level. Each game test starts with Partie.nouvellePartie, which leaves
 * the world in that static field, and then acts only through key presses. A last test calls
 * Cultural_Architecture.remplirZone directly.
 */
package valroNo;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Point;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.HashMap;

import org.junit.jupiter.api.Test;

/**
 * Levels never seen are generated (outdoor, dungeon, sky) and the hero picks a teleport cell.
 */
public class NiveauxGeneresTest {

	/**
	 * Empties the target cell first, so the hero stands alone there whatever the test map holds at
	 * that spot, then moves him through NiveauxTest.placer, which also takes him out of his old
	 * cell.
	 */
	static void placer(Monde monde, int x, int y) {
		monde.grille[x][y].clear();
		NiveauxTest.placer(monde, x, y);
	}

	@Test
	void leBordOuestMeneAUneCarteGenereeEtRevientSurLaCarteGardee() {
		StrategicalMap sm = new StrategicalMap();
		// Names square x -1, y 0 of a fresh strategical map; saving and reloading it before
		// nouvellePartie matters, because nouvellePartie saves its own blank map only when none is
		// loaded.
		Strategic_Editor.modifierCase(sm, -1, 0, 1, 0, 0, "Lande", "Moor");
		Strategic_Editor.sauvegarder(sm);
		CryptRL.loadStrategicalMap();
		PanneauJeu jeu = Partie.nouvellePartie("Passeur");
		Monde monde = CryptRL.monde;
		// The surface grid is kept by reference so the return can be checked by identity, which
		// shows the level was kept rather than rebuilt.
		ArrayList[][] depart = monde.grille;
		placer(monde, 10, 30);
		// From column 10 a step west crosses the border: the hero lands on column 89 of the
		// generated map for square x -1, named Moor from the strategical entry.
		Partie.touche(jeu, '4');
		assertEquals(-1, monde.perso.indexTerrainX);
		assertEquals(89, monde.perso.getCooX());
		assertEquals("Moor", monde.nomMapE);
		assertNotNull(monde.perso.visitedMapList.get("x-1y0z0"));
		Partie.touche(jeu, '6');
		assertEquals(0, monde.perso.indexTerrainX);
		assertEquals(10, monde.perso.getCooX());
		assertSame(depart, monde.grille);
	}

	@Test
	void unTrouMeneAUnDonjonGenereEtLeCielEstGenereAussi() {
		PanneauJeu jeu = Partie.nouvellePartie("Explorateur");
		Monde monde = CryptRL.monde;
		placer(monde, 28, 58);
		monde.grille[29][58].clear();
		monde.grille[29][58].add(new Piege(monde, true, 0, 0, true, 0, false, "trou", "Un trou", "A hole", true, "", ""));
		Partie.touche(jeu, '6');
		assertEquals(1, monde.perso.indexTerrainZ);
		// under the hole, or on the free cell nearest it when the new level fills that cell
		assertTrue(Math.abs(monde.perso.getCooX() - 29) <= 2 && Math.abs(monde.perso.getCooY() - 58) <= 2);
		assertEquals("Random Dungeon 0 0 1", monde.nomMapE);
		monde.perso.setVolant(true);
		// The z change is relative: from z 1, a change of -5 ends at z -4, and the flying hero
		// gets a generated sky named from its coordinates.
		monde.changementNiveau(0, 0, -5);
		assertEquals("Random sky 0 0 -4", monde.nomMapE);
		assertTrue(monde.grille[50][50].get(0) instanceof VraiVide);
		monde.perso.setVolant(false);
		monde.changementNiveau(0, 0, 1); // a sky all void: he does not stay on it
		assertTrue(monde.perso.indexTerrainZ > -3);
	}

	@Test
	void leParcheminDeTeleportationEmmeneSurLaCaseChoisie() {
		PanneauJeu jeu = Partie.nouvellePartie("Mage");
		Monde monde = CryptRL.monde;
		placer(monde, 28, 58);
		monde.grille[29][58].clear();
		monde.perso.getEquipementVect().clear();
		monde.perso.getEquipementVect().add(new EcritMagique(false, "magicscroll", "Parchemin", "Magic scroll", true, "", new Spell("customteleport", "Teleportation Parametrable", "Custom Teleportation", "", "")));
		jeu.terrainPanel.los(); // his mark on the side map
		Partie.touche(jeu, 'r');
		Partie.touche(jeu, 'a');
		// After r and a pick the scroll, numpad 6 moves the target one cell east to 29,58 and
		// Enter casts the spell there.
		Partie.toucheCode(jeu, KeyEvent.VK_NUMPAD6);
		Partie.toucheCode(jeu, KeyEvent.VK_ENTER);
		assertEquals(29, monde.perso.getCooX());
		assertEquals(58, monde.perso.getCooY());
		assertTrue(monde.grille[29][58].contains(monde.perso));
		assertEquals(0, monde.mapGrid[28][58]); // the cell he left shows as seen
		assertTrue(monde.perso.getEquipementVect().isEmpty());
		// onto a void, he falls a level as after a step
		monde.grille[30][58].add(new VraiVide());
		monde.perso.getEquipementVect().add(new EcritMagique(false, "magicscroll", "Parchemin", "Magic scroll", true, "", new Spell("customteleport", "Teleportation Parametrable", "Custom Teleportation", "", "")));
		Partie.touche(jeu, 'r');
		Partie.touche(jeu, 'a');
		Partie.toucheCode(jeu, KeyEvent.VK_NUMPAD6);
		Partie.toucheCode(jeu, KeyEvent.VK_ENTER);
		assertEquals(1, monde.perso.indexTerrainZ);
	}

	@Test
	void unBatimentSansPlanNOccupeRienEtResteEnStock() {
		Monde monde = new Monde(null);
		Cultural_Architecture ca = new Cultural_Architecture(1, monde);
		HashMap stock = new HashMap(), zone = new HashMap();
		stock.put("ferme", 1);
		for (int x = 30; x <= 60; x++) for (int y = 30; y <= 60; y++) zone.put("x" + x + "y" + y, " ");
		ca.remplirZone(stock, new Point(30, 30), new Point(60, 60), monde, 1, zone);
		// One farm is asked for and none is built: the stock count stays at 1 and no cell is
		// claimed.
		assertEquals(1, stock.get("ferme"));
		assertTrue(ca.getHmOccupePts().isEmpty());
	}
}
