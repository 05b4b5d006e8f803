package valroNo;

import java.awt.*;
import java.util.*;
import javax.swing.*;

/**
 * The hero's summary: name, level, hit points, power, gold and permadeath (pmTxt). Black with
 * green text, or the parchment of the equipment panel when CryptRL.gui is set.
 */
public class PanneauResumeStats extends JPanel {
	JLabel nomLbl = new JLabel(), nivLbl = new JLabel(), pvLbl = new JLabel(), ppLbl = new JLabel(), orLbl = new JLabel(), pmLbl = new JLabel();
	JLabel nomTxt = new JLabel(), nivTxt = new JLabel(), pvTxt = new JLabel(), ppTxt = new JLabel(), orTxt = new JLabel();
	public JLabel pmTxt = new JLabel();
	JLabel[] tous = { nomLbl, nomTxt, nivLbl, nivTxt, pvLbl, pvTxt, ppLbl, ppTxt, orLbl, orTxt, pmLbl, pmTxt };
	Image fond = Toolkit.getDefaultToolkit().getImage("./imagesGUI/EquipParchemin.jpg");

	public PanneauResumeStats() {
		setLayout(null);
		Font police = new Font("Arial", Font.PLAIN, 13);
		for (int i = 0; i < tous.length; i++) {
			tous[i].setFont(police);
			// label left, value right, one line each
			tous[i].setBounds(i % 2 == 0 ? 8 : 112, 15 + (i / 2) * 25, i % 2 == 0 ? 104 : 75, 20);
			add(tous[i]);
		}
		nomTxt.setBounds(8, 37, 175, 20);
		for (int i = 2; i < tous.length; i++) tous[i].setLocation(tous[i].getX(), tous[i].getY() + 25);
		updateLang(CryptRL.lang);
		miseAJour();
	}

	/** Relabels for the language (true = English). */
	public void updateLang(boolean eng) {
		nomLbl.setText(eng ? "Name" : "Nom");
		nivLbl.setText(eng ? "Level" : "Niveau");
		pvLbl.setText(eng ? "Hit points" : "Points de vie");
		ppLbl.setText(eng ? "Power" : "Pouvoir");
		orLbl.setText(eng ? "Gold" : "Or");
		pmLbl.setText(eng ? "Permadeath" : "Mort définitive");
	}

	/** Reads the hero's figures again (Monde.miseAJourResumeStatsPanel and the game keys call it). */
	public void miseAJour() {
		Personnage p = CryptRL.monde.perso;
		nomTxt.setText(p.getNomPropre() == null ? "" : p.getNomPropre());
		nivTxt.setText("" + p.getNiveau());
		pvTxt.setText(p.getCurrentHitPts() + " / " + p.getMaxHitPts());
		ppTxt.setText(p.getCurrentPower() + " / " + p.getMaxPower());
		orTxt.setText("" + p.getOr());
		pmTxt.setText(new Boolean(p.getPermadeath()).toString());
	}

	protected void paintComponent(Graphics g) {
		Color texte = CryptRL.gui ? Color.black : Color.green;
		for (int i = 0; i < tous.length; i++) if (!texte.equals(tous[i].getForeground())) tous[i].setForeground(texte);
		g.setColor(Color.black);
		g.fillRect(0, 0, getWidth(), getHeight());
		if (CryptRL.gui) g.drawImage(fond, 0, 0, getWidth(), getHeight(), this);
	}
}
