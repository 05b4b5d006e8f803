/*
 * Builds an inn from a rectangular shell made by Building_Patron_Rectangle. It places an owner
 * just inside the corner and makes the shell's door public. It records everything already in the
 * rectangle as the owner's possessions, then adds barrels and beds and tags the door's names with
 * the owner. The possessions scan runs before the furniture is placed, so the barrels and beds are
 * not in that map; ownership of the barrels and the owner's bed is set through
 * setProprioContenantContenu instead.
 */
package valroNo;

//Bâtiment rectangulaire aménagé en auberge, tenu par un habitant propriétaire.
public class Building_Auberge
{

	public Building_Auberge(Monde monde, int locX, int locY, int sizeX, int sizeY, String tileMur, String tileSol, String fenOuvert, String fenFerme)
	{
		Building_Patron_Rectangle bpr = new Building_Patron_Rectangle(monde,locX,locY,sizeX,sizeY,tileMur,tileSol);
		
		//fin Patron, début Auberge
		
		//le propriétaire de l'auberge
		Human_Category hab = new Human_Category(monde,false,"fermier","Un fermier","A farmer",false,true,"./images/creatures/humans/farmer.gif","./images/creatures/corpse.gif","./sons/deathscream.wav");
		
		hab.setCooX(locX+1);
		hab.setCooY(locY+1);
		// The owner joins the grid before the scan below, which is why the scan has to skip hab
		// itself.
		monde.grille[locX+1][locY+1].add(hab);
		
		Gate porte = bpr.porte;
		porte.devientPublique(true);
		

			//remplir possessionsHM de tout ce qui est dans la zone
			for(int x=locX; x<=locX+sizeX; x++)
			{
				// Both bounds are inclusive: locX=10 and sizeX=5 scan x from 10 to 15, six
				// columns.
				for(int y=locY; y<=locY+sizeY; y++)
				{
					
					for(int i=0; i<monde.grille[x][y].size(); i++)
					{
					
						Entite e = (Entite)monde.grille[x][y].get(i);
						// containsKey keeps each id once; only the key matters, and the value is a
						// single space.
						if(e != hab && hab.getPossessionsHM().containsKey(e.getId())==false && e.getClassId() != 101) hab.getPossessionsHM().put(e.getId()," ");
						
					}
					
					
				}
			}

			//la porte n'appartient pas au propriétaire
			hab.getPossessionsHM().remove(porte.getId());
			
		Contenant to1 = new Contenant(monde,true,false,true,0,true,false,"tonneau","Tonneau","Barrel",true,"./images/contenant/tonneau.gif","./images/contenant/tonneauouvert.gif","./sons/door_open.wav","./sons/door_close.wav");
		Contenant to2 = new Contenant(monde,true,false,true,0,true,false,"tonneau","Tonneau","Barrel",true,"./images/contenant/tonneau.gif","./images/contenant/tonneauouvert.gif","./sons/door_open.wav","./sons/door_close.wav");
		Contenant li1 = new Contenant(monde,true,false,true,0,true,false,"lit","Lit","Bed",true,"./images/contenant/bed.gif","./images/contenant/bedouvert.gif","./sons/drop.wav","./sons/drop.wav");
		Contenant li2 = new Contenant(monde,true,false,true,0,true,false,"lit","Lit","Bed",true,"./images/contenant/bed.gif","./images/contenant/bedouvert.gif","./sons/drop.wav","./sons/drop.wav");
		
			//placer les meubles
			monde.grille[locX+2][locY+2].add(to1);
			monde.grille[locX+2][locY+3].add(to2);
			monde.grille[locX+3][locY+2].add(li1);
			monde.grille[locX+3][locY+3].add(li2);

			//les tonneaux et leur contenu appartiennent au propriétaire
			to1.setProprioContenantContenu(hab); 		to2.setProprioContenantContenu(hab); 
		
		
		Contenant litProprio = new Contenant(monde,true,false,true,0,true,false,"lit","Lit","Bed",true,"./images/contenant/bedbleu.gif","./images/contenant/bedouvertbleu.gif","./sons/drop.wav","./sons/drop.wav");
			monde.grille[locX+4][locY+3].add(litProprio);
			litProprio.setProprioContenantContenu(hab); //lit du propriétaire
			// Brain's object searches skip ids in the searching creature's own map, so the owner
			// never picks up this bed.
			hab.getEntitesAGarderHM().put(litProprio.getId()," "); //le propriétaire garde son lit
		
		//personaliser patron
		porte.setTileFerme("./images/doors/thematique/9.gif");
		porte.setNom(porte.getNom()+" (auberge :"+hab.getNomPropre()+" )");
		porte.setNomE(porte.getNomE()+" (inn :"+hab.getNomPropre()+" )");
		
	
	}

}
