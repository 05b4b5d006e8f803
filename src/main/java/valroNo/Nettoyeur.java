package valroNo;

import java.awt.Point;
import java.util.ArrayList;

/**
 * Nettoyages de la grille pour les générateurs.
 */
public class Nettoyeur {

	/**
	 * Retire de la case les obstacles (murs, arbres).
	 */
	public static void destructeurMurs(int x, int y, ArrayList[][] grille) {
		for (int i = grille[x][y].size() - 1; i >= 0; i--) {
			if (((Entite)grille[x][y].get(i)).isObstacleId()) grille[x][y].remove(i);
		}
	}

	/**
	 * Rebouche la porte: retire la porte (140) de la case et y met un mur de cette image.
	 */
	public static void destructeurPorteCreateurMur(int x, int y, ArrayList[][] grille, String tileMur) {
		for (int i = grille[x][y].size() - 1; i >= 0; i--) {
			if (((Entite)grille[x][y].get(i)).isClassId(140)) grille[x][y].remove(i);
		}
		grille[x][y].add(new Wall(false, "standardwall", "Un mur", "A wall", true, tileMur, "./images/walls/rocks.gif"));
	}

	/**
	 * Même règle que CryptRL.nettoyageEAU, sur la grille du monde.
	 */
	public static void nettoyageEAU(Monde monde) {
		CryptRL.nettoyageEAU(monde.grille, monde.getTG());
	}

	/**
	 * Vide le rectangle a..b (bornes comprises) de tout ce qu'il contient, sauf le joueur.
	 */
	public static void nettoyerZone(Monde monde, Point a, Point b) {
		for (int x = (int)a.getX(); x <= (int)b.getX(); x++) {
			for (int y = (int)a.getY(); y <= (int)b.getY(); y++) {
				for (int i = monde.grille[x][y].size() - 1; i >= 0; i--) {
					if (monde.grille[x][y].get(i) != monde.perso) monde.grille[x][y].remove(i);
				}
			}
		}
	}

	/**
	 * Vrai dans la zone jouable 10..89.
	 */
	public static boolean notOutOfBounds(int x, int y) {
		return x >= 10 && y >= 10 && x <= 89 && y <= 89;
	}
}
