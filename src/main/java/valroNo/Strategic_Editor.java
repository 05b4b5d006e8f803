package valroNo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Strategic map editor (Editor > Launch Strategical Editor). Its window shows the 100 by 100
 * squares, 6 pixels each, with map 0,0 at cell 50,50. A click picks a square and shows its values;
 * Apply writes the chosen natural type, cultural type, coast orientation and names into it. Save writes ./strategicMap/sMap.dat, which
 * the game reads at start and on Editor > Reload strategical map.
 */
public class Strategic_Editor extends JFrame implements ActionListener {

	static final int[] COTES = { 0, 1, 2, 3, 4, 6, 7, 8, 9 };
	// Colours of the natural types -1 to 7 (predefined, unknown, plain ... swamp).
	static final Color[] COULEURS = { new Color(90, 0, 0), new Color(128, 128, 128),
			new Color(144, 210, 96), new Color(34, 120, 34), new Color(140, 110, 80),
			new Color(230, 210, 130), new Color(120, 200, 220), new Color(30, 60, 200),
			new Color(100, 110, 50) };

	StrategicalMap sMap = new StrategicalMap();
	int selX = 0, selY = 0;

	JComboBox natCB = new JComboBox();
	JComboBox cultCB = new JComboBox();
	JComboBox coteCB = new JComboBox();
	JTextField nomTF = new JTextField();
	JTextField nameTF = new JTextField();
	JLabel caseLbl = new JLabel(" ");
	JLabel etatLbl = new JLabel(" ");
	JButton appliquerBtn = new JButton(CryptRL.lang ? "Apply" : "Appliquer");
	JButton sauverBtn = new JButton(CryptRL.lang ? "Save" : "Sauver");
	JPanel grille;

	public Strategic_Editor() {
		super(CryptRL.lang ? "Strategical Editor" : "Editeur Stratégique");
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);

		// The editor starts from a copy of the map the game holds, so nothing changes in the game
		// before Save and Reload.
		StrategicalMap jeu = CryptRL.getStratMap();
		if (jeu != null)
			for (int x = 0; x < 100; x++)
				for (int y = 0; y < 100; y++) {
					Natural_Cultural_StrategicalSquare c = jeu.ncss[x][y];
					modifierCase(sMap, x - 50, y - 50, c.getNaturalType(), c.getCulturalType(),
							c.getCoastOrientation(), c.mapName, c.mapNameE);
				}

		for (int n = -1; n <= 7; n++) {
			String s = CryptRL.lang ? TypesStratMap.getTypeMAPStrE(n, 0) : TypesStratMap.getTypeMAPStr(n, 0);
			natCB.addItem(n + " " + s.substring(0, s.indexOf(' ')));
		}
		for (int c = -1; c <= 4; c++) {
			String s = CryptRL.lang ? TypesStratMap.getTypeMAPStrE(0, c) : TypesStratMap.getTypeMAPStr(0, c);
			cultCB.addItem(c + " " + s.substring(s.indexOf(' ') + 1));
		}
		for (int i = 0; i < COTES.length; i++)
			coteCB.addItem(String.valueOf(COTES[i]));

		grille = new JPanel() {
			public void paintComponent(Graphics g) {
				g.setColor(Color.black);
				g.fillRect(0, 0, 600, 600);
				for (int x = 0; x < 100; x++)
					for (int y = 0; y < 100; y++) {
						Natural_Cultural_StrategicalSquare c = sMap.ncss[x][y];
						if (c.getNaturalType() >= -1 && c.getNaturalType() <= 7) {
							g.setColor(COULEURS[c.getNaturalType() + 1]);
							g.fillRect(x * 6, y * 6, 6, 6);
						}
						// Same cultural marks as the in-game map.
						g.setColor(Color.black);
						if (c.getCulturalType() == 1 || c.getCulturalType() == 2)
							g.fillRect(x * 6 + 2, y * 6, 2, 6);
						if (c.getCulturalType() == 2)
							g.fillRect(x * 6, y * 6 + 2, 6, 2);
						if (c.getCulturalType() == 3)
							g.fillRect(x * 6 + 2, y * 6 + 2, 2, 2);
						if (c.getCulturalType() == 4)
							g.drawLine(x * 6, y * 6, x * 6 + 6, y * 6 + 6);
					}
				g.setColor(Color.red);
				g.drawRect((selX + 50) * 6, (selY + 50) * 6, 6, 6);
			}
		};
		grille.setPreferredSize(new Dimension(600, 600));
		MouseAdapter souris = new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (dansGrille(e)) {
					selX = e.getX() / 6 - 50;
					selY = e.getY() / 6 - 50;
					afficherCase();
					grille.repaint();
				}
			}
		};
		grille.addMouseListener(souris);

		JPanel controles = new JPanel(new GridLayout(0, 1, 2, 2));
		controles.add(caseLbl);
		controles.add(new JLabel(CryptRL.lang ? "Natural type" : "Type naturel"));
		controles.add(natCB);
		controles.add(new JLabel(CryptRL.lang ? "Cultural type" : "Type culturel"));
		controles.add(cultCB);
		controles.add(new JLabel(CryptRL.lang ? "Coast orientation (coast only)" : "Orientation de la côte (côte seule)"));
		controles.add(coteCB);
		controles.add(new JLabel(CryptRL.lang ? "French name (optional)" : "Nom français (facultatif)"));
		controles.add(nomTF);
		controles.add(new JLabel(CryptRL.lang ? "English name (optional)" : "Nom anglais (facultatif)"));
		controles.add(nameTF);
		controles.add(appliquerBtn);
		controles.add(sauverBtn);
		controles.add(etatLbl);
		appliquerBtn.addActionListener(this);
		sauverBtn.addActionListener(this);

		JPanel droite = new JPanel(new BorderLayout());
		droite.setPreferredSize(new Dimension(320, 600));
		droite.add(controles, BorderLayout.NORTH);
		getContentPane().add(grille, BorderLayout.WEST);
		getContentPane().add(droite, BorderLayout.CENTER);
		afficherCase();
		pack();
		setResizable(false);
		setVisible(true);
	}

	boolean dansGrille(MouseEvent e) {
		return e.getX() >= 0 && e.getY() >= 0 && e.getX() < 600 && e.getY() < 600;
	}

	/** Shows the selected square's values in the controls. */
	void afficherCase() {
		Natural_Cultural_StrategicalSquare c = sMap.ncss[selX + 50][selY + 50];
		caseLbl.setText("X " + selX + "   Y " + selY);
		natCB.setSelectedIndex(c.getNaturalType() + 1);
		cultCB.setSelectedIndex(c.getCulturalType() + 1);
		coteCB.setSelectedIndex(0);
		for (int i = 0; i < COTES.length; i++)
			if (COTES[i] == c.getCoastOrientation())
				coteCB.setSelectedIndex(i);
		nomTF.setText(c.mapName != null ? c.mapName : "");
		nameTF.setText(c.mapNameE != null ? c.mapNameE : "");
	}

	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == appliquerBtn) {
			modifierCase(sMap, selX, selY, natCB.getSelectedIndex() - 1, cultCB.getSelectedIndex() - 1,
					COTES[coteCB.getSelectedIndex()], nomTF.getText(), nameTF.getText());
			grille.repaint();
		}
		if (e.getSource() == sauverBtn) {
			sauvegarder(sMap);
			etatLbl.setText(CryptRL.lang ? "Saved: now Editor > Reload strategical map"
					: "Sauvé : puis Editeur > Recharger la carte stratégique");
		}
	}

	/**
	 * Sets square x,y (each from -50 to 49) of sm. A blank name is stored as null, so the game
	 * builds the name from the types.
	 */
	static void modifierCase(StrategicalMap sm, int x, int y, int naturalType, int culturalType,
			int coastOrientation, String nom, String nomE) {
		Natural_Cultural_StrategicalSquare c = sm.ncss[x + 50][y + 50];
		c.setNaturalType(naturalType);
		c.setCulturalType(culturalType);
		c.setCoastOrientation(coastOrientation);
		c.mapName = (nom == null || nom.trim().length() == 0) ? null : nom.trim();
		c.mapNameE = (nomE == null || nomE.trim().length() == 0) ? null : nomE.trim();
	}

	/** Writes sm to ./strategicMap/sMap.dat, where CryptRL.loadStrategicalMap reads it. */
	static void sauvegarder(StrategicalMap sm) {
		Serialiseur.enregistreur(sm, "./strategicMap/sMap.dat");
	}
}
