/*
 * Builds an elemental creature with class id 156: fixed enemy class ids, no handling, speech or
 * sapience, and, for the species "smallwaterelemental" only, three natural environments, stats
 * from Monster_Category.stats and aquatic set. The id is drawn last, from the class id.
 */
package valroNo;

import java.awt.Color;

/**
 *  Les élémentaires (classe 156): ils ne laissent pas de cadavre.
 */
public class ElementalCategory extends Creature
{
	public ElementalCategory(Monde world, boolean mort, String espece, String nom, String nomE, boolean hostiliteBol, boolean visible, String tileStr, String tileStrMort, String cri)
	{
		super(world, mort, espece, nom, nomE, hostiliteBol, visible, tileStr, tileStrMort, cri);
		setClassId(156);
		// Only a hostile elemental adds the hero's class id 150; 161, 163 and 164 are always
		// added.
		if(hostiliteBol) getEnnemiHereditairesAL().add(Integer.valueOf(150));
		getEnnemiHereditairesAL().add(Integer.valueOf(161));
		getEnnemiHereditairesAL().add(Integer.valueOf(163));
		getEnnemiHereditairesAL().add(Integer.valueOf(164));
		setPeutManipuler(false);
		setPeutParler(false);
		setSapiens(false);

		if(getEspece().compareTo("smallwaterelemental")==0){
			getNaturalEnvironnement().add(Integer.valueOf(5));
			getNaturalEnvironnement().add(Integer.valueOf(6));
			getNaturalEnvironnement().add(Integer.valueOf(7));
			Monster_Category.stats(this, 8, 10, 6, 4, 10, 5, 1, 200, "E", Color.blue);
			setAquatique(true);
		}
		setId(Serialiseur.get_new_ID(getClassId()));
	}

	@Override
	public ElementalCategory cloneElementalCategory()
	{
		// The blank has an empty species, so it skips the water branch, and it draws its own new
		// id before copie gets it.
		return (ElementalCategory)Monster_Category.copie(this, new ElementalCategory(monde, false, "", "", "", true, true, "", "", ""));
	}
}
