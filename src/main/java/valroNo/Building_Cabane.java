/*
 * Builds a one-room dwelling directly in monde.grille, all inside the constructor. A
 * Building_Patron_Rectangle lays out the walls, floor and door. Each of the four sides may then
 * get a window. A farmer is placed just inside the corner and given the entities found in the
 * footprint as possessions. A bed is added afterwards, and the door names get the farmer's proper
 * name appended.
 */
package valroNo;

import java.awt.Point;
import java.util.ArrayList;

public class Building_Cabane {

	/**
	 * fenFerme and fenOuvert reach each window Gate in that order, closed tile before open tile,
	 * followed by tileMur. Every cell from locX..locX+sizeX and locY..locY+sizeY must lie inside
	 * the grid.
	 */
	public Building_Cabane(final Monde monde, final int locX, final int locY, final int sizeX, final int sizeY, final String tileMur, final String tileSol, final String fenOuvert, final String fenFerme) {
		
		final Building_Patron_Rectangle bpr = new Building_Patron_Rectangle(monde, locX, locY, sizeX, sizeY, tileMur, tileSol);
		final Gate porte = bpr.porte;
		final Point portePt = bpr.portePt;
		final ArrayList ptsSols = bpr.ptsSols;
		
		Point ps;
		int x;
		int y;
		for (int i = 0; i < ptsSols.size(); i++) {
			 ps = (Point) ptsSols.get(i);
		}
		boolean place;
		
		final ArrayList ptsMursN = new ArrayList();
		final ArrayList ptsMursS = new ArrayList();
		final ArrayList ptsMursW = new ArrayList();
		final ArrayList ptsMursE = new ArrayList();
		// Wall points leave out the corners: with locX=10 and sizeX=4 the north and south lists
		// hold x = 11, 12, 13, at y = locY and y = locY+sizeY. A side with size 1 yields an empty
		// list, and get() on it throws IndexOutOfBoundsException if that side's draw succeeds.
		for (x = (locX + 1); x < (locX + sizeX); x++) {
			
			ptsMursN.add(new Point(x, locY));
			ptsMursS.add(new Point(x, (locY + sizeY)));
		}
		for (y = (locY + 1); y < (locY + sizeY); y++) {
			
			ptsMursW.add(new Point(locX, y));
			ptsMursE.add(new Point((locX + sizeX), y));
		}
		
	//---------------WINDOWS------------------------------------------------------------------------------------------------- 
		//NORD
		place = false;
		// Each side gets a window with probability about one half. The index
		// (int)(Math.random()*size) stays in 0..size-1. A pick that lands on the door point gives
		// that side no window.
		if ((Math.random()*100) < 50) {
			ps = (Point) ptsMursN.get((int) (Math.random() * ptsMursN.size()));
			if (!portePt.equals(ps)) {
				
				place = true;
				x = (int) ps.getX();
				y = (int) ps.getY();
				// The Foreuse runs on the chosen wall cell before the window Gate is added to it.
				new Foreuse(monde.grille, 101, x, y, 0, 0);
				monde.grille[x][y].add(new Gate("Une fenetre", "A window", false, 20, false, false, "standardwindow", true, fenFerme, fenOuvert, tileMur, "./sons/door_open.wav", "./sons/door_close.wav"));
			}
		}
		//SUD
		place = false;
		if ((Math.random()*100) < 50) {
			ps = (Point) ptsMursS.get((int) (Math.random() * ptsMursS.size()));
			if (!portePt.equals(ps)) {
				
				place = true;
				x = (int) ps.getX();
				y = (int) ps.getY();
				new Foreuse(monde.grille, 101, x, y, 0, 0);
				monde.grille[x][y].add(new Gate("Une fenetre", "A window", false, 20, false, false, "standardwindow", true, fenFerme, fenOuvert, tileMur, "./sons/door_open.wav", "./sons/door_close.wav"));
			}
		}
		//O
		place = false;
		if ((Math.random()*100) < 50) {
			ps = (Point) ptsMursW.get((int) (Math.random() * ptsMursW.size()));
			if (!portePt.equals(ps)) {
				
				place = true;
				x = (int) ps.getX();
				y = (int) ps.getY();
				new Foreuse(monde.grille, 101, x, y, 0, 0);
				monde.grille[x][y].add(new Gate("Une fenetre", "A window", false, 20, false, false, "standardwindow", true, fenFerme, fenOuvert, tileMur, "./sons/door_open.wav", "./sons/door_close.wav"));
			}
		}
		//E
		place = false;
		if ((Math.random()*100) < 50) {
			ps = (Point) ptsMursE.get((int) (Math.random() * ptsMursE.size()));
			if (!portePt.equals(ps)) {
				
				place = true;
				x = (int) ps.getX();
				y = (int) ps.getY();
				new Foreuse(monde.grille, 101, x, y, 0, 0);
				monde.grille[x][y].add(new Gate("Une fenetre", "A window", false, 20, false, false, "standardwindow", true, fenFerme, fenOuvert, tileMur, "./sons/door_open.wav", "./sons/door_close.wav"));
			}
		}
		
	//----------------CRÉATION DU HABITANT--------------------------------------------------------------------------------
		//Creation d'un habitant
		//propre, stupide, tooMech, nom, nomE, estRS, peutUser, imgStr, imgCorpseStr, deathScreamSnd
		final Human_Category hab = new Human_Category(monde, false, "fermier", "Un fermier", "A farmer", false, true, "./images/creatures/humans/farmer.gif", "./images/creatures/corpse.gif", "./sons/deathscream.wav");
		// The coordinates stored on the entity must match the cell it is added to, here locX+1,
		// locY+1.
		hab.setCooX(locX + 1);
		hab.setCooY(locY + 1);
		monde.grille[locX+1][locY+1].add(hab);
		//On identifie le contenu déjà présent dans la maison
		//Idéalement, il faudrait boucler sur un périmètre de 2 tuiles (au cas où de grands objets)
		//Mais bon
		for (x = locX; x <= (locX + sizeX); x++) {
			for (y = locY; y <= (locY + sizeY); y++) {
				for (int i = 0; i < monde.grille[x][y].size(); i++) {
					final Entite e = (Entite) monde.grille[x][y].get(i);
					if ((e != hab) && (!hab.getPossessionsHM().containsKey(e.getId())) && (e.getClassId() != 101)) hab.getPossessionsHM().put(e.getId(), " ");
				}
			}
		}
		// If the door id was never recorded, this removal changes nothing.
		hab.getPossessionsHM().remove(porte.getId()); //évidemment on retire la porte dont il est proprio
		//------------------ÉQUIPEMENT-----------------------------------------------------------------
		final Contenant litProprio = new Contenant(monde, true, false, true, 0, true, false, "lit", "Lit", "Bed", true, "./images/contenant/bedbleu.gif", "./images/contenant/bedouvertbleu.gif",  "./sons/drop.wav", "./sons/drop.wav");
		// The bed sits one cell diagonally inward from the farmer.
		monde.grille[locX+2][locY+2].add(litProprio);
		litProprio.setProprioContenantContenu(hab);
		hab.getEntitesAGarderHM().put(litProprio.getId(), " ");
		// A proper name of "Luc" turns the door name into "<old name> (cabane :Luc )".
		porte.setNom(porte.getNom() + " (cabane :" + hab.getNomPropre() + " )");
		porte.setNomE(porte.getNomE() + " (cant :" + hab.getNomPropre() + " )");
	}
}
