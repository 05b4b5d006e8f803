/*
 * Models something occupying a map cell, with names, material strength, weight and separate tiles
 * for its intact and broken states. Drawing follows the broken and visible flags: a broken
 * obstacle shows its broken tile and a "*" glyph, and a hidden one shows no glyph. Breaking goes
 * through setCasse, which for one class id also edits the world grid. That edit replaces the
 * obstacle with loose items on its own cell.
 */
package valroNo;

public class Obstacle extends Entite {
	
	private java.awt.Color colAscii = new java.awt.Color(0, 0, 0);

	@Override
	public void setColAscii(java.awt.Color asc) {
		this.colAscii = asc;
	}

	@Override
	public java.awt.Color getColAscii() {
		return this.colAscii;
	}

	private String charAscii = "";

	@Override
	public void setCharAscii(String asc) {
		this.charAscii = asc;
	}

	@Override
	public String getCharAscii() {
		String c = this.charAscii;
		if (this.getCasse() == true) {
			c = "*";
		}
		if (this.getVisible() == false) {
			c = "";
		}
		return c;
	}

	/**
	 * Stored flag only; nothing in this class reads it.
	 */
	private boolean amovible = false;

	@Override
	public boolean getAmovible() {
		return this.amovible;
	}

	@Override
	public void setAmovible(boolean a) {
		this.amovible = a;
	}

	private boolean transparent = false;

	@Override
	public boolean getTransparent() {
		return this.transparent;
	}

	@Override
	public void setTransparent(boolean t) {
		this.transparent = t;
	}

	private String nom = "";

	private String modele = "";

	private boolean casse = false;

	private boolean visible = true;

	private String tileStr = "";

	/**
	 * Empty by default, unlike Objet, so a broken obstacle built without a broken tile reports ""
	 * from getTileStr.
	 */
	private String tileStrCasse = "";

	private int poids = 0;

	private int resistanceMat = 0;

	private int structureMat = 0;

	private String nomE = "";

	private boolean petiteTaille = false;

	@Override
	public void setPetiteTaille(boolean p) {
		this.petiteTaille = p;
	}

	@Override
	public boolean getPetiteTaille() {
		return this.petiteTaille;
	}

	/**
	 * Both tiles are required here, so the broken look is fixed at construction unless
	 * setTileStrCasse changes it later.
	 */
	public Obstacle(boolean brok, String modeleC, String name, String nameE, boolean visibleC, String tileStrC,
			String tileStrCasseC) {


		this.modele = modeleC;
		this.nom = name;
		this.nomE = nameE;
		this.casse = brok;
		this.visible = visibleC;
		this.tileStr = tileStrC;
		this.tileStrCasse = tileStrCasseC;

	}

	/**
	 * No typed copy is made here; both clone methods return null.
	 */
	@Override
	public Wall cloneWall() {
		return null;
	}

	@Override
	public Arbre cloneArbre() {
		return null;
	}

	@Override
	public void setTileStr(String str) {
		this.tileStr = str;
	}

	@Override
	public void setModele(String mod) {
		this.modele = mod;
	}

	@Override
	public void setNom(String n) {
		this.nom = n;
	}

	@Override
	public void setNomE(String n) {
		this.nomE = n;
	}

	@Override
	public int getPoids() {
		return this.poids;
	}

	@Override
	public void setPoids(int pds) {
		this.poids = pds;

	}

	@Override
	public String getNom() {
		return this.nom;
	}

	@Override
	public String getNomE() {
		return this.nomE;
	}

	@Override
	public int getResistanceMat() {
		return this.resistanceMat;
	}

	@Override
	public void setResistanceMat(int res) {
		this.resistanceMat = res;
	}

	@Override
	public int getStructureMat() {
		return this.structureMat;
	}

	@Override
	public void setStructureMat(int struct) {
		this.structureMat = struct;
	}

	@Override
	public String getModele() {
		return this.modele;
	}

	@Override
	public boolean getVisible() {
		return this.visible;
	}

	@Override
	public void setVisible(boolean visibility) {
		this.visible = visibility;
	}

	@Override
	public String getTileStr() {
		if (this.getCasse() == true) {
			return this.getTileStrCasse();
		}
		return this.tileStr;
	}

	@Override
	public void setTileStrCasse(String st) {
		this.tileStrCasse = st;
	}

	@Override
	public String getTileStrCasse() {
		return this.tileStrCasse;
	}

	/**
	 * The flag is set before the grid edit, so the obstacle reads as broken even when that edit is
	 * skipped because the world is null or the class id differs.
	 */
	@Override
	public void setCasse(Monde monde, boolean broken) {
		this.casse = broken;
		// a broken rock obstacle turns into four loose rocks on its cell
		if (this.isClassId(101) == true && monde != null) {
			// Lookup uses getCooX and getCooY, which must match the cell holding this obstacle for
			// remove to find it. The four rock tools then built with bonus 0 weigh 5 each, 20 in
			// all, and each takes its own id in the Outil constructor.
			monde.grille[this.getCooX()][this.getCooY()].remove(this);
			monde.grille[this.getCooX()][this.getCooY()].add(new Outil(false, "rock", "Caillou", "Rock", 0, true,
					"./images/special/caillou.gif"));
			monde.grille[this.getCooX()][this.getCooY()].add(new Outil(false, "rock", "Caillou", "Rock", 0, true,
					"./images/special/caillou.gif"));
			monde.grille[this.getCooX()][this.getCooY()].add(new Outil(false, "rock", "Caillou", "Rock", 0, true,
					"./images/special/caillou.gif"));
			monde.grille[this.getCooX()][this.getCooY()].add(new Outil(false, "rock", "Caillou", "Rock", 0, true,
					"./images/special/caillou.gif"));
		}
	}

	@Override
	public boolean getCasse() {
		return this.casse;
	}

}
