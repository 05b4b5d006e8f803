package valroNo;

import java.awt.*;
import java.util.*;
import javax.swing.*;

public class Boisson extends Comestible {
	public Boisson(boolean a0, String a1, String a2, String a3, boolean a4, String a5) { super(a0, a1, a2, a3, a4, a5); }
}
