/*
 * Defines tree obstacles that keep their own broken flag, can come back as a hostile creature when
 * broken in a world, and can be copied through a placeholder tree. The constructor sets material,
 * weight and glyph only for the mediumtree model, then takes a fresh id from Serialiseur. setCasse
 * is the one place where breaking a tree touches the world grid.
 */
package valroNo;

import java.awt.Color;

//________________________________________________________________________________________________________________
//																												|
//------------------------------------------------------------------------------------------------------------------
//1 - ARBRE Extends Obstacle
//------------------------------------------------------------------------------------------------------------------
//																												|
//________________|________________________________|_________________________________|______________________________|

public class Arbre extends Obstacle {


    //------------------------------------------------------------------------------------------------------------------
    //Casse Spécial pour tree_____________________________________________________________________________________________________

    private boolean casse = false;

    /**
     * Keeps its own broken flag. When a world is given and the tree breaks, a random roll replaces
     * the tree in its grid cell by an evil tree creature. Math.random()*100+1 exceeds 75 about 26%
     * of the time. Clearing the flag never rolls, nor does a null world, as in cloneArbre.
     */
    public void setCasse(Monde monde, boolean broken) {
        // The flag is stored before the roll, so the tree object reads as broken even when it is
        // taken out of the grid.
        this.casse = broken;
        if (monde != null && broken) {
            if (Math.random()*100.0+1.0 > 75){
                //On chute puis on relève
                monde.grille[getCooX()][getCooY()].remove(this);
                monde.grille[getCooX()][getCooY()].add(new Faerie_Category(monde, false, "eviltree", "Un arbre mal\u00e9fique", "An Evil Tree", true, true, "./images/creatures/faerie/killerTreeTALL.gif", "./images/vegetation/arbremortCasse.gif", "./sons/gravel.wav"));
            }
        }
    }
    public boolean getCasse() { return casse; }


    //------------------------------------------------------------------------------------------------------------------
    //CONSTRUCTEUR / MAKER_____________________________________________________________________________________________________
    public Arbre(boolean casse, String modele, String nom, String nomE, boolean visible, String tileStr, String tileStrCasse ) {
        // The broken flag goes to Obstacle and is also kept in the local field that getCasse
        // reads.
        super(casse, modele, nom, nomE, visible, tileStr, tileStrCasse);        //Obstacle          _________________________________________________________/通过设置初始信息
        this.casse = casse;
        this.setClassId(100);       //Objet             _________________________________________________________/通过设置初始信息
        //TREE______________________________________________________________________________________________________
        if  (modele.compareTo("mediumtree") == 0)   {
            // Only an exact, case-sensitive mediumtree model gets these values; any other model
            // keeps whatever Obstacle set.
            this.setResistanceMat(125);
            this.setStructureMat(100);
            this.setPoids(1000);
            this.setColAscii(new Color(50,205,50));
            // The Unicode club suit character is used as the tree glyph.
            char c = '\u2663';
            this.setCharAscii(Character.toString(c));
        }
        //___________________________________________________________________________________________________________
        this.setId(Serialiseur.get_new_ID(this.getClassId()));
    }
    //------------------------------------------------------------------------------------------------------------------
    //Cloner_____________________________________________________________________________________________________
    public Arbre cloneArbre(){
        // All placeholder values are overwritten below except the id, which the clone draws fresh
        // in the constructor.
        Arbre leClone = new Arbre(false, "mediumtree", "Un arbre", "A tree", true, "./images/vegetation/t22.gif", "./images/vegetation/arbremortCasse.gif");
        leClone.setPetiteTaille(this.getPetiteTaille());
        leClone.setModele(this.getModele());
        leClone.setNom(this.getNom());
        leClone.setNomE(this.getNomE());
        leClone.setCasse(null, this.getCasse());
        leClone.setVisible(this.getVisible());
        leClone.setTileStr(this.getTileStr());
        leClone.setTileStrCasse(this.getTileStrCasse());
        leClone.setResistanceMat(this.getResistanceMat());
        leClone.setStructureMat(this.getStructureMat());
        leClone.setPoids(this.getPoids());
        leClone.setColAscii(this.getColAscii());
        // Glyph and colour are copied last, so a source of another model replaces the
        // placeholder's club glyph and green colour.
        leClone.setCharAscii(this.getCharAscii());
        return leClone;

    }
    //------------------------------------------------------------------------------------------------------------------
}
//________________|________________________________|_________________________________|______________________________|
