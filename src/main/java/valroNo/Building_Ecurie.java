package valroNo;

/**
 * Builds a stable with a farmer, his bed and a public door that has its own tile. No windows are
 * added.
 */
public class Building_Ecurie {
	
	public Building_Ecurie (final Monde monde, final int locX, final int locY, final int sizeX, final int sizeY, final String tileMur, final String tileSol, final String fenOuvert, final String fenFerme) {
		
		// The grid must index locX..locX+sizeX and locY..locY+sizeY, so the inclusive scan below
		// stays in bounds.
		final Building_Patron_Rectangle bpr = new Building_Patron_Rectangle(monde, locX, locY, sizeX, sizeY, tileMur, tileSol);
		
	//----------------CRÉATION DU HABITANT------------------------------------------------------------------------------------------------
		//Creation d'un habitant
		//propre, stupide, tooMech, nom, nomE, estRS, peutUser, imgStr, imgCorpseStr, deathScreamSnd
		final Human_Category hab = new Human_Category(monde, false, "fermier", "Un fermier", "A farmer", false, true, "./images/creatures/humans/farmer.gif", "./images/creatures/corpse.gif", "./sons/deathscream.wav");
		hab.setCooX(locX + 1);
		hab.setCooY(locY + 1);
		monde.grille[locX+1][locY+1].add(hab);
		//On identifie le contenu déjà présent dans la maison
		//Idéalement, il faudrait boucler sur un périmètre de 2 tuiles (au cas où de grands objets)
		//Mais bon
		int x;
		int y;
		// The scan runs before the bed exists, so the bed is kept through EntitesAGarder instead.
		// The farmer himself and class id 101 are never recorded.
		for (x = locX; x <= (locX + sizeX); x++) {
			for (y = locY; y <= (locY + sizeY); y++) {
				for (int i = 0; i < monde.grille[x][y].size(); i++) {
					final Entite e = (Entite) monde.grille[x][y].get(i);
					if ((e != hab) && (!hab.getPossessionsHM().containsKey(e.getId())) && (e.getClassId() != 101)) hab.getPossessionsHM().put(e.getId(), " ");
				}
			}
		}
	
	//----------------DÉTAIL DU BÂTIMENT----------------------------------------------------------------------------------------------
		final Gate porte = bpr.porte;
		// The door is made public, and it is also left out of the farmer's possessions just below.
		porte.devientPublique(true);
		hab.getPossessionsHM().remove(porte.getId()); //évidemment on retire la porte dont il est proprio

	//------------------ÉQUIPEMENT-----------------------------------------------------------------
	final Contenant litProprio = new Contenant(monde, true, false, true, 0, true, false, "lit", "Lit", "Bed", true, "./images/contenant/bedbleu.gif", "./images/contenant/bedouvertbleu.gif",  "./sons/drop.wav", "./sons/drop.wav");
	// The bed goes on the second diagonal tile, so it never shares a cell with the farmer.
	monde.grille[locX+2][locY+2].add(litProprio);
	litProprio.setProprioContenantContenu(hab);
	hab.getEntitesAGarderHM().put(litProprio.getId(), " ");
	porte.setTileFerme("./images/doors/thematique/12.gif");
	porte.setNom(porte.getNom() + " (\u00e9curies :" + hab.getNomPropre() + " )");
	porte.setNomE(porte.getNomE() + " (stables :" + hab.getNomPropre() + " )");
	}
}
