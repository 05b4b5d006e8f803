package valroNo;

import java.awt.*;
import java.util.*;
import javax.swing.*;

public class Resolution {
	public static int roll() { return 0; }
}
