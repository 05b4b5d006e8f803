/*
 * A background thread keeps the terrain panel animated by repainting it about every 60 ms while
 * the game runs. Once the player is dead, it counts death frames so that redrawing stops after
 * twenty of them.
 */
package valroNo;

class AnimThread extends Thread {
    TerrainPanel panel;

    public AnimThread(TerrainPanel panel) {
        this.panel = panel;
    }

    public void run() {
        // The loop never exits, and any exception is swallowed, including an interrupt during
        // sleep, so interrupting the thread does not stop it.
        while (true)
            try {  if (!CryptRL.monde.jeuPan.mapInGamePan.isVisible() && !CryptRL.pause  && CryptRL.monde.perso.compteurRIP < 20) {
                // Repaints only when the in-game map panel is hidden, the game is not paused and
                // fewer than 20 death frames have passed.
                panel.repaint();
                // Once the player is dead, each repaint adds one. After 20 such repaints the
                // condition above fails and this thread no longer redraws the panel.
                if (CryptRL.monde.perso.getMort()) CryptRL.monde.perso.compteurRIP = CryptRL.monde.perso.compteurRIP + 1;
            }
                sleep( 60  );
            } catch ( Exception ex ) { }
    }
}

//________________________________________________________________________________________________________________|
