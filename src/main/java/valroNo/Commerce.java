package valroNo;

import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.Vector;

// *************************************************************************************
// COMMERCE
// *************************************************************************************
public class Commerce {


		// calcul de la valeur en or de l'identification d'un objet mystère        
		public static int getValueIdentify(Personnage perso, Entite objet) {
			
			// A quarter of the purchase price, rounded down: a price of 90 costs 22 to identify.
			int valBase = ((getValueAchat(perso, objet)) / 4);
			return valBase;
		}


		// calcul de la valeur en or de la revente d'un objet
		public static int getValueVente(Personnage perso, Entite objet) {
			
			// Example: level 4, magic bonus 1 gives 4*5 + 1*25 = 45, and 15 if broken. The
			// grimoire multiplier applies after the break reduction.
			int valBase = objet.getNiveau() * 5 + objet.getMagicBonus() * 25;
			if (objet.getCasse()) valBase = valBase / 3;
			//objet unique
			if (objet.getModele().compareTo("grimoire") == 0) valBase = valBase * 10;
			// Evaluated left to right as (valBase/2) * (baratin*2) / 100. With 45 and baratin 5
			// that is 22*10/100 = 2, so the price is 47. A negative baratin level is clamped to no
			// bonus.
			int valMod = valBase / 2 * (perso.getBaratinLvl()*2) / 100;
			if (valMod < 0) valMod = 0;
			int val = (valBase + valMod);
			if (val < valBase) val = valBase;
			return val;
		}


		// calcul de la valeur en or d'un objet donné
		public static int getValueAchat(Personnage perso, Entite objet) {
			
			// Buying uses double the selling rates: level 4, magic 1 gives 90.
			int valBase = objet.getNiveau() * 10 + objet.getMagicBonus() * 50;
			if (objet.getCasse()) valBase = valBase / 3;
			//objet unique
			if (objet.getModele().compareTo("grimoire") == 0) valBase = valBase * 10;
			int valMod = (valBase / 2) * (perso.getBaratinLvl()*2) / 100;
			if (valMod < 0) valMod = 0;
			int val = (valBase - valMod);	
			// The price never rises above valBase.
			if (val > valBase) val = valBase;
			return val;
		}


		// procédure de vente d'un objet à un marchand
		// le joueur met de suite à jour son inventaire.
		public static void vendre(Personnage perso, Entite acheteur, Entite objet, Monde monde) {
					
				System.out.println("SELL :"+objet.getNom()+" vers "+acheteur.getNom());
				// Reading the merchant's gold below also merges all their gold items into one (see
				// getOrMarchand).
				int valeur = getValueVente(perso, objet);
				//le marchand possède l'or nécessaire
				if (getOrMarchand(acheteur) >= valeur) {
					
					if (CryptRL.sonsBol) (new ThreadSon("./sons/gold.wav", 0.0F)).start();
					// maj des possesseurs d'or
					setOrMarchand(acheteur, (-1 *valeur));
					perso.setOr(perso.getOr() + valeur);
					// retrait
					if (objet.getEquiped()) {
						// Unequipping happens before the item leaves the equipment vector, so no
						// slot still holds the sold item.
						if (objet.isClassId(71)) perso.equiperUneArmure(objet, false);
						if (objet.isClassId(74)) perso.equiperUnBouclier(objet, false);
						if (objet.isClassId(70) 
								|| (objet.isClassId(72) && objet.getUseAsWeapon())
								) perso.equiperUneArme(objet, false);
					}
					perso.getEquipementVect().remove(objet);
					// identifié par le joueur avant vente
					objet.setIdentified(true); 
					// attribution
					acheteur.getCoffreCommerce().getContenu().add(objet);
					// Both languages are sent; the boolean says which one each message belongs to.
					monde.message(acheteur.getNomE()+" say : Deal ! Do you want something else ?", true, "blue");
					monde.message(acheteur.getNom()+" dit: Marché conclu ! Vous désirez autre chose ?", false, "blue");

				}
				//or insuffisant
				else {

					monde.message(acheteur.getNomE()+" say :Sorry, I don't have enough gold", true, "blue");
					monde.message(acheteur.getNom()+" dit: Désolé, je n'ai pas assez d'or sur moi", false, "blue");
				}
				// Runs on both outcomes, so the stats panel and the trade dialog always refresh.
				monde.miseAJourResumeStatsPanel();
				monde.jeuPan.demandeSelectTalk_Trade(acheteur);
		}


		public static void acheter(Personnage perso, Entite vendeur, Entite objet, Monde monde) {
					
				System.out.println("BUY :"+objet.getNom()+" depuis "+vendeur.getNom());
				int valeur = getValueAchat(perso, objet);
				//le joueur possède l'or nécessaire
				if (perso.getOr() >= valeur) {
					
					if (CryptRL.sonsBol) (new ThreadSon("./sons/gold.wav", 0.0F)).start();
					// maj des possesseurs d'or
					perso.setOr(perso.getOr() - valeur);
					setOrMarchand(vendeur, valeur);
					// retrait
					vendeur.getCoffreCommerce().getContenu().remove(objet);
					// attribution
					objet.setCooX(perso.getCooX());
					objet.setCooY(perso.getCooY());
					monde.grille[perso.getCooX()][perso.getCooY()].add(objet);
					monde.message(vendeur.getNomE()+" say : Deal ! Do you want something else ?", true, "blue");
					monde.message(vendeur.getNom()+" dit: Marché conclu ! Vous désirez autre chose ? (ACPLJMTLG)", false, "blue");

				}
				//le joueur ne possède pas assez d'or
				else {

					monde.message("#### You don't have enough gold !", true, "blue");
					monde.message("#### Vous n'avez pas assez d'or !", false, "blue");
				}
				monde.miseAJourResumeStatsPanel();
				monde.jeuPan.demandeSelectTalk_Trade(vendeur);
		}


		// calcul du total de l'or possédé par un marchand (les compétence baratin du joueur n'est ici pas évaluée)
		// et mise à jour de cet or en "objet unitaire"
		// = aids aux autres fonctions
		public static int getOrMarchand(Entite marchand) {
	        
			// Side effect: every gold item (isClassId(73)) is removed. If the total is positive,
			// one Gold item holding the sum is appended to the vector. A total of zero or less
			// leaves the merchant with no gold item.
			int valeurCumul = 0;
			if (!marchand.getEquipementVect().isEmpty()) {
				
	            for (Enumeration elements = ((Vector) marchand.getEquipementVect().clone()).elements(); elements.hasMoreElements();) {
	            
	                try {
	                    
	                    Entite objet = (Entite)elements.nextElement();
	                	if (objet.isClassId(73)) {
	                	
	                		marchand.getEquipementVect().remove(objet);
	                		valeurCumul += objet.getQuantiteOr();
	                	}
	                }
	                catch (NoSuchElementException exc) {
	                    
	                }
	            }

			}
			// mise à jour de l'or
			if (valeurCumul > 0) {
				Gold gold = new Gold(false, "gold", "Or", "Gold",0, true, "./images/special/gold.gif");
				gold.setQuantiteOr(valeurCumul);
				marchand.getEquipementVect().add(gold);
			}
			return valeurCumul;
		}


		/**
		* un peu de fouinage suivi d'une mise-à-jour de l'or "objet unitaire"
		*/
		public static void setOrMarchand(Entite marchand, int orMod) {
		
			int valeur = 0;
			// After the loop, objet is the last element enumerated. It is the gold item only
			// because getOrMarchand appended that item at the end.
			Entite objet = new Entite();
			// regrouper une première fois toutes les pièces d'or
			getOrMarchand(marchand);
			//fouinage de l'or en équipement
			//il reste s'il y en a 1 seul objet unitaire
			if (!marchand.getEquipementVect().isEmpty()) {
				
	            for (Enumeration elements = marchand.getEquipementVect().elements(); elements.hasMoreElements();) {
	            
	                try {
	                    
	                    objet = (Entite)elements.nextElement();
	                	if (objet.isClassId(73)) {
	                	
	                		valeur = objet.getQuantiteOr();
	                	}
	                }
	                catch (NoSuchElementException exc) {
	                    
	                }
	            }
			}

			// maj or
			if (valeur > 0) {
				
				// orMod can be negative: vendre passes -valeur.
				objet.setQuantiteOr(objet.getQuantiteOr() + orMod);
			}
			// ou création d'un objet unitaire
			if (valeur == 0) {

				// With no gold item found, a new one is created holding orMod as given.
				Gold gold = new Gold(false, "gold", "Or", "Gold",0, true, "./images/special/gold.gif");
				gold.setQuantiteOr(orMod);
				marchand.getEquipementVect().add(gold);
			}
		}


		// procédure d'identification d'un objet mystère
		public static void identify(Personnage perso, Entite vendeur, Entite objet, Monde monde) {

			// The fee is charged only when the object is not yet identified, and it goes to the
			// merchant.
			int valeur = getValueIdentify(perso, objet);
			//le joueur possède l'or nécessaire et l'objet n'est pas encore identifié
			if (perso.getOr() >= valeur && !objet.getIdentified()) {
				
				if (CryptRL.sonsBol) (new ThreadSon("./sons/gold.wav", 0.0F)).start();
				// maj des possesseurs d'or
				perso.setOr(perso.getOr() - valeur);
				setOrMarchand(vendeur, valeur);
				objet.setIdentified (true);
				monde.message(objet.getTrueNameE()+" is identified now", true, "green");
				monde.message(objet.getTrueName()+" est maintenant identifié", false, "green");

			}
			//objet déjà identifié
			else if (objet.getIdentified()) {

				monde.message(objet.getTrueNameE()+" is already identified", true, "green");
				monde.message(objet.getTrueName()+" est déjà identifié", false, "green");
			}
			//le joueur ne possède pas assez d'or à lui
			else if (perso.getOr() < valeur && !objet.getIdentified()) {

				monde.message("#### You don't have enough gold !", true, "blue");
				monde.message("#### Vous n'avez pas assez d'or !", false, "blue");
			}
			// Runs whichever branch was taken.
			monde.miseAJourResumeStatsPanel();
			monde.jeuPan.demandeSelectTalk_Trade(vendeur);
		}
	}
