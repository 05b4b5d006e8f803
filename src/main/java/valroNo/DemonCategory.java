/*
 * Defines the demon creature kind. The constructor tags it with class id 154, lists the class ids
 * it fights, and grants night vision, speech and manipulation. The "balrog" species also gets its
 * full stats, spells and gold, and power and a fresh id are set last. cloneDemonCategory builds a
 * new demon and copies this one's attributes onto it through setters. effetNourriture lowers an
 * eater's hunger by twenty times the demon's weight.
 */
package valroNo;

import java.awt.Color;

/**
 *  Les démons
 */
public class DemonCategory extends Creature 
{
	   	
		/**
	 * Constructeur
	 * @param world
	 * @param mort
	 * @param espece
	 * @param nom
	 * @param nomE
	 * @param hostiliteBol
	 * @param visible
	 * @param tileStr
	 * @param tileStrMort
	 * @param cri
	 */
		public DemonCategory(Monde world, boolean mort, String espece, String nom,String nomE,boolean hostiliteBol, boolean visible,String tileStr, String tileStrMort,String cri)
		{
		super(world,mort, espece, nom,nomE,hostiliteBol, visible, tileStr, tileStrMort,cri);
		
		
		// The class id is set before the enemy list and before Serialiseur.get_new_ID at the end,
		// which is called with it to obtain the id.
		setClassId(154);	
		
		//ennemis
		if(hostiliteBol==true)getEnnemiHereditairesAL().add(Integer.valueOf(150));//PLAYER
		
		getEnnemiHereditairesAL().add(Integer.valueOf(151));//ANIMAL
		getEnnemiHereditairesAL().add(Integer.valueOf(152));//CRITTER
		getEnnemiHereditairesAL().add(Integer.valueOf(158));//HUMANOID
		getEnnemiHereditairesAL().add(Integer.valueOf(161));//HUMAN
		getEnnemiHereditairesAL().add(Integer.valueOf(163));//ELF
		getEnnemiHereditairesAL().add(Integer.valueOf(164));//DWARF
		
		
	
		
		
		setNightvision(true);//Vision nocturne
		
		setPeutManipuler(true);
		setPeutParler(true);
		setSapiens(true);
		
	
	    
		setNaturalEnvironnement(TypesStratMap.tousLesTypesNat());
		
		
		// Only the exact species "balrog" gets stats here; any other species keeps whatever the
		// Creature constructor gave it.
		if(getEspece().compareTo("balrog")==0){
			setNiveau(100);
			setForce(37);
			setDexterite(27);
			setIntelligence(15);
			setConstitution(40);
			// With constitution 40 this gives 40 × 20 = 800 hit points, and current hit points
			// start full.
			setMaxHitPts(getConstitution()*20);
			setCurrentHitPts(getMaxHitPts());
			setVue(6);
			setRapidite(2);//cycles
			setPoids(5000);
			setPrioriteInitiale(2);
			setPriorite(getPrioriteInitiale());
			setVolant(true);
			
			
			miseAJourCREATURE();
			
			
			setCharAscii("E");
			setColAscii(Color.red);
			
			generateGold(250);
			
			getMemSorts().add(new Spell("healing","Soin","Healing","./sons/magic_spell_casting.wav","./imagesGUI/sorts/soin.gif"));
			getMemSorts().add(new Spell("firebolt","Trait de feu","Firebolt","./sons/magic_spell_casting.wav","./images/sorts/fire2.gif"));
	
		
		}
		
		// Power is derived after the species block so that the balrog's intelligence counts: 15 ×
		// 2 gives 30 power, which is also the starting current power.
		setMaxPower(getIntelligence()*2);	
		setCurrentPower(getMaxPower());
		
		
		
		
		setId(Serialiseur.get_new_ID(getClassId()));	
		}
	
	
		
		/**
		 * Clonage de la categorie
		 */
		@Override
		public DemonCategory cloneDemonCategory()
		{
			// These constructor arguments only serve to build a demon; every attribute below is
			// then overwritten from this one, so the clone's species, names, tiles and stats come
			// from the source. The id is not copied, so the clone keeps the new one its
			// constructor requested.
			DemonCategory leClone=new DemonCategory(monde,false, "lesser skeleton", "Un squelette","A skeleton", true, true,"./images/creatures/undead/funkysquelette.gif", "./images/creatures/bones.gif","./sons/gravel.wav");
			
					leClone.setPasCommeUneMouche(this.getPasCommeUneMouche());
					leClone.setCoward(this.getCoward());
					leClone.setGardien(this.getGardien());					
					leClone.setNaturalEnvironnement(this.getNaturalEnvironnement());				
					leClone.setPeutManipuler(this.getPeutManipuler());
					leClone.setPeutParler(this.getPeutParler());
					leClone.setSapiens(this.getSapiens());
					leClone.setMemSorts(this.getMemSorts());					
					leClone.setArmureEquipe(this.getArmureEquipe());					
					leClone.setArmeEquipe(this.getArmeEquipe());	
					leClone.setEquipementVect(this.getEquipementVect());				
					leClone.setPasseMuraille(this.getPasseMuraille());
					leClone.setRegenere(this.getRegenere());
					leClone.setNightvision(this.getNightvision());
					leClone.setMaxPower(this.getMaxPower());				
					leClone.setCurrentPower(this.getCurrentPower());
					leClone.setMort(this.getMort());
					leClone.setEspece(this.getEspece());
					leClone.setNom(this.getNom());	
					leClone.setNomE(this.getNomE());
					leClone.setHostilite(this.getHostilite());
					leClone.setVisible(this.getVisible());
					leClone.setTileStr(this.getTileStr());
					leClone.setTileStrMort(this.getTileStrMort());
					leClone.setCri(this.getCri());
									
					
					leClone.setNiveau(this.getNiveau());
					leClone.setForce(this.getForce());
					leClone.setDexterite(this.getDexterite());
					leClone.setIntelligence(this.getIntelligence());
					leClone.setConstitution(this.getConstitution());
					leClone.setBaseAtk(this.getBaseAtk());
					leClone.setBaseDef(this.getBaseDef());
					
					leClone.setMaxHitPts(this.getMaxHitPts());
					leClone.setCurrentHitPts(this.getCurrentHitPts());
					leClone.setVue(this.getVue());				
					leClone.setRapidite(this.getRapidite());
					leClone.setVolant(this.getVolant());
					
					leClone.setPoids(this.getPoids());				
					leClone.setPrioriteInitiale(this.getPrioriteInitiale());
					leClone.setPriorite(this.getPriorite());					
					leClone.setEnnemiHereditairesAL(this.getEnnemiHereditairesAL());					
					leClone.setZoneAGarder(this.getZoneAGarder());					
					leClone.setAquatique(this.getAquatique());
					leClone.setTerrien(this.getTerrien());
					leClone.setRacesHereditairesAL(this.getRacesHereditairesAL());					
					leClone.setColAscii(this.getColAscii());
					leClone.setCharAscii(this.getCharAscii());
					

					return leClone;
					
		
		}
		
		
		
		/**
		 * Effet de la nourriture
		 * @param mangeur
		 * @param monde
		 */
		@Override
		public void effetNourriture(Entite mangeur,Monde monde){
			
					
			
					// Hunger drops by weight × 20 and stops at 0: a balrog of weight 5000 removes
					// 100000 points, so an eater with less hunger than that ends at 0.
					if(mangeur.getFaim()-this.getPoids()*20>=0)
					mangeur.setFaim(mangeur.getFaim()-this.getPoids()*20);//baisse de la faim
					else mangeur.setFaim(0);//pas regime du tout													
					
					// Messages appear only when the player is the eater; the French and the
					// English line are both sent, the second with the flag set to true.
					if(mangeur==monde.perso){
								
							 monde.message("Plutot gouteux...(diminution de "+this.getPoids()*20+" points de faim)",false,"green");
				    		 monde.message("Weird taste...(you lose "+this.getPoids()*20+" hunger points)",true,"green");
				    		 
						}
			
					
		}
		
}
