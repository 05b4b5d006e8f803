package valroNo;

import java.awt.*;
import java.util.*;
import javax.swing.*;

public class Natural_Cultural_StrategicalSquare implements java.io.Serializable {
	public String mapName;
	public String mapNameE;
	public int getCoastOrientation() { return 0; }
	public int getCulturalType() { return 0; }
	public int getNaturalType() { return 0; }
}
