package valroNo;

import java.io.*;
import java.util.zip.*;

/**
 * Ecriture des objets sérialisés, compression des cartes et identifiants uniques.
 */
public class Serialiseur {

	// compteur des identifiants donnés pendant cette exécution
	private static long compteurID = 0;

	/**
	 * Ecrit l'objet dans le fichier (ObjectOutputStream), en créant son dossier si besoin.
	 */
	public static void enregistreur(Object o, String chemin) {
		File f = new File(chemin);
		if (f.getParentFile() != null) f.getParentFile().mkdirs();
		ObjectOutputStream flux = null;
		try {
			flux = new ObjectOutputStream(new BufferedOutputStream(new FileOutputStream(f)));
			flux.writeObject(o);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try { if (flux != null) flux.close(); } catch (IOException e) { e.printStackTrace(); }
		}
	}

	/**
	 * Identifiant unique "ID_<heure><compteur>_<classId>": la classe est au champ 2 du split("_").
	 * L'heure en millisecondes le garde unique d'une partie sauvegardée à l'autre.
	 */
	public static synchronized String get_new_ID(int classId) {
		compteurID++;
		return "ID_" + System.currentTimeMillis() + "x" + compteurID + "_" + classId;
	}

	/**
	 * Sauvegarde de la partie dans ./saves/<nom du héros>.zip: le monde sérialisé (le héros, le
	 * niveau courant, les niveaux gardés, entitesTombeesXYZ, le tour), puis compressé.
	 */
	public static void saveGame(Monde monde) {
		String nom = monde.perso.getNomPropre().replaceAll("[^A-Za-z0-9]", "_");
		enregistreur(monde, "./saves/" + nom + ".sav");
		zip("./saves/", nom);
		new File("./saves/" + nom + ".sav").delete();
		monde.message("Partie sauvegardée: ./saves/" + nom + ".zip", false, "white");
		monde.message("Game saved: ./saves/" + nom + ".zip", true, "white");
	}

	/**
	 * Noms des parties sauvegardées (./saves/*.zip sans l'extension), triés.
	 */
	public static java.util.Vector listeParties() {
		java.util.Vector noms = new java.util.Vector();
		File[] fichiers = new File("./saves/").listFiles();
		for (int i = 0; fichiers != null && i < fichiers.length; i++) {
			String n = fichiers[i].getName();
			if (n.endsWith(".zip")) noms.add(n.substring(0, n.length() - 4));
		}
		java.util.Collections.sort(noms);
		return noms;
	}

	/**
	 * Lit l'objet sérialisé dans dossier+nom+".zip" (dézippé en .sav le temps de la lecture).
	 */
	public static Object lectureZip(String dossier, String nom) {
		unzip(dossier, nom);
		Object o = null;
		ObjectInputStream flux = null;
		try {
			flux = new ObjectInputStream(new BufferedInputStream(new FileInputStream(dossier + nom + ".sav")));
			o = flux.readObject();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try { if (flux != null) flux.close(); } catch (IOException e) { e.printStackTrace(); }
		}
		new File(dossier + nom + ".sav").delete();
		return o;
	}

	/**
	 * Restaure dossier+nom+".sav" depuis dossier+nom+".zip".
	 */
	public static void unzip(String dossier, String nom) {
		ZipInputStream zin = null;
		try {
			zin = new ZipInputStream(new BufferedInputStream(new FileInputStream(dossier + nom + ".zip")));
			ZipEntry entree = zin.getNextEntry();
			if (entree != null) {
				OutputStream out = new BufferedOutputStream(new FileOutputStream(dossier + nom + ".sav"));
				byte[] buf = new byte[8192];
				int n;
				while ((n = zin.read(buf)) > 0) out.write(buf, 0, n);
				out.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try { if (zin != null) zin.close(); } catch (IOException e) { e.printStackTrace(); }
		}
	}

	/**
	 * Supprime les fichiers .sav du dossier; les .zip et PMG.dat restent.
	 */
	public static void videur(String dossier) {
		File[] fichiers = new File(dossier).listFiles();
		if (fichiers == null) return;
		for (int i = 0; i < fichiers.length; i++) {
			if (fichiers[i].isFile() && fichiers[i].getName().endsWith(".sav")) fichiers[i].delete();
		}
	}

	/**
	 * Compresse dossier+nom+".sav" dans dossier+nom+".zip".
	 */
	public static void zip(String dossier, String nom) {
		ZipOutputStream zout = null;
		InputStream in = null;
		try {
			in = new BufferedInputStream(new FileInputStream(dossier + nom + ".sav"));
			zout = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(dossier + nom + ".zip")));
			zout.putNextEntry(new ZipEntry(nom + ".sav"));
			byte[] buf = new byte[8192];
			int n;
			while ((n = in.read(buf)) > 0) zout.write(buf, 0, n);
			zout.closeEntry();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try { if (in != null) in.close(); if (zout != null) zout.close(); } catch (IOException e) { e.printStackTrace(); }
		}
	}
}
