/*
 * Tests the game panel: messages filtered by language, character creation through its screen, a
 * start with no graveyard file, and the keys for zoom and night. It also covers the French and
 * English relabelling and saved settings read back the way the next start reads them.
 */
package valroNo;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.KeyEvent;
import java.io.FileInputStream;
import java.io.ObjectInputStream;

import org.junit.jupiter.api.Test;

public class PanneauJeuTest {

	@Test
	void leDebutMontreLesMessagesDansLaLangueChoisie() {
		CryptRL.lang = true;
		PanneauJeu p = new PanneauJeu();
		assertSame(p, CryptRL.monde.jeuPan);
		// as FramePrincipale's welcome lines, then a message of the game in both languages
		p.messagesPanel.remplissageMessages("KNOW THE SHORTCUTS", true, "white");
		p.messagesPanel.remplissageMessages("CONNAISSEZ LES RACCOURCIS", false, "white");
		CryptRL.lang = false;
		// Each message is kept or dropped by its language flag when it is sent. So Bienvenue, sent
		// while French was chosen, stays after switching back to English, and Welcome never shows.
		CryptRL.monde.message("Bienvenue", false, "green");
		CryptRL.monde.message("Welcome", true, "green");
		CryptRL.lang = true;
		String t = p.messagesPanel.zoneTexte.getText();
		assertTrue(t.contains("KNOW THE SHORTCUTS"));
		assertFalse(t.contains("CONNAISSEZ"));
		assertTrue(t.contains("Bienvenue"));
		assertFalse(t.contains("Welcome"));
	}

	@Test
	void nouvellePartieParLEcranDeCreation() {
		PanneauJeu p = Partie.nouvellePartie("  ");
		// an empty name is refused: the screen stays open and the game paused
		assertTrue(p.afficheCreationPersoBol);
		assertTrue(CryptRL.pause);
		// Backspace, then B, o, b and Enter give the name Bob, and the game starts unpaused at
		// 28,58.
		Partie.toucheCode(p, KeyEvent.VK_BACK_SPACE);
		Partie.touche(p, 'B');
		Partie.touche(p, 'o');
		Partie.touche(p, 'b');
		Partie.toucheCode(p, KeyEvent.VK_ENTER);
		Personnage perso = CryptRL.monde.perso;
		assertFalse(p.afficheCreationPersoBol);
		assertFalse(CryptRL.pause);
		assertTrue(CryptRL.jeuInit);
		assertEquals("Bob", perso.getNomPropre());
		assertEquals(28, perso.getCooX());
		assertEquals(58, perso.getCooY());
		assertTrue(CryptRL.monde.grille[28][58].contains(perso));
		assertEquals("Bob", p.resumestatsPanel.nomTxt.getText());
	}

	@Test
	void sansCimetiereLaPartieCommenceQuandMeme() {
		Partie.nouvellePartie("Avant");
		// The graveyard file is deleted after a first game, and a second game must still start
		// without it.
		new java.io.File("./graveyard/graveyard.dat").delete();
		PanneauJeu p = Partie.nouvellePartie("Sola");
		assertFalse(p.afficheCreationPersoBol);
		assertTrue(CryptRL.monde.grille[28][58].contains(CryptRL.monde.perso));
	}

	@Test
	void optionsEtTouchesDeTest() throws Exception {
		PanneauJeu p = Partie.nouvellePartie("Zed");
		Partie.toucheAlt(p, 'b');
		Partie.toucheAlt(p, 'b');
		Partie.toucheAlt(p, 'v');
		// Two Alt+b presses and then Alt+v give a zoom of 64; Alt+n sets it back to 0.
		assertEquals(64, CryptRL.monde.zoom);
		Partie.toucheAlt(p, 'n');
		assertEquals(0, CryptRL.monde.zoom);
		Partie.touche(p, 'n');
		assertTrue(CryptRL.monde.getNuit());
		Partie.touche(p, 'j');
		assertFalse(CryptRL.monde.getNuit());

		// Français/English relabels the stats panel and the shortcuts list (FramePrincipale.updateLang's first line)
		p.updateStatPanelLang(false);
		assertEquals("Niveau", p.resumestatsPanel.nivLbl.getText());
		assertTrue(((String) p.raccourcisPanel.raccourcisVct.get(0)).contains("FRANCAIS"));
		p.updateStatPanelLang(true);
		assertEquals("Level", p.resumestatsPanel.nivLbl.getText());

		// Save Settings, then what the next start reads back
		CryptRL.reinerTrees = true;
		CryptRL.saveSettings();
		CryptRL.reinerTrees = false;
		// Reads ./settings/settings.dat as a start does; the flag was set false after saving, so
		// only the loaded settings can make it true again.
		ObjectInputStream in = new ObjectInputStream(new FileInputStream("./settings/settings.dat"));
		Preferences lu = (Preferences) in.readObject();
		in.close();
		lu.assignSettingsPC();
		assertTrue(CryptRL.reinerTrees);
		// Reset so the static flag does not carry into later tests.
		CryptRL.reinerTrees = false;
	}
}
