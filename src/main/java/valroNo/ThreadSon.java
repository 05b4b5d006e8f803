package valroNo;

import java.awt.*;
import java.util.*;
import javax.swing.*;

public class ThreadSon extends Thread {
	public ThreadSon(String a0, float a1) { }
}
