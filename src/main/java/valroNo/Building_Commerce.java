/*
 * Builds a shop room in monde.grille. One of four trades is drawn at random, a
 * Building_Patron_Rectangle lays out the walls, floor and door, and windows may be cut into the
 * walls. A trader is placed inside with a bed, a trader's table and a trade chest. The drawn index
 * feeds fillChest and also picks one of the per-trade customisation blocks, so the order of
 * typesCommerce must match the type == n checks. Possessions are recorded last, after the
 * furniture exists, and the door is removed from them.
 */
package valroNo;

import java.awt.Point;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.NoSuchElementException;

public class Building_Commerce {
	
	/**
	 * fenFerme and fenOuvert reach each window Gate as closed tile then open tile. Every scanned
	 * and furnished cell up to locX+sizeX, locY+sizeY must be inside the grid.
	 */
	public Building_Commerce (final Monde monde, final int locX, final int locY, final int sizeX, final int sizeY, final String tileMur, final String tileSol, final String fenOuvert, final String fenFerme) {
		
		ComboStringCommerceFr_E testCombo;
		int type;
		
		// The position in this list is the trade type: 0 sorcerer, 1 blacksmith, 2 hardware, 3
		// grocer.
		final ArrayList typesCommerce = new ArrayList();
		ArrayList comboNumbs = new ArrayList();
		
			//sorcier
		comboNumbs.add(50);
		comboNumbs.add(300);
		comboNumbs.add(301);
		comboNumbs.add(302);
		typesCommerce.add(new ComboStringCommerceFr_E("Sorcier", "Sorcerer", comboNumbs));
		
			//forgeron
		comboNumbs.clear();
		comboNumbs.trimToSize();
		comboNumbs.add(70);
		comboNumbs.add(71);
		comboNumbs.add(74);
		comboNumbs.add(75);
		comboNumbs.add(76);
		comboNumbs.add(77);
		comboNumbs.add(78);	
		typesCommerce.add(new ComboStringCommerceFr_E("Forgeron", "Blacksmith", comboNumbs));
		
			//quincaillerie
		comboNumbs.clear();
		comboNumbs.trimToSize();
		comboNumbs.add(72);
		comboNumbs.add(90);
		typesCommerce.add(new ComboStringCommerceFr_E("Quincaillerie", "Hardware", comboNumbs));
		
			//étalage
		comboNumbs.clear();
		comboNumbs.trimToSize();
		comboNumbs.add(80);
		comboNumbs.add(81);
		typesCommerce.add(new ComboStringCommerceFr_E("Epicerie", "Grocer", comboNumbs));
		
		comboNumbs = null;
		
		// Each trade has a chance of about one quarter: Math.random()*4 is truncated, so 0.6 gives
		// 2.4, which becomes 2 (hardware).
		type = (int) (Math.random() * typesCommerce.size());
		testCombo = (ComboStringCommerceFr_E) typesCommerce.get(type);

		// Prints the drawn index and the French label to standard output.
		System.out.println("Commerce :" + type + " " + testCombo.f);
		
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
		
	//*********************COMMERCE
		porte.setSonOuverture("./sons/shop.wav");
		porte.setSonFermeture("./sons/shop.wav");
		
		final ArrayList ptsMursN = new ArrayList();
		final ArrayList ptsMursS = new ArrayList();
		final ArrayList ptsMursW = new ArrayList();
		final ArrayList ptsMursE = new ArrayList();
		// Same corner-free wall lists as in a cabin: for locY=5 and sizeY=3 the west and east
		// lists hold y = 6 and 7. A side of size 1 leaves a list empty, so get() throws if that
		// side's draw succeeds.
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
		// Each side gets a window with probability about one half, skipped when the pick is the
		// door point. These Gates pass 100 as their fourth argument.
		if ((Math.random()*100) < 50) {
			ps = (Point) ptsMursN.get((int) (Math.random() * ptsMursN.size()));
			if (!portePt.equals(ps)) {
				
				place = true;
				x = (int) ps.getX();
				y = (int) ps.getY();
				// The Foreuse runs on the chosen wall cell before the window Gate is added there.
				new Foreuse(monde.grille, 101, x, y, 0, 0);
				monde.grille[x][y].add(new Gate("Une fenetre", "A window", false, 100, false, false, "standardwindow", true, fenFerme, fenOuvert, tileMur, "./sons/door_open.wav", "./sons/door_close.wav"));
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
				monde.grille[x][y].add(new Gate("Une fenetre", "A window", false, 100, false, false, "standardwindow", true, fenFerme, fenOuvert, tileMur, "./sons/door_open.wav", "./sons/door_close.wav"));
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
				monde.grille[x][y].add(new Gate("Une fenetre", "A window", false, 100, false, false, "standardwindow", true, fenFerme, fenOuvert, tileMur, "./sons/door_open.wav", "./sons/door_close.wav"));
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
				monde.grille[x][y].add(new Gate("Une fenetre", "A window", false, 100, false, false, "standardwindow", true, fenFerme, fenOuvert, tileMur, "./sons/door_open.wav", "./sons/door_close.wav"));
			}
		}
		
	//----------------CRÉATION DU HABITANT--------------------------------------------------------------------------------
		//Creation d'un habitant
		//propre, stupide, tooMech, nom, nomE, estRS, peutUser, imgStr, imgCorpseStr, deathScreamSnd
		final Human_Category marchand = new Human_Category(monde, false, "marchand", "Un marchand", "A trader", false, true, "./images/creatures/humans/trader.gif", "./images/creatures/corpse.gif", "./sons/deathscream.wav");
		// The trader's stored coordinates must match the cell it is added to, here locX+1, locY+1.
		marchand.setCooX(locX + 1);
		marchand.setCooY(locY + 1);
		monde.grille[locX+1][locY+1].add(marchand);
		
			//------------------ÉQUIPEMENT-----------------------------------------------------------------
		final Contenant litProprio = new Contenant(monde, true, false, true, 0, true, false, "lit", "Lit", "Bed", true, "./images/contenant/bedbleu.gif", "./images/contenant/bedouvertbleu.gif",  "./sons/drop.wav", "./sons/drop.wav");
		// The bed goes to locX+3, locY+2, beside the table at locX+2, locY+2. Only the table is
		// put into getEntitesAGarderHM.
		monde.grille[locX + 3][locY + 2].add(litProprio);
		litProprio.setProprioContenantContenu(marchand);
				
		final Contenant table = new Contenant(monde, true, false, true, 0, true, false, "tradertable", "Une table de marchand", "A trader's table", true, "./images/mobiliers/table.gif", "./images/mobiliers/table.gif",  "./sons/door_open.wav", "./sons/door_close.wav");
		monde.grille[locX+2][locY+2].add(table);
		// The value encodes the table's cell: locX=10 and locY=5 give "x12y7".
		marchand.getEntitesAGarderHM().put(table.getId(), ("x" + (locX + 2) + "y" + (locY + 2)));
		table.setProprioContenantContenu(marchand);
		
	//****************CoffreCommerce
		
		marchand.getCoffreCommerce().getContenu().clear();
		marchand.getCoffreCommerce().fillChest(monde, true, false, 20, type);
		if (!marchand.getCoffreCommerce().getContenu().isEmpty()) {
			
			// The loop enumerates a clone of the Vector, so removing class id 73 items from the
			// real contents does not disturb the enumeration. Every enumerated item is marked
			// identified, removed or not.
			final Enumeration e = ((java.util.Vector) marchand.getCoffreCommerce().getContenu().clone()).elements();
			while (e.hasMoreElements()) {
				try {
				final Entite objet = (Entite) e.nextElement();
				if (objet.isClassId(73)) marchand.getCoffreCommerce().getContenu().remove(objet);
				objet.setIdentified(true);
				}
				catch (final NoSuchElementException exc) { }
			}
		}
		
	//************Personnalisation coffrecommerce et tiles
		
			//==========SORCIER==================		
		if (type == 0) { 
			marchand.setTileStr("./images/creatures/humans/trader.gif");
			marchand.setNom(marchand.getNomONLY() + " /sorcier");		
			marchand.setNomE(marchand.getNomEONLY() + " /sorcerer");		
			table.setTileStr("./images/mobiliers/tableAlchimieB.gif");
			porte.setTileFerme("./images/doors/thematique/4.gif");
			porte.setNom(porte.getNom() + " (sorcier :" + marchand.getNomPropre() + " )");
			porte.setNomE(porte.getNomE() + " (sorcerer :" + marchand.getNomPropre() + " )");
		}
			//==========FORGERON===================
		if (type == 1) { 
			marchand.setTileStr("./images/creatures/humans/topsideBlacksmith.gif");
			marchand.setNom(marchand.getNomONLY() + " /forgeron");
			marchand.setNomE(marchand.getNomEONLY() + " /blacksmith");	
			porte.setTileFerme("./images/doors/thematique/10.gif");
			porte.setNom(porte.getNom() + " (forgeron :" + marchand.getNomPropre() + " )");
			porte.setNomE(porte.getNomE() + " (blacksmith :" + marchand.getNomPropre() + " )");
		}
			//==========QUINCAILLIER=============		
		if (type == 2) {
			marchand.setTileStr("./images/creatures/humans/quincaillier.gif");
			marchand.setNom(marchand.getNomONLY() + " /quincaillier");
			marchand.setNomE(marchand.getNomEONLY() + " /hardware merchant");	
			porte.setTileFerme("./images/doors/thematique/11.gif");
			porte.setNom(porte.getNom() + " (quincaillier :" + marchand.getNomPropre() + " )");
			porte.setNomE(porte.getNomE() + " (hardware merchant :" + marchand.getNomPropre() + " )");
		}
			//==========ÉTALAGE=================	
		if (type == 3) {
			marchand.setTileStr("./images/creatures/humans/epicier.gif");
			marchand.setNom(marchand.getNomONLY() + " /\u00e9picier");
			marchand.setNomE(marchand.getNomEONLY() + " /grocer");
			porte.setTileFerme("./images/doors/thematique/1.gif");
			porte.setNom(porte.getNom() + " (\u00e9picier :" + marchand.getNomPropre() + " )");
			porte.setNomE(porte.getNomE() + " (grocer :" + marchand.getNomPropre() + " )");
		}
	
		//On identifie le contenu déjà présent dans la maison
		//Idéalement, il faudrait boucler sur un périmètre de 2 tuiles (au cas où de grands objets)
		//Mais bon
		for (x = locX; x <= (locX + sizeX); x++) {
			for (y = locY; y <= (locY + sizeY); y++) {
				for (int i = 0; i < monde.grille[x][y].size(); i++) {
					final Entite e = (Entite) monde.grille[x][y].get(i);
					if ((e != marchand) && (!marchand.getPossessionsHM().containsKey(e.getId())) && (e.getClassId() != 101)) marchand.getPossessionsHM().put(e.getId(), " ");
				}
			}
		}
		// The door id is dropped after the scan. Nothing changes if it was never recorded.
		marchand.getPossessionsHM().remove(porte.getId()); //évidemment on retire la porte dont il est proprio
	}
}
