package valroNo;

import java.awt.Point;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

public class Cultural_Architecture
{
	
	/**
	 * Keys are "x"+x+"y"+y, and only presence matters. The value is always " ".
	 */
	private HashMap hmOccupePts=new HashMap();



	/**
	 * Getter de Postes occupes
	 * @return hmOccupePts occupation cases
	 */
	public HashMap getHmOccupePts(){
		return hmOccupePts;
	}
	
	/**
	 * Setter de hmOccupePts
	 */
	public void setHmOccupePts(HashMap h){
		hmOccupePts=h;
	}
	
	/**
	 * Maps a building name to its minimum size in tiles, used by getListBatimentsPossibles and
	 * remplirZone.
	 */
	private HashMap batimentsHM=new HashMap();
	ArrayList liste_des_Habitants;//cf definirAmitieHabitants
	
	
	/**
	 * Getter de batimentsHM , batimentsHM liste possible des batiments de la culture
	 * @return batimentsHM
	 */
	public HashMap getBatimentsHM(){
		return batimentsHM;
	}
	
	
	
	/**
	 * Construction
	 * @param naturalType
	 * @param monde
	 */
	public Cultural_Architecture(int naturalType, Monde monde)
	{
	
		
		
		
				//construire la strategie ici
		batimentsHM.put("auberge",10);
		batimentsHM.put("taverne",7);
		batimentsHM.put("maisonP",4);//maison pauvres
		batimentsHM.put("ecurie",7);
		batimentsHM.put("cabane",5);
		batimentsHM.put("manoir",12);
		batimentsHM.put("commerce",6);
		batimentsHM.put("maisonR",8);//maison riche
		batimentsHM.put("ferme",7);
		batimentsHM.put("garde_poste",4);
		batimentsHM.put("palais",20);
		batimentsHM.put("chateau",40);
		batimentsHM.put("cimetierre",10);
		
		
	}
	
	
	
	
	/**
	 * CreationBuilding
	 * @param str
	 * @param monde
	 * @param naturalType
	 * @param x
	 * @param y
	 * @param tailleBatX
	 * @param tailleBatY
	 * @return false when str names no building that can be built here
	 */
	public boolean creationBuilding(String str,Monde monde, int naturalType,int x,int y, int tailleBatX,int tailleBatY){
		
		String tileMur,tileSol,tileFenOuvert,tileFenFerme;
		
		// All buildings from one call share the wall, ground and window tiles of the natural type.
		tileMur=TypesStratMap.getDefaultWallStr(naturalType);
		tileSol=TypesStratMap.getDefaultGroundStr(naturalType);
		tileFenOuvert=TypesStratMap.getDefaultWindowOStr(naturalType);
		tileFenFerme=TypesStratMap.getDefaultWindowCStr(naturalType);
		
		if(str.compareTo("auberge")==0)new Building_Auberge(monde, x, y, tailleBatX, tailleBatY,tileMur,tileSol,tileFenOuvert,tileFenFerme);
		
		else if(str.compareTo("taverne")==0)new Building_Taverne(monde, x, y, tailleBatX, tailleBatY,tileMur,tileSol,tileFenOuvert,tileFenFerme);
		
		else if(str.compareTo("maisonP")==0)new Building_MaisonP(monde, x, y, tailleBatX, tailleBatY,tileMur,tileSol,tileFenOuvert,tileFenFerme);
		
		else if(str.compareTo("ecurie")==0)new Building_Ecurie(monde, x, y, tailleBatX, tailleBatY,tileMur,tileSol,tileFenOuvert,tileFenFerme);
				
		else if(str.compareTo("cabane")==0)new Building_Cabane(monde, x, y, tailleBatX, tailleBatY,tileMur,tileSol,tileFenOuvert,tileFenFerme);		
		
		else if(str.compareTo("manoir")==0)new Building_Manoir(monde, x, y, tailleBatX, tailleBatY,tileMur,tileSol,tileFenOuvert,tileFenFerme);	
		
		else if(str.compareTo("commerce")==0)new Building_Commerce(monde, x, y, tailleBatX, tailleBatY,tileMur,tileSol,tileFenOuvert,tileFenFerme);	
		
		// The other names of batimentsHM have no building yet: nothing is built for them.
		else return false;
		return true;
	}



	/**
	 * GetMinDimension
	 * @param str String batiment minimum
	 * @return int minimum necessaire pour construire ce batiment
	 */
	public int getMinDimension(String str)
	{
		Integer valI=(Integer)batimentsHM.get(str);
		
		// str must be a key of batimentsHM, otherwise unboxing null throws NullPointerException.
		return valI;
	}



	/**
	 * getListBatimentPossibles
	 * @param h HashMap List disponibles
	 * @param espaceX int pas en X
	 * @param espaceY int pas en Y
	 * @return ArrayList des batiments possible
	 */
	public ArrayList getListBatimentsPossibles(HashMap h, int espaceX, int espaceY)
	{
		ArrayList selection= new ArrayList();
		
		
		Set lesEntrees = h.entrySet();
		Iterator it = lesEntrees.iterator();
		Map.Entry e;
		Integer valI;
		int val;
		
		while(it.hasNext()){
		      e = (Map.Entry)it.next();
		      // Only names in the stock map h are considered, whatever their count. Names unknown
		      // to batimentsHM are reported and skipped.
		      valI = (Integer)batimentsHM.get(e.getKey());
				
		       if(valI!=null){
		    	   val=valI.intValue();
		    	   // The free space must be strictly greater than the truncated 1.5 times the
		    	   // minimum. For minimum 10, space must be at least 16 in both axes.
		    	   if(espaceX>(int)(val*1.5) && espaceY>(int)(val*1.5))
		    	   selection.add(e.getKey());
		       
		       } else {System.out.println("ERREUR Cultural_Architecture inconnue: ");}
		}		
		
		return selection;
	}

	/**
	 * Remplir Zone avec les batiments DEBUG important: si on a HM et non pas pt1 et pt2 on peut quadriller!!
	 * @param batimentsStock HashMap batiments
	 * @param pt1 point 1
	 * @param pt2 point 2
	 * @param monde
	 * @param naturalType
	 * @param hmZONEPts HashMap Zone
	 */
	public void remplirZone(HashMap batimentsStock,Point pt1, Point pt2,Monde monde,int naturalType,HashMap hmZONEPts)
	{
		
		int tailleBatX=0,tailleBatY=0,xB=0,yB=0,xH,yH;
		
		int espaceX,espaceY;//espace dispo 
		
		
		
		
		int oldTailleBatY=0;
		// Rows advance by the height of the last building tried in the row, plus one. A failed
		// placement resets both sizes to 1, so the step becomes 2. When nothing fits, the previous
		// size is kept (0 before any try, a step of 1).
		for(yB=(int)pt1.getY();yB<=(int)pt2.getY();yB+=tailleBatY+1)
			for(xB=(int)pt1.getX();xB<=(int)pt2.getX();xB+=tailleBatX+1)
			{//quadrillage de la zone
				
				espaceX=(int)pt2.getX()-xB;
				espaceY=(int)pt2.getY()-yB;
				
				
				 ArrayList batimentsPossibles=getListBatimentsPossibles(batimentsStock, espaceX, espaceY);
				 
				 if(batimentsPossibles.size()>0)
				 {
					 
					 
					 String choixStr=(String)batimentsPossibles.get((int)(Math.random()*batimentsPossibles.size()));//attribution au hasard
					 
					 Integer tailleMinI=(Integer)getBatimentsHM().get(choixStr);				 
					 
					 
					 int tailleRand=tailleMinI;
					 
					 
					 
					   // The size is drawn from [t, 1.5t) and truncated. For t=10 this gives 10 to
					   // 14. Since the filter demanded more than 15 free tiles, the building ends
					   // before pt2.
					   tailleBatX=(int)(Math.random()*(tailleRand*1.5-tailleRand)+tailleRand);
					   tailleBatY=(int)(Math.random()*(tailleRand*1.5-tailleRand)+tailleRand);
					   
					   
					   
				 
				// Only the far corner is checked against the map bounds. The occupancy test starts
				// one tile above and left, so a new building never touches an earlier one on that
				// side.
				if(Nettoyeur.notOutOfBounds(xB+tailleBatX, yB+tailleBatY) && 
						pasOccupe(xB-1,yB-1,xB+tailleBatX,yB+tailleBatY) 
					 	&&  pasHorsZone(xB,yB,xB+tailleBatX,yB+tailleBatY,hmZONEPts)
						&&  creationBuilding(choixStr,monde, naturalType,xB,yB, tailleBatX, tailleBatY)
						)
					{	// test de non occupation		 	
						
						
						
						
						
						//si ça marche on inscrit la zone dans la zone occupée
						for(xH=xB;xH<=xB+tailleBatX;xH++)
							for(yH=yB;yH<=yB+tailleBatY;yH++)
								getHmOccupePts().put("x"+xH+"y"+yH," ");
						
						
						
						//On decremente
						Integer valI=(Integer)batimentsStock.get(choixStr);
			    	   if(valI!=null){
			    		   int val=valI.intValue();
			    		   val--;
			    		   
			    		   // A count that reaches 0 leaves the map, so a stock of 2 allows two
			    		   // placements.
			    		   if(val>0) 
			    		   batimentsStock.put(choixStr,val);
			    		   else 
			    			   batimentsStock.remove(choixStr);
			    	   
			    	   
			       
			       }
			    	   
			             	                     
							
			 	}
					   
					   
					   
					   
					   else{tailleBatX=1;tailleBatY=1;} //sinon on zappe le quadrillage + le batiment
					   
				 }
				   
		}		
		
	}








	/**
	 * Hors Occupation OK si return==true
	 * @param x1
	 * @param y1
	 * @param x2
	 * @param y2
	 * @return boolean pasOccupe
	 */
	public boolean pasOccupe(int x1, int y1, int x2, int y2)
	{

		int xO,yO;
		
		// Inclusive rectangle. Any tile already marked occupied rejects it.
		for(xO=x1;xO<=x2;xO++)
			for(yO=y1;yO<=y2;yO++)
				if(getHmOccupePts().get("x"+xO+"y"+yO)!=null)
					return false;
				
		return true;
		
		
	}
	
	
	/**
	 * Hors zone, return OK=true
	 * @param x1
	 * @param y1
	 * @param x2
	 * @param y2
	 * @param hmZONEPts
	 * @return boolean pasHorsZone
	 */
	public boolean pasHorsZone(int x1, int y1, int x2, int y2,HashMap hmZONEPts)
	{

		int xO,yO;
		
		// Every tile of the inclusive rectangle must be a key of hmZONEPts.
		for(xO=x1;xO<=x2;xO++)
			for(yO=y1;yO<=y2;yO++)
				if(hmZONEPts.get("x"+xO+"y"+yO)==null)
				return false;
				
		return true;
		
		
	}
	
	/**
	 * Liste des habitants
	 * @param monde
	 * @return lH liste des creatures
	 */
	public ArrayList recupListe_Des_Habitants(Monde monde){
		
		ArrayList lH=new ArrayList();
		int i;
		Entite objet;
		
		
		//parcours de la carte hors marges
		for(int x=10;x<=89;x++)
			for(int y=10;y<=89;y++)
				if(!monde.grille[x][y].isEmpty())
					for(i=0;i<monde.grille[x][y].size();i++)
					try{
						objet=(Entite)monde.grille[x][y].get(i);	
						
						if(objet.isCreatureId()==true){
							lH.add(objet);
						}
						
						
						
						
					}
					catch(NoSuchElementException exc){}
		
		
		
					
		return lH;
		
	}
	
	
	
	
	/**
	 * Definir Amitie des habitants
	 * @param monde
	 */
	public void definirAmitieHabitants(Monde monde){
		
		
		// This fills liste_des_Habitants, which both guard-placing methods read. It must run
		// before them, or they hit a null list.
		liste_des_Habitants=recupListe_Des_Habitants(monde);
		
		for(int i=0;i<liste_des_Habitants.size();i++){
			Entite hab=(Entite)liste_des_Habitants.get(i);
			for(int j=0;j<liste_des_Habitants.size();j++){
			Entite prochain=(Entite)liste_des_Habitants.get(j);
			// Each ordered pair draws a 67% chance and sets friendship in both directions. Two
			// people stay strangers only with 0.33*0.33, so about 89% become friends.
			if(prochain!=hab && Math.random()*100>33){
				hab.getAmisHM().put(prochain.getId()," ");
				prochain.getAmisHM().put(hab.getId()," ");
				}
			}
		}
		
	}
	
	ArrayList liste_des_Gardes_intramuros=new ArrayList();
	ArrayList liste_Gates_intramuros=new ArrayList();
	
	/**
	 * Placer des gardes dans les batiments, aux POINTS donnés
	 * @param lP ArrayList des points
	 * @param nb nombre de gardes par point
	 * @param monde
	 */
		
	public void placer_des_gardes(ArrayList lP,int nb, Monde monde){
		
		int ptX,ptY;
		
		for(int i=0;i<lP.size();i++){
		Point plP=(Point)lP.get(i);
		ptX=(int)plP.getX();
		ptY=(int)plP.getY();
		
		for(int j=0;j<nb;j++){
			Human_Category g=new Human_Category(monde, false,"garde","Un garde","A guard", false, true,"./images/creatures/humans/humanGuard.gif", "./images/creatures/corpse.gif","./sons/deathscream.wav");
			monde.grille[ptX][ptY].add(g);
			liste_des_Gardes_intramuros.add(g);
		}
		}
		
		
		//mettre ajour liste gates intramuros
		Entite objet;
		// Each call rescans the map and appends every entity with class id 140 to
		// liste_Gates_intramuros.
		for(int x=10;x<=89;x++)
			for(int y=10;y<=89;y++)
				if(!monde.grille[x][y].isEmpty())
					for(int i=0;i<monde.grille[x][y].size();i++)
					try{
						objet=(Entite)monde.grille[x][y].get(i);	
						
						if(objet.isClassId(140)){
							liste_Gates_intramuros.add(objet);
						}		
					}
					catch(NoSuchElementException exc){}
		
		
		
					
		
		
		//Mettre à jour des gardes
		for(int i=0;i<liste_des_Gardes_intramuros.size();i++)
		{
			Entite g=(Entite)liste_des_Gardes_intramuros.get(i);
			//amis
			for(int j=0;j<liste_des_Habitants.size();j++){
				Entite h=(Entite)liste_des_Habitants.get(j);
				g.getAmisHM().put(h.getId()," ");
				}
			
			for(int j=0;j<liste_des_Gardes_intramuros.size();j++){//ajout allies
				Entite g2=(Entite)liste_des_Gardes_intramuros.get(j);
				g.getAmisHM().put(g2.getId()," ");
				g2.getAmisHM().put(g.getId()," ");
			}
			
			
			//liste_Gates_intramuros
			for(int j=0;j<liste_Gates_intramuros.size();j++){
				Entite g2=(Entite)liste_Gates_intramuros.get(j);
				g.getEntitesAGarderHM().put(g2.getId()," ");
			}
				
		}
		
	}
	
	
	ArrayList liste_des_Gardes_Remparts=new ArrayList();
	ArrayList liste_Gates_Remparts=new ArrayList();
	/**
	 * Placer les gardes aux portes des remparts
	 * @param gp ArrayList liste des portes
	 * @param co ArrayList coins
	 * @param nb nombre de gardes
	 * @param monde
	 */
	public void placer_des_gardes_Portes_Remparts(ArrayList gp,ArrayList co,int nb, Monde monde){
			
			int ptX=0,ptY=0;
			
			
			for(int j=0;j<nb;j++){
				
				
				
				
				// All nb guards start on the first corner. co must be non-empty when nb is above
				// 0.
				Point plP=(Point)co.get(0);				
				ptX=(int)plP.getX();
				ptY=(int)plP.getY();
				
				
				Human_Category g=new Human_Category(monde, false,"garde","Un garde","A guard", false, true,"./images/creatures/humans/humanGuard.gif", "./images/creatures/corpse.gif","./sons/deathscream.wav");
				monde.grille[ptX][ptY].add(g);
				
				liste_des_Gardes_Remparts.add(g);
				for(int i=0;i<co.size();i++){
				
					Point plPL=(Point)co.get(i);
					int ptXL=(int)plPL.getX();
					int ptYL=(int)plPL.getY();
					
					// gp is read by the index of co, so it needs at least co.size() Gates. Each
					// gate is stored with the key of its matching corner.
					Gate p=(Gate)gp.get(i);
					g.getEntitesAGarderHM().put(p.getId(),"x"+ptXL+"y"+ptYL);
				}
				
				for(int k=0;k<liste_des_Habitants.size();k++){//ajout habitants
					Entite h=(Entite)liste_des_Habitants.get(k);
					g.getAmisHM().put(h.getId()," ");
					}
				// Only intramuros guards already placed become allies. Place them before calling
				// this.
				for(int k=0;k<liste_des_Gardes_intramuros.size();k++){//ajout allies
					Entite g2=(Entite)liste_des_Gardes_intramuros.get(k);
					g.getAmisHM().put(g2.getId()," ");
					g2.getAmisHM().put(g.getId()," ");
				}
				
			}
			
				
			
			
		}
	
	
}
