package valroNo;

import java.awt.*;
import java.util.*;
import javax.swing.*;

public class Location_AStar {
	public int x;
	public int y;
	public Location_AStar(int a0, int a1) { }
}
