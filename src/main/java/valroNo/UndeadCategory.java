/*
 * Builds undead creatures whose stats come from the species string passed to the constructor, and
 * poisons whoever eats one. The constructor sets shared traits first, then one species block fills
 * in stats and calls miseAJourCREATURE. Power and the id are derived only after that, so the order
 * of these steps matters. cloneUndeadCategory builds a creature from a fixed skeleton template and
 * copies this creature's properties over it.
 */
package valroNo;

import java.awt.Color;

public class UndeadCategory extends Creature {

	/**
	 * Species strings are compared exactly and case-sensitively. A species that matches no block
	 * keeps the superclass stats but still gets the enemy list, the power values and a new id.
	 */
	public UndeadCategory(Monde world,boolean mort,String espece,String nom,String nomE,boolean hostiliteBol,boolean visible,String tileStr,String tileStrMort,String cri){
		
		super( world, mort, espece, nom, nomE, hostiliteBol, visible, tileStr,tileStrMort, cri);

		// The class id must be set before the id request at the end of the constructor, which
		// passes getClassId().
		setClassId(159);

		// The if has no braces, so only enemy 150 depends on hostility. Enemies 157, 151, 152, 158
		// and 161 are added for every undead.
		if (hostiliteBol)
			getEnnemiHereditairesAL().add(Integer.valueOf(  150 ));
		getEnnemiHereditairesAL().add(Integer.valueOf(  157 ));
		getEnnemiHereditairesAL().add(Integer.valueOf(  151 ));
		getEnnemiHereditairesAL().add(Integer.valueOf(  152 ));
		getEnnemiHereditairesAL().add(Integer.valueOf(  158 ));
		getEnnemiHereditairesAL().add(Integer.valueOf(  161 ));
		
		setNightvision(true);

		// Defaults for all species. The ghost block later overrides manipulation and sapience, and
		// the dragon block overrides sapience, so these lines must stay before the species blocks.
		setPeutManipuler( true);
		setPeutParler( false);
		setSapiens(false);
		setNaturalEnvironnement(TypesStratMap.tousLesTypesNat());

		// Every species block sets hit points to constitution times 20, here 5*20 = 100. Each
		// block also copies the initial priority into the current one before calling
		// miseAJourCREATURE.
		if (getEspece().compareTo("lesser skeleton")==0){
			setNiveau(			1 );
			setForce(			3 );
			setDexterite(		6 );
			setIntelligence(	1 );
			setConstitution(	5 );
			setMaxHitPts( getConstitution()*20);
			setCurrentHitPts( getMaxHitPts());
			setVue(				4 );
			setRapidite(		1 );
			setPoids(		10 );
			setPrioriteInitiale(2);
			setPriorite(getPrioriteInitiale());
			setVolant(			false);
				
			miseAJourCREATURE();
			setCharAscii("u");
			setColAscii(Color.white);
			generateGold(1);
			setPasCommeUneMouche(true);
		}
		
		// Zombie: constitution 6 gives 120 hit points, and weight is 60 against the skeleton's 10.
		if (getEspece().compareTo("lesser zombi")==0){
			setNiveau(			1 );
			setForce(			3 );
			setDexterite(		5 );
			setIntelligence(	1 );
			setConstitution(	6 );
			setMaxHitPts( getConstitution()*20);
			setCurrentHitPts( getMaxHitPts());
			setVue(				5 );
			setRapidite(		1 );
			setPoids(		60 );
			setPrioriteInitiale(2);
			setPriorite(getPrioriteInitiale());
			setVolant(			false );
	
			miseAJourCREATURE();
			setCharAscii("u");
			setColAscii(Color.green);
			generateGold(1);
			setPasCommeUneMouche(true);
		}

		// The ghost is the only block that calls neither generateGold nor setPasCommeUneMouche,
		// and the only one that walks through walls. It starts with the healing spell, and 6*20
		// gives 120 hit points.
		if (getEspece().compareTo("lesser ghost")==0){
			setPeutManipuler( false);
			setSapiens(true);

			setNiveau(			4 );
			setForce(			4 );
			setDexterite(		8 );
			setIntelligence(	5 );
			setConstitution(	6 );
			setMaxHitPts( getConstitution()*20);
			setCurrentHitPts( getMaxHitPts());
			setVue(				6 );
			setRapidite(		1 );
			setPoids(			5 );
			setPrioriteInitiale(2);
			setPriorite(getPrioriteInitiale());
			setVolant(			true);
			setPasseMuraille(	true);
	
			miseAJourCREATURE();
			setCharAscii("U");
			setColAscii(Color.green);
			getMemSorts().add(new Spell("healing","Soin","Healing","./sons/magic_spell_casting.wav","./imagesGUI/sorts/soin.gif"));
			
		}
		
		// Mummy: 12*20 = 240 hit points and generateGold(5). It explicitly sets passing through
		// walls to false.
		if (getEspece().compareTo("mummy")==0){

			setNiveau(			10 );
			setForce(			9 );
			setDexterite(		5 );
			setIntelligence(	3 );
			setConstitution(	12 );
			setMaxHitPts( getConstitution()*20);
			setCurrentHitPts( getMaxHitPts());
			setVue(				3 );
			setRapidite(		1 );
			setPoids(			60);
			setPrioriteInitiale(2);
			setPriorite(getPrioriteInitiale());
			setVolant(			false );
			setPasseMuraille(	false );

			miseAJourCREATURE();
			setCharAscii("U");
			setColAscii(Color.white);
			generateGold(5);
			setPasCommeUneMouche(true);
		}



		// Dragon: 19*20 = 380 hit points and generateGold(100). It is the only block that
		// memorises two spells.
		if (getEspece().compareTo("undeaddragon")==0){
			
			setSapiens(true);

			setNiveau(			30 );
			setForce(			17 );
			setDexterite(		8 );
			setIntelligence(	5 );
			setConstitution(	19 );
			setMaxHitPts( getConstitution()*20);
			setCurrentHitPts( getMaxHitPts());
			setVue(				6 );
			setRapidite(		1 );
			setPoids(	3000 );
			setPrioriteInitiale(2);
			setPriorite(getPrioriteInitiale());
			setVolant(			true);
			setPasseMuraille(	false);
	
			miseAJourCREATURE();
			setCharAscii("U");
			setColAscii(Color.white);
			generateGold(100);
			getMemSorts().add(new Spell("healing","Soin","Healing","./sons/magic_spell_casting.wav","./imagesGUI/sorts/soin.gif"));
			getMemSorts().add(new Spell("firebolt","Trait de feu","Firebolt","./sons/magic_spell_casting.wav","./images/sorts/fire2.gif"));
		}




		// Runs after the species blocks so power uses the species intelligence, e.g. ghost 5*2 =
		// 10 and skeleton 1*2 = 2. Current power starts full.
		setMaxPower(getIntelligence()*2);
		setCurrentPower(getMaxPower());
		
		setId(Serialiseur.get_new_ID(getClassId()));
	
	}	
	
	@Override
	public UndeadCategory cloneUndeadCategory(){
		UndeadCategory leClone=new UndeadCategory(
				monde,										
				false,										
				"lesser skeleton",							
				"Un squelette",													
				"A skeleton",														
				true,										
				true,										
				"./images/creatures/undead/funkysquelette.gif",											
				"./images/creatures/bones.gif",	
				"./sons/gravel.wav"						 
				);
		leClone.setPasCommeUneMouche(getPasCommeUneMouche());
		leClone.setCoward( getCoward());
		leClone.setGardien( getGardien());
		leClone.setNaturalEnvironnement(getNaturalEnvironnement());
		leClone.setPeutManipuler( getPeutManipuler());
		leClone.setPeutParler( getPeutParler());
		leClone.setSapiens(getSapiens());
		
		leClone.setMemSorts( getMemSorts());
		leClone.setArmureEquipe( getArmureEquipe());
		leClone.setArmeEquipe( getArmeEquipe());
		leClone.setEquipementVect( getEquipementVect());

		leClone.setPasseMuraille( getPasseMuraille());
		leClone.setRegenere( getRegenere());
		leClone.setNightvision( getNightvision());
		
		leClone.setMaxPower( getMaxPower());
		leClone.setCurrentPower( getCurrentPower());
	
		leClone.setMort( getMort());
		leClone.setEspece( getEspece());
		leClone.setNom( getNom());
		leClone.setNomE( getNomE());
		leClone.setHostilite( getHostilite());
		leClone.setVisible( getVisible());
		leClone.setTileStr( getTileStr());
		leClone.setTileStrMort( getTileStrMort());
		leClone.setCri( getCri());
	
		leClone.setNiveau( getNiveau());
		leClone.setForce( getForce());
		leClone.setDexterite( getDexterite());
		leClone.setIntelligence( getIntelligence());
		leClone.setConstitution( getConstitution());
	
		leClone.setBaseAtk( getBaseAtk());
		leClone.setBaseDef( getBaseDef());
	
		leClone.setMaxHitPts( getMaxHitPts());
		leClone.setCurrentHitPts( getCurrentHitPts());
	
		leClone.setVue( getVue());
		leClone.setRapidite( getRapidite());
		leClone.setVolant( getVolant());
	
		leClone.setPoids( getPoids());
		leClone.setPrioriteInitiale(getPrioriteInitiale());
		leClone.setPriorite( getPriorite());
		leClone.setEnnemiHereditairesAL( getEnnemiHereditairesAL());

		leClone.setZoneAGarder(getZoneAGarder());
		leClone.setRacesHereditairesAL( getRacesHereditairesAL());
		
		leClone.setColAscii( getColAscii());
		leClone.setCharAscii( getCharAscii());
		leClone.setAquatique( getAquatique());
		leClone.setTerrien( getTerrien());
		return leClone;
	}
	
	@Override
	public void effetNourriture(Entite mangeur,Monde monde){
		
		// The messages, one French and one English, appear only when the eater is the player
		// object, compared by reference. The poison applies to any eater.
		if (mangeur==monde.perso){
			monde.message("C est immonde, vous vous sentez mal",false,"red");
			monde.message("You are a filthy person who feel very sick now",true,"red");
		}
		// Poison stacks. Damage rises by 5, and the duration rises by a random 1 to 100, because
		// Math.random()*100+1 lies in [1,101) and the cast truncates.
		mangeur.setDegatPoisonned(mangeur.getDegatPoisonned()+5);
		mangeur.setPoisonned(true);
		mangeur.setDureeEffetPoisonned(mangeur.getDureeEffetPoisonned()+(int)(Math.random()*100+1));
	}	

}
