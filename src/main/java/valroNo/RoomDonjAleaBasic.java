/*
 * Builds one randomly styled rectangular dungeon room, writing it directly into the Monde grid
 * from inside the constructor. The constructor lays floor over the whole rectangle and walls
 * around its border, and may open an entrance at the arriving corridor cell. It then cuts up to
 * eight doors and fills the room through the Catalog generators, with possible stairs and water.
 * Wall cells where a door may go are collected per side, and the chosen door points go into
 * coordPortes; each door then gets a corridor through couloirMaker or, rarely, a Riviere. getGrnd
 * and getImageMur pick floor and wall images, and both read limiteSpecialTile, so that field must
 * be set before either is called. The entity field objet is scratch space shared by every grid
 * scan.
 */
package valroNo;

import java.awt.Color;
import java.awt.Point;
import java.util.ArrayList;
import java.util.NoSuchElementException;

public class RoomDonjAleaBasic {
    
    /**
     * Scratch reference reused by every loop that reads entities from a grid cell, including
     * chercheEntiteBool; its value between calls carries no meaning.
     */
    private Entite objet = new Entite();
    private Entite objet2 = new Entite();
    
    /**
     * Keeps the base wall image path chosen by the constructor, before any decoration or theme
     * replaces it.
     */
    String tileMurStr = "";
    
    GenAleaDonjon generateur;
    
    /**
     * Random index 0..6 into the constructor's list of seven room labels; typeRoomStr holds the
     * matching label.
     */
    int typeRoomInt = 0;
    String typeRoomStr = "";
    
    /**
     * Default floor built from the random tileSol path; getGrnd returns it whenever no theme
     * applies.
     */
    Ground grnd;
    
    /**
     * Themed floor variants; each themed getGrnd call rewrites their image, step sound value,
     * interior flag and ASCII colour, so every cell that received gh1 holds that same single
     * instance.
     */
    Ground gh1 = new Ground("./images/surfaces/snow1.gif",1,true);
    Ground gh2 = new Ground("./images/surfaces/snow1.gif",1,true);
    Ground gh3 = new Ground("./images/surfaces/snow1.gif",1,true);
    
    Monde monde;
    
    /**
     * Returns the floor for one cell. Themes apply only while monde.perso.indexTerrainZ is at most
     * limiteSpecialTile: naturalType 3 gives ice, 4 or 6 gives sand and 7 gives lair. A theme
     * reconfigures the shared variants, with step sound value 2 for lair and 1 otherwise, and
     * returns one of them; any other case returns grnd.
     */
    public Ground getGrnd(){
      if (generateur.naturalType==3&&monde.perso.indexTerrainZ<=limiteSpecialTile){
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
         // rndm lies in [1,101), so gh1 is returned below 50 (about 49%), gh2 from 50 up to 75
         // (25%) and gh3 for the rest (about 26%); e.g. 62.4 picks gh2.
         double rndm = Math.random()*100+1;
         if (rndm<50){return gh1;}
         else if (rndm>=50&&rndm<75){return gh2;}
         else {return gh3;}
      }
      else if ((generateur.naturalType==4||generateur.naturalType==6)&&monde.perso.indexTerrainZ<=limiteSpecialTile) {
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
         double rndm = Math.random()*100+1;
         if (rndm<50){return gh1;}
         else if (rndm>=50&&rndm<75){return gh2;}
         else {return gh3;}
      }else if (generateur.naturalType==7&&monde.perso.indexTerrainZ<=limiteSpecialTile) {
            gh1.setTileStr("./images/surfaces/lair/g1.gif");
         gh1.setBruitagPas(2);
         gh1.setInterieur(true);
         gh2.setTileStr("./images/surfaces/lair/g2.gif");
         gh2.setBruitagPas(2);
         gh2.setInterieur(true);
         gh3.setTileStr("./images/surfaces/lair/g3.gif");
         gh3.setBruitagPas(2);
         gh3.setInterieur(true);
         gh1.setColAscii(new Color(46,139,87));
         gh2.setColAscii(new Color(46,139,87));
         gh3.setColAscii(new Color(46,139,87));
         double rndm = Math.random()*100+1;
         if (rndm<50){return gh1;}
         else if (rndm>=50&&rndm<75){return gh2;}
         else {return gh3;}
      }else return grnd;
    }
    
    /**
     * Builds one wall image path. With deco set, a draw of 1..100 keeps tileWall above 20 (80%);
     * each band of five below picks a decorated variant of the same wall type: 16..20 sword,
     * 11..15 col, 6..10 font, 1..5 arm. An active theme afterwards overrides whatever was chosen,
     * decorated or not.
     */
    public String getImageMur(int indexTileMur,String tileWall, boolean deco){
      String tuile = "";
            
      if (deco) {
         int rdeco = (int)(Math.random()*100+1);

         if (rdeco>20){
            tuile = tileWall;
         }else if (rdeco>15&&rdeco<=20) {
            tuile = "./images/walls/randomizer/type"+indexTileMur+"sword.gif";
         }else if (rdeco>10&&rdeco<=15) {
            tuile = "./images/walls/randomizer/type"+indexTileMur+"col.gif";
         }else if (rdeco>5&&rdeco<=10) {
            tuile = "./images/walls/randomizer/type"+indexTileMur+"font.gif";
         }else {
            tuile = "./images/walls/randomizer/type"+indexTileMur+"arm.gif";
         }
      }else tuile = tileWall;
      
      // Themes are checked after the deco choice, so a themed room never shows decorated walls.
      if (generateur.naturalType==3&&monde.perso.indexTerrainZ<=limiteSpecialTile){
         // rand is 1, 2 or 3 with equal chance, so exactly one of the three assignments below
         // fires.
         int rand = (int)(Math.random()*3)+1;
            if (rand==1) tuile="./images/walls/ice/w1.gif";
            if (rand==2) tuile="./images/walls/ice/w2.gif";
            if (rand==3) tuile="./images/walls/ice/w3.gif";
      }
      if ((generateur.naturalType==4||generateur.naturalType==6)&&monde.perso.indexTerrainZ<=limiteSpecialTile) {
         int rand = (int)(Math.random()*3)+1;
            if (rand==1) tuile="./images/walls/tomb/w1.gif";
            if (rand==2) tuile="./images/walls/tomb/w2.gif";
            if (rand==3) tuile="./images/walls/tomb/w3.gif";  
      
      }
                              if (generateur.naturalType==7&&monde.perso.indexTerrainZ<=limiteSpecialTile)
          {
            int rand = (int)(Math.random()*3)+1;
            if (rand==1) tuile="./images/walls/snake/w1.gif";
            if (rand==2) tuile="./images/walls/snake/w2.gif";
            if (rand==3) tuile="./images/walls/snake/w3.gif";
          }
      return tuile;
    }
    
    /**
     * Depth limit for themed tiles; the constructor replaces the initial 1 with a value from 3 to
     * 12 before its first getGrnd or getImageMur call.
     */
    int limiteSpecialTile = 1;
    
    /**
     * The room rectangle runs from (coorX, coorY) to (coorX+etendueX+1, coorY+etendueY+1)
     * inclusive, with walls on its border and an interior of etendueX by etendueY. (xCouloir,
     * yCouloir) is the arriving corridor cell, and a porteCouloirInt of 1 to 4 asks for an
     * entrance there. modelWall is given to every Wall.
     */
    public RoomDonjAleaBasic(GenAleaDonjon generateur, int porteCouloirInt, int xCouloir, int yCouloir, Monde monde, String modelWall, int coorX, int coorY, int etendueX, int etendueY) {
        
        // (int)(random*10) is 0..9, so the limit is 3..12; e.g. 0.47 gives 4+3=7, so themes apply
        // at indexTerrainZ 7 or less.
        limiteSpecialTile = (int)(Math.random()*10)+3;
        
        this.monde = monde;
        this.generateur = generateur;
        
        ArrayList typeRoomStrAR = new ArrayList();
        
        typeRoomStrAR.add("laboratoire");
        typeRoomStrAR.add("prison");
        typeRoomStrAR.add("crypte");
        typeRoomStrAR.add("salle d arme");
        typeRoomStrAR.add("cuisine");
        typeRoomStrAR.add("repaire");
        typeRoomStrAR.add("salle anonyme");
        
        typeRoomInt = (int)(Math.random()*7);
        typeRoomStr = (String)typeRoomStrAR.get(typeRoomInt);
        
        ArrayList[][] grille = monde.grille;
                
        // Wall style 1..5, shared by walls, doors and decorations so that all of them use the same
        // "type" image family; the floor image number is a separate draw from 1 to 10.
        int indexTileMur = (int)(Math.random()*5+1);
        
        String tileWall = "./images/walls/randomizer/type"+new Integer(indexTileMur).toString()+"base.gif";
        tileMurStr = tileWall;
        String tileSol = "./images/surfaces/f"+(new Integer((int)(Math.random()*10+1))).toString()+".gif";
        
        ArrayList coordMurs1 = new ArrayList();
        ArrayList coordMurs2 = new ArrayList();
        ArrayList coordMurs3 = new ArrayList();
        ArrayList coordMurs4 = new ArrayList();
        ArrayList coordPortes = new ArrayList();
        int nbrObjets=0;
        
        int cfX = coorX;
        int cfY = coorY;
        int coY = coorY;
        
                // grnd must exist before the floor loop, because getGrnd falls back to it.
                grnd = new Ground(tileSol,2,true);
        
        // Covers the whole rectangle including the wall border, etendueX+2 columns by etendueY+2
        // rows; cells that fail Nettoyeur.notOutOfBounds are skipped.
        for (int x=0;x<=etendueX+1;x++)
        {
            coY=cfY;
                for (int y=0;y<=etendueY+1;y++)
                {
                        if (Nettoyeur.notOutOfBounds(cfX,coY)){
                        Nettoyeur.destructeurMurs(cfX,coY,grille);
                        
                        // Each cell gets its own getGrnd draw, so a themed floor mixes the three
                        // variants.
                        monde.groundsGrid[cfX][coY] = getGrnd();
                        }
                    coY+=1;
                }
         cfX+=1;       
        }
        
        int rdeco = 0;
        
        //***************MURS RANGEE 1 ********************
        
        int cX = coorX;
        int cY = coorY;
        
        // The four wall passes walk the border as one path. They go along the top row at y=coorY,
        // then down the left column from the reset start, then along the bottom row and finally up
        // the right column. Each pass leaves cX or cY where the next pass begins. E.g. coorX=10
        // and etendueX=3 put top walls at x=10..13 and the right column at x=14.
        for (int x=0;x<=etendueX;x++)
        {
            if (Nettoyeur.notOutOfBounds(cX,cY)){
            Nettoyeur.destructeurMurs(cX,cY,grille);
            // Only this top row passes deco=true, so decorated wall variants appear on that side
            // alone.
            grille[cX][cY].add(new Wall(false,modelWall,"Un mur","A wall",true,getImageMur(indexTileMur, tileWall, true),"./images/walls/rocks.gif"));
                    // Corners are kept out of the door lists; with coorX=10 and etendueX=3,
                    // coordMurs1 gets x=11..13. Across the four passes, no corner cell enters any
                    // list.
                    if (cX!=coorX && cX!=coorX+etendueX+1){coordMurs1.add(new Point(cX,cY));}
            }
            cX+=1;
        }
       
        //***************MURS RANGEE 4 ********************
        cX = coorX;
        cY = coorY;
        
        // After this pass cY equals coorY+etendueY+1, so the next loop runs along the bottom row
        // without resetting it.
        for (int y=0;y<=etendueY;y++)
        {
            if (Nettoyeur.notOutOfBounds(cX,cY)){
                Nettoyeur.destructeurMurs(cX,cY,grille);
                grille[cX][cY].add(new Wall(false,modelWall,"Un mur","A wall",true,getImageMur(indexTileMur, tileWall, false),"./images/walls/rocks.gif"));
                if (cY!=coorY+etendueY+1 && cY!=coorY){coordMurs4.add(new Point(cX,cY));}
            }
            cY+=1;
        }
            
      //***************MURS RANGEE 3 ********************      
        for (int x=0;x<=etendueX;x++)
        {
            // Starts from cX=coorX on the bottom row and leaves cX at coorX+etendueX+1, the right
            // column.
            if (Nettoyeur.notOutOfBounds(cX,cY)) {
                Nettoyeur.destructeurMurs(cX,cY,grille);
                grille[cX][cY].add(new Wall(false,modelWall,"Un mur","A wall",true,getImageMur(indexTileMur, tileWall, false),"./images/walls/rocks.gif"));
               if (cX!=coorX+etendueX+1 && cX!=coorX){coordMurs3.add(new Point(cX,cY));}
            }
            cX+=1;
        }
      //***************MURS RANGEE 2 ********************
        for (int y=0;y<=etendueY+1;y++)
        {
            // Takes etendueY+2 steps upward, from the bottom-right corner to the top-right corner,
            // which closes the rectangle; both corners stay out of coordMurs2.
            if (Nettoyeur.notOutOfBounds(cX,cY)){
                Nettoyeur.destructeurMurs(cX,cY,grille);
                grille[cX][cY].add(new Wall(false,modelWall,"Un mur","A wall",true,getImageMur(indexTileMur, tileWall, false),"./images/walls/rocks.gif"));
                if (cY!=coorY && cY!=coorY+etendueY+1){coordMurs2.add(new Point(cX,cY));}
            }
            cY-=1;
        }
      
        // An empty list means that side offers no door position; e.g. etendueX=0 leaves coordMurs1
        // and coordMurs3 empty, and the door loop then ignores draws for those sides.
        if (coordMurs1.size()==0) System.out.println("ALARM 1");
        if (coordMurs2.size()==0) System.out.println("ALARM 2");
        if (coordMurs3.size()==0) System.out.println("ALARM 3");
        if (coordMurs4.size()==0) System.out.println("ALARM 4");
        
        //Insert une entree au couloir d'arrivee.
        if (porteCouloirInt==1||porteCouloirInt==2||porteCouloirInt==3||porteCouloirInt==4){
                // Removes every obstacle and every class 140 entity from the corridor cell; the
                // i-- makes up for the shift after remove, so the element that moves into slot i
                // is still examined.
                for (int i=0;i<grille[xCouloir][yCouloir].size();i++) {
                    try {
                        objet = (Entite)grille[xCouloir][yCouloir].get(i);
                        if (objet.isObstacleId()||objet.isClassId(140)) {grille[xCouloir][yCouloir].remove(objet); i--;}
                        } catch (NoSuchElementException exc){};
                    }

                    {
                        // (int)(random*100) is 0..99, so an entrance door is added on 51..99,
                        // about 49% of the time; otherwise the cell stays open.
                        if ((int)(Math.random()*100)>50&&Nettoyeur.notOutOfBounds(xCouloir,yCouloir)) {
                            boolean locked = false;
                            // Same odds as for every door here: locked on 66..100 (35%), visible
                            // on 26..100 (75%).
                            if ((int)(Math.random()*100+1) > 65) locked = true;
                            boolean visible = false;
                            if ((int)(Math.random()*100+1) > 25) visible = true;

                            // The closed and open images follow the room's wall style, the third
                            // image is an undecorated wall, and the difficulty comes from rDiff.
                            grille[xCouloir][yCouloir].add(new Gate("Une porte","A door",locked,rDiff(monde),false,false,"standarddoor",visible,"./images/doors/randomizer/type"+new Integer(indexTileMur).toString()+"closed.gif","./images/doors/randomizer/type"+new Integer(indexTileMur).toString()+"open.gif",getImageMur(indexTileMur, tileWall, false),"./sons/door_open.wav","./sons/door_close.wav"));
                        }
                }   
     
        
        }
        
        // Between 1 and 8 attempts; an attempt on a side with an empty list does nothing, and the
        // same wall point can be drawn more than once.
        int nbrePortes = (int)(Math.random()*8+1);
        
        for (int x=0; x<nbrePortes;x++){
            
            // Side 1 is the top row, 2 the right column, 3 the bottom row and 4 the left column,
            // each with chance 1/4.
            int surMur = (int)(Math.random()*4+1);
            
            if(surMur==1&&coordMurs1.size()>0){
                int locMur = (int)(Math.random()*coordMurs1.size());
                
                Point ptM = (Point)coordMurs1.get(locMur);
               
                // Looks in the chosen cell for an obstacle that is not class 140, removes it, adds
                // a Gate in its place and records the point in coordPortes, which later decides
                // where corridors are built.
                for (int i=0;i<grille[(int)ptM.getX()][(int)ptM.getY()].size();i++) {
                    try {
                    objet = (Entite)grille[(int)ptM.getX()][(int)ptM.getY()].get(i);//On cherche le mur.
                        
                    if (objet.isObstacleId()&&!(objet.isClassId(140))&&Nettoyeur.notOutOfBounds((int)ptM.getX(),(int)ptM.getY())){
                        grille[(int)ptM.getX()][(int)ptM.getY()].remove(objet);//On efface le mur
                        //On verifie la verouillabilite
                        boolean locked = false;
                            if ((int)(Math.random()*100+1) > 65) locked = true;
                            boolean visible = false;
                            if ((int)(Math.random()*100+1) > 25) visible = true;

                        //On insere la porte au mur.
                        grille[(int)ptM.getX()][(int)ptM.getY()].add(new Gate("Une porte","A door",locked,rDiff(monde),false,false,"standarddoor",visible,"./images/doors/randomizer/type"+new Integer(indexTileMur).toString()+"closed.gif","./images/doors/randomizer/type"+new Integer(indexTileMur).toString()+"open.gif",getImageMur(indexTileMur, tileWall, false),"./sons/door_open.wav","./sons/door_close.wav"));//On insere la porte.
                        
                        coordPortes.add(ptM);
                    }
                    
                    } catch (NoSuchElementException exc){}
                }
                
            }
            
            // Same door replacement as for the top row, applied to the right column.
            if(surMur==2&&coordMurs2.size()>0){
                int locMur = (int)(Math.random()*coordMurs2.size());
                
                Point ptM = (Point)coordMurs2.get(locMur);
                
                for (int i=0;i<grille[(int)ptM.getX()][(int)ptM.getY()].size();i++) {
                    try{
                    objet = (Entite)grille[(int)ptM.getX()][(int)ptM.getY()].get(i);//On cherche le mur.
                    if (objet.isObstacleId()&&!(objet.isClassId(140))&&Nettoyeur.notOutOfBounds((int)ptM.getX(),(int)ptM.getY())){
                        grille[(int)ptM.getX()][(int)ptM.getY()].remove(objet);//On efface le mur
                        //On verifie la verouillabilite
                        boolean locked = false;
                            if ((int)(Math.random()*100+1) > 65) locked = true;
                            boolean visible = false;
                            // (int)(random*100)+1 gives the same 1..100 values as the other sides,
                            // so the odds stay at 75%.
                            if ((int)(Math.random()*100)+1 > 25) visible = true;

                        //On insere la porte au mur.
                        grille[(int)ptM.getX()][(int)ptM.getY()].add(new Gate("Une porte","A door",locked,rDiff(monde),false,false,"standarddoor",visible,"./images/doors/randomizer/type"+new Integer(indexTileMur).toString()+"closed.gif","./images/doors/randomizer/type"+new Integer(indexTileMur).toString()+"open.gif",getImageMur(indexTileMur, tileWall, false),"./sons/door_open.wav","./sons/door_close.wav"));//On insere la porte.
           
                        coordPortes.add(ptM);
                    }
                    } catch(NoSuchElementException exc){};
                }
                
            }
            
            // Same door replacement, applied to the bottom row.
            if(surMur==3&&coordMurs3.size()>0){
                int locMur = (int)(Math.random()*coordMurs3.size());
                
                Point ptM = (Point)coordMurs3.get(locMur);
                
                for (int i=0;i<grille[(int)ptM.getX()][(int)ptM.getY()].size();i++) {
                    try{
                    objet = (Entite)grille[(int)ptM.getX()][(int)ptM.getY()].get(i);//On cherche le mur.
                    
                    if (objet.isObstacleId()&&!(objet.isClassId(140))&&Nettoyeur.notOutOfBounds((int)ptM.getX(),(int)ptM.getY())){
                        grille[(int)ptM.getX()][(int)ptM.getY()].remove(objet);//On efface le mur
                        //On verifie la verouillabilite
                        boolean locked = false;
                            if ((int)(Math.random()*100+1) > 65) locked = true;
                            boolean visible = false;
                            if ((int)(Math.random()*100+1) > 25) visible = true;

                        //On insere la porte au mur.
                        grille[(int)ptM.getX()][(int)ptM.getY()].add(new Gate("Une porte","A door",locked,rDiff(monde),false,false,"standarddoor",visible,"./images/doors/randomizer/type"+new Integer(indexTileMur).toString()+"closed.gif","./images/doors/randomizer/type"+new Integer(indexTileMur).toString()+"open.gif",getImageMur(indexTileMur, tileWall, false),"./sons/door_open.wav","./sons/door_close.wav"));//On insere la porte.
           
                        coordPortes.add(ptM);
                    }} catch(NoSuchElementException exc){}
                }
                
            }
            
            // Same door replacement, applied to the left column.
            if(surMur==4&&coordMurs4.size()>0){
                int locMur = (int)(Math.random()*coordMurs4.size());
                
                Point ptM = (Point)coordMurs4.get(locMur);
                
                for (int i=0;i<grille[(int)ptM.getX()][(int)ptM.getY()].size();i++) {
                    try {
                    objet = (Entite)grille[(int)ptM.getX()][(int)ptM.getY()].get(i);//On cherche le mur.
                    if (objet.isObstacleId()&&!(objet.isClassId(140))&&Nettoyeur.notOutOfBounds((int)ptM.getX(),(int)ptM.getY())){
                        grille[(int)ptM.getX()][(int)ptM.getY()].remove(objet);//On efface le mur
                        //On verifie la verouillabilite
                        boolean locked = false;
                            if ((int)(Math.random()*100+1) > 65) locked = true;
                            boolean visible = false;
                            if ((int)(Math.random()*100+1) > 25) visible = true;

                        //On insere la porte au mur.
                        grille[(int)ptM.getX()][(int)ptM.getY()].add(new Gate("Une porte","A door",locked,rDiff(monde),false,false,"standarddoor",visible,"./images/doors/randomizer/type"+new Integer(indexTileMur).toString()+"closed.gif","./images/doors/randomizer/type"+new Integer(indexTileMur).toString()+"open.gif",getImageMur(indexTileMur, tileWall, false),"./sons/door_open.wav","./sons/door_close.wav"));//On insere la porte.
           
                        coordPortes.add(ptM);
                    }
                
                    } catch(NoSuchElementException exc){}
                }
            }
            
        }
        //PIEGES
        Catalog.genePiege(monde,grille,65,3,coorX,coorY,etendueX,etendueY);
        
        
        //ESCALIER Aleatoire
        if ((int)(Math.random()*100+1)>60){
            // xp is 1..etendueX and yp is 1..etendueY, so the stair cell is always inside the
            // walls; e.g. etendueX=4 and a draw of 0.6 give (int)3.4=3.
            int xp = (int)(Math.random()*etendueX+1);
            int yp = (int)(Math.random()*etendueY+1);
            cfX = coorX+1;
            cfY = coorY+1;
            coY = coorY+1;
        
            // superClasse is 0, so the class test decides; a stair is placed only if the cell
            // holds neither a class 90 nor a class 30 entity.
            boolean asc = chercheEntiteBool(0,90,null,coorX+xp,coorY+yp,grille);
            boolean desc = chercheEntiteBool(0,30,null,coorX+xp,coorY+yp,grille);
            
            if (!asc&&!desc){
                // Even values of 1..100 (50%) choose a down stair, odd values an up stair.
                if (((int)(Math.random()*100)+1)%2==0) {
                int nbrEscDwn = 0;
                // A NullPointerException leaves the count at 0, so the stair is still placed; a
                // stair of each kind is added only when generateur reports none yet for monde.
                try{nbrEscDwn = generateur.getNbrStairDown(monde);} catch(NullPointerException n){}
                
                if (nbrEscDwn==0&&Nettoyeur.notOutOfBounds(coorX+xp,coorY+yp)){
                    //Stair Down
                    Nettoyeur.destructeurMurs(coorX+xp,coorY+yp,grille);
                    grille[coorX+xp][coorY+yp].add(new Escalier(false,"standardstairDOWN","Un escalier vers le bas","Down Stair",true,"./images/escaliers/escalierdown.gif"));//On insere l'escalier descendant.
                }
                
                } else {
                int nbrEscUp = 0;
                try {nbrEscUp = generateur.getNbrStairUp(monde);} catch(NullPointerException n){}
                if (nbrEscUp==0&&Nettoyeur.notOutOfBounds(coorX+xp,coorY+yp)){
                Nettoyeur.destructeurMurs(coorX+xp,coorY+yp,grille);
                grille[coorX+xp][coorY+yp].add(new Escalier(false,"standardstairUP","Un escalier vers le haut","Up stair",true,"./images/escaliers/escalierup.gif"));//On insere l'escalier ascendant.
                }
                } 
             }
        } 
        
        
        //CONTENEUR
        Catalog.geneContenant(monde,grille,75,3,coorX,coorY,etendueX,etendueY);
        
        //Ecrits magiques
        Catalog.geneEcritMagique(grille,90,2,coorX,coorY,etendueX,etendueY);
        
        //Armes
        Catalog.geneArme(monde,grille,80,3,coorX,coorY,etendueX,etendueY);
        
        //Armure
        Catalog.geneArmure(monde,grille,95,3,coorX,coorY,etendueX,etendueY);
        
        //Bouclier
        Catalog.geneBouclier(monde,grille,95,3,coorX,coorY,etendueX,etendueY);
        
        //Outils
        Catalog.geneOutil(monde,grille,75,3,coorX,coorY,etendueX,etendueY);
        
        //Comestibles
        Catalog.geneComestible(grille,60,3,coorX,coorY,etendueX,etendueY);
        
        //Obstacle
        Catalog.geneObstacles(grille,60,3,coorX,coorY,etendueX,etendueY);
        //Generation de monstres.
        Catalog.geneCreature(monde, false, grille,20,6,coorX,coorY,etendueX,etendueY);
        
        
        //SALLE A PISCINE
        
        boolean piscine =false;
        
        // The draw lies in [1,101), so a full pool room happens about 20% of the time.
        if (Math.random()*100+1>80) piscine=true;
      
         // A pool room puts the single eau instance in every interior cell. Otherwise naturalType
         // 6 or 7 adds it to each cell whose own draw exceeds 80+2*indexTerrainZ.
         if (piscine||generateur.naturalType==7||generateur.naturalType==6) {
             Water eau = new Water("water", "eau", "water", true, "./images/surfaces/water1.gif", "./images/surfaces/water1.gif");
            cfX = coorX+1;
            cfY = coorY+1;
            coY = coorY;
            // Covers only the interior, columns coorX+1..coorX+etendueX and rows
            // coorY+1..coorY+etendueY.
            for (int x=0;x<=etendueX-1;x++)
            {
                coY=cfY;
                    for (int y=0;y<=etendueY-1;y++)
                    {
                       
                        if (Nettoyeur.notOutOfBounds(cfX,coY))
                        {
                            // E.g. indexTerrainZ 3 gives a threshold of 86, so about 15% of cells
                            // get water; from 11 up the threshold is 102 or more and the draw,
                            // below 101, never passes it.
                            if (piscine)grille[cfX][coY].add(eau);
                            else if ((generateur.naturalType==7||generateur.naturalType==6)&&Math.random()*100+1>80+(monde.perso.indexTerrainZ*2)) grille[cfX][coY].add(eau);
                            }
                        coY+=1;
                    }
             cfX+=1;       
            }
         }
        
        
        //Marque les cases de la salle comme occupees
        for (int x=coorX+1; x<=coorX+etendueX+1;x++){
            // Marks columns coorX+1..coorX+etendueX+1 and rows coorY+1..coorY+etendueY+1 in
            // generateur.pointsOccupes, the interior plus the right column and bottom row of
            // walls; e.g. coorX=10, etendueX=3 gives x=11..14.
            for (int y=coorY+1; y<=coorY+etendueY+1;y++){
                generateur.pointsOccupes.add(new Point(x,y));
            }
        }
        
        // Each recorded door gets a corridor when random*100 exceeds 2, about 98% of the time, and
        // a Riviere otherwise.
        if (coordPortes.size()>0)
         {
         //Couloirs
            for (int x=0;x<coordPortes.size();x++)
            {
                Point insertPt = (Point)coordPortes.get(x);
                int insertX = (int)insertPt.getX();
                int insertY = (int)insertPt.getY();
                // (int)(random*10)+4 gives 4..13, the first corridor length that couloirMaker
                // tries.
                int range = (int)(Math.random()*10)+4;
                
                if (Math.random()*100>2){
                   
                    couloirMaker(monde, tileWall, tileSol, insertPt, indexTileMur, insertX, insertY, coorX, coorY, etendueX, etendueY, range);

                    }
                    else {
                        // orient records the door's side: 6 right, 2 bottom, 8 top, 4 left. Door
                        // points never sit on corners, so exactly one test matches.
                        int orient = 0;
                        if (insertX==coorX+etendueX+1)orient=6;//est
                        if (insertY==coorY+etendueY+1) orient=2;//sud
                        if (insertY==coorY&&insertX!=coorX){orient=8;}//nord
                        if (insertX==coorX&&insertY!=coorY){orient=4;}//ouest
                        
                        // The Riviere is built from the door point, generateur and orient; the
                        // room keeps no reference to it.
                        Riviere riviere = new Riviere(monde,(int)insertPt.getX(),(int)insertPt.getY(),generateur,orient);
                    }
                
            }
        }
        
    }
    
    /**
     * Tries to attach a corridor of length range to a door on the room border. Each side maps to a
     * direction code, passed to both estOccupe and CouloirDonjAleaBasic: right 2, bottom 3, top 1,
     * left 4. A corridor is built only when the distance to the map edge, minus an 11-cell margin,
     * exceeds range and estOccupe reports the area free. A point on none of the four sides leaves
     * couloirPossible true, so nothing happens.
     */
    public void couloirMaker(Monde monde, String tileWall, String tileSol, Point insertPt, int indexTileMur, int insertX, int insertY, int coorX, int coorY, int etendueX, int etendueY, int range){
        
                    boolean couloirPossible = true;
                    
            if (insertX==coorX+etendueX+1)
                {
                    // E.g. getTG() 100 and insertX 80 give 9, so only a range of 8 or less fits.
                    int distanceAuBord = monde.getTG()-11-insertX;
                    if (distanceAuBord>range){                    
                        // Right and left pass range before 3 to estOccupe, while top and bottom
                        // pass 3 before range.
                        if (!generateur.estOccupe(insertX, insertY, 2, range, 3, monde.grille)){
                            
                            CouloirDonjAleaBasic couloir = new CouloirDonjAleaBasic(generateur, monde,tileWall,indexTileMur,tileSol,insertPt, 2, range);}
                        else couloirPossible = false;
                    }else {
                        couloirPossible = false;
                    }
                }
            
            else if (insertY==coorY+etendueY+1)
                {
                    int distanceAuBord = monde.getTG()-11-insertY;
                    if (distanceAuBord>range){
                        if (!generateur.estOccupe(insertX, insertY, 3, 3, range, monde.grille)){
                            CouloirDonjAleaBasic couloir = new CouloirDonjAleaBasic(generateur, monde,tileWall,indexTileMur,tileSol,insertPt, 3, range);}
                        else couloirPossible = false;
                    } else {
                        couloirPossible = false;
                    }
                }
                
            else if (insertY==coorY&&insertX!=coorX)
                {
                    // Toward the top and left the margin is measured from 0; e.g. insertY 20 gives
                    // 9.
                    int distanceAuBord = insertY-11;
                        if (distanceAuBord>range)
                        {
                            if (!generateur.estOccupe(insertX, insertY, 1, 3, range, monde.grille)){
                                CouloirDonjAleaBasic couloir = new CouloirDonjAleaBasic(generateur, monde,tileWall,indexTileMur,tileSol,insertPt, 1, range);}
                            else couloirPossible = false;
                        } else {
                            couloirPossible = false;
                        }
                }
                    
            else if (insertX==coorX&&insertY!=coorY)
                {
                    int distanceAuBord = insertX-11;
                        if (distanceAuBord>range)
                        {
                            if (!generateur.estOccupe(insertX,insertY,4, range, 3,monde.grille)){
                                CouloirDonjAleaBasic couloir = new CouloirDonjAleaBasic(generateur, monde,tileWall,indexTileMur,tileSol,insertPt, 4, range);}
                            else couloirPossible = false;
                        } else {
                            couloirPossible = false;
                        }
                }
            
            //Reessaie avec un couloir plus court, sinon rebouche la porte
            if (!couloirPossible){
                // The decrement happens before the test: a failed range of 4 retries at 3, and a
                // failed 3 drops to 2 and stops. So 3 is the shortest corridor tried, and a start
                // of 13 allows at most 11 attempts. When all attempts fail, the door cell is
                // handed to destructeurPorteCreateurMur with an undecorated wall image.
                if (--range>2){
                    couloirMaker(monde, tileWall, tileSol, insertPt, indexTileMur, insertX, insertY, coorX, coorY, etendueX, etendueY, range);}
                else Nettoyeur.destructeurPorteCreateurMur(insertX, insertY, monde.grille,getImageMur(indexTileMur, tileWall, false));

            }
    }
    
    
    /**
     * Parcourt la case demandee et verifie que l'entite
     * cherchee y est grace aux parametres donnes
     * @param superClasse int
     * @param classe int
     * @param model String
     * @param x int
     * @param y int
     * @param grille ArrayList[][]
     * @return boolean
     **/
    public boolean chercheEntiteBool (int superClasse, int classe, String model, int x, int y, ArrayList[][] grille){
        
        // Only one criterion is tested, in this order of priority: a non-zero superClasse, else a
        // non-zero classe, else a non-null model compared with the entity's modele. With none of
        // them set the method returns false, and it returns true at the first match.
        if (!grille[x][y].isEmpty()){
        for (int i=0;i<grille[x][y].size();i++){
                        try {
                        objet = (Entite)grille[x][y].get(i);
                            if (superClasse!=0) {
                                if (objet.isSuperClasseId(superClasse)) return true;
                                }
                                else {
                                    if (classe!=0){
                                        if (objet.isClassId(classe)) return true;
                                        }
                                        else {
                                            if (model!=null){
                                                String strModele = objet.getModele();
                                                // compareTo returning 0 means the two strings match
                                                // exactly.
                                                if (strModele.compareTo(model)==0) return true;
                                                }
                                    }
                            } 
                    }catch (NoSuchElementException exc){}
                }
        }
        
        return false;
    }
    
    /**
     * Difficulty runs from 1 up to calculDanger()*20; e.g. a danger of 2 gives 1..40, and a danger
     * of 0 always gives 1.
     */
    public int rDiff(Monde monde){
        return (int)(Math.random()*monde.calculDanger()* 20)+1; //difficulté vient de monde
    }
    
    /**
     * Cette méthode détermine le bonus des objets
     */
    public int rBonus(Monde monde){
        // E.g. a danger of 6 gives 1..3; for a danger from 2 to 4 the product's magnitude stays
        // below 1, truncates to 0, and the bonus is 1.
        return (int)(Math.random()*(monde.calculDanger()-3))+1; //bonus vient de monde
    }
    
    /**
     * Prints s between two banner lines above and two below on standard output.
     */
    public void alert(String s){
        System.out.println("###################################");
        System.out.println("########### ALERT #################");
        System.out.println(s);
        System.out.println("###################################");
        System.out.println("###################################");
    }
   
}
