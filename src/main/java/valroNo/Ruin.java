/*
 * Places three to six rectangular buildings inside the 15..84 band, with sx and sy from 4 to 9,
 * and records each footprint in the occupied-points map. Each placed building is then ruined: its
 * door and about two wall squares in five are bored with Foreuse, the square at x+1,y+1 loses its
 * indoor flag, and half of them get a chest. After fifty tries at most, fewer may fit.
 */
package valroNo;

import java.awt.Point;

/**
 * Des ruines (type culturel 3): quelques bâtisses effondrées, murs troués, portes arrachées, toit
 * disparu, et parfois un coffre oublié. Les morts-vivants sont placés par GenAleaExterieur.
 */
public class Ruin extends Cultural_Architecture {

	public Ruin(int naturalType, Monde monde) {
		super(naturalType, monde);
		String tileMur = TypesStratMap.getDefaultWallStr(naturalType);
		String tileSol = TypesStratMap.getDefaultGroundStr(naturalType);
		int nb = (int)(Math.random() * 4) + 3;
		for (int essai = 0; essai < 50 && nb > 0; essai++) {
			int sx = (int)(Math.random() * 6) + 4;
			int sy = (int)(Math.random() * 6) + 4;
			int x = (int)(Math.random() * (70 - sx)) + 15;
			int y = (int)(Math.random() * (70 - sy)) + 15;
			if (!pasOccupe(x - 1, y - 1, x + sx + 1, y + sy + 1)) continue;
			for (int ox = x; ox <= x + sx; ox++)
				for (int oy = y; oy <= y + sy; oy++)
					getHmOccupePts().put("x" + ox + "y" + oy, " ");
			Building_Patron_Rectangle bat = new Building_Patron_Rectangle(monde, x, y, sx, sy, tileMur, tileSol);
			// porte arrachée, murs écroulés par endroits, plus de toit
			new Foreuse(monde.grille, 140, (int)bat.portePt.getX(), (int)bat.portePt.getY(), 0, 0);
			for (int i = 0; i < bat.ptsMurs.size(); i++) {
				Point p = (Point)bat.ptsMurs.get(i);
				if (Math.random() * 100 < 40) new Foreuse(monde.grille, 101, (int)p.getX(), (int)p.getY(), 0, 0);
			}
			monde.groundsGrid[x + 1][y + 1].setInterieur(false);
			if (Math.random() * 100 < 50) {
				// With sx of 4 the chest's x lands on x+1 to x+3, so it stays off the walls at x
				// and x+sx.
				monde.grille[x + 1 + (int)(Math.random() * (sx - 1))][y + 1 + (int)(Math.random() * (sy - 1))].add(new Contenant(monde, true, false, true, 0, false, false, "coffrestandard", "Un coffre", "A chest", true, "./images/contenant/coffrestandardferme.gif", "./images/contenant/coffrestandardouvert.gif", "./sons/door_open.wav", "./sons/door_close.wav"));
			}
			nb--;
		}
	}
}
