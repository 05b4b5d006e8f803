package valroNo;

/**
 * Une case de la grille de recherche A*.
 */
public class Location_AStar implements java.io.Serializable {
	public int x;
	public int y;
	public Location_AStar(int x, int y) { this.x = x; this.y = y; }
}
