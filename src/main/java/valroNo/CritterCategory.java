/*
 * Small animals as class-152 creatures. The constructor sets traits shared by every critter: no
 * hands, no speech, not sapient, and at home in every natural terrain type. It then applies the
 * stats of the species named by the espece string through Monster_Category.stats and takes a new
 * id. Cloning builds a blank instance and copies this one onto it with Monster_Category.copie.
 */
package valroNo;

import java.awt.Color;

/**
 *  Les bestioles (classe 152): chauves-souris, rats, cafards, escargots.
 */
public class CritterCategory extends Creature
{
	public CritterCategory(Monde world, boolean mort, String espece, String nom, String nomE, boolean hostiliteBol, boolean visible, String tileStr, String tileStrMort, String cri)
	{
		super(world, mort, espece, nom, nomE, hostiliteBol, visible, tileStr, tileStrMort, cri);
		setClassId(152);
		// Only hostile critters get class 150 added to their hereditary enemies.
		if(hostiliteBol) getEnnemiHereditairesAL().add(Integer.valueOf(150));
		setPeutManipuler(false);
		setPeutParler(false);
		setSapiens(false);
		setNaturalEnvironnement(TypesStratMap.tousLesTypesNat());

		// The arguments are level, strength, dexterity, intelligence, constitution, sight, speed
		// and weight; a bat is level 1, dexterity 8, sight 6, speed 2, weight 1. An unknown
		// species gets no stats or glyph here.
		if(getEspece().compareTo("bat")==0){ stats(1, 1, 8, 2, 1, 6, 2, 1, "b", Color.gray); setVolant(true); setNightvision(true); }
		if(getEspece().compareTo("giantbat")==0){ stats(3, 3, 8, 2, 3, 6, 2, 5, "B", Color.gray); setVolant(true); setNightvision(true); }
		if(getEspece().compareTo("bug")==0){ stats(0, 1, 2, 1, 1, 3, 1, 1, "c", Color.orange); }
		if(getEspece().compareTo("rat")==0){ stats(0, 1, 4, 1, 1, 4, 1, 1, "r", Color.gray); setNightvision(true); }
		if(getEspece().compareTo("escargotgeant")==0){ stats(1, 2, 1, 1, 4, 2, 1, 20, "S", Color.green); }
		// The id comes after setClassId(152), since get_new_ID uses the class id.
		setId(Serialiseur.get_new_ID(getClassId()));
	}

	private void stats(int niveau, int force, int dex, int intel, int consti, int vue, int rapidite, int poids, String car, Color col)
	{
		Monster_Category.stats(this, niveau, force, dex, intel, consti, vue, rapidite, poids, car, col);
	}

	@Override
	public CritterCategory cloneCritterCategory()
	{
		// The blank has an empty species, so none of the species blocks run before copie fills it.
		return (CritterCategory)Monster_Category.copie(this, new CritterCategory(monde, false, "", "", "", true, true, "", "", ""));
	}
}
