/*
 * Models a map passage entity, configured here as a wooden bridge, with its display symbol and
 * colour, tile images, weight and material stats. The constructor records the given names and
 * flags, and only the "pontbois" model receives nonzero stats and an ASCII symbol. After that it
 * draws a new ID keyed on class id 130. The getters for the symbol and the tile switch to a broken
 * or invisible form depending on the flags. clonePassage builds a fresh bridge and then copies
 * every descriptive field over it.
 */
package valroNo;

public class Passage extends Entite {




    /**
     * Defaults to white, and only the "pontbois" model replaces this colour.
     */
    private java.awt.Color colAscii = java.awt.Color.white;
    @Override
    public void setColAscii(java.awt.Color asc){
        colAscii=asc;
    }
    @Override
    public java.awt.Color getColAscii(){return colAscii;}

    private String charAscii = "";        //symbole unicode a afficher
    @Override
    public void setCharAscii(String asc){charAscii=asc;}
    @Override
    public String getCharAscii(){
        // Visibility is checked last, so an invisible passage returns "" even when broken. A
        // visible broken one returns "*".
        String c = charAscii;
        if(getCasse()) c = "*";
        if(!getVisible()) c = "";
        return c;
    }

    private String nom = ""; //descriptif
    private String modele = "";
    private boolean casse = false;
    private boolean visible = true;
    private String tileStr = ""; //image
    private String tileStrCasse = "";
    private int poids=0;
    private int resistanceMat = 0;
    private int structureMat = 0;
    private String nomE ="";
    @Override
    public String getNomE(){return nomE;}


    /**
     * The model string must exactly equal "pontbois" (case-sensitive) to receive stats. Any other
     * model keeps weight, resistance and structure at 0, an empty symbol and a white colour.
     */
    public Passage(boolean brok, String modeleC, String name, String nameE, boolean visibleC, String tileStrC, String tileStrCasseC){

        setClassId(130);

        modele=modeleC;
        nom=name;
        nomE=nameE;
        casse = brok;
        visible = visibleC;
        tileStr=tileStrC;
        tileStrCasse = tileStrCasseC;

        if(modele.compareTo("pontbois")==0){
            resistanceMat = 120;
            structureMat = 100;
            poids = 500;
            setCharAscii(":");
            setColAscii(new java.awt.Color(184,134,11));
        }


        // The ID is requested last, after every field is set, and is keyed on the class id set
        // above.
        setId(Serialiseur.get_new_ID(getClassId()));



    }

    @Override
    public Passage clonePassage(){

        Passage leClone = new Passage(false, "pontbois", "pont en bois", "wood bridge", true, "./images/passage/pontB3.gif", "./images/walls/rocks.gif" );

        leClone.modele=modele;
        leClone.nom=nom;
        leClone.nomE=nomE;
        leClone.casse = casse;
        leClone.visible = visible;
        leClone.tileStr=tileStr;
        leClone.tileStrCasse = tileStrCasse;
        leClone.resistanceMat = resistanceMat;
        leClone.structureMat = structureMat;
        leClone.poids = poids;

        leClone.setColAscii(getColAscii());
        leClone.setCharAscii(charAscii);

        return leClone;
    }

    @Override
    public void setTileStr(String str){tileStr=str;}
    @Override
    public void setModele(String mod){modele=mod;}
    @Override
    public void setNom(String n){nom=n;}
    @Override
    public void setNomE(String n){nomE=n;}

    @Override
    public int getPoids(){return poids;}
    @Override
    public void setPoids(int pds){poids=pds;}
    @Override
    public String getNom(){return nom;}
    /**
     * The world argument is ignored, and only the broken flag changes.
     */
    @Override
    public void setCasse(Monde monde, boolean broken){casse = broken;}
    @Override
    public boolean getCasse(){return casse;}

    @Override
    public int getResistanceMat(){return resistanceMat;}
    @Override
    public void setResistanceMat(int res){resistanceMat=res;}
    @Override
    public int getStructureMat(){return structureMat;}
    @Override
    public void setStructureMat(int struct){structureMat=struct;}

    @Override
    public String getModele(){return modele;}
    @Override
    public boolean getVisible(){return visible;}
    @Override
    public void setVisible(boolean visibility){visible =visibility;}
    @Override
    public String getTileStr(){
        if(getCasse()) return getTileStrCasse();
        return tileStr;
    }
    @Override
    public void setTileStrCasse(String st){tileStrCasse = st;}
    @Override
    public String getTileStrCasse(){return tileStrCasse;}}
