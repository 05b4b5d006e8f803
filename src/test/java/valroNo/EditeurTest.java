/*
 * Drives the map editor end to end. It builds an Editeur with its main panel, picks catalogue
 * entries through the Swing list, places and removes stairs, fills rectangles with walls and
 * floor, then saves the map twice under one name and reads the saved file back. The checks cover
 * the selection label, the cell sizes, the saved MapFile's names and top entities, and the gate
 * table in PMG.dat, where the stair gate must appear once despite the double save.
 */
package valroNo;

import static org.junit.jupiter.api.Assertions.*;

import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import javax.swing.JList;
import javax.swing.JScrollPane;
import org.junit.jupiter.api.Test;

class EditeurTest {

	/** Picks row i of the shown catalogue through the list, as a click does. */
	static void choisir(EDCatalogPanel edcp, ArrayList cat, String modele) {
		// The list is refilled from cat before the search, so index i in cat is the same as the
		// list row. If modele is absent, the loop runs past the end and get throws.
		edcp.listingCatalog(cat);
		int i = 0;
		while (((Entite)cat.get(i)).getModele().compareTo(modele) != 0) i++;
		((JList)((JScrollPane)edcp.getComponent(0)).getViewport().getView()).setSelectedIndex(i);
	}

	/**
	 * The last element of a cell list is the entity on top; an empty cell throws.
	 */
	static Entite haut(ArrayList l) { return (Entite)l.get(l.size() - 1); }

	@Test
	void choisirPlacerRemplirSauverPuisRelire() throws Exception {
		Editeur ed = new Editeur();
		EDMainPanel edmp = new EDMainPanel(ed);
		EDCatalogPanel edcp = edmp.getEdcp();
		ed.generationInitiale(edcp, null);

		choisir(edcp, edcp.escalierCatalogue, "standardstairDOWN");
		// Selecting the row makes the catalogue object itself the chosen entity, so assertSame
		// holds.
		assertSame(edcp.escalierCatalogue.get(0), ed.entiteChoisie);
		assertEquals("CLASS: 30  MODEL: standardstairDOWN", edmp.selection.getText());
		// The sizes are taken before placing, so the test can check one net addition at 20,21 and
		// none at 22,21 once enlever has run.
		int n = ed.monde.grille[20][21].size(), m = ed.monde.grille[22][21].size();
		assertTrue(ed.placer(20, 21));
		assertTrue(ed.placer(22, 21));
		ed.enlever(22, 21);
		assertEquals(n + 1, ed.monde.grille[20][21].size());
		assertEquals(m, ed.monde.grille[22][21].size());

		choisir(edcp, edcp.obstacleCatalogue, "indestructiblewall");
		ed.remplir("Wall", 15, 31, 12, 30, false); // corners in any order
		// The later check expects floor33 in groundsGrid at 41,41 from this fill.
		ed.remplir("Sol", 40, 40, 41, 41, true);

		// A name made of one blank is refused and nothing is saved.
		assertFalse(ed.sauvegarde(" ", "Carte", "Map"));
		assertTrue(ed.sauvegarde("x7y8z0", "Carte", "Map"));
		assertTrue(ed.sauvegarde("x7y8z0", "Carte", "Map")); // saved again: its stairs are not doubled

		// The save is a zip; unzipping yields terrainx7y8z0.sav, which is read back as a MapFile.
		Serialiseur.unzip("./predefinedMaps/", "terrainx7y8z0");
		ObjectInputStream in = new ObjectInputStream(new FileInputStream("./predefinedMaps/terrainx7y8z0.sav"));
		MapFile mf = (MapFile)in.readObject();
		in.close();
		assertEquals("Carte", mf.mapName);
		assertEquals("Map", mf.mapNameE);
		Entite esc = haut(mf.grille[20][21]);
		assertEquals("standardstairDOWN", esc.getModele());
		// The saved stair carries its own id, not the catalogue entry's.
		assertNotEquals(((Entite)edcp.escalierCatalogue.get(0)).getId(), esc.getId());
		assertEquals("indestructiblewall", haut(mf.grille[12][30]).getModele());
		assertEquals("indestructiblewall", haut(mf.grille[15][31]).getModele());
		assertEquals("./images/surfaces/floor33.gif", mf.groundsGrid[41][41].getTileStr());

		MapsGates pmg = new MapsGates("./predefinedMaps/PMG.dat");
		pmg.loadPMG();
		String portes = String.valueOf(pmg.globalXYZ.get("x7y8z0"));
		assertTrue(portes.contains("x20y21sD"), portes);
		// Equal first and last indexes mean the gate string occurs exactly once.
		assertEquals(portes.indexOf("x20y21sD"), portes.lastIndexOf("x20y21sD"), portes);
	}
}
