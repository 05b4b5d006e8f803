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
	public MapFile() { }
}
