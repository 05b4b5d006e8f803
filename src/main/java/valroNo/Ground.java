package valroNo;

import java.awt.Color;

/**
 * Le sol d'une case (pas une Entite). bruitagPas: 0 aucun bruit de pas, 1 extérieur ou sol
 * meuble, 2 sol intérieur. interieur: à l'abri de la pluie.
 */
public class Ground implements java.io.Serializable {
	private String tileStr;
	private int bruitagPas;
	private boolean interieur;
	private Color colAscii = Color.gray;
	private String charAscii = ".";

	public Ground(String tile, int bruitagPas, boolean interieur) {
		this.tileStr = tile;
		this.bruitagPas = bruitagPas;
		this.interieur = interieur;
	}
	public String getCharAscii() { return charAscii; }
	public Color getColAscii() { return colAscii; }
	public boolean getInterieur() { return interieur; }
	public String getTileStr() { return tileStr; }
	public void setBruitagPas(int b) { bruitagPas = b; }
	public void setColAscii(Color c) { colAscii = c; }
	public void setInterieur(boolean i) { interieur = i; }
	public void setTileStr(String t) { tileStr = t; }
}
