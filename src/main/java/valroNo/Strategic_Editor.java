package valroNo;

import java.awt.*;
import java.util.*;
import javax.swing.*;

public class Strategic_Editor {
	public Strategic_Editor() { }
}
