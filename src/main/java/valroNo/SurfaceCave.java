package valroNo;

import java.awt.*;
import java.util.*;
import javax.swing.*;

public class SurfaceCave extends Cultural_Architecture {
	public SurfaceCave(int a0, Monde a1) { super(a0, a1); }
}
