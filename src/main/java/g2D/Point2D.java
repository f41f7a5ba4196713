/*
 * A single-pixel graphic object that keeps its world position in worldCoor and its screen pixel in
 * h and v. Every transform calls the GrOb2D version first and then applies the same change to
 * worldCoor. Screen coordinates are recomputed only by reMap, which mapToScreen calls at once and
 * paint calls when mapped() is false.
 */
package g2D;

import java.awt.Graphics;

public class Point2D extends GrOb2D
{
	Vec3 worldCoor;
	int h;
	int v;
	public Point2D(float x, float y)
	{
		worldCoor = new Vec3(x, y);
	}
	public Point2D(Vec3 v)
	{
		worldCoor = new Vec3(v);
	}
	public void mapToScreen(WorldToScreenMap m)
	{
		super.mapToScreen(m);
		reMap();
	}
	public void reMap()
	{
		// Without a map, h and v keep their earlier values.
		if (map != null)
		{
			// The int casts truncate toward zero, so x·mX + tX = -0.5 gives column 0.
			h = (int)(map.mX * worldCoor.x() + map.tX);
			v = (int)(map.mY * worldCoor.y() + map.tY);
		}
	}	
	public void flipAcrossOrigin()
	{
		super.flipAcrossOrigin();
		worldCoor.flipAcrossOrigin();
	}
	public void flipAcrossX()
	{
		super.flipAcrossX();
		worldCoor.flipAcrossX();
	}
	public void flipAcrossY()
	{
		super.flipAcrossY();
		worldCoor.flipAcrossY();
	}
	public void flipAcrossYEqualsX()
	{	    
		super.flipAcrossYEqualsX();
		worldCoor.flipAcrossYEqualsX();
	}		
	public void moveTo(float newX, float newY)
	{
		super.moveTo(newX, newY);
		// Replaces worldCoor with a new vector built from the target coordinates.
		worldCoor = new Vec3(newX, newY);
	}
	public void moveTo(Vec3 v)
	{
		super.moveTo(v);
		worldCoor = new Vec3(v);
	}
	public void rotateAbout(float x, float y, float radians)
	{
		super.rotateAbout(x, y, radians);		
		worldCoor.rotateAbout(x, y, radians);
	}//end rotateAbout
	public void rotateAbout(Vec3 center, float radians)
	{
		super.rotateAbout(center, radians);
		worldCoor.rotateAbout(center, radians);
	}//end rotateAbout
	public void rotateBy(float radians)
	{
		super.rotateBy(radians);
		worldCoor.rotateBy(radians);		
	}
	public void scaleBy(float sX, float sY)
	{
		super.scaleBy(sX, sY);	
		worldCoor.scaleBy(sX, sY);
	}//end scaleBy	
	public void shearBy(float hX, float hY)
	{
		super.shearBy(hX, hY);
		worldCoor.shearBy(hX, hY);
	}
	public void slideBy(float dX, float dY)
	{
		super.slideBy(dX, dY);
		worldCoor.slideBy(dX, dY);
	}
	public void slideBy(Vec3 displacement)
	{
		super.slideBy(displacement);		
		worldCoor.slideBy(displacement);
	}
	public void paint(Graphics g)
	{
		if (isVisible())
		{
			if (!mapped())
				reMap();
			g.setColor(color());
			// A line whose ends coincide draws only the pixel (h, v).
			g.drawLine(h, v, h, v);
		}
		
	}
	public String toString()
	{
		StringBuffer retVal = new StringBuffer("Point2D\n");
		retVal.append(super.toString());
		retVal.append("\nworldCoor = " + worldCoor + " (" + h + ", " + v + ")\n");	  
		return retVal.toString();
	}
}
