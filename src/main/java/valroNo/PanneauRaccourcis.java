/*
 * Shows a scrollable, read-only list of keyboard shortcuts, gameplay tips and an
 * experience-per-level table beside the game panel. raccFr and raccEng each rebuild the same
 * backing vector in French or English through miseAJourRaccourcis, which appends one line and then
 * reloads the JList. Mouse and selection events are redirected so that the game panel gets
 * keyboard focus back, and the mouse enter and exit events ask it to widen or narrow this panel.
 * The OK button clears the game's shortcut-display flags and repaints the game panel.
 */
package valroNo;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Acts as its own listener for the OK button, for selection changes in the list and for mouse
 * events on the list.
 */
class PanneauRaccourcis extends JPanel implements ActionListener, ListSelectionListener, MouseListener{
	
	JScrollPane scroll;

	JList raccourcisJList = new JList();
	/**
	 * Holds the lines currently shown. Only the raccFr and raccEng calls fill it, and each of them
	 * clears it first.
	 */
	Vector raccourcisVct = new Vector(); 

	Font police = new Font("Arial", Font.PLAIN, 12);

	JButton okBtn = new JButton("OK");

	/**
	 * Game panel that receives focus back and that owns the shortcut-display flag and the resize
	 * call.
	 */
	PanneauJeu jeuPan;
	
	public PanneauRaccourcis(PanneauJeu gamePan){
		
		jeuPan=gamePan;

		// The layout is absolute, so every child needs explicit bounds. The scroll pane covers y 5
		// to 415, and the OK button sits just below it at y 420.
		setLayout(null);
		setBackground(Color.black);

		raccourcisJList.setFont(police);
		raccourcisJList.setBackground(Color.black);
		raccourcisJList.setForeground( Color.green);
		scroll = new JScrollPane( raccourcisJList );

		scroll.setBounds(5, 5, 185, 410);

		add(scroll);

		raccourcisJList.addListSelectionListener( this );

		okBtn.setFont(police);
		okBtn.setBounds(50, 420, 100, 20);
		okBtn.addActionListener( this );
		add( okBtn ) ;

		// The mouse listener is on the list, not on the panel, so hovering over the OK button
		// alone does not trigger the resize.
		raccourcisJList.addMouseListener(this);

	}

	/**
	 * Hovering over the list asks the game panel to enlarge this panel. Focus is then returned so
	 * that key shortcuts keep reaching the game.
	 */
	public void mouseEntered(MouseEvent e){
		jeuPan.resizeRaccourcisPanel(true);
		jeuPan.requestFocus();

	}
	/**
	 * Leaving the list shrinks the panel back, with the same focus hand-back.
	 */
	public void mouseExited(MouseEvent e){			
		jeuPan.resizeRaccourcisPanel(false);
		jeuPan.requestFocus();		
	}
	/**
	 * Clicks on the list would otherwise take keyboard focus away from the game panel, so each
	 * mouse handler gives it back.
	 */
	public void mouseClicked(MouseEvent e){
		jeuPan.requestFocus();
	}

	public void mousePressed(MouseEvent e){
		jeuPan.requestFocus();
	}

	public void mouseReleased(MouseEvent e){
		jeuPan.requestFocus();
	}


	/**
	 * Fills the list with the French text. Calling it again replaces the previous text instead of
	 * appending to it.
	 */
	public void raccFr(){
		// Without this clear, switching language would add the new lines below the old ones.
		raccourcisVct.clear();
		miseAJourRaccourcis("************FRANCAIS************");
		miseAJourRaccourcis("PASSEZ LA SOURIS");
		miseAJourRaccourcis("ICI POUR ETENDRE");
		miseAJourRaccourcis("CE PANNEAU");
		miseAJourRaccourcis(" ");
		miseAJourRaccourcis(" ");
		miseAJourRaccourcis("LES RACCOURCIS SONT SENSIBLES A LA CASSE");
		miseAJourRaccourcis(" ");
		miseAJourRaccourcis(" ");
		miseAJourRaccourcis("789");
		miseAJourRaccourcis("4 6");
		miseAJourRaccourcis("123 = mouvements");
		miseAJourRaccourcis(" ");
		miseAJourRaccourcis("789");
		miseAJourRaccourcis("456");
		miseAJourRaccourcis("123 = direction d'une action");
		miseAJourRaccourcis(" ");
		miseAJourRaccourcis("i = inventaire ");
		miseAJourRaccourcis("z = grimoire");
		miseAJourRaccourcis("Z = lancer un sort");
		miseAJourRaccourcis("c = fermer");
		miseAJourRaccourcis("o = ouvrir");
		miseAJourRaccourcis(", ou g = prendre");
		miseAJourRaccourcis("d = deposer");
		miseAJourRaccourcis("D = deposer dans une direction (une case)");
		miseAJourRaccourcis("espace = passer son tour");
		miseAJourRaccourcis("C = parler/commercer");
		miseAJourRaccourcis("W = siffler (utilise le pistage des bruits)");
		miseAJourRaccourcis("w = equiper/enlever arme, bouclier ou armure");
		miseAJourRaccourcis("a = utiliser");
		miseAJourRaccourcis("A = activer (levier, teleporteur, etc)");
		miseAJourRaccourcis("+ = augmenter parade");
		miseAJourRaccourcis("- = diminuer parade");
		miseAJourRaccourcis("k = coup de pied");
		miseAJourRaccourcis("f = tirer,lancer");
		miseAJourRaccourcis("q = boire");
		miseAJourRaccourcis("e = manger");
		miseAJourRaccourcis("l = fouiller un contenant (coffre, sac, mobilier, etc)");
		miseAJourRaccourcis("L = fouiller un contenant qui est dans l'équipement");
		miseAJourRaccourcis("> = descendre");
		miseAJourRaccourcis("< = monter");
		miseAJourRaccourcis("s = chercher");
		miseAJourRaccourcis("r = lire");
		miseAJourRaccourcis("Alt u = activer/desactiver piege");
		miseAJourRaccourcis("Alt S = sauvegarder partie");
		miseAJourRaccourcis("Alt L = charger partie");
		miseAJourRaccourcis("? = raccourcis");
		miseAJourRaccourcis("I (shift i)= regarder/obtenir des informations sur quelque chose");
		miseAJourRaccourcis("clic souris sur terrain = regarder au loin");
		miseAJourRaccourcis("F = regarder au loin (avec clavier)");
		miseAJourRaccourcis("h = mode discretion");
		miseAJourRaccourcis("Alt v = zoom out");
		miseAJourRaccourcis("Alt b = zoom in");
		miseAJourRaccourcis("Alt n = default zoom");
		miseAJourRaccourcis("v = vomir");
		miseAJourRaccourcis("m = Carte Strategique");
		miseAJourRaccourcis(" ");
		miseAJourRaccourcis("*********TEST*********");
		miseAJourRaccourcis("j = jour");
		miseAJourRaccourcis("n = nuit");
		miseAJourRaccourcis("Alt g = affichage d'informations mémoire & autres");
		miseAJourRaccourcis(" ");
		miseAJourRaccourcis("*********INFOS*********");
		miseAJourRaccourcis("- Les fleches jaunes sur les créatures désignent leurs orientations.");
		miseAJourRaccourcis("- Un ! à côté d'une créature signifie que son attention est attirée par un bruit");
		miseAJourRaccourcis("- Vous pouvez passer la souris sur la zone de message pour l'étendre.");

		miseAJourRaccourcis("");
		// The table lists the cumulative experience needed for each level. Each level adds 300 +
		// (level-1)*50 to the running total.
		miseAJourRaccourcis("-Niveaux/Xps: ");
		int increment = 0; 
		int niv;
		int xpNeed = 0;
		// Worked example: level 2 adds 350, giving 350. Level 3 adds 400, giving 750. Level 4 adds
		// 450, giving 1200. Level 30 adds 1750, for a total of 30450.
		for(niv = 2; niv <= 30; niv++){

			increment =  (300 + ((niv-1)*50));
			xpNeed += increment;
			miseAJourRaccourcis(niv + "  " + xpNeed);
		}
		miseAJourRaccourcis("etc.  increment= 300+((Lvl-1)*50)");
	}

	/**
	 * English counterpart of raccFr, with the same structure and the same experience table
	 * computation.
	 */
	public void raccEng(){
		// Clears the shared vector so that the English lines replace any French ones.
		raccourcisVct.clear();
		miseAJourRaccourcis("************ENGLISH************");
		miseAJourRaccourcis("MOUSE OVER HERE");
		miseAJourRaccourcis("TO EXTEND THIS PANEL");
		miseAJourRaccourcis(" ");
		miseAJourRaccourcis(" ");
		miseAJourRaccourcis("SHORTCUTS ARE CASE SENSITIVE");
		miseAJourRaccourcis(" ");
		miseAJourRaccourcis(" ");
		miseAJourRaccourcis("789");
		miseAJourRaccourcis("4 6");
		miseAJourRaccourcis("123 = movements");
		miseAJourRaccourcis(" ");
		miseAJourRaccourcis("789");
		miseAJourRaccourcis("456");
		miseAJourRaccourcis("123 = direction action");
		miseAJourRaccourcis(" ");
		miseAJourRaccourcis("i = inventory");
		miseAJourRaccourcis("z = spellbook");
		miseAJourRaccourcis("Z = cast a spell");
		miseAJourRaccourcis("c = close");
		miseAJourRaccourcis("o = open");
		miseAJourRaccourcis(", or g = get");
		miseAJourRaccourcis("d = drop");
		miseAJourRaccourcis("D = directional drop");
		miseAJourRaccourcis("espace = pass turn");
		miseAJourRaccourcis("C = talk/trade");
		miseAJourRaccourcis("W = whistle  (uses noises tracking)");
		miseAJourRaccourcis("w = equip/release weapon or shield or put on/take off armor");
		miseAJourRaccourcis("a = apply");
		miseAJourRaccourcis("A = activate (lever, teleporter,etc)");
		miseAJourRaccourcis("+ = increase parry");
		miseAJourRaccourcis("- = decrease parry");
		miseAJourRaccourcis("k = kick");
		miseAJourRaccourcis("f = fire,throw");
		miseAJourRaccourcis("q = quaff");
		miseAJourRaccourcis("e = eat");
		miseAJourRaccourcis("l = loot");
		miseAJourRaccourcis("L = loot an item in equipment");
		miseAJourRaccourcis("> = down");
		miseAJourRaccourcis("< = up");
		miseAJourRaccourcis("s = search");
		miseAJourRaccourcis("r = read");
		miseAJourRaccourcis("Alt u = trap, untrap");
		miseAJourRaccourcis("Alt S = save");
		miseAJourRaccourcis("Alt L = load");
		miseAJourRaccourcis("? = shortcuts");
		miseAJourRaccourcis("I (shift i)= identify / look");
		miseAJourRaccourcis("mouse click on map = far look");
		miseAJourRaccourcis("F = far look (using keyboard)");
		miseAJourRaccourcis("h = stealth mode");
		miseAJourRaccourcis("Alt v = zoom out");
		miseAJourRaccourcis("Alt b = zoom in");
		miseAJourRaccourcis("Alt n = default zoom");
		miseAJourRaccourcis("v = vomit");
		miseAJourRaccourcis("m = Strategical Map");
		miseAJourRaccourcis(" ");
		miseAJourRaccourcis("*********TEST*********");
		miseAJourRaccourcis("j = day");
		miseAJourRaccourcis("n = night");
		miseAJourRaccourcis("Alt g = display memory infos");
		miseAJourRaccourcis(" ");
		miseAJourRaccourcis("*********INFOS*********");
		miseAJourRaccourcis("- Yellow arrows on creatures show their facing.");
		miseAJourRaccourcis("- A ! next to a creature means that a noise attracts her attention");
		miseAJourRaccourcis("- You can extend the messages area by moving the mouse over it.");

		miseAJourRaccourcis("");
		miseAJourRaccourcis("-Levels/Xps: ");
		int increment = 0; 
		int niv;
		int xpNeed = 0;
		// Same loop as the French version, so both languages show identical level totals.
		for(niv = 2; niv <= 30; niv++){

			increment =  (300 + ((niv-1)*50));
			xpNeed += increment;
			miseAJourRaccourcis(niv + "  " + xpNeed);
		}
		miseAJourRaccourcis("etc.  increment= 300+((Lvl-1)*50)");
	}


	/**
	 * Only the OK button is handled. It turns off the game's shortcut display, clears the static
	 * pauseEquipAffich flag, returns focus to the game and repaints so the change takes effect.
	 */
	public void actionPerformed( ActionEvent e ) {
		Object source = e.getSource();

		if ( source == okBtn){
			CryptRL.pauseEquipAffich = false;
			jeuPan.afficheShortcutsBol = false;
			jeuPan.requestFocus();
			jeuPan.repaint();

		}

	}

	/**
	 * Appends one line and pushes the whole vector to the list again. Filling the list therefore
	 * reloads the list data once for every line added.
	 */
	public void miseAJourRaccourcis(String r){
		raccourcisVct.add(r);
		raccourcisJList.setListData( raccourcisVct );
	}

	/**
	 * Selecting a line has no effect beyond returning focus to the game panel.
	 */
	public void valueChanged(ListSelectionEvent e) {
		jeuPan.requestFocus();
	}

}
