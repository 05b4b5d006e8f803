package valroNo;

import java.io.File;
import javax.sound.sampled.*;

/**
 * Joue un fichier son une fois, à volume dB près (0 plein volume, négatif plus faible). Sans
 * fichier ou sans carte son, le fil se termine sans bruit.
 */
public class ThreadSon extends Thread {
	private String chemin;
	private float volume;

	public ThreadSon(String chemin, float volume) {
		this.chemin = chemin;
		this.volume = volume;
		setDaemon(true);
	}

	public void run() {
		jouer(chemin, volume);
	}

	/**
	 * Joue le son jusqu'au bout; faux si le fichier ou le périphérique manque.
	 */
	static boolean jouer(String chemin, float volume) {
		File f = new File(chemin);
		if (!f.isFile()) return false;
		Clip clip = null;
		AudioInputStream ais = null;
		try {
			ais = AudioSystem.getAudioInputStream(f);
			clip = AudioSystem.getClip();
			clip.open(ais);
			if (clip.isControlSupported(FloatControl.Type.MASTER_GAIN)) {
				FloatControl gain = (FloatControl)clip.getControl(FloatControl.Type.MASTER_GAIN);
				gain.setValue(Math.max(gain.getMinimum(), Math.min(gain.getMaximum(), volume)));
			}
			clip.start();
			Thread.sleep(Math.max(1, clip.getMicrosecondLength() / 1000) + 50);
			return true;
		} catch (Exception e) {
			return false;
		} finally {
			if (clip != null) clip.close();
			try { if (ais != null) ais.close(); } catch (Exception e) { }
		}
	}
}
