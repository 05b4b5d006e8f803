/*
 * Models a door, window or grille entity, with lock, open and broken state, materials, tiles and
 * sounds. The constructor derives a level from the lock complexity and gives each known model
 * string its material values and ascii look. The display methods getCharAscii and getTileStr read
 * the state flags, and the state setters keep visibility consistent with them. cloneGate copies
 * every field directly onto a freshly constructed instance, which gets its own id.
 */
package valroNo;

import java.awt.Color;

public class Gate extends Entite {


public void setColAscii(Color asc) { colAscii = asc; } public Color getColAscii() { return colAscii; }
private Color colAscii = new Color(0,0,0);
/**
 * The checks run in order and each one overrides the last, so broken beats open, which beats
 * hidden. A hidden open gate shows "-".
 */
public void setCharAscii(String asc) { charAscii = asc; } public String getCharAscii() { String c = charAscii;
                                                               if (getVisible()==false) { c = "#";   }
                                                               if (getOuvert()==true) { c = "-";  }
                                                               if (getCasse() == true) { c = "*"; }
                                                               return c; }
private String charAscii = "";

/**
 * The constructor never assigns this, so every gate starts with this broken tile unless
 * setTileStrCasse changes it.
 */
private String tileStrCasse = "./images/doors/rocks.gif";

Entite objet = new Entite();

private String nom = ""; private String modele = ""; private boolean ouvert = false; private boolean casse = false; private boolean transparent = false;
private boolean unlocked = false; private int complexiteSerrure = 0;

private boolean visible = true; private String tileStrFerme = ""; private String tileStrOuvert = ""; private String tileStrCache = ""; private String sonOuverture = "";
public void setSonOuverture(String s) { sonOuverture = s; } public String getSonOuverture() { return sonOuverture; }
private String sonFermeture = "";
public void setSonFermeture(String s) { sonFermeture = s; } public String getSonFermeture() { return sonFermeture; }


private int poids = 0; private int resistanceMat = 0; private int structureMat = 0;
private boolean verrouillable = true; private boolean fermable = true;
public boolean getFermable() { return fermable; }
private int niveau = 0;
private String nomE = ""; public String getNomE() { return nomE; }
private boolean petiteTaille = false;
public void setPetiteTaille(boolean p) { petiteTaille = p; }
public boolean getPetiteTaille() { return petiteTaille; }

/**
 * A new id comes from the constructor. The stored glyph is copied, not the "#", "-" or "*" that
 * getCharAscii shows for a hidden, open or broken source.
 */
public Gate cloneGate() {
// The door arguments only build the instance. Each field below is then assigned directly, which
// bypasses setOuvert, so a cloned open gate keeps the source's visible flag as it is.
Gate leClone = new Gate("Une porte", "A door", false, 75, false, false, "standarddoor", true,"./images/doors/door31.gif", "./images/doors/openDoor31.gif", "./images/walls/w9.gif", "./sons/door_open.wav", "./sons/door_close.wav");
leClone.fermable = fermable;
leClone.petiteTaille = petiteTaille;
leClone.verrouillable = verrouillable;
leClone.niveau = niveau;
leClone.nom = nom;
leClone.nomE = nomE;
leClone.modele = modele;
leClone.unlocked = unlocked;
leClone.complexiteSerrure = complexiteSerrure;
leClone.ouvert = ouvert;
leClone.casse = casse;
leClone.visible = visible;
leClone.tileStrFerme = tileStrFerme;
leClone.tileStrOuvert = tileStrOuvert;
leClone.tileStrCache = tileStrCache;
leClone.tileStrCasse = tileStrCasse;
leClone.sonOuverture = sonOuverture;
leClone.sonFermeture = sonFermeture;
leClone.structureMat = structureMat;
leClone.resistanceMat = resistanceMat;
leClone.poids = poids;
leClone.transparent = transparent;
// The charAscii field is passed rather than getCharAscii(), so the clone keeps its base glyph and
// still reports state glyphs from its own flags.
leClone.setColAscii(getColAscii()); leClone.setCharAscii(charAscii);
return leClone;
}



public Gate(String name, String nameE, boolean unlockedC, int complexiteSerrureC, boolean ouv, boolean brok, String modeleC, boolean visibleC,
String  tileFerme, String tileOuvert, String tileCache, String sndOuvert, String sndFerm) {

setClassId(140);

// Integer division happens before Math.round, and negative results are clamped to 0. Complexity 75
// gives 25/5 = 5, 52 gives 0, and 40 gives -2, which becomes 0.
niveau = Math.round((complexiteSerrureC - 50) / 5); if (niveau < 0) { niveau = 0; }
nom = name;	nomE = nameE; modele = modeleC; unlocked = unlockedC;
complexiteSerrure = complexiteSerrureC; ouvert = ouv; casse = brok; visible = visibleC; tileStrFerme = tileFerme; tileStrOuvert = tileOuvert;
tileStrCache = tileCache; sonOuverture = sndOuvert; sonFermeture = sndFerm;


// Each model is an exact string match. An unknown model keeps 0 resistance, 0 structure and 0
// weight, an empty glyph and the black colour from the field initialisers.
if (modele.compareTo("standarddoor") == 0) { resistanceMat = 200; structureMat = 200; poids = 100; setCharAscii("+"); setColAscii(Color.white); }
if (modele.compareTo("standardwindow") == 0) { resistanceMat = 100; structureMat = 100; poids = 50; transparent = true; setCharAscii("+"); setColAscii(Color.white); }
if (modele.compareTo("portefortification") == 0) { resistanceMat = 400; structureMat = 800; poids = 1000; transparent = false; setCharAscii("+"); setColAscii(new Color(139,69,19)); }
if (modele.compareTo("grille") == 0) { resistanceMat = 100; structureMat = 100; poids = 50; transparent = true; petiteTaille = true; setCharAscii("+"); setColAscii(Color.white); }




// These models use very large material values with the default black colour.
if (modele.compareTo("indestructibleddoor") == 0)
  { setResistanceMat(1000000000); setStructureMat(1000000000); poids = 100; setCharAscii("+"); setColAscii(Color.black); }
if (modele.compareTo("indestructiblewindow") == 0)
  { setResistanceMat(1000000000); setStructureMat(1000000000); poids = 50; transparent = true; setCharAscii("+"); setColAscii(Color.black); }
// A sealed window overrides the caller's unlocked and open arguments and cannot be closed. Its
// lock complexity is also raised far beyond the constructor argument, but niveau was already
// computed from that argument.
if (modele.compareTo("indestructible_sealedwindow") == 0)
  { setResistanceMat(1000000000); setStructureMat(1000000000); setComplexiteSerrure(1000000000); fermable = false; setUnlocked(false); setOuvert(false);
    poids = 50; transparent = true; setCharAscii("+"); setColAscii(Color.black); }
// Done last, after the class id is set.
this.setId(Serialiseur.get_new_ID(getClassId()));
}//end constructor Gate


public String getTileFerme() { return tileStrFerme; } public String getTileOuvert() { return tileStrOuvert; }
public void setTileFerme(String str) { tileStrFerme = str; } public void setTileOuvert(String str) { tileStrOuvert = str; }
public void setModele(String mod) { modele = mod; }
public void setNom(String n) { nom = n; } public void setNomE(String n) { nomE = n; }
public void setTileCache(String str) { tileStrCache = str; }
public boolean getTransparent() { return transparent; } public void setTransparent(boolean t) { transparent = t; }

public boolean getVerrouillable() { return verrouillable; }

public String getNom() { return nom; }

public int getComplexiteSerrure() { return complexiteSerrure; } public void setComplexiteSerrure(int cs) { complexiteSerrure = cs; }

public void setUnlocked(boolean dever) { unlocked = dever; } public boolean getUnlocked() { return unlocked; }

/**
 * Opening a gate always makes it visible. Closing it leaves visibility as it was.
 */
public void setOuvert(boolean ouv) { ouvert = ouv; if (ouvert == true) { setVisible(true); } }
public boolean getOuvert() { return ouvert; }

public void setCasse(Monde monde, boolean broken) {
// Breaking a gate forces it unlocked, open and visible by writing the fields directly. Passing
// false clears only the broken flag.
casse = broken; if (casse == true) { unlocked = true; ouvert = true; visible = true; } }
public boolean getCasse() { return casse; }

public int getResistanceMat() { return resistanceMat; } public void setResistanceMat(int res) { resistanceMat = res; }
public int getStructureMat() { return structureMat; } public void setStructureMat(int struct) { structureMat = struct; }

public String getModele() { return modele; }

public int getPoids() { return poids; } public void setPoids(int pds) { poids = pds; }
public boolean getVisible() { return visible; } public void setVisible(boolean visibility)
                                                         { visible = visibility; }

/**
 * The broken tile takes precedence over the open and closed tiles. The hidden tile (tileStrCache)
 * is never returned here.
 */
public String getTileStr() { if (getCasse() == true) { return getTileStrCasse(); }
                                  else { if (ouvert) { return tileStrOuvert; } else { return tileStrFerme; } }
                                }

public void setTileStrCasse(String st) { tileStrCasse = st; } public String getTileStrCasse() { return tileStrCasse; }

public String getTileCache() { return tileStrCache; }
public int getNiveau() { return niveau; }

/**
 * The sound follows the current state, so a gate that has just been closed plays the closing sound
 * and one that has just been opened plays the opening sound.
 */
public void bruit(Monde monde) {
if (ouvert == false) {
monde.sonDistant(this, 0.0f, getCooX(), getCooY(), sonFermeture, "bruit de fermeture", "something closing");
} else { monde.sonDistant(this, 0.0f, getCooX(), getCooY(), sonOuverture, "bruit d'ouverture", "something opening"); }
}//end bruit



}//end Gate
