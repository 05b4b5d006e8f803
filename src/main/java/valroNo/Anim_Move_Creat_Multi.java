package valroNo;

import java.util.ArrayList;

/**
 * A creature move being animated: the points of its path in world pixels, the creature, and the
 * index of the path point reached so far.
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
