package valroNo;

import java.awt.*;
import java.awt.event.*;
import java.util.*;
import javax.swing.*;
import javax.swing.text.*;

/**
 * The messages area under the terrain view. Every message comes in both languages; only the lines
 * whose flag equals CryptRL.lang (true = English) are shown. It grows while the mouse is over it.
 */
public class PanneauMessages extends JPanel {

	JTextPane zoneTexte = new JTextPane();
	JScrollPane scroll = new JScrollPane(zoneTexte);
	PanneauJeu jeuPan;

	public PanneauMessages(PanneauJeu gamePan) {
		jeuPan = gamePan;
		setLayout(new BorderLayout());
		setBackground(Color.black);
		zoneTexte.setEditable(false);
		zoneTexte.setFocusable(false);
		zoneTexte.setBackground(Color.black);
		zoneTexte.setFont(new Font("Monospaced", Font.PLAIN, 13));
		scroll.setBorder(null);
		scroll.setFocusable(false);
		add(scroll, BorderLayout.CENTER);

		MouseAdapter survol = new MouseAdapter() {
			public void mouseEntered(MouseEvent e) {
				jeuPan.etendMessages(true);
			}
			public void mouseExited(MouseEvent e) {
				Point p = SwingUtilities.convertPoint((Component) e.getSource(), e.getPoint(), PanneauMessages.this);
				if (!contains(p)) jeuPan.etendMessages(false);
			}
		};
		zoneTexte.addMouseListener(survol);
		scroll.getVerticalScrollBar().addMouseListener(survol);
	}

	Color couleur(String c) {
		if (c.compareTo("green") == 0) return new Color(0, 220, 0);
		if (c.compareTo("red") == 0) return new Color(255, 60, 60);
		if (c.compareTo("blue") == 0) return new Color(110, 150, 255);
		return Color.white;
	}

	/** Appends an icon (when the file could be read) and a text, then drops the oldest lines past a limit. */
	synchronized void ajout(final String chemin, final String texte, final String colour) {
		if (!SwingUtilities.isEventDispatchThread() && !GraphicsEnvironment.isHeadless()) {
			// the start-up lines come from the main thread: the text is changed only where it is painted
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					ajout(chemin, texte, colour);
				}
			});
			return;
		}
		StyledDocument doc = zoneTexte.getStyledDocument();
		ImageIcon ic = chemin == null ? null : new ImageIcon(chemin);
		// the tree lock before the document's, in the order a layout of the window takes them: a line
		// written while the main thread lays out the window waits for it instead of blocking it
		synchronized (getTreeLock()) {
			try {
				if (ic != null && ic.getIconWidth() > 0) {
					SimpleAttributeSet im = new SimpleAttributeSet();
					StyleConstants.setIcon(im, ic);
					doc.insertString(doc.getLength(), " ", im);
				}
				SimpleAttributeSet at = new SimpleAttributeSet();
				StyleConstants.setForeground(at, couleur(colour));
				doc.insertString(doc.getLength(), (texte == null ? "" : texte) + "\n", at);
				if (doc.getLength() > 30000) doc.remove(0, doc.getLength() - 20000);
				zoneTexte.setCaretPosition(doc.getLength()); // the view follows the last line, even after a click in the text
			} catch (BadLocationException e) {
			}
		}
	}

	/** An image line; the int is not used. */
	public void remplissageImage(String chemin, int n) {
		ajout(chemin, "", "white");
	}

	public void remplissageImage_et_Message(String chemin, String texte, boolean english, String colour) {
		if (english == CryptRL.lang) ajout(chemin, texte, colour);
	}

	public void remplissageMessages(String texte, boolean english, String colour) {
		if (english == CryptRL.lang) ajout(null, texte, colour);
	}
}
