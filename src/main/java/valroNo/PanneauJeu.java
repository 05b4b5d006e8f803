package valroNo;

import java.awt.*;
import java.awt.event.*;
import java.util.*;
import javax.swing.*;

/**
 * The game panel: terrain view, equipment or shortcuts panel, stats summary, side map, messages and
 * the in-game strategic map, plus the screens painted in place of the terrain view (character
 * creation, level up, selection) and the keyboard handler of the whole game.
 */
public class PanneauJeu extends JPanel implements KeyListener {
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
	EquipementPanel equipementPanel;
	PanneauRaccourcis raccourcisPanel;
	// Screens (creation, level up, selection, which also lists the saved games) are drawn here, in place of the terrain view.
	JPanel ecranPanel;

	// panneau des messages: plus grand quand les sons sont coupes
	boolean messagesGrand = false;
	boolean messagesEtendus = false;

	// creation du personnage
	String nomSaisi = "";
	// ecran de selection
	Vector selectListe = new Vector();
	String selectTitre = "", selectTitreE = "";
	int selectAction = 0, selectIndex = 0;
	// direction demandee
	boolean directionBol = false;
	int directionAction = 0;
	// curseur de cible
	boolean cibleBol = false;
	int cibleAction = 0;
	// pause demandee par une creature qui a touche le heros: la chaine reprend a la touche suivante
	Entite pauseSuivante;
	ArrayList pauseListe;
	int pauseIndex;

	public PanneauJeu() {
		setLayout(null);
		setBackground(Color.black);
		CryptRL.monde.jeuPan = this;

		// Added first, so it is drawn over the other panels.
		mapInGamePan = new MapInGamePanel();
		mapInGamePan.setVisible(false);
		add(mapInGamePan);

		messagesPanel = new PanneauMessages(this);
		add(messagesPanel);

		raccourcisPanel = new PanneauRaccourcis(this);
		raccourcisPanel.setBounds(640, 0, 195, 480);
		raccourcisPanel.setVisible(false);
		add(raccourcisPanel);

		ecranPanel = new JPanel() {
			protected void paintComponent(Graphics g) {
				dessineEcran(g);
			}
		};
		ecranPanel.setBounds(0, 0, 640, 480);
		ecranPanel.setVisible(false);
		add(ecranPanel);

		terrainPanel = new TerrainPanel();
		terrainPanel.setBounds(0, 0, 640, 480);
		terrainPanel.setVisible(false);
		add(terrainPanel);

		equipementPanel = new EquipementPanel();
		equipementPanel.setBounds(640, 0, 195, 480);
		add(equipementPanel);

		resumestatsPanel = new PanneauResumeStats();
		resumestatsPanel.setBounds(835, 0, 189, 280);
		add(resumestatsPanel);

		mapPanel = new JPanel() {
			protected void paintComponent(Graphics g) {
				dessineCarte(g);
			}
		};
		mapPanel.setBounds(835, 280, 189, 200);
		add(mapPanel);

		changeMessagePanelSize(!CryptRL.sonsBol);
		addComponentListener(new ComponentAdapter() {
			public void componentResized(ComponentEvent e) {
				etendMessages(messagesEtendus);
			}
		});
		updateStatPanelLang(CryptRL.lang);

		// The menus only set the screen flags: this timer shows the matching panels (no timer headless: the keys do it).
		if (!GraphicsEnvironment.isHeadless()) new javax.swing.Timer(100, new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				miseAJourEcrans();
			}
		}).start();

		setFocusable(true);
		addKeyListener(this);
		requestFocus();
	}

	// Children overlap (screens, the extended messages and shortcuts panels), so a child repaint goes through this panel.
	public boolean isOptimizedDrawingEnabled() {
		return false;
	}

	/** Shows the screen panel, the shortcuts panel or the equipment panel as the flags say. */
	void miseAJourEcrans() {
		if (afficheLoadBol && !afficheSelectBol) ecranChargement();
		boolean ecran = afficheCreationPersoBol || afficheLevelUpBol || afficheSelectBol;
		// no terrain view before a game
		boolean terrain = !ecran && (CryptRL.jeuInit || CryptRL.jeuInit2);
		if (ecranPanel.isVisible() != ecran) ecranPanel.setVisible(ecran);
		if (terrainPanel.isVisible() != terrain) terrainPanel.setVisible(terrain);
		// the settings read at the start (no ./sons/: sounds off) and Default Settings change sonsBol without the Sounds item
		if (messagesGrand == CryptRL.sonsBol) changeMessagePanelSize(!CryptRL.sonsBol);
		if (ecran) ecranPanel.repaint();
		if (raccourcisPanel.isVisible() != afficheShortcutsBol) {
			raccourcisPanel.setVisible(afficheShortcutsBol);
			equipementPanel.setVisible(!afficheShortcutsBol);
			if (!afficheShortcutsBol) resizeRaccourcisPanel(false);
		}
	}

	/** true when sounds go off: the messages area takes all the room under the terrain view; false leaves 40 pixels free. */
	public void changeMessagePanelSize(boolean grand) {
		messagesGrand = grand;
		etendMessages(messagesEtendus);
	}

	/** The messages area grows upward over the terrain view while the mouse is over it. */
	void etendMessages(boolean etendu) {
		messagesEtendus = etendu;
		int hauteurMessages = Math.max(getHeight(), 670) - 480 - (messagesGrand ? 0 : 40);
		if (etendu) messagesPanel.setBounds(0, 180, 1024, 300 + hauteurMessages);
		else messagesPanel.setBounds(0, 480, 1024, hauteurMessages);
		messagesPanel.revalidate();
		repaint();
	}

	public void resizeRaccourcisPanel(boolean etendu) {
		int largeur = etendu ? 520 : 195;
		raccourcisPanel.setBounds(835 - largeur, 0, largeur, 480);
		raccourcisPanel.scroll.setBounds(5, 5, largeur - 10, 410);
		// the panel widens to the left: OK keeps its place on screen
		raccourcisPanel.okBtn.setBounds(largeur - 145, 420, 100, 20);
		raccourcisPanel.revalidate();
		repaint();
	}

	public void updateStatPanelLang(boolean eng) {
		resumestatsPanel.updateLang(eng);
		if (eng) raccourcisPanel.raccEng();
		else raccourcisPanel.raccFr();
		ecranPanel.repaint();
	}

	/** The side map: monde.mapGrid as TerrainPanel writes it (0 open and seen, 1 not seen or behind a wall, 2 the player, 3 stairs or hole, 4 water, 5 tree, 6 creature). */
	void dessineCarte(Graphics g) {
		g.setColor(Color.black);
		g.fillRect(0, 0, mapPanel.getWidth(), mapPanel.getHeight());
		int[][] grid = CryptRL.monde.mapGrid;
		if (grid == null || !(CryptRL.jeuInit || CryptRL.jeuInit2)) return;
		Color[] couleurs = { Color.darkGray, Color.black, Color.yellow, Color.orange, new Color(60, 90, 255), new Color(0, 140, 0), Color.red };
		int cote = Math.min(mapPanel.getWidth() - 4, mapPanel.getHeight() - 4);
		for (int x = 0; x < grid.length; x++) {
			for (int y = 0; y < grid[x].length; y++) {
				int code = grid[x][y];
				if (code < 0 || code > 6 || code == 1) continue;
				g.setColor(couleurs[code]);
				int x0 = 2 + x * cote / grid.length, y0 = 2 + y * cote / grid[x].length;
				g.fillRect(x0, y0, Math.max(1, 2 + (x + 1) * cote / grid.length - x0), Math.max(1, 2 + (y + 1) * cote / grid[x].length - y0));
			}
		}
	}

	/** The open screen, drawn in place of the terrain view. */
	void dessineEcran(Graphics g) {
		boolean en = CryptRL.lang;
		g.setColor(Color.black);
		g.fillRect(0, 0, ecranPanel.getWidth(), ecranPanel.getHeight());
		g.setColor(Color.green);
		g.setFont(new Font("Monospaced", Font.BOLD, 18));
		if (afficheCreationPersoBol) {
			g.drawString(en ? "CHARACTER CREATION" : "CREATION DU PERSONNAGE", 40, 60);
			g.setFont(new Font("Monospaced", Font.PLAIN, 16));
			g.setColor(Color.white);
			g.drawString((en ? "Name: " : "Nom : ") + nomSaisi + "_", 40, 120);
			g.setColor(Color.green);
			g.drawString(en ? "Type a name, then Enter" : "Tapez un nom, puis Entree", 40, 180);
		} else if (afficheLevelUpBol) {
			g.drawString(en ? "LEVEL UP !" : "NIVEAU SUPERIEUR !", 40, 60);
			g.setFont(new Font("Monospaced", Font.PLAIN, 16));
			g.drawString((en ? "Level " : "Niveau ") + (CryptRL.monde.perso.getNiveau() + 1), 40, 120);
			g.drawString(en ? "Press Enter" : "Appuyez sur Entree", 40, 180);
		} else if (afficheSelectBol) {
			g.drawString(en ? selectTitreE : selectTitre, 20, 30);
			g.setFont(new Font("Monospaced", Font.PLAIN, 14));
			int debut = Math.max(0, selectIndex - 22);
			for (int i = debut; i < selectListe.size() && i < debut + 23; i++) {
				int y = 60 + (i - debut) * 17;
				if (i == selectIndex) {
					g.setColor(Color.darkGray);
					g.fillRect(15, y - 13, 610, 17);
				}
				g.setColor(i == selectIndex ? Color.yellow : Color.white);
				g.drawString((i < 26 ? (char) ('a' + i) + ") " : "   ") + texteLigne(selectListe.get(i)), 20, y);
			}
			g.setColor(Color.green);
			g.drawString(en ? "8/2 or arrows: move   Enter or letter: choose   Escape: cancel" : "8/2 ou fleches : deplacer   Entree ou lettre : choisir   Echap : annuler", 20, 465);
		}
	}

	/** A selection line: an Entite by the name the hero knows in the language (its true name once identified), a DoubleString by its text, anything else by toString(). */
	String texteLigne(Object o) {
		if (o instanceof Entite) return CryptRL.monde.perso.nom((Entite) o, CryptRL.lang);
		if (o instanceof DoubleString) return CryptRL.lang ? ((DoubleString) o).s1 : ((DoubleString) o).s2;
		return String.valueOf(o);
	}

	// ==== keyboard ====

	public void keyTyped(KeyEvent e) { }
	public void keyReleased(KeyEvent e) { }

	/** Screens first, then the game keys when a game runs. */
	public void keyPressed(KeyEvent e) {
		Monde monde = CryptRL.monde;
		char c = e.getKeyChar();
		int code = e.getKeyCode();
		if (mapInGamePan.isVisible()) {
			mapInGamePan.off();
			return;
		}
		if (afficheCreationPersoBol) {
			toucheCreation(e);
			return;
		}
		if (afficheLevelUpBol) {
			if (code == KeyEvent.VK_ENTER) {
				afficheLevelUpBol = false;
				monde.perso.monteeDeNiveau();
				resumestatsPanel.miseAJour();
			}
			return;
		}
		if (afficheSelectBol) {
			toucheSelection(e);
			return;
		}
		if (afficheLoadBol) {
			ecranChargement();
			miseAJourEcrans();
			return;
		}
		if (teleportBol) return;
		if (pauseSuivante != null) {
			// la chaine des creatures reprend
			Entite suivante = pauseSuivante;
			pauseSuivante = null;
			monde.mondePause = false;
			suivante.tour_Creature(monde, pauseListe, pauseIndex);
			resumestatsPanel.miseAJour();
			return;
		}
		if (c == '?') {
			// as Help > Shortcuts
			mapInGamePan.off();
			lookBol = false;
			afficheShortcutsBol = true;
			CryptRL.pauseEquipAffich = true;
			miseAJourEcrans();
			return;
		}
		if (e.isAltDown() && c == 'L') {
			ouvreLoad();
			return;
		}
		if (!(CryptRL.jeuInit || CryptRL.jeuInit2) || CryptRL.pause || monde.perso.getMort() || monde.mondePause) return;
		int[] dir = direction(e);
		terrainPanel.farLook = false; // the keyboard far look (F) names the cell until the next key
		if (directionBol) {
			if (code == KeyEvent.VK_ESCAPE) directionBol = false;
			else if (dir != null) {
				directionBol = false;
				monde.perso.choixDirection(directionAction, dir[0], dir[1]);
			}
		} else if (cibleBol) {
			toucheCible(e, dir);
		} else if (e.isAltDown() && toucheAlt(c)) {
		} else if (dir != null) {
			monde.perso.deplacement(dir[0], dir[1]);
		} else if (c == ' ') {
			monde.perso.testerCompteurRapidite();
		} else if (c == '>' || c == '<') {
			monde.prendreEscalier(c == '>');
		} else if (c == 'm') {
			afficheShortcutsBol = false;
			mapInGamePan.on();
		} else if (c == 'j' || c == 'n') {
			monde.setNuit(c == 'n');
		} else if (!monde.perso.toucheObjets(e) && !monde.perso.toucheMonde(e)) {
			monde.perso.toucheMagie(e);
		}
		resumestatsPanel.miseAJour();
	}

	/** Keypad 1-9 (chars or numpad codes) as {dx, dy}, y growing downward; null for another key. */
	int[] direction(KeyEvent e) {
		int n = -1;
		char c = e.getKeyChar();
		if (c >= '1' && c <= '9') n = c - '0';
		else if (e.getKeyCode() >= KeyEvent.VK_NUMPAD1 && e.getKeyCode() <= KeyEvent.VK_NUMPAD9) n = e.getKeyCode() - KeyEvent.VK_NUMPAD0;
		if (n < 0 || e.isAltDown()) return null;
		return new int[] { (n - 1) % 3 - 1, 1 - (n - 1) / 3 };
	}

	/** Alt keys: S save, v b n zoom out, in and back, g memory figures; false for another key. */
	boolean toucheAlt(char c) {
		Monde monde = CryptRL.monde;
		if (c == 'S') {
			// as Menu > Save, whose guard the game keys already passed
			mapInGamePan.off();
			Serialiseur.saveGame(monde);
		} else if (c == 'v') {
			monde.zoom = monde.zoom - 64;
		} else if (c == 'b') {
			monde.zoom = monde.zoom + 64;
		} else if (c == 'n') {
			monde.zoom = 0;
		} else if (c == 'g') {
			Runtime r = Runtime.getRuntime();
			long mo = 1024 * 1024;
			String s = (r.totalMemory() - r.freeMemory()) / mo + " / " + r.totalMemory() / mo + " / " + r.maxMemory() / mo;
			monde.message("Memoire utilisee / allouee / max (Mo) : " + s + " ; images hors cache : " + terrainPanel.oldDisplayCount, false, "white");
			monde.message("Memory used / allocated / max (MB): " + s + " ; tiles loaded outside the cache: " + terrainPanel.oldDisplayCount, true, "white");
		} else {
			return false;
		}
		return true;
	}

	/** As Menu > Load (keyPressed has already refused it while another screen is open): closes the map and look mode, sets the messages size, LOS on, then the load screen. */
	void ouvreLoad() {
		mapInGamePan.off();
		changeMessagePanelSize(!CryptRL.sonsBol);
		lookBol = false;
		CryptRL.losOn = true;
		afficheLoadBol = true;
		CryptRL.pause = true;
		ecranChargement();
		miseAJourEcrans();
	}

	/** Creation screen: letters, digits, space, '-' and '\'' make the name; Backspace erases; Enter confirms. */
	void toucheCreation(KeyEvent e) {
		char c = e.getKeyChar();
		if (e.getKeyCode() == KeyEvent.VK_ENTER) {
			String nom = nomSaisi.trim();
			if (nom.length() == 0) {
				CryptRL.monde.message("Il faut un nom pour commencer", false, "red");
				CryptRL.monde.message("A name is needed to start", true, "red");
				return;
			}
			nouveauPersonnage(nom);
		} else if (e.getKeyCode() == KeyEvent.VK_BACK_SPACE) {
			if (nomSaisi.length() > 0) nomSaisi = nomSaisi.substring(0, nomSaisi.length() - 1);
		} else if (e.getKeyCode() == KeyEvent.VK_ESCAPE && CryptRL.jeuInit) {
			// back to the running game
			afficheCreationPersoBol = false;
			CryptRL.pause = false;
		} else if ((Character.isLetterOrDigit(c) || c == ' ' || c == '-' || c == '\'') && nomSaisi.length() < 20) {
			nomSaisi = nomSaisi + c;
		}
		ecranPanel.repaint();
	}

	/** Confirms the creation screen: the hero, the first map, then the game view. */
	void nouveauPersonnage(String nom) {
		Monde monde = new Monde(this); // a new game keeps no level, fallen creature or turn of the last one
		CryptRL.monde = monde;
		Personnage p = new Personnage(monde);
		p.setNomPropre(nom);
		monde.perso = p;
		monde.mondePause = false;
		monde.cibleurBol = false;
		pauseSuivante = null;
		directionBol = false;
		cibleBol = false;
		CryptRL.chargementPremierTerrainPERSO(nom);
		monde.preparationNiveau(); // the creatures read from the file act on this world
		p.ecritSol();
		CryptRL.jeuInit = true;
		nomSaisi = "";
		afficheCreationPersoBol = false;
		CryptRL.pause = false;
		resumestatsPanel.miseAJour();
		miseAJourEcrans();
		requestFocus();
	}

	/** Selection screen keys: 8/2 or arrows move, Enter or a line's letter chooses, Escape cancels. */
	void toucheSelection(KeyEvent e) {
		char c = e.getKeyChar();
		int code = e.getKeyCode();
		int choix = -1;
		if (code == KeyEvent.VK_ESCAPE) {
			afficheSelectBol = false;
		} else if (c == '8' || code == KeyEvent.VK_UP || code == KeyEvent.VK_NUMPAD8) {
			if (selectIndex > 0) selectIndex--;
		} else if (c == '2' || code == KeyEvent.VK_DOWN || code == KeyEvent.VK_NUMPAD2) {
			if (selectIndex < selectListe.size() - 1) selectIndex++;
		} else if (code == KeyEvent.VK_ENTER) {
			choix = selectIndex;
		} else if (c >= 'a' && c <= 'z' && !e.isAltDown()) {
			choix = c - 'a';
		}
		if (choix >= 0 && choix < selectListe.size()) {
			// closed first, so that the answer may open another screen
			afficheSelectBol = false;
			if (selectAction >= 400) choixSelectionJeu(selectAction, selectListe.get(choix));
			else CryptRL.monde.perso.choixSelection(selectAction, selectListe.get(choix));
		}
		miseAJourEcrans();
		resumestatsPanel.miseAJour();
	}

	/** Target cursor keys: the keypad moves the cursor (5 keeps it), Enter chooses the cell, Escape cancels. */
	void toucheCible(KeyEvent e, int[] dir) {
		Monde monde = CryptRL.monde;
		Point pt = monde.cibleurPt;
		if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
			cibleBol = false;
			monde.cibleurBol = false;
		} else if (e.getKeyCode() == KeyEvent.VK_ENTER) {
			cibleBol = false;
			monde.cibleurBol = false;
			if (cibleAction >= 400) choixCibleJeu(cibleAction, new Point(pt));
			else monde.perso.choixCible(cibleAction, new Point(pt));
		} else if (dir != null) {
			int x = Math.max(0, Math.min(monde.getTG() - 1, pt.x + dir[0]));
			int y = Math.max(0, Math.min(monde.getTG() - 1, pt.y + dir[1]));
			monde.cibleurPt = new Point(x, y);
		}
	}

	// Selection screen (afficheSelectBol): lists liste (Entite by name, other objects by toString()); Enter on a line calls
	// CryptRL.monde.perso.choixSelection(action, chosen); Escape cancels.
	public void demandeSelection(Vector liste, String titre, String titreE, int action) {
		selectListe = liste;
		selectTitre = titre;
		selectTitreE = titreE;
		selectAction = action;
		selectIndex = 0;
		afficheSelectBol = true;
		miseAJourEcrans();
	}
	// Direction prompt: the next keypad key 1-9 (5 = the hero's own cell) calls perso.choixDirection(action, dx, dy); Escape cancels.
	public void demandeDirection(int action, String txt, String txtE) {
		CryptRL.monde.message(txt, false, "white");
		CryptRL.monde.message(txtE, true, "white");
		directionAction = action;
		directionBol = true;
	}
	// Target cursor (monde.getCibleurBoolean/getCibleurPt): the keypad moves it, Enter calls perso.choixCible(action, cell); Escape cancels.
	public void demandeCible(int action) {
		Monde monde = CryptRL.monde;
		cibleAction = action;
		cibleBol = true;
		monde.cibleurPt = new Point(monde.perso.getCooX(), monde.perso.getCooY());
		monde.cibleurBol = true;
	}

	/**
	 * Called by the creature chain instead of the next creature's turn. When the creature that has
	 * just acted hit the hero, the world pauses and the next key resumes the chain; otherwise the
	 * chain goes straight on.
	 */
	public void demandePAUSE_CREATURE(Entite suivante, ArrayList liste, int index) {
		Entite precedente = (Entite) liste.get(index - 1);
		if (precedente instanceof Creature && ((Creature) precedente).getCetteCreatureProvoqueUnePause()) {
			((Creature) precedente).setCetteCreatureProvoqueUnePause(false);
			pauseSuivante = suivante;
			pauseListe = liste;
			pauseIndex = index;
			CryptRL.monde.mondePause = true;
		} else {
			suivante.tour_Creature(CryptRL.monde, liste, index);
		}
	}

	public void demandePAUSE_TELEPORT_ACTIVABLE(String[] cible) { teleportationActivable(cible); }
	public void demandeSelectTalk_Trade(Entite npc) { CryptRL.monde.perso.demandeCommerce(npc); } // the trade screen is in Personnage's world section
	public void demandeTeleporteur() { // answered by teleportationCible
		CryptRL.monde.message("Où se téléporter ? Pavé numérique puis Entrée, Echap annule", false, "white");
		CryptRL.monde.message("Teleport where? Keypad then Enter, Escape cancels", true, "white");
		demandeCible(401);
	}

	// Answers for action codes 400 and above go to the game panel itself instead of the hero.
	void choixSelectionJeu(int action, Object choix) { if (action == 400) chargementPartie((String) choix); }
	void choixCibleJeu(int action, Point cible) { if (action == 401) teleportationCible(cible); }
	// ---- load: the load screen, opened when the menu sets afficheLoadBol
	/**
	 * The load screen, for the key handler while afficheLoadBol (and Alt L): the saved games go to
	 * the selection screen (action 400); with none, a message and the screen closes.
	 */
	void ecranChargement() {
		afficheLoadBol = false;
		if (CryptRL.jeuInit || CryptRL.jeuInit2) CryptRL.pause = false;
		Vector parties = Serialiseur.listeParties();
		if (parties.isEmpty()) {
			CryptRL.monde.message("Aucune partie sauvegardée dans ./saves/", false, "white");
			CryptRL.monde.message("No saved game in ./saves/", true, "white");
		} else {
			demandeSelection(parties, "Charger une partie", "Load a game", 400);
		}
	}

	/**
	 * The chosen save becomes CryptRL.monde, with this panel, and the game goes on.
	 */
	void chargementPartie(String nom) {
		Monde m = (Monde) Serialiseur.lectureZip("./saves/", nom);
		m.jeuPan = this;
		CryptRL.monde = m;
		pauseSuivante = null; // no pause, prompt or cursor of the last game goes on in this one
		directionBol = false;
		cibleBol = false;
		if (CryptRL.jeuInit2 == false) CryptRL.ambiance();
		CryptRL.jeuInit2 = true;
		CryptRL.jeuInit = true;
		CryptRL.pause = false;
		m.perso.ecritSol(); // as a new game: no "YOU ARE DEAD" of the last hero
		CryptRL.stockImage.creationImagesCat(m);
		m.message("Partie chargée: " + nom, false, "white");
		m.message("Game loaded: " + nom, true, "white");
	}
	// ---- end load
	// ---- teleport
	/**
	 * Fixed teleporter: {"+","0","+","0","-","2","37","31"} is sign and value of the shift of world
	 * X, Y and Z, then the cell reached.
	 */
	void teleportationActivable(String[] cible) {
		Monde monde = CryptRL.monde;
		if (cible.length < 8) { // the editor's catalogue gives its teleporter no destination
			monde.message("Ce téléporteur ne mène nulle part", false, "white");
			monde.message("This teleporter leads nowhere", true, "white");
			return;
		}
		teleportBol = true;
		monde.message("Vous êtes téléporté", false, "blue");
		monde.message("You are teleported", true, "blue");
		monde.allerNiveau(monde.perso.indexTerrainX + decalage(cible[0], cible[1]), monde.perso.indexTerrainY + decalage(cible[2], cible[3]),
				monde.perso.indexTerrainZ + decalage(cible[4], cible[5]), Integer.parseInt(cible[6]), Integer.parseInt(cible[7]));
		teleportBol = false;
		monde.perso.arrivee();
		monde.perso.testerCompteurRapidite();
	}

	int decalage(String signe, String valeur) {
		if (signe.compareTo("-") == 0) return -Integer.parseInt(valeur);
		return Integer.parseInt(valeur);
	}

	/**
	 * customteleport: the cell picked with the target cursor (action 401), if nothing stands there.
	 * The spell left its cast time to this answer.
	 */
	void teleportationCible(Point cible) {
		Monde monde = CryptRL.monde;
		if (monde.perso.ilYAUnObstacle(monde, cible)) {
			monde.message("Impossible de se téléporter là", false, "red");
			monde.message("You cannot teleport there", true, "red");
		} else {
			teleportBol = true;
			monde.allerNiveau(monde.perso.indexTerrainX, monde.perso.indexTerrainY, monde.perso.indexTerrainZ, (int) cible.getX(), (int) cible.getY());
			teleportBol = false;
			monde.message("Vous vous téléportez", false, "blue");
			monde.message("You teleport", true, "blue");
			monde.perso.arrivee();
		}
		monde.perso.retourPourTempsLancementSort(16); // customteleport's level (Spell)
	}
	// ---- end teleport
}
