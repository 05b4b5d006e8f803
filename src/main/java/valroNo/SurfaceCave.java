package valroNo;

import java.awt.Color;
import java.awt.Point;

/**
 * Une grotte en surface (montagne): un cercle de roche ouvert au sud, un sol de pierre à l'abri,
 * et au centre un escalier qui descend sous la montagne.
 */
public class SurfaceCave extends Cultural_Architecture {

	public SurfaceCave(int naturalType, Monde monde) {
		super(naturalType, monde);
		int r = (int)(Math.random() * 4) + 4;
		int cx = (int)(Math.random() * (80 - 2 * r - 6)) + 10 + r + 3;
		int cy = (int)(Math.random() * (80 - 2 * r - 6)) + 10 + r + 3;
		Nettoyeur.nettoyerZone(monde, new Point(cx - r - 2, cy - r - 2), new Point(cx + r + 2, cy + r + 2));
		Ground sol = new Ground("./images/surfaces/floor33.gif", 2, true);
		sol.setColAscii(new Color(190, 190, 190));
		Wall roche = new Wall(false, "standardwall", "Un mur", "A wall", true, TypesStratMap.getDefaultWallStr(3), "./images/walls/rocks.gif");
		for (int x = cx - r - 2; x <= cx + r + 2; x++) {
			for (int y = cy - r - 2; y <= cy + r + 2; y++) {
				double d = Math.sqrt((x - cx) * (x - cx) + (y - cy) * (y - cy));
				if (d <= r) monde.groundsGrid[x][y] = sol;
				else if (d <= r + 1.5 && !(y > cy && Math.abs(x - cx) <= 1)) monde.grille[x][y].add(roche);
			}
		}
		// l'entrée au sud
		for (int y = cy + 1; y <= cy + r + 2; y++) monde.groundsGrid[cx][y] = sol;
		monde.grille[cx][cy].add(new Escalier(false, "standardstairDOWN", "Une grotte", "A cave", true, "./images/escaliers/escalierdown.gif"));
	}
}
