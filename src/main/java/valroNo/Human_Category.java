/*
 * Builds human creatures on top of Creature. The constructor passes its arguments up and sets
 * class id 161, the enemy code 157, traits and terrain codes. It then sets stats and gear by an
 * exact match on the species string "garde", "fermier" or "marchand". After the branches every
 * human gets an unlit torch, power from intelligence and an id from Serialiseur, in that order.
 * cloneHuman_Category copies state onto a fresh instance, and effetNourriture lowers the eater's
 * hunger when a human body is eaten.
 */
package valroNo;

import java.awt.Color;
import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.Vector;

public class Human_Category extends Creature
{

    ////////////
    //Methodes//
    ////////////
    
    // Constructeur

    public Human_Category(Monde world,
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


    setClassId(161);
    
    getEnnemiHereditairesAL().add(157); //goblinoid

    // Player code 150 is listed as an enemy only when the human is built hostile.
    if (hostiliteBol) {	getEnnemiHereditairesAL().add(150); } /*player*/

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
    
    // Each human gets a generated human proper name before any species setup runs.
    setNomPropre(GenNomsPropres.genNomHumain());
    
    //garde
    if ( getEspece().compareTo("garde") == 0 ) { 
    // Garde: constitution 7 gives 140 hit points, and intelligence 5 later gives 10 power.
    setNiveau(6);
    setForce(7);
    setDexterite(5);
    setIntelligence(5);
    setConstitution(7);
    setMaxHitPts(getConstitution() * 20);
    setCurrentHitPts(getMaxHitPts());
    setVue(7);
    setRapidite(1);
    setPoids(70);
    setPrioriteInitiale(1);
    setPriorite(getPrioriteInitiale());
    setVolant(false);
    miseAJourCREATURE();
    setCharAscii("@"); 
    setColAscii(new Color(178,34,34));
    generateGold(20);
      
    
    ////equipement
    Arme a1 = new Arme(false, "polearm","Arme d hast","Polearm",0, true, "./images/weapons/polearm.gif");
    // Each piece is both put in the inventory and set as the equipped item, so the weapon, armor
    // and shield are carried and in use from the start.
    getEquipementVect().add(a1);
    setArmeEquipe(a1); 
    Armure am1 = new Armure(false, "mail","Cotte de mailles", "Mail armor",0, true, "./images/armors/mail.gif");
    getEquipementVect().add(am1);
    setArmureEquipe(am1);
    
    Bouclier bou = new Bouclier(false, "normalshield","Bouclier moyen","Standard Shield",0, true, "./images/boucliers/shield6.gif");
    getEquipementVect().add(bou);
    setBouclierEquipe(bou);  
    


    // Guards are flagged with setPasCommeUneMouche and setGardien, and the clone copies both flags
    // across.
    setPasCommeUneMouche(true);
    setGardien(true);

    }    
    
    //fermier
    if ( getEspece().compareTo("fermier") == 0 ) { 
        // Fermier: constitution 4 gives 80 hit points, and intelligence 4 gives 8 power.
        setNiveau(1);
        setForce(6);
        setDexterite(5);
        setIntelligence(4);
        setConstitution(4);
        setMaxHitPts(getConstitution() * 20);
        setCurrentHitPts(getMaxHitPts());
        setVue(7);
        setRapidite(1);
        setPoids(70);
        setPrioriteInitiale(1);
        setPriorite(getPrioriteInitiale());
        setVolant(false);
        miseAJourCREATURE();
        setCharAscii("@");	
        setColAscii( new Color(184,134,11));


        generateGold(2);
        
        // Race names are stored as strings here, while the enemy list holds numeric codes.
        getRacesHereditairesAL().add("wolf");
        getRacesHereditairesAL().add("warg"); 


        ////equipement
        Arme fourche = new Arme(false, "fourche","Une fourche","Fork",0, true, "./images/weapons/fourche.gif");
        getEquipementVect().add(fourche);
        setArmeEquipe(fourche); 


         }     
    
    //marchand
    if ( getEspece().compareTo("marchand") == 0 ) { 
        // Marchand: constitution 40 gives 800 hit points, and intelligence 15 gives 30 power, far
        // above the other two species.
        setNiveau(100);
        setForce(37);
        setDexterite(27);
        setIntelligence(15);
        setConstitution(40);
        setMaxHitPts(getConstitution() * 20);
        setCurrentHitPts(getMaxHitPts());
        setVue(7);
        setRapidite(2);
        setPoids(70);
        setPrioriteInitiale(2);
        setPriorite(getPrioriteInitiale());
        setVolant(false);
        miseAJourCREATURE();
        setCharAscii("@");	
        setColAscii(Color.yellow);
        
        
        // The gold amount scales with the world's danger value: a calculDanger() of 3 asks for
        // 750. It reads the inherited monde rather than the world argument.
        generateGold_EN_A_TOUJOURS(250 * monde.calculDanger() );
       
      
        
        // programme general d'equipement
        Catalog.equiperCreatureArme(this);
        Catalog.equiperCreatureArmure(this);
        Catalog.equiperCreatureOutil(this);
        Catalog.equiperCreatureComestible(this);
        
        
        //le coffre du commerce
        Contenant coffreC = new Contenant(monde,
                 false, // contenu aleatoire
                 true, // verrouillable
                 false, // deverrouille
                 0, // complexite de la serrure
                 false, // ouvert
                 false, // casse
                 //Entite
                 "coffrestandard","Coffre de marchand","Trader's chest",true, //visible
                 "./images/contenant/coffrestandardferme.gif","./images/contenant/coffrestandardouvert.gif",
                 "./sons/oldedoor_open.wav","./sons/oldedoor_close.wav"
                );       
        
        // The chest is built unlocked and closed, then filled through fillChest before its
        // contents are filtered.
        coffreC.fillChest(monde, true, true, 30, -1 );    

        //enleve l'OR present dans le coffre
        if ( !coffreC.getContenu().isEmpty() ) 
        {
        // The loop walks a clone of the contents Vector, so removing items from the real contents
        // does not disturb the enumeration.
        Enumeration e = ((Vector) coffreC.getContenu().clone()).elements();

            while(e.hasMoreElements()) {    try{
                                            Entite objet = ((Entite)e.nextElement());
                                            // Items with class id 73, the id Gold sets, are taken
                                            // out of the chest. Every item seen, whether removed
                                            // or kept, is marked identified. An empty chest skips
                                            // the loop, and a NoSuchElementException from the
                                            // enumeration is swallowed.
                                            if ( objet.isClassId(73)) { coffreC.getContenu().remove(objet); }
                                            objet.setIdentified(true);
                                            }
                                    catch(NoSuchElementException exc) {;}//rien
                                      }
            }      
        
         // The chest is recorded three ways: its id becomes a key in the possessions map with a
         // single space as value, it is set as the trade chest, and it is added as an inventory
         // item.
         getPossessionsHM().put(coffreC.getId()," ");
         setCoffreCommerce(coffreC);
         getEquipementVect().add(coffreC);
                   
         }


          // This runs for every human, including a species that matches none of the branches, so
          // every human carries an unlit torch.
          Outil torch = new Outil(false, "torche","Une torche", "Torch", 0, true, "./images/outils/torche.gif");
          torch.setAlume(false);
          getEquipementVect().add(torch);

          // Power is twice intelligence and is taken after the species branch, so that branch's
          // intelligence counts. The id is requested last, once the class id is set.
          setMaxPower(getIntelligence() * 2 );
          setCurrentPower(getMaxPower());
    
          //Enregistrement dans la base de donnees
          setId(Serialiseur.get_new_ID(getClassId()));  
    
    }


    // Méthodes

    public Human_Category cloneHuman_Category()
    {
       // The constructor is given species "lesser skeleton", which matches no branch, so only the
       // shared setup and the torch run. The setters below then overwrite its state from this
       // instance, and the clone keeps its own new id.
       Human_Category leClone = new Human_Category(monde, 
       		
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
       // A new human proper name is generated rather than copied from the source.
       leClone.setNomPropre( GenNomsPropres.genNomHumain() );
       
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
       // This replaces the enemy list built by the constructor, including the player code added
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
     * Hunger falls by weight times 20 and never goes below 0. A human of weight 70 removes 1400,
     * so hunger 900 becomes 0.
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
        
        // The message is shown only when the eater is the world's perso, first in French and then
        // in English; any other eater gets no message.
        if ( mangeur == monde.perso) {    monde.message("Vous devriez avoir honte de manger ça...(diminution de "+getPoids()*20+" points de faim)",false,"green");
                                   monde.message("How can you eat that !? Shame on you...(you lose "+getPoids()*20+" hunger points)",true,"green");}

    }
}
