/*
 * Builds a class-90 trap from the given fields, shows it as a red "^" in text mode, and takes a
 * fresh id from Serialiseur once every field is set. When aleatoire is true and a world is given,
 * complexity and damage are redrawn from the world's danger, and an explosivetrap also gets a new
 * radius of 1 to 3.
 */
package valroNo;

import java.awt.Color;

/**
 * Un piège (classe 90): explosivetrap, teleporttrap, piketrap, trou. Son déclenchement est
 * Monde.declencheurPiege. Tiré au hasard (aleatoire), sa portée, ses dégâts et sa complexité
 * suivent le danger du monde.
 */
public class Piege extends Entite {
	private int rayon;
	private int degats;

	public Piege(Monde monde, boolean aleatoire, int rayonP, int degatsP, boolean actif, int complexite, boolean detecteP, String modeleP, String nomP, String nomEP, boolean visibleP, String tile, String son) {
		setClassId(90);
		rayon = rayonP;
		degats = degatsP;
		actifPiege = actif;
		complexitePiege = complexite;
		setModele(modeleP);
		setNom(nomP);
		setNomE(nomEP);
		setVisible(visibleP);
		setTileStr(tile);
		setSonActivation(son);
		setCharAscii("^");
		setColAscii(Color.red);
		if (aleatoire && monde != null) {
			int danger = Math.max(1, monde.calculDanger());
			// Danger is floored at 1 above, so the ranges never collapse: with danger 2,
			// complexity falls in 1..40 and damage in 10..29.
			complexitePiege = (int)(Math.random() * danger * 20) + 1;
			degats = (int)(Math.random() * danger * 10) + danger * 5;
			if (modeleP.compareTo("explosivetrap") == 0) rayon = (int)(Math.random() * 3) + 1;
		}
		setId(Serialiseur.get_new_ID(getClassId()));
	}

	public boolean getActifPiege() { return actifPiege; }
	public void setActifPiege(boolean a) { actifPiege = a; }
	public int getComplexitePiege() { return complexitePiege; }
	public int getRayon() { return rayon; }
	public int getDegats() { return degats; }
	public String getCharAscii() { return getVisible() ? charAscii : ""; }
}
