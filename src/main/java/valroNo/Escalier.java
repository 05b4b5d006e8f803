/*
 * Represents a stair as a map entity, with its own name, model, tile, broken flag, visibility,
 * weight and material values held in private fields. The constructor fills these from its
 * arguments and sets weight and both material values to 100000000. It then picks an ASCII glyph
 * from the model and requests an id for class 30. cloneEscalier copies each private field into a
 * new instance, which receives its own id.
 */
package valroNo;

import java.awt.Color;

public class Escalier extends Entite {
private Color colAscii = new Color (0,0,0) ;
public void setColAscii (Color asc) { colAscii = asc ;}
public Color getColAscii () {return colAscii ;}
private String charAscii = "" ;
public void setCharAscii (String asc) { charAscii = asc ;}
/**
 * An invisible stair returns an empty glyph, so it shows nothing in ASCII mode; the stored
 * character is kept.
 */
public String getCharAscii () {
       String c = charAscii ;
       if (!getVisible()) c = "" ; return c ;}

private String tileStrCasse = "./images/walls/rocks.gif" ;
private String nom = "" ;
private String modele = "" ;
private boolean casse = false ;
private boolean visible = true ;
private String tileStr = "" ;
private int poids = 0 ;
private int resistanceMat = 0 ;
private int structureMat = 0 ;
private String nomE = "" ;
@Override
public String getNomE() {
       return nomE ; }

       public Escalier(boolean brok, String modeleC, String name, String nameE, boolean visibleC, String tileStrC) {
        super() ;
        setClassId (30);
	    modele = modeleC ;
	    nom = name ;
        nomE = nameE ;
    	casse = brok ;
	    visible = visibleC ;
    	tileStr = tileStrC ;
	resistanceMat = 100000000 ;
	structureMat = 100000000 ;
	poids = 100000000 ;

	// Only the two standard models get a glyph: standardstairUP gives a white <, and
	// standardstairDOWN a white >. Any other model keeps an empty glyph and black colour.
	if (getModele().compareTo ("standardstairUP") == 0)
	    { setCharAscii ("<") ; setColAscii (Color.white) ;}
	if (getModele().compareTo ("standardstairDOWN") == 0)
	    { setCharAscii (">") ; setColAscii (Color.white) ;}
	       // setClassId(30) has to run first, because the id is requested using getClassId().
	       setId (Serialiseur.get_new_ID (getClassId())) ;
	}
    public Escalier cloneEscalier() {
    	Escalier leClone ;
    	// Every field set by these arguments is overwritten below. Running the constructor still
    	// gives the clone its own id.
    	leClone = new Escalier (false, "standardstairUP", "Un escalier vers le haut", "Up stair", true, "./images/escaliers/escalierup.gif") ;
    	leClone.modele = modele ;
    	leClone.nom = nom ;
    	leClone.nomE = nomE ;
    	leClone.casse = casse ;
    	leClone.visible = visible ;
    	leClone.tileStr = tileStr ;
        leClone.tileStrCasse = tileStrCasse ;
    	leClone.resistanceMat = resistanceMat ;
    	leClone.structureMat = structureMat ;
        leClone.poids = poids ;
        leClone.setColAscii (getColAscii()) ;
    // The stored character, not getCharAscii, which returns "" when this stair is invisible.
    leClone.setCharAscii (charAscii) ;

	return leClone ;
	}

    public void setModele (String mod) {modele = mod ;}
    public void setNom (String n) {nom = n ;}
        public void setNomE ( String n) {nomE = n ;}
    public void setTileStr (String str) {tileStr = str ;}
    public int getPoids () { return poids ;}
    public void setPoids (int pds) {poids = pds ;}

	public String getNom() {return nom ;}
	public void setCasse(Monde monde, boolean broken) {casse = broken ;
	}
	public boolean getCasse() {return casse ;}
    public int getResistanceMat () {return resistanceMat ;}
    public void setResistanceMat (int res) {resistanceMat = res ;}
    public int getStructureMat() {return structureMat ;}
    public void setStructureMat (int struct) {structureMat = struct ;}
	public String getModele() {return modele ;}
	public boolean getVisible() {return visible ;}
	public void setVisible (boolean visibility) { visible = visibility ;}
	public String getTileStr() {return tileStr ;}
	public void setTileStrCasse (String st) {tileStrCasse = st ;}
    public String getTileStrCasse () {return tileStrCasse ;}

} // class Escalier
