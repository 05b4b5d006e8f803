/*
 * The level editor's Swing panel. The left combo box picks one of the EDCatalogPanel catalogues to
 * list, and the right side holds eight EDPortrait views, the tool mode, the level key and map-name
 * fields, and buttons. The inner VueCarte draws the Editeur's Monde and turns mouse presses, drags
 * and releases into placer, enlever or remplir calls. carteChangee must run after each new map so
 * the view's size, scroll position and name fields follow it.
 */
package valroNo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JViewport;

/**
 * The editor's window content: catalogue choice and list on the left, the map being edited in
 * the middle, the portraits, tools and save fields on the right.
 */
public class EDMainPanel extends JPanel implements ActionListener {
	/**
	 * This is shared with the mouse handler and painting, which both read editeur.monde.
	 */
	public Editeur editeur;
	/**
	 * There are eight portraits, arranged as four rows of two by the constructor.
	 */
	public EDPortrait face = new EDPortrait("face");
	public EDPortrait faceCache = new EDPortrait("cache");
	public EDPortrait faceCasse = new EDPortrait("casse");
	public EDPortrait faceFerme = new EDPortrait("ferme");
	public EDPortrait faceMort = new EDPortrait("mort");
	public EDPortrait faceOFF = new EDPortrait("OFF");
	public EDPortrait faceON = new EDPortrait("ON");
	public EDPortrait faceOuvert = new EDPortrait("ouvert");
	public String imageTile;
	public String imageTileCache;
	public String imageTileCasse;
	public String imageTileFerme;
	public String imageTileMort;
	public String imageTileOFF;
	public String imageTileON;
	public String imageTileOuvert;

	/**
	 * Pixels per cell, used to size the view, to turn mouse pixels into cells and to draw.
	 */
	static final int TAILLE_CASE = 16;
	/**
	 * The order must match the catalogue array built in actionPerformed, which is indexed by the
	 * selected position.
	 */
	static final String[] CATALOGUES = {"Bestiaire / Bestiary", "Pièges / Traps", "Contenants / Containers", "Armes / Weapons", "Armures / Armours", "Boucliers / Shields", "Outils / Tools", "Comestibles / Food", "Ecrits magiques / Magic writs", "Sorts / Spells", "Activables", "Obstacles", "Escaliers / Stairs", "Portes / Gates", "Passages", "Eau / Water", "Surfaces", "Vide / Void", "Ecrits / Writs"};
	/**
	 * Index 0 places, 1 removes, and 2 to 4 draw rectangles.
	 */
	static final String[] MODES = {"Placer / Place", "Effacer / Remove", "Rectangle: mur / wall", "Rectangle: eau / water", "Rectangle: sol / ground"};
	/**
	 * Indexed by mode minus 2, so mode 2 gives Wall, 3 gives Water and 4 gives Sol.
	 */
	static final String[] MATIERES = {"Wall", "Water", "Sol"};

	EDCatalogPanel edcp;
	JComboBox choixCatalogue = new JComboBox(CATALOGUES);
	JComboBox modes = new JComboBox(MODES);
	JCheckBox interieur = new JCheckBox("Intérieur / Indoor", true);
	JLabel selection = new JLabel(" ");
	JLabel statut = new JLabel(" ");
	JButton exterieur = new JButton("Extérieur / Outdoor");
	JButton donjon = new JButton("Donjon / Dungeon");
	JButton sauver = new JButton("Sauver / Save");
	/**
	 * The default key has the form that Editeur.niveau parses and that sauvegarde uses in the file
	 * name.
	 */
	JTextField cle = new JTextField("x1y0z0");
	JTextField nom = new JTextField();
	JTextField nomE = new JTextField();
	VueCarte vue = new VueCarte();

	public EDMainPanel(Editeur ed) {
		editeur = ed;
		setLayout(new BorderLayout());
		edcp = new EDCatalogPanel(this);
		edcp.setPreferredSize(new Dimension(150, 620));

		JPanel gauche = new JPanel(new BorderLayout());
		gauche.add(choixCatalogue, BorderLayout.NORTH);
		gauche.add(edcp, BorderLayout.CENTER);
		choixCatalogue.setPreferredSize(new Dimension(150, 24));
		choixCatalogue.addActionListener(this);

		JPanel portraits = new JPanel(new GridLayout(4, 2, 2, 2));
		portraits.add(face); portraits.add(faceMort);
		portraits.add(faceCasse); portraits.add(faceCache);
		portraits.add(faceOuvert); portraits.add(faceFerme);
		portraits.add(faceOFF); portraits.add(faceON);

		JPanel outils = new JPanel(new GridLayout(0, 1, 0, 2));
		outils.add(modes);
		outils.add(interieur);
		outils.add(exterieur);
		outils.add(donjon);
		outils.add(new JLabel("Clé / Key (x1y0z0)")); outils.add(cle);
		outils.add(new JLabel("Nom")); outils.add(nom);
		outils.add(new JLabel("Name")); outils.add(nomE);
		outils.add(sauver);

		JPanel droite = new JPanel(new BorderLayout(0, 8));
		droite.add(portraits, BorderLayout.NORTH);
		droite.add(outils, BorderLayout.CENTER);
		JPanel est = new JPanel(new BorderLayout());
		est.add(droite, BorderLayout.NORTH);
		// Holding droite at NORTH keeps the tools at their preferred height instead of stretching
		// them.
		est.setPreferredSize(new Dimension(250, 700));
		exterieur.addActionListener(this);
		donjon.addActionListener(this);
		sauver.addActionListener(this);

		add(selection, BorderLayout.NORTH);
		add(gauche, BorderLayout.WEST);
		// The scroll pane makes VueCarte's parent a JViewport, which carteChangee casts to.
		add(new JScrollPane(vue), BorderLayout.CENTER);
		add(est, BorderLayout.EAST);
		add(statut, BorderLayout.SOUTH);
	}

	public EDCatalogPanel getEdcp() { return edcp; }

	public void updateSelectionJLabel(String s) { selection.setText(s); }

	/** After a new map: its size, the view centred on the hero's cell and the map's names. */
	public void carteChangee() {
		// The view takes one TAILLE_CASE square per cell; with TG 100 that is 1600 by 1600 pixels.
		vue.setPreferredSize(new Dimension(editeur.monde.getTG() * TAILLE_CASE, editeur.monde.getTG() * TAILLE_CASE));
		vue.revalidate();
		JViewport vp = (JViewport)vue.getParent();
		// This centres the hero's cell, clamped at zero. For example, a hero at x 50 in an
		// 800-pixel-wide viewport gives 50*16 - 400 = 400.
		vp.setViewPosition(new Point(Math.max(0, editeur.monde.perso.getCooX() * TAILLE_CASE - vp.getWidth() / 2), Math.max(0, editeur.monde.perso.getCooY() * TAILLE_CASE - vp.getHeight() / 2)));
		nom.setText(editeur.monde.nomMap);
		nomE.setText(editeur.monde.nomMapE);
		vue.repaint();
	}

	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == choixCatalogue) {
			// This array lines up index for index with CATALOGUES.
			ArrayList[] cats = {edcp.bestiaire, edcp.piegesCatalogue, edcp.contenantsCatalogue, edcp.armesCatalogue, edcp.armuresCatalogue, edcp.boucliersCatalogue, edcp.outilsCatalogue, edcp.comestiblesCatalogue, edcp.ecritMagiqueCatalogue, edcp.sortCatalogue, edcp.activableCatalogue, edcp.obstacleCatalogue, edcp.escalierCatalogue, edcp.gateCatalogue, edcp.passageCatalogue, edcp.waterCatalogue, edcp.surfaceCatalogue, edcp.vraiVideCatalogue, edcp.ecritsCatalogue};
			edcp.listingCatalog(cats[choixCatalogue.getSelectedIndex()]);
		}
		if (e.getSource() == exterieur || e.getSource() == donjon) {
			// The key's level must be set before generation so the generator uses that level's
			// stairs; the button pressed picks a dungeon or an outdoor map.
			editeur.niveau(cle.getText());
			editeur.nouvelleCarte(e.getSource() == donjon);
			carteChangee();
		}
		if (e.getSource() == sauver) {
			// sauvegarde returns false only for an empty key, which leads to the dialog.
			if (editeur.sauvegarde(cle.getText(), nom.getText(), nomE.getText()))
				statut.setText("Carte sauvée / Map saved: ./predefinedMaps/terrain" + cle.getText().trim() + ".zip");
			else
				JOptionPane.showMessageDialog(this, "Il faut une clé (ex. x1y0z0) / A key is needed (e.g. x1y0z0)");
		}
	}

	/** The map being edited: tiles when their images exist, otherwise ASCII glyphs. */
	class VueCarte extends JPanel {
		/**
		 * Images are cached by tile path. A missing file is cached as null, so it is not checked
		 * on every repaint.
		 */
		HashMap images = new HashMap();
		/**
		 * These are rectangle corners in cell coordinates; debut is null whenever no rectangle
		 * drag is under way.
		 */
		Point debut, fin;

		VueCarte() {
			setBackground(Color.black);
			setPreferredSize(new Dimension(100 * TAILLE_CASE, 100 * TAILLE_CASE));
			setFont(new Font("Monospaced", Font.BOLD, 13));
			MouseAdapter souris = new MouseAdapter() {
				public void mousePressed(MouseEvent e) {
					Point p = cellule(e);
					if (p == null) return;
					int mode = modes.getSelectedIndex();
					if (mode == 1) editeur.enlever(p.x, p.y);
					else if (mode == 0) {
						if (!editeur.placer(p.x, p.y)) statut.setText("Choisissez une entité / Pick an entity");
					}
					else { debut = p; fin = p; }
					repaint();
				}
				public void mouseDragged(MouseEvent e) {
					Point p = cellule(e);
					// A drag outside the map keeps the last valid corner.
					if (debut != null && p != null) { fin = p; repaint(); }
				}
				public void mouseReleased(MouseEvent e) {
					if (debut == null) return;
					// The rectangle is inclusive, with the matter given by the mode and the Indoor
					// checkbox passed along.
					editeur.remplir(MATIERES[modes.getSelectedIndex() - 2], debut.x, debut.y, fin.x, fin.y, interieur.isSelected());
					debut = null;
					repaint();
				}
			};
			addMouseListener(souris);
			addMouseMotionListener(souris);
		}

		Point cellule(MouseEvent e) {
			if (editeur.monde == null || editeur.monde.grille == null) return null;
			// For example, a click at pixel (35,70) falls in cell (2,4).
			int x = e.getX() / TAILLE_CASE, y = e.getY() / TAILLE_CASE;
			if (x < 0 || y < 0 || x >= editeur.monde.getTG() || y >= editeur.monde.getTG()) return null;
			return new Point(x, y);
		}

		Image image(String tile) {
			if (tile == null) return null;
			// The isFile check means an absent image gives null, so dessine falls back to the
			// glyph.
			if (!images.containsKey(tile)) images.put(tile, new File(tile).isFile() ? new ImageIcon(tile).getImage() : null);
			return (Image)images.get(tile);
		}

		void dessine(Graphics g, String tile, String ch, Color col, int x, int y) {
			Image im = image(tile);
			if (im != null) g.drawImage(im, x * TAILLE_CASE, y * TAILLE_CASE, TAILLE_CASE, TAILLE_CASE, this);
			else if (ch != null && ch.trim().length() > 0) {
				g.setColor(Color.black);
				g.fillRect(x * TAILLE_CASE, y * TAILLE_CASE, TAILLE_CASE, TAILLE_CASE);
				g.setColor(col == null ? Color.white : col);
				g.drawString(ch, x * TAILLE_CASE + 3, y * TAILLE_CASE + TAILLE_CASE - 3);
			}
		}

		protected void paintComponent(Graphics g) {
			super.paintComponent(g);
			Monde m = editeur.monde;
			if (m == null || m.grille == null) return;
			int tg = m.getTG();
			Rectangle r = g.getClipBounds();
			// Only cells inside the clip are drawn: a clip from x 100 with width 200 covers cells
			// 6 to 18.
			int x0 = Math.max(0, r.x / TAILLE_CASE), y0 = Math.max(0, r.y / TAILLE_CASE);
			int x1 = Math.min(tg - 1, (r.x + r.width) / TAILLE_CASE), y1 = Math.min(tg - 1, (r.y + r.height) / TAILLE_CASE);
			for (int x = x0; x <= x1; x++) {
				for (int y = y0; y <= y1; y++) {
					// Ground is drawn first, then entities in list order, so the top entity, the
					// one enlever removes, ends up on top.
					Ground gr = m.groundsGrid[x][y];
					if (gr != null) dessine(g, gr.getTileStr(), gr.getCharAscii(), gr.getColAscii(), x, y);
					ArrayList l = m.grille[x][y];
					for (int i = 0; i < l.size(); i++) {
						Entite e = (Entite)l.get(i);
						// hidden entities (traps) are shown too
						String ch = e.getCharAscii();
						// For example, an invisible Ecrit returns an empty glyph from
						// getCharAscii, so the raw field is used instead.
						if (ch == null || ch.length() == 0) ch = e.charAscii;
						// Entities of class 11 get the editor's void tile rather than their own.
						dessine(g, e.isClassId(11) ? "./images/surfaces/EDvoid.gif" : e.getTileStr(), ch, e.getColAscii(), x, y);
					}
				}
			}
			// the playable area lies inside the 10-cell border
			g.setColor(Color.darkGray);
			// With TG 100, the frame is 80 cells wide.
			g.drawRect(10 * TAILLE_CASE, 10 * TAILLE_CASE, (tg - 20) * TAILLE_CASE, (tg - 20) * TAILLE_CASE);
			if (debut != null) {
				g.setColor(Color.yellow);
				// The +1 makes the preview inclusive: a drag from (3,5) to (1,2) outlines 3 by 4
				// cells starting at (1,2).
				g.drawRect(Math.min(debut.x, fin.x) * TAILLE_CASE, Math.min(debut.y, fin.y) * TAILLE_CASE, (Math.abs(fin.x - debut.x) + 1) * TAILLE_CASE, (Math.abs(fin.y - debut.y) + 1) * TAILLE_CASE);
			}
		}
	}
}
