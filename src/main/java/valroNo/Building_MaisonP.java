package valroNo;

/**
 * Builds a poor house with a farmer and his bed, and no windows. The constructor does all the
 * work, and the object keeps no state.
 */
public class Building_MaisonP {
	
	public Building_MaisonP (final Monde monde, final int locX, final int locY, final int sizeX, final int sizeY, final String tileMur, final String tileSol, final String fenOuvert, final String fenFerme) {
		
		// The grid must index locX..locX+sizeX and locY..locY+sizeY for the inclusive scan, with
		// sizes of at least 2 so the bed tile exists.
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
		// Only what the shell placed is recorded. The bed comes later, and the farmer and class id
		// 101 are skipped.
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
		hab.getPossessionsHM().remove(porte.getId()); //évidemment on retire la porte dont il est proprio

	//------------------ÉQUIPEMENT-----------------------------------------------------------------
	final Contenant litProprio = new Contenant(monde, true, false, true, 0, true, false, "lit", "Lit", "Bed", true, "./images/contenant/bedbleu.gif", "./images/contenant/bedouvertbleu.gif",  "./sons/drop.wav", "./sons/drop.wav");
	// The bed is added after the scan, so it is tracked through EntitesAGarder rather than as a
	// possession.
	monde.grille[locX+2][locY+2].add(litProprio);
	litProprio.setProprioContenantContenu(hab);
	hab.getEntitesAGarderHM().put(litProprio.getId(), " ");
	// The door label ends with the owner's proper name.
	porte.setNom(porte.getNom() + " (maison pauvre :" + hab.getNomPropre() + " )");
	porte.setNomE(porte.getNomE() + " (poor house :" + hab.getNomPropre() + " )");
	}
}
