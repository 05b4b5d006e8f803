package valroNo;

import java.util.ArrayList;

/**
 * Une carte enregistrée: ses entités, ses sols et ses noms.
 */
public class MapFile implements java.io.Serializable {
	public ArrayList[][] grille;
	public Ground[][] groundsGrid;
	public String mapName;
	public String mapNameE;
	// what the hero has seen of a level he left (Monde.niveauxGardes); null in the files of ./predefinedMaps/
	public int[][] mapGrid;
	public boolean[][] memoTerrainGrid;
	public MapFile() { }
}
