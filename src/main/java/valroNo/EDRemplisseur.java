package valroNo;

import java.util.ArrayList;

public class EDRemplisseur
//rough fill
{
/**
 * Fills an inclusive rectangle of etendueX+1 columns by etendueY+1 rows starting at coorX, coorY.
 * For example, coorX 2 with etendueX 3 covers columns 2 to 5. The whole rectangle must lie inside
 * grille.
 */
public EDRemplisseur(ArrayList[][] grille, String model, String name, String nameE, String matiereStr, int coorX, int coorY, int etendueX, int etendueY, String tile, int sonPas, boolean interieur)
  {
  int coY = coorY;

  if(matiereStr.compareTo("Sol") == 0) //blocs de sol
      {
      }
  if(matiereStr.compareTo("Wall") == 0) //blocs de murs
      {
      // One Wall instance is added to every cell, whereas water creates a new object per cell.
      Wall wl = new Wall(false, model, name, nameE, true, tile, "./images/walls/rocks.gif");
      for (int x = 0; x <= etendueX; x++) // x = stepID = colonnes
         {
          // Each new column restarts at the first row.
          coY = coorY; //reset sur la colonne new
        for(int y = 0; y <= etendueY; y++) // y = stepID = rangees
           {
            grille[coorX][coY].add(wl);
            coY = coY + 1;
            }
          coorX = coorX + 1; //stepID sur la colonne suivante
          }
       }
  if(matiereStr.compareTo("Water") == 0) //blocs d'eau
      {
      for (int x = 0; x <= etendueX; x++) // x = stepID = colonnes
         {
         coY = coorY; //reset sur la colonne new
          for(int y = 0; y <= etendueY; y++) // y = stepID = rangees
             {
              grille[coorX][coY].add(new Water(model, name, nameE, true, tile, "./images/surfaces/water1.gif") );
              coY = coY + 1;
              }
          coorX = coorX + 1; //stepID sur la colonne suivante
          }
       }

  }
}
