package valroNo;

import java.awt.*;
import java.util.*;
import javax.swing.*;

public class ThreadSonAmbiance extends Thread {
	public ThreadSonAmbiance(float a0) { }
}
