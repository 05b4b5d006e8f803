package valroNo;

import java.awt.*;
import java.util.*;
import javax.swing.*;

public class Riviere {
	public Riviere(Monde a0, int a1, int a2, GenAleaDonjon a3, int a4) { }
}
