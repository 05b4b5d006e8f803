/*
 * Defines gold as an Objet with class id 73, shown as a yellow $, with weight 0 and very high
 * material resistance and structure. The constructor registers a new id last. cloneGold builds a
 * fresh gold item from fixed arguments and then copies the source's fields onto it, including the
 * gold amount.
 */
package valroNo;

import java.awt.Color;

public class Gold	extends Objet
{		

	//Methodes//
    //Constructeur
    public Gold(boolean casse,
                String modele,
                String nom,
                String nomE,
                int bonusMagic,
                boolean visible,
                String tileStr
                )
   {
    super(casse, modele, nom, nomE, bonusMagic,visible, tileStr);
    
    // Class id 73 is the value Human_Category checks to take gold out of a merchant's chest.
    setClassId(73);
    
    setCharAscii("$");
    setColAscii(Color.yellow);  
    setResistanceMat(1000000);
    setStructureMat(1000000);
    setTrueNames("Or","Gold");
    setPoids(0);
    
    //Enregistrement dans la base de donnees
    setId(Serialiseur.get_new_ID(getClassId()));
    } 


     public Gold cloneGold() 
     { 
        Gold leClone = new Gold(false, 
                "gold", 
                "Or", 
                "Gold", 
                0, 
                true,
     			"./images/special/gold.gif");

        leClone.setMagicBonus(getMagicBonus()); 	
        leClone.setNiveau(getNiveau()); 
        leClone.setBonusAtk(getBonusAtk()); 
        leClone.setPoids(getPoids()); 
        leClone.setMissileDmg(getMissileDmg());
        leClone.setResistanceMat(getResistanceMat()); 
        leClone.setStructureMat(getStructureMat());    

        leClone.setTrueNames(getTrueName(),getTrueNameE()); 
        leClone.setModele(getModele()); 
        leClone.setNom(getNom() ); 
        leClone.setNomE(getNomE() ); 
        // The clone takes the source's broken flag, with null passed as the first argument.
        leClone.setCasse(null,getCasse() ); 
        leClone.setVisible(getVisible() ); 
        leClone.setTileStr(getTileStr() ); 
        leClone.setTileStrCasse(getTileStrCasse() );

        leClone.setColAscii(getColAscii() ); 
        leClone.setCharAscii(getCharAscii() );
        leClone.setCursed(getCursed());
        leClone.setUseAsWeapon(getUseAsWeapon());
        // The amount of gold is carried over, so the clone holds the same quantity as the source.
        leClone.setQuantiteOr(getQuantiteOr());
        
     return leClone;
    } 




}
