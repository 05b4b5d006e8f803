package valroNo;

import java.awt.*;
import java.util.*;
import javax.swing.*;

public class Bresenham {
	public Bresenham() { }
	public static Point[] bresenham_line(Point a0, Point a1) { return null; }
	public static Point[] bresenham_line(int a0, int a1, int a2, int a3) { return null; }
	public static boolean inRange(Point a0, Point a1, int a2) { return false; }
	public static Point rotation_translation(int a0, int a1, int a2, int a3, int a4, int a5) { return null; }
}
