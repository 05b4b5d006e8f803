package valroNo;

import java.awt.*;
import java.util.*;
import javax.swing.*;

public class ToRender {
	public Entite e;
	public int x;
	public int y;
	public ToRender(Entite a0, int a1, int a2) { }
}
