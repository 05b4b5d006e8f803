/*
 * Draws the explored strategic map in a panel and reports the square under the mouse. Each map
 * square is 6 by 6 pixels and indices are offset by 50, so on-screen column 0 is square -50.
 * mouseMoved writes the hovered square's coordinates and visited-map names into mapPan. paint
 * draws visited squares with their natural colour and cultural mark, plus a red outline on the
 * current square, to an off-screen image and then copies it to the screen.
 */
package valroNo;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

import javax.swing.JPanel;

class StratTerrain_GAME extends JPanel implements MouseMotionListener{
	
	 private Graphics buffer;
	 private Image image;
	 
	  MapInGamePanel mapPan;
	  String nomMAP = "";
	  String nameMAP = "";
	  DoubleString dsMAP;
	  Natural_Cultural_StrategicalSquare ncss;
	  
	  public StratTerrain_GAME(MapInGamePanel mapPan){
		   
		  this.mapPan = mapPan;
		  
		  setLayout(null);

		  
		  addMouseMotionListener(this);
	  }
	  	  
	  public void mouseDragged(MouseEvent e) {
	  }
	  public void mouseMoved(MouseEvent e) {
		  int x = e.getX(); //adapter coord
		  int y = e.getY();
		  // Example: pixel 330 gives 330/6 - 50 = 5, and pixel 0 gives -50.
		  x = x/6 - 50;
		  y = y/6 - 50;
		  	  this.mapPan.xCoordVal.setText(new Integer(x).toString());
			  this.mapPan.yCoordVal.setText(new Integer(y).toString());
			  
				  // The key must match visitedMapList's format with z fixed at 0; a missing entry
				  // clears both name labels.
				  this.dsMAP = (DoubleString) CryptRL.monde.perso.visitedMapList.get("x"+x+"y"+y+"z0");
				  if(this.dsMAP != null){
					  this.nomMAP = this.dsMAP.s2;
					  this.nameMAP = this.dsMAP.s1;
				  }else{
					  this.nomMAP = "";
					  this.nameMAP = "";
				  }
				  this.mapPan.nom.setText(this.nomMAP);
				  this.mapPan.name.setText(this.nameMAP);
		   
	  }
	  
	  /**
	   * Paints without clearing first, because paint fills the whole buffer black itself.
	   */
	  public void update(Graphics g) {
		    paint(g);
	  }

	  public void paint(Graphics g) {
		    super.paint(g);
		    // The 600 by 600 back buffer is created once and reused on later paints; anything
		    // drawn past 600 pixels falls outside it.
		    if (this.buffer == null) {
		      this.image = createImage(600,600);
		      this.buffer = this.image.getGraphics();
		    }
		    this.buffer.setColor(Color.black);
	        this.buffer.fillRect(0, 0, 600, 660);
		    
				            	  
		  if(CryptRL.getStratMap()!=null){
		    	for(int x=0;x<this.mapPan.mapSize;x++){
		    		for(int y=0;y<this.mapPan.mapSize;y++){
		    		// A square is drawn only if hmVisited has its key, which has no z part, or if
		    		// it is the current square on level 0; all others stay black.
		    		if(this.mapPan.hmVisited.get("x"+(x-50)+"y"+(y-50)) != null || (CryptRL.monde.perso.indexTerrainX == x-50 && CryptRL.monde.perso.indexTerrainY == y-50 && CryptRL.monde.perso.indexTerrainZ == 0)){ // case visitee ou case courante
		    	
		    		this.ncss = CryptRL.getStratMap().ncss[x][y];
		    		// Natural types 0 to 7 pick a fill colour; any other value leaves the cell
		    		// black, but its cultural mark is still drawn.
		    		if(this.ncss.getNaturalType()==0){
		    			this.buffer.setColor(this.mapPan.col_UNKNOWN);
		    			this.buffer.fillRect((x)*6, (y)*6, 6, 6);
		    		}
		    		if(this.ncss.getNaturalType()==1){
		    			this.buffer.setColor(this.mapPan.col_PLAINE);
		    			this.buffer.fillRect((x)*6, (y)*6, 6, 6);
		    		}
		    		if(this.ncss.getNaturalType()==2){
		    			this.buffer.setColor(this.mapPan.col_FORET);
		    			this.buffer.fillRect((x)*6, (y)*6, 6, 6);
		    		}
		    		if(this.ncss.getNaturalType()==3){
		    			this.buffer.setColor(this.mapPan.col_MONTAGNE);
		    			this.buffer.fillRect((x)*6, (y)*6, 6, 6);
		    		}
		    		if(this.ncss.getNaturalType()==4){
		    			this.buffer.setColor(this.mapPan.col_DESERT);
		    			this.buffer.fillRect((x)*6, (y)*6, 6, 6);
		    		}
		    		if(this.ncss.getNaturalType()==5){
		    			this.buffer.setColor(this.mapPan.col_COTE);
		    			this.buffer.fillRect((x)*6, (y)*6, 6, 6);
		    		}
		    		if(this.ncss.getNaturalType()==6){
		    			this.buffer.setColor(this.mapPan.col_MER);
		    			this.buffer.fillRect((x)*6, (y)*6, 6, 6);
		    		}
		    		if(this.ncss.getNaturalType()==7){
		    			this.buffer.setColor(this.mapPan.col_MARAIS);
		    			this.buffer.fillRect((x)*6, (y)*6, 6, 6);
		    		}
		    		
		    		
		    		// Cultural marks are drawn in black over the fill: 1 is a vertical bar, 2 a
		    		// cross, 3 a centre dot, 4 a diagonal.
		    		if(this.ncss.getCulturalType()==1){
		    			this.buffer.setColor(Color.black);
		    			this.buffer.fillRect((x)*6+2, (y)*6, 2, 6);
		    		}
		    		if(this.ncss.getCulturalType()==2){
		    			this.buffer.setColor(Color.black);
		    			this.buffer.fillRect((x)*6+2, (y)*6, 2, 6);
		    			this.buffer.fillRect((x)*6, (y)*6+2, 6, 2);
		    		}
		    		if(this.ncss.getCulturalType()==3){
		    			this.buffer.setColor(Color.black);
		    			this.buffer.fillRect((x)*6+2, (y)*6+2, 2, 2);
		    		}
		    		if(this.ncss.getCulturalType()==4){
		    			this.buffer.setColor(Color.black);
		    			this.buffer.drawLine((x)*6, (y)*6, (x)*6+6, (y)*6+6);
		    		}
		    		
		    		}
		    	}
		    }
		    // The outline is drawn even when getStratMap() returns null. Example: indexTerrainX 5
		    // gives column 55, spanning pixels 330 to 336, so the right edge touches the next
		    // square's first column.
		    if(CryptRL.monde.perso.indexTerrainZ==0){ //test si sur bonne carte
		    	int x = CryptRL.monde.perso.indexTerrainX + 50;
		    	int y = CryptRL.monde.perso.indexTerrainY + 50;
				this.buffer.setColor(Color.red);
				this.buffer.drawLine((x)*6, (y)*6, (x)*6+6, (y)*6);
				this.buffer.drawLine((x)*6, (y)*6+6, (x)*6+6, (y)*6+6);
				this.buffer.drawLine((x)*6, (y)*6, (x)*6, (y)*6+6);
				this.buffer.drawLine((x)*6+6, (y)*6, (x)*6+6, (y)*6+6);
		    }
		  }
		  g.drawImage(this.image, 0, 0, this);
	  }
	  
}
