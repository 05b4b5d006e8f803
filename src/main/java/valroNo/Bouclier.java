/*
 * Defines shield items in the same way as armour. The constructor tags the object with class id 74
 * and marks it usable as a shield. It then reads the model string to pick defence, weight,
 * spell-casting penalty, material toughness and names, adding the magic bonus to several of them.
 * It sets the level from the resulting defence and finally requests an id. cloneBouclier builds a
 * placeholder round shield and copies this object's fields onto it.
 */
package valroNo;

import java.awt.Color;

public class Bouclier extends Objet
{
		
	@Override
	public Bouclier cloneBouclier()
	{
		// "roundshield" matches none of the constructor's four models, so this placeholder gets no
		// model stats. Every relevant field is then overwritten from this object, while the new id
		// requested by the constructor is kept.
		Bouclier leClone = new Bouclier(false,"roundshield","Un bouclier rond","RoundShield",0,true,"./images/boucliers/shield5.gif");
		
		leClone.setMagicBonus(this.getMagicBonus());
		leClone.setNiveau(this.getNiveau());
		leClone.setBonusDef(this.getBonusDef());
		leClone.setPoids(this.getPoids());
		// Missile damage is copied here although the constructor never sets it, so any value
		// assigned elsewhere survives cloning.
		leClone.setMissileDmg(this.getMissileDmg());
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
          leClone.setColAscii(this.getColAscii());
          leClone.setCharAscii(this.getCharAscii());
          leClone.setCursed(this.getCursed());
          leClone.setUseAsShield(this.getUseAsShield());
          leClone.setModificateurSpellCasting(this.getModificateurSpellCasting());
		
		return leClone;
		
	}
	
	public Bouclier(boolean casse,
					String modele,
					String nom,
					String nomE,
					int bonusMagic,
					boolean visible,
					String tileStr)
	{
		super(casse,modele,nom,nomE,bonusMagic,visible,tileStr);
                // The class id is needed by the id request at the end of the constructor, so it is
                // set first.
                setClassId(74);
                setUseAsShield(true);
		setMagicBonus(bonusMagic);
		
		// Models are matched exactly and case-sensitively. An unmatched model skips all four
		// blocks.
		if ( this.getModele().compareTo("targetshield") == 0 )
		{
			setBonusDef(1+bonusMagic);
			setPoids(2);
            // The spell-casting penalty mirrors the base defence, running from −1 for a target
            // shield to −4 for a wall shield.
            setModificateurSpellCasting(-1);
            setResistanceMat(50+bonusMagic*20);
			setStructureMat(80+bonusMagic*20);
			setTrueNames("Bouclier rond +"+bonusMagic,"TargetShield +"+bonusMagic);
        setCharAscii("]");
        setColAscii(Color.white); // eventuellement changer de couleur selon le type de bouclier...
		}
		if ( this.getModele().compareTo("normalshield") == 0 )
		{
			setBonusDef(2+bonusMagic);
			setPoids(5);
            setModificateurSpellCasting(-2);
            setResistanceMat(60+bonusMagic*20);
			setStructureMat(90+bonusMagic*20);
			setTrueNames("Bouclier moyen +"+bonusMagic,"Standard Shield +"+bonusMagic);
        setCharAscii("]");
        setColAscii(Color.white); // eventuellement changer de couleur selon le type de bouclier...
		}
		if ( this.getModele().compareTo("fullshield") == 0 )
		{
			// For a full shield +1, defence is 3+1=4, resistance is 70+20=90 and structure is
			// 100+20=120, so the level below becomes 4.
			setBonusDef(3+bonusMagic);
			setPoids(7);
            setModificateurSpellCasting(-3);
            setResistanceMat(70+bonusMagic*20);
			setStructureMat(100+bonusMagic*20);
			setTrueNames("Grand Bouclier +"+bonusMagic,"FullShield +"+bonusMagic);
        setCharAscii("]");
        setColAscii(Color.white); // eventuellement changer de couleur selon le type de bouclier...
		}
		if ( this.getModele().compareTo("wallshield") == 0 )
		{
			setBonusDef(4+bonusMagic);
			setPoids(10);
            setModificateurSpellCasting(-4);
            setResistanceMat(80+bonusMagic*20);
			setStructureMat(110+bonusMagic*20);
			setTrueNames("Targe +"+bonusMagic,"WallShield +"+bonusMagic);
        setCharAscii("]");
        setColAscii(Color.white); // eventuellement changer de couleur selon le type de bouclier...
		}
		
		// The level reads the defence set by the matched block, so this line must stay after the
		// model tests.
		setNiveau(getBonusDef());
		setId(valroNo.Serialiseur.get_new_ID(getClassId()));
		
	}	
		
		
}
