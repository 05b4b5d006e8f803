package valroNo;

/**
 * Builds a manor with a farmer, his bed and a themed door tile, and no windows. All the work is
 * done in the constructor.
 */
public class Building_Manoir {
	
	public Building_Manoir (final Monde monde, final int locX, final int locY, final int sizeX, final int sizeY, final String tileMur, final String tileSol, final String fenOuvert, final String fenFerme) {
		
		// The grid must index locX..locX+sizeX and locY..locY+sizeY, and both sizes must be at
		// least 2 so the bed tile at locX+2, locY+2 exists.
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

		// The scan covers walls and interior. It records everything except the farmer and class id
		// 101, and runs before the bed exists.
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
	// Because the bed comes after the scan, it is kept through EntitesAGarder instead of the
	// possessions.
	monde.grille[locX+2][locY+2].add(litProprio);
	litProprio.setProprioContenantContenu(hab);
	hab.getEntitesAGarderHM().put(litProprio.getId(), " ");
	// The door keeps the shell's open tile and only its closed tile changes, and its label ends
	// with the owner's name.
	porte.setTileFerme("./images/doors/thematique/2.gif");
	porte.setNom(porte.getNom() + " (manoir :" + hab.getNomPropre() + " )");
	porte.setNomE(porte.getNomE() + " (manor :" + hab.getNomPropre() + " )");
	}
}
