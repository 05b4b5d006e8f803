package valroNo;

/**
 * Une entité à dessiner à la case x,y de l'écran.
 */
public class ToRender {
	public Entite e;
	public int x;
	public int y;
	public ToRender(Entite e, int x, int y) { this.e = e; this.x = x; this.y = y; }
}
