/*
 * Builds goblinoid creatures on top of Creature. The constructor passes its arguments up, tags the
 * instance with class id 157 and adds the enemy codes, traits and terrain codes shared by
 * goblinoids. It then sets stats and gear by an exact match on the species string. Only after that
 * does it derive power and ask Serialiseur for an id. cloneGoblinoidCategory makes a fresh
 * instance and copies the source's state onto it through setters, and effetNourriture handles a
 * goblinoid body being eaten.
 */
package valroNo;

import java.awt.Color;

public class GoblinoidCategory extends Creature
{
    ////////////
    //Methodes//
    ////////////
    
    // Constructeur

    public GoblinoidCategory(Monde world,
						//Entite		
				        boolean mort,
				        String espece,
				        String nom,
				        String nomE,
				        boolean hostiliteBol, //plutot boolean que String, parce que sinon il y a double code avec hostiliteEspece
				        boolean visible,
				        String tileStr,
				        String tileStrMort,
				        String cri
				        )

    {super(world
		,
	    mort,
        espece,
        nom,
        nomE,
        hostiliteBol,
        visible,
        tileStr,
        tileStrMort,
        cri);

    // The class id has to be in place before the last step, which passes getClassId() to
    // Serialiseur.get_new_ID to obtain this instance's id.
    setClassId(157);

    getEnnemiHereditairesAL().add(161); //HUMAN
    getEnnemiHereditairesAL().add(163); //ELF
    getEnnemiHereditairesAL().add(164); //DWARF    
    // Player code 150 joins the enemy list only when the goblinoid is built hostile, so a peaceful
    // one gets no player code from this constructor.
    if (hostiliteBol){
    	getEnnemiHereditairesAL().add(150); //PLAYER
    }
    
    //HUMAIN
    setPeutManipuler(true);
    setPeutParler(true);
    setSapiens(true);	
    //environnement
    getNaturalEnvironnement().add(1);//PLAINE
    getNaturalEnvironnement().add(2);//FORET
    getNaturalEnvironnement().add(3);//MONTAGNE
    getNaturalEnvironnement().add(4);//DESERT
    getNaturalEnvironnement().add(5);//COTE
    getNaturalEnvironnement().add(7);//MARAIS
    
    // A proper name is drawn from the goblinoid name generator for every instance, whatever the
    // species string is.
    setNomPropre(GenNomsPropres.genNomGobelinoid());
   
    
    //lesser orc
    if ( getEspece().compareTo("lesser orc") == 0 ) { 
    // Reached only when the species equals "lesser orc" exactly, since compareTo is case
    // sensitive. Hit points are constitution times 20, so 5 gives 100 max, and current hit points
    // start at that maximum.
    setNiveau(2);
    setForce(6);
    setDexterite(5);
    setIntelligence(5);
    setConstitution(5);
    setMaxHitPts(getConstitution() * 20);
    setCurrentHitPts(getMaxHitPts());
    setVue(6);
    setRapidite(1);
    setPoids(60);
    setPrioriteInitiale(2);
    setPriorite(getPrioriteInitiale());
    setVolant(false);
    // miseAJourCREATURE is called after level and characteristics are set, so it sees this
    // species' values rather than the defaults.
    miseAJourCREATURE();
    setCharAscii("G");	
    setColAscii(Color.white);
    generateGold(2);
    
    ////equipement
    Outil torch = new Outil(false, "torche","Une torche", "Torch", 0, true, "./images/outils/torche.gif");
    // The torch goes into the inventory unlit.
    torch.setAlume(false);
    getEquipementVect().add(torch);
    getEquipementVect().add( new Boisson(false, "mediumhealingpotion","potion","potion",true, "./images/comestible/potionrouge.gif") );       

    // Codes 163 and 164 were already added above for every goblinoid, so a lesser orc appends them
    // a second time.
    getEnnemiHereditairesAL().add(163); //ELF
    getEnnemiHereditairesAL().add(164); //DWARF
 
    }  
    
    //gobelin
    if ( getEspece().compareTo("gobelin") == 0 ) { 
        // Gobelin branch: constitution 4 gives 80 hit points. It gets a torch but no potion and no
        // extra enemy codes. A species matching neither string keeps whatever stats Creature set.
        setNiveau(1);
        setForce(3);
        setDexterite(6);
        setIntelligence(6);
        setConstitution(4);
        setMaxHitPts(getConstitution() * 20);
        setCurrentHitPts(getMaxHitPts());
        setVue(5);
        setRapidite(1);
        setPoids(40);
        setPrioriteInitiale(1);
        setPriorite(getPrioriteInitiale());
        setVolant(false);
        miseAJourCREATURE();
        setCharAscii("g");	
        setColAscii(Color.white);
        generateGold(2);
        
        ////equipement
        Outil torch = new Outil(false, "torche","Une torche", "Torch", 0, true, "./images/outils/torche.gif");
        torch.setAlume(false);
        getEquipementVect().add(torch);
     
        }   
    
    // Power is derived after the species branch so it uses that branch's intelligence: 5 gives 10
    // for a lesser orc, and 6 gives 12 for a gobelin.
    setMaxPower(getIntelligence() * 2 );
    setCurrentPower(getMaxPower());
    
    //Enregistrement dans la base de donnees
    setId(Serialiseur.get_new_ID(getClassId()));
    
    }


    // Méthodes
	
    public GoblinoidCategory cloneGoblinoidCategory()
    {
       // The constructor is given species "lesser skeleton", which matches neither branch, so no
       // stats, gold or gear are generated for it. The setters below then overwrite its state from
       // this instance, while the clone keeps the new id its constructor requested.
       GoblinoidCategory leClone = new GoblinoidCategory(monde, 
       		
    		   false,
               "lesser skeleton", 
               "Un squelette", 
               "A skeleton", 
               true,
               true,
               "./images/creatures/undead/funkysquelette.gif",
               "./images/creatures/bones.gif",
               "./sons/gravel.wav");
       
       leClone.setPasCommeUneMouche(getPasCommeUneMouche());
       leClone.setCoward(getCoward());
       leClone.setGardien(getGardien());
       // The clone gets a freshly generated proper name instead of the source's.
       leClone.setNomPropre(GenNomsPropres.genNomGobelinoid() );
       
       leClone.setNaturalEnvironnement(getNaturalEnvironnement());
       leClone.setPeutManipuler(getPeutManipuler());		       
       leClone.setPeutParler(getPeutParler());		       
       leClone.setSapiens(getSapiens());		       
       leClone.setMemSorts(getMemSorts());		       
	   leClone.setArmureEquipe(getArmureEquipe());		       
	   leClone.setArmeEquipe(getArmeEquipe());		       
	   leClone.setEquipementVect(getEquipementVect());		       
	   leClone.setPasseMuraille(getPasseMuraille());		       
	   leClone.setRegenere(getRegenere());		       
	   leClone.setNightvision(getNightvision());	
	   leClone.setMaxPower(getMaxPower() );
       leClone.setCurrentPower(getCurrentPower() );
       leClone.setMort(getMort());		       
       leClone.setEspece(getEspece());		       
       leClone.setNom(getNomONLY());		       
       leClone.setNomE(getNomEONLY());		       
       leClone.setHostilite(getHostilite());		       
       leClone.setVisible(getVisible());		       
       leClone.setTileStr(getTileStr());		       
       leClone.setTileStrMort(getTileStrMort());		       
       leClone.setCri(getCri());		       
       leClone.setNiveau(getNiveau());		       
       leClone.setForce(getForce());		       
       leClone.setDexterite(getDexterite());		       
       leClone.setIntelligence(getIntelligence());		       
       leClone.setConstitution(getConstitution());		       
       leClone.setBaseAtk(getBaseAtk());		       
       leClone.setBaseDef(getBaseDef());		       
       leClone.setMaxHitPts(getMaxHitPts());		       
       leClone.setCurrentHitPts(getCurrentHitPts());		       
       leClone.setVue(getVue());		       
       leClone.setRapidite(getRapidite());		       
       leClone.setVolant(getVolant());		       
       leClone.setPoids(getPoids());		       
       leClone.setPrioriteInitiale(getPrioriteInitiale());		       
       leClone.setPriorite(getPriorite());		       
       // This replaces the enemy list the constructor built, including the player code it added
       // because hostility was passed as true.
       leClone.setEnnemiHereditairesAL(getEnnemiHereditairesAL());		       
       leClone.setZoneAGarder(getZoneAGarder());		       
       leClone.setRacesHereditairesAL(getRacesHereditairesAL());		       
       leClone.setColAscii(getColAscii());		       
       leClone.setCharAscii(getCharAscii());
       leClone.setAquatique(getAquatique() );
       leClone.setTerrien(getTerrien() );  
       
       return leClone;
    }    
    
    /**
     * Lowers the eater's hunger by weight times 20, stopping at 0. A lesser orc of weight 60
     * removes 1200, so hunger 1000 drops to 0 and hunger 1500 drops to 300.
     */
    public void effetNourriture(Entite mangeur, Monde monde)
    {	
        //mangeur n'est pas toujours la players, si une crea veut manger un tas de champignons pas exemple
        if ( mangeur.getFaim() - getPoids()*20 >= 0 ) {
        	mangeur.setFaim(mangeur.getFaim() - getPoids()*20);
        }
        else {
        	mangeur.setFaim(0);
        }
        
        // Messages are sent only when the eater is the world's perso, once in French and once in
        // English, with the boolean argument differing between the two. The monde parameter hides
        // the inherited field inside this method.
        if ( mangeur == monde.perso) {    monde.message("Ca a un gout bizarre...(diminution de "+getPoids()*20+" points de faim)",false,"green");
                                   monde.message("Weird taste...(you lose "+getPoids()*20+" hunger points)",true,"green");}

    }
	
	
}
