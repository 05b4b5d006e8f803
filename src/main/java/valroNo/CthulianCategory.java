package valroNo;

import java.awt.*;
import java.util.*;
import javax.swing.*;

public class CthulianCategory extends Creature {
	public CthulianCategory(Monde a0, boolean a1, String a2, String a3, String a4, boolean a5, boolean a6, String a7, String a8, String a9) { super(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9); }
}
