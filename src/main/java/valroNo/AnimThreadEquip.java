package valroNo;

class AnimThreadEquip extends Thread {
    EquipementPanel an;

    public AnimThreadEquip(EquipementPanel panel) {
        an = panel;
    }

    /**
     * Repaints every 200 ms unless display is paused; every exception is swallowed.
     */
    public void run() {
        while (true)
            try {
                if (!CryptRL.pauseEquipAffich )  an.repaint();
                sleep( 200  );
            } catch ( Exception ex ) { }
    }
}
