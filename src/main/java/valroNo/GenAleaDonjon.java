/*
 * Generates a random dungeon map around the player's current position. The constructor names the
 * map, fills the interior with walls, applies the predefined map gates, and then carves either a
 * room (for vertical travel) or a corridor oriented by the side the player entered from. After
 * that it lays rivers and runs water cleanup. Room and corridor builders receive this generator,
 * and estOccupe lets them test a candidate area against the bounds and the pointsOccupes list. The
 * stair counters scan the fixed 80x80 interior for distinct up or down stair entities.
 */
package valroNo;

import java.awt.Point;
import java.util.ArrayList;

public  class GenAleaDonjon { 

String strType = "";

Entite objet = new Entite();

/**
 * Scans x and y from 10 to 89 inclusive, whatever tailleGrille is. The same stair object found on
 * several tiles is counted once, because of the contains check.
 */
public int getNbrStairUp(Monde monde) { ArrayList instancesSTAIRU = new ArrayList();
for (int x = 10; x <= 89; x++) {
for (int y = 10; y <= 89; y++) {
// An exception on any one element, such as a cast or a modele lookup failing, skips only that
// element and the scan continues.
if (!monde.grille[x][y].isEmpty()) { for (int i = 0; i < monde.grille[x][y].size(); i++) { try {
Entite objet = (Entite)monde.grille[x][y].get(i);
if (objet.getModele().compareTo("standardstairUP") == 0) {
	if (!instancesSTAIRU.contains(objet)) { instancesSTAIRU.add(objet); } }
} catch (Exception e) {}//end temp ignorer catch
}//ends for i
}//ends if grilleterrain not empty
}//ends for y
}//ends for x
return instancesSTAIRU.size(); }

/**
 * Works the same way as getNbrStairUp but matches "standardstairDOWN".
 */
public int getNbrStairDown(Monde monde) { ArrayList instancesSTAIRD = new ArrayList();
for (int x = 10; x <= 89; x++) {
for (int y = 10; y <= 89; y++) {
if (!monde.grille[x][y].isEmpty()) { for (int i = 0; i < monde.grille[x][y].size(); i++) { try {
Entite objet = (Entite)monde.grille[x][y].get(i);
if (objet.getModele().compareTo("standardstairDOWN") == 0) {
	if (!instancesSTAIRD.contains(objet)) { instancesSTAIRD.add(objet); } }
} catch (Exception e) {}//end temp ignorer catch
}//ends for i
}//ends if grilleterrain not empty
}//ends for y
}//ends for x
return instancesSTAIRD.size(); }




/**
 * Stays 0 when the dungeon is built from the editor, because only the non-editor branch copies
 * monde.naturalType.
 */
int naturalType = 0;
public GenAleaDonjon(Monde monde, Point oldInsertPt, int tailleGrille, boolean vertical, boolean sens, ArrayList[][] grille, Personnage perso, Boolean fromEditeurBOL) {


// The natural and cultural types are refreshed only for in-game generation, and the log line below
// reads them afterwards.
if (fromEditeurBOL == false) {
//update Natural_Type and Cultural_Types arrays:
monde.miseAJourNat_Cult_Types();
naturalType = monde.naturalType;

System.out.println("GENERATION donjon selon types: "+TypesStratMap.getTypeMAPStrE(monde.naturalType, monde.culturalType));

}//ends if real life dungeon creation






monde.nomMap = "Donjon aléatoire "+perso.indexTerrainX+" "+perso.indexTerrainY+" "+perso.indexTerrainZ;
monde.nomMapE = "Random Dungeon "+perso.indexTerrainX+" "+perso.indexTerrainY+" "+perso.indexTerrainZ;


// The wall tile index is (int)(random*3+1), so it is always 1, 2 or 3.
Remplisseur remWall = new Remplisseur(grille, monde.groundsGrid, "standardwall", "mur", "wall", "Wall", 10, 10, tailleGrille-21, tailleGrille-21, "./images/walls/randomizer/"+new Integer((int)(Math.random() * 3 + 1)).toString()+".gif", 2, true);

MapsGates pmg = new MapsGates("./predefinedMaps/PMG.dat"); pmg.work(monde);
   
// In vertical travel a room starts 3 tiles up and left of the player, with a width and height each
// from 4 to 11.
if (vertical == true) { RoomDonjAleaBasic chambre = new RoomDonjAleaBasic(this, 0, 0, 0, monde, "standardwall", perso.getCooX()-3, perso.getCooY()-3, (int)(Math.random()*8+4), (int)(Math.random()*8+4)); }
else {
	int orient = 0;
	Point insertPt = new Point(perso.getCooX(), perso.getCooY());
	// The player on one border while the previous insert point lay on the opposite border means
	// the map was crossed. For example, the player at y = tailleGrille-11 with the old y at 10
	// gives orient 1, and the corridor starts one tile further in y. The later checks win if
	// several match, and with no match orient stays 0 at the player's own tile.
	if (perso.getCooY() == tailleGrille-11 && oldInsertPt.getY() == 10) { orient = 1; insertPt = new Point(perso.getCooX(), perso.getCooY()+1); }
	if (perso.getCooX() == 10 && oldInsertPt.getX() == tailleGrille-11) { orient = 2; insertPt = new Point(perso.getCooX()-1, perso.getCooY()); }
	if (perso.getCooY() == 10 && oldInsertPt.getY() == tailleGrille-11) { orient = 3; insertPt = new Point(perso.getCooX(), perso.getCooY()-1); }
	if (perso.getCooX() == tailleGrille-11 && oldInsertPt.getX() == 10) { orient = 4; insertPt = new Point(perso.getCooX()+1, perso.getCooY()); }

	// The wall tile set is 1 to 5 and is passed both inside the path and as the index. The floor
	// tile is 1 to 6 and the corridor length is 3 to 10.
	int indexTileMur = (int)(Math.random() * 5 + 1);

	CouloirDonjAleaBasic couloirb = new CouloirDonjAleaBasic(this, monde,  "./images/walls/randomizer/type"+new Integer(indexTileMur).toString()+"base.gif", indexTileMur, "./images/surfaces/f"+new Integer((int)(Math.random() * 6 + 1)).toString()+".gif", insertPt, orient, (int)(Math.random()*8+3));
							}//ends if



// One river is started from each stored river point, before nettoyageEAU processes the water.
for (int i = 0; i < monde.coord_RIVIERES.size(); i++) { Point ptrv = (Point)monde.coord_RIVIERES.get(i); Riviere r = new Riviere(monde, (int)ptrv.getX(), (int)ptrv.getY(),  null, 0); }//ends for ptrv AND Riviere

Nettoyeur.nettoyageEAU(monde);

}//end constructeur

/**
 * The list of Points that estOccupe compares by equals. If it is empty, only the bounds check can
 * mark an area occupied.
 */
ArrayList pointsOccupes = new ArrayList();

/**
 * Returns true if any tile of the direction's test rectangle is out of bounds or is in
 * pointsOccupes. There is no early exit, so once a tile sets the result to true it stays true. A
 * direction outside 1 to 4 always returns false.
 */
public boolean estOccupe(int ox, int oy, int direction, int rangeX, int rangeY, ArrayList[][] grille) {
boolean occupe = false;
Point testPt = new Point(0,0);
// Direction 1 tests the rows strictly before oy in y. With ox=50, oy=50, rangeX=4 and rangeY=3, it
// tests x 48..53 and y 46..49.
if (direction == 1) { for (int x = ox-rangeX+2; x <= ox+rangeX-1; x++) { for (int y = oy-rangeY-1; y < oy; y++) {
if (Nettoyeur.notOutOfBounds(x,y) == false) { occupe = true; }
testPt.setLocation(x,y);
for (int i = 0; i < pointsOccupes.size(); i++) { Point toTest = (Point)pointsOccupes.get(i); if ( toTest.equals(testPt) ) { occupe = true; } }
	}}//ends for ry  ends for rx
  }//ends if direction == 1
// Direction 2 tests columns after ox, from ox+1 to ox+rangeX+1, with y from oy-rangeY+2 to
// oy+rangeY-1.
if (direction == 2) { for (int x = ox+1; x <= ox+rangeX+1; x++) { for (int y = oy-rangeY+2; y <= oy+rangeY-1; y++) {
if (Nettoyeur.notOutOfBounds(x,y) == false) { occupe = true; }
testPt.setLocation(x,y);
for (int i = 0; i < pointsOccupes.size(); i++) { Point toTest = (Point)pointsOccupes.get(i); if ( toTest.equals(testPt) ) { occupe = true; } }
	}}//ends for ry  ends for rx
  }//ends if direction == 2
// Direction 3 tests rows after oy, from oy+1 to oy+rangeY+1, with x from ox-1 to ox+rangeX-1.
if (direction == 3) { for (int x = ox-1; x <= ox+rangeX-1; x++) { for (int y = oy+1; y <= oy+rangeY+1; y++) {
if (Nettoyeur.notOutOfBounds(x,y) == false) { occupe = true; }
testPt.setLocation(x,y);
for (int i = 0; i < pointsOccupes.size(); i++) { Point toTest = (Point)pointsOccupes.get(i); if ( toTest.equals(testPt) ) { occupe = true; } }
	}}//ends for ry  ends for rx
  }//ends if direction == 3
// Direction 4 tests the columns strictly before ox, from ox-rangeX-1 to ox-1, over the same y span
// as direction 2.
if (direction == 4) { for (int x = ox-rangeX-1; x < ox; x++) { for (int y = oy-rangeY+2; y <= oy+rangeY-1; y++) {
if (Nettoyeur.notOutOfBounds(x,y) == false) { occupe = true; }
testPt.setLocation(x,y);
for (int i = 0; i < pointsOccupes.size(); i++) { Point toTest = (Point)pointsOccupes.get(i); if ( toTest.equals(testPt) ) { occupe = true; } }
	}}//ends for ry  ends for rx
  }//ends if direction == 4
return occupe; }




}//end GenAleaDonjon
