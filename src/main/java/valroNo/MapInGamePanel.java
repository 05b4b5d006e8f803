package valroNo;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The in-game strategic map ('m', or Gameplay Options > Strategical Map), shown over the game
 * panel and hidden by default. The game panel builds it with no argument and adds it first (so it
 * lies on top), at its own bounds of 830 by 620 from the top left corner. While it is visible,
 * AnimThread stops repainting the terrain. The game panel keeps the focus and hides it on any key;
 * its close button hides it too.
 */
public class MapInGamePanel extends JPanel implements ActionListener {
	// Colours of the natural types 0 to 7, used by StratTerrain_GAME.
	public Color col_UNKNOWN = new Color(128, 128, 128);
	public Color col_PLAINE = new Color(144, 210, 96);
	public Color col_FORET = new Color(34, 120, 34);
	public Color col_MONTAGNE = new Color(140, 110, 80);
	public Color col_DESERT = new Color(230, 210, 130);
	public Color col_COTE = new Color(120, 200, 220);
	public Color col_MER = new Color(30, 60, 200);
	public Color col_MARAIS = new Color(100, 110, 50);
	// Keys "x<X>y<Y>" of the level-0 maps the hero has visited, rebuilt by on().
	public HashMap hmVisited = new HashMap();
	public int mapSize = 100;
	// Shown by StratTerrain_GAME on hover: coordinates, French name (nom) and English name (name).
	public JLabel name = new JLabel("");
	public JLabel nom = new JLabel("");
	public JLabel xCoordVal = new JLabel("");
	public JLabel yCoordVal = new JLabel("");

	StratTerrain_GAME stratTerrain;
	JLabel xCoord = new JLabel("X :");
	JLabel yCoord = new JLabel("Y :");
	JButton fermerBtn = new JButton("Close");
	Font police = new Font("Arial", Font.PLAIN, 12);

	public MapInGamePanel() {
		setLayout(null);
		setBackground(Color.black);
		setBounds(0, 0, 830, 620);
		setVisible(false);

		stratTerrain = new StratTerrain_GAME(this);
		stratTerrain.setBounds(10, 10, 600, 600);
		add(stratTerrain);

		JLabel[] labels = { xCoord, xCoordVal, yCoord, yCoordVal, nom, name };
		int[] bornes = { 620, 10, 30, 650, 10, 170, 620, 30, 30, 650, 30, 170, 620, 60, 200, 620, 80, 200 };
		for (int i = 0; i < labels.length; i++) {
			labels[i].setFont(police);
			labels[i].setForeground(Color.green);
			labels[i].setBounds(bornes[i * 3], bornes[i * 3 + 1], bornes[i * 3 + 2], 20);
			add(labels[i]);
		}

		fermerBtn.setFont(police);
		fermerBtn.setFocusable(false);
		fermerBtn.setBounds(620, 120, 100, 20);
		fermerBtn.addActionListener(this);
		add(fermerBtn);
	}

	public void actionPerformed(ActionEvent e) {
		off();
	}

	/**
	 * Rebuilds hmVisited from the level-0 keys of perso.visitedMapList, then shows the map.
	 */
	public void on() {
		hmVisited = new HashMap();
		Iterator it = CryptRL.monde.perso.visitedMapList.keySet().iterator();
		while (it.hasNext()) {
			String cle = (String) it.next();
			if (cle.endsWith("z0"))
				hmVisited.put(cle.substring(0, cle.length() - 2), cle);
		}
		fermerBtn.setText(CryptRL.lang ? "Close" : "Fermer");
		setVisible(true);
		repaint();
	}

	public void off() {
		setVisible(false);
	}
}
