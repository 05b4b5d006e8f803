/*
 * Builds tools from a model keyword. The constructor picks per-model weight, attack bonus, light,
 * oil, material strength, glyph and true names, scaled by the magic bonus. It then derives a
 * level, applies the broken state and requests a fresh id. Outil keeps its own broken flag and
 * overrides getCasse, so Objet's getCharAscii and getTileStr read this flag. Breaking strips the
 * working abilities, and cloneOutil rebuilds a copy through setters.
 */
package valroNo;

public class Outil extends Objet {
	/**
	 * Shadows Objet's private flag and is false until the constructor's last setCasse call, since
	 * field initializers run only after super returns.
	 */
	private boolean casse = false;

	@Override
	public Outil cloneOutil() {
		// Built from a fixed pick template, then overwritten attribute by attribute from this
		// tool's getters, so the template's own stats matter only for attributes not copied below.
		Outil leClone = new Outil(false, "pioche", "Vieille pioche", "An old pick", 0, true,
				"./images/outils/pioche.gif");

		leClone.setMagicBonus(this.getMagicBonus());
		leClone.setBonusAtk(this.getBonusAtk());

		leClone.setPoids(this.getPoids());
		leClone.setHuile(this.getHuile());
		leClone.setMaxHuile(this.getMaxHuile());
		leClone.setEclairage(this.getEclairage());
		leClone.setAlume(this.getAlume());

		leClone.setPeutEclairer(this.getPeutEclairer());
		leClone.setPeutCasser(this.getPeutCasser());
		leClone.setPeutCrocheter(this.getPeutCrocheter());
		leClone.setPeutCreuser(this.getPeutCreuser());
		leClone.setBonusCrochetage(this.getBonusCrochetage());

		leClone.setResistanceMat(this.getResistanceMat());
		leClone.setStructureMat(this.getStructureMat());

		leClone.setNiveau(this.getNiveau());

		leClone.setTrueNames(this.getTrueName(), this.getTrueNameE());
		leClone.setIdentified(this.getIdentified());

		leClone.setModele(this.getModele());
		leClone.setNom(this.getNom());
		leClone.setNomE(this.getNomE());

		leClone.setVisible(this.getVisible());
		leClone.setTileStr(this.getTileStr());
		leClone.setTileStrCasse(this.getTileStrCasse());

		leClone.setColAscii(this.getColAscii());
		leClone.setCharAscii(this.getCharAscii());

		leClone.setCursed(this.getCursed());
		leClone.setUseAsArmor(this.getUseAsArmor());
		leClone.setUseAsWeapon(this.getUseAsWeapon());
		// Applied last because the ability flags copied above would otherwise turn a broken
		// clone's abilities back on.
		leClone.setCasse(null, this.getCasse());

		return leClone;
	}

	public Outil(boolean casse, String modele, String nom, String nomE, int bonusMagic, boolean visible,
			String tileStr) {
		super(casse, modele, nom, nomE, bonusMagic, visible, tileStr);

		// Set before the id request at the end, which passes this class id.
		this.setClassId(72);

		this.setMagicBonus(bonusMagic);

		// compareTo equal to 0 means equal strings. A model matching no branch keeps Objet's
		// defaults, weight 0 and an empty glyph, yet still gets a level and an id.
		if (this.getModele().compareTo("rock") == 0) {
			this.setPoids(5);

			this.setUseAsWeapon(false);
			this.setPeutCreuser(false);
			this.setPeutEclairer(false);
			this.setPeutCasser(false);
			this.setPeutCrocheter(false);
			this.setBonusCrochetage(bonusMagic);

			// Material strength grows by 20 per bonus point: a +1 rock gets 60 resistance and 60
			// structure.
			this.setResistanceMat(40 + bonusMagic * 20);
			this.setStructureMat(40 + bonusMagic * 20);

			this.setTrueNames("Caillou +" + bonusMagic, "Rock +" + bonusMagic);

			this.setCharAscii("*");
			this.setColAscii(new java.awt.Color(190, 190, 190));

		}
		if (this.getModele().compareTo("pickingtools") == 0) {
			this.setPoids(1);

			this.setUseAsWeapon(false);
			this.setPeutCreuser(false);
			this.setPeutEclairer(false);
			this.setPeutCasser(false);
			this.setPeutCrocheter(true);
			this.setBonusCrochetage(bonusMagic);

			this.setResistanceMat(20 + bonusMagic * 20);
			this.setStructureMat(50 + bonusMagic * 20);

			this.setTrueNames("Outils de crochetage +" + bonusMagic, "Picking tools +" + bonusMagic);

			this.setCharAscii("(");
			this.setColAscii(java.awt.Color.white);
		}
		if (this.getModele().compareTo("pioche") == 0) {
			// A +2 pick gets attack 5 and material strength 70 + 40 = 110 for both values.
			this.setBonusAtk(3 + bonusMagic);
			this.setPoids(7);

			this.setUseAsWeapon(true);
			this.setPeutCreuser(false);
			this.setPeutEclairer(false);
			this.setPeutCasser(true);
			this.setPeutCrocheter(false);

			this.setResistanceMat(70 + bonusMagic * 20);
			this.setStructureMat(70 + bonusMagic * 20);

			this.setTrueNames("Pioche +" + bonusMagic, "Pick +" + bonusMagic);

			this.setCharAscii("(");
			this.setColAscii(java.awt.Color.white);
		}
		if (this.getModele().compareTo("pelle") == 0) {
			this.setBonusAtk(2 + bonusMagic);
			this.setPoids(7);

			this.setUseAsWeapon(true);
			this.setPeutCreuser(true);
			this.setPeutEclairer(false);
			this.setPeutCasser(false);
			this.setPeutCrocheter(false);

			this.setResistanceMat(70 + bonusMagic * 20);
			this.setStructureMat(70 + bonusMagic * 20);

			this.setTrueNames("Pelle +" + bonusMagic, "Shovel +" + bonusMagic);

			this.setCharAscii("(");
			this.setColAscii(java.awt.Color.white);
		}
		if (this.getModele().compareTo("chandelier") == 0) {
			this.setBonusAtk(2 + bonusMagic);
			this.setPoids(2);

			this.setUseAsWeapon(true);
			this.setPeutCreuser(false);
			this.setPeutEclairer(true);
			this.setPeutCasser(false);
			this.setEclairage(3);
			this.setHuile(300 + bonusMagic);
			// The maximum copies the starting oil, so a light source starts full: a +0 candlestick
			// has 300 of 300.
			this.setMaxHuile(this.getHuile());
			this.setPeutCrocheter(false);

			this.setResistanceMat(20 + bonusMagic * 20);
			this.setStructureMat(60 + bonusMagic * 20);

			this.setTrueNames("Chandelier +" + bonusMagic, "Candlestick +" + bonusMagic);

			this.setCharAscii("(");
			this.setColAscii(java.awt.Color.white);
		}

		if (this.getModele().compareTo("torche") == 0) {
			this.setBonusAtk(1 + bonusMagic);
			this.setPoids(1);

			this.setUseAsWeapon(true);
			this.setPeutCreuser(false);
			this.setPeutEclairer(true);
			this.setPeutCasser(false);
			this.setEclairage(2);
			this.setHuile(250 + bonusMagic);
			this.setMaxHuile(this.getHuile());
			this.setPeutCrocheter(false);

			this.setResistanceMat(10 + bonusMagic * 20);
			this.setStructureMat(60 + bonusMagic * 20);

			this.setTrueNames("Torche +" + bonusMagic, "Torch +" + bonusMagic);

			this.setCharAscii("(");
			this.setColAscii(java.awt.Color.white);
		}
		if (this.getModele().compareTo("lanterne") == 0) {
			this.setBonusAtk(1 + bonusMagic);
			this.setPoids(2);

			this.setUseAsWeapon(true);
			this.setPeutCreuser(false);
			this.setPeutEclairer(true);
			this.setPeutCasser(false);
			this.setEclairage(4);
			this.setHuile(500 + bonusMagic);
			this.setMaxHuile(this.getHuile());
			this.setPeutCrocheter(false);

			this.setResistanceMat(5 + bonusMagic * 20);
			this.setStructureMat(20 + bonusMagic * 20);

			this.setTrueNames("Lanterne +" + bonusMagic, "Lantern +" + bonusMagic);

			this.setCharAscii("(");
			this.setColAscii(java.awt.Color.white);
		}
		if (this.getModele().compareTo("oilflask") == 0) {
			this.setPoids(2);

			this.setUseAsWeapon(false);
			this.setPeutCreuser(false);
			this.setPeutEclairer(false);
			this.setPeutCasser(false);
			this.setHuile(500 + bonusMagic);
			this.setMaxHuile(this.getHuile());
			this.setPeutCrocheter(false);
			this.setResistanceMat(5 + bonusMagic * 20);
			this.setStructureMat(10 + bonusMagic * 20);

			this.setTrueNames("Flasque d'huile  +" + bonusMagic, "Oil flask  +" + bonusMagic);

			this.setCharAscii("(");
			this.setColAscii(java.awt.Color.white);
		}
		// Level starts at 1 + bonus, and a weapon takes its attack bonus instead: a +2 rock gets
		// 3, a +0 pick gets 3, a +0 torch gets 1.
		this.setNiveau(1 + bonusMagic);
		if (this.getUseAsWeapon() == true) {
			this.setNiveau(this.getBonusAtk());
		}
		if (this.getUseAsArmor() == true) {
			this.setNiveau(this.getBonusDef());
		}
		// A tool built broken loses its abilities as one that breaks.
		this.setCasse(null, casse);

		// Requested last, after the class id is set.
		this.setId(Serialiseur.get_new_ID(this.getClassId()));
	}

	/**
	 * Breaking clears weapon use, oil, light, the lit state and the break, pick and dig abilities,
	 * while attack bonus, weight and names stay. Passing false restores none of them. The world
	 * argument is unused.
	 */
	@Override
	public void setCasse(Monde monde, boolean broken) {
		this.casse = broken;

		if (this.casse == true) {
			this.setUseAsWeapon(false);
			this.setHuile(0);
			this.setEclairage(0);
			this.setPeutEclairer(false);
			this.setPeutCasser(false);
			this.setPeutCrocheter(false);
			this.setPeutCreuser(false);
			this.setBonusCrochetage(0);
			this.setAlume(false);
		}
	}

	@Override
	public boolean getCasse() {
		return this.casse;
	}
}
