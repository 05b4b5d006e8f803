/*
 * Shows a credits dialog whose scrolling list is filled with attribution lines, one per miseAJour
 * call.
 */
package valroNo;

class PanneauCredits extends javax.swing.JDialog {
	private javax.swing.JScrollPane scroll;

	private javax.swing.JList creditsJList = new javax.swing.JList();
	private java.util.Vector creditsVct = new java.util.Vector();

	java.awt.Font police = new java.awt.Font("Arial", java.awt.Font.PLAIN, 12);

	public PanneauCredits() {

		java.awt.Container c = getContentPane();
		// With no layout manager the scroll pane needs explicit bounds: 300 by 300 at (10, 10)
		// inside a 330 by 370 window.
		c.setLayout(null);

		creditsJList.setFont(police);

		scroll = new javax.swing.JScrollPane(creditsJList);
		scroll.setBounds(10, 10, 300, 300);
		c.add(scroll);

		this.miseAJour("Jean 'Nox' Dupont ");
		this.miseAJour("e-mail : contact@mail.example");
		this.miseAJour(" ");
		this.miseAJour("Some of the graphics tiles are by Paul R.Martin");
		this.miseAJour("and used with his express permission ");
		this.miseAJour(" ");
		this.miseAJour("Part of the graphic tiles used in this program");
		this.miseAJour("is the public domain roguelike tileset RLTiles");
		this.miseAJour("You can find the original tileset at:");
		this.miseAJour("http://rltiles.sf.net");
		this.miseAJour(" ");
		this.miseAJour("Part of the tree tiles used in this program");
		this.miseAJour("comes from the Tobias\u00b4s Tilesets");
		this.miseAJour("http://tilesets.example/index.html");

		setTitle("Credits");
		setLocation(5, 5);
		setSize(330, 370);
		// The dialog shows itself on construction, so building it is enough to display it.
		setVisible(true);

	}

	/**
	 * Appends one line and hands the whole vector to the list again so the new line appears. Lines
	 * show in call order, and a single space serves as a blank spacer.
	 */
	public void miseAJour(String r) {

		creditsVct.add(r);
		creditsJList.setListData(creditsVct);

	}

}
