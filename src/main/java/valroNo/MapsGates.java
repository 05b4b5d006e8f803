package valroNo;

import java.io.*;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Les escaliers des cartes prédéfinies et générées (PMG.dat): niveau "x..y..z.." -> liste des escaliers
 * locaux "x..y..sD" (descend) ou "x..y..sU" (monte). work pose sur une carte générée les escaliers
 * qui répondent à ceux des niveaux voisins, à la même case.
 */
public class MapsGates {
	public HashMap globalXYZ;
	private String chemin;

	public MapsGates(String chemin) { this.chemin = chemin; }

	/**
	 * Ajoute un escalier local au niveau (crée la table au besoin).
	 */
	public void insertLocalCoords(String niveau, String local) {
		if (globalXYZ == null) globalXYZ = new HashMap();
		ArrayList liste = (ArrayList)globalXYZ.get(niveau);
		if (liste == null) {
			liste = new ArrayList();
			globalXYZ.put(niveau, liste);
		}
		liste.add(local);
	}

	/**
	 * Remplace les escaliers du niveau par ceux qui se trouvent dans sa grille.
	 */
	public void insertEscaliers(String niveau, ArrayList[][] grille) {
		if (globalXYZ != null) globalXYZ.remove(niveau);
		for (int x = 0; x < grille.length; x++) {
			for (int y = 0; y < grille[x].length; y++) {
				for (int i = 0; i < grille[x][y].size(); i++) {
					Entite e = (Entite)grille[x][y].get(i);
					if (e.getModele().compareTo("standardstairDOWN") == 0) insertLocalCoords(niveau, "x" + x + "y" + y + "sD");
					if (e.getModele().compareTo("standardstairUP") == 0) insertLocalCoords(niveau, "x" + x + "y" + y + "sU");
				}
			}
		}
	}

	/**
	 * Lit le fichier; sans fichier, globalXYZ reste tel quel (null au départ).
	 */
	public void loadPMG() {
		File f = new File(chemin);
		if (!f.isFile()) return;
		ObjectInputStream flux = null;
		try {
			flux = new ObjectInputStream(new BufferedInputStream(new FileInputStream(f)));
			globalXYZ = (HashMap)flux.readObject();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try { if (flux != null) flux.close(); } catch (IOException e) { e.printStackTrace(); }
		}
	}

	public void savePMG() {
		Serialiseur.enregistreur(globalXYZ, chemin);
	}

	/**
	 * Pour le niveau en construction (perso.indexTerrainX/Y/Z): un escalier montant sous chaque
	 * "sD" du niveau z-1, un escalier descendant sous chaque "sU" du niveau z+1, la case vidée
	 * d'abord.
	 */
	public void work(Monde monde) {
		loadPMG();
		if (globalXYZ == null) return;
		int x = monde.perso.indexTerrainX, y = monde.perso.indexTerrainY, z = monde.perso.indexTerrainZ;
		ArrayList dessus = (ArrayList)globalXYZ.get("x" + x + "y" + y + "z" + (z - 1));
		ArrayList dessous = (ArrayList)globalXYZ.get("x" + x + "y" + y + "z" + (z + 1));
		if (dessus != null) {
			for (int i = 0; i < dessus.size(); i++) {
				String s = (String)dessus.get(i);
				if (s.endsWith("sD")) poseEscalier(monde, s, "standardstairUP", "Un escalier vers le haut", "Up stair", "./images/escaliers/escalierup.gif");
			}
		}
		if (dessous != null) {
			for (int i = 0; i < dessous.size(); i++) {
				String s = (String)dessous.get(i);
				if (s.endsWith("sU")) poseEscalier(monde, s, "standardstairDOWN", "Un escalier vers le bas", "Down stair", "./images/escaliers/escalierdown.gif");
			}
		}
	}

	private void poseEscalier(Monde monde, String local, String modele, String nom, String nomE, String tile) {
		int cx = Integer.parseInt(local.substring(1, local.indexOf('y')));
		int cy = Integer.parseInt(local.substring(local.indexOf('y') + 1, local.indexOf('s')));
		ArrayList cell = monde.grille[cx][cy];
		for (int i = cell.size() - 1; i >= 0; i--) {
			if (cell.get(i) != monde.perso) cell.remove(i);
		}
		cell.add(new Escalier(false, modele, nom, nomE, true, tile));
	}
}
