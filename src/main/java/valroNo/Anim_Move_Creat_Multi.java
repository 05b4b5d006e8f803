package valroNo;

import java.util.ArrayList;

/**
 * Holds a list and a creature, with a movement index starting at 0.
 */
public class Anim_Move_Creat_Multi {

    ArrayList tab;
    Creature cre;

    public Anim_Move_Creat_Multi(ArrayList t,  Creature cr) {
        tab = t;
        cre = cr;
    }

    int indexMov = 0;

}
