/*
 * Defines a castable spell entity. The constructor turns a model key into a level and a type code,
 * and for firebolt also a range and missile damage, then takes a fresh id for class id 60.
 * effetSort is the casting entry point. It derives an effect duration from the caster's magic,
 * plays the spell sound, runs the branch matching the model, and posts each message twice, in
 * French then English. Type codes map to labels through the French and English getTypeSortSTR
 * methods.
 */
package valroNo;

public class Spell extends Entite{

		public int getTypeSort(){
			return this.typeSort;
		}
		
		public void setTypeSort(int t){
			this.typeSort = t;
		}
		
		/**
		 * Type codes 0 to 6 map to French labels; any other code, negatives included, yields an
		 * empty string.
		 */
		public String getTypeSortSTR(){
			
			if(this.getTypeSort()==0) return "Attaque";
			if(this.getTypeSort()==1) return "Mouvement";
			if(this.getTypeSort()==2) return "Soin";
			if(this.getTypeSort()==3) return "Perception";
			if(this.getTypeSort()==4) return "Altération de soi";
			if(this.getTypeSort()==5) return "Altération d'objet";
			if(this.getTypeSort()==6) return "Altération autre";
			return "";
		}
		/**
		 * English twin of getTypeSortSTR using the same code order, so a new type code needs a
		 * label in both methods.
		 */
		public String getTypeSortSTRE(){
			
			if(this.getTypeSort()==0) return "Attack";
			if(this.getTypeSort()==1) return "Movement";
			if(this.getTypeSort()==2) return "Healing";
			if(this.getTypeSort()==3) return "Perception";
			if(this.getTypeSort()==4) return "Self Alteration";
			if(this.getTypeSort()==5) return "Item Alteration";
			if(this.getTypeSort()==6) return "Other Alteration";
			return "";
		}
		/**
		 * Defaults to 0, so a spell whose model the constructor does not recognise reads as
		 * Attaque / Attack.
		 */
		private int typeSort = 0;
		
		
	/**
	 * Model key that drives both the constructor's stats and the branch chosen in effetSort;
	 * matching is exact and case-sensitive through compareTo.
	 */
	private String modele = "";
	String nom = "";
	String nomE = "";
	/**
	 * Stays 0 for unknown models; effetSort passes it to retourPourTempsLancementSort for some
	 * casts.
	 */
	int niveau = 0;
	String son = "";
	private String tileStr = ""; //FONCTION DE UNIQUEMENT GRAPHIQUE - INCONNUE PAR LE PERSONNAGE
	/**
	 * Range and missile damage are set only for firebolt (10 and 4); other models keep 0 unless
	 * the setters are called.
	 */
	private int portee = 0;
	private int missileDmg = 0;
	
	
	public Spell(String modeleC, String name, String nameE, String sound, String tileStrC){
		
		super();
		// The class id must be set before the id request at the end of the constructor, because
		// get_new_ID is given this class id.
		this.setClassId(60);
		
		this.modele = modeleC;
		
		this.nom = name;
		this.nomE = nameE;
		
		this.son = sound;
		
		this.tileStr = tileStrC;
		
		// niveau et type selon le modele
		
		if(this.getModele().compareTo("fly")==0) {this.niveau = 1;this.typeSort=1;} //domaine de l air
		
		// Each model test is independent, but the keys differ, so at most one matches; an unknown
		// key leaves level, type, range and damage at 0.
		if(this.getModele().compareTo("firebolt")==0) {this.niveau = 1;this.portee = 10;this.missileDmg = 4;this.typeSort=0;}
	
		if(this.getModele().compareTo("nightvision")==0) {this.niveau = 2;this.typeSort=3;}
		if(this.getModele().compareTo("healing")==0) {this.niveau = 3;this.typeSort=2;}
		if(this.getModele().compareTo("summonpet")==0) {this.niveau = 4;this.typeSort=6;}
		if(this.getModele().compareTo("lifedetection")==0) {this.niveau = 5;this.typeSort=3;}
		if(this.getModele().compareTo("rayonx")==0) {this.niveau = 5;this.typeSort=3;}
		if(this.getModele().compareTo("invisibility")==0) {this.niveau = 7;this.typeSort=4;}
		
		if(this.getModele().compareTo("removecurse")==0) {this.niveau = 10;this.typeSort=5;}
		
		if(this.getModele().compareTo("customteleport")==0) {this.niveau = 16;this.typeSort=1;}
		
		if(this.getModele().compareTo("passemuraille")==0) {this.niveau = 20;this.typeSort=4;}
	
		this.setId(Serialiseur.get_new_ID(this.getClassId()));
		
	}
		/**
		 * Builds a copy by constructing a throwaway invisibility spell and then overwriting the
		 * spell's own fields, so the copy keeps the new id drawn by its own constructor rather
		 * than this spell's id.
		 */
		public Spell cloneSpell(){
			Spell leClone = new Spell("invisibility", "Invisibilite", "Invisibility", "./sons/magic_spell_casting.wav", "./images/sorts/1.gif");
			leClone.modele = this.modele;
			
			leClone.nom = this.nom;
			leClone.nomE = this.nomE;
			
			leClone.son = this.son;
			
			leClone.tileStr = this.tileStr;
			leClone.niveau = this.niveau;
			leClone.portee = this.portee;
			leClone.missileDmg = this.missileDmg;
			leClone.typeSort = this.typeSort;
			return leClone;
		}
		
		public void setModele(String mod){
			this.modele = mod;
		}
		
		public void setNom(String n){
			this.nom = n;
		}
		public void setNomE(String n){
			this.nomE = n;
		}
		public void setTileStr(String str){
			this.tileStr = str;
		}
		
		public int getNiveau(){
			return this.niveau;
		}
		
		public String getModele(){
			return this.modele;
		}
		
		///// pour tous les sorts
		public void bruitage(Monde monde, Entite caster){
			monde.sonDistant(caster, 0, caster.getCooX(), caster.getCooY(), this.son, "son magique", "magic sound");
		}
		
			public String getNomE(){
				return this.nomE;
			}
	
			public String getNom(){
				return this.nom;
			}
			
			public String getTileStr(){
				return this.tileStr;
			}
			
			public int getPortee(){
				return this.portee;
			}
			public void setPortee(int po){
				this.portee = po;
			}
			public int getMissileDmg(){
				return this.missileDmg;
			}
			public void setMissileDmg(int md){
				this.missileDmg = md;
			}
			
			
			/**
			 * Rewritten on every effetSort call as three times the caster's magic, so all timed
			 * effects set in one cast get the same duration.
			 */
			int dureeEff = 0;
			
			/**
			 * Each model has its own if block. A block applies the effect to the caster or hands
			 * it to monde.perso or jeuPan, then posts the messages. An unknown model gets only the
			 * sound and, for monde.perso, the cast-time call.
			 */
			public void effetSort(Monde monde, Entite caster){
				
				// Stays false unless a branch sets it to true; when it is still false and the
				// caster is monde.perso, the last step calls retourPourTempsLancementSort.
				boolean tempsDeLancementApres = false; //default
				
				// Example: a caster with magic 4 gets a duration of 12 for nightvision,
				// invisibility, fly and the other timed effects.
				dureeEff = caster.getMagie() * 3; 
				this.bruitage(monde, caster);
			
				if(this.getModele().compareTo("summonpet")==0) {
					tempsDeLancementApres = false;
					// The pet is placed in the caster's own grid cell, so it starts next to
					// whoever summoned it.
					AnimalCategory pet = new AnimalCategory(monde, false, "dog", "Un chien", "A dog", false, true, "./images/creatures/animal/dog.gif", "./images/creatures/corpse.gif", "./sons/dog.wav");
					monde.grille[caster.getCooX()][caster.getCooY()].add(pet);
					pet.getEntitesAGarderHM().put(caster.getId(), " "); //suit qui a appelé 
					// Class id 150 casters get first-person messages. Other casters are announced
					// only when monde.perso.entitesVuesAR contains them, so unseen casts post
					// nothing.
					if(caster.isClassId(150)==true){
						monde.message("Vous lancez un sort d'invocation animale et un "+pet.getNom()+" apparait à vos côtés", false, "green");
						monde.message("You cast summon pet and a "+pet.getNomE()+" appears", true, "green");
					}else if(monde.perso.entitesVuesAR.contains(caster)==true){
						monde.message(caster.getNom()+" lance un sort: "+this.getNom(), false, "green");
						monde.message(caster.getNomE()+" cast "+this.getNomE(), true, "green");
					}
					
				}
				if(this.getModele().compareTo("healing")==0) {//HARDCODE
					tempsDeLancementApres = false;
					if(caster.isClassId(150)==true){
						monde.message("Vous lancez un sort de soin et récupérez "+caster.getMagie() * 5+" points de vie", false, "green");
						monde.message("You cast Healing and recover "+caster.getMagie() * 5+" hits", true, "green");
					}else if(monde.perso.entitesVuesAR.contains(caster)==true){
						monde.message(caster.getNom()+" lance un sort: "+this.getNom(), false, "green");
						monde.message(caster.getNomE()+" cast "+this.getNomE(), true, "green");
					}
					// Heals magic times 5, capped at the maximum. Example: magic 4, 15 of 30 hit
					// points gives 35, clamped to 30.
					caster.setCurrentHitPts(caster.getCurrentHitPts() + (caster.getMagie() * 5));
					if(caster.getCurrentHitPts()>caster.getMaxHitPts()) caster.setCurrentHitPts(caster.getMaxHitPts());
				}
				if(this.getModele().compareTo("firebolt")==0) {//HARDCODE
					
					// Firebolt sets the flag, so the closing cast-time call is skipped; for a
					// class id 150 caster, targeting is handed to monde.perso.magicMissile.
					tempsDeLancementApres = true;
					if(caster.isClassId(150)==true){
						monde.perso.magicMissile(this);
						monde.message("Vous lancez un trait de feu", false, "green");
						monde.message("You cast firebolt", true, "green");
					}else{
						if(monde.perso.entitesVuesAR.contains(caster)==true){
							monde.message(caster.getNom()+" lance un sort: "+this.getNom(), false, "green");
							monde.message(caster.getNomE()+" cast "+this.getNomE(), true, "green");
						}
						// Another caster fires at the coordinates of its nearest enemy, going from
						// its own cell, whether or not the player sees it.
						monde.tirMagique_CIBLEUR(caster, this, caster.getEnnemiLePlusProche().getCooX(), caster.getEnnemiLePlusProche().getCooY(), caster.getCooX(), caster.getCooY());
					}
				}
				if(this.getModele().compareTo("lifedetection")==0) { //HARDCODE
					tempsDeLancementApres = false;
					if(caster.isClassId(150)==true){
						monde.message("Vous lancez un sort de detection de vie", false, "green");
						monde.message("You cast Life Detection", true, "green");
					}else if(monde.perso.entitesVuesAR.contains(caster)==true){
						monde.message(caster.getNom()+" lance un sort: "+this.getNom(), false, "green");
						monde.message(caster.getNomE()+" cast "+this.getNomE(), true, "green");
					}
					caster.setDetectLife(true); //effet majeur
					// Life detection uses the shared duration, so with magic 4 it lasts 12.
					caster.setDureeEffetDetectLife(dureeEff);
					
				}
								
				if(this.getModele().compareTo("removecurse")==0) { //HARDCODE
					
					tempsDeLancementApres = true;
					if(caster.isClassId(150)==true){
						// For a class id 150 caster the work is delegated to
						// monde.perso.removeCurse; for any other caster this branch only posts the
						// sighting message.
						monde.perso.removeCurse(this);
						
						monde.message("Vous lancez un sort de suppression de malédiction", false, "green");
						monde.message("You cast Remove Curse", true, "green");
						
					}else if(monde.perso.entitesVuesAR.contains(caster)==true){
						monde.message(caster.getNom()+" lance un sort: "+this.getNom(), false, "green");
						monde.message(caster.getNomE()+" cast "+this.getNomE(), true, "green");
					}
																						
				}
								
				
				if(this.getModele().compareTo("customteleport")==0) { //HARDCODE
					
					tempsDeLancementApres = true;
					if(caster.isClassId(150)==true){
						// A class id 150 caster gets a destination prompt from the game panel and
						// no message here; other casters only produce the sighting message.
						monde.jeuPan.demandeTeleporteur();
					}else if(monde.perso.entitesVuesAR.contains(caster)==true){
						monde.message(caster.getNom()+" lance un sort: "+this.getNom(), false, "green");
						monde.message(caster.getNomE()+" cast "+this.getNomE(), true, "green");
					}
																
				}
								
								
				if(this.getModele().compareTo("invisibility")==0) {
					tempsDeLancementApres = false;
					// Invisibility, passemuraille, nightvision, rayonx and fly all follow one
					// pattern: set the status flag, set its duration to dureeEff, then post
					// messages.
					caster.setInvisible(true);
					caster.setDureeEffetInvisibility(dureeEff);
					if(caster.isClassId(150)==true){
						monde.message("Vous etes invisible", false, "green");
						monde.message("You are invisible", true, "green");
					}else if(monde.perso.entitesVuesAR.contains(caster)==true){
						monde.message(caster.getNom()+" lance un sort: "+this.getNom(), false, "green");
						monde.message(caster.getNomE()+" cast "+this.getNomE(), true, "green");
					}
																	
				}
	
				
					if(this.getModele().compareTo("passemuraille")==0) {
						tempsDeLancementApres = false;
						caster.setPasseMuraille(true);
						caster.setDureeEffetPasseMuraille(dureeEff);
						if(caster.isClassId(150)==true){
							monde.message("Vous etes incorporel", false, "green");
							monde.message("You are incorporeal", true, "green");
						}else if(monde.perso.entitesVuesAR.contains(caster)==true){
							monde.message(caster.getNom()+" lance un sort: "+this.getNom(), false, "green");
							monde.message(caster.getNomE()+" cast "+this.getNomE(), true, "green");
						}
																	
				}
				if(this.getModele().compareTo("nightvision")==0) {
					tempsDeLancementApres = false;
					caster.setNightvision(true);
					caster.setDureeEffetNightVision(dureeEff);
					if(caster.isClassId(150)==true){
						monde.message("Vous voyez dans le noir", false, "green");
						monde.message("You see in the dark", true, "green");
					}else if(monde.perso.entitesVuesAR.contains(caster)==true){
						monde.message(caster.getNom()+" lance un sort: "+this.getNom(), false, "green");
						monde.message(caster.getNomE()+" cast "+this.getNomE(), true, "green");
					}
																
				}
				if(this.getModele().compareTo("rayonx")==0) {
					tempsDeLancementApres = false;
					caster.setRayonX(true);
					caster.setDureeEffetRayonX(dureeEff);
					if(caster.isClassId(150)==true){
						monde.message("Vous voyez au travers des murs", false, "green");
						monde.message("You have X-Ray vision", true, "green");
					}else if(monde.perso.entitesVuesAR.contains(caster)==true){
						monde.message(caster.getNom()+" lance un sort: "+this.getNom(), false, "green");
						monde.message(caster.getNomE()+" cast "+this.getNomE(), true, "green");
					}
																
				}
								
					
				if(this.getModele().compareTo("fly")==0) { //volant
					
					tempsDeLancementApres = false;
					
					caster.setVolant(true);
					caster.setDureeEffetVolant(dureeEff);
					
					if(caster.isClassId(150)==true){
						monde.message("Vous volez", false, "green");
						monde.message("You fly", true, "green");
					}else if(monde.perso.entitesVuesAR.contains(caster)==true){
						monde.message(caster.getNom()+" lance un sort: "+this.getNom(), false, "green");
						monde.message(caster.getNomE()+" cast "+this.getNomE(), true, "green");
					}
																		
				}
								
								
								
				// Only monde.perso triggers this call, with the spell level as its argument, for
				// example 7 for invisibility or 1 for fly.
				if(tempsDeLancementApres==false && caster==monde.perso){
					monde.perso.retourPourTempsLancementSort(this.getNiveau());
				}
								
			}
	
}
