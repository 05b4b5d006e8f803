package valroNo;

import java.util.HashMap;

/**
 * Le cimetière: nom du défunt -> texte gravé après son nom.
 */
public class Graveyard implements java.io.Serializable {
	public HashMap crypte = new HashMap();
	public Graveyard() { }
}
