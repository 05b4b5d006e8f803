package valroNo;

import java.awt.*;
import java.util.*;
import javax.swing.*;

public class ExtendedSol {
	public ExtendedSol(Ground[][] a0, int a1, int a2, int a3, int a4, String a5, int a6, boolean a7) { }
}
