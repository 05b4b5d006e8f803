package valroNo;

import java.awt.Point;

/**
 * Un tir en cours d'animation: la trajectoire, l'image du projectile et la case atteinte.
 */
public class Anim_Tir_Multi {
	private Point[] tablo_de_tir_AR;
	private String imageMissileStr;
	private int indexTir = 0;
	public Anim_Tir_Multi(Point[] trajet, String image) { tablo_de_tir_AR = trajet; imageMissileStr = image; }
	public String getImageMissileStr() { return imageMissileStr; }
	public int getIndexTir() { return indexTir; }
	public Point[] getTablo_de_tir_AR() { return tablo_de_tir_AR; }
	public void setIndexTir(int i) { indexTir = i; }
}
