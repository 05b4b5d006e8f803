/*
 * Tests the files written by CryptRL.recreateWorld, the class number inside generated ids, and the
 * A* path search on a small grid. lire reads one serialized object from a file, and contientModele
 * looks for an entity model in a map cell.
 */
package valroNo;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.util.ArrayList;
import org.junit.jupiter.api.Test;

class RecreateWorldTest {

	static Object lire(String chemin) throws Exception {
		ObjectInputStream in = new ObjectInputStream(new FileInputStream(chemin));
		// The finally closes the stream even when reading fails.
		try { return in.readObject(); } finally { in.close(); }
	}

	static boolean contientModele(ArrayList cell, String modele) {
		for (int i = 0; i < cell.size(); i++)
			if (modele.equals(((Entite)cell.get(i)).getModele())) return true;
		return false;
	}

	@Test
	void rebuildTestMapsWritesTheLevelsTheirStairsAndAFreshGraveyard() throws Exception {
		// A graveyard with one entry is written first, so an empty one afterwards shows that
		// recreateWorld replaced it.
		Graveyard ancien = new Graveyard();
		ancien.crypte.put("Bob", "mort de faim");
		Serialiseur.enregistreur(ancien, "./graveyard/graveyard.dat");

		CryptRL.recreateWorld();

		for (String z : new String[] {"0", "-1", "-2"})
			assertTrue(new File("./predefinedMaps/terrainx0y0z" + z + ".zip").isFile(), z);
		assertTrue(new File("./predefinedMaps/PMG.dat").isFile());
		// No unzipped .sav file may be left in the folder.
		assertEquals(0, new File("./predefinedMaps/").list((d, n) -> n.endsWith(".sav")).length);
		assertTrue(((Graveyard)lire("./graveyard/graveyard.dat")).crypte.isEmpty());

		Serialiseur.unzip("./predefinedMaps/", "terrainx0y0z0");
		MapFile carte = (MapFile)lire("./predefinedMaps/terrainx0y0z0.sav");
		Serialiseur.videur("./predefinedMaps/");
		assertEquals("Carte Test", carte.mapName);
		assertEquals("Test Map", carte.mapNameE);
		assertTrue(contientModele(carte.grille[33][23], "standardstairUP"));
		assertTrue(contientModele(carte.grille[26][41], "standardstairDOWN"));
		assertNotNull(carte.groundsGrid[28][58]);

		MapsGates pmg = new MapsGates("./predefinedMaps/PMG.dat");
		pmg.loadPMG();
		ArrayList z0 = (ArrayList)pmg.globalXYZ.get("x0y0z0");
		assertEquals(3, z0.size());
		// The test map's level z 0 records three stairs: down at 26,41 and 39,22, and up at 33,23.
		assertTrue(z0.contains("x26y41sD") && z0.contains("x33y23sU") && z0.contains("x39y22sD"));
	}

	@Test
	void idsCarryTheirClassInTheThirdFieldAndNeverRepeat() {
		String a = Serialiseur.get_new_ID(161), b = Serialiseur.get_new_ID(161);
		assertNotEquals(a, b);
		// The id's third field, split on _, is the number given to get_new_ID; a dragon gets 155.
		assertEquals(161, Integer.parseInt(a.split("_")[2]));
		assertEquals(155, Integer.parseInt(new DragonCategory(CryptRL.monde, false, "x", "", "", false, true, "", "", "").getId().split("_")[2]));
	}

	@Test
	void aStarGoesAroundBlockedCellsAndAvoidsCostlyOnes() {
		int[][] g = new int[10][10];
		for (int y = 0; y < 9; y++) g[5][y] = 4; // mur, ouvert seulement en y=9
		g[4][8] = 2; // eau: coûteuse, évitée puisqu'un détour existe
		// Costs are indexed by cell value: 0 costs 1, 2 costs 10, and 4 gives -1. Column 5 thus
		// becomes a wall, open only at y 9, which the path must never enter.
		int[] couts = {1, 5, 10, 15, -1, 1, 1};
		AStar a = new AStar();
		a.reinit(g, couts, new Location_AStar(2, 2), new Location_AStar(8, 2));
		java.util.Vector chemin = a.AStarSearch(null);
		Location_AStar debut = ((Node_AStar)chemin.firstElement()).location, fin = ((Node_AStar)chemin.lastElement()).location;
		assertEquals(2, debut.x); assertEquals(2, debut.y); assertEquals(8, fin.x); assertEquals(2, fin.y);
		for (int i = 0; i < chemin.size(); i++) {
			Location_AStar l = ((Node_AStar)chemin.get(i)).location;
			assertNotEquals(4, g[l.x][l.y]);
			assertNotEquals(2, g[l.x][l.y]);
		}
		// Closing y 9 cuts the grid in two, so the search returns null.
		g[5][9] = 4;
		a.reinit(g, couts, new Location_AStar(2, 2), new Location_AStar(8, 2));
		assertNull(a.AStarSearch(null));
	}
}
