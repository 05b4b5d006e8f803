/*
 * Otherworldly horrors as class-153 creatures. The constructor gives them a fixed list of
 * hereditary enemy classes, night vision, sapience and every natural terrain type. It then applies
 * stats for the tentaclesphere or stellarlarva species. Power is derived from intelligence
 * afterwards, and a new id is taken; cloning copies onto a blank instance through
 * Monster_Category.copie.
 */
package valroNo;

import java.awt.Color;

/**
 *  Les horreurs venues d'ailleurs (classe 153).
 */
public class CthulianCategory extends Creature
{
	public CthulianCategory(Monde world, boolean mort, String espece, String nom, String nomE, boolean hostiliteBol, boolean visible, String tileStr, String tileStrMort, String cri)
	{
		super(world, mort, espece, nom, nomE, hostiliteBol, visible, tileStr, tileStrMort, cri);
		setClassId(153);
		// Class 150 is added only when the creature is hostile.
		if(hostiliteBol) getEnnemiHereditairesAL().add(Integer.valueOf(150));
		// These six enemy classes are added whatever the hostility flag.
		getEnnemiHereditairesAL().add(Integer.valueOf(151));
		getEnnemiHereditairesAL().add(Integer.valueOf(157));
		getEnnemiHereditairesAL().add(Integer.valueOf(158));
		getEnnemiHereditairesAL().add(Integer.valueOf(161));
		getEnnemiHereditairesAL().add(Integer.valueOf(163));
		getEnnemiHereditairesAL().add(Integer.valueOf(164));
		setPeutManipuler(false);
		setPeutParler(false);
		setSapiens(true);
		setNightvision(true);
		setNaturalEnvironnement(TypesStratMap.tousLesTypesNat());

		if(getEspece().compareTo("tentaclesphere")==0){ Monster_Category.stats(this, 15, 14, 8, 12, 15, 6, 1, 300, "X", Color.magenta); }
		if(getEspece().compareTo("stellarlarva")==0){ Monster_Category.stats(this, 10, 10, 6, 8, 12, 5, 1, 100, "w", Color.cyan); setVolant(true); }
		// This must follow the stats call, which sets intelligence: a tentaclesphere with
		// intelligence 12 gets 24 power, and starts full.
		setMaxPower(getIntelligence()*2);
		setCurrentPower(getMaxPower());
		setId(Serialiseur.get_new_ID(getClassId()));
	}

	@Override
	public CthulianCategory cloneCthulianCategory()
	{
		// The blank's empty species skips the stats blocks, so its power comes out from whatever
		// intelligence the constructor leaves; copie then carries this creature's state over.
		return (CthulianCategory)Monster_Category.copie(this, new CthulianCategory(monde, false, "", "", "", true, true, "", "", ""));
	}
}
