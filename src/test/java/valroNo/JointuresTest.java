package valroNo;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/**
 * Where the parts meet: creature shots and the game panel's animation, a new game and the world it
 * acts on, the side map's memory.
 */
public class JointuresTest {

	@Test
	void unTirQuiFinitSurSaCaseNEstPasAnime() {
		PanneauJeu jeu = Partie.nouvellePartie("Tireur");
		Monde monde = CryptRL.monde;
		Spell trait = new Spell("firebolt", "Trait de feu", "Firebolt", "", "");
		AnimalCategory chien = new AnimalCategory(monde, false, "dog", "Un chien", "A dog", false, true, "", "", "");
		for (int x = 35; x <= 41; x++) monde.grille[x][40].clear();
		monde.grille[41][40].add(new Wall(false, "standardwall", "Un mur", "A wall", true, "", ""));
		jeu.terrainPanel.anim_Tir_Multi_AR.clear();
		// TerrainPanel.paint drops a creature's shot only at its last point but one: a one-point path would stay forever
		monde.tirMagique_CIBLEUR(chien, trait, 45, 40, 40, 40);
		assertTrue(jeu.terrainPanel.anim_Tir_Multi_AR.isEmpty());
		monde.tirMagique_CIBLEUR(chien, trait, 35, 40, 40, 40);
		assertEquals(1, jeu.terrainPanel.anim_Tir_Multi_AR.size());
	}

	@Test
	void uneNouvellePartieRepartDeZeroEtSesCreaturesAgissentSurLeMonde() {
		Partie.nouvellePartie("Premier");
		for (int i = 0; i < 3; i++) Partie.touche(CryptRL.monde.jeuPan, '5');
		CryptRL.monde.entitesTombeesXYZ.add(new CoordXYZ_et_Entite(CryptRL.monde.perso, 0, 0, 1));
		Partie.nouvellePartie("Second");
		Monde monde = CryptRL.monde;
		assertEquals(0, monde.getTour());
		assertTrue(monde.entitesTombeesXYZ.isEmpty());
		int creatures = 0;
		for (int x = 0; x < monde.getTG(); x++)
			for (int y = 0; y < monde.getTG(); y++)
				for (int i = 0; i < monde.grille[x][y].size(); i++)
					if (monde.grille[x][y].get(i) instanceof Creature && monde.grille[x][y].get(i) != monde.perso) {
						creatures++;
						assertSame(monde, ((Creature) monde.grille[x][y].get(i)).monde);
					}
		assertTrue(creatures > 0);
	}

	@Test
	void laCarteLateraleNeMontreQueCeQueLeHerosAVu() {
		PanneauJeu jeu = Partie.nouvellePartie("Cartographe");
		Monde monde = CryptRL.monde;
		jeu.terrainPanel.los();
		assertEquals(2, monde.mapGrid[28][58]);
		assertEquals(0, monde.mapGrid[30][60]);
		assertEquals(1, monde.mapGrid[80][20]); // far out of sight: not seen
	}
}
