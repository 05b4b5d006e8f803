package valroNo;

import java.util.ArrayList;

/**
 * Déclenche moulte réactions entre créatures, la plupart sont dues à la possession
 * d'une entitée désignée comme possédée (ex:barrière, lit et permet l'autre entité
 *  designée comme voleur (qui peut etre l'entité possédée si elle est portable).
 *
 * De manière générale, les fonctions de ce fichier s'appuie sur les HashMap de relations
 * pour lancer des messages sur l'écran après que le joueur ait sélectionné ou interagi avec une entité.
 */
public class CasusBelli {


    /**
 * Pour chaque créature vivante du monde, vérifie si elles possèdent cette entité
 * et renvoie une arrayList contenant toutes les créatures qui la possèdent
 *
 * @param monde Monde de jeu
 * @param objet Entite possible possédé par une ou plusieurs créatures
 * @return ArrayList contenant les possesseurs
 */
    public static ArrayList creaturesQuiPossedentCa(Monde monde,Entite objet){
        // Dead creatures and the object itself are skipped; an empty list means no living creature
        // owns it.
        ArrayList arrayPossesseurs=new ArrayList();
        for(int i=0;i<monde.creaturesActivesAR.size();i++){
            Creature cre=(Creature)monde.creaturesActivesAR.get(i);
            if(!cre.getMort()){
                if(cre!=objet && cre.getPossessionsHM().containsKey(objet.getId())){
                    arrayPossesseurs.add(cre);
                }
            }
        }
        return arrayPossesseurs;
    }

    /**
 * Provoque un message pour toutes les créatures qui possedaient l'entité
 *
 * @param monde Monde de jeu
 * @param laSelection Entité possédée par des créatures
 * @param coupable Entité responsable de l'interaction avec l'entité possédée
 * @param casse Boolean (casse ou pas ?)
 */
    public static void testPossession(Monde monde, Entite laSelection, Entite coupable,boolean casse){
        
        //Y'a t'il des créatures qui possèdent cette entité au monde ?
        ArrayList arCreatPossess=creaturesQuiPossedentCa(monde,laSelection);

        //variables
        boolean vu=false;
        String nomCreat="";
        String nomCreatE="";
        boolean persoVoitCreat=false;
        boolean creatEtaitEnnemiDePerso=false;
        boolean peutParler=false;

        //On test chaque possesseur possible de l'objet
        for(int i=0;i<arCreatPossess.size();i++){
            // The flags are declared outside the loop, so they are reset for each possessor;
            // otherwise one possessor's state would carry over into the next one's messages.
            persoVoitCreat=false;
            creatEtaitEnnemiDePerso=false;
            peutParler=false;
            vu=false;
            Creature creat=(Creature)arCreatPossess.get(i);

                
                // This is read before devientEnnemiDe below, so it reflects the relation before
                // this event, and messages only show when the creature was not already hostile. It
                // stays false whenever the culprit is not the player.
                if(coupable==monde.perso && creat.estUnEnnemi(monde.perso,false)==true){ creatEtaitEnnemiDePerso=true;}
                
                // Only possessors that saw the culprit turn hostile; the others do nothing here.
                if(creat.getObjetsVusParCreature().contains(coupable)){
                    creat.devientEnnemiDe(coupable,monde);
                    creat.setAuRepos(false);

                    vu=true;
                    nomCreatE=creat.getNomE();
                    nomCreat=creat.getNom();
                    if(monde.perso.entitesVuesAR.contains(creat)){persoVoitCreat=true;}
                    peutParler=creat.getPeutParler();
                    
                }

            // casse picks the wording: true for destruction, false for theft. Each message is sent
            // twice, the English text with true and the French text with false.
            if(vu==true&&casse==true){
                if(persoVoitCreat==true && creatEtaitEnnemiDePerso==false && peutParler==true){
                    monde.message(nomCreatE + " shouts to " + coupable.getNomE() + " : You destroy my property !! You will regret that !",true,"blue");
                    monde.message(nomCreat + " cri à l'adresse de " + coupable.getNom() + " : Vous détruisez ce qui m'appartient !! Vous allez le regretter !",false,"blue");
                }else if(persoVoitCreat==true && creatEtaitEnnemiDePerso==false && peutParler==false && coupable==monde.perso){
                    monde.message(nomCreatE + " is now hostile to you because you touch his property!",true,"blue");
                    monde.message(nomCreat + " vous est maintenant hostile car vous avez touché ce qu'il estime lui appartenir",false,"blue");
                }

            }

            if(vu==true&&casse==false){
                if(persoVoitCreat==true && creatEtaitEnnemiDePerso==false && peutParler==true){
                    monde.message(nomCreatE + " shouts to " + coupable.getNomE() +" : You stole my property !! You will regret that !",true,"blue");
                    monde.message(nomCreat + " cri "+ coupable.getNom() +" : Vous avez volé ce qui m'appartient !! Vous allez le regretter !",false,"blue");
                }else if(persoVoitCreat==true && creatEtaitEnnemiDePerso==false && peutParler==false && coupable==monde.perso){
                    monde.message(nomCreatE + " is now hostile to you because you stole his property !",true,"blue");
                    monde.message(nomCreat + " vous est maintenant hostile car vous avez pri ce qu'il estime lui appartenir",false,"blue");
                }

            }
            
        }
        // This runs even when no creature owns laSelection, so friends, kin and guards still
        // react.
        test_amitie_espece_garde(monde, laSelection, coupable);
   }


    /**
 * Parallele à testPossession, déclenche une réaction chez une créature si cette créature voit coupable tenter
 * de s'accaparer une entité ou de la détruire et a dans son amisHM ou entitesAGarderHM laSelection
 *
 * une autre réaction se déclenche aussi si 2 membres d'une même espèce se défrontent
 * @param monde Monde de jeu
 * @param laSelection Entité possédée par des créatures
 * @param coupable Entité responsable de l'interaction avec l'entité possédée
 */
    public static void test_amitie_espece_garde(Monde monde, Entite laSelection, Entite coupable) {

        
        //on cherche une créature qui voit le voleur (coupable) et qui a un ami (laSelection)
        //ou qui est de la meme espece que laSelection
        //ou qui garde laSelection.
        for (int i = 0; i < monde.creaturesActivesAR.size(); i++) {
            
            Creature cre = (Creature)monde.creaturesActivesAR.get(i);
            // The victim itself and dead creatures never react.
            if(cre.getMort() || cre==laSelection) {
                continue;
            }

            // The three cases are separate ifs, so one creature can match several of them. Each
            // case rechecks estUnEnnemi against the culprit, so a later case fires only if the
            // creature is not an enemy by then. Messages appear only when the player sees the
            // creature: blue for speech, red when the player is the culprit, green otherwise.
            boolean peutParler=false;
            peutParler=cre.getPeutParler();

                //cas 0: la victime (laSelection) était un ami de la créature . Le coupable devient un ennemi
                if(cre.getAmisHM().containsKey(laSelection.getId()) && cre.getObjetsVusParCreature().contains(coupable) && cre.estUnEnnemi(coupable,false)==false) {
                    cre.devientEnnemiDe(coupable, monde);
                    cre.setAuRepos(false);
                    if(peutParler && coupable==monde.perso && monde.perso.entitesVuesAR.contains(cre)){
                        monde.message(cre.getNomE() + " shouts :" + laSelection.getNomE() + " is my friend ! I will punish you !", true, "blue");
                        monde.message(cre.getNom() + " cri :" + laSelection.getNom() + " est mon ami ! Je vais te saigner comme un porc !", false, "blue");
                    }else if(peutParler && monde.perso.entitesVuesAR.contains(cre)){
                        monde.message(cre.getNomE() + " shouts to "+ coupable.getNomE() +" : " + laSelection.getNomE() + " is my friend ! I will punish you !", true, "blue");
                        monde.message(cre.getNom() + " cri à l'adresse de "+coupable.getNom()+" : " + laSelection.getNom() + " est mon ami ! Je vais te saigner comme un porc !", false, "blue");
                    }else if(!peutParler && coupable==monde.perso && monde.perso.entitesVuesAR.contains(cre)){
                        monde.message(cre.getNomE() + " is now hostile to you !", true, "red");
                        monde.message(cre.getNom() + " vous est maintenant hostile", false, "red");
                    }else if(!peutParler && monde.perso.entitesVuesAR.contains(cre)){
                        monde.message(cre.getNomE() + " is now hostile to "+coupable.getNomE(), true, "green");
                        monde.message(cre.getNom() + " est maintenant hostile envers "+coupable.getNom(), false, "green");
                    }
                }


                //cas 1: 2 membres de meme espece.
                if(cre.getEspece().compareTo(laSelection.getEspece())==0 && cre.getObjetsVusParCreature().contains(coupable) && cre.estUnEnnemi(coupable,false)==false && cre.getAmisHM().containsKey(coupable.getId())==false && cre.getPossessionsHM().containsKey(coupable.getId())==false && cre.getEntitesAGarderHM().containsKey(coupable.getId())==false && coupable.getAmisHM().containsKey(cre.getId())==false && coupable.getPossessionsHM().containsKey(cre.getId())==false && coupable.getEntitesAGarderHM().containsKey(cre.getId())==false && coupable.getEspece().compareTo(cre.getEspece())!=0){
                    // Case 1 fires only when the culprit is of a different species from the
                    // creature and no friend, possession or guard tie links them in either
                    // direction. A culprit of the same species as the creature draws no reaction
                    // here.
                    cre.devientEnnemiDe(coupable, monde);
                    cre.setAuRepos(false);
                    if(peutParler && coupable==monde.perso && monde.perso.entitesVuesAR.contains(cre)){
                        monde.message(cre.getNomE() + " shouts :" + laSelection.getNomE() + " is from my kind ! I will punish you !", true, "blue");
                        monde.message(cre.getNom() + " cri :" + laSelection.getNom() + " est un des miens ! Je vais te saigner comme un porc !", false, "blue");
                    }else if(peutParler && monde.perso.entitesVuesAR.contains(cre)){
                        monde.message(cre.getNomE() + " shouts to "+ coupable.getNomE() +" : " + laSelection.getNomE() + " is from my kind ! I will punish you !", true, "blue");
                        monde.message(cre.getNom() + " cri à l'adresse de "+coupable.getNom()+" : " + laSelection.getNom() + " est un des miens ! Je vais te saigner comme un porc !", false, "blue");
                    }else if(!peutParler && coupable==monde.perso && monde.perso.entitesVuesAR.contains(cre)){
                        monde.message(cre.getNomE() + " is now hostile to you !", true, "red");
                        monde.message(cre.getNom() + " vous est maintenant hostile", false, "red");
                    }else if(!peutParler && monde.perso.entitesVuesAR.contains(cre)){
                        monde.message(cre.getNomE() + " is now hostile to "+coupable.getNomE(), true, "green");
                        monde.message(cre.getNom() + " est maintenant hostile envers "+coupable.getNom(), false, "green");
                    }
                }

                //cas 2 : la créature possede dans sa liste d'entites a garder laSelection
                //exceptions :
                //1) laSelection est publique
                //2) laSelection est de classId 140, la culture du monde est de type 1 ou 2 et il fait jour
                if(cre.getEntitesAGarderHM().containsKey(laSelection.getId()) && cre.getObjetsVusParCreature().contains(coupable) && cre.estUnEnnemi(coupable,false)==false && cre.getAmisHM().containsKey(coupable.getId())==false && coupable.getAmisHM().containsKey(cre.getId())==false && coupable.getPossessionsHM().containsKey(laSelection.getId())==false && coupable.getEntitesAGarderHM().containsKey(laSelection.getId())==false && laSelection.estPublique()==false && (!laSelection.isClassId(140) || monde.culturalType!=1 && monde.culturalType!=2 || monde.getNuit())){
                    // With && binding tighter than ||, the last clause means: react unless
                    // laSelection has classId 140, culturalType is 1 or 2, and it is daytime. A
                    // classId 140 entity in culturalType 2 draws no reaction by day but does at
                    // night. There is also no reaction when laSelection is public or when the
                    // culprit owns or guards it.
                    cre.devientEnnemiDe(coupable, monde);
                    cre.setAuRepos(false);
                    if(peutParler && coupable==monde.perso && monde.perso.entitesVuesAR.contains(cre)){
                        monde.message(cre.getNomE() + " shouts :" + laSelection.getNomE() + " is under my protection ! I will punish you !", true, "blue");
                        monde.message(cre.getNom() + " cri :" + laSelection.getNom() + " est sous ma protection ! Je vais te saigner comme un porc !", false, "blue");
                    }else if(peutParler && monde.perso.entitesVuesAR.contains(cre)){
                        monde.message(cre.getNomE() + " shouts to "+ coupable.getNomE() +" : " + laSelection.getNomE()+" is under my protection ! I will punish you !", true, "blue");
                        monde.message(cre.getNom() + " cri à l'adresse de "+coupable.getNom()+" : " + laSelection.getNom() + " est sous ma protection ! Je vais te saigner comme un porc !", false, "blue");
                    }else if(!peutParler && coupable==monde.perso && monde.perso.entitesVuesAR.contains(cre)){
                        monde.message(cre.getNomE() + " is now hostile to you !", true, "red");
                        monde.message(cre.getNom() + " vous est maintenant hostile", false, "red");
                    }else if(!peutParler && monde.perso.entitesVuesAR.contains(cre)){
                        monde.message(cre.getNomE() + " is now hostile to "+coupable.getNomE(), true, "green");
                        monde.message(cre.getNom() + " est maintenant hostile envers "+coupable.getNom(), false, "green");
                    }
                }
            }

    }
}
