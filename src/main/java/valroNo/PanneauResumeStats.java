package valroNo;

import java.awt.*;
import java.util.*;
import javax.swing.*;

public class PanneauResumeStats extends JPanel {
	public JLabel pmTxt;
}
