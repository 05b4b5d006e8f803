package valroNo;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.KeyEvent;

import org.junit.jupiter.api.Test;

class PlayCTeleportTest {
	@Test
	void parcheminDeTeleportationDemandeLaCible() {
		PanneauJeu jeu = Partie.nouvellePartie("Tel");
		Monde monde = CryptRL.monde;
		EcritMagique parchemin = new EcritMagique(false, "magicscroll", "Parchemin", "Magic scroll", true, "./images/ecritsmagiques/scroll2.gif", new Spell("customteleport", "Teleportation Parametrable", "Custom Teleportation", "./sons/detect.wav", "./imagesGUI/sorts/teleport1.gif"));
		monde.perso.getEquipementVect().add(parchemin);
		Partie.touche(jeu, 'r');
		Partie.touche(jeu, 'a');
		System.out.println("cibleBol=" + jeu.cibleBol + " cibleurBol=" + monde.cibleurBol + " pause=" + CryptRL.pause + " mondePause=" + monde.mondePause + " tp=" + jeu.teleportBol + " sel=" + jeu.afficheSelectBol + " mort=" + monde.perso.getMort() + " dir=" + jeu.directionBol);
		int x = monde.perso.getCooX();
		Partie.toucheCode(jeu, KeyEvent.VK_NUMPAD6);
		Partie.toucheCode(jeu, KeyEvent.VK_ENTER);
		System.out.println("x " + x + " -> " + monde.perso.getCooX() + " cibleBol=" + jeu.cibleBol);
	}
}
