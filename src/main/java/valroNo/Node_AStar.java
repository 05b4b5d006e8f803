package valroNo;

import java.awt.*;
import java.util.*;
import javax.swing.*;

public class Node_AStar {
	public Location_AStar location;
	public int totalCost;
}
