package valroNo;

import java.awt.*;
import java.util.*;
import javax.swing.*;

public class Entite implements java.io.Serializable {
	protected boolean actifActivable;
	protected boolean actifPiege;
	protected boolean alume;
	protected HashMap amisHM=new HashMap();
	protected boolean amovible;
	protected boolean aquatique;
	protected Entite armeEquipe;
	protected Entite armureEquipe;
	protected int bonusAtk;
	protected int bonusCrochetage;
	protected int bonusDef;
	protected Entite bouclierEquipe;
	protected boolean casse;
	protected String charAscii;
	protected int classId;
	protected Contenant coffreCommerce;
	protected Color colAscii;
	protected int complexiteActivable;
	protected int complexitePiege;
	protected int complexiteSerrure;
	protected int cooX;
	protected int cooY;
	protected String coordMondeCible;
	protected int currentHitPts;
	protected boolean cursed;
	protected int degatPoisonned;
	protected boolean detectLife;
	protected int dureeEffetDetectLife;
	protected int dureeEffetInvisibility;
	protected int dureeEffetNightVision;
	protected int dureeEffetPasseMuraille;
	protected int dureeEffetPoisonned;
	protected int dureeEffetRayonX;
	protected int dureeEffetVolant;
	protected int eclairage;
	protected boolean enChute;
	protected HashMap ennemiHM_ENTITE=new HashMap();
	protected ArrayList ennemiHereditairesAL=new ArrayList();
	protected Entite ennemiLePlusProche;
	protected HashMap entitesAGarderHM=new HashMap();
	protected ArrayList entitesCibleList=new ArrayList();
	protected boolean equiped;
	protected Vector equipementVect=new Vector();
	protected String espece="";
	protected boolean estDansEau;
	protected boolean estEclaireParCeQuilPorte;
	protected boolean estEclaireParObjetProche;
	protected boolean exclamationBruit;
	protected int faim;
	protected int force;
	protected boolean hostilite;
	protected int huile;
	protected String id;
	protected boolean identified;
	protected int intelligence;
	protected boolean invisible;
	protected int magicBonus;
	protected int magie;
	protected int maxHitPts;
	protected int maxHuile;
	protected int missileDmg;
	protected String modele="";
	protected int modificateurSpellCasting;
	protected boolean mort;
	protected boolean nightvision;
	protected int niveau;
	protected String nom="";
	protected String nomE="";
	protected String nomPropre;
	protected boolean onOff;
	protected int orientation;
	protected boolean ouvert;
	protected boolean passeMuraille;
	protected boolean petiteTaille;
	protected boolean peutCasser;
	protected boolean peutCreuser;
	protected boolean peutCrocheter;
	protected boolean peutEclairer;
	protected boolean peutManipuler;
	protected boolean peutParler;
	protected int poids;
	protected boolean poisonned;
	protected HashMap possessionsHM=new HashMap();
	protected int quantiteOr;
	protected boolean rayonX;
	protected int resistanceMat;
	protected boolean sapiens;
	protected String sonActivation;
	protected String sonFermeture;
	protected String sonOuverture;
	protected boolean stealthmode;
	protected int structureMat;
	protected String tileCache;
	protected String tileFerme;
	protected String tileOuvert;
	protected String tileStr;
	protected String tileStrCasse;
	protected String tileStrMort;
	protected String tileStrOFF;
	protected String tileStrON;
	protected boolean transparent;
	protected String trueName = "";
	protected String trueNameE = "";
	protected boolean unlocked;
	protected boolean useAsArmor;
	protected boolean useAsShield;
	protected boolean useAsWeapon;
	protected boolean verrouillable;
	protected boolean vientDetreTouche;
	protected boolean visible;
	protected boolean volant;
	protected boolean publique; // a public door or item: taking or opening it is no theft (CasusBelli)
	public Entite() { }
	public void bruit(Monde a0) {  }
	/**
	 * Copy with a new id, through the clone method of the entity's own type; null for a type that has none (the hero).
	 */
	public Entite clonage() {
		if (this instanceof Creature) {
			Creature c = (Creature)this;
			switch (classId) {
				case 151: return c.cloneAnimalCategory();
				case 152: return c.cloneCritterCategory();
				case 153: return c.cloneCthulianCategory();
				case 154: return c.cloneDemonCategory();
				case 155: return c.cloneDragonCategory();
				case 156: return c.cloneElementalCategory();
				case 157: return c.cloneGoblinoidCategory();
				case 158: return c.cloneHumanoidCategory();
				case 159: return c.cloneUndeadCategory();
				case 160: return c.cloneMonster_Category();
				case 161: return c.cloneHuman_Category();
				case 162: return c.cloneFaerie_Category();
				case 163: return c.cloneElf_Category();
				case 164: return c.cloneDwarf_Category();
			}
			return null;
		}
		switch (classId) {
			case 11: return cloneVraiVide();
			case 70: return cloneArme();
			case 71: return cloneArmure();
			case 72: return cloneOutil();
			case 73: return cloneGold();
			case 74: return cloneBouclier();
			case 100: return cloneArbre();
			case 101: return cloneWall();
			case 110: return cloneWater();
			case 130: return clonePassage();
		}
		if (this instanceof Activable) return ((Activable)this).cloneActivable();
		if (this instanceof Escalier) return ((Escalier)this).cloneEscalier();
		if (this instanceof EcritMagique) return ((EcritMagique)this).cloneEcritMagique();
		if (this instanceof Spell) return ((Spell)this).cloneSpell();
		if (this instanceof Contenant) return ((Contenant)this).cloneContenant();
		if (this instanceof Gate) return ((Gate)this).cloneGate();
		if (classId == 80 && this instanceof Comestible) return ((Comestible)this).cloneBoisson();
		if (classId == 81 && this instanceof Comestible) return ((Comestible)this).cloneNourriture();
		return null;
	}
	public Arbre cloneArbre() { return null; }
	public Arme cloneArme() { return null; }
	public Armure cloneArmure() { return null; }
	public Bouclier cloneBouclier() { return null; }
	public Gold cloneGold() { return null; }
	public Outil cloneOutil() { return null; }
	public Passage clonePassage() { return null; }
	public VraiVide cloneVraiVide() { return null; }
	public Wall cloneWall() { return null; }
	public Water cloneWater() { return null; }
	public void effetBoisson(Entite a0, Monde a1, boolean a2) {  }
	public void effetNourriture(Entite a0, Monde a1) {  }
	public void effetNourritureSECONDAIRE(Entite a0, Monde a1) {  }
	public boolean estPublique() { return publique; }
	public boolean getActifPiege() { return actifPiege; }
	public boolean getAlume() { return alume; }
	public HashMap getAmisHM() { return amisHM; }
	public boolean getAmovible() { return amovible; }
	public boolean getAquatique() { return aquatique; }
	public Entite getArmeEquipe() { return armeEquipe; }
	public Entite getArmureEquipe() { return armureEquipe; }
	public int getBonusAtk() { return bonusAtk; }
	public int getBonusCrochetage() { return bonusCrochetage; }
	public int getBonusDef() { return bonusDef; }
	public Entite getBouclierEquipe() { return bouclierEquipe; }
	public boolean getCasse() { return casse; }
	public String getCharAscii() { return charAscii; }
	public int getClassId() { return classId; }
	public Contenant getCoffreCommerce() { return coffreCommerce; }
	public Color getColAscii() { return colAscii; }
	public int getComplexitePiege() { return complexitePiege; }
	public int getComplexiteSerrure() { return complexiteSerrure; }
	public int getCooX() { return cooX; }
	public int getCooY() { return cooY; }
	public int getCurrentHitPts() { return currentHitPts; }
	public boolean getCursed() { return cursed; }
	public int getDegatPoisonned() { return degatPoisonned; }
	public int getDureeEffetPoisonned() { return dureeEffetPoisonned; }
	public int getEclairage() { return eclairage; }
	public ArrayList getEnnemiHereditairesAL() { return ennemiHereditairesAL; }
	public HashMap getEnnemiHM_ENTITE() { return ennemiHM_ENTITE; }
	public Entite getEnnemiLePlusProche() { return ennemiLePlusProche; }
	public HashMap getEntitesAGarderHM() { return entitesAGarderHM; }
	public boolean getEquiped() { return equiped; }
	public Vector getEquipementVect() { return equipementVect; }
	public String getEspece() { return espece; }
	public boolean getEstDansEau() { return estDansEau; }
	public boolean getExclamationBruit() { return exclamationBruit; }
	public int getFaim() { return faim; }
	public int getForce() { return force; }
	public boolean getHostilite() { return hostilite; }
	public int getHuile() { return huile; }
	public String getId() { return id; }
	public boolean getIdentified() { return identified; }
	public int getIntelligence() { return intelligence; }
	public boolean getInvisible() { return invisible; }
	public int getMagicBonus() { return magicBonus; }
	public int getMagie() { return magie; }
	public int getMaxHitPts() { return maxHitPts; }
	public int getMaxHuile() { return maxHuile; }
	public int getMissileDmg() { return missileDmg; }
	public String getModele() { return modele; }
	public int getModificateurSpellCasting() { return modificateurSpellCasting; }
	public boolean getMort() { return mort; }
	public int getNiveau() { return niveau; }
	public String getNom() { return nom; }
	public String getNomE() { return nomE; }
	public int getOrientation() { return orientation; }
	public boolean getOuvert() { return ouvert; }
	public boolean getPetiteTaille() { return petiteTaille; }
	public boolean getPeutCasser() { return peutCasser; }
	public boolean getPeutCreuser() { return peutCreuser; }
	public boolean getPeutCrocheter() { return peutCrocheter; }
	public boolean getPeutEclairer() { return peutEclairer; }
	public boolean getPeutManipuler() { return peutManipuler; }
	public int getPoids() { return poids; }
	public HashMap getPossessionsHM() { return possessionsHM; }
	public int getQuantiteOr() { return quantiteOr; }
	public int getResistanceMat() { return resistanceMat; }
	public boolean getSapiens() { return sapiens; }
	public String getSonActivation() { return sonActivation; }
	public String getSonFermeture() { return sonFermeture; }
	public String getSonOuverture() { return sonOuverture; }
	public int getStructureMat() { return structureMat; }
	public String getTileCache() { return tileCache; }
	public String getTileFerme() { return tileFerme; }
	public String getTileOuvert() { return tileOuvert; }
	public String getTileStr() { return tileStr; }
	public String getTileStrCasse() { return tileStrCasse; }
	public String getTileStrMort() { return tileStrMort; }
	public String getTileStrOFF() { return tileStrOFF; }
	public String getTileStrON() { return tileStrON; }
	public boolean getTransparent() { return transparent; }
	public String getTrueName() { return trueName; }
	public String getTrueNameE() { return trueNameE; }
	public boolean getUnlocked() { return unlocked; }
	public boolean getUseAsArmor() { return useAsArmor; }
	public boolean getUseAsShield() { return useAsShield; }
	public boolean getUseAsWeapon() { return useAsWeapon; }
	public boolean getVerrouillable() { return verrouillable; }
	public boolean getVientDetreTouche() { return vientDetreTouche; }
	public boolean getVisible() { return visible; }
	public boolean getVolant() { return volant; }
	public boolean isClassId(int a0) { return classId == a0; }
	public boolean isCreatureId() { return classId > 150 && classId < 200; } // the hero (150) is not a creature id
	public boolean isObstacleId() { return classId == 100 || classId == 101; } // trees and walls
	public boolean isSuperClasseId(int a0) { return classId / 10 == a0 / 10; } // same tens: 70 for 70-74
	public void setAlume(boolean a0) { alume = a0; }
	public void setAmovible(boolean a0) { amovible = a0; }
	public void setArmeEquipe(Entite a0) { armeEquipe = a0; }
	public void setArmureEquipe(Entite a0) { armureEquipe = a0; }
	public void setBonusAtk(int a0) { bonusAtk = a0; }
	public void setBonusCrochetage(int a0) { bonusCrochetage = a0; }
	public void setBonusDef(int a0) { bonusDef = a0; }
	public void setBouclierEquipe(Entite a0) { bouclierEquipe = a0; }
	public void setCasse(Monde a0, boolean a1) { casse = a1; }
	public void setCharAscii(String a0) { charAscii = a0; }
	public void setClassId(int a0) { classId = a0; }
	public void setColAscii(Color a0) { colAscii = a0; }
	public void setCooX(int a0) { cooX = a0; }
	public void setCooY(int a0) { cooY = a0; }
	public void setCurrentHitPts(int a0) { currentHitPts = a0; }
	public void setCursed(boolean a0) { cursed = a0; }
	public void setDegatPoisonned(int a0) { degatPoisonned = a0; }
	public void setDetectLife(boolean a0) { detectLife = a0; }
	public void setDureeEffetDetectLife(int a0) { dureeEffetDetectLife = a0; }
	public void setDureeEffetInvisibility(int a0) { dureeEffetInvisibility = a0; }
	public void setDureeEffetNightVision(int a0) { dureeEffetNightVision = a0; }
	public void setDureeEffetPasseMuraille(int a0) { dureeEffetPasseMuraille = a0; }
	public void setDureeEffetPoisonned(int a0) { dureeEffetPoisonned = a0; }
	public void setDureeEffetRayonX(int a0) { dureeEffetRayonX = a0; }
	public void setDureeEffetVolant(int a0) { dureeEffetVolant = a0; }
	public void setEclairage(int a0) { eclairage = a0; }
	public void setEquiped(boolean a0) { equiped = a0; }
	public void setFaim(int a0) { faim = a0; }
	public void setHuile(int a0) { huile = a0; }
	public void setId(String a0) { id = a0; }
	public void setIdentified(boolean a0) { identified = a0; }
	public void setInvisible(boolean a0) { invisible = a0; }
	public void setMagicBonus(int a0) { magicBonus = a0; }
	public void setMaxHuile(int a0) { maxHuile = a0; }
	public void setMissileDmg(int a0) { missileDmg = a0; }
	public void setModele(String a0) { modele = a0; }
	public void setModificateurSpellCasting(int a0) { modificateurSpellCasting = a0; }
	public void setNightvision(boolean a0) { nightvision = a0; }
	public void setNiveau(int a0) { niveau = a0; }
	public void setNom(String a0) { nom = a0; }
	public void setNomE(String a0) { nomE = a0; }
	public void setOuvert(boolean a0) { ouvert = a0; }
	public void setPasseMuraille(boolean a0) { passeMuraille = a0; }
	public void setPetiteTaille(boolean a0) { petiteTaille = a0; }
	public void setPeutCasser(boolean a0) { peutCasser = a0; }
	public void setPeutCreuser(boolean a0) { peutCreuser = a0; }
	public void setPeutCrocheter(boolean a0) { peutCrocheter = a0; }
	public void setPeutEclairer(boolean a0) { peutEclairer = a0; }
	public void setPeutManipuler(boolean a0) { peutManipuler = a0; }
	public void setPoids(int a0) { poids = a0; }
	public void setPoisonned(boolean a0) { poisonned = a0; }
	public void setQuantiteOr(int a0) { quantiteOr = a0; }
	public void setRayonX(boolean a0) { rayonX = a0; }
	public void setResistanceMat(int a0) { resistanceMat = a0; }
	public void setSapiens(boolean a0) { sapiens = a0; }
	public void setSonActivation(String a0) { sonActivation = a0; }
	public void setStructureMat(int a0) { structureMat = a0; }
	public void setTileStr(String a0) { tileStr = a0; }
	public void setTileStrCasse(String a0) { tileStrCasse = a0; }
	public void setTileStrOFF(String a0) { tileStrOFF = a0; }
	public void setTileStrON(String a0) { tileStrON = a0; }
	public void setTransparent(boolean a0) { transparent = a0; }
	public void setTrueNames(String a0, String a1) { trueName = a0; trueNameE = a1; }
	public void setUnlocked(boolean a0) { unlocked = a0; }
	public void setUseAsArmor(boolean a0) { useAsArmor = a0; }
	public void setUseAsShield(boolean a0) { useAsShield = a0; }
	public void setUseAsWeapon(boolean a0) { useAsWeapon = a0; }
	public void setVisible(boolean a0) { visible = a0; }
	public void setVolant(boolean a0) { volant = a0; }
	public void tour_Creature(Monde a0, ArrayList a1, int a2) {  }
	public boolean getActifActivable() { return actifActivable; }
	public int getComplexiteActivable() { return complexiteActivable; }
	public String getCoordMondeCible() { return coordMondeCible; }
	public ArrayList getEntitesCibleList() { return entitesCibleList; }
	public boolean getOnOff() { return onOff; }
	public void setActifActivable(boolean a0) { actifActivable = a0; }
	public void setComplexiteActivable(int a0) { complexiteActivable = a0; }
	public void setCoordMondeCible(String a0) { coordMondeCible = a0; }
	public void setEntitesCibleList(ArrayList a0) { entitesCibleList = a0; }
	public void setOnOff(boolean a0) { onOff = a0; }
	public String getNomPropre() { return nomPropre; }
	public boolean getPeutParler() { return peutParler; }
	/**
	 * Whether this creature notices the hero: never when he is invisible; when he sneaks, the creature's
	 * perception*roll must reach his discretion*roll, doubled in an unlit cell for a creature without night vision.
	 */
	public boolean intVSPersoDiscretion(Personnage perso, Monde monde) {
		if (perso.getInvisible()) return false;
		if (!perso.getStealthmode() || !(this instanceof Creature)) return true;
		Creature c = (Creature)this;
		int discretion = perso.getDiscretion();
		if (monde.eclairageGrid[perso.getCooX()][perso.getCooY()] == 2 && !c.getNightvision()) discretion = discretion * 2;
		return c.getPerception() * Resolution.roll() >= discretion * Resolution.roll();
	}
	public void setEnChute(boolean a0) { enChute = a0; }
	public void setEstEclaireParCeQuilPorte(boolean a0) { estEclaireParCeQuilPorte = a0; }
	public void setEstEclaireParObjetProche(boolean a0) { estEclaireParObjetProche = a0; }
	public void setNomPropre(String a0) { nomPropre = a0; }
	public void setPeutParler(boolean a0) { peutParler = a0; }
	public void setStealthmode(boolean a0) { stealthmode = a0; }
	public void devientPublique(boolean a0) { publique = a0; }
}
