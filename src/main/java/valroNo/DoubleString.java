package valroNo;

import java.awt.*;
import java.util.*;
import javax.swing.*;

public class DoubleString implements java.io.Serializable {
	public String s1;
	public String s2;
}
