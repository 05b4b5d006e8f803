/*
 * Holds the state shared by all entity subclasses as protected serializable fields with plain
 * getters and setters, which subclass constructors fill in. clonage copies an entity by choosing a
 * subclass clone method, first by class id and then by runtime type. The base clone methods and
 * the effect and hook methods return null or do nothing, so results depend on what the subclass
 * overrides. intVSPersoDiscretion decides whether a creature notices the sneaking hero from two
 * rolls, the world's lighting grid and night vision. The class id tests let callers sort entities
 * without instanceof.
 */
package valroNo;

import java.awt.*;
import java.util.*;
import javax.swing.*;

/**
 * Serializable, so every non-transient field is written with the entity, including the raw
 * HashMap, ArrayList and Vector tables, their contents and the Entite references. Each of these
 * must itself be serializable, or writing fails with NotSerializableException.
 */
public class Entite implements java.io.Serializable {
	protected boolean actifActivable;
	protected boolean actifPiege;
	protected boolean alume;
	/**
	 * The raw collections hold Object, so callers cast what they read. They start empty rather
	 * than null, and only entitesCibleList has a setter that can replace its list.
	 */
	protected HashMap amisHM=new HashMap();
	protected boolean amovible;
	protected boolean aquatique;
	/**
	 * The equipped slots hold references to other Entite objects, null until set, and they are
	 * serialized along with this entity.
	 */
	protected Entite armeEquipe;
	protected Entite armureEquipe;
	protected int bonusAtk;
	protected int bonusCrochetage;
	protected int bonusDef;
	protected Entite bouclierEquipe;
	protected boolean casse;
	protected String charAscii;
	/**
	 * Chooses the clone method in clonage and drives isClassId, isCreatureId, isObstacleId and
	 * isSuperClasseId. 150 is the hero, and 151 to 164 are the creature categories that clonage
	 * handles.
	 */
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
	/**
	 * Holds Integer class ids, not entities: ElementalCategory adds Integer.valueOf(161), for
	 * example. ArrayList.contains compares by equals, so a lookup with an Integer of the same
	 * value finds it.
	 */
	protected ArrayList ennemiHereditairesAL=new ArrayList();
	protected Entite ennemiLePlusProche;
	protected HashMap entitesAGarderHM=new HashMap();
	protected ArrayList entitesCibleList=new ArrayList();
	protected boolean equiped;
	protected Vector equipementVect=new Vector();
	/**
	 * espece, modele, nom, nomE and the two true names start as "" rather than null, so compareTo
	 * on them works on entities never given one, as in ElementalCategory and
	 * MapsGates.insertEscaliers. The other String fields start null.
	 */
	protected String espece="";
	protected boolean estDansEau;
	protected boolean estEclaireParCeQuilPorte;
	protected boolean estEclaireParObjetProche;
	protected boolean exclamationBruit;
	protected int faim;
	protected int force;
	protected boolean hostilite;
	protected int huile;
	/**
	 * Subclasses draw it from Serialiseur.get_new_ID with their class id, after setClassId.
	 */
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
	/**
	 * Leaves every field at its declared default; subclasses set the class id, the id and the
	 * rest.
	 */
	public Entite() { }
	public void bruit(Monde monde) {  }
	/**
	 * Copy with a new id, through the clone method of the entity's own type; null for a type that has none (the hero).
	 */
	public Entite clonage() {
		// Creatures are tested first, so a Creature never reaches the item class ids or the
		// instanceof tests below, whatever its class id.
		if (this instanceof Creature) {
			Creature c = (Creature)this;
			// For example, an ElementalCategory carries class id 156, set in its constructor, so
			// this calls its cloneElementalCategory override. A creature class id outside 151 to
			// 164 falls through to null.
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
		// These class id tests run before the instanceof tests, so an entity with class id 70 goes
		// to cloneArme even if it is also a Contenant.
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
		// Among these type tests the first match wins, so an entity of two listed types takes the
		// earlier one's clone method.
		if (this instanceof Activable) return ((Activable)this).cloneActivable();
		if (this instanceof Escalier) return ((Escalier)this).cloneEscalier();
		if (this instanceof EcritMagique) return ((EcritMagique)this).cloneEcritMagique();
		if (this instanceof Spell) return ((Spell)this).cloneSpell();
		if (this instanceof Contenant) return ((Contenant)this).cloneContenant();
		if (this instanceof Gate) return ((Gate)this).cloneGate();
		// Both cases need the Comestible type and are told apart by class id 80 or 81; a
		// Comestible with any other id returns null.
		if (classId == 80 && this instanceof Comestible) return ((Comestible)this).cloneBoisson();
		if (classId == 81 && this instanceof Comestible) return ((Comestible)this).cloneNourriture();
		return null;
	}
	/**
	 * These base clone methods return null, so clonage yields null for a class id whose subclass
	 * does not override the matching method.
	 */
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
	/**
	 * The effect methods do nothing here; only an override gives drinking or eating any effect.
	 */
	public void effetBoisson(Entite buveur, Monde monde, boolean lance) {  }
	public void effetNourriture(Entite mangeur, Monde monde) {  }
	public void effetNourritureSECONDAIRE(Entite mangeur, Monde monde) {  }
	/**
	 * Reads publique, which only devientPublique sets.
	 */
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
	/**
	 * Returns the live list, not a copy: ElementalCategory adds its enemy ids through this getter.
	 * The other collection getters likewise hand out the entity's own table.
	 */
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
	/**
	 * Exact match only; Foreuse uses it to choose which entities to remove from a cell.
	 */
	public boolean isClassId(int id) { return classId == id; }
	/**
	 * Both bounds are strict, so 151 to 199 count and 200 does not.
	 */
	public boolean isCreatureId() { return classId > 150 && classId < 200; } // the hero (150) is not a creature id
	public boolean isObstacleId() { return classId == 100 || classId == 101; } // trees and walls
	/**
	 * Integer division compares tens: 156/10 and 150/10 are both 15, so the hero matches creature
	 * ids 151 to 159 but not 160 to 164. Likewise 80 and 81 match each other but not 70.
	 */
	public boolean isSuperClasseId(int id) { return classId / 10 == id / 10; } // same tens: 70 for 70-74
	public void setAlume(boolean alume) { this.alume = alume; }
	public void setAmovible(boolean amovible) { this.amovible = amovible; }
	public void setArmeEquipe(Entite armeEquipe) { this.armeEquipe = armeEquipe; }
	public void setArmureEquipe(Entite armureEquipe) { this.armureEquipe = armureEquipe; }
	public void setBonusAtk(int bonusAtk) { this.bonusAtk = bonusAtk; }
	public void setBonusCrochetage(int bonusCrochetage) { this.bonusCrochetage = bonusCrochetage; }
	public void setBonusDef(int bonusDef) { this.bonusDef = bonusDef; }
	public void setBouclierEquipe(Entite bouclierEquipe) { this.bouclierEquipe = bouclierEquipe; }
	/**
	 * The base setter ignores monde and only stores the flag.
	 */
	public void setCasse(Monde monde, boolean casse) { this.casse = casse; }
	public void setCharAscii(String charAscii) { this.charAscii = charAscii; }
	public void setClassId(int classId) { this.classId = classId; }
	public void setColAscii(Color colAscii) { this.colAscii = colAscii; }
	public void setCooX(int cooX) { this.cooX = cooX; }
	public void setCooY(int cooY) { this.cooY = cooY; }
	/**
	 * Stored as given, with no bound against zero or maxHitPts.
	 */
	public void setCurrentHitPts(int currentHitPts) { this.currentHitPts = currentHitPts; }
	public void setCursed(boolean cursed) { this.cursed = cursed; }
	public void setDegatPoisonned(int degatPoisonned) { this.degatPoisonned = degatPoisonned; }
	public void setDetectLife(boolean detectLife) { this.detectLife = detectLife; }
	public void setDureeEffetDetectLife(int dureeEffetDetectLife) { this.dureeEffetDetectLife = dureeEffetDetectLife; }
	public void setDureeEffetInvisibility(int dureeEffetInvisibility) { this.dureeEffetInvisibility = dureeEffetInvisibility; }
	public void setDureeEffetNightVision(int dureeEffetNightVision) { this.dureeEffetNightVision = dureeEffetNightVision; }
	public void setDureeEffetPasseMuraille(int dureeEffetPasseMuraille) { this.dureeEffetPasseMuraille = dureeEffetPasseMuraille; }
	public void setDureeEffetPoisonned(int dureeEffetPoisonned) { this.dureeEffetPoisonned = dureeEffetPoisonned; }
	public void setDureeEffetRayonX(int dureeEffetRayonX) { this.dureeEffetRayonX = dureeEffetRayonX; }
	public void setDureeEffetVolant(int dureeEffetVolant) { this.dureeEffetVolant = dureeEffetVolant; }
	public void setEclairage(int eclairage) { this.eclairage = eclairage; }
	public void setEquiped(boolean equiped) { this.equiped = equiped; }
	public void setFaim(int faim) { this.faim = faim; }
	public void setHuile(int huile) { this.huile = huile; }
	public void setId(String id) { this.id = id; }
	public void setIdentified(boolean identified) { this.identified = identified; }
	public void setInvisible(boolean invisible) { this.invisible = invisible; }
	public void setMagicBonus(int magicBonus) { this.magicBonus = magicBonus; }
	public void setMaxHuile(int maxHuile) { this.maxHuile = maxHuile; }
	public void setMissileDmg(int missileDmg) { this.missileDmg = missileDmg; }
	public void setModele(String modele) { this.modele = modele; }
	public void setModificateurSpellCasting(int modificateurSpellCasting) { this.modificateurSpellCasting = modificateurSpellCasting; }
	public void setNightvision(boolean nightvision) { this.nightvision = nightvision; }
	public void setNiveau(int niveau) { this.niveau = niveau; }
	public void setNom(String nom) { this.nom = nom; }
	public void setNomE(String nomE) { this.nomE = nomE; }
	public void setOuvert(boolean ouvert) { this.ouvert = ouvert; }
	public void setPasseMuraille(boolean passeMuraille) { this.passeMuraille = passeMuraille; }
	public void setPetiteTaille(boolean petiteTaille) { this.petiteTaille = petiteTaille; }
	public void setPeutCasser(boolean peutCasser) { this.peutCasser = peutCasser; }
	public void setPeutCreuser(boolean peutCreuser) { this.peutCreuser = peutCreuser; }
	public void setPeutCrocheter(boolean peutCrocheter) { this.peutCrocheter = peutCrocheter; }
	public void setPeutEclairer(boolean peutEclairer) { this.peutEclairer = peutEclairer; }
	public void setPeutManipuler(boolean peutManipuler) { this.peutManipuler = peutManipuler; }
	public void setPoids(int poids) { this.poids = poids; }
	public void setPoisonned(boolean poisonned) { this.poisonned = poisonned; }
	public void setQuantiteOr(int quantiteOr) { this.quantiteOr = quantiteOr; }
	public void setRayonX(boolean rayonX) { this.rayonX = rayonX; }
	public void setResistanceMat(int resistanceMat) { this.resistanceMat = resistanceMat; }
	public void setSapiens(boolean sapiens) { this.sapiens = sapiens; }
	public void setSonActivation(String sonActivation) { this.sonActivation = sonActivation; }
	public void setStructureMat(int structureMat) { this.structureMat = structureMat; }
	public void setTileStr(String tileStr) { this.tileStr = tileStr; }
	public void setTileStrCasse(String tileStrCasse) { this.tileStrCasse = tileStrCasse; }
	public void setTileStrOFF(String tileStrOFF) { this.tileStrOFF = tileStrOFF; }
	public void setTileStrON(String tileStrON) { this.tileStrON = tileStrON; }
	public void setTransparent(boolean transparent) { this.transparent = transparent; }
	/**
	 * Sets both true names together, overwriting their "" defaults.
	 */
	public void setTrueNames(String trueName, String trueNameE) { this.trueName = trueName; this.trueNameE = trueNameE; }
	public void setUnlocked(boolean unlocked) { this.unlocked = unlocked; }
	public void setUseAsArmor(boolean useAsArmor) { this.useAsArmor = useAsArmor; }
	public void setUseAsShield(boolean useAsShield) { this.useAsShield = useAsShield; }
	public void setUseAsWeapon(boolean useAsWeapon) { this.useAsWeapon = useAsWeapon; }
	public void setVisible(boolean visible) { this.visible = visible; }
	public void setVolant(boolean volant) { this.volant = volant; }
	/**
	 * Empty here; only an override acts when this is called.
	 */
	public void tour_Creature(Monde monde, ArrayList creaturesActivesAR, int indexListeDC) {  }
	public boolean getActifActivable() { return actifActivable; }
	public int getComplexiteActivable() { return complexiteActivable; }
	public String getCoordMondeCible() { return coordMondeCible; }
	public ArrayList getEntitesCibleList() { return entitesCibleList; }
	public boolean getOnOff() { return onOff; }
	public void setActifActivable(boolean actifActivable) { this.actifActivable = actifActivable; }
	public void setComplexiteActivable(int complexiteActivable) { this.complexiteActivable = complexiteActivable; }
	public void setCoordMondeCible(String coordMondeCible) { this.coordMondeCible = coordMondeCible; }
	/**
	 * Stores the caller's list itself, not a copy, so later changes to that list show here; a null
	 * is stored as given.
	 */
	public void setEntitesCibleList(ArrayList entitesCibleList) { this.entitesCibleList = entitesCibleList; }
	public void setOnOff(boolean onOff) { this.onOff = onOff; }
	public String getNomPropre() { return nomPropre; }
	public boolean getPeutParler() { return peutParler; }
	/**
	 * Whether this creature notices the hero: never when he is invisible; when he sneaks, the creature's
	 * perception*roll must reach his discretion*roll, doubled in an unlit cell for a creature without night vision.
	 */
	public boolean intVSPersoDiscretion(Personnage perso, Monde monde) {
		// Invisibility is tested before stealth, so an invisible hero is never noticed, even when
		// not sneaking.
		if (perso.getInvisible()) return false;
		// An entity that is not a Creature has no perception to roll, so it notices any hero who
		// is not invisible.
		if (!perso.getStealthmode() || !(this instanceof Creature)) return true;
		Creature c = (Creature)this;
		int discretion = perso.getDiscretion();
		// The hero's coordinates index the world's lighting grid directly, so they must lie within
		// it.
		if (monde.eclairageGrid[perso.getCooX()][perso.getCooY()] == 2 && !c.getNightvision()) discretion = discretion * 2;
		// Each side rolls once with Resolution.roll, and ties go to the creature. For example,
		// perception 5 rolling 3 gives 15; discretion 4 doubled to 8 and rolling 2 gives 16; 15 <
		// 16, so the hero stays unnoticed.
		return c.getPerception() * Resolution.roll() >= discretion * Resolution.roll();
	}
	public void setEnChute(boolean enChute) { this.enChute = enChute; }
	public void setEstEclaireParCeQuilPorte(boolean estEclaireParCeQuilPorte) { this.estEclaireParCeQuilPorte = estEclaireParCeQuilPorte; }
	public void setEstEclaireParObjetProche(boolean estEclaireParObjetProche) { this.estEclaireParObjetProche = estEclaireParObjetProche; }
	public void setNomPropre(String nomPropre) { this.nomPropre = nomPropre; }
	public void setPeutParler(boolean peutParler) { this.peutParler = peutParler; }
	public void setStealthmode(boolean stealthmode) { this.stealthmode = stealthmode; }
	/**
	 * Sets publique either way, so passing false makes the entity non-public again.
	 */
	public void devientPublique(boolean publique) { this.publique = publique; }
}
