/*
 * A Cultural_Architecture subtype that adds only a constructor log line.
 */
package valroNo;

public class Fields
extends Cultural_Architecture {

public Fields(int naturalType, Monde monde) {
super(naturalType, monde);
System.out.println("CULTURALTYPE: "+this.getClass().getName());
}//end constructeur Fields

}
