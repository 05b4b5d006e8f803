package valroNo;

import java.awt.*;
import java.util.*;
import javax.swing.*;

public class Anim_Tir_Multi {
	public Anim_Tir_Multi(Point[] a0, String a1) { }
	public String getImageMissileStr() { return null; }
	public int getIndexTir() { return 0; }
	public Point[] getTablo_de_tir_AR() { return null; }
	public void setIndexTir(int a0) {  }
}
