/*
 * Tests the strategical map: editor cells saved and reloaded into CryptRL's map, and the in-game
 * map screen showing names only for squares visited on level z 0.
 */
package valroNo;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import org.junit.jupiter.api.Test;

public class StrategicMapTest {

	@Test
	void editeurSauveEtReloadRelit() {
		StrategicalMap sm = new StrategicalMap();
		// Editor coordinates are offset by 50 in the array: x -40, y 33 lands in ncss[10][83], and
		// x -41 in ncss[9][83].
		Strategic_Editor.modifierCase(sm, -40, 33, 5, 1, 7, "Anse", "Cove");
		Strategic_Editor.modifierCase(sm, -41, 33, 2, 3, 0, " ", "");
		Strategic_Editor.sauvegarder(sm);
		CryptRL.loadStrategicalMap();
		Natural_Cultural_StrategicalSquare c = CryptRL.getStratMap().ncss[10][83];
		assertEquals(5, c.getNaturalType());
		assertEquals(1, c.getCulturalType());
		assertEquals(7, c.getCoastOrientation());
		assertEquals("Anse", c.mapName);
		assertEquals("Cove", c.mapNameE);
		// blank names are stored as null, so GenAleaExterieur names the map from its types
		assertNull(CryptRL.getStratMap().ncss[9][83].mapName);
		assertNull(CryptRL.getStratMap().ncss[9][83].mapNameE);
		assertEquals(0, CryptRL.getStratMap().ncss[50][50].getNaturalType());
	}

	@Test
	void carteEnJeuMontreLesNomsDUneCaseVisitee() {
		PanneauJeu jeu = Partie.nouvellePartie("Carto");
		CryptRL.monde.perso.visitedMapList.put("x3y-2z0", new DoubleString("Woods", "Bois"));
		CryptRL.monde.perso.visitedMapList.put("x4y-2z1", new DoubleString("Cave", "Grotte"));
		Partie.touche(jeu, 'm');
		MapInGamePanel carte = jeu.mapInGamePan;
		assertTrue(carte.isVisible());
		assertNotNull(carte.hmVisited.get("x3y-2"));
		// The visit at z 1 does not appear on this map.
		assertNull(carte.hmVisited.get("x4y-2"));
		StratTerrain_GAME st = carte.stratTerrain;
		// Cells are 6 pixels wide: pixel column 53*6+2 is cell 53, shown as x 3, and row 48 is
		// shown as y -2; both are the cell index minus 50.
		st.mouseMoved(new MouseEvent(st, MouseEvent.MOUSE_MOVED, 0, 0, 53 * 6 + 2, 48 * 6 + 2, 0, false));
		assertEquals("3", carte.xCoordVal.getText());
		assertEquals("-2", carte.yCoordVal.getText());
		assertEquals("Bois", carte.nom.getText());
		assertEquals("Woods", carte.name.getText());
		st.mouseMoved(new MouseEvent(st, MouseEvent.MOUSE_MOVED, 0, 0, 54 * 6 + 2, 48 * 6 + 2, 0, false));
		// Square x 4, y -2 was visited only at z 1, so no name shows.
		assertEquals("", carte.nom.getText());
		Partie.toucheCode(jeu, KeyEvent.VK_ESCAPE);
		assertFalse(carte.isVisible());
	}
}
