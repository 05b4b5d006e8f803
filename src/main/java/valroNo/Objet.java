/*
 * Holds the state that carried items share: names in two languages, true names for identification,
 * curse state, combat, light, oil, lock-picking and digging abilities, material strength, weight
 * and display data. Most members are overrides of Entite accessors that store and return one
 * field. The broken and visible flags change what is drawn, because getCharAscii and getTileStr
 * consult getCasse and getVisible. A subclass that overrides those getters therefore changes the
 * drawing too. Each typed clone method here returns null, leaving real copies to subclasses such
 * as Outil.
 */
package valroNo;

public class Objet extends Entite {

	int quantiteOr = 0;

	@Override
	public void setQuantiteOr(int o) {
		this.quantiteOr = o;
	}

	@Override
	public int getQuantiteOr() {
		return this.quantiteOr;
	}

	/**
	 * Black until a subclass or caller sets a colour.
	 */
	private java.awt.Color colAscii = new java.awt.Color(0, 0, 0);

	@Override
	public void setColAscii(java.awt.Color asc) {
		this.colAscii = asc;
	}

	@Override
	public java.awt.Color getColAscii() {
		return this.colAscii;
	}

	private String charAscii = "";

	@Override
	public void setCharAscii(String asc) {
		this.charAscii = asc;
	}

	/**
	 * The broken check replaces the stored glyph with "*", and the visibility check runs after it,
	 * so hidden wins: broken and visible gives "*", broken and hidden gives "", intact and hidden
	 * gives "".
	 */
	@Override
	public String getCharAscii() {
		String c = this.charAscii;
		if (this.getCasse() == true) {
			c = "*";
		}
		if (this.getVisible() == false) {
			c = "";
		}
		return c;
	}

	private int modificateurSpellCasting = 0;

	@Override
	public void setModificateurSpellCasting(int m) {
		modificateurSpellCasting = m;
	}

	@Override
	public int getModificateurSpellCasting() {
		return modificateurSpellCasting;
	}


	private boolean cursed = false;

	@Override
	public void setCursed(boolean c) {
		this.cursed = c;
	}

	@Override
	public boolean getCursed() {
		return this.cursed;
	}

	/**
	 * Default tile drawn while broken, returned by getTileStr unless setTileStrCasse replaces it.
	 */
	private String tileStrCasse = "./images/walls/rocks.gif";

	private String nom = "";

	private String modele = "";

	/**
	 * Private and touched only by the constructor, where it seeds magicBonus.
	 */
	private int bonusMagic = 0;

	private boolean casse = false;

	private boolean visible = true;

	/**
	 * Intact tile; getTileStr returns it only while getCasse is false.
	 */
	private String tileStr = "";

	private int bonusAtk = 0;

	private int bonusDef = 0;

	private int missileDmg = 0;

	private boolean equiped = false;

	private int poids = 0;

	private boolean useAsWeapon = false;

	private boolean useAsArmor = false;

	private boolean useAsShield = false;

	/**
	 * Current oil; nothing here clamps it to maxHuile or to zero, so callers keep that range
	 * themselves.
	 */
	private int huile = 0;

	private int maxHuile = 0;

	private int eclairage = 0;

	private boolean alume = false;

	private boolean peutEclairer = false;

	private boolean peutCasser = false;

	private boolean peutCrocheter = false;

	private boolean peutCreuser = false;

	private int bonusCrochetage = 0;

	private int resistanceMat = 0;

	private int structureMat = 0;

	/**
	 * The value getMagicBonus serves; it starts equal to the constructor's bonus and then changes
	 * only through setMagicBonus.
	 */
	private int magicBonus = 0;

	private int niveau = 0;

	private String nomE = "";

	private String trueName = "";
	private String trueNameE = "";
	/**
	 * Only stored here; it does not switch getNom to the true name.
	 */
	private boolean identified = false;

	/**
	 * The suffix is added on read, so the stored name stays unchanged: a cursed item whose true
	 * name is "Dague" reads "Dague (maudit)".
	 */
	@Override
	public String getTrueName() {
		if (this.cursed == true) {
			return trueName + " (maudit)";
		} else {
			return trueName;
		}
	}

	@Override
	public String getTrueNameE() {
		if (this.cursed == true) {
			return trueNameE + " (cursed)";
		} else {
			return trueNameE;
		}
	}

	@Override
	public boolean getIdentified() {
		return this.identified;
	}

	@Override
	public void setIdentified(boolean si) {
		this.identified = si;
	}

	@Override
	public void setTrueNames(String tn, String tnE) {
		this.trueName = tn;
		this.trueNameE = tnE;
	}

	@Override
	public void setModele(String mod) {
		this.modele = mod;
	}

	@Override
	public void setNom(String n) {
		this.nom = n;
	}

	@Override
	public void setNomE(String n) {
		this.nomE = n;
	}

	/**
	 * At this level no copy is made, so a caller gets null for any item whose class does not
	 * override the matching clone method.
	 */
	@Override
	public Arme cloneArme() {
		return null;
	}

	@Override
	public Armure cloneArmure() {
		return null;
	}

	@Override
	public Outil cloneOutil() {
		return null;
	}

	@Override
	public Gold cloneGold() {
		return null;
	}

	@Override
	public Bouclier cloneBouclier() {
		return null;
	}

	/**
	 * Sets only names, model, broken and visible flags, magic bonus and intact tile; weight,
	 * abilities, glyph and true names keep their declared defaults until a subclass sets them.
	 */
	public Objet(boolean brok, String modeleC, String name, String nameE, int bonusMagicC, boolean visibleC,
			String tileStrC) {
		this.modele = modeleC;
		this.nom = name;
		this.nomE = nameE;
		this.bonusMagic = bonusMagicC;
		this.magicBonus = this.bonusMagic;
		this.casse = brok;
		this.visible = visibleC;
		this.tileStr = tileStrC;
	}

	@Override
	public void setTileStr(String str) {
		this.tileStr = str;
	}

	@Override
	public String getNomE() {
		return this.nomE;
	}

	@Override
	public int getNiveau() {
		return this.niveau;
	}

	@Override
	public void setNiveau(int n) {
		this.niveau = n;
	}

	/**
	 * The world argument is ignored at this level; only the flag changes.
	 */
	@Override
	public void setCasse(Monde monde, boolean broken) {
		this.casse = broken;
	}

	@Override
	public boolean getCasse() {
		return this.casse;
	}

	@Override
	public int getResistanceMat() {
		return this.resistanceMat;
	}

	@Override
	public void setResistanceMat(int res) {
		this.resistanceMat = res;
	}

	@Override
	public int getStructureMat() {
		return this.structureMat;
	}

	@Override
	public void setStructureMat(int struct) {
		this.structureMat = struct;
	}

	@Override
	public int getBonusCrochetage() {
		return this.bonusCrochetage;
	}

	@Override
	public void setBonusCrochetage(int s) {
		this.bonusCrochetage = s;
	}

	@Override
	public boolean getPeutCrocheter() {
		return this.peutCrocheter;
	}

	@Override
	public void setPeutCrocheter(boolean croch) {
		this.peutCrocheter = croch;
	}

	@Override
	public int getHuile() {
		return this.huile;
	}

	@Override
	public void setHuile(int oil) {
		this.huile = oil;
	}

	@Override
	public int getMaxHuile() {
		return this.maxHuile;
	}

	@Override
	public void setMaxHuile(int s) {
		this.maxHuile = s;
	}

	@Override
	public boolean getAlume() {
		return this.alume;
	}

	@Override
	public void setAlume(boolean lit) {
		this.alume = lit;
	}

	@Override
	public boolean getPeutCasser() {
		return this.peutCasser;
	}

	@Override
	public void setPeutCasser(boolean peutcass) {
		this.peutCasser = peutcass;
	}

	@Override
	public boolean getPeutEclairer() {
		return this.peutEclairer;
	}

	@Override
	public void setPeutEclairer(boolean peutEcl) {
		this.peutEclairer = peutEcl;
	}

	@Override
	public boolean getPeutCreuser() {
		return this.peutCreuser;
	}

	@Override
	public void setPeutCreuser(boolean peutcres) {
		this.peutCreuser = peutcres;
	}

	@Override
	public void setEclairage(int ecl) {
		this.eclairage = ecl;
	}

	@Override
	public int getEclairage() {
		return this.eclairage;
	}

	@Override
	public boolean getUseAsWeapon() {
		return this.useAsWeapon;
	}

	@Override
	public boolean getUseAsArmor() {
		return this.useAsArmor;
	}

	@Override
	public boolean getUseAsShield() {
		return this.useAsShield;
	}

	@Override
	public void setUseAsWeapon(boolean s) {
		this.useAsWeapon = s;
	}

	@Override
	public void setUseAsArmor(boolean s) {
		this.useAsArmor = s;
	}

	@Override
	public void setUseAsShield(boolean s) {
		this.useAsShield = s;
	}

	@Override
	public int getPoids() {
		return this.poids;
	}

	@Override
	public void setPoids(int pds) {
		this.poids = pds;
	}

	@Override
	public String getModele() {
		return this.modele;
	}

	@Override
	public boolean getEquiped() {
		return this.equiped;
	}

	@Override
	public void setEquiped(boolean eq) {
		this.equiped = eq;
	}

	@Override
	public int getBonusAtk() {
		return this.bonusAtk;
	}

	@Override
	public int getBonusDef() {
		return this.bonusDef;
	}

	@Override
	public void setBonusAtk(int bonat) {
		this.bonusAtk = bonat;
	}

	@Override
	public void setBonusDef(int bondef) {
		this.bonusDef = bondef;
	}

	@Override
	public String getNom() {
		return this.nom;
	}

	@Override
	public boolean getVisible() {
		return this.visible;
	}

	@Override
	public void setVisible(boolean visibility) {
		this.visible = visibility;
	}

	/**
	 * With the default broken tile, a broken item draws the rocks image in place of tileStr
	 * whatever tileStr holds.
	 */
	@Override
	public String getTileStr() {
		if (this.getCasse() == true) {
			return this.getTileStrCasse();
		}

		return this.tileStr;
	}

	@Override
	public void setTileStrCasse(String st) {
		this.tileStrCasse = st;
	}

	@Override
	public String getTileStrCasse() {
		return this.tileStrCasse;
	}

	@Override
	public int getMagicBonus() {
		return this.magicBonus;
	}

	@Override
	public void setMagicBonus(int m) {
		this.magicBonus = m;
	}

	@Override
	public int getMissileDmg() {
		return this.missileDmg;
	}

	@Override
	public void setMissileDmg(int md) {
		this.missileDmg = md;
	}

}
