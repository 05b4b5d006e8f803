package valroNo;

/**
 * Pose un même sol neuf sur le rectangle x..x+dx, y..y+dy (bornes comprises), comme le "Sol" de
 * Remplisseur.
 */
public class ExtendedSol {
	public ExtendedSol(Ground[][] groundsGrid, int x, int y, int dx, int dy, String tile, int sonPas, boolean interieur) {
		Ground sol = new Ground(tile, sonPas, interieur);
		for (int i = x; i <= x + dx; i++) {
			for (int j = y; j <= y + dy; j++) {
				groundsGrid[i][j] = sol;
			}
		}
	}
}
