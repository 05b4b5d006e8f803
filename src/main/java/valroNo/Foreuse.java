package valroNo;

import java.awt.*;
import java.util.*;
import javax.swing.*;

public class Foreuse {
	public Foreuse(ArrayList[][] a0, int a1, int a2, int a3, int a4, int a5) { }
}
