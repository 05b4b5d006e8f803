/*
 * Translates a map tile's natural code and cultural code into text labels and default image paths.
 * Each method builds a fresh HashMap keyed by the decimal string of the code on every call and
 * looks the code up in it. No state is shared, so calls can come in any order. The label tables
 * cover natural codes -1 to 7 and cultural codes -1 to 4; a code with no entry comes back as null.
 */
package valroNo;

import java.util.ArrayList;
import java.util.HashMap;

public class TypesStratMap {

public TypesStratMap(){
}

/**
 * Returns a new list of the natural codes 1 to 7 on each call, leaving out -1 and 0. Because the
 * list is new each time, a caller that changes it affects only its own copy.
 */
public static ArrayList tousLesTypesNat(){
	ArrayList t=new ArrayList();
	t.add(Integer.valueOf(1));
	t.add(Integer.valueOf(2));
	t.add(Integer.valueOf(3));
	t.add(Integer.valueOf(4));
	t.add(Integer.valueOf(5));
	t.add(Integer.valueOf(6));
	t.add(Integer.valueOf(7));
	return t;
}

/**
 * Joins the French labels of the natural and cultural codes with a space, e.g. (2,3) gives "FORET
 * RUINE". A code missing from its table is concatenated as the text null, e.g. (9,1) gives "null
 * VILLAGE".
 */
public static String getTypeMAPStr(int naturalType,int culturalType){
	HashMap hsmNAT=new HashMap();
	hsmNAT.put("-1","PREDEFINI");
	hsmNAT.put("0","INCONNU");
	hsmNAT.put("1","PLAINE");
	hsmNAT.put("2","FORET");
	hsmNAT.put("3","MONTAGNE");
	hsmNAT.put("4","DESERT");
	hsmNAT.put("5","COTE");
	hsmNAT.put("6","MER");
	hsmNAT.put("7","MARAIS");
	
	HashMap hsmCULT=new HashMap();
	hsmCULT.put("-1","PREDEFINI");
	hsmCULT.put("0","SAUVAGE");
	hsmCULT.put("1","VILLAGE");
	hsmCULT.put("2","CITE");
	hsmCULT.put("3","RUINE");
	hsmCULT.put("4","CHAMPS");

	return (String)hsmNAT.get(new Integer(naturalType).toString())+" "+(String)hsmCULT.get(new Integer(culturalType).toString());
}

/**
 * English counterpart of getTypeMAPStr with the same keys, e.g. (3,0) gives "MOUNTAIN WILDERNESS"
 * and (6,4) gives "SEA FIELDS".
 */
public static String getTypeMAPStrE(int naturalType,int culturalType){
	HashMap hsmNATE=new HashMap();
	hsmNATE.put("-1","PREDEFINED");
	hsmNATE.put("0","UNKNOWN");
	hsmNATE.put("1","PLAIN");
	hsmNATE.put("2","FOREST");
	hsmNATE.put("3","MOUNTAIN");
	hsmNATE.put("4","DESERT");
	hsmNATE.put("5","COAST");
	hsmNATE.put("6","SEA");
	hsmNATE.put("7","SWAMP");
	
	HashMap hsmCULTE=new HashMap();
	hsmCULTE.put("-1","PREDEFINED");
	hsmCULTE.put("0","WILDERNESS");
	hsmCULTE.put("1","VILLAGE");
	hsmCULTE.put("2","CITY");
	hsmCULTE.put("3","RUIN");
	hsmCULTE.put("4","FIELDS");

	return (String)hsmNATE.get(new Integer(naturalType).toString())+" "+(String)hsmCULTE.get(new Integer(culturalType).toString());
}

/**
 * Maps a natural code to a wall image path. Code 0 still resolves to its entry after the console
 * message, while -1 or anything above 7 returns null. Codes 5 and 6 share one image, and code 2
 * returns a floor image.
 */
public static String getDefaultWallStr(int naturalType){
	HashMap hsm=new HashMap();
	hsm.put("0","./images/walls/roomWall11.gif");//inconnu
	if (naturalType==0) //PROBLEME... ON NE PEUT PAS ETRE 0
		System.out.println("Erreur: naturalType 0 dans TypesStratMap.getDefaultWallStr");
	hsm.put("1","./images/walls/roomWall23.gif");//plaine
	hsm.put("2","./images/surfaces/roomFloor0.gif");//foret
	hsm.put("3","./images/walls/roomWall33.gif");//montagne
	hsm.put("4","./images/walls/w14.gif");//desert
	hsm.put("5","./images/walls/roomWall21.gif");//cote
	hsm.put("6","./images/walls/roomWall21.gif");//mer
	hsm.put("7","./images/walls/w15.gif");//marais
	
	
	return (String)hsm.get(new Integer(naturalType).toString());
}

/**
 * Same lookup for the ground image. Codes 0, 2 and 7 share one image and codes 5 and 6 share
 * another; -1 or codes above 7 return null.
 */
public static String getDefaultGroundStr(int naturalType){
	HashMap hsm=new HashMap();
	hsm.put("0","./images/surfaces/roomFloor12.gif");//inconnu
	if (naturalType==0) //PROBLEME... ON NE PEUT PAS ETRE 0
		System.out.println("Erreur: naturalType 0 dans TypesStratMap.getDefaultGroundStr");

	hsm.put("1","./images/surfaces/roomFloor22.gif");//plaine
	hsm.put("2","./images/surfaces/roomFloor12.gif");//foret
	hsm.put("3","./images/surfaces/floor33.gif");//montagne
	hsm.put("4","./images/surfaces/f6.gif");//desert
	hsm.put("5","./images/surfaces/roomFloor11.gif");//cote
	hsm.put("6","./images/surfaces/roomFloor11.gif");//mer
	hsm.put("7","./images/surfaces/roomFloor12.gif");//swamp
	
	return (String)hsm.get(new Integer(naturalType).toString());
}

/**
 * Open-window image per natural code: 0 and 2 use win3Open, 6 and 7 use win1Open, and 1, 3, 4 and
 * 5 use win2Open.
 */
public static String getDefaultWindowOStr(int naturalType){
	HashMap hsm=new HashMap();
	hsm.put("0","./images/doors/windows/win3Open.gif");//inconnu
	
	if (naturalType==0) //PROBLEME... ON NE PEUT PAS ETRE 0
		System.out.println("Erreur: naturalType 0 dans TypesStratMap.getDefaultGroundStr");

	hsm.put("1","./images/doors/windows/win2Open.gif");//plaine
	hsm.put("2","./images/doors/windows/win3Open.gif");//foret
	hsm.put("3","./images/doors/windows/win2Open.gif");//montagne
	hsm.put("4","./images/doors/windows/win2Open.gif");//desert
	hsm.put("5","./images/doors/windows/win2Open.gif");//cote
	hsm.put("6","./images/doors/windows/win1Open.gif");//mer
	hsm.put("7","./images/doors/windows/win1Open.gif");//swamp
	
	return (String)hsm.get(new Integer(naturalType).toString());
}

/**
 * Closed-window counterpart of getDefaultWindowOStr, grouping the codes the same way, so a code's
 * open and closed images stay paired.
 */
public static String getDefaultWindowCStr(int naturalType){
	HashMap hsm=new HashMap();
	hsm.put("0","./images/doors/windows/win3_A.gif");//inconnu
	
	if (naturalType==0) //PROBLEME... ON NE PEUT PAS ETRE 0
		System.out.println("Erreur: naturalType 0 dans TypesStratMap.getDefaultGroundStr");

	hsm.put("1","./images/doors/windows/win2.gif");//plaine
	hsm.put("2","./images/doors/windows/win3_A.gif");//foret
	hsm.put("3","./images/doors/windows/win2.gif");//montagne
	hsm.put("4","./images/doors/windows/win2.gif");//desert
	hsm.put("5","./images/doors/windows/win2.gif");//cote
	hsm.put("6","./images/doors/windows/win1.gif");//mer
	hsm.put("7","./images/doors/windows/win1.gif");//swamp
	
	return (String)hsm.get(new Integer(naturalType).toString());
}

}
