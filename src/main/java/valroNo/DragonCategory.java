/*
 * Builds dragon creatures. The constructor first sets the traits all dragons share: class id,
 * hereditary enemies, speech and handling flags, all natural environments and a generated name. It
 * then picks a stat block by exact species string, derives power from intelligence and takes an id
 * from Serialiseur. cloneDragonCategory copies a dragon's state onto a freshly constructed
 * instance. effetNourriture applies the hunger effect when a dragon is eaten.
 */
package valroNo;

public class DragonCategory extends Creature
{
public DragonCategory(Monde world, boolean mort, String espece, String nom, String nomE, boolean hostiliteBol, boolean visible, String tileStr, String tileStrMort, String cri)
{
    super(world, mort, espece, nom, nomE, hostiliteBol, visible, tileStr, tileStrMort, cri);
    // The class id must be set before the last constructor line, which passes it to
    // Serialiseur.get_new_ID.
    setClassId(155);
    // Only hostile dragons get 150 among their hereditary enemies; the seven ids after it are
    // added for every dragon.
    if(hostiliteBol)
    {
        getEnnemiHereditairesAL().add(new Integer(150));
    }
    getEnnemiHereditairesAL().add(new Integer(157));
    getEnnemiHereditairesAL().add(new Integer(151));
    getEnnemiHereditairesAL().add(new Integer(152));
    getEnnemiHereditairesAL().add(new Integer(158));
    getEnnemiHereditairesAL().add(new Integer(161));
    getEnnemiHereditairesAL().add(new Integer(163));
    getEnnemiHereditairesAL().add(new Integer(164));

	setPeutManipuler(true);
	setPeutParler(true);
    setSapiens(true);

	setNaturalEnvironnement(TypesStratMap.tousLesTypesNat());
    setNomPropre(GenNomsPropres.genNomDragon());


    // compareTo(...) == 0 is an exact, case-sensitive match; a species matching none of the four
    // blocks keeps the stats the Creature constructor gave it and gets no gold or spells.
    if(getEspece().compareTo("dragonancientgreen") == 0)
    {
        //Stats
        setNiveau(40);
        setForce(21);
        setDexterite(7);
        setIntelligence(7);
        setConstitution(21);
        // Hit points are constitution times 20: 21*20 = 420 for this green dragon, 400 for black,
        // 540 for lord red, 480 for red.
        setMaxHitPts(getConstitution()*20);
        setCurrentHitPts(getMaxHitPts());
        setVue(6);
        setRapidite(1);
        setPoids(5000);
        setPrioriteInitiale(2);
        setPriorite(getPrioriteInitiale());
        setVolant(true);


        // Called only after every stat of the block is set, so it sees the final values.
        miseAJourCREATURE();

        setCharAscii("D");
        setColAscii(java.awt.Color.green);

        // Gold differs per species: 50 here and for black, 250 for red, 500 for lord red.
        generateGold(50);
        getMemSorts().add(new Spell("healing", "Soin", "Healing", "./sons/magic_spell_casting.wav", "./imagesGUI/sorts/soin.gif"));
    }


    if(getEspece().compareTo("dragonancientblack") == 0)
    {
        //Stats
        setNiveau(30);
        setForce(19);
        setDexterite(5);
        setIntelligence(5);
        setConstitution(20);
        setMaxHitPts(getConstitution()*20);
        setCurrentHitPts(getMaxHitPts());
        setVue(6);
        setRapidite(1);
        setPoids(3000);
        setPrioriteInitiale(2);
        setPriorite(getPrioriteInitiale());
        setVolant(true);

        miseAJourCREATURE();

        setCharAscii("D");
        setColAscii(java.awt.Color.black);

        generateGold(50);
        getMemSorts().add(new Spell("healing", "Soin", "Healing", "./sons/magic_spell_casting.wav", "./imagesGUI/sorts/soin.gif"));
    }


    if(getEspece().compareTo("dragonancientlordred") == 0)
    {
        //Stats
        setNiveau(50);
        setForce(27);
        setDexterite(5);
        setIntelligence(10);
        setConstitution(27);
        setMaxHitPts(getConstitution()*20);
        setCurrentHitPts(getMaxHitPts());
        setVue(6);
        setRapidite(1);
        setPoids(6000);
        setPrioriteInitiale(2);
        setPriorite(getPrioriteInitiale());
        setVolant(true);


        miseAJourCREATURE();

        setCharAscii("D");
        setColAscii(java.awt.Color.red);

        generateGold(500);
        getMemSorts().add(new Spell("healing", "Soin", "Healing", "./sons/magic_spell_casting.wav", "./imagesGUI/sorts/soin.gif"));
        // Only the two red species learn firebolt in addition to healing.
        getMemSorts().add(new Spell("firebolt", "Trait de feu", "Firebolt", "./sons/magic_spell_casting.wav", "./images/sorts/fire2.gif"));
    }


    if(getEspece().compareTo("dragonancientred") == 0)
    {
        //Stats
        setNiveau(40);
        setForce(21);
        setDexterite(7);
        setIntelligence(7);
        setConstitution(24);
        setMaxHitPts(getConstitution()*20);
        setCurrentHitPts(getMaxHitPts());
        setVue(6);
        setRapidite(1);
        setPoids(4000);
        setPrioriteInitiale(2);
        setPriorite(getPrioriteInitiale());
        setVolant(true);

        miseAJourCREATURE();

        setCharAscii("D");
        setColAscii(java.awt.Color.red);

        generateGold(250);
        //sorts
        getMemSorts().add(new Spell("healing", "Soin", "Healing", "./sons/magic_spell_casting.wav", "./imagesGUI/sorts/soin.gif"));
        getMemSorts().add(new Spell("firebolt", "Trait de feu", "Firebolt", "./sons/magic_spell_casting.wav", "./images/sorts/fire2.gif"));
    }

// Runs after the species blocks so it uses their intelligence: 7*2 = 14 for green, 5*2 = 10 for
// black, 10*2 = 20 for lord red.
setMaxPower(getIntelligence()*2);
setCurrentPower(getMaxPower());
// The id is requested last, once the class id is known; every construction, clones included,
// requests a new one.
setId(Serialiseur.get_new_ID(getClassId()));
}
@Override
public DragonCategory cloneDragonCategory()
{
	// These arguments match no dragon species, so no stat block runs and the values that matter
	// are overwritten by the setters below; the clone still gets its own id and an enemy list from
	// the constructor, and that list is replaced further down.
	DragonCategory leClone = new DragonCategory(monde, false, "lesser skeleton", "Un squelette", "A skeleton", true, true, "./images/creatures/undead/funkysquelette.gif", "./images/creatures/bones.gif", "./sons/gravel.wav");
	//booleans & misc
	leClone.setPasCommeUneMouche(getPasCommeUneMouche());
	leClone.setCoward(getCoward());
	leClone.setGardien(getGardien());
	// The proper name is generated anew, not copied from the source dragon.
	leClone.setNomPropre(GenNomsPropres.genNomDragon());
	leClone.setNaturalEnvironnement(getNaturalEnvironnement());
	leClone.setPeutManipuler(getPeutManipuler());
	leClone.setPeutParler(getPeutParler());
	leClone.setSapiens(getSapiens());

	leClone.setMemSorts(getMemSorts());
	//Equipement
	leClone.setArmureEquipe(getArmureEquipe());
	leClone.setArmeEquipe(getArmeEquipe());
	leClone.setEquipementVect(getEquipementVect());
	//clone stats from Entite
	leClone.setPasseMuraille(getPasseMuraille());
	leClone.setRegenere(getRegenere());
	leClone.setNightvision(getNightvision());
	leClone.setMaxPower(getMaxPower());
	leClone.setCurrentPower(getCurrentPower());
	//clone strings from Entite
	leClone.setMort(getMort());
	leClone.setEspece(getEspece());
	leClone.setNom(getNomONLY());
	leClone.setNomE(getNomEONLY());
	leClone.setHostilite(getHostilite());
	leClone.setVisible(getVisible());
	leClone.setTileStr(getTileStr());
	leClone.setTileStrMort(getTileStrMort());
	leClone.setCri(getCri());
	//clone int stats from Creature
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
	//arraylist
	leClone.setEnnemiHereditairesAL(getEnnemiHereditairesAL());
    leClone.setZoneAGarder(getZoneAGarder());
    leClone.setAquatique(getAquatique());
    leClone.setTerrien(getTerrien());
	leClone.setRacesHereditairesAL(getRacesHereditairesAL());
    leClone.setColAscii(getColAscii());
	leClone.setCharAscii(getCharAscii());

	return leClone;
}

@Override
public void effetNourriture(Entite mangeur, Monde monde)
{
    // Hunger drops by weight times 20, floored at 0: eating a black dragon (weight 3000) removes
    // 60000, so an eater at 50000 ends at 0 and one at 100000 ends at 40000.
    if(mangeur.getFaim() - (getPoids()*20) >= 0) mangeur.setFaim(mangeur.getFaim() - (getPoids()*20));
    else mangeur.setFaim(0);
    // Messages are shown only when the eater is the player, French first then English, told apart
    // by the boolean argument.
    if(mangeur == monde.perso)
    {
        monde.message("Ca a un gout bizarre...(diminution de "+(getPoids()*20)+" points de faim)", false, "green");
        monde.message("Weird taste...(you lose "+(getPoids()*20)+" hunger points)", true, "green");
    }
}


} // la classe
