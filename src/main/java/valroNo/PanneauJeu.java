package valroNo;

import java.awt.*;
import java.util.*;
import javax.swing.*;

public class PanneauJeu extends JPanel {
	public boolean afficheCreationPersoBol;
	public boolean afficheLevelUpBol;
	public boolean afficheLoadBol;
	public boolean afficheSelectBol;
	public boolean afficheShortcutsBol;
	public boolean lookBol;
	public MapInGamePanel mapInGamePan;
	public JPanel mapPanel;
	public PanneauMessages messagesPanel;
	public PanneauResumeStats resumestatsPanel;
	public boolean teleportBol;
	public TerrainPanel terrainPanel;
	public PanneauJeu() { }
	public void changeMessagePanelSize(boolean a0) {  }
	public void demandePAUSE_CREATURE(Entite a0, ArrayList a1, int a2) {  }
	public void demandePAUSE_TELEPORT_ACTIVABLE(String[] a0) {  }
	public void demandeSelectTalk_Trade(Entite a0) {  }
	public void demandeTeleporteur() {  }
	public void resizeRaccourcisPanel(boolean a0) {  }
	public void updateStatPanelLang(boolean a0) {  }

	// Selection screen (afficheSelectBol): lists liste (Entite by name, other objects by toString()); Enter on a line calls
	// CryptRL.monde.perso.choixSelection(action, chosen); Escape cancels.
	public void demandeSelection(Vector liste, String titre, String titreE, int action) { }
	// Direction prompt: the next keypad key 1-9 (5 = the hero's own cell) calls perso.choixDirection(action, dx, dy); Escape cancels.
	public void demandeDirection(int action, String txt, String txtE) { }
	// Target cursor (monde.getCibleurBoolean/getCibleurPt): the keypad moves it, Enter calls perso.choixCible(action, cell); Escape cancels.
	public void demandeCible(int action) { }

	// Answers for action codes 400 and above go to the game panel itself instead of the hero.
	void choixSelectionJeu(int action, Object choix) { }
	void choixCibleJeu(int action, Point cible) { }
	// ---- load (issue 8): the load screen, opened when the menu sets afficheLoadBol
	// ---- end load
	// ---- teleport (issue 4)
	// ---- end teleport
	// ---- trade (issue 6)
	// ---- end trade
}
