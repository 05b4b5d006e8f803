package valroNo;

import java.awt.*;
import java.util.*;
import javax.swing.*;

public class StrategicalMap implements java.io.Serializable {
	public Natural_Cultural_StrategicalSquare[][] ncss;
}
