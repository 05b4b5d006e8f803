package valroNo;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** What the selection screens show: the trade menu in the chosen language, an item's true name once identified. The hero starts at 28,58. */
public class EcransLangueTest {

	@Test
	void lEcranDeCommerceParleLaLangueChoisie() {
		boolean lang = CryptRL.lang;
		try {
			PanneauJeu jeu = Partie.nouvellePartie("Chaland");
			Human_Category marchand = new Human_Category(CryptRL.monde, false, "marchand", "Un marchand", "A trader", false, true, "", "", "");
			marchand.setCooX(29);
			marchand.setCooY(58);
			CryptRL.monde.grille[29][58].add(marchand);
			marchand.getCoffreCommerce().getContenu().add(ObjetsToucheTest.dague());
			ObjetsToucheTest.touches(jeu, "C6");
			CryptRL.lang = false;
			assertEquals("Acheter", jeu.texteLigne(jeu.selectListe.get(0)));
			CryptRL.lang = true;
			assertEquals("Buy", jeu.texteLigne(jeu.selectListe.get(0)));
			Partie.touche(jeu, 'a');
			assertEquals("Buy", jeu.selectTitreE);
			assertEquals("Acheter", jeu.selectTitre);
		} finally {
			CryptRL.lang = lang;
		}
	}

	@Test
	void lInventaireMontreLeVraiNomUneFoisIdentifie() {
		boolean lang = CryptRL.lang;
		try {
			PanneauJeu jeu = Partie.nouvellePartie("Alchimiste");
			Boisson b = new Boisson(false, "lesserhealingpotion", "potion rubis", "A red potion", true, "");
			CryptRL.monde.perso.getEquipementVect().add(b);
			Partie.touche(jeu, 'i');
			CryptRL.lang = true;
			assertEquals("A red potion", jeu.texteLigne(jeu.selectListe.get(0)));
			b.setIdentified(true);
			assertEquals("Lesser healing potion", jeu.texteLigne(jeu.selectListe.get(0)));
		} finally {
			CryptRL.lang = lang;
		}
	}
}
