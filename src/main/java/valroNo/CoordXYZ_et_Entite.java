/*
 * Pairs an entity with a three-axis position, both fixed at construction and read back through
 * getters. Since the class is Serializable, an instance can be written out only if the Entite
 * object it holds is serializable too.
 */
package valroNo;

import java.io.Serializable;

/**
 * <p>
 *Titre : CoordXYZ_et_Entite.java
 * </p>
 * <p>
 * Description : Entite associee a une position XYZ
 * </p>
 */
/***************************************************************************************************************************************************************************/
public class CoordXYZ_et_Entite implements Serializable
{
	/**
	 * Stored by reference, so later changes to the entity are seen through getEntite.
	 */
	private Entite objet;
	/**
	 * These coordinates are kept apart from the entity and are not compared with any position the
	 * entity itself holds.
	 */
	private int wX=0;
	private int wY=0;
	private int wZ=0;
/************************************************************************************************************************************/
	public CoordXYZ_et_Entite(Entite objet, int wX,int wY,int wZ)
	{
	this.objet=objet;
 	this.wX=wX;
 	this.wY=wY;		
	this.wZ=wZ;
	}
//------------------------------------------------------------------------------------------------------------------------------------------
	public Entite getEntite()
 		{
 		 return(objet);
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
}
