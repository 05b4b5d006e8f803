package valroNo;

import java.awt.*;
import java.util.*;
import javax.swing.*;

public class EDPortrait extends JPanel {
	public void updatePortrait(String a0) {  }
}
