package valroNo;

import javax.swing.JFrame;

/** The level editor's window; closing it leaves the game running. */
public class EDFrame extends JFrame {
	EDMainPanel edmp;

	public EDFrame(Editeur ed) {
		super("Editeur / Editor");
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		edmp = new EDMainPanel(ed);
		setContentPane(edmp);
		setSize(1150, 760);
		setLocationRelativeTo(null);
	}

	public EDMainPanel getEdmp() { return edmp; }
}
