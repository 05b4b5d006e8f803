/*
 * Builds non-speaking animal creatures on top of Creature, choosing stats, habitats, glyph,
 * colour, hereditary enemies and hereditary races from the species string. The constructor first
 * runs the Creature constructor, then applies the shared animal rules and at most one species
 * block. It finishes by deriving power from intelligence and drawing a fresh id.
 * cloneAnimalCategory builds a placeholder through the same constructor and copies state onto it
 * with setters. effetNourriture lets another entity eat the animal, lowering that entity's hunger
 * by twenty points per unit of the animal's weight.
 */
package valroNo;

import java.awt.Color;

//________________________________________________________________________________________________________________
//																												|
//------------------------------------------------------------------------------------------------------------------
//1 - CATEGORIE ANIMAL Extends Creature
//------------------------------------------------------------------------------------------------------------------
//																												|
//________________|________________________________|_________________________________|______________________________|

public class AnimalCategory extends Creature {


    //------------------------------------------------------------------------------------------------------------------
    //CONSTRUCTEUR AnimalCategory______________________________________________________________

    public  AnimalCategory(Monde world, boolean mort, String espece, String nom, String nomE, boolean hostiliteBol,  boolean visible, String tileStr, String tileStrMort, String cri) {
        // Creature's setup must run first, because everything below overwrites or adds to what it
        // set.
        super(world, mort, espece, nom, nomE, hostiliteBol, visible, tileStr, tileStrMort, cri);



        //*****************************************************________________________________________________________/通过设置初始信息
        this.setClassId(151);


        // Every animal is unable to handle objects or talk and is not sapiens, whatever its
        // species.
        this.setPeutManipuler(false);
        this.setPeutParler(false);
        this.setSapiens(false);
        // Hereditary enemies are integer codes. Code 150 is added only for hostile animals, while
        // code 159 is added to every animal.
        if (hostiliteBol) this.getEnnemiHereditairesAL().add(150);
        this.getEnnemiHereditairesAL().add(159);

        //SPECIAL DOG && DOG ____________________________________________________________________________DOG
        if (this.getEspece().compareTo("dog") == 0) {
            // Each species block is an independent, exact, case-sensitive match on the species, so
            // at most one block runs. A species with no block keeps the values Creature set, and a
            // null species throws at the first check.
            this.getNaturalEnvironnement().add(1);//＃environment_naturel
            this.getNaturalEnvironnement().add(2);//＃environment_naturel
            this.getNaturalEnvironnement().add(3);//＃environment_naturel
            this.getNaturalEnvironnement().add(5);//＃environment_naturel
            this.setNiveau(1);          //＃stats
            this.setForce(3); //＃stats
            this.setDexterite(6); //＃stats
            this.setIntelligence(4); //＃stats
            this.setConstitution(6); //＃stats
            // Max hit points are constitution times 20, so a dog gets 6 * 20 = 120. The next line
            // starts it at full health.
            this.setMaxHitPts(this.getConstitution() * 20);//＃stats
            this.setCurrentHitPts(this.getMaxHitPts()); //＃stats
            this.setVue(5); //＃stats
            this.setRapidite(1);				//＃stats
            this.setPoids(20);				//＃stats
            // Current priority starts equal to the initial priority, and each species block below
            // repeats this pairing.
            this.setPrioriteInitiale(1);
            this.setPriorite(this.getPrioriteInitiale());
            this.setVolant(false);

            this.miseAJourCREATURE();
            this.setCharAscii("d");
            this.setColAscii(Color.white);

            // This adds 159 a second time, so a dog's enemy list holds that code twice.
            this.getEnnemiHereditairesAL().add(159);

        }
        //SPECIAL SHEEP__________________________________________________________________________________SHEEP
        if (this.getEspece().compareTo("sheep") == 0) {
            // Sheep are cowards and record wolf and warg as hereditary races; wolves and wargs
            // list sheep in turn.
            this.setCoward(true);
            this.getRacesHereditairesAL().add("wolf");
            this.getRacesHereditairesAL().add("warg");
            this.getNaturalEnvironnement().add(1);//＃environment_naturel
            this.getNaturalEnvironnement().add(3);//＃environment_naturel
            this.getNaturalEnvironnement().add(5);//＃environment_naturel
            this.setNiveau(0);          //＃stats
            this.setForce(1); 			//＃stats
            this.setDexterite(1); 		//＃stats
            this.setIntelligence(1); 	//＃stats
            this.setConstitution(2); 	//＃stats
            // Constitution 2 gives 2 * 20 = 40 hit points.
            this.setMaxHitPts(this.getConstitution() * 20);//＃stats
            this.setCurrentHitPts(this.getMaxHitPts()); //＃stats
            this.setVue(4); 			//＃stats
            this.setRapidite(1);		//＃stats
            this.setPoids(20);			//＃stats
            this.setPrioriteInitiale(1);
            this.setPriorite(this.getPrioriteInitiale());
            this.miseAJourCREATURE();
            this.setCharAscii("a");
            this.setColAscii(Color.white);
        }
        //SPECIAL PIRHANA__________________________________________________________________________________PIRANHAS
        if (this.getEspece().compareTo("piranha") == 0) {
            // Piranhas are given only environment codes 6 and 7, unlike the land species above.
            this.getNaturalEnvironnement().add(6);//＃environment_naturel
            this.getNaturalEnvironnement().add(7);//＃environment_naturel
            this.setNiveau(1);          //＃stats
            this.setForce(2); //＃stats
            this.setDexterite(4); //＃stats
            this.setIntelligence(1); //＃stats
            this.setConstitution(2); //＃stats
            this.setMaxHitPts(this.getConstitution() * 20);//＃stats
            this.setCurrentHitPts(this.getMaxHitPts()); //＃stats
            this.setVue(2); //＃stats
            this.setRapidite(1);
            this.setPoids(1);				//＃stats
            this.setPrioriteInitiale(1);
            this.setPriorite(this.getPrioriteInitiale());

            this.miseAJourCREATURE();
            this.setCharAscii("p");
            this.setColAscii(new Color(92,172,238));
            // Piranhas are the only species here set both aquatic and non-terrestrial. The evil
            // frog below becomes aquatic but leaves the terrestrial flag as Creature set it.
            this.setAquatique(true);
            this.setTerrien(false);
        }

        //SPECIAL EVILFROG__________________________________________________________________________________EVILFROG
        if (this.getEspece().compareTo("evilfrog") == 0) {
            this.getNaturalEnvironnement().add(2);//＃environment_naturel
            this.getNaturalEnvironnement().add(5);//＃environment_naturel
            this.getNaturalEnvironnement().add(7);//＃environment_naturel
            this.setNiveau(4);          //＃stats
            this.setForce(7); 			//＃stats
            this.setDexterite(6); 		//＃stats
            this.setIntelligence(2); 	//＃stats
            this.setConstitution(8); 	//＃stats
            // Constitution 8 gives 160 hit points, the same total as the wolf and the warg.
            this.setMaxHitPts(this.getConstitution() * 20);//＃stats
            this.setCurrentHitPts(this.getMaxHitPts()); //＃stats
            this.setVue(6); 			//＃stats
            this.setRapidite(1);		//＃stats
            this.setPoids(50);			//＃stats
            this.setPrioriteInitiale(2);
            this.setPriorite(this.getPrioriteInitiale());
            this.miseAJourCREATURE();
            this.setCharAscii("f");
            this.setColAscii(Color.green);
            this.setAquatique(true);
        }
        //SPECIAL WOLF_____________________________________________________________________________________WOLF
        if (this.getEspece().compareTo("wolf") == 0) {
            // Wolves share the dog's four environment codes. Like wargs, they record sheep as a
            // hereditary race, and they also add enemy 159 a second time.
            this.getNaturalEnvironnement().add(1);//＃environment_naturel
            this.getNaturalEnvironnement().add(2);//＃environment_naturel
            this.getNaturalEnvironnement().add(3);//＃environment_naturel
            this.getNaturalEnvironnement().add(5);//＃environment_naturel
            this.setNiveau(4);          //＃stats
            this.setForce(6); //＃stats
            this.setDexterite(5); //＃stats
            this.setIntelligence(4); //＃stats
            this.setConstitution(8); //＃stats
            this.setMaxHitPts(this.getConstitution() * 20);//＃stats
            this.setCurrentHitPts(this.getMaxHitPts()); //＃stats
            this.setVue(6); //＃stats
            this.setRapidite(1);
            this.setPoids(50);				//＃stats
            this.setPrioriteInitiale(1);
            this.setPriorite(this.getPrioriteInitiale());
            this.miseAJourCREATURE();
            this.getRacesHereditairesAL().add("sheep");
            this.setCharAscii("d");
            this.setColAscii(Color.blue);
            this.getEnnemiHereditairesAL().add(159);
        }
        // The warg block follows the same pattern. It has the highest level (6) and strength (8)
        // of these species and shows in black.
        if (this.getEspece().compareTo("warg") == 0) {
            this.getNaturalEnvironnement().add(1);//＃environment_naturel
            this.getNaturalEnvironnement().add(2);//＃environment_naturel
            this.getNaturalEnvironnement().add(3);//＃environment_naturel
            this.getNaturalEnvironnement().add(5);//＃environment_naturel
            this.setNiveau(6);          //＃stats
            this.setForce(8); //＃stats
            this.setDexterite(5); //＃stats
            this.setIntelligence(3); //＃stats
            this.setConstitution(8); //＃stats
            this.setMaxHitPts(this.getConstitution() * 20);//＃stats
            this.setCurrentHitPts(this.getMaxHitPts()); //＃stats
            this.setVue(6); //＃stats
            this.setRapidite(1);
            this.setPoids(50);			//＃stats
            this.setPrioriteInitiale(2);
            this.setPriorite(this.getPrioriteInitiale());
            this.miseAJourCREATURE();
            this.getRacesHereditairesAL().add("sheep");//HEREDITAIRE
            this.setCharAscii("d");
            this.setColAscii(Color.black);
        }


        // Power is derived after the species block so that it uses the final intelligence. A dog
        // with intelligence 4 gets 8 power, and a sheep with 1 gets 2.
        this.setMaxPower(this.getIntelligence()*2);
        this.setCurrentPower(this.getMaxPower());
        // Drawn last, after class id 151 is set, because the id is requested per class.
        this.setId(Serialiseur.get_new_ID(this.getClassId()));
    }
    //------------------------------------------------------------------------------------------------------------------
    //Cloner_____________________________________________________________________________________________________

    public AnimalCategory cloneAnimalCategory(){

        // The placeholder species matches no block, so only the shared animal rules run, with
        // hostile set to true. The clone still draws its own new id. The world passed in is this
        // animal's inherited monde field.
        AnimalCategory leClone = new AnimalCategory(monde,
                false,
                "lesser skeleton",
                "Un squelette",
                "A skeleton",
                true,
                true,
                "./images/creatures/undead/funkysquelette.gif",
                "./images/creatures/bones.gif",
                "./sons/gravel.wav");
        // Each field is copied by passing the source getter's result to the clone's setter. For
        // the lists and the equipment vector, the clone receives whatever object the getter
        // returns.
        leClone.setGardien(this.getGardien());
        leClone.setPasCommeUneMouche(this.getPasCommeUneMouche());
        leClone.setCoward(this.getCoward());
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

        // Power is copied after construction, replacing the value the placeholder derived from its
        // own intelligence.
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
        // The placeholder's constructor already added codes 150 and 159 to its enemy list before
        // this setter is called with the source's list.
        leClone.setEnnemiHereditairesAL(this.getEnnemiHereditairesAL());
        leClone.setRacesHereditairesAL(this.getRacesHereditairesAL());
        leClone.setZoneAGarder(this.getZoneAGarder());

        leClone.setColAscii(this.getColAscii());
        leClone.setCharAscii(this.getCharAscii());
        leClone.setAquatique(this.getAquatique());
        leClone.setTerrien(this.getTerrien());
        return leClone;

    }


    //------------------------------------------------------------------------------------------------------------------
    //effetNourriture_____________________________________________________________________________________________________
    public void effetNourriture(Entite mangeur, Monde monde){
        // Hunger drops by weight times 20, floored at zero. Eating a sheep of weight 20 removes
        // 400 points, so a hunger of 500 becomes 100 and a hunger of 300 becomes 0.
        if ((mangeur.getFaim() - this.getPoids()*20) >= 0 )	{
            mangeur.setFaim(mangeur.getFaim() - this.getPoids()*20);
        }else{
            mangeur.setFaim(0);
        }
        // Only the player receives messages, one French and one English. Both report the full
        // weight * 20, even when the floor cut the actual drop.
        if (mangeur == monde.perso) {
            monde.message("Plutot gouteux...(diminution de "+this.getPoids()*20+" points de faim)", false, "green");
            monde.message("Nice taste...(you lose "+this.getPoids()*20+" hunger points)", true, "green");
        }

    }

}
//________________|________________________________|_________________________________|______________________________|
