/*
 * EcritMagique is a usable magic item, either a spellbook ("grimoire") or a scroll
 * ("magicscroll"), that wraps one Spell. The constructor picks material stats, display names and
 * the ASCII glyph from the model string, and then draws an id from Serialiseur. effetEcritMagique
 * is the use action. A grimoire teaches its spell to monde.perso, while a scroll takes itself out
 * of the equipment or the map and casts its spell on the user. The broken and visible flags change
 * the glyph and tile that the getters report.
 */
package valroNo;

import java.awt.Color;
import java.awt.Point;
import java.util.Enumeration;
import java.util.NoSuchElementException;

public class EcritMagique extends Entite

{
	    private Color colAscii=Color.white;
		public void setColAscii(Color asc){colAscii=asc;}
		public Color getColAscii(){return colAscii;}
	    private String charAscii="";
		public void setCharAscii(String asc){charAscii=asc;}
		/**
		 * Visibility is checked after brokenness, so an invisible item shows "" even when broken,
		 * and a visible broken one shows "*".
		 */
		public String getCharAscii()
		{
			String c=charAscii;
			if(getCasse()){c="*";}
			if(!getVisible()){c="";}
			return c;
		}
		/**
		 * It only affects the names built by getTrueName and getTrueNameE, which append "
		 * (cursed)".
		 */
		private boolean cursed=false; 
		public void setCursed(boolean c){cursed=c;}
		public boolean getCursed(){return cursed; }
		
	    private String tileStrCasse="./images/walls/rocks.gif";
	    /**
	     * Reset and recomputed on each grimoire use in effetEcritMagique.
	     */
	    boolean dejaConnu=false;
	    /**
	     * Scratch holder that the memorized-spell scan in effetEcritMagique overwrites with each
	     * element.
	     */
	    private Entite objet=new Entite();
	 
	    int niveau=0;
	    private String nom="";
		private String modele="";
		private boolean casse=false;
		private boolean visible=true;
		private String tileStr="";
		private int poids=0;
		private int resistanceMat=0;
		private int structureMat=0;
		private String nomE="";
		private Spell sort=new Spell("","","","","");
		private String trueName="";
		private String trueNameE="";
		private boolean identified=false;
	    /**
	     * Built from nom and the spell's name, not from the trueName field; for example nom
	     * "Grimoire" and spell "Invisibilite" give "Grimoire : Invisibilite".
	     */
	    public String getTrueName(){
	    	String tempTN=nom+" : ";
	    	tempTN=tempTN+this.sort.getNom();
	    	if(cursed){tempTN+=" (cursed)";}
	    	return tempTN;
	    	}
	    /**
	     * English counterpart, e.g. "Spellbook of Invisibility", with " (cursed)" added when
	     * cursed.
	     */
	    public String getTrueNameE(){
	    	String tempTN=nomE+" of ";
	    	tempTN=tempTN+this.sort.getNomE();
	    	if (cursed){tempTN+=" (cursed)";}
	    	return tempTN;
	    	}
	    public boolean getIdentified(){return identified;}
	    public void setIdentified(boolean si){identified=si;}
	    public void setTrueNames(String tn, String tnE){trueName=tn; trueNameE=tnE;}
	    public void setModele(String mod){modele=mod;}
	    public void setNom(String n){nom=n;}
	    public void setNomE(String n){nomE=n;}
	 
	    
	    /**
	     * A placeholder grimoire is built and its fields overwritten, so the clone still gets its
	     * own id from the constructor. The Spell reference is shared with the original. Fields not
	     * assigned below, such as identified and cursed, keep the fresh object's defaults.
	     */
	    public EcritMagique cloneEcritMagique(){
		    EcritMagique leClone= new EcritMagique(false, "grimoire","Grimoire","Spellbook", true, "./images/ecritsmagiques/scroll2.gif", new Spell("invisibility", "Invisibilite", "Invisibility", "./sons/magic_spell_casting.wav", "./images/sorts/1.gif"));
		    leClone.modele=this.modele;
		    leClone.nom=this.nom;
		    leClone.nomE=this.nomE;
		    leClone.casse=this.casse;
		    leClone.visible=this.visible;
		    leClone.tileStr=this.tileStr;
		    leClone.tileStrCasse=this.tileStrCasse;
		    leClone.sort=this.sort;
		    leClone.niveau=this.niveau;
		    leClone.resistanceMat=this.resistanceMat;
		    leClone.structureMat=this.structureMat;
		    leClone.poids=this.poids;
		    leClone.trueName=this.trueName;
		    leClone.trueNameE=this.trueNameE;
		    leClone.setColAscii(this.getColAscii());
		    // The stored character, not the "*" or "" that getCharAscii shows when broken or invisible.
		    leClone.setCharAscii(this.charAscii);
		    return leClone;
		}
	        
       /**
        * The model string must match exactly. Any model other than "grimoire" or "magicscroll"
        * leaves weight and material stats at 0 and the glyph at "".
        */
       public EcritMagique(boolean brok, String modeleC, String name,String nameE, boolean visibleC,String tileStrC,Spell sortC)
		{
			super();
			// The class id is set first because the id drawn at the end is requested for this
			// class id.
			this.setClassId(50);
			modele=modeleC;
			nom=name;
			nomE=nameE;
			casse=brok;
			visible=visibleC;
			tileStr=tileStrC;
			sort=sortC;
			// The item level mirrors the spell's level, which later sets the learning time cost.
			niveau=sort.getNiveau();
			if(modele.compareTo("grimoire")==0)
			{
				resistanceMat=200;
				structureMat=300;
				poids=2;
				trueName="Grimoire de "+sort.getNom();
				trueNameE="SpellBook of "+sort.getNomE();
				setCharAscii("?");setColAscii(Color.blue);
			}
			if(modele.compareTo("magicscroll")==0)
			{
				resistanceMat=100;
				structureMat=150;
				poids=1;
				trueName="Parchemin de "+sort.getNom();
				trueNameE="Magic Scroll of "+sort.getNomE();
				setCharAscii("?");setColAscii(Color.blue);
			
			}
			this.setId(Serialiseur.get_new_ID(this.getClassId())); 
		}
       
       public void setTileStr(String str)
       {
    	   tileStr=str;
       }
       
       /**
        * For a grimoire, dansEquip and user are not consulted. Learning is always for monde.perso.
        */
       public void effetEcritMagique(Monde monde, Entite user, boolean dansEquip)
       {
    	   if(modele.compareTo("grimoire")==0)
    	   {
    		dejaConnu=false;
    		// Every memorized entry is compared by modele with this spell, with no early exit, and
    		// any single match marks the spell as known.
    		if(!monde.perso.getMemSorts().isEmpty())
    		  {
    		   Enumeration en =monde.perso.getMemSorts().elements();  
    		   while(en.hasMoreElements())
    		    {
    		 
                	try {
                         objet=(Entite)en.nextElement();
            
                         if(   (objet.getModele()).compareTo(sort.getModele())==0   )  
                         {
                        	     dejaConnu=true;
                          
                         }
                  } 
                  catch (NoSuchElementException exc) {}
    		 
    		    }
    		  }
    		if(dejaConnu==false)
    	    {
    		    // Learning needs magic level >= spell level. For example, level 2 can learn a
    		    // level-2 spell but not a level-3 one.
    		    if(monde.perso.getMagieLvl()>=this.sort.getNiveau())
          	    {
    		        monde.message("Vous apprenez "+this.sort.getNom(),false,"green");
    		        monde.message("You learn "+this.sort.getNomE(),true,"green");
               	    monde.perso.getMemSorts().add(this.sort);   
               	    this.setIdentified(true);
    	        }
    		    else 
    		    {
    		    	monde.message("Ce sort est trop complexe pour vous. Vous devez améliorer votre connaissance de la magie",false,"green");
    		    	monde.message("This spell is too hard to learn now. You must improve your Magic Skill",true,"green");
    		    }
    		    // The time cost is applied whether or not learning succeeded, but not when the
    		    // spell was already known.
    		    monde.perso.retourPourTempsLancementSort(this.getNiveau());
    	     }
    		else
    		 {
    			monde.message("Vous connaissez déjà "+this.sort.getNom(),false,"green");
    			monde.message("You already know "+this.sort.getNomE(),true,"green");
    		 }
    	   }
    	   
    	   // A scroll is consumed before its effect runs and is cast with no magic-level check.
    	   if(modele.compareTo("magicscroll")==0)
    	   {
    		   // on vire ce parchemin de l'endroit où il est
    		   if(dansEquip){   monde.perso.removeDansEquip(this);  } 
    		   else
   	    	   {
   	    		Point avirer= new Point(this.getCooX(), this.getCooY());
   	            monde.grille[(int)avirer.getX()][(int)avirer.getY()].remove(this);
   	            monde.grille[this.getCooX()][this.getCooY()].remove(this);
   	    	   }
    	       // on lance le sort   	   
        	   this.sort.effetSort(monde,user);
    	   }
       }
          
       public int getNiveau(){ return niveau;}
       public void setNiveau(int n){ niveau=n;}
       public Spell getSort(){ return sort;}
       public void setSort(Spell s){ sort=s;}
       public String getNomE(){ return nomE;}
       public int getPoids(){ return poids;}	
	   public void setPoids(int pds){ poids=pds;}
	   public String getNom(){ return nom;}
	   public void setCasse(Monde monde, boolean broken){this.casse=broken;}
       public boolean getCasse(){return casse;}
	   public int getResistanceMat(){ return resistanceMat;}
	   public void setResistanceMat(int res){ this.resistanceMat=res;}
	   public int getStructureMat(){ return structureMat;}
	   public void setStructureMat(int struct){ this.structureMat=struct;}
	   public String getModele(){ return modele;}
	   public boolean getVisible(){ return this.visible;}
       public void setVisible(boolean  visibility){ this.visible=visibility;}
	   /**
	    * While broken, the broken-item tile replaces the normal one.
	    */
	   public String getTileStr(){  if(this.getCasse()){return this.getTileStrCasse();} return tileStr; }
	   public void setTileStrCasse(String st){tileStrCasse=st;}
	   public String getTileStrCasse(){ return tileStrCasse;}
	
}
