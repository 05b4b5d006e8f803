package valroNo;

import java.awt.Point;

/**
 * Une rivière sinueuse posée depuis x,y. orient 0: une direction au hasard, jusqu'au bord de la
 * zone jouable. orient 2/4/6/8 (sud, ouest, est, nord): depuis une porte de salle de donjon, à la
 * place d'un couloir, sans entrer dans les cases déjà prises du générateur. Tout se fait dans le
 * constructeur; Nettoyeur.nettoyageEAU passe après.
 */
public class Riviere {

	public Riviere(Monde monde, int x, int y, GenAleaDonjon gen, int orient) {
		if (orient == 0) orient = 2 * ((int)(Math.random() * 4) + 1);
		int dx = 0, dy = 0;
		if (orient == 2) dy = 1;
		if (orient == 8) dy = -1;
		if (orient == 4) dx = -1;
		if (orient == 6) dx = 1;
		if (dx == 0 && dy == 0) return;
		Water eau = new Water("water", "eau", "water", true, "./images/surfaces/water1.gif", "./images/surfaces/water1.gif");
		// depuis une porte: pas plus loin qu'un couloir
		int longueur = (gen != null) ? (int)(Math.random() * 10) + 4 : 1000;
		int cx = x, cy = y;
		for (int pas = 0; pas < longueur; pas++) {
			int nx = cx + dx, ny = cy + dy;
			// méandre: un pas de côté une fois sur quatre
			if (Math.random() * 100 < 25) {
				int cote = Math.random() < 0.5 ? -1 : 1;
				nx += dy * cote;
				ny += dx * cote;
			}
			if (!poser(monde, gen, eau, nx, ny)) return;
			// la diagonale est bouchée par une case d'eau de plus
			if (nx != cx + dx || ny != cy + dy) {
				if (!poser(monde, gen, eau, cx + dx, cy + dy)) return;
			}
			// en surface, la rivière s'élargit par endroits
			if (gen == null && Math.random() * 100 < 30) poser(monde, gen, eau, nx + dy, ny + dx);
			cx = nx;
			cy = ny;
		}
	}

	private boolean poser(Monde monde, GenAleaDonjon gen, Water eau, int x, int y) {
		if (!Nettoyeur.notOutOfBounds(x, y)) return false;
		Point p = new Point(x, y);
		if (gen != null) {
			if (gen.pointsOccupes.contains(p)) return false;
			gen.pointsOccupes.add(p);
		}
		if (!monde.grille[x][y].contains(eau)) monde.grille[x][y].add(eau);
		return true;
	}
}
