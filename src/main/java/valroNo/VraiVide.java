/*
 * An empty map cell that renders as a grey dot over a fixed sky image and carries a boolean state
 * flag.
 */
package valroNo;

import java.awt.Color;

public class VraiVide  extends Entite
 {

	public VraiVide(){
		setClassId(11);
		setId(Serialiseur.get_new_ID(getClassId()  ));	
	}

	
	private Color colAscii=Color.white;
	@Override
	public void setColAscii(Color asc){
		colAscii=asc;
	}
	@Override
	public Color getColAscii(){
		return colAscii;
	}	

	private String charAscii="";
	@Override
	public void setCharAscii(String asc){
		charAscii=asc;
	}
	@Override
	public String getCharAscii(){
		// Reading the glyph resets the colour to grey, so a colour set earlier is lost once the
		// glyph is read. The stored charAscii is not what is returned.
		setColAscii(new Color(190,190,190));
		return ".";
	}	

	@Override
	public VraiVide cloneVraiVide(){
		VraiVide leClone= new  VraiVide();
		leClone.visible=visible;
		leClone.setColAscii(getColAscii());
		// getCharAscii runs after the colour copy, so the clone keeps the colour read before it
		// while this cell turns grey.
		leClone.setCharAscii(getCharAscii());
		return leClone;
	}
	
	private boolean etat=false;
	
	public boolean getEtat(){
		return etat;
	}
	
	public void setEtat(boolean status){
		etat=status;
	}
	
	private boolean visible=true;
	@Override
	public boolean getVisible(){
		return visible;
	}
	@Override
	public void setVisible(boolean visibility){
		visible=visibility;
	}

	private String tileStr="";
	@Override
	public String getTileStr(){
		// Returns the same sky path whatever setTileStr stored.
		return  "./imagesGUI/special/sky.jpg";
	}
	@Override
	public void setTileStr(String str){
		tileStr=str;
	}

	
	
}
