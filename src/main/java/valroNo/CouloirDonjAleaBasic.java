/*
 * Carves one straight corridor into the shared world grids and then grows more from it. The
 * constructor clears a line of cells from a start point in one of four directions, lines both
 * sides with walls, scatters traps, and ends the line with either a door or a wall. The wall cells
 * of each side are collected and handed to lateralMaker, which may start new corridors of this
 * same class from them, while a door at the end leads roomMaker to try to attach a room, shrinking
 * it on failure. All pieces write into monde.grille and monde.groundsGrid and record their
 * footprint in generateur.pointsOccupes. getGrnd and getImageMur swap in themed floor and wall
 * images for certain generator types when the player's indexTerrainZ is at most a per-corridor
 * random limit.
 */
package valroNo;

import java.awt.Color;
import java.awt.Point;
import java.util.ArrayList;
import java.util.NoSuchElementException;

public class CouloirDonjAleaBasic {

    /**
     * Scratch reference reused by the trap picker in the constructor and by destructeurMurs;
     * nothing reads it across calls.
     */
    private Entite objet = new Entite();

    GenAleaDonjon generateur;
    /**
     * Trap templates, replaced in the constructor by Catalog.creationPiegesCatalogue(monde); each
     * placed trap copies its model, names, tile and sound from one randomly picked entry.
     */
    ArrayList piegesCatalogue = new ArrayList();

    /**
     * Default floor built from tileSol in the constructor; getGrnd falls back to it, so it must be
     * assigned before any cell is carved.
     */
    Ground grd;
    /**
     * Three shared floor instances reused by getGrnd: every call reconfigures these same objects,
     * so all cells given a themed floor point to one of only three Ground objects. The snow tile
     * given here is overwritten before any of them is returned.
     */
    Ground gh1 = new Ground("./images/surfaces/snow1.gif", 1, true);
    Ground gh2 = new Ground("./images/surfaces/snow1.gif", 1, true);
    Ground gh3 = new Ground("./images/surfaces/snow1.gif", 1, true);

    Monde monde;

    /**
     * Chooses the floor for one cell. For generator types 3, 4 or 6, and 7, when the player's
     * indexTerrainZ is at most limiteSpecialTile, it sets the three shared grounds to that theme's
     * tiles, step sound and ASCII colour and returns one at random; otherwise it returns grd. rndm
     * lies in [1, 101), so gh1 is picked below 50 (about 49%), gh2 from 50 to 75 (25%) and gh3 for
     * the rest (about 26%); e.g. rndm 62.4 returns gh2.
     */
    public Ground getGrnd() {
        if (generateur.naturalType == 3 && monde.perso.indexTerrainZ <= limiteSpecialTile) {
            gh1.setTileStr("./images/surfaces/ice/g1.gif");
            gh1.setBruitagPas(1);
            gh1.setInterieur(true);
            gh2.setTileStr("./images/surfaces/ice/g2.gif");
            gh2.setBruitagPas(1);
            gh2.setInterieur(true);
            gh3.setTileStr("./images/surfaces/ice/g3.gif");
            gh3.setBruitagPas(1);
            gh3.setInterieur(true);
            gh1.setColAscii(Color.white);
            gh2.setColAscii(Color.white);
            gh3.setColAscii(Color.white);
            double rndm = Math.random() * 100 + 1;
            if (rndm < 50) {
                return gh1;
            } else if (rndm >= 50 && rndm < 75) {
                return gh2;
            } else {
                return gh3;
            }

        } else if ((generateur.naturalType == 4 || generateur.naturalType == 6) && monde.perso.indexTerrainZ <= limiteSpecialTile) {
            // Types 4 and 6 share the same sand theme.
            gh1.setTileStr("./images/surfaces/sableA1.gif");
            gh1.setBruitagPas(1);
            gh1.setInterieur(true);
            gh2.setTileStr("./images/surfaces/sableA2.gif");
            gh2.setBruitagPas(1);
            gh2.setInterieur(true);
            gh3.setTileStr("./images/surfaces/sableA3.gif");
            gh3.setBruitagPas(1);
            gh3.setInterieur(true);
            gh1.setColAscii(new Color(189,183,107));
            gh2.setColAscii(new Color(189,183,107));
            gh3.setColAscii(new Color(189,183,107));
            double rndm = Math.random() * 100 + 1;
            if (rndm < 50) {
                return gh1;
            } else if (rndm >= 50 && rndm < 75) {
                return gh2;
            } else {
                return gh3;
            }

        } else if ((generateur.naturalType == 7) && monde.perso.indexTerrainZ <= limiteSpecialTile) {
            // This theme uses step sound 2, where the other themes use 1.
            gh1.setTileStr("./images/surfaces/lair/g1.gif");
            gh1.setBruitagPas(2);
            gh1.setInterieur(true);
            gh2.setTileStr("./images/surfaces/lair/g2.gif");
            gh2.setBruitagPas(2);
            gh2.setInterieur(true);
            gh3.setTileStr("./images/surfaces/lair/g3.gif");
            gh3.setBruitagPas(2);
            gh3.setInterieur(true);
            gh1.setColAscii(new Color(46, 139, 87));
            gh2.setColAscii(new Color(46, 139, 87));
            gh3.setColAscii(new Color(46, 139, 87));
            double rndm = Math.random() * 100 + 1;
            if (rndm < 50) {
                return gh1;
            } else if (rndm >= 50 && rndm < 75) {
                return gh2;
            } else {
                return gh3;
            }

        } else {
            return grd;
        }
    }

    /**
     * Returns tileWall unchanged unless the same theme test as getGrnd passes, in which case one
     * of three themed wall images is drawn with equal chance, since (int)(Math.random() * 3) + 1
     * gives 1, 2 or 3. The three tests exclude each other, so at most one replaces the value.
     */
    public String getImageMur(String tileWall) {
        String tuile = tileWall;
        if (generateur.naturalType == 3 && monde.perso.indexTerrainZ <= limiteSpecialTile) {
            int rand = (int) (Math.random() * 3) + 1;
            if (rand == 1) {
                tuile = "./images/walls/ice/w1.gif";
            }
            if (rand == 2) {
                tuile = "./images/walls/ice/w2.gif";
            }
            if (rand == 3) {
                tuile = "./images/walls/ice/w3.gif";
            }
        }
        if ((generateur.naturalType == 4 || generateur.naturalType == 6) && monde.perso.indexTerrainZ <= limiteSpecialTile) {
            int rand = (int) (Math.random() * 3) + 1;
            if (rand == 1) {
                tuile = "./images/walls/tomb/w1.gif";
            }
            if (rand == 2) {
                tuile = "./images/walls/tomb/w2.gif";
            }
            if (rand == 3) {
                tuile = "./images/walls/tomb/w3.gif";
            }
        }
        if (generateur.naturalType == 7 && monde.perso.indexTerrainZ <= limiteSpecialTile) {
            int rand = (int) (Math.random() * 3) + 1;
            if (rand == 1) {
                tuile = "./images/walls/snake/w1.gif";
            }
            if (rand == 2) {
                tuile = "./images/walls/snake/w2.gif";
            }
            if (rand == 3) {
                tuile = "./images/walls/snake/w3.gif";
            }
        }

        return tuile;
    }
    /**
     * Themed tiles apply only while the player's indexTerrainZ is at or below this; the
     * constructor replaces the initial 1 with a random value from 3 to 12 before any tile is
     * chosen.
     */
    int limiteSpecialTile = 1;

    /**
     * orient picks the direction: 1 decreases y, 2 increases x, 3 increases y, 4 decreases x; any
     * other value carves nothing and adds no room or side corridors. range is the number of floor
     * cells, counted from the cell next to cooDepart, so cooDepart itself is left untouched.
     */
    public CouloirDonjAleaBasic(GenAleaDonjon generateur, Monde monde, String tileWall, int indexTileMur, String tileSol, Point cooDepart, int orient, int range) {
        // Must run before getImageMur and getGrnd are first used, since both compare against it.
        limiteSpecialTile = (int) (Math.random() * 10) + 3;
        this.monde = monde;
        // monde and generateur have to be set before the wall below is built, because getImageMur
        // reads both.
        piegesCatalogue = Catalog.creationPiegesCatalogue(monde);
        this.generateur = generateur;

        // One Wall instance is shared by every side cell of this corridor, so all its walls carry
        // the image chosen here.
        Wall wl = new Wall(false, "standardwall", "Un mur", "A wall", true, getImageMur(tileWall), "./images/walls/rocks.gif");
        int cooX = (int) cooDepart.getX();
        int cooY = (int) cooDepart.getY();
        int cX = 0;
        int cY = 0;
        // Stays (0, 0) unless a door is placed at the far end; the room step at the end relies on
        // that.
        Point boutPt = new Point(0, 0);
        // Side wall cells in order from the start outward, one list per side, later read by
        // lateralMaker.
        ArrayList mursA = new ArrayList();
        ArrayList mursB = new ArrayList();
        int j = 0;
        grd = new Ground(tileSol, 2, true);

//----------------------------------------------------------------------------------//
//--------------------------creation du tunnel--------------------------------------//
//----------------------------------------------------------------------------------//
        if (orient == 1) {
            cY = cooY - 1;
            // Each in-bounds cell has its obstacles removed and gets a new floor; the roll
            // (int)(Math.random() * 100 + 1) gives 1..100, so 91..100 puts a trap there about one
            // time in ten. The catalogue must hold at least one entry when a trap is rolled, since
            // get(0) on an empty list throws.
            for (int y = 0; y < range; y++) {
                if (notOutOfBounds(cooX, cY)) {
                    destructeurMurs(cooX, cY, monde.grille);
                    monde.groundsGrid[cooX][cY] = getGrnd();
                    if ((int) (Math.random() * 100 + 1) > 90) {
                        objet = (Entite) piegesCatalogue.get((int) (Math.random() * piegesCatalogue.size()));
                        monde.grille[cooX][cY].add(new Piege(monde, true, 0, 0, true, 0, false, objet.getModele(), objet.getNom(), objet.getNomE(), false, objet.getTileStr(), objet.getSonActivation()));
                    }
                }
                cY--;
            }
        }
        //mur "ouest"
        if (orient == 1) {
            // Side cells are cleared first so no old obstacle stays under the new wall, then given
            // floor and the shared wall; for orient 1 the west side goes to mursA and the east
            // side to mursB.
            cY = cooY - 1;
            for (int y = 0; y < range; y++) {
                if (notOutOfBounds(cooX - 1, cY)) {
                    destructeurMurs(cooX - 1, cY, monde.grille);
                    monde.groundsGrid[cooX - 1][cY] = getGrnd();
                    monde.grille[cooX - 1][cY].add(wl);
                    mursA.add(new Point(cooX - 1, cY));
                }
                cY--;
            }
        }
        //mur "est"
        if (orient == 1) {
            cY = cooY - 1;
            for (int y = 0; y < range; y++) {
                if (notOutOfBounds(cooX + 1, cY)) {
                    destructeurMurs(cooX + 1, cY, monde.grille);
                    monde.groundsGrid[cooX + 1][cY] = getGrnd();
                    monde.grille[cooX + 1][cY].add(wl);
                    mursB.add(new Point(cooX + 1, cY));
                }
                cY--;
            }
        }

//tronçon----------------------------------------------------------------------------------
        if (orient == 2) {
            // Same pattern along increasing x; here mursA holds the north side (y - 1) and mursB
            // the south side (y + 1).
            cX = cooX + 1;
            for (int x = 0; x < range; x++) {
                if (notOutOfBounds(cX, cooY)) {
                    destructeurMurs(cX, cooY, monde.grille);
                    monde.groundsGrid[cX][cooY] = getGrnd();
                    if ((int) (Math.random() * 100 + 1) > 90) {
                        objet = (Entite) piegesCatalogue.get((int) (Math.random() * piegesCatalogue.size()));
                        monde.grille[cX][cooY].add(new Piege(monde, true, 0, 0, true, 0, false, objet.getModele(), objet.getNom(), objet.getNomE(), false, objet.getTileStr(), objet.getSonActivation()));
                    }
                }
                cX++;
            }
        }
        //mur "nord"
        if (orient == 2) {
            cX = cooX + 1;
            for (int x = 0; x < range; x++) {
                if (notOutOfBounds(cX, cooY - 1)) {
                    destructeurMurs(cX, cooY - 1, monde.grille);
                    monde.groundsGrid[cX][cooY - 1] = getGrnd();
                    monde.grille[cX][cooY - 1].add(wl);
                    mursA.add(new Point(cX, cooY - 1));
                }
                cX++;
            }
        }
        //mur "sud"
        if (orient == 2) {
            cX = cooX + 1;
            for (int x = 0; x < range; x++) {
                if (notOutOfBounds(cX, cooY + 1)) {
                    destructeurMurs(cX, cooY + 1, monde.grille);
                    monde.groundsGrid[cX][cooY + 1] = getGrnd();
                    monde.grille[cX][cooY + 1].add(wl);
                    mursB.add(new Point(cX, cooY + 1));
                }
                cX++;
            }
        }
//tronçon----------------------------------------------------------------------------------
        if (orient == 3) {
            // Same as orient 1 but along increasing y, with west in mursA and east in mursB.
            cY = cooY + 1;
            for (int y = 0; y < range; y++) {
                if (notOutOfBounds(cooX, cY)) {
                    destructeurMurs(cooX, cY, monde.grille);
                    monde.groundsGrid[cooX][cY] = getGrnd();
                    if ((int) (Math.random() * 100 + 1) > 90) {
                        objet = (Entite) piegesCatalogue.get((int) (Math.random() * piegesCatalogue.size()));
                        monde.grille[cooX][cY].add(new Piege(monde, true, 0, 0, true, 0, false, objet.getModele(), objet.getNom(), objet.getNomE(), false, objet.getTileStr(), objet.getSonActivation()));
                    }
                }
                cY++;
            }
        }
        //mur "ouest"
        if (orient == 3) {
            cY = cooY + 1;
            for (int y = 0; y < range; y++) {
                if (notOutOfBounds(cooX - 1, cY)) {
                    destructeurMurs(cooX - 1, cY, monde.grille);
                    monde.groundsGrid[cooX - 1][cY] = getGrnd();
                    monde.grille[cooX - 1][cY].add(wl);
                    mursA.add(new Point(cooX - 1, cY));
                }
                cY++;
            }
        }
        //mur "est"
        if (orient == 3) {
            cY = cooY + 1;
            for (int y = 0; y < range; y++) {
                if (notOutOfBounds(cooX + 1, cY)) {
                    destructeurMurs(cooX + 1, cY, monde.grille);
                    monde.groundsGrid[cooX + 1][cY] = getGrnd();
                    monde.grille[cooX + 1][cY].add(wl);
                    mursB.add(new Point(cooX + 1, cY));
                }
                cY++;
            }
        }

//tronçon----------------------------------------------------------------------------------
        if (orient == 4) {
            // Same as orient 2 but along decreasing x, with north in mursA and south in mursB.
            cX = cooX - 1;
            for (int x = 0; x < range; x++) {
                if (notOutOfBounds(cX, cooY)) {
                    destructeurMurs(cX, cooY, monde.grille);
                    monde.groundsGrid[cX][cooY] = getGrnd();
                    if ((int) (Math.random() * 100 + 1) > 90) {
                        objet = (Entite) piegesCatalogue.get((int) (Math.random() * piegesCatalogue.size()));
                        monde.grille[cX][cooY].add(new Piege(monde, true, 0, 0, true, 0, false, objet.getModele(), objet.getNom(), objet.getNomE(), false, objet.getTileStr(), objet.getSonActivation()));
                    }
                }
                cX--;
            }
        }
        //mur "nord"
        if (orient == 4) {
            cX = cooX - 1;
            for (int x = 0; x < range; x++) {
                if (notOutOfBounds(cX, cooY - 1)) {
                    destructeurMurs(cX, cooY - 1, monde.grille);
                    monde.groundsGrid[cX][cooY - 1] = getGrnd();
                    monde.grille[cX][cooY - 1].add(wl);
                    mursA.add(new Point(cX, cooY - 1));
                }
                cX--;
            }
        }
        //mur "sud"
        if (orient == 4) {
            cX = cooX - 1;
            for (int x = 0; x < range; x++) {
                if (notOutOfBounds(cX, cooY + 1)) {
                    destructeurMurs(cX, cooY + 1, monde.grille);
                    monde.groundsGrid[cX][cooY + 1] = getGrnd();
                    monde.grille[cX][cooY + 1].add(wl);
                    mursB.add(new Point(cX, cooY + 1));
                }
                cX--;
            }
        }

//========================VISE TUNNEL (porte où chambre)=============================
        if (orient == 1) {
            // (int)(Math.random() * 100) yields 0..99, so a door is tried for 31..99, about 69% of
            // the time; otherwise the far end is walled off. The door sits on the last carved
            // cell, cooY - range, which the tunnel loop already cleared.
            if ((int) (Math.random() * 100) > 30) {
                if (notOutOfBounds(cooX, cooY - range)) {
                    boolean locked = false;
                    // Locked for rolls 66..100 (35%); visible for rolls 26..100 (75%); the
                    // difficulty comes from rDiff.
                    if ((int) (Math.random() * 100 + 1) > 65) {
                        locked = true;
                    }
                    boolean visible = false;
                    if ((int) (Math.random() * 100 + 1) > 25) {
                        visible = true;
                    }
                    // Door images are picked by indexTileMur, e.g. 2 gives type2closed.gif and
                    // type2open.gif; its wall image comes from a fresh getImageMur call, so on
                    // themed levels it may differ from wl.
                    monde.grille[cooX][cooY - range].add(new Gate("Une porte", "A door", locked, rDiff(monde), false, false, "standarddoor", visible, "./images/doors/randomizer/type" + new Integer(indexTileMur).toString() + "closed.gif", "./images/doors/randomizer/type" + new Integer(indexTileMur).toString() + "open.gif", getImageMur(tileWall), "./sons/door_open.wav", "./sons/door_close.wav"));
                    // Recording the end point is what later lets a room be attached here.
                    boutPt = new Point(cooX, cooY - range);
                }
            } else {
                if (notOutOfBounds(cooX, cooY - range)) {
                    // With no door the corridor is a dead end, walled on its final floor cell.
                    monde.groundsGrid[cooX][cooY - range] = getGrnd();
                    monde.grille[cooX][cooY - range].add(wl);
                }
            }
        }

        //================fin de bloc de porte ou chambre au nord=====================
        //===============bloc de porte ou chambre à l'est=======================
        if (orient == 2) {
            // Same door-or-wall choice for the east end at cooX + range.
            if ((int) (Math.random() * 100) > 30) {
                if (notOutOfBounds(cooX + range, cooY)) {
                    boolean locked = false;
                    if ((int) (Math.random() * 100 + 1) > 65) {
                        locked = true;
                    }
                    boolean visible = false;
                    if ((int) (Math.random() * 100 + 1) > 25) {
                        visible = true;
                    }
                    monde.grille[cooX + range][cooY].add(new Gate("Une porte", "A door", locked, rDiff(monde), false, false, "standarddoor", visible, "./images/doors/randomizer/type" + new Integer(indexTileMur).toString() + "closed.gif", "./images/doors/randomizer/type" + new Integer(indexTileMur).toString() + "open.gif", getImageMur(tileWall), "./sons/door_open.wav", "./sons/door_close.wav"));
                    boutPt = new Point(cooX + range, cooY);
                }
            } else {
                if (notOutOfBounds(cooX + range, cooY)) {
                    monde.groundsGrid[cooX + range][cooY] = getGrnd();
                    monde.grille[cooX + range][cooY].add(wl);
                }
            }
        }


        //================fin de bloc de porte ou chambre à l'est=====================
        //===============bloc de porte ou chambre au sud=======================
        if (orient == 3) {
            // Same door-or-wall choice for the south end at cooY + range.
            if ((int) (Math.random() * 100) > 30) {
                if (notOutOfBounds(cooX, cooY + range)) {
                    boolean locked = false;
                    if ((int) (Math.random() * 100 + 1) > 65) {
                        locked = true;
                    }
                    boolean visible = false;
                    if ((int) (Math.random() * 100 + 1) > 25) {
                        visible = true;
                    }
                    monde.grille[cooX][cooY + range].add(new Gate("Une porte", "A door", locked, rDiff(monde), false, false, "standarddoor", visible, "./images/doors/randomizer/type" + new Integer(indexTileMur).toString() + "closed.gif", "./images/doors/randomizer/type" + new Integer(indexTileMur).toString() + "open.gif", getImageMur(tileWall), "./sons/door_open.wav", "./sons/door_close.wav"));
                    boutPt = new Point(cooX, cooY + range);
                }
            } else {
                if (notOutOfBounds(cooX, cooY + range)) {
                    monde.groundsGrid[cooX][cooY + range] = getGrnd();
                    monde.grille[cooX][cooY + range].add(wl);
                }
            }
        }

        //================fin de bloc de porte ou chambre au sud=====================
        //===============bloc de porte ou chambre à l'ouest=======================
        if (orient == 4) {
            // Same door-or-wall choice for the west end at cooX - range.
            if ((int) (Math.random() * 100) > 30) {
                if (notOutOfBounds(cooX - range, cooY)) {
                    boolean locked = false;
                    if ((int) (Math.random() * 100 + 1) > 65) {
                        locked = true;
                    }
                    boolean visible = false;
                    if ((int) (Math.random() * 100 + 1) > 25) {
                        visible = true;
                    }
                    monde.grille[cooX - range][cooY].add(new Gate("Une porte", "A door", locked, rDiff(monde), false, false, "standarddoor", visible, "./images/doors/randomizer/type" + new Integer(indexTileMur).toString() + "closed.gif", "./images/doors/randomizer/type" + new Integer(indexTileMur).toString() + "open.gif", getImageMur(tileWall), "./sons/door_open.wav", "./sons/door_close.wav"));
                    boutPt = new Point(cooX - range, cooY);
                }
            } else {
                if (notOutOfBounds(cooX - range, cooY)) {
                    monde.groundsGrid[cooX - range][cooY] = getGrnd();
                    monde.grille[cooX - range][cooY].add(wl);
                }
            }
        }

        //================fin de bloc de porte ou chambre à l'ouest=====================


        if (orient == 1) {
            // Marks a strip three cells wide and range + 1 long in generateur's shared set,
            // covering the start cell, the corridor and both side walls; e.g. start (20, 40) with
            // range 5 adds x 19..21 by y 35..40, 18 points. It is not clipped to the bounds, and
            // it runs before the side corridors are grown, so their checks already see this one.
            for (int x = (int) cooDepart.getX() - 1; x <= (int) cooDepart.getX() + 1; x++) {
                for (int y = (int) cooDepart.getY() - range; y <= (int) cooDepart.getY(); y++) {
                    generateur.pointsOccupes.add(new Point(x, y));
                }
            }

        }
        if (orient == 2) {
            // Orient 2 covers x from the start to start + range across y - 1 .. y + 1; the next
            // two blocks mirror this for south and west.
            for (int x = (int) cooDepart.getX(); x <= (int) cooDepart.getX() + range; x++) {
                for (int y = (int) cooDepart.getY() - 1; y <= (int) cooDepart.getY() + 1; y++) {
                    generateur.pointsOccupes.add(new Point(x, y));
                }
            }

        }
        if (orient == 3) {
            for (int x = (int) cooDepart.getX() - 1; x <= (int) cooDepart.getX() + 1; x++) {
                for (int y = (int) cooDepart.getY(); y <= (int) cooDepart.getY() + range; y++) {
                    generateur.pointsOccupes.add(new Point(x, y));
                }
            }

        }
        if (orient == 4) {
            for (int x = (int) cooDepart.getX() - range; x <= (int) cooDepart.getX(); x++) {
                for (int y = (int) cooDepart.getY() - 1; y <= (int) cooDepart.getY() + 1; y++) {
                    generateur.pointsOccupes.add(new Point(x, y));
                }
            }

        }

//-----------bloc générant les couloirs latéraux (côté mursA)-------------------
        int orientLat = 0;
        // Side corridors leave at right angles: the mursA side faces west (4) for vertical
        // corridors and north (1) for horizontal ones.
        if (orient == 1) {
            orientLat = 4;
        }
        if (orient == 2) {
            orientLat = 1;
        }
        if (orient == 3) {
            orientLat = 4;
        }
        if (orient == 4) {
            orientLat = 1;
        }

        // With orient outside 1..4 both lists are empty and orientLat stays 0, so lateralMaker
        // does nothing.
        lateralMaker(monde, orientLat, mursA, indexTileMur, tileWall, tileSol);

//-----------bloc générant les couloirs latéraux (côté mursB)-------------------
        if (orient == 1) {
            // The mursB side faces east (2) for vertical corridors and south (3) for horizontal
            // ones.
            orientLat = 2;
        }
        if (orient == 2) {
            orientLat = 3;
        }
        if (orient == 3) {
            orientLat = 2;
        }
        if (orient == 4) {
            orientLat = 3;
        }
        lateralMaker(monde, orientLat, mursB, indexTileMur, tileWall, tileSol);


//--------------------la chambre-------------------------
        if (boutPt.getX() != 0 && boutPt.getY() != 0) {
            // Reached only when a door was placed; any door lies inside 10..89, so both its
            // coordinates are non-zero. Room sizes start at 3..10 on each axis and roomMaker may
            // shrink them.
            int insertX = (int) boutPt.getX();
            int insertY = (int) boutPt.getY();
            int rangeX = (int) (Math.random() * 8) + 3;
            int rangeY = (int) (Math.random() * 8) + 3;
            roomMaker(monde, orient, insertX, insertY, rangeX, rangeY, tileWall);
        }

    }

    /**
     * Walks one side's wall list and, for indexes 3, 6, 9 and so on that also pass a 50% roll,
     * tries to start a corridor of 4..13 cells from that wall. Index 0 and the last two entries
     * are never used; e.g. a list of 10 walls is scanned for i 1..7, so only walls 3 and 6 are
     * candidates. Each corridor built here records its own footprint in generateur.pointsOccupes
     * before growing its own sides through this same method.
     */
    public void lateralMaker(Monde monde, int orientLat, ArrayList murAR, int indexTileMur, String tileWall, String tileSol) {
        for (int i = 1; i < murAR.size() - 2; i++) {
            Point ptMur = (Point) murAR.get(i);
            int range = (int) (Math.random() * 10) + 4;
            if (Math.random() * 100 > 50 && i % 3 == 0) {
                if (placementCouloirLateral(monde, orientLat, (int) ptMur.getX(), (int) ptMur.getY(), range)) {

                    // Removes the shared wall from this cell so the side corridor opens into this
                    // one.
                    destructeurMurs((int) ptMur.getX(), (int) ptMur.getY(), monde.grille);

                    // About one opening in ten gets a door, with the same lock and visibility odds
                    // as the end doors.
                    if (Math.random() * 100 > 90) {
                        boolean locked = false;
                        if ((int) (Math.random() * 100 + 1) > 65) {
                            locked = true;
                        }
                        boolean visible = false;
                        if ((int) (Math.random() * 100 + 1) > 25) {
                            visible = true;
                        }
                        monde.grille[(int) ptMur.getX()][(int) ptMur.getY()].add(new Gate("Une porte", "A door", locked, rDiff(monde), false, false, "standarddoor", visible, "./images/doors/randomizer/type" + new Integer(indexTileMur).toString() + "closed.gif", "./images/doors/randomizer/type" + new Integer(indexTileMur).toString() + "open.gif", getImageMur(tileWall), "./sons/door_open.wav", "./sons/door_close.wav"));
                    }
                    // The new corridor starts on the opened wall cell, so its first carved cell is
                    // the one beyond it.
                    new CouloirDonjAleaBasic(generateur, monde, tileWall, indexTileMur, tileSol, ptMur, orientLat, range);
                }

            }
        }

    }

    /**
     * Returns true when generateur.estOccupe reports the area from (oX, oY) in direction
     * orientLat, with range and 3 as its extents, as free.
     */
    public boolean placementCouloirLateral(Monde monde, int orientLat, int oX, int oY, int range) {
        return !generateur.estOccupe(oX, oY, orientLat, range, 3, monde.grille);
    }

    /**
     * Tries to attach a rangeX by rangeY room at the door (insertX, insertY). Each orientation
     * computes a corner X, Y from the door, requires both sizes to be below margins kept 11 cells
     * from the grid edges, and asks generateur.estOccupe whether the area is free. The room gets
     * the opposite orientation code: 1 gives 3, 2 gives 4, 3 gives 1, 4 gives 2.
     */
    public void roomMaker(Monde monde, int orient, int insertX, int insertY, int rangeX, int rangeY, String tileWall) {

        // Margins measured against monde.getTG(); e.g. insertY 20 leaves distanceAuBordYNord 9, so
        // rangeY must be at most 8 for a northward room.
        int distanceAuBordYNord = insertY - 11;
        int distanceAuBordYSud = monde.getTG() - 11 - insertY;
        int distanceAuBordXEst = monde.getTG() - 11 - insertX;
        int distanceAuBordXOuest = insertX - 11;

        boolean roomPossible = true;
        if (orient == 1) {
            // For orient 1 the corner lies rangeX columns left of the door and rangeY + 1 rows
            // above it (lower y).
            int X = insertX - rangeX;
            int Y = insertY - rangeY - 1;
            if (rangeX < distanceAuBordXEst && rangeY < distanceAuBordYNord) {
                if (!generateur.estOccupe(insertX, insertY, 1, rangeX, rangeY, monde.grille)) {
                    new RoomDonjAleaBasic(generateur, 3, insertX, insertY, monde, "standardwall", X, Y, rangeX, rangeY);
                } else {
                    roomPossible = false;
                }
            } else {
                roomPossible = false;
            }

        }
        if (orient == 2) {
            // For orient 2 the corner is on the door column, one row above.
            int X = insertX;
            int Y = insertY - 1;
            if (rangeX < distanceAuBordXEst && rangeY < distanceAuBordYSud) {
                if (!generateur.estOccupe(insertX, insertY, 2, rangeX, rangeY, monde.grille)) {
                    new RoomDonjAleaBasic(generateur, 4, insertX, insertY, monde, "standardwall", X, Y, rangeX, rangeY);
                } else {
                    roomPossible = false;
                }
            } else {
                roomPossible = false;
            }

        }
        if (orient == 3) {
            // For orient 3 the corner is one column left of the door, on the door row.
            int X = insertX - 1;
            int Y = insertY;
            if (rangeX < distanceAuBordXEst && rangeY < distanceAuBordYSud) {
                if (!generateur.estOccupe(insertX, insertY, 3, rangeX, rangeY, monde.grille)) {
                    new RoomDonjAleaBasic(generateur, 1, insertX, insertY, monde, "standardwall", X, Y, rangeX, rangeY);
                } else {
                    roomPossible = false;
                }
            } else {
                roomPossible = false;
            }

        }
        if (orient == 4) {
            // For orient 4 the corner lies rangeX + 1 columns left and rangeY rows above.
            int X = insertX - rangeX - 1;
            int Y = insertY - rangeY;
            if (rangeX < distanceAuBordXOuest && rangeY < distanceAuBordYSud) {
                if (!generateur.estOccupe(insertX, insertY, 4, rangeX, rangeY, monde.grille)) {
                    new RoomDonjAleaBasic(generateur, 2, insertX, insertY, monde, "standardwall", X, Y, rangeX, rangeY);
                } else {
                    roomPossible = false;
                }
            } else {
                roomPossible = false;
            }

        }
        // Each failure shrinks both sides by one and retries while both stay above 2; e.g. 4 by 3
        // fails, becomes 3 by 2, and since 2 is not above 2 the door cell and a wall image go to
        // Nettoyeur.destructeurPorteCreateurMur. Sizes start at 10 or less, so there are at most
        // eight shrinks.
        if (roomPossible == false) {
            //on réduit la chambre de 1 et on réessaie, sinon on referme par un mur
            rangeX--;
            rangeY--;
            if (rangeX > 2 && rangeY > 2) {
                roomMaker(monde, orient, insertX, insertY, rangeX, rangeY, tileWall);
            } else {
                Nettoyeur.destructeurPorteCreateurMur(insertX, insertY, monde.grille, getImageMur(tileWall));
            }
        }
    }

    /**
     * Removes every entity whose isObstacleId() is true from one cell's list and keeps the rest;
     * e.g. [wall, wall, item] ends as [item]. It also overwrites the objet field.
     */
    public void destructeurMurs(int x, int y, ArrayList[][] grille) {
        for (int i = 0; i < grille[x][y].size(); i++) {
            try {
                objet = (Entite) grille[x][y].get(i);
                if (objet.isObstacleId()) {
                    grille[x][y].remove(objet);
                    // Stepping back after a removal makes the loop check the element that slid
                    // into this index.
                    i--;
                }
            } catch (NoSuchElementException exc) {
            }
        }
    }

    /**
     * Door difficulty from 1 up to about calculDanger() * 20; e.g. danger 2 gives
     * (int)(Math.random() * 40) + 1, so 1..40.
     */
    public int rDiff(Monde monde) {
        return (int) (Math.random() * monde.calculDanger() * 20) + 1;
    }

    /**
     * Bonus from the danger level minus 3; e.g. danger 5 gives (int)(Math.random() * 2) + 1, so 1
     * or 2.
     */
    public int rBonus(Monde monde) {
        return (int) (Math.random() * (monde.calculDanger() - 3)) + 1;
    }

    /**
     * Prints the message framed by banner lines to standard output.
     */
    public void alert(String s) {
        System.out.println("###################################");
        System.out.println("########### ALERT #################");
        System.out.println(s);
        System.out.println("###################################");
        System.out.println("###################################");
    }

    /**
     * True only when both coordinates lie in 10..89 inclusive; e.g. (10, 89) passes while (9, 50)
     * and (50, 90) fail. The constructor checks carved, wall and end cells with this before
     * writing to the grids.
     */
    public boolean notOutOfBounds(int x, int y) {
        boolean rep = true;
        if (x < 10) {
            rep = false;
        }
        if (y < 10) {
            rep = false;
        }
        if (x > 89) {
            rep = false;
        }
        if (y > 89) {
            rep = false;
        }

        return rep;
    }
}
