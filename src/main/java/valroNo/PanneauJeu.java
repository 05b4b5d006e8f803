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
}
