/*
 * A* search over a grid of cell values, where a costs table indexed by each value gives the price
 * of entering a cell. reinit must be called first; it stores the grid, costs, start and goal that
 * both the heuristic and AStarSearch read. Each search builds its own node table, closed flags and
 * PQ_AStar queue. It expands the eight neighbours of every popped node, then rebuilds the path by
 * following parent links.
 */
package valroNo;

import java.util.Vector;

/**
 * Recherche A* sur une grille de valeurs; costs[valeur] donne le prix d'entrée d'une case, -1
 * pour infranchissable. Déplacements dans les huit directions.
 */
public class AStar implements java.io.Serializable {
	private int[][] grid;
	private int[] costs;
	private Location_AStar start;
	private Location_AStar goal;

	public AStar() { }

	public void reinit(int[][] grid, int[] costs, Location_AStar start, Location_AStar goal) {
		this.grid = grid;
		this.costs = costs;
		this.start = start;
		this.goal = goal;
	}

	private int heuristique(int x, int y) {
		// Chebyshev distance, where a diagonal step counts as one. For example, from (2,5) to a
		// goal at (7,3) it gives max(5,2) = 5.
		return Math.max(Math.abs(goal.x - x), Math.abs(goal.y - y));
	}

	/**
	 * Le chemin du départ (élément 0) au but, en Node_AStar; null s'il n'y en a pas.
	 */
	public Vector AStarSearch(Agent_AStar agent) {
		// The grid is indexed [x][y], so its outer length is the width. An empty grid throws here.
		int w = grid.length, h = grid[0].length;
		Node_AStar[][] noeuds = new Node_AStar[w][h];
		boolean[][] fermes = new boolean[w][h];
		PQ_AStar ouverts = new PQ_AStar();
		Node_AStar depart = new Node_AStar(start);
		depart.totalCost = heuristique(start.x, start.y);
		noeuds[start.x][start.y] = depart;
		ouverts.add(depart);
		while (ouverts.size() > 0) {
			Node_AStar n = ouverts.pop();
			int x = n.location.x, y = n.location.y;
			if (x == goal.x && y == goal.y) {
				Vector chemin = new Vector();
				// Walking the parents back from the goal and inserting each one at index 0 leaves
				// the start at element 0.
				for (Node_AStar p = n; p != null; p = p.parent) chemin.insertElementAt(p, 0);
				return chemin;
			}
			fermes[x][y] = true;
			for (int dx = -1; dx <= 1; dx++) {
				for (int dy = -1; dy <= 1; dy++) {
					int nx = x + dx, ny = y + dy;
					if ((dx == 0 && dy == 0) || nx < 0 || ny < 0 || nx >= w || ny >= h || fermes[nx][ny]) continue;
					int v = grid[nx][ny];
					// A cell is impassable if its value is negative, lies past the costs table, or
					// maps to a negative cost.
					if (v < 0 || v >= costs.length || costs[v] < 0) continue;
					int g = n.costFromStart + costs[v];
					Node_AStar voisin = noeuds[nx][ny];
					if (voisin == null) {
						voisin = new Node_AStar(new Location_AStar(nx, ny));
						noeuds[nx][ny] = voisin;
					} else if (g >= voisin.costFromStart) {
						continue;
					} else {
						// The node is taken out before its costs change, then re-added below with
						// its new totalCost.
						ouverts.remove(voisin);
					}
					voisin.parent = n;
					voisin.costFromStart = g;
					voisin.totalCost = g + heuristique(nx, ny);
					ouverts.add(voisin);
				}
			}
		}
		return null;
	}
}
