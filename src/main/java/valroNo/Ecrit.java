package valroNo;

import java.awt.Color;

/**
 * Un écrit (classe 40): écriteau, lettre ou pierre tombale, avec son texte en français et en
 * anglais. Une tombe garde le nom du défunt (setNomCadavre).
 */
public class Ecrit extends Entite {
	private String texte;
	private String texteE;
	private String nomCadavre = "";

	public Ecrit(boolean brok, String modeleE, String name, String nameE, boolean visibleE, String tile, String texteFr, String texteEn) {
		setClassId(40);
		casse = brok;
		setModele(modeleE);
		setNom(name);
		setNomE(nameE);
		setVisible(visibleE);
		setTileStr(tile);
		texte = texteFr;
		texteE = texteEn;
		setCharAscii(modeleE.compareTo("standardpierretombale") == 0 ? "+" : "?");
		setColAscii(modeleE.compareTo("standardpierretombale") == 0 ? Color.gray : Color.white);
		setId(Serialiseur.get_new_ID(getClassId()));
	}

	/**
	 * Le texte à lire, dans la langue demandée (true: anglais).
	 */
	public String getTexte(boolean english) { return english ? texteE : texte; }
	public void setNomCadavre(String n) { nomCadavre = n; }
	public String getCharAscii() { return getVisible() ? charAscii : ""; }
}
