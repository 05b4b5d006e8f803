package valroNo;

import java.awt.*;
import java.util.*;
import javax.swing.*;

public class Ecrit extends Entite {
	public Ecrit(boolean a0, String a1, String a2, String a3, boolean a4, String a5, String a6, String a7) { }
	public void setNomCadavre(String a0) {  }
}
