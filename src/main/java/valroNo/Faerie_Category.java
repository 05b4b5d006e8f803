/*
 * Builds a creature of this category, then picks species-specific traits when the species string
 * is "eviltree", and can copy itself or act as food. The constructor sets shared defaults first
 * and then lets the species branch override them. Power is derived only after that branch, so it
 * uses the species' intelligence, and the id is requested last, once the class id is in place.
 * cloneFaerie_Category rebuilds an instance through the constructor and then overwrites its
 * attributes with setters. effetNourriture lowers the eater's hunger in proportion to the corpse's
 * weight.
 */
package valroNo;

import java.awt.Color;

public class Faerie_Category extends Creature {
	
public Faerie_Category(Monde monde, boolean mort, String espece, String nom, String nomE, boolean hostiliteBol, boolean visible, String tileStr, String tileStrMort, String cri) {
super(monde, mort, espece, nom, nomE, hostiliteBol, visible, tileStr, tileStrMort, cri);
// The class id must be set before the id request at the end of the constructor, which passes
// getClassId().
setClassId(162);

// Hostile members start with one hereditary enemy id. The species branch below may append more to
// the same list.
if (hostiliteBol) { getEnnemiHereditairesAL().add(150); }

// These category defaults come before the species branch so that a branch such as eviltree can
// switch speech and sapience back off.
setPeutManipuler(true);
setPeutParler(true);
setSapiens(true);

//specific CREATURE characteristics:

if (getEspece().compareTo("eviltree") == 0) { getNaturalEnvironnement().add(2); getNaturalEnvironnement().add(7); setPeutParler(false); setSapiens(false); setNiveau(7); setForce(9); setDexterite(5); setIntelligence(2); setConstitution(10); setMaxHitPts(getConstitution()*5*4); setCurrentHitPts(getMaxHitPts()); setVue(7); setRapidite(1); setPoids(600); setPrioriteInitiale(2); setPriorite(getPrioriteInitiale()); miseAJourCREATURE();
                     // Worked eviltree numbers: max hit points = 10*5*4 = 200, and current hit
                     // points start full at 200. Priority starts equal to the initial priority of
                     // 2.
                     setCharAscii("T"); setColAscii(Color.green);
					//hereditary enemies:
					getEnnemiHereditairesAL().add(153); getEnnemiHereditairesAL().add(154); getEnnemiHereditairesAL().add(155); getEnnemiHereditairesAL().add(157); getEnnemiHereditairesAL().add(158);
					// compareTo(...) == 0 is an exact, case-sensitive match, so any other species
					// keeps only the defaults and the inherited values.
					getEnnemiHereditairesAL().add(159); getEnnemiHereditairesAL().add(160); getEnnemiHereditairesAL().add(161); }

// This is computed after the species branch, so an eviltree gets 2*2 = 4 power, filled to the
// maximum.
setMaxPower(getIntelligence()*2); setCurrentPower(getMaxPower());

// Runs last, so that the class id set above is the one passed to get_new_ID.
this.setId(Serialiseur.get_new_ID(getClassId()));
}//end constructor Faerie_Category

public Faerie_Category cloneFaerie_Category() {
// The constructor arguments only seed a new instance and its new id. The setter calls that follow
// replace species, names, tiles, stats, lists and the ascii look with the source's values.
Faerie_Category leClone = new Faerie_Category(monde, false, "lesser skeleton", "Un squelette", "A skeleton", true , true, "./images/creatures/undead/funkysquelette.gif", "./images/creatures/bones.gif", "./sons/gravel.wav");
leClone.setPasCommeUneMouche(getPasCommeUneMouche());
leClone.setGardien(getGardien());
leClone.setCoward(getCoward());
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
leClone.setMaxPower(getMaxPower());
leClone.setCurrentPower(getCurrentPower());
leClone.setMort(getMort());
leClone.setEspece(getEspece());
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
leClone.setAquatique(getAquatique());
leClone.setTerrien(getTerrien());

return leClone; }//end cloneFaerie_Category

public void effetNourriture(Entite mangeur, Monde monde) {
// Hunger drops by weight*20 and is clamped at 0. For example, weight 600 gives 12000, so an eater
// with 5000 hunger ends at 0.
if (mangeur.getFaim() - (getPoids()*20) >= 0) { mangeur.setFaim(mangeur.getFaim()-(getPoids()*20)); } else { mangeur.setFaim(0); }
// Messages appear only when the eater is the player, with a French line flagged false and an
// English line flagged true.
if (mangeur == monde.perso) {
monde.message("Vous devriez avoir honte de manger ça...(diminution de "+(getPoids()*20)+" points de faim)", false, "green");
monde.message("How can you eat that !? Shame on you...(you lose "+(getPoids()*20)+" hunger points)", true, "green");
}//end if
}//end effetNourriture


}//end Faerie_Category
