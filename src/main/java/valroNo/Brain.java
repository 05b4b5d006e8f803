package valroNo;

import java.awt.Point;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
* Intelligence artificielle (IA) des créatures.
*/
public class Brain implements Serializable{
	
	Creature creature;
	
	public Brain(Creature creature)
	{
		this.creature = creature;
	}
	
	//////////////////////////////////////
	//////////////////////////////////////
	//////////////////////////////////////
	
	/**
	* Repère l'ennemi le plus proche parmi les entités vues par la créature, lance la décision (voir sequenceDeDECISION) puis le radar.
	*/
public void ia(Monde monde)
	{
	
		// Confusion or hallucination clears the enemy-seen flag and skips the whole decision and
		// radar step below, so such a creature does nothing this turn.
		if(creature.getConfused() || creature.getHallu()) creature.setAVuEnnemi(false);
		
		if(!creature.getMort() && !creature.getConfused() && !creature.getHallu())
		{
			
			// Starting value larger than any sight distance, so the first enemy always replaces
			// it. The strict comparison keeps the earlier enemy when two are at the same distance.
			int distEnnemi = 1000000;
			creature.setAVuEnnemi(false);
			
			for(int i=0; i<creature.getObjetsVusParCreature().size(); i++)
			{
				Entite ent = (Entite)creature.getObjetsVusParCreature().get(i);
				// The distances list runs in parallel with the seen list, so both must be read at
				// the same index.
				Integer entDist = (Integer)creature.getObjetsVusParCreature_Distances().get(i);
				int intDist = (int)entDist;
			
				if(creature.estUnEnnemi(ent, false))
				{
					if(intDist < distEnnemi)
					{
						distEnnemi = intDist;
						creature.setEnnemiLePlusProche(ent);
					}
				
					creature.setAVuEnnemi(true);
				
				} //si ennemi
			} //pour chaque entité vue
		
			//on s'assure que l'ennemi le plus proche n'est pas sorti du champ de vue
			if(!creature.getAVuEnnemi() || !creature.getObjetsVusParCreature().contains(creature.getEnnemiLePlusProche()))
			{
				// The nearest enemy is not reset before the loop: any enemy seen replaces it, and
				// with none seen it is cleared.
				creature.setEnnemiLePlusProche(null);
			}
			
			// Decision runs before the radar, so it works from the sight lists built on the
			// previous call.
			sequenceDeDECISION(monde);
		
			creature.radar(monde);
		
		} //si pas hors jeu

	} //fin ia
	

/**
* Détermine la situation de la créature, en déduit une décision et sa cible, puis les transmet à procedureACTION.
*/
	public void sequenceDeDECISION(Monde monde)
	{
	
		// Below a quarter of the maximum hit points a creature starts to flee, except for the four
		// listed classes. Fleeing is cleared only when hit points are back at or above that
		// quarter, which applies to those classes too.
		if(!creature.isClassId(159)  && !creature.isClassId(154) && !creature.isClassId(155) && !creature.isClassId(153) && !creature.getMort() && creature.getCurrentHitPts() < Math.round( (creature.getMaxHitPts()/4) ) ) creature.setFlee(true); //ces classes ne fuient jamais quand leurs points de vie baissent
		else if(creature.getCurrentHitPts() >= Math.round( (creature.getMaxHitPts()/4) ) ) creature.setFlee(false);
		// Checked after the hit point test, so a coward can never end up with flee off.
		if(creature.getCoward()) creature.setFlee(true); //une créature lâche fuit toujours
		
		Entite butEnt = new Entite();
		
		// Every later test overwrites this value, so the order of the tests below sets the
		// priority. Flee, heal, light (when there is something to light) and extinguish come last
		// and win over the others.
		int situation = 0; //0= rien à faire... Principales catégories de situations
		// Decision codes used here: 0 nothing, 1 cast, 2 take, 3 go to, 4 use, 5 eat, 6 guard
		// idle, 7 flee without stairs, 8 stairs underfoot.
		int decision = 0; //action transmise à procedureACTION de Creature
		
		///1. Possibilité de manipuler les objets autour de la créature
		if(creature.getPeutManipuler()  && creature.getSapiens() && !creature.getAuRepos()) situation = 10;
		
		///2. Créatures mangeuses de cadavres
		if(creature.isClassId(151) || creature.isClassId(152) || creature.isClassId(155)) situation = 9;
		
		///3. Sortir de l'eau
		if(creature.getEstDansEau() && !creature.getAquatique() && !(creature.getVolant()) && !(creature.getPasseMuraille())) situation = 6; //les créatures terrestres, qui ne sont ni volantes ni passe murailles, doivent rejoindre la rive la plus proche
		
		//si sapiens: si pas d'armure, si pas d'arme, tout faire pour trouver un objet de ce type
		if(creature.getSapiens() && creature.getPeutManipuler() && situation != 6)
		{
			if(creature.getArmureEquipe() == null) situation = 3;
			if(creature.getArmeEquipe() == null)
			{
				situation =  2; //priorité aux armes
				// About half the time, a creature that lacks both a weapon and armour looks for
				// armour first.
				if(Math.random() * 100 > 50)
				{
					if(creature.getArmureEquipe() == null) situation = 3; //une fois sur deux, chercher plutôt une armure
				}
			}
		}
		
		//si garde position, rejoindre position
		if((int)creature.getEntiteGuardPOINT().getX() != 0 && (int)creature.getEntiteGuardPOINT().getY() != 0 && (Math.random() * 100 > 80 || situation == 9)) situation = 8; //1 chance sur 5 d'etre têtu
		
		//si point de garde ET rien de plus urgent à faire
		else if((int)creature.getEntiteGuardPOINT().getX() != 0 && (int)creature.getEntiteGuardPOINT().getY() != 0 && situation != 2 && situation != 3 && situation != 9) situation = -1;
		
		//si BRUIT ET créature libre
		if((int)creature.getEntiteEntenduPOINT().getX() != 0 && (int)creature.getEntiteEntenduPOINT().getY() != 0 && !creature.getAuRepos()) situation = 7;
		
		//si ennemi en vue = pas de situation particulière
		for(int i=0; i<creature.getObjetsVusParCreature().size(); i++)
		{
			// Any visible enemy cancels noise, guard and item searches, so the creature falls
			// through to combat. Situations set after this loop still override it.
			Entite ent = (Entite)creature.getObjetsVusParCreature().get(i);
			if(creature.estUnEnnemi(ent, false)) situation = 0;
		}
		
		//si fuite souhaitée
		if(creature.getFlee()) situation = 11;
		
		///4. Se soigner en-dessous de la moitié des points de vie
		if(creature.getCurrentHitPts() <= (creature.getMaxHitPts()*1/2) && situation != 6 && situation != 11 && creature.getSapiens() && creature.getPeutManipuler()) situation = 1;
		
		///5. Besoin de lumière dans l'obscurité, s'il y a un objet éclairant à allumer (voir situation 4)
		if(creature.getSapiens() && creature.getPeutManipuler() && situation != 6 && monde.eclairageGrid[creature.getCooX()][creature.getCooY()] == 2 && creature.getNightvision() == false)
		{
			ArrayList eclairantsAR = new ArrayList();
			eclairantsAR.add("chandelier");
			eclairantsAR.add("torche");
			eclairantsAR.add("lanterne");
			Entite eclairant = aUnObjetUtile(eclairantsAR,new ArrayList());
			if(eclairant != null && !eclairant.getAlume() && eclairant.getPeutEclairer() && eclairant.getHuile() > 0 && !creature.getEstDansEau()) situation =  4;
		}
		
		//Éteindre l'objet éclairant porté s'il fait jour en surface, ou si la créature est dans l'eau
		if(creature.getSapiens() && creature.getPeutManipuler() && creature.porteUnObjetEclairant && ((!monde.getNuit() && monde.perso.indexTerrainZ <= 0) || (creature.getEstDansEau() && !creature.getAquatique() && !creature.getVolant()))) situation =  5;
				
		if(situation == 10)
		{
			
			
				Entite nimportequelObjetSousCreature = unObjetUtileSousCreature(null,null,monde,true,true);
				Entite nimportequelObjetAProximite = unObjetUtileAProximite(null,null,monde,true,true);
			
				// The nearby search can return creatures and class 150, so both are excluded here
				// before taking or walking to the object.
				if(nimportequelObjetSousCreature != null && !nimportequelObjetSousCreature.isCreatureId() && !nimportequelObjetSousCreature.isClassId(150))
				{
					decision = 2;
					butEnt = nimportequelObjetSousCreature;
				}
				else if(nimportequelObjetAProximite != null && !nimportequelObjetAProximite.isCreatureId() && !nimportequelObjetAProximite.isClassId(150))
				{
					decision = 3;
					butEnt = nimportequelObjetAProximite;
				}
		
		}
		
		if(situation == -1)
		{
			// Guarding with nothing urgent to do gives decision 6 and no target.
			decision = 6;
		}
		
		if(situation == 0)
		{
			decision = 0;
		}
		
		if(situation == 1)
		{
			//si on a un sort de soin lançable, le lancer
			Spell sortUtile = aUnSortUtileALancer(2); //2= soins
		
			//sinon chercher une potion de soin : inventaire, puis sous la créature, puis à proximité
			
			ArrayList modelesAR = new ArrayList();
			ArrayList classesAR = new ArrayList();
	
			modelesAR.add("lesserhealingpotion");
			modelesAR.add("mediumhealingpotion");
			modelesAR.add("majorhealingpotion");
		
			// All three sources are searched even when the inventory already has a potion. The
			// spell, then inventory, then underfoot, then nearby order is decided only by the if
			// chain below.
			Entite objetUtile = aUnObjetUtile(modelesAR,classesAR);
			Entite objetUtileSousCreature = unObjetUtileSousCreature(modelesAR,classesAR,monde,false,true);
			Entite objetUtileAProximite = unObjetUtileAProximite(modelesAR,classesAR,monde,false,true);
			
			if(sortUtile != null)
			{
				decision = 1;
				butEnt =  sortUtile;
			}
			else if(objetUtile != null)
			{
				decision = 4; //utiliser
				butEnt =  objetUtile;
			}
			else if(objetUtileSousCreature != null) //sinon prendre
			{
				decision = 2;
				butEnt =  objetUtileSousCreature;
			}
			else if(objetUtileAProximite != null) //sinon, aller le chercher 
			{
				decision = 3;
				butEnt =  objetUtileAProximite;
			}
			else
			{
				decision = 0;
			}
		}
		
		///6. Chercher une arme
		if(situation == 2)
		{
	
			ArrayList modelesAR = new ArrayList();
			ArrayList classesAR = new ArrayList();
	
			classesAR.add(70); //classe arme
			
			Entite objetUtile = aUnObjetUtile(modelesAR,classesAR);
			Entite objetUtileSousCreature = unObjetUtileSousCreature(modelesAR,classesAR,monde,false,true);
			Entite objetUtileAProximite = unObjetUtileAProximite(modelesAR,classesAR,monde,false,true);
			
			if(objetUtile != null)
			{
				decision = 4;
				butEnt =  objetUtile;
		}

			else if(objetUtileSousCreature != null)
			{
				decision = 2;
				butEnt =  objetUtileSousCreature;
			}
			else if(objetUtileAProximite != null)
			{
				decision = 3;
				butEnt =  objetUtileAProximite;
			}
			else
			{
				decision = 0;
			}
		}
		
		///7. Chercher une armure
		if(situation == 3)
		{
			ArrayList modelesAR = new ArrayList();
			ArrayList classesAR = new ArrayList();
			
			classesAR.add(71);
			
			Entite objetUtile = aUnObjetUtile(modelesAR,classesAR);
			Entite objetUtileSousCreature = unObjetUtileSousCreature(modelesAR,classesAR,monde,false,true);
			Entite objetUtileAProximite = unObjetUtileAProximite(modelesAR,classesAR,monde,false,true);

			if(objetUtile != null)
			{
				decision = 4;
				butEnt =  objetUtile;
			}
			else if(objetUtileSousCreature != null)
			{
				decision = 2;
				butEnt =  objetUtileSousCreature;
			}
			else if(objetUtileAProximite != null)
			{
				decision = 3;
				butEnt =  objetUtileAProximite;
			}
			else
			{
				decision = 0;
			}
		}
		
		///8. Allumer un objet éclairant dans l'obscurité
		if(situation == 4)
		{

			///Choisir les objets éclairants le plus utiles
			ArrayList modelesAR = new ArrayList();
			ArrayList classesAR = new ArrayList();
	
			modelesAR.add("chandelier");
			modelesAR.add("torche");
			modelesAR.add("lanterne");
			
			Entite objetUtile = aUnObjetUtile(modelesAR,classesAR);
			
			// Lighting happens only for an unlit item that can light and has oil, and never in
			// water. Otherwise the creature does nothing.
			if(objetUtile != null && !objetUtile.getAlume() && objetUtile.getPeutEclairer() && objetUtile.getHuile() > 0 && !creature.getEstDansEau())
			{
				decision = 4;
				butEnt =  objetUtile;
			}
			else
			{
				decision = 0;
			}
		}
		
		///9. Éteindre l'objet éclairant allumé
		if(situation == 5)
		{

			///Choisir les objets éclairants le plus utiles
			ArrayList modelesAR = new ArrayList();
			ArrayList classesAR = new ArrayList();
	
			modelesAR.add("chandelier");
			modelesAR.add("torche");
			modelesAR.add("lanterne");
			
			Entite objetUtile = aUnObjetUtile(modelesAR,classesAR);
			
			// Extinguishing also requires oil above zero, so a lit item with no oil is left as it
			// is.
			if(objetUtile != null && objetUtile.getAlume() && objetUtile.getPeutEclairer() && objetUtile.getHuile() > 0)
			{
				decision = 4;
				butEnt =  objetUtile;
			}
			else
			{
				decision = 0;
			}
		}
		
		///10. En situation critique de noyade
		if(situation == 6)
		{

			//chercher la case hors de l'eau la plus proche
			int distanceRive = 100;
			int riveX = 0;
			int riveY = 0;
			
			// Only cells 10 to 89 on both axes are scanned. A shore at distance 100 or more is
			// never found.
			for(int x=10; x<90; x++)
			{
 				for(int y=10; y<90; y++)
				{
					if(!monde.eauGrid[x][y] && creature.calculDistanceRadar(x,y) < distanceRive) {riveX = x; riveY = y; distanceRive = creature.calculDistanceRadar(x,y);}
				}
			}
			
			// The scan never reaches index 0, so a zero coordinate means no dry cell was found.
			if(riveX != 0 && riveY != 0)
			{
				decision = 3;
				butEnt =  new Entite();
				butEnt.setCooX(riveX);
				butEnt.setCooY(riveY);
			}
			else
			{
				decision = 0;
			}
		}
		
		///11. Aller vers le bruit entendu
		
		if(situation == 7)
		{
			decision = 3;
			// The target is the blank entity created at the start of the method, with only its
			// coordinates set.
			butEnt.setCooX( (int)creature.getEntiteEntenduPOINT().getX() );
			butEnt.setCooY( (int)creature.getEntiteEntenduPOINT().getY() );
		}
		
		///12. Rejoindre le point de garde
		if(situation == 8)
		{
			decision = 3;
			butEnt.setCooX( (int)creature.getEntiteGuardPOINT().getX() );
			butEnt.setCooY( (int)creature.getEntiteGuardPOINT().getY() );
		}
		
		
		///12bis. Manger les cadavres
		if(
		 situation == 9)
		{
			if(creature.isClassId(151) || creature.isClassId(152) || creature.isClassId(155))
			{
				decision = 0;
			
					//chercher un cadavre éligible à ses pieds
					Entite objetUtile = unCadavreMangeableASesPieds(monde);
					
					if(objetUtile != null)
					{
						decision = 5;
						butEnt =  objetUtile;
					}
					else
					{
						//sinon se diriger vers un cadavre ennemi visible
							
						for(int i=0; i<creature.getObjetsVusParCreature().size(); i++)
						{
							Entite ent = (Entite)creature.getObjetsVusParCreature().get(i);
							// The last matching corpse in the seen list wins, not the nearest one.
							if(creature.estUnEnnemi(ent, true) && ent.getMort()==true) 
							{
								decision = 3;
								butEnt.setCooX(ent.getCooX());
								butEnt.setCooY(ent.getCooY());
							}
						}
							
					} //else
			}
		}
		
		///13. Fuir, de préférence par un escalier
		
		if(situation == 11)
		{
	
			ArrayList modelesAR = new ArrayList();
			ArrayList classesAR = new ArrayList();
	
			classesAR.add(30); //escaliers

			// Weight is not checked for stairs, since they are fled through and not carried.
			Entite objetUtileSousCreature = unObjetUtileSousCreature(modelesAR,classesAR,monde,false,false);
			Entite objetUtileAProximite = unObjetUtileAProximite(modelesAR,classesAR,monde,false,false);
			
			if(objetUtileSousCreature != null)
			{
				decision = 8;
				butEnt =  objetUtileSousCreature;
			}
			else //à proximité si la voie d'accès n'est pas bloquée
			{
				if(objetUtileAProximite != null)
				{
					Point ptEscalier = new Point(objetUtileAProximite.getCooX(),objetUtileAProximite.getCooY());
					
					// Stairs nearby are used only if the way to them is clear. Otherwise the
					// creature flees without stairs.
					if(!creature.ilYAUnObstacle(monde,ptEscalier))
					{
						decision = 3;
						butEnt =  objetUtileAProximite;
					}
					else
					{
						decision = 7; //fuite sans escalier
					}
				}
				else
				{
					decision = 7; //fuite sans escalier
				}
			
			}

		}
		
		
		///14. Si rien d'autre à faire et un ennemi est proche, lancer un sort de combat
		if(decision == 0 && creature.getEnnemiLePlusProche() != null)
		{
			// Runs whenever no other decision was found, including searches that failed above.
			Spell sortUtile = aUnSortUtileALancer(0); //0= combat
			
			if(sortUtile != null)
			{
				decision = 1;
				butEnt =  sortUtile;
			}
		}
		
		// The target is never null. Decisions with no target get the blank entity.
		creature.procedureACTION(monde,decision,butEnt);
		
	} //fin proc
	
////////////////////// FONCTIONS UTILISEES EN CASCADE



	/**
	* Cherche dans l'équipement de la créature un objet dont la classe ou le modèle figure dans les listes données.
	*/
	public Entite aUnObjetUtile(ArrayList modelesAR, ArrayList classesAR )
	{
		Entite rep = null;

		if(!creature.getEquipementVect().isEmpty())
		{
		
			// The last matching item in the equipment wins. A model match overrides a class match
			// on the same item. Empty lists match nothing and give null.
			for(Enumeration e = creature.getEquipementVect().elements(); e.hasMoreElements() ;)
			{
				try {
					Entite objet = (Entite) e.nextElement();
		
					if(! objet.getCasse() && objet.getVisible() == true)
					{
						
						for(int i=0; i<classesAR.size(); i++)
						{
							int classInt = (int)classesAR.get(i);
							if(classInt == objet.getClassId()) rep = objet;
						}
						for(int i=0; i<modelesAR.size(); i++)
						{
							String modelStr = (String)modelesAR.get(i);
							if(modelStr.compareTo(objet.getModele()) == 0) rep = objet;
						}
					
					} //ok Vect
				
				} catch (NoSuchElementException  exc) 
				{
				
				};
				
			} //fin for Vect
			
		} //si il en a un

		return rep;
		
	}
	
	
/**
* Cherche des cadavres comestibles sous la créature.
*/
		public Entite unCadavreMangeableASesPieds(Monde monde)
		{
			Entite rep = null;

			if(!monde.grille[creature.getCooX()][creature.getCooY()].isEmpty())
			{
			
				for(int e=0; e<monde.grille[creature.getCooX()][creature.getCooY()].size(); e++)
				{
					try {
						Entite objet = (Entite) monde.grille[creature.getCooX()][creature.getCooY()].get(e);
					
						// A creature of class 151 never eats a class 159 corpse. Only visible dead
						// enemies count, and the last match on the cell wins.
						if(objet.isCreatureId() && objet.getVisible() == true && !(creature.isClassId(151) && objet.isClassId(159)) && creature.estUnEnnemi(objet, true) && objet.getMort() == true)
							rep=objet;
					
					} catch (NoSuchElementException exc)
					{
					
					};
					
				}
				
			}

			return rep;
		}		
		
	
/**
* Teste si une créature donnée peut soulever un objet sans dépasser son encombrement maximal.
*/
public boolean peutLeSoulever(Creature cre, Entite objet)
{
	boolean rep = false;
	
	// For example, with strength 12 the limit is 120, so a creature carrying 100 can still lift a
	// 20-weight object.
	int max = cre.getForce() * 10; //encombrement maximal selon la force
	int current = cre.getEncombrement();
	
	if(current + objet.getPoids() <= max) rep = true;
	
	return rep;
}
	
/**
* Cherche des objets utiles sous la créature.
*/
		public Entite unObjetUtileSousCreature(ArrayList modelesAR, ArrayList classesAR, Monde monde, boolean nimporte, boolean soulever)
		{
			boolean peutSoul = true;
			Entite rep = null;

			if(!monde.grille[creature.getCooX()][creature.getCooY()].isEmpty())
			{
			
				for(int e=0; e<monde.grille[creature.getCooX()][creature.getCooY()].size(); e++)
				{
					try {
						Entite objet = (Entite) monde.grille[creature.getCooX()][creature.getCooY()].get(e);
					
					// When soulever is false, peutSoul stays true, so weight is ignored.
					if(soulever == true) peutSoul = peutLeSoulever(creature,objet);
					
						// Classes 10, 11, 12 and 150, broken or hidden objects, and objects the
						// creature keeps are never chosen.
						if(! objet.isClassId(11) && !objet.isClassId(10) && !objet.isClassId(12) && !objet.isClassId(150) && objet.getCasse() == false && objet.getVisible() == true && peutSoul == true && creature.getEntitesAGarderHM().containsKey(objet.getId())==false)
						{
		
	
							if(nimporte == false)
							{
									
								for(int i=0; i<classesAR.size(); i++)
								{
									int classInt = (int)classesAR.get(i);
									if(classInt == objet.getClassId()) rep = objet;
								}
								for(int i=0; i<modelesAR.size(); i++)
								{
									String modelStr = (String)modelesAR.get(i);
									if(modelStr.compareTo(objet.getModele()) == 0) rep = objet;
								}
							}
							else if (nimporte == true)
							{
								// With nimporte set, the last eligible object on the cell is
								// returned.
								rep = objet; //n'importe quel objet convient
							}
	
	
						} //ok monde
					
					} catch (NoSuchElementException exc)
					{
					
					};
					
				}
				
			}

			return rep;
		}		
		
/**
* Cherche des objets utiles parmi les entités vues par la créature.
* Si un piège visible se trouve sur la case de l'objet retenu, aucun objet n'est retourné.
*/
		public Entite unObjetUtileAProximite(ArrayList modelesAR, ArrayList classesAR, Monde world, boolean nimporte, boolean soulever)
		{
			Entite rep = null;
			boolean presencePiege = false;
			boolean peutSoul = true;
	
			for(int e=0; e<creature.getObjetsVusParCreature().size(); e++)
			{
				Entite objet = (Entite) creature.getObjetsVusParCreature().get(e);

				// peutSoul is recomputed for each object, so an earlier failure does not block
				// later ones.
				if(soulever == true) peutSoul = peutLeSoulever(creature,objet);
				
				if(objet.getCasse() == false && objet.getVisible() == true && peutSoul == true && creature.getEntitesAGarderHM().containsKey(objet.getId())==false)
				{
		
	
					if(nimporte == false)
					{
									
						for(int i=0; i<classesAR.size(); i++)
						{
							int classInt = (int)classesAR.get(i);
							if(classInt == objet.getClassId()) rep = objet;
						}
						for(int i=0; i<modelesAR.size(); i++)
						{
							String modelStr = (String)modelesAR.get(i);
							if(modelStr.compareTo(objet.getModele()) == 0) rep = objet;
						}
					}
					else if (nimporte == true)
					{
						rep = objet; //n'importe quel objet convient
					}
	
	
				} //ok monde
					
			}
			
				//y a-t-il un piège visible sur la case de l'objet choisi?
			
				if(rep !=null && !world.grille[rep.getCooX()][rep.getCooY()].isEmpty())
				{
					for(int i=0; i<world.grille[rep.getCooX()][rep.getCooY()].size(); i++)
					{
						try {
							Entite objet = (Entite) world.grille[rep.getCooX()][rep.getCooY()].get(i);
					
							// Only a class 90 trap that the creature itself sees counts.
							if(objet.isClassId(90) && creature.getObjetsVusParCreature().contains(objet) )
							{
								presencePiege = true;
							}
					
						} catch (NoSuchElementException exc)
						{
					
						}
						
					} //for entités de la case
				} //if !null
			
				// A trap drops the result entirely; no other candidate is tried.
				if(presencePiege == true) rep=null;

			return rep;
		}		

		

/**
* Cherche parmi les sorts mémorisés un sort du type donné que la créature a assez de pouvoir pour lancer.
*/
public Spell aUnSortUtileALancer(int typeSort)
{
	Spell sortChoisi = null;

	if(creature.getMemSorts().size() > 0)
			{
				for( int csort = 0; csort < creature.getMemSorts().size(); csort++)
				{
					Spell sp = (Spell)creature.getMemSorts().get(csort);
					
						// The last memorized spell of the requested type whose level does not
						// exceed current power is chosen.
						if(sp.getTypeSort() == typeSort && (creature.getCurrentPower() >= sp.getNiveau()) )
						{
							sortChoisi = sp;
						}
			
				} //fin for
				
			}
			
		return sortChoisi;
}
		
		
} //fin class
