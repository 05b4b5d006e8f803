package valroNo;

import java.awt.*;
import java.util.*;
import javax.swing.*;
import java.awt.event.KeyEvent;

public class Personnage extends Creature {
	public Personnage(Monde world) { super(world, false, "humain", "", "", false, true, null, null, null); }
	public int compteurRIP;
	public ArrayList entitesVuesAR;
	public boolean estDehors;
	public int indexTerrainX;
	public int indexTerrainY;
	public int indexTerrainZ;
	public HashMap visitedMapList;
	private int baratinLvl;
	private boolean detectLife;
	private int dureeEffetNightVision;
	private int dureeEffetRayonX;
	private int dureeEffetSpeed;
	private int dureeEffetVolant;
	private int magieLvl;
	private int or;
	private boolean permadeath;
	private boolean rayonX;
	private boolean stealthmode;
	private int volumeBruitFait;
	private int dureeEffetDetectLife;
	private int dureeEffetInvisibility;
	private int dureeEffetPasseMuraille;
	public void equiperUnBouclier(Entite a0, boolean a1) {  }
	public void equiperUneArme(Entite a0, boolean a1) {  }
	public void equiperUneArmure(Entite a0, boolean a1) {  }
	public int getBaratinLvl() { return baratinLvl; }
	public boolean getDetectLife() { return detectLife; }
	public int getdureeEffetDetectLife() { return dureeEffetDetectLife; }
	public int getdureeEffetInvisibility() { return dureeEffetInvisibility; }
	public int getDureeEffetNightVision() { return dureeEffetNightVision; }
	public int getdureeEffetPasseMuraille() { return dureeEffetPasseMuraille; }
	public int getDureeEffetRayonX() { return dureeEffetRayonX; }
	public int getDureeEffetSpeed() { return dureeEffetSpeed; }
	public int getDureeEffetVolant() { return dureeEffetVolant; }
	public int getMagieLvl() { return magieLvl; }
	public int getOr() { return or; }
	public boolean getPermadeath() { return permadeath; }
	public boolean getRayonX() { return rayonX; }
	public boolean getStealthmode() { return stealthmode; }
	public int getVolumeBruitFait() { return volumeBruitFait; }
	public void magicMissile(Spell a0) {  }
	public void removeCurse(Spell a0) {  }
	public void retourPourTempsLancementSort(int a0) {  }
	public void setOr(int a0) { or = a0; }
	public void setPermadeath(boolean a0) { permadeath = a0; }
	public void testerCompteurRapidite() {  }

	// ---- The hero's keys, by area: PanneauJeu.keyPressed hands each key it does not use itself to these; each returns true when it used the key.
	public boolean toucheObjets(KeyEvent e) { return false; } // items: i , g d D w e q v l L a r I
	public boolean toucheMonde(KeyEvent e) { return false; } // world: o c k s A C W h + - Alt-u F
	public boolean toucheMagie(KeyEvent e) { return false; } // magic and ranged: z Z f
	// ---- Answers of PanneauJeu's selection screen, direction prompt and target cursor. Action codes: 100-199 items, 200-299 world, 300-399 magic.
	public void choixSelection(int action, Object choix) {
		if (action < 200) choixSelectionObjets(action, choix); else if (action < 300) choixSelectionMonde(action, choix); else choixSelectionMagie(action, choix);
	}
	public void choixDirection(int action, int dx, int dy) {
		if (action < 200) choixDirectionObjets(action, dx, dy); else if (action < 300) choixDirectionMonde(action, dx, dy); else choixDirectionMagie(action, dx, dy);
	}
	public void choixCible(int action, Point cible) {
		if (action < 200) choixCibleObjets(action, cible); else if (action < 300) choixCibleMonde(action, cible); else choixCibleMagie(action, cible);
	}
	// ---- items (issue 5)
	void choixSelectionObjets(int action, Object choix) { }
	void choixDirectionObjets(int action, int dx, int dy) { }
	void choixCibleObjets(int action, Point cible) { }
	// ---- end items
	// ---- world (issue 6)
	void choixSelectionMonde(int action, Object choix) { }
	void choixDirectionMonde(int action, int dx, int dy) { }
	void choixCibleMonde(int action, Point cible) { }
	// ---- end world
	// ---- magic (issue 7)
	void choixSelectionMagie(int action, Object choix) { }
	void choixDirectionMagie(int action, int dx, int dy) { }
	void choixCibleMagie(int action, Point cible) { }
	// ---- end magic

	public void deplacement(int dx, int dy) { } // keypad 1-9: move, attack, traps
	public void monteeDeNiveau() { } // confirmed on the level-up screen
}
