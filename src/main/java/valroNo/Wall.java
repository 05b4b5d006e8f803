/*
 * Sets an obstacle's material strength, weight, mobility, transparency and text glyph from its
 * model name, then assigns an id. cloneWall starts from a statue and overwrites each listed
 * property with this wall's values.
 */
package valroNo;

import java.awt.Color;

public class Wall extends Obstacle  {

	public Wall(boolean casse,String modele,String nom,String nomE,boolean visible,String tileStr,String tileStrCasse) {

		super(  casse, modele, nom, nomE, visible, tileStr, tileStrCasse);

		setClassId(101);

		// Each model is a separate exact, case-sensitive check. An unknown model keeps the
		// superclass values but still gets an id. Only fence and boulder are transparent, and only
		// statue and boulder get setAmovible(true).
		if (modele.compareTo("fence")==0){
			setResistanceMat(100);
			setStructureMat(150);
			setPoids(100);
			setAmovible(false);
			setTransparent(true);
			
			setColAscii(new Color(190,190,190));
			setCharAscii("#");

			setPetiteTaille(true);
		}
		if (modele.compareTo("standardwall")==0){
				setResistanceMat(300);
				setStructureMat(500);
				setPoids(500);	
				setAmovible(false);
				setTransparent(false);
	
				setColAscii(new Color(255,255,255));
				setCharAscii("#");
		}
		if (modele.compareTo("rempart")==0){
				setResistanceMat(500);
				setStructureMat(2000);
				setPoids(2000);
				setAmovible(false);
				setTransparent(false);
	
				setColAscii(new Color(139,69,19));
				setCharAscii("#");
		}
		if (modele.compareTo("indestructiblewall")==0){
				// One billion for resistance and structure, which still fits in an int.
				setResistanceMat(1000000000);
				setStructureMat(1000000000);
				setPoids(500);
				setAmovible(false);
				setTransparent(false);
	
				setColAscii(Color.black);
				setCharAscii("#");
		}
		if (modele.compareTo("colonne")==0){
				setResistanceMat(300);
				setStructureMat(500);
				setPoids(1000);
				setAmovible(false);
				setTransparent(false);
	
				setColAscii(new Color(255,255,255));
				char c='Ϊ';
				setCharAscii(Character.toString(c));
		}
		if (modele.compareTo("statue")==0){
				setResistanceMat(300);
				setStructureMat(600);
				setPoids(500);
				setAmovible(true);
				setTransparent(false);
	
				setColAscii(new Color(255,255,255));
				setCharAscii("§");
		}
		if (modele.compareTo("boulder")==0){
			setResistanceMat(150);
			setStructureMat(150);
			setPoids(200);
			setAmovible(true);
			setTransparent(true);
		
			setColAscii(new Color(255,255,255));
			char c='▪';
			setCharAscii(Character.toString(c));
		}
				
		
		// The id is drawn after class id 101 is set, whatever the model.
		setId(Serialiseur.get_new_ID(getClassId()  ));	
	}


	@Override
	public Wall cloneWall(){
		// The statue branch runs and a new id is drawn, then every listed field is overwritten.
		// setCasse receives null as its first argument.
		Wall leClone=new Wall(false,"statue","statue","statue",true,"./images/deco/s3b.gif","./images/walls/rocks.gif");
		leClone.setPetiteTaille(getPetiteTaille());
		leClone.setModele(getModele());
		leClone.setNom(getNom());
		leClone.setNomE(getNomE());
		leClone.setCasse(null,getCasse());
		leClone.setVisible(getVisible());
		leClone.setTileStr(getTileStr());
		leClone.setTileStrCasse(getTileStrCasse());
		leClone.setResistanceMat(getResistanceMat());
		leClone.setStructureMat(getStructureMat());
		leClone.setPoids(getPoids());	
		leClone.setAmovible(getAmovible());
		leClone.setTransparent(getTransparent());
		leClone.setColAscii(getColAscii());
		leClone.setCharAscii(getCharAscii());	
		return leClone;
	}

	

	
}
