package valroNo;

import java.awt.*;
import java.util.*;
import javax.swing.*;

public class Nettoyeur {
	public static void destructeurMurs(int a0, int a1, ArrayList[][] a2) {  }
	public static void destructeurPorteCreateurMur(int a0, int a1, ArrayList[][] a2, String a3) {  }
	public static void nettoyageEAU(Monde a0) {  }
	public static void nettoyerZone(Monde a0, Point a1, Point a2) {  }
	public static boolean notOutOfBounds(int a0, int a1) { return false; }
}
