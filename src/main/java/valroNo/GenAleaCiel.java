package valroNo;

import java.awt.Point;
import java.util.ArrayList;

/**
 * Fills the interior of a sky map, leaving a 10-tile margin on every side.
 */
public  class GenAleaCiel { 

String strType = "";

Entite objet = new Entite();


public GenAleaCiel(Monde monde, Point oldInsertPt, int tailleGrille, boolean vertical, boolean sens, ArrayList[][] grille, Personnage perso) {

monde.nomMap = "Ciel aléatoire "+perso.indexTerrainX+" "+perso.indexTerrainY+" "+perso.indexTerrainZ;
monde.nomMapE = "Random sky "+perso.indexTerrainX+" "+perso.indexTerrainY+" "+perso.indexTerrainZ;

Ground gro2 = new Ground("./imagesGUI/special/tenebres.gif", 1, false);
// Every interior tile points at the same Ground instance.
for (int rx = 10; rx < tailleGrille - 10; rx++) {
	for (int ry = 10; ry < tailleGrille -10; ry++) {
		monde.groundsGrid[rx][ry] = gro2;
	}//ends for ry
}//ends for rx

VraiVide vraivide = new VraiVide();
// One shared VraiVide object is added to every interior cell.
for (int rx = 10; rx < tailleGrille - 10; rx++) {
for (int ry = 10; ry < tailleGrille - 10; ry++) { grille[rx][ry].add(vraivide); } }
//ends for ry ends for rx

MapsGates pmg = new MapsGates("./predefinedMaps/PMG.dat"); pmg.work(monde);
   
//generation of creatures:
for (int rx = 10; rx < tailleGrille - 10; rx++) {
for (int ry = 10; ry < tailleGrille - 10; ry++) {
     if ((int)(Math.random() * 1000 + 1) <= 2) { //2 in 1000 chance to place a dragon on this tile
        // Each dragon is its own instance, positioned before it is inserted. A 100 grid has 6400
        // interior tiles, so about 13 dragons are expected.
        DragonCategory dra = new DragonCategory(monde, false, "dragonancientlordred", "Un seigneur dragon rouge", "An old red dragon lord", true , true, "./images/creatures/dragon/d1.gif", "./images/creatures/corpse.gif", "./sons/demonlord.wav");
        dra.setCooX(rx); dra.setCooY(ry);
        grille[rx][ry].add(dra);
     }//ends if
}//ends for ry
}//ends for rx

}//end constructeur





}//end GenAleaCiel
