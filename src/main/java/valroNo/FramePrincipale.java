/*
 * Builds the game's main window and routes every menu choice to the shared game state. The
 * constructor sets the starting check marks, fills seven menus and registers the frame as the
 * listener for every item. It then adds the game panel and prints the welcome messages.
 * actionPerformed matches each event's command text against the item labels in both languages. It
 * flips static flags on CryptRL and then sets the check mark from the new flag value. updateLang
 * renames the items, which also changes the command strings that actionPerformed must recognise.
 */
package valroNo;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

/**
 * Fenetre principale du programme
 * 
 *         Fenetre = GUI Ecouteur d'evenements isole du reste du programme
 */

public class FramePrincipale extends JFrame implements ActionListener {

	/** Panneau principal de jeu */
	private PanneauJeu jeuPan;

	// >>> Menu >>>>>>>>>>>>>>>>>>>>>>>>>>

	/* Barre du haut */
	JMenuItem mniStart = new JMenuItem("Start");
	/**
	 * Every item and check box below leaves its action command unset, so Swing reports the visible
	 * label as the command; a label change in updateLang therefore has to be matched in
	 * actionPerformed.
	 */
	JMenuItem mniLoad = new JMenuItem("Load");
	JMenuItem mniSave = new JMenuItem("Save");
	JMenuItem mniHELP = new JMenuItem("Shortcuts");
	JMenuItem mniQuitter = new JMenuItem("Exit");

	/**
	 * In the Editor menu, this rebuilds the basic maps through CryptRL.recreateWorld with no
	 * game-state guard, then reports the rebuild in both languages.
	 */
	JMenuItem mniREB = new JMenuItem("Rebuild test maps");

	/**
	 * Reloads the strategical map through CryptRL.loadStrategicalMap at any time, because its
	 * handler has no pause or initialisation check.
	 */
	JMenuItem mniRLS = new JMenuItem("Reload strategical map");

	JMenuItem mniCREDITS = new JMenuItem("Credits");

	/**
	 * Menu
	 */
	JMenu mnuMenu = new JMenu("Menu");

	/**
	 * Options visuelles
	 */
	JMenu mnuOptions = new JMenu("Visual Options");

	/**
	 * Menu des tests
	 */
	JMenu mnuTests = new JMenu("Tests");

	/**
	 * Menu des sons
	 */
	JMenu mnuSound = new JMenu("Sounds Options");

	/**
	 * Menu de l'editeur
	 */
	JMenu mnuEditor = new JMenu("Editor");

	/**
	 * Item de l'editeur
	 */
	JMenuItem mniEditor = new JMenuItem("Launch Editor");

	/**
	 * Item de l'editeur strategique
	 */
	JMenuItem mniStratEditor = new JMenuItem("Launch Strategical Editor");

	/**
	 * Options de jeu
	 */
	JMenu mnuGameOption = new JMenu("Gameplay Options");

	JMenu mnuHelp = new JMenu("Help");

	/**
	 * Requests a JVM collection, but only while a game is running and unpaused; otherwise the
	 * click does nothing and prints no message.
	 */
	JMenuItem mniGC = new JMenuItem("Garbage Collector");

	/**
	 * Opens the in-game strategical map panel and hides the shortcuts screen; its guard omits the
	 * initialisation check the other gameplay toggles use.
	 */
	JMenuItem mniMAP = new JMenuItem("Strategical Map");

	JMenuItem mniSaveSettings = new JMenuItem("Save Settings");
	JMenuItem mniDefaultSettings = new JMenuItem("Default Settings");

	/**
	 * Gameplay check boxes: each one mirrors a CryptRL flag, or the hero's permadeath for
	 * mniPerma, and changes it only while a game is running, unpaused and the hero alive.
	 */
	JCheckBoxMenuItem mniPauseCreature = new JCheckBoxMenuItem(
			"Pause when hit by a creature");
	JCheckBoxMenuItem mniPerma = new JCheckBoxMenuItem("Permadeath");
	JCheckBoxMenuItem mniSoundTracking = new JCheckBoxMenuItem(
			"Noises tracking IA");
	JCheckBoxMenuItem mniSleuthIa = new JCheckBoxMenuItem("Sleuth IA");

	/**
	 * Test menu check box that toggles CryptRL.testGRIDSBol; it starts unchecked and is cleared
	 * again whenever the guard refuses the click.
	 */
	JCheckBoxMenuItem mniTESTGRID = new JCheckBoxMenuItem("Display Test Grid");
	JCheckBoxMenuItem mniLOS = new JCheckBoxMenuItem("LOS");

	JCheckBoxMenuItem mniAnimCre = new JCheckBoxMenuItem(
			"Creatures Moves Animation");

	/**
	 * Switches between ASCII and tile rendering via CryptRL.asciiBol; leaving ASCII needs the
	 * ./images/ folder to exist.
	 */
	JCheckBoxMenuItem mniASCII = new JCheckBoxMenuItem("ASCII");
	JCheckBoxMenuItem mniHBARS = new JCheckBoxMenuItem("Creatures Health Bars");

	JCheckBoxMenuItem mniSONS = new JCheckBoxMenuItem("Sounds");
	JCheckBoxMenuItem mniGUI = new JCheckBoxMenuItem("Change skin");
	JCheckBoxMenuItem mniSTEP = new JCheckBoxMenuItem("Step sounds");
	JCheckBoxMenuItem mniTREE = new JCheckBoxMenuItem("Reiner's Trees");
	JCheckBoxMenuItem mniSIZE = new JCheckBoxMenuItem("Big Tiles");
	JCheckBoxMenuItem mniRAIN = new JCheckBoxMenuItem("Rain display");

	/**
	 * The label holds both language names and updateLang never renames it, so the single command
	 * string matched at the language handler works in either language.
	 */
	JCheckBoxMenuItem mniLANG = new JCheckBoxMenuItem("Fran\u00e7ais/English");

	JCheckBoxMenuItem mniACOB = new JCheckBoxMenuItem(
			"Active out of screen creatures");
	JCheckBoxMenuItem mniACOB_Off_City = new JCheckBoxMenuItem(
			"Auto Active out of screen creatures OFF in cities");

	JCheckBoxMenuItem mniOrientation = new JCheckBoxMenuItem(
			"Creatures orientation");

	JCheckBoxMenuItem mniAStar = new JCheckBoxMenuItem("A* Pathfinding");

	/**
	 * Debug grid check boxes, one per CryptRL *_BOL flag of the same stem; none of them is renamed
	 * by updateLang, so each is matched by one fixed string.
	 */
	JCheckBoxMenuItem mnitestPathfindingGrid = new JCheckBoxMenuItem(
			"testPathfindingGrid");
	JCheckBoxMenuItem mnitestRadarCreatureGrid = new JCheckBoxMenuItem(
			"testRadarCreatureGrid");
	JCheckBoxMenuItem mnitestDestinationGrid = new JCheckBoxMenuItem(
			"testDestinationGrid");
	JCheckBoxMenuItem mnitestObjetsVusParCreatureGrid = new JCheckBoxMenuItem(
			"testObjetsVusParCreatureGrid");
	JCheckBoxMenuItem mnitestEnnemisVusParCreatureGrid = new JCheckBoxMenuItem(
			"testEnnemisVusParCreatureGrid");

	JCheckBoxMenuItem mnieauGrid = new JCheckBoxMenuItem("eauGrid");
	JCheckBoxMenuItem mnitrousSolGrid = new JCheckBoxMenuItem("trousSolGrid");
	JCheckBoxMenuItem mnitestDistancesPFGrid = new JCheckBoxMenuItem(
			"testDistancesPFGrid");
	JCheckBoxMenuItem mnitestSonGrid = new JCheckBoxMenuItem("testSonGrid");

	// <<< Menu <<<<<<<<<<<<<<<<<<<<<<<<<
	/**
	 * Constructeur
	 */
	public FramePrincipale() {

		// Initial marks are set without reading CryptRL's flags. The handlers decide from the
		// flags and not from the marks, so if the two differ, the first accepted click sets the
		// mark to the flag's new value, for example flag false with mark true gives mark true
		// after one click.
		mniPauseCreature.setSelected(true);
		mniPerma.setSelected(true);
		mniSoundTracking.setSelected(true);
		mniSleuthIa.setSelected(true);
		mniTESTGRID.setSelected(false);
		mniLOS.setSelected(true);
		mniAnimCre.setSelected(true);
		mniASCII.setSelected(false);
		mniHBARS.setSelected(true);
		mniSONS.setSelected(true);
		mniGUI.setSelected(false);
		mniSTEP.setSelected(false);
		mniTREE.setSelected(false);
		mniSIZE.setSelected(true);
		mniRAIN.setSelected(true);
		mniLANG.setSelected(true);
		mniACOB.setSelected(true);
		mniACOB_Off_City.setSelected(true);
		mniOrientation.setSelected(true);
		mniAStar.setSelected(true);
		mnitestPathfindingGrid.setSelected(false);
		mnitestRadarCreatureGrid.setSelected(false);
		mnitestDestinationGrid.setSelected(false);
		mnitestObjetsVusParCreatureGrid.setSelected(false);
		mnitestEnnemisVusParCreatureGrid.setSelected(false);

		mnieauGrid.setSelected(false);
		mnitrousSolGrid.setSelected(false);
		mnitestDistancesPFGrid.setSelected(false);
		mnitestSonGrid.setSelected(false);

		// The content pane receives the game panel once the menus are built.
		Container c = this.getContentPane();

		JMenuBar mnbBarre;

		// >>> Menu >>>>>>>>>>>>>>>>>>>>>>>>>
		mnbBarre = new JMenuBar();
		// The bar must be installed on the frame before items are added so the menus show when the
		// frame becomes visible at the end of the constructor.
		setJMenuBar(mnbBarre);

		mnbBarre.add(mnuMenu);

		mnbBarre.add(mnuGameOption);
		mnbBarre.add(mnuOptions);
		mnbBarre.add(mnuSound);
		mnbBarre.add(mnuEditor);
		mnbBarre.add(mnuTests);
		mnbBarre.add(mnuHelp);

		// Every item is registered with this same listener; an item left unregistered would fire
		// no event, because all dispatch happens in actionPerformed.
		mnuGameOption.add(mniSoundTracking);
		mniSoundTracking.addActionListener(this);

		mnuGameOption.add(mniPauseCreature);
		mniPauseCreature.addActionListener(this);

		mnuGameOption.add(mniPerma);
		mniPerma.addActionListener(this);

		mnuGameOption.add(mniSleuthIa);
		mniSleuthIa.addActionListener(this);

		mnuGameOption.add(mniACOB);
		mniACOB.addActionListener(this);

		mnuGameOption.add(mniACOB_Off_City);
		mniACOB_Off_City.addActionListener(this);

		mnuGameOption.add(mniOrientation);
		mniOrientation.addActionListener(this);

		mnuGameOption.add(mniAStar);
		mniAStar.addActionListener(this);

		mnuGameOption.add(mniMAP);
		mniMAP.addActionListener(this);

		// <<< Menu <<<<<<<<<<<<<<<<<<<<<<<<<<

		// >>> Menu >>>>>>>>>>>>>>>>>>>>>>>>>>
		mnuMenu.add(mniStart);
		// Exit is appended to this menu much later in the constructor, so it appears below the
		// settings items.
		mniStart.addActionListener(this);
		mnuMenu.add(mniSave);
		mniSave.addActionListener(this);
		mnuMenu.add(mniLoad);
		mniLoad.addActionListener(this);
		mnuMenu.add(mniLANG);
		mniLANG.addActionListener(this);

		mnuMenu.add(mniSaveSettings);
		mniSaveSettings.addActionListener(this);

		mnuMenu.add(mniDefaultSettings);
		mniDefaultSettings.addActionListener(this);

		mnuHelp.add(mniHELP);
		mniHELP.addActionListener(this);
		// <<< Menu <<<<<<<<<<<<<<<<<<<<<<<<<<

		// >>> Menu Options >>>>>>>>>>>>>>>>>

		mnuOptions.add(mniGUI);
		mniGUI.addActionListener(this);
		mnuOptions.add(mniTREE);
		mniTREE.addActionListener(this);
		mnuOptions.add(mniSIZE);
		mniSIZE.addActionListener(this);
		mnuOptions.add(mniHBARS);
		mniHBARS.addActionListener(this);

		mnuOptions.add(mniRAIN);
		mniRAIN.addActionListener(this);

		// <<< Menu Options <<<<<<<<<<<<<<<<<<<

		// >>> Menu des tests >>>>>>>>>>>>>>>>>>>>>>>>>>>
		mnuTests.add(mniTESTGRID);
		mniTESTGRID.addActionListener(this);

		// The nine debug grid boxes are all added first and then all registered; a new grid needs
		// both steps and a matching branch in actionPerformed.
		mnuTests.add(mnitestPathfindingGrid);
		mnuTests.add(mnitestRadarCreatureGrid);
		mnuTests.add(mnitestDestinationGrid);
		mnuTests.add(mnitestObjetsVusParCreatureGrid);
		mnuTests.add(mnitestEnnemisVusParCreatureGrid);
		mnuTests.add(mnieauGrid);
		mnuTests.add(mnitrousSolGrid);
		mnuTests.add(mnitestDistancesPFGrid);
		mnuTests.add(mnitestSonGrid);

		mnitestPathfindingGrid.addActionListener(this);
		mnitestRadarCreatureGrid.addActionListener(this);
		mnitestDestinationGrid.addActionListener(this);
		mnitestObjetsVusParCreatureGrid.addActionListener(this);
		mnitestEnnemisVusParCreatureGrid.addActionListener(this);
		mnieauGrid.addActionListener(this);
		mnitrousSolGrid.addActionListener(this);
		mnitestDistancesPFGrid.addActionListener(this);
		mnitestSonGrid.addActionListener(this);

		// LOS is added after the grids, so it appears at the bottom of the Tests menu.
		mnuTests.add(mniLOS);
		mniLOS.addActionListener(this);

		// <<< Menu des test <<<<<<<<<<<<<<<<<<<<<<<

		// >>> Menu Options >>>>>>>>>>>>>>>>>

		mnuOptions.add(mniAnimCre);
		// These two are appended to the Options menu after the Tests menu is filled, so they
		// follow Rain display in the Options list.
		mniAnimCre.addActionListener(this);
		mnuOptions.add(mniASCII);
		mniASCII.addActionListener(this);

		// <<< Menu Options <<<<<<<<<<<<<<<<<<<

		// >>> Menu sons >>>>>>>>>>>>>>>>>>>>>
		mnuSound.add(mniSONS);
		// Sounds and Step sounds form the whole Sounds menu; their handlers run even outside a
		// game, because neither has a guard.
		mniSONS.addActionListener(this);
		mnuSound.add(mniSTEP);
		mniSTEP.addActionListener(this);
		// <<< Menu sons <<<<<<<<<<<<<<<<<<<<<

		mnuEditor.add(mniREB);
		mniREB.addActionListener(this);
		mnuEditor.add(mniRLS);
		mniRLS.addActionListener(this);

		mnuHelp.add(mniCREDITS);
		mniCREDITS.addActionListener(this);

		mnuHelp.add(mniGC);
		mniGC.addActionListener(this);

		mnuMenu.add(mniQuitter);
		mniQuitter.addActionListener(this);

		mnuEditor.add(mniEditor);
		mniEditor.addActionListener(this);

		// >>> Menu de l'editeur strategique >>>>>>>>>>>>
		mnuEditor.add(mniStratEditor);
		mniStratEditor.addActionListener(this);
		// <<< Menu de l'editeur strategique <<<<<<<<<<<<

		// <<< Menu <<<<<<<<<<<<<<<<<<<<<<<<<

		// >>> Icone/image >>>>>>>>>>>
		ImageIcon image = new ImageIcon("./imagesGUI/spectrevert.gif");
		// The icon path is relative to the process working directory, like the other image and
		// sound paths in this class.
		setIconImage(image.getImage());

		// <<< Icone/image <<<<<<<<

		jeuPan = new PanneauJeu();

		// The panel exists before any handler can fire, because listeners only receive events once
		// the frame is shown below; actionPerformed relies on jeuPan being non-null.
		c.add(jeuPan);

		// Closing the window ends the whole JVM, the same effect as the Exit menu item.
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setTitle("CryptRL (alpha version)");
		setSize(1024, 725);

		// The frame is shown before the welcome text is posted, so these messages are the first
		// ones the message panel holds.
		setVisible(true);

		// Each message is sent through the panel with a flag and a colour name; here every welcome
		// line uses true and white.
		jeuPan.messagesPanel.remplissageMessages(
				"############ WELCOME ############", true, "white");

		jeuPan.messagesPanel.remplissageMessages("KNOW THE SHORTCUTS", true,
				"white");
		jeuPan.messagesPanel.remplissageMessages("KNOW THE MENU OPTIONS", true,
				"white");
		jeuPan.messagesPanel.remplissageMessages("DON'T RUN", true, "white");
		jeuPan.messagesPanel.remplissageMessages("BEWARE OF THE EVIL RABBIT",
				true, "white");
		jeuPan.messagesPanel.remplissageMessages(
				"#################################", true, "white");

		// On the Halloween switch, the greeting is posted with its image twice, English text with
		// true and French text with false. Otherwise a single image is posted with index 0.
		if (CryptRL.halloween) {

			jeuPan.messagesPanel.remplissageImage_et_Message(
					"./images/creatures/undead/ghostFun.gif",
					"HAPPY HALLOWEEN", true, "green");

			jeuPan.messagesPanel.remplissageImage_et_Message(
					"./images/creatures/undead/ghostFun.gif",
					"JOYEUX HALLOWEEN", false, "green");

		} else {
			jeuPan.messagesPanel.remplissageImage(
					"./images/ecrits/pancarte3.gif", 0);

		}

	}

	/**
	 * Traitements actions menu
	 */
	public void actionPerformed(ActionEvent e) {
		// Every branch below is a separate if, so each event is tested against all commands; only
		// the branch whose label equals the command text acts.
		String strCommand;

		// For a JCheckBoxMenuItem, Swing has already flipped the check mark before this runs, so
		// each branch rewrites the mark explicitly instead of trusting the clicked state.
		strCommand = e.getActionCommand();

		// compareTo(...) == 0 is an exact, case-sensitive string equality test.
		if (strCommand.compareTo("testPathfindingGrid") == 0) {

			// Standard guard: the world and the game are unpaused, the hero is alive, and at least
			// one of the two init flags is set. If CryptRL.monde or its perso is still null, this
			// line would throw before the check completes.
			if (!CryptRL.monde.mondePause && !CryptRL.pause
					&& !CryptRL.monde.perso.getMort()
					&& (CryptRL.jeuInit || CryptRL.jeuInit2)) {

				// The new value is the negation of the stored flag. For example, flag false leads
				// to mark true and flag true, whatever state the click left the mark in.
				if (CryptRL.testPathfindingGrid_BOL) {
					mnitestPathfindingGrid.setSelected(false);
					CryptRL.testPathfindingGrid_BOL = false;

				} else {
					mnitestPathfindingGrid.setSelected(true);
					CryptRL.testPathfindingGrid_BOL = true;

				}

			} else {
				// When the guard refuses, debug grids are always left unchecked, so the mark stays
				// off while the flag keeps its old value.
				mnitestPathfindingGrid.setSelected(false);

			}
		}
		if (strCommand.compareTo("testRadarCreatureGrid") == 0) {

			if (!CryptRL.monde.mondePause && !CryptRL.pause
					&& !CryptRL.monde.perso.getMort()
					&& (CryptRL.jeuInit || CryptRL.jeuInit2)) {

				if (CryptRL.testRadarCreatureGrid_BOL) {
					mnitestRadarCreatureGrid.setSelected(false);
					CryptRL.testRadarCreatureGrid_BOL = false;

				} else {
					mnitestRadarCreatureGrid.setSelected(true);
					CryptRL.testRadarCreatureGrid_BOL = true;

				}

			} else {
				mnitestRadarCreatureGrid.setSelected(false);

			}
		}
		if (strCommand.compareTo("testDestinationGrid") == 0) {

			if (!CryptRL.monde.mondePause && !CryptRL.pause
					&& !CryptRL.monde.perso.getMort()
					&& (CryptRL.jeuInit || CryptRL.jeuInit2)) {

				if (CryptRL.testDestinationGrid_BOL) {
					mnitestDestinationGrid.setSelected(false);
					CryptRL.testDestinationGrid_BOL = false;

				} else {
					mnitestDestinationGrid.setSelected(true);
					CryptRL.testDestinationGrid_BOL = true;

				}

			} else {
				mnitestDestinationGrid.setSelected(false);

			}
		}
		if (strCommand.compareTo("testObjetsVusParCreatureGrid") == 0) {

			if (!CryptRL.monde.mondePause && !CryptRL.pause
					&& !CryptRL.monde.perso.getMort()
					&& (CryptRL.jeuInit || CryptRL.jeuInit2)) {

				if (CryptRL.testObjetsVusParCreatureGrid_BOL) {
					mnitestObjetsVusParCreatureGrid.setSelected(false);
					CryptRL.testObjetsVusParCreatureGrid_BOL = false;

				} else {
					mnitestObjetsVusParCreatureGrid.setSelected(true);
					CryptRL.testObjetsVusParCreatureGrid_BOL = true;

				}

			} else {
				mnitestObjetsVusParCreatureGrid.setSelected(false);

			}
		}
		if (strCommand.compareTo("testEnnemisVusParCreatureGrid") == 0) {

			if (!CryptRL.monde.mondePause && !CryptRL.pause
					&& !CryptRL.monde.perso.getMort()
					&& (CryptRL.jeuInit || CryptRL.jeuInit2)) {

				if (CryptRL.testEnnemisVusParCreatureGrid_BOL) {
					mnitestEnnemisVusParCreatureGrid.setSelected(false);
					CryptRL.testEnnemisVusParCreatureGrid_BOL = false;

				} else {
					mnitestEnnemisVusParCreatureGrid.setSelected(true);
					CryptRL.testEnnemisVusParCreatureGrid_BOL = true;

				}

			} else {
				mnitestEnnemisVusParCreatureGrid.setSelected(false);

			}
		}

		if (strCommand.compareTo("eauGrid") == 0) {

			if (!CryptRL.monde.mondePause && !CryptRL.pause
					&& !CryptRL.monde.perso.getMort()
					&& (CryptRL.jeuInit || CryptRL.jeuInit2)) {

				if (CryptRL.eauGrid_BOL) {
					mnieauGrid.setSelected(false);
					CryptRL.eauGrid_BOL = false;

				} else {
					mnieauGrid.setSelected(true);
					CryptRL.eauGrid_BOL = true;

				}

			} else {
				mnieauGrid.setSelected(false);

			}
		}
		if (strCommand.compareTo("trousSolGrid") == 0) {

			if (!CryptRL.monde.mondePause && !CryptRL.pause
					&& !CryptRL.monde.perso.getMort()
					&& (CryptRL.jeuInit || CryptRL.jeuInit2)) {

				if (CryptRL.trousSolGrid_BOL) {
					mnitrousSolGrid.setSelected(false);
					CryptRL.trousSolGrid_BOL = false;

				} else {
					mnitrousSolGrid.setSelected(true);
					CryptRL.trousSolGrid_BOL = true;

				}

			} else {
				mnitrousSolGrid.setSelected(false);

			}
		}

		if (strCommand.compareTo("testDistancesPFGrid") == 0) {

			if (!CryptRL.monde.mondePause && !CryptRL.pause
					&& !CryptRL.monde.perso.getMort()
					&& (CryptRL.jeuInit || CryptRL.jeuInit2)) {

				if (CryptRL.testDistancesPFGrid_BOL) {
					mnitestDistancesPFGrid.setSelected(false);
					CryptRL.testDistancesPFGrid_BOL = false;

				} else {
					mnitestDistancesPFGrid.setSelected(true);
					CryptRL.testDistancesPFGrid_BOL = true;

				}

			} else {
				mnitestDistancesPFGrid.setSelected(false);

			}
		}

		if (strCommand.compareTo("testSonGrid") == 0) {

			if (!CryptRL.monde.mondePause && !CryptRL.pause
					&& !CryptRL.monde.perso.getMort()
					&& (CryptRL.jeuInit || CryptRL.jeuInit2)) {

				if (CryptRL.testSonGrid_BOL) {
					mnitestSonGrid.setSelected(false);
					CryptRL.testSonGrid_BOL = false;

				} else {
					mnitestSonGrid.setSelected(true);
					CryptRL.testSonGrid_BOL = true;

				}

			} else {
				mnitestSonGrid.setSelected(false);

			}
		}

		// The French label compared here is the exact text updateLang gives this item, so the save
		// works in both languages; it runs without any game-state guard.
		if (strCommand.compareTo("Save Settings") == 0
				|| strCommand.compareTo("Sauver pr\u00e9ferences") == 0) {
			CryptRL.saveSettings();

			jeuPan.messagesPanel.remplissageMessages("Settings saved", true,
					"white");
			jeuPan.messagesPanel.remplissageMessages("Préférences sauvées",
					false, "white");
		}

		if (strCommand.compareTo("Default Settings") == 0
				|| strCommand.compareTo("Préférences par défaut") == 0) {
			CryptRL.defaultSettings();

			jeuPan.messagesPanel.remplissageMessages("Default settings", true,
					"white");
			jeuPan.messagesPanel.remplissageMessages("Préférences par défaut",
					false, "white");
		}

		// Not renamed by updateLang, so one string suffices. Each status message is sent twice
		// with the same text, once with true and once with false, following the pattern of the
		// bilingual messages.
		if (strCommand.compareTo("A* Pathfinding") == 0) {

			if (!CryptRL.monde.mondePause && !CryptRL.pause
					&& !CryptRL.monde.perso.getMort()
					&& (CryptRL.jeuInit || CryptRL.jeuInit2)) {

				if (CryptRL.aStarBol) {
					mniAStar.setSelected(false);
					CryptRL.aStarBol = false;

					CryptRL.monde.message("A* Pathfinding OFF", true, "white");
					CryptRL.monde.message("A* Pathfinding OFF", false, "white");

				} else {
					mniAStar.setSelected(true);
					CryptRL.aStarBol = true;

					CryptRL.monde.message("A* Pathfinding ON", true, "white");
					CryptRL.monde.message("A* Pathfinding ON", false, "white");

				}

			} else {
				// On a refused click the mark is forced to checked, whatever the value of
				// aStarBol. The same fixed reset appears in the orientation, creature, sleuth,
				// noise, permadeath, pause, LOS and animation branches.
				mniAStar.setSelected(true);

			}

		}

		// Example: with lang false the item reads Orientation des créatures and fires that text,
		// which the second comparison catches.
		if (strCommand.compareTo("Creatures orientation") == 0
				|| strCommand.compareTo("Orientation des créatures") == 0) {

			if (!CryptRL.monde.mondePause && !CryptRL.pause
					&& !CryptRL.monde.perso.getMort()
					&& (CryptRL.jeuInit || CryptRL.jeuInit2)) {

				if (CryptRL.creaturesOrientation) {
					mniOrientation.setSelected(false);
					CryptRL.creaturesOrientation = false;

					CryptRL.monde.message("Creatures orientation OFF", true,
							"white");
					CryptRL.monde.message("Orientation des créatures OFF",
							false, "white");

				} else {
					mniOrientation.setSelected(true);
					CryptRL.creaturesOrientation = true;

					CryptRL.monde.message("Creatures orientation ON", true,
							"white");
					CryptRL.monde.message("Orientation des créatures ON",
							false, "white");

				}

			} else {
				mniOrientation.setSelected(true);
			}

		}

		// Matched in either language because updateLang renames this item; the flag it flips is
		// the automatic cities rule, separate from creatures_Hors_ecran_Actives in the next
		// branch.
		if (strCommand
				.compareTo("Auto Créatures hors écran actives OFF dans les villes") == 0
				|| strCommand
						.compareTo("Auto Active out of screen creatures OFF in cities") == 0) {

			if (!CryptRL.monde.mondePause && !CryptRL.pause
					&& !CryptRL.monde.perso.getMort()
					&& (CryptRL.jeuInit || CryptRL.jeuInit2)) {

				if (CryptRL.AUTOcreatures_Hors_ecran_ActivesOFF_CITIES) {
					mniACOB_Off_City.setSelected(false);
					CryptRL.AUTOcreatures_Hors_ecran_ActivesOFF_CITIES = false;

					CryptRL.monde
							.message(
									"Auto Active out of screen creatures OFF in cities OFF",
									true, "white");
					CryptRL.monde
							.message(
									"Auto Créatures hors écran actives OFF dans les villes OFF",
									false, "white");
				} else {
					mniACOB_Off_City.setSelected(true);
					CryptRL.AUTOcreatures_Hors_ecran_ActivesOFF_CITIES = true;

					CryptRL.monde
							.message(
									"Auto Active out of screen creatures OFF in cities ON",
									true, "white");
					CryptRL.monde
							.message(
									"Auto Créatures hors écran actives OFF dans les villes ON",
									false, "white");
				}

			} else
				mniACOB_Off_City.setSelected(true);

		}

		if (strCommand.compareTo("Créatures hors écran actives") == 0
				|| strCommand.compareTo("Active out of screen creatures") == 0) {

			if (!CryptRL.monde.mondePause && !CryptRL.pause
					&& !CryptRL.monde.perso.getMort()
					&& (CryptRL.jeuInit || CryptRL.jeuInit2)) {

				if (CryptRL.creatures_Hors_ecran_Actives) {
					mniACOB.setSelected(false);
					CryptRL.creatures_Hors_ecran_Actives = false;

					CryptRL.monde.message("Active out of screen creatures OFF",
							true, "white");
					CryptRL.monde.message("Créatures hors écran actives OFF",
							false, "white");
				} else {
					mniACOB.setSelected(true);
					CryptRL.creatures_Hors_ecran_Actives = true;

					CryptRL.monde.message("Active out of screen creatures ON",
							true, "white");
					CryptRL.monde.message("Créatures hors écran actives ON",
							false, "white");
				}

			} else
				mniACOB.setSelected(true);

		}

		if (strCommand.compareTo("IA Limier") == 0
				|| strCommand.compareTo("Sleuth IA") == 0) {

			if (!CryptRL.monde.mondePause && !CryptRL.pause
					&& !CryptRL.monde.perso.getMort()
					&& (CryptRL.jeuInit || CryptRL.jeuInit2)) {

				if (CryptRL.sleuthIA_bol) {
					mniSleuthIa.setSelected(false);
					CryptRL.sleuthIA_bol = false;
					CryptRL.monde.message("Sleuth IA OFF", true, "white");
					CryptRL.monde.message("IA Limier OFF", false, "white");

				} else {
					mniSleuthIa.setSelected(true);
					CryptRL.sleuthIA_bol = true;

					CryptRL.monde.message("Sleuth IA ON", true, "white");
					CryptRL.monde.message("IA Limier ON", false, "white");

				}

			} else
				mniSleuthIa.setSelected(true);

		}

		// The item opens the map only when unpaused and the hero is alive; it clears
		// afficheShortcutsBol first so the two overlays do not show together.
		if (strCommand.compareTo("Strategical Map") == 0
				|| strCommand.compareTo("Carte Stratégique") == 0) {
			if (!CryptRL.monde.mondePause && !CryptRL.pause
					&& !CryptRL.monde.perso.getMort()) {
				jeuPan.afficheShortcutsBol = false;
				jeuPan.mapInGamePan.on();
			}
		}

		// Runs at any time; the confirmation is posted directly to the message panel rather than
		// through CryptRL.monde.message.
		if (strCommand.compareTo("Reload strategical map") == 0
				|| strCommand.compareTo("Recharger la carte stratégique") == 0) {

			CryptRL.loadStrategicalMap();
			jeuPan.messagesPanel.remplissageMessages(
					"Strategical map reloaded", true, "white");
			jeuPan.messagesPanel.remplissageMessages(
					"Carte stratégique rechargée", false, "white");

		}

		if (strCommand.compareTo("Garbage Collector") == 0) {

			if (!CryptRL.monde.mondePause && !CryptRL.pause
					&& !CryptRL.monde.perso.getMort()
					&& (CryptRL.jeuInit || CryptRL.jeuInit2)) {
				// Runtime.gc only requests a collection; the message is printed right after the
				// call returns.
				Runtime.getRuntime().gc();
				CryptRL.monde.message("GARBAGE COLLECTION DONE", true, "white");
				CryptRL.monde
						.message("GARBAGE COLLECTION DONE", false, "white");
			}

		}

		if (strCommand.compareTo("Noises tracking IA") == 0
				|| strCommand.compareTo("Pistage des bruits") == 0) {

			if (!CryptRL.monde.mondePause && !CryptRL.pause
					&& !CryptRL.monde.perso.getMort()
					&& (CryptRL.jeuInit || CryptRL.jeuInit2)) {

				if (CryptRL.noiseTracking) {
					mniSoundTracking.setSelected(false);
					CryptRL.noiseTracking = false;

					// Only the OFF message warns that features depending on noise tracking are
					// disabled as well; the flag change itself is this single assignment.
					CryptRL.monde
							.message(
									"Noises tracking OFF (some other game features which needs noises tracking are turned off too)",
									true, "white");
					CryptRL.monde
							.message(
									"Pistage des bruits OFF (certains aspects du jeu utilisent le pistage des bruits et sont donc désactivés aussi)",
									false, "white");

				} else {
					mniSoundTracking.setSelected(true);
					CryptRL.noiseTracking = true;

					CryptRL.monde.message("Noises tracking ON", true, "white");
					CryptRL.monde.message("Pistage des bruits ON", false,
							"white");

				}

			} else {
				mniSoundTracking.setSelected(true);

			}
		}

		// Permadeath is stored on the hero object, not on CryptRL, so it is read and written
		// through getPermadeath and setPermadeath.
		if (strCommand.compareTo("Permadeath") == 0) {

			if (!CryptRL.monde.mondePause && !CryptRL.pause
					&& !CryptRL.monde.perso.getMort()
					&& (CryptRL.jeuInit || CryptRL.jeuInit2)) {

				if (CryptRL.monde.perso.getPermadeath()) {
					mniPerma.setSelected(false);
					CryptRL.monde.perso.setPermadeath(false);
					CryptRL.monde.message("Permadeath OFF", true, "white");
					CryptRL.monde.message("Permadeath OFF", false, "white");

				} else {
					mniPerma.setSelected(true);
					CryptRL.monde.perso.setPermadeath(true);
					CryptRL.monde.message("Permadeath ON", true, "white");
					CryptRL.monde.message("Permadeath ON", false, "white");

				}

			} else {
				mniPerma.setSelected(true);

			}
			// Runs on every Permadeath event, accepted or refused, so the stats panel text always
			// shows the hero's current value as true or false.
			jeuPan.resumestatsPanel.pmTxt.setText(new Boolean(
					CryptRL.monde.perso.getPermadeath()).toString());
		}
		// Unlike the other toggles, the flag is set before the messages and the mark is set last;
		// the order has no effect on the outcome.
		if (strCommand.compareTo("Pause quand touché par creature") == 0
				|| strCommand.compareTo("Pause when hit by a creature") == 0) {

			if (!CryptRL.monde.mondePause && !CryptRL.pause
					&& !CryptRL.monde.perso.getMort()
					&& (CryptRL.jeuInit || CryptRL.jeuInit2)) {

				if (CryptRL.pauseWhenCreatHitBol) {
					CryptRL.pauseWhenCreatHitBol = false;
					CryptRL.monde.message("Pause when hit by a creature OFF",
							true, "white");
					CryptRL.monde.message(
							"Pause quand touché par creature OFF", false,
							"white");
					mniPauseCreature.setSelected(false);
				} else {

					CryptRL.pauseWhenCreatHitBol = true;
					CryptRL.monde.message("Pause when hit by a creature ON",
							true, "white");
					CryptRL.monde.message("Pause quand touché par creature ON",
							false, "white");
					mniPauseCreature.setSelected(true);

				}

			} else {

				mniPauseCreature.setSelected(true);
			}
		}

		if (strCommand.compareTo("Démarrer Editeur") == 0
				|| strCommand.compareTo("Launch Editor") == 0) {
			// The editor frame must exist before generationInitiale, which receives both the frame
			// and the panel reached through getEdmp().getEdcp().
			Editeur ed = new Editeur();
			EDFrame f = new EDFrame(ed);
			ed.generationInitiale(f.getEdmp().getEdcp(), f);
		}

		if (strCommand.compareTo("Démarrer Editeur Stratégique") == 0
				|| strCommand.compareTo("Launch Strategical Editor") == 0) {

			jeuPan.messagesPanel.remplissageMessages("***UNDER CONSTRUCTION***",
					true, "white");
			jeuPan.messagesPanel.remplissageMessages(
					"***EN CONSTRUCTION***", false, "white");

			// The notice is posted before the strategic editor is created; the new object is not
			// kept in any field of this frame.
			new Strategic_Editor();

		}

		// The check runs on !losOn, so the ON branch comes first here, unlike most toggles, which
		// test the flag directly.
		if (strCommand.compareTo("LOS") == 0) {
			if (!CryptRL.monde.mondePause && !CryptRL.pause
					&& !CryptRL.monde.perso.getMort()
					&& (CryptRL.jeuInit || CryptRL.jeuInit2)) {

				if (!CryptRL.losOn) {
					mniLOS.setSelected(true);
					CryptRL.losOn = true;

					CryptRL.monde.message("LOS ON", true, "white");
					CryptRL.monde.message("LOS ON", false, "white");

				} else {
					mniLOS.setSelected(false);
					CryptRL.losOn = false;

					CryptRL.monde.message("LOS OFF", true, "white");
					CryptRL.monde.message("LOS OFF", false, "white");

				}

			} else {
				mniLOS.setSelected(true);

			}

		}

		// On a refused click the grid mark is cleared, matching the debug grid branches rather
		// than the other gameplay toggles.
		if (strCommand.compareTo("Display Test Grid") == 0
				|| strCommand.compareTo("Afficher grille de test") == 0) {
			if (!CryptRL.monde.mondePause && !CryptRL.pause
					&& !CryptRL.monde.perso.getMort()
					&& (CryptRL.jeuInit || CryptRL.jeuInit2)) {

				if (!CryptRL.testGRIDSBol) {

					CryptRL.testGRIDSBol = true;
					mniTESTGRID.setSelected(true);

					CryptRL.monde.message("TESTGRID ON", true, "white");
					CryptRL.monde.message("TESTGRID ON", false, "white");

				} else {

					CryptRL.testGRIDSBol = false;
					mniTESTGRID.setSelected(false);

					CryptRL.monde.message("TESTGRID OFF", true, "white");
					CryptRL.monde.message("TESTGRID OFF", false, "white");

				}

			} else {
				mniTESTGRID.setSelected(false);

			}

		}

		if (strCommand.compareTo("Save") == 0
				|| strCommand.compareTo("Sauver") == 0) {
			// The in-game map panel is closed before the guard, so it closes even when the save is
			// refused.
			jeuPan.mapInGamePan.off();
			if (!CryptRL.monde.mondePause && !CryptRL.pause
					&& !CryptRL.monde.perso.getMort()
					&& (CryptRL.jeuInit || CryptRL.jeuInit2)) {
				// The whole world object, CryptRL.monde, is passed to the serialiser; nothing is
				// saved while paused, dead or before initialisation.
				Serialiseur.saveGame(CryptRL.monde);
			}

		}

		// Same action as Rebuild test maps above; the item is matched in both languages because
		// updateLang renames it.
		if (strCommand.compareTo("Rebuild test maps") == 0
				|| strCommand.compareTo("Recréer les cartes de test") == 0) {
			CryptRL.recreateWorld();
			jeuPan.messagesPanel.remplissageMessages(
					"***Basic maps rebuilded***", true, "white");
			jeuPan.messagesPanel.remplissageMessages(
					"***Carte de base reconstruites***", false, "white");

		}

		// Rain, big tiles, sounds, step sounds and health bars toggle even outside a game, because
		// their branches have no guard.
		if (strCommand.compareTo("Rain display") == 0
				|| strCommand.compareTo("Affichage de la pluie") == 0) {

			if (CryptRL.renderRainBol) {
				CryptRL.renderRainBol = false;
				mniRAIN.setSelected(false);
				jeuPan.messagesPanel.remplissageMessages("Rain OFF", true,
						"white");
				jeuPan.messagesPanel.remplissageMessages("Pluie OFF", false,
						"white");
			} else {
				mniRAIN.setSelected(true);
				CryptRL.renderRainBol = true;
				jeuPan.messagesPanel.remplissageMessages(
						"Rain ON  (only in Tiles Mode)", true, "white");
				jeuPan.messagesPanel.remplissageMessages(
						"Pluie ON (uniquement en mode Tile)", false, "white");
			}
		}

		// The messages say 32x32 tiles when largeTilesBol turns false and normal tiles when it
		// turns true.
		if (strCommand.compareTo("Grandes tuiles") == 0
				|| strCommand.compareTo("Big Tiles") == 0) {
			if (CryptRL.largeTilesBol) {
				CryptRL.largeTilesBol = false;
				mniSIZE.setSelected(false);
				jeuPan.messagesPanel.remplissageMessages(
						"32x32 Tiles (only in Tiles Mode)", true, "white");
				jeuPan.messagesPanel.remplissageMessages(
						"Tuiles 32x32 (uniquement en mode Tile)", false,
						"white");
			} else {
				CryptRL.largeTilesBol = true;
				mniSIZE.setSelected(true);
				jeuPan.messagesPanel.remplissageMessages(
						"Normal Tiles (only in Tiles Mode)", true, "white");
				jeuPan.messagesPanel.remplissageMessages(
						"Tuiles Normales (uniquement en mode Tile)", false,
						"white");
			}
		}

		// The ON messages describe the feature as under construction; the only state changed is
		// CryptRL.animCreatBol and the mark.
		if (strCommand.compareTo("Creatures Moves Animation") == 0
				|| strCommand.compareTo("Animation mouvements creatures") == 0) {
			if (!CryptRL.monde.mondePause && !CryptRL.pause
					&& !CryptRL.monde.perso.getMort()
					&& (CryptRL.jeuInit || CryptRL.jeuInit2)) {

				if (CryptRL.animCreatBol) {
					CryptRL.animCreatBol = false;
					mniAnimCre.setSelected(false);

					jeuPan.messagesPanel.remplissageMessages(
							"Creatures Moves Animation OFF", true, "white");
					jeuPan.messagesPanel.remplissageMessages(
							"Animation mouvements creatures OFF", false,
							"white");

				} else {
					CryptRL.animCreatBol = true;
					mniAnimCre.setSelected(true);

					jeuPan.messagesPanel.remplissageMessages(
							"Creatures Moves Animation ON (under construction)",
							true, "white");
					jeuPan.messagesPanel
							.remplissageMessages(
									"Animation mouvements creatures ON  (en construction)",
									false, "white");

				}

			} else {
				mniAnimCre.setSelected(true);

			}

		}

		if (strCommand.compareTo("ASCII") == 0) {

			// The path is relative to the working directory; only its existence is checked, not
			// its contents.
			File fi = new File("./images/");

			// Leaving ASCII needs the images folder. For example, with asciiBol true and no
			// ./images/, the flag stays true and the mark is put back to checked.
			if (CryptRL.asciiBol) {

				// Le mode tiles n'est possible que si les images sont installees
				if (fi.exists()) {

					CryptRL.asciiBol = false;
					mniASCII.setSelected(false);
					jeuPan.messagesPanel.remplissageMessages("TILES", true,
							"white");
					jeuPan.messagesPanel.remplissageMessages("TILES", false,
							"white");

				}

				else {
					// Swing had just cleared the mark; re-checking it keeps the mark in line with
					// asciiBol, which is still true.
					mniASCII.setSelected(true);

					jeuPan.messagesPanel.remplissageMessages("NO TILES FOUND",
							true, "white");
					jeuPan.messagesPanel.remplissageMessages(
							"LES TILES GRAPHIQUES NE SONT PAS INSTALLEES",
							false, "white");

				}
			} else {
				CryptRL.asciiBol = true;
				mniASCII.setSelected(true);
				jeuPan.messagesPanel.remplissageMessages("ASCII", true, "white");
				jeuPan.messagesPanel.remplissageMessages("ASCII", false,
						"white");

			}
		}

		// Guarded like the gameplay toggles, yet a refused click leaves the mark unchecked, as
		// with the debug grids.
		if (strCommand.compareTo("Reiner's Trees") == 0
				|| strCommand.compareTo("Arbres de Reiner") == 0) {

			if (!CryptRL.monde.mondePause && !CryptRL.pause
					&& !CryptRL.monde.perso.getMort()
					&& (CryptRL.jeuInit || CryptRL.jeuInit2)) {
				if (CryptRL.reinerTrees) {
					CryptRL.reinerTrees = false;
					mniTREE.setSelected(false);
					jeuPan.messagesPanel.remplissageMessages(
							"ReinerTrees OFF", true, "white");
					jeuPan.messagesPanel.remplissageMessages("ReinerTrees OFF",
							false, "white");

				} else {
					CryptRL.reinerTrees = true;
					mniTREE.setSelected(true);
					jeuPan.messagesPanel.remplissageMessages(
							"ReinerTrees ON (only in Tiles Mode)", true,
							"white");
					jeuPan.messagesPanel
							.remplissageMessages(
									"ReinerTrees ON (uniquement en mode tile)",
									false, "white");

				}

			} else {
				mniTREE.setSelected(false);

			}

		}

		// Skin changes are ignored while the selection screen is shown; in that case no branch
		// resets the mark Swing has just flipped.
		if (!jeuPan.afficheSelectBol
				&& (strCommand.compareTo("Changer apparence") == 0
				|| strCommand.compareTo("Change skin") == 0)) {

			if (CryptRL.gui) {
				CryptRL.gui = false;
				mniGUI.setSelected(false);
			} else {
				mniGUI.setSelected(true);
				CryptRL.gui = true;

			}
			// The stats panel is repainted so the new CryptRL.gui value takes effect at once.
			jeuPan.resumestatsPanel.repaint();
		}

		if (strCommand.compareTo("Sounds") == 0
				|| strCommand.compareTo("Sons") == 0) {

			// The sound folder is relative to the working directory, and it is checked only when
			// turning sounds on.
			File fs = new File("./sons/");

			if (CryptRL.sonsBol) {
				CryptRL.sonsBol = false;
				mniSONS.setSelected(false);
				// The message panel is resized together with the sound flag, true when sounds go
				// off and false when they come on; the Load branch uses the same rule, passing
				// !sonsBol.
				jeuPan.changeMessagePanelSize(true);
				jeuPan.messagesPanel.remplissageMessages("Sounds OFF", true,
						"white");
				jeuPan.messagesPanel.remplissageMessages("Sons OFF", false,
						"white");

			}

			else if (fs.exists()) {
				CryptRL.sonsBol = true;
				mniSONS.setSelected(true);
				jeuPan.changeMessagePanelSize(false);
				jeuPan.messagesPanel
						.remplissageMessages("Sounds ON", true, "white");
				jeuPan.messagesPanel.remplissageMessages("Sons ON", false,
						"white");

			} else {
				// With no sound folder the flag stays false and the mark is cleared again after
				// Swing's toggle.
				mniSONS.setSelected(false);
				jeuPan.messagesPanel.remplissageMessages("NO SOUND FOUND",
						true, "white");
				jeuPan.messagesPanel.remplissageMessages(
						"LES SONS NE SONT PAS INSTALLES", false, "white");
			}

		}

		// The French label compared here is spelled exactly as updateLang sets it; the two must
		// stay identical for the French item to work.
		if (strCommand.compareTo("Bruis de Pas") == 0
				|| strCommand.compareTo("Step sounds") == 0) {
			if (CryptRL.bruitPas) {
				mniSTEP.setSelected(false);
				CryptRL.bruitPas = false;

				jeuPan.messagesPanel.remplissageMessages("Step Sounds OFF",
						true, "white");
				jeuPan.messagesPanel.remplissageMessages("Bruit des pas OFF",
						false, "white");
			} else {
				mniSTEP.setSelected(true);
				CryptRL.bruitPas = true;
				jeuPan.messagesPanel
						.remplissageMessages(
								"Step Sounds ON (this feature uses the noises tracking ia so stealth will be harder)",
								true, "white");
				jeuPan.messagesPanel
						.remplissageMessages(
								"Bruit des pas ON (cela utilise le pistage des bruits, ce qui va rendre la discretion plus difficile)",
								false, "white");
			}
		}

		// Toggled at any time; the ON messages note that the bars show only in tile mode.
		if (strCommand.compareTo("Barres de santé des creatures") == 0
				|| strCommand.compareTo("Creatures Health Bars") == 0) {
			if (CryptRL.npcDisplayHealthBar) {
				CryptRL.npcDisplayHealthBar = false;
				mniHBARS.setSelected(false);
				jeuPan.messagesPanel.remplissageMessages(
						"Npcs health bar OFF", true, "white");
				jeuPan.messagesPanel.remplissageMessages(
						"Barre de sante des pnjs OFF", false, "white");
			} else {
				mniHBARS.setSelected(true);
				CryptRL.npcDisplayHealthBar = true;
				jeuPan.messagesPanel.remplissageMessages(
						"Npcs health bar ON (only in Tiles Mode)", true,
						"white");
				jeuPan.messagesPanel.remplissageMessages(
						"Barre de sante des pnjs ON (uniquement en mode tile)",
						false, "white");
			}
		}

		// The label is the same in both languages, so one comparison covers both; the switch is
		// ignored while the selection screen is shown.
		if ((!jeuPan.afficheSelectBol && strCommand
				.compareTo("Fran\u00e7ais/English") == 0)) {
			if (CryptRL.lang) {
				mniLANG.setSelected(false);
				CryptRL.lang = false;

			} else {
				mniLANG.setSelected(true);
				CryptRL.lang = true;

			}
			// Called after the flag flips, so the renaming uses the new language. For example,
			// lang true becomes false and the items get their French labels.
			updateLang();
		}

		// System.exit stops the JVM at once; settings are not saved here unless Save Settings was
		// chosen earlier.
		if (strCommand.compareTo("Exit") == 0
				|| strCommand.compareTo("Quitter") == 0)
			System.exit(0);

		// Start is refused during selection or teleport, and also while the creation, load or
		// level-up screens are open, so two overlays never open together.
		if (!jeuPan.afficheSelectBol && !jeuPan.teleportBol
				&& (strCommand.compareTo("Start") == 0
				|| strCommand.compareTo("Démarrer") == 0)) {
			if (!jeuPan.afficheCreationPersoBol && !jeuPan.afficheLoadBol
					&& !jeuPan.afficheLevelUpBol) {
				jeuPan.mapInGamePan.off();
				jeuPan.lookBol = false;

				jeuPan.afficheCreationPersoBol = true;

				// The game is paused while the character creation screen is shown; that screen's
				// code is what later clears the pause.
				CryptRL.pause = true;

			}

		}

		// Shortcuts sets pauseEquipAffich rather than CryptRL.pause, so this overlay uses a
		// different pause flag from Start and Load.
		if ((!jeuPan.afficheSelectBol && !jeuPan.teleportBol && (strCommand
				.compareTo("Shortcuts") == 0 || strCommand
				.compareTo("Raccourcis") == 0))) {
			jeuPan.mapInGamePan.off();
			jeuPan.lookBol = false;
			jeuPan.afficheShortcutsBol = true;
			CryptRL.pauseEquipAffich = true;

		}

		// Credits only checks the teleport flag; each accepted click creates a new credits panel.
		if ((strCommand.compareTo("Credits") == 0 && !jeuPan.teleportBol)) {
			jeuPan.mapInGamePan.off();
			new PanneauCredits();

		}

		// Load uses the same exclusions as Start, so it cannot open over the creation, load or
		// level-up screens.
		if (!jeuPan.afficheSelectBol && !jeuPan.teleportBol
				&& (strCommand.compareTo("Load") == 0
				|| strCommand.compareTo("Charger") == 0)) {
			if (!jeuPan.afficheCreationPersoBol && !jeuPan.afficheLoadBol
					&& !jeuPan.afficheLevelUpBol) {

				jeuPan.mapInGamePan.off();

				jeuPan.changeMessagePanelSize(!CryptRL.sonsBol);

				jeuPan.lookBol = false;

				// LOS is forced on before the load screen, without changing the mniLOS check mark.
				CryptRL.losOn = true;

				jeuPan.afficheLoadBol = true;
				CryptRL.pause = true;

			}
		}

	}

	/**
	 * Sets every translatable label from CryptRL.lang, where false selects French and true
	 * English. Because the labels are the action commands, each text set here must also appear in
	 * the matching comparison in actionPerformed.
	 */
	public void updateLang() {

		// The stats panel is switched first, with the same flag, so the panel and the menus change
		// language in the same call.
		jeuPan.updateStatPanelLang(CryptRL.lang);

		// Items not listed, such as the debug grids, LOS, ASCII, Permadeath, A* Pathfinding,
		// Credits and the Menu and Tests headers, keep one label in both languages.
		if (!CryptRL.lang) {
			mniSaveSettings.setText("Sauver pr\u00e9ferences");
			mniDefaultSettings.setText("Préférences par défaut");
			mniOrientation.setText("Orientation des créatures");
			mniACOB_Off_City
					.setText("Auto Créatures hors écran actives OFF dans les villes");
			mniACOB.setText("Créatures hors écran actives");
			mniREB.setText("Recréer les cartes de test");
			mniStart.setText("Démarrer");
			mniLoad.setText("Charger");
			mniHELP.setText("Raccourcis");
			mniQuitter.setText("Quitter");
			mniGUI.setText("Changer apparence");
			mniTREE.setText("Arbres de Reiner");
			mniSIZE.setText("Grandes tuiles");
			mniRAIN.setText("Affichage de la pluie");
			mniSTEP.setText("Bruis de Pas");
			mniHBARS.setText("Barres de santé des creatures");
			mniSONS.setText("Sons");
			mniSave.setText("Sauver");
			mnuOptions.setText("Options visuelles");
			mnuSound.setText("Options sonores");

			mnuHelp.setText("Aide");
			mniEditor.setText("Démarrer Editeur");
			mniStratEditor.setText("Démarrer Editeur Stratégique");

			mnuEditor.setText("Editeur");
			mniTESTGRID.setText("Afficher grille de test");

			mnuGameOption.setText("Options de jeu");

			mniPauseCreature.setText("Pause quand touché par creature");

			mniSoundTracking.setText("Pistage des bruits");

			mniRLS.setText("Recharger la carte stratégique");
			mniMAP.setText("Carte Stratégique");

			mniAnimCre.setText("Animation mouvements creatures");

			mniSleuthIa.setText("IA Limier");

		}

		else {
			mniSaveSettings.setText("Save Settings");
			mniDefaultSettings.setText("Default Settings");
			mniOrientation.setText("Creatures orientation");
			mniACOB_Off_City
					.setText("Auto Active out of screen creatures OFF in cities");
			mniACOB.setText("Active out of screen creatures");

			// The English branch sets the same items as the French one, in a different order; any
			// item added to one branch needs adding to the other, or it keeps its last label.
			mniSleuthIa.setText("Sleuth IA");
			mniREB.setText("Rebuild test maps");
			mniStart.setText("Start");
			mniLoad.setText("Load");
			mniHELP.setText("Shortcuts");
			mniQuitter.setText("Exit");
			mniGUI.setText("Change skin");
			mniTREE.setText("Reiner's Trees");
			mniSIZE.setText("Big Tiles");
			mniRAIN.setText("Rain display");
			mniSTEP.setText("Step sounds");
			mniHBARS.setText("Creatures Health Bars");
			mniSONS.setText("Sounds");
			mniSave.setText("Save");
			mnuOptions.setText("Visual Options");
			mnuSound.setText("Sounds Options");

			mnuHelp.setText("Help");

			mniEditor.setText("Launch Editor");

			mnuEditor.setText("Editor");
			mniStratEditor.setText("Launch Strategical Editor");
			mniTESTGRID.setText("Display Test Grid");

			mnuGameOption.setText("Gameplay Options");

			mniPauseCreature.setText("Pause when hit by a creature");

			mniSoundTracking.setText("Noises tracking IA");

			mniRLS.setText("Reload strategical map");
			mniMAP.setText("Strategical Map");

			mniAnimCre.setText("Creatures Moves Animation");

		}

	}
}
