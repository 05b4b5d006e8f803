/*
 * Shows one catalog of editor entities as a scrollable JList and hands the picked entity to the
 * EDMainPanel. initialisation stores the world and builds every catalog list through Catalog, plus
 * a few extra entries. listingCatalog turns one of those lists into row panels and keeps a
 * parallel list of description strings. On selection, valueChanged reads the row's index label to
 * look up both the entity and its description, makes it the editor's chosen entity and refreshes
 * the main panel's portraits.
 */
package valroNo;

import java.awt.FlowLayout;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class EDCatalogPanel extends JPanel implements ListSelectionListener
{
/**
 * transient keeps these catalog lists out of Java serialization of the panel; creationListe fills
 * them.
 */
transient ArrayList bestiaire = new ArrayList();
transient ArrayList piegesCatalogue = new ArrayList();
transient ArrayList contenantsCatalogue = new ArrayList();
transient ArrayList armesCatalogue = new ArrayList();
transient ArrayList armuresCatalogue = new ArrayList();
transient ArrayList boucliersCatalogue = new ArrayList();
transient ArrayList outilsCatalogue = new ArrayList();
transient ArrayList comestiblesCatalogue  = new ArrayList();
transient ArrayList ecritMagiqueCatalogue = new ArrayList();
transient ArrayList sortCatalogue = new ArrayList();
transient ArrayList activableCatalogue = new ArrayList();
transient ArrayList obstacleCatalogue = new ArrayList();
transient ArrayList escalierCatalogue = new ArrayList();
transient ArrayList gateCatalogue = new ArrayList();
transient ArrayList passageCatalogue = new ArrayList();
transient ArrayList waterCatalogue = new ArrayList();
transient ArrayList surfaceCatalogue = new ArrayList();
transient ArrayList vraiVideCatalogue = new ArrayList();
transient ArrayList ecritsCatalogue = new ArrayList();

/**
 * The list currently displayed; row i of the JList is index i here and in contenuListing, which
 * valueChanged relies on.
 */
ArrayList arrayACTUELLE = new ArrayList();
ArrayList contenuListing = new ArrayList();
private JScrollPane scroll;
private JList  listingJList = new JList();
private Vector listVect = new Vector();

EDMainPanel edm;
Monde monde;

public EDCatalogPanel(EDMainPanel edmp) {
edm = edmp;

listingJList.setCellRenderer(new CustomCellRenderer());
listingJList.addListSelectionListener(this);

// With a null layout the scroll pane needs explicit bounds, here 150 by 620 pixels at the panel's
// top-left corner.
setLayout(null);
scroll = new JScrollPane(listingJList);
scroll.setBounds(0, 0, 150, 620);
add(scroll);
}

/**
 * The catalogs are empty until this runs, so it must be called before any of them is passed to
 * listingCatalog.
 */
public void initialisation(Monde monde)
  {
  this.monde = monde;
  creationListe(this.monde);
  }

public void valueChanged(ListSelectionEvent e)
  {
  // Ignores intermediate events while the selection is still changing, and the null value seen
  // when the selection is cleared.
  if(!e.getValueIsAdjusting() && listingJList.getSelectedValue() != null)
     {
     JPanel jp = (JPanel)listingJList.getSelectedValue();
     // Component 1 of a row panel is the label holding the row index written by listingCatalog,
     // e.g. "3" for the fourth row; parsing it gives the index into contenuListing and
     // arrayACTUELLE.
     JLabel jl = (JLabel)jp.getComponent(1);
     int indiceList = Integer.parseInt(jl.getText());
     edm.updateSelectionJLabel((String)contenuListing.get(indiceList));

     // The entity must be set before miseAJourPortraits, which reads every tile path from it.
     edm.editeur.entiteChoisie = (Entite)arrayACTUELLE.get(indiceList);
     miseAJourPortraits();
     // Focus is returned to the main panel after each selection.
     edm.requestFocus();
     }
  }

public void miseAJourPortraits()
  {
  // Each of the eight tile paths is both shown in a portrait and stored in the matching imageTile
  // field of edm.
  edm.face.updatePortrait(edm.editeur.entiteChoisie.getTileStr());
  edm.imageTile = edm.editeur.entiteChoisie.getTileStr();

  edm.faceMort.updatePortrait(edm.editeur.entiteChoisie.getTileStrMort());
  edm.imageTileMort = edm.editeur.entiteChoisie.getTileStrMort();

  edm.faceCasse.updatePortrait(edm.editeur.entiteChoisie.getTileStrCasse());
  edm.imageTileCasse = edm.editeur.entiteChoisie.getTileStrCasse();

  edm.faceCache.updatePortrait(edm.editeur.entiteChoisie.getTileCache());
  edm.imageTileCache = edm.editeur.entiteChoisie.getTileCache();

  edm.faceOuvert.updatePortrait(edm.editeur.entiteChoisie.getTileOuvert());
  edm.imageTileOuvert = edm.editeur.entiteChoisie.getTileOuvert();

  edm.faceFerme.updatePortrait(edm.editeur.entiteChoisie.getTileFerme());
  edm.imageTileFerme = edm.editeur.entiteChoisie.getTileFerme();

  edm.faceOFF.updatePortrait(edm.editeur.entiteChoisie.getTileStrOFF());
  edm.imageTileOFF = edm.editeur.entiteChoisie.getTileStrOFF();

  edm.faceON.updatePortrait(edm.editeur.entiteChoisie.getTileStrON());
  edm.imageTileON = edm.editeur.entiteChoisie.getTileStrON();
  }

public void creationListe(Monde monde)
  {
  bestiaire = Catalog.creationBestiaire(monde);

  // These entries are appended after the Catalog result, so they come last in the creature list.
  bestiaire.add(new Human_Category(monde, false, "marchand", "Un marchand", "A trader", false, true, "./images/creatures/humans/trader.gif", "./images/creatures/corpse.gif", "./sons/deathscream.wav"));
  bestiaire.add(new Human_Category(monde, false, "fermier", "Un fermier", "A farmer", false, true, "./images/creatures/humans/farmer.gif", "./images/creatures/corpse.gif", "./sons/deathscream.wav"));
  bestiaire.add(new Human_Category(monde, false, "garde", "Un garde", "A guard", false, true, "./images/creatures/humans/humanGuard.gif", "./images/creatures/corpse.gif", "./sons/deathscream.wav"));


  piegesCatalogue = Catalog.creationPiegesCatalogue(monde);

  contenantsCatalogue = Catalog.creationContenantCatalogue(monde);
  contenantsCatalogue.add(new Contenant(monde, true, false, true, 0, true, false, "tradertable", "Une table de marchand", "A trader's table", true, "./images/mobiliers/table.gif", "./images/mobiliers/table.gif", "./sons/door_open.wav", "./sons/door_close.wav")); //marchand



  armesCatalogue = Catalog.creationArmesCatalogue();
  armuresCatalogue = Catalog.creationArmuresCatalogue();
  boucliersCatalogue = Catalog.creationBoucliersCatalogue();
  outilsCatalogue = Catalog.creationOutilCatalogue();
  comestiblesCatalogue = Catalog.creationComestibleCatalogue();
  ecritMagiqueCatalogue = Catalog.creationEcritMagiqueCatalogue();
  sortCatalogue = Catalog.creationSortCatalogue();
  activableCatalogue = Catalog.creationActivableCatalogue();
  obstacleCatalogue = Catalog.creationObstacleCatalogue();
  escalierCatalogue = Catalog.creationEscalierCatalogue();
  gateCatalogue = Catalog.creationGateCatalogue();
  passageCatalogue = Catalog.creationPassageCatalogue();
  waterCatalogue = Catalog.creationWaterCatalogue();
  surfaceCatalogue = Catalog.creationSurfaceCatalogue();
  vraiVideCatalogue = Catalog.creationVraiVideCatalogue();
  ecritsCatalogue = Catalog.creationEcritsCatalogue();

  // Gold is listed among the tools.
  outilsCatalogue.add(new Gold(false, "gold", "Or", "Gold", 0, true, "./images/special/gold.gif"));

  //creation console
  testListingConsole(bestiaire);
  testListingConsole(piegesCatalogue);
  testListingConsole(contenantsCatalogue);
  testListingConsole(armesCatalogue);
  testListingConsole(armuresCatalogue);
  testListingConsole(boucliersCatalogue);
  testListingConsole(outilsCatalogue);
  testListingConsole(comestiblesCatalogue);
  testListingConsole(ecritMagiqueCatalogue);
  testListingConsole(sortCatalogue);
  testListingConsole(activableCatalogue);
  testListingConsole(obstacleCatalogue);
  testListingConsole(escalierCatalogue);
  testListingConsole(gateCatalogue);
  testListingConsole(passageCatalogue);
  testListingConsole(waterCatalogue);
  testListingConsole(surfaceCatalogue);
  testListingConsole(vraiVideCatalogue);
  testListingConsole(ecritsCatalogue);
  }

public void testListingConsole(ArrayList al)
{
// Every element is cast to Entite, so any other type in a catalog throws ClassCastException here.
for (int i = 0; i < al.size(); i++) //tout le catalogue
   {
   Entite ent = (Entite)al.get(i);
   if(ent.getTrueName().compareTo("") != 0) //ecritures virtuelles ne sont pas des entities, on les exclut donc ast_spell/terr_spell
   {
   }
   }
}

public void listingCatalog(ArrayList ar) //methode pour lister en jlist une arraylist d'items
  {
  // Keeps a reference to the caller's list, not a copy, so selections index into that list as it
  // is when the selection happens.
  arrayACTUELLE = ar; //arraylist contenant les infos pour la selection
  contenuListing.clear();
  listVect.clear();
  listVect.trimToSize();
  for (int i = 0; i < ar.size(); i++) //tout le catalogue
     {
     //fabrication JPanel
     Entite objet = (Entite)ar.get(i);
     JPanel jp = new JPanel();

     // Class id 11 gets the editor's void icon instead of its own tile.
     if(objet.isClassId(11)) jp.add(new JLabel(new ImageIcon("./images/surfaces/EDvoid.gif")));
     else jp.add(new JLabel(new ImageIcon(objet.getTileStr())));

     // This index label is what valueChanged parses back, so it must stay the second component
     // added.
     jp.add(new JLabel(new Integer(i).toString()));
     String model = "";
     // Class 11 is labelled "VOID" and class 12 "GROUND"; other entities show their model, or
     // their species when the model is empty.
     if(objet.isClassId(11)) model = "VOID";
     else if(objet.isClassId(12)) model = "GROUND";
     else if(objet.getModele().compareTo("") != 0) model = objet.getModele();
     else model = objet.getEspece();
     // For example, any entity of class 12 is described as "CLASS: 12  MODEL: GROUND".
     contenuListing.add("CLASS: "+objet.getClassId()+"  MODEL: "+model);

     jp.add(new JLabel(model));
	 jp.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 2));
     listVect.addElement(jp);
     }
  // The JList is refilled from listVect in one call after all rows are built.
  listingJList.setListData(listVect);
  }

}
