/*
 * Food item whose weight, and so its nutrition, comes from its model name; effetNourriture applies
 * that nutrition to any eater but messages only the hero.
 */
package valroNo;

import java.awt.Color;

/**
 * La nourriture (classe 81): manger baisse la faim de poids*20, jamais sous 0.
 */
public class Nourriture extends Comestible {

	public Nourriture(boolean brok, String modeleN, String name, String nameE, boolean visibleN, String tile) {
		super(brok, modeleN, name, nameE, visibleN, tile);
		setClassId(81);
		setCharAscii("%");
		setColAscii(Color.orange);
		setPoids(2);
		if (modeleN.compareTo("mushroom") == 0) setPoids(1);
		if (modeleN.compareTo("ration") == 0) setPoids(10);
		if (modeleN.compareTo("potiron") == 0) setPoids(8);
		// Example: "potiron" gives weight 8, so nutrition 160; an unlisted model keeps weight 2,
		// nutrition 40.
		setNutrition(getPoids() * 20);
		setTrueNames(name, nameE);
		setIdentified(true);
		// The ID is asked for class 81, so setClassId must run first.
		setId(Serialiseur.get_new_ID(getClassId()));
	}

	public Nourriture cloneNourriture() {
		// Weight and nutrition are recomputed from the model.
		return new Nourriture(getCasse(), getModele(), getNom(), getNomE(), getVisible(), getTileStr());
	}

	public void effetNourriture(Entite mangeur, Monde monde) {
		// Example: hunger 30, nutrition 40 gives hunger 0.
		if (mangeur.getFaim() - getNutrition() >= 0) mangeur.setFaim(mangeur.getFaim() - getNutrition());
		else mangeur.setFaim(0);
		if (mangeur == monde.perso) {
			monde.message("Miam... (diminution de " + getNutrition() + " points de faim)", false, "green");
			monde.message("Yum... (you lose " + getNutrition() + " hunger points)", true, "green");
		}
	}
}
