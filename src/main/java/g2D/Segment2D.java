package g2D;

import java.awt.Graphics;
import java.awt.Point;

/**	Segment2D is a line segment between two world endpoints.
	The mapped screen endpoints are stored as integers in
	<code>h1, v1, h2, v2</code>.
 */
public class Segment2D extends GrOb2D
{
///////////////////////// Constructors ///////////////////////////////
/**	A default or null Segment2D is constructed as a protected method.
 */
	protected Segment2D()
	{
		// Both endpoints stay null until a subclass sets them. length, theta and reMap dereference
		// them.
		ep1 = null;
		ep2 = null;
	}

/**	A Segment2D is constructed by passing two floating point values
	representing the x-y coor in the world to this method.
 */
	public Segment2D(float x1, float y1, float x2, float y2)
	{
		ep1 = new Vec3(x1, y1);
		ep2 = new Vec3(x2, y2);
	}

/**	A Segment2D is constructed by passing two floating point points
	in the form of vectors, <code>p1, p2</code>, 
	representing the x-y coor in the world to this method.
 */
	public Segment2D(Vec3 p1, Vec3 p2)
	{
		// Endpoints are copied, so later changes to p1 or p2 do not move this segment.
		ep1 = new Vec3(p1);
		ep2 = new Vec3(p2);
	}

/**	A Segment2D is constructed by passing to this method a Segment2D 
	object. The new object duplicates the passed-in object but is
	marked as not mapped.
 */
	public Segment2D(Segment2D s)
	{
		// The copy shares the map object but is marked not mapped, so its screen endpoints are
		// computed on first paint.
		color = s.color();
		visible = s.isVisible();
		isMapped = false;
		map = s.map;
		ep1 = new Vec3(s.ep1);
		ep2 = new Vec3(s.ep2);
	}

///////////////////////// Accessor Methods ///////////////////////////
/** Return Vec3 Endpoint #1 of segment.
 */
	public Vec3 ep1() {return ep1;}

/** Return Vec3 Endpoint #2 of segment.
 */
	public Vec3 ep2() {return ep2;}

/** Return the length of segment.
 */
	public float length()
	{
		// Both length and theta measure from ep1 to ep2. theta falls in [0, 2*PI).
		return ep2.subtract(ep1).length();
	}

/** Return theta, the segment's angle from the x-axis, in radians.
 */
	public float theta()
	{
		return ep2.subtract(ep1).theta();
	}

///////////////////////// Mutator Methods ////////////////////////////
/**	Take mapping transform off-line and store link.  Screen
	points remain in storage.  Recalculate screen points for
	new mapping.
 */
	public void mapToScreen(WorldToScreenMap m)
	{
		super.mapToScreen(m);
		reMap();
	}

/** Recalculate screen points from world point.
 */
	public void reMap()
	{
		// Without a map, the screen endpoints keep their previous values, which are zero
		// initially.
		if (map != null)
		{
			// This is the same affine map and int truncation that PolyLine2D uses.
			h1 = (int)(map.mX * (ep1.x()) + map.tX);
			v1 = (int)(map.mY * (ep1.y()) + map.tY);
			h2 = (int)(map.mX * (ep2.x()) + map.tX);
			v2 = (int)(map.mY * (ep2.y()) + map.tY);
		}
	}

/**	Return the second endpoint of this segment in screen coor
	as a Point.
 */
	public Point getScreenEP2()
	{
		// The returned point reflects the last reMap, not any later world change.
		return new Point(h2, v2);
	}

///////////////////////// Public Methods //////////////////////////////

/**	Flip object (segment, polygon, etc.) across its reference point.
 */
	public void flipAcrossOrigin()
	{
		super.flipAcrossOrigin();
		ep1.flipAcrossOrigin();
		ep2.flipAcrossOrigin();
	}

/**	Reflect object (segment, polygon, etc.) across the X-axis.
 */
	public void flipAcrossX()
	{
		super.flipAcrossX();
		ep1.flipAcrossX();
		ep2.flipAcrossX();
	}

/**	Reflect object (segment, polygon, etc.) across the Y-axis.
 */
	public void flipAcrossY()
	{
		super.flipAcrossY();
		ep1.flipAcrossY();
		ep2.flipAcrossY();
	}

/**	Flip object (segment, polygon, etc.) across the line y = x.
 */
	public void flipAcrossYEqualsX()
	{
		super.flipAcrossYEqualsX();
		ep1.flipAcrossYEqualsX();
		ep2.flipAcrossYEqualsX();
	}

/**	Translate endpoint #1 to the desired <code>newX</code> and
	<code>newY</code>, keeping the segment's direction and length.
 */
	public void moveTo(float newX, float newY)
	{
		super.moveTo(newX, newY);
		// ep2 must be computed before ep1 is replaced, because it uses the old ep1. For example,
		// ep1 (1,1), ep2 (3,2) moved to (0,0) gives ep2 (2,1).
		ep2 = new Vec3(ep2.x() + newX - ep1.x(), ep2.y() + newY - ep1.y());
		ep1 = new Vec3(newX, newY);
	}

/**	Translate endpoint #1 to the desired point <code>v</code>,
	keeping the segment's direction and length.
 */
	public void moveTo(Vec3 v)
	{
		super.moveTo(v);
		// The same ordering rule applies: the old ep1 is read before it is replaced.
		ep2 = new Vec3(ep2.x() + v.x() - ep1.x(), ep2.y() + v.y() - ep1.y());
		ep1 = new Vec3(v);
	}

/**	Move endpoint #1 to the desired <code>newX</code> and
	<code>newY</code>.
 */
	public void moveEP1To(float newX, float newY)
	{
		// The inherited reference position follows the moved endpoint.
		super.moveTo(newX, newY);
		ep1 = new Vec3(newX, newY);
	}

/**	Move endpoint #2 to the desired <code>newX</code> and
	<code>newY</code>.
 */
	public void moveEP2To(float newX, float newY)
	{
		super.moveTo(newX, newY);
		ep2 = new Vec3(newX, newY);
	}

/**	Move endpoint #1 to the desired point <code>newVec</code>.
 */
	public void moveEP1To(Vec3 newVec)
	{
		super.moveTo(newVec);
		ep1 = new Vec3(newVec);
	}

/**	Move endpoint #2 to the desired point <code>newVec</code>.
 */
	public void moveEP2To(Vec3 newVec)
	{
		super.moveTo(newVec);
		ep2 = new Vec3(newVec);
	}

/**	Move both endpoints to the desired world points
	<code>newX1, newY1</code> and <code>newX2, newY2</code>.
 */
	public void moveTo(float newX1, float newY1, float newX2, float newY2)
	{
		ep1 = new Vec3(newX1, newY1);
		ep2 = new Vec3(newX2, newY2);
	
		// Here both endpoints are replaced outright and the screen points are marked stale.
		setMappedTo(false);
	}

/**	Rotate this segment2D about the point <code>x, y</code> by the 
	angle <code>theta</code> in radians.
 */
	public void rotateAbout(float x, float y, float theta)
	{
		super.rotateAbout(x, y, theta);
		ep1.rotateAbout(x, y, theta);
		ep2.rotateAbout(x, y, theta);
	}

/**	Rotate this segment2D about the point <code>center</code> by the 
	angle <code>theta</code> in radians.
 */
	public void rotateAbout(Vec3 center, float theta)
	{
		super.rotateAbout(center, theta);
		ep1.rotateAbout(center, theta);
		ep2.rotateAbout(center, theta);
	}


/**	Rotate this Segment2D about the world orgin by the
	angle <code>theta</code> in radians.
 */
	public void rotateBy(float theta)
	{
		super.rotateBy(theta);
		ep1.rotateBy(theta);
		ep2.rotateBy(theta);
	}

/**	Scale object (Segment2D) about origin.  Scaling is
	in the X-dimension by the amount <code>sX</code> and 
	similarly in the Y-dimension by the amount <code>sY</code>.
 */
	public void scaleBy(float sX, float sY)
	{
		super.scaleBy(sX, sY);
		ep1.scaleBy(sX, sY);
		ep2.scaleBy(sX, sY);
	}

/**	Shear object (Segment2D).  Shearing is
	relative to the X-axis by the amount <code>hX</code> and
	relative to the Y-axis by the amount <code>hY</code>.
 */
	public void shearBy(float hX, float hY)
	{
		super.shearBy(hX, hY);
		ep1.shearBy(hX, hY);
		ep2.shearBy(hX, hY);
	}

/**	Translate this Segment2D by the amount <code>dX</code>
	and <code>dY</code> units.
 */
	public void slideBy(float dX, float dY)
	{
		super.slideBy(dX, dY);
		ep1.slideBy(dX, dY);
		ep2.slideBy(dX, dY);
	}

/**	Translate this Segment2D by the amount described by vector
	<code>displacement</code>.
 */
	public void slideBy(Vec3 displacement)
	{
		super.slideBy(displacement);
		ep1.slideBy(displacement);
		ep2.slideBy(displacement);
	}

/** Paint (draw) this segment to the onscreen Graphics context.
 */
	public void paint(Graphics g)
	{
		if (isVisible())
		{
			// Stale screen endpoints are recomputed before drawing.
			if (!mapped()) reMap();
			g.setColor(color());
			g.drawLine(h1, v1, h2, v2);
		}
	}

/**	Return a String describing this Segment2D.
 */
	public String toString()
	{
		StringBuffer retVal = new StringBuffer("Segment2D\n");
		retVal.append(super.toString());
		// The screen coordinates are printed whether or not they are current.
		retVal.append("\nP1 = " + ep1 + " (" + h1 + ", " + v1 + ")\n");
		retVal.append("P2 = " + ep2 + " (" + h2 + ", " + v2 + ")\n");
		return retVal.toString();
	}

/////////////////////////// Instance variables ///////////////////
	Vec3	ep1;
	Vec3	ep2;
	/**
	 * h1, v1, h2, v2 are the screen coordinates of ep1 and ep2.
	 */
	int   h1;
	int   v1;
	int   h2;
	int   v2;
}
/////////////////////////////// END ///////////////////////////////////
