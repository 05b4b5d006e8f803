package valroNo;

import java.awt.*;
import java.util.*;
import javax.swing.*;

public class MapFile implements java.io.Serializable {
	public ArrayList[][] grille;
	public Ground[][] groundsGrid;
	public String mapName;
	public String mapNameE;
	public MapFile() { }
}
