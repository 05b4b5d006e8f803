package valroNo;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.io.File;
import javax.swing.ImageIcon;
import javax.swing.JPanel;

/**
 * One of the editor's eight portraits of the chosen entity (normal, dead, broken, hidden, open,
 * closed, off, on): the tile image, or its file name when the image is absent, under a title.
 */
public class EDPortrait extends JPanel {
	String titre;
	String tile;
	Image image;

	public EDPortrait(String titre) {
		this.titre = titre;
		setPreferredSize(new Dimension(76, 58));
		setBackground(Color.black);
	}

	public void updatePortrait(String tile) {
		this.tile = tile;
		image = null;
		if (tile != null && new File(tile).isFile()) image = new ImageIcon(tile).getImage();
		repaint();
	}

	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		g.setFont(new Font("Monospaced", Font.PLAIN, 10));
		g.setColor(Color.gray);
		g.drawString(titre, 2, 10);
		if (image != null) g.drawImage(image, (getWidth() - 32) / 2, 14, 32, 32, this);
		else if (tile != null && tile.length() > 0) {
			g.setColor(Color.white);
			g.drawString(new File(tile).getName(), 2, 34);
		}
	}
}
