package valroNo;

import java.awt.*;
import java.util.*;
import javax.swing.*;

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
}
