/*
 * Exercises spells, throwing and creatures' missiles. The fixture starts a new game, clears the
 * three cells east of the hero and puts a dog with 500 hit points on the third one. The hero
 * memorises only a firebolt, with magic and power set so that casting succeeds and power does not
 * regrow. Tests send keys through Partie: 'Z' opens the spell choice, Enter takes the selected
 * row, and viseLeChien moves the cursor onto the dog and confirms, while 'f' throws an equipment
 * item the same way. The last two tests call tirMagique_CIBLEUR or effetSort directly for a
 * creature's cast.
 */
package valroNo;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.KeyEvent;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Spellbook, casting, throwing and creatures' missiles, through the game panel's keys: a dog stands
 * three cells east of the hero, the cells between them cleared.
 */
public class MagieTest {

	PanneauJeu jeu;
	Monde monde;
	Personnage p;
	Creature chien;
	Spell trait;
	int x, y;

	@BeforeEach
	void partie() {
		jeu = Partie.nouvellePartie("Merlin");
		monde = CryptRL.monde;
		p = monde.perso;
		x = p.getCooX();
		y = p.getCooY();
		// Clearing x+1 to x+3 leaves the path to the dog free; unMurArreteLeTrait later puts a
		// wall back at x+2.
		for (int i = 1; i <= 3; i++) monde.grille[x + i][y].clear();
		chien = new AnimalCategory(monde, false, "dog", "Un chien", "A dog", false, true, "./images/creatures/animal/dog.gif", "./images/creatures/corpse.gif", "./sons/dog.wav");
		chien.setCooX(x + 3);
		chien.setCooY(y);
		chien.setMaxHitPts(500);
		chien.setCurrentHitPts(500);
		// The dog's own coordinates and its grid cell must agree, so both are set to x+3,y.
		monde.grille[x + 3][y].add(chien);
		trait = new Spell("firebolt", "Trait de feu", "Firebolt", "./sons/magic_spell_casting.wav", "./imagesGUI/sorts/fire2.gif");
		p.getMemSorts().clear();
		p.getMemSorts().add(trait);
		p.setMagie(20); // magic 20 * d20 always reaches level 1 * d20
		p.setMaxPower(5); // below the power left, so no regeneration during the test
		// Starting at 10, one firebolt costing 1 leaves exactly 9.
		p.setCurrentPower(10);
	}

	/** The cursor starts on the hero: three steps east, then Enter. */
	void viseLeChien() {
		// Each '6' moves the cursor one cell east, so three steps reach the dog at x+3.
		for (int i = 0; i < 3; i++) Partie.touche(jeu, '6');
		Partie.toucheCode(jeu, KeyEvent.VK_ENTER);
	}

	@Test
	void zListeLesSorts() {
		Partie.touche(jeu, 'z');
		String texte = jeu.messagesPanel.zoneTexte.getText();
		assertTrue(texte.contains(CryptRL.lang ? "Firebolt : level 1, Attack" : "Trait de feu : niveau 1, Attaque"), texte);
	}

	@Test
	void traitDeFeuToucheLeChienEtCouteLePouvoir() {
		Partie.touche(jeu, 'Z');
		// The spell list is now shown; Enter takes its first row, the firebolt.
		assertTrue(jeu.afficheSelectBol);
		Partie.toucheCode(jeu, KeyEvent.VK_ENTER);
		// The targeting cursor is active until the shot is fired.
		assertTrue(monde.getCibleurBoolean());
		viseLeChien();
		assertFalse(monde.getCibleurBoolean());
		assertTrue(chien.getCurrentHitPts() < 500);
		// Power goes from 10 to 9: the firebolt costs one point.
		assertEquals(9, p.getCurrentPower());
	}

	@Test
	void unMurArreteLeTrait() {
		monde.grille[x + 2][y].add(new Wall(false, "standardwall", "mur", "wall", true, "./images/walls/wall.gif", "./images/walls/rocks.gif"));
		Partie.touche(jeu, 'Z');
		Partie.toucheCode(jeu, KeyEvent.VK_ENTER);
		viseLeChien();
		// Hit points still at 500 show that the wall at x+2 stopped the bolt before it reached the
		// dog.
		assertEquals(500, chien.getCurrentHitPts());
	}

	@Test
	void enleverMaledictionDemandeLObjet() {
		Spell sort = new Spell("removecurse", "Enlever malédiction", "Remove Curse", "./sons/magic_spell_casting.wav", "./imagesGUI/sorts/removecurse.gif");
		// Inserting at index 0 makes the first Enter pick remove curse; the dagger, also at index
		// 0, is what the second Enter picks.
		p.getMemSorts().add(0, sort);
		p.setMagie(200);
		p.setCurrentPower(20);
		Arme dague = new Arme(false, "dagger", "Une dague", "A dagger", 0, true, "./images/weapons/dagger.gif");
		dague.setCursed(true);
		p.getEquipementVect().add(0, dague);
		Partie.touche(jeu, 'Z');
		Partie.toucheCode(jeu, KeyEvent.VK_ENTER);
		// Power falls from 20 to 10 as soon as the spell is chosen, before the object is selected.
		assertEquals(10, p.getCurrentPower());
		assertTrue(jeu.afficheSelectBol);
		Partie.toucheCode(jeu, KeyEvent.VK_ENTER);
		assertFalse(dague.getCursed());
	}

	@Test
	void fLanceUneDagueQuiTueEtTombe() {
		Arme dague = new Arme(false, "dagger", "Une dague", "A dagger", 0, true, "./images/weapons/dagger.gif");
		p.getEquipementVect().clear();
		p.getEquipementVect().add(dague);
		chien.setCurrentHitPts(dague.getMissileDmg()); // the throw kills it, and the kill is the hero's
		Partie.touche(jeu, 'f');
		Partie.toucheCode(jeu, KeyEvent.VK_ENTER);
		viseLeChien();
		// The kill, the experience, and the dagger moving from the equipment to the dog's cell are
		// all checked after one throw.
		assertTrue(chien.getMort());
		assertTrue(p.getExperience() > 0);
		assertFalse(p.getEquipementVect().contains(dague));
		assertTrue(monde.grille[x + 3][y].contains(dague));
	}

	@Test
	void unePotionLanceeAgitSurCeluiQuElleTouche() {
		Boisson poison = new Boisson(false, "majorpoison", "potion", "potion", true, "./images/comestible/potionjaune.gif");
		p.getEquipementVect().clear();
		p.getEquipementVect().add(poison);
		Partie.touche(jeu, 'f');
		Partie.toucheCode(jeu, KeyEvent.VK_ENTER);
		viseLeChien();
		assertTrue(chien.getDureeEffetPoisonned() > 0);
		// The potion is not left on the dog's cell after it hits.
		assertFalse(monde.grille[x + 3][y].contains(poison));
	}

	@Test
	void leTraitDUneCreatureToucheLeHeros() {
		p.setMaxHitPts(500);
		p.setCurrentHitPts(500);
		// The dog at x+3 fires at the hero's cell directly, without keys.
		monde.tirMagique_CIBLEUR(chien, trait, x, y, x + 3, y);
		assertTrue(p.getCurrentHitPts() < 500);
	}

	@Test
	void leTraitDUneCreatureHorsDeVuePart() {
		p.setMaxHitPts(500);
		p.setCurrentHitPts(500);
		// Once removed from entitesVuesAR the dog is out of the hero's sight; effetSort still
		// reaches the hero, who is set as its nearest enemy.
		p.entitesVuesAR.remove(chien);
		chien.setEnnemiLePlusProche(p);
		trait.effetSort(monde, chien);
		assertTrue(p.getCurrentHitPts() < 500);
	}
}
