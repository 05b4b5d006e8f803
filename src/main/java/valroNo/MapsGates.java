package valroNo;

import java.awt.*;
import java.util.*;
import javax.swing.*;

public class MapsGates {
	public HashMap globalXYZ;
	public MapsGates(String a0) { }
	public void insertLocalCoords(String a0, String a1) {  }
	public void loadPMG() {  }
	public void savePMG() {  }
	public void work(Monde a0) {  }
}
