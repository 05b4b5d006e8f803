package valroNo;

import java.awt.*;
import java.util.*;
import javax.swing.*;

public class PanneauMessages extends JPanel {
	public void remplissageImage(String a0, int a1) {  }
	public void remplissageImage_et_Message(String a0, String a1, boolean a2, String a3) {  }
	public void remplissageMessages(String a0, boolean a1, String a2) {  }
}
