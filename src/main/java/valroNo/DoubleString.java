package valroNo;

/**
 * Deux textes: s1 le nom anglais, s2 le nom français (voir StratTerrain_GAME).
 */
public class DoubleString implements java.io.Serializable {
	public String s1;
	public String s2;
	public DoubleString() { }
	public DoubleString(String s1, String s2) { this.s1 = s1; this.s2 = s2; }
}
