package g2D;

import java.awt.Graphics;
import java.util.Vector;

/**	2D line widget composed of multiple line segments.
	Besides the superclass attributes, an object of this class
	keeps the controlling variables <code>closed</code> and
	<code>filled</code>; the latter determines whether the
	polygon is filled on the screen.
	This class has no private objects.
 */
public class PolyLine2D extends GrOb2D
{
	/**
	 * Initial capacity and growth step of the worldPt Vector. Each reallocation adds 10 slots
	 * rather than doubling.
	 */
	public static int DEFAULT_SIZE = 16;
	public static int DEFAULT_INC = 10;
	
///////////////////////// Constructors ///////////////////////////////
/**	Constructor to build an open-ended PolyLine containing
	zero number of points.
 */
	public PolyLine2D()
	{
		closed = false;
		filled = false;
	}

/**	Constructor to build a symmetric uniform 'polygon' object 
	with a given number of
	sides and a given radius size.  Setting fillIt to true
	has a polygon filled on the screen.
 */
	public PolyLine2D(int sides, float radius, boolean fillIt)
	{
		float	theta = 0f;
		// The step is 2*PI/sides, so the first point is at (radius, 0). For example, sides = 4
		// gives (r,0), (0,r), (-r,0), (0,-r). With sides of zero or less the loop never runs and
		// the polygon has no points.
		float	dTheta = 2.0f * (float)(Math.PI/sides);

	// build sides
		for (int p = 0; p < sides; p++)
		{
			addPoint(new Vec3((float)(radius * Math.cos(theta)),
				(float)(radius * Math.sin(theta))));
			theta += dTheta;
		}
		closed = true;
		filled = fillIt;
	}

/**	Constructor to build a non-uniform polyLine object 
	from a given start angle 
	to a ending angle (in radians), using an even increment
	between to construct the PolyLine object.
 */
	public PolyLine2D(int sides, float radius, 
		float startAngle, float endAngle)
	{
		float	theta = startAngle;
		// Dividing by sides - 1 makes both startAngle and endAngle points. For example, sides = 3
		// from 0 to PI gives 0, PI/2 and PI. With sides = 1 the float step is infinite, but only
		// the start point is added.
		float	dTheta = (endAngle - startAngle) / (sides - 1);

	// build sides
		for (int p = 0; p < sides; p++)
		{
			addPoint(new Vec3((float)(radius * Math.cos(theta)),
				(float)(radius * Math.sin(theta))));
			theta += dTheta;
		}
		closed = false;
		filled = false;
	}

///////////////////////// Accessor Methods ///////////////////////////

/**	Determine if object is closed by returning the value 
	of boolean variable, <code>closed</code>.
 */
	public boolean isClosed() {return closed;}

/**	Determine if object is filled by returning the value 
	of boolean variable, <code>filled</code>.
 */
	public boolean isFilled() {return filled;}


///////////////////////// Mutator Methods ////////////////////////////
/**	Set opened or closed by setting the value of variable 
	<code>closed</code> to <code>closeIt</code>.
 */
	public void setClosedTo(boolean closeIt) {closed = closeIt;}

/**	Set filled or unfilled by setting the value of variable 
	<code>filled</code> to <code>fillIt</code>.
 */
	public void setFilledTo(boolean fillIt) {filled = fillIt;}

/**	Take mapping transform off-line and store link.  Screen
	points remain in storage.  Recalculate screen points for
	new mapping.
 */
	public void mapToScreen(WorldToScreenMap m)
	{
		// The superclass stores the map first; reMap reads it back through getMap, so these two
		// calls cannot be swapped.
		super.mapToScreen(m);
		reMap();
	}

/** Recalculate screen points from world point.
 */
	public void reMap()
	{
		WorldToScreenMap map = getMap();

		// Without a map, h and v keep whatever they held before, which is null if the polyline was
		// never mapped.
		if (map != null)
		{
		// build h & v int arrays for polygon method
			h = new int[size()];
			v = new int[size()];
			for (int p = 0; p < worldPt.size(); p++)
			{
				Vec3 pTemp = pointAt(p);
				// Screen = m * world + t, truncated toward zero by the int cast. For example, mX =
				// 100, tX = 50 and x = 0.5 give h = 100.
				h[p] = (int)(map.mX * pTemp.x() + map.tX);
				v[p] = (int)(map.mY * pTemp.y() + map.tY);
			}
		}
	}

/** Add the geometry Vec3 argument as a point of the PolyLine2D
	to the <code>worldPt</code> Vector.
 */
	public void addPoint(Vec3 newPoint)
	{
		// A null point is skipped, but the mapping is still marked stale.
		if (newPoint != null)
			worldPt.addElement(newPoint);
		setMappedTo(false);
	}

/**	Construct a point in the PolyLine2D from float x & y values
	and add it to the <code>worldPt</code> Vector.
 */
	public void addPoint(float x, float y)
	{
		worldPt.addElement(new Vec3(x, y));
		setMappedTo(false);
	}

/**	Add the geometry Vec3 argument to the <code>worldPt</code> Vector
	at the given <code>location</code> index.
	Note: when used sequentially, the oldest one goes in first
	and is always inserted at location 0, all subsequent new
	points push this point up to 1, and so on....
 */
	public void insertPointAt(Vec3 vec, int location)
	{
		if (vec != null)
		{
			// Vector throws ArrayIndexOutOfBoundsException when location is negative or greater
			// than size().
			worldPt.insertElementAt(vec, location);
			setMappedTo(false);
		}
	}

/**	Return reference to world point at <code>index</code>
	location in the polyline, or null if the index is out of range.
 */
	public Vec3 pointAt(int index)
	{
		// Out-of-range indexes return null instead of letting Vector throw.
		if (index >= 0 && index < size())
			return (Vec3)worldPt.elementAt(index);
		else 
			return null;
	}

/** Return the number of points in the polyline.
 */
	public int size() {return worldPt.size();}

///////////////////////// Public Methods //////////////////////////////
/**	Flip object (polyline, polygon, etc.) across its origin.
 */
	public void flipAcrossOrigin()
	{
		super.flipAcrossOrigin();
		for (int p = 0; p < worldPt.size(); p++)
			((Vec3)worldPt.elementAt(p)).flipAcrossOrigin();		
	}

/**	Reflect object (polyline, polygon, etc.) across the X-axis
	centered at 0.0.
 */
	public void flipAcrossX()
	{
		super.flipAcrossX();
		for (int p = 0; p < worldPt.size(); p++)
			((Vec3)worldPt.elementAt(p)).flipAcrossX();		
	}

/**	Reflect object (polyline, polygon, etc.) across the Y-axis
	centered at 0.0.
 */
	public void flipAcrossY()
	{
		super.flipAcrossY();
		for (int p = 0; p < worldPt.size(); p++)
			((Vec3)worldPt.elementAt(p)).flipAcrossY();		
	}

/**	Flip object (polyline, polygon, etc.) across the line
	x = y centered at 0.0.
 */
	public void flipAcrossYEqualsX()
	{
		super.flipAcrossYEqualsX();
		for (int p = 0; p < worldPt.size(); p++)
			((Vec3)worldPt.elementAt(p)).flipAcrossYEqualsX();		
	}

/**	Translate so the first point lies at <code>newX</code> and
	<code>newY</code> (rotation invariant).
 */
	public void moveTo(float newX, float newY)
	{
		super.moveTo(newX, newY);
		// The first point is the reference: every point shifts by the same offset. On an empty
		// polyline elementAt(0) throws.
		slideBy(newX - ((Vec3)worldPt.elementAt(0)).x(), 
			newY - ((Vec3)worldPt.elementAt(0)).y());
	}

/**	Translate so the first point lies at <code>v</code> (rotation 
	invariant).
 */
	public void moveTo(Vec3 v)
	{
		super.moveTo(v);
		slideBy(v.x() - ((Vec3)worldPt.elementAt(0)).x(), 
			v.y() - ((Vec3)worldPt.elementAt(0)).y());
	}

/**	Rotate this polyLine about the point <code>x, y</code> by the 
	angle <code>theta</code> in radians.
 */
	public void rotateAbout(float x, float y, float theta)
	{
		super.rotateAbout(x, y, theta);
		for (int p = 0; p < worldPt.size(); p++)
			((Vec3)worldPt.elementAt(p)).rotateAbout(x, y, theta);		
	}

/**	Rotate this polyLine about the point <code>center</code> by 
	the angle <code>theta</code>.
 */
	public void rotateAbout(Vec3 center, float theta)
	{
		super.rotateAbout(center, theta);
		for (int p = 0; p < worldPt.size(); p++)
			((Vec3)worldPt.elementAt(p)).rotateAbout(center, theta);		
	}

/**	Rotate this polyLine about the world orgin by the
	angle <code>theta</code> in radians.
 */
	public void rotateBy(float theta)
	{
		super.rotateBy(theta);
		for (int p = 0; p < worldPt.size(); p++)
			((Vec3)worldPt.elementAt(p)).rotateBy(theta);		
	}

/**	Scale this polyline about the world origin.  Scaling is
	in the X-dimension by the amount <code>sX</code> and 
	similarly in the Y-dimension by the amount <code>sY</code>.
 */
	public void scaleBy(float sX, float sY)
	{
		super.scaleBy(sX, sY);
		for (int p = 0; p < worldPt.size(); p++)
			((Vec3)worldPt.elementAt(p)).scaleBy(sX, sY);		
	}

/**	Shear this polyline.  Shearing is
	relative to the X-axis by the amount <code>hX</code> and
	relative to the Y-axis by the amount <code>hY</code>.
 */
	public void shearBy(float hX, float hY)
	{
		super.shearBy(hX, hY);
		for (int p = 0; p < worldPt.size(); p++)
			((Vec3)worldPt.elementAt(p)).shearBy(hX, hY);		
	}

/**	Translate this polyLine by the amount <code>dX</code>
	and <code>dY</code> units.
 */
	public void slideBy(float dX, float dY)
	{
		super.slideBy(dX, dY);
		for (int p = 0; p < worldPt.size(); p++)
			((Vec3)worldPt.elementAt(p)).slideBy(dX, dY);		
	}

/**	Translate this polyline by the amount described by vector 
	<code>displacement</code>.
 */
	public void slideBy(Vec3 displacement)
	{
		super.slideBy(displacement);
		for (int p = 0; p < worldPt.size(); p++)
			((Vec3)worldPt.elementAt(p)).slideBy(displacement);		
		// This overload marks the screen points stale, so the next paint remaps.
		setMappedTo(false);
	}

/**	Paint (draw or fill) a polyline or a polygon in the graphics context.
 */
	public void paint(Graphics g)
	{
		if (isVisible())
		{
			g.setColor(color());
			// paint passes size() as the point count, so h and v must be at least that long. reMap
			// guarantees this only when a map is set.
			if (!mapped()) reMap();
			if (filled)
				g.fillPolygon(h, v, size());
			else if (closed)
				g.drawPolygon(h, v, size());
			else
				g.drawPolyline(h, v, size());
		}
	}

/**	Return a String describing this PolyLine2D.
 */
	public String toString()
	{
		StringBuffer retVal = new StringBuffer("PolyLine2D\n");
		retVal.append(super.toString() + "\n");
		for (int p = 0; p < size(); p++)
		{
			retVal.append(worldPt.elementAt(p));
			// Screen coordinates are printed only when mapped, since h and v may be absent or out
			// of date otherwise.
			if (mapped()) retVal.append(" (" + h[p] + ", " + v[p] + ")");
			retVal.append("\n");
		}
		return retVal.toString();
	}

/////////////////////////// Instance variables //////////////////////
	Vector 		worldPt = new Vector(DEFAULT_SIZE, DEFAULT_INC);
	/**
	 * h and v run parallel to worldPt: entry p is the screen position of world point p.
	 */
	int[] 		h;
	int[] 		v;
	boolean 	closed;
	/**
	 * paint reads filled, then closed, to choose between fillPolygon, drawPolygon and
	 * drawPolyline.
	 */
	boolean 	filled;
}

///////////////////////////////// END /////////////////////////////////
