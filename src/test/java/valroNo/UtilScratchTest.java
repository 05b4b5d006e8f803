package valroNo;

import java.awt.Point;
import java.util.ArrayList;
import org.junit.jupiter.api.Test;

class UtilScratchTest {
	void vider(Monde m) {
		for (int x = 0; x < 100; x++) for (int y = 0; y < 100; y++) { m.grille[x][y] = new ArrayList(); m.groundsGrid[x][y] = null; }
		m.coord_RIVIERES = new ArrayList();
		m.coord_RIVIERES.add(new Point(30, 30));
		m.coord_RIVIERES.add(new Point(60, 50));
	}
	int compte(Monde m, int cls) { int n = 0; for (int x = 0; x < 100; x++) for (int y = 0; y < 100; y++) for (Object o : m.grille[x][y]) if (((Entite)o).isClassId(cls)) n++; return n; }
	void dump(Monde m) {
		for (int y = 10; y < 90; y++) { StringBuilder b = new StringBuilder();
			for (int x = 10; x < 90; x++) { char c = '.'; for (Object o : m.grille[x][y]) { Entite e = (Entite)o;
				if (e.isClassId(101)) c = '#'; else if (e.isClassId(30)) c = '>'; else if (e.isClassId(110)) c = '~'; else if (e.isClassId(140)) c = '+'; else if (c == '.') c = '?'; }
				if (m.grille[x][y].contains(m.perso)) c = '@'; b.append(c); }
			System.out.println(b); }
	}
	@Test
	void gens() throws Exception {
		CryptRL.recreateWorld();
		java.lang.reflect.Field f = CryptRL.class.getDeclaredField("sMap"); f.setAccessible(true);
		StrategicalMap sm = new StrategicalMap(); f.set(null, sm);
		Monde m = CryptRL.monde;
		m.perso.setCooX(50); m.perso.setCooY(89);
		for (int nat = 3; nat <= 3; nat++) for (int cul = 3; cul <= 3; cul++) {
			sm.ncss[51][50].setNaturalType(nat); sm.ncss[51][50].setCulturalType(cul); sm.ncss[51][50].setCoastOrientation(2);
			m.perso.indexTerrainX = 1; m.perso.indexTerrainY = 0; m.perso.indexTerrainZ = 0;
			vider(m);
			try { new GenAleaExterieur(m, new Point(50, 10), 100, false, false, m.grille, m.perso, Boolean.FALSE);
			  dump(m); vider(m); new SurfaceCave(3, m); dump(m);
			  System.out.println("EXT " + nat + " " + cul + " water=" + compte(m, 110) + " walls=" + compte(m, 101) + " stairs=" + compte(m, 30));
			} catch (Throwable t) { System.out.println("EXT FAIL " + nat + " " + cul); t.printStackTrace(System.out); }
		}
		for (int i = 0; i < 0; i++) {
			m.perso.indexTerrainX = 0; m.perso.indexTerrainY = 0; m.perso.indexTerrainZ = 1;
			vider(m);
			try { new GenAleaDonjon(m, new Point(50, 10), 100, i % 2 == 0, false, m.grille, m.perso, Boolean.FALSE);
			  System.out.println("DON water=" + compte(m, 110) + " walls=" + compte(m, 101) + " stairs=" + compte(m, 30) + " up@26,41=" + m.grille[26][41]);
			} catch (Throwable t) { System.out.println("DON FAIL"); t.printStackTrace(System.out); }
		}
		dump(m);
		m.perso.indexTerrainZ = -1; m.perso.indexTerrainX = 0;
		vider(m);
		try { new GenAleaCiel(m, new Point(50, 10), 100, true, false, m.grille, m.perso); System.out.println("CIEL ok dragons=" + compte(m, 155)); } catch (Throwable t) { t.printStackTrace(System.out); }
		m.perso.indexTerrainZ = 0;
	}
}
