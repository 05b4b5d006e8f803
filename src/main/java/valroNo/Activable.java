/*
 * Models a fixed, very heavy world object that an entity can trigger. It acts either as a lever
 * that opens or closes each of its target entities, or as a fixed teleporter that hands its stored
 * destination string to the game panel. The constructor fills the Entite fields, picks the ASCII
 * glyph from the model name and takes a fresh id from Serialiseur. cloneActivable rebuilds a copy
 * from a placeholder. effetActivable is the trigger entry point: it runs possession checks through
 * CasusBelli and makes each target emit its noise. getTileStr and getCharAscii feed drawing, the
 * first from the on/off flag and the second from the broken and visible flags.
 */
package valroNo;

import java.awt.Color;
import java.util.ArrayList;

//________________________________________________________________________________________________________________
//																												|
//------------------------------------------------------------------------------------------------------------------
//1 - ACTIVABLE Extends Entite
//------------------------------------------------------------------------------------------------------------------
//																												|
//________________|________________________________|_________________________________|______________________________|
public class Activable extends Entite {


    //------------------------------------------------------------------------------------------------------------------
    //Graphiques / Textes Synthétique
    private Color colAscii = Color.white;
    public void setColAscii(Color asc) { this.colAscii = asc;	}
    public Color getColAscii() { return colAscii;	};

    /**
     * The stored glyph stays empty unless the model sets one, so models other than the two handled
     * in the constructor have no glyph.
     */
    private String charAscii = "";
    public void setCharAscii(String asc) { this.charAscii = asc;	}
    /**
     * Returns the display form rather than the stored value. A broken object shows "*" and a
     * hidden one shows "". The visibility test runs last, so a hidden broken object also gives "".
     */
    public String getCharAscii() {String c = charAscii;
        if (getCasse())  c = "*";
        if (!getVisible()) c = "";
        return c;
    };


    //------------------------------------------------------------------------------------------------------------------
    //CONSTRUCTEUR Activable______________________________________________________________/新建活化物的构造器
    public Activable( int cx, int cy, ArrayList targetsList, String coordWorldTarget, boolean actifC, int complexiteC, boolean brok, String modeleC, String name, String nameE, boolean visibleC, String tileStrONC, String tileStrOFFC, String sndC ) {
        //*****************************************************________________________________________________________/通过设置初始信息
        this.setClassId(20);

        //Entite_____________________________________________________________________________________________________/通过设置初始信息
        this.setPoids(1000000); //iinamovible (poids super lourd)
        this.setResistanceMat(100);
        this.setStructureMat(100);
        this.setNiveau(0);
        //Activable__________________________________________________________________________________________________/通过设置初始信息
        this.setCooX(cx);
        this.setCooY(cy);
        this.setEntitesCibleList(targetsList);
        this.setCoordMondeCible(coordWorldTarget);
        this.setActifActivable(actifC);
        this.setComplexiteActivable(complexiteC);
        this.setCasse(null, brok);
        this.setModele(modeleC);
        this.setNom(name);
        this.setNomE(nameE);
        this.setVisible(visibleC);
        // Every new activable starts in the on state, so getTileStr first returns the ON tile.
        this.setOnOff(true);
        this.setTileStrON(tileStrONC);
        this.setTileStrOFF(tileStrOFFC);
        this.setSonActivation(sndC);

        // compareTo(...) == 0 is an exact, case-sensitive match, and a null model throws here. Any
        // other model keeps the white colour and the empty glyph.
        if (getModele().compareTo("levierPorte") == 0) {
            this.setCharAscii("&");
            this.setColAscii(Color.yellow);
        }

        if (getModele().compareTo("teleporteurFixe") == 0) {
            this.setCharAscii("&");
            this.setColAscii(Color.yellow);
        }

        // The id is requested per class id, so it is drawn only after classId 20 has been set
        // above.
        this.setId(Serialiseur.get_new_ID(this.getClassId()));
    }

    //------------------------------------------------------------------------------------------------------------------
    //Cloner_____________________________________________________________________________________________________/Activable的克隆方法
    public Activable cloneActivable(){
        // These are placeholder arguments: model "" matches no branch, and every meaningful field
        // is overwritten below. The clone draws its own id in the constructor, and its on/off flag
        // stays at the constructor's true, since setOnOff is not copied.
        Activable leClone = new Activable(0, 0, null, "", true, 0, false, "", "", "", true, "", "", "");
        leClone.setCooX(this.getCooX());
        leClone.setCooY(this.getCooY());
        leClone.setEntitesCibleList(this.getEntitesCibleList());
        leClone.setCoordMondeCible(this.getCoordMondeCible());
        leClone.setActifActivable(this.getActifActivable());
        leClone.setComplexiteActivable(this.getComplexiteActivable());
        leClone.setCasse(null, this.getCasse());
        leClone.setModele(this.getModele());
        leClone.setNom(this.getNom());
        leClone.setNomE(this.getNomE());
        leClone.setVisible(this.getVisible());
        leClone.setTileStrON(this.getTileStrON());
        leClone.setTileStrOFF(this.getTileStrOFF());
        leClone.setSonActivation(this.getSonActivation());
        leClone.setColAscii(this.getColAscii());
        // getCharAscii returns the displayed glyph, so cloning a broken source stores "*" and
        // cloning a hidden one stores "" as the clone's glyph.
        leClone.setCharAscii(this.getCharAscii());
        return leClone;
    }

    //------------------------------------------------------------------------------------------------------------------
    //Effet______________________________________________________________________________________________________/Activable的action
    public void effetActivable(Monde monde, Entite activeur){
        // The activable itself is checked first; each target is checked later, inside the loop.
        CasusBelli.testPossession(monde, this, activeur,false);
        // levierPorte ___________________________
        if (this.getModele().compareTo("levierPorte") == 0){
            // Each target toggles on its own state, so a mix of open and closed targets all flip.
            // Every element of the list is cast to Entite, so the list must hold only entities.
            for (int i = 0; i < this.getEntitesCibleList().size() ; i++){
                Entite ent = (Entite) this.getEntitesCibleList().get(i);
                // A closed target is unlocked and then opened, and an open one is locked and then
                // closed. In both branches its bruit runs before the state changes.
                if (ent.getOuvert() == false){
                    ent.bruit(monde);
                    ent.setUnlocked(true);//方便打开被锁门
                    ent.setOuvert(true);
                }else{
                    ent.bruit(monde);
                    ent.setUnlocked(false);//关门方便重新锁门
                    ent.setOuvert(false);
                }
                CasusBelli.testPossession(monde, ent, activeur, false);
            }
            if (activeur == monde.perso){//只有玩家自己可加速
                monde.perso.testerCompteurRapidite();
            }
        }
        // teleporteurFixe _______________________
        if (this.getModele().compareTo("teleporteurFixe") == 0){
            // The target coordinate string is cut at each "T"; for example "4T7" gives {"4", "7"}.
            // The resulting array is passed as is to the game panel's teleport pause request.
            String[] tstr = this.getCoordMondeCible().split("T");
            monde.jeuPan.demandePAUSE_TELEPORT_ACTIVABLE(tstr);
        }

    }


    //------------------------------------------------------------------------------------------------------------------
    //TileSTR____________________________________________________________________________________________________/OVERRIDE Activable实现的从两种不同的图片中分出相应的之路
    public String getTileStr(){

        // Shows the ON tile while the flag is on and the OFF tile otherwise; the constructor
        // starts the flag at true.
        if (this.getOnOff()) {
            return this.getTileStrON();
        }else{
            return this.getTileStrOFF();
        }
    }

    //------------------------------------------------------------------------------------------------------------------
    //Bruit____________________________________________________________________________________________________/OVERRIDE Activable实现的bruit实际类
    public void bruit(Monde monde) {
        // Plays the activation sound from the activable's own cell through the world's
        // distant-sound routine, with the fixed "clic" values in the last two slots.
        monde.sonDistant(this, 0, this.getCooX(), this.getCooY(), this.getSonActivation(), "clic", "clic");
    }

}
//________________|________________________________|_________________________________|______________________________|
