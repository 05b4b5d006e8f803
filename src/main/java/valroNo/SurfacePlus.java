package valroNo;

/**
 * Un revêtement posé sur le sol (cratère, dallage ...), dessiné comme un sol: classe 12.
 */
public class SurfacePlus extends Entite {
	public SurfacePlus(boolean visibleS, String tile) {
		setClassId(12);
		setVisible(visibleS);
		setTileStr(tile);
		setModele("");
		setNom("");
		setNomE("");
		setCharAscii(".");
		setColAscii(java.awt.Color.gray);
		setId(Serialiseur.get_new_ID(getClassId()));
	}
}
