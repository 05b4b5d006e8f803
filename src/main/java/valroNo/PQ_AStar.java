/*
 * Priority queue of A* nodes kept in a Vector sorted by ascending totalCost, so pop returns the
 * cheapest node. Each insertion is a linear scan.
 */
package valroNo;

import java.util.Vector;

public class PQ_AStar {
	Vector q = new Vector();

	/**
	 * Throws on an empty queue, since elementAt(0) has nothing to return.
	 */
	public Node_AStar pop() {
		Node_AStar node = (Node_AStar) q.elementAt(0);
		q.removeElement(node);
		return node;
	}

	public void add(Node_AStar node) {

		if (q.size() != 0) {
			int i;
			for (i = 0; i < q.size(); i++) {

				Node_AStar holder = (Node_AStar) q.elementAt(i);
				// A new node goes before existing nodes of equal cost.
				if (holder.totalCost >= node.totalCost) {
					q.insertElementAt(node, i);
					break;
				}
			}
			if (i == q.size()) {
				q.addElement(node);
			}
		} else
			q.addElement(node);

	}

	public boolean contains(Node_AStar node) {
		return q.contains(node);

	}

	public void remove(Node_AStar node) {
		q.removeElement(node);

	}

	public int size() {
		return q.size();

	}

}
