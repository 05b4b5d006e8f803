/*
 * Fills the interior of an outdoor map, cells 10 up to tailleGrille-10 on each axis, with random
 * ground tiles, water, vegetation, items, creatures, a settlement and possibly a dungeon stair,
 * all inside the constructor. It first applies the gate loader to monde, then reads the natural
 * type, cultural type and coast orientation of the strategic map cell under the character, and
 * picks random types when there is none. Ground images go into monde.groundsGrid, while entities
 * go into cell lists of monde.grille or of the grille argument. Order matters: OrientationCote,
 * run only for natural type 5, clears cells that the vegetation pass filled, and the water cleanup
 * runs last.
 */
package valroNo;

import java.awt.Color;
import java.awt.Point;
import java.util.ArrayList;

/**
 * Holds no state between calls that the generation reads back; each instance generates exactly one
 * map when constructed.
 */
public class GenAleaExterieur {
	
	String strType = "";
	Entite objet = new Entite();
	/**
	 * Scratch image file names for the tree being built; each tree branch overwrites both before
	 * creating its Arbre.
	 */
	String ti = "";
	String tiC = "";
	
	/**
	 * Runs the whole generation in a fixed sequence: types and name, ground, type-wide water,
	 * rivers, vegetation, coastline, creatures, settlement, stairs, water cleanup.
	 */
	public GenAleaExterieur(Monde monde, Point oldInsertPt, int tailleGrille, boolean vertical, boolean sens, ArrayList[][] grille, Personnage perso, Boolean fromEditeurBOL){
		
		// Gates from the predefined data file are applied to monde before any terrain is laid.
		MapsGates pmg = new MapsGates("./predefinedMaps/PMG.dat");
		pmg.work(monde);
		
		// A value of 0 means no type is known yet; it triggers the random choice further down.
		int naturalType=0;
		int culturalType=0;
		int coastOrientation=0;
		
		if(fromEditeurBOL==false){
			
			// The strategic map is indexed 0 to 99 on each axis by adding 50 to the character's
			// terrain index. For example, index (-50, 12) reads ncss[0][62]. Outside this range
			// the types stay 0, so the random branch below renames the map.
			if(perso.indexTerrainX>=-50 && perso.indexTerrainY>=-50 && perso.indexTerrainX<50 && perso.indexTerrainY<50){
				
				naturalType = CryptRL.getStratMap().ncss[perso.indexTerrainX+50][perso.indexTerrainY+50].getNaturalType();
				culturalType = CryptRL.getStratMap().ncss[perso.indexTerrainX+50][perso.indexTerrainY+50].getCulturalType();
				coastOrientation =  CryptRL.getStratMap().ncss[perso.indexTerrainX+50][perso.indexTerrainY+50].getCoastOrientation();
				
				// A value of -1 marks a cell of a predefined map. The message is shown in French,
				// then English, and generation carries on. No ground or vegetation branch matches
				// -1, so those passes leave the grids untouched.
				if(naturalType==-1){
					monde.message("ERREUR Gen Alea sur carte prédéfinie ! ", false, "white");
					monde.message("ERROR Random Gen on a predefined map ! ", true, "white");
				}
				
				// Stored names are used only when both the French and English names are set.
				// Otherwise each name is built from the type label plus the coordinates, for
				// example "<label> 3 -7".
				if(CryptRL.getStratMap().ncss[perso.indexTerrainX+50][perso.indexTerrainY+50].mapName!=null && CryptRL.getStratMap().ncss[perso.indexTerrainX+50][perso.indexTerrainY+50].mapNameE!=null){
					monde.nomMap = CryptRL.getStratMap().ncss[perso.indexTerrainX+50][perso.indexTerrainY+50].mapName;
					monde.nomMapE = CryptRL.getStratMap().ncss[perso.indexTerrainX+50][perso.indexTerrainY+50].mapNameE;
				}
				else{
					monde.nomMap = TypesStratMap.getTypeMAPStr(naturalType,culturalType)+" "+perso.indexTerrainX+" "+perso.indexTerrainY;
					monde.nomMapE = TypesStratMap.getTypeMAPStrE(naturalType,culturalType)+" "+perso.indexTerrainX+" "+perso.indexTerrainY;
				}
				
			}
			else{
				monde.nomMap = "Terra Incognita: "+TypesStratMap.getTypeMAPStr(naturalType,culturalType)+" "+perso.indexTerrainX+" "+perso.indexTerrainY;
				monde.nomMapE = "Terra Incognita: "+TypesStratMap.getTypeMAPStrE(naturalType,culturalType)+" "+perso.indexTerrainX+" "+perso.indexTerrainY;
			}
			
		}
		
		// Reached from the editor, from outside the strategic map, or for a cell typed 0.
		// (int)(random*5)+1 gives 1 to 5, and 5 is remapped to 7. So random maps get natural types
		// 1, 2, 3, 4 or 7 at 1/5 each, never 5 or 6, and cultural types 0 to 4.
		if(naturalType==0){

			naturalType = (int)(Math.random()*5)+1;
			if(naturalType==5)naturalType=7;
			culturalType = (int)(Math.random()*5);
			monde.nomMap = "Terra Incognita: "+TypesStratMap.getTypeMAPStr(naturalType,culturalType)+" "+perso.indexTerrainX+" "+perso.indexTerrainY;
			monde.nomMapE = "Terra Incognita: "+TypesStratMap.getTypeMAPStrE(naturalType,culturalType)+" "+perso.indexTerrainX+" "+perso.indexTerrainY;
		
		}			
		
		// rndm lies in [1,101). Below 50 gives about 49% of cells the first tile, 50 to 75 gives
		// 25%, and the rest about 26%. Each cell stores a reference to one of the same three
		// Ground instances, so changing one instance changes every cell that uses it.
		if(naturalType==1){
			
			Ground gh1 = new Ground("./images/surfaces/herbe.gif", 1, false);
			Ground gh2 = new Ground("./images/surfaces/herbesombre.gif", 1, false);
			Ground gh3 = new Ground("./images/surfaces/ground0.gif", 1, false);
			gh1.setColAscii(new Color(143, 188, 143));
			gh2.setColAscii(new Color(143, 188, 143));
			gh3.setColAscii(new Color(143, 188, 143));
			
			for(int rx=10;rx<tailleGrille-10;rx++){
				for(int ry=10;ry<tailleGrille-10;ry++){				
					double rndm = Math.random()*100 + 1;
					if(rndm <50){monde.groundsGrid[rx][ry]=gh1;}
					else if(rndm >=50 && rndm<75){monde.groundsGrid[rx][ry]=gh2;}
					else{monde.groundsGrid[rx][ry]=gh3;}
				}
			}
		}

		
		// Type 2 uses the same ground set as type 1; the two differ only in the vegetation pass.
		if(naturalType==2){
			
			Ground gh1 = new Ground("./images/surfaces/herbe.gif", 1, false);
			Ground gh2 = new Ground("./images/surfaces/herbesombre.gif", 1, false);
			Ground gh3 = new Ground("./images/surfaces/ground0.gif", 1, false);
			gh1.setColAscii(new Color(143, 188, 143));
			gh2.setColAscii(new Color(143, 188, 143));
			gh3.setColAscii(new Color(143, 188, 143));
			
			for(int rx=10;rx<tailleGrille-10;rx++){
				for(int ry=10;ry<tailleGrille-10;ry++){				
					double rndm = Math.random()*100 + 1;
					if(rndm <50){monde.groundsGrid[rx][ry]=gh1;}
					else if(rndm >=50 && rndm<75){monde.groundsGrid[rx][ry]=gh2;}
					else{monde.groundsGrid[rx][ry]=gh3;}
				}
			}
		}
		
		if(naturalType==3){
			
			Ground gh1 = new Ground("./images/surfaces/snow1.gif", 1, false);
			Ground gh2 = new Ground("./images/surfaces/snow2.gif", 1, false);
			Ground gh3 = new Ground("./images/surfaces/snow3.gif", 1, false);
			gh1.setColAscii(Color.white);
			gh2.setColAscii(Color.white);
			gh3.setColAscii(Color.white);
			
			for(int rx=10;rx<tailleGrille-10;rx++){
				for(int ry=10;ry<tailleGrille-10;ry++){				
					double rndm = Math.random()*100 + 1;
					if(rndm <50){monde.groundsGrid[rx][ry]=gh1;}
					else if(rndm >=50 && rndm<75){monde.groundsGrid[rx][ry]=gh2;}
					else{monde.groundsGrid[rx][ry]=gh3;}
				}
			}
		}
		
		
		// Only desert type 4 sets pluieImpossible; type 5 below uses the same sand without it.
		if(naturalType==4){
			
			monde.pluieImpossible = true;
			
			Ground gh1 = new Ground("./images/surfaces/sableA1.gif", 1, false);
			Ground gh2 = new Ground("./images/surfaces/sableA2.gif", 1, false);
			Ground gh3 = new Ground("./images/surfaces/sableA3.gif", 1, false);
			gh1.setColAscii(new Color(189, 183, 107));
			gh2.setColAscii(new Color(189, 183, 107));
			gh3.setColAscii(new Color(189, 183, 107));
			
				
			for(int rx=10;rx<tailleGrille-10;rx++){
				for(int ry=10;ry<tailleGrille-10;ry++){				
					double rndm = Math.random()*100 + 1;
					if(rndm <50){monde.groundsGrid[rx][ry]=gh1;}
					else if(rndm >=50 && rndm<75){monde.groundsGrid[rx][ry]=gh2;}
					else{monde.groundsGrid[rx][ry]=gh3;}
				}
			}
		}
		
		if(naturalType==5){
			
			Ground gh1 = new Ground("./images/surfaces/sableA1.gif", 1, false);
			Ground gh2 = new Ground("./images/surfaces/sableA2.gif", 1, false);
			Ground gh3 = new Ground("./images/surfaces/sableA3.gif", 1, false);
			gh1.setColAscii(new Color(189, 183, 107));
			gh2.setColAscii(new Color(189, 183, 107));
			gh3.setColAscii(new Color(189, 183, 107));
			
			for(int rx=10;rx<tailleGrille-10;rx++){
				for(int ry=10;ry<tailleGrille-10;ry++){				
					double rndm = Math.random()*100 + 1;
					if(rndm <50){monde.groundsGrid[rx][ry]=gh1;}
					else if(rndm >=50 && rndm<75){monde.groundsGrid[rx][ry]=gh2;}
					else{monde.groundsGrid[rx][ry]=gh3;}
				}
			}
		}
		
		
		if(naturalType==6){
			
			Ground gh1 = new Ground("./images/surfaces/sableA1.gif", 1, false);
			Ground gh2 = new Ground("./images/surfaces/sableA2.gif", 1, false);
			Ground gh3 = new Ground("./images/surfaces/sableA3.gif", 1, false);
			gh1.setColAscii(new Color(189, 183, 107));
			gh2.setColAscii(new Color(189, 183, 107));
			gh3.setColAscii(new Color(189, 183, 107));
			
			// One Water instance is created here and added to every interior cell list of
			// monde.grille, on top of the sand.
			Water wat = new Water("water", "eau", "water", true,"./images/surfaces/sea.gif","./images/surfaces/sea.gif");
			wat.setColAscii(new Color(0, 0, 205));

			
			for(int rx=10;rx<tailleGrille-10;rx++){
				for(int ry=10;ry<tailleGrille-10;ry++){				
					double rndm = Math.random()*100 + 1;
					if(rndm <50){monde.groundsGrid[rx][ry]=gh1;}
					else if(rndm >=50 && rndm<75){monde.groundsGrid[rx][ry]=gh2;}
					else{monde.groundsGrid[rx][ry]=gh3;}
					
					monde.grille[rx][ry].add(wat);
					
				}
			}
		}
		

		if(naturalType==7){
			
			Ground gh1 = new Ground("./images/surfaces/herbe.gif", 1, false);
			Ground gh2 = new Ground("./images/surfaces/herbe2.gif", 1, false);
			Ground gh3 = new Ground("./images/surfaces/herbe3.gif", 1, false);
			gh1.setColAscii(new Color(46, 139, 87));
			gh2.setColAscii(new Color(46, 139, 87));
			gh3.setColAscii(new Color(46, 139, 87));
			
			
			Water wat = new Water("water", "eau", "water", true,"./images/surfaces/water1.gif","./images/surfaces/water1.gif");
			
			for(int rx=10;rx<tailleGrille-10;rx++){
				for(int ry=10;ry<tailleGrille-10;ry++){
					double rndm = Math.random()*100 + 1;
					if(rndm <50){monde.groundsGrid[rx][ry]=gh1;}
					else if(rndm >=50 && rndm<75){monde.groundsGrid[rx][ry]=gh2;}
					else{monde.groundsGrid[rx][ry]=gh3;}
					
					// (int)(random*100)+1 yields 1 to 100, so the test passes for 91 to 100, about
					// 10% of cells. The one shared wat instance is added each time.
					if(((int)(Math.random()*100))+1>90){
						monde.grille[rx][ry].add(wat);
					}
					
				}
			}
		}
		
		// Rivers are skipped for type 6, which is already covered in water. Each Riviere gets
		// monde and one stored point and is not kept, so whatever it does happens in its
		// constructor.
		if(naturalType!=6){
			//ajout de rivieres si elles ont été trouvées par la recherche d'eau
			for(int i=0;i<monde.coord_RIVIERES.size();i++){
				Point ptrv = (Point) monde.coord_RIVIERES.get(i);
				Riviere riv = new Riviere(monde, (int)ptrv.getX(),(int)ptrv.getY(), null, 0);
			}
		}
		
		// Vegetation tests follow one pattern: a value from 1 to 100 above 98 passes 2% of the
		// time. For type 1, 2% of cells get a tree t40 to t43; of the rest, 1% get a mushroom
		// champi1 to champi5.
		if(naturalType==1){
			
			for(int rx=10;rx<tailleGrille-10;rx++){
				for(int ry=10;ry<tailleGrille-10;ry++){
					if(((int)(Math.random()*100))+1>98){				
						tiC="tallTreeCasse.gif";
						ti="t"+(int)(Math.random()*4+40)+".gif";
						// The second image, tiC, is the broken-tree picture passed alongside the
						// standing one.
						grille[rx][ry].add(new Arbre(false, "mediumtree", "Un arbre","A tree",true,"./images/vegetation/"+ti,"./images/vegetation/"+tiC));
					}
					else{
						if(((int)(Math.random()*100))+1>99){
							String strChamp = "champi"+(int)((Math.random()*(5))+1)+".gif";
							grille[rx][ry].add(new Nourriture(false, "mushroom", "champignon","mushroom",true,"./images/comestible/"+strChamp));				
						}
					}		
				}
			}					
		}
		
		
		// The else-chain puts at most one object in a cell. The odds are 15% tree (t6 to t37);
		// else 1 in 2500 a statue, s2 or s2b at even odds; else 2% mushroom; else 1 in 200 apple;
		// else 1 in 200 pear.
		if(naturalType==2){
			
			for(int rx=10;rx<tailleGrille-10;rx++){
				for(int ry=10;ry<tailleGrille-10;ry++){
					if(((int)(Math.random()*100))+1>85){
						ti="t"+(int)(Math.random()*32+6)+".gif";
						tiC="tallTreeCasse.gif";
						grille[rx][ry].add(new Arbre(false, "mediumtree", "Un arbre","A tree",true,"./images/vegetation/"+ti,"./images/vegetation/"+tiC));
					}
					else{
						if(((int)(Math.random()*2500)+1)==1){
							ti="";
							if((int)(Math.random()*100 + 1) < 50){
								ti = "s2.gif";
							}else{
								ti = "s2b.gif";
							}
							grille[rx][ry].add(new Wall(false, "statue", "statue","statue", true, "./images/deco/"+ti, "./images/walls/rocks.gif"));
						}
						else{
							if(((int)(Math.random()*100)+1)>98){
								String strChamp = "champi"+(int)((Math.random()*(5))+1)+".gif";
								grille[rx][ry].add(new Nourriture(false, "mushroom", "champignon","mushroom",true,"./images/comestible/"+strChamp));				
							}
							else{
								if(((int)(Math.random()*200))+1>199){
									grille[rx][ry].add(new Nourriture(false, "pomme", "pomme","apple",true,"./images/comestible/pomme.gif"));				
								}
								else{
									if(((int)(Math.random()*200))+1>199){
										grille[rx][ry].add(new Nourriture(false, "poire", "poire","pear",true,"./images/comestible/poire.gif"));				
									}
								}
							}
						}
					}
				}
			}
		}
				
		
		// Snow type: 2% of cells get a tree t-1 or t0 drawn white in ASCII; of the rest, 1% get a
		// boulder.
		if(naturalType==3){
			for(int rx=10;rx<tailleGrille-10;rx++){
				for(int ry=10;ry<tailleGrille-10;ry++){
					if(((int)(Math.random()*100))+1>98){
						tiC="tallTreeCasse.gif";
						if(Math.random()*100>50)ti="t-1.gif";else ti="t0.gif";
						Arbre arb = new Arbre(false, "mediumtree", "Un arbre","A tree",true,"./images/vegetation/"+ti,"./images/vegetation/"+tiC);
						arb.setColAscii(Color.white);
						grille[rx][ry].add(arb);
					}else{
						if(((int)(Math.random()*100))+1>99){
							grille[rx][ry].add(new Wall(false,"boulder", "Un rocher", "A boulder", true, "./images/special/boulder.gif", "./images/walls/rocks.gif"));								
						}
					}
				}
			}
		}
		
		
		
		
		// Desert type: 1% of cells get a tree t37 or t38, since (int)(random*2+37) gives only
		// those two values.
		if(naturalType==4){
			
			for(int rx=10;rx<tailleGrille-10;rx++){
				for(int ry=10;ry<tailleGrille-10;ry++){
					if(((int)(Math.random()*100))+1>99){
						tiC="tallTreeCasse.gif";
						ti="t"+(int)(Math.random()*2+37)+".gif";
						Arbre arb = new Arbre(false, "mediumtree", "Un arbre","A tree",true,"./images/vegetation/"+ti,"./images/vegetation/"+tiC);
						arb.setColAscii(new Color(189, 183, 107));
						grille[rx][ry].add(arb);
					}
				}
			}
		}
		

		// Type 5: 1% of cells get a tree t3 to t8; the coastline pass below may then clear some of
		// them.
		if(naturalType==5){
			
			for(int rx=10;rx<tailleGrille-10;rx++){
				for(int ry=10;ry<tailleGrille-10;ry++){
					if(((int)(Math.random()*100))+1>99){
						tiC="tallTreeCasse.gif";
						ti="t"+(int)(Math.random()*6+3)+".gif";
						grille[rx][ry].add(new Arbre(false, "mediumtree", "Un arbre","A tree",true,"./images/vegetation/"+ti,"./images/vegetation/"+tiC));
					}
				}
			}
		}
		

		// Type 7, one object per cell at most: 5% tree t1 to t16; else 1% boulder; else 2%
		// mushroom; else 1 in 200 pumpkin.
		if(naturalType==7){
			
			for(int rx=10;rx<tailleGrille-10;rx++){
				for(int ry=10;ry<tailleGrille-10;ry++){
					if(((int)(Math.random()*100))+1>95){
						tiC="tallTreeCasse.gif";
						ti="t"+(int)(1+Math.random()*16)+".gif";
						Arbre arb = new Arbre(false, "mediumtree", "Un arbre","A tree",true,"./images/vegetation/"+ti,"./images/vegetation/"+tiC);
						grille[rx][ry].add(arb);
					}else{
						if(((int)(Math.random()*100))+1>99){
							grille[rx][ry].add(new Wall(false,"boulder", "Un rocher", "A boulder", true, "./images/special/boulder.gif", "./images/walls/rocks.gif"));								
						}else{
							if(((int)(Math.random()*100))+1>98){
								String strChamp = "champi"+(int)((Math.random()*(5))+1)+".gif";
								grille[rx][ry].add(new Nourriture(false, "mushroom", "champignon","mushroom",true,"./images/comestible/"+strChamp));				
							}else{
								if(((int)(Math.random()*200))+1>199){
									grille[rx][ry].add(new Nourriture(false, "potiron", "potiron","pumpkin",true,"./images/comestible/potiron.gif"));				
								}
							}
						}
					}
				}
			}						
		}
		
		// Runs after vegetation because OrientationCote clears every cell of grille it turns to
		// water, removing trees and boulders placed there.
		if(naturalType==5){
			OrientationCote(coastOrientation, grille, tailleGrille, monde);
		}
		

		// Each cell gets up to three draws, four for cultural type 3, each passing at 2 in 1500
		// (about 0.13%). The flag stops further draws after one success, so a cell gets at most
		// one creature. A null from Catalog leaves the flag false, so the next draw still runs.
		// The numeric codes are passed as they stand.
		if(culturalType==0 || culturalType==3){
			
			for(int rx=10;rx<tailleGrille-10;rx++){
				for(int ry=10;ry<tailleGrille-10;ry++){
					boolean uneCreaturePlacee=false;
					if(((int)(Math.random()*1500)+1)<=2){
						Creature cre = Catalog.geneONECreature_NoIPP(naturalType, monde, false, 151, true, monde.perso.getNiveau());
						if(cre!=null){grille[rx][ry].add(cre);uneCreaturePlacee=true;}
					}
					if(uneCreaturePlacee==false){
						if(((int)(Math.random()*1500)+1)<=2){
							Creature cre = Catalog.geneONECreature_NoIPP(naturalType, monde, false, 152, true, monde.perso.getNiveau());
							if(cre!=null){uneCreaturePlacee=true;grille[rx][ry].add(cre);}
						}
					}
					if(uneCreaturePlacee==false){
						if(((int)(Math.random()*1500)+1)<=2){
							Creature cre = Catalog.geneONECreature_NoIPP(naturalType, monde, false, 157, true, monde.perso.getNiveau());
							if(cre!=null){uneCreaturePlacee=true;grille[rx][ry].add(cre);}
						}
					}
					if(culturalType==3){
						if(uneCreaturePlacee==false){
							if(((int)(Math.random()*1500)+1)<=2){
								Creature cre = Catalog.geneONECreature_NoIPP(naturalType, monde, false, 159, true, monde.perso.getNiveau());
								if(cre!=null){uneCreaturePlacee=true;grille[rx][ry].add(cre);}
							}
						}
					}
				}
			}
			
		}
		

		
		// Wild snow maps get a surface cave about 20% of the time; random*100 above 80 covers
		// (80,100).
		if(culturalType==0 && naturalType==3){
			if(Math.random()*100 > 80){
				SurfaceCave grotSURF = new SurfaceCave(naturalType, monde);
			}
		}	
		
		// Exactly one settlement builder runs for cultural types 1 to 4 and none for 0. The
		// instances are not kept, so each builder's work happens in its constructor on monde.
		if(culturalType==1){
			Village village = new Village(naturalType, monde);
		}
		
		if(culturalType==2){
			City city = new City(naturalType, monde);
		}
		
		if(culturalType==3){
			Ruin ruine = new Ruin(naturalType, monde);		
		}
		
		if(culturalType==4){
			Fields champs = new Fields(naturalType, monde);		
		}
		
		
		// Each interior cell has a 1 in 6400 chance, and the flag caps the map at one stair. With
		// tailleGrille 100 there are 80×80 = 6400 cells, so the chance of at least one stair is
		// 1-(1-1/6400)^6400, about 63%; a map can end with no stair. Foreuse runs three times at
		// the chosen cell before the Escalier is added.
		if(vertical==false && culturalType==0){
			boolean escalierDown=false;
			for(int rx=10;rx<tailleGrille-10;rx++){
				for(int ry=10;ry<tailleGrille-10;ry++){
					if(escalierDown==false && ((int)(Math.random()*6400)+1)==1){
						new Foreuse(grille, 100, rx, ry, 0, 0);
						new Foreuse(grille, 101, rx, ry, 0, 0);
						new Foreuse(grille, 40, rx, ry, 0, 0);	
						grille[rx][ry].add(new Escalier(false, "standardstairDOWN", "Entree d un donjon","A Dungeon",true,"./images/escaliers/escalierdown.gif"));
						escalierDown=true;
					}
				}
			}
			
		}	
		
			
		//nettoyage des eaux qui flottent dans airs 	
		Nettoyeur.nettoyageEAU(monde);

		
		
		
	}
	
	
	/**
	 * Turns part of the interior into water and re-grasses a land band on the far side. The water
	 * step clears each cell list of grille first and adds one shared Water instance. The grass
	 * step only rewrites monde.groundsGrid. Orientations other than 1, 2, 3, 4, 6, 7, 8 and 9
	 * change nothing.
	 */
	public void OrientationCote(int coastOrientation, ArrayList[][] grille, int tailleGrille, Monde monde){

		//depuis une carte prédéfinie

		ArrayList<Point> zoneCoteHerbe = new ArrayList<Point>();
		Water wat = new Water("water", "eau", "water", true,"./images/surfaces/water1.gif","./images/surfaces/water1.gif");
		// taille is the exclusive upper bound of the interior and tailleDemi the midline. With
		// tailleGrille 100 they are 90 and 50.
		int taille = tailleGrille-10;
		int tailleDemi = tailleGrille/2;
		
		
		// The water edge moves one cell per row. With tailleGrille 100, row y=10 fills x 10 to 49,
		// row 11 fills 10 to 50, and from row 50 on the cap x<taille makes whole rows water.
		if(coastOrientation==1){//VERS NORD (CERCLE HAUT)
			int c=0;
			for(int y=10;y<taille;y++){
				for(int x=10;x<tailleDemi+c && x<taille;x++){
					grille[x][y].clear();
					grille[x][y].add(wat);
				}
				c++;
			}
		}
		
		// Fills every column from the midline row to the bottom of the interior.
		if(coastOrientation==2){//VERS EST (CERCLE DROIT)
			for(int x=10;x<taille;x++){
				for(int y=tailleDemi;y<taille;y++){
					grille[x][y].clear();
					grille[x][y].add(wat);
				}
			}
		}
		
		// The mirrored diagonal: row y=10 fills x 50 to 89, and each later row starts one column
		// further left. The clamp holds x at 10 once tailleDemi-c drops below 10.
		if(coastOrientation==3){//VERS EST ESU (CERCLE P DROIT)
			int c=0;
			for(int y=10;y<taille;y++){
				for(int x=tailleDemi-c;x<taille;x++){
					if(x<10)x=10;
					grille[x][y].clear();
					grille[x][y].add(wat);
				}
				c++;
			}
		}
		
		// Orientation 4 floods the half with x below the midline; orientation 6 floods the half
		// from the midline on.
		if(coastOrientation==4){//VERS OUEST (CERCLE GAUCHE)
			for(int x=10;x<tailleDemi;x++){
				for(int y=10;y<taille;y++){
					grille[x][y].clear();
					grille[x][y].add(wat);
				}
			}
		}	
		

		if(coastOrientation==6){//VERS OUEST ESU (D GAUCHE)
			for(int x=tailleDemi;x<taille;x++){
				for(int y=10;y<taille;y++){
					grille[x][y].clear();
					grille[x][y].add(wat);
				}
			}			
		}
		
		// Rows stay fully flooded until y reaches tailleDemi-1. After that, each row's water ends
		// one column further left.
		if(coastOrientation==7){//VERS NORD OUEST
			int c=0;
			for(int y=10;y<taille;y++){
				for(int x=10;x<taille-c;x++){
					grille[x][y].clear();
					grille[x][y].add(wat);
				}
				if(y >= tailleDemi-1)c++;
			}
		}
		
	
		if(coastOrientation==8){//VERS SUD (D BAS)
			for(int x=10;x<taille;x++){
				for(int y=10;y<tailleDemi;y++){
					grille[x][y].clear();
					grille[x][y].add(wat);
				}
			}
		}
	
		// Like orientation 7, but the water's left edge shifts right by one per row once y reaches
		// tailleDemi-1.
		if(coastOrientation==9){//VERS SUD OUEST
			int c=0;
			for(int y=10;y<taille;y++){
				for(int x=10+c;x<taille;x++){
					grille[x][y].clear();
					grille[x][y].add(wat);
				}
				if(y >= tailleDemi-1)c++;
			}
		}
		

		//l'herbe reconstruite sur la zone côtière
		if(coastOrientation==1){//VERS NORD (CERCLE HAUT)
			// Grass starts 10 columns past the water edge, leaving a band with the ground it
			// already had. With tailleGrille 100, row 10 has water up to x 49 and grass from x 60.
			int c=0;
			for(int y=10;y<tailleDemi;y++){
				for(int x=tailleDemi+c+10;x<taille;x++){
					zoneCoteHerbe.add(new Point(x,y));
				}
				c++;
			}
		}
		
		// Grass covers rows 10 to 39 with tailleGrille 100, while water starts at row 50.
		if(coastOrientation==2){//VERS EST (CERCLE DROIT)
			for(int x=10;x<taille;x++){
				for(int y=10;y<tailleDemi-10;y++){
					zoneCoteHerbe.add(new Point(x,y));
				}
			}
		}
		
		if(coastOrientation==3){//VERS EST ESU (CERCLE P DROIT)
			int c=0;
			for(int y=10;y<tailleDemi;y++){
				for(int x=10;x<tailleDemi-c-10;x++){
					zoneCoteHerbe.add(new Point(x,y));
				}
				c++;
			}
		}
		
		if(coastOrientation==4){//VERS OUEST (CERCLE GAUCHE)
			for(int x=tailleDemi+10;x<taille;x++){
				for(int y=10;y<taille;y++){
					zoneCoteHerbe.add(new Point(x,y));
				}
			}
		}	
		

		if(coastOrientation==6){//VERS OUEST ESU (D GAUCHE)
			for(int x=10;x<tailleDemi-10;x++){
				for(int y=10;y<taille;y++){
					zoneCoteHerbe.add(new Point(x,y));
				}
			}			
		}
		
		// x starts at taille-c+10, so rows add points only once c exceeds 10, which is past row
		// tailleDemi+10.
		if(coastOrientation==7){//VERS NORD OUEST
			int c=0;
			for(int y=tailleDemi;y<taille;y++){
				for(int x=taille-c+10;x<taille;x++){
					zoneCoteHerbe.add(new Point(x,y));
				}
				c++;
			}
		}
		
		if(coastOrientation==8){//VERS SUD (D BAS)
			for(int x=10;x<taille;x++){
				for(int y=tailleDemi+10;y<taille;y++){
					zoneCoteHerbe.add(new Point(x,y));
				}
			}
		}
	
		// x runs from 10 up to c exclusive, so rows add points only once c exceeds 10.
		if(coastOrientation==9){//VERS SUD OUEST
			int c=0;
			for(int y=tailleDemi;y<taille;y++){
				for(int x=10;x<c;x++){
					zoneCoteHerbe.add(new Point(x,y));
				}
				c++;
			}
		}
		
		// Grass only replaces ground images at the collected points; entities in grille at those
		// points stay.
		Ground gh1 = new Ground("./images/surfaces/herbe.gif", 1, false);
		Ground gh2 = new Ground("./images/surfaces/herbesombre.gif", 1, false);
		Ground gh3 = new Ground("./images/surfaces/ground0.gif", 1, false);
		gh1.setColAscii(new Color(143, 188, 143));
		gh2.setColAscii(new Color(143, 188, 143));
		gh3.setColAscii(new Color(143, 188, 143));
		
		for(int i=0;i<zoneCoteHerbe.size();i++){
			Point ptCote = zoneCoteHerbe.get(i);
			int rx = (int)ptCote.getX();
			int ry = (int)ptCote.getY();
			double rndm = Math.random()*100 + 1;
			if(rndm <50){monde.groundsGrid[rx][ry]=gh1;}
			else if(rndm >=50 && rndm<75){monde.groundsGrid[rx][ry]=gh2;}
			else{monde.groundsGrid[rx][ry]=gh3;}
		}
					
		
		
	}
	
	/**
	 * Empties the entity list of one cell of the given grid.
	 */
	public void supprimeTOUT(ArrayList[][] grille, int x, int y){
		grille[x][y].clear();
		
	}
	
	
	
	
	
 }
