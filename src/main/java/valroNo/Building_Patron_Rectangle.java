package valroNo;

import java.awt.Color;
import java.awt.Point;
import java.util.ArrayList;

/**patron de maison*/
public class Building_Patron_Rectangle {

    /** Liste des points ou il doit ya a des murs (porte comprise)*/
    ArrayList ptsMurs=new ArrayList();

    /** Liste des points ou il doit y a le sol interne du bâtiment*/
    ArrayList ptsSols=new ArrayList();

    /** position de la porte*/
    Point portePt;

    /** porte de la maison*/
    Gate porte;

    /**
 * Constructeur Patron maison rectangulaire
 *
 * @param monde Monde de jeu
 * @param locX position X du coin du patron
 * @param locY position Y du coin du patron
 * @param sizeX Taille en X du patron
 * @param sizeY Taille en Y du patron
 * @param strMur Nom de la tuile des murs
 * @param strSol Nom de la tuile des sols
 */
    public  Building_Patron_Rectangle(Monde monde,int locX,int locY, int sizeX, int sizeY, String strMur,String strSol){
        
        //On nettoie la zone ou sera construite la maison
        Nettoyeur.nettoyerZone(monde, new Point(locX,locY), new Point(locX+sizeX,locY+sizeY));

        // The four wall segments each start one tile further along than the previous corner, and
        // only the first one starts at (locX, locY).
        new ExtendedWall(monde.grille, "standardwall", "Un mur", "A wall", locX, locY, sizeY, "v", strMur);
        new ExtendedWall(monde.grille, "standardwall", "Un mur", "A wall", locX+1, locY, sizeX-1, "h", strMur);
        new ExtendedWall(monde.grille, "standardwall", "Un mur", "A wall", locX+sizeX, locY+1, sizeY-1, "v", strMur);
        new ExtendedWall(monde.grille, "standardwall", "Un mur", "A wall", locX+1, locY+sizeY, sizeX-2, "h", strMur);


        //Sol du bâtiment
        Ground sol=new Ground(strSol,2,true);
        sol.setColAscii(new Color(190,190,190));
        // The floor covers only the interior, from locX+1 to locX+sizeX-1 and from locY+1 to
        // locY+sizeY-1. A 6 by 5 patron gets 5 x 4 = 20 tiles, all sharing the single Ground
        // object sol, so the colour set above applies to every one of them.
        for(int x=locX+1;x<locX+sizeX;x++){
            for(int y=locY+1;y<locY+sizeY;y++){
                ptsSols.add(new Point(x,y));
                monde.groundsGrid[x][y] = sol;
            }
        }

        //ajoute ds l'arraylist ptsMurs, les points ou il doit yavoir des murs
        for(int x=locX+1;x<locX+sizeX;x++){
            // Corners are left out of both loops, so the door never lands on a corner. A 6 by 5
            // patron gives 2*5 + 2*4 = 18 wall points.
            ptsMurs.add(new Point(x, locY));
            ptsMurs.add(new Point(x, locY+sizeY));
        }
        for(int y=locY+1;y<locY+sizeY;y++){
            ptsMurs.add(new Point(locX, y));
            ptsMurs.add(new Point(locX+sizeX, y));
        }


        //position de la porte dans l'arrayList de murs
        portePt=(Point)ptsMurs.get((int)(Math.random()*(ptsMurs.size()-1)));
        // The index picked above ranges from 0 to size-2. With sizeX and sizeY both 1, ptsMurs is
        // empty and the get throws. The Foreuse here is given the same 101 that Building_Taverne
        // tests as a classId.
        new Foreuse(monde.grille,101,(int)portePt.getX(),(int)portePt.getY(),0,0);
        



        //PORTE DU BÂTIMENT
        porte=new Gate("Une porte","A door", true, 50, false, false, "standarddoor", true,"./images/doors/door0.gif", "./images/doors/openDoor0.gif", "./images/walls/roomWall33.gif", "./sons/door_open.wav", "./sons/door_close.wav");
        // Building_Taverne reaches this door through the porte field.
        monde.grille[(int)portePt.getX()][(int)portePt.getY()].add(porte);
    }
}
