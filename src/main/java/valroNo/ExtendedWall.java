/*
 * Lays a straight run of wall on a grid of lists. One Wall is created, and that same object is
 * added to longueur + 1 consecutive cells along increasing x for "h" or increasing y for "v".
 */
package valroNo;

import java.util.ArrayList;

public class ExtendedWall {
  public ExtendedWall(ArrayList grille[][], String model, String name, String nameE, int coorX, int coorY, int longueur, String direction, String tile) {

     Wall wl = new Wall (false, model, name, nameE, true, tile, "./images/walls/rocks.gif") ;

     // With coorX 2, coorY 5, longueur 3 and "h", cells (2,5) to (5,5) are filled. Any other
     // direction adds nothing, and every cell reached must exist in grille.
     if (direction.compareTo ("h") == 0)
       for (int x=0; x<=longueur; x++)
         {
           grille[coorX][coorY].add (wl) ;
                coorX++ ;
          }

     if (direction.compareTo ("v") == 0)
       for (int y=0; y<=longueur; y++)
         {
           grille[coorX][coorY].add (wl) ;
                coorY++ ;
          }

            } // ExtendedWall constructor
        } // class
