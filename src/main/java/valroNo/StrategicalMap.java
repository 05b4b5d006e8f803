package valroNo;

/**
 * The strategic map, saved whole as ./strategicMap/sMap.dat. ncss[X+50][Y+50] is the square of
 * map X,Y (X and Y from -50 to 49). Every square exists: a new map is all unknown wilderness.
 */
public class StrategicalMap implements java.io.Serializable {
	public Natural_Cultural_StrategicalSquare[][] ncss = new Natural_Cultural_StrategicalSquare[100][100];

	public StrategicalMap() {
		for (int x = 0; x < 100; x++)
			for (int y = 0; y < 100; y++)
				ncss[x][y] = new Natural_Cultural_StrategicalSquare();
	}
}
