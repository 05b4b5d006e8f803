/*
 * Defines body armour items. The constructor reads the model string to pick base defence, weight,
 * material toughness, spell-casting penalty and display names, and scales several of these by the
 * magic bonus. It then derives the level and requests an id keyed on class id 71. cloneArmure
 * builds a placeholder armour and overwrites its fields with this object's values.
 */
package valroNo;

import java.awt.Color;

public class Armure extends Objet
{
		
	@Override
	public Armure cloneArmure()
	{
		// These constructor arguments only produce a valid object. Every stat they set is
		// overwritten below. The clone keeps the new id its own constructor requested, since no id
		// is copied from this object.
		Armure leClone = new Armure(false,"softleather","Armure de cuir","Soft leather armor",0,true,"./images/armors/leatherArmor.gif");
		
		leClone.setMagicBonus(this.getMagicBonus());
		leClone.setNiveau(this.getNiveau());
		leClone.setBonusDef(this.getBonusDef());
		leClone.setPoids(this.getPoids());
		leClone.setResistanceMat(this.getResistanceMat());
		leClone.setStructureMat(this.getStructureMat());
		leClone.setTrueNames(this.getTrueName(),this.getTrueNameE());
		leClone.setModele( this.getModele() );
		leClone.setNom( this.getNom() );
    		leClone.setNomE( this.getNomE() );
    		leClone.setCasse(null, this.getCasse() );
    		leClone.setVisible( this.getVisible() );
    		leClone.setTileStr( this.getTileStr() );
    		leClone.setTileStrCasse( this.getTileStrCasse() );
    		leClone.setModificateurSpellCasting( this.getModificateurSpellCasting());
        leClone.setColAscii(this.getColAscii());
        leClone.setCharAscii(this.getCharAscii());
        leClone.setCursed(this.getCursed());
        leClone.setUseAsArmor(this.getUseAsArmor());

		return leClone;
		
	}	
	

	public Armure(boolean casse,
                      String modele,
                      String nom,
                      String nomE,
                      int bonusMagic,
                      boolean visible,
                      String tileStr)
	{
		super(casse,modele,nom,nomE,bonusMagic,visible,tileStr);
                // The class id must be set before the id request at the end of the constructor,
                // which reads it.
                setClassId(71);
                setUseAsArmor(true);
		setMagicBonus(bonusMagic);
		// Each model test is an exact, case-sensitive match. A model matching none of the four
		// names runs no block, so defence, weight, names and glyph keep the values left by the
		// superclass constructor.
		if ( this.getModele().compareTo("softleather") == 0 )
		{
			setBonusDef(3+bonusMagic);
			setPoids(7);
			// Each magic point adds 20 to both resistance and structure, but only 1 to defence.
			setResistanceMat(50+bonusMagic*20);
			setStructureMat(120+bonusMagic*20);
			setTrueNames("Armure de cuir +"+bonusMagic,"Leather armor +"+bonusMagic);
                        setModificateurSpellCasting(0);
        setCharAscii("]");
        setColAscii(Color.white); // eventuellement changer de couleur selon le type d'armure...
		}
		if ( this.getModele().compareTo("hardleather") == 0 )
		{
			setBonusDef(4+bonusMagic);
			setPoids(9);
			setResistanceMat(60+bonusMagic*20);
			setStructureMat(120+bonusMagic*20);
			setTrueNames("Armure de cuir bouilli +"+bonusMagic,"Hard leather armor +"+bonusMagic);
                        setModificateurSpellCasting(-1);
        setCharAscii("]");
        setColAscii(Color.white); // eventuellement changer de couleur selon le type d'armure...
		}
		if ( this.getModele().compareTo("mail") == 0 )
		{
			// For mail +2, defence is 6+2=8, resistance is 80+40=120 and structure is 200+40=240,
			// so the level set below becomes 8.
			setBonusDef(6+bonusMagic);
			setPoids(15);
			setResistanceMat(80+bonusMagic*20);
			setStructureMat(200+bonusMagic*20);
			setTrueNames("Cotte de mailles +"+bonusMagic,"Mail armor +"+bonusMagic);
                        setModificateurSpellCasting(-2);
        setCharAscii("]");
        setColAscii(Color.white); // eventuellement changer de couleur selon le type d'armure...
		}
		if ( this.getModele().compareTo("plate") == 0 )
		{
			setBonusDef(8+bonusMagic);
			setPoids(30);
			setResistanceMat(80+bonusMagic*20);
			setStructureMat(400+bonusMagic*20);
			setTrueNames("Armure de plaques +"+bonusMagic,"Plate armor +"+bonusMagic);
                        setModificateurSpellCasting(-3);
        setCharAscii("]");
        setColAscii(Color.white); // eventuellement changer de couleur selon le type d'armure...
		}		
		// This must follow the model blocks because the level copies the defence they computed; a
		// +1 plate armour gets level 9.
		setNiveau(getBonusDef());
		// The id is requested last, using the class id set at the top.
		setId(valroNo.Serialiseur.get_new_ID(getClassId()));
	}
     
}
