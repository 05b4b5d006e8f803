/*
 * Builds dwarf creatures with class id 164, a hereditary-enemy list, speech and handling flags,
 * six natural environments and a generated dwarf name. It sets no species-specific stats. The
 * clone method copies an existing dwarf's state onto a new instance, and effetNourriture applies
 * the hunger effect of eating one.
 */
package valroNo;

public class Dwarf_Category extends Creature
{
public Dwarf_Category(Monde world, boolean mort, String espece, String nom, String nomE, boolean hostiliteBol, boolean visible, String tileStr, String tileStrMort, String cri)
{
    super(world, mort, espece, nom, nomE, hostiliteBol, visible, tileStr, tileStrMort, cri);
    setClassId(164);
    // Every dwarf has 157 as an enemy; hostile dwarves also get 150.
    getEnnemiHereditairesAL().add(new Integer(157));

    if(hostiliteBol)
    {
        getEnnemiHereditairesAL().add(new Integer(150));
    }
	setPeutManipuler(true);
	setPeutParler(true);
    setSapiens(true);

	// These values are appended to the list the Creature constructor left, not set as a new list;
	// 6 is not among them.
	getNaturalEnvironnement().add(1);
    getNaturalEnvironnement().add(2);
	getNaturalEnvironnement().add(3);
    getNaturalEnvironnement().add(4);
	getNaturalEnvironnement().add(5);
    getNaturalEnvironnement().add(7);



    setNomPropre(GenNomsPropres.genNomDwarf());


// No stat is set in this class, so power is twice whatever intelligence the Creature constructor
// left.
setMaxPower(getIntelligence()*2);
setCurrentPower(getMaxPower());
setId(Serialiseur.get_new_ID(getClassId()));
}
@Override
public Dwarf_Category cloneDwarf_Category()
{
	// These arguments are replaced by the setters below; the constructor call still gives the
	// clone a fresh id from Serialiseur.
	Dwarf_Category leClone = new Dwarf_Category(monde, false, "lesser skeleton", "Un squelette", "A skeleton", true, true, "./images/creatures/undead/funkysquelette.gif", "./images/creatures/bones.gif", "./sons/gravel.wav");
	//booleans & misc
	leClone.setPasCommeUneMouche(getPasCommeUneMouche());
	leClone.setCoward(getCoward());
	leClone.setGardien(getGardien());
	// A new dwarf name is generated instead of copying the source's.
	leClone.setNomPropre(GenNomsPropres.genNomDwarf());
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
    leClone.setRacesHereditairesAL(getRacesHereditairesAL());
	leClone.setColAscii(getColAscii());
	leClone.setCharAscii(getCharAscii());
	leClone.setAquatique(getAquatique());
    leClone.setTerrien(getTerrien());
	return leClone;
}
@Override
public void effetNourriture(Entite mangeur, Monde monde)
{
    // Hunger falls by weight times 20 and stops at 0; for example, weight 60 removes 1200.
    if(mangeur.getFaim() - (getPoids()*20) >= 0) mangeur.setFaim(mangeur.getFaim() - (getPoids()*20));
    else mangeur.setFaim(0);
    // Only the player's own meal prints the reproach, in French and in English.
    if(mangeur == monde.perso)
    {
        monde.message("Vous devriez avoir honte de manger \u00e7a...(diminution de "+(getPoids()*20)+" points de faim)", false, "green");
        monde.message("How can you eat that !? Shame on you...(you lose "+(getPoids()*20)+" hunger points)", true, "green");
    }
}


} // la classe
