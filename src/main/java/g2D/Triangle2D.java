package g2D;

/**	Triangle2D is a sub-class of PolyLine2D and provides a
	three-point polyline object.
 */
public class Triangle2D extends PolyLine2D
{

/**	Default constructor to build a symmetric uniform 'polygon' object 
	with three sides and a radius of one world coordinate 
	unit.  The filled feature is false.
 */
	public Triangle2D()
	{
		// This is a regular triangle of radius 1 with its first vertex at (1,0), closed and
		// unfilled.
		super(3, 1f, false);
	}

/**	PolyLine2D constructor to build the arrow heads of a Vector drawing.
	Given the vector describing <code>direction</code> 
	length <code>arrowLength</code>, arrow width <code>arrowWidth</code>, 
	and <code>location</code> of the arrowhead's tip, builds
	a polyline object illustrating the arrowhead.
 */
	public Triangle2D(Vec3 direction, float arrowLength, 
		float arrowWidth, Vec3 location)
	{
		// The tip is at the origin, with the back corners arrowLength behind it and arrowWidth to
		// each side. The rotation happens before the slide so the tip lands on location. For
		// direction (0,1) the corners become (-W,-L) and (W,-L).
		addPoint(-arrowLength, arrowWidth);
		addPoint(0f, 0f);
		addPoint(-arrowLength, -arrowWidth);
		rotateBy(direction.theta());
		slideBy(location);
	}

/**	Returns a String describing this Triangle2D.
 */
	public String toString()
	{
		return "Triangle2D " + super.toString();
	}
}
///////////////////////////////// END /////////////////////////////////
