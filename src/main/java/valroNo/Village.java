/*
 * Lays out a square village centred in the world map. It clears the area and records every cell of
 * the square. It then has remplirZone place buildings from a stock of counts, sets up the
 * residents' friendships and places guards from the two corners.
 */
package valroNo;

import java.awt.Point;
import java.util.ArrayList;
import java.util.HashMap;

public class Village extends Cultural_Architecture{

	/**
	 * One key per cell of the square, in the form "x35y40", filled before remplirZone receives it.
	 */
	HashMap hmZONEPts=new HashMap();

	
public Village(int naturalType,Monde monde){
	
	super(naturalType,monde);

	System.out.println("CULTURALTYPE: "+this.getClass().getName()+" naturalType "+naturalType);
	
	// The side length is 20 to 44. For example, TG 100 and size 30 give corners (35,35) and
	// (65,65), and the cleared zone reaches one cell further, from 34 to 66.
	int size=(int)(Math.random()*25)+20;
	System.out.println("taille "+size);

	Point pt1=new Point((monde.getTG()-size)/2,(monde.getTG()-size)/2);
	Point pt2=new Point((monde.getTG()+size)/2,(monde.getTG()+size)/2);
	
	Nettoyeur.nettoyerZone(monde,new Point((monde.getTG()-size)/2-1,(monde.getTG()-size)/2-1),new Point((monde.getTG()+size)/2+1, (monde.getTG()+size)/2+1));		

	for(int x=(int)pt1.getX();x<=(int)pt2.getX();x++){
		for(int y=(int)pt1.getY();y<=(int)pt2.getY();y++){
				hmZONEPts.put("x"+x+"y"+y," ");
		}
	}
	
	HashMap batimentsStock=new HashMap();

	batimentsStock.put("cabane",1000);
	batimentsStock.put("maisonP",1000);
	batimentsStock.put("auberge",1);
	batimentsStock.put("taverne",1);
	batimentsStock.put("ecurie",1);
	batimentsStock.put("commerce",2);
	
	remplirZone(batimentsStock,pt1,pt2,monde,naturalType,hmZONEPts);

	definirAmitieHabitants(monde);

	ArrayList ptG=new ArrayList();
	ptG.add(pt1);
	ptG.add(pt2);
	placer_des_gardes(ptG,1,monde);
	
}

}
