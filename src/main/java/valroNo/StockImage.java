/*
 * Builds a catalogue of distinct tile images found in the world grid, keeping Image objects in
 * imagesCat and their file paths in imagesCatStr at matching indices. A path is appended only when
 * its image is, which keeps the two lists aligned.
 */
package valroNo;

import java.awt.Image;
import java.util.ArrayList;
import java.util.NoSuchElementException;

import javax.swing.ImageIcon;

public class StockImage{

	/**
	 * Index 0 of both lists is the null.gif placeholder, so real tiles start at index 1.
	 */
	transient ArrayList imagesCat = new ArrayList();
	transient ArrayList imagesCatStr = new ArrayList();
	
		 private transient Image imageTile;
		 
public void creationImagesCat(Monde monde){
	
		this.imagesCat.clear(); 
		this.imagesCatStr.clear();
	
		if (CryptRL.asciiBol==false) {
			ImageIcon imc = new ImageIcon("./imagesGUI/null.gif");
			imagesCat.add(imc.getImage());
	    	imagesCatStr.add("./imagesGUI/null.gif");
	    	Entite objet;
	    	// Only cells 10 to 89 on each axis are scanned.
	    	for (int x=10; x<90; x++){
				for (int y=10; y<90; y++){
					
					if (monde.grille[x][y].isEmpty()!=true){
						for (int i=0; i < monde.grille[x][y].size(); i++) { 
							try{
							objet = (Entite) monde.grille[x][y].get(i);
						
							imc = new ImageIcon(objet.getTileStr());
					    	this.imageTile = imc.getImage(); 	
					    		
					    	if(this.imagesCat.contains(this.imageTile)!=true){
					    		this.imagesCat.add(this.imageTile);
					    		this.imagesCatStr.add(objet.getTileStr());
					    	}
								}catch(NoSuchElementException exc){}	    		
				    		
					    	}
			    	}
	    		}
			}
		}
}
	
}
