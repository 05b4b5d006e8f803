package valroNo;

/** Construction d'une taverne*/
public class Building_Taverne {


    /**
 * Constructeur qui construit une taverne avec son propriétaire, ses tonneaux et son lit
 *
 * @param locX Position X ou on doit construire le bâtiment
 * @param locY Position Y ou on doit construire le bâtiment
 * @param sizeX Taille de la taverne en X
 * @param sizeY Taille de la taverne en Y
 */
    public Building_Taverne(Monde monde, int locX, int locY, int sizeX, int sizeY, String tileMur, String tileSol, String fenOuvert, String fenFerme) {

        // The shell is built first so that the ownership scan below finds its walls and door.
        Building_Patron_Rectangle bpr = new Building_Patron_Rectangle(monde, locX, locY, sizeX, sizeY, tileMur, tileSol);
        //--------------------------------
        //         LE PNJ
        //--------------------------------
        
        //Le propriétaire de la taverne
        Human_Category hab=new Human_Category(monde,false, "fermier", "Un fermier", "A farmer", false, true, "./images/creatures/humans/farmer.gif", "./images/creatures/corpse.gif", "./sons/deathscream.wav");
        hab.setCooX(locX + 1);
        hab.setCooY(locY + 1);
        monde.grille[locX + 1][locY + 1].add(hab);

        //il possede toutes les entites se trouvant dans le bâtiment, sauf celles de classId 101
        for(int x=locX;x<=locX+sizeX;x++) {
            // Bounds are inclusive, so wall tiles and the door are scanned too; the door is taken
            // back out below. Only entities present now become possessions this way, since the
            // barrels and the bed are added later.
            for(int y=locY;y<=locY+sizeY;y++) {
                for(int i=0;i<monde.grille[x][y].size();i++) {

                    // Every object in a grid cell is assumed to be an Entite; the cast fails
                    // otherwise.
                    Entite e = (Entite)monde.grille[x][y].get(i);
                    if(e == hab) {
                        continue;
                    }
                    if(!hab.getPossessionsHM().containsKey(e.getId()) && e.getClassId()!=101) {
                        hab.getPossessionsHM().put(e.getId()," ");
                    }
                }
            }
        }


        //-----------------------------
        //       LES TONNEAUX
        //-----------------------------

        Gate porte=bpr.porte;
        porte.devientPublique(true);
        // Taking the door out of the possessions keeps testPossession from reacting to it, and
        // being public also exempts it from the guard case in CasusBelli.
        hab.getPossessionsHM().remove(porte.getId());
        Contenant to1=new Contenant (monde,true,false,true,0,true,false, "tonneau","Tonneau", "Barrel", true, "./images/contenant/tonneau.gif","./images/contenant/tonneauouvert.gif", "./sons/door_open.wav", "./sons/door_close.wav");
        Contenant to2=new Contenant (monde,true,false,true,0,true,false, "tonneau","Tonneau", "Barrel", true, "./images/contenant/tonneau.gif","./images/contenant/tonneauouvert.gif", "./sons/door_open.wav", "./sons/door_close.wav");
        Contenant to3=new Contenant (monde,true,false,true,0,true,false, "tonneau","Tonneau", "Barrel", true, "./images/contenant/tonneau.gif","./images/contenant/tonneauouvert.gif", "./sons/door_open.wav", "./sons/door_close.wav");
        Contenant to4=new Contenant (monde,true,false,true,0,true,false, "tonneau","Tonneau", "Barrel", true, "./images/contenant/tonneau.gif", "./images/contenant/tonneauouvert.gif", "./sons/door_open.wav", "./sons/door_close.wav");

        // The barrels sit at interior offsets 2 and 3 and the bed at (5, 3), so sizeX must be at
        // least 6 and sizeY at least 4 to keep them off the walls.
        monde.grille[locX+2][locY + 2].add(to1);
        monde.grille[locX+2][locY + 3].add(to2);
        monde.grille[locX+3][locY + 2].add(to3);
        monde.grille[locX+3][locY + 3].add(to4);
        // The barrels are created after the scan, so the owner is given through
        // setProprioContenantContenu rather than through possessions.
        to1.setProprioContenantContenu(hab);
        to2.setProprioContenantContenu(hab);
        to3.setProprioContenantContenu(hab);
        to4.setProprioContenantContenu(hab);

        //------------------------------
        //        LE LIT DU PROPRIO
        //------------------------------

        Contenant litProprio=new Contenant (monde,true,false,true, 0, true,false, "lit","Lit", "Bed", true,  "./images/contenant/bedbleu.gif", "./images/contenant/bedouvertbleu.gif", "./sons/drop.wav", "./sons/drop.wav");

            monde.grille[locX+5][locY + 3].add(litProprio);
            litProprio.setProprioContenantContenu(hab);
            // Listing the bed in entitesAGarderHM lets CasusBelli's guard case make the owner
            // react when it sees someone take or break it.
            hab.getEntitesAGarderHM().put(litProprio.getId()," ");


            porte.setTileFerme("./images/doors/thematique/8.gif");
            porte.setNom(porte.getNom() + " (taverne :" + hab.getNomPropre() + " )");
            porte.setNomE(porte.getNomE() + " (tavern :" + hab.getNomPropre() + " )");


    }

    
}
