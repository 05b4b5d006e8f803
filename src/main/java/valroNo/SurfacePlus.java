package valroNo;

import java.awt.*;
import java.util.*;
import javax.swing.*;

public class SurfacePlus extends Entite {
	public SurfacePlus(boolean a0, String a1) { }
}
