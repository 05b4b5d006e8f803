/*
 * Builds humanoid creatures on Creature with class id 158. Shared traits are set first, and
 * hostile humanoids also get the player enemy code. The only species branch, "troll", then adds
 * terrain codes, regeneration, night vision, stats, gold and a healing spell. Power and the
 * Serialiseur id follow for every species. cloneHumanoidCategory copies state onto a fresh
 * instance, and effetNourriture lowers an eater's hunger.
 */
package valroNo;

import java.awt.Color;

public class HumanoidCategory extends Creature
{
    ////////////
    //Methodes//
    ////////////
    
    // Constructeur

    public HumanoidCategory(Monde world,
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

    setClassId(158);
    
    // No racial enemy codes are added here, so a peaceful humanoid starts with no enemy codes from
    // this constructor.
    if (hostiliteBol){
    	getEnnemiHereditairesAL().add(150); /*player*/
    }
    
    //HUMAIN
    setPeutManipuler(true);
    setPeutParler(true);
    setSapiens(true);   
    
    //troll
    if ( getEspece().compareTo("troll") == 0 ) { 
    //environnement
    getNaturalEnvironnement().add(1);//PLAINE
    // Terrain codes are added only inside the troll branch, so any other species gets none here.
    // Code 4 is not among those given to trolls.
    getNaturalEnvironnement().add(2);//FORET
    getNaturalEnvironnement().add(3);//MONTAGNE
    getNaturalEnvironnement().add(5);//COTE
    getNaturalEnvironnement().add(7);//MARAIS
    setNightvision(true);
    setRegenere(true);
    setNiveau(7);
    setForce(8);
    setDexterite(7);
    setIntelligence(3);
    setConstitution(8);
    // Constitution 8 gives 160 hit points. Weight 200 makes a troll body worth 4000 hunger points
    // in effetNourriture.
    setMaxHitPts(getConstitution() * 20);
    setCurrentHitPts(getMaxHitPts());
    setVue(5);
    setRapidite(2);
    setPoids(200);
    setPrioriteInitiale(2);
    setPriorite(getPrioriteInitiale());
    setVolant(false);
    miseAJourCREATURE();
    setCharAscii("t");
    setColAscii(Color.green);
    generateGold(10);  

    // The healing spell goes into the memorized spells, which the clone receives through
    // setMemSorts.
    getMemSorts().add( new Spell("healing","Soin","Healing","./sons/magic_spell_casting.wav","./imagesGUI/sorts/soin.gif"));

     }    
   
    
    
    
      // Power is twice intelligence, so a troll's intelligence of 3 gives 6.
      setMaxPower(getIntelligence() * 2 );
      setCurrentPower(getMaxPower());
    
      //Enregistrement dans la base de donnees
      setId(Serialiseur.get_new_ID(getClassId()));    
    
    }


    // Méthodes

    public HumanoidCategory cloneHumanoidCategory()
    {
       // The "lesser skeleton" species matches no branch, so this constructor gives the clone no
       // terrain codes, spell or gold before the setters copy the source's state.
       HumanoidCategory leClone = new HumanoidCategory(monde, 
       		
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
       // No new proper name is generated for this clone.
       leClone.setGardien(getGardien());
       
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
       // Names are copied with getNom and getNomE.
       leClone.setNom(getNom());		       
       leClone.setNomE(getNomE());		       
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
       leClone.setEnnemiHereditairesAL(getEnnemiHereditairesAL());		       
       leClone.setZoneAGarder(getZoneAGarder());		       
       leClone.setRacesHereditairesAL(getRacesHereditairesAL());		       
       leClone.setColAscii(getColAscii());		       
       leClone.setCharAscii(getCharAscii()); 
       leClone.setAquatique(getAquatique() );
       leClone.setTerrien(getTerrien() );    
       
       return leClone;
    }    
    
    public void effetNourriture(Entite mangeur, Monde monde)
    {	
        //mangeur n'est pas toujours la players, si une crea veut manger un tas de champignons pas exemple
        if ( mangeur.getFaim() - getPoids()*20 >= 0 ) {
        	// Hunger drops by weight times 20 and stops at 0; for a troll of weight 200 that is
        	// 4000.
        	mangeur.setFaim(mangeur.getFaim() - getPoids()*20);
        }
        else {
        	mangeur.setFaim(0);
        }
        
        // Only the world's perso gets the two messages, and the French and English texts differ in
        // wording.
        if ( mangeur == monde.perso) {    monde.message("Plutot gouteux...(diminution de "+getPoids()*20+" points de faim)",false,"green");
                                   monde.message("Weird taste...(you lose "+getPoids()*20+" hunger points)",true,"green");}

    }
	
	
}
