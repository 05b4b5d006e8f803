/*
 * Fills an inclusive rectangle of a level's grids with ground, wall or water, chosen by
 * matiereStr, with all the work done in the constructor.
 */
package valroNo;

import java.util.ArrayList;

public class Remplisseur
{
	//--- Remplit une zone rectangulaire de la grille avec du sol, des murs ou de l'eau--
	public Remplisseur(ArrayList[][] grille, Ground[][] groundsGrid, String model, String name, String nameE, String matiereStr, int coorX, int coorY, int etendueX, int etendueY, String tile, int sonPas, boolean interieur)
	{
		// Both extents are inclusive: coorX=2 with etendueX=3 touches columns 2 to 5, and any cell
		// outside the arrays throws ArrayIndexOutOfBoundsException.
		int coY=coorY;
		
		// A matiereStr that matches none of the three branches leaves both grids untouched.
		if (matiereStr.compareTo("Sol")==0)
		{
			// A single Ground object is shared by every cell and replaces whatever that cell held.
			Ground sol = new Ground(tile, sonPas, interieur);
			for(int x=0;x<=etendueX;x++)
			{
				// coY must restart for each column because the inner loop advances it.
				coY=coorY;
				for(int y=0;y<=etendueY;y++)
				{groundsGrid[coorX][coY]=sol;coY++;}
				coorX++;
			}
		}
		
		if (matiereStr.compareTo("Wall")==0)
		{
			// One Wall instance is appended to each cell's list, so existing contents stay.
			Wall wl = new Wall(false, model, name, nameE, true, tile, "./images/walls/rocks.gif");
			for(int x=0;x<=etendueX;x++)
			{
				coY=coorY;
				for(int y=0;y<=etendueY;y++)
				{grille[coorX][coY].add(wl);coY++;}
				coorX++;
			}
		}
		
		if (matiereStr.compareTo("Water")==0)
		{
			for(int x=0;x<=etendueX;x++) {
				coY=coorY;
				for(int y=0;y<=etendueY;y++)
					{grille[coorX][coY].add(new Water(model, name, nameE, true, tile, "./images/surfaces/water1.gif"));coY++;}
				coorX++;
			}
		}
		
	}
}
