/*
 * Builds an elf-type creature. The constructor passes its arguments to Creature, then sets a class
 * id, hereditary enemies, abilities, allowed environments, a generated proper name and power, and
 * finally requests an id. cloneElf_Category copies the creature by building a new instance and
 * copying its attributes across with setters. effetNourriture applies the effect of eating this
 * creature to whoever eats it.
 */
package valroNo;

public class Elf_Category extends Creature {
    public Elf_Category(Monde world, boolean mort, String espece, String nom,
                    String nomE, boolean hostiliteBol, boolean visible,
                    String tileStr, String tileStrMort, String cri) {
       super(world, mort, espece, nom, nomE, hostiliteBol, visible, tileStr, tileStrMort, cri) ;

       // The class id has to be set before setId below, because the id is requested from
       // Serialiseur using getClassId().
       setClassId (163) ;

       getEnnemiHereditairesAL().add (new Integer (157)) ;

       // Hostile instances get one more hereditary enemy, so the list holds 157 alone, or 157 and
       // 150.
       if (hostiliteBol) getEnnemiHereditairesAL().add (new Integer (150)) ;

       setPeutManipuler(true) ;
       setPeutParler(true) ;
       setSapiens (true);

       getNaturalEnvironnement().add (new Integer (1)) ;
       getNaturalEnvironnement().add (new Integer (2)) ;
       getNaturalEnvironnement().add (new Integer (3)) ;
       getNaturalEnvironnement().add (new Integer (4)) ;
       getNaturalEnvironnement().add (new Integer (5)) ;
       getNaturalEnvironnement().add (new Integer (7)) ;

       setNomPropre(GenNomsPropres.genNomElf());
       // Power follows intelligence as it stands after the superclass constructor: intelligence 9
       // gives a maximum of 18, and the creature starts at full power.
       setMaxPower (getIntelligence()*2) ;
       setCurrentPower (getMaxPower()) ;

       setId (Serialiseur.get_new_ID (getClassId())) ;

       }

       public Elf_Category cloneElf_Category () {
        Elf_Category leClone ;
	// Every one of these arguments is overwritten by the setters below. Running the constructor
	// still gives the clone its own new id. Because hostility is passed as true, the clone's enemy
	// list also briefly holds 150, until it is replaced below.
	leClone = new Elf_Category (monde ,
                               false,
                               "lesser skeleton",
                               "Un squelette",
                               "A skeleton",
                               true,
                               true,
                               "./images/creatures/undead/funkysquelette.gif",
                               "./images/creatures/bones.gif",
                               "./sons/gravel.wav") ;
				leClone.setPasCommeUneMouche (getPasCommeUneMouche()) ;
				leClone.setCoward (getCoward()) ;
				leClone.setGardien (getGardien()) ;
				// The clone gets a newly generated proper name instead of this creature's name.
				leClone.setNomPropre (GenNomsPropres.genNomElf()) ;
				// These setters receive the same list and equipment objects the getters return; no
				// copy is made here.
				leClone.setNaturalEnvironnement (getNaturalEnvironnement()) ;
				leClone.setPeutManipuler (getPeutManipuler()) ;
        leClone.setPeutParler (getPeutParler()) ;
        leClone.setSapiens (getSapiens()) ;
				leClone.setMemSorts (getMemSorts()) ;
				leClone.setArmureEquipe (getArmureEquipe()) ;
				leClone.setArmeEquipe (getArmeEquipe()) ;
				leClone.setEquipementVect (getEquipementVect()) ;
				leClone.setPasseMuraille (getPasseMuraille()) ;
				leClone.setRegenere (getRegenere()) ;
				leClone.setNightvision (getNightvision()) ;
				// Copying power replaces the value the constructor derived from the clone's
				// starting intelligence.
				leClone.setMaxPower (getMaxPower()) ;
				leClone.setCurrentPower (getCurrentPower()) ;
        leClone.setMort (getMort()) ;
        leClone.setEspece (getEspece()) ;
        leClone.setNom (getNomONLY()) ;
        leClone.setNomE(getNomEONLY()) ;
        leClone.setHostilite (getHostilite()) ;
        leClone.setVisible (getVisible()) ;
        leClone.setTileStr (getTileStr()) ;
        leClone.setTileStrMort (getTileStrMort()) ;
        leClone.setCri (getCri()) ;
        leClone.setNiveau (getNiveau()) ;
        leClone.setForce (getForce()) ;
        leClone.setDexterite (getDexterite()) ;
        leClone.setIntelligence (getIntelligence()) ;
        leClone.setConstitution (getConstitution()) ;
        leClone.setBaseAtk (getBaseAtk()) ;
        leClone.setBaseDef (getBaseDef()) ;
        leClone.setMaxHitPts (getMaxHitPts()) ;
        leClone.setCurrentHitPts (getCurrentHitPts()) ;
        leClone.setVue (getVue()) ;
        leClone.setRapidite (getRapidite()) ;
        leClone.setVolant (getVolant()) ;
        leClone.setPoids (getPoids()) ;
        leClone.setPrioriteInitiale (getPrioriteInitiale()) ;
        leClone.setPriorite (getPriorite()) ;
        leClone.setEnnemiHereditairesAL (getEnnemiHereditairesAL()) ;
        leClone.setZoneAGarder (getZoneAGarder()) ;
        leClone.setRacesHereditairesAL (getRacesHereditairesAL()) ;
        leClone.setColAscii (getColAscii()) ;
        leClone.setCharAscii (getCharAscii()) ;
        leClone.setAquatique (getAquatique()) ;
        leClone.setTerrien (getTerrien()) ;

      return leClone ;
       }

/**
 * Hunger drops by twenty times this creature's weight and is clamped at zero. Hunger 100 and
 * weight 3 give 40; weight 6 would give -20, so hunger is set to 0.
 */
public void effetNourriture (Entite mangeur, Monde monde) {
               if (mangeur.getFaim()-getPoids()*20 >= 0)
                       mangeur.setFaim (mangeur.getFaim()-getPoids()*20) ;
                 else
                          mangeur.setFaim (0) ;
                 // Only the player gets the messages, one in French and one in English. The amount
                 // shown is always weight times twenty, even when the clamp removed less.
                 if (mangeur == monde.perso)
                   {
                    monde.message ("Vous devriez avoir honte de manger ça...(diminution de "+getPoids()*20+" points de faim)",false,"green") ;
                    monde.message ("How can you eat that !? Shame on you...(you lose "+getPoids()*20+" hunger points)",true,"green") ;
                   }
       }

} // class Elf_Category
