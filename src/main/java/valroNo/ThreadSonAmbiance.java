package valroNo;

import java.io.File;
import java.util.ArrayList;

/**
 * Sons d'ambiance: de temps en temps, quand les sons sont actifs, un des .wav de
 * ./sons/ambiance/ (hors tonnerre, joué par la pluie). Sans fichier ou sans carte son, le fil se
 * termine sans bruit.
 */
public class ThreadSonAmbiance extends Thread {
	private float volume;

	public ThreadSonAmbiance(float volume) {
		this.volume = volume;
		setDaemon(true);
	}

	public void run() {
		File[] fichiers = new File("./sons/ambiance/").listFiles();
		if (fichiers == null) return;
		ArrayList sons = new ArrayList();
		for (int i = 0; i < fichiers.length; i++) {
			String n = fichiers[i].getName();
			if (n.endsWith(".wav") && !n.startsWith("tonnerre")) sons.add(fichiers[i].getPath());
		}
		if (sons.isEmpty()) return;
		while (true) {
			try {
				Thread.sleep((long)(20000 + Math.random() * 40000));
			} catch (InterruptedException e) {
				return;
			}
			if (CryptRL.sonsBol) {
				String son = (String)sons.get((int)(Math.random() * sons.size()));
				if (!ThreadSon.jouer(son, volume)) return;
			}
		}
	}
}
