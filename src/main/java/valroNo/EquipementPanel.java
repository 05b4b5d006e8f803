/*
 * Draws the player's status sidebar: health and power bars, and the equipped weapon, armour and
 * shield, shown as tiles or, in ASCII mode, as names. It also shows lit torches with their total
 * oil, a hunger warning, icons with remaining durations for active effects, and noise and light
 * squares. Everything is read on each paint from the shared CryptRL.monde.perso and the
 * CryptRL.gui, asciiBol and lang flags. paint renders into an off-screen 195 by 480 image, then
 * copies that image onto the Graphics it is given; update passes repaints through an off-screen
 * image first.
 */
package valroNo;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.Vector;

import javax.swing.JPanel;

class EquipementPanel extends JPanel {
       /**
        * Names computed for ASCII mode. They are not cleared between paints, but each is drawn
        * only when its matching flag below is true.
        */
       private String armeStr = "";
       private String armureStr = "";
       private String bouclierStr = "";

       private Vector vecteurEquipement = new Vector() ;
       /**
        * Results of the equipment scan. They are reset at the start of each paint, so an item
        * unequipped since the last frame stops showing.
        */
       boolean torcheAllumee = false ;
       int nbrTorches = 0 ;
       int tempsHuileTorches = 0 ;
       boolean arme = false ;
       boolean armure = false ;
       boolean bouclier = false ;
       private Entite objet = new Entite() ;
       /**
        * Stays null until the first paint, which then creates the fixed-size image and binds this
        * Graphics to it.
        */
       private Graphics buffer;
       private Image image;
       private Graphics gOffScreenImage;

       private Image imageTile;

       private Toolkit toolkit = Toolkit.getDefaultToolkit();
 /**
  * Toolkit.getImage may finish loading in the background. Passing this panel as the ImageObserver
  * to drawImage lets AWT repaint once the pixels arrive.
  */
 private  Image imageTileStealth = toolkit.getImage ("./imagesGUI/sorts/3.gif") ;
       private Image imageTileFOND = toolkit.getImage ("./imagesGUI/EquipParchemin.jpg") ;
 private  Image imageTileTORCH = toolkit.getImage ("./imagesGUI/special/allume.gif") ;
       /**
        * Loaded during paint from each equipped item's own tile path, so they follow the current
        * equipment.
        */
       private Image imageTileARME ;
       private Image imageTileARMURE ;
       private Image imageTileBOUCLIER ;
       private Image imageTileSILHOUETTE = toolkit.getImage ("./imagesGUI/sil1.gif") ;
private  Image imageTileInfravision = toolkit.getImage ("./imagesGUI/sorts/infravision.gif") ;
 private  Image imageTileInvisible = toolkit.getImage ("./imagesGUI/sorts/1.gif") ;
 private  Image imageTilePasseMuraille = toolkit.getImage ("./imagesGUI/sorts/4.gif") ;
 private  Image imageTileXRay = toolkit.getImage ("./imagesGUI/sorts/rayonX.gif") ;
 private  Image imageTileFly = toolkit.getImage ("./imagesGUI/sorts/fly.gif") ;
private  Image imageTileEmpoisonne = toolkit.getImage ("./imagesGUI/special/empoisonne.gif") ;
private  Image imageTileConfused = toolkit.getImage ("./imagesGUI/special/confused.gif") ;
private  Image imageTileSpeed = toolkit.getImage ("./imagesGUI/special/speed.gif") ;
private Image imageTileHallu = toolkit.getImage ("./imagesGUI/special/hallucine.gif") ;
private  Image imageTileDetectLife =toolkit.getImage ("./imagesGUI/sorts/detectlife.gif") ;
private  Image imageSON = toolkit.getImage ("./imagesGUI/special/SON.gif") ;
private  Image imageLUMIERE = toolkit.getImage ("./imagesGUI/special/LUMIERE.gif") ;

       Enumeration e ;


       /**
        * Bar lengths in pixels, between 0 and 180 while current values stay within their maxima.
        */
       int hpBar = 0 ;
       int ppBar = 0 ;

      public EquipementPanel() {
           // With a null layout, any child component would need explicit bounds.
           setLayout (null) ;

		// The thread receives this panel as soon as it is constructed.
		new AnimThreadEquip(this).start(); // LANCEMENT DU THREAD

         } // constructeur


       public void update(Graphics g)
               {
                       // Created lazily because createImage returns null until the component is
                       // displayable. Its size is the panel's size at that moment.
                       if (image == null)
                       {
                               image = createImage(this.getSize().width, this.getSize().height);
                       }
                       gOffScreenImage = image.getGraphics();

                       // paint draws through its own buffer and copies the result onto the
                       // Graphics passed here; the image is then copied onto g.
                       paint(gOffScreenImage);
                       g.drawImage(image, 0, 0, this);
			// Graphics objects from getGraphics hold resources, so each one is disposed after use.
			gOffScreenImage.dispose();

       }


        public void paint (Graphics g) {
       // Non-opaque, so super.paint does not fill the background before the buffer is copied over
       // it.
       setOpaque (false) ;
	   super.paint(g);

	   // On the first call the image is replaced by a fixed 195 by 480 image, and buffer is bound
	   // to it. Every later paint reuses that buffer.
	   if (buffer == null) {
                         image = createImage (195, 480) ;
                         buffer = image.getGraphics () ;
                       	}
 // on efface tout
    if (!CryptRL.gui) {buffer.setColor (Color.black) ;
    buffer.fillRect (0,0,195,480) ;}
      else buffer.drawImage (imageTileFOND, 0, 0, this) ;
    if (!CryptRL.asciiBol) buffer.drawImage (imageTileSILHOUETTE, 25, 30, this) ;

  // HP de CryptRL.monde.perso BAR
         hpBar = (int) (Math.round(((double)
                    CryptRL.monde.perso.getCurrentHitPts()/(double)CryptRL.monde.perso.getMaxHitPts()) * 180)) ;
         buffer.setColor (new Color (255,0,0)) ; // red
         buffer.fillRect (5,5,hpBar,5) ;

  // PP de CryptRL.monde.perso BAR
         ppBar = (int) (Math.round(((double)
         CryptRL.monde.perso.getCurrentPower()/(double)CryptRL.monde.perso.getMaxPower()) * 180)) ;
         buffer.setColor (new Color (0,0,255)) ; // blue
         buffer.fillRect (5,13,ppBar,5) ;


        torcheAllumee = false ;
        nbrTorches = 0 ;
        tempsHuileTorches = 0 ;
        arme = false ;
        armure = false ;
        bouclier = false ;

       // The scan covers every carried item, equipped or not.
       vecteurEquipement = CryptRL.monde.perso.getEquipementVect() ;
       if (!vecteurEquipement.isEmpty()) {
       e = vecteurEquipement.elements () ;
       while (e.hasMoreElements ())
       {
        // A NoSuchElementException from nextElement is swallowed, and the loop goes back to
        // hasMoreElements.
        try {
       objet = (Entite) e.nextElement() ;
       // Any lit item counts as a torch, whether equipped or not. Two lit torches with 30 and 50
       // oil display 2X and 80.
       if (objet.getAlume()) {torcheAllumee = true ; nbrTorches ++ ; tempsHuileTorches += objet.getHuile() ;}
       // Class ids 70 and 72 count as weapons, 71 as armour and 74 as shield. If several equipped
       // items fall in one slot, the last one in the vector wins.
       if (objet.getEquiped() && (objet.isClassId(70) || objet.isClassId(72)) ) // weapon
                 {
                  arme = true ;
                   // In tile mode only the image is loaded. In ASCII mode, lang true picks the
                   // English name and false the French one. Unidentified items show their ordinary
                   // name instead of their true name.
                   if (!CryptRL.asciiBol) imageTileARME = toolkit.getImage (objet.getTileStr()) ;
                       else
                               if (CryptRL.lang) {if (objet.getIdentified()) armeStr = objet.getTrueNameE() ; else armeStr = objet.getNomE() ;}
                        else {if (objet.getIdentified()) armeStr = objet.getTrueName() ; else armeStr = objet.getNom() ;}

                 }

       if (objet.getEquiped() && objet.isClassId(71)) // armor
                 {
                  armure = true ;
                   if (!CryptRL.asciiBol) imageTileARMURE = toolkit.getImage (objet.getTileStr()) ;
                    else
                              if (CryptRL.lang) {if (objet.getIdentified()) armureStr = objet.getTrueNameE() ; else armureStr = objet.getNomE() ;}
                        else {if (objet.getIdentified()) armureStr = objet.getTrueName() ; else armureStr = objet.getNom() ;}

                 }
      if (objet.getEquiped() && objet.isClassId(74)) // shield
                 {
                  bouclier = true ;
                  if (!CryptRL.asciiBol)
                               imageTileBOUCLIER = toolkit.getImage (objet.getTileStr()) ;
                               else
                               if (CryptRL.lang) {if (objet.getIdentified()) bouclierStr = objet.getTrueNameE() ; else bouclierStr = objet.getNomE() ;}
                        else {if (objet.getIdentified()) bouclierStr = objet.getTrueName() ; else bouclierStr = objet.getNom() ;}

                 }
         }
             catch (NoSuchElementException  exc){}
       }}

        // The torch count is drawn above the torch icon and the total oil below it.
        if (torcheAllumee)
                       {buffer.drawImage (imageTileTORCH, 170, 40, this) ;
                       buffer.setColor (new Color (0,255,0)) ;
                       buffer.drawString (new Integer (nbrTorches).toString()+"X", 167, 37) ;
                       buffer.drawString (new Integer (tempsHuileTorches).toString(), 160, 75) ;
                       }

       if (!CryptRL.asciiBol) {
       if (arme) {
                   buffer.drawImage (imageTileARME, 10, 145, this);}
       if (armure) {
                   // The armour tile is scaled to 75 by 100 pixels; weapon and shield tiles keep
                   // their natural size.
                   buffer.drawImage (imageTileARMURE, 62, 75, 75, 100, this);}

      if (bouclier) {
                   buffer.drawImage (imageTileBOUCLIER, 160, 145, this);}
       }
       else // ASCII
       {
        // Text is black on the parchment and white or green on the plain black background.
        if (CryptRL.gui) buffer.setColor (Color.black) ; else buffer.setColor (Color.white) ;
        if (CryptRL.lang)
          {
          buffer.drawString ("EQUIPED ITEMS",10,45) ;
          buffer.drawString ("ARMOR",10,70) ;
          buffer.drawString ("WEAPON",10,125) ;
          buffer.drawString ("SHIELD",10,180) ;
          }
          else
          {
          buffer.drawString ("OBJETS EQUIPES",10,45) ;
          buffer.drawString ("ARMURE",10,70) ;
          buffer.drawString ("ARME",10,125) ;
          buffer.drawString ("BOUCLIER",10,180) ;
          }
              if (CryptRL.gui) buffer.setColor (Color.black) ; else buffer.setColor (Color.green) ;
              if (armure) buffer.drawString (armureStr, 10, 95) ;
              if (arme)   buffer.drawString (armeStr, 10, 150) ;
              if (bouclier) buffer.drawString (bouclierStr, 10, 205) ;
        }

        // Eating lowers this hunger value (see Elf_Category.effetNourriture), so 1000 or more
        // shows the warning.
        if (CryptRL.monde.perso.getFaim() >= 1000)
              { buffer.setColor (Color.red) ;
                if (CryptRL.lang)                buffer.drawString ("STARVING !",5,320) ;
                else                                    buffer.drawString ("FAIM !",5,320) ;
              }
       if (CryptRL.gui) buffer.setColor (Color.black) ; else buffer.setColor (Color.green) ;
       // Each active effect draws its icon at a fixed spot, in a row at y 340 or y 380, and writes
       // its remaining duration beneath it.
       if (CryptRL.monde.perso.getNightvision()) {buffer.drawImage (imageTileInfravision, 10, 340, this) ;
       buffer.drawString (new Integer (CryptRL.monde.perso.getDureeEffetNightVision()).toString(), 10, 375) ;
       }
       if (CryptRL.monde.perso.getInvisible()) {buffer.drawImage (imageTileInvisible, 45, 340, this) ;
       buffer.drawString (new Integer (CryptRL.monde.perso.getdureeEffetInvisibility()).toString(), 45, 375) ;
       }
       if (CryptRL.monde.perso.getPasseMuraille()) {buffer.drawImage (imageTilePasseMuraille, 80, 340, this) ;
       buffer.drawString (new Integer (CryptRL.monde.perso.getdureeEffetPasseMuraille()).toString(), 80, 375) ;
       }
       if (CryptRL.monde.perso.getRayonX()) {buffer.drawImage (imageTileXRay, 115, 340, this) ;
       buffer.drawString (new Integer (CryptRL.monde.perso.getDureeEffetRayonX()).toString(), 115, 375) ;
       }
       if (CryptRL.monde.perso.getVolant()) {buffer.drawImage (imageTileFly, 150, 340, this) ;
       buffer.drawString (new Integer (CryptRL.monde.perso.getDureeEffetVolant()).toString(), 150, 375) ;
       }
       if (CryptRL.monde.perso.getDetectLife()) {buffer.drawImage (imageTileDetectLife, 10, 420, this) ;
       buffer.drawString (new Integer (CryptRL.monde.perso.getdureeEffetDetectLife()).toString(), 10, 455) ;
       }

       if (CryptRL.monde.perso.getPoisonned()) {buffer.drawImage (imageTileEmpoisonne, 10, 380, this) ;
       buffer.drawString (new Integer (CryptRL.monde.perso.getDureeEffetPoisonned()).toString(), 10, 435) ;
       }
       if (CryptRL.monde.perso.getConfused()) {buffer.drawImage (imageTileConfused, 45, 380, this) ;
       buffer.drawString (new Integer (CryptRL.monde.perso.getDureeEffetConfused()).toString(), 45, 435) ;
       }
       // Speed has no flag of its own; any rapidite above 1 counts as active.
       if (CryptRL.monde.perso.getRapidite()>1) {buffer.drawImage (imageTileSpeed, 80, 380, this) ;
       buffer.drawString (new Integer (CryptRL.monde.perso.getDureeEffetSpeed()).toString(), 80, 435) ;
       }
      if (CryptRL.monde.perso.getHallu()) {buffer.drawImage (imageTileHallu, 115, 380, this) ;
       buffer.drawString (new Integer (CryptRL.monde.perso.getDureeEffetHallu()).toString(), 115, 435) ;
       }

       // Stealth shows its icon without a duration.
       if (CryptRL.monde.perso.getStealthmode()) {buffer.drawImage (imageTileStealth, 150, 380, this) ;
      } // stealth


     // bruit
        if (CryptRL.monde.perso.getVolumeBruitFait()<-15) buffer.setColor (Color.black) ;
          else
              if (CryptRL.monde.perso.getVolumeBruitFait()>=-15 && CryptRL.monde.perso.getVolumeBruitFait()<-10) buffer.setColor (Color.gray) ;
                else
                    buffer.setColor (Color.white) ;
     // The square behind the sound icon is black below -15, gray from -15 up to -10, and white
     // from -10 upward. A noise volume of -12 gives gray.
     buffer.fillRect (5,455,20,20) ;
     buffer.drawImage (imageSON, 5, 455, 20, 20, this) ;

     // lumière
       if ((CryptRL.monde.shadowGrid[CryptRL.monde.perso.getCooX()][CryptRL.monde.perso.getCooY()] == 0) && (CryptRL.monde.eclairageGrid[CryptRL.monde.perso.getCooX()][CryptRL.monde.perso.getCooY()] <= 1))
       buffer.setColor (Color.white) ; else buffer.setColor (Color.black) ;
     // The square behind the light icon is white only when the player's cell has shadow 0 and
     // lighting of at most 1; otherwise it is black. The player's coordinates must lie inside both
     // grids.
     buffer.fillRect (40,455,20,20) ;
     buffer.drawImage (imageLUMIERE, 40, 455, 20, 20, this) ;


   // Copies the finished buffer onto the Graphics passed in, at the origin.
   g.drawImage (image, 0, 0, this) ;

    } // paint

    } // classe
