/*
 * Holds one serializable snapshot of the game's settings and grid-display flags, mirroring static
 * fields of CryptRL. The constructor sets defaults. assignSettingsCP copies the live CryptRL
 * values into this object, and assignSettingsPC writes them back. To persist the current settings,
 * the first must run before the object is written; to apply a restored object, the second must run
 * after it is read. aStarBol is static, so Java serialization skips it and every instance shares
 * one value.
 */
package valroNo;

import java.io.Serializable;

public class Preferences implements Serializable
{
	/**
	 * Being static, this value belongs to the class rather than to a snapshot: serialization does
	 * not write it, and after deserialization it keeps whatever value the running class already
	 * holds.
	 */
	static boolean aStarBol=true;
	boolean sonsBol, asciiBol, gui, lang, pauseWhenCreatHitBol, noiseTracking, sleuthIA_bol, testGRIDSBol, losOn, animCreatBol, npcDisplayHealthBar, bruitPas, reinerTrees, largeTilesBol, renderRainBol;
	boolean creaturesOrientation, AUTOcreatures_Hors_ecran_ActivesOFF_CITIES;
	
	
	/** **** SYSTEME D'ACTIVATION automatique ou manuelle des creatures quand elles sortent de l'écran ********* */
	boolean creatures_Hors_ecran_Actives; 
	
	
	//Les prefs grilles
	boolean testPathfindingGrid_BOL, testRadarCreatureGrid_BOL, testDestinationGrid_BOL, testObjetsVusParCreatureGrid_BOL, testEnnemisVusParCreatureGrid_BOL, eauGrid_BOL, trousSolGrid_BOL,
			testDistancesPFGrid_BOL, testSonGrid_BOL;
	

	/**
	 * Sets the defaults; testGRIDSBol starts false while every individual grid flag below starts
	 * true.
	 */
	public Preferences()
	{//----Prefs part----
		sonsBol=true;
		asciiBol=false;
		gui=false;
		lang=true;
		pauseWhenCreatHitBol=true;
		noiseTracking=true;
		sleuthIA_bol=true;
		testGRIDSBol=false;
		losOn=true;
		animCreatBol=true;
		npcDisplayHealthBar=true;
		bruitPas=false;
		reinerTrees=false;
		largeTilesBol=true;
		renderRainBol=true;
		 
		creaturesOrientation=true;
		
		AUTOcreatures_Hors_ecran_ActivesOFF_CITIES=true;

		creatures_Hors_ecran_Actives=true;
		
		
		//Les prefs grilles
		testPathfindingGrid_BOL=true;
		testRadarCreatureGrid_BOL=true;
		testDestinationGrid_BOL=true;
		testObjetsVusParCreatureGrid_BOL=true;
		testEnnemisVusParCreatureGrid_BOL=true;
		eauGrid_BOL=true;
		trousSolGrid_BOL=true;
		
		testDistancesPFGrid_BOL=true;
		testSonGrid_BOL=true;
		
	}

	/**
	 * Pulls each live setting from CryptRL into this object, including the shared static aStarBol.
	 * A field added to the class must also be copied here and in assignSettingsPC, or it will not
	 * round-trip between the snapshot and CryptRL.
	 */
	public void assignSettingsCP()//CP <-- PC
	{//-- Les prefs de l'onglet settings
		aStarBol=CryptRL.aStarBol; 
		sonsBol=CryptRL.sonsBol;
		asciiBol=CryptRL.asciiBol;
		gui=CryptRL.gui;
		lang=CryptRL.lang;
		pauseWhenCreatHitBol=CryptRL.pauseWhenCreatHitBol;
		noiseTracking=CryptRL.noiseTracking;
		sleuthIA_bol=CryptRL.sleuthIA_bol;
		testGRIDSBol=CryptRL.testGRIDSBol;
		losOn=CryptRL.losOn;
		animCreatBol=CryptRL.animCreatBol;
		npcDisplayHealthBar=CryptRL.npcDisplayHealthBar;
		bruitPas=CryptRL.bruitPas;
		reinerTrees=CryptRL.reinerTrees;
		largeTilesBol=CryptRL.largeTilesBol;
		renderRainBol=CryptRL.renderRainBol;

		creaturesOrientation=CryptRL.creaturesOrientation;
		AUTOcreatures_Hors_ecran_ActivesOFF_CITIES=CryptRL.AUTOcreatures_Hors_ecran_ActivesOFF_CITIES; 
		creatures_Hors_ecran_Actives=CryptRL.creatures_Hors_ecran_Actives;
		
		//--Les prefs des grilles
		testPathfindingGrid_BOL=CryptRL.testPathfindingGrid_BOL;
		testRadarCreatureGrid_BOL=CryptRL.testRadarCreatureGrid_BOL;
		testDestinationGrid_BOL=CryptRL.testDestinationGrid_BOL;
		testObjetsVusParCreatureGrid_BOL=CryptRL.testObjetsVusParCreatureGrid_BOL;
		testEnnemisVusParCreatureGrid_BOL=CryptRL.testEnnemisVusParCreatureGrid_BOL;
		eauGrid_BOL=CryptRL.eauGrid_BOL;
		trousSolGrid_BOL=CryptRL.trousSolGrid_BOL;
		testDistancesPFGrid_BOL=CryptRL.testDistancesPFGrid_BOL;
		testSonGrid_BOL=CryptRL.testSonGrid_BOL;
	}
	
	/**
	 * Mirror of assignSettingsCP that pushes this snapshot's values into CryptRL. aStarBol comes
	 * from the static field, so it carries the last value set on the class, not one read back with
	 * this object.
	 */
	public void assignSettingsPC()//PC--> CP
	{
		CryptRL.aStarBol=aStarBol; 
		CryptRL.sonsBol=sonsBol;
		CryptRL.asciiBol=asciiBol;
		CryptRL.gui=gui;
		CryptRL.lang=lang;
		CryptRL.pauseWhenCreatHitBol=pauseWhenCreatHitBol;
		CryptRL.noiseTracking=noiseTracking;
		CryptRL.sleuthIA_bol=sleuthIA_bol;
		CryptRL.testGRIDSBol=testGRIDSBol;
		CryptRL.losOn=losOn;
		CryptRL.animCreatBol=animCreatBol;
		CryptRL.npcDisplayHealthBar=npcDisplayHealthBar;
		CryptRL.bruitPas=bruitPas;
		CryptRL.reinerTrees=reinerTrees;
		CryptRL.largeTilesBol=largeTilesBol;
		CryptRL.renderRainBol=renderRainBol;

		CryptRL.creaturesOrientation=creaturesOrientation;
		CryptRL.AUTOcreatures_Hors_ecran_ActivesOFF_CITIES=AUTOcreatures_Hors_ecran_ActivesOFF_CITIES; 
		CryptRL.creatures_Hors_ecran_Actives=creatures_Hors_ecran_Actives;
		
		//--Les prefs des grilles
		CryptRL.testPathfindingGrid_BOL=testPathfindingGrid_BOL;
		CryptRL.testRadarCreatureGrid_BOL=testRadarCreatureGrid_BOL;
		CryptRL.testDestinationGrid_BOL=testDestinationGrid_BOL;
		CryptRL.testObjetsVusParCreatureGrid_BOL=testObjetsVusParCreatureGrid_BOL;
		CryptRL.testEnnemisVusParCreatureGrid_BOL=testEnnemisVusParCreatureGrid_BOL;
		CryptRL.eauGrid_BOL=eauGrid_BOL;
		CryptRL.trousSolGrid_BOL=trousSolGrid_BOL;
		CryptRL.testDistancesPFGrid_BOL=testDistancesPFGrid_BOL;
		CryptRL.testSonGrid_BOL=testSonGrid_BOL;
	}
}
