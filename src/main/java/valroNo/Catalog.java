package valroNo;

import java.awt.Point;
import java.util.ArrayList;

/*
 * CATALOGUES DES RESSOURCES (tableaux de modèles d'entités)
 */
public class Catalog {

    //objets générateur récurrents
    private static transient Entite objet = new Entite();
    /**
     * objet and objet2 are scratch references that the generators overwrite with the template they
     * just drew. Of the generators shown, only geneEcritMagique writes objet2, where it holds the
     * chosen Spell while the writing is built. Static fields are never part of an object's
     * serialized state, with or without transient.
     */
    private static transient Entite objet2 = new Entite();

    //compteur pour les boucles de générations
    static transient int nbrObjets = 0;

    //coordonnees temporaires
    static transient int cfX = 0;
    /**
     * cfX, cfY and coY are rewritten on every placement attempt from the frame origin as coorX +
     * 1, coorY + 1 and coorY + 1. For example, origin (20, 30) gives 21, 31 and 31.
     */
    static transient int cfY = 0;
    static transient int coY = 0;

    //surface cratere d'impact
    static transient SurfacePlus cratere = new SurfacePlus(true, "./images/surfaces/impact.gif");

    /**
     * Accesseur à l'entité cratère.
     * @return l'entité cratère
     */
    public static SurfacePlus getCratere() {
        // Returns the same SurfacePlus that was created when the class loaded, so every caller
        // shares one crater instance. The impact entry in creationSurfaceCatalogue is a separate
        // object that loads the same image.
        return cratere;
    }


    /**
     * La création du catalogue décoration
     * @return le catalogue
     */
    public static ArrayList creationObstacleChoisisCatalogue() {
        // Holds only three entries: statue, column and boulder. geneObstacles picks among them
        // uniformly, so each has a one-in-three chance per placed obstacle. The longer obstacle
        // list comes from creationObstacleCatalogue and is not used by geneObstacles.
        ArrayList obstacleChoisisCatalogue = new ArrayList();

        // Decoration
        obstacleChoisisCatalogue.add(new Wall(false, "statue", "statue", "statue", true, "./images/deco/s3b.gif", "./images/walls/rocks.gif"));


        obstacleChoisisCatalogue.add(new Wall(false, "colonne", "colonne", "column", true, "./images/special/pillar.gif", "./images/walls/rocks.gif"));


        obstacleChoisisCatalogue.add(new Wall(false, "boulder", "Un rocher", "A boulder", true, "./images/special/boulder.gif", "./images/walls/rocks.gif"));


        return obstacleChoisisCatalogue;
    }//creationObstacleChoisisCatalogue


    /**
     * La création du catalogue des sorts éléments
     * @return le catalogue
     */
    public static ArrayList creationSortCatalogue() {
        // Holds eleven spells. geneEcritMagique draws one uniformly for each scroll or spellbook
        // it places, so any given spell has a 1/11 chance. Generated copies elsewhere in this
        // class reuse getModele(), getNom() and getNomE() in the same positions as the first three
        // strings of each entry.
        ArrayList sortCatalogue = new ArrayList();

        sortCatalogue.add(new Spell("lifedetection", "Detection de vie", "Life Detection", "./sons/magic_spell_casting.wav", "./imagesGUI/sorts/detectlife.gif"));
        sortCatalogue.add(new Spell("invisibility", "Invisibilite", "Invisibility", "./sons/magic_spell_casting.wav", "./imagesGUI/sorts/1.gif"));
        sortCatalogue.add(new Spell("customteleport", "Teleportation Parametrable", "Custom Teleportation", "./sons/detect.wav", "./imagesGUI/sorts/teleport1.gif"));
        sortCatalogue.add(new Spell("passemuraille", "Passe-Muraille", "Ectoplasmic Consistency", "./sons/gulp.wav", "./imagesGUI/sorts/4.gif"));
        sortCatalogue.add(new Spell("nightvision", "Infravision", "Infravision", "./sons/magic_spell_casting.wav", "./imagesGUI/sorts/infravision.gif"));
        sortCatalogue.add(new Spell("rayonx", "RayonX", "X-Ray", "./sons/magic_spell_casting.wav", "./imagesGUI/sorts/rayonX.gif"));
        sortCatalogue.add(new Spell("fly", "Vol", "Fly", "./sons/magic_spell_casting.wav", "./imagesGUI/sorts/fly.gif"));
        sortCatalogue.add(new Spell("firebolt", "Trait de feu", "Firebolt", "./sons/magic_spell_casting.wav", "./imagesGUI/sorts/fire2.gif"));

        sortCatalogue.add(new Spell("removecurse", "Enlever malédiction", "Remove Curse", "./sons/magic_spell_casting.wav", "./imagesGUI/sorts/removecurse.gif"));

        sortCatalogue.add(new Spell("healing", "Soin", "Healing", "./sons/magic_spell_casting.wav", "./imagesGUI/sorts/soin.gif"));
        sortCatalogue.add(new Spell("summonpet", "Invocation d'animal", "Summon Pet", "./sons/magic_spell_casting.wav", "./imagesGUI/sorts/summonPet.gif"));



        return sortCatalogue;
    }


    /**
     * La création du catalogue des écrits magiques
     * @return le catalogue
     */
    public static ArrayList creationEcritMagiqueCatalogue() {
        ArrayList ecritMagiqueCatalogue = new ArrayList();

        // Only the model key and the names of these two templates reach generated writings.
        // geneEcritMagique replaces the image with one it builds itself and the embedded Spell
        // with one drawn from creationSortCatalogue.
        ecritMagiqueCatalogue.add(new EcritMagique(false, "magicscroll", "Parchemin", "Magic scroll", true,
                "./images/ecritsmagiques/scroll2.gif", new Spell("invisibility", "Invisibilite", "Invisibility", "./sons/magic_spell_casting.wav", "./images/sorts/1.gif")
        ));

        // geneEcritMagique tests getModele() against the literal "magicscroll". Any other model,
        // this grimoire included, gets a grimN.gif image, so renaming either key changes which
        // image family a writing receives.
        ecritMagiqueCatalogue.add(new EcritMagique(false, "grimoire", "Grimoire", "Spellbook", true,
                "./images/ecritsmagiques/grim12.gif", new Spell("invisibility", "Invisibilite", "Invisibility", "./sons/magic_spell_casting.wav", "./images/sorts/1.gif")
        ));

        return ecritMagiqueCatalogue;
    }


    /**
     * La création du bestiaire
     * @param monde
     * @return le bestiaire
     */
    public static ArrayList creationBestiaire(Monde monde) {
        // Holds twenty-nine creature templates, grouped by category class, each built with monde.
        // Picks are uniform over whatever survives the filters in the creature generators (level
        // window, getAquatique, and in geneONECreature_NoIPP also class id and natural
        // environment), so the order of entries has no effect on the odds.
        ArrayList bestiaire = new ArrayList();

        //MORT VIVANTS
        bestiaire.add(new UndeadCategory(monde, false, "lesser skeleton", "Un squelette", "A skeleton", true, true, "./images/creatures/undead/funkysquelette.gif",
                "./images/creatures/bones.gif", "./sons/gravel.wav"));


        bestiaire.add(new UndeadCategory(monde, false, "lesser zombi", "Un zombi", "A zombi", true, true, "./images/creatures/undead/zombie.gif",
                "./images/creatures/corpse.gif", "./sons/zombi.wav"));

        bestiaire.add(new UndeadCategory(monde, false, "lesser ghost", "Un spectre", "A ghost", true, true, "./images/creatures/undead/spectrevert.gif",
                "./images/creatures/bones.gif", "./sons/ghost.wav"));


        bestiaire.add(new UndeadCategory(monde, false, "undeaddragon", "Un dragon mort vivant", "An undead dragon", true, true, "./images/creatures/undead/undeaddragonTALL.gif",
                "./images/creatures/bones.gif", "./sons/demonlord.wav"));

        bestiaire.add(new UndeadCategory(monde, false, "mummy", "Une momie", "A mummy", true, true, "./images/creatures/undead/mummy.gif",
                "./images/creatures/bones.gif", "./sons/mummy.wav"));


        //Gobelinoids
        bestiaire.add(new GoblinoidCategory(monde, false, "lesser orc", "Un orc", "An orc", true, true, "./images/creatures/goblinoid/orc1.gif",
                "./images/creatures/corpse.gif", "./sons/monster_orcish_snarl.wav"));

        bestiaire.add(new GoblinoidCategory(monde, false, "gobelin", "Un gobelin", "A goblin", true, true, "./images/creatures/goblinoid/orc2.gif",
                "./images/creatures/corpse.gif", "./sons/goblin.wav"));


        //CRITTERS
        bestiaire.add(new CritterCategory(monde, false, "bat", "Une chauve souris", "A bat", true, true, "./images/creatures/critter/bat.gif",
                "./images/creatures/corpse.gif", "./sons/rats.wav"));

        bestiaire.add(new CritterCategory(monde, false, "bug", "Un cafard geant", "A giant bug", false, true, "./images/creatures/critter/cafard.gif",
                "./images/creatures/corpse.gif", "./sons/insect.wav"));

        bestiaire.add(new CritterCategory(monde, false, "rat", "Un rat", "A rat", false, true, "./images/creatures/critter/rat2.gif",
                "./images/creatures/corpse.gif", "./sons/rats.wav"));

        bestiaire.add(new CritterCategory(monde, false, "giantbat", "Une chauve souris geante", "A giant bat", true, true, "./images/creatures/critter/giantbat.gif",
                "./images/creatures/corpse.gif", "./sons/bat.wav"));

        bestiaire.add(new CritterCategory(monde, false, "escargotgeant", "Un escargot geant", "A giant snail", true, true, "./images/creatures/critter/escargot.gif",
                "./images/creatures/corpse.gif", "./sons/slime.wav"));


        //DRAGONS
        bestiaire.add(new DragonCategory(monde, false, "dragonancientgreen", "Un dragon vert ancien", "An old green dragon", true, true, "./images/creatures/dragon/d10.gif",
                "./images/creatures/corpse.gif", "./sons/demonlord.wav"));

        bestiaire.add(new DragonCategory(monde, false, "dragonancientblack", "Un dragon noir ancien", "An old black dragon", true, true, "./images/creatures/dragon/d4.gif",
                "./images/creatures/corpse.gif", "./sons/demonlord.wav"));

        bestiaire.add(new DragonCategory(monde, false, "dragonancientlordred", "Un seigneur dragon rouge", "An old red dragon lord", true, true, "./images/creatures/dragon/d1.gif",
                "./images/creatures/corpse.gif", "./sons/demonlord.wav"));

        bestiaire.add(new DragonCategory(monde, false, "dragonancientred", "Un dragon rouge ancient", "An old red dragon", true, true, "./images/creatures/dragon/d5.gif",
                "./images/creatures/corpse.gif", "./sons/demonlord.wav"));


        //ANIMAUX
        bestiaire.add(new AnimalCategory(monde, false, "evilfrog", "Une grenouille geante", "A giant frog", true, true, "./images/creatures/animal/evilfrog.gif",
                "./images/creatures/corpse.gif", "./sons/frog.wav"));

        bestiaire.add(new AnimalCategory(monde, false, "wolf", "Un loup", "A wolf", false, true, "./images/creatures/animal/wolf.gif",
                "./images/creatures/corpse.gif", "./sons/wolf.wav"));

        bestiaire.add(new AnimalCategory(monde, false, "warg", "Un warg", "A warg", true, true, "./images/creatures/animal/warg.gif",
                "./images/creatures/corpse.gif", "./sons/wolf.wav"));

        bestiaire.add(new AnimalCategory(monde, false, "sheep", "Un mouton", "A sheep", false, true, "./images/creatures/animal/sheep.gif",
                "./images/creatures/corpse.gif", "./sons/sheep.wav"));

        bestiaire.add(new AnimalCategory(monde, false, "dog", "Un chien", "A dog", false, true, "./images/creatures/animal/dog.gif",
                "./images/creatures/corpse.gif", "./sons/dog.wav"));

        bestiaire.add(new AnimalCategory(monde, false, "piranha", "Un piranha", "A piranha", true, true, "./images/creatures/animal/piranha.gif",
                "./images/creatures/corpse.gif", "./sons/nage.wav"));


        //CTHULIANS
        bestiaire.add(new CthulianCategory(monde, false, "tentaclesphere", "Une chose tentaculaire", "A tentacles thing", true, true, "./images/creatures/cthulian/tentaclesphere.gif",
                "./images/creatures/corpse.gif", "./sons/scorpion.wav"));

        bestiaire.add(new CthulianCategory(monde, false, "stellarlarva", "Une larve stellaire", "A stellar larva", true, true, "./images/creatures/cthulian/stellarlarva.gif",
                "./images/creatures/corpse.gif", "./sons/stormend.wav"));


        //DEMONS
        bestiaire.add(new DemonCategory(monde, false, "balrog", "Un balrog", "A balrog", true, true, "./images/creatures/demon/balrog.gif",
                "./images/creatures/corpse.gif", "./sons/balrog.wav"));


        //ELEMENTAIRE
        bestiaire.add(new ElementalCategory(monde, false, "smallwaterelemental", "Un elementaire d eau", "A water elemental", true, true, "./images/creatures/elemental/waterelemental.gif",
                "./images/creatures/corpse.gif", "./sons/waterel.wav"));


        //HUMANOIDS
        bestiaire.add(new HumanoidCategory(monde, false, "troll", "Un troll", "A troll", true, true, "./images/creatures/humanoid/trollgreat.gif",
                "./images/creatures/corpse.gif", "./sons/demonlord.wav"));


        //MONSTERS
        bestiaire.add(new Monster_Category(monde, false, "swampmonster", "Un monstre du marais", "A swamp monster", true, true, "./images/creatures/monsters/swampmonster1.gif",
                "./images/creatures/corpse.gif", "./sons/horror020.wav"));

        //FAERIE
        bestiaire.add(new Faerie_Category(monde, false, "eviltree", "Un arbre maléfique", "An Evil Tree", true, true, "./images/creatures/faerie/killerTreeTALL.gif",
                "./images/vegetation/arbremortCasse.gif", "./sons/gravel.wav"));

        return bestiaire;
    }//creationBestiaire


    /**
     * La création du catalogue des pièges
     * @param monde
     * @return le catalogue
     */
    public static ArrayList creationPiegesCatalogue(Monde monde) {
        // Holds four trap templates. genePiege reads only the model, names, image and activation
        // sound from the trap it picks and passes its own copies of the remaining arguments.
        // Changing the leading numeric and boolean arguments here therefore does not change
        // generated traps.
        ArrayList piegesCatalogue = new ArrayList();
        piegesCatalogue.add(new Piege(monde, true, 0, 0, true, 0, false, "explosivetrap", "Mine", "Exploding trap", false, "./images/pieges/piegeskull.gif", "./sons/explosion.wav"));

        piegesCatalogue.add(new Piege(monde, true, 0, 0, true, 0, false, "teleporttrap", "Teleporteur", "Teleport trap", false, "./images/pieges/piegeteleport.gif", "./sons/teleport.wav"));
        piegesCatalogue.add(new Piege(monde, true, 0, 0, true, 0, false, "piketrap", "Piege a pieux", "Impaling trap", false, "./images/pieges/piketrap.gif", "./sons/hit_pierce.wav"));
        piegesCatalogue.add(new Piege(monde, true, 0, 0, true, 0, false, "trou", "Un trou", "A hole", false, "./images/pieges/trou.gif", "./sons/fall_down_level.wav"));
        return piegesCatalogue;
    }//creationPiegesCatalogue

    /**
     * La création du catalogue des conteneurs
     * @param monde
     * @return le catalogue
     */
    public static ArrayList creationContenantCatalogue(Monde monde) {
        // Holds five container templates. The chest's leading flags differ from those given to the
        // table, alchemy table, barrel and bed entries.
        ArrayList contenantsCatalogue = new ArrayList();
        contenantsCatalogue.add(new Contenant(monde, true, true, false, 0, false, false, "coffrestandard", "Un coffre", "A chest", true,
                "./images/contenant/coffrestandardferme.gif", "./images/contenant/coffrestandardouvert.gif", "./sons/oldedoor_open.wav", "./sons/oldedoor_close.wav"));

        contenantsCatalogue.add(new Contenant(monde, true, false, true, 0, true, false, "alchemytable", "Table Alchimie", "An Alchemy table", true,
                "./images/mobiliers/tableAlchimie.gif", "./images/mobiliers/tableAlchimie.gif", "./sons/door_open.wav", "./sons/door_close.wav"));

        contenantsCatalogue.add(new Contenant(monde, true, false, true, 0, true, false, "simpletable", "Une table", "A table", true,
                "./images/mobiliers/table.gif", "./images/mobiliers/table.gif", "./sons/door_open.wav", "./sons/door_close.wav"));

        contenantsCatalogue.add(new Contenant(monde, true, false, true, 0, true, false, "tonneau", "Tonneau", "Barrel", true,
                "./images/contenant/tonneau.gif", "./images/contenant/tonneauouvert.gif", "./sons/door_open.wav", "./sons/door_close.wav"));

        contenantsCatalogue.add(new Contenant(monde, true, false, true, 0, true, false, "lit", "Lit", "Bed", true,
                "./images/contenant/bed.gif", "./images/contenant/bedouvert.gif", "./sons/drop.wav", "./sons/drop.wav"));

        return contenantsCatalogue;
    }//creationContenantCatalogue

    /**
     * La création du catalogue des armes
     * @return le catalogue
     */
    public static ArrayList creationArmesCatalogue() {
        // Holds eleven weapons, all with bonus 0. Both geneArme and gene1_Arme draw one uniformly
        // and build a new Arme with a rolled bonus in place of that 0.
        ArrayList armesCatalogue = new ArrayList();

        armesCatalogue.add(new Arme(false, "fourche", "Une fourche", "Fork", 0, true, "./images/weapons/fourche.gif"));
        armesCatalogue.add(new Arme(false, "longsword", "Une epee longue", "Longsword", 0, true, "./images/weapons/longSword.gif"));
        armesCatalogue.add(new Arme(false, "dagger", "Une dague", "Dagger", 0, true, "./images/weapons/tinydagger.gif"));
        armesCatalogue.add(new Arme(false, "battleaxe", "Hache de guerre", "Battleaxe", 0, true, "./images/weapons/battleaxe.gif"));

        armesCatalogue.add(new Arme(false, "flail", "Fleau", "Flail", 0, true, "./images/weapons/flail.gif"));
        armesCatalogue.add(new Arme(false, "warhammer", "Marteau de guerre", "Warhammer", 0, true, "./images/weapons/hammer.gif"));
        armesCatalogue.add(new Arme(false, "mace", "Masse d arme", "Mace", 0, true, "./images/weapons/mace.gif"));
        armesCatalogue.add(new Arme(false, "polearm", "Arme d hast", "Polearm", 0, true, "./images/weapons/polearm.gif"));
        armesCatalogue.add(new Arme(false, "quarterstaff", "Baton", "Quarterstaff", 0, true, "./images/weapons/quarterstaff.gif"));
        armesCatalogue.add(new Arme(false, "shortaxe", "Hache courte", "Shortaxe", 0, true, "./images/weapons/shortaxe.gif"));
        armesCatalogue.add(new Arme(false, "shortsword", "Epee courte", "Shortsword", 0, true, "./images/weapons/shortsword.gif"));

        return armesCatalogue;
    }//creationArmesCatalogue

    /**
     * La création du catalogue des armures
     * @return le catalogue
     */
    public static ArrayList creationArmuresCatalogue() {
        // Holds four armours, each drawn with a 1/4 chance by geneArmure and gene1_Armure. The 0
        // bonus is replaced by a rolled value in the copies.
        ArrayList armuresCatalogue = new ArrayList();

        armuresCatalogue.add(new Armure(false, "softleather", "Armure de cuir", "Soft leather armor", 0, true, "./images/armors/leatherArmor.gif"));
        armuresCatalogue.add(new Armure(false, "hardleather", "Armure de cuir bouilli", "Hard leather armor", 0, true, "./images/armors/hardleather.gif"));
        armuresCatalogue.add(new Armure(false, "mail", "Cotte de mailles", "Mail armor", 0, true, "./images/armors/mail.gif"));
        armuresCatalogue.add(new Armure(false, "plate", "Armure de plaques", "Plate Armor", 0, true, "./images/armors/plate.gif"));

        return armuresCatalogue;
    }//creationArmuresCatalogue

    /**
     * La création du catalogue des boucliers
     * @return le catalogue
     */
    public static ArrayList creationBoucliersCatalogue() {
        // Holds four shields, used the same way as the armours, with a 1/4 chance each per draw.
        ArrayList boucliersCatalogue = new ArrayList();

        boucliersCatalogue.add(new Bouclier(false, "targetshield", "Bouclier rond", "TargetShield", 0, true, "./images/boucliers/shield5.gif"));
        boucliersCatalogue.add(new Bouclier(false, "normalshield", "Bouclier moyen", "Standard Shield", 0, true, "./images/boucliers/shield6.gif"));
        boucliersCatalogue.add(new Bouclier(false, "fullshield", "Grand Bouclier", "FullShield", 0, true, "./images/boucliers/shield1.gif"));
        boucliersCatalogue.add(new Bouclier(false, "wallshield", "Targe", "WallShield", 0, true, "./images/boucliers/shield2.gif"));

        return boucliersCatalogue;
    }//creationBoucliersCatalogue

    /**
     * La création du catalogue des outils
     * @return le catalogue
     */
    public static ArrayList creationOutilCatalogue() {
        // Holds eight tools. geneOutil may also light the copy it builds when the picked template
        // reports getPeutEclairer(). gene1_Outil hands these tools to creatures, where
        // getUseAsWeapon() decides whether a tool can serve as the equipped weapon.
        ArrayList outilsCatalogue = new ArrayList();

        outilsCatalogue.add(new Outil(false, "rock", "Caillou", "Rock", 0, true, "./images/special/caillou.gif"));

        outilsCatalogue.add(new Outil(false, "pickingtools", "Outils de crochetage", "Picking tools", 0, true, "./images/outils/pickingtools.gif"));

        outilsCatalogue.add(new Outil(false, "pioche", "Pioche", "Pick", 0, true, "./images/outils/pioche.gif"));

        outilsCatalogue.add(new Outil(false, "chandelier", "Un chandelier", "Candlestick", 0, true, "./images/outils/chandelier.gif"));

        outilsCatalogue.add(new Outil(false, "torche", "Une torche", "Torch", 0, true, "./images/outils/torche.gif"));

        outilsCatalogue.add(new Outil(false, "lanterne", "Une lanterne", "Lantern", 0, true, "./images/outils/lanterne.gif"));
        outilsCatalogue.add(new Outil(false, "oilflask", "Flasque d huile", "Oil flask", 0, true, "./images/outils/oilflask.gif"));

        outilsCatalogue.add(new Outil(false, "pelle", "Une pelle", "Shovel", 0, true, "./images/outils/pelle.gif"));

        return outilsCatalogue;
    }

    /**
     * La création du catalogue comestible
     * @return le catalogue
     */
    public static ArrayList creationComestibleCatalogue() {
        // Holds nineteen entries: five Nourriture followed by fourteen Boisson. A uniform draw
        // therefore yields food with probability 5/19, about 26 percent. The generators branch on
        // isClassId(81) and isClassId(80), not on an entry's position in this list.
        ArrayList comestiblesCatalogue = new ArrayList();

        //NOURRITURE
        comestiblesCatalogue.add(new Nourriture(false, "mushroom", "champignon", "mushroom", true, "./images/comestible/champivert.gif"));
        // geneComestible recognises the mushroom entry above and this ration entry by their
        // getNom() values "champignon" and "ration", and gives them a random image variant.
        // Editing those names makes them fall back to the single image given here.
        comestiblesCatalogue.add(new Nourriture(false, "ration", "ration", "ration", true, "./images/comestible/ration1.gif"));

        comestiblesCatalogue.add(new Nourriture(false, "potiron", "potiron", "pumpkin", true, "./images/comestible/potiron.gif"));
        comestiblesCatalogue.add(new Nourriture(false, "pomme", "pomme", "apple", true, "./images/comestible/pomme.gif"));
        comestiblesCatalogue.add(new Nourriture(false, "poire", "poire", "pear", true, "./images/comestible/poire.gif"));

        //BOISSONS
        comestiblesCatalogue.add(new Boisson(false, "lesserhealingpotion", "potion", "potion", true, "./images/comestible/potionrouge.gif"));
        // geneComestible gives every Boisson except the fountain a random potionN.gif image, so
        // the image paths set on potions here are only seen through gene1_Comestible, which keeps
        // the template image.
        comestiblesCatalogue.add(new Boisson(false, "mediumhealingpotion", "potion", "potion", true, "./images/comestible/potionrouge.gif"));
        comestiblesCatalogue.add(new Boisson(false, "majorhealingpotion", "potion", "potion", true, "./images/comestible/potionrouge.gif"));

        comestiblesCatalogue.add(new Boisson(false, "lesserpoison", "potion", "potion", true, "./images/comestible/potionjaune.gif"));
        comestiblesCatalogue.add(new Boisson(false, "mediumpoison", "potion", "potion", true, "./images/comestible/potionjaune.gif"));
        comestiblesCatalogue.add(new Boisson(false, "majorpoison", "potion", "potion", true, "./images/comestible/potionjaune.gif"));

        comestiblesCatalogue.add(new Boisson(false, "speedpotion", "potion", "potion", true, "./images/comestible/potionviolette.gif"));
        comestiblesCatalogue.add(new Boisson(false, "slowpotion", "potion", "potion", true, "./images/comestible/potionrose.gif"));

        // The fountain is the only drink that geneComestible places with its fixed image, and the
        // only one that gene1_Comestible never hands to a creature. Both methods detect it by
        // testing getModele() against "fountain".
        comestiblesCatalogue.add(new Boisson(false, "fountain", "Fontaine", "Fountain", true, "./images/comestible/fountain.gif"));

        comestiblesCatalogue.add(new Boisson(false, "lessermanapotion", "potion", "potion", true, "./images/comestible/potionrouge.gif"));
        comestiblesCatalogue.add(new Boisson(false, "mediummanapotion", "potion", "potion", true, "./images/comestible/potionrouge.gif"));
        comestiblesCatalogue.add(new Boisson(false, "majormanapotion", "potion", "potion", true, "./images/comestible/potionrouge.gif"));

        comestiblesCatalogue.add(new Boisson(false, "confusionpotion", "potion", "potion", true, "./images/comestible/potion6.gif"));
        comestiblesCatalogue.add(new Boisson(false, "hallucinationpotion", "potion", "potion", true, "./images/comestible/potion6.gif"));

        return comestiblesCatalogue;
    }

    /**
     * La création du catalogue des activables
     * @return le catalogue
     */
    public static ArrayList creationActivableCatalogue() {
        // Each activable gets its own new empty ArrayList, so items added to one activable's list
        // are never seen through the other.
        ArrayList activableCatalogue = new ArrayList();

        activableCatalogue.add(new Activable(39, 82, new ArrayList(), "", true, 0, false, "teleporteurFixe", "Un teleporteur activable", "A usable teleporter", true, "./images/activable/teleporteuractivable.gif", "./images/activable/teleporteuractivable.gif",
                "./sons/detect.wav"));

        activableCatalogue.add(new Activable(29, 38, new ArrayList(), "", true, 75, false, "levierPorte", "Un levier", "A lever", true, "./images/activable/levierON.gif", "./images/activable/levierOFF.gif",
                "./sons/get.wav"));

        return activableCatalogue;
    } //creationActivableCatalogue

    /**
     * La création du catalogue des obstacles
     * @return le catalogue
     */
    public static ArrayList creationObstacleCatalogue() {
        // Holds twenty-four obstacle templates: a tree, five walls and stones, ten fence pieces
        // and eight rampart pieces. The fence entries share one model key and one set of names, as
        // do the rampart entries, so within each group the image path is the only field that tells
        // the pieces apart.
        ArrayList obstacleCatalogue = new ArrayList();

        // Decoration
        obstacleCatalogue.add(new Arbre(false, "mediumtree", "Un arbre", "A tree", true, "./images/vegetation/t22.gif", "./images/vegetation/arbremortCasse.gif"));
        obstacleCatalogue.add(new Wall(false, "statue", "statue", "statue", true, "./images/deco/s3b.gif", "./images/walls/rocks.gif"));


        obstacleCatalogue.add(new Wall(false, "colonne", "colonne", "column", true, "./images/special/pillar.gif", "./images/walls/rocks.gif"));


        obstacleCatalogue.add(new Wall(false, "standardwall", "Un mur", "A wall", true, "./images/walls/roomWall11.gif", "./images/walls/rocks.gif"));
        obstacleCatalogue.add(new Wall(false, "indestructiblewall", "Mur incassable", "Unbreakable wall", true, "./images/walls/roomWall11.gif", "./images/walls/rocks.gif"));
        obstacleCatalogue.add(new Wall(false, "boulder", "Un rocher", "A boulder", true, "./images/special/boulder.gif", "./images/walls/rocks.gif"));


        //BARRIERE
        obstacleCatalogue.add(new Wall(false, "fence", "Une barrière", "A fence", true, "./images/walls/fence/fence1.gif", "./images/walls/rocks.gif"));
        obstacleCatalogue.add(new Wall(false, "fence", "Une barrière", "A fence", true, "./images/walls/fence/fence2.gif", "./images/walls/rocks.gif"));
        obstacleCatalogue.add(new Wall(false, "fence", "Une barrière", "A fence", true, "./images/walls/fence/fence3.gif", "./images/walls/rocks.gif"));
        obstacleCatalogue.add(new Wall(false, "fence", "Une barrière", "A fence", true, "./images/walls/fence/fence4.gif", "./images/walls/rocks.gif"));
        obstacleCatalogue.add(new Wall(false, "fence", "Une barrière", "A fence", true, "./images/walls/fence/fence5.gif", "./images/walls/rocks.gif"));
        obstacleCatalogue.add(new Wall(false, "fence", "Une barrière", "A fence", true, "./images/walls/fence/fence6.gif", "./images/walls/rocks.gif"));
        obstacleCatalogue.add(new Wall(false, "fence", "Une barrière", "A fence", true, "./images/walls/fence/fence7.gif", "./images/walls/rocks.gif"));
        obstacleCatalogue.add(new Wall(false, "fence", "Une barrière", "A fence", true, "./images/walls/fence/fence8.gif", "./images/walls/rocks.gif"));
        obstacleCatalogue.add(new Wall(false, "fence", "Une barrière", "A fence", true, "./images/walls/fence/fence9.gif", "./images/walls/rocks.gif"));
        obstacleCatalogue.add(new Wall(false, "fence", "Une barrière", "A fence", true, "./images/walls/fence/fence10.gif", "./images/walls/rocks.gif"));

        //EXTERIEURS
        obstacleCatalogue.add(new Wall(false, "rempart", "Un rempart", "Rampart", true, "./images/walls/muraille/n.gif", "./images/walls/rocks.gif"));
        // The eight rampart images run through the compass from n to nw, one file per direction.
        obstacleCatalogue.add(new Wall(false, "rempart", "Un rempart", "Rampart", true, "./images/walls/muraille/ne.gif", "./images/walls/rocks.gif"));
        obstacleCatalogue.add(new Wall(false, "rempart", "Un rempart", "Rampart", true, "./images/walls/muraille/e.gif", "./images/walls/rocks.gif"));
        obstacleCatalogue.add(new Wall(false, "rempart", "Un rempart", "Rampart", true, "./images/walls/muraille/se.gif", "./images/walls/rocks.gif"));
        obstacleCatalogue.add(new Wall(false, "rempart", "Un rempart", "Rampart", true, "./images/walls/muraille/s.gif", "./images/walls/rocks.gif"));
        obstacleCatalogue.add(new Wall(false, "rempart", "Un rempart", "Rampart", true, "./images/walls/muraille/sw.gif", "./images/walls/rocks.gif"));
        obstacleCatalogue.add(new Wall(false, "rempart", "Un rempart", "Rampart", true, "./images/walls/muraille/w.gif", "./images/walls/rocks.gif"));
        obstacleCatalogue.add(new Wall(false, "rempart", "Un rempart", "Rampart", true, "./images/walls/muraille/nw.gif", "./images/walls/rocks.gif"));


        return obstacleCatalogue;
    }//creationObstacleCatalogue

    /**
     * La création du catalogue escalier
     * @return le catalogue
     */
    public static ArrayList creationEscalierCatalogue() {
        // The down stair sits at index 0 and the up stair at index 1.
        ArrayList escalierCatalogue = new ArrayList();
        escalierCatalogue.add(new Escalier(false, "standardstairDOWN", "Un escalier vers le bas", "Down stair", true, "./images/escaliers/escalierdown.gif"));
        escalierCatalogue.add(new Escalier(false, "standardstairUP", "Un escalier vers le haut", "Up stair", true, "./images/escaliers/escalierup.gif"));

        return escalierCatalogue;
    }

    /**
     * La création du catalogue de la classe Gate
     * @return le catalogue
     */
    public static ArrayList creationGateCatalogue() {
        // Holds eight gate templates. The two "grille" entries below share model key, names and
        // sounds and differ only in their closed and open images.
        ArrayList gateCatalogue = new ArrayList();

        gateCatalogue.add(new Gate("Une fenetre", "A window", false, 30, false, false, "standardwindow", true, "./images/doors/roomWindow31.gif", "./images/doors/roomWindow0.gif", "./images/walls/w9.gif", "./sons/door_open.wav", "./sons/door_close.wav"));

        gateCatalogue.add(new Gate("Une porte", "A door", false, 75, false, false, "standarddoor", true, "./images/doors/door31.gif", "./images/doors/openDoor31.gif", "./images/walls/w9.gif", "./sons/door_open.wav", "./sons/door_close.wav"));

        gateCatalogue.add(new Gate("Une fenetre incassable impossible à ouvrir", "An unbreakable window that can't be opened", false, 30, false, false, "indestructible_sealedwindow", true, "./images/doors/roomWindow31.gif", "./images/doors/roomWindow0.gif", "./images/walls/w9.gif", "./sons/door_open.wav", "./sons/door_close.wav"));

        gateCatalogue.add(new Gate("Une fenetre incassable", "An unbreakable window", false, 30, false, false, "indestructiblewindow", true, "./images/doors/roomWindow31.gif", "./images/doors/roomWindow0.gif", "./images/walls/w9.gif", "./sons/door_open.wav", "./sons/door_close.wav"));


        gateCatalogue.add(new Gate("Une porte incassable", "An unbreakable door", false, 75, false, false, "indestructibleddoor", true, "./images/doors/door31.gif", "./images/doors/openDoor31.gif", "./images/walls/w9.gif", "./sons/door_open.wav", "./sons/door_close.wav"));


        // This gate and the next share the "grille" key. Unlike the doors and windows above, both
        // take true as their third argument.
        gateCatalogue.add(new Gate("Un portail", "A gate", true, 30, false, false, "grille", true, "./images/doors/portailferme2.gif", "./images/doors/portailouvert2.gif", "./images/walls/w9.gif", "./sons/gateopen.wav", "./sons/gateclose.wav.wav"));

        gateCatalogue.add(new Gate("Un portail", "A gate", true, 30, false, false, "grille", true, "./images/doors/portailferme.gif", "./images/doors/portailouvert.gif", "./images/walls/w9.gif", "./sons/gateopen.wav", "./sons/gateclose.wav.wav"));


        gateCatalogue.add(new Gate("Une porte fortifiée", "An rampart door", true, 200, false, false, "portefortification", true, "./images/doors/door31.gif", "./images/doors/openDoor31.gif", "./images/walls/w9.gif", "./sons/door_open.wav", "./sons/door_close.wav"));

        return gateCatalogue;
    }

    /**
     * Returns a one-element list holding a wooden bridge template. Like the other creation
     * methods, it builds a new list and a new object on every call.
     */
    public static ArrayList creationPassageCatalogue() {
        ArrayList passageCatalogue = new ArrayList();

        passageCatalogue.add(new Passage(false, "pontbois", "pont en bois", "wood bridge", true, "./images/passage/pontB3.gif", "./images/walls/rocks.gif"));
        return passageCatalogue;
    }


    /**
     * Returns a one-element list with a single water template whose two image arguments name the
     * same file.
     */
    public static ArrayList creationWaterCatalogue() {
        ArrayList waterCatalogue = new ArrayList();


        waterCatalogue.add(new Water("water", "eau", "water", true, "./images/surfaces/water1.gif", "./images/surfaces/water1.gif"));
        return waterCatalogue;
    }

    /**
     * Puts the floor surface at index 0 and the impact surface at index 1. The impact entry is a
     * different object from the one returned by getCratere, although both load the same image.
     */
    public static ArrayList creationSurfaceCatalogue() {
        ArrayList surfaceCatalogue = new ArrayList();


        surfaceCatalogue.add(new SurfacePlus(true, "./images/surfaces/floor33.gif"));

        surfaceCatalogue.add(new SurfacePlus(true, "./images/surfaces/impact.gif"));

        return surfaceCatalogue;
    }

    /**
     * Returns a one-element list holding a new VraiVide.
     */
    public static ArrayList creationVraiVideCatalogue() {
        ArrayList vraiVideCatalogue = new ArrayList();
        vraiVideCatalogue.add(new VraiVide());

        return vraiVideCatalogue;
    }


    /**
     * Holds two writings: a tombstone and a sign. Each takes a French text followed by an English
     * text as its last two arguments.
     */
    public static ArrayList creationEcritsCatalogue() {
        ArrayList ecritsCatalogue = new ArrayList();

        ecritsCatalogue.add(new Ecrit(false, "standardpierretombale", "Une pierre tombale", "A tombstone", true, "./images/ecrits/pierretombale.gif", "Ci-git Gary Gygax", "Gary Gygax"));

        // Each message is split over three lines by embedded newline characters. The French text
        // goes before the English one in the Ecrit constructor call below.
        String msgFR = "Bienvenue dans CryptRL\n" +
                "Prenez connaissance des raccourcis (shift ?)\n" +
                "Au nord: une demeure abandonnee";
        String msgEN = "Welcome to CryptRL\n" +
                "Please read the shortcuts (shift ?)\n" +
                "North: a house";


        ecritsCatalogue.add(new Ecrit(false, "pancarte", "Un ecriteau", "A sign", true, "./images/ecrits/grossepancarte.gif", msgFR, msgEN));


        return ecritsCatalogue;
    }


    /**
     * Générateur difficulte
     * @param monde
     * @return
     */
    public static int rDiff(Monde monde) {
        // Truncates a random factor in [0, 1) times calculDanger() times 20, then adds 1, so the
        // result runs from 1 up to danger times 20. For example, danger 2 gives (int)(r × 40) + 1,
        // which is 1 to 40.
        return ((int) (Math.random() * monde.calculDanger() * 20.0) + 1);
    }


    /**
     * Générateur bonus
     * @param monde
     * @return
     */
    public static int rBonus(Monde monde) {
        // Truncates r × (danger − 3) and adds 1. With danger 7 the product lies in [0, 4), giving
        // 1 to 4, and with danger 3 the result is always 1. With danger 0 the product lies in (−3,
        // 0], truncation toward zero gives −2 to 0, and the result is −1 to 1. This is why every
        // item generator raises negative bonuses to 0.
        return ((int) (Math.random() * (monde.calculDanger() - 3)) + 1);
    }

    /**
     * Vérifie que les coordonnées restent dans la zone utilisable de la carte
     * @param x
     * @param y
     * @return
     */
    public static boolean notOutOfBounds(int x, int y) {
        // A cell counts as usable only when both coordinates lie in 11..88 inclusive. For example,
        // (11, 88) passes, while (10, 50) and (50, 89) fail. Each bound is tested separately, so a
        // single failing coordinate is enough to reject the cell.
        boolean rep = true;
        if (x < 11) rep = false;
        if (y < 11) rep = false;
        if (x > 88) rep = false;
        if (y > 88) rep = false;
        return rep;
    }

    //****************************************GENERATEURS NON CREATURES**************************************************


    /**
     * genere des obstacles
     * @param grille
     * @param proba
     * @param nbrObjetsMax
     * @param coorX
     * @param coorY
     * @param etendueX nombre de cases du cadre sur X
     * @param etendueY nombre de cases du cadre sur Y
     */
    public static void geneObstacles(ArrayList[][] grille, int proba, int nbrObjetsMax, int coorX, int coorY, int etendueX, int etendueY) {
        // Draws from the three-entry chosen obstacle list, so only statues, columns and boulders
        // are scattered here.
        ArrayList obstacleChoisisCatalogue = creationObstacleChoisisCatalogue();

        int xp;
        int yp;
        // One roll gates the whole batch: the roll runs from 1 to 100 and must exceed proba. So
        // proba 80 gives a 20 percent chance, 0 always passes, and 100 never does.
        if ((int) ((Math.random() * 100.0) + 1.0) > proba) {
            // The number of attempts runs from 0 to nbrObjetsMax − 1; for example, a maximum of 5
            // gives 0 to 4. An attempt that lands outside the usable area still counts, because
            // nbrObjets is decremented either way, so fewer objects than drawn may be placed.
            nbrObjets = (int) ((Math.random() * nbrObjetsMax));
            while (nbrObjets != 0) {
                // Offsets run from 1 to etendueX and from 1 to etendueY, so cells range from coorX
                // + 1 to coorX + etendueX and the origin row and column are never hit. For
                // example, coorX 20 with etendueX 10 gives x in 21..30.
                xp = (int) (Math.random() * etendueX + 1.0);
                // Each accepted cell has the new entity appended to its list. add is called
                // without a check, so grille must hold a non-null ArrayList at every cell in the
                // frame that falls inside 11..88.
                yp = (int) (Math.random() * etendueY + 1.0);
                cfX = coorX + 1;
                cfY = coorY + 1;
                coY = coorY + 1;

                //PROTECTION CONTRE LES BORDS DE LA CARTE
                if (notOutOfBounds(coorX + xp, coorY + yp)) {
                    //SELECTION OBJET
                    objet = (Entite) obstacleChoisisCatalogue.get((int) (Math.random() * obstacleChoisisCatalogue.size()));
                    // coordonnees position
                    grille[coorX + xp][coorY + yp].add(new Wall(false, objet.getModele(), objet.getNom(), objet.getNomE(), true, objet.getTileStr(), objet.getTileStrCasse()));
                }
                nbrObjets--;
            }
        }
    }//geneObstacles


    /**
     * genere des Pieges
     * @param monde
     * @param grille
     * @param proba
     * @param nbrObjetsMax
     * @param coorX
     * @param coorY
     * @param etendueX       nombre de cases du cadre sur X
     * @param etendueY       nombre de cases du cadre sur Y
     */
    public static void genePiege(Monde monde, ArrayList[][] grille, int proba, int nbrObjetsMax, int coorX, int coorY, int etendueX, int etendueY) {
        ArrayList piegesCatalogue = creationPiegesCatalogue(monde);

        int xp;
        int yp;
        if ((int) ((Math.random() * 100.0) + 1.0) > proba) {
            nbrObjets = (int) ((Math.random() * nbrObjetsMax));
            while (nbrObjets != 0) {
                xp = (int) (Math.random() * etendueX + 1.0);
                yp = (int) (Math.random() * etendueY + 1.0);
                cfX = coorX + 1;
                cfY = coorY + 1;
                coY = coorY + 1;

                //PROTECTION CONTRE LES BORDS DE LA CARTE
                if (notOutOfBounds(coorX + xp, coorY + yp)) {
                    //SELECTION OBJET
                    objet = (Entite) piegesCatalogue.get((int) (Math.random() * piegesCatalogue.size()));
                    // Each trap is rebuilt with the same fixed arguments the catalogue uses, so
                    // every placed trap is a new object that shares only strings with its
                    // template.
                    grille[coorX + xp][coorY + yp].add(new Piege(monde, true, 0, 0, true, 0, false, objet.getModele(), objet.getNom(), objet.getNomE(), false, objet.getTileStr(), objet.getSonActivation()));
                }
                nbrObjets--;
            }
        }
    }//genePiege


    /**
     * genere Contenant
     * @param monde
     * @param grille
     * @param proba
     * @param nbrObjetsMax
     * @param coorX
     * @param coorY
     * @param etendueX       nombre de cases du cadre sur X
     * @param etendueY       nombre de cases du cadre sur Y
     */
    public static void geneContenant(Monde monde, ArrayList[][] grille, int proba, int nbrObjetsMax, int coorX, int coorY, int etendueX, int etendueY) {
        ArrayList contenantsCatalogue = creationContenantCatalogue(monde);

        int xp;
        int yp;
        if ((int) ((Math.random() * 100.0) + 1.0) > proba) {
            nbrObjets = (int) ((Math.random() * nbrObjetsMax));
            while (nbrObjets != 0) {
                xp = (int) (Math.random() * etendueX + 1.0);
                yp = (int) (Math.random() * etendueY + 1.0);
                cfX = coorX + 1;
                cfY = coorY + 1;
                coY = coorY + 1;

                //PROTECTION CONTRE LES BORDS DE LA CARTE
                if (notOutOfBounds(coorX + xp, coorY + yp)) {
                    //SELECTION OBJET
                    objet = (Entite) contenantsCatalogue.get((int) (Math.random() * contenantsCatalogue.size()));
                    // The leading flags passed here are true, true, false, 0, false, false for
                    // every container, whichever entry was drawn. Only the model, names, closed
                    // and open images, and opening and closing sounds come from the pick.
                    grille[coorX + xp][coorY + yp].add(new Contenant(monde, true, true, false, 0, false, false, objet.getModele(), objet.getNom(), objet.getNomE(), true, objet.getTileFerme(), objet.getTileOuvert(), objet.getSonOuverture(), objet.getSonFermeture()));
                }
                nbrObjets--;
            }
        }
    }//geneContenant


    /**
     * genere des EcritMagique
     * @param grille
     * @param proba
     * @param nbrObjetsMax
     * @param coorX
     * @param coorY
     * @param etendueX       nombre de cases du cadre sur X
     * @param etendueY       nombre de cases du cadre sur Y
     */
    public static void geneEcritMagique(ArrayList[][] grille, int proba, int nbrObjetsMax, int coorX, int coorY, int etendueX, int etendueY) {
        // Both lists are rebuilt for this call. Placed writings receive Spell objects taken
        // directly from sortCatalogue, so two writings placed in the same call that draw the same
        // index share one Spell instance.
        ArrayList ecritMagiqueCatalogue = creationEcritMagiqueCatalogue();
        ArrayList sortCatalogue = creationSortCatalogue();

        int xp;
        int yp;
        if ((int) ((Math.random() * 100.0) + 1.0) > proba) {
            nbrObjets = (int) ((Math.random() * nbrObjetsMax));
            // tileStr is declared outside the loop, but both branches below assign it before each
            // use, so no image carries over from one writing to the next.
            String tileStr = "";
            while (nbrObjets != 0) {
                xp = (int) (Math.random() * etendueX + 1.0);
                yp = (int) (Math.random() * etendueY + 1.0);
                cfX = coorX + 1;
                cfY = coorY + 1;
                coY = coorY + 1;

                //PROTECTION CONTRE LES BORDS DE LA CARTE
                if (notOutOfBounds(coorX + xp, coorY + yp)) {
                    //SELECTION OBJET
                    objet = (Entite) ecritMagiqueCatalogue.get((int) (Math.random() * ecritMagiqueCatalogue.size()));
                    // The spell is drawn independently of the kind of writing, so any of the
                    // eleven spells can end up in either a scroll or a spellbook.
                    objet2 = (Entite) sortCatalogue.get((int) (Math.random() * sortCatalogue.size()));

                    //ALEATOIRE des IMAGES de SORTS
                    if (objet.getModele().compareTo("magicscroll") == 0) {
                        // Scroll images are scroll1.gif or scroll2.gif, because (int)(r × 2 + 1)
                        // can only be 1 or 2.
                        tileStr = "./images/ecritsmagiques/scroll" + (new Integer((int) ((Math.random() * 2.0) + 1.0)).toString()) + ".gif";
                    } else {
                        // Spellbook images range from grim1.gif to grim30.gif, using the same
                        // formula with 30.
                        tileStr = "./images/ecritsmagiques/grim" + (new Integer((int) ((Math.random() * 30.0) + 1.0)).toString()) + ".gif";
                    }


                    // The cast to Spell holds because creationSortCatalogue adds nothing but Spell
                    // objects.
                    grille[coorX + xp][coorY + yp].add(new EcritMagique(false, objet.getModele(), objet.getNom(), objet.getNomE(), true, tileStr, (Spell) objet2));

                }
                nbrObjets--;
            }
        }
    }//geneEcritMagique

    /**
     * genereArme
     * @param monde
     * @param grille
     * @param proba
     * @param nbrObjetsMax
     * @param coorX
     * @param coorY
     * @param etendueX     nombre de cases du cadre sur X
     * @param etendueY     nombre de cases du cadre sur Y
     */
    public static void geneArme(Monde monde, ArrayList[][] grille, int proba, int nbrObjetsMax, int coorX, int coorY, int etendueX, int etendueY) {
        ArrayList armesCatalogue = creationArmesCatalogue();

        int xp;
        int yp;
        if ((int) ((Math.random() * 100.0) + 1.0) > proba) {
            nbrObjets = (int) ((Math.random() * nbrObjetsMax));
            while (nbrObjets != 0) {
                xp = (int) (Math.random() * etendueX + 1.0);
                yp = (int) (Math.random() * etendueY + 1.0);
                cfX = coorX + 1;
                cfY = coorY + 1;
                coY = coorY + 1;

                //PROTECTION CONTRE LES BORDS DE LA CARTE
                if (notOutOfBounds(coorX + xp, coorY + yp)) {
                    //SELECTION OBJET
                    objet = (Entite) armesCatalogue.get((int) (Math.random() * armesCatalogue.size()));
                    //SELECTION BONUS
                    int bonusM = rBonus(monde);
                    // rBonus can fall to 0 or below when calculDanger() is under 3. Negative
                    // values are raised to 0, while 0 itself is kept.
                    if (bonusM < 0) bonusM = 0;

                    Arme ar = new Arme(false, objet.getModele(), objet.getNom(), objet.getNomE(), bonusM, true, objet.getTileStr());
                    // A second, independent roll of 1..100 above 80 curses the weapon, a 20
                    // percent chance per item whatever its bonus.
                    if ((int) ((Math.random() * 100.0) + 1.0) > 80) ar.setCursed(true);
                    grille[coorX + xp][coorY + yp].add(ar);

                }
                nbrObjets--;
            }
        }
    }//geneArme

    /**
     * genereArmure
     * @param monde
     * @param grille
     * @param proba
     * @param nbrObjetsMax
     * @param coorX
     * @param coorY
     * @param etendueX     nombre de cases du cadre sur X
     * @param etendueY     nombre de cases du cadre sur Y
     */
    public static void geneArmure(Monde monde, ArrayList[][] grille, int proba, int nbrObjetsMax, int coorX, int coorY, int etendueX, int etendueY) {
        ArrayList armuresCatalogue = creationArmuresCatalogue();

        int xp;
        int yp;
        if ((int) ((Math.random() * 100.0) + 1.0) > proba) {
            nbrObjets = (int) ((Math.random() * nbrObjetsMax));
            while (nbrObjets != 0) {
                xp = (int) (Math.random() * etendueX + 1.0);
                yp = (int) (Math.random() * etendueY + 1.0);
                cfX = coorX + 1;
                cfY = coorY + 1;
                coY = coorY + 1;

                //PROTECTION CONTRE LES BORDS DE LA CARTE
                if (notOutOfBounds(coorX + xp, coorY + yp)) {
                    //SELECTION OBJET
                    objet = (Entite) armuresCatalogue.get((int) (Math.random() * armuresCatalogue.size()));
                    //SELECTION BONUS
                    int bonusM = rBonus(monde);
                    // The bonus clamp and the 20 percent curse roll work as in geneArme; only the
                    // catalogue and the class being built differ.
                    if (bonusM < 0) bonusM = 0;

                    Armure ar = new Armure(false, objet.getModele(), objet.getNom(), objet.getNomE(), bonusM, true, objet.getTileStr());
                    if ((int) ((Math.random() * 100.0) + 1.0) > 80) ar.setCursed(true);
                    grille[coorX + xp][coorY + yp].add(ar);

                }
                nbrObjets--;
            }
        }
    }//geneArmure


    /**
     * genereBouclier
     * @param monde
     * @param grille
     * @param proba
     * @param nbrObjetsMax
     * @param coorX
     * @param coorY
     * @param etendueX     nombre de cases du cadre sur X
     * @param etendueY     nombre de cases du cadre sur Y
     */
    public static void geneBouclier(Monde monde, ArrayList[][] grille, int proba, int nbrObjetsMax, int coorX, int coorY, int etendueX, int etendueY) {
        ArrayList boucliersCatalogue = creationBoucliersCatalogue();

        int xp;
        int yp;
        if ((int) ((Math.random() * 100.0) + 1.0) > proba) {
            nbrObjets = (int) ((Math.random() * nbrObjetsMax));
            while (nbrObjets != 0) {
                xp = (int) (Math.random() * etendueX + 1.0);
                yp = (int) (Math.random() * etendueY + 1.0);
                cfX = coorX + 1;
                cfY = coorY + 1;
                coY = coorY + 1;

                //PROTECTION CONTRE LES BORDS DE LA CARTE
                if (notOutOfBounds(coorX + xp, coorY + yp)) {
                    //SELECTION OBJET
                    objet = (Entite) boucliersCatalogue.get((int) (Math.random() * boucliersCatalogue.size()));
                    //SELECTION BONUS
                    int bonusM = rBonus(monde);
                    // Follows the same pattern as geneArmure, drawing from the four-shield list.
                    if (bonusM < 0) bonusM = 0;

                    Bouclier ar = new Bouclier(false, objet.getModele(), objet.getNom(), objet.getNomE(), bonusM, true, objet.getTileStr());
                    if ((int) ((Math.random() * 100.0) + 1.0) > 80) ar.setCursed(true);
                    grille[coorX + xp][coorY + yp].add(ar);

                }
                nbrObjets--;
            }
        }
    }//geneBouclier


    /**
     * geneOutil
     * @param monde
     * @param grille
     * @param proba
     * @param nbrObjetsMax
     * @param coorX
     * @param coorY
     * @param etendueX     nombre de cases du cadre sur X
     * @param etendueY     nombre de cases du cadre sur Y
     */
    public static void geneOutil(Monde monde, ArrayList[][] grille, int proba, int nbrObjetsMax, int coorX, int coorY, int etendueX, int etendueY) {
        ArrayList outilsCatalogue = creationOutilCatalogue();

        int xp;
        int yp;
        if ((int) ((Math.random() * 100.0) + 1.0) > proba) {
            nbrObjets = (int) ((Math.random() * nbrObjetsMax));
            while (nbrObjets != 0) {
                xp = (int) (Math.random() * etendueX + 1.0);
                yp = (int) (Math.random() * etendueY + 1.0);
                cfX = coorX + 1;
                cfY = coorY + 1;
                coY = coorY + 1;

                //PROTECTION CONTRE LES BORDS DE LA CARTE
                if (notOutOfBounds(coorX + xp, coorY + yp)) {
                    objet = (Entite) outilsCatalogue.get((int) (Math.random() * outilsCatalogue.size()));
                    //SELECTION BONUS
                    int bonusM = rBonus(monde);
                    if (bonusM < 0) bonusM = 0;

                    Outil outil = new Outil(false, objet.getModele(), objet.getNom(), objet.getNomE(), bonusM, true, objet.getTileStr());
                    // Besides the usual 20 percent curse roll, a tool whose template reports
                    // getPeutEclairer() is lit half the time: (int)(r × 2) is 0 or 1, and only 1
                    // lights it. The test reads the template, but the lit flag is set on the new
                    // Outil.
                    if ((int) ((Math.random() * 100.0) + 1.0) > 80) outil.setCursed(true);
                    //OUTILS A CHANCE ALUMEE
                    if (objet.getPeutEclairer()) if (((int) (Math.random() * 2.0)) > 0) outil.setAlume(true);

                    grille[coorX + xp][coorY + yp].add(outil);
                }
                nbrObjets--;
            }
        }
    }//geneOutil


    /**
     * genereComestible
     * @param grille
     * @param proba
     * @param nbrObjetsMax
     * @param coorX
     * @param coorY
     * @param etendueX     nombre de cases du cadre sur X
     * @param etendueY     nombre de cases du cadre sur Y
     */
    public static void geneComestible(ArrayList[][] grille, int proba, int nbrObjetsMax, int coorX, int coorY, int etendueX, int etendueY) {
        ArrayList comestiblesCatalogue = creationComestibleCatalogue();

        int xp;
        int yp;
        if ((int) ((Math.random() * 100.0) + 1.0) > proba) {
            nbrObjets = (int) ((Math.random() * nbrObjetsMax));
            // The image path is rebuilt in every branch that uses it, so a value from an earlier
            // attempt is never reused.
            String tileStr = "";
            while (nbrObjets != 0) {
                xp = (int) (Math.random() * etendueX + 1.0);
                yp = (int) (Math.random() * etendueY + 1.0);
                cfX = coorX + 1;
                cfY = coorY + 1;
                coY = coorY + 1;

                //PROTECTION CONTRE LES BORDS DE LA CARTE
                if (notOutOfBounds(coorX + xp, coorY + yp)) {
                    // An entry that passes neither class test below places nothing but still uses
                    // up the attempt.
                    objet = (Entite) comestiblesCatalogue.get((int) (Math.random() * comestiblesCatalogue.size()));
                    //NOURRITURE
                    //CHAMPIGNONS, RATIONS
                    if (objet.isClassId(81)) {


                        // Compares the French name, not the model key. The mushroom gets
                        // champi1.gif to champi5.gif.
                        if (objet.getNom().compareTo("champignon") == 0) {
                            tileStr = "./images/comestible/champi" + (new Integer((int) ((Math.random() * 5.0) + 1.0)).toString()) + ".gif";
                        } else if (objet.getNom().compareTo("ration") == 0) {
                            // Rations get ration1.gif to ration3.gif. Every other food, such as
                            // pumpkin, apple or pear, keeps its template image.
                            tileStr = "./images/comestible/ration" + (new Integer((int) ((Math.random() * 3.0) + 1.0)).toString()) + ".gif";
                        } else {
                            tileStr = objet.getTileStr();
                        }

                        grille[coorX + xp][coorY + yp].add(new Nourriture(false, objet.getModele(), objet.getNom(), objet.getNomE(), true, tileStr));

                    }
                    //BOISSONS
                    if (objet.isClassId(80)) {
                        // Every drink first gets potion1.gif to potion17.gif at random, whatever
                        // its model, so the image is independent of whether it heals, poisons or
                        // does anything else.
                        tileStr = "./images/comestible/potion" + (new Integer((int) ((Math.random() * 17.0) + 1.0)).toString()) + ".gif";

                        // The fountain overrides the random potion image with its fixed one.
                        if (objet.getModele().compareTo("fountain") == 0) tileStr = "./images/comestible/fountain.gif";
                        grille[coorX + xp][coorY + yp].add(new Boisson(false, objet.getModele(), objet.getNom(), objet.getNomE(), true, tileStr));
                    }
                }
                nbrObjets--;
            }
        }
    }//geneComestible


    //****************************************GENERATEURS CREATURES**************************************************


    /**
     * GENERE Une SEULE CREATURE DONT le IPP EST HORS l'IPP de la CARTE
     * @param naturalType
     * @param monde
     * @param aqua
     * @param type
     * @param siNiveau
     * @param niv
     * @return
     */
    public static Creature geneONECreature_NoIPP(int naturalType, Monde monde, boolean aqua, int type, boolean siNiveau, int niv) {
        // The bestiary is rebuilt for this call, so the returned creature is not shared with any
        // other call even though it is picked directly rather than cloned.
        ArrayList bestiaire = creationBestiaire(monde);


        ArrayList premiereSelection = new ArrayList();
        //********************************PREMIERE SELECTION
        //SELECTION type + naturalType + AQUATIQUE
        for (int i = 0; i < bestiaire.size(); i++) {
            Creature cre = (Creature) (bestiaire.get(i));
            // All three tests must hold: getClassId() equal to type, the same aquatic flag as
            // aqua, and isNaturalEnvironnement(naturalType).
            if (cre.getClassId() == type && cre.getAquatique() == aqua && cre.isNaturalEnvironnement(naturalType)) {
                premiereSelection.add(cre);
            }//if
        }//for dans le bestiaire

        // creSel stays null when the filter leaves no candidates. Equipping is then skipped and
        // null is returned, so callers must handle a null result.
        Creature creSel = null;
        // With siNiveau set, random candidates are drawn until one has a level in (niv − 5, niv +
        // 5]. For example, niv 10 accepts levels 6 to 15.
        if (siNiveau && premiereSelection.size() > 0) {
            //******************SELECTION en FONCTION du IPP
            //SELECTION CREATURE AQUATIQUE ou TERRESTRE
            boolean aTrouve = false;
            int j;
            int atMax = 0;
            while (aTrouve == false) {
                // Draws are made with replacement, so the same candidate can be tried many times.
                j = (int) (Math.random() * premiereSelection.size());
                creSel = (Creature) (premiereSelection.get(j));
                if (creSel.getNiveau() <= niv + 5 && creSel.getNiveau() > niv - 5 && creSel.getAquatique() == aqua) {
                    aTrouve = true;
                }
                // The flag is forced to true when atMax reaches 1000, so at most 1001 draws are
                // made. If none matched, the last random candidate is returned anyway, even though
                // its level is outside the window.
                if (atMax == 1000) aTrouve = true;
                atMax++;
            }


        } else {
            if (premiereSelection.size() > 0) {
                //SELECTION ALEATOIRE
                int j;
                // Without siNiveau, a single uniform pick is made with no level check. The guard
                // above keeps an empty list from reaching get.
                j = (int) (Math.random() * premiereSelection.size());
                creSel = (Creature) (premiereSelection.get(j));
            }
        }

        //EQUIPEMENTS
        if (creSel != null) {
            // Equipping runs in this order so that the weapon step comes before the tool step. A
            // tool therefore becomes the equipped weapon only when the weapon step left
            // getArmeEquipe() null.
            equiperCreatureArme(creSel);
            equiperCreatureArmure(creSel);
            equiperCreatureBouclier(creSel);
            equiperCreatureOutil(creSel);
            equiperCreatureComestible(creSel);
        }

        return creSel;

    }//geneONECreature_NoIPP


    /**
     * genereCreature (en CASES)
     * @param monde
     * @param aqua
     * @param grille
     * @param proba
     * @param tabPtsAR
     */
    public static void geneCreature_CASES(Monde monde, boolean aqua, ArrayList[][] grille, int proba, ArrayList tabPtsAR) {
        ArrayList bestiaire = creationBestiaire(monde);

        //SELECTION CREATURE AQUATIQUE ou TERRESTRE
        ArrayList selection = new ArrayList();
        for (int x = 0; x < bestiaire.size(); x++) {
            objet = (Entite) (bestiaire.get(x));
            // Keeps templates whose level lies in (getBaseDanger() − 5, getBaseDanger() + 5] and
            // whose aquatic flag matches aqua. For example, a base danger of 10 keeps levels 6 to
            // 15.
            if (objet.getNiveau() <= monde.getBaseDanger() + 5 && objet.getNiveau() > monde.getBaseDanger() - 5 && objet.getAquatique() == aqua) {
                selection.add(objet);
            }
        }


        // Each point in tabPtsAR gets its own 1..100 roll against proba, so about (100 − proba)
        // percent of the points receive a creature. For example, proba 70 fills about 30 points
        // out of 100.
        for (int i = 0; i < tabPtsAR.size(); i++) {
            Point ptC = (Point) (tabPtsAR.get(i));
            int xC = (int) (ptC.getX());
            // The coordinates are used exactly as given, with no notOutOfBounds test, so every
            // point must index a non-null cell of grille.
            int yC = (int) (ptC.getY());

            if ((int) ((Math.random() * 100.0) + 1.0) > proba) {
                if (selection.size() > 0) {

                    Entite or = (Entite) selection.get((int) (Math.random() * selection.size()));
                    Entite clone = null;

                    // The template is cloned so that several points can hold the same kind of
                    // creature as separate objects. The clone's coordinates are then set to the
                    // cell it goes into.
                    clone = or.clonage();

                    clone.setCooX(xC);
                    clone.setCooY(yC);
                    // The creature is added to its cell before it is equipped. Equipment goes into
                    // that same object, so the cell already holds the equipped creature.
                    grille[xC][yC].add(clone);

                    //EQUIPEMENTS
                    equiperCreatureArme(clone);
                    equiperCreatureArmure(clone);
                    equiperCreatureBouclier(clone);
                    equiperCreatureOutil(clone);
                    equiperCreatureComestible(clone);
                }//selection.size() > 0
            }
        }//for1
    }//geneCreature_CASES


    /**
     * genereCreature
     * @param monde
     * @param aqua
     * @param grille
     * @param proba
     * @param nbrObjetsMax
     * @param coorX
     * @param coorY
     * @param etendueX     nombre de cases du cadre sur X
     * @param etendueY     nombre de cases du cadre sur Y
     */
    public static void geneCreature(Monde monde, boolean aqua, ArrayList[][] grille, int proba, int nbrObjetsMax, int coorX, int coorY, int etendueX, int etendueY) {
        // Uses the same level and aquatic filter as geneCreature_CASES, but placement follows the
        // frame pattern of the item generators instead of a list of points.
        ArrayList bestiaire = creationBestiaire(monde);

        int xp;
        int yp;


        //SELECTION CREATURE AQUATIQUE ou TERRESTRE
        ArrayList selection = new ArrayList();
        for (int x = 0; x < bestiaire.size(); x++) {
            objet = (Entite) (bestiaire.get(x));
            if (objet.getNiveau() <= monde.getBaseDanger() + 5 && objet.getNiveau() > monde.getBaseDanger() - 5 && objet.getAquatique() == aqua) {
                selection.add(objet);
            }
        }


        if ((int) ((Math.random() * 100.0) + 1.0) > proba) {
            nbrObjets = (int) ((Math.random() * nbrObjetsMax));
            while (nbrObjets != 0) {
                xp = (int) (Math.random() * etendueX + 1.0);
                yp = (int) (Math.random() * etendueY + 1.0);
                cfX = coorX + 1;
                cfY = coorY + 1;
                coY = coorY + 1;

                //PROTECTION CONTRE LES BORDS DE LA CARTE
                if (notOutOfBounds(coorX + xp, coorY + yp)) {
                    // When the selection is empty, every attempt does nothing and still counts
                    // down.
                    if (selection.size() > 0) {

                        Entite or = (Entite) selection.get((int) (Math.random() * selection.size()));
                        Entite clone = null;

                        clone = or.clonage();

                        // The coordinates stored on the clone match the cell it is added to.
                        clone.setCooX(coorX + xp);
                        clone.setCooY(coorY + yp);
                        grille[coorX + xp][coorY + yp].add(clone);

                        //EQUIPEMENTS
                        equiperCreatureArme(clone);
                        equiperCreatureArmure(clone);
                        equiperCreatureBouclier(clone);
                        equiperCreatureOutil(clone);
                        equiperCreatureComestible(clone);
                    }//selection.size() > 0
                }
                nbrObjets--;
            }
        }
    }//geneCreature


    /**
     * equiperCreatureArme
     * @param creature
     */
    public static void equiperCreatureArme(Entite creature) {

        //ARME
        if (creature.getPeutManipuler()) {
            // Only creatures for which both getPeutManipuler() and getSapiens() hold receive a
            // weapon.
            if (creature.getSapiens()) {
                // gene1_Arme with proba 80 yields a weapon 20 percent of the time and null
                // otherwise.
                Arme arme = (Arme) gene1_Arme(80, creature.getNiveau());
                if (arme != null) {
                    // A weapon is kept only if its weight is at most twice getForce(); with force
                    // 6, weights up to 12 pass. A rejected weapon is dropped rather than stored.
                    if (creature.getForce() * 2 >= arme.getPoids()) {
                        // For creatures where isClassId(154) holds, every weapon they keep is
                        // cursed. A weapon from gene1_Arme is never cursed on its own.
                        if (creature.isClassId(154)) arme.setCursed(true);
                        creature.getEquipementVect().add(arme);
                        creature.setArmeEquipe(arme);
                    }
                }
            }
        }
        tedc(creature);
    }//equiperCreatureArme

    /**
     * equiperCreatureArmure
     * @param creature
     */
    public static void equiperCreatureArmure(Entite creature) {
        //ARMURE
        if (creature.getPeutManipuler()) {
            if (creature.getSapiens()) {
                Armure armure = (Armure) gene1_Armure(80, creature.getNiveau());
                if (armure != null) {
                    // Armour allows weights up to three times getForce(), a looser limit than the
                    // weapon's twice; force 6 accepts up to 18.
                    if (creature.getForce() * 3 >= armure.getPoids()) {
                        if (creature.isClassId(154)) armure.setCursed(true);
                        creature.getEquipementVect().add(armure);
                        creature.setArmureEquipe(armure);
                    }
                }
            }
        }

        tedc(creature);
    }//equiperCreatureArmure


    /**
     * Follows the same rules as armour: a 20 percent chance, a weight limit of three times
     * getForce(), and a curse when isClassId(154) holds.
     */
    public static void equiperCreatureBouclier(Entite creature) {
        //BOUCLIER
        if (creature.getPeutManipuler()) {
            if (creature.getSapiens()) {
                Bouclier bouclier = (Bouclier) gene1_Bouclier(80, creature.getNiveau());
                if (bouclier != null) {
                    if (creature.getForce() * 3 >= bouclier.getPoids()) {
                        if (creature.isClassId(154)) bouclier.setCursed(true);
                        creature.getEquipementVect().add(bouclier);
                        creature.setBouclierEquipe(bouclier);
                    }
                }
            }
        }

        tedc(creature);
    }//equiperCreatureBouclier


    /**
     * Tools are rolled with proba 50, so half the sapient, manipulating creatures get one. There
     * is no weight check and no curse for isClassId(154).
     */
    public static void equiperCreatureOutil(Entite creature) {
        //OUTIL
        if (creature.getPeutManipuler()) {
            if (creature.getSapiens()) {
                Outil outil = (Outil) gene1_Outil(50, creature.getNiveau());
                if (outil != null) {
                    creature.getEquipementVect().add(outil);
                    // The tool is always carried, but it becomes the equipped weapon only if no
                    // weapon is equipped and it reports getUseAsWeapon().
                    if (creature.getArmeEquipe() == null && outil.getUseAsWeapon()) {
                        creature.setArmeEquipe(outil);
                        tedc(creature);
                    }
                }
            }
        }
    }

    /**
     * Runs for every creature, with no getPeutManipuler() or getSapiens() test. An item is drawn
     * with a 50 percent chance and kept only when getIntelligence() exceeds 3: an intelligence of
     * 4 keeps it, while 3 discards it.
     */
    public static void equiperCreatureComestible(Entite creature) {
        //COMESTIBLE
        Comestible comestible = (Comestible) gene1_Comestible(50, creature.getNiveau());
        if (comestible != null) {
            if (creature.getIntelligence() > 3) {
                creature.getEquipementVect().add(comestible);
            }
        }
    }


    /**
     * Computes the bonus for creature gear as (int)(r × (ippCreature(niveau) − 3)) + 1. Level 10
     * gives ipp 7, so r × 4 truncates to 0..3 and the bonus is 1 to 4. Level 1 gives ipp 5 and a
     * bonus of 1 or 2.
     */
    public static int rBonusCreature(int niveau) {
        return ((int) (Math.random() * (ippCreature(niveau) - 3)) + 1);
    }

    /**
     * (niveau − 1) / 4 is integer division truncating toward zero, so Math.round receives a whole
     * number and leaves it unchanged. Level 9 gives 2 + 5 = 7, level 10 also gives 7, and level 1
     * gives 5.
     */
    public static int ippCreature(int niveau) {
        return (Math.round((niveau - 1) / 4)) + 5;
    }


    /*
     **************GENERATION ALEATOIRE D'ARMES
     */
    public static Entite gene1_Arme(int proba, int niveau) {
        // Returns a new weapon with a level-based bonus (100 − proba) percent of the time, and
        // null otherwise. Unlike geneArme it never curses; equiperCreatureArme decides that.
        ArrayList armesCatalogue = creationArmesCatalogue();

        if ((int) ((Math.random() * 100.0) + 1.0) > proba) {
            //SELECTION OBJET
            objet = (Entite) armesCatalogue.get((int) (Math.random() * armesCatalogue.size()));
            //SELECTION BONUS
            int bonusM = rBonusCreature(niveau);
            // The bonus only drops below 1 for strongly negative levels. For example, level −19
            // gives ipp 0 and a raw bonus of −1 to 1, and the −1 is raised to 0 here.
            if (bonusM < 0) bonusM = 0;

            Arme arme = new Arme(false, objet.getModele(), objet.getNom(), objet.getNomE(), bonusM, true, objet.getTileStr());

            return arme;
        }//if
        return null;
    }


    /*
     **************GENERATION ALEATOIRE D'ARMURES
     */
    public static Entite gene1_Armure(int proba, int niveau) {
        // Has the same roll, level-based bonus and null-on-failure result as gene1_Arme, drawing
        // from the four armours.
        ArrayList armuresCatalogue = creationArmuresCatalogue();
        if ((int) ((Math.random() * 100.0) + 1.0) > proba) {
            //SELECTION OBJET
            objet = (Entite) armuresCatalogue.get((int) (Math.random() * armuresCatalogue.size()));
            //SELECTION BONUS
            int bonusM = rBonusCreature(niveau);
            if (bonusM < 0) bonusM = 0;

            Armure armure = new Armure(false, objet.getModele(), objet.getNom(), objet.getNomE(), bonusM, true, objet.getTileStr());

            return armure;
        }//if
        return null;
    }//gene1_Armure


    /**
     * Has the same roll, bonus and null-on-failure result as gene1_Arme, drawing from the four
     * shields.
     */
    public static Entite gene1_Bouclier(int proba, int niveau) {
        ArrayList boucliersCatalogue = creationBoucliersCatalogue();
        if ((int) ((Math.random() * 100.0) + 1.0) > proba) {
            //SELECTION OBJET
            objet = (Entite) boucliersCatalogue.get((int) (Math.random() * boucliersCatalogue.size()));
            //SELECTION BONUS
            int bonusM = rBonusCreature(niveau);
            if (bonusM < 0) bonusM = 0;

            Bouclier bouclier = new Bouclier(false, objet.getModele(), objet.getNom(), objet.getNomE(), bonusM, true, objet.getTileStr());

            return bouclier;
        }//if
        return null;
    }//gene1_Bouclier


    /**
     * Has the same roll, bonus and null-on-failure result as gene1_Arme, drawing from the eight
     * tools. Neither lighting nor cursing is applied.
     */
    public static Entite gene1_Outil(int proba, int niveau) {
        ArrayList outilsCatalogue = creationOutilCatalogue();

        if ((int) ((Math.random() * 100.0) + 1.0) > proba) {
            objet = (Entite) outilsCatalogue.get((int) (Math.random() * outilsCatalogue.size()));
            //SELECTION BONUS
            int bonusM = rBonusCreature(niveau);
            if (bonusM < 0) bonusM = 0;
            Outil outil = new Outil(false, objet.getModele(), objet.getNom(), objet.getNomE(), bonusM, true, objet.getTileStr());

            return outil;
        }
        return null;
    }


    /**
     * Can return null even when the roll passes, because drawing the fountain leaves comestible
     * null. With nineteen entries and one fountain, a passed roll yields an item 18 times in 19.
     */
    public static Entite gene1_Comestible(int proba, int niveau) {
        ArrayList comestibleCatalogue = creationComestibleCatalogue();

        if ((int) ((Math.random() * 100.0) + 1.0) > proba) {
            objet = (Entite) comestibleCatalogue.get((int) (Math.random() * comestibleCatalogue.size()));

            Comestible comestible = null;
            //NOURRITURE
            if (objet.isClassId(81)) {
                // Food keeps its template image here, unlike the random mushroom and ration
                // variants chosen in geneComestible.
                comestible = new Nourriture(false, objet.getModele(), objet.getNom(), objet.getNomE(), true, objet.getTileStr());
            }
            //BOISSONS (hors fontaine)

            if (objet.isClassId(80) && objet.getModele().compareTo("fountain") != 0) {
                // Drinks also keep their template image here rather than getting a random
                // potionN.gif.
                comestible = new Boisson(false, objet.getModele(), objet.getNom(), objet.getNomE(), true, objet.getTileStr());
            }


            return comestible;
        }
        return null;
    }

    public static void tedc(Entite c) {

    }

}//Catalog
