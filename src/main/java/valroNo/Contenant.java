/*
 * Models a world object that holds other entities (beds, barrels, tables and chests) and can fill
 * itself with randomly generated loot. The constructor copies its arguments. A branch chosen by
 * model name then overrides material stats, ASCII look and lock state, and may call one of the
 * three fill methods. Those methods draw prototypes from Catalog lists and add fresh item
 * instances to the contenu vector. The fields objet, objet2 and nbrObjets are scratch state shared
 * by the fill methods and getPoids, and each call overwrites them. The open, broken and visible
 * flags then decide which tile, ASCII character and sound the container reports.
 */
package valroNo;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.Vector;

/**
 * <p>
 *Titre : Contenant.java
 * </p>
 * <p>
 * Description : Gestion des objets pouvant contenir d'autres objets
 * </p>
 */

public class Contenant extends Entite
{
  //************************************************************************************************************************
  //**********************************DEBUT g?n?ralisation de Entite pour dessiner en ascii*************************************
  //************************************************************************************************************************
  private Color colAscii=new Color(0,0,0);
  /**
   * Colour used for the ASCII view; it stays black unless a constructor branch sets it, and every
   * recognised model sets white.
   */
  public void setColAscii(Color asc){colAscii=asc;}
  public Color getColAscii(){return colAscii;}
  /**
   * Base ASCII character, returned by getCharAscii unless a state overrides it; it starts empty,
   * so a model the constructor does not match returns an empty string until setCharAscii is
   * called.
   */
  private String charAscii="";
  public void setCharAscii(String asc){charAscii=asc;}

  /**
   * Later checks win: a broken container shows "*" even when open, and an invisible one yields an
   * empty string whatever its other flags. Example: open, broken and visible gives "*".
   */
  public String getCharAscii()
     {
      String c=charAscii;
      if (getOuvert()) c="|";
      if (getCasse()) c="*";
      if (!getVisible()) c="";
      return(c);
     }
  //************************************************************************************************************************
  //**********************************FIN g?n?ralisation de Entite pour dessiner en ascii***************************************
  //************************************************************************************************************************
  private String tileStrCasse="./images/contenant/coffrecasse.gif";
  /**
   * Scratch reference reused by the fill methods (the current catalogue prototype) and by getPoids
   * (the current content item); its value between calls carries no meaning.
   */
  private Entite objet=new Entite();
  /**
   * Scratch slot for the spell drawn for a written-magic item in fillChest.
   */
  private Entite objet2=new Entite();
  private String modele="";
  private boolean ouvert=false;
  private boolean casse=false;
  private boolean verrouillable=false;
  private boolean unlocked=false;
  /**
   * Lock difficulty; for coffrestandard it also sets niveau in the constructor, and fillChest
   * replaces it with a random value scaled by the world's danger.
   */
  private int complexiteSerrure=0;
  /**
   * False only for the three table models, which the constructor marks as impossible to close;
   * every other model keeps true.
   */
  private boolean fermable=true;
  public boolean getFermable(){return(fermable);}
  private boolean visible=true;
  private String tileStrFerme="";
  private String tileStrOuvert="";
  private String tileStrCache="";
  private String sonOuverture="";
  private String sonFermeture="";
  /**
   * Items held; setContenu replaces the whole vector and getContenu returns this same vector, so a
   * caller's edits change this container's contents.
   */
  private Vector contenu=new Vector();
  /**
   * Empty weight of the container itself; getPoids adds the contents on top.
   */
  private int poids=0;
  private String nom="";
  private int resistanceMat=0;
  private int structureMat=0;
  /**
   * Loop counter shared by fillChest and fillTableAlchemy, counted down to zero as items are
   * generated.
   */
  private int nbrObjets=0;
  /**
   * Level derived from lock difficulty for standard chests; it stays zero for every other model.
   */
  private int niveau=0;
  private String nomE="";
  
  /**
   * World reference kept so cloneContenant can build the copy in the same world.
   */
  Monde world;

  /*************************************************************************************************************************/

  public String getNomE(){return (nomE) ;}
  public void setModele(String mod){modele=mod;}
  public void setNom(String n){nom=n;}
  public void setNomE(String n){nomE=n;}

/**
 * Builds a coffrestandard through the constructor with no random filling, then overwrites every
 * model-driven field with this container's values, so the presets from that branch do not survive.
 * Contents are not copied: the clone starts with its own empty vector, and the constructor gives
 * it a fresh id.
 */
public Contenant cloneContenant()
       {
        Contenant leClone=new Contenant(world,false,true,false,50,false,false,
        																"coffrestandard","Un coffre","A chest",
        																true,
        																"./images/contenant/coffrestandardferme.gif","./images/contenant/coffrestandardouvert.gif",
        																"./sons/door_open.wav","./sons/door_close.wav");
        leClone.fermable=fermable;
        leClone.verrouillable=verrouillable;
        leClone.modele=modele;
        leClone.nom=nom;
        leClone.nomE=nomE;
        leClone.unlocked=unlocked;
        leClone.complexiteSerrure=complexiteSerrure;
        leClone.ouvert=ouvert;
        leClone.casse=casse;
        leClone.visible=visible;
        leClone.tileStrFerme=tileStrFerme;
        leClone.tileStrOuvert=tileStrOuvert;
        leClone.tileStrCasse=tileStrCasse;
        leClone.sonOuverture=sonOuverture;
        leClone.sonFermeture=sonFermeture;
        leClone.resistanceMat=resistanceMat;
        leClone.structureMat=structureMat;
        leClone.poids=poids;
        leClone.niveau=niveau;
        leClone.setColAscii(getColAscii());
        // The raw charAscii field, not getCharAscii with its open, broken and invisible overrides.
        leClone.setCharAscii(charAscii);
        return(leClone);
       }
       

  /**
   * Fields first take the arguments; then the branch whose model name matches exactly (compareTo
   * returns 0) overrides them. An unmatched name keeps the arguments with zero material stats,
   * weight and level. The id is requested only at the end, after setClassId, because get_new_ID is
   * passed the class id.
   */
  public Contenant(Monde monde,boolean randomIn,boolean lockable,boolean unlockedC,int complexiteSerrureC,boolean ouv,boolean brok,
String modeleC, String name, String nameE, boolean visibleC, String tileFerme,  String tileOuvert,String sndOuvert,String sndFerm)
{
	setClassId(120);

  world=monde;
  verrouillable=lockable;
  modele=modeleC;
  nom=name;
  nomE=nameE;
  unlocked=unlockedC;
  complexiteSerrure=complexiteSerrureC;
  ouvert=ouv;
  casse=brok;
  visible=visibleC;
  tileStrFerme=tileFerme;
  tileStrOuvert=tileOuvert;
  sonOuverture=sndOuvert;
  sonFermeture=sndFerm;

  // Beds end up unlocked and open whatever the lock and open arguments say.
  if (modele.compareTo("lit")==0)
     {
      setCharAscii("=");
      setColAscii(Color.white);
      fermable=true;
      complexiteSerrure=0;
      verrouillable=false;
      unlocked=true;
      ouvert=true;
      resistanceMat=30;
      structureMat=100;
      poids=50;
      niveau=0;
     }

  // Barrels take the bed settings with a lighter weight, and may receive a random load of alchemy
  // ingredients.
  if (modele.compareTo("tonneau")==0)
     {
      setCharAscii("=");
      setColAscii(Color.white);
      fermable=true;
      complexiteSerrure=0;
      verrouillable=false;
      unlocked=true;
      ouvert=true;
      resistanceMat=30;
      structureMat=100;
      poids=30;
      if (randomIn) fillTableAlchemy();
      niveau=0;
     }

  // Tables cannot be closed; the alchemy table may be filled with ingredients the same way as a
  // barrel.
  if (modele.compareTo("alchemytable")==0)
     {
      setCharAscii("=");
      setColAscii(Color.white);
      fermable=false;
      complexiteSerrure=0;
      verrouillable=false;
      unlocked=true;
      ouvert=true;
      resistanceMat=30;
      structureMat=200;
      poids=75;
      if (randomIn) fillTableAlchemy();
      niveau=0;
     }

  if (modele.compareTo("simpletable")==0)
     {
      setCharAscii("=");
      setColAscii(Color.white);
      fermable=false;
      complexiteSerrure=0;
      verrouillable=false;
      unlocked=true;
      ouvert=true;
      resistanceMat=30;
      structureMat=200;
      poids=75;
      niveau=0;
     }

  // The trader table's only random content is gold, from fillTraderTable.
  if (modele.compareTo("tradertable")==0)
     {
      setCharAscii("=");
      setColAscii(Color.white);
      fermable=false;
      complexiteSerrure=0;
      verrouillable=false;
      unlocked=true;
      ouvert=true;
      resistanceMat=30;
      structureMat=200;
      poids=75;
      if (randomIn) fillTraderTable(monde);
      niveau=0;
     }

  // Standard chests keep the lock, open and broken arguments; only material, look and weight are
  // preset here.
  if (modele.compareTo("coffrestandard")==0)
     {
      fermable=true;
      setCharAscii("=");
      setColAscii(Color.white);
      resistanceMat=70;
      structureMat=75;
      poids=10;//vide
      // Must run before niveau is computed: fillChest rewrites complexiteSerrure, and niveau is
      // taken from the new value.
      if (randomIn) fillChest(monde,false,true,6,-1);
      // Integer division happens before Math.round, so the result is the truncated quotient.
      // Complexity 80 gives 30/5 = 6 and 73 gives 23/5 = 4. Anything below 55 gives zero or a
      // negative value, which is clamped to zero next.
      niveau=Math.round((complexiteSerrure-50)/5);
      if (niveau<0) niveau=0;
     }

setId(Serialiseur.get_new_ID(getClassId()));
  }
  /*************************************************************************************************************************/

  public void fillChest(Monde monde,boolean obligatoirementRempli,boolean nbrRand,int nbrD_Objets_Random,int type)
         {
          // Replaces the lock difficulty with a value from 1 to danger*20; a calculDanger() of 3
          // gives 1 to 60. The catalogues are rebuilt on each call.
          complexiteSerrure=(int) (Math.random()*monde.calculDanger()*20+1);
          ArrayList comestiblesCatalogue=Catalog.creationComestibleCatalogue();
          ArrayList piegesCatalogue=Catalog.creationPiegesCatalogue(monde);
          ArrayList armesCatalogue=Catalog.creationArmesCatalogue();
          ArrayList armuresCatalogue=Catalog.creationArmuresCatalogue();
          ArrayList boucliersCatalogue=Catalog.creationBoucliersCatalogue();
          ArrayList outilsCatalogue=Catalog.creationOutilCatalogue();
          ArrayList ecritMagiqueCatalogue=Catalog.creationEcritMagiqueCatalogue();
          ArrayList sortCatalogue=Catalog.creationSortCatalogue();
          // Proceeds when the roll (0 to 99) exceeds 25, which is 74 rolls out of 100, or when
          // filling is forced. Every catalogue must also be non-empty, since each branch below
          // indexes its list with random*size.
          if (((int) (Math.random()*100)>25 || obligatoirementRempli) && sortCatalogue.size()>0 && ecritMagiqueCatalogue.size()>0 &&
          comestiblesCatalogue.size()>0 && piegesCatalogue.size()>0 && armesCatalogue.size()>0 && armuresCatalogue.size()>0 && 
          boucliersCatalogue.size()>0 && outilsCatalogue.size()>0)
             {
              // A random count runs from 1 to nbrD_Objets_Random (the constructor's 6 gives 1 to
              // 6); otherwise exactly that many iterations run.
              if (nbrRand) nbrObjets=(int) (Math.random()*nbrD_Objets_Random+1);
              else nbrObjets=nbrD_Objets_Random;
              while (nbrObjets!=0) /*attention nbrObjets<0 et boucle sans fin!!!!*/
                    {
                     String tileStr="";
                     int genreCatalogue=0;
                     // Type -1 picks any of the seven kinds evenly and 0 forces written magic.
                     // Type 1 splits roughly a third each between weapon, armour and shield, 2
                     // splits between trap and tool, and 3 forces food. Any other type leaves 0,
                     // so that iteration adds nothing.
                     if (type==-1) genreCatalogue=(int)(Math.random()*7+1);
                     else
                         {
                          if (type==0) genreCatalogue=6;
                          if (type==1)
                             {
                              int rand=(int)(Math.random()*100);
                              if (rand<33) genreCatalogue=3;
                              else if (rand>=33 && rand<66) genreCatalogue=4;
                              else genreCatalogue=7;  
                             }
                          if (type==2)
                             {
                              if ((int)(Math.random()*100)>50) genreCatalogue=2;
                              else genreCatalogue=5;
                              }
                          if (type==3) genreCatalogue=1;
            
                          }
                     
                     if (genreCatalogue==1) //comestible
                        {
                         // A new instance is built from the prototype's model, names and tile
                         // rather than adding the catalogue object itself.
                         objet=(Entite)comestiblesCatalogue.get((int)(Math.random()*comestiblesCatalogue.size()));
                         if (objet.isClassId(81)) //comestibles
                            {
                             // Mushrooms get one of images 1 to 5 and rations one of 1 to 3; other
                             // foods keep the prototype's tile.
                             if (objet.getNom().compareTo ("champignon")==0) tileStr="./images/comestible/champi"+new Integer((int) (Math.random()*5+1)).toString()+".gif";
                             else if (objet.getNom().compareTo("ration")==0) tileStr="./images/comestible/ration"+new Integer((int) (Math.random()*3+1)).toString()+".gif";
                             else tileStr=objet.getTileStr();
                             contenu.add(
                             	new Nourriture(false,objet.getModele(),objet.getNom(),objet.getNomE(),true,tileStr)
                             	);
                            } 
                         if (objet.isClassId(80))  //boissons
                            {
                             // Fountain models are skipped but the iteration still counts, so the
                             // chest ends with fewer items than drawn.
                             if (objet.getModele().compareTo("fountain")!=0 ) //pas de fontaine
                                {
                                 tileStr="./images/comestible/potion"+new Integer((int) (Math.random()*17+1)).toString()+".gif";
                                 contenu.add(
                                 new Boisson(false,objet.getModele(),objet.getNom(),objet.getNomE(),true,tileStr)
                                 );
                                 }
                             }
                         }
            
                    if (genreCatalogue==2) //pieges
                       {
                        objet=(Entite)piegesCatalogue.get((int)(Math.random()*piegesCatalogue.size()));
                        // Holes are excluded the same way, still using up an iteration.
                        if (objet.getModele().compareTo("trou")!=0) //pas de trou
                           {
                            contenu.add(
                            new Piege(monde,true,0,0,false,0,false,objet.getModele(),objet.getNom(),objet.getNomE(),true,objet.getTileStr(),objet.getSonActivation())
                            );
                           }
                        }
            
                    if (genreCatalogue==3) //armes
                       {
                        objet=(Entite)armesCatalogue.get((int)(Math.random()*armesCatalogue.size()));
                        // Magic bonus: with danger 5, random*2+1 truncates to 1 or 2, and at
                        // danger 3 or 4 it is always 1. Below 3 the factor is negative, so results
                        // can fall to 0 or below, hence the clamp to 0.
                        int bonusM=(int)(Math.random()*(monde.calculDanger()-3)+1);
                        if (bonusM<0) bonusM=0;
                        contenu.add(
                        new Arme(false,objet.getModele(),objet.getNom(),objet.getNomE(),bonusM,true,objet.getTileStr())
                        );
                       }
            
                    if (genreCatalogue==4) //armures
                       {
                        objet=(Entite)armuresCatalogue.get((int)(Math.random()*armuresCatalogue.size()));
                        int bonusM=(int)(Math.random()*(monde.calculDanger()-3)+1);
                        if (bonusM<0) bonusM=0;
                        contenu.add(
                        new Armure(false,objet.getModele(),objet.getNom(),objet.getNomE(),bonusM,true,objet.getTileStr())
                        );
                       }
            
                    if (genreCatalogue==5) //outils
                       {
                        objet=(Entite)outilsCatalogue.get((int)(Math.random()*outilsCatalogue.size()));
                        int bonusM=(int)(Math.random()*(monde.calculDanger()-3)+1);
                        if (bonusM<0) bonusM=0;
                        Outil outil=new Outil(false,objet.getModele(),objet.getNom(),objet.getNomE(),bonusM,true,objet.getTileStr());
                        // A light-capable tool is switched off on a coin flip, since
                        // (int)(random*2) is 0 or 1.
                        if (objet.getPeutEclairer() && (int)(Math.random()*2)>0) outil.setAlume(false);
                        contenu.add(outil);
                       }
            
                    if (genreCatalogue==6) //ecrit magiques
                       {
                        objet=(Entite)ecritMagiqueCatalogue.get((int)(Math.random()*ecritMagiqueCatalogue.size()));
                        // Each scroll or grimoire carries a spell drawn at random from the spell
                        // catalogue.
                        objet2=(Entite)sortCatalogue.get((int)(Math.random()*sortCatalogue.size()));
                        if (objet.getModele().compareTo("magicscroll")==0) tileStr="./images/ecritsmagiques/scroll"+new Integer((int) (Math.random()*2+1)).toString()+".gif";
                        else tileStr="./images/ecritsmagiques/grim"+new Integer((int) (Math.random()*30+1)).toString()+".gif";
                        EcritMagique em=new EcritMagique(false,objet.getModele(),objet.getNom(),objet.getNomE(),true,tileStr,(Spell)objet2);
                        contenu.add(em);
                       }
            
                    if (genreCatalogue==7) //boucliers
                       {
                        objet=(Entite)boucliersCatalogue.get((int)(Math.random()*boucliersCatalogue.size()));
                        int bonusM=(int)(Math.random()*(monde.calculDanger()-3)+1);
                        if (bonusM<0) bonusM=0;
                        contenu.add(
                        new Bouclier(false,objet.getModele(),objet.getNom(),objet.getNomE(),bonusM,true,objet.getTileStr())
                        );
                       }
                    // The counter drops on every iteration, whether or not an item was added.
                    nbrObjets--;
                    }
      
             // Gold is added on 49 rolls out of 100 (51 to 99). The amount runs from 0 to
             // danger*10-1, so danger 3 gives 0 to 29, and a zero amount adds nothing.
             if ((int) (Math.random()*100)>50)//environ 50% de chance d'avoir de l'argent
                {
                 int maxOr=monde.calculDanger()*10;
                 Gold gold=new Gold(false,"gold","Or","Gold",0,true,"./images/special/gold.gif");
                 gold.setQuantiteOr((int)(Math.random()*maxOr));
                 if (gold.getQuantiteOr()>0) contenu.add(gold);
                 }
      
             setContenu(contenu);
             }
          }
//-------------------------------------------------------------------------
         public void fillTraderTable(Monde monde)
         {
          // Trader gold goes five times higher than chest gold: danger 3 gives 0 to 149 coins, and
          // a zero roll adds no Gold item.
          int maxOr=monde.calculDanger()*50;
          Gold gold=new Gold(false,"gold","Or","Gold",0,true,"./images/special/gold.gif");
          gold.setQuantiteOr((int)(Math.random()*maxOr));
          if (gold.getQuantiteOr()>0) contenu.add(gold);
          setContenu(contenu);
          }
            
//-------------------------------------------------------------------------
         public void fillTableAlchemy()
                {
                 // On 49 rolls out of 100, appends one to three ingredients to the existing
                 // contents, with the same food and drink handling as fillChest.
                 ArrayList comestiblesCatalogue=Catalog.creationComestibleCatalogue();
                 if ((int)(Math.random()*100)>50 && comestiblesCatalogue.size()>0) 
                    {
                     nbrObjets=(int)(Math.random()*3+1);
                     while (nbrObjets!=0)
                           {// on n'utilisera que les comestibles comme matieres pour de l'alchimie
                            objet=(Entite)comestiblesCatalogue.get((int)(Math.random()*comestiblesCatalogue.size()));
                            String tileStr="";
                            if (objet.isClassId(81)) //comestibles
                               {
                                if (objet.getNom().compareTo("champignon")==0) tileStr="./images/comestible/champi"+new Integer((int) (Math.random()*5+1)).toString()+".gif";
                                else if (objet.getNom().compareTo("ration")==0) tileStr="./images/comestible/ration"+new Integer((int) (Math.random()*3+1)).toString()+".gif";
                                else tileStr=objet.getTileStr();
                                contenu.add(
                                new Nourriture(false,objet.getModele(),objet.getNom(),objet.getNomE(),true,tileStr)
                                );
                               } 
                            if (objet.isClassId(80)) //boissons
                               {
                                if (objet.getModele().compareTo("fountain")!=0 ) //pas de fontaine
                                   {
                                    tileStr="./images/comestible/potion"+new Integer((int) (Math.random()*17+1)).toString()+".gif";
                                    contenu.add(
                                    new Boisson(false,objet.getModele(),objet.getNom(),objet.getNomE(),true,tileStr)
                                    );
                                    }
                                }
                            nbrObjets--;
                            }
                        setContenu(contenu);
                        }

                 }
                 

  //-------------------------------------------------------------------------
         public void setProprioContenantContenu(Entite proprio)
                {
                 // Records the container and each item it directly holds as possessions of
                 // proprio, keyed by id with a placeholder value; items inside nested containers
                 // are not registered.
                 proprio.getPossessionsHM().put(getId()," ");
                 for (int i=0; i<getContenu().size(); i++)
                     {
                      Entite et=(Entite) getContenu().get(i);
                      proprio.getPossessionsHM().put(et.getId()," ");
                      }
                 }
                 
  //-------------------------------------------------------------------------
         public boolean getVerrouillable()
                {
                 return(verrouillable);
                 }
                 
         public Vector getContenu()
                {
                 return(contenu);
                }

         /**
          * Replaces the vector reference; the fill methods pass back the same vector they appended
          * to.
          */
         public void setContenu(Vector content)
                {
                 contenu=content;}

         public String getTileCache()
                {
                 return(tileStrCache);
                }

         public void setTileCache(String str)
                {
                 tileStrCache=str;
                 }

         public void setTileFerme(String str) {tileStrFerme=str;}
         public void setTileOuvert(String str) {tileStrOuvert=str;}   
         
         /**
          * Adds each item's getPoids to the container's own weight; an item that is itself a
          * Contenant brings in its own contents through this same method. Example: own weight 10
          * holding items of 3 and 5 reports 18.
          */
         public int getPoids()
                {int poidsTotal=poids;
                 if (!contenu.isEmpty())
                 {
                  for (Enumeration e=contenu.elements();e.hasMoreElements();)
                      {
                        try
                             {
                              objet=(Entite)e.nextElement();
                              poidsTotal+=objet.getPoids();
                             }
                              catch (NoSuchElementException exc){}
                        }
                  }
                 
                 return (poidsTotal);
                }

         public void setPoids(int pds){poids=pds;}
         
         public String getNom()
                {
                 return(nom);
                }
         public int getComplexiteSerrure(){return(complexiteSerrure);}
      	 public void setComplexiteSerrure(int cs) {complexiteSerrure=cs;}
     
      
         public void setUnlocked(boolean dever){unlocked=dever;}
         public boolean getUnlocked(){return(unlocked);}
      
         public void setOuvert(boolean ouv){ouvert=ouv;}
         public boolean getOuvert(){return(ouvert);}

      	 /**
      	  * Breaking also unlocks and opens; clearing the flag leaves the lock and open states
      	  * unchanged.
      	  */
      	 public void setCasse(Monde monde, boolean broken)
                {
                 casse=broken;
                 if (casse)
                    {
                     unlocked=true;
                     ouvert=true;
                     }
                 }
      
         public boolean getCasse(){return(casse);}
         
         public int getResistanceMat(){return(resistanceMat);}
         public void setResistanceMat(int res){resistanceMat=res;}
      
         public int getStructureMat(){return(structureMat);}
      	 public void setStructureMat(int struct){structureMat=struct;}
            
         public String getModele(){return(modele);}

         public boolean getVisible(){return(visible);} 
         public void setVisible(boolean visibility){visible=visibility;}

         /**
          * The broken image takes precedence over the open one, which takes precedence over the
          * closed one.
          */
         public String getTileStr()
                {
                 if (getCasse()) return(getTileStrCasse());
                 if (ouvert) return(tileStrOuvert);
                 return(tileStrFerme);
                 }
                 
         public void setTileStrCasse(String st){tileStrCasse=st;}
         public String getTileStrCasse(){return(tileStrCasse);}
         /**
          * Picks the sound from the current state: an open container plays its closing sound and a
          * closed one its opening sound, matching a toggle from the present state. The sound is
          * emitted at this container's coordinates.
          */
         public void bruit(Monde monde)
                {
  		          if (ouvert) monde.sonDistant(this,0.0F,getCooX(),getCooY(),sonFermeture,"bruit de fermeture","something closing");
  		          else monde.sonDistant(this,0.0F,getCooX(),getCooY(),sonOuverture,"bruit d'ouverture","something opening");
		            }
                
         public String getTileFerme(){return(tileStrFerme);}
      	 public String getTileOuvert(){return(tileStrOuvert);}
         public String getSonOuverture(){return(sonOuverture);}
         public String getSonFermeture(){return(sonFermeture);}
         public int getNiveau(){return(niveau);}
     

  }
