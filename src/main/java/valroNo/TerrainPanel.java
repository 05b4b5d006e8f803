/*
 * Draws the terrain view around the player character into a 640x480 offscreen image, then copies
 * it to the panel, flipped or zoomed when the game asks for it. Each paint copies a 20x15 window
 * of CryptRL.monde.grille into grilleAffiche and rebuilds the shadow, lighting, x-ray and infrared
 * grids through eclairage, illumination, los and rayonX_InfravisionPJ_PASS. It then sorts the
 * entities it can show into per-category lists and lets RENDER draw those lists back to front.
 * Rain, explosions, missile and movement animations, the far-look labels, the status line and
 * debug grids are drawn on top. Most methods write shared scratch fields such as x, y, i, objet,
 * imageTile, studyPt and tabloPt, so the order in which paint calls them matters.
 */
package valroNo;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.NoSuchElementException;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

/**
 * Screen cell (x, y), with x in 0..19 and y in 0..14, maps to world cell (x + persoX - 9, y +
 * persoY - 7). The player is always drawn at screen cell (9, 7), whose top-left pixel is (288,
 * 224). Every conversion and grid lookup in the class relies on this mapping.
 */
public class TerrainPanel extends JPanel {

    /**
     * A far-look or status label box is (text length * 7 + 20) pixels wide. For example, a
     * 13-character label gives 13 * 7 + 20 = 111 pixels, which leaves 10 pixels of margin before
     * the text starts.
     */
    final int mult_incrStrFL = 7;
    final int plus_incrStrFL = 20;

    /**
     * Drawn in the white box at the bottom of the view on every paint. paint replaces it with a
     * death message once the player is dead, and nothing in this class restores it afterwards.
     */
    private String onGroundStr = "Ground : ";
    public void setOnGroundStr(String os){
        onGroundStr = os;
    }

    Bresenham bresen = new Bresenham();
    /**
     * Set by mousePressed and cleared by mouseReleased, so the far-look labels show only while a
     * mouse button is held.
     */
    boolean farLook = false;
    /**
     * Pixel position of the click inside the panel. It is the top-left corner of the first
     * far-look label box.
     */
    int farXT = 0;
    int farYT = 0;
    /**
     * World cell under the click, as computed by Cterrain.
     */
    int farX = 0;
    int farY = 0;
    /**
     * Entities listed by the far-look labels. afficheFarLook refills it on each press, and paint
     * reads it while farLook is true.
     */
    ArrayList objetFarLookAR = new ArrayList();
    ImageIcon imc;

    /**
     * Copied from the player on every paint. renderAscii, renderAsciiGROUND and RENDER read these
     * copies, so they hold the right values only during a paint or after one.
     */
    int persoX = 0;
    int persoY = 0;

    /**
     * Filled by los with the lit entities of class id 72 and the creatures that a ray reaches
     * while it is still unblocked. eclairage reads both lists to decide whether a wall cell a
     * light touches may be lit. paint runs illumination before los, so eclairage sees the lists
     * left by the previous frame.
     */
    ArrayList lumieresVusParPerso = new ArrayList();
    ArrayList creaturesVusParPerso = new ArrayList();

    int coorGrilleAffichX = 0;
    int coorGrilleAffichY = 0;

    /**
     * Scratch cell coordinates shared by paint's loops, RENDER, the traitement methods and
     * rayonX_InfravisionPJ_PASS. Every loop that uses them resets them first.
     */
    int x = 0;
    int y = 0;
    int thisX = 0;
    int thisY = 0;
    int xAf = 0;
    int yAf = 0;
    int xA = 0;
    int yA = 0;
    /**
     * Shared loop index used by paint, illumination, los and rayonX_InfravisionPJ_PASS. A method
     * that touches i must not be called from inside another method's loop over i.
     */
    int i = 0;

    String[] strTree;
    String[] strTree2;
    
    /**
     * Set per cell by the rain pass. When true, no rain is drawn on that cell.
     */
    boolean ausec = false;
    /**
     * Points around the player that pass the radius-4 range test. rayonX_InfravisionPJ_PASS
     * rebuilds it and traces a ray to each one.
     */
    ArrayList infraArray = new ArrayList();
    int b = 0;
    int z = 0;
    
    int convX = 0;
    int convY = 0;

    Enumeration e;
    boolean ok = true;
    boolean pasObstacleTransparent = true;
    boolean clair = true;
    boolean stair = false;
    boolean eau = false;
    boolean arbre = false;
    boolean creature = false;
    Point[] tabloPt; 
    Point liPt = new Point(0, 0);
    /**
     * One list per screen cell, 20 columns by 15 rows, which matches 640 / 32 and 480 / 32. After
     * the first paint each slot holds the world grid's own list for that cell, not a copy.
     */
    ArrayList[][] grilleAffiche = new ArrayList[20][15];
    /**
     * Missile image path for the player's shot animation, set by animationCIBLEUR.
     */
    String missileStr = "";
    /**
     * While true, paint draws one point of tablo_de_tir per frame, starting at indexTirCiblage,
     * and keeps CryptRL.monde.mondePause set until the last point has been drawn.
     */
    boolean boolTir_CIBLAGE = false;
    Point[] tablo_de_tir;
    int indexTirCiblage = 0;
    Point ciblagePT = new Point(0, 0);
    /**
     * Per-point scratch values for los. vmin ends up as the larger of vx and vy (the Chebyshev
     * distance to the player), and sight is the limit it is compared with.
     */
    int vx=0;
    int vy=0;
    int vmin = 0;
    int sight=0;


    /**
     * Scratch entity slots. The traitement methods, paint's collection loop and illumination each
     * overwrite objet in turn.
     */
    private Entite objet = new Entite();
    private Entite objet2 = new Entite();
    /**
     * Offscreen image and its Graphics. paint creates both on its first call and then reuses them,
     * so everything draws into the same 640x480 image.
     */
    private Graphics buffer;
    private Image image;
    private String thisTile = "";
    private String thisTile2 = "";
    private Image imageTile;
    private String imPJ = "";
    private Image imageTilePJ;
    private Image imageTileCreature;
    /**
     * Endpoints of the rays that los casts, rebuilt on every los call.
     */
    private ArrayList boundArray = new ArrayList();

    Entite ici = new Entite();
    Point persoPt = new Point(0, 0);
    Point studyPt = new Point(0, 0);
    Point lightPt = new Point(0, 0);
    ArrayList lightArray = new ArrayList();
    ArrayList torchArray = new ArrayList();
            
    /**
     * Counts and stores the first blocking cell of each ray in an eclairage pass. Non-player
     * lights may light those wall cells afterwards.
     */
    int mursEclairCompt = 0;
    ArrayList coordMurArray = new ArrayList();
    

    //Pluie
    int intpluie = 0;
    
    /**
     * Three rain overlays. paint cycles intpluie through 0, 1, 2 on each frame with rain so the
     * drops appear to move.
     */
    private Image imageTilePluie0;
    private Image imageTilePluie1;
    private Image imageTilePluie2;

    //ORAGE
    boolean tonnerre = false;
    /**
     * Holds a value from -1 to -15 picked when thunder strikes. It is passed to ThreadSon and also
     * decides whether the screen flashes.
     */
    float volumeTonnerre = 0.0f;

    // NUAGES
    private Image imageNuage1;
    private Image imageNuage2;
    short nuageX = 640;
    short nuageY = 0;
    short nuage2X = 320;
    short nuage2Y = 100;
    short nuage3X = 50;
    short nuage3Y = 200;

    private Image imageTilevide;
    private Image imageTiletenebres;
    private Image imageTileNightVision;
    private Image imageTileBlood1;
    private Image imageTileBlood2;
    private Image imageTileBlood3;
    
    private Image imageTileStorm;
    private Image imageTilepenombre2;
    private Image imageTileTOMB;
    private Image imageTileCIBLEUR;
    private Image imageTileFire;
    private Image imageTileIce;
    private Image imageTileAcide;
    private Image imageTileASCIIX;
    private Image imageTileUnderWater;
    private Image imageTileHIT;
    private Image imageExclamationBruit;
    private Image imageOrient;
    private Image imageRadar;
    private Image imageTileTrouPlafond;
    private Image imageTileFondMer;
    private Image imageTilePlus;


    /**
     * Loads the fixed overlay images once, from paths relative to the working directory. Every
     * later draw of these images reuses the loaded objects instead of reading the files again.
     */
    public void creationImagesSpeciales() {

        imageTilePluie0 = assignationImage("./imagesGUI/special/rain1.gif");
        imageTilePluie1 = assignationImage("./imagesGUI/special/rain2.gif");
        imageTilePluie2 = assignationImage("./imagesGUI/special/rain3.gif");

        imageNuage1 = assignationImage("./imagesGUI/special/cloud1.gif");
        imageNuage2 = assignationImage("./imagesGUI/special/cloud2.gif");

        imageTilevide = assignationImage("./imagesGUI/special/tenebres.gif");
        imageTilePlus = assignationImage("./imagesGUI/special/plus.gif");
        imageTiletenebres = assignationImage("./imagesGUI/special/tenebres.gif");
        imageTileNightVision = assignationImage("./imagesGUI/special/infraL.gif");
        imageTileBlood1 = assignationImage("./imagesGUI/special/blood1.gif");
        imageTileBlood2 = assignationImage("./imagesGUI/special/blood2.gif");
        imageTileBlood3 = assignationImage("./imagesGUI/special/blood3.gif");
        imageTileStorm = assignationImage("./imagesGUI/special/white.gif");
        imageTilepenombre2 = assignationImage("./imagesGUI/special/penombre2.gif");
        imageTileTOMB = assignationImage("./imagesGUI/TOMB.gif");
        imageTileFire = assignationImage("./imagesGUI/anim/fire.gif");
        imageTileIce = assignationImage("./imagesGUI/anim/ice.gif");

        imageTileAcide = assignationImage("./imagesGUI/anim/acide.gif");
        imageTileCIBLEUR = assignationImage("./imagesEditeur/cross.gif");
        imageTileASCIIX = assignationImage("./imagesGUI/X.gif");
        imageTileUnderWater = assignationImage("./images/special/underWater.gif");
        imageTileHIT = assignationImage("./imagesGUI/anim/hit.gif");
        imageExclamationBruit = assignationImage("./imagesGUI/exclamationBruit.gif");
        imageRadar = assignationImage("./imagesGUI/orient/radar.gif");
        imageTileTrouPlafond = assignationImage("./imagesGUI/special/trouplafond.gif");
        imageTileFondMer = assignationImage("./imagesGUI/special/fondMer.gif");
    }

    //////////////////////////////////////////////////////////////////////
    public Image assignationImage(String str) {
        // The icon is also left in the shared imc field, which many render paths overwrite.
        imc = new ImageIcon(str);
        return imc.getImage();
    }

    /**
     * Constructor
     */
    public TerrainPanel() {

        // The special images must exist before anything draws. The render methods call getWidth
        // and getHeight on them directly.
        creationImagesSpeciales();
        setLayout(null);
        //ArrayList de la grille à afficher//
        xAf = 0;
        // Gives each of the 20x15 slots an empty list, so isEmpty and size work before the first
        // paint replaces them with world-grid lists.
        while (xAf < 20) {
            yAf = 0;
            while (yAf < 15) {
                grilleAffiche[xAf][yAf] = new ArrayList();
                yAf = yAf + 1;
            }
            xAf = xAf + 1;
        }
        //////

        AnimThread animThr = new AnimThread(this);
        // Starts an AnimThread that is given this panel, before the mouse listener is attached.
        animThr.start();

        addMouseListener(
                new MouseAdapter() {

                    @Override
                    public void mousePressed(MouseEvent m) {
                        int x = m.getX();
                        int y = m.getY();

                        // Turns the click pixel into a world cell. The raw pixel is also kept as
                        // the anchor for the label boxes.
                        Point pt = TerrainPanel.this.Cterrain(new Point(x, y));
                        farLook = true;
                        TerrainPanel.this.afficheFarLook(pt, x, y);

                    }


                    @Override
                    public void mouseReleased(MouseEvent m) {
                        // Releasing any button hides the far-look labels. objetFarLookAR keeps its
                        // contents until the next press.
                        farLook = false;
                    }
                } //end MouseListener
                //end new MouseAdapter
                );
        //end addMouseListener
    }

    /**
     * Records where the click happened and rebuilds objetFarLookAR from the entities in world cell
     * (farX, farY). paint draws these entries as stacked label boxes while farLook stays true.
     */
    public void afficheFarLook(Point pt, int xc, int yc) {
        farXT = xc;
        farYT = yc;
        farX = (int) pt.getX();
        farY = (int) pt.getY();

        // Empties the list and shrinks its backing array before refilling it.
        objetFarLookAR.clear();
        objetFarLookAR.trimToSize();

        if (!CryptRL.monde.grille[farX][farY].isEmpty()) {
            for (int i = 0; i < CryptRL.monde.grille[farX][farY].size(); i++) {
                try {
                    Entite fl=(Entite) CryptRL.monde.grille[farX][farY].get(i); 

                    // Lists visible entities except those of class ids 10, 11, 12 and 150.
                    // Invisible entities of class id 140 are still listed, and paint labels them
                    // with a generic wall name.
                    if (fl.getVisible() == true && fl.isClassId(10) == false && fl.isClassId(11) == false && fl.isClassId(12) == false  && fl.isClassId(150) == false ) {
                        objetFarLookAR.add(fl);    
                    } else if (fl.getVisible() == false && fl.isClassId(140)) {
                        objetFarLookAR.add(fl); //pour voir mur en individuel
                    }
                } catch (NoSuchElementException exc) {
                }

            } //end for grille
        }
    }

    // T E R R A I N W I N D O W => G R I D W I N D O W
    public Point Cterrain(Point pt) {
        // Each 32-pixel step from the player's cell origin (288, 224) is one cell, and the cast
        // truncates toward zero. With the player at (50, 50), a click at (320, 256) gives (51,
        // 51), and a click at (10, 10) gives 50 - 8.69 = 41.31, so cell 41 in both axes.
        int persoX = CryptRL.monde.perso.getCooX();
        int persoY = CryptRL.monde.perso.getCooY();
        int mousePtX = (int) (persoX + (pt.getX() - 288.0) / 32.0);
        int mousePtY = (int) (persoY + (pt.getY() - 224.0) / 32.0);
        return new Point(mousePtX, mousePtY);
    }

    /**
     * While CryptRL.pause is true, update calls draw nothing, so the last frame stays on screen.
     */
    @Override
    public void update(Graphics g) {
        if (CryptRL.pause == false) {
            this.paint(g);
        }
    }


    /**
     * Fills one 32-pixel cell with a background colour, then draws the glyph 10 pixels right of
     * and 20 pixels below the cell's corner. The background is blue-grey when the player is in
     * water, grey when indexTerrainZ is at least 0, and a darker grey otherwise.
     */
    public void renderAsciiANIM(Graphics buffer, String c, Color col, int x, int y, boolean fond, Font ft) {


        if (CryptRL.monde.perso.getEstDansEau()) {
            buffer.setColor(new Color(54, 100, 139));
            buffer.fillRect(x * 32, y * 32, 32, 32);
        } else if (CryptRL.monde.perso.indexTerrainZ >= 0) {
            buffer.setColor(new Color(105, 105, 105));
            buffer.fillRect(x * 32, y * 32, 32, 32);
        } else {
            buffer.setColor(new Color(92, 92, 92));
            buffer.fillRect(x * 32, y * 32, 32, 32);
        }

        buffer.setColor(col);
        buffer.drawString(c, x * 32 + 10, y * 32 + 20);


    }


    /**
     * Same cell layout as renderAsciiANIM, but it checks the blood grid. The third background
     * colour here is a slate blue rather than grey.
     */
    public void renderAsciiGROUND(Graphics buffer, String asc, Color col, Font ft, int x, int y, boolean fond) {

        if (CryptRL.monde.perso.getEstDansEau()) {
            buffer.setColor(new Color(54, 100, 139));
            buffer.fillRect(x * 32, y * 32, 32, 32);
        }  else if (CryptRL.monde.perso.indexTerrainZ >= 0) {
            buffer.setColor(new Color(105, 105, 105));
            buffer.fillRect(x * 32, y * 32, 32, 32);
        } else {
            buffer.setColor(new Color(96, 123, 139));
            buffer.fillRect(x * 32, y * 32, 32, 32);
        }


        // bloodGrid is read only for world cells 10..89 on both axes, the band the shadow loops
        // also cover. Cells outside that band are painted black and get no glyph.
        if (x + persoX - 9 >= 10 && y + persoY - 7 >= 10 && x + persoX - 9 <= 89 && y + persoY - 7 <= 89) {



            // A non-zero blood value turns the ground glyph red, whatever colour the ground asked
            // for.
            if (CryptRL.monde.bloodGrid[x + persoX - 9][y + persoY - 7] != 0) {
                buffer.setColor(Color.red);
            } else {
                buffer.setColor(col);
            }

            buffer.drawString(asc, x * 32 + 10, y * 32 + 20);




        } else {

            buffer.setColor(Color.black);
            buffer.fillRect(x * 32, y * 32, 32, 32);

        }

    }


    /**
     * Takes pixel coordinates rather than cell indexes, because animated creatures move between
     * cells. The background rule is the same as in renderAscii.
     */
    public void renderAscii_MOVE(Graphics buffer, Entite e, Font ft, int x, int y, boolean fond) {


        // An entity with an empty glyph gets no background, so the layers drawn before it stay
        // visible.
        if ( e.getCharAscii().compareTo("") != 0) {
            if (CryptRL.monde.perso.getEstDansEau()) {
                buffer.setColor(new Color(54, 100, 139));
                buffer.fillRect(x, y, 32, 32);
            }  else if (CryptRL.monde.perso.indexTerrainZ >= 0) {
                buffer.setColor(new Color(105, 105, 105));
                buffer.fillRect(x, y, 32, 32);
            } else {
                buffer.setColor(new Color(96, 123, 139));
                buffer.fillRect(x, y, 32, 32);
            }

        }





        buffer.setColor(e.getColAscii());


        // While the player hallucinates, any glyph other than "." or "" is drawn as "?", while "."
        // is still drawn as ".".
        if (!CryptRL.monde.perso.getHallu()) {
            if ( e.getCharAscii().compareTo("") != 0) {
                buffer.drawString(e.getCharAscii(), x + 10, 20 + y);
            }
        } else {
            if (e.getCharAscii().compareTo(".") != 0  && e.getCharAscii().compareTo("") != 0) {
                buffer.drawString("?", x + 10, y + 20);
            }
            if (e.getCharAscii().compareTo(".") == 0) {
                buffer.drawString(".", x + 10, y + 20);
            }
        }



    }

    /**
     * ASCII form of an entity at screen cell (x, y). It fills the background only for non-empty
     * glyphs, then applies the blood tint and the hallucination rules.
     */
    public void renderAscii(Graphics buffer, Entite e, Font ft, int x, int y, boolean fond) {

        if ( e.getCharAscii().compareTo("") != 0) {
            if (CryptRL.monde.perso.getEstDansEau()) {
                buffer.setColor(new Color(54, 100, 139));
                buffer.fillRect(x * 32, y * 32, 32, 32);
            }  else if (CryptRL.monde.perso.indexTerrainZ >= 0) {
                buffer.setColor(new Color(105, 105, 105));
                buffer.fillRect(x * 32, y * 32, 32, 32);
            } else {
                buffer.setColor(new Color(96, 123, 139));
                buffer.fillRect(x * 32, y * 32, 32, 32);
            }
        }


        // Reads bloodGrid with no bounds check, so callers must pass a cell whose world position
        // lies inside the grid. Creatures and class id 150 keep their own colour on a bloody cell,
        // and everything else turns red.
        if (CryptRL.monde.bloodGrid[x + persoX - 9][y + persoY - 7] != 0) {
            if (e.isClassId(150) == false && e.isCreatureId()==false) {
                buffer.setColor(Color.red);
            } else {
            buffer.setColor(e.getColAscii());
            }
        } else {
            buffer.setColor(e.getColAscii());
        }

        // Hallucination handling here matches renderAscii_MOVE: "." stays, any other non-empty
        // glyph becomes "?".
        if (!CryptRL.monde.perso.getHallu()) {
            if ( e.getCharAscii().compareTo("") != 0) {
                buffer.drawString(e.getCharAscii(), x * 32 + 10, 20 + y * 32);
            }
        } else {
            if (e.getCharAscii().compareTo(".") != 0  && e.getCharAscii().compareTo("") != 0) {
                buffer.drawString("?", x * 32 + 10, 20 + y * 32);
            }
            if (e.getCharAscii().compareTo(".") == 0) {
                buffer.drawString(".", x * 32 + 10, 20 + y * 32);
            }
        }



    }

    /**
     * The entry being drawn. It is shared by all the traitement methods, which each overwrite it
     * on every step of their loops.
     */
    ToRender toRender;

    /**
     * Draws the general categories. A visible entity uses its current tile. An invisible one that
     * has a getTileCache value uses that remembered tile, so the terrain it last showed stays on
     * screen. ASCII mode draws the glyph through renderAscii instead of an image.
     */
    public void traitementAR_RENDER(ArrayList ar) {

        for (int i = 0; i < ar.size(); i++) {
            toRender = (ToRender) ar.get(i);
            objet = toRender.e;
            x = toRender.x ;
            y = toRender.y ;

            if (objet.getVisible() == true) {

                if (CryptRL.monde.perso.getHallu() == false) {
                    if (CryptRL.asciiBol == false) {
                        //IMAGES CACHE
                        if(CryptRL.stockImage.imagesCatStr.contains(objet.getTileStr())){
                            imageTile = (Image) CryptRL.stockImage.imagesCat.get(CryptRL.stockImage.imagesCatStr.indexOf(objet.getTileStr()));
                        } else{
                            thisTile = objet.getTileStr();
                            imc = new ImageIcon(thisTile);
                            imageTile = imc.getImage();
                            // Counts tiles loaded outside the catalog during this frame. paint
                            // resets it to 0 at the start.
                            oldDisplayCount++;
                        }
                    } else {
                        renderAscii(buffer, objet, getFont(), x, y, true);
                    }
                } else {
                    if (CryptRL.asciiBol == false) {
                        // While the player hallucinates, every entity in these categories is drawn
                        // with the same fixed tile.
                        imc = new ImageIcon("./images/surfaces/hill1.gif");
                        imageTile = imc.getImage();
                    } else {
                        renderAscii(buffer, objet, getFont(), x, y, true);
                    }

                }

                if (CryptRL.asciiBol == false) {
                    // Centres the image on the cell and aligns its bottom with the cell's bottom.
                    // x*32 - w + 32 - 16 + w/2 reduces to x*32 + 16 - w/2, so a 32-pixel tile sits
                    // at x*32, and a 64x64 tile starts 16 pixels left of the cell and 32 pixels
                    // above it.
                    buffer.drawImage(imageTile, x * 32 - imageTile.getWidth(this) + 32 - 16 + imageTile.getWidth(this) / 2, y * 32 - imageTile.getHeight(this) + 32, this);
                }
            } else {
                // Entities that are not visible are drawn only when they have a remembered tile.
                // Otherwise nothing is drawn for them.
                if (objet.getTileCache() != null) {


                    if (CryptRL.monde.perso.getHallu() == false) {
                        if (CryptRL.asciiBol == false) {
                            //IMAGES CACHE
                            if(CryptRL.stockImage.imagesCatStr.contains(objet.getTileCache())){
                                imageTile = (Image) CryptRL.stockImage.imagesCat.get(CryptRL.stockImage.imagesCatStr.indexOf(objet.getTileCache()));
                            } else{
                                thisTile = objet.getTileCache();
                                imc = new ImageIcon(thisTile);
                                imageTile = imc.getImage();
                                oldDisplayCount++;
                            }

                        } else {
                            renderAscii(buffer, objet, getFont(), x, y, true);
                        }
                    } else {
                        if (CryptRL.asciiBol == false) {
                            imc = new ImageIcon("./images/surfaces/hill1.gif");
                            imageTile = imc.getImage();
                        } else {
                            renderAscii(buffer, objet, getFont(), x, y, false);
                        }

                    }

                    if (CryptRL.asciiBol == false) {

                        // In this branch largeTilesBol picks between drawing at natural size,
                        // anchored as above, and squeezing the tile into exactly 32x32.
                        if (CryptRL.largeTilesBol) {
                            buffer.drawImage(imageTile, x * 32 - imageTile.getWidth(this) + 32 - 16 + imageTile.getWidth(this) / 2, y * 32 - imageTile.getHeight(this) + 32, this);
                        } else {
                            buffer.drawImage(imageTile, x * 32, y * 32, 32, 32, this);
                        }

                    }
                }
            }
        } //end foor


    }

    /**
     * Same selection as traitementAR_RENDER, with one difference: while the player is in water,
     * every water entry shows the sea-floor image instead of its own tile, in both image and ASCII
     * modes.
     */
    public void traitementAR_RENDER_EAU(ArrayList ar) {
        for (int i = 0; i < ar.size(); i++) {
            toRender = (ToRender) ar.get(i);
            objet = toRender.e;
            x = toRender.x ;
            y = toRender.y ;


            if (objet.getVisible() == true) {


                if (CryptRL.monde.perso.getHallu() == false) {
                    if (CryptRL.monde.perso.getEstDansEau() == false) {
                        if (CryptRL.asciiBol == false) {
                            //IMAGES CACHE
                            if(CryptRL.stockImage.imagesCatStr.contains(objet.getTileStr())){
                                imageTile = (Image) CryptRL.stockImage.imagesCat.get(CryptRL.stockImage.imagesCatStr.indexOf(objet.getTileStr()));
                            } else{
                                thisTile = objet.getTileStr();
                                imc = new ImageIcon(thisTile);
                                imageTile = imc.getImage();
                                oldDisplayCount++;
                            }

                        } else {
                            renderAscii(buffer, objet, getFont(), x , y , true);
                        }
                    }
                    // Runs after the tile lookup and replaces its result, so an underwater player
                    // always sees the sea floor on these cells.
                    if (CryptRL.monde.perso.getEstDansEau()) {
                        // Wraps the sea-floor image that is already loaded instead of reading a
                        // file. It still counts toward oldDisplayCount.
                        imc = new ImageIcon(imageTileFondMer);
                        imageTile = imc.getImage();
                        oldDisplayCount++;
                    }

                } else {
                    if (CryptRL.monde.perso.getEstDansEau() == false) {
                        if (CryptRL.asciiBol == false) {
                            thisTile = "./images/hallu_tiles/lava.gif";
                            imc = new ImageIcon(thisTile);
                            imageTile = imc.getImage();
                        } else {
                            renderAscii(buffer, objet, getFont(), x , y , true);
                        }
                    }
                    if (CryptRL.monde.perso.getEstDansEau()) {
                        imc = new ImageIcon(imageTileFondMer);
                        imageTile = imc.getImage();
                        oldDisplayCount++;
                    }

                }
                // The drawImage call also runs in ASCII mode while the player is in water, so the
                // sea-floor image shows there too.
                if (CryptRL.asciiBol == false || CryptRL.monde.perso.getEstDansEau()) {
                    buffer.drawImage(imageTile, x * 32 - imageTile.getWidth(this) + 32 - 16 + imageTile.getWidth(this) / 2, y * 32 - imageTile.getHeight(this) + 32, this);
                }
            } else if (objet.getTileCache() != null) {


                if (CryptRL.monde.perso.getHallu() == false) {
                    if (CryptRL.monde.perso.getEstDansEau() == false) {
                        if (CryptRL.asciiBol == false) {
                            //IMAGES CACHE
                            if(CryptRL.stockImage.imagesCatStr.contains(objet.getTileCache())){
                                imageTile = (Image) CryptRL.stockImage.imagesCat.get(CryptRL.stockImage.imagesCatStr.indexOf(objet.getTileCache()));
                            } else{
                                thisTile = objet.getTileCache();
                                imc = new ImageIcon(thisTile);
                                imageTile = imc.getImage();
                                oldDisplayCount++;
                            }

                        } else {
                            renderAscii(buffer, objet, getFont(), x , y , true);
                        }
                    }
                    if (CryptRL.monde.perso.getEstDansEau()) {
                        imc = new ImageIcon(imageTileFondMer);
                        imageTile = imc.getImage();
                        oldDisplayCount++;
                    }

                } else {
                    if (CryptRL.monde.perso.getEstDansEau() == false) {
                        if (CryptRL.asciiBol == false) {
                            thisTile = "./images/hallu_tiles/lava.gif";
                            imc = new ImageIcon(thisTile);
                            imageTile = imc.getImage();
                        } else {
                            renderAscii(buffer, objet, getFont(), x , y , false);
                        }

                    }
                    if (CryptRL.monde.perso.getEstDansEau()) {
                        imc = new ImageIcon(imageTileFondMer);
                        imageTile = imc.getImage();
                        oldDisplayCount++;
                    }

                }
                if (CryptRL.asciiBol == false || CryptRL.monde.perso.getEstDansEau()) {
                    buffer.drawImage(imageTile, x * 32 - imageTile.getWidth(this) + 32 - 16 + imageTile.getWidth(this) / 2, y * 32 - imageTile.getHeight(this) + 32 , this);
                }

            
        }
    } //end foor
    }




    /**
     * Draws the unbroken entries of wallsPasCassesAR. Visible ones use their current tile, or a
     * fixed tile while the player hallucinates. Invisible ones use their remembered tile, and
     * hallucination does not change those.
     */
    public void traitementAR_RENDER_WALLS(ArrayList ar) {
        for (int i = 0; i < ar.size(); i++) {
            toRender = (ToRender) ar.get(i);
            objet = toRender.e;
            x = toRender.x ;
            y = toRender.y ;

            if (objet.getVisible() == true) {

                if (CryptRL.monde.perso.getHallu() == false) {
                    if (CryptRL.asciiBol == false) {
                        //IMAGES CACHE
                        if(CryptRL.stockImage.imagesCatStr.contains(objet.getTileStr())){
                            imageTile = (Image) CryptRL.stockImage.imagesCat.get(CryptRL.stockImage.imagesCatStr.indexOf(objet.getTileStr()));
                        } else{
                            thisTile = objet.getTileStr();
                            imc = new ImageIcon(thisTile);
                            imageTile = imc.getImage();
                            oldDisplayCount++;
                        }

                    } else {
                        renderAscii(buffer, objet, getFont(), x , y , true);

                    }

                } else {
                    if (CryptRL.asciiBol == false) {
                        thisTile = "./images/hallu_tiles/wp1.gif";
                        imc = new ImageIcon(thisTile);
                        imageTile = imc.getImage();
                    } else {
                        renderAscii(buffer, objet, getFont(), x , y , true);
                    }
                }
                if (CryptRL.asciiBol == false) {
                    if (CryptRL.largeTilesBol) {
                        buffer.drawImage(imageTile, x * 32 - imageTile.getWidth(this) + 32 - 16 + imageTile.getWidth(this) / 2, y * 32 - imageTile.getHeight(this) + 32, this);
                    } else {
                        buffer.drawImage(imageTile, x * 32, y * 32, 32, 32, this);
                    }
                }
            } else {//IMAGES DANS LE CACHE

                // Remembered walls keep their real look even during hallucination, because this
                // branch never checks getHallu.
                if (objet.getTileCache() != null) {
                    if (CryptRL.asciiBol == false) {
                        //IMAGES CACHE
                        if(CryptRL.stockImage.imagesCatStr.contains(objet.getTileCache())){
                            imageTile = (Image) CryptRL.stockImage.imagesCat.get(CryptRL.stockImage.imagesCatStr.indexOf(objet.getTileCache()));
                        } else{
                            thisTile = objet.getTileCache();
                            imc = new ImageIcon(thisTile);
                            imageTile = imc.getImage();
                            oldDisplayCount++;
                        }

                        if (CryptRL.largeTilesBol) {
                            buffer.drawImage(imageTile, x * 32 - imageTile.getWidth(this) + 32 - 16 + imageTile.getWidth(this) / 2, y * 32 - imageTile.getHeight(this) + 32, this);

                        } else {
                            buffer.drawImage(imageTile, x * 32, y * 32, 32, 32, this);
                        }

                    } else {

                        renderAscii(buffer, objet, getFont(), x , y , false);

                    }
                }
            }

        }
    }
    /**
     * Reset to true for each entry. It turns false when the creature is already in a movement
     * animation, so the creature is not drawn twice.
     */
    boolean peutAfficher = true ;
    
    /**
     * Draws living creatures at their cell, followed by their overlays: damage blood, health bar,
     * hit flash, orientation arrow and noise marker. Creatures in anim_Move_Creature_AR are
     * skipped, because paint draws them at their moving pixel position.
     */
    public void traitementAR_RENDER_CREATURES(ArrayList ar) {
        for (int i = 0; i < ar.size(); i++) {
            toRender = (ToRender) ar.get(i);
            objet = toRender.e;
            x = toRender.x ;
            y = toRender.y ;
            peutAfficher=true;
            
            // The check compares object identity, so only the very creature instance held by an
            // animation entry is skipped.
            if(CryptRL.animCreatBol){
            for(int j=0; j<anim_Move_Creature_AR.size();j++){
               Anim_Move_Creat_Multi amcm = (Anim_Move_Creat_Multi) anim_Move_Creature_AR.get(j);
               if(amcm.cre==objet){
                   peutAfficher=false;
               }
            }
            
            }

            if (peutAfficher) {


                if (CryptRL.monde.perso.getHallu() == false) {
                    if (CryptRL.asciiBol == false) {
                        //IMAGES CACHE
                        if(CryptRL.stockImage.imagesCatStr.contains(objet.getTileStr())){
                            imageTile = (Image) CryptRL.stockImage.imagesCat.get(CryptRL.stockImage.imagesCatStr.indexOf(objet.getTileStr()));
                        } else{
                            thisTile = objet.getTileStr();
                            imc = new ImageIcon(thisTile);
                            imageTile = imc.getImage();
                            oldDisplayCount++;
                        }

                    } else {
                        renderAscii(buffer, objet, getFont(), x , y , true);

                    }
                } else {
                    if (CryptRL.asciiBol == false) {
                        imc = new ImageIcon("./images/creatures/faerie/lutin.gif");
                        imageTile = imc.getImage();
                    } else {
                        renderAscii(buffer, objet, getFont(), x , y , true);

                    }
                }

                if (CryptRL.asciiBol == false) {
                    if (CryptRL.largeTilesBol) {
                        buffer.drawImage(imageTile, x * 32 - imageTile.getWidth(this) + 32 - 16 + imageTile.getWidth(this) / 2, y * 32 - imageTile.getHeight(this) + 32, this);
                    } else {
                        buffer.drawImage(imageTile, x * 32, y * 32, 32, 32, this);
                    }
                }

                // The damage overlays use integer quarter thresholds. With 40 max HP: 21..30 HP
                // shows blood1, 11..20 shows blood2, 10 or less shows blood3, and above 30 shows
                // none. With 10 max HP the cut points become 7, 5 and 2.
                if (objet.getCurrentHitPts() <= objet.getMaxHitPts() * 3 / 4 && objet.getCurrentHitPts() > objet.getMaxHitPts() * 2 / 4 && CryptRL.asciiBol == false) {
                    buffer.drawImage(imageTileBlood1, x * 32 - imageTileBlood1.getWidth(this) + 32 - 16 + imageTileBlood1.getWidth(this) / 2, y * 32 - imageTileBlood1.getHeight(this) + 32, this);
                }
                if (objet.getCurrentHitPts() <= objet.getMaxHitPts() * 2 / 4 && objet.getCurrentHitPts() > objet.getMaxHitPts() * 1 / 4 && CryptRL.asciiBol == false) {
                    buffer.drawImage(imageTileBlood2, x * 32 - imageTileBlood2.getWidth(this) + 32 - 16 + imageTileBlood2.getWidth(this) / 2, y * 32 - imageTileBlood2.getHeight(this) + 32, this);
                }
                if (objet.getCurrentHitPts() <= objet.getMaxHitPts() * 1 / 4 && CryptRL.asciiBol == false) {
                    buffer.drawImage(imageTileBlood3, x * 32 - imageTileBlood3.getWidth(this) + 32 - 16 + imageTileBlood3.getWidth(this) / 2, y * 32 - imageTileBlood3.getHeight(this) + 32, this);
                }



                // The red bar's length is the HP fraction times the bar width, rounded. For 15 of
                // 40 HP on a 32-pixel bar that is round(0.375 * 32) = 12 pixels over a black
                // 32-pixel base. With large tiles the bar uses the tile's width and sits on the
                // tile's top edge.
                if (CryptRL.npcDisplayHealthBar && CryptRL.asciiBol == false) {

                    if (CryptRL.largeTilesBol) {
                        int hbar = (int) Math.round(((double) objet.getCurrentHitPts() / (double) objet.getMaxHitPts()) * (double) imageTile.getWidth(this));
                        buffer.setColor(Color.black);
                        buffer.fillRect(x * 32 - imageTile.getWidth(this) + 32 - 16 + imageTile.getWidth(this) / 2, y * 32 - imageTile.getHeight(this) + 32, imageTile.getWidth(this), 2);
                        buffer.setColor(Color.red);
                        buffer.fillRect(x * 32 - imageTile.getWidth(this) + 32 - 16 + imageTile.getWidth(this) / 2, y * 32 - imageTile.getHeight(this) + 32, hbar, 2);
                    } else {

                        int hbar = (int) Math.round(((double) objet.getCurrentHitPts() / (double) objet.getMaxHitPts()) * 32);
                        buffer.setColor(Color.black);
                        buffer.fillRect(x * 32 - 32 + 32 - 16 + 16, y * 32 - 32 + 32, 32, 2);
                        buffer.setColor(Color.red);
                        buffer.fillRect(x * 32 - 32 + 32 - 16 + 16, y * 32 - 32 + 32, hbar, 2);

                    }
                }

                // The hit flash follows the entity's getVientDetreTouche flag, which this class
                // never clears.
                if (objet.getVientDetreTouche() == true) {
                    buffer.drawImage(imageTileHIT, x * 32 - imageTileHIT.getWidth(this) + 32 - 16 + imageTileHIT.getWidth(this) / 2, y * 32 - imageTileHIT.getHeight(this) + 32, this);
                }

                if (CryptRL.creaturesOrientation) {
                    // The orientation image path is built from getOrientation, for example
                    // "o3.gif" for orientation 3. The file is loaded anew on each draw.
                    imc = new ImageIcon("./imagesGUI/orient/o" + objet.getOrientation() + ".gif");
                    imageOrient = imc.getImage();
                    buffer.drawImage(imageOrient, x * 32, y * 32, this);
                }

                if (objet.getExclamationBruit() == true) {
                    buffer.drawImage(imageExclamationBruit, x * 32, y * 32, this);
                }


            } //end peut afficher
        } //end for


    }

    /**
     * Draws the unbroken entries of arbresPasCassesAR. reinerTrees keeps the real tiles. Otherwise
     * each tile is replaced by one of a few generic images chosen from the number in its file
     * name. While the player hallucinates, a random mushroom is drawn instead.
     */
    public void traitementAR_RENDER_TREES(ArrayList ar) {


        for (int i = 0; i < ar.size(); i++) {
            toRender = (ToRender) ar.get(i);
            objet = toRender.e;
            x = toRender.x ;
            y = toRender.y;

            if (objet.getVisible() == true) {
                if (CryptRL.asciiBol == false) {

                    if (CryptRL.monde.perso.getHallu() == false) {
                        if (CryptRL.reinerTrees == true) {
                            
                            
                            //IMAGES CACHE
                            if(CryptRL.stockImage.imagesCatStr.contains(objet.getTileStr())){
                                imageTile = (Image) CryptRL.stockImage.imagesCat.get(CryptRL.stockImage.imagesCatStr.indexOf(objet.getTileStr()));
                            } else{
                                thisTile = objet.getTileStr();
                                imc = new ImageIcon(thisTile);
                                imageTile = imc.getImage();
                                oldDisplayCount++;
                            }

                            if (CryptRL.largeTilesBol) {
                                buffer.drawImage(imageTile, x * 32 - imageTile.getWidth(this) + 32 - 16 + imageTile.getWidth(this) / 2, y * 32 - imageTile.getHeight(this) + 32, this);
                            } else {
                                buffer.drawImage(imageTile, x * 32, y * 32, 32, 32, this);
                            }

                        } else {

                            // Expects a tile path of the form ./images/vegetation/t<number>.gif.
                            // For "./images/vegetation/t15.gif" the two splits leave "15". Any
                            // other form raises an exception, either from strTree[1] or from
                            // parseInt.
                            strTree = objet.getTileStr().split("./images/vegetation/t");

                            strTree2 = strTree[1].split(".gif");

                            // Number ranges: 1..11 gives arbremort, 12..17 tallTree, 18..23
                            // arbuste, 24..32 sapin, above 32 arbremortSmall. Zero or negative
                            // keeps the original tile. For 15, the tallTree test matches.
                            if (Integer.parseInt(strTree2[0]) < 12 && Integer.parseInt(strTree2[0]) >0) {
                                thisTile = "./images/vegetation/arbremort.gif";
                            }
                            if (Integer.parseInt(strTree2[0]) >= 12 && Integer.parseInt(strTree2[0]) < 18) {
                                thisTile = "./images/vegetation/tallTree.gif";
                            }
                            if (Integer.parseInt(strTree2[0]) >= 18 && Integer.parseInt(strTree2[0]) < 24) {
                                thisTile = "./images/vegetation/arbuste.gif";
                            }
                            if (Integer.parseInt(strTree2[0]) >= 24 && Integer.parseInt(strTree2[0]) <= 32) {
                                thisTile = "./images/vegetation/sapin.gif";
                            }
                            if (Integer.parseInt(strTree2[0]) <= 0) {
                                thisTile = objet.getTileStr();
                            }
                            if (Integer.parseInt(strTree2[0]) > 32) {
                                thisTile = "./images/vegetation/arbremortSmall.gif";
                            }

                            imc = new ImageIcon(thisTile);
                            imageTile = imc.getImage();


                            if (CryptRL.largeTilesBol) {
                                buffer.drawImage(imageTile, x * 32 - imageTile.getWidth(this) + 32 - 16 + imageTile.getWidth(this) / 2, y * 32 - imageTile.getHeight(this) + 32, this);
                            } else {
                                buffer.drawImage(imageTile, x * 32, y * 32, 32, 32, this);
                            }
                        }

                    } else {

                        // Picks an integer from 1 to 12 on every paint, so a hallucinated tree
                        // changes its mushroom from frame to frame.
                        int champiInt = (int) ((Math.random() * 12) + 1);
                        thisTile = "./images/comestible/champi" + champiInt + ".gif";
                        imc = new ImageIcon(thisTile);
                        imageTile = imc.getImage();


                        if (CryptRL.largeTilesBol) {
                            buffer.drawImage(imageTile, x * 32 - imageTile.getWidth(this) + 32 - 16 + imageTile.getWidth(this) / 2, y * 32 - imageTile.getHeight(this) + 32, this);
                        } else {
                            buffer.drawImage(imageTile, x * 32, y * 32, 32, 32, this);
                        }

                    }

                } else {
                    renderAscii(buffer, objet, getFont(), x , y , true);
                }

            } else {
                if (objet.getTileCache() != null) {


                    if (CryptRL.asciiBol == false) {
                        //IMAGES CACHE
                        if(CryptRL.stockImage.imagesCatStr.contains(objet.getTileCache())){
                            imageTile = (Image) CryptRL.stockImage.imagesCat.get(CryptRL.stockImage.imagesCatStr.indexOf(objet.getTileCache()));
                        } else{
                            thisTile = objet.getTileCache();
                            imc = new ImageIcon(thisTile);
                            imageTile = imc.getImage();
                            oldDisplayCount++;
                        }

                        if (CryptRL.largeTilesBol) {
                            buffer.drawImage(imageTile, x * 32 - imageTile.getWidth(this) + 32 - 16 + imageTile.getWidth(this) / 2, y * 32 - imageTile.getHeight(this) + 32, this);
                        } else {
                            buffer.drawImage(imageTile, x * 32, y * 32, 32, 32, this);
                        }


                    } else {

                        renderAscii(buffer, objet, getFont(), x , y , false);

                    }

                }

            } 
        } //end for
    }

    /**
     * Draws the player at fixed screen cell (9, 7). It uses the player's tile, a hallucination
     * tile, an invisibility image or an ASCII glyph, then adds the damage blood and hit overlays.
     * Nothing is drawn while getVisible is false.
     */
    public void traitementPERSO_RENDER() {
        x = 9;
        y = 7;

        if (CryptRL.monde.perso.getVisible()) {


            if (CryptRL.monde.perso.getInvisible() == false) {


                // DESSIN PERSO
                if (!CryptRL.monde.perso.getHallu()) {

                    if (!CryptRL.asciiBol) {
                        //IMAGES CACHE
                        if(CryptRL.stockImage.imagesCatStr.contains(CryptRL.monde.perso.getTileStr())){
                            imageTile = (Image) CryptRL.stockImage.imagesCat.get(CryptRL.stockImage.imagesCatStr.indexOf(CryptRL.monde.perso.getTileStr()));
                        } else{
                            thisTile = CryptRL.monde.perso.getTileStr();
                            imc = new ImageIcon(thisTile);
                            imageTile = imc.getImage();
                            oldDisplayCount++;
                        }

                    } else {
                        renderAscii(buffer, CryptRL.monde.perso, getFont(), x , y , true);
                    }

                } else {

                    if (!CryptRL.asciiBol) {
                        imc = new ImageIcon("./images/hallu_tiles/demontoadstool.gif");
                        imageTile = imc.getImage();
                    } else {
                        renderAscii(buffer, CryptRL.monde.perso, getFont(), x , y , true);
                    }
                }



                // DESSIN PERSO
                if (CryptRL.largeTilesBol) {
                    if (CryptRL.asciiBol == false) {
                        buffer.drawImage(imageTile, x * 32 - imageTile.getWidth(this) + 32 - 16 + imageTile.getWidth(this) / 2, y * 32 - imageTile.getHeight(this) + 32, this);
                    }
                } else {
                    if (CryptRL.asciiBol == false) {
                        buffer.drawImage(imageTile, x * 32, y * 32, 32, 32, this);
                    }
                }


            } else {// END IF PERSO INVISIBLE

                // An invisible player is drawn with the invisibility image, sized to the player's
                // own tile. The player's tile is loaded only to measure it.
                if (CryptRL.asciiBol == false) {
                    imPJ = CryptRL.monde.perso.getTileStr();
                    imc = new ImageIcon(imPJ);
                    imageTilePJ = imc.getImage();

                    thisTile = "./images/pjs/invisible.gif";
                    imc = new ImageIcon(thisTile);
                    imageTile = imc.getImage();

                    if (CryptRL.largeTilesBol) {
                        // Uses the six-argument drawImage, so the invisibility image is stretched
                        // to the player tile's width and height and anchored like a large tile.
                        buffer.drawImage(imageTile, x * 32 - imageTilePJ.getWidth(this) + 32 - 16 + imageTilePJ.getWidth(this) / 2, y * 32 - imageTilePJ.getHeight(this) + 32, imageTilePJ.getWidth(this), imageTilePJ.getHeight(this), this);
                    } else {
                        buffer.drawImage(imageTile, x * 32, y * 32, 32, 32, this);
                    }
                } else {

                    renderAscii(buffer, CryptRL.monde.perso, getFont(), x , y , false);
                }
            }

            // Same quarter thresholds as for creatures, applied to the player. These overlays are
            // drawn even while the player is invisible.
            if (CryptRL.asciiBol == false) {
                if (CryptRL.monde.perso.getCurrentHitPts() <= CryptRL.monde.perso.getMaxHitPts() * 3 / 4 && CryptRL.monde.perso.getCurrentHitPts() > CryptRL.monde.perso.getMaxHitPts() * 2 / 4) {
                    buffer.drawImage(imageTileBlood1, x * 32 - imageTileBlood1.getWidth(this) + 32 - 16 + imageTileBlood1.getWidth(this) / 2, y * 32 - imageTileBlood1.getHeight(this) + 32, this);
                }

                if (CryptRL.monde.perso.getCurrentHitPts() <= CryptRL.monde.perso.getMaxHitPts() * 2 / 4 && CryptRL.monde.perso.getCurrentHitPts() > CryptRL.monde.perso.getMaxHitPts() * 1 / 4) {
                    buffer.drawImage(imageTileBlood2, x * 32 - imageTileBlood2.getWidth(this) + 32 - 16 + imageTileBlood2.getWidth(this) / 2, y * 32 - imageTileBlood2.getHeight(this) + 32, this);
                }

                if (CryptRL.monde.perso.getCurrentHitPts() <= CryptRL.monde.perso.getMaxHitPts() * 1 / 4) {
                    buffer.drawImage(imageTileBlood3, x * 32 - imageTileBlood3.getWidth(this) + 32 - 16 + imageTileBlood3.getWidth(this) / 2, y * 32 - imageTileBlood3.getHeight(this) + 32, this);
                }
            }



            // The hit flash shows whenever current HP is below the value from getPreviousHits, and
            // this is checked in both drawing modes.
            if (CryptRL.monde.perso.getCurrentHitPts() < CryptRL.monde.perso.getPreviousHits()) {
                buffer.drawImage(imageTileHIT, x * 32 - imageTileHIT.getWidth(this) + 32 - 16 + imageTileHIT.getWidth(this) / 2, y * 32 - imageTileHIT.getHeight(this) + 32, this);

            }

        }
    }
    /**
     * Per-frame draw lists of ToRender entries, holding the entity and its screen cell. paint
     * clears them, fills them from grilleAffiche, and RENDER consumes them.
     */
    ArrayList surfacePlusAR = new ArrayList();
    ArrayList gateAR = new ArrayList();
    ArrayList eauAR = new ArrayList();
    ArrayList escalierAR = new ArrayList();
    ArrayList toutSaufAR = new ArrayList();
    ArrayList obstacleCasseAR = new ArrayList();
    ArrayList creatureMorteAR = new ArrayList();
    ArrayList wallsPasCassesAR = new ArrayList();
    ArrayList passagesAR = new ArrayList();
    ArrayList arbresPasCassesAR = new ArrayList();
    ArrayList creatureVivanteAR = new ArrayList();
    ArrayList creatureVivanteAR_Volantes = new ArrayList();


    /**
     * Has to run before paint's collection loop. Without it, entries from earlier frames would
     * pile up and be drawn again.
     */
    public void clearRenderARS() {
        surfacePlusAR.clear();
        gateAR.clear();
        eauAR.clear();
        escalierAR.clear();
        toutSaufAR.clear();
        obstacleCasseAR.clear();
        creatureMorteAR.clear();
        wallsPasCassesAR.clear();
        passagesAR.clear();
        arbresPasCassesAR.clear();
        creatureVivanteAR.clear();
        creatureVivanteAR_Volantes.clear();
    }

    /**
     * Draws the categories back to front, so each later call covers the earlier ones. The order is
     * surfaces, gates, water, stairs, everything else, broken obstacles, dead creatures, passages,
     * walking creatures, a walking player, the unbroken 101 and 100 lists, blood, flying
     * creatures, and last a flying player.
     */
    public void RENDER() {

        traitementAR_RENDER(surfacePlusAR);
        traitementAR_RENDER(gateAR);
        traitementAR_RENDER_EAU(eauAR);
        traitementAR_RENDER(escalierAR);
        traitementAR_RENDER(toutSaufAR);
        traitementAR_RENDER(obstacleCasseAR);
        traitementAR_RENDER(creatureMorteAR);
        traitementAR_RENDER(passagesAR);
        traitementAR_RENDER_CREATURES(creatureVivanteAR);

        // A player that does not fly is drawn under the wall and tree layers. A flying one is
        // drawn at the very end, above everything.
        if (CryptRL.monde.perso.getVolant() == false) {
            traitementPERSO_RENDER();
        }

        traitementAR_RENDER_WALLS(wallsPasCassesAR);
        traitementAR_RENDER_TREES(arbresPasCassesAR);

        y = 0;
        while (y < 15) {
            x = 0;
            while (x < 20) {

                // Blood tiles come from images/special/blood<n>.gif, where n is the grid value,
                // and are skipped on hidden cells. They go above walls and trees but below flying
                // creatures.
                if (CryptRL.monde.bloodGrid[x + persoX - 9][y + persoY - 7] != 0 && !doitEtreOcculte(x, y) && CryptRL.asciiBol == false) {


                    imc = new ImageIcon("./images/special/blood" + CryptRL.monde.bloodGrid[x + persoX - 9][y + persoY - 7] + ".gif");
                    imageTile = imc.getImage();
                    buffer.drawImage(imageTile, x * 32 - imageTile.getWidth(this) + 32 - 16 + imageTile.getWidth(this) / 2, y * 32 - imageTile.getHeight(this) + 32, this);
                }
                x++;
            }
            y++;
        }
        traitementAR_RENDER_CREATURES(creatureVivanteAR_Volantes);

        if (CryptRL.monde.perso.getVolant() == true) {
            traitementPERSO_RENDER();
        }
    }
    /**
     * Multiplies how many path points a moving creature advances per frame. paint resets it to 1
     * once no movement animation is left.
     */
    int boostAnim = 1;
    /**
     * Per world cell, the number of entities left after the ids that paint excludes. paint draws a
     * plus marker on cells with more than one.
     */
    int[][] plusGrid = new int[100][100];

    /**
     * Renders one full frame. Each pass reads grids that the pass before it filled, so the steps
     * must keep this order: window copy, lighting and LOS, infrared and x-ray, darkness, grounds,
     * entity sorting and RENDER, weather and effects, overlays and labels, and last the copy to g.
     */
    public void paint(Graphics g) {

        super.paint(g);

        // Also refreshes the map panel on each frame, unless a teleport is running or the in-game
        // map is showing.
        if (CryptRL.monde.jeuPan.teleportBol == false && CryptRL.monde.jeuPan.mapInGamePan.isVisible() == false) {
            CryptRL.monde.jeuPan.mapPanel.repaint();
        }

        // The offscreen image is created once, on the first paint, because createImage needs the
        // panel to be displayable. Its default font is the 27-point monospaced font used by the
        // ASCII glyphs.
        if (buffer == null) {
            image = createImage(640, 480);
            buffer = image.getGraphics();
            buffer.setFont(new Font("Monospaced", 0, 27));
        }






        // Copies the player position for this frame. Every screen-to-world index below uses persoX
        // - 9 and persoY - 7.
        persoX = CryptRL.monde.perso.getCooX();
        persoY = CryptRL.monde.perso.getCooY();


        oldDisplayCount = 0;
        thisX = CryptRL.monde.perso.getCooX();
        thisY = CryptRL.monde.perso.getCooY();
        coorGrilleAffichX = 0;
        coorGrilleAffichY = 0;
        // With the player at (50, 50), xA covers 41..60 (20 columns) and yA covers 43..57 (15
        // rows). These are the world cells shown on screen.
        xA = thisX - 10 + 1;
        while (xA < thisX + 9 + 2) {
            coorGrilleAffichY = 0;
            yA = thisY - 10 + 3;
            while (yA < thisY + 4 + 4) {

                    // The world list is stored directly, not copied, so changes made to the world
                    // during this frame are visible through grilleAffiche.
                    grilleAffiche[coorGrilleAffichX][coorGrilleAffichY] = CryptRL.monde.grille[xA][yA];
      
                coorGrilleAffichY++;
                yA++;
            }
            coorGrilleAffichX++;
            xA++;
        }




//////---LOS----////
        if (CryptRL.losOn == false) {
           
           
            
            // With LOS off, every cell in the 10..89 band gets shadow 0 and lighting 0, so
            // doitEtreOcculte never hides anything.
            for(int x = 10; x<=89;x++){
                for(int y = 10; y<=89;y++){
                   
                        CryptRL.monde.shadowGrid[x][y]=0;
                 
                        CryptRL.monde.eclairageGrid[x][y]=0;
                
                }
            }
       
            
            
            
        } else {


            // With LOS on, every cell starts in shadow (2), and only the cells los reaches later
            // return to 0.
            assombrissementTout();


            // By day on a level whose indexTerrainZ is at most 0, lighting is cleared everywhere.
            // Otherwise lighting starts at 2 and is lit by light sources and by the player's sight
            // radius.
            if (CryptRL.monde.getNuit() == false && CryptRL.monde.perso.indexTerrainZ <= 0) {

                if (CryptRL.monde.getNuit() == true && CryptRL.monde.perso.indexTerrainZ > 0) {

                } else {
                    eclairageJour();
                }

            } else {
                assombrissementEclairageTout();

                illumination();


                // The player's own sight radius acts as a light source. It is marked true so it
                // lights along its rays before testing for walls.
                if (CryptRL.monde.perso.getVue() > 0) {
                    eclairage(persoX, persoY, CryptRL.monde.perso.getVue(), CryptRL.monde.perso, true);
                }

            }

            // Runs after lighting, because los reads the lighting grid to decide which walls to
            // remember.
            los();

        }

        // Recomputed after LOS on every frame. doitEtreOcculte lets x-ray and infrared cells show
        // even when they are dark.
        rayonX_InfravisionPJ_PASS();


        // In ASCII mode the whole view is cleared to black first, because no ground image covers
        // it.
        if (CryptRL.asciiBol == true) {
            buffer.setColor(Color.black);
            buffer.fillRect(0, 0, 640, 480);
        }

        y = 0;
        while (y < 15) {
            x = 0;
            while (x < 20) {


                // Darkness tiles go down first, under everything else. A cell that is dark in both
                // grids gets the tile twice.
                if (CryptRL.monde.shadowGrid[x + persoX - 9][y + persoY - 7] == 2) {
                    buffer.drawImage(imageTiletenebres, x * 32, y * 32, this);
                }


                if (CryptRL.monde.eclairageGrid[x + persoX - 9][y + persoY - 7] == 2) {
                    buffer.drawImage(imageTiletenebres, x * 32, y * 32, this);
                }


                x++;
            } //for dessiner
            y++;
        } //fin for dessiner


        // DESSIN DES GROUNDRS
        y = 0;
        while (y < 15) {
            x = 0;
            while (x < 20) {

                // Ground tiles are drawn only for cells that have a ground entry and are not
                // hidden. Hallucination swaps in a fixed hill tile, while ASCII mode draws the
                // ground glyph.
                if (CryptRL.monde.groundsGrid[x + persoX - 9][y + persoY - 7] != null && !doitEtreOcculte(x, y)) {

                    if (!CryptRL.monde.perso.getHallu()) {

                        if (!CryptRL.asciiBol) {
                            thisTile = CryptRL.monde.groundsGrid[x + persoX - 9][y + persoY - 7].getTileStr();
                            imc = new ImageIcon(thisTile);
                            imageTile = imc.getImage();

                        } else {
                            renderAsciiGROUND(buffer, CryptRL.monde.groundsGrid[x + persoX - 9][y + persoY - 7].getCharAscii(), CryptRL.monde.groundsGrid[x + persoX - 9][y + persoY - 7].getColAscii(), getFont(), x, y, true);
                        }

                    } else {

                        if (!CryptRL.asciiBol) {
                            imc = new ImageIcon("./images/surfaces/hill1.gif");
                            imageTile = imc.getImage();
                        } else {
                            renderAsciiGROUND(buffer, CryptRL.monde.groundsGrid[x + persoX - 9][y + persoY - 7].getCharAscii(), CryptRL.monde.groundsGrid[x + persoX - 9][y + persoY - 7].getColAscii(), getFont(), x, y, true);
                        }


                    }

                    if (!CryptRL.asciiBol) {
                        buffer.drawImage(imageTile, x * 32 - imageTile.getWidth(this) + 32 - 16 + imageTile.getWidth(this) / 2, y * 32 - imageTile.getHeight(this) + 32, this);
                    }

                }

                x++;
            } //for dessiner
            y++;
        } //fin for dessiner

///////////


        clearRenderARS();

        y = 0;
        while (y < 15) {
            x = 0;
            while (x < 20) {
                int comptPlus = 0;

                // Sorts every entity in each screen cell into the RENDER lists. An entity can land
                // in more than one list if it meets several conditions.
                if (!grilleAffiche[x][y].isEmpty()) {

                    i = 0;
                    for (i = 0; i < grilleAffiche[x][y].size(); i++) {

                        objet = (Entite) grilleAffiche[x][y].get(i);

                        // Counts the entities that are not of ids 12, 110, 150 or 30. For example,
                        // a cell holding one id-12 entity and two others stores 2, which later
                        // draws the plus marker.
                        if (!objet.isClassId(12) && !objet.isClassId(110) && !objet.isClassId(150) && !objet.isClassId(30) ) {
                            comptPlus++;
                        }

                        if (objet.isClassId(12) && !doitEtreOcculte(x, y)) {
                            surfacePlusAR.add(new ToRender(objet, x, y));
                        }

                        if (objet.isClassId(140) && !doitEtreOcculte(x, y)) {
                            gateAR.add(new ToRender(objet, x, y));
                        }

                        if (objet.isClassId(110) && !doitEtreOcculte(x, y)) {
                            eauAR.add(new ToRender(objet, x, y));
                        }

                        if (objet.isClassId(30)) {

                            // The two stair models use different hiding tests. DOWN uses the
                            // entity-aware doitEtreOcculteFULL, so its water rules apply. UP uses
                            // the plain cell test.
                            if (objet.getModele().compareTo("standardstairDOWN") == 0 && !doitEtreOcculteFULL(objet, x, y)) { //escalierDOWN

                                escalierAR.add(new ToRender(objet, x, y));

                            }
                            if (objet.getModele().compareTo("standardstairUP") == 0 && !doitEtreOcculte(x, y)) { //escalierUP

                                escalierAR.add(new ToRender(objet, x, y));

                            }

                        }

                        // Catch-all list: any entity that is not a creature or obstacle and not in
                        // ids 30, 150, 140, 12, 110 or 130, as long as it is not hidden.
                        if (objet.isClassId(30) == false && objet.isClassId(150) == false && objet.isClassId(140) == false && objet.isClassId(12) == false && objet.isCreatureId() == false && objet.isObstacleId() == false && objet.isClassId(110) == false && objet.isClassId(130) == false&& !doitEtreOcculteFULL(objet, x, y)) {
                            toutSaufAR.add(new ToRender(objet, x, y));

                        }

                        if (objet.getCasse() == true && objet.isObstacleId() && !doitEtreOcculte(x, y)) {
                            obstacleCasseAR.add(new ToRender(objet, x, y));
                        }

                        if (objet.getMort() == true && objet.isCreatureId() && !doitEtreOcculteFULL(objet, x, y)) {
                            creatureMorteAR.add(new ToRender(objet, x, y));
                        }




                        if (objet.getCasse() == false && objet.isClassId(101) && !doitEtreOcculte(x, y)) {
                            wallsPasCassesAR.add(new ToRender(objet, x, y));
                        }


                        if (objet.isClassId(130) && !doitEtreOcculte(x, y)) {
                            passagesAR.add(new ToRender(objet, x, y));

                        }

                        if (objet.getCasse() == false && objet.isClassId(100) && !doitEtreOcculte(x, y)) {
                            arbresPasCassesAR.add(new ToRender(objet, x, y));
                        }

                        // A living creature is listed when it is visible or detected through
                        // detect-life (id 159 excepted), and also not hidden or detected the same
                        // way. Detected creatures show even through walls and darkness.
                        if (objet.getMort() == false && (objet.getVisible() || CryptRL.monde.perso.getDetectLife() && objet.isClassId(159) == false ) && objet.isCreatureId() && (!doitEtreOcculteFULL(objet, x, y  ) ||  CryptRL.monde.perso.getDetectLife() && objet.isClassId(159) == false)) {




                            if (objet.getVolant() == false) {
                                creatureVivanteAR.add(new ToRender(objet, x, y));
                            } else {
                                creatureVivanteAR_Volantes.add(new ToRender(objet, x, y));
                            }

                        }




                    }




                } else {



                    // A screen cell whose world list is empty gets null.gif.
                    imc = new ImageIcon("./images/null.gif");
                    imageTile = imc.getImage();
                    buffer.drawImage(imageTile, x * 32 - imageTile.getWidth(this) + 32 - 16 + imageTile.getWidth(this) / 2, y * 32 - imageTile.getHeight(this) + 32, this);


                } //end if else


              // Indexed with the player's live position instead of persoX and persoY. The two
              // agree unless the player moves during the paint.
              plusGrid[x + CryptRL.monde.perso.getCooX() - 9][y + CryptRL.monde.perso.getCooY() - 7] = comptPlus;   
                
                
                
                x++;
            } //for dessiner
            y++;
        } //fin for dessiner


        // Draws the lists filled just above, in layer order, over the darkness and ground passes.
        RENDER();


        if (CryptRL.renderRainBol == true && CryptRL.asciiBol == false) {
            ausec = false;
            y = 0;
            while (y < 15) {
                x = 0;
                while (x < 20) {

                    ausec = false;


                    // A ground entry marked as interior keeps its cell dry. A missing ground entry
                    // leaves it open to rain.
                    if (CryptRL.monde.groundsGrid[x + persoX - 9][y + persoY - 7] != null) {
                        ausec = CryptRL.monde.groundsGrid[x + persoX - 9][y + persoY - 7].getInterieur();
                    }

                    if (CryptRL.monde.pluie == true && CryptRL.monde.perso.indexTerrainZ <= 0 && !doitEtreOcculte(x, y)) {





                        i = 0;
                        for (i = 0; i < grilleAffiche[x][y].size(); i++) {
                            objet = (Entite) grilleAffiche[x][y].get(i);
                            // Any id-101 entity except the boulder, statue, colonne and fence
                            // models, or any id-140 entity, also shelters the cell. Rain falls
                            // only on unhidden cells of levels whose indexTerrainZ is at most 0.
                            if (objet.isClassId(101) == true && objet.getModele().compareTo("boulder") != 0 && objet.getModele().compareTo("statue") != 0 && objet.getModele().compareTo("colonne") != 0 && objet.getModele().compareTo("fence") != 0 ) {
                                ausec = true;
                            }
                            if(objet.isClassId(140) ){
                                ausec = true;
                            }

                        }





                        if (ausec == false && CryptRL.renderRainBol == true) {
                            if (intpluie == 0) {
                                buffer.drawImage(imageTilePluie0, x * 32, y * 32, this);
                            } else if (intpluie == 1) {
                                buffer.drawImage(imageTilePluie1, x * 32, y * 32, this);
                            } else {
                                buffer.drawImage(imageTilePluie2, x * 32, y * 32, this);
                            }

                        }
                    }


                    x++;
                } //for dessiner
                y++;
            } //fin for dessiner
            // Moves to the next rain frame only on frames where rain rendering is on, so the three
            // frames play in turn.
            if (intpluie == 0) {
                intpluie = 1;
            } else if (intpluie == 1) {
                intpluie = 2;
            } else {
                intpluie = 0;
            }

            if (CryptRL.monde.pluie == true && CryptRL.monde.perso.indexTerrainZ <= 0) { //si il pluie + orage

                // Math.random() * 100 + 1 falls in [1, 101), so the test passes when the random
                // value is below 0.01, about once in 100 frames while it rains.
                if ((Math.random() * 100 + 1) < 2) {
                    tonnerre = true;
                } //end if tonnerre


                if (tonnerre == true) {


                    if (CryptRL.sonsBol) {

                        // Gives an integer from -1 to -15 that serves as both the sound volume and
                        // a distance for the flash.
                        volumeTonnerre = ((int) (Math.random() * 15) + 1) * -1;

                        ThreadSon threadSon = new ThreadSon("./sons/ambiance/tonnerre.wav", volumeTonnerre);
                        threadSon.start();

                    }


                    // Only thunder from -1 to -7 (7 of the 15 values) flashes the screen white,
                    // and only while the player is outdoors. Quieter thunder is heard but not
                    // seen.
                    if (CryptRL.monde.perso.estDehors && Math.abs(volumeTonnerre) < 8.0f) {

                        buffer.drawImage(imageTileStorm, 0, 0, this);
                    }

                    // The flag is cleared on the same frame, so each strike plays and flashes at
                    // most once.
                    tonnerre = false;
                } //end if tonnerre

            } // end if pluie


        } // end renderRain

        y = 0;
        while (y < 15) {
            x = 0;
            while (x < 20) {


                // Explosion grid values 2, 3 and 4 draw the fire, ice and acid effects, or an
                // orange, blue or green X in ASCII mode. These effects ignore hiding.
                if (CryptRL.monde.exploGrid[x + persoX - 9][y + persoY - 7] == 2) {
                    if (!CryptRL.asciiBol) {
                        if (CryptRL.largeTilesBol) {
                            buffer.drawImage(imageTileFire, x * 32 - imageTileFire.getWidth(this) + 32 - 16 + imageTileFire.getWidth(this) / 2, y * 32 - imageTileFire.getHeight(this) + 32, this);
                        } else {
                            buffer.drawImage(imageTileFire, x * 32, y * 32, 32, 32, this);
                        }
                    } else {
                        renderAsciiANIM(buffer, "X", Color.orange, x, y, true, getFont());
                    }
                }
                if (CryptRL.monde.exploGrid[x + persoX - 9][y + persoY - 7] == 3) {
                    if (!CryptRL.asciiBol) {
                        if (CryptRL.largeTilesBol) {
                            buffer.drawImage(imageTileIce, x * 32 - imageTileIce.getWidth(this) + 32 - 16 + imageTileIce.getWidth(this) / 2, y * 32 - imageTileIce.getHeight(this) + 32, this);
                        } else {
                            buffer.drawImage(imageTileIce, x * 32, y * 32, 32, 32, this);
                        }
                    } else {
                        renderAsciiANIM(buffer, "X", Color.blue, x, y, true, getFont());
                    }
                }
                if (CryptRL.monde.exploGrid[x + persoX - 9][y + persoY - 7] == 4) {
                    if (!CryptRL.asciiBol) {
                        if (CryptRL.largeTilesBol) {
                            buffer.drawImage(imageTileAcide, x * 32 - imageTileAcide.getWidth(this) + 32 - 16 + imageTileAcide.getWidth(this) / 2, y * 32 - imageTileAcide.getHeight(this) + 32, this);
                        } else {
                            buffer.drawImage(imageTileAcide, x * 32, y * 32, 32, 32, this);
                        }
                    } else {
                        renderAsciiANIM(buffer, "X", Color.green, x, y, true, getFont());
                    }
                }
                // Cells at lighting level 1 get the half-shadow overlay, unless infrared or x-ray
                // currently covers them.
                if (CryptRL.monde.eclairageGrid[x + persoX - 9][y + persoY - 7] == 1 && !CryptRL.monde.infraRedGrid[x + persoX - 9][y + persoY - 7] && !CryptRL.monde.xRayGrid[x + persoX - 9][y + persoY - 7]) {
                    buffer.drawImage(imageTilepenombre2, x * 32, y * 32, this);
                }



                // At night with night vision, every infrared cell gets the tinted overlay, over
                // the half-shadow pass.
                if (CryptRL.monde.getNuit() == true && CryptRL.monde.perso.getNightvision() == true) {
                    if (CryptRL.monde.infraRedGrid[x + persoX - 9][y + persoY - 7]) {
                        buffer.drawImage(imageTileNightVision, x * 32, y * 32, this);
                    }
                }

                x++;
            } //for dessiner
            y++;
        } //fin for dessiner

        y = 0;
        while (y < 15) {
            x = 0;
            while (x < 20) {


                // Cells that los has remembered as wall but that are now hidden show a grey "#",
                // so explored walls stay visible in the dark.
                if (CryptRL.monde.memoTerrainGrid[x + persoX - 9][y + persoY - 7] && doitEtreOcculte(x, y)) {
                    buffer.setColor(new Color(105, 105, 105));
                    buffer.drawString("#", x * 32 + 10, y * 32 + 20);
                }



                if (!doitEtreOcculte(x, y)) {
                    
                    
                    if (CryptRL.monde.trousPlafondGrid[x + persoX - 9][y + persoY - 7]) {
                    buffer.drawImage(imageTileTrouPlafond, x * 32, y * 32, this);
                }
                    

                // The plus marker means more than one countable entity shares the cell, using the
                // counts stored during the collection loop.
                if(plusGrid[x + persoX - 9][y + persoY - 7] >1){
                    buffer.drawImage(imageTilePlus, x * 32, y * 32, this);
                }

                }

                x++;
            } //for dessiner
            y++;
        } //fin for dessiner







        // The underwater tint covers all 300 cells after the terrain and effects, so everything
        // drawn before is tinted.
        if (CryptRL.monde.perso.getEstDansEau() == true && CryptRL.asciiBol == false) {

            y = 0;
            while (y < 15) {
                x = 0;
                while (x < 20) {
                    buffer.drawImage(imageTileUnderWater, x * 32, y * 32, this);

                    x++;
                } //for dessiner
                y++;
            } //fin for dessiner

        } //fin eau


        // Draws creatures that are moving between cells at their current pixel point along their
        // path. It advances each one 5 * boostAnim points per frame and drops it at the end of its
        // path.
        if (CryptRL.animCreatBol) {
            for (int i = 0; i < anim_Move_Creature_AR.size(); i++) {



                Anim_Move_Creat_Multi amcm = (Anim_Move_Creat_Multi) anim_Move_Creature_AR.get(i);
                ArrayList tabPtMovMulti = amcm.tab;

                // The path points are world pixels (cell * 32). setLocation then overwrites the
                // stored point with screen pixels by subtracting the view origin (persoX - 9,
                // persoY - 7) * 32.
                Point ptatm = (Point) tabPtMovMulti.get(amcm.indexMov);


                ptatm.setLocation(ptatm.getX() - (CryptRL.monde.perso.getCooX() - 9)*32, ptatm.getY() - (CryptRL.monde.perso.getCooY() - 7)*32);


                // The animation ends early when the creature is no longer shown, that is, when it
                // is invisible and not found by detect-life, when it is no longer a creature, or
                // when its current cell is hidden and detect-life does not apply. The last test
                // divides the screen pixel by 32 to get the cell.
                if ((amcm.cre.getVisible() == false && (CryptRL.monde.perso.getDetectLife() == false || amcm.cre.isClassId(159)))|| !amcm.cre.isCreatureId() || doitEtreOcculteFULL(amcm.cre, (int) ptatm.getX() / 32, (int) ptatm.getY() / 32) && (CryptRL.monde.perso.getDetectLife() == false || amcm.cre.isClassId(159))) {
                    anim_Move_Creature_AR.remove(amcm);
                    // Steps the index back after remove so the entry that moved into this slot is
                    // not skipped.
                    i--;
                } else {
                    if (!CryptRL.asciiBol) {

                        



                        String creATMSTR = amcm.cre.getTileStr();
                        imc = new ImageIcon(creATMSTR);
                        imageTile = imc.getImage();

                        if (CryptRL.largeTilesBol) {
                            buffer.drawImage(imageTile, (int) ptatm.getX() - imageTile.getWidth(this) + 32 - 16 + imageTile.getWidth(this) / 2, (int) ptatm.getY() - imageTile.getHeight(this) + 32, this);
                        } else {
                            buffer.drawImage(imageTile, (int) ptatm.getX(), (int) ptatm.getY(), 32, 32, this);
                        }







                    } else {

                        renderAscii_MOVE(buffer, amcm.cre, getFont(), (int) ptatm.getX(), (int) ptatm.getY(), true);

                    }


                    // At boostAnim 1 the creature moves 5 path points per frame. When the index
                    // passes the second-to-last point the entry is removed, so the final point is
                    // not drawn here.
                    amcm.indexMov += (5 * boostAnim);
                    if (amcm.indexMov >= tabPtMovMulti.size() - 1) {
                        anim_Move_Creature_AR.remove(amcm);
                        i--;
                    }
                } 
            }

        }

        // The speed boost lasts only while movement animations run. Once none remain, it goes back
        // to 1.
        if(anim_Move_Creature_AR.isEmpty()){
            boostAnim=1;
        }
        // Missile animations started by animationCIBLEUR_CREATURE. Each frame draws one point of
        // each path, converted from a world cell to screen pixels, then advances by one. An entry
        // is removed when its index reaches the last position.
        for (int i = 0; i < anim_Tir_Multi_AR.size(); i++) {

            Anim_Tir_Multi atm = (Anim_Tir_Multi) anim_Tir_Multi_AR.get(i);

            Point[] tabPtTIRMulti = atm.getTablo_de_tir_AR();

            Point ptatm = tabPtTIRMulti[atm.getIndexTir()];

            ptatm = conversionGridToRender((int) ptatm.getX(), (int) ptatm.getY());


            if (!CryptRL.asciiBol) {

                String missATMSTR = atm.getImageMissileStr();
                imc = new ImageIcon(missATMSTR);
                imageTile = imc.getImage();
                buffer.drawImage(imageTile, (int) ptatm.getX(), (int) ptatm.getY(), this);
            } else {
                buffer.drawImage(imageTileASCIIX, (int) ptatm.getX(), (int) ptatm.getY(), this);
            }



            atm.setIndexTir(atm.getIndexTir() + 1);

            if (atm.getIndexTir() == tabPtTIRMulti.length - 1) {

                anim_Tir_Multi_AR.remove(atm);
                i--;
            }

        }

        //A L L  B U F F E R 
        if (boolTir_CIBLAGE == true) {
            // The world stays paused for as long as the player's shot is animating. The pause is
            // lifted once the last point has been drawn.
            CryptRL.monde.mondePause = true;


            if (CryptRL.asciiBol == false) {

                imc = new ImageIcon(missileStr);
                imageTile = imc.getImage();

            }


            // Each frame draws the path point at indexTirCiblage, converted to screen pixels.
            // Unlike the creature missiles, the last point is drawn before the flag is cleared.
            ciblagePT = tablo_de_tir[indexTirCiblage];


            ciblagePT = conversionGridToRender((int) ciblagePT.getX(), (int) ciblagePT.getY());



            if (CryptRL.asciiBol == false) {

                buffer.drawImage(imageTile, (int) ciblagePT.getX(), (int) ciblagePT.getY(), this);
            } else {
                buffer.drawImage(imageTileASCIIX, (int) ciblagePT.getX(), (int) ciblagePT.getY(), this);
            }


            if (indexTirCiblage == tablo_de_tir.length - 1) {
                boolTir_CIBLAGE = false;
                CryptRL.monde.mondePause = false;
            } else {
                indexTirCiblage++;
            }


        }//end AFFICHE CIBLAGE



        if (CryptRL.monde.perso.getMort() == true) {
            buffer.drawImage(imageTileTOMB, 640 - imageTileTOMB.getWidth(this), 480 - imageTileTOMB.getHeight(this), this);
            if (CryptRL.lang) {
                onGroundStr = "YOU ARE DEAD";
            } else {
                onGroundStr = "VOUS ETES MORT";
            }
            // Once the player dies, zoom is reset to 0 on every paint.
            CryptRL.monde.zoom = 0;

        }



        buffer.setFont(new Font("Dialog", Font.BOLD, 14));
        buffer.setColor(Color.yellow);
        if (CryptRL.lang) {
            // CryptRL.lang picks the English map name, and false picks the French one.
            buffer.drawString(CryptRL.monde.nomMapE, 16, 16);
        } else {
            buffer.drawString(CryptRL.monde.nomMap, 16, 16);
        }


        // Debug overlay: prints the map type line, then marks each screen cell from the enabled
        // test grids. The value 666 in the distance grid and -666 in the sound grid mean nothing
        // is printed for that cell.
        if (CryptRL.testGRIDSBol) {
            buffer.setFont(new Font("Monospaced", 0, 14));
            buffer.setColor(Color.white);
            buffer.drawString("natural: " + CryptRL.monde.naturalType + " cultural: " + CryptRL.monde.culturalType + " =>" + TypesStratMap.getTypeMAPStrE(CryptRL.monde.naturalType, CryptRL.monde.culturalType), 16, 64);
            y = 0;
            while (y < 15) {
                x = 0;
                while (x < 20) {


                    if (CryptRL.testPathfindingGrid_BOL && CryptRL.monde.testPathfindingGrid[x + persoX - 9][y + persoY - 7]) {
                        buffer.setColor(Color.blue);
                        buffer.drawString("X", x * 32 + 10, y * 32 + 20);
                    }

                    if (CryptRL.testRadarCreatureGrid_BOL && CryptRL.monde.testRadarCreatureGrid[x + persoX - 9][y + persoY - 7] == 1) {
                        buffer.setColor(Color.white);
                        buffer.drawImage(imageRadar, x * 32, y * 32, this);
                    }

                    if (CryptRL.testDestinationGrid_BOL && CryptRL.monde.testDestinationGrid[x + persoX - 9][y + persoY - 7] == 1) {
                        buffer.setColor(Color.green);
                        buffer.drawString("X", x * 32 + 10, y * 32 + 20);
                    }

                    if (CryptRL.testObjetsVusParCreatureGrid_BOL && CryptRL.monde.testObjetsVusParCreatureGrid[x + persoX - 9][y + persoY - 7] == 1) {
                        buffer.setColor(Color.green);
                        buffer.drawString("O", x * 32 + 10, y * 32 + 20);
                    }

                    if (CryptRL.testEnnemisVusParCreatureGrid_BOL && CryptRL.monde.testEnnemisVusParCreatureGrid[x + persoX - 9][y + persoY - 7] == 1) {
                        buffer.setColor(Color.red);
                        buffer.drawString("E", x * 32 + 10, y * 32 + 20);
                    }

                    if (CryptRL.eauGrid_BOL && CryptRL.monde.eauGrid[x + persoX - 9][y + persoY - 7] ) {
                        buffer.setColor(Color.blue);
                        buffer.drawString("W", x * 32 + 10, y * 32 + 20);
                    }

                    if (CryptRL.trousSolGrid_BOL && CryptRL.monde.trousSolGrid[x + persoX - 9][y + persoY - 7] ) {
                        buffer.setColor(Color.white);
                        buffer.drawString("O", x * 32 + 10, y * 32 + 20);
                    }
                    
                    
                    if (CryptRL.testDistancesPFGrid_BOL && CryptRL.monde.testDistancesPFGrid[x + persoX - 9][y + persoY - 7] != 666) {
                        buffer.setColor(Color.blue);
                        buffer.drawString(new Integer(CryptRL.monde.testDistancesPFGrid[x + persoX - 9][y + persoY - 7]).toString(), x * 32 + 10, y * 32 + 20);
                    }

                    if (CryptRL.testSonGrid_BOL && CryptRL.monde.testSonGrid[x + persoX - 9][y + persoY - 7] != -666) {
                        buffer.setColor(Color.yellow);
                        buffer.drawString(new Integer(CryptRL.monde.testSonGrid[x + persoX - 9][y + persoY - 7]).toString(), x * 32 + 10, y * 32 + 20);
                    }


                    x++;
                } //for dessiner
                y++;
            } //fin for dessiner

            // Puts back the 27-point monospaced font that the ASCII glyphs expect on the next
            // frame.
            buffer.setFont(new Font("Monospaced", 0, 27));
        }



        // Draws a label box for each entity under the click, 30 pixels apart, starting at the
        // click pixel. Creature equipment lines go 30, 60 and 90 pixels below the entry's own box.
        if (farLook && objetFarLookAR.size() > 0) {

            buffer.setFont(new Font("Dialog", 0, 12));
            boolean affichArmeBol = false, affichArmureBol = false, affichBouclierBol = false;
            Point ptFL = conversionGridToAffichGrid(farX, farY);

            for (int ifl = 0; ifl < objetFarLookAR.size(); ifl++) {

                Entite objetFarLook = (Entite) objetFarLookAR.get(ifl);
                affichArmeBol = false; affichArmureBol = false; affichBouclierBol = false;

                
                
                
                // Each entry is checked against the hiding rules at its current screen cell, so
                // entities that become hidden while the button is held lose their label.
                if (!doitEtreOcculteFULL(objetFarLook, (int) ptFL.getX(), (int) ptFL.getY())) {

                    if (objetFarLook.getVisible()) {

                        String infoDead = "";
                        if (objetFarLook.getMort() == true && objetFarLook.isCreatureId()) {
                            if (CryptRL.lang) {
                                infoDead = " (dead)";
                            } else {
                                infoDead = " (mort)";
                            }
                        }

                        String infoArme = "";
                        if (objetFarLook.isCreatureId() && objetFarLook.getArmeEquipe() != null) {
                            affichArmeBol = true;
                            if (CryptRL.lang) {
                                infoArme = objetFarLook.getArmeEquipe().getNomE();
                            } else {
                                infoArme = objetFarLook.getArmeEquipe().getNom();
                            }
                        }

                        String infoArmure = "";
                        if (objetFarLook.isCreatureId() && objetFarLook.getArmureEquipe() != null) {
                            affichArmureBol = true;
                            if (CryptRL.lang) {
                                infoArmure = objetFarLook.getArmureEquipe().getNomE();
                            } else {
                                infoArmure = objetFarLook.getArmureEquipe().getNom();
                            }
                        }

                        String infoBouclier = "";
                        if (objetFarLook.isCreatureId() && objetFarLook.getBouclierEquipe() != null) {
                            affichBouclierBol = true;
                            if (CryptRL.lang) {
                                infoBouclier = objetFarLook.getBouclierEquipe().getNomE();
                            } else {
                                infoBouclier = objetFarLook.getBouclierEquipe().getNom();
                            }
                        }

                        String infoHostile = "";
                        // A living creature is called hostile when its hostility flag is set, its
                        // hereditary enemies include 150, or its enemy map holds the player's id.
                        // Any other living creature is called not hostile. Dead creatures get
                        // neither tag.
                        if (objetFarLook.isCreatureId() && objetFarLook.getMort() == false && (objetFarLook.getHostilite() || objetFarLook.getEnnemiHereditairesAL().contains(150) || objetFarLook.getEnnemiHM_ENTITE().containsKey(CryptRL.monde.perso.getId()))) {
                            infoHostile = " (hostile)";
                        } else if (objetFarLook.getMort() == false && objetFarLook.isCreatureId()) {
                            if (CryptRL.lang) {
                                infoHostile = " (not hostile)";
                            } else {
                                infoHostile = " (pas hostile)";
                            }
                        }

                        // Debug mode adds the class id, position, id and getPetiteTaille value to
                        // the label text.
                        if (CryptRL.testGRIDSBol) {
                            infoDead += " Id: " + objetFarLook.getClassId();
                            infoDead += " X: " + objetFarLook.getCooX();
                            infoDead += " Y: " + objetFarLook.getCooY();
                            infoDead += " #id: " + objetFarLook.getId();
                            infoDead += " small: " + objetFarLook.getPetiteTaille();
                        }

                        if (CryptRL.lang) {
                            buffer.setColor(Color.white);

                            String infoCasse = "";
                            if (objetFarLook.getCasse() == true && !objetFarLook.isCreatureId()) {
                                infoCasse = " (broken)";
                            }

                            if (!CryptRL.monde.perso.getHallu()) {

                                if (objetFarLook.getIdentified() && objetFarLook.getTrueNameE().compareTo("") != 0) {
                                    // The name comes from getTrueNameE only for identified
                                    // entities with a non-empty true name, and from getNomE
                                    // otherwise. The box width uses the same length * 7 + 20 rule
                                    // as every label.
                                    buffer.fillRect(farXT, farYT + ifl * 30, (objetFarLook.getTrueNameE() + infoHostile + infoCasse + infoDead).length() * mult_incrStrFL + plus_incrStrFL, 30);
                                    buffer.setColor(Color.black);
                                    buffer.drawString(objetFarLook.getTrueNameE() + infoHostile + infoCasse + infoDead, farXT + 10, farYT + 20 + ifl * 30);
                                } else {
                                    buffer.fillRect(farXT, farYT + ifl * 30, (objetFarLook.getNomE() + infoHostile + infoCasse + infoDead).length() * mult_incrStrFL + plus_incrStrFL, 30);
                                    buffer.setColor(Color.black);
                                    buffer.drawString(objetFarLook.getNomE() + infoHostile + infoCasse + infoDead, farXT + 10, farYT + 20 + ifl * 30);
                                }
                                if (affichArmeBol == true) {
                                    buffer.setColor(Color.gray);
                                    buffer.fillRect(farXT, farYT + 30 + ifl * 30, ("Weapon: " + infoArme).length() * mult_incrStrFL + plus_incrStrFL, 30);
                                    buffer.setColor(Color.black);
                                    buffer.drawString("Weapon: " + infoArme, farXT + 10, farYT + 50 + ifl * 30);
                                }

                                if (affichArmureBol == true) {
                                    buffer.setColor(Color.gray);
                                    buffer.fillRect(farXT, farYT + 60 + ifl * 30, ("Armor: " + infoArmure).length() * mult_incrStrFL + plus_incrStrFL, 30);
                                    buffer.setColor(Color.black);
                                    buffer.drawString("Armor: " + infoArmure, farXT + 10, farYT + 80 + ifl * 30);
                                }

                                if (affichBouclierBol == true) {
                                    buffer.setColor(Color.gray);
                                    buffer.fillRect(farXT, farYT + 90 + ifl * 30, ("Shield: " + infoBouclier).length() * mult_incrStrFL + plus_incrStrFL, 30);
                                    buffer.setColor(Color.black);
                                    buffer.drawString("Shield: " + infoBouclier, farXT + 10, farYT + 110 + ifl * 30);
                                }

                            } else {

                                // While the player hallucinates, only the placeholder label is
                                // drawn, and equipment is never listed.
                                buffer.fillRect(farXT, farYT + ifl * 30, ("who knows...").length() * mult_incrStrFL + plus_incrStrFL, 30);
                                buffer.setColor(Color.black);
                                buffer.drawString("who knows...", farXT + 10, farYT + 20 + ifl * 30);

                            }

                        } else {
                            buffer.setColor(Color.white);
                            String infoCasse = "";
                            if (objetFarLook.getCasse() == true && !objetFarLook.isCreatureId()) {
                                infoCasse = " (cassé)";
                            }


                            if (!CryptRL.monde.perso.getHallu()) {

                                if (objetFarLook.getIdentified() && objetFarLook.getTrueName().compareTo("") != 0) {
                                    buffer.fillRect(farXT, farYT + ifl * 30, (objetFarLook.getTrueName() + infoHostile + infoCasse + infoDead).length() * mult_incrStrFL + plus_incrStrFL, 30);
                                    buffer.setColor(Color.black);
                                    buffer.drawString(objetFarLook.getTrueName() + infoHostile + infoCasse + infoDead, farXT + 10, farYT + 20 + ifl * 30);
                                } else {
                                    buffer.fillRect(farXT, farYT + ifl * 30, (objetFarLook.getNom() + infoHostile + infoCasse + infoDead).length() * mult_incrStrFL + plus_incrStrFL, 30);
                                    buffer.setColor(Color.black);
                                    buffer.drawString(objetFarLook.getNom() + infoHostile + infoCasse + infoDead, farXT + 10, farYT + 20 + ifl * 30);
                                }

                                if (affichArmeBol == true) {
                                    buffer.setColor(Color.gray);
                                    buffer.fillRect(farXT, farYT + 30 + ifl * 30, ("Arme: " + infoArme).length() * mult_incrStrFL + plus_incrStrFL, 30);
                                    buffer.setColor(Color.black);
                                    buffer.drawString("Arme: " + infoArme, farXT + 10, farYT + 50 + ifl * 30);
                                }

                                if (affichArmureBol == true) {
                                    buffer.setColor(Color.gray);
                                    buffer.fillRect(farXT, farYT + 60 + ifl * 30, ("Armure: " + infoArmure).length() * mult_incrStrFL + plus_incrStrFL, 30);
                                    buffer.setColor(Color.black);
                                    buffer.drawString("Armure: " + infoArmure, farXT + 10, farYT + 80 + ifl * 30);
                                }

                                if (affichBouclierBol == true) {
                                    buffer.setColor(Color.gray);
                                    buffer.fillRect(farXT, farYT + 90 + ifl * 30, ("Bouclier: " + infoBouclier).length() * mult_incrStrFL + plus_incrStrFL, 30);
                                    buffer.setColor(Color.black);
                                    buffer.drawString("Bouclier: " + infoBouclier, farXT + 10, farYT + 110 + ifl * 30);
                                }

                            } else {

                                buffer.fillRect(farXT, farYT + ifl * 30, ("qui sait...").length() * mult_incrStrFL + plus_incrStrFL, 30);
                                buffer.setColor(Color.black);
                                buffer.drawString("qui sait...", farXT + 10, farYT + 20 + ifl * 30);

                            }

                        }// end else

                    } else if (objetFarLook.getVisible() == false && objetFarLook.isClassId(140)) {
                        // Invisible id-140 entries get a generic label, with a broken tag when
                        // getCasse is true.
                        buffer.setColor(Color.white);
                        String infoCasse = "";
                        if (objetFarLook.getCasse() == true) {
                            infoCasse = " (broken)";
                        }
                        String nomMUR = "";
                        if (CryptRL.lang) {
                            nomMUR = "A wall";
                        } else {
                            nomMUR = "Un mur";
                        }
                        buffer.fillRect(farXT, farYT + ifl * 30, (nomMUR + infoCasse).length() * mult_incrStrFL + plus_incrStrFL, 30);
                        buffer.setColor(Color.black);
                        buffer.drawString(nomMUR + infoCasse, farXT + 10, farYT + 20 + ifl * 30);
                    }

                }


            }

        } //end FARLOOK ON



        buffer.setFont(new Font("Dialog", Font.PLAIN, 12));
        buffer.setColor(Color.white);
        // The status box width also follows length * 7 + 20. The font is reset to monospaced
        // afterwards for the next frame.
        buffer.fillRect(100, 440, onGroundStr.length() * 7 + 20, 30);
        buffer.setColor(Color.black);
        buffer.drawString(onGroundStr, 110, 460);
        buffer.setFont(new Font("Monospaced", 0, 27));



        // The targeting cursor is stored as a world cell and turned into a screen cell before
        // drawing.
        if (CryptRL.monde.getCibleurBoolean()) {

            Point ciPt = CryptRL.monde.getCibleurPt();
            int x = (int) ciPt.getX();
            int y = (int) ciPt.getY();
            ciPt = conversionGridToAffichGrid(x, y);
            x = (int) ciPt.getX();
            y = (int) ciPt.getY();


            buffer.drawImage(imageTileCIBLEUR, x * 32, y * 32, this);
            // ASCII mode may run without ./imagesEditeur/: a frame shows the cursor's cell
            if (CryptRL.asciiBol) { buffer.setColor(Color.yellow); buffer.drawRect(x * 32, y * 32, 31, 31); buffer.drawRect(x * 32 + 1, y * 32 + 1, 29, 29); }
        } //end cibleur

        // The PAUSE tag reflects CryptRL.monde.mondePause, which the player's shot animation also
        // sets.
        if (CryptRL.monde.mondePause) {
            buffer.setColor(Color.black);
            buffer.fillRect(5, 440, 90, 30);
            buffer.setColor(Color.green);
            buffer.drawString("PAUSE", 10, 460);
        }
        


        //PUT BUFFER
        if (CryptRL.monde.perso.getConfused() == false) {
            // Zoom draws the image larger by zoom pixels in each dimension, shifted up and left.
            // For zoom 64 the offset is -(32 - 2) = -30 horizontally and -32 vertically, and the
            // size becomes 704x544.
            if (CryptRL.monde.zoom != 0) {
                g.drawImage(image, -(CryptRL.monde.zoom / 2 - ((16 * CryptRL.monde.zoom) / 512)), -(CryptRL.monde.zoom / 2), image.getWidth(this) + CryptRL.monde.zoom, image.getHeight(this) + CryptRL.monde.zoom, this);
            } else {
                   g.drawImage(image, 0, 0, this);

            }

        } else {

            // A confused player gets no zoom. The image is mirrored left to right on turns
            // divisible by 3 and turned upside down on the other turns.
            CryptRL.monde.zoom = 0;
            if (CryptRL.monde.getTour() % 3 == 0) {
                g.drawImage(image, image.getWidth(this), 0, 0, image.getHeight(this), 0, 0, image.getWidth(this), image.getHeight(this), this);
            } else {
                g.drawImage(image, 0, image.getHeight(this), image.getWidth(this), 0, 0, 0, image.getWidth(this), image.getHeight(this), this);

            }

        } //else CONFUSED

        //END PUT BUFFER
    } //end paint
    /**
     * Number of uncached tile loads in the current frame. paint resets it to 0 at the start.
     */
    int oldDisplayCount = 0;

    /**
     * Rebuilds xRayGrid and infraRedGrid around the player in the 10..89 band. X-ray marks every
     * cell within range 4 with no blocking. Night vision traces a ray to each cell within range 4
     * and stops at the first opaque wall.
     */
    public void rayonX_InfravisionPJ_PASS() {
        infraArray.clear();

        for (int x = 10; x <= 89; x++) {
            for (int y = 10; y <= 89; y++) {
                CryptRL.monde.xRayGrid[x][y] = false;
                CryptRL.monde.infraRedGrid[x][y] = false;
            }
        }


        Point pjPt = new Point(CryptRL.monde.perso.getCooX(), CryptRL.monde.perso.getCooY());

        if (CryptRL.monde.perso.getRayonX() == true) {
            // These loops use the shared x and y fields, so paint resets both before its next grid
            // loop.
            for (x = CryptRL.monde.perso.getCooX() - 4; x <= CryptRL.monde.perso.getCooX() + 4; x++) {
                for (y = CryptRL.monde.perso.getCooY() - 4; y <= CryptRL.monde.perso.getCooY() + 4; y++) {

                    // A cell within 4 steps on both axes is marked only when Bresenham.inRange
                    // also accepts it at radius 4.
                    if (Bresenham.inRange(pjPt, new Point(x, y), 4)) {
                        CryptRL.monde.xRayGrid[x][y] = true;
                    }


                }
            }
        }


        if (CryptRL.monde.perso.getNightvision() == true) {
            boolean ok = true;
            for (x = CryptRL.monde.perso.getCooX() - 4; x <= CryptRL.monde.perso.getCooX() + 4; x++) {
                for (y = CryptRL.monde.perso.getCooY() - 4; y <= CryptRL.monde.perso.getCooY() + 4; y++) {

                    if (Bresenham.inRange(pjPt, new Point(x, y), 4)) {
                        infraArray.add(new Point(x, y));
                    }


                }
            }

            i = 0;
            for (i = 0; i < infraArray.size(); i++) {
                liPt = (Point) infraArray.get(i);
                tabloPt = bresen.bresenham_line(CryptRL.monde.perso.getCooX(), CryptRL.monde.perso.getCooY(), (int) liPt.getX(), (int) liPt.getY());
                ok = true;
                b = 0;
                for (b = 0; b < tabloPt.length; b++) {


                    studyPt = tabloPt[b];
                    if (ok) {
                        // The cell is marked before its entities are checked, so the blocking wall
                        // itself shows in infrared and only the cells behind it stay dark.
                        CryptRL.monde.infraRedGrid[(int) studyPt.getX()][(int) studyPt.getY()] = true;
                    }
                    z = 0;
                    for (z = 0; z < CryptRL.monde.grille[(int) studyPt.getX()][(int) studyPt.getY()].size(); z++) {
                        ici = (Entite) CryptRL.monde.grille[(int) studyPt.getX()][(int) studyPt.getY()].get(z);
                        if (ici.isClassId(140) || ici.isClassId(101)) {
                            // A cell blocks the ray only when it holds an id-140 or id-101 entity
                            // that is neither broken, open nor transparent.
                            if (ici.getCasse() == false && ici.getOuvert() == false && ici.getTransparent() == false) {
                                ok = false;
                            }
                        }

                    } //end for liste mecheante

                } // end for tableau pts

            } //for0


        } //INFRAVISION  PJ

    } //rayonX_InfravisionPJ_PASS()


    /**
     * Starts the player's shot animation. paint draws one point per frame from index 0 and keeps
     * the world paused until the last point.
     */
    public void animationCIBLEUR(Point[] tab, String imageMissileStr) {
        tablo_de_tir = tab;
        missileStr = imageMissileStr;
        boolTir_CIBLAGE = true;
        indexTirCiblage = 0;

    }
    ArrayList anim_Tir_Multi_AR = new ArrayList();

    /**
     * Queues a missile animation. Any number can run at the same time, and paint advances each by
     * one point per frame.
     */
    public void animationCIBLEUR_CREATURE(Point[] tab, String imageMissileStr) {

        anim_Tir_Multi_AR.add(new Anim_Tir_Multi(tab, imageMissileStr));
    }
    ArrayList anim_Move_Creature_AR = new ArrayList();
    boolean dejaParcours = false;

    /**
     * Queues or extends a creature's pixel path from cell (pX, pY) to (dX, dY). If the creature is
     * already moving, the new points are appended to its path, so successive steps play in
     * sequence instead of restarting. With animations turned off, any running ones are discarded.
     */
    public void animationMouvement_CREATURE(int pX, int pY, int dX, int dY, Creature cre) {
        if (CryptRL.animCreatBol) {
            dejaParcours = false;

            for (int i = 0; i < anim_Move_Creature_AR.size(); i++) {

                Anim_Move_Creat_Multi verifAM = (Anim_Move_Creat_Multi) anim_Move_Creature_AR.get(i);

                if (verifAM.cre == cre) {
                    dejaParcours = true;

                    Point[] tab = bresen.bresenham_line(pX * 32, pY * 32, dX * 32, dY * 32);

                    ArrayList arTab = new ArrayList();

                    for (int j = 0; j < tab.length; j++) {
                        arTab.add(tab[j]);

                    }

                    verifAM.tab.addAll(arTab);
                }


            }

            if (!dejaParcours) {


                Point[] tab = bresen.bresenham_line(pX * 32, pY * 32, dX * 32, dY * 32);

                ArrayList arTab = new ArrayList();

                for (int i = 0; i < tab.length; i++) {
                    arTab.add(tab[i]);

                }

                anim_Move_Creature_AR.add(new Anim_Move_Creat_Multi(arTab, cre));
            }
        } else if (anim_Move_Creature_AR.isEmpty() == false) {
            anim_Move_Creature_AR.clear();
        }


    }

    /**
     * Gives the top-left screen pixel of a world cell. With the player at (50, 50), cell (52, 48)
     * maps to screen cell (11, 5), which is pixel (352, 160).
     */
    public Point conversionGridToRender(int gx, int gy) {
        convX = gx - CryptRL.monde.perso.getCooX() + 9;
        convY = gy - CryptRL.monde.perso.getCooY() + 7;
        return new Point(convX * 32, convY * 32);
    }

    /**
     * Same shift as conversionGridToRender but returns screen cells. Cells outside the view give
     * values outside 0..19 or 0..14.
     */
    public Point conversionGridToAffichGrid(int x, int y) {
        int xp = x - CryptRL.monde.perso.getCooX() + 9;
        int yp = y - CryptRL.monde.perso.getCooY() + 7;
        return new Point(xp, yp);
    }

    /**
     * Takes a screen cell. A cell is hidden when neither x-ray nor infrared covers it and it is
     * dark in either the shadow grid or the lighting grid (value 2).
     */
    public boolean doitEtreOcculte(int xo, int yo) {

        if (CryptRL.monde.xRayGrid[xo + CryptRL.monde.perso.getCooX() - 9][yo + CryptRL.monde.perso.getCooY() - 7] == false && CryptRL.monde.infraRedGrid[xo + CryptRL.monde.perso.getCooX() - 9][yo + CryptRL.monde.perso.getCooY() - 7] == false && (CryptRL.monde.shadowGrid[xo + CryptRL.monde.perso.getCooX() - 9][yo + CryptRL.monde.perso.getCooY() - 7] == 2 || CryptRL.monde.eclairageGrid[xo + CryptRL.monde.perso.getCooX() - 9][yo + CryptRL.monde.perso.getCooY() - 7] == 2)) {
            return true;

        }

        return false;

    }


    
        /**
         * Entity-aware hiding test: the plain doitEtreOcculte rule plus water layering. While the
         * player is out of the water, dead creatures on water cells are hidden. So are non-flying
         * creatures, and most entities other than creatures, obstacles and id 110, whose in-water
         * state differs from the player's. In debug grid mode nothing is hidden.
         */
        public boolean doitEtreOcculteFULL(Entite ent, int xo, int yo) {

            if(CryptRL.testGRIDSBol){
                return false ;
            }
            
            // The water test reads eauGrid at the entity's own stored position, not at the screen
            // cell passed in.
            if(ent.isCreatureId() && ent.getMort() && CryptRL.monde.eauGrid[ent.getCooX()][ent.getCooY()]    && CryptRL.monde.perso.getEstDansEau() == false){
                return true;
            }
            
            if(ent.isCreatureId() && ent.getVolant()==false && ent.getEstDansEau() != CryptRL.monde.perso.getEstDansEau() && CryptRL.monde.perso.getEstDansEau() == false){
                return true;
            }
                
            if(ent.isCreatureId()==false && ent.isObstacleId()==false && ent.isClassId(110)==false && ent.getEstDansEau() != CryptRL.monde.perso.getEstDansEau() && CryptRL.monde.perso.getEstDansEau() == false){
                return true;
            }
        
            if (CryptRL.monde.xRayGrid[xo + CryptRL.monde.perso.getCooX() - 9][yo + CryptRL.monde.perso.getCooY() - 7] == false && CryptRL.monde.infraRedGrid[xo + CryptRL.monde.perso.getCooX() - 9][yo + CryptRL.monde.perso.getCooY() - 7] == false && (CryptRL.monde.shadowGrid[xo + CryptRL.monde.perso.getCooX() - 9][yo + CryptRL.monde.perso.getCooY() - 7] == 2 || CryptRL.monde.eclairageGrid[xo + CryptRL.monde.perso.getCooX() - 9][yo + CryptRL.monde.perso.getCooY() - 7] == 2)) {
                return true;
            }

            return false;

        }

    /**
     * Resets every shadow cell in the 10..89 band to 2. los then clears the cells its rays reach.
     */
    public void assombrissementTout() {
        
        for(int x = 10; x<=89;x++){
                for(int y = 10; y<=89;y++){
                 CryptRL.monde.shadowGrid[x][y] = 2;
                }
        }

    }

    /**
     * Resets every lighting cell in the 10..89 band to 2 before the light sources light their
     * areas.
     */
    public void assombrissementEclairageTout() {

        for(int x = 10; x<=89;x++){
                for(int y = 10; y<=89;y++){
                 CryptRL.monde.eclairageGrid[x][y] = 2;
                }
        }

    }

    /**
     * Casts light from every lit source in the 10..89 band. That means lit entities of id 72, plus
     * any creature's equipped items that are lit and have a radius above 0, which shine from the
     * creature's cell. For equipped lights the creature itself is passed as the source, so its
     * wall lighting depends on creaturesVusParPerso.
     */
    public void illumination() {
        for (int x = 10; x <= 89; x++) {
            for (int y = 10; y <= 89; y++) {

                if (!CryptRL.monde.grille[x][y].isEmpty()) {
                    i = 0;
                    for (i = 0; i < CryptRL.monde.grille[x][y].size(); i++) {
                        try {
                            objet = (Entite) CryptRL.monde.grille[x][y].get(i);

                            if (objet.getAlume() && objet.isClassId(72)) {
                                eclairage(x, y, objet.getEclairage(), objet, false);
                            }

                            if (objet.isCreatureId()) {
                                if (objet.getEquipementVect().isEmpty() == false) {

                                    // e is a shared field, so this enumeration must finish before
                                    // another method reuses it.
                                    e = objet.getEquipementVect().elements();

                                    while (e.hasMoreElements()) {
                                        try {

                                            objet2 = (Entite) e.nextElement();
                                            if (objet2.getAlume() && objet2.getEclairage() > 0) {
                                                eclairage(objet.getCooX(), objet.getCooY(), objet2.getEclairage(), objet, false);
                                            }
                                        } catch (NoSuchElementException exc) {
                                        } //while    torche antorche  du monstre ou du perso
                                    } //while
                                }
                            } // if Creature
                        } //LIGHT TRY
                        catch (NoSuchElementException exc) {
                        }
                    } //fin for

                } //if not empty

            } //end 2for
        } // end 2for
    }

    /**
     * Daytime lighting: every cell in the 10..89 band is fully lit (0), so only shadowGrid and LOS
     * decide visibility.
     */
    public void eclairageJour() {
        for (int x = 10; x <= 89; x++) {
            for (int y = 10; y <= 89; y++) {



                CryptRL.monde.eclairageGrid[x][y] = 0;


            }
        }
    }

    /**
     * Lights around (ox, oy) in two passes. The first marks cells within radius zone*2 as half-lit
     * (1), without dimming cells already at 0. The second marks cells within radius zone as fully
     * lit (0). Rays stop at the first opaque id-140 or id-101 entity. porteeParPerso decides
     * whether that blocking cell is lit along with the ray.
     */
    public void eclairage(int ox, int oy, int zone, Entite lum, Boolean porteeParPerso) {
        torchArray.clear();
        mursEclairCompt = 0;
        coordMurArray.clear();
        
        ok = true;
        lightPt = new Point(ox, oy);
        studyPt = new Point(ox, oy);

        lightArray.clear();

        // The loop starts at max(ox - 2*zone, 1) and stops at ox + 2*zone or at getTG() - 1,
        // whichever comes first. For ox = 12, zone = 3 it runs over 6..18 if the grid is wide
        // enough.
        int xe = ox - zone * 2;
        for (xe = Math.max(ox - zone * 2, 1); xe <= ox + (zone * 2) && xe < CryptRL.monde.getTG() && xe > 0; xe++) {
            int ye = oy - zone * 2;
            for (ye = Math.max(oy - zone * 2, 1); ye <= oy + (zone * 2) && ye < CryptRL.monde.getTG() && ye > 0; ye++) {

                // Only cells that pass Bresenham.inRange at radius zone*2 become ray targets.
                if (Bresenham.inRange(new Point(ox, oy), new Point(xe, ye), zone * 2)) {
                    lightArray.add(new Point(xe, ye));

                }

            }
        }

        int be = 0;
        int ie = 0;



        for (ie = 0; ie < lightArray.size(); ie++) {
            liPt = (Point) lightArray.get(ie);
            tabloPt = bresen.bresenham_line(ox, oy, (int) liPt.getX(), (int) liPt.getY());
            ok = true;


            for (be = 0; be < tabloPt.length; be++) {
                studyPt = tabloPt[be];

                
                // For the player's light the cell is lit before its walls are checked, so the
                // first wall on each ray is lit too. The != 0 test keeps fully lit cells from
                // dropping back to half-lit.
                if (porteeParPerso == true && ok && CryptRL.monde.eclairageGrid[(int) studyPt.getX()][(int) studyPt.getY()] != 0) {
                    CryptRL.monde.eclairageGrid[(int) studyPt.getX()][(int) studyPt.getY()] = 1;
                    if (!torchArray.contains(tabloPt[be])) {
                        torchArray.add(tabloPt[be]);
                    }
                }

                int ze = 0;
                for (ze = 0; ze < CryptRL.monde.grille[(int) studyPt.getX()][(int) studyPt.getY()].size(); ze++) {
                    ici = (Entite) CryptRL.monde.grille[(int) studyPt.getX()][(int) studyPt.getY()].get(ze);
                    if (ici.isClassId(140) || ici.isClassId(101)) {
                        if (ici.getCasse() == false && ici.getOuvert() == false && ici.getTransparent() == false) {
                            // Only the first blocking cell of each ray is recorded, because ok
                            // becomes false right after and stays false for the rest of the ray.
                            if(ok){
                                mursEclairCompt++;
                                coordMurArray.add(new Point((int)studyPt.getX(), (int)studyPt.getY()));
                            }
                            ok = false;
                        }

                    }

                } //end for liste mecheante

                // For other lights the cell is lit after the wall check, so a blocking wall cell
                // is skipped here and handled by the seen-list pass below.
                if (porteeParPerso == false && ok && CryptRL.monde.eclairageGrid[(int) studyPt.getX()][(int) studyPt.getY()] != 0) {
                    CryptRL.monde.eclairageGrid[(int) studyPt.getX()][(int) studyPt.getY()] = 1;
                    if (!torchArray.contains(tabloPt[be])) {
                        torchArray.add(tabloPt[be]);
                        }

                }


            } // end for 
        } //end for


        if (porteeParPerso == false) {

            for (ie = 0; ie < mursEclairCompt; ie++) {
                Point cooMurToAnalyse = (Point) coordMurArray.get(ie);
                
                    // A wall hit by a non-player light is lit only when that light, or the
                    // creature carrying it, was seen by the player in the last los pass. A torch
                    // behind a wall therefore does not light the wall's far side.
                    if (lumieresVusParPerso.contains(lum) || creaturesVusParPerso.contains(lum)) {
                         CryptRL.monde.eclairageGrid[(int) cooMurToAnalyse.getX()][(int) cooMurToAnalyse.getY()] = 1;
                    } 

            }

        }





        lightPt = new Point(ox, oy);
        studyPt = new Point(ox, oy);
        lightArray.clear();


mursEclairCompt=0;
  coordMurArray.clear();
        // The second pass uses radius zone and sets cells to 0 with no != 0 guard, which upgrades
        // half-lit cells near the source to full light.
        xe = ox - zone;
        for (xe = Math.max(ox - zone, 1); xe <= ox + zone && xe < CryptRL.monde.getTG() && xe > 0; xe++) {
            int ye = oy - zone;
            for (ye = Math.max(oy - zone, 1); ye <= oy + zone && ye < CryptRL.monde.getTG() && ye > 0; ye++) {

                if (Bresenham.inRange(new Point(ox, oy), new Point(xe, ye), zone)) {
                    lightArray.add(new Point(xe, ye));
                }

            }
        }


        for (ie = 0; ie < lightArray.size(); ie++) {
            liPt = (Point) lightArray.get(ie);
            tabloPt = bresen.bresenham_line(ox, oy, (int) liPt.getX(), (int) liPt.getY());
            ok = true;

            for (be = 0; be < tabloPt.length; be++) {
                studyPt = tabloPt[be];



                if (porteeParPerso == true && ok) {
                    CryptRL.monde.eclairageGrid[(int) studyPt.getX()][(int) studyPt.getY()] = 0;
                    if (!torchArray.contains(tabloPt[be])) {
                        torchArray.add(tabloPt[be]);
                    }
                }

                int ze = 0;
                for (ze = 0; ze < CryptRL.monde.grille[(int) studyPt.getX()][(int) studyPt.getY()].size(); ze++) {
                    ici = (Entite) CryptRL.monde.grille[(int) studyPt.getX()][(int) studyPt.getY()].get(ze);
                    if (ici.isClassId(140) || ici.isClassId(101)) {
                        if (ici.getCasse() == false && ici.getOuvert() == false && ici.getTransparent() == false) {
                            if(ok){
                                mursEclairCompt++;
                                coordMurArray.add(new Point((int)studyPt.getX(), (int)studyPt.getY()));
                            }
                            ok = false;
                        }

                    }

                } //end for liste mecheante

                if (porteeParPerso == false && ok) {
                    CryptRL.monde.eclairageGrid[(int) studyPt.getX()][(int) studyPt.getY()] = 0;
                     if (!torchArray.contains(tabloPt[be])) {
                        torchArray.add(tabloPt[be]);
                        }
                }


            } // end for 
        } //end for



 // Same seen-list rule as the first pass, but the recorded wall cells are raised to full light
 // (0).
 if (porteeParPerso == false){
        for (ie = 0; ie < mursEclairCompt; ie++) {
                Point cooMurToAnalyse = (Point) coordMurArray.get(ie);
                
                    if (lumieresVusParPerso.contains(lum) || creaturesVusParPerso.contains(lum)) {
                         CryptRL.monde.eclairageGrid[(int) cooMurToAnalyse.getX()][(int) cooMurToAnalyse.getY()] = 0;
                    } 

}
    }

    }

    /**
     * Collects every entity on the cells of the line from the player to murTarget, and returns
     * true when lumiere is one of them. Membership uses the list's equals-based contains.
     */
    public boolean lumiereEstEntreMurEtPerso(Point murTarget, Entite lumiere) {

        boolean rep = false;


        ArrayList listToAnalyse = new ArrayList();

        tabloPt = bresen.bresenham_line(CryptRL.monde.perso.getCooX(), CryptRL.monde.perso.getCooY(), (int) murTarget.getX(), (int) murTarget.getY());

        for (int t = 0; t < tabloPt.length; t++) {
            studyPt = tabloPt[t];
            int ze = 0;
            for (ze = 0; ze < CryptRL.monde.grille[(int) studyPt.getX()][(int) studyPt.getY()].size(); ze++) {
                ici = (Entite) CryptRL.monde.grille[(int) studyPt.getX()][(int) studyPt.getY()].get(ze);
                listToAnalyse.add(ici);
            }

        }

        if (listToAnalyse.contains(lumiere)) {
            rep = true;
        }

        return rep;

    }

    /**
     * Casts rays from the player to every cell of a rectangle around it. Cells a ray reaches
     * before an opaque wall get shadow 0. Along each ray it also fills the remembered-wall grid,
     * the lists of seen lights and creatures, and the codes in mapGrid.
     */
    public void los() {////////////////////////////LOS

        try {

            boundArray.clear();
            boundArray.trimToSize();


            // The rectangle spans player x -18..+19 and y -16..+16, so 38 columns by 33 rows, or
            // 1254 endpoints before clipping.
            for (int x = CryptRL.monde.perso.getCooX() - 18; x <= CryptRL.monde.perso.getCooX() + 19; x++) {
                for (int y = CryptRL.monde.perso.getCooY() - 16; y <= CryptRL.monde.perso.getCooY() + 16; y++) {
                    // Endpoints are kept only inside 0..99 on both axes.
                    if (x >= 0 && x < 100 && y >= 0 && y < 100) {
                        boundArray.add(new Point(x, y));
                    }
                }
            }

            boolean memoMurVU = true;

            lumieresVusParPerso.clear();
            lumieresVusParPerso.trimToSize();

            creaturesVusParPerso.clear();
            creaturesVusParPerso.trimToSize();


            persoPt = new Point(CryptRL.monde.perso.getCooX(), CryptRL.monde.perso.getCooY());
            studyPt = new Point(CryptRL.monde.perso.getCooX(), CryptRL.monde.perso.getCooY());




            for (i = 0; i < boundArray.size(); i++) {
                // Each ray starts fully clear. Its flags (clair, pasObstacleTransparent) only ever
                // turn off as the ray moves outward along the returned points.
                tabloPt = bresen.bresenham_line(persoPt, (Point) boundArray.get(i));
                pasObstacleTransparent = true;
                clair = true;
                stair = false;

                eau = false;
                arbre = false;
                creature = false;
                memoMurVU = true;

                for (b = 0; b < tabloPt.length; b++) {
                    studyPt = tabloPt[b];


                    // memoMurVU is true only when this point is dark in neither grid, so walls are
                    // remembered only while they are actually lit.
                    if (CryptRL.monde.shadowGrid[(int) studyPt.getX()][(int) studyPt.getY()] == 2 || CryptRL.monde.eclairageGrid[(int) studyPt.getX()][(int) studyPt.getY()] == 2 ) {
                        memoMurVU = false;
                    } else {
                        memoMurVU = true;
                    }


                    // The point is cleared before its entities are examined, so the blocking wall
                    // cell itself becomes visible and only the cells behind it stay dark.
                    if (clair) {
                        CryptRL.monde.shadowGrid[(int) studyPt.getX()][(int) studyPt.getY()] = 0;
                    }

                    

                    stair = false;

                    eau = false;
                    arbre = false;
                    creature = false;

                    z = 0;
                    for (z = 0; z < CryptRL.monde.grille[(int) studyPt.getX()][(int) studyPt.getY()].size(); z++) {

                        try {

                            ici = (Entite) CryptRL.monde.grille[(int) studyPt.getX()][(int) studyPt.getY()].get(z);

                            
                            if( clair && memoMurVU){
                                
                                
                                 // Each entity in the cell overwrites the flag in turn, so the
                                 // last entity in the cell's list decides whether the cell counts
                                 // as a remembered wall.
                                 if (ici.getCasse() == false && (ici.isClassId(101) || ( ici.isClassId(140) && ici.getVisible()==false)  )) {
                                    CryptRL.monde.memoTerrainGrid[(int) studyPt.getX()][(int) studyPt.getY()]  = true;
                                } else {
                                    CryptRL.monde.memoTerrainGrid[(int) studyPt.getX()][(int) studyPt.getY()] = false;
                               }
           
                            }
                           
                            
                                
                                
                            // A blocking entity is an id-140 or id-101 entity that is neither
                            // broken, open nor transparent. Once one is met, the rest of the ray
                            // is in shadow.
                            if ((ici.isClassId(140) || ici.isClassId(101))) {
                                if (ici.getCasse() == false && ici.getOuvert() == false && ici.getTransparent() == false) {
                                    clair = false;
                                }

                            }



                            if (ici.isClassId(101) && ici.getCasse() == false) { 
                               
                                // An unbroken transparent id-101 entity does not block sight, but
                                // it stops the mapGrid 0 code for the rest of the ray.
                                if (ici.getTransparent()) {
                                    pasObstacleTransparent = false;
                                }


                            }

                            if (ici.getVisible() && (ici.getModele().compareTo("trou") == 0 || ici.getModele().compareTo("standardstairUP") == 0 || ici.getModele().compareTo("standardstairDOWN") == 0)) {
                                stair = true;
                            }

                            if (ici.getVisible() && ici.getClassId() == 110) {
                                eau = true;
                            }
                            if (ici.getVisible() && ici.getClassId() == 100) {
                                arbre = true;
                            }
                            // A creature counts for the map when it is visible and either the
                            // player is in water or both share the same in-water state.
                            if (ici.getVisible() && ici.isCreatureId() && (CryptRL.monde.perso.getEstDansEau() || ici.getEstDansEau() == CryptRL.monde.perso.getEstDansEau())){
                                creature = true;
                            }
                          

                            // Lights and creatures are recorded only while the ray is clear, so a
                            // blocking wall's own cell still counts but anything behind it does
                            // not.
                            if (ici.getAlume() == true && clair == true && lumieresVusParPerso.contains(ici) == false && ici.isClassId(72)) {                // 72 torches
                                lumieresVusParPerso.add(ici);
                            }

                            if (clair && !creaturesVusParPerso.contains(ici) && ici.isCreatureId()) {                  
                                creaturesVusParPerso.add(ici);
                            }



                        } catch (NoSuchElementException exc) {
                        }

                    } //end for  z

                    // Chebyshev distance from the player. A point 3 cells away on x and 5 on y
                    // gives vmin = 5.
                    vx=Math.abs((int)studyPt.getX()-CryptRL.monde.perso.getCooX());
                    vy=Math.abs((int)studyPt.getY()-CryptRL.monde.perso.getCooY());                        
                    

                    if(vx<vy){
                        vmin=vy;
                    } else {
                        vmin=vx;
                    }


                    // Map codes may be written up to distance 10 by day on levels whose
                    // indexTerrainZ is at most 0. Otherwise the limit is the player's sight plus
                    // 1.
                    if(CryptRL.monde.getNuit()==false&&CryptRL.monde.perso.indexTerrainZ<=0){
                        sight=10;
                    } else {
                        sight=CryptRL.monde.perso.getVue()+1;
                    }

 

                    // A clear, in-range point with no transparent obstacle before it gets code 0,
                    // unless it already holds code 3.
                    if (clair && pasObstacleTransparent && vmin<=sight && CryptRL.monde.mapGrid[(int)studyPt.getX()][(int)studyPt.getY()] != 3 ) {
                        CryptRL.monde.mapGrid[(int) studyPt.getX()][(int) studyPt.getY()] = 0;
                    }

                    // Code 1 is written only over cells that hold none of the codes 0, 3, 4, 5 or
                    // 6, so cells already mapped with those codes keep them.
                    if (!clair && vmin<=sight && CryptRL.monde.mapGrid[(int)studyPt.getX()][(int)studyPt.getY()] != 3 && CryptRL.monde.mapGrid[(int)studyPt.getX()][(int)studyPt.getY()] != 6 && CryptRL.monde.mapGrid[(int)studyPt.getX()][(int)studyPt.getY()] != 5  && CryptRL.monde.mapGrid[(int)studyPt.getX()][(int)studyPt.getY()] != 4 && CryptRL.monde.mapGrid[(int)studyPt.getX()][(int)studyPt.getY()] != 0) {
                        CryptRL.monde.mapGrid[(int) studyPt.getX()][(int) studyPt.getY()] = 1;
                    }

                    if (!pasObstacleTransparent && vmin<=sight && CryptRL.monde.mapGrid[(int)studyPt.getX()][(int)studyPt.getY()] != 3 && CryptRL.monde.mapGrid[(int)studyPt.getX()][(int)studyPt.getY()] != 6 && CryptRL.monde.mapGrid[(int)studyPt.getX()][(int)studyPt.getY()] != 5  && CryptRL.monde.mapGrid[(int)studyPt.getX()][(int)studyPt.getY()] != 4 && CryptRL.monde.mapGrid[(int)studyPt.getX()][(int)studyPt.getY()] != 0) {
                        CryptRL.monde.mapGrid[(int) studyPt.getX()][(int) studyPt.getY()] = 1;
                    }


                    // These writes come after the 0 and 1 writes and apply unless the cell holds
                    // 1, so on a clear cell a later feature wins. For example, a clear water cell
                    // is set to 0 and then to 4 in the same step.
                    if (stair && vmin<=sight && CryptRL.monde.mapGrid[(int) studyPt.getX()][(int) studyPt.getY()] != 1) {
                        CryptRL.monde.mapGrid[(int) studyPt.getX()][(int) studyPt.getY()] = 3;
                    }

                    if (eau && vmin<=sight && CryptRL.monde.mapGrid[(int) studyPt.getX()][(int) studyPt.getY()] != 1) { 
                        CryptRL.monde.mapGrid[(int) studyPt.getX()][(int) studyPt.getY()] = 4;
                    }

                    if (arbre && vmin<=sight && CryptRL.monde.mapGrid[(int) studyPt.getX()][(int) studyPt.getY()] != 1) {  
                        CryptRL.monde.mapGrid[(int) studyPt.getX()][(int) studyPt.getY()] = 5;
                    }

                    // Creature code 6 needs a clear ray and runs last, so it overrides the codes
                    // above on this cell.
                    if( clair && creature && vmin<=sight && CryptRL.monde.mapGrid[(int) studyPt.getX()][(int) studyPt.getY()] != 1  )  { 
                        CryptRL.monde.mapGrid[(int) studyPt.getX()][(int) studyPt.getY()] = 6;

                    }



                    // Rewritten after every point so the player's own cell always ends with code
                    // 2, even if a ray passed over it.
                    CryptRL.monde.mapGrid[CryptRL.monde.perso.getCooX()][CryptRL.monde.perso.getCooY()] = 2;
                } //end for b

            } //end for i



        } //end try
        catch (Exception e) {
            e.printStackTrace();
        }

    } //end los

}
