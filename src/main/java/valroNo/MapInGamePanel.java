package valroNo;

import java.awt.*;
import java.util.*;
import javax.swing.*;

public class MapInGamePanel extends JPanel {
	public Color col_COTE;
	public Color col_DESERT;
	public Color col_FORET;
	public Color col_MARAIS;
	public Color col_MER;
	public Color col_MONTAGNE;
	public Color col_PLAINE;
	public Color col_UNKNOWN;
	public HashMap hmVisited;
	public int mapSize;
	public JLabel name;
	public JLabel nom;
	public JLabel xCoordVal;
	public JLabel yCoordVal;
	public void off() {  }
	public void on() {  }
}
