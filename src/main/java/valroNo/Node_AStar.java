package valroNo;

/**
 * Un noeud de la recherche A*: sa case, le coût depuis le départ, le coût total estimé
 * (rangement de PQ_AStar) et son parent sur le chemin.
 */
public class Node_AStar implements java.io.Serializable {
	public Location_AStar location;
	public int costFromStart;
	public int totalCost;
	public Node_AStar parent;
	public Node_AStar(Location_AStar location) { this.location = location; }
}
