package valroNo;

/**
 * One square of the strategic map. Natural type: -1 predefined, 0 unknown (drawn at random), 1 to
 * 7 plain, forest, mountain, desert, coast, sea, swamp. Cultural type: -1 predefined, 0 wilderness,
 * 1 village, 2 city, 3 ruin, 4 fields. The coast orientation (1,2,3,4,6,7,8,9) counts only for a
 * coast. mapName/mapNameE are used only when both are set; otherwise the name is built from the
 * types.
 */
public class Natural_Cultural_StrategicalSquare implements java.io.Serializable {
	private int naturalType = 0;
	private int culturalType = 0;
	private int coastOrientation = 0;
	public String mapName;
	public String mapNameE;

	public int getNaturalType() { return naturalType; }
	public int getCulturalType() { return culturalType; }
	public int getCoastOrientation() { return coastOrientation; }
	public void setNaturalType(int naturalType) { this.naturalType = naturalType; }
	public void setCulturalType(int culturalType) { this.culturalType = culturalType; }
	public void setCoastOrientation(int coastOrientation) { this.coastOrientation = coastOrientation; }
}
