package valroNo;

import java.util.ArrayList;

/**
 * Foreuse: retire du rectangle x..x+dx, y..y+dy (bornes comprises) toutes les entités de la
 * classe demandée (101 murs, 100 arbres, 11 vide, 40 écrits ...).
 */
public class Foreuse {
	public Foreuse(ArrayList[][] grille, int classId, int x, int y, int dx, int dy) {
		for (int i = x; i <= x + dx; i++) {
			for (int j = y; j <= y + dy; j++) {
				for (int k = grille[i][j].size() - 1; k >= 0; k--) {
					if (((Entite)grille[i][j].get(k)).isClassId(classId)) grille[i][j].remove(k);
				}
			}
		}
	}
}
