package valroNo;

import java.awt.*;
import java.util.*;
import javax.swing.*;

public class Ground implements java.io.Serializable {
	public Ground(String a0, int a1, boolean a2) { }
	public String getCharAscii() { return null; }
	public Color getColAscii() { return null; }
	public boolean getInterieur() { return false; }
	public String getTileStr() { return null; }
	public void setBruitagPas(int a0) {  }
	public void setColAscii(Color a0) {  }
	public void setInterieur(boolean a0) {  }
	public void setTileStr(String a0) {  }
}
