package valroNo;

import java.awt.*;
import java.util.*;
import javax.swing.*;

public class Graveyard implements java.io.Serializable {
	public HashMap crypte;
	public Graveyard() { }
}
