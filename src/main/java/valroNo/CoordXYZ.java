/*
 * Holds a fixed integer world position on three axes and compares positions by value. egal checks
 * all three coordinates, and estDansAR relies on it to test whether a position appears in a list,
 * independent of object identity.
 */
package valroNo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * <p>
 *Titre : CoordXYZ.java
 * </p>
 * <p>
 * Description : Different calcul on XYZ position of entity
 * </p>
 */
/***************************************************************************************************************************************************************************/
public class CoordXYZ implements Serializable
{
	private int wX=0;
	private int wY=0;
	private int wZ=0;
/************************************************************************************************************************************/
	public CoordXYZ(int wX,int wY,int wZ)
	{
 	this.wX=wX;
 	this.wY=wY;		
	this.wZ=wZ;
	}
//------------------------------------------------------------------------------------------------------------------------------------------
	public int getWX()
 		{
 		 return(wX);
     }

//------------------------------------------------------------------------------------------------------------------------------------------
	public int getWY()
 		{
 		 return(wY);
     }

//------------------------------------------------------------------------------------------------------------------------------------------
	public int getWZ()
 		{
 		 return(wZ);
     }

   /**
    * True only when all three axes match; the two objects need not be the same instance.
    */
   public boolean egal(CoordXYZ cTest)
          {
           if (wX==cTest.getWX() && wY==cTest.getWY() && wZ==cTest.getWZ()) return(true);
           else return(false);
          }
   /**
    * Linear scan that stops at the first equal position; an empty list gives false, and each
    * element checked must be a CoordXYZ or the cast fails.
    */
   public boolean estDansAR(ArrayList ar)
          {
           boolean rep=false;
           for (int i=0;i<ar.size() && !rep;i++)
               {
                CoordXYZ cTest=(CoordXYZ) ar.get(i);
                if (this.egal(cTest)) rep=true;
                }
            return(rep);
           }
}
