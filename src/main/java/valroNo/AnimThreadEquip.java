/*
 * Repaints the equipment panel about every 200 ms for as long as the program runs, skipping frames
 * while pauseEquipAffich is set.
 */
package valroNo;

class AnimThreadEquip extends Thread {
    EquipementPanel panel;

    public AnimThreadEquip(EquipementPanel panel) {
        this.panel = panel;
    }

    public void run() {
        // Never exits; any exception, including an interrupt, is swallowed and the loop continues.
        while (true)
            try {
                if (!CryptRL.pauseEquipAffich )  panel.repaint();
                sleep( 200  );
            } catch ( Exception ex ) { }
    }
}
