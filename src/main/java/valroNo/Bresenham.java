package valroNo;

import java.awt.Point;

/**
 * Tracés de lignes (Bresenham), portée circulaire et rotation autour d'un point. Tout est
 * statique; les instances (champ bresen) n'ont pas d'état.
 */
public class Bresenham {
	public Bresenham() { }

	public static Point[] bresenham_line(Point a, Point b) {
		return bresenham_line((int)a.getX(), (int)a.getY(), (int)b.getX(), (int)b.getY());
	}

	/**
	 * Les cases de la ligne de x0,y0 à x1,y1, départ et arrivée comprises, dans l'ordre du départ.
	 */
	public static Point[] bresenham_line(int x0, int y0, int x1, int y1) {
		int dx = Math.abs(x1 - x0), dy = Math.abs(y1 - y0);
		int sx = x0 < x1 ? 1 : -1, sy = y0 < y1 ? 1 : -1;
		Point[] ligne = new Point[Math.max(dx, dy) + 1];
		int err = dx - dy;
		int x = x0, y = y0;
		for (int i = 0; i < ligne.length; i++) {
			ligne[i] = new Point(x, y);
			int e2 = 2 * err;
			if (e2 > -dy) { err -= dy; x += sx; }
			if (e2 < dx) { err += dx; y += sy; }
		}
		return ligne;
	}

	/**
	 * Vrai si b est à une distance au plus r de a (cercle).
	 */
	public static boolean inRange(Point a, Point b, int r) {
		double dx = b.getX() - a.getX(), dy = b.getY() - a.getY();
		return dx * dx + dy * dy <= r * r;
	}

	/**
	 * Tourne x,y autour de cx,cy de angle degrés: sens 0 dans un sens, sens 1 dans l'autre.
	 */
	public static Point rotation_translation(int x, int y, int cx, int cy, int angle, int sens) {
		double a = Math.toRadians(sens == 0 ? -angle : angle);
		double dx = x - cx, dy = y - cy;
		double rx = dx * Math.cos(a) - dy * Math.sin(a);
		double ry = dx * Math.sin(a) + dy * Math.cos(a);
		return new Point((int)Math.round(cx + rx), (int)Math.round(cy + ry));
	}
}
