/*
 * Builds weapons from a model name. For each known model, the constructor sets the attack bonus,
 * weight, thrown damage, material resistance and structure, a French and an English true name, and
 * the glyph, all raised by the magic bonus. The level ends equal to the attack bonus, and an id is
 * taken from Serialiseur for class 70. cloneArme builds a plain +0 longsword placeholder through
 * the same constructor and copies the tuned fields onto it.
 */
package valroNo;

import java.awt.Color;

//________________________________________________________________________________________________________________
//																												|
//------------------------------------------------------------------------------------------------------------------
//1 - ARME Extends Objet
//------------------------------------------------------------------------------------------------------------------
//																												|
//________________|________________________________|_________________________________|______________________________|
public class Arme extends Objet {





    //------------------------------------------------------------------------------------------------------------------
    //Cloner_____________________________________________________________________________________________________
    public  Arme cloneArme(){
        // The placeholder is a +0 longsword whose tuned fields are all overwritten below. The
        // clone keeps the new id its constructor drew rather than the source's id.
        Arme leClone = new Arme(false, "longsword", "Une epee longue", "Longsword", 0 , true, "./images/weapons/longSword.gif");
        leClone.setMagicBonus(this.getMagicBonus());
        leClone.setNiveau(this.getNiveau());
        leClone.setBonusAtk(this.getBonusAtk());
        leClone.setPoids(this.getPoids());
        leClone.setMissileDmg(this.getMissileDmg());
        leClone.setResistanceMat(this.getResistanceMat());
        leClone.setStructureMat(this.getStructureMat());
        // Both true names are copied as a pair through the two-argument setter.
        leClone.setTrueNames(this.getTrueName(), this.getTrueNameE());
        leClone.setModele(this.getModele());
        leClone.setNom(this.getNom());
        leClone.setNomE(this.getNomE());
        leClone.setCasse(null, this.getCasse());
        leClone.setVisible(this.getVisible());
        leClone.setTileStr(this.getTileStr());
        leClone.setTileStrCasse(this.getTileStrCasse());
        leClone.setColAscii(this.getColAscii());
        leClone.setCharAscii(this.getCharAscii());
        leClone.setCursed(this.getCursed());
        // Copied last, replacing the true value the constructor sets for every weapon.
        leClone.setUseAsWeapon(this.getUseAsWeapon());
        return leClone;
    }

    //------------------------------------------------------------------------------------------------------------------
    //CONSTRUCTEUR universel ARME_____________________________________________________________________________________________________
    public Arme(boolean casse, String modele, String nom, String nomE, int bonusMagic, boolean visible, String tileStr) {
        // Objet also receives the magic bonus, which is stored again with setMagicBonus below.
        super(casse, modele, nom, nomE, bonusMagic, visible, tileStr);                        //Objet     ___________________/通过设置初始信息
        this.setClassId(70);                                                                //Arme      ___________________/通过设置初始信息
        // Every weapon is flagged for use as a weapon, whatever its model.
        this.setUseAsWeapon(true);

        this.setMagicBonus(bonusMagic);
        // ARME +0 ______________________________________________________________________________________________________________
        if  (this.getModele().compareTo("fourche") == 0)   {
            // A fork at bonus 0 has attack 4, weight 6, thrown damage (int)(6 * 0.5) = 3,
            // resistance 50 and structure 80.
            this.setBonusAtk(4 + bonusMagic);
            this.setPoids(6);
            this.setMissileDmg(((int)(this.getPoids()*0.5) + bonusMagic));
            this.setResistanceMat(50 + bonusMagic*20);
            this.setStructureMat(80 + bonusMagic*20);
            // The bonus is appended as text, so bonus 0 gives "Fourche +0" and bonus -1 gives
            // "Fourche +-1".
            this.setTrueNames("Fourche +"+bonusMagic, "Fork +"+bonusMagic);
            this.setCharAscii(")");
            this.setColAscii(Color.white);
        }
        if  (this.getModele().compareTo("longsword") == 0)   {
            // A longsword at bonus 2 has attack 6, weight 3, thrown damage (int)1.5 + 2 = 3,
            // resistance 110 and structure 140.
            this.setBonusAtk(4 + bonusMagic);
            this.setPoids(3);
            // Thrown damage is half the weight, truncated toward zero, plus the bonus; most models
            // here use this rule.
            this.setMissileDmg((int)(this.getPoids()*0.5) + bonusMagic);
            this.setResistanceMat(70 + bonusMagic*20);
            this.setStructureMat(100 + bonusMagic*20);
            this.setTrueNames("Epee longue +"+bonusMagic, "LongSword +"+bonusMagic);
            this.setCharAscii(")");
            this.setColAscii(Color.white);
        }
        if  (this.getModele().compareTo("dagger") == 0)   {
            this.setBonusAtk(3 + bonusMagic);
            this.setPoids(1);
            // Dagger thrown damage is a fixed 3 plus the bonus, not derived from its weight of 1,
            // which would give 0.
            this.setMissileDmg(3 + bonusMagic);
            this.setResistanceMat(70 + bonusMagic*20);
            this.setStructureMat(60 + bonusMagic*20);
            this.setTrueNames("Dague +"+bonusMagic, "Dagger +"+bonusMagic);
            this.setCharAscii(")");
            this.setColAscii(Color.white);
        }
        if  (this.getModele().compareTo("battleaxe") == 0)   {
            // A battle axe of weight 10 throws for 5 at bonus 0. Its structure of 160 is below
            // only the warhammer and the mace at 200.
            this.setBonusAtk(6 + bonusMagic);
            this.setPoids(10);
            this.setMissileDmg((int)(this.getPoids()*0.5) + bonusMagic);
            this.setResistanceMat(100 + bonusMagic*20);
            this.setStructureMat(160 + bonusMagic*20);
            this.setTrueNames("Hache de guerre +"+bonusMagic, "BattleAxe +"+bonusMagic);
            this.setCharAscii(")");
            this.setColAscii(Color.white);
        }
        if  (this.getModele().compareTo("flail") == 0)   {
            this.setBonusAtk(5 + bonusMagic);
            this.setPoids(8);
            this.setMissileDmg((int)(this.getPoids()*0.5) + bonusMagic);
            this.setResistanceMat(70 + bonusMagic*20);
            this.setStructureMat(120 + bonusMagic*20);
            this.setTrueNames("Fleau +"+bonusMagic, "Flail +"+bonusMagic);
            this.setCharAscii(")");
            this.setColAscii(Color.white);
        }
        if  (this.getModele().compareTo("warhammer") == 0)   {
            this.setBonusAtk(5 + bonusMagic);
            this.setPoids(8);
            this.setMissileDmg((int)(this.getPoids()*0.5) + bonusMagic);
            this.setResistanceMat(120 + bonusMagic*20);
            this.setStructureMat(200 + bonusMagic*20);
            this.setTrueNames("Marteau de guerre +"+bonusMagic, "WarHammer +"+bonusMagic);
            this.setCharAscii(")");
            this.setColAscii(Color.white);
        }
        if  (this.getModele().compareTo("mace") == 0)   {
            // The mace shares the warhammer's material values but has the lower attack base of 3.
            this.setBonusAtk(3 + bonusMagic);
            this.setPoids(7);
            this.setMissileDmg((int)(this.getPoids()*0.5) + bonusMagic);
            this.setResistanceMat(120 + bonusMagic*20);
            this.setStructureMat(200 + bonusMagic*20);
            this.setTrueNames("Masse d'arme +"+bonusMagic, "Mace +"+bonusMagic);
            this.setCharAscii(")");
            this.setColAscii(Color.white);
        }
        if  (this.getModele().compareTo("polearm") == 0)   {
            // The polearm has the highest attack base (7) and the highest weight (15), giving
            // thrown damage 7 at bonus 0.
            this.setBonusAtk(7 + bonusMagic);
            this.setPoids(15);
            this.setMissileDmg((int)(this.getPoids()*0.5) + bonusMagic);
            this.setResistanceMat(80 + bonusMagic*20);
            this.setStructureMat(140 + bonusMagic*20);
            this.setTrueNames("Arme d'hast +"+bonusMagic, "Polearm +"+bonusMagic);
            this.setCharAscii(")");
            this.setColAscii(Color.white);
        }
        if  (this.getModele().compareTo("quarterstaff") == 0)   {
            this.setBonusAtk(3 + bonusMagic);
            this.setPoids(2);
            // A weight of 2 halves to 1, so a +0 quarterstaff throws for 1.
            this.setMissileDmg((int)(this.getPoids()*0.5) + bonusMagic);
            this.setResistanceMat(60 + bonusMagic*20);
            this.setStructureMat(100 + bonusMagic*20);
            this.setTrueNames("Baton +"+bonusMagic, "Quarterstaff +"+bonusMagic);
            this.setCharAscii(")");
            this.setColAscii(Color.white);
        }
        if  (this.getModele().compareTo("shortaxe") == 0)   {
            this.setBonusAtk(4 + bonusMagic);
            this.setPoids(2);
            // Short axe thrown damage is a fixed 5 plus the bonus, well above the 1 its weight of
            // 2 would give.
            this.setMissileDmg(5 + bonusMagic);
            this.setResistanceMat(100 + bonusMagic*20);
            this.setStructureMat(120 + bonusMagic*20);
            this.setTrueNames("Hache courte +"+bonusMagic, "Short Axe +"+bonusMagic);
            this.setCharAscii(")");
            this.setColAscii(Color.white);
        }
        if  (this.getModele().compareTo("shortsword") == 0)   {
            this.setBonusAtk(4 + bonusMagic);
            this.setPoids(2);
            // Short sword thrown damage is a fixed 2 plus the bonus, where halving its weight
            // would give 1.
            this.setMissileDmg(2 + bonusMagic);
            this.setResistanceMat(60 + bonusMagic*20);
            this.setStructureMat(80 + bonusMagic*20);
            this.setTrueNames("Epee courte +"+bonusMagic, "ShortSword +"+bonusMagic);
            this.setCharAscii(")");
            this.setColAscii(Color.white);
        }
        //___________________________________________________________________________________________________________
        this.setNiveau(this.getBonusAtk());
        //___________________________________________________________________________________________________________
        this.setId(Serialiseur.get_new_ID(this.getClassId()));

    }
}
//________________|________________________________|_________________________________|______________________________|
