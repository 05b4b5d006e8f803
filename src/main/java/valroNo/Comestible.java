/*
 * Base type for edible items. It holds display state (an ASCII character and colour, plus tile
 * images for the intact and broken states), displayed and true names, an identified flag, and
 * numeric attributes such as weight, nutrition, level and material values, all starting at 0.
 * getCharAscii and getTileStr work out what is shown from the casse and visible flags, and
 * getTileStr also checks isClassId. cloneNourriture, cloneBoisson and the two effect methods do
 * nothing here: the clones return null and the effects are empty.
 */
package valroNo;

import java.awt.Color;

// ***********************************************************
// FAUX MATERIELS
// ***********************************************************
public class Comestible extends Entite{

	private Color colAscii = Color.white;
	public void setColAscii(Color asc) {this.colAscii = asc;}
	public Color getColAscii(){return this.colAscii;}
	private String charAscii = "";
	public void setCharAscii(String asc) {this.charAscii = asc;}
	/**
	 * The visibility test comes after the broken test, so a broken but invisible item yields ""
	 * rather than "*". A visible, intact item returns the stored character.
	 */
	public String getCharAscii(){
		String c = this.charAscii;
		if (getCasse()) c = "*";
		if (!getVisible()) c = "";
		return c;
	}

	private String tileStrCasse = "./images/walls/rocks.gif"; // image ruines
	private String modele = "";
	private String nom = "";
	private boolean visible = true;
	private String tileStr = "";
	private int poids = 0;
	private int resistanceMat = 0;
	private int structureMat = 0;
	private boolean casse = false;
	private int nutrition = 0;
	private int niveau = 0;

		private String nomE = "";
		private String trueName = "";
		public String getTrueName(){return trueName;}
		private String trueNameE = "";
		public String getTrueNameE(){return trueNameE;}
		// éléments connus du joueur ou encore inconnus
		private boolean identified = false;
		/**
		 * Starts false. setTrueNames stores the French and English true names in a single call.
		 */
		public boolean getIdentified(){return identified;}
		public void setIdentified(boolean si) { identified = si;}
		public void setTrueNames(String  tn,String  tnE){trueName = tn;trueNameE = tnE;}
		public void setModele(String mod) {this.modele = mod;}
		public void setNom(String  n) {this.nom = n;}
		public void setNomE(String  n) {this.nomE = n;}
		// cette méthode ne fait rien ici, mais est ré-
		// *écrite par les sous classes dont elle hérite
		public Nourriture cloneNourriture(){ return null; }
		// idem
		public Boisson cloneBoisson(){ return null; }
		
	/**
	 * casse is assigned directly here rather than through setCasse. Level, nutrition, weight and
	 * material values keep their default of 0 until their setters are called.
	 */
	public Comestible (
		boolean brok,
		String modeleC,
		String name,
		String nameE,
		boolean visibleC,
		String tileStrC
		) {
		// constructeur
		this.casse = brok;
		modele = modeleC;
		nom = name;
		nomE = nameE;
		this.visible = visibleC;
		this.tileStr = tileStrC;
	}
		public void setTileStr (String tile) {this.tileStr = tile;}

	public int getNiveau () {return niveau;}
	public void setNiveau (int n) {niveau = n;}
	
	public int getNutrition () {return nutrition;}
	public void setNutrition (int nut) {nutrition = nut;}
	
	public void setCasse (Monde monde,boolean broken) {
		this.casse = broken;
	}
	public boolean getCasse(){ return casse; }
	public int getResistanceMat(){return resistanceMat;}
	public void setResistanceMat(int res){resistanceMat = res;}
	public int getStructureMat(){return structureMat;}
	public void setStructureMat(int struct){structureMat = struct;}

	public void effetNourriture (Entite mangeur, Monde monde){
	}

	public void effetBoisson (Entite buveur, Monde monde, boolean lance){
	}

	public int getPoids() {return	this.poids;}
	public void setPoids (int pds) {this.poids = pds;}
	public String  getModele() {return	this.modele;}
	public String  getNom() {return	this.nom;}
	public String  getNomE() {return this.nomE;}
	public boolean getVisible() {return	this.visible;}
	public void setVisible(boolean visibility) {this.visible = visibility;}
	/**
	 * The ruins image is returned only when the item is broken and isClassId(80) holds. A broken
	 * item of any other class keeps its normal tile.
	 */
	public String getTileStr() {
		// gestion de l'image des éléments au sol la plus appropriée
		if (getCasse() && isClassId(80)) return getTileStrCasse();
		return this.tileStr;
	}
	public void setTileStrCasse (String st) {this.tileStrCasse = st;}
	public String getTileStrCasse() {return this.tileStrCasse;}
}
