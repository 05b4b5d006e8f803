/*
 * Builds a walled city on the world grid, all inside the constructor. It clears a square, records
 * a central zone of cell keys, and lays four straight ramparts with corner walls. It then places a
 * tower and two gates on each side. Buildings are then filled into the zone through remplirZone
 * with hmZONEPts, and guards are posted last, some tied to the gate objects made earlier. Every
 * placement writes into monde.grille, indexed [x][y].
 */
package valroNo;

import java.awt.Point;
import java.util.ArrayList;
import java.util.HashMap;

// *****************************************************************************************
// IMPLANTATION D'UNE CITE
// *****************************************************************************************
public class City extends Cultural_Architecture {

	/**
	 * Filled by the constructor with one key "x" + x + "y" + y per cell of the central square,
	 * each mapped to a single space, then handed to remplirZone.
	 */
	HashMap hmZONEPts = new HashMap(); // zone interdite au village
	
	public City (int naturalType, Monde monde) {
	
		super (naturalType, monde);
		System.out.println("CULTURALTYPE: "+this.getClass().getName() );
		// The zone is centred on the grid using integer division: if getTG() is 100, pt1 is
		// (15,15) and pt2 is (85,85); if it is 101, (31)/2 and (171)/2 still give 15 and 85.
		int size = 70;
		Point pt1 = new Point(((monde.getTG() - size) / 2), ((monde.getTG() - size) / 2));
		Point pt2 = new Point(((monde.getTG() + size) / 2), ((monde.getTG() + size) / 2));

		// ## les remparts
		Nettoyeur.nettoyerZone(monde, new Point(10, 10), new Point(89, 89));
		
		// zone interdite comprise entre pt1 et pt2
		for (int x = (int)pt1.getX(); x <= (int)pt2.getX(); x++) {
			// Both bounds are inclusive, so corners (15,15) and (85,85) produce 71 × 71 = 5041
			// keys.
			for (int y = (int)pt1.getY(); y <= (int)pt2.getY(); y++) {
				hmZONEPts.put("x" + x + "y" + y, " ");
			}
		}

		// Unlike the zone, the rampart square is fixed and does not follow getTG(). The runs lie
		// on rows 12 and 87 and columns 12 and 87, inside the area cleared from (10,10) to
		// (89,89), and each starts at 13.
		ExtendedWall muraille1 = new ExtendedWall(monde.grille, "rempart", "Un rempart", "Rampart",13, 12, 73, "h", "./images/walls/muraille/n.gif");
		ExtendedWall muraille2 = new ExtendedWall(monde.grille, "rempart", "Un rempart", "Rampart",13, 87, 73, "h", "./images/walls/muraille/s.gif");
		ExtendedWall muraille3 = new ExtendedWall(monde.grille, "rempart", "Un rempart", "Rampart",12, 13, 73, "v", "./images/walls/muraille/w.gif");
		ExtendedWall muraille4 = new ExtendedWall(monde.grille, "rempart", "Un rempart", "Rampart",87, 13, 73, "v", "./images/walls/muraille/e.gif");
		
		// ## coins des remparts
		monde.grille[12][12].add(
			new Wall(false, "rempart", "Un rempart", "Rampart",
				true, "./images/walls/muraille/nw.gif", "./images/walls/rocks.gif"));
		// The first grid index is the column: [87][12] is the top-right crossing, hence the ne
		// image. The four corners are the cells where the rampart lines meet.
		monde.grille[87][12].add(
			new Wall(false, "rempart", "Un rempart", "Rampart",
				true, "./images/walls/muraille/ne.gif", "./images/walls/rocks.gif"));
		monde.grille[87][87].add(
			new Wall(false, "rempart", "Un rempart", "Rampart",
				true, "./images/walls/muraille/se.gif", "./images/walls/rocks.gif"));
		monde.grille[12][87].add(
			new Wall(false, "rempart", "Un rempart", "Rampart",
				true, "./images/walls/muraille/sw.gif", "./images/walls/rocks.gif"));

		// ## tours des remparts
		Foreuse tour_N = new Foreuse(monde.grille, 101, 36, 12, 1, 0);
		// Each tower sits on the first gate cell of its side, for example (36,12) for the north
		// gate. The last two arguments are (1,0) for the horizontal ramparts and (0,1) for the
		// vertical ones.
		Foreuse tour_E = new Foreuse(monde.grille, 101, 87, 36, 0, 1);
		Foreuse tour_S = new Foreuse(monde.grille, 101, 36, 87, 1, 0);
		Foreuse tour_W = new Foreuse(monde.grille, 101, 12, 36, 0, 1);
		// ## portes du rempart

		// Nord
		Gate gateN1 = new Gate("Une porte fortifiée", "An rampart door",
			true, 200, false, false,
			"portefortification", true,	"./images/doors/door31.gif",	
			"./images/doors/openDoor31.gif",	"./images/walls/muraille/n.gif", 
			"./sons/door_open.wav", "./sons/door_close.wav"
		);
		// Each side gets two adjacent gate cells, at 36 and 37 along its rampart. Every cell has
		// its own Gate instance, and that object is passed again to the gate-guard helper below.
		monde.grille[36][12].add(gateN1);
		
		Gate gateN2 = new Gate("Une porte fortifiée", "An rampart door",
			true, 200, false, false,
			"portefortification", true,	"./images/doors/door31.gif",
			"./images/doors/openDoor31.gif",	"./images/walls/muraille/n.gif", 
			"./sons/door_open.wav", "./sons/door_close.wav"
		);
		monde.grille[37][12].add(gateN2);
		
		// Est
		Gate gateE1 = new Gate("Une porte fortifiée", "An rampart door",
			true, 200, false, false,
			"portefortification", true,	"./images/doors/door31.gif",
			"./images/doors/openDoor31.gif",	"./images/walls/muraille/e.gif", 
			"./sons/door_open.wav", "./sons/door_close.wav"
		);
		monde.grille[87][36].add(gateE1);
		
		Gate gateE2 = new Gate("Une porte fortifiée", "An rampart door",
			true, 200, false, false,
			"portefortification", true,	"./images/doors/door31.gif",
			"./images/doors/openDoor31.gif",	"./images/walls/muraille/e.gif", 
			"./sons/door_open.wav", "./sons/door_close.wav"
		);
		monde.grille[87][37].add(gateE2);
		// Sud
		Gate gateS1 = new Gate("Une porte fortifiée", "An rampart door",
			true, 200, false, false,
			"portefortification", true,	"./images/doors/door31.gif",
			"./images/doors/openDoor31.gif",	"./images/walls/muraille/s.gif", 
			"./sons/door_open.wav", "./sons/door_close.wav"
		);
		monde.grille[36][87].add(gateS1);
		
		Gate gateS2 = new Gate("Une porte fortifiée", "An rampart door",
			true, 200, false, false,
			"portefortification", true,	"./images/doors/door31.gif",
			"./images/doors/openDoor31.gif",	"./images/walls/muraille/s.gif", 
			"./sons/door_open.wav", "./sons/door_close.wav"
		);
		monde.grille[37][87].add(gateS2);
		// West
		Gate gateW1 = new Gate("Une porte fortifiée", "An rampart door",
			true, 200, false, false,
			"portefortification", true, "./images/doors/door31.gif",
			"./images/doors/openDoor31.gif",	"./images/walls/muraille/w.gif", 
			"./sons/door_open.wav", "./sons/door_close.wav"
		);
		monde.grille[12][36].add(gateW1);
		
		Gate gateW2 = new Gate("Une porte fortifiée", "An rampart door",
			true, 200, false, false,
			"portefortification", true,	"./images/doors/door31.gif",
			"./images/doors/openDoor31.gif",	"./images/walls/muraille/w.gif", 
			"./sons/door_open.wav", "./sons/door_close.wav"
		);
		monde.grille[12][37].add(gateW2);

		// ## les bâtiments
		int maisonP = 1000;
		int auberge = 3;
		int taverne = 5;
		int ecurie = 3;
		int commerce = 5;
		int manoir = 2;

		// Raw map from building name to count, with the ints autoboxed. It is passed to
		// remplirZone together with the zone corners and hmZONEPts.
		HashMap batimentsStock = new HashMap();
		batimentsStock.put("maisonP", maisonP);
		batimentsStock.put("auberge", auberge);
		batimentsStock.put("taverne", taverne);
		batimentsStock.put("ecurie", ecurie);
		batimentsStock.put("commerce", commerce);
		batimentsStock.put("manoir", manoir);

		remplirZone(batimentsStock, pt1, pt2, monde, naturalType, hmZONEPts);
		definirAmitieHabitants(monde);
		// garde(s) villageois
		ArrayList ptG = new ArrayList();
		// Each guard point is one cell inside a rampart, facing the first gate cell: (36,13) lies
		// below the north gate at (36,12), and (13,36) lies beside the west gate at (12,36).
		ptG.add(new Point(36, 13));
		ptG.add(new Point(36, 86));
		ptG.add(new Point(86, 36));
		ptG.add(new Point(13, 36));
		placer_des_gardes(ptG, 3, monde);
		// These two lists run in parallel, so the gate at index i stands at the point at index i.
		ArrayList portesDesRemparts_AL = new ArrayList();
		ArrayList portesDesRemparts_Coord_AL = new ArrayList();
		// NORD
		portesDesRemparts_AL.add(gateN1);
		portesDesRemparts_AL.add(gateN2);
		portesDesRemparts_Coord_AL.add(new Point(36, 12));
		portesDesRemparts_Coord_AL.add(new Point(37, 12));
		placer_des_gardes_Portes_Remparts(portesDesRemparts_AL, portesDesRemparts_Coord_AL, 2, monde);
		// EST
		portesDesRemparts_AL.clear();
		portesDesRemparts_AL.add(gateE1);
		portesDesRemparts_AL.add(gateE2);
		portesDesRemparts_Coord_AL.clear();
		portesDesRemparts_Coord_AL.add(new Point(87, 36));
		portesDesRemparts_Coord_AL.add(new Point(87, 37));
		placer_des_gardes_Portes_Remparts(portesDesRemparts_AL, portesDesRemparts_Coord_AL, 2, monde);
		// SUD
		portesDesRemparts_AL.clear();
		portesDesRemparts_AL.add(gateS1);
		portesDesRemparts_AL.add(gateS2);
		portesDesRemparts_Coord_AL.clear();
		portesDesRemparts_Coord_AL.add(new Point(36, 87));
		portesDesRemparts_Coord_AL.add(new Point(37, 87));
		placer_des_gardes_Portes_Remparts(portesDesRemparts_AL, portesDesRemparts_Coord_AL, 2, monde);
		// OUEST
		portesDesRemparts_AL.clear();
		portesDesRemparts_AL.add(gateW1);
		portesDesRemparts_AL.add(gateW2);
		portesDesRemparts_Coord_AL.clear();
		portesDesRemparts_Coord_AL.add(new Point(12, 36));
		portesDesRemparts_Coord_AL.add(new Point(12, 37));
		placer_des_gardes_Portes_Remparts(portesDesRemparts_AL, portesDesRemparts_Coord_AL, 2, monde);
	}
}
