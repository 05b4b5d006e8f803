package valroNo;

import java.awt.*;
import java.util.*;
import javax.swing.*;

public class Piege extends Entite {
	public Piege(Monde a0, boolean a1, int a2, int a3, boolean a4, int a5, boolean a6, String a7, String a8, String a9, boolean a10, String a11, String a12) { }
}
