/*
 * Models a non-player creature on the world grid of a Monde: its stats, equipment, status effects,
 * allegiances, perception and movement. A turn starts in tour_Creature, which updates its states
 * and then runs boucleACTIONS up to the creature's speed, asking its Brain to act on each pass.
 * procedureACTION turns a decision code and a target entity into a move, a spell, a pickup, a use
 * or a meal. Moves go through mouvement, chercheVersCible and analyseMouvementArrivee. radar fills
 * the lists of seen points and entities that the theft and murder scans and trap detection read,
 * and the world's grid cells, bloodGrid and message log are shared with every other entity.
 */
package valroNo;

import java.awt.Color;
import java.awt.Point;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.Vector;

/**
 * Extends Entite, so the id, the class tests such as isClassId and isCreatureId, and many flags
 * read on other entities below come from the parent.
 */
public class Creature extends Entite{
/**
 * When this flag or auRepos is set, mode 0 of mouvement keeps the creature on its own cell instead
 * of wandering.
 */
private boolean pasCommeUneMouche=false;
public boolean getPasCommeUneMouche(){return pasCommeUneMouche;}
public void setPasCommeUneMouche(boolean e){pasCommeUneMouche=e;}
private boolean auRepos=false;
public boolean getAuRepos(){return auRepos;}
public void setAuRepos(boolean e){auRepos=e;}
private boolean gardien=false;
public boolean getGardien(){return gardien;}
public void setGardien(boolean e){gardien=e;}
private boolean coward=false;
public boolean getCoward(){return coward;}
public void setCoward(boolean e){coward=e;}
/**
 * Holds Integer values: isNaturalEnvironnement casts each element, so any other type stored here
 * throws ClassCastException when the list is scanned.
 */
private ArrayList naturalEnvironnement=new ArrayList();
public ArrayList getNaturalEnvironnement(){return naturalEnvironnement;}
public void setNaturalEnvironnement(ArrayList n){naturalEnvironnement=n;}
/**
 * Scans the whole list without an early exit and returns true if any stored value equals n; an
 * empty list gives false.
 */
public boolean isNaturalEnvironnement(int n){
  boolean rep=false;
  for(int i=0; i < naturalEnvironnement.size();i++){
    Integer e=(Integer)naturalEnvironnement.get(i);
    int iN=e.intValue();
    if(iN==n){rep=true;}
  }
 return rep;
}


/**
 * The points stored here are matched with Point.equals by
 * testSiPointDansPointsBruyantsConnusParCreature, and boucleACTIONS empties the list once it
 * reaches 20 entries.
 */
private ArrayList listeDesPointsBruyantsConnus=new ArrayList();
public ArrayList getListeDesPointsBruyantsConnus(){return listeDesPointsBruyantsConnus;}
public void setListeDesPointsBruyantsConnus(ArrayList ar){listeDesPointsBruyantsConnus=ar;}

/**
 * Set at the start of every mouvement call; calculOrientation and the animation test compare the
 * new position with it.
 */
private Point previousCoord=new Point(0,0);
/**
 * calculOrientation writes one of 1, 2, 3, 4, 6, 7, 8 or 9 here. When CryptRL.creaturesOrientation
 * is on, constructionZoneRadar keeps only the half of the view zone that this value selects.
 */
private int orientation=8;
public int getOrientation(){return orientation;}
public void setOrientation(int o){orientation=o;}
/**
 * Built around this creature. boucleACTIONS calls its ia once per action, and the obstacle and
 * gate tests ask it for a carried 'pickingtools' item.
 */
private Brain brain=new Brain(this);
public Brain getBrain(){return brain;}
private HashMap ennemisHereditairesHM_ENTITE=new HashMap(); //Cette liste contient les entites qui sont ennemi par heredite
  public HashMap getEnnemiHereditairesHM_ENTITE(){return ennemisHereditairesHM_ENTITE;}
  public void setEnnemiHereditairesHM_ENTITE(HashMap a){ennemisHereditairesHM_ENTITE=a;}
/**
 * Keys are entity ids. The value is the placeholder ' ' written by devientEnnemiDe; the code only
 * tests keys with containsKey and never reads the value.
 */
private HashMap ennemisHM_ENTITE=new HashMap(); //Cette liste peut être modifiee
  public HashMap getEnnemiHM_ENTITE(){return ennemisHM_ENTITE;}
  public void setEnnemiHM_ENTITE(HashMap a){ennemisHM_ENTITE=a;}
/**
 * Keyed by entity id. The value is ' ' or a position string such as 'x34y57', which
 * scanAGarderProprio writes when it sees the entity. miseAJourCREATURE picks a random key from
 * this map as the next guard target.
 */
private HashMap entitesAGarderHM=new HashMap();
public HashMap getEntitesAGarderHM(){return entitesAGarderHM;}
public void setEntitesAGarderHM(HashMap ar){entitesAGarderHM=ar;}
/**
 * Uses the same key and value layout as entitesAGarderHM. appropriation_de_son_propre_equipement
 * adds every carried item with the value ' '.
 */
private HashMap possessionsHM=new HashMap();
public HashMap getPossessionsHM(){return possessionsHM;}
public void setPossessionsHM(HashMap ar){possessionsHM=ar;}
/**
 * Friend ids. devientEnnemiDe drops an id from this map, and scanAmis_AGarderMorts reacts when it
 * sees a listed friend dead.
 */
private HashMap amisHM=new HashMap();
public HashMap getAmisHM(){return amisHM;}
public void setAmisHM(HashMap ar){amisHM=ar;}
private ArrayList ennemisHereditairesAL=new ArrayList(); //Cette liste contient les classIds qui sont ennemis par heredite
  public ArrayList getEnnemiHereditairesAL(){return ennemisHereditairesAL;}
  public void setEnnemiHereditairesAL(ArrayList a){ennemisHereditairesAL=a;}
private ArrayList racesHereditairesAL=new ArrayList(); //Cette liste contient les especes qui sont ennemies par heredite
  public ArrayList getRacesHereditairesAL(){return racesHereditairesAL;}
  public void setRacesHereditairesAL(ArrayList a){racesHereditairesAL=a;}
private ArrayList zoneAGarderAR=new ArrayList();
public ArrayList getZoneAGarder(){return zoneAGarderAR;}
public void setZoneAGarder(ArrayList a){zoneAGarderAR=a;}
/**
 * May stay null; remplirCoffreCommerce and viderCoffreCommerce then do nothing.
 */
private Contenant coffreCommerce=null;
public Contenant getCoffreCommerce(){ return coffreCommerce;    }
public void setCoffreCommerce(Contenant cc){ coffreCommerce=cc; }
public void remplirCoffreCommerce(Entite e){if(getCoffreCommerce()!=null){getCoffreCommerce().getContenu().add(e);}}
public void viderCoffreCommerce(Entite e){if(getCoffreCommerce()!=null){getCoffreCommerce().getContenu().remove(e);}}
/**
 * Acts only the first time an id becomes an enemy. The id is stored, then dropped from the guard
 * and friend maps so the creature stops protecting it, and sonDistant plays the creature's cri
 * around its cell. A repeated call for the same id does nothing, so the shout is heard once per
 * enemy.
 */
public void devientEnnemiDe(Entite at,Monde monde){ //Cette méthode rend une créature ou un personnage ennemi(e) d'une autre entite
  if(!getEnnemiHM_ENTITE().containsKey(at.getId())){
    getEnnemiHM_ENTITE().put(at.getId()," ");
    getEntitesAGarderHM().remove(at.getId());
    getAmisHM().remove(at.getId());
    monde.sonDistant(this,0,getCooX(),getCooY(),cri,"cri de "+getNom(),"shout of "+getNomE());
  }
}
/**
 * Touches only the personal enemy map, so an entity that is an enemy by hereditary class or
 * species stays one.
 */
public void devientAmicalEnvers(Entite at){ //Cette méthode retire une entite de la liste des ennemis
   if(getEnnemiHM_ENTITE().containsKey(at.getId())){
     getEnnemiHM_ENTITE().remove(at.getId());
  }
}

/**
 * Tests, in order, the hereditary class numbers, the hereditary species and then the personal id
 * map, and returns at the first match. With memeSiMort false, a dead entity matches none of the
 * three tests. With memeSiMort true, death is ignored. Example: a dead entity whose species is
 * listed gives false with memeSiMort false and true with memeSiMort true. The accusation checks in
 * the scans pass true.
 */
public boolean estUnEnnemi(Entite ent,boolean memeSiMort){
  if (!ent.isCreatureId() && !ent.isClassId(150)){return false;} //si l'entite n'est ni une creature ni une classe 150 (la classe joueur) alors ce n'est pas un ennemi.
  // An entity is never its own enemy, even when its class or species is listed.
  if(ent.equals(this)){return false;}
  if(!getEnnemiHereditairesAL().isEmpty()){ //si les classes ennemis héréditaires ne sont pas vides on va voir si l'entite en est une.
    Object[] listeEnnemisOb=getEnnemiHereditairesAL().toArray();
    for(int i=0; i <listeEnnemisOb.length; i++){
      Integer eN=(Integer)listeEnnemisOb[i];
      int eneInt=eN.intValue();
       if (!memeSiMort && !ent.getMort() && ent.isClassId(eneInt)){
        return true;
       }
       if (memeSiMort && ent.isClassId(eneInt)){
         return true;
        }
    }
  }
  if(!getRacesHereditairesAL().isEmpty()){ //DE MEME ICI. ON TESTE SI L'ENTITE N'EST PAS DE L'ESPECE ENNEMIE.
    Object[] listeRacesOb=getRacesHereditairesAL().toArray();
    for(int i=0; i <listeRacesOb.length; i++){
      String ex=(String)listeRacesOb[i];
      String sEspeceE=ent.getEspece();
      if (!memeSiMort && !ent.getMort() && ex.compareTo(sEspeceE)==0){
          return true;
      }
      if (memeSiMort && ex.compareTo(sEspeceE)==0){return true;}
    }
  }
  if(!getEnnemiHM_ENTITE().isEmpty()){//On cherche une entrée avec l'id de l'entite en question.
      if(getEnnemiHM_ENTITE().containsKey(ent.getId())){
         if(!memeSiMort && !ent.getMort()){
            return true;
          }
         if(memeSiMort){
           return true;
         }
      }
  }
return false;
}

private boolean hostiliteBol=false;
public boolean getHostilite(){return hostiliteBol;}
public void setHostilite(boolean hostil){hostiliteBol=hostil;}
/**
 * aquatique, terrien and volant work together. analyseMouvementArrivee refuses dry cells to a
 * creature that is not terrien, and updateETATSCREATURE costs such an aquatic creature 1 hit point
 * per turn out of water. volant exempts the creature from water state, floor holes and traps.
 */
private boolean aquatique=false;
public boolean getAquatique(){return aquatique;}
public void setAquatique(boolean s){aquatique=s;}
private boolean terrien=true;
public boolean getTerrien(){return terrien;}
public void setTerrien(boolean s){terrien=s;}
private boolean volant=false;
public boolean getVolant(){return volant;}
public void setVolant(boolean v){volant=v;}
/**
 * Recomputed by miseAJourCREATURE from monde.eauGrid. radar uses it so that a creature in water
 * sees entities both in and out of water, while one out of water sees only dry entities.
 */
private boolean estDansEau=false;
public boolean getEstDansEau(){return estDansEau;}
public void setEstDansEau(boolean v){estDansEau=v;}
/**
 * True in water for a creature that is neither aquatique nor passe-muraille. boucleACTIONS then
 * allows it one action per turn, and updateETATSCREATURE removes 1 hit point per turn.
 */
private boolean nagePeniblement=false;
public boolean getNagePeniblement(){return nagePeniblement;}
public void setNagePeniblement(boolean v){nagePeniblement=v;}
/**
 * Read by procedureACTION for codes 0 and 7 and by mouvement to turn toward it. Null means no
 * current target.
 */
private Entite ennemiLePlusProche=null;
public Entite getEnnemiLePlusProche(){return ennemiLePlusProche;}
public void setEnnemiLePlusProche(Entite e){ennemiLePlusProche=e;}












/**
 * Only the values 51 to 99 pass the test, which is 49 of the 100 possible rolls. A second roll of
 * 0 adds nothing, so a max of 1 never yields gold.
 */
public void generateGold(int max){//une chance sur deux de prendre entre 0 et max-1 pieces d'or
        int g = (int)(Math.random() * 100); //Getting a random number between 0-99
      if (g>50){
       Gold gold= new Gold(false,"gold","Or","Gold",0,true,"./images/special/gold.gif");
        g=(int) (Math.random() * max);  //Amount between 0 and max-1
        gold.setQuantiteOr(g);
        if (gold.getQuantiteOr()>0){getEquipementVect().add(gold);}
      }
}
/**
 * With max 10 the amount is 0 to 9, and a 0 leaves the equipment unchanged.
 */
public void generateGold_EN_A_TOUJOURS(int max){//prend entre 0 et max-1 pieces d'or
  Gold gold= new Gold(false,"gold","Or","Gold",0,true,"./images/special/gold.gif");
  int g=(int) (Math.random() * max);  //Amount between 0 and max-1
  gold.setQuantiteOr(g);
  	if (gold.getQuantiteOr()>0){getEquipementVect().add(gold);}
}

private Color colAscii=Color.white;
public void setColAscii(Color asc){colAscii=asc;}
public Color getColAscii() {return colAscii;}
private String charAscii="";
public void setCharAscii(String asc){charAscii=asc;}
  /**
   * Invisibility is tested last, so an invisible corpse shows as an empty string rather than '%'.
   */
  public String getCharAscii() {
    String c=charAscii;
     if(getMort()){
       c="%";
     }
     if(!getVisible()){
       c="";
     }
   return c;
}
/**
 * Action counter for the current turn: tour_Creature resets it to 1, and boucleACTIONS increments
 * it after each Brain decision.
 */
private int comptRapidite=1;
public int getComptRapidite(){return comptRapidite;}
public void setComptRapidite(int r){comptRapidite=r;}
private int poids=0;
String strModele="";
/**
 * Set once procedureACTION has made the creature shout at the player; cleared when it goes back to
 * wandering or stands up after regenerating.
 */
boolean aCrie=false;
/**
 * When this is true and there is no live nearest enemy, procedureACTION sends the creature in mode
 * 2 toward veutAllerPt.
 */
private boolean aVuEnnemi=false;
public void setAVuEnnemi(boolean av){aVuEnnemi=av;}
public boolean getAVuEnnemi(){return aVuEnnemi;}
private Point versCiblePt=new Point(0,0);
/**
 * Last target point of modes 1 and 3, which mode 2 reuses; until one of those modes sets it, it
 * holds (0,0).
 */
private Point veutAllerPt=new Point(0,0);
  private Entite matos=new Entite();
private String espece="";
public void setEspece(String esp){espece=esp;}
private String nom="";
private int prioriteInitiale=1;
private int priorite=1;
private int maxPower=0;
public int getMaxPower(){return maxPower;}
public void setMaxPower(int mxPower){maxPower=mxPower;}
private int currentPower=0;
public int getCurrentPower(){return currentPower;}
public void setCurrentPower(int currentPow){currentPower=currentPow;}
/**
 * Use setMort(Monde, ...) to also drop the equipment; the one-argument setMort only flips this
 * flag.
 */
private boolean mort=false;
private boolean visible=true;
private String tileStr="";
private String tileStrMort="";
private int cooX=0;
private int cooY=0;
private int vue=0;
private int rapidite=0;
private boolean aBougeBol=false;
private boolean passemuraille=false;
private boolean regenere=false;
/**
 * Lets radar and persoEstDansLOSCreature see through cells whose eclairageGrid value is 2.
 */
boolean nightvision=false;
private int dureeEffetPoisonned=0; //un point de durée équivaut à un tour
private boolean poisonned=false;
private int effetPoison=0; // le poison fait effetPoison points de dégats par tour
/**
 * Each duration counts down by one per updateETATSCREATURE call, and the matching flag is cleared
 * on the call after the duration reaches 0.
 */
private int dureeEffetConfused=0;
private boolean confused=false;
private int dureeEffetHallu=0;
private boolean hallu=false;

/**
 * miseAJourCREATURE recomputes baseAtk and baseDef from melee and dexterity, and the cached
 * atkModifiee and defModifiee from them, so values set through setBaseAtk and setBaseDef last only
 * until the next update.
 */
private int baseAtk=0;
private int atkModifiee=0;
private int baseDef=0;
private int defModifiee=0;
private int maxHitPoints=0;
private int currentHitPoints=0;
private int force=0;
private int dexterite=0;
private int intelligence=0;
private int constitution=0;
/**
 * Each attribute getter adds its modifier and clamps the sum to at least 1; dexterity also adds
 * the encumbrance malus. Example: dexterite 4 with hallucination -3 and malus -2 gives -1, which
 * is returned as 1.
 */
public int getForce(){ if (force+getForce_Mod()<1){return 1;} return force+getForce_Mod();}
public int getDexterite(){if (dexterite+getDexterite_Mod()+getEncombrement_Mod()<1){return 1;} return dexterite+getDexterite_Mod()+getEncombrement_Mod();}
public int getConstitution(){ if (constitution+getConstitution_Mod()<1){return 1;} return constitution+getConstitution_Mod();}
public int getIntelligence(){ if (intelligence+getIntelligence_Mod()<1){return 1;} return intelligence+getIntelligence_Mod();}
/**
 * miseAJourCREATURE overwrites the dexterity and intelligence modifiers from the hallucination and
 * confusion flags; the force and constitution modifiers are kept as set.
 */
private int force_Mod=0;
private int dexterite_Mod=0;
private int intelligence_Mod=0;
private int constitution_Mod=0;
public int getForce_Mod(){return force_Mod;}
public int getDexterite_Mod(){return dexterite_Mod;}
public int getConstitution_Mod(){return constitution_Mod;}
public int getIntelligence_Mod(){return intelligence_Mod;}
public void setForce_Mod(int m){ force_Mod=m;}
public void setDexterite_Mod(int m){ dexterite_Mod=m;}
public void setConstitution_Mod(int m){ constitution_Mod=m;}
public void setIntelligence_Mod(int m){ intelligence_Mod=m;}
/**
 * Recomputed in miseAJourCREATURE as getForce()*10, so a value set through setEncCapacity is
 * overwritten at the next update.
 */
private int encCapacity=0;
private int encombrement=0;
private int encombrement_Mod=0;
public void setEncombrement_Mod(int m){ encombrement_Mod=m;}
public int getEncombrement_Mod(){return encombrement_Mod;}
public int getEncCapacity(){return encCapacity ;}
public void setEncCapacity(int enccap){ encCapacity=enccap;}
public int getEncombrement(){return encombrement ;}
public void setEncombrement(int enc){ encombrement=enc ;}
/**
 * Base skill values. miseAJourCREATURE rewrites each of them from the attributes on every update,
 * while the matching _Mod fields keep their values.
 */
private int perception=0;
private int discretion=0;
private int melee=0;
private int distance=0;
private int magie=0;
private int crocheter=0;
private int pieges=0;
private int identification=0;
private int baratin=0;

public int getPerception_Mod(){return perception_Mod;}
public int getDiscretion_Mod(){return discretion_Mod;}
public int getMelee_Mod(){return melee_Mod;}
public int getDistance_Mod(){return distance_Mod;}
public int getMagie_Mod(){return magie_Mod;}
public int getCrocheter_Mod(){return crocheter_Mod;}
public int getPieges_Mod(){return pieges_Mod;}
public int getIdentification_Mod(){return identification_Mod;}
public int getBaratin_Mod(){return baratin_Mod;}
public void setPerception_Mod(int m){perception_Mod=m;}
public void setDiscretion_Mod(int m){discretion_Mod=m;}
public void setMelee_Mod(int m){melee_Mod=m;}
public void setDistance_Mod(int m){ distance_Mod=m;}
public void setMagie_Mod(int m){ magie_Mod=m;}
public void setCrocheter_Mod(int m){crocheter_Mod=m;}
public void setPieges_Mod(int m){pieges_Mod=m;}
public void setIdentification_Mod(int m){identification_Mod=m;}
public void setBaratin_Mod(int m){baratin_Mod=m;}

/**
 * Same clamp to at least 1 as the attributes; discretion also carries the encumbrance malus.
 */
public int getPerception(){ if (perception+getPerception_Mod()<1){return 1;} return perception + getPerception_Mod();}
public int getDiscretion(){ if (discretion+getDiscretion_Mod()+getEncombrement_Mod()<1){return 1;}return discretion+getDiscretion_Mod()+getEncombrement_Mod();}
public int getMelee(){ if (melee + getMelee_Mod()<1){return 1;} return melee + getMelee_Mod();}
public int getDistance(){ if (distance+getDistance_Mod()<1){return 1;}return distance+getDistance_Mod();} 
/**
 * Adds the spell-casting modifiers of the worn armour and shield when present. Example: magie 5,
 * mod 0, armour -3 and shield -2 give 0, which is returned as 1.
 */
public int getMagie()
{
 int modSC=0;
 if(getArmureEquipe()!=null){modSC=getArmureEquipe().getModificateurSpellCasting();}
 if(getBouclierEquipe()!=null){modSC+=getBouclierEquipe().getModificateurSpellCasting();}
 if ((magie + getMagie_Mod()+modSC)<1){ return 1;} 
 return magie + getMagie_Mod()+modSC; 
}
public int getCrocheter() { if (crocheter+getCrocheter_Mod()<1){return 1;}return crocheter+getCrocheter_Mod(); }
public int getPieges() { if (pieges+getPieges_Mod()<1){ return 1;}return pieges+getPieges_Mod(); }
public int getIdentification() { if (identification + getIdentification_Mod()<1){return 1;}return identification +getIdentification_Mod(); }
public int getBaratin() { if (baratin + getBaratin_Mod()<1){return 1;}return baratin + getBaratin_Mod(); }
public void setPerception(int m){ perception=m;}
public void setDiscretion(int m){ discretion=m;}
public void setMelee(int m){ melee=m; }
public void setDistance(int m){ distance=m;}
public void setMagie(int m){ magie=m;}
public void setCrocheter(int m){ crocheter=m;}
public void setPieges(int m){ pieges=m;}
public void setIdentification(int m){ identification=m;}
public void setBaratin(int m){baratin=m;}


private int perception_Mod=0;
private int discretion_Mod=0;
private int melee_Mod=0;
private int distance_Mod=0;
private int magie_Mod=0;
private int crocheter_Mod=0;
private int pieges_Mod=0;
private int identification_Mod=0;
private int baratin_Mod=0;
private int niveau=0;
/**
 * Carried items. The equipped weapon, armour and shield are separate references, which
 * removeDansEquip and setMort clear along with this vector.
 */
private Vector equipementVect=new Vector();
private Entite arme=null;
private Entite armure=null;
private Entite bouclier=null;

private String nomE="";
private boolean flee=false;
private String cri="";
/**
 * World given to the constructor; most methods take their own Monde argument instead.
 */
Monde monde;



private Vector memSorts=new Vector();
transient Bresenham bresen=new Bresenham();
public Vector getMemSorts(){return memSorts;}
public void setMemSorts(Vector ms){memSorts=ms;}
/**
 * Fills costs_aStar, the cost per cell code that chercheVersCible hands to AStar: code 0 costs 1,
 * code 2 costs 10, code 3 costs 15 and code 4 gets -1.
 */
public Creature(Monde world, boolean ded,String especeC,String name,String nameE,boolean hostil,boolean visibleC,String tileStrC,String tileStrMortC,String shout)
{
monde=world;
espece=especeC;
nom=name;
nomE=nameE;
hostiliteBol=hostil;
mort=ded;
visible=visibleC;
tileStr=tileStrC;
tileStrMort=tileStrMortC;
this.cri=shout;
costs_aStar[0]=1;
costs_aStar[1]=5;
costs_aStar[2]=10;
costs_aStar[3]=15;
costs_aStar[4]=-1;
costs_aStar[5]=1;
costs_aStar[6]=1;
}
/**
 * Every category clone at this level returns null.
 */
public UndeadCategory cloneUndeadCategory(){return null;}
public GoblinoidCategory cloneGoblinoidCategory(){return null;}
public CritterCategory cloneCritterCategory(){return null;}
public DragonCategory cloneDragonCategory(){return null;}
public AnimalCategory cloneAnimalCategory(){return null;}
public CthulianCategory cloneCthulianCategory(){return null;}
public DemonCategory cloneDemonCategory(){return null;}
public ElementalCategory cloneElementalCategory(){return null;}
public HumanoidCategory cloneHumanoidCategory(){return null;}
public Monster_Category cloneMonster_Category(){return null;}
public Human_Category cloneHuman_Category(){return null;}
public Faerie_Category cloneFaerie_Category(){return null;}
public Elf_Category cloneElf_Category(){return null;}
public Dwarf_Category cloneDwarf_Category(){return null;}
//GETTEURS ET SETTEURS
public void setTileStr(String str){tileStr=str;}
public void setTileStrMort(String str){tileStrMort=str;}
public int getPrioriteInitiale(){return prioriteInitiale;}
public void setPrioriteInitiale(int p){prioriteInitiale=p;}
public int getPriorite(){return priorite;}
public void setPriorite(int p){priorite=p;} 
public boolean getNightvision(){return nightvision;}
public void setNightvision(boolean nv){nightvision=nv;}
/**
 * Set by analyseDuSol for the cell the creature stands on.
 */
public boolean getDansLeVide(){return dansLeVide;}
public boolean getFlee(){return flee;}
public void setFlee(boolean fl){flee=fl;}
public String getCri(){return cri;}
public void setCri(String c){cri=c;}
/**
 * Does nothing for a plain creature; procedureACTION code 5 calls it before the secondary effect.
 */
public void effetNourriture(Entite mangeur,Monde monde){}
/**
 * Called on the eaten entity, with the eater as ent. A poisoned meal with duration left adds its
 * poison damage and duration to the eater's. Example: a meal at 2 damage for 5 turns, eaten by a
 * creature already at 1 damage for 3 turns, leaves the eater at 3 damage for 8 turns. The message
 * shows only when the eater is the player.
 */
public void effetNourritureSECONDAIRE(Entite ent,Monde monde){
  if(getPoisonned() && getDureeEffetPoisonned()>0){
    if(ent==monde.perso){monde.message("C est empoisonne, vous vous sentez mal",false,"red");monde.message("You are poisonned now",true,"red");}
    ent.setDegatPoisonned(ent.getDegatPoisonned()+getDegatPoisonned());
    ent.setPoisonned(true);
    ent.setDureeEffetPoisonned(ent.getDureeEffetPoisonned()+getDureeEffetPoisonned());
  }
}
public int getNiveau(){return niveau;}
public void setNiveau(int n){niveau=n;}
public void setArmeEquipe(Entite w){arme=w;}
public void setArmureEquipe(Entite a){armure=a;}
public void setBouclierEquipe(Entite a){bouclier=a;}
public Entite getArmeEquipe(){return arme;}
public Entite getArmureEquipe(){return armure;}
public Entite getBouclierEquipe(){return bouclier;}
public void unequipArme(){
	setArmeEquipe(null);
}
public void unequipArmure(){
	setArmureEquipe(null);
}
public void unequipBouclier(){
	setBouclierEquipe(null);
}
public void setMort(boolean ded)
{
  mort=ded;
}
/**
 * When ded is true, every carried item moves to grid cell (x,y), and with the greedy pathfinder
 * the trail of visited cells is dropped. When ded is false, only the flag changes, which is why
 * regeneration can call this with (0,0).
 */
public void setMort(Monde monde,boolean ded,int x,int y)
{
  mort=ded;
  if (mort){
    if(CryptRL.aStarBol==false){
      trajetParcouruVersCible.clear();
      trajetParcouruVersCible.trimToSize();
    }
   Enumeration e=equipementVect.elements(); //Boucle retirant les objets de l'inventaire de la créature et les plaçant au sol
    while(e.hasMoreElements()){
    try{
      Entite objet=(Entite)e.nextElement();
      monde.grille[x][y].add(objet);
    }
    catch (NoSuchElementException exc){}
   }
  // Clearing after the copy leaves the items only on the ground; the equipped slots are reset as
  // well, so no dropped item stays referenced as worn.
  equipementVect.clear();
  unequipArme();
  unequipArmure();
  unequipBouclier();
  }
  if(mort && this.isClassId(156)){ //Une créature de classe 156 disparait du terrain a sa mort
       monde.grille[x][y].remove(this);
  }
}
/**
 * Acts only on a dead creature. Its own cell gets bloodGrid 3, or 6 for class 159, and each of its
 * eight neighbours goes to barbouilleDeSang, which marks only the neighbours holding an obstacle.
 */
public void duSangSurLesMurs(Monde monde){
  if(mort==true && !isClassId(159)){
    monde.bloodGrid[getCooX()][getCooY()]=3;
    barbouilleDeSang(false,monde,getCooX()+1,getCooY()+1);
    barbouilleDeSang(false,monde,getCooX(),getCooY()+1);
    barbouilleDeSang(false,monde,getCooX()+1,getCooY());
    barbouilleDeSang(false,monde,getCooX()-1,getCooY()-1);
    barbouilleDeSang(false,monde,getCooX(),getCooY()-1);
    barbouilleDeSang(false,monde,getCooX()-1,getCooY());
    barbouilleDeSang(false,monde,getCooX()+1,getCooY()-1);
    barbouilleDeSang(false,monde,getCooX()-1,getCooY()+1);
  }
  else if(mort==true && isClassId(159)){
    monde.bloodGrid[getCooX()][getCooY()]=6;
    barbouilleDeSang(true,monde,getCooX()+1,getCooY()+1);
    barbouilleDeSang(true,monde,getCooX(),getCooY()+1);
    barbouilleDeSang(true,monde,getCooX()+1,getCooY());
    barbouilleDeSang(true,monde,getCooX()-1,getCooY()-1);
    barbouilleDeSang(true,monde,getCooX(),getCooY()-1);
    barbouilleDeSang(true,monde,getCooX()-1,getCooY());
    barbouilleDeSang(true,monde,getCooX()+1,getCooY()-1);
    barbouilleDeSang(true,monde,getCooX()-1,getCooY()+1);
  }
}

/**
 * Leaves empty cells and cells without an obstacle unchanged. A cell with at least one obstacle
 * gets 2, or 4 when undead is true; the two branches differ only in that value.
 */
public void barbouilleDeSang(boolean undead,Monde monde,int x,int y){
  if(undead==false && !monde.grille[x][y].isEmpty()){
    boolean yaunmur=false;
    for(int i=0;i<monde.grille[x][y].size();i++){
      Entite objet=(Entite)monde.grille[x][y].get(i);
      if(objet.isObstacleId()){yaunmur=true;}
    }
    if(yaunmur==true){monde.bloodGrid[x][y]=2;}
  }
  else if(undead==true && !monde.grille[x][y].isEmpty()){
    boolean yaunmur=false;
    for(int i=0;i<monde.grille[x][y].size();i++){
      Entite objet=(Entite)monde.grille[x][y].get(i);
      if(objet.isObstacleId()){yaunmur=true;}
    }
    if(yaunmur==true){monde.bloodGrid[x][y]=4;}
  }
}
public boolean getMort(){return mort;}
public Vector getEquipementVect(){return equipementVect;}
public void setEquipementVect(Vector equip){equipementVect=equip;}
/**
 * The bonus, resistance and structure getters below return 0 when the slot is empty, and the
 * matching setters then do nothing.
 */
public int getbonusAtkArme()
{
  int rep=0;
  if (getArmeEquipe()!=null){rep=arme.getBonusAtk();}
  return rep;
} 
public int getbonusDefArmure()
{
  int rep=0;
  if (getArmureEquipe()!=null){rep=armure.getBonusDef();}
  return rep;
} 
public int getbonusDefBouclier()
{
  int rep=0;
  if (getBouclierEquipe()!=null){rep=bouclier.getBonusDef();}
  return rep;
} 

public int getResistanceArme()
{
  int rep=0;
  if (getArmeEquipe()!=null){rep=arme.getResistanceMat();}
  return rep;
}
public int getResistanceArmure()
{
  int rep=0;
  if (getArmureEquipe()!=null){rep=armure.getResistanceMat();}
  return rep;
}
public int getResistanceBouclier()
{
  int rep=0;
  if (getBouclierEquipe()!=null){rep=bouclier.getResistanceMat();}
  return rep;
}
public int getStructureArme()
{
  int rep=0;
  if (getArmeEquipe()!=null){rep=arme.getStructureMat();}
  return rep;
}
public int getStructureArmure()
{
  int rep=0;
  if (getArmureEquipe()!=null){rep=armure.getStructureMat();}
  return rep;
}
public int getStructureBouclier()
{
  int rep=0;
  if (getBouclierEquipe()!=null){rep=bouclier.getStructureMat();}
  return rep;
}

public void setResistanceArme(int v)
{
  if (getArmeEquipe()!=null){arme.setResistanceMat(v);}
}
public void setResistanceArmure(int v)
{
  if (getArmureEquipe()!=null){armure.setResistanceMat(v);}
}
public void setResistanceBouclier(int v)
{
  if (getBouclierEquipe()!=null){bouclier.setResistanceMat(v);}
}
public void setStructureArme(int v)
{
  if (getArmeEquipe()!=null){arme.setStructureMat(v);}
}
public void setStructureArmure(int v)
{
  if (getArmureEquipe()!=null){armure.setStructureMat(v);}
}
public void setStructureBouclier(int v)
{
  if (getBouclierEquipe()!=null){bouclier.setStructureMat(v);}
}
public int getBaseAtk()  {   return baseAtk;  }
public void setBaseAtk(int atkBase)
{
  baseAtk=atkBase;
}
/**
 * Recomputes and caches the value on each call, so the cached field is current only right after a
 * call.
 */
public int getAtkModifiee()
{
  atkModifiee=getBaseAtk()+getbonusAtkArme();
  return atkModifiee;
}
public int getBaseDef()
{
  return baseDef;
}
public void setBaseDef(int defBase)
{
  baseDef=defBase;
}
public int getDefModifiee()
{
  defModifiee=getBaseDef()+getbonusDefArmure()+getbonusDefBouclier();
  return defModifiee;
}
public void setForce(int fo) { force=fo;  }
public void setDexterite(int dex) { dexterite=dex;  }
public void setIntelligence(int intel) { intelligence=intel;  }
public void setConstitution(int co) { constitution=co;  }
public void setDureeEffetHallu(int dec){dureeEffetHallu=dec;}
public int getDureeEffetHallu(){return dureeEffetHallu;}
public void setHallu(boolean c){hallu=c;}
public boolean getHallu(){ return hallu; }
public void setDureeEffetConfused(int dec){dureeEffetConfused=dec;}
public int getDureeEffetConfused(){return dureeEffetConfused;}
public void setConfused(boolean c){confused=c;}
public boolean getConfused(){ return confused; }
public void setDureeEffetPoisonned(int dp){dureeEffetPoisonned=dp;}
public int getDureeEffetPoisonned(){return dureeEffetPoisonned;}
public void setPoisonned(boolean sp) {poisonned=sp;  }
public boolean getPoisonned() { return poisonned;  }
public void setDegatPoisonned(int dp) {effetPoison=dp;  }
public int getDegatPoisonned() { return effetPoison;  }
public boolean getPasseMuraille(){return passemuraille;}
public void setPasseMuraille(boolean passw){passemuraille=passw;}
public void setRegenere(boolean rg){regenere=rg;}
public boolean getRegenere(){return regenere;}
public int getMaxHitPts()
{  
  return maxHitPoints;
}
public void setMaxHitPts(int mxHitPts)
{  
  maxHitPoints=mxHitPts;
}
public int getCurrentHitPts() {      return currentHitPoints;  }
/**
 * Any decrease raises vientDetreTouche, which no method of this class lowers again, and
 * previousHits keeps the value from before the call. Example: going from 10 to setCurrentHitPts(7)
 * leaves previousHits at 10 with the flag set. Values below 1 are accepted; updateETATSCREATURE
 * treats them as death.
 */
public void setCurrentHitPts(int currentHitPts) 
{
  if(currentHitPoints>currentHitPts){setVientDetreTouche(true);}
  setPreviousHits(currentHitPoints);
  currentHitPoints=currentHitPts;  
} 
private int previousHits=0;
public void setPreviousHits(int ph) { previousHits=ph;  }
public int getPreviousHits() { return previousHits;  }
private boolean vientDetreTouche=false;
public void setVientDetreTouche(boolean ph) { vientDetreTouche=ph;  }
public boolean getVientDetreTouche() { return vientDetreTouche;  }
public String getEspece(){return espece;}
public int getRapidite(){return rapidite;}
public void setRapidite(int rapid){rapidite=rapid;}
public int getVue(){return vue;}
public void setVue(int view){vue=view;}
public void setABouge(boolean ilabouge){aBougeBol=ilabouge;}
public boolean getABouge(){return aBougeBol;}
public int getCooX(){return cooX;}
public int getCooY(){return cooY;}
public void setCooX(int cX)
{
cooX=cX;

}
public void setCooY(int cY)
{
cooY=cY;
}
public String getNomONLY(){return nom;}
public String getNomEONLY(){return nomE;}
/**
 * With a proper name the result is 'Name (nom)'; getNomONLY and getNomEONLY return the bare nom
 * and nomE.
 */
public String getNom(){
  if(getNomPropre()!=null){return getNomPropre()+" ("+nom+")";}
  else{
    return nom;
  }
}
public String getNomE(){
  if(getNomPropre()!=null){return getNomPropre()+" ("+nomE+")";}
  else{
    return nomE;
  }
}
public void setNom(String n){nom=n;}
public void setNomE(String n){nomE=n;}
public boolean getVisible()
{
return visible;
}
public void setVisible(boolean visibility)
{
visible=visibility;
}
public String getTileStr() //Cette méthode affiche tileStrMort si la creature est morte
{
 if(mort==true){return getTileStrMort();}
 return tileStr;
}
public String getTileStrVivant(){return tileStr;} //cette méthode n affiche que tileStr même si la creature est morte
public String getTileStrMort(){return tileStrMort;} //cette méthode n affiche que tileStrMort même si la creature est vivante
private ArrayList objetsVusParCreature=new ArrayList(); //ici stockera les objets vus de la creature
public ArrayList getObjetsVusParCreature(){ return objetsVusParCreature; }
public void setObjetsVusParCreature(ArrayList o) { objetsVusParCreature=o; }
/**
 * Parallel to objetsVusParCreature: index i holds the truncated Euclidean distance to object i,
 * and radar fills both lists together.
 */
private ArrayList objetsVusParCreature_Distances=new ArrayList(); //ici stockera les distances des objets vus de la creature
public ArrayList getObjetsVusParCreature_Distances(){ return objetsVusParCreature_Distances; }
public void setObjetsVusParCreature_Distances(ArrayList o) { objetsVusParCreature_Distances=o; }
/**
 * Rebuilt by constructionZoneRadar on each radar call.
 */
ArrayList zoneRadarCreature=new ArrayList();
private ArrayList pointsVusParCreature=new ArrayList(); //là vont les points vus de la creature
public ArrayList getPointsVusParCreature(){return pointsVusParCreature;}
public void setPointsVusParCreature(ArrayList o){ pointsVusParCreature=o;}
/**
 * Linear search with Point.equals that returns at the first hit.
 */
public boolean testSiPointDansPointsVusParCreature(Point testPt)
{
  boolean rep=false;
  for(int i=0;i<pointsVusParCreature.size();i++)
  {
    Point pt=(Point)pointsVusParCreature.get(i);
    if(pt.equals(testPt)){rep=true;return rep;}
  }
return rep;
}
public boolean testSiPointDansPointsBruyantsConnusParCreature(Point testPt)
{
  boolean rep=false;
  for(int i=0;i<listeDesPointsBruyantsConnus.size();i++)
  {
    Point pt=(Point)listeDesPointsBruyantsConnus.get(i);
    if(pt.equals(testPt)){rep=true;return rep;}
  }
return rep;
}
/**
 * Reused buffer of the living creatures and players seen by the last radar; cleared at the start
 * of scanAmis_AGarderMorts.
 */
ArrayList creatureOuPersoVus_AL_AM=new ArrayList();
/**
 * Detects murders. For each dead friend or ward seen by the last radar, the nearest eligible
 * living creature or player is blamed, may be accused aloud, and becomes an enemy through
 * devientEnnemiDe. It reads only the lists built by radar, so it must run after radar.
 */
public void scanAmis_AGarderMorts(Monde monde){
	creatureOuPersoVus_AL_AM.clear();
	for(int j=0;j<objetsVusParCreature.size();j++){
		   Entite e=(Entite)objetsVusParCreature.get(j);
		    if(e.isCreatureId() || e.isClassId(150)){
			   if(!e.getMort()){
			     creatureOuPersoVus_AL_AM.add(e);
			  }
		    }
		}
  for(int j=0;j<objetsVusParCreature.size();j++){
    Entite victime=(Entite)objetsVusParCreature.get(j);
    // The third '_'-separated part of each seen id is parsed as an int, and only values from 150
    // to 199 count as victims. An id with fewer parts throws ArrayIndexOutOfBoundsException, and a
    // part that is not a number throws NumberFormatException.
    String[] tabSk=victime.getId().split("_");
	 int classInt=Integer.parseInt(tabSk[2]);
    if(getAmisHM().containsKey(victime.getId()) && victime.getMort()==true && classInt>=150 && classInt<=199){
			  ArrayList coupablesPossiblesProches=new ArrayList();
			  Entite coupable=null;
			  int dist=1000; //c est juste un nombre arbitrairement haut
			  for(int k=0;k<creatureOuPersoVus_AL_AM.size();k++){
					Entite coup=(Entite)creatureOuPersoVus_AL_AM.get(k);
					// A suspect must be a creature or the player that is neither this creature's
					// friend nor its ward, and that neither guards nor befriends the victim. The
					// candidate buffer holds only living entities and radar leaves out this
					// creature, so neither the victim nor the observer is ever blamed.
					if((coup.isCreatureId() || coup.isClassId(150))&& !this.getAmisHM().containsKey(coup.getId()) && !this.getEntitesAGarderHM().containsKey(coup.getId()) && !coup.getEntitesAGarderHM().containsKey(victime.getId()) && !coup.getAmisHM().containsKey(victime.getId())){
						coupablesPossiblesProches.add(coup);
					}
		     }
			  // Keeps the strictly nearest suspect to the victim, and on a tie the first one in
			  // list order wins. Example: suspects at distances 3 and 5 give the one at 3.
			  for(int n=0;n<coupablesPossiblesProches.size();n++){
			  	Entite coup=(Entite)coupablesPossiblesProches.get(n);
			     int distTemp=monde.calculDistanceDeuxPoints(coup.getCooX(),coup.getCooY(),victime.getCooX(),victime.getCooY());
			    if (distTemp<dist){
			      dist=distTemp;
			      coupable=coup;
				}
			}
             if(coupable!=null){
			    // The accusation is shown only when the suspect is not already an enemy (dead or
			    // alive), the player currently sees this creature, and it can speak;
			    // devientEnnemiDe runs either way.
			    if(this.estUnEnnemi(coupable,true)==false && monde.perso.entitesVuesAR.contains(this) && this.getPeutParler()){
			     monde.message(getNomE()+" says to "+coupable.getNomE()+" : i'm sure you're the murderer of "+victime.getNomE(),true,"blue");
			     monde.message(getNom()+" dis à "+coupable.getNom()+" : je suis sûr que tu es le meurtrier de "+victime.getNom(),false,"blue");
			    }
			  this.devientEnnemiDe(coupable,monde);
			  // Removing the victim from the friend and guard lists means each death is acted on
			  // only once.
			  this.getAmisHM().remove(victime.getId());
			  this.getEntitesAGarderHM().remove(victime.getId());
			 }
    }
    else if(getEntitesAGarderHM().containsKey(victime.getId()) && victime.getMort()==true && classInt>=150 && classInt<=199){ //La créature regarde si une de ses entites à garder est morte
		  ArrayList coupablesPossiblesProches=new ArrayList();
		  Entite coupable=null;
		  int dist=1000; //c est juste un nombre arbitrairement haut
		  for(int k=0;k<creatureOuPersoVus_AL_AM.size();k++){
				Entite coup=(Entite)creatureOuPersoVus_AL_AM.get(k);
				if((coup.isCreatureId() || coup.isClassId(150))&& !this.getAmisHM().containsKey(coup.getId()) && !this.getEntitesAGarderHM().containsKey(coup.getId()) && !coup.getEntitesAGarderHM().containsKey(victime.getId()) && !coup.getAmisHM().containsKey(victime.getId())){
					coupablesPossiblesProches.add(coup);
				}
	     }
		  for(int n=0;n<coupablesPossiblesProches.size();n++){
		  	Entite coup=(Entite)coupablesPossiblesProches.get(n);
		     int distTemp=monde.calculDistanceDeuxPoints(coup.getCooX(),coup.getCooY(),victime.getCooX(),victime.getCooY());
		    if (distTemp<dist){
		      dist=distTemp;
		      coupable=coup;
			}
		}
             if(coupable!=null){
			    if(this.estUnEnnemi(coupable,true)==false && monde.perso.entitesVuesAR.contains(this) && this.getPeutParler()){
			     monde.message(getNomE()+" says to "+coupable.getNomE()+" : i'm sure you're the murderer of "+victime.getNomE(),true,"blue");
			     monde.message(getNom()+" dis à "+coupable.getNom()+" : je suis sûr que tu es le meurtrier de "+victime.getNom(),false,"blue");
			    }
			  this.devientEnnemiDe(coupable,monde);
			  this.getEntitesAGarderHM().remove(victime.getId());
			 }
    }
  }
}
/**
 * Compares ids by exact string match and scans the whole inventory even after a hit.
 */
public boolean dansSonEquipement(String serial)
{
  boolean rep=false;
  if(!getEquipementVect().isEmpty()){
    Enumeration e=getEquipementVect().elements();
      while(e.hasMoreElements()){
       try{
         Entite equp=(Entite)e.nextElement();
         if(equp.getId().compareTo(serial)==0){rep=true;}
       }
       catch(NoSuchElementException exc){}
      }
  }
 return rep;
}
/**
 * Rebuilt on each scanAGarderProprio call. It maps the id of a watched entity to the Point where
 * it was last recorded but is now missing; possessionsPerdues does the same for possessions.
 */
HashMap aGarderPerdus=new HashMap();
HashMap possessionsPerdues=new HashMap();
ArrayList creatureOuPersoVus_AL=new ArrayList();
/**
 * Detects theft. It refreshes the recorded positions of guarded and owned entities in sight, lists
 * those whose last known cell is visible but no longer holds them, and makes the nearest eligible
 * living creature or player an enemy for each one. It reads the lists radar just built.
 */
public void scanAGarderProprio(Monde monde){
   creatureOuPersoVus_AL.clear();
   possessionsPerdues.clear();
   aGarderPerdus.clear();
   for(int j=0;j<objetsVusParCreature.size();j++){
	   Entite e=(Entite)objetsVusParCreature.get(j);
       if (getEntitesAGarderHM().containsKey(e.getId())){getEntitesAGarderHM().put(e.getId(),"x"+e.getCooX()+"y"+e.getCooY());} //mise à jour de la position
       if (getPossessionsHM().containsKey(e.getId())){getPossessionsHM().put(e.getId(),"x"+e.getCooX()+"y"+e.getCooY());} //mise à jour de la position  
       if(e.isCreatureId() || e.isClassId(150)){
		   if(!e.getMort()){
		     creatureOuPersoVus_AL.add(e);
		  }
       }
	}
	Set lesEntrees=getEntitesAGarderHM().entrySet();
	Iterator it=lesEntrees.iterator();
	while(it.hasNext()){
		Map.Entry e=(Map.Entry)it.next();
		String s=(String)e.getValue();
		String sk=(String)e.getKey();
		String[] tabSk=sk.split("_");
		int classInt=Integer.parseInt(tabSk[2]);
		// Skipped entries: those still holding ' ' (never located), those whose class is 150 to
		// 199 (left to scanAmis_AGarderMorts), and items the creature carries itself.
		if(s!=null && s.compareTo(" ")!=0 && classInt!=150 && (classInt<151 || classInt>199) && this.dansSonEquipement(sk)==false){
			// Parses the stored position string: for 'x34y57', ix is 0 and iy is 3, which gives x
			// 34 and y 57.
			int ix=s.indexOf("x");
		    int iy=s.indexOf("y");
		    int x=Integer.parseInt(s.substring(ix+1,iy));
		    int y=Integer.parseInt(s.substring(iy+1));
            boolean voitPT=false;
            for(int j=0;j<pointsVusParCreature.size() && voitPT==false;j++){
				Point p=(Point)pointsVusParCreature.get(j);
				if(p.equals(new Point(x,y))){voitPT=true;}
		    }
			// An entry counts as lost only when the creature can see its last known cell and no
			// entity with the same id lies there now; if the cell is out of sight, the entry is
			// left untouched.
			if(voitPT){
				boolean trouve=false;
				if(!monde.grille[x][y].isEmpty()){
					for(int i=0;i<monde.grille[x][y].size()&& trouve==false;i++){
						try
						{
						 Entite objet=(Entite)monde.grille[x][y].get(i);
						 if(objet.getId().compareTo((String)e.getKey())==0){trouve=true;aGarderPerdus.remove(objet.getId());}
						}
						catch (NoSuchElementException exc){}
					}
				}
				if (!trouve){aGarderPerdus.put(e.getKey(),new Point(x,y));}
			}
		}
	}
	// Possessions go through the same check and fill possessionsPerdues.
	Set lesEntrees_P=getPossessionsHM().entrySet();
	Iterator it_P=lesEntrees_P.iterator();
	while(it_P.hasNext()){
		Map.Entry e=(Map.Entry)it_P.next();
		String s=(String)e.getValue();
		String sk=(String)e.getKey();
		String[] tabSk=sk.split("_");
		int classInt=Integer.parseInt(tabSk[2]);
		if(s != null && s.compareTo(" ")!=0 && classInt!=150 && (classInt<151 || classInt>199) && this.dansSonEquipement(sk)==false){
			int ix=s.indexOf("x");
		    int iy=s.indexOf("y");
		    int x=Integer.parseInt(s.substring(ix+1,iy));
		    int y=Integer.parseInt(s.substring(iy+1));
            boolean voitPT=false;
            for(int j=0;j<pointsVusParCreature.size() && voitPT==false;j++){
				Point p=(Point)pointsVusParCreature.get(j);
				if(p.equals(new Point(x,y))){voitPT=true;}
		    }
			if(voitPT){
				boolean trouve=false;
				if(!monde.grille[x][y].isEmpty()){
				  for(int i=0;i<monde.grille[x][y].size()&& trouve==false;i++){
				  	try
					{
					 Entite objet=(Entite)monde.grille[x][y].get(i);
					 if(objet.getId().compareTo((String)e.getKey())==0){trouve=true;possessionsPerdues.remove(objet.getId());}
				  	}
				  	catch (NoSuchElementException exc){}
				  }
				}
				if (!trouve){possessionsPerdues.put(e.getKey(),new Point(x,y));}
			}
		}
  	}
 // For each missing item, the nearest visible living creature or player becomes the thief. A
 // suspect is excluded if it is a friend, owns or guards the item itself, is guarded by this
 // creature, or guards this creature.
 try
 {
	Set lesEntrees_AG=aGarderPerdus.entrySet();
	Iterator it_AG=lesEntrees_AG.iterator();
	while(it_AG.hasNext()){
		Map.Entry e=(Map.Entry)it_AG.next();
		String ags=(String)e.getKey();
		ArrayList coupablesPossiblesProches=new ArrayList();
		Point entVoleePt=(Point)e.getValue();
		Entite coupable=null;
		int dist=1000; //c est juste un nombre arbitrairement haut
		for(int j=0;j<creatureOuPersoVus_AL.size();j++){
			Entite coup=(Entite)creatureOuPersoVus_AL.get(j);
			if((coup.isCreatureId() || coup.isClassId(150)) && !this.getAmisHM().containsKey(coup.getId()) && ((!coup.getPossessionsHM().containsKey(ags)) && (!coup.getEntitesAGarderHM().containsKey(ags))) && (!this.getEntitesAGarderHM().containsKey(coup.getId()) && (!coup.getEntitesAGarderHM().containsKey(this.getId())))){
				 coupablesPossiblesProches.add(coup);
			}
	     }
		  for(int n=0;n<coupablesPossiblesProches.size();n++){
		  	Entite coup=(Entite)coupablesPossiblesProches.get(n);
		     // Distance is measured from each suspect to the item's last known point.
		     int distTemp=monde.calculDistanceDeuxPoints(coup.getCooX(),coup.getCooY(),(int)entVoleePt.getX(),(int)entVoleePt.getY());
		    if (distTemp<dist){
		      dist=distTemp;
		      coupable=coup;
			}
		}
             if(coupable!=null){
			    if(this.estUnEnnemi(coupable,true)==false && monde.perso.entitesVuesAR.contains(this) && this.getPeutParler()){
			     monde.message(getNomE()+" says to "+coupable.getNomE()+" : i'm sure you're the thief !",true,"blue");
			     monde.message(getNom()+" dis à "+coupable.getNom()+" : je suis sûr que tu es le voleur !",false,"blue");
			    }
			  this.devientEnnemiDe(coupable,monde);
			  // Once a thief is named, the item is dropped from the guard map so it is not blamed
			  // again. With no suspect the entry stays and is checked again on the next scan.
			  this.getEntitesAGarderHM().remove(ags);
			  it_AG.remove();
			 }
	}
 }
 catch (ConcurrentModificationException cme){}
 try
 {
	Set lesEntrees_PP=possessionsPerdues.entrySet();
	Iterator it_PP=lesEntrees_PP.iterator();
	while(it_PP.hasNext()){
		Map.Entry e=(Map.Entry)it_PP.next();
		String ags=(String)e.getKey();
		ArrayList coupablesPossiblesProches=new ArrayList();
		Point entVoleePt=(Point)e.getValue();
		Entite coupable=null;
		int dist=1000; //c est juste un nombre arbitrairement haut
		for(int j=0;j<creatureOuPersoVus_AL.size();j++){
			Entite coup=(Entite)creatureOuPersoVus_AL.get(j);
			if((coup.isCreatureId() || coup.isClassId(150)) && !this.getAmisHM().containsKey(coup.getId())&& (!coup.getPossessionsHM().containsKey(ags)) && !coup.getEntitesAGarderHM().containsKey(ags) && (!this.getEntitesAGarderHM().containsKey(coup.getId()) && (!coup.getEntitesAGarderHM().containsKey(this.getId())))){
				 coupablesPossiblesProches.add(coup);
			}
	     }
		  for(int n=0;n<coupablesPossiblesProches.size();n++){
		  	Entite coup=(Entite)coupablesPossiblesProches.get(n);
		     int distTemp=monde.calculDistanceDeuxPoints(coup.getCooX(),coup.getCooY(),(int)entVoleePt.getX(),(int)entVoleePt.getY());
		    if (distTemp<dist){
		      dist=distTemp;
		      coupable=coup;
			}
		}
             if(coupable!=null){
			    if(this.estUnEnnemi(coupable,true)==false && monde.perso.entitesVuesAR.contains(this) && this.getPeutParler()){
			     monde.message(getNomE()+" says to "+coupable.getNomE()+" : i'm sure you're the thief !",true,"blue");
			     monde.message(getNom()+" dis à "+coupable.getNom()+" : je suis sûr que tu es le voleur !",false,"blue");
			    }
			  this.devientEnnemiDe(coupable,monde);
			  this.getPossessionsHM().remove(ags);
			  it_PP.remove();
			 }
	}
 }
 catch (ConcurrentModificationException cme){}
}
/**
 * Rebuilds what the creature perceives: every point on unblocked sight lines toward the zone
 * points, and every qualifying entity on those points together with its distance. Any exception
 * during the scan is printed, and the lists keep whatever was filled before it.
 */
public void radar(Monde monde)
{
  Point creaturePt=new Point(0,0);
  Point studyLOSPt=new Point(0,0);
  Entite ici=new Entite();
  boolean bloque=false;
  // zoneRadarCreature holds the end points of the sight lines, and each line is walked from the
  // creature outward.
  zoneRadarCreature=constructionZoneRadar(monde);
  try{
	  objetsVusParCreature.clear(); //La liste va etre refaite
	  objetsVusParCreature.trimToSize(); //La liste va etre refaite
	  objetsVusParCreature_Distances.clear();
	  objetsVusParCreature_Distances.trimToSize();
	  pointsVusParCreature.clear(); //La liste va etre refaite
	  pointsVusParCreature.trimToSize(); //La liste va etre refaite
	  creaturePt=new Point(getCooX(),getCooY());
	  studyLOSPt=new Point(getCooX(),getCooY());
	  for(int i=0; i < zoneRadarCreature.size();i++){
		 Point[] tabloPt=Bresenham.bresenham_line(creaturePt,(Point)zoneRadarCreature.get(i));
	     bloque=false;
		 for(int b=0;b<tabloPt.length;b++){
				   studyLOSPt=tabloPt[b];
		   // Once a blocker is met, later points on the same line are neither seen nor scanned.
		   // The blocking cell itself was already recorded, so walls and closed gates are visible.
		   if (bloque==false){
		     pointsVusParCreature.add(new Point((int)studyLOSPt.getX(),(int)studyLOSPt.getY())); 
		      if(CryptRL.testGRIDSBol==true){monde.testRadarCreatureGrid[(int)studyLOSPt.getX()][(int)studyLOSPt.getY()]=1;} 
		      for(int z=0;z<monde.grille[(int)studyLOSPt.getX()][(int)studyLOSPt.getY()].size();z++)
		      {
		        try{
					 ici=(Entite)monde.grille[(int)studyLOSPt.getX()][(int)studyLOSPt.getY()].get(z);
				     // Leaves out obstacles, class 10, 11 and 12 entities, the creature itself,
				     // entities already listed from another sight line, and invisible entities.
				     // The water state must match, unless this creature is in water, in which case
				     // it sees both.
				     if(ici.isObstacleId()==false && ici.isClassId(11)==false && ici.isClassId(10)==false && ici.isClassId(12)==false && ici.equals(this)==false && objetsVusParCreature.contains(ici)==false && ici.getInvisible()==false && (ici.getEstDansEau()==this.getEstDansEau() || this.getEstDansEau()==true))
					 {
					   	if(ici.isClassId(150)==true)
					   	{
							 // The player is listed only while perso_nest_pas_dissimule holds, the
							 // stealth result computed at the start of tour_Creature.
							 if(this.perso_nest_pas_dissimule==true){
							   objetsVusParCreature.add(ici);
	                           objetsVusParCreature_Distances.add(this.calculDistanceRadar((int)studyLOSPt.getX(),(int)studyLOSPt.getY()));
							   if(CryptRL.testGRIDSBol==true)
							   {
	                            monde.testObjetsVusParCreatureGrid[(int)studyLOSPt.getX()][(int)studyLOSPt.getY()]=1;
	                            if(this.estUnEnnemi(ici,false)==true){monde.testEnnemisVusParCreatureGrid[(int)studyLOSPt.getX()][(int)studyLOSPt.getY()]=1;} 
							   }
							}
						 }
						else
						{
						 objetsVusParCreature.add(ici);
                         objetsVusParCreature_Distances.add(this.calculDistanceRadar((int)studyLOSPt.getX(),(int)studyLOSPt.getY()));
						 if(CryptRL.testGRIDSBol==true)
						 {
                            monde.testObjetsVusParCreatureGrid[(int)studyLOSPt.getX()][(int)studyLOSPt.getY()]=1;
                            if(this.estUnEnnemi(ici,false)==true){monde.testEnnemisVusParCreatureGrid[(int)studyLOSPt.getX()][(int)studyLOSPt.getY()]=1;} 
						 }
						}
					 }
					 // Unbroken, closed, opaque obstacles and class 140 entities stop the line
					 // unless the creature is passe-muraille.
					 if ((ici.isClassId(140) || ici.isObstacleId()==true) && ici.getCasse()==false && ici.getOuvert()==false && this.getPasseMuraille()==false && ici.getTransparent()==false)
					 {
						 bloque=true;
					 }
				      // A cell with eclairageGrid value 2 stops the line for a creature without
				      // night vision. This test runs once per entity on the cell, so it applies
				      // only to cells that hold at least one entity.
				      if(monde.eclairageGrid[(int)studyLOSPt.getX()][(int)studyLOSPt.getY()]==2)
					  {
						if(this.getNightvision()==false){
						 bloque=true;
						}
					  }
				   }
				   catch (NoSuchElementException exc){}
		      }
		   }
		}
	 }
   }
   catch (Exception e)
   {
     e.printStackTrace();
   }
   // The theft and murder scans run only when CryptRL.sleuthIA_bol is on, and they come after the
   // lists are rebuilt because they read them.
   if(CryptRL.sleuthIA_bol==true){
    this.scanAGarderProprio(monde);
    this.scanAmis_AGarderMorts(monde);
  }    
}
/**
 * Euclidean distance truncated to an int: offsets (3,4) give 5, and offsets (1,1) give 1.
 */
public int calculDistanceRadar(int iciX,int iciY)
{
  int diffX=getCooX()-iciX;
  int diffY=getCooY()-iciY;
  int dist = (int) Math.sqrt(Math.pow(diffX, 2.0) + Math.pow(diffY, 2.0));
return dist;
}
/**
 * Scans the square of side 2*vue+1 around the creature and keeps the points within truncated
 * Euclidean range vue. With vue 2, the corners at (2,2) measure 2.83, which truncates to 2, so
 * they stay in. With vue 3, (3,3) measures 4.24 and is dropped.
 */
public ArrayList constructionZoneRadar(Monde monde)
{
  ArrayList ar=new ArrayList();
  for(int x=getCooX()- getVue();x<=getCooX()+getVue();x++) //VOIT DANS UN RAYON DE ... BASÉ SUR LA VUE
  {
   for(int y=getCooY()-getVue();y<=getCooY()+getVue();y++)
    {
	 Point ptcz=new Point(x,y);
	 if(this.aPorteeDeVue(ptcz)==true){
	  // With orientation on, only one half-plane is kept, its boundary included: 2 keeps y >=
	  // cooY, 8 keeps y <= cooY, 4 keeps x <= cooX and 6 keeps x >= cooX. The diagonal codes
	  // rotate the point by 45 degrees with Bresenham.rotation_translation and compare the rotated
	  // y. Any other value keeps no point.
	  if(CryptRL.creaturesOrientation==true){
	     if(orientation==2 && y >= getCooY()){ar.add(ptcz);}
         if(orientation==4 && x <= getCooX()){ar.add(ptcz);}
         if(orientation==6 && x >= getCooX()){ar.add(ptcz);}
	     if(orientation==8 && y <= getCooY()){ar.add(ptcz);}
	     if(orientation==1 && Bresenham.rotation_translation(x,y,getCooX(),getCooY(),45,0).getY()>=getCooY()){ar.add(ptcz);}
	     if(orientation==3 && Bresenham.rotation_translation(x,y,getCooX(),getCooY(),45,1).getY()>=getCooY()){ar.add(ptcz);}
	     if(orientation==7 && Bresenham.rotation_translation(x,y,getCooX(),getCooY(),45,1).getY()<=getCooY()){ar.add(ptcz);}
	     if(orientation==9 && Bresenham.rotation_translation(x,y,getCooX(),getCooY(),45,0).getY()<=getCooY()){ar.add(ptcz);}
	  }
	  else{
	     ar.add(ptcz);
	   }
	}
  }
 }
return ar;
}
/**
 * Uses the same truncated distance as calculDistanceRadar, compared with vue.
 */
public boolean aPorteeDeVue(Point stPt)
{
  boolean rep=false;
  int diffX=getCooX()-(int)stPt.getX();
  int diffY=getCooY()-(int)stPt.getY();
  int dist = (int) Math.sqrt(Math.pow(diffX, 2.0) + Math.pow(diffY, 2.0));
  if (dist<=getVue()){rep=true;}
return rep;
}
/**
 * Writes ' ' as the value, which scanAGarderProprio ignores. A possession that already holds a
 * recorded position is reset to ' ' on every turn while it is carried.
 */
public void appropriation_de_son_propre_equipement(Monde monde) //La méthode fait guarder à la creature tout son équipement
{
    if(!getEquipementVect().isEmpty()){
        Enumeration e=getEquipementVect().elements();
            while(e.hasMoreElements()){
                try{
                    Entite equp=(Entite)e.nextElement();
                    getPossessionsHM().put(equp.getId()," ");
                }
                catch (NoSuchElementException exc){}
            }
    }
}
/**
 * Result of intVSPersoDiscretion against the player, refreshed each turn in tour_Creature and read
 * by radar.
 */
boolean perso_nest_pas_dissimule=true;
private boolean cetteCreatureProvoqueUnePause=false;
public void setCetteCreatureProvoqueUnePause(boolean c){ cetteCreatureProvoqueUnePause=c; }
public boolean getCetteCreatureProvoqueUnePause(){ return cetteCreatureProvoqueUnePause; }
/**
 * Runs one creature's turn, then starts the next one in creaturesActivesAR. Status effects and a
 * possible death come first. A living creature then claims its equipment, and stealth against the
 * player is computed before the action loop, which runs only if the creature is still alive.
 */
public void tour_Creature(Monde monde,ArrayList creaturesActivesAR,int indexListeDC)
{
this.setCetteCreatureProvoqueUnePause(false);
updateETATSCREATURE(monde);
if(getMort()==false){this.appropriation_de_son_propre_equipement(monde);}
perso_nest_pas_dissimule=this.intVSPersoDiscretion(monde.perso,monde); //est ce que l'ia a conscience de l etat du joueur
// A living class 159 creature marks every carried item as cursed on each of its turns.
if (this.isClassId(159) && getMort()==false && !getEquipementVect().isEmpty()){ //Equipement maudit
		    Enumeration e=getEquipementVect().elements();
		      while(e.hasMoreElements()){
		       try{
		         Entite equp=(Entite)e.nextElement();
		         equp.setCursed(true);
		       }
		       catch(NoSuchElementException exc){}
		      }
}
 //EXECUTE LES ACTIONS

 doitS_arreter=false;
 // The action counter is reset here rather than in boucleACTIONS, so a loop that stopped early
 // keeps its count until the next turn.
 comptRapidite=1;
 if(getMort()==false){
  boucleACTIONS(monde);
 }
 // Hands the turn to the next creature in the list. When CryptRL.pauseWhenCreatHitBol is on and
 // the world is not paused, it goes through the game panel's pause request; otherwise it calls
 // that creature's tour_Creature directly, so a list of n creatures nests n calls deep. Nothing
 // follows the last creature.
 if(creaturesActivesAR.size()>=(indexListeDC+2)&&CryptRL.pauseWhenCreatHitBol==true&&monde.mondePause==false){
   monde.jeuPan.demandePAUSE_CREATURE((Entite)creaturesActivesAR.get(indexListeDC+1),creaturesActivesAR,indexListeDC+1);
 }
 else if(creaturesActivesAR.size()>=(indexListeDC+2)){
 Entite creSuivante=(Entite)creaturesActivesAR.get(indexListeDC+1);
  creSuivante.tour_Creature(monde,creaturesActivesAR,(indexListeDC+1));
 }
}

/**
 * Recomputed on each action from the carried items.
 */
boolean porteUnObjetEclairant=false;
/**
 * Ends boucleACTIONS early; procedureACTION sets it when the creature leaves by the stairs, and
 * tour_Creature clears it.
 */
private boolean doitS_arreter=false;
public void setDoitS_arreter(boolean d){doitS_arreter=d;}
public boolean getDoiS_arreter(){return doitS_arreter;}
/**
 * Each pass is one action, so rapidite 3 gives up to three Brain decisions per turn and a
 * struggling swimmer gets one. On each pass it records the trail, trims the noise list, refreshes
 * the two lighting flags and lets the Brain act, then checks the ground, updates the stats and
 * marks blood when the creature is badly hurt.
 */
public void boucleACTIONS(Monde monde) //Cette méthode est exécutée pour chaque créature
{
int rapiditeReelle=getRapidite();
if(getNagePeniblement())
  {rapiditeReelle=1;}
while(comptRapidite <= rapiditeReelle && !this.doitS_arreter && !getMort()) //Boucle permettant de faire exécuter plus d'actions à une creature ou non
 {
   if(CryptRL.aStarBol==false){
     // Greedy pathfinding only: the trail of visited cells is capped at 50 entries by clearing it,
     // after which the old cells become candidates again.
     if(trajetParcouruVersCible.size()==50){
       trajetParcouruVersCible.clear();
       trajetParcouruVersCible.trimToSize();
     }
     Point p=new Point(this.getCooX(),this.getCooY());
     trajetParcouruVersCible.add(p);
   }
   if(this.getListeDesPointsBruyantsConnus().size()==20){
       getListeDesPointsBruyantsConnus().clear();
       getListeDesPointsBruyantsConnus().trimToSize();
   }
   // The creature counts as lit unless eclairageGrid is 2 at its cell.
   if(monde.eclairageGrid[this.getCooX()][this.getCooY()]!=2) //Eclairé
	{
	  this.setEstEclaireParObjetProche(true);
	}
  else
	{
	  this.setEstEclaireParObjetProche(false);
	}
  porteUnObjetEclairant=false;
  if(!this.getEquipementVect().isEmpty()){
                Enumeration e=this.getEquipementVect().elements();
                while(e.hasMoreElements()){
                    try{
                        Entite ent=(Entite)e.nextElement();
                        if(ent.getAlume()==true && ent.getEclairage()>0){porteUnObjetEclairant=true;}
                    }
                    catch (NoSuchElementException exc){}
                }
            }
            if(porteUnObjetEclairant){this.setEstEclaireParCeQuilPorte(true);}
            else{this.setEstEclaireParCeQuilPorte(false);}
   // The Brain acts first. Afterwards the creature's possibly new cell is checked for traps and
   // holes, and its stats and water state are refreshed.
   brain.ia(monde);
   comptRapidite++;
   if(getMort()==false){analyseDuSol(monde,getCooX(),getCooY());}
   miseAJourCREATURE(monde);
   // Integer arithmetic: a max of 15 gives 15*1/2 = 7, so at 7 hit points or fewer the current
   // cell gets blood value 2, or 5 for class 159.
   if(getCurrentHitPts()<=(getMaxHitPts()*1/2)){
     if(mort==false && !this.isClassId(159)){monde.bloodGrid[getCooX()][getCooY()]=2;}
     else if(mort==false && this.isClassId(159)){monde.bloodGrid[getCooX()][getCooY()]=5;}
   }
 }
  // Reached when the counter ran out, including a speed of 0 where the loop never runs; an early
  // stop leaves the flag as it was.
  if(comptRapidite>rapiditeReelle)
  {
   this.setABouge(true);
  }
}
/**
 * Reset to (0,0) by miseAJourCREATURE once the creature stands on it or next to it, and by
 * chercheVersCible when A* finds no path.
 */
private Point entiteEntenduPOINT=new Point(0,0);
public Point getEntiteEntenduPOINT(){return entiteEntenduPOINT;}
public void setEntiteEntenduPOINT(Point p){entiteEntenduPOINT=p;}
/**
 * entiteGuardPOINT and arriveADestinationGUARD work as a pair: arriving within one cell resets the
 * point and sets the flag, after which miseAJourCREATURE picks a new guarded entity to walk to.
 */
private Point entiteGuardPOINT=new Point(0,0);
public Point getEntiteGuardPOINT(){return entiteGuardPOINT;}
public void setEntiteGuardPOINT(Point p){entiteGuardPOINT=p;}
private boolean arriveADestinationGUARD=true;
public boolean getArriveADestinationGUARD(){return arriveADestinationGUARD;}
public void setArriveADestinationGUARD(boolean a){arriveADestinationGUARD=a;}
/**
 * This overload passes no world, so the water and swimming flags and the guard point are left
 * unchanged.
 */
public void miseAJourCREATURE()
{
 miseAJourCREATURE(null);
}
/**
 * Recomputes everything that depends on the creature's cell, equipment and attributes: reached
 * heard and guard points, the next guard target, encumbrance, status modifiers, all skills, attack
 * and defence, and, when a world is given, the water and swimming flags. It runs after every
 * action, so values set directly through the skill or base setters last only until then.
 */
public void miseAJourCREATURE(Monde monde)

{
  // True when the heard point is the creature's own cell or one of the eight around it, that is,
  // when both coordinates differ by at most 1.
  if(((int)getEntiteEntenduPOINT().getX()==getCooX() && (int)getEntiteEntenduPOINT().getY()==getCooY()) || ((int)getEntiteEntenduPOINT().getX()==getCooX() && (int)getEntiteEntenduPOINT().getY()+1==getCooY())
		|| ((int)getEntiteEntenduPOINT().getX()==getCooX() && (int)getEntiteEntenduPOINT().getY()-1==getCooY()) || ((int)getEntiteEntenduPOINT().getX()+1==getCooX() && (int)getEntiteEntenduPOINT().getY()==getCooY())
		|| ((int)getEntiteEntenduPOINT().getX()+1==getCooX() && (int)getEntiteEntenduPOINT().getY()+1==getCooY()) || ((int)getEntiteEntenduPOINT().getX()+1==getCooX() && (int)getEntiteEntenduPOINT().getY()-1==getCooY())
		|| ((int)getEntiteEntenduPOINT().getX()-1==getCooX() && (int)getEntiteEntenduPOINT().getY()==getCooY()) || ((int)getEntiteEntenduPOINT().getX()-1==getCooX() && (int)getEntiteEntenduPOINT().getY()+1==getCooY())
		|| ((int)getEntiteEntenduPOINT().getX()-1==getCooX() && (int)getEntiteEntenduPOINT().getY()-1==getCooY())){getEntiteEntenduPOINT().setLocation(0,0);}
     if(((int)getEntiteGuardPOINT().getX()==getCooX() && (int)getEntiteGuardPOINT().getY()==getCooY()) || ((int)getEntiteGuardPOINT().getX()==getCooX() && (int)getEntiteGuardPOINT().getY()+1==getCooY())
		|| ((int)getEntiteGuardPOINT().getX()==getCooX() && (int)getEntiteGuardPOINT().getY()-1==getCooY()) || ((int)getEntiteGuardPOINT().getX()+1==getCooX() && (int)getEntiteGuardPOINT().getY()==getCooY())
		|| ((int)getEntiteGuardPOINT().getX()+1==getCooX() && (int)getEntiteGuardPOINT().getY()+1==getCooY()) || ((int)getEntiteGuardPOINT().getX()+1==getCooX() && (int)getEntiteGuardPOINT().getY()-1==getCooY())
		|| ((int)getEntiteGuardPOINT().getX()-1==getCooX() && (int)getEntiteGuardPOINT().getY()==getCooY()) || ((int)getEntiteGuardPOINT().getX()-1==getCooX() && (int)getEntiteGuardPOINT().getY()+1==getCooY())
		|| ((int)getEntiteGuardPOINT().getX()-1==getCooX() && (int)getEntiteGuardPOINT().getY()-1==getCooY())){getEntiteGuardPOINT().setLocation(0,0);this.setArriveADestinationGUARD(true);}
	if(monde!=null && this.getArriveADestinationGUARD()==true && this.getEntitesAGarderHM().size()>0){
		Set st=this.getEntitesAGarderHM().keySet();
		Object[] obSt=st.toArray(); // KEY SET
		// Picks uniformly among the guarded ids. If monde.allEntites returns null for the chosen
		// id, the flag stays true and another pick is made on the next update.
		int selectedEnt=(int)(Math.random()*obSt.length);
		String selectedId=(String)obSt[selectedEnt];
		Entite entChoisi=(Entite)monde.allEntites.get(selectedId);
		if(entChoisi!=null){getEntiteGuardPOINT().setLocation(entChoisi.getCooX(),entChoisi.getCooY());
		this.setArriveADestinationGUARD(false);
	}
}
//Poids de l equipement
setEncombrement(0);
// Force is at least 1, so the capacity is at least 10 and the division below is never by zero.
// Example: force 5 gives 50, and carrying 40 is 80 percent, which gives a malus of -2.
encCapacity=getForce()*10;
if(!equipementVect.isEmpty()){
    Enumeration e=equipementVect.elements();
        while(e.hasMoreElements()){
            try{
                Entite objet=(Entite)e.nextElement();
                setEncombrement(getEncombrement()+objet.getPoids());
            }
            catch (NoSuchElementException exc){}
       }
 }
double pourcentEncPJ=(((double)getEncombrement())/((double)getEncCapacity()))*100;
int malusEncPJ=0;
// Later tests overwrite earlier ones: 75 to under 80 percent gives -1, 80 to under 95 gives -2,
// and 95 or more gives -3.
if(pourcentEncPJ>=75){malusEncPJ=-1;}
if(pourcentEncPJ>=80){malusEncPJ=-2;}
if(pourcentEncPJ>=95){malusEncPJ=-3;}
this.setEncombrement_Mod(malusEncPJ);
// Hallucination outranks confusion, and with neither the modifier goes back to 0.
if (getHallu()){setDexterite_Mod(-3);}
else if (getConfused()){setDexterite_Mod(-2);}
else{setDexterite_Mod(0);}
if (getHallu()){setIntelligence_Mod(-3);}
else if (getConfused()){setIntelligence_Mod(-2);}
else{setIntelligence_Mod(0);}
// Skills are derived after the modifiers above, so they already include the encumbrance and status
// maluses. Example: dexterite 7 and force 10 give melee (7+10)/2 = 8.
this.setPerception(this.getIntelligence());
this.setDiscretion(this.getDexterite());
this.setMelee((this.getDexterite()+this.getForce())/2);
this.setDistance(this.getDexterite());
this.setMagie(this.getIntelligence());
this.setCrocheter(this.getDexterite());
this.setPieges(this.getDexterite());
this.setIdentification(this.getIntelligence());
this.setBaratin(this.getIntelligence());
// Attack follows melee and defence follows dexterity; each one is written twice with the same
// value.
baseAtk=getMelee();
this.setBaseAtk(getMelee());
atkModifiee=getBaseAtk()+getbonusAtkArme();
baseDef=getDexterite();
this.setBaseDef(getDexterite());
defModifiee=getBaseDef()+getbonusDefArmure()+getbonusDefBouclier();
// The water state needs a world. A flyer is never counted as in water, and a swimmer that is
// neither aquatique nor passe-muraille swims with difficulty.
if(monde!=null){
  if(monde.eauGrid[getCooX()][getCooY()]==true && this.getVolant()==false){setEstDansEau(true);}
  else{ setEstDansEau(false);}
  if(getEstDansEau()){
    if(getAquatique()==false && getPasseMuraille()==false){setNagePeniblement(true);}
    else{setNagePeniblement(false);}
  }
  else{setNagePeniblement(false);}
  }
}
/**
 * Besides water, it applies poison, counts down poison, confusion and hallucination, kills the
 * creature below 1 hit point, regenerates power and hit points on multiples of the turn number,
 * and lets a regenerating corpse rise. tour_Creature runs it before any action.
 */
public void updateETATSCREATURE(Monde monde) //cette méthode teste si on est dans l'eau et fait les dégats qu'il faut
{
if(monde!=null){
  if(getNagePeniblement()){
      if(monde.perso.entitesVuesAR.contains(this))
        {
          monde.message(getNomE()+" swims",true,"green");
          monde.message(getNom()+" nage",false,"green");
        }
  }
  // Water costs a struggling swimmer 1 hit point per turn, and an aquatic creature that is not
  // terrien loses 1 per turn on dry cells.
  if(getEstDansEau()&&getNagePeniblement()==true && getVolant()==false && getAquatique()==false && getPasseMuraille()==false && getCurrentHitPts()>0)
  {
    this.setCurrentHitPts(this.getCurrentHitPts()-1);
  }
  if(getEstDansEau()==false && getTerrien()==false && getAquatique() == true && getVolant()==false && getPasseMuraille()==false && getCurrentHitPts()>0)
  {
    this.setCurrentHitPts(this.getCurrentHitPts()-1);
  }
}
        // Poison damage is applied before the duration counts down, and the flag clears only on a
        // call where the duration is already 0. Example: duration 2 with damage 3 deals 3 on three
        // calls, 9 in all.
        if(this.getPoisonned() && this.getMort()==false){
            this.setCurrentHitPts(this.getCurrentHitPts()-this.getDegatPoisonned());
            if(monde.perso.entitesVuesAR.contains(this)){
                    monde.message(getNomE()+" lose "+this.getDegatPoisonned()+" Hits",true,"green");
                    monde.message(getNom()+" perd "+this.getDegatPoisonned()+" Pts de vie",false,"green");
            }
            monde.sonDistant(this,0,this.getCooX(),this.getCooY(),"./sons/attributeLost.wav","bruit de nausée","nausea sound");
        }
        if(getDureeEffetPoisonned()==0){ this.setPoisonned(false);this.setDegatPoisonned(0);}
        if(this.getDureeEffetPoisonned()>0){this.setDureeEffetPoisonned(this.getDureeEffetPoisonned()-1);}
         if(this.getDureeEffetConfused()==0){ this.setConfused(false); }
         if(this.getDureeEffetConfused()>0){this.setDureeEffetConfused(this.getDureeEffetConfused()-1);}
         if(this.getDureeEffetHallu()==0){ this.setHallu(false); }
         if(this.getDureeEffetHallu()>0){this.setDureeEffetHallu(this.getDureeEffetHallu()-1);}
         // Below 1 hit point the creature dies through setMort, which drops its items at its cell.
         if (this.getCurrentHitPts()<1)
		   {
			 this.setMort(monde,true,this.getCooX(),this.getCooY());
		   }
		  if(!getMort()){
			 if (this.getCurrentPower()<this.getMaxPower() && monde.getTour()%15==0) //On regénère 1 pt de pouvoir tous les 15 tours
		     {
			  this.setCurrentPower(this.getCurrentPower()+1);
		     }
	     if (this.getCurrentHitPts()<this.getConstitution()*20 && monde.getTour()%5==0) //On regénère 1 hit pt tous les 5 tours
		  {
			this.setCurrentHitPts(this.getCurrentHitPts()+1);
	   	  }
		}
boolean messRegeneration=false;
boolean messRegeneration_Se_RELEVE=false;
// A dead creature with regenere keeps regrowing by the same rules. Once it is above 0 hit points
// it rises again, and setMort(false) leaves its dropped items on the ground.
if(getMort() && getRegenere()){
	 if (getCurrentPower()<getMaxPower() && monde.getTour()%15==0) //On regénère 1 pt de pouvoir tous les 15 tours
     {
	  this.setCurrentPower(this.getCurrentPower()+1);
	  messRegeneration=true;
     }
 	if (this.getCurrentHitPts()<this.getConstitution()*20 && monde.getTour()%5==0) //On regénère 1 hit pt tous les 5 tours
     {
	  this.setCurrentHitPts(this.getCurrentHitPts()+1);
	  messRegeneration=true;
     }
		
	}
	if (this.getCurrentHitPts()>0 && getRegenere() && getMort()){
		this.setMort(monde,false,0,0);
	    aCrie=false;
	    messRegeneration_Se_RELEVE=true;
	}
if(getRegenere() && monde.perso.entitesVuesAR.contains(this)){	
	 if(messRegeneration==true){
        monde.message("Wounds of "+this.getNomE()+" regenerate !",true,"green");
        monde.message("Les blessures de "+this.getNom()+" régénèrent !",false,"green");
	 }
	 if(messRegeneration_Se_RELEVE==true){
       monde.message(this.getNomE()+" stands up !",true,"green");
       monde.message(this.getNom()+" se reléve !",false,"green");
	 }
 }
}
/**
 * Both sides multiply by Resolution.roll(), and the cast succeeds when magie*roll is at least
 * niveau*roll. Success costs the full spell level in power and runs the spell; failure costs half
 * the level, rounded down, so a failed level 1 spell costs nothing. Any cast ends stealth mode.
 */
public void spellCasting(Monde monde,Spell sort){
  this.setStealthmode(false);
  int casting=(this.getMagie()*Resolution.roll());
  int defSort=(sort.getNiveau()*Resolution.roll());
  if((casting-defSort)>=0)
    {
      this.currentPower-=sort.getNiveau();
      sort.effetSort(monde,this);
    }
    else{
       this.currentPower-=sort.getNiveau()/2;
       if(monde.perso.entitesVuesAR.contains(this))
        {
         monde.message(getNom()+" rate un sort",false,"green");
         monde.message(getNomE()+" fails a spell casting",true,"green");
        }
     } 
}
/**
 * Keeps the seen points whose coordinates both lie from 11 to 88 and picks one uniformly:
 * (random*n-1)+1 equals random*n, which truncates to 0..n-1. If no point qualifies, it returns the
 * creature's own cell.
 */
public Point chercheUnPointAleatoireDestinationPasHorsZone(){
	Point pt=new Point(0,0);
	ArrayList pointsPossibles= new ArrayList();
	for(int i=0;i<pointsVusParCreature.size();i++){
		pt=(Point)pointsVusParCreature.get(i);
		if(pt.getX()>10 && pt.getX()<89 && pt.getY()> 10 && pt.getY()<89){pointsPossibles.add(pt);}
	}
	Point choisiPt=new Point(this.getCooX(),this.getCooY());
	if(pointsPossibles.size()>0){ choisiPt=(Point)pointsPossibles.get((int)((Math.random()*pointsPossibles.size()-1)+1));}
	return choisiPt;
}
/**
 * decisionFinale codes used here: 0 move toward the nearest enemy or wander, 1 cast, 2 pick up, 3 go to,
 * 4 use, 5 eat, 7 flee, 8 leave by stairs. Any other code does nothing.
 */
public void procedureACTION(Monde monde,int decisionFinale,Entite butEnt){
	boolean fuire=false;
	if(decisionFinale==7){fuire=true;}
	if(decisionFinale==0){fuire=false;}
	if(decisionFinale==0 ||decisionFinale==7){
		// Only a living creature or the player counts as a target. The shout plays once per
		// pursuit of the player, guarded by aCrie.
		if (ennemiLePlusProche!=null && (ennemiLePlusProche.isCreatureId() || ennemiLePlusProche.isClassId(150)) && !ennemiLePlusProche.getMort()){
			if(ennemiLePlusProche.isClassId(150) && aCrie==false){
		      monde.sonDistant(this,0,this.getCooX(),this.getCooY(),cri,"cri de "+getNom(),"shout of "+getNomE());
		      aCrie=true;
		    }
			mouvement(monde,new Point(ennemiLePlusProche.getCooX(),ennemiLePlusProche.getCooY()),1,fuire);
		}
		else{
			// Without a live target, the creature heads for veutAllerPt in mode 2 if it has seen
			// an enemy; otherwise it wanders in mode 0 and may shout again next time.
			if(aVuEnnemi){mouvement(monde,null,2,fuire);System.out.println(getNom()+" A vu ennemi");}
			else{aCrie=false;mouvement(monde,null,0,false);}
		}
	}
	// butEnt must be a Spell here; any other entity throws ClassCastException.
	if(decisionFinale==1){spellCasting(monde,(Spell)butEnt);}
	if(decisionFinale==2){ //ramasse l'objet
		// The item leaves its grid cell before it joins the inventory, and
		// CasusBelli.testPossession is told about the taking.
		monde.grille[butEnt.getCooX()][butEnt.getCooY()].remove(butEnt);
		equipementVect.add(butEnt);
		CasusBelli.testPossession(monde,butEnt,this,false);
		if(monde.perso.entitesVuesAR.contains(this))
	    {
		  monde.message(getNomE()+" picks up "+butEnt.getNomE(),true,"green");
		  monde.message(getNom()+" ramasse "+butEnt.getNom(),false,"green");
	    }
	}
	if(decisionFinale==3){mouvement(monde,new Point(butEnt.getCooX(),butEnt.getCooY()),3,false);}
	if(decisionFinale==4){ //utilise l'objet
		// Class 80 items are drunk and removed, class 70 is equipped as the weapon and class 71 as
		// the armour. Light sources are handled by the tests below, whatever their class.
		if(butEnt.isClassId(80)){
		butEnt.effetBoisson(this,monde,false);
		getEquipementVect().remove(butEnt);
		monde.sonDistant(this,0,this.getCooX(),this.getCooY(),"./sons/verse.wav",this.getNom()+" en train de boire",this.getNomE()+" drinking");
		}
		if(butEnt.isClassId(70)){
		this.setArmeEquipe(butEnt);  
		  if(monde.perso.entitesVuesAR.contains(this))
	      {
		    monde.message(getNomE()+" grabs "+butEnt.getNomE(),true,"green");
		    monde.message(getNom()+" prend en main "+butEnt.getNom(),false,"green");
	      }
		}
		if(butEnt.isClassId(71)){
		this.setArmureEquipe(butEnt);  
		  if(monde.perso.entitesVuesAR.contains(this))
	      {
		    monde.message(getNomE()+" puts on "+butEnt.getNomE(),true,"green");
		    monde.message(getNom()+" met "+butEnt.getNom(),false,"green");
	      }
		}
		// A light source that is off gets switched on.
		if(butEnt.getPeutEclairer()==true && butEnt.getAlume()==false){
			butEnt.setAlume(true);
			monde.sonDistant(this,0,this.getCooX(),this.getCooY(),"./sons/torchLit.wav","quelque chose qu'on alume","something lit");
		      if(monde.perso.entitesVuesAR.contains(this))
		      {
			    monde.message(getNomE()+" lits "+butEnt.getNomE(),true,"green");
			    monde.message(getNom()+" allume "+butEnt.getNom(),false,"green");
		      }
		}
		// A light source that is on gets switched off when it is not night and the player's
		// indexTerrainZ is 0 or less, or when a creature that neither flies nor is aquatique is in
		// water.
		if(butEnt.getPeutEclairer()==true && butEnt.getAlume()==true && ((!monde.getNuit() && monde.perso.indexTerrainZ<=0) || (getEstDansEau()==true && getAquatique()==false && getVolant()==false)) ){
			butEnt.setAlume(false);
			monde.sonDistant(this,0,this.getCooX(),this.getCooY(),"./sons/torchGoesOut.wav","quelque chose qu'on éteint","something switched off");
		      if(monde.perso.entitesVuesAR.contains(this))
		      {
			    monde.message(getNomE()+" switch off "+butEnt.getNomE(),true,"green");
			    monde.message(getNom()+" éteint "+butEnt.getNom(),false,"green");
		      }
		}	
	}
	if(decisionFinale==5){ //mange l'objet
		monde.sonDistant(this,0,this.getCooX(),this.getCooY(),"./sons/dripp.wav","bruit de repas","eating");
		// The food is removed from the grid without entering the inventory, and then its own
		// effects act on this creature.
		monde.grille[butEnt.getCooX()][butEnt.getCooY()].remove(butEnt);
		CasusBelli.testPossession(monde,butEnt,this,false);
		if(monde.perso.entitesVuesAR.contains(this))
	  {
		monde.message(getNomE()+" eats "+butEnt.getNomE(),true,"green");
		monde.message(getNom()+" mange "+butEnt.getNom(),false,"green");
	  }
		butEnt.effetNourriture(this,monde);
		butEnt.effetNourritureSECONDAIRE(this,monde);
	}
	if(decisionFinale==8){ //fuit par un escalier
		if(monde.perso.entitesVuesAR.contains(this))
	      {
		    monde.message(getNomE()+" flees using "+butEnt.getNomE(),true,"green");
		    monde.message(getNom()+" fuit par "+butEnt.getNom(),false,"green");
	      }
	    // standardstairUP queues the creature for level indexTerrainZ-1 and standardstairDOWN for
	    // indexTerrainZ+1, both counted from the player's level. Hit points become half the
	    // maximum, rounded down, and doitS_arreter ends the action loop. Any other stair model
	    // does nothing beyond the message.
	    if(butEnt.getModele().compareTo("standardstairUP")==0){
	    	this.setABouge(true);
			this.setDoitS_arreter(true);
			this.setCurrentHitPts(this.getMaxHitPts()/2);
			monde.sonDistant(this,0,this.getCooX(),this.getCooY(),"./sons/upstairs.wav","quelqu'un qui monte un escalier","someone going upstair");
 			monde.grille[this.getCooX()][this.getCooY()].remove(this);
 			monde.entitesTombeesXYZ.add(new CoordXYZ_et_Entite(this,monde.perso.indexTerrainX,monde.perso.indexTerrainY,monde.perso.indexTerrainZ-1)); 
 			monde.creaturesSuiventAutresCreatures(this,true,0,true);
 			
	   }
	   if(butEnt.getModele().compareTo("standardstairDOWN")==0){
	    	this.setABouge(true);
			this.setDoitS_arreter(true);
			this.setCurrentHitPts(this.getMaxHitPts()/2);
			monde.sonDistant(this,0,this.getCooX(),this.getCooY(),"./sons/upstairs.wav","quelqu'un qui descend un escalier","someone going downstair");
 			monde.grille[this.getCooX()][this.getCooY()].remove(this);
 			monde.entitesTombeesXYZ.add(new CoordXYZ_et_Entite(this,monde.perso.indexTerrainX,monde.perso.indexTerrainY,monde.perso.indexTerrainZ+1)); 
 			monde.creaturesSuiventAutresCreatures(this,true,0,false);
 			 
	   }
	}
}
/**
 * Moves the creature one cell according to mode: 0 wanders, 1 approaches or flees ciblePt, 2 goes
 * to veutAllerPt, and 3 approaches an item. Modes 1 to 3 choose a step with chercheVersCible and
 * let analyseMouvementArrivee accept it, refuse it or turn it into a fight. A dead creature stays
 * in place. Otherwise its grid cell and coordinates are updated, its orientation follows the
 * nearest enemy or the direction of travel, and a nearby move is animated.
 */
public void mouvement(Monde monde,Point ciblePt,int mode,boolean fuir)
{
int destinationX=0;
int destinationY=0;
previousCoord.setLocation(this.getCooX(),this.getCooY());
if(ciblePt!=null){
	monde.testDestinationGrid[(int)ciblePt.getX()][(int)ciblePt.getY()]=1;
}
else if(this.veutAllerPt!=null){
  monde.testDestinationGrid[(int)this.veutAllerPt.getX()][(int)this.veutAllerPt.getY()]=1;
  }
if(mode==0) //On à rien faire, on vagabonde
{
  if (getPasCommeUneMouche() == true || getAuRepos()==true){destinationX=this.getCooX();destinationY=this.getCooY();}
  else{
	  Point destinationPt=destinationAleatoire(monde); 
	  double destX=destinationPt.getX();
	  double destY=destinationPt.getY();
	  destinationX=(int)destX;
	  destinationY=(int)destY;
  } 
}
if(mode==1) //Se dirige vers la cible (ou la fuit)
{
veutAllerPt=ciblePt;
versCiblePt=chercheVersCible(monde,ciblePt,fuir,true);
double destiXTemp= versCiblePt.getX();
double destiYTemp= versCiblePt.getY();
int destiX=(int)destiXTemp;
int destiY=(int)destiYTemp;
// analyseMouvementArrivee may refuse the step, fight an enemy on the cell or open a gate there; a
// refused move returns the current cell.
Point destinationPt=analyseMouvementArrivee(monde,monde.grille[destiX][destiY],destiX,destiY);
double destX=destinationPt.getX();
double destY=destinationPt.getY();
destinationX=(int)destX;
destinationY=(int)destY;
}
if(mode==2) //Se dirige vers le dernier point où l'ennemi a été vu
{
  Point destinationPtTemp=chercheVersCible(monde,veutAllerPt,fuir,true);
  double destiXTemp= destinationPtTemp.getX();
  double destiYTemp= destinationPtTemp.getY();
  int destiX=(int)destiXTemp;
  int destiY=(int)destiYTemp;
  Point destinationPt=analyseMouvementArrivee(monde,monde.grille[destiX][destiY],destiX,destiY);
double destX=destinationPt.getX();
double destY=destinationPt.getY();
destinationX=(int)destX;
destinationY=(int)destY;
System.out.println(getNom()+" avait vu ennemi en "+veutAllerPt.getX()+" "+veutAllerPt.getY());
}
if(mode==3) //Se dirige vers un objet
{
  veutAllerPt=ciblePt;
  Point destinationPtTemp=chercheVersCible(monde,veutAllerPt,false,true);
  double destiXTemp= destinationPtTemp.getX();
  double destiYTemp= destinationPtTemp.getY();
  int destiX=(int)destiXTemp;
  int destiY=(int)destiYTemp;
  Point destinationPt=analyseMouvementArrivee(monde,monde.grille[destiX][destiY],destiX,destiY);
double destX=destinationPt.getX();
double destY=destinationPt.getY();
destinationX=(int)destX;
destinationY=(int)destY;
}
// Only logs; the move below still happens.
if(destinationX < 10 || destinationX > 89 || destinationY<10 || destinationY>89){System.out.println(this.getNom()+" OUT OF BOUNDS "+destinationX+" "+destinationY+" MODE "+mode);System.out.println("Vient de "+getCooX()+" "+getCooY());}
if(getMort()){destinationX=this.getCooX();destinationY=this.getCooY();}
else{
    // The creature is removed from its old cell and appended to the new one even when both are the
    // same, which moves it to the end of that cell's list.
    monde.grille[getCooX()][getCooY()].remove(this);
    monde.grille[destinationX][destinationY].add(this);
    this.setCooX(destinationX);
    this.setCooY(destinationY);
}
if(ennemiLePlusProche!=null){calculOrientation(new Point(ennemiLePlusProche.getCooX(),ennemiLePlusProche.getCooY()));}
else{calculOrientation(null);}
// Animates only real moves that end within 9 columns and 7 rows of the player.
if(getMort()==false && !previousCoord.equals(new Point(destinationX,destinationY)) &&((Math.abs(destinationX-monde.perso.getCooX()) <=9) && (Math.abs(destinationY-monde.perso.getCooY())<=7)   || (Math.abs(destinationX-monde.perso.getCooX()) <=9) && (Math.abs(destinationY-monde.perso.getCooY())<=7))){ //Evite l'animation quand on est pas dans le voisinage.
monde.jeuPan.terrainPanel.animationMouvement_CREATURE((int)previousCoord.getX(),(int)previousCoord.getY(),destinationX,destinationY,this); 
}
}
/**
 * Without a target, the orientation points away from previousCoord, that is, along the move; with
 * a target it points toward the target. Example: moving from (4,5) to (5,5) gives 6, and a target
 * at (4,5) seen from (5,5) gives 4. When the reference point is the current cell, the orientation
 * is unchanged.
 */
public void calculOrientation(Point cible){
	int pX=(int)previousCoord.getX();
	int pY=(int)previousCoord.getY();
	if(cible!=null){
		pX=(int)cible.getX();
		pY=(int)cible.getY();
	}
	int cX=getCooX();
	int cY=getCooY();
	if(pX < cX){
		if(pY>cY){
			orientation=9;
			if (cible!=null){orientation=1;}
		}
		else if(pY==cY){
			orientation=6;
			if (cible!=null){orientation=4;}
		}
		else if(pY<cY){
			orientation=3;
			if (cible!=null){orientation=7;}
		}
	}
	else if(pX==cX){
		if(pY>cY){
			orientation=8;
			if (cible!=null){orientation=2;}
		}
		else if(pY<cY){
			orientation=2;
			if (cible!=null){orientation=8;}
		}
	}
	else if(pX > cX){
		if(pY>cY){
			orientation=7;
			if (cible!=null){orientation=3;}
		}
		else if(pY==cY){
			orientation=4;
			if (cible!=null){orientation=6;}
		}
		else if(pY<cY){
			orientation=1;
			if (cible!=null){orientation=9;}
		}
	}
	
}
/**
 * Scratch arrays for the greedy search: the eight neighbour distances and their Points, which
 * Monde.triFusion reorders together.
 */
int[] pathFindTab=new int[8];
Point[] pathFindTabPOINTS=new Point[8];
Point lePlusProchePOINT=new Point(0,0);
Point lePlusLoinPOINT=new Point(0,0);
/**
 * Cells already visited on the way to cibleCourante; the greedy search skips them so the creature
 * does not step back and forth.
 */
ArrayList trajetParcouruVersCible=new ArrayList();
Point cibleCourante=new Point(0,0);
/**
 * Cell codes rebuilt for the whole 100 by 100 map whenever a new A* path is needed: 0 is free, 2
 * is water for a non-aquatic creature, 3 is a detected trap and 4 is blocked.
 */
int[][] aStar_Grid=new int[100][100];
int[] costs_aStar=new int[7];
AStar aStar=new AStar();
/**
 * Index of the next solution_Path node to return; it starts at 1, so element 0 is skipped.
 */
int indexPath=1;
Vector solution_Path=null;
/**
 * Target of the cached path, with the player's level as z; a different target drops the cache.
 */
CoordXYZ cCibleTemp=null;
/**
 * With CryptRL.aStarBol on and no flight, it follows a cached A* path one node per call,
 * rebuilding the cost grid when the target changes or the path is blocked or used up. Otherwise it
 * ranks the eight neighbours by distance to cible and takes the first usable one, searching from
 * the nearest when approaching and from the farthest when fleeing, and skipping cells already on
 * the trail. Only the greedy results pass through variationDeMouvement.
 */
public Point chercheVersCible(Monde monde,Point cible,boolean fuite,boolean variation){ //cette méthode renvoie le point de déstination
  if(CryptRL.aStarBol==true)
  {
   if(fuite==false){
    CoordXYZ cCibleThis=new CoordXYZ((int)cible.getX(),(int)cible.getY(),monde.perso.indexTerrainZ);
    if(cCibleTemp==null || cCibleTemp.egal(cCibleThis)==false)
    {
      solution_Path=null;
    }
    cCibleTemp=cCibleThis;
       if(solution_Path!=null)
       {
        boolean bloquePath=false;
	    // The cached path is discarded if any of its nodes now fails ilYAUnObstacle, for example
	    // when a friendly creature steps onto it.
	    for(int i=0 ; i < solution_Path.size() ; i++){
         Location_AStar nodeLoc=((Node_AStar)solution_Path.elementAt(i)).location;
	     if(ilYAUnObstacle(monde,new Point(nodeLoc.x,nodeLoc.y))){bloquePath=true;}
        }
        if(bloquePath){
          solution_Path=null;
        }
       }
       if(solution_Path==null)
		{
		  indexPath=1;
	      for(int x=0;x<100;x++)
           {
            for(int y=0;y<100;y++)
            {
              // Holes in trousSolGrid block non-flyers, while water only raises the cost for
              // non-aquatic creatures.
              if(ilYAUnObstacle(monde,new Point(x,y))==false && (monde.trousSolGrid[x][y]==false || this.getVolant()==true)){
              	if(this.getAquatique()==false && monde.eauGrid[x][y]==true){aStar_Grid[x][y]=2;}
              	else{aStar_Grid[x][y]=0;}
              }
               else{aStar_Grid[x][y]=4;}
			 // Trap detection rolls again at every rebuild, so the same trap may be marked on one
			 // path and missed on the next.
			 if(aStar_Grid[x][y]!=4 && detectUnPiege(monde,x,y)==true){aStar_Grid[x][y]=3;}
            }
           }
	      // The start and target cells are forced free so that the search can begin at the
	      // creature and end on a target cell that holds an entity.
	      aStar_Grid[this.getCooX()][this.getCooY()]=0;
	      aStar_Grid[(int)cible.getX()][(int)cible.getY()]=0;
          aStar.reinit(aStar_Grid,costs_aStar,new Location_AStar(getCooX(),getCooY()),new Location_AStar((int)cible.getX(),(int)cible.getY()));
          solution_Path=aStar.AStarSearch(null);
          // With no path, the creature gives up its heard and guard points and returns its own
          // cell, and cCibleTemp is cleared so the next call rebuilds.
          if(solution_Path==null){
            System.out.println(getNom()+" est bloque");
            cCibleTemp=null;
          getEntiteEntenduPOINT().setLocation(0,0);
	      getEntiteGuardPOINT().setLocation(0,0);this.setArriveADestinationGUARD(true);
          }
         }
         if(solution_Path!=null){
  	      if(CryptRL.testGRIDSBol==true){
                 for(int i=0 ; i < solution_Path.size() ; i++){
                  Location_AStar nodeLoc=((Node_AStar)solution_Path.elementAt(i)).location;
                  monde.testPathfindingGrid[nodeLoc.x][nodeLoc.y]=true;
                 }
            }
            // Each call returns one step and advances indexPath. Once past the end, the cache is
            // dropped and the creature stays put for that call.
            if(solution_Path.size()>1 && indexPath < solution_Path.size()){
            Location_AStar nodeLocONE=((Node_AStar)solution_Path.elementAt(indexPath)).location;
             indexPath++;
             return new Point(nodeLocONE.x,nodeLocONE.y);
            }
            else if(indexPath >= solution_Path.size())
            {
               solution_Path=null;
               indexPath=1;
            }
         }
        return new Point(this.getCooX(),this.getCooY());
        }
     else{
		// Fleeing does not use A*: the creature steps greedily to a neighbour, and any cached path
		// is dropped.
		solution_Path=null;
          int origineX=this.getCooX();
		  int origineY=this.getCooY();
		double differenceCoordX=0.00;
		double differenceCoordY=0.00;
          int coordCX=(int)cible.getX(); 
          int coordCY=(int)cible.getY();
		  differenceCoordX=origineX-coordCX;
		  differenceCoordY=origineY-coordCY;
		  int destX=origineX;
		  int destY=origineY;
		  if (differenceCoordX<0){destX=origineX-1;}
		  if (differenceCoordX>0){destX=origineX+1;}
		  if (differenceCoordY<0){destY=origineY-1;}
		  if (differenceCoordY>0){destY=origineY+1;}
		  lePlusLoinPOINT.setLocation(destX,destY);
            pathFindTabPOINTS[0]=new Point(origineX-1,origineY+1);
			pathFindTabPOINTS[1]=new Point(origineX,origineY+1);
			pathFindTabPOINTS[2]=new Point(origineX+1,origineY+1);
			pathFindTabPOINTS[3]=new Point(origineX-1,origineY);
			pathFindTabPOINTS[4]=new Point(origineX+1,origineY);
			pathFindTabPOINTS[5]=new Point(origineX-1,origineY-1);
			pathFindTabPOINTS[6]=new Point(origineX,origineY-1);
			pathFindTabPOINTS[7]=new Point(origineX+1,origineY-1);
            pathFindTab[0]=monde.calculDistanceDeuxPoints(origineX-1,origineY+1,coordCX, coordCY);
			pathFindTab[1]=monde.calculDistanceDeuxPoints(origineX,origineY+1,coordCX, coordCY);
			pathFindTab[2]=monde.calculDistanceDeuxPoints(origineX+1,origineY+1,coordCX, coordCY);
			pathFindTab[3]=monde.calculDistanceDeuxPoints(origineX-1,origineY,coordCX, coordCY);
			pathFindTab[4]=monde.calculDistanceDeuxPoints(origineX+1,origineY,coordCX, coordCY);
			pathFindTab[5]=monde.calculDistanceDeuxPoints(origineX-1,origineY-1,coordCX, coordCY);
			pathFindTab[6]=monde.calculDistanceDeuxPoints(origineX,origineY-1,coordCX, coordCY);
			pathFindTab[7]=monde.calculDistanceDeuxPoints(origineX+1,origineY-1,coordCX, coordCY);
			Monde.triFusion(pathFindTab,pathFindTabPOINTS);
		  // Candidates are tried from index 7 down to 0, skipping cells that are blocked or
		  // already on the trail; if all eight fail, the creature stays.
		  lePlusLoinPOINT=pathFindTabPOINTS[7];
		  if(ilYAUnObstacle(monde,lePlusLoinPOINT) || trajetParcouruVersCible.contains(lePlusLoinPOINT))
		  {
			lePlusLoinPOINT=pathFindTabPOINTS[6];
		  }
		  if(ilYAUnObstacle(monde,lePlusLoinPOINT) || trajetParcouruVersCible.contains(lePlusLoinPOINT))
		  {
			lePlusLoinPOINT=pathFindTabPOINTS[5];
		  }
		  if(ilYAUnObstacle(monde,lePlusLoinPOINT) || trajetParcouruVersCible.contains(lePlusLoinPOINT))
		  {
			lePlusLoinPOINT=pathFindTabPOINTS[4];
		  }
		  if(ilYAUnObstacle(monde,lePlusLoinPOINT) || trajetParcouruVersCible.contains(lePlusLoinPOINT))
		  {
			lePlusLoinPOINT=pathFindTabPOINTS[3];
		  }
		  if(ilYAUnObstacle(monde,lePlusLoinPOINT) || trajetParcouruVersCible.contains(lePlusLoinPOINT))
		  {
			lePlusLoinPOINT=pathFindTabPOINTS[2];
		  }
		  if(ilYAUnObstacle(monde,lePlusLoinPOINT) || trajetParcouruVersCible.contains(lePlusLoinPOINT))
		  {
			lePlusLoinPOINT=pathFindTabPOINTS[1];
		  }
		   if(ilYAUnObstacle(monde,lePlusLoinPOINT) || trajetParcouruVersCible.contains(lePlusLoinPOINT))
		  {
			lePlusLoinPOINT=pathFindTabPOINTS[0];
		  }
		   if(ilYAUnObstacle(monde,lePlusLoinPOINT) || trajetParcouruVersCible.contains(lePlusLoinPOINT))
		  {
			lePlusLoinPOINT.setLocation(this.getCooX(),this.getCooY());
		  }
		   destX=(int)lePlusLoinPOINT.getX();
		   destY=(int)lePlusLoinPOINT.getY();
		   if(monde.perso.entitesVuesAR.contains(this))
		   {
		     monde.message(getNomE()+" flees like a miserable disgusting coward",true,"green");
		     monde.message(getNom()+" fuit comme un gros lâche répugnant",false,"green");
		   }
            Point vraieArriveePt=new Point(destX,destY);
            if(variation){vraieArriveePt=variationDeMouvement(monde,new Point(origineX,origineY),new Point(destX,destY));}
          return vraieArriveePt;
        }
     }
     else{
	   // The trail restarts when the target is reached, when the trail holds 50 cells, or when the
	   // target has changed since the last call.
	   if(cible.equals(new Point(this.getCooX(),this.getCooY())) || trajetParcouruVersCible.size()==50 || cible.equals(this.cibleCourante)==false){
		trajetParcouruVersCible.clear();
		trajetParcouruVersCible.trimToSize();
	   	}
cibleCourante=cible;
int origineX=this.getCooX();
int origineY=this.getCooY();
double differenceCoordX=0.00;
double differenceCoordY=0.00;
int coordCX=(int)cible.getX(); 
int coordCY=(int)cible.getY();
differenceCoordX=origineX-coordCX;
differenceCoordY=origineY-coordCY;
int destX=origineX;
int destY=origineY;
if (differenceCoordX<0){destX=origineX+1;}
if (differenceCoordX>0){destX=origineX-1;}
if (differenceCoordY<0){destY=origineY+1;}
if (differenceCoordY>0){destY=origineY-1;}
lePlusProchePOINT.setLocation(destX,destY);
destX=origineX;
destY=origineY;
if (differenceCoordX<0){destX=origineX-1;}
if (differenceCoordX>0){destX=origineX+1;}
if (differenceCoordY<0){destY=origineY-1;}
if (differenceCoordY>0){destY=origineY+1;}
lePlusLoinPOINT.setLocation(destX,destY);
   pathFindTabPOINTS[0]=new Point(origineX-1,origineY+1);
   pathFindTabPOINTS[1]=new Point(origineX,origineY+1);
   pathFindTabPOINTS[2]=new Point(origineX+1,origineY+1);
   pathFindTabPOINTS[3]=new Point(origineX-1,origineY);
   pathFindTabPOINTS[4]=new Point(origineX+1,origineY);
   pathFindTabPOINTS[5]=new Point(origineX-1,origineY-1);
   pathFindTabPOINTS[6]=new Point(origineX,origineY-1);
   pathFindTabPOINTS[7]=new Point(origineX+1,origineY-1);
  pathFindTab[0]=monde.calculDistanceDeuxPoints(origineX-1,origineY+1,coordCX, coordCY);
  pathFindTab[1]=monde.calculDistanceDeuxPoints(origineX,origineY+1,coordCX, coordCY);
  pathFindTab[2]=monde.calculDistanceDeuxPoints(origineX+1,origineY+1,coordCX, coordCY);
  pathFindTab[3]=monde.calculDistanceDeuxPoints(origineX-1,origineY,coordCX, coordCY);
  pathFindTab[4]=monde.calculDistanceDeuxPoints(origineX+1,origineY,coordCX, coordCY);
  pathFindTab[5]=monde.calculDistanceDeuxPoints(origineX-1,origineY-1,coordCX, coordCY);
  pathFindTab[6]=monde.calculDistanceDeuxPoints(origineX,origineY-1,coordCX, coordCY);
  pathFindTab[7]=monde.calculDistanceDeuxPoints(origineX+1,origineY-1,coordCX, coordCY);
  Monde.triFusion(pathFindTab,pathFindTabPOINTS);
  // Approaching tries index 0 upward and fleeing tries index 7 downward; both skip cells that are
  // blocked or already on the trail.
  lePlusProchePOINT=pathFindTabPOINTS[0];
  lePlusLoinPOINT=pathFindTabPOINTS[7];
  if(ilYAUnObstacle(monde,lePlusProchePOINT) || trajetParcouruVersCible.contains(lePlusProchePOINT))
  {
    lePlusProchePOINT=pathFindTabPOINTS[1];
  }
  if(ilYAUnObstacle(monde,lePlusProchePOINT) || trajetParcouruVersCible.contains(lePlusProchePOINT))
  {
    lePlusProchePOINT=pathFindTabPOINTS[2];
  }
  if(ilYAUnObstacle(monde,lePlusProchePOINT) || trajetParcouruVersCible.contains(lePlusProchePOINT))
  {
    lePlusProchePOINT=pathFindTabPOINTS[3];
  }
  if(ilYAUnObstacle(monde,lePlusProchePOINT) || trajetParcouruVersCible.contains(lePlusProchePOINT))
  {
    lePlusProchePOINT=pathFindTabPOINTS[4];
  }
  if(ilYAUnObstacle(monde,lePlusProchePOINT) || trajetParcouruVersCible.contains(lePlusProchePOINT))
  {
    lePlusProchePOINT=pathFindTabPOINTS[5];
  }
  if(ilYAUnObstacle(monde,lePlusProchePOINT) || trajetParcouruVersCible.contains(lePlusProchePOINT))
  {
    lePlusProchePOINT=pathFindTabPOINTS[6];
  }
  if(ilYAUnObstacle(monde,lePlusProchePOINT) || trajetParcouruVersCible.contains(lePlusProchePOINT))
  {
    lePlusProchePOINT=pathFindTabPOINTS[7];
  }
  // When no neighbour is usable, the creature stays and the trail is emptied, so visited cells are
  // allowed again on the next call.
  if(ilYAUnObstacle(monde,lePlusProchePOINT) || trajetParcouruVersCible.contains(lePlusProchePOINT))
  {
    lePlusProchePOINT.setLocation(this.getCooX(),this.getCooY());
    trajetParcouruVersCible.clear();
    trajetParcouruVersCible.trimToSize();
  }
  if(ilYAUnObstacle(monde,lePlusLoinPOINT) || trajetParcouruVersCible.contains(lePlusLoinPOINT))
  {
    lePlusLoinPOINT=pathFindTabPOINTS[6];
  }
  if(ilYAUnObstacle(monde,lePlusLoinPOINT) || trajetParcouruVersCible.contains(lePlusLoinPOINT))
  {
    lePlusLoinPOINT=pathFindTabPOINTS[5];
  }
  if(ilYAUnObstacle(monde,lePlusLoinPOINT) || trajetParcouruVersCible.contains(lePlusLoinPOINT))
  {
    lePlusLoinPOINT=pathFindTabPOINTS[4];
  }
  if(ilYAUnObstacle(monde,lePlusLoinPOINT) || trajetParcouruVersCible.contains(lePlusLoinPOINT))
  {
    lePlusLoinPOINT=pathFindTabPOINTS[3];
  }
   if(ilYAUnObstacle(monde,lePlusLoinPOINT) || trajetParcouruVersCible.contains(lePlusLoinPOINT))
  {
    lePlusLoinPOINT=pathFindTabPOINTS[2];
  }
   if(ilYAUnObstacle(monde,lePlusLoinPOINT) || trajetParcouruVersCible.contains(lePlusLoinPOINT))
  {
    lePlusLoinPOINT=pathFindTabPOINTS[1];
  }
   if(ilYAUnObstacle(monde,lePlusLoinPOINT) || trajetParcouruVersCible.contains(lePlusLoinPOINT))
  {
    lePlusLoinPOINT=pathFindTabPOINTS[0];
  }
   if(ilYAUnObstacle(monde,lePlusLoinPOINT) || trajetParcouruVersCible.contains(lePlusLoinPOINT))
  {
     lePlusLoinPOINT.setLocation(this.getCooX(),this.getCooY());
     trajetParcouruVersCible.clear();
     trajetParcouruVersCible.trimToSize();
  }
   if(CryptRL.testGRIDSBol==true)
   {
    for(int i=0;i<pathFindTab.length;i++)
    {
         monde.testDistancesPFGrid[(int)pathFindTabPOINTS[i].getX()][(int)pathFindTabPOINTS[i].getY()]=pathFindTab[i];
    }
   }
 // Only one of the two candidates is used, chosen by fuite.
 if(fuite==false)
 {
   destX=(int)lePlusProchePOINT.getX();
   destY=(int)lePlusProchePOINT.getY();
 }
 else{
   destX=(int)lePlusLoinPOINT.getX();
   destY=(int)lePlusLoinPOINT.getY();
 }
  if(fuite==true && monde.perso.entitesVuesAR.contains(this)){
		   monde.message(getNomE()+" flees like a miserable disgusting coward",true,"green");
		   monde.message(getNom()+" fuit comme un gros lâche répugnant",false,"green");
		   }
      Point vraieArriveePt=new Point(destX,destY);
      // variation adds a random sideways shift of at most one cell on each axis.
      if(variation){vraieArriveePt=variationDeMouvement(monde,new Point(origineX,origineY),new Point(destX,destY));}
return vraieArriveePt;
    }
  }
/**
 * Only traps among the entities this creature currently sees can be detected, and passe-muraille
 * and flying creatures detect none. Detection is a roll: intelligence times Resolution.roll() must
 * reach the trap's complexity, and the trap must be active. Example: intelligence 4 and a roll of
 * 3 give 12, which is enough for complexity 10.
 */
public boolean detectUnPiege(Monde monde,int ptx,int pty){
  boolean p=false;
  if(getPasseMuraille()==false && getVolant()==false && !monde.grille[ptx][pty].isEmpty()){
				  for(int i=0;i<monde.grille[ptx][pty].size();i++){
				  	try
					{
					 Entite objet=(Entite)monde.grille[ptx][pty].get(i);
					 if (objetsVusParCreature.contains(objet)){
					  if(objet.isClassId(90) && (this.getIntelligence()*Resolution.roll())>=objet.getComplexitePiege() && objet.getActifPiege()){p=true;}
					 }
				  	}
				  	catch (NoSuchElementException exc){}
				  }
	}
return p;
}
public boolean ilYAUnObstacle(Monde monde,Point pt){ //cette fonction vérifie si le point destination est libre
	  boolean obst=false;
	  ArrayList modelesAR=new ArrayList();
	  ArrayList classesAR=new ArrayList();
	  modelesAR.add("pickingtools");
	  // A cell with a coordinate below 10 or above 89 counts as blocked.
	  if((int)pt.getX()<10 || (int)pt.getX()>89 || (int)pt.getY()<10 || (int)pt.getY()>89){
	    obst=true;
      }
      else
	  {
		  // Passe-muraille creatures ignore the contents of any cell inside the bounds.
		  if(getPasseMuraille()==false && !monde.grille[(int)pt.getX()][(int)pt.getY()].isEmpty()){
				  for(int i=0;i<monde.grille[(int)pt.getX()][(int)pt.getY()].size();i++){
				  	try
					{
					 Entite objet=(Entite)monde.grille[(int)pt.getX()][(int)pt.getY()].get(i);
					  // The cell is blocked by any of these: an unbroken obstacle, unless it is
					  // small and this creature flies; a closed class 140 entity when the creature
					  // cannot manipulate; a closed, locked one when the creature has no
					  // 'pickingtools' item; or a living creature or the player that is not an
					  // enemy. Enemies stay passable, so paths can reach them.
					  if((objet.isObstacleId() && objet.getCasse()==false && (objet.getPetiteTaille()==false || this.getVolant()==false)) || (objet.isClassId(140) && this.getPeutManipuler()==false && objet.getCasse()==false && objet.getOuvert()==false) || (objet.isClassId(140) && objet.getCasse()==false && objet.getOuvert()==false && objet.getUnlocked()==false && this.brain.aUnObjetUtile(modelesAR,classesAR)==null) || (objet.isCreatureId() && objet.getMort()==false && this.estUnEnnemi(objet,false)==false) || (objet==monde.perso && this.estUnEnnemi(objet,false)==false))
   					  {
						  obst=true; //la le deplacement est impossible
					  }
				  	}
				  	catch (NoSuchElementException exc){}
				  }
		   }
		}
return obst;
}
/**
 * Shifts a chosen step sideways at random, so creatures do not all walk the same straight line.
 * The shifted cell is kept only if it holds no obstacle and no trap this creature detects.
 */
public Point variationDeMouvement(Monde monde,Point oriPt,Point desPt){
int difX=(int)(oriPt.getX()-desPt.getX());
int difY=(int)(oriPt.getY()-desPt.getY());
int modX=0;
int modY=0;
int modShrt=0;
// modShrt is 1 for rolls 1 to 32, which is 32 chances in 100. A second draw below 50, which is 49
// chances in 100, turns it into -1.
if(((int)((Math.random()*100)+1))<33){modShrt=1;}
else{modShrt=0;}
if(((int)((Math.random()*100)+1))<50 && modShrt==1){modShrt=-1;}
boolean al=false;
if(((int)((Math.random()*100)+1))<50){al=true;} //true == y
// For a horizontal or diagonal step, the shift goes on y or x according to al; for a purely
// vertical step it goes on x. Example: from origin (20,20) to (21,20), difX is -1 and difY is 0,
// so y shifts by modShrt and the step ends at (21,19), (21,20) or (21,21).
if(difX>0){
	if(difY==0){modY=modShrt;}
	else if(difY>0){if(al){modY=Math.abs(modShrt);}else{modX=Math.abs(modShrt);}}
	else if(difY<0){if(al){modY=-1*Math.abs(modShrt);}else{modX=Math.abs(modShrt);}}
}
else if(difX < 0){
	if(difY==0){modY=modShrt;}
	else if(difY>0){if(al){modY=Math.abs(modShrt);}else{modX=-1*Math.abs(modShrt);}}
	else if(difY<0){if(al){modY=-1*Math.abs(modShrt);}else{modX=-1*Math.abs(modShrt);}}
}
else if(difX==0){
	if(difY<0){modX=modShrt;}
	else if(difY>0){modX=modShrt;}
	else if(difY==0){modX=0;modY=0;}
}
Point arriveeModifiee=new Point(((int)desPt.getX()+modX),((int)desPt.getY()+modY));
boolean obst=false;
// Only obstacles and detected active traps reject the shifted cell, and passe-muraille creatures
// skip the check; creatures and gates on it are left to analyseMouvementArrivee.
if(getPasseMuraille()==false && !monde.grille[(int)arriveeModifiee.getX()][(int)arriveeModifiee.getY()].isEmpty()){
				  for(int i=0;i<monde.grille[(int)arriveeModifiee.getX()][(int)arriveeModifiee.getY()].size();i++){
				  	try
					{
					 Entite objet=(Entite)monde.grille[(int)arriveeModifiee.getX()][(int)arriveeModifiee.getY()].get(i);
					  if((objet.isObstacleId()) || objet.isClassId(90) && (this.getIntelligence()*Resolution.roll())>=objet.getComplexitePiege() && objet.getActifPiege() && this.getVolant()==false)
   					  {
						  obst=true; //la le deplacement est impossible
					  }
				  	}
				  	catch (NoSuchElementException exc){}
				  }
	}
// A rejected shift falls back to the unshifted destination.
if(obst){arriveeModifiee=desPt;}
	return arriveeModifiee;	
}   

/**
 * Euclidean check against the player's position, truncated like aPorteeDeVue.
 */
public boolean persoAPorteeDeVue(Monde monde)
{
  boolean rep=false;
  int diffX=getCooX()-monde.perso.getCooX();
  int diffY=getCooY()-monde.perso.getCooY();
  int dist = (int) Math.sqrt(Math.pow(diffX, 2.0) + Math.pow(diffY, 2.0));
  if (dist<=getVue()){rep=true;}
  return rep;
}
/**
 * Returns true only in this case: the player is visible and within vue on both axes, and the
 * Bresenham line to the player crosses no dark cell (unless the creature has night vision) and no
 * unbroken, closed, opaque obstacle or class 140 entity (unless it is passe-muraille). The
 * creature must then also win the stealth contest intVSPersoDiscretion.
 */
public boolean persoEstDansLOSCreature(Monde monde)
{
  boolean reponse=false;
  if(monde.perso.getInvisible()==true)
  {
    return false;
  }
  if((Math.abs(getCooX()-monde.perso.getCooX())<=getVue() && Math.abs(getCooY()-monde.perso.getCooY())<=getVue()))
  {
   {
    Entite ici=new Entite();
	Point creatPt=new Point(getCooX(),getCooY());
	Point persoPt=new Point(monde.perso.getCooX(),monde.perso.getCooY());
	Point studyPt=new Point(getCooX(),getCooY());
	Point[] tabloPt=Bresenham.bresenham_line(creatPt,persoPt);
	for(int b=0;b<tabloPt.length;b++){
		studyPt=tabloPt[b];
	if(monde.eclairageGrid[(int)studyPt.getX()][(int)studyPt.getY()]==2)
	 {
	   if(this.getNightvision()==false){
	   return false;
       }
	 }
     for(int i=0;i<monde.grille[(int)studyPt.getX()][(int)studyPt.getY()].size();i++)
	 {
	   	try
		{
		 ici=(Entite)monde.grille[(int)studyPt.getX()][(int)studyPt.getY()].get(i);
		 if ((ici.isClassId(140) || ici.isObstacleId()==true) && ici.getCasse()==false && ici.getOuvert()==false && ici.getTransparent()==false && this.getPasseMuraille()==false)
	   	 {
		   return false;
		 }
	   	}
	   	catch (NoSuchElementException exc){}
      }
	}
  reponse=true;
   }
 }
  if(reponse)
   {
	 reponse=this.intVSPersoDiscretion(monde.perso,monde);
   }
return reponse;
}
boolean dansLeVide=false;
/**
 * A class 11 entity on the cell marks the creature as over the void, and class 90 entities are
 * triggered through monde.declencheurPiege for creatures that walk. A non-flyer over the void
 * leaves this grid, is queued for the player's level plus one, is marked as falling and loses 50
 * hit points, dying at 0 or below.
 */
public void analyseDuSol(Monde monde,int xAct,int yAct)
{
  dansLeVide=false;
  if(!monde.grille[xAct][yAct].isEmpty()){
    for(int i=0;i<monde.grille[xAct][yAct].size();i++){
      try
      {
        Entite objet=(Entite)monde.grille[xAct][yAct].get(i);
        if(objet.isClassId(11)==true){
          dansLeVide=true;
        }
        if(objet.isClassId(90) && this.getVolant()==false && this.getPasseMuraille()==false)
        {
          monde.declencheurPiege(this,objet,xAct,yAct); //Detection piege et declenchement de celui-ci
        }
      }
      catch (NoSuchElementException exc){}
    }
  }
  if(getDansLeVide()==true && this.getVolant()==false){
    monde.sonDistant(this,0,this.getCooX(),this.getCooY(),"./sons/fall_down_level.wav","bruit de chute","someone falling");
    monde.grille[this.getCooX()][this.getCooY()].remove(this);
    monde.entitesTombeesXYZ.add(new CoordXYZ_et_Entite(this,monde.perso.indexTerrainX,monde.perso.indexTerrainY,monde.perso.indexTerrainZ+1));
	this.setEnChute(true);
	this.setCurrentHitPts(this.getCurrentHitPts()-50);
	if(this.getCurrentHitPts() <= 0){this.setMort(monde,true,this.getCooX(),this.getCooY());}
    if(monde.perso.entitesVuesAR.contains(this))
    {
      monde.message(getNomE()+" falls ! ",true,"green");
      monde.message(getNom()+" tombe ! ",false,"green");
    }
  }
}
/**
 * Draws 0 to 9. Values 0 and 5 keep the current cell, so staying has 2 chances in 10, and each
 * other value picks one of the eight neighbours. analyseMouvementArrivee may still refuse the step
 * or start a fight.
 */
public Point destinationAleatoire(Monde monde)
{
int origineX=this.getCooX();
int origineY=this.getCooY();
int arriveX=0;
int arriveY=0;
double aleaDestDouble = (Math.random()*10);
int aleaDest=(int)aleaDestDouble;
if (aleaDest==1){arriveX=origineX-1; arriveY=origineY+1;}
if (aleaDest==2){arriveX=origineX; arriveY=origineY+1;}
if (aleaDest==3){arriveX=origineX+1; arriveY=origineY+1;}
if (aleaDest==4){arriveX=origineX-1; arriveY=origineY;}
if (aleaDest==5 || aleaDest==0 || aleaDest==10){arriveX=origineX; arriveY=origineY;}
if (aleaDest==6){arriveX=origineX+1; arriveY=origineY;}
if (aleaDest==7){arriveX=origineX-1; arriveY=origineY-1;}
if (aleaDest==8){arriveX=origineX; arriveY=origineY-1;}
if (aleaDest==9){arriveX=origineX+1; arriveY=origineY-1;}
Point arrivePt=analyseMouvementArrivee(monde,monde.grille[arriveX][arriveY],arriveX,arriveY);
return arrivePt;
}
/**
 * Besides refusing blocked cells, it can open or unlock a gate and can start a melee round, so
 * calling it has side effects even when the move is refused.
 */
public Point analyseMouvementArrivee(Monde monde,ArrayList vectDestination,int xDest,int yDest) //Détecte les obstacles et renvoie le point d'arrivée
{
ArrayList modelesAR=new ArrayList();
ArrayList classesAR=new ArrayList();
modelesAR.add("pickingtools");
int xDep=this.getCooX();
int yDep=this.getCooY();
Point pointCoord=new Point(xDest,yDest);
boolean uneCreature=false;
boolean obstacle=false;
boolean gate=false;
boolean gateOuvert=false;
boolean eau=false;
boolean passage=false;
boolean peutPasser=true; //peutPasser est le booleen général qui compile les autres informations
boolean peutPasser_gate=true;
boolean peutPasser_obstacle=true;
boolean peutPasser_creature=true;
// A hole blocks only non-flyers.
if(monde.trousSolGrid[xDest][yDest]==true && this.getVolant()==false){
  obstacle=true;
}
if(!vectDestination.isEmpty()){
for(int i=0; i <vectDestination.size(); i++){
	try{
	Entite objet=(Entite)vectDestination.get(i);
	// uneCreature, obstacle and gate stay true for the rest of the cell once any entity has set
	// them, so the entities after it are judged with those flags.
	if(objet.isClassId(150) || objet.isCreatureId()){uneCreature=true;}
	if(objet.isObstacleId() && objet.getCasse()==false){obstacle=true;} //DETECTION OBSTACLES
	if(objet.isClassId(140)){gate=true;gateOuvert=objet.getOuvert();}
    if(objet.isClassId(130) && objet.getCasse()==false){passage=true;}
    if(objet.isClassId(110)){eau=true;}
    // A closed, unbroken gate blocks this step even when it is opened or unlocked now, so the
    // creature passes on a later step. Passe-muraille creatures walk through gates whose
    // resistance is below 100000.
    if(gate){
        peutPasser_gate=false;
        if(gateOuvert==false && (this.getPasseMuraille()==false || objet.getResistanceMat()>=100000) && objet.getCasse()==false){
            if(this.getPeutManipuler()==true && this.getSapiens()==true && objet.getUnlocked()==true)
            {
                objet.setOuvert(true);
                if(monde.perso.entitesVuesAR.contains(this))
                {
                    monde.message(getNom()+" ouvre "+objet.getNom(),false,"green");
                    monde.message(getNomE()+" opens "+objet.getNomE(),true,"green");
                }
                monde.sonDistant(this,0,objet.getCooX(),objet.getCooY(),objet.getSonOuverture(),"","");
                CasusBelli.testPossession(monde,objet,this,false);
            }
            else if(this.getPeutManipuler()==true && this.getSapiens()==true && objet.getUnlocked()==false && objet.getOuvert()==false && this.brain.aUnObjetUtile(modelesAR,classesAR)!=null)
            {
                // Lockpicking: (crocheter plus the tool bonus) times Resolution.roll() must reach
                // the lock's complexity. Example: 3 plus 2 with a roll of 4 gives 20, which is
                // enough for 18. Success and failure both make a sound at the gate.
                if((this.getCrocheter()+this.brain.aUnObjetUtile(modelesAR,classesAR).getBonusCrochetage())*Resolution.roll()>=objet.getComplexiteSerrure())
                {
                    objet.setUnlocked(true);
                    monde.sonDistant(this,0,objet.getCooX(),objet.getCooY(),"./sons/unlock.wav","une serrure déverouillée","unlocking noise");
                    if(monde.perso.entitesVuesAR.contains(this))
                    {
                        monde.message(getNom()+" deverrouille "+objet.getNom(),false,"green");
                        monde.message(getNomE()+" unlocks "+objet.getNomE(),true,"green");
                    }
                }
                else{
                    monde.sonDistant(this,0,objet.getCooX(),objet.getCooY(),"./sons/step4.wav","bruit de serrure","lock noise");
                    if(monde.perso.entitesVuesAR.contains(this))
                    {
                        monde.message(getNom()+" ne parvient pas à deverrouiller "+objet.getNom(),false,"green");
                        monde.message(getNomE()+" fails to unlock "+objet.getNomE(),true,"green");
                    }
                }
            CasusBelli.testPossession(monde,objet,this,false);
            }
        }
        else{
            peutPasser_gate=true;
        }
    }
    // Walls with a resistance of 100000 or more also block passe-muraille creatures, and small
    // obstacles let flyers through.
    if(obstacle && (this.getPasseMuraille()==false || objet.getResistanceMat()>=100000) && (objet.getPetiteTaille()==false || this.getVolant()==false)){
			peutPasser_obstacle=false;
	}
	// Any other living creature or the player blocks the cell. If it is an enemy in the same water
	// state as this creature, a melee round is fought instead of moving.
	if(uneCreature && !objet.getMort() && objet!=this && (objet.isCreatureId() || objet.isClassId(150))){
		peutPasser_creature=false;
		if(this.estUnEnnemi(objet,false)
		&& this.getEstDansEau()==objet.getEstDansEau())
		{
		 monde.combatMelee(this,objet,xDest,yDest); //un ptit combat de melee
		}
   }
  }
  catch (NoSuchElementException exc){}
 }
 }
 pointCoord=new Point(xDest,yDest);
 if(peutPasser_gate==false || peutPasser_obstacle==false || peutPasser_creature==false){peutPasser=false;}
 // A creature that is not terrien needs a class 110 entity on the cell and no unbroken class 130
 // entity.
 if(!this.getTerrien() && (eau==false || passage==true)){peutPasser=false;}
 // With getTG() of 100, only 10 to 89 are allowed, the same band that ilYAUnObstacle uses.
 if(xDest>=(monde.getTG()-10) || xDest<=9 || yDest>= (monde.getTG()-10) || yDest<=9 ){peutPasser=false;}
 if(peutPasser==true){
   pointCoord=new Point(xDest,yDest);
 }
 else{
   pointCoord=new Point(xDep,yDep);
 }
  return pointCoord;
}
/**
 * Compares by reference, so only the exact equipped object is unequipped, and at most one slot is
 * cleared.
 */
public void removeDansEquip(Entite laSelection)
{
	if(laSelection==arme){unequipArme();}  
  	else if(laSelection==armure) {unequipArmure();}
  	else if(laSelection==bouclier) {unequipBouclier();} 
  	equipementVect.remove(laSelection);
 }
}
