package valroNo;

import java.awt.*;
import java.util.*;
import javax.swing.*;

public class CustomCellRenderer implements ListCellRenderer {
	public CustomCellRenderer() { }
	public Component getListCellRendererComponent(JList a0, Object a1, int a2, boolean a3, boolean a4) { return null; }
}
