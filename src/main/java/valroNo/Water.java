/*
 * A water tile that keeps its own name, model, weight, material and tile fields instead of the
 * superclass ones, and hides its glyph while invisible. Only the model "water" gets material
 * values, the "~" glyph and a blue colour. Any other model keeps zero values, an empty glyph and
 * black.
 */
package valroNo;

import java.awt.Color;

public class Water  extends Entite
 {
	private Color colAscii=new Color(0,0,0);
	@Override
	public void setColAscii(Color asc){
		colAscii=asc;
	}
	@Override
	public Color getColAscii(){
		return colAscii;
	}	

	private String charAscii="";
	@Override
	public void setCharAscii(String asc){
		charAscii=asc;
	}
	@Override
	public String getCharAscii(){
	// Visibility is checked on each call, so hiding the tile blanks its glyph without losing the
	// stored one.
	String c=charAscii;
	if (!getVisible())
		c="";
		return c;
	}	

	private String nom="";
	private String modele="";
	private boolean visible=true;
	private String tileStr="";
	private String tileStrCasse="";
	private int poids=0;
	private int resistanceMat=0;
	private int structureMat=0;
	private String nomE="";
	@Override
	public String getNomE(){
		return nomE;
	}
	
	public Water(String modeleC,String name,String nameE,boolean visibleC,String tileStrC,String tileStrCasseC) {
		super();
		// Class id 110 is set before get_new_ID reads it at the end.
		setClassId(110);
		modele=modeleC;
		nom=name;
		nomE=nameE;
		visible=visibleC;
		tileStr=tileStrC;
		tileStrCasse=tileStrCasseC;
		if (modele.compareTo("water")==0){
			// Resistance, structure and weight are all 100000000 for water.
			resistanceMat=100000000;
			structureMat=100000000;
			poids=100000000;
			setCharAscii("~");
			setColAscii( new Color( 67,110,238));
			
		}
		
		setId(Serialiseur.get_new_ID(getClassId()  ));	
	}

	/**
	 * The stored glyph is copied, not getCharAscii, so the clone of an invisible tile shows its
	 * glyph once made visible.
	 */
	@Override
	public Water cloneWater(){
		// The template constructor draws a new id. The private fields are then assigned directly
		// rather than through the setters, so the clone keeps that new id but takes all of this
		// tile's values.
		Water leClone= new  Water("water","eau","water",true,"./images/surfaces/water1.gif","./images/surfaces/water1.gif");
		leClone.modele=modele;
		leClone.nom=nom;
		leClone.nomE=nomE;
		leClone.visible=visible;
		leClone.tileStr=tileStr;
		leClone.tileStrCasse=tileStrCasse;
		leClone.resistanceMat=resistanceMat;
		leClone.structureMat=structureMat;
		leClone.poids=poids;
		leClone.setColAscii(getColAscii());
		leClone.setCharAscii(charAscii);
		return leClone;
	}
	
	@Override
	public void setTileStr(String str){
		tileStr=str;
	}
	@Override
	public void setModele(String mod){
		modele=mod;
	}
	@Override
	public void setNom(String n){
		nom=n;
	}
	@Override
	public void setNomE(String n){
		nomE=n;
	}
	@Override
	public int getPoids(){
		return poids;
	}
	@Override
	public void setPoids(int pds){
		poids=pds;
	}	
	@Override
	public String getNom(){
		return nom;
	}

	@Override
	public int getResistanceMat(){
		return resistanceMat;
	}
	@Override
	public void setResistanceMat(int res){
		resistanceMat=res;
	}	
	@Override
	public int getStructureMat(){
		return structureMat;
	}
	@Override
	public void setStructureMat(int struct){
		structureMat=struct;
	}	

	@Override
	public String getModele(){
		return modele;
	}
	@Override
	public boolean getVisible(){
		return visible;
	}
	@Override
	public void setVisible(boolean visibility){
		visible=visibility;
	}
	@Override
	public String getTileStr(){
		return tileStr;
	}

}
