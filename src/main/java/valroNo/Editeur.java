package valroNo;

import java.awt.Point;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Level editor: its own Monde holds the map being edited. The panel's mouse handler calls placer,
 * enlever and remplir; the save button calls sauvegarde.
 */
public class Editeur {
	public Entite entiteChoisie;
	Monde monde;

	public Editeur() { }

	/**
	 * Fills the catalogues with the editor's own Monde, shows the bestiary and makes a first
	 * outdoor map to edit for the level of the key field (the generators go by the Monde's hero,
	 * who is never put on the map). The frame is shown once the map exists.
	 */
	public void generationInitiale(EDCatalogPanel edcp, EDFrame f) {
		monde = new Monde(null);
		edcp.initialisation(monde);
		edcp.listingCatalog(edcp.bestiaire);
		if (f != null) niveau(f.getEdmp().cle.getText());
		nouvelleCarte(false);
		if (f != null) {
			f.setVisible(true);
			f.getEdmp().carteChangee();
		}
	}

	/**
	 * A new map: every cell gets an empty list and the dark border ground, then a random outdoor
	 * map or dungeon is generated over it (fromEditeurBOL true: no strategic map is read). The
	 * dungeon's first room is laid around the hero's cell (the middle of the map).
	 */
	public void nouvelleCarte(boolean donjon) {
		int tg = monde.getTG();
		monde.grille = new ArrayList[tg][tg];
		monde.groundsGrid = new Ground[tg][tg];
		Ground gro = new Ground("./imagesGUI/special/tenebres.gif", 1, true);
		for (int x = 0; x < tg; x++) {
			for (int y = 0; y < tg; y++) {
				monde.grille[x][y] = new ArrayList();
				monde.groundsGrid[x][y] = gro;
			}
		}
		monde.coord_RIVIERES = new ArrayList();
		monde.pluieImpossible = false;
		Point pt = new Point(monde.perso.getCooX(), monde.perso.getCooY());
		if (donjon) new GenAleaDonjon(monde, pt, tg, true, true, monde.grille, monde.perso, Boolean.TRUE);
		else new GenAleaExterieur(monde, pt, tg, true, true, monde.grille, monde.perso, Boolean.TRUE);
	}

	/**
	 * The level the next map is made for, from a key "x<X>y<Y>z<Z>": the generators take the
	 * stairs that PMG.dat gives the levels above and below it. A key of another form changes nothing.
	 */
	public void niveau(String cle) {
		Matcher m = Pattern.compile("x(-?\\d+)y(-?\\d+)z(-?\\d+)").matcher(cle.trim());
		if (!m.matches()) return;
		monde.perso.indexTerrainX = Integer.parseInt(m.group(1));
		monde.perso.indexTerrainY = Integer.parseInt(m.group(2));
		monde.perso.indexTerrainZ = Integer.parseInt(m.group(3));
	}

	/** Puts a copy of the chosen entity, with its own id, on top of cell x,y. */
	public boolean placer(int x, int y) {
		if (entiteChoisie == null) return false;
		Entite e = copie(entiteChoisie);
		e.setCooX(x);
		e.setCooY(y);
		monde.grille[x][y].add(e);
		return true;
	}

	/** Removes the top entity of cell x,y. */
	public void enlever(int x, int y) {
		if (!monde.grille[x][y].isEmpty()) monde.grille[x][y].remove(monde.grille[x][y].size() - 1);
	}

	/**
	 * Fills the inclusive rectangle between two corners with "Wall", "Water" (EDRemplisseur) or
	 * "Sol" (Remplisseur, which writes the ground). A chosen wall, water or GROUND (class 12)
	 * entity gives its model and tile; otherwise a standard one is used.
	 */
	public void remplir(String matiere, int x1, int y1, int x2, int y2, boolean interieur) {
		int x = Math.min(x1, x2), y = Math.min(y1, y2);
		int ex = Math.abs(x2 - x1), ey = Math.abs(y2 - y1);
		Entite c = entiteChoisie;
		if (matiere.compareTo("Sol") == 0) {
			String tile = "./images/surfaces/floor33.gif";
			if (c != null && c.isClassId(12)) tile = c.getTileStr();
			new Remplisseur(monde.grille, monde.groundsGrid, null, null, null, "Sol", x, y, ex, ey, tile, interieur ? 2 : 1, interieur);
		}
		if (matiere.compareTo("Wall") == 0) {
			if (c != null && c.isClassId(101)) new EDRemplisseur(monde.grille, c.getModele(), c.getNom(), c.getNomE(), "Wall", x, y, ex, ey, c.getTileStr(), 0, interieur);
			else new EDRemplisseur(monde.grille, "standardwall", "Un mur", "A wall", "Wall", x, y, ex, ey, "./images/walls/roomWall33.gif", 0, interieur);
		}
		if (matiere.compareTo("Water") == 0) {
			if (c != null && c.isClassId(110)) new EDRemplisseur(monde.grille, c.getModele(), c.getNom(), c.getNomE(), "Water", x, y, ex, ey, c.getTileStr(), 0, interieur);
			else new EDRemplisseur(monde.grille, "water", "eau", "water", "Water", x, y, ex, ey, "./images/surfaces/water1.gif", 0, interieur);
		}
	}

	/**
	 * Saves the map as the predefined level cle (e.g. "x1y0z0"), as CryptRL.sauvegardeTerrain
	 * does: ./predefinedMaps/terrain<cle>.zip, and its stairs in PMG.dat (the level's earlier
	 * entries are replaced). An empty key is refused.
	 */
	public boolean sauvegarde(String cle, String nom, String nomE) {
		if (cle == null || cle.trim().length() == 0) return false;
		cle = cle.trim();
		MapFile map = new MapFile();
		map.grille = monde.grille;
		map.groundsGrid = monde.groundsGrid;
		map.mapName = nom;
		map.mapNameE = nomE;
		Serialiseur.enregistreur(map, "./predefinedMaps/terrain" + cle + ".sav");
		Serialiseur.zip("./predefinedMaps/", "terrain" + cle);

		MapsGates pmg = new MapsGates("./predefinedMaps/PMG.dat");
		pmg.loadPMG();
		pmg.insertEscaliers(cle, monde.grille);
		pmg.savePMG();
		Serialiseur.videur("./predefinedMaps/");
		return true;
	}

	/**
	 * The entity's own clone (new id). A class with no typed clone is copied through
	 * serialisation and given a new id.
	 */
	Entite copie(Entite e) {
		Entite c = e.clonage();
		if (c != null) return c;
		try {
			ByteArrayOutputStream bo = new ByteArrayOutputStream();
			ObjectOutputStream oo = new ObjectOutputStream(bo);
			oo.writeObject(e);
			oo.close();
			c = (Entite)new ObjectInputStream(new ByteArrayInputStream(bo.toByteArray())).readObject();
		} catch (Exception ex) {
			ex.printStackTrace();
			return e;
		}
		c.setId(Serialiseur.get_new_ID(c.getClassId()));
		return c;
	}
}
