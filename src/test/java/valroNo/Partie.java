package valroNo;

import java.awt.event.KeyEvent;

/**
 * Test helper: a new game through the creation screen and keys sent straight to the game panel's
 * key handler (headless, no window).
 */
public class Partie {

	static boolean cartesRecreees = false;

	/** The first run's steps once per JVM (Rebuild test maps, the strategical editor's Save, Reload strategical map), then a new game as Menu > Start and the creation screen do. */
	public static PanneauJeu nouvellePartie(String nom) {
		if (!cartesRecreees) {
			CryptRL.recreateWorld();
			cartesRecreees = true;
		}
		if (CryptRL.getStratMap() == null) { // unless a test has saved and reloaded its own
			Strategic_Editor.sauvegarder(new StrategicalMap());
			CryptRL.loadStrategicalMap();
		}
		// a creature of the map that hits the hero would take the next key; the tests of that pause set it again
		CryptRL.pauseWhenCreatHitBol = false;
		PanneauJeu jeu = new PanneauJeu();
		// what Menu > Start does
		jeu.afficheCreationPersoBol = true;
		CryptRL.pause = true;
		for (int i = 0; i < nom.length(); i++)
			touche(jeu, nom.charAt(i));
		toucheCode(jeu, KeyEvent.VK_ENTER);
		return jeu;
	}

	public static void touche(PanneauJeu jeu, char c) {
		envoie(jeu, Character.isUpperCase(c) ? KeyEvent.SHIFT_DOWN_MASK : 0, KeyEvent.getExtendedKeyCodeForChar(c), c);
	}

	public static void toucheAlt(PanneauJeu jeu, char c) {
		envoie(jeu, KeyEvent.ALT_DOWN_MASK | (Character.isUpperCase(c) ? KeyEvent.SHIFT_DOWN_MASK : 0), KeyEvent.getExtendedKeyCodeForChar(c), c);
	}

	/** A key given by its code, with the character AWT gives it (Enter, Escape, Backspace, space, numpad digits). */
	public static void toucheCode(PanneauJeu jeu, int code) {
		char c = KeyEvent.CHAR_UNDEFINED;
		if (code == KeyEvent.VK_ENTER) c = '\n';
		else if (code == KeyEvent.VK_ESCAPE) c = 27;
		else if (code == KeyEvent.VK_BACK_SPACE) c = '\b';
		else if (code == KeyEvent.VK_SPACE) c = ' ';
		else if (code >= KeyEvent.VK_NUMPAD0 && code <= KeyEvent.VK_NUMPAD9) c = (char) ('0' + code - KeyEvent.VK_NUMPAD0);
		envoie(jeu, 0, code, c);
	}

	static void envoie(PanneauJeu jeu, int modificateurs, int code, char c) {
		KeyEvent e = new KeyEvent(jeu, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), modificateurs, code, c);
		jeu.getKeyListeners()[0].keyPressed(e);
	}
}
