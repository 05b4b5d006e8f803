package valroNo;

import java.awt.*;
import java.util.*;
import javax.swing.*;

public class AStar {
	public AStar() { }
	public Vector AStarSearch(Object a0) { return null; }
	public void reinit(int[][] a0, int[] a1, Location_AStar a2, Location_AStar a3) {  }
}
