package valroNo;

import java.awt.*;
import java.util.*;
import javax.swing.*;

public class Ruin extends Cultural_Architecture {
	public Ruin(int a0, Monde a1) { super(a0, a1); }
}
