package valroNo;

import java.awt.*;
import java.util.*;
import javax.swing.*;

public class Serialiseur {
	public static void enregistreur(Object a0, String a1) {  }
	public static String get_new_ID(int a0) { return null; }
	public static void saveGame(Monde a0) {  }
	public static void unzip(String a0, String a1) {  }
	public static void videur(String a0) {  }
	public static void zip(String a0, String a1) {  }
}
