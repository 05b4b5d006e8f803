/*
 * Builds and loads the game world, both at startup and on demand. main opens the window, reads the
 * saved preferences and the strategic map, and the other static methods either generate the fixed
 * levels or reload the first level for play. Generators write into the shared static grids grille
 * and groundsGrid, and sauvegardeTerrain serializes and zips whatever those grids hold under a
 * level key. chargementPremierTerrainPERSO later unzips the x0y0z0 level and reads it back into
 * monde. Generators that record stair positions call pmg, so recreateWorld must create and load it
 * first.
 */
package valroNo;

import java.awt.Color;
import java.awt.Point;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.Vector;

public class CryptRL
{ 
	/**
	 * Global switches read across the game. Their initial values here are the defaults, and
	 * defaultSettings writes exactly these values back for every flag except halloween, which main
	 * sets from the current date. Every flag except aStarBol and halloween is mirrored into a menu
	 * checkbox by loadSettings and by defaultSettings.
	 */
	static boolean aStarBol = true, sonsBol = true, asciiBol = false, halloween = false, gui = false, lang = true, pauseWhenCreatHitBol = true, noiseTracking = true, sleuthIA_bol = true, 
	testGRIDSBol = false, losOn = true, animCreatBol = true, npcDisplayHealthBar = true, bruitPas = false, reinerTrees = false, largeTilesBol = true, renderRainBol = true, creaturesOrientation = true,
	AUTOcreatures_Hors_ecran_ActivesOFF_CITIES = true, creatures_Hors_ecran_Actives = true, 
	testPathfindingGrid_BOL = false, testRadarCreatureGrid_BOL = false, testDestinationGrid_BOL = false, testObjetsVusParCreatureGrid_BOL = false,
	testEnnemisVusParCreatureGrid_BOL = false, eauGrid_BOL = false, trousSolGrid_BOL = false, testDistancesPFGrid_BOL = false, testSonGrid_BOL = false;
	
	/**
	 * Strategic map read by loadStrategicalMap. It stays null until a read succeeds, so callers of
	 * getStratMap must handle null.
	 */
	private static StrategicalMap sMap;
	
	public static StrategicalMap getStratMap() { return sMap; }
	
	/**
	 * jeuInit2 is set by chargementPremierTerrainPERSO after its first run and keeps that method
	 * from starting a second ambient sound thread.
	 */
	static boolean pauseEquipAffich = false, pause = true, jeuInit2 = false, jeuInit = false;
	
	/**
	 * Static initializers run in textual order, so monde must be created here before tailleGrille
	 * asks it for the grid size.
	 */
	static Monde monde = new Monde(null);
	public static Monde getMonde() { return monde; }
	
	static StockImage stockImage = new StockImage();
	/**
	 * The grid size is copied once when the class is initialized, and the two grid arrays below
	 * are sized from this copy.
	 */
	private static int tailleGrille = monde.getTG();
	/**
	 * Scratch grid that the generators build levels in. Each cell holds a raw ArrayList of
	 * entities, and each generator allocates a new array before filling it.
	 */
	private static ArrayList[][] grille  = new ArrayList[tailleGrille][tailleGrille];
	/**
	 * Unlike grille, this array is allocated only once and is then overwritten. For that reason
	 * each of the four generators first writes a darkness Ground into every cell, so that no
	 * ground from the previous level is left behind.
	 */
	private static Ground[][] groundsGrid  = new Ground[tailleGrille][tailleGrille];
	/**
	 * Assigned and loaded in recreateWorld. The generators then call insertLocalCoords on it, so
	 * they need recreateWorld to have run first.
	 */
	static MapsGates pmg;
	/**
	 * Created in main before loadSettings runs. loadSettings and defaultSettings write into its
	 * menu items and would throw NullPointerException on a null frame.
	 */
	static FramePrincipale fp;
	
	/**
	 * Startup order is the date check, then the window, then the settings (which need the window),
	 * then the strategic map.
	 */
	public static void main(String[] args)
	{
		// date du jour
		SimpleDateFormat df = new SimpleDateFormat("dd/MM");
		Date sDate = new Date();
		String dateStr = df.format(sDate);
		// The string from the dd/MM pattern splits on the slash into two parts: the day at index 0
		// and the month at index 1.
		String[] splitStr = dateStr.split("/"); //solution splitStr[0] jour et splitStr[1] mois
		System.out.println(splitStr[0] + " " + splitStr[1]);
		// compareTo returning 0 means the strings are equal. The dd and MM patterns pad with
		// zeros, which lets two-digit literals match, and halloween is set only when both the day
		// and the month match.
		if(splitStr[0].compareTo("31") == 0 && splitStr[1].compareTo("10") == 0)
		{
			halloween = true;
		}
		
		// The window is created and shown before the settings load because loadSettings writes
		// into its menu items.
		fp = new FramePrincipale();
		fp.setVisible(true);
		
		System.out.println("###############################");
		System.out.println("########### CRYPTRL ###########");
		System.out.println("## Author: Paul Lemoine #######");
		System.out.println("############ 2006 #############");
		System.out.println("########## JAVA 1.5 ###########");
		System.out.println("###############################");
		
		loadSettings();
		loadStrategicalMap();
	}
	
	/**
	 * Static fields are initialized before main runs, so this default instance already exists. If
	 * settings.dat is missing or a read fails, loadSettings keeps it.
	 */
	static Preferences pref = new Preferences();
	/**
	 * Reads the serialized Preferences and applies them through assignSettingsPC. It then
	 * refreshes the language and copies every setting flag into its menu item. The folder checks
	 * run last and override the loaded values, so a saved ASCII or sound choice is not restored
	 * when the matching resource folder is absent.
	 */
	public static void loadSettings()
	{
		// Le chargement des préférences se fait par la lecture d'un fichier
		FileInputStream in = null;			// Permet la liaison avec le fichier
		// Both streams are declared outside the try so the finally block can close whichever of
		// them was opened.
		ObjectInputStream flux = null;		// Lecture dans le fichier
		boolean fileExist = true;
		
		try
		{
			in = new FileInputStream("./settings/settings.dat");
			flux = new ObjectInputStream(in);
			pref = (Preferences)flux.readObject();
		}
		catch (FileNotFoundException fnf)
		{
			// A missing file is not treated as an error. pref keeps its default, the code below
			// applies it as usual, and a notice is shown in each language.
			fileExist = false;
			monde.message("ERREUR Pas de sauvegarde nommée ./settings/settings.dat", false, "white");
			monde.message("ERROR There is no save file named ./settings/settings.dat", true, "white");
		}
		catch (ClassNotFoundException f)
		{
	        // A class or stream failure only prints the stack trace. pref keeps its earlier value
	        // and loading carries on.
	        f.printStackTrace();
	    }
		catch (IOException i)
		{
			i.printStackTrace();
		}
		finally
		{
			try
		    {
				// flux wraps in, so flux is closed first. The null checks cover a failure that
				// happened before a stream was created.
				if(flux != null) flux.close();
				if(in != null) in.close();
		    }
		    catch (IOException e)
		    {
		    }
		}
		
		// Runs whether or not the read succeeded. The menu items below are then set from the
		// static flags as they stand after this call.
		pref.assignSettingsPC();
		fp.updateLang();
		// actualisation des options du menu
		fp.mniPauseCreature.setSelected(pauseWhenCreatHitBol);
		// Each checkbox mirrors one static flag, which keeps the menu in step with the settings
		// just applied.
		fp.mniSoundTracking.setSelected(noiseTracking);
		fp.mniSleuthIa.setSelected(sleuthIA_bol);
		fp.mniTESTGRID.setSelected(testGRIDSBol);
		fp.mniLOS.setSelected(losOn);
		fp.mniAnimCre.setSelected(animCreatBol);
		fp.mniASCII.setSelected(asciiBol);
		fp.mniHBARS.setSelected(npcDisplayHealthBar);
		fp.mniSONS.setSelected(sonsBol);
		fp.mniGUI.setSelected(gui);
		fp.mniSTEP.setSelected(bruitPas);
		fp.mniTREE.setSelected(reinerTrees);
		fp.mniSIZE.setSelected(largeTilesBol);
		fp.mniRAIN.setSelected(renderRainBol);
		fp.mniLANG.setSelected(lang);
		fp.mniACOB.setSelected(creatures_Hors_ecran_Actives);
		fp.mniACOB_Off_City.setSelected(AUTOcreatures_Hors_ecran_ActivesOFF_CITIES);
		fp.mniOrientation.setSelected(creaturesOrientation);
		
		// The debug grid overlays have their own menu items and are set the same way.
		fp.mnitestPathfindingGrid.setSelected(testPathfindingGrid_BOL);
		fp.mnitestRadarCreatureGrid.setSelected(testRadarCreatureGrid_BOL);
		fp.mnitestDestinationGrid.setSelected(testDestinationGrid_BOL);
		fp.mnitestObjetsVusParCreatureGrid.setSelected(testObjetsVusParCreatureGrid_BOL);
		fp.mnitestEnnemisVusParCreatureGrid.setSelected(testEnnemisVusParCreatureGrid_BOL);
		fp.mnieauGrid.setSelected(eauGrid_BOL);
		fp.mnitrousSolGrid.setSelected(trousSolGrid_BOL);
		fp.mnitestDistancesPFGrid.setSelected(testDistancesPFGrid_BOL);
		fp.mnitestSonGrid.setSelected(testSonGrid_BOL);
		
		// These are relative paths, so both checks depend on the working directory the game was
		// started from.
		File fs = new File("./sons/");
		File fi = new File("./images/");
		// Without the images folder, ASCII mode is forced on in both the flag and the menu,
		// overriding the saved choice.
		if(!fi.exists())
		{
			//blocage de l'option
			fp.mniASCII.setSelected(true);
			asciiBol = true;
		}
		// Without the sounds folder, sound is forced off the same way.
		if(!fs.exists())
		{
			//blocage de l'option
			sonsBol = false;
			fp.mniSONS.setSelected(false);
		}
	}
	
	/**
	 * Copies the current state into pref through assignSettingsCP, then serializes it to the same
	 * path that loadSettings reads, so the next start restores it.
	 */
	public static void saveSettings()
	{
		pref.assignSettingsCP(); // chargement préférences
		// Sauvegarde
		Serialiseur.enregistreur(pref, "./settings/settings.dat"); // on sérialise les préférences
	}
	
	/**
	 * Puts every setting flag except halloween back to its field-initializer value and mirrors
	 * each one into the menu. It then repeats the resource-folder checks. Nothing is written to
	 * disk here; the defaults last across restarts only if saveSettings is called afterwards.
	 */
	public static void defaultSettings()
	{
		aStarBol = true;
		sonsBol = true;
		asciiBol = false;
		gui = false;
		lang = true;
		pauseWhenCreatHitBol = true;
		noiseTracking = true;
		sleuthIA_bol = true;
		testGRIDSBol = false;
		losOn = true;
		animCreatBol = true;
		npcDisplayHealthBar = true;
		bruitPas = false;
		reinerTrees = false;
		largeTilesBol = true;
		renderRainBol = true;
		creaturesOrientation = true;
		AUTOcreatures_Hors_ecran_ActivesOFF_CITIES = true;
		creatures_Hors_ecran_Actives = true;
		testPathfindingGrid_BOL = false;
		testRadarCreatureGrid_BOL = false;
		testDestinationGrid_BOL = false;
		testObjetsVusParCreatureGrid_BOL = false;
		testEnnemisVusParCreatureGrid_BOL = false;
		eauGrid_BOL = false;
		trousSolGrid_BOL = false;
		testDistancesPFGrid_BOL = false;
		testSonGrid_BOL = false;
		
		// All debug overlay checkboxes go off, matching the flags just reset.
		fp.mnitestPathfindingGrid.setSelected(false);
		fp.mnitestRadarCreatureGrid.setSelected(false);
		fp.mnitestDestinationGrid.setSelected(false);
		fp.mnitestObjetsVusParCreatureGrid.setSelected(false);
		fp.mnitestEnnemisVusParCreatureGrid.setSelected(false);
		fp.mnieauGrid.setSelected(false);
		fp.mnitrousSolGrid.setSelected(false);
		fp.mnitestDistancesPFGrid.setSelected(false);
		fp.mnitestSonGrid.setSelected(false);
		
		// The remaining checkboxes take the same values as their flags above.
		fp.mniPauseCreature.setSelected(true);
		fp.mniSoundTracking.setSelected(true);
		fp.mniSleuthIa.setSelected(true);
		fp.mniTESTGRID.setSelected(false);
		fp.mniLOS.setSelected(true);
		fp.mniAnimCre.setSelected(true);
		fp.mniASCII.setSelected(false);
		fp.mniHBARS.setSelected(true);
		fp.mniSONS.setSelected(true);
		fp.mniGUI.setSelected(false);
		fp.mniSTEP.setSelected(false);
		fp.mniTREE.setSelected(false);
		fp.mniSIZE.setSelected(true);
		fp.mniRAIN.setSelected(true);
		fp.mniLANG.setSelected(true);
		fp.mniACOB.setSelected(true);
		fp.mniACOB_Off_City.setSelected(true);
		fp.mniOrientation.setSelected(true);
		// Language labels are refreshed after mniLANG has been set back to its default.
		fp.updateLang();
		
		// Same folder checks as loadSettings, so the defaults do not turn ASCII mode off without
		// the images folder or sound on without the sounds folder.
		File fs = new File("./sons/");
		File fi = new File("./images/");
		if(!fi.exists())
		{
			fp.mniASCII.setSelected(true);
			asciiBol = true;
		}
		if(!fs.exists())
		{
			sonsBol = false;
			fp.mniSONS.setSelected(false);
		}
	}
	
	/**
	 * Reads the strategic map only when its file exists. Otherwise, or when the read fails, sMap
	 * keeps whatever value it had.
	 */
	public static void loadStrategicalMap()
	{
		File fsm = new File("./strategicMap/sMap.dat");
		if(fsm.exists())
		{
			// Le chargement de la carte stratégique se fait par la lecture d'un fichier
			FileInputStream in = null;			// Permet la liaison avec le fichier
			ObjectInputStream flux = null;		// Lecture dans le fichier
			boolean fileExist = true;
			
			try
			{
				in = new FileInputStream("./strategicMap/sMap.dat");
				flux = new ObjectInputStream(in);
				sMap = (StrategicalMap)flux.readObject();
				System.out.println("Strategical map loaded");
			}
			catch (FileNotFoundException fnf)
			{
				// Reached only if the file disappeared between the exists check and the open.
				fileExist = false;
				System.out.println("ERROR: Strategical map NOT loaded");
			}
			catch (ClassNotFoundException f)
			{
		        f.printStackTrace();
		    }
			catch (IOException i)
			{
				i.printStackTrace();
			}
			finally
			{
				try
			    {
					if( flux != null ) flux.close();
					in.close();
			    }
			    catch (IOException e)
			    {
			    }
			}
		}
	}
	
	/**
	 * Ambient sound thread, reachable through the getter. It is null until ambiance runs.
	 */
	static ThreadSonAmbiance threadSonAmbiance;
	public static ThreadSonAmbiance getThreadSonAmbiance() { return threadSonAmbiance; }
	
	/**
	 * Each call starts a new thread and replaces the stored reference.
	 * chargementPremierTerrainPERSO guards its call with jeuInit2, so reloading a level does not
	 * start another thread.
	 */
	public static void ambiance()
	{
		// thread du son d'ambiance
		threadSonAmbiance = new ThreadSonAmbiance(0.0f);
		threadSonAmbiance.start();
	}
	
	/**
	 * Rebuilds the predefined levels from code. It overwrites the graveyard file and loads the
	 * gate index. It then drops the index entries for the two levels that record their stairs
	 * again below. Finally it generates and saves three levels one after another and saves the
	 * index.
	 */
	public static void recreateWorld()
	{
		// Création du cimetière
		Graveyard gy = new Graveyard();
		// A newly constructed Graveyard is serialized over graveyard.dat, replacing whatever that
		// file held before.
		Serialiseur.enregistreur(gy, "./graveyard/graveyard.dat");
	
		// pmg must be loaded before any generator runs, because the generators call
		// insertLocalCoords on it.
		pmg = new MapsGates("./predefinedMaps/PMG.dat");
		pmg.loadPMG();
		
		// globalXYZ is checked for null before use. Removing the keys of the two levels
		// regenerated below stops older entries for them from surviving next to the new ones.
		if(pmg.globalXYZ != null)
		{
			pmg.globalXYZ.remove("x0y0z-1");
			pmg.globalXYZ.remove("x0y0z0");
		}
		
		// Each generator fills the shared grids, so its sauvegardeTerrain call must come before
		// the next generator replaces them. The key passed matches the level just built, for
		// example x0y0z-1 for generationX0Y0Zm1.
		generationX0Y0Zm1();
		sauvegardeTerrain("x0y0z-1", "Grenier", "Attic");
		generationX0Y0Zm2();
		sauvegardeTerrain("x0y0z-2", "Test Ciel", "Test Sky");
		generationX0Y0Z0();
		sauvegardeTerrain("x0y0z0", "Carte Test", "Test Map");
		
		// The index is saved only after every generator has recorded its stairs.
		pmg.savePMG();
		Serialiseur.videur("./predefinedMaps/");
	}
	
	/**
	 * Loads the first level for play. It unpacks the saved x0y0z0 level and moves its grids and
	 * names into monde, then places the player at the start cell. Next it adds one tombstone per
	 * graveyard entry, starts the ambient sound once and builds the creature images. It reads the
	 * files that sauvegardeTerrain and recreateWorld write.
	 */
	public static void chargementPremierTerrainPERSO(String nomGen)
	{	
		creationUnivers();
		
		FileInputStream in2 = null;			// Permet la liaison avec le fichier
		ObjectInputStream flux2 = null;		// Lecture dans le fichier
		
		try
		{
				// This is the file creationUnivers has just unzipped. Its name is the
				// terrain<coord>.sav form that sauvegardeTerrain uses, with coord x0y0z0.
				in2 = new FileInputStream("./predefinedMaps/terrainx0y0z0.sav");
				flux2 = new ObjectInputStream(in2);
				
				MapFile mpP = (MapFile)flux2.readObject();
				
				// The deserialized arrays are assigned to monde directly, not copied, so monde
				// works on them from now on.
				monde.grille = mpP.grille;
				monde.groundsGrid = mpP.groundsGrid;
				monde.nomMap = mpP.mapName;
				monde.nomMapE = mpP.mapNameE;
				
				// On repositionne le personnage au point de départ de la carte
		  		monde.perso.indexTerrainX = 0;
			    // The player's level indices are reset to 0,0,0, the x0y0z0 level just loaded, and
			    // then the start cell (28,58) is set.
			    monde.perso.indexTerrainY = 0;
			    monde.perso.indexTerrainZ = 0;
		        monde.perso.setCooX(28);
			    monde.perso.setCooY(58);
			    // Visited map names are updated after the indices change, so they refer to the
			    // level that is now loaded.
			    monde.miseAJourMapVisiteesNoms();
			    
				// The player must also be added to the list of its own cell; coordinates alone do
				// not put it in the grid's contents.
				monde.grille[monde.perso.getCooX()][monde.perso.getCooY()].add(monde.perso);
		}
		catch (ClassNotFoundException f)
		{
	        // On a failed read only the trace is printed. monde keeps its previous grids, the
	        // player is not moved, and the tombstones below go into whatever grid monde holds.
	        f.printStackTrace();
	    }
		catch (IOException i)
		{
			i.printStackTrace();
		}
		finally
		{
			try
		    {
		        if( flux2 != null ) flux2.close();
		        if( in2 != null ) in2.close();
		    }
		    catch (IOException e)
		    {
		       e.printStackTrace();
		    }
		}
		
		monde.miseAJourNat_Cult_Types();
		
		////////////////// ajout des tombes dans le cimetière ////////////////////////
		Graveyard gy = new Graveyard(); // récupérer le fichier cimetière
		
		// If graveyard.dat is missing, the new instance created above is used as it is.
		FileInputStream in = null;			// Permet la liaison avec le fichier
		ObjectInputStream flux = null;		// Lecture dans le fichier
		boolean fileExist = true;
		
		try
		{
			in = new FileInputStream("./graveyard/graveyard.dat");
			flux = new ObjectInputStream(in);
			gy = (Graveyard)flux.readObject();
		}
		catch (FileNotFoundException fnf)
		{
			// A missing file leaves gy as the new instance. The closes below are skipped because
			// no stream was opened.
			fileExist = false;
		}
		catch (ClassNotFoundException f)
		{
	        f.printStackTrace();
	    }
		catch (IOException i)
		{
			i.printStackTrace();
		}
		finally
		{
			if( fileExist == true )
			{
				try
			    {
					if( flux != null ) flux.close();
					in.close();
			    }
			    catch (IOException e)
			    {
			       e.printStackTrace();
			    }
			}
		}
		
		// Tombstones are placed only when crypte has entries. Each key becomes the name on a
		// stone, and its value is appended after the name.
		if( !gy.crypte.isEmpty() )  // si le cimetière n'est pas vide
		{
			Set keys = gy.crypte.keySet();
			// Key order comes from the keySet, so which name lands on which slot depends on the
			// map type that crypte uses.
			Object [] cercueils = keys.toArray();
			
		      // Composition des tombes dans le cimetière
		  	 int i=0;
	       // Slots form a lattice 9 wide and 8 high: x runs from 24 to 40 and y from 69 to 83,
	       // both in steps of 2, filled row by row. Entry i goes to x = 24 + 2*(i % 9) and y = 69
	       // + 2*(i / 9); for example i = 9, the tenth name, lands at (24,71). The loops stop when
	       // every name is placed, and names past the 72nd get no stone.
	       for(int yC=69;yC<=84 && i<cercueils.length;yC+=2)
	       {
	    	   for(int xC=24;xC<=40 && i<cercueils.length;xC+=2)
	    	   {
	    		   // Both inscriptions join the key and its value after a prefix, one prefix for
	    		   // each language.
	    		   Ecrit tombe = new Ecrit(false, "standardpierretombale", "Une pierre tombale", "A tombstone", true, "./images/ecrits/pierretombale.gif", "Ci-gît "+cercueils[i]+" "+gy.crypte.get(cercueils[i]), "R.I.P "+cercueils[i]+" "+gy.crypte.get(cercueils[i]) );
	    		   // The cast requires the key to be a String. The stone also stores this name
	    		   // apart from its text.
	    		   tombe.setNomCadavre((String)cercueils[i]);
	    		   // The stone goes into the cell list of monde's grid, which now holds the loaded
	    		   // level.
	    		   monde.grille[xC][yC].add(tombe);
	    		   i++;
	    	   }
	       }
	       // The warning is shown once the graveyard holds 72 names or more, all slots taken.
	       if( cercueils.length >= 72 )
	       {
	    	   monde.message("THE GRAVEYARD IS FULL !! You should unearth some corpses...", true, "white");
	    	   monde.message("LE CIMETIERE EST PLEIN !! Vous devriez déterrer quelques macabs...", false, "white");
	       }
		}
		
		// lancement sons d'ambiance
		if( jeuInit2 == false )	{ ambiance(); }
		// The flag is set after the check above, so the ambient thread starts on the first load
		// and is skipped on later ones unless the flag is reset.
		jeuInit2 = true;
		
		// création des images des creatures
		stockImage.creationImagesCat(monde);
	}
	
	/**
	 * Calls Serialiseur.videur on the predefined maps folder and then unzips the terrainx0y0z0
	 * archive there. That archive is the one sauvegardeTerrain makes for key x0y0z0, and the load
	 * that follows reads the .sav of the same name.
	 */
	public static void creationUnivers()
	{
		Serialiseur.videur("./predefinedMaps/");
		
		// on dézippe le zip (donc la partie) avec les fichiers binaires dedans	
		Serialiseur.unzip("./predefinedMaps/", "terrainx0y0z0");
	}
	
	/**
	 * Packs the current static grids and the two level names into a MapFile. It serializes that
	 * MapFile as terrain<coord>.sav in the predefined maps folder and then zips it under
	 * terrain<coord>. For coord x0y0z0 this produces the archive that creationUnivers unzips.
	 */
	public static void sauvegardeTerrain(String coord, String nom, String nomE)
	{
		MapFile map = new MapFile();
		
		// The MapFile holds references to the live static arrays, not copies, so it must be
		// written before any generator changes them.
		map.grille = grille;
		map.groundsGrid = groundsGrid;
		
		// Each level carries a French name first and an English name second.
		map.mapName = nom;
		map.mapNameE = nomE;
		
		/////////// enregistrement de la carte dans le fichier « terrain<coord>.sav »
		Serialiseur.enregistreur(map, "./predefinedMaps/terrain"+coord+".sav"); // on sérialise l'objet Carte
		
		/////////// compression du fichier de la carte
		Serialiseur.zip("./predefinedMaps/", "terrain"+coord);
	}
	
	/**
	 * Generates a level keyed x0y-2z0. It starts with random grass and scattered goblins,
	 * skeletons and trees. A walled room is built over a cleared area, with a window, two doors, a
	 * trap, a treasure chest, a warning writ outside, a down stair and a boss creature. The stair
	 * is then recorded in pmg.
	 */
	public static void generationX0Ym2Z0()
	{
		// A new grid array for this level. The loop below gives each cell its own list.
		grille = new ArrayList[tailleGrille][tailleGrille];
		
		// One shared darkness Ground goes into every cell, including the 10-cell border that the
		// later loops leave untouched.
		Ground gro = new Ground("./imagesGUI/special/tenebres.gif", 1, true);
		for(int x=0;x<monde.getTG();x++)
		{
			for(int y=0;y<monde.getTG();y++)
			{
				grille[x][y] = new ArrayList();
				groundsGrid[x][y]= gro;
			}
		}
		
		// These three Ground instances are shared by every cell that receives them.
		Ground gh1 = new Ground("./images/surfaces/herbe.gif", 1, false);
		Ground gh2 = new Ground("./images/surfaces/herbesombre.gif", 1, false);
		Ground gh3 = new Ground("./images/surfaces/ground0.gif", 1, false);
		
		// Only the interior, from 10 to tailleGrille-11 on each axis, is randomized; the border
		// keeps its darkness.
		for(int rx=10;rx<tailleGrille-10;rx++)
		{
			for(int ry=10;ry<tailleGrille-10;ry++)
			{
				// rndm is uniform over [1,101). Values below 50 give gh1, 49 in every 100. Values
				// from 50 up to 75 give gh2, 25 in 100. The rest give gh3, 26 in 100.
				double rndm = Math.random()*100+1;
				if(rndm<50)
				{
					groundsGrid[rx][ry] = gh1;
				}
				else if(rndm>=50 && rndm<75)
				{
					groundsGrid[rx][ry] = gh2;
				}
				else
				{
					groundsGrid[rx][ry] = gh3;
				}
			}
		}
		
		// A second pass over the same interior places creatures and trees once all grounds are
		// chosen.
		for(int rx=10;rx<tailleGrille-10;rx++)
		{
			for(int ry=10;ry<tailleGrille-10;ry++)
			{
				// rnd is an integer from 1 to 1000, so a goblin appears with a chance of 2 in 1000
				// per cell. Only when no goblin appears does a separate roll give a skeleton,
				// again with 2 in 1000.
				int rnd = (int)( Math.random()*1000+1 );
				if( rnd<= 2 )
				{
					GoblinoidCategory gob = new GoblinoidCategory(monde, false, "gobelin", "Un gobelin", "A goblin", true, true, "./images/creatures/goblinoid/orc2.gif", "./images/creatures/corpse.gif", "./sons/goblin.wav");
					gob.setCooX(rx); gob.setCooY(ry);
					// Each goblin gets its own dagger, armor and lit torch. The items go into its
					// equipment vector before the dagger and armor are set as equipped.
					Arme dague = new Arme(false, "dagger", "Une dague", "A dagger", 0, true, "./images/weapons/tinydagger.gif");
					Armure cuir = new Armure(false, "softleather", "Armure de cuir souple classique", "Soft leather armor", 0, true, "./images/armors/leatherArmor.gif");
					Outil to = new Outil(false, "torche", "Une torche", "A torch", 0, true, "./images/outils/torche.gif");
					to.setAlume(true);
					gob.getEquipementVect().add(cuir);
					gob.getEquipementVect().add(dague);
					gob.getEquipementVect().add(to);
					gob.setArmeEquipe(dague);
					gob.setArmureEquipe(cuir);
					grille[rx][ry].add(gob);
				}
				else if( (int)( Math.random()*1000+1 ) <= 2 )  
				{
					UndeadCategory skel = new UndeadCategory(monde, false, "lesser skeleton", "Un squelette", "A skeleton", true, true, "./images/creatures/undead/funkysquelette.gif", "./images/creatures/bones.gif", "./sons/gravel.wav");
					skel.setCooX(rx); skel.setCooY(ry);
					grille[rx][ry].add(skel);
				}
				
				if( rx != 54 && ry != 82 ) // pas d'arbre sur la ligne ni sur la colonne de l'escalier
				{
					// rd runs from 1 to 100, so a tree appears on 5 values in 100. Its image
					// number (int)(random*32+6) runs from 6 to 37.
					int rd = (int)(Math.random()*100+1);
					if( rd > 95 )
					{
						String ti="", tiC="";
						ti = "t"+(int)(Math.random()*32+6)+".gif";
						tiC = "tallTreeCasse.gif";
						
						grille[rx][ry].add( new Arbre(false, "mediumtree", "Un arbre", "A tree", true, "./images/vegetation/"+ti, "./images/vegetation/"+tiC) );
					}
				}
			}
		}
		
		// After the random pass, the room area (x 47 to 60, y 77 to 85) is scanned. Obstacles and
		// class-40 entities found there are removed before the room is built.
		for(int rx=47;rx<=60;rx++)
		{
			for(int ry=77;ry<=85;ry++)
			{
				if(!grille[rx][ry].isEmpty())
				{
					for(int i=0;i<grille[rx][ry].size();i++)
					{
						try{
							Entite objetBord = (Entite)(grille[rx][ry].get(i));
							if(objetBord.isObstacleId() || objetBord.isClassId(40))
							{
								grille[rx][ry].remove(objetBord);
								// After a removal the next element shifts down into index i.
								// Decrementing i tests that element on the next pass; without it,
								// the entry after each removed one would be skipped.
								i--;
							}
						}catch(NoSuchElementException exc) {}
					}
				}
			}
		}
		
		new ExtendedSol(groundsGrid, 47,77,12,7, "./images/surfaces/roomFloor31.gif", 2,true);
		new ExtendedWall(grille,"standardwall","Un mur","A wall", 47,77,12,"h","./images/walls/w9.gif");
		new ExtendedWall(grille,"standardwall","Un mur","A wall", 47,78,6,"v","./images/walls/w9.gif");
		new ExtendedWall(grille,"standardwall","Un mur","A wall", 47,85,12,"h","./images/walls/w9.gif");
		new ExtendedWall(grille,"standardwall","Un mur","A wall", 59,78,6,"v","./images/walls/w9.gif");
		
		// foreuse de fenetre
		new Foreuse(grille, 101, 47, 83, 0, 0);
		// Foreuse is constructed on this cell before the window Gate is added, so its constructor
		// acts on the cell before the Gate is in it. The door at (47,81) follows the same order.
		grille[47][83].add(new Gate("Une fenetre","A window",false,30,false,false,"standardwindow",true,"./images/doors/roomWindow31.gif","./images/doors/roomWindow0.gif","./images/walls/w9.gif","./sons/door_open.wav","./sons/door_close.wav"));
		
		// foreuse de porte
		new Foreuse(grille, 101, 47, 81, 0, 0);
		grille[47][81].add(new Gate("Une porte","A door",false,75,false,false,"standarddoor",true,"./images/doors/door31.gif","./images/doors/openDoor31.gif","./images/walls/w9.gif","./sons/door_open.wav","./sons/door_close.wav"));
		
		// An inner wall starting at x 52 splits the room and gets its own door at (52,80). The
		// trap at (51,80) sits next to that door.
		new ExtendedWall(grille,"standardwall","Un mur","A wall", 52,78,6,"v","./images/walls/w9.gif");
		
		new Foreuse(grille, 101, 52, 80, 0, 0);
		grille[52][80].add(new Gate("Une porte","A door",false,60,false,false,"standarddoor",true,"./images/doors/door31.gif","./images/doors/openDoor31.gif","./images/walls/w9.gif","./sons/door_open.wav","./sons/door_close.wav"));
		
		// Piege
		grille[51][80].add(new Piege(monde, false, 4, 500, true, 150, false, "explosivetrap", "mine", "exploding trap", false,"./images/pieges/piegeskull.gif" , "./sons/explosion.wav"));
		
		// coffre objet
		Contenant coffre1 = new Contenant(monde, false, true, false, 50, false, false, "coffrestandard", "Un coffre", "A chest", true, "./images/contenant/coffrestandardferme.gif", "./images/contenant/coffrestandardouvert.gif", "./sons/door_open.wav", "./sons/door_close.wav");
		// The chest is placed first; its contents are built below and handed to it through
		// setContenu.
		grille[58][80].add(coffre1);
		Vector contenuCoffre1 = new Vector();
		
		Arme pwflail = new Arme(false, "flail", "Fleau", "Flail", 20, true, "./images/weapons/goldenflail.gif");
		Armure pwarmor = new Armure(false, "mail", "Maille", "Mail", 20, true, "./images/armors/goldenmail.gif");
		// setTrueNames gives each item a second pair of names in addition to the pair passed to
		// its constructor.
		pwflail.setTrueNames("Fleau de puissance +20", "The Power Flail +20"); pwarmor.setTrueNames("Maille de haute magie +20", "The High Magic Mail +20");
		contenuCoffre1.add(pwflail);
		contenuCoffre1.add(pwarmor);
		
		coffre1.setContenu(contenuCoffre1);
		
		// ecallier vers le bas
		grille[54][82].add(new Escalier(false, "standardstairDOWN", "Un escalier vers le bas", "down stair", true, "./images/escaliers/escalierdown.gif"));
		
		// AVERTISEMENT
		grille[46][80].add(new Ecrit(false, "standardscroll", "Une lettre", "A writ", true, "./images/ecrits/scroll.gif", "Vous entrez a vos risques et perils...", "You re warned, this is a perilous place..."));
		
		// BALROG
		DemonCategory bal = new DemonCategory(monde, false, "balrog", "Un Balrog", "A Balrog", true, true, "./images/creatures/demon/balrog.gif", "./images/creatures/corpse.gif", "./sons/balrog.wav");
		// The boss's coordinates match the cell it is added to, (54,79).
		bal.setCooX(54); bal.setCooY(79);
		Arme flail = new Arme(false, "flail", "Un fleau malefique", "A malevolent flail", 20, true, "./images/weapons/flail.gif");
		// The boss's flail is marked cursed before it is added to the boss's equipment and
		// equipped.
		flail.setTrueNames("Fleau malefique +20", "Malevolent Flail +20"); flail.setCursed(true);
		bal.getEquipementVect().add(flail);
		bal.setArmeEquipe(flail);
		grille[54][79].add(bal);
		
		// Records the down stair placed at (54,82) under this level's key. The value follows the
		// x<col>y<row> pattern plus sD for a down stair, as the other insertLocalCoords calls in
		// this file do.
		pmg.insertLocalCoords("x0y-2z0", "x54y82sD");
	}
	/**
	 * Generates the level keyed x0y0z-2. One VraiVide object goes into every interior cell, then a
	 * square area is worked with Foreuse and floored, and an orc and a ghost are placed. It
	 * records nothing in pmg.
	 */
	public static void generationX0Y0Zm2()
	{
		grille = new ArrayList[tailleGrille][tailleGrille];
		
		Ground gro = new Ground("./imagesGUI/special/tenebres.gif", 1, true);
		for(int x=0;x<monde.getTG();x++)
		{
			for(int y=0;y<monde.getTG();y++)
			{
				grille[x][y] = new ArrayList();
				groundsGrid[x][y]= gro;
			}
		}
		
		// A single VraiVide instance is added to every interior cell, so all those cells share the
		// same object.
		VraiVide vraivide = new VraiVide();
		for(int rx=10;rx<tailleGrille-10;rx++)
		{
			for(int ry=10;ry<tailleGrille-10;ry++)
			{
				grille[rx][ry].add(vraivide);
			}
		}
		
		// trou
		new Foreuse(grille, 11, 31, 21, 13, 13);
		
		// The floor uses the same four numbers, 31,21,13,13, as the Foreuse call before it.
		new ExtendedSol(groundsGrid, 31,21,13,13, "./images/surfaces/roomFloor31.gif", 2,true);
		
		GoblinoidCategory orc1 = new GoblinoidCategory(monde, false, "lesser orc", "Un petit orc", "A lesser orc", true, true, "./images/creatures/goblinoid/orc1.gif", "./images/creatures/corpse.gif", "./sons/monster_orcish_snarl.wav");
		// The orc's coordinates are set to match its cell (35,30) before it is added.
		orc1.setCooX(35); orc1.setCooY(30); grille[35][30].add(orc1);
		
		grille[30][30].add(new UndeadCategory(monde, false, "lesser ghost", "Un fantôme", "A ghost", true, true, "./images/creatures/undead/spectrevert.gif", "./images/creatures/bones.gif", "./sons/ghost.wav"));
	}
	/**
	 * Generates the level keyed x0y0z-1. It uses the same VraiVide fill, a set of Foreuse areas, a
	 * walled room with a floor, a block given to Remplisseur and two floored passages with a door.
	 * It adds a down stair, a magic dagger and a mummy, and records the stair in pmg.
	 */
	public static void generationX0Y0Zm1()
	{	
		grille = new ArrayList[tailleGrille][tailleGrille];
		
		Ground gro = new Ground("./imagesGUI/special/tenebres.gif", 1, true);
		for(int x=0;x<monde.getTG();x++)
		{
			for(int y=0;y<monde.getTG();y++)
			{
				grille[x][y] = new ArrayList();
				groundsGrid[x][y]= gro;
			}
		}
		
		VraiVide vraivide = new VraiVide();
		for(int rx=10;rx<tailleGrille-10;rx++)
		{
			for(int ry=10;ry<tailleGrille-10;ry++)
			{
				grille[rx][ry].add(vraivide);
			}
		}
		
		// Trous
		new Foreuse(grille, 11, 26, 32, 4, 0);
		// Every area is first worked with Foreuse and 11. Later, two of the same areas get Foreuse
		// with 101 before their floors are laid.
		new Foreuse(grille, 11, 21, 29, 4, 4);
		new Foreuse(grille, 11, 30, 20, 14, 0);
		new Foreuse(grille, 11, 30, 20, 0, 14);
		new Foreuse(grille, 11, 45, 20, 0, 14);
		new Foreuse(grille, 11, 30, 35, 15, 0);
		new Foreuse(grille, 11, 31, 21, 13, 13);
		new Foreuse(grille, 11, 16, 26, 13, 10);
		new Foreuse(grille, 11, 26, 32, 4, 0);
		new Foreuse(grille, 11, 21, 29, 4, 4);
		
		// The walls are built after the Foreuse pass, over the areas it has just worked.
		new ExtendedWall(grille,"indestructiblewall","Mur incassable","Unbreakable wall", 30,20,14,"h","./images/walls/roomWall11.gif");
		new ExtendedWall(grille,"indestructiblewall","Mur incassable","Unbreakable wall", 30,20,14,"v","./images/walls/roomWall11.gif");
		new ExtendedWall(grille,"indestructiblewall","Mur incassable","Unbreakable wall", 45,20,14,"v","./images/walls/roomWall11.gif");
		new ExtendedWall(grille,"indestructiblewall","Mur incassable","Unbreakable wall", 30,35,15,"h","./images/walls/roomWall11.gif");
		new ExtendedSol(groundsGrid, 31,21,13,13, "./images/surfaces/roomFloor31.gif", 2,true);
		// Remplisseur receives the indestructible wall names and the same four numbers,
		// 16,26,13,10, as one of the Foreuse calls above.
		new Remplisseur(grille, groundsGrid,"indestructiblewall","Mur incassable","Unbreakable wall", "Wall",  16,26,13,10, "./images/walls/roomWall11.gif", 0, true);
		// creation creusoirs
		new Foreuse(grille, 101, 26, 32, 4, 0);
		new Foreuse(grille, 101, 21, 29, 4, 4);
		new ExtendedSol(groundsGrid, 26,32,4,0, "./images/surfaces/roomFloor31.gif", 2, true);
		new ExtendedSol(groundsGrid, 21,29,4,4, "./images/surfaces/roomFloor31.gif", 2,true);
		// The door sits at (26,32), the first cell of the passage worked just above.
		grille[26][32].add(new Gate("Une porte","A door",false,50,false,false,"standarddoor",true,"./images/doors/door0.gif","./images/doors/openDoor0.gif","./images/walls/roomWall33.gif","./sons/door_open.wav","./sons/door_close.wav"));
		// This down stair at (33,23) is the cell recorded in pmg at the end of this method.
		grille[33][23].add(new Escalier(false, "standardstairDOWN", "Un escalier vers le bas", "Down stair", true, "./images/escaliers/escalierdown.gif"));
		grille[36][22].add(new Arme(false, "dagger", "Une dague magique", "A magic dagger", 5, true, "./images/weapons/tinydagger.gif"));
		UndeadCategory mum = new UndeadCategory(monde, false, "mummy", "Une momie", "A mummy", true, true, "./images/creatures/undead/mummy.gif", "./images/creatures/bones.gif", "./sons/mummy.wav");
		mum.setCooX(24); mum.setCooY(32); grille[24][32].add(mum);
		
		// x33y23sD names the stair at (33,23). Level x0y0z0 records x33y23sU for its up stair at
		// the same cell.
		pmg.insertLocalCoords("x0y0z-1", "x33y23sD");
	}
	/**
	 * Generates the main level keyed x0y0z0, the one chargementPremierTerrainPERSO loads. It lays
	 * random grass, start rooms, a pumpkin field, a walled block, a river with a dam and bridge,
	 * random trees, doors with levers, chests, traps and test pens with magic items. Creatures get
	 * guarding and friendship links, and a large fenced yard is added. At the end, nettoyageEAU
	 * cleans the water cells and the three stairs are recorded in pmg.
	 */
	public static void generationX0Y0Z0()
	{
		grille = new ArrayList[tailleGrille][tailleGrille];
		
		Ground gro = new Ground("./imagesGUI/special/tenebres.gif", 1, true);
		for(int x=0;x<monde.getTG();x++)
		{
			for(int y=0;y<monde.getTG();y++)
			{
				grille[x][y] = new ArrayList();
				groundsGrid[x][y]= gro;
			}
		}

		Ground gh1 = new Ground("./images/surfaces/herbe.gif", 1, false);
		Ground gh2 = new Ground("./images/surfaces/herbesombre.gif", 1, false);
		Ground gh3 = new Ground("./images/surfaces/ground0.gif", 1, false);
		// All three grass grounds get the same ASCII color.
		gh1.setColAscii(new Color(143,188,143));
		gh2.setColAscii(new Color(143,188,143));
		gh3.setColAscii(new Color(143,188,143));
		// Same ground odds as generationX0Ym2Z0: 49, 25 and 26 in 100 for gh1, gh2 and gh3.
		for(int rx=10;rx<tailleGrille-10;rx++)
		{
			for(int ry=10;ry<tailleGrille-10;ry++)
			{
				double rndm = Math.random()*100+1;
				if(rndm<50)
				{
					groundsGrid[rx][ry] = gh1;
				}
				else if(rndm>=50 && rndm<75)
				{
					groundsGrid[rx][ry] = gh2;
				}
				else
				{
					groundsGrid[rx][ry] = gh3;
				}
			}
		}
			
		// Point de Départ
		new ExtendedSol(groundsGrid, 17,20,0,5, "./images/surfaces/floor23.gif", 2,true);
		new ExtendedSol(groundsGrid, 17,27, 11,9, "./images/surfaces/floor23.gif", 2,true); // pièce de départ
		new ExtendedSol(groundsGrid, 16,16, 4,2, "./images/surfaces/roomFloor12.gif", 2,true); // pièce de départ
		
		new ExtendedSol(groundsGrid, 28,37, 0,29, "./images/surfaces/f6.gif", 1,false); // route principale vers le village
		new ExtendedSol(groundsGrid, 32,47, 9,15, "./images/surfaces/champA1.gif", 1,false); // champ
		// potirons
		for(int rx=32;rx<41;rx++)
		{
			// The pumpkin loop covers x 32 to 40 and y 47 to 61, 9 columns by 15 rows, which are
			// the corner and the two counts passed to the field's ExtendedSol. A cell gets a
			// pumpkin on 5 values of nb in 100.
			for(int ry=47;ry<62;ry++)
			{
				int nb = (int)( Math.random()*100+1 );
				if( nb<= 5 )
				{
					grille[rx][ry].add(new Nourriture(false, "potiron", "potiron", "pumpkin", true, "./images/comestible/potiron.gif"));
				}
			}
		}

		new ExtendedSol(groundsGrid, 17,34, 8,0, "./images/surfaces/roomFloor23.gif", 2,true); // pièce du trésor
		
		// This Remplisseur call passes null for the three entity names and Sol as its kind, unlike
		// the wall and water calls, which pass names.
		new Remplisseur(grille, groundsGrid,null,null,null, "Sol", 31,22, 16,16, "./images/surfaces/floor33.gif", 2, true);
		
		new ExtendedWall(grille,"standardwall","Un mur","A wall", 19,26,10,"h","./images/walls/roomWall33.gif");
		new ExtendedWall(grille,"standardwall","Un mur","A wall", 29,27,10,"v","./images/walls/roomWall33.gif");
		new ExtendedWall(grille,"standardwall","Un mur","A wall", 16,27,10,"v","./images/walls/roomWall33.gif");
		new ExtendedWall(grille,"standardwall","Un mur","A wall", 17,37,10,"h","./images/walls/roomWall33.gif");
		new ExtendedWall(grille,"standardwall","Un mur","A wall", 21,15, 4,"v","./images/walls/roomWall33.gif");
		new ExtendedWall(grille,"standardwall","Un mur","A wall", 18,19,1,"h","./images/walls/roomWall33.gif");
		new ExtendedWall(grille,"standardwall","Un mur","A wall", 18,20,6,"v","./images/walls/roomWall33.gif");
		new ExtendedWall(grille,"standardwall","Un mur","A wall", 18,15,2,"h","./images/walls/roomWall33.gif");
		new ExtendedWall(grille,"standardwall","Un mur","A wall", 16,15,0,"h","./images/walls/roomWall33.gif");
		new ExtendedWall(grille,"standardwall","Un mur","A wall", 15,15,4,"v","./images/walls/roomWall33.gif");
		new ExtendedWall(grille,"standardwall","Un mur","A wall", 16,19,7,"v","./images/walls/wall21.gif");
		new ExtendedWall(grille,"standardwall","Un mur","A wall", 17,31,7,"h","./images/walls/wall21.gif");
		new ExtendedWall(grille,"standardwall","Un mur","A wall", 26,31,2,"h","./images/walls/wall21.gif");
		// The kitchen Foreuse calls below run after this fill, so they act on the block it has
		// produced.
		new Remplisseur(grille, groundsGrid,"standardwall","Un mur","A wall", "Wall", 30,20,17,19, "./images/walls/roomWall11.gif",0,true);
		
		// rivière
		new Remplisseur(grille, groundsGrid,"water","eau","water", "Water", 10,56,79,0, "./images/surfaces/water1.gif",0,false);
		// barrage
		new Remplisseur(grille, groundsGrid,"water","eau","water", "Water", 14,57,5,5, "./images/surfaces/water1.gif",0,false);
		// ponts
		grille[28][55].add(new Passage(false, "pontbois", "pont en bois", "wood bridge", true, "./images/passage/pontB3.gif", "./images/walls/rocks.gif"));
		// The bridge pieces are stacked down column 28 at y 55, 56 and 57, each with its own
		// image.
		grille[28][56].add(new Passage(false, "pontbois", "pont en bois", "wood bridge", true, "./images/passage/pontB2.gif", "./images/walls/rocks.gif"));
		grille[28][57].add(new Passage(false, "pontbois", "pont en bois", "wood bridge", true, "./images/passage/pontB1.gif", "./images/walls/rocks.gif"));
		
		// cuisine
		new Foreuse(grille, 101, 29, 29, 1, 0);
		new Foreuse(grille, 101, 29, 34, 1, 0);
		new Foreuse(grille, 101, 31, 29, 2, 0);
		new Foreuse(grille, 101, 31, 34, 2, 0);
		new Foreuse(grille, 101, 33, 23, 0, 9);
		new Foreuse(grille, 101, 33, 33, 0, 0); // table donjon
		new Foreuse(grille, 101, 34, 29, 2, 0);
		new Foreuse(grille, 101, 37, 24, 5, 9);
		new Foreuse(grille, 101, 39, 22, 0, 1); // table salle au trésor
		new Foreuse(grille, 101, 39, 34, 0, 0);
		new Foreuse(grille, 101, 38, 35, 2, 1);
		new Foreuse(grille, 101, 43, 30, 0, 0);
		new Foreuse(grille, 101, 44, 29, 2, 2);
		// Cells (29,29) and (29,34), worked above, each get a new floor Ground.
		groundsGrid[29][29] = new Ground("./images/surfaces/floor23.gif", 2, true);
		groundsGrid[29][34] = new Ground("./images/surfaces/floor23.gif", 2, true);
		
		// arbres
		grille[13][18].add(new Arbre(false, "mediumtree", "Un Chene", "An Oak", true, "./images/vegetation/t24.gif", "./images/vegetation/tallTreeCasse.gif"));
		grille[25][19].add(new Arbre(false, "mediumtree", "Un Chene", "An Oak", true, "./images/vegetation/t22.gif", "./images/vegetation/tallTreeCasse.gif"));
		grille[21][21].add(new Arbre(false, "mediumtree", "Un Chene", "An Oak", true, "./images/vegetation/t24.gif", "./images/vegetation/tallTreeCasse.gif"));
		grille[20][24].add(new Arbre(false, "mediumtree", "Un Chene", "An Oak", true, "./images/vegetation/t22.gif", "./images/vegetation/tallTreeCasse.gif"));
		
		// arbres aléatoires
		for(int rx=12;rx<=24;rx++)
		{
			// Random trees in x 12 to 24 and y 40 to 87: 5 chances in 100 per cell, with image
			// numbers from 6 to 37.
			for(int ry=40;ry<=87;ry++)
			{
				int rd = (int)(Math.random()*100+1);
				if( rd > 95 )
				{
					String ti="", tiC="";
					ti = "t"+(int)(Math.random()*32+6)+".gif";
					tiC = "tallTreeCasse.gif";
					
					grille[rx][ry].add( new Arbre(false, "mediumtree", "Un arbre", "A tree", true, "./images/vegetation/"+ti, "./images/vegetation/"+tiC) );
				}
			}
		}
		// vers le forgeron
		for(int rx=27;rx<=87;rx++)
		{
			for(int ry=64;ry<=87;ry++)
			{
				int rd = (int)(Math.random()*100+1);
				if( rd > 95 )
				{
					String ti="", tiC="";
					// Here the image number is (int)(random*39+6), which runs from 6 to 44, a
					// wider range than the first tree loop.
					ti = "t"+(int)(Math.random()*39+6)+".gif";
					tiC = "tallTreeCasse.gif";
					
					grille[rx][ry].add( new Arbre(false, "mediumtree", "Un arbre", "A tree", true, "./images/vegetation/"+ti, "./images/vegetation/"+tiC) );
				}
			}
		}
		// The third random tree area, x 48 to 87 and y 11 to 62, uses the same 5 in 100 odds and
		// the 6 to 44 image range.
		for(int rx=48;rx<=87;rx++)
		{
			for(int ry=11;ry<=62;ry++)
			{
				int rd = (int)(Math.random()*100+1);
				if( rd > 95 )
				{
					String ti="", tiC="";
					ti = "t"+(int)(Math.random()*39+6)+".gif";
					tiC = "tallTreeCasse.gif";
					
					grille[rx][ry].add( new Arbre(false, "mediumtree", "Un arbre", "A tree", true, "./images/vegetation/"+ti, "./images/vegetation/"+tiC) );
				}
			}
		}
		
		// Statues	
	     grille[26][41].add(new Escalier(false, "standardstairDOWN", "Un escalier vers le bas", "Down stair", true, "./images/escaliers/escalierdown.gif"));
	     grille[17][26].add(new Gate("Une porte","A door",false,50,false,false,"standarddoor",true,"./images/doors/door0.gif","./images/doors/openDoor0.gif","./images/walls/roomWall33.gif","./sons/door_open.wav","./sons/door_close.wav"));
	     grille[17][15].add(new Gate("Une porte","A door",false,50,false,false,"standarddoor",true,"./images/doors/door12.gif","./images/doors/openDoor12.gif","./images/walls/roomWall33.gif","./sons/door_open.wav","./sons/door_close.wav"));
	     grille[17][19].add(new Gate("Une porte","A door",false,50,false,false,"standarddoor",true,"./images/doors/door12.gif","./images/doors/openDoor12.gif","./images/walls/roomWall33.gif","./sons/door_open.wav","./sons/door_close.wav"));
	     grille[20][19].add(new Gate("Une fenetre","A window",false,20,false,false,"standardwindow",true,"./images/doors/roomWindow31.gif","./images/doors/roomWindow0.gif","./images/walls/roomWall33.gif","./sons/door_open.wav","./sons/door_close.wav"));
	     // The statue goes into (26,41), the same cell as the down stair placed just above, so
	     // that cell's list holds both.
	     grille[26][41].add(new Wall(false, "statue", "statue", "statue", true, "./images/deco/s3b.gif", "./images/walls/rocks.gif"));
	     grille[30][41].add(new Wall(false, "statue", "statue", "statue", true, "./images/deco/s3.gif", "./images/walls/rocks.gif"));
	     grille[34][41].add(new Wall(false, "colonne", "colonne", "column", true, "./images/special/pillar.gif", "./images/walls/rocks.gif"));
	     grille[38][41].add(new Wall(false, "colonne", "colonne", "column", true, "./images/special/pillar.gif", "./images/walls/rocks.gif"));
	     grille[42][41].add(new Wall(false, "colonne", "colonne", "column", true, "./images/special/pillar.gif", "./images/walls/rocks.gif"));
	     grille[46][41].add(new Wall(false, "colonne", "colonne", "column", true, "./images/special/pillar.gif", "./images/walls/rocks.gif"));
	     
	     // mobiliers
	     grille[20][47].add(new Contenant(monde, true, false, true, 0, true, false, "tonneau", "Tonneau", "Barrel", true, "./images/contenant/tonneau.gif", "./images/contenant/tonneauouvert.gif", "./sons/door_open.wav", "./sons/door_close.wav"));
	     grille[20][48].add(new Contenant(monde, true, false, true, 0, true, false, "lit", "Lit", "Bed", true, "./images/contenant/bed.gif", "./images/contenant/bedouvert.gif", "./sons/drop.wav", "./sons/drop.wav"));

	     // Enclos de test
	     new Foreuse(grille, 100, 15, 45, 13, 13);
	     // Test pen. The area is worked with Foreuse 100, then fence runs and four corner pieces
	     // (each with its own image) are added. A gate goes at (21,53), on the bottom row between
	     // the fence runs that start at x 17 and x 22.
	     new ExtendedWall(grille,"fence","Une barrière","A fence", 17,45,7,"h","./images/walls/fence/fence1.gif");
	     new ExtendedWall(grille,"fence","Une barrière","A fence", 17,53,3,"h","./images/walls/fence/fence1.gif");
	     new ExtendedWall(grille,"fence","Une barrière","A fence", 22,53,2,"h","./images/walls/fence/fence1.gif");
	     new ExtendedWall(grille,"fence","Une barrière","A fence", 16,46,6,"v","./images/walls/fence/fence6.gif");
	     new ExtendedWall(grille,"fence","Une barrière","A fence", 25,46,6,"v","./images/walls/fence/fence6.gif");
	     
	     grille[16][45].add(new Wall(false, "fence", "Une barrière", "A fence", true, "./images/walls/fence/fence2.gif", "./images/walls/rocks.gif"));
	     grille[25][45].add(new Wall(false, "fence", "Une barrière", "A fence", true, "./images/walls/fence/fence3.gif", "./images/walls/rocks.gif"));
	     grille[25][53].add(new Wall(false, "fence", "Une barrière", "A fence", true, "./images/walls/fence/fence8.gif", "./images/walls/rocks.gif"));
	     grille[16][53].add(new Wall(false, "fence", "Une barrière", "A fence", true, "./images/walls/fence/fence7.gif", "./images/walls/rocks.gif"));
	     grille[21][53].add(new Gate("Un portail","A gate",true,30,false,false,"grille",true,"./images/doors/portailferme2.gif","./images/doors/portailouvert2.gif","./images/walls/w9.gif","./sons/gateopen.wav","./sons/gateclose.wav"));
	     
	     // objets pièce magique
	     grille[18][46].add(new Boisson(false, "hallucinationpotion", "potion", "potion", true, "./images/comestible/potion6.gif"));
	     // Each EcritMagique carries its own Spell instance. The same spell id appears on several
	     // scrolls and books.
	     grille[18][47].add(new EcritMagique(false, "magicscroll", "Parchemin", "Magic scroll", true, "./images/ecritsmagiques/scroll1.gif", new Spell("firebolt", "Trait de feu", "Firebolt", "./sons/magic_spell_casting.wav", "./imagesGUI/sorts/fire2.gif")));
	     grille[18][48].add(new EcritMagique(false, "grimoire", "Grimoire", "Spellbook", true, "./images/ecritsmagiques/grim8.gif", new Spell("firebolt", "Trait de feu", "Firebolt", "./sons/magic_spell_casting.wav", "./imagesGUI/sorts/fire2.gif")));
	     grille[17][47].add(new EcritMagique(false, "grimoire", "Grimoire", "Spellbook", true, "./images/ecritsmagiques/grim15.gif", new Spell("summonpet", "Invocation d'animal", "Summon Pet", "./sons/magic_spell_casting.wav", "./imagesGUI/sorts/summonPet.gif")));
	     grille[17][48].add(new EcritMagique(false, "grimoire", "Grimoire", "Spellbook", true, "./images/ecritsmagiques/grim11.gif", new Spell("lifedetection", "Detection de vie", "Life Detection", "./sons/magic_spell_casting.wav", "./imagesGUI/sorts/detectlife.gif")));
	     grille[17][49].add(new EcritMagique(false, "grimoire", "Grimoire", "Spellbook", true, "./images/ecritsmagiques/grim8.gif", new Spell("fly", "Vol", "Fly", "./sons/magic_spell_casting.wav",  "./imagesGUI/sorts/fly.gif")));
	     grille[17][50].add(new EcritMagique(false, "grimoire", "Grimoire", "Spellbook", true, "./images/ecritsmagiques/grim8.gif", new Spell("removecurse", "Enlever malédiction", "Remove Curse", "./sons/magic_spell_casting.wav",  "./imagesGUI/sorts/removecurse.gif")));
	     grille[17][51].add(new EcritMagique(false, "magicscroll", "Parchemin", "Magic scroll", true, "./images/ecritsmagiques/scroll1.gif", new Spell("fly", "Vol", "Fly", "./sons/magic_spell_casting.wav",  "./imagesGUI/sorts/fly.gif")));
	     grille[18][51].add(new Bouclier(false, "targetshield", "Bouclier rond", "TargetShield", 0, true, "./images/boucliers/shield5.gif"));
	     grille[19][51].add(new Bouclier(false, "fullshield", "Grand Bouclier", "FullShield", 0, true, "./images/boucliers/shield1.gif"));
	     grille[20][54].add(new Ecrit(false, "pancarte", "Un ecriteau", "A sign", true, "./images/ecrits/grossepancarte.gif", "Enclos de test", "Test area"));
	     
	     // objets pièce test action magique
	     grille[21][49].add(new Activable(21,49,null,"+T0T+T0T-T2T37T31",true, 0, false, "teleporteurFixe", "Un teleporteur activable", "A usable teleporter", true, "./images/activable/teleporteuractivable.gif", "./images/activable/teleporteuractivable.gif", "./sons/detect.wav"));
	     grille[22][49].add(new EcritMagique(false, "magicscroll", "Parchemin", "Magic scroll", true, "./images/ecritsmagiques/scroll2.gif", new Spell("customteleport", "Teleportation Parametrable", "Custom Teleportation", "./sons/detect.wav",  "./imagesGUI/sorts/teleport1.gif")));
	     grille[22][50].add(new EcritMagique(false, "magicscroll", "Parchemin", "Magic scroll", true, "./images/ecritsmagiques/scroll2.gif", new Spell("customteleport", "Teleportation Parametrable", "Custom Teleportation", "./sons/detect.wav",  "./imagesGUI/sorts/teleport1.gif")));
	     grille[22][51].add(new EcritMagique(false, "magicscroll", "Parchemin", "Magic scroll", true, "./images/ecritsmagiques/scroll2.gif", new Spell("customteleport", "Teleportation Parametrable", "Custom Teleportation", "./sons/detect.wav",  "./imagesGUI/sorts/teleport1.gif")));
	     grille[22][52].add(new EcritMagique(false, "magicscroll", "Parchemin", "Magic scroll", true, "./images/ecritsmagiques/scroll2.gif", new Spell("customteleport", "Teleportation Parametrable", "Custom Teleportation", "./sons/detect.wav",  "./imagesGUI/sorts/teleport1.gif")));
	     grille[21][47].add(new EcritMagique(false, "magicscroll", "Parchemin", "Magic scroll", true, "./images/ecritsmagiques/scroll2.gif", new Spell("customteleport", "Teleportation Parametrable", "Custom Teleportation", "./sons/detect.wav",  "./imagesGUI/sorts/teleport1.gif")));
	     grille[21][48].add(new EcritMagique(false, "magicscroll", "Parchemin", "Magic scroll", true, "./images/ecritsmagiques/scroll2.gif", new Spell("invisibility", "Invisibilite", "Invisibility", "./sons/magic_spell_casting.wav", "./imagesGUI/sorts/1.gif")));
	     grille[23][49].add(new EcritMagique(false, "magicscroll", "Parchemin", "Magic scroll", true, "./images/ecritsmagiques/scroll1.gif", new Spell("passemuraille", "Passe-Muraille", "Ectoplasmic Consistency", "./sons/gulp.wav",  "./imagesGUI/sorts/4.gif")));
	     grille[23][50].add(new EcritMagique(false, "grimoire", "Grimoire", "Spellbook", true, "./images/ecritsmagiques/grim17.gif", new Spell("invisibility", "Invisibilite", "Invisibility", "./sons/magic_spell_casting.wav", "./imagesGUI/sorts/1.gif")));
	     grille[23][51].add(new EcritMagique(false, "grimoire", "Grimoire", "Spellbook", true, "./images/ecritsmagiques/grim12.gif", new Spell("customteleport", "Teleportation Parametrable", "Custom Teleportation", "./sons/detect.wav",  "./imagesGUI/sorts/teleport1.gif")));
	     grille[23][52].add(new EcritMagique(false, "grimoire", "Grimoire", "Spellbook", true, "./images/ecritsmagiques/grim15.gif", new Spell("passemuraille", "Passe-Muraille", "Ectoplasmic Consistency", "./sons/gulp.wav",  "./imagesGUI/sorts/4.gif")));
	     grille[24][46].add(new EcritMagique(false, "magicscroll", "Parchemin", "Magic scroll", true, "./images/ecritsmagiques/scroll2.gif", new Spell("nightvision", "Infravision", "Infravision", "./sons/magic_spell_casting.wav", "./imagesGUI/sorts/infravision.gif")));
	     grille[24][47].add(new EcritMagique(false, "grimoire", "Grimoire", "Spellbook", true, "./images/ecritsmagiques/grim15.gif", new Spell("nightvision", "Infravision", "Infravision", "./sons/magic_spell_casting.wav", "./imagesGUI/sorts/infravision.gif")));
	     grille[24][48].add(new EcritMagique(false, "magicscroll", "Parchemin", "Magic scroll", true, "./images/ecritsmagiques/scroll1.gif", new Spell("rayonx", "RayonX", "X-Ray", "./sons/magic_spell_casting.wav", "./imagesGUI/sorts/rayonX.gif")));
	     grille[24][49].add(new EcritMagique(false, "grimoire", "Grimoire", "Spellbook", true, "./images/ecritsmagiques/grim11.gif", new Spell("rayonx", "RayonX", "X-Ray", "./sons/magic_spell_casting.wav", "./imagesGUI/sorts/rayonX.gif")));
	     
	     // construction portes-leviers
	     Gate ga0 = new Gate("Une porte","A door", true, 75, false, false, "standarddoor", false, "./images/doors/door0.gif", "./images/doors/openDoor0.gif", "./images/walls/wall21.gif", "./sons/door_open.wav", "./sons/door_close.wav");
	     // ga0 reaches its lever at (26,30) only through the list passed to Activable. Passing a
	     // list lets one lever drive several gates, as the next lever does with three.
	     grille[25][31].add(ga0);
	     ArrayList entitesCibleListB = new ArrayList();
	     entitesCibleListB.add(ga0);
	     grille[26][30].add(new Activable(26,30,entitesCibleListB,null,true, 75, false, "levierPorte", "Un levier", "A lever", true, "./images/activable/levierON.gif", "./images/activable/levierOFF.gif", "./sons/get.wav"));
	     
	    
	     Gate ga = new Gate("Une porte","A door",true,75,false,false,"standarddoor",true,"./images/doors/door12.gif","./images/doors/openDoor12.gif","./images/walls/roomWall33.gif","./sons/door_open.wav","./sons/door_close.wav");
	     grille[28][37].add(ga);
	     // ga is unlocked right after it is placed. The door guard next to it guards it, keyed by
	     // the gate's id.
	     ga.setUnlocked(true);
	     Human_Category gardePorte = new Human_Category(monde, false, "garde", "Garde de la porte", "Door's guard", false, true, "./images/pjs/berzerker.gif", "./images/creatures/corpse.gif", "./sons/deathscream.wav");
	     grille[28][38].add(gardePorte);
	     // Every entry added to these maps in this file stores a single space as its value, keyed
	     // by an entity id.
	     gardePorte.getEntitesAGarderHM().put(ga.getId()," ");
	     Gate ga2 = new Gate("Une porte","A door",false,75,false,false,"standarddoor",true,"./images/doors/door33.gif","./images/doors/openDoor33.gif","./images/walls/roomWall33.gif","./sons/door_open.wav","./sons/door_close.wav");
	     grille[30][29].add(ga2);
	     Gate ga3 = new Gate("Une porte","A door",true,75,true,false,"standarddoor",true,"./images/doors/door33.gif","./images/doors/openDoor33.gif","./images/walls/roomWall33.gif","./sons/door_open.wav","./sons/door_close.wav");
	     grille[30][34].add(ga3);
	     ArrayList entitesCibleListA = new ArrayList();
	     entitesCibleListA.add(ga);
	     entitesCibleListA.add(ga2);
	     entitesCibleListA.add(ga3);
	     // One lever at (29,38) drives ga, ga2 and ga3.
	     grille[29][38].add(new Activable(29,38,entitesCibleListA,null,true, 75, false, "levierPorte", "Un levier", "A lever", true, "./images/activable/levierON.gif", "./images/activable/levierOFF.gif", "./sons/get.wav"));
	     
	     // construction portes-leviers
	     Gate ga4 = new Gate("Une porte","A door",false,500,false,false,"standarddoor",false,"./images/doors/door0.gif","./images/doors/openDoor0.gif","./images/walls/roomWall11.gif","./sons/door_open.wav","./sons/door_close.wav");
	     grille[39][23].add(ga4);
	     Gate ga5 = new Gate("Une porte","A door",false,500,false,false,"standarddoor",false,"./images/doors/door0.gif","./images/doors/openDoor0.gif","./images/walls/roomWall11.gif","./sons/door_open.wav","./sons/door_close.wav");
	     grille[39][34].add(ga5);
	     Gate ga6 = new Gate("Une porte","A door",true,500,false,false,"standarddoor",true,"./images/doors/door0.gif","./images/doors/openDoor0.gif","./images/walls/roomWall11.gif","./sons/door_open.wav","./sons/door_close.wav");
	     grille[36][29].add(ga6);
	     Gate ga7 = new Gate("Une porte","A door",false,500,false,false,"standarddoor",false,"./images/doors/door0.gif","./images/doors/openDoor0.gif","./images/walls/roomWall11.gif","./sons/door_open.wav","./sons/door_close.wav");
	     grille[43][30].add(ga7);
	     ArrayList entitesCibleListC = new ArrayList();
	     entitesCibleListC.add(ga4);
	     entitesCibleListC.add(ga5);
	     entitesCibleListC.add(ga6);
	     entitesCibleListC.add(ga7);
	     
	     // The lever at (40,29) drives the four gates ga4 to ga7.
	     grille[40][29].add(new Activable(40,29,entitesCibleListC,null,true, 75, false, "levierPorte", "Un levier", "A lever", true, "./images/activable/levierON.gif", "./images/activable/levierOFF.gif", "./sons/get.wav"));
	     
	     // teleporteur salle magique
	     grille[22][24].add(new Activable(22,24,null,"+T0T+T0T+T3T15T15",true, 0, false, "teleporteurFixe", "Un teleporteur activable", "A usable teleporter", true, "./images/activable/teleporteuractivable.gif", "./images/activable/teleporteuractivable.gif", "./sons/detect.wav"));
	     
	     // coffres objet
	     Contenant coffre1 = new Contenant(monde, false, true, false, 50, false, false, "coffrestandard", "Un coffre", "A chest", true, "./images/contenant/coffrestandardferme.gif", "./images/contenant/coffrestandardouvert.gif", "./sons/oldedoor_open.wav", "./sons/oldedoor_close.wav");
	     // Each chest is added to the grid before its contents are set. The second chest holds a
	     // trap among its items.
	     grille[17][35].add(coffre1);
	     Vector contenuCoffre1 = new Vector();
	     contenuCoffre1.add(new Nourriture(false, "mushroom", "champignon vert", "green mushroom", true, "./images/comestible/champivert.gif"));
	     contenuCoffre1.add(new Outil(false, "pioche", "Vieille pioche", "An old pick", 0, true, "./images/outils/pioche.gif"));
	     contenuCoffre1.add(new Arme(false, "flail", "Fleau", "A flail", 0, true, "./images/weapons/flail.gif"));
	     coffre1.setContenu(contenuCoffre1);
	     
	     Contenant coffre2 = new Contenant(monde, false, true, false, 50, false, false, "coffrestandard", "Un coffre etrange", "A strange chest", true, "./images/contenant/coffrestandardferme.gif", "./images/contenant/coffrestandardouvert.gif", "./sons/oldedoor_open.wav", "./sons/oldedoor_close.wav");
	     grille[17][33].add(coffre2);
	     Vector contenuCoffre2 = new Vector();
	     contenuCoffre2.add(new Piege(monde, false, 10, 500, true, 75, false, "explosivetrap", "Piege explosif", "Exploding trap", true, "./images/pieges/piegeskull.gif" , "./sons/explosion.wav"));
	     contenuCoffre2.add(new Boisson(false, "lesserhealingpotion", "potion rubis", "A red potion", true, "./images/comestible/potionrouge.gif"));
	     contenuCoffre2.add(new Nourriture(false, "ration", "ration", "ration", true, "./images/comestible/ration1.gif"));
	     coffre2.setContenu(contenuCoffre2);
	     
	     // The alchemy table is a Contenant filled with a trap and a row of potions, then placed
	     // at (20,16).
	     Contenant tableA = new Contenant(monde, false, false, true, 0, true, false, "alchemytable", "Table Alchimie", "Alchemy table", true, "./images/mobiliers/tableAlchimie.gif", "./images/mobiliers/tableAlchimie.gif", "./sons/door_open.wav", "./sons/door_close.wav");
	     Vector contenuTableA = new Vector();
	     
	     contenuTableA.add(new Piege(monde, false, 2, 500, true, 75, false, "explosivetrap", "Piege explosif", "Exploding trap", true, "./images/pieges/piegeskull.gif" , "./sons/explosion.wav"));
	     contenuTableA.add(new Boisson(false, "lesserhealingpotion", "potion rubis", "A red potion", true, "./images/comestible/potionrouge.gif"));
	     contenuTableA.add(new Boisson(false, "mediumhealingpotion", "potion rouge", "A red potion", true, "./images/comestible/potionrouge.gif"));
	     contenuTableA.add(new Boisson(false, "majorhealingpotion", "potion cerise", "A red potion", true, "./images/comestible/potionrouge.gif"));
	     contenuTableA.add(new Boisson(false, "lesserpoison", "potion jaunatre", "A yellow potion", true, "./images/comestible/potionjaune.gif"));
	     contenuTableA.add(new Boisson(false, "mediumpoison", "potion marecageuse", "A yellow potion", true, "./images/comestible/potionjaune.gif"));
	     contenuTableA.add(new Boisson(false, "majorpoison", "potion jaune sale", "A yellow potion", true, "./images/comestible/potionjaune.gif"));
	     contenuTableA.add(new Boisson(false, "speedpotion", "potion violette petillante", "A strange potion", true, "./images/comestible/potionviolette.gif"));
	     contenuTableA.add(new Boisson(false, "speedpotion", "potion violette petillante", "A strange potion", true, "./images/comestible/potionviolette.gif"));
	     contenuTableA.add(new Boisson(false, "slowpotion", "potion rose", "A pink potion", true, "./images/comestible/potionrose.gif"));
	     contenuTableA.add(new Boisson(false, "lessermanapotion", "potion bleue", "blue potion", true, "./images/comestible/potion5.gif"));
	     contenuTableA.add(new Boisson(false, "mediummanapotion", "potion bleue", "blue potion", true, "./images/comestible/potion5.gif"));
	     contenuTableA.add(new Boisson(false, "majormanapotion", "potion bleue", "blue potion", true, "./images/comestible/potion5.gif"));
	     tableA.setContenu(contenuTableA);
	     grille[20][16].add(tableA);
	     
	     // objets
	     grille[11][11].add(new Nourriture(false, "mushroom", "champignon vert", "green mushroom", true, "./images/comestible/champivert.gif"));
	     grille[20][25].add(new Nourriture(false, "mushroom", "champignon vert", "green mushroom", true, "./images/comestible/champivert.gif"));
	     grille[27][21].add(new Nourriture(false, "mushroom", "champignon vert", "green mushroom", true, "./images/comestible/champivert.gif"));
	     
	     Outil firstTorch = new Outil(false, "torche", "Une torche", "A torch", 0, true, "./images/outils/torche.gif");
	     // The first torch is lit before it is placed by the welcome sign at (27,57).
	     firstTorch.setAlume(true);
	     grille[29][57].add(firstTorch);
	     
	     // objets piégés
	     grille[17][34].add(new Piege(monde, false, 4, 900, true, 75, false, "explosivetrap", "Mine", "Mine", false,"./images/pieges/piegeskull.gif" , "./sons/explosion.wav"));
	     grille[18][33].add(new Piege(monde, false, 0, 5, true, 110, false, "teleporttrap", "Teleporteur", "Teleporter", false, "./images/pieges/piegeteleport.gif", "./sons/magic_teleport.wav"));
	     grille[19][34].add(new Piege(monde, false, 2, 50, true, 75, false, "explosivetrap", "Mine", "Mine", false,"./images/pieges/piegeskull.gif" , "./sons/explosion.wav"));
	     grille[21][34].add(new Piege(monde, false, 2, 50, true, 75, false, "explosivetrap", "Mine", "Mine", false,"./images/pieges/piegeskull.gif" , "./sons/explosion.wav"));
	     grille[23][36].add(new Piege(monde, false, 0, 75, true, 75, false, "piketrap", "Piege a pieux", "Impaling trap", false,"./images/pieges/piketrap.gif" , "./sons/hit_pierce.wav"));
	     grille[23][34].add(new Piege(monde, false, 2, 20, true, 75, false, "explosivetrap", "Mine", "Mine", false,"./images/pieges/piegeskull.gif" , "./sons/explosion.wav"));
	     grille[25][34].add(new Piege(monde, false, 6, 20, true, 50, false, "explosivetrap", "Mine", "Mine", false,"./images/pieges/piegeskull.gif" , "./sons/explosion.wav"));
	     
	     //PANCARTE DE la test zone pieges
	     grille[27][34].add(new Ecrit(false, "pancarte", "Un ecriteau", "A sign", true, "./images/ecrits/pancarte1.gif", "P.A.C", "Demolition test area"));
	     // il ne s'agit pas de pieges mais bon...
	     grille[12][12].add(new Piege(monde, false, 0, 300, true, 200, false, "teleporttrap", "Teleporteur", "Teleport trap", false, "./images/pieges/piegeteleport.gif", "./sons/teleport.wav")); // up left
	     // Four teleport traps sit near the corners of the interior: (12,12), (87,87), (12,87) and
	     // (87,12).
	     grille[87][87].add(new Piege(monde, false, 0, 300, true, 200, false, "teleporttrap", "Teleporteur", "Teleport trap", false, "./images/pieges/piegeteleport.gif", "./sons/teleport.wav")); // down right
	     grille[12][87].add(new Piege(monde, false, 0, 300, true, 200, false, "teleporttrap", "Teleporteur", "Teleport trap", false, "./images/pieges/piegeteleport.gif", "./sons/teleport.wav")); // down left
	     grille[87][12].add(new Piege(monde, false, 0, 300, true, 200, false, "teleporttrap", "Teleporteur", "Teleport trap", false, "./images/pieges/piegeteleport.gif", "./sons/teleport.wav")); // up right
	     
	     // escaliers
	     grille[33][23].add(new Escalier(false, "standardstairUP", "Un escalier vers le haut", "Up stair", true, "./images/escaliers/escalierup.gif"));
	     // The up stair at (33,23) and the down stair at (39,22) are recorded with sU and sD at
	     // the end of this method, together with the down stair at (26,41).
	     grille[39][22].add(new Escalier(false, "standardstairDOWN", "Un escalier vers le bas", "Down stair", true, "./images/escaliers/escalierdown.gif"));
	     
	     Arme armeMaudite = new Arme(false, "longsword", "Epee longue rouillee", "A longsword", 0, true, "./images/weapons/longSword.gif");
	     grille[24][36].add(armeMaudite);
	     Armure armureMaudite = new Armure(false, "softleather", "Armure de cuir", "Soft leather armor", 0, true, "./images/armors/leatherArmor.gif");
	     grille[25][36].add(armureMaudite);
	     
	     grille[20][30].add(new Outil(false, "pioche", "Vieille pioche", "A pick", 0, true, "./images/outils/pioche.gif"));
	     grille[21][30].add(new Outil(false, "pelle", "Une pelle", "A shovel", 0, true, "./images/outils/pelle.gif"));
	     grille[17][30].add(new Outil(false, "chandelier", "Un chandelier", "Candlestick", 0, true, "./images/outils/chandelier.gif"));
	     grille[17][29].add(new Outil(false, "torche", "Une torche", "A torch", 0, true, "./images/outils/torche.gif"));
	     grille[33][27].add(new Outil(false, "lanterne", "Une lanterne", "A lantern", 0, true, "./images/outils/lanterne.gif"));
	     grille[26][36].add(new Outil(false, "pickingtools", "Des outils de crochetage", "Picking tools", 0, true, "./images/outils/pickingtools.gif"));
	     // Two picking tool kits share cell (26,36); this one passes 4 where the other passes 0.
	     grille[26][36].add(new Outil(false, "pickingtools", "Outils de crochetage de qualite", "Expert Picking tools", 4, true, "./images/outils/pickingtoolsgolden.gif"));
	     grille[33][26].add(new Outil(false, "oilflask", "Flasque d huile", "Oil flask", 0, true, "./images/outils/oilflask.gif"));
	     grille[24][23].add(new Boisson(false, "fountain", "Fontaine", "Fountain", true, "./images/comestible/fountain.gif"));
	     
	     // CREATURES
	     UndeadCategory funkyskel1 = new UndeadCategory(monde, false, "lesser skeleton", "Un squelette", "A skeleton", false, true, "./images/creatures/undead/funkysquelette.gif", "./images/creatures/bones.gif", "./sons/gravel.wav");
	     // Each creature's coordinates are set to match the cell it is added to.
	     funkyskel1.setCooX(21); funkyskel1.setCooY(28);
	     grille[21][28].add(funkyskel1);
	     UndeadCategory skel = new UndeadCategory(monde, false, "lesser skeleton", "Un squelette", "A skeleton", false, true, "./images/creatures/undead/funkysquelette.gif", "./images/creatures/bones.gif", "./sons/gravel.wav");
	     skel.setCooX(21); skel.setCooY(29);
	     grille[21][29].add(skel);
	     
	     UndeadCategory ske = new UndeadCategory(monde, false, "lesser zombi", "Un zombi", "A zombi", true, true, "./images/creatures/undead/zombie.gif", "./images/creatures/corpse.gif", "./sons/zombi.wav");
	     ske.setCooX(22); ske.setCooY(29);
	     grille[22][29].add(ske);
	     UndeadCategory sk = new UndeadCategory(monde, false, "lesser zombi", "Un zombi", "A zombi", true, true, "./images/creatures/undead/zombie.gif", "./images/creatures/corpse.gif", "./sons/zombi2.wav");
	     sk.setCooX(23); sk.setCooY(29);
	     grille[23][29].add(sk);
	     
	     GoblinoidCategory orc1 = new GoblinoidCategory(monde, false, "lesser orc", "Un petit orc", "A lesser orc", true, true, "./images/creatures/goblinoid/orc1.gif", "./images/creatures/corpse.gif", "./sons/monster_orcish_snarl.wav");
	     orc1.setCooX(13); orc1.setCooY(20);
	     orc1.getEquipementVect().add(new Outil(false, "pickingtools", "Des outils de crochetage", "Picking tools", 0, true, "./images/outils/pickingtools.gif"));
	     grille[13][20].add(orc1);
	     
	     GoblinoidCategory orc2 = new GoblinoidCategory(monde, false, "lesser orc", "Un petit orc", "A lesser orc", true, true, "./images/creatures/goblinoid/orc1.gif", "./images/creatures/corpse.gif", "./sons/monster_orcish_snarl.wav");
	     orc2.setCooX(14); orc2.setCooY(20);
	     grille[14][20].add(orc2);
	     
	     UndeadCategory funkyskel2 = new UndeadCategory(monde, true, "lesser skeleton", "Un squelette", "A skeleton", true, true, "./images/creatures/undead/funkysquelette.gif", "./images/creatures/bones.gif", "./sons/gravel.wav");
	     funkyskel2.setCooX(19); funkyskel2.setCooY(28);
	     grille[19][28].add(funkyskel2);
	     
	     AnimalCategory w1 = new AnimalCategory(monde, false, "warg", "Un warg", "A warg", true, true, "./images/creatures/animal/warg.gif", "./images/creatures/corpse.gif", "./sons/wolf.wav");
	     w1.setCooX(39); w1.setCooY(35);
	     grille[39][35].add(w1);
	     
	     AnimalCategory w2 = new AnimalCategory(monde, false, "warg", "Un warg", "A warg", true, true, "./images/creatures/animal/warg.gif", "./images/creatures/corpse.gif", "./sons/wolf.wav");
	     w2.setCooX(44); w2.setCooY(30);
	     grille[44][30].add(w2);
	     
	     HumanoidCategory troll = new HumanoidCategory(monde, false, "troll", "Un troll", "A troll", true, true, "./images/creatures/humanoid/trollgreat.gif", "./images/creatures/corpse.gif", "./sons/demonlord.wav");
	     troll.setCooX(74); troll.setCooY(81);
	     grille[74][81].add(troll);
	    
	     // AJOUT ARBRE
	     grille[23][32].add( new Arbre(false, "mediumtree", "Un arbre", "A tree", true, "./images/vegetation/t22.gif", "./images/vegetation/arbremortCasse.gif"));
	     
	     // LOUP
	     AnimalCategory w4 = new AnimalCategory(monde, false, "wolf", "Un loup", "A wolf", false, true, "./images/creatures/animal/wolf.gif", "./images/creatures/corpse.gif", "./sons/wolf.wav");
	     w4.setCooX(55); w4.setCooY(45);
	     grille[55][45].add(w4);
	     
	     grille[26][50].add(new Wall(false, "boulder", "Un rocher", "A boulder", true, "./images/special/boulder.gif", "./images/walls/rocks.gif"));
	     grille[24][48].add(new Wall(false, "boulder", "Un rocher", "A boulder", true, "./images/special/boulder.gif", "./images/walls/rocks.gif"));
	     grille[24][44].add(new Wall(false, "boulder", "Un rocher", "A boulder", true, "./images/special/boulder.gif", "./images/walls/rocks.gif"));
	     
	     //PANCARTE
	     Ecrit panneau = new Ecrit(false, "pancarte", "Un ecriteau", "A sign", true, "./images/ecrits/grossepancarte.gif","Bienvenue dans CryptRL\nPrenez connaissance des raccourcis (shift ?)\nAu nord: une demeure abandonnee\nAu sud: le cimetière","Welcome to CryptRL\nPlease read the shortcuts (shift ?)\nNorth: a house\nSouth: the graveyard");
	     grille[27][57].add(panneau);
	     
	     // ENCLOS
	     new Foreuse(grille, 100, 64, 37, 13, 13);
	     new ExtendedWall(grille,"fence","Une barrière","A fence", 66,37,7,"h","./images/walls/fence/fence1.gif");
	     new ExtendedWall(grille,"fence","Une barrière","A fence", 66,45,3,"h","./images/walls/fence/fence1.gif");
	     new ExtendedWall(grille,"fence","Une barrière","A fence", 71,45,2,"h","./images/walls/fence/fence1.gif");
	     new ExtendedWall(grille,"fence","Une barrière","A fence", 65,38,6,"v","./images/walls/fence/fence6.gif");
	     new ExtendedWall(grille,"fence","Une barrière","A fence", 74,38,6,"v","./images/walls/fence/fence6.gif");
	     grille[65][37].add(new Wall(false, "fence", "Une barrière", "A fence", true, "./images/walls/fence/fence2.gif", "./images/walls/rocks.gif"));
	     grille[74][37].add(new Wall(false, "fence", "Une barrière", "A fence", true, "./images/walls/fence/fence3.gif", "./images/walls/rocks.gif"));
	     grille[74][45].add(new Wall(false, "fence", "Une barrière", "A fence", true, "./images/walls/fence/fence8.gif", "./images/walls/rocks.gif"));
	     grille[65][45].add(new Wall(false, "fence", "Une barrière", "A fence", true, "./images/walls/fence/fence7.gif", "./images/walls/rocks.gif"));
	     grille[70][45].add(new Gate("Un portail","A gate",true,30,false,false,"grille",true,"./images/doors/portailferme2.gif","./images/doors/portailouvert2.gif","./images/walls/w9.gif","./sons/gateopen.wav","./sons/gateclose.wav"));
	     // creature et animaux
	     Human_Category fermier = new Human_Category(monde, false, "fermier", "Un fermier", "A farmer", false, true, "./images/creatures/humans/farmer.gif", "./images/creatures/corpse.gif", "./sons/deathscream.wav");
	     // The farmer stands in the pen at (67,38). The loop below puts four sheep in the 2 by 2
	     // block at x 67 to 68, y 39 to 40.
	     fermier.setCooX(67); fermier.setCooY(38);
	     grille[67][38].add(fermier);
	     for(int x=67;x<=68;x++)
	     {
	    	 for(int y=39;y<=40;y++)
	    	 {
	    		 AnimalCategory mouton = new AnimalCategory(monde, false, "sheep", "Un mouton", "A sheep", false, true, "./images/creatures/animal/sheep.gif", "./images/creatures/corpse.gif", "./sons/sheep.wav");
	    		 mouton.setCooX(x); mouton.setCooY(y);
	    		 grille[x][y].add(mouton);
	    		 // Each sheep's id goes into both the farmer's possessions and his guarded
	    		 // entities, so all four sheep are both owned and guarded by him.
	    		 fermier.getPossessionsHM().put(mouton.getId(), " ");
	    		 fermier.getEntitesAGarderHM().put(mouton.getId(), " " );
	    	 }
	     }
	     
	     // GARDES
	     Human_Category garde = new Human_Category(monde, false, "garde", "Un garde", "A guard", false, true, "./images/creatures/humans/humanGuard.gif", "./images/creatures/corpse.gif", "./sons/deathscream.wav");
	     // The two guards and the trader stand on adjacent cells. Their maps are filled further
	     // down, once the chests exist, because the keys are the chests' ids.
	     garde.setCooX(36); garde.setCooY(44);
	     grille[36][44].add(garde);
	     Human_Category garde2 = new Human_Category(monde, false, "garde", "Un garde", "A guard", false, true, "./images/creatures/humans/humanGuard.gif", "./images/creatures/corpse.gif", "./sons/deathscream.wav");
	     garde2.setCooX(37); garde2.setCooY(44);
	     grille[37][44].add(garde2);
	     Human_Category marchand = new Human_Category(monde, false, "marchand", "Un marchand", "A trader", false, true, "./images/creatures/humans/trader.gif", "./images/creatures/corpse.gif", "./sons/deathscream.wav");
	     marchand.setCooX(37); marchand.setCooY(45);
	     grille[37][45].add(marchand);
	     // marchands et coffres
	     Contenant coffre5 = new Contenant(monde, false, true, true, 50, false, false, "coffrestandard", "Le coffre #1 du marchand", "The trader's chest #1", true, "./images/contenant/coffrestandardferme.gif", "./images/contenant/coffrestandardouvert.gif", "./sons/oldedoor_open.wav", "./sons/oldedoor_close.wav");
	     Gold gold2 = new Gold(false, "gold", "Or", "Gold", 0, true, "./images/special/gold.gif");
	     // The gold amounts, 100 and 200, are set before each Gold goes into its chest's contents.
	     gold2.setQuantiteOr(100); coffre5.getContenu().add(gold2);
	     grille[37][42].add(coffre5);
	     
	     Contenant coffre6 = new Contenant(monde, false, true, true, 50, false, false, "coffrestandard", "Le coffre #2 du marchand", "The trader's chest #2", true, "./images/contenant/coffrestandardferme.gif", "./images/contenant/coffrestandardouvert.gif", "./sons/oldedoor_open.wav", "./sons/oldedoor_close.wav");
	     Gold gold3 = new Gold(false, "gold", "Or", "Gold", 0, true, "./images/special/gold.gif");
	     gold3.setQuantiteOr(200); coffre6.getContenu().add(gold3);
	     grille[35][42].add(coffre6);
	     
	     Outil lanterneFermier = new Outil(false, "lanterne", "Une lanterne", "A lantern", 0, true, "./images/outils/lanterne.gif");
	     lanterneFermier.setAlume(true);
	     grille[33][46].add(lanterneFermier);
	     
	     // ENTITES A GARDER
	     garde.getEntitesAGarderHM().put(coffre6.getId(), " ");
	     // Both guards guard both trader chests and the trader himself. The trader guards his
	     // chests and lists the farmer as a friend, and the farmer lists him back.
	     garde2.getEntitesAGarderHM().put(coffre6.getId(), " ");
	     garde.getEntitesAGarderHM().put(coffre5.getId(), " ");
	     garde2.getEntitesAGarderHM().put(coffre5.getId(), " ");
	     garde.getEntitesAGarderHM().put(marchand.getId(), " ");
	     garde2.getEntitesAGarderHM().put(marchand.getId(), " ");
	     marchand.getAmisHM().put(fermier.getId()," ");
	     marchand.getEntitesAGarderHM().put(coffre5.getId(), " ");
	     marchand.getEntitesAGarderHM().put(coffre6.getId(), " ");
	     
	     // Both chests name the trader as the owner of their contents.
	     coffre5.setProprioContenantContenu(marchand);
	     coffre6.setProprioContenantContenu(marchand);
	     fermier.getAmisHM().put(marchand.getId()," ");
	     // The lit lantern at (33,46) is recorded as one of the farmer's possessions.
	     fermier.getPossessionsHM().put(lanterneFermier.getId()," ");
	     
	     grille[15][56].add(new AnimalCategory(monde, false, "piranha", "Un piranha", "A piranha", true, true, "./images/creatures/animal/piranha.gif", "./images/creatures/corpse.gif", "./sons/nage.wav"));
	     grille[16][56].add(new AnimalCategory(monde, false, "piranha", "Un piranha", "A piranha", true, true, "./images/creatures/animal/piranha.gif", "./images/creatures/corpse.gif", "./sons/nage.wav"));
	     grille[17][56].add(new AnimalCategory(monde, false, "piranha", "Un piranha", "A piranha", true, true, "./images/creatures/animal/piranha.gif", "./images/creatures/corpse.gif", "./sons/nage.wav"));
	     
	     // coffre3 goes into (16,58), and a boulder is then added to the same cell.
	     Contenant coffre3 = new Contenant(monde, true, true, true, 50, false, false, "coffrestandard", "Un coffre aléatoire de test", "A random test chest", true, "./images/contenant/coffrestandardferme.gif", "./images/contenant/coffrestandardouvert.gif", "./sons/oldedoor_open.wav", "./sons/oldedoor_close.wav");
	     grille[16][58].add(coffre3);
	     
	     grille[16][58].add(new Wall(false, "boulder", "Un rocher", "A boulder", true, "./images/special/boulder.gif", "./images/walls/rocks.gif"));
	     
	     // ENCLOS
	     new Foreuse(grille, 100, 20, 67, 23, 19);
	     // Large fenced yard. Its gate cell (28,67) is worked with Foreuse 101 before the gate
	     // goes in, and three shovels are stacked on one cell inside.
	     new ExtendedWall(grille,"fence","Une barrière","A fence", 23,67,17,"h","./images/walls/fence/fence1.gif");
	     new ExtendedWall(grille,"fence","Une barrière","A fence", 23,85,17,"h","./images/walls/fence/fence1.gif");
	     new ExtendedWall(grille,"fence","Une barrière","A fence", 22,68,16,"v","./images/walls/fence/fence6.gif");
	     new ExtendedWall(grille,"fence","Une barrière","A fence", 41,68,16,"v","./images/walls/fence/fence6.gif");
	     grille[22][67].add(new Wall(false, "fence", "Une barrière", "A fence", true, "./images/walls/fence/fence2.gif", "./images/walls/rocks.gif"));
	     grille[41][67].add(new Wall(false, "fence", "Une barrière", "A fence", true, "./images/walls/fence/fence3.gif", "./images/walls/rocks.gif"));
	     grille[41][85].add(new Wall(false, "fence", "Une barrière", "A fence", true, "./images/walls/fence/fence8.gif", "./images/walls/rocks.gif"));
	     grille[22][85].add(new Wall(false, "fence", "Une barrière", "A fence", true, "./images/walls/fence/fence7.gif", "./images/walls/rocks.gif"));
	     new Foreuse(grille, 101, 28, 67, 0, 0);
	     grille[28][67].add(new Gate("Un portail","A gate",true,30,false,false,"grille",true,"./images/doors/portailferme2.gif","./images/doors/portailouvert2.gif","./images/walls/w9.gif","./sons/gateopen.wav","./sons/gateclose.wav"));
	     // objets
	     grille[27][68].add(new Outil(false, "pelle", "Une pelle", "A shovel", 0, true, "./images/outils/pelle.gif"));
	     grille[27][68].add(new Outil(false, "pelle", "Une pelle", "A shovel", 0, true, "./images/outils/pelle.gif"));
	     grille[27][68].add(new Outil(false, "pelle", "Une pelle", "A shovel", 0, true, "./images/outils/pelle.gif"));

	     // Runs last, after every entity is placed. With 100 as the size it scans x and y from 10
	     // to 89.
	     nettoyageEAU(grille, 100);
	     
	     // Three stairs are recorded for this level: down at (26,41), up at (33,23) and down at
	     // (39,22).
	     pmg.insertLocalCoords("x0y0z0", "x26y41sD");
	     pmg.insertLocalCoords("x0y0z0", "x33y23sU");
	     pmg.insertLocalCoords("x0y0z0", "x39y22sD");
	}
	
	/**
	 * Removes unwanted entities from water cells in two passes. The first pass collects each
	 * interior cell holding a class-110 entity. The second pass removes, from those cells only,
	 * obstacles, class-100 entities, creatures that are not aquatic and class-120 entities that
	 * are not lockable. A cell with two class-110 entities is collected twice; the second visit
	 * removes nothing, because the survivors fail the same test.
	 */
	public static void nettoyageEAU(ArrayList[][] grille, int tailleGrille)
	{
		// NETTOYAGE DES RIVIERES
		ArrayList coord_RIVIERES_NET = new ArrayList();
		// Scans from 10 to tailleGrille-11 on both axes; with 100, as generationX0Y0Z0 passes,
		// that is 10 to 89.
		for(int x=10;x<tailleGrille-10;x++)
		{
			for(int y=10;y<tailleGrille-10;y++)
			{
				if(!grille[x][y].isEmpty())
				{
					for(int i=0;i<grille[x][y].size();i++)
					{
						try{
							Entite riv = (Entite)(grille[x][y].get(i));
							// A cell is recorded once for each class-110 entity it holds.
							if(riv.isClassId(110))
							{
								coord_RIVIERES_NET.add(new Point(x,y));
							}
						}catch(NoSuchElementException exc) {}
					}
				}
			}
		}
		
		for(int k=0;k<coord_RIVIERES_NET.size();k++)
		{
			Point ptNet = (Point)coord_RIVIERES_NET.get(k);
			int xPt = (int)ptNet.getX(), yPt = (int)ptNet.getY();
			
			if(!grille[xPt][yPt].isEmpty())
			{
				for(int i=0;i<grille[xPt][yPt].size();i++)
				{
						try{
							Entite net = (Entite)(grille[xPt][yPt].get(i));
							// Removes any obstacle, any class-100 entity, any creature whose
							// getAquatique is false and any class-120 entity whose
							// getVerrouillable is false. i is decremented after a removal so the
							// element that slides into index i is still tested.
							if( net.isObstacleId() == true
							 || net.isClassId(100) == true
							 || (net.isCreatureId() == true && net.getAquatique() == false)
							 || (net.isClassId(120) == true && net.getVerrouillable() == false)
							) { grille[xPt][yPt].remove(net); i--; }
						}catch(NoSuchElementException exc) {}
				}
			}
		}
	}
}
