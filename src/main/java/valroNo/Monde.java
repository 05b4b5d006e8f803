package valroNo;

import java.awt.*;
import java.util.*;
import javax.swing.*;

public class Monde implements java.io.Serializable {
	public HashMap allEntites;
	public int[][] bloodGrid;
	public ArrayList coord_RIVIERES;
	public ArrayList creaturesActivesAR;
	public int culturalType;
	public boolean[][] eauGrid;
	public int[][] eclairageGrid;
	public ArrayList entitesTombeesXYZ;
	public int[][] exploGrid;
	public ArrayList[][] grille;
	public Ground[][] groundsGrid;
	public boolean[][] infraRedGrid;
	public PanneauJeu jeuPan;
	public int[][] mapGrid;
	public boolean[][] memoTerrainGrid;
	public boolean mondePause;
	public int naturalType;
	public String nomMap;
	public String nomMapE;
	public Personnage perso;
	public boolean pluie;
	public boolean pluieImpossible;
	public int[][] shadowGrid;
	public int[][] testDestinationGrid;
	public int[][] testDistancesPFGrid;
	public int[][] testEnnemisVusParCreatureGrid;
	public int[][] testObjetsVusParCreatureGrid;
	public boolean[][] testPathfindingGrid;
	public int[][] testRadarCreatureGrid;
	public int[][] testSonGrid;
	public boolean[][] trousPlafondGrid;
	public boolean[][] trousSolGrid;
	public boolean[][] xRayGrid;
	public int zoom;
	public Monde(Object a0) { }
	public int calculDanger() { return 0; }
	public int calculDistanceDeuxPoints(int a0, int a1, int a2, int a3) { return 0; }
	public void combatMelee(Creature a0, Entite a1, int a2, int a3) {  }
	public void creaturesSuiventAutresCreatures(Creature a0, boolean a1, int a2, boolean a3) {  }
	public void declencheurPiege(Creature a0, Entite a1, int a2, int a3) {  }
	public int getBaseDanger() { return 0; }
	public boolean getCibleurBoolean() { return false; }
	public Point getCibleurPt() { return null; }
	public boolean getNuit() { return false; }
	public int getTG() { return 0; }
	public int getTour() { return 0; }
	public void message(String a0, boolean a1, String a2) {  }
	public void miseAJourMapVisiteesNoms() {  }
	public void miseAJourNat_Cult_Types() {  }
	public void miseAJourResumeStatsPanel() {  }
	public void sonDistant(Entite a0, float a1, int a2, int a3, String a4, String a5, String a6) {  }
	public void tirMagique_CIBLEUR(Entite a0, Spell a1, int a2, int a3, int a4, int a5) {  }
	public static void triFusion(int[] a0, Point[] a1) {  }

	public void setNuit(boolean nuit) { } // test keys j and n
	// ---- levels (issue 4): the hero leaves this level for the one at X+dx, Y+dy, Z+dz (stairs, holes, map border)
	public void changementNiveau(int dx, int dy, int dz) { }
	public void prendreEscalier(boolean descendre) { } // keys '>' (true) and '<' (false)
	// ---- end levels
}
