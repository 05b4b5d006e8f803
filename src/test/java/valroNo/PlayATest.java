package valroNo;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/**
 * Faults found playing the window: what the hero sees himself is not reported as a distant noise.
 */
public class PlayATest {

	@Test
	void leHerosQuiDeclencheUnPiegeNeLEntendPasDeLoin() {
		PanneauJeu p = Partie.nouvellePartie("Pieds");
		Monde monde = CryptRL.monde;
		monde.grille[29][58].clear();
		monde.grille[29][58].add(new Piege(monde, false, 0, 5, true, 100000, false, "piketrap", "Piege a pieux", "Impaling trap", false, "", ""));
		CryptRL.lang = true;
		Partie.touche(p, '6');
		String t = p.messagesPanel.texte();
		assertTrue(t.contains("triggers Impaling trap"));
		assertFalse(t.contains("You hear a trap"));
	}
}
