package valroNo;

import java.awt.*;
import java.util.*;
import javax.swing.*;

public class EDFrame extends JFrame {
	public EDFrame(Editeur a0) { }
	public EDMainPanel getEdmp() { return null; }
}
