package valroNo;

import java.awt.*;
import java.util.*;
import javax.swing.*;

public class EDMainPanel extends JPanel {
	public Editeur editeur;
	public EDPortrait face;
	public EDPortrait faceCache;
	public EDPortrait faceCasse;
	public EDPortrait faceFerme;
	public EDPortrait faceMort;
	public EDPortrait faceOFF;
	public EDPortrait faceON;
	public EDPortrait faceOuvert;
	public String imageTile;
	public String imageTileCache;
	public String imageTileCasse;
	public String imageTileFerme;
	public String imageTileMort;
	public String imageTileOFF;
	public String imageTileON;
	public String imageTileOuvert;
	public EDCatalogPanel getEdcp() { return null; }
	public void updateSelectionJLabel(String a0) {  }
}
