package g2D;

/**	Quad2D class designed to provide a generic quadrilateral object.  
	It is a PolyLine2D with 4 points in a specific order.
	To create a quadrilateral, provide a Segment2D object, a ray with
	a length and reference point, and the half thickness value.
	The created quadrilateral is <i>not axis-symetic</i> and is filled.
 */
public class Quad2D extends PolyLine2D
{

///////////////////////////// Constructors /////////////////////////////
	public Quad2D()
	{
		// This is a regular four-point polygon of radius 1, closed and unfilled: a diamond through
		// (1,0), (0,1), (-1,0), (0,-1).
		super(4, 1f, false);
	}
	
/**	The Quad2D is like a line segment that has a positive
	value for thickness.  The overall width will 
	be twice the thickness. The base of the quadrilateral 
	(short side) is positioned at the first endpoint of segment
	<code>seg</code>.
	Argument <code>halfWidth</code> should be a positive value.
 */
	public Quad2D(Segment2D seg, float	halfWidth)
	{
		super();
	
	// determine length of side segments
		float length = seg.length();

	// first build shape at origin in QI edge cw, then set angle and pos
		addPoint(0f, 			halfWidth);
		// The rectangle is laid out clockwise along +x from the origin: (0,hw), (L,hw), (L,-hw),
		// (0,-hw).
		addPoint(length, 	halfWidth);
		addPoint(length, 	-halfWidth);
		addPoint(0f,		 	-halfWidth);

	// set angle and position
		rotateBy(seg.theta());
		// The slide comes after the rotation about the origin so the base ends up at ep1. For
		// example, seg (1,1) to (1,3) has L = 2 and theta = PI/2. The rotated points are (-hw,0),
		// (-hw,2), (hw,2), (hw,0), which then shift by (1,1).
		slideBy(seg.ep1());

	// done
		setClosedTo(true);
		setFilledTo(true);
	}

/**	The quadrilateral is constructed along the edge from the Vec3
	point <code>v1</code> to <code>v2</code> with the given
	<code>halfWidth</code>, its base positioned at <code>v1</code>.
	Argument <code>halfWidth</code> should be a positive value.
 */
	public Quad2D(Vec3 v1, Vec3 v2, float	halfWidth)
	{
		super();

		Vec3 thisEdge = v2.subtract(v1);
	
	// determine length of side segments
		float length = thisEdge.length();

	// first build shape at origin in QI edge cw, then set angle and pos
		addPoint(0f, 			halfWidth);
		addPoint(length, 	halfWidth);
		addPoint(length, 	-halfWidth);
		addPoint(0f,		 	-halfWidth);

	// set angle and position
		rotateBy(thisEdge.theta());
		// As above, the rotation happens at the origin before translating, so the short side sits
		// on v1.
		slideBy(v1);

	// done
		setClosedTo(true);
		setFilledTo(true);
	}

/**	The quadrilateral is constructed by creating Quad2D object by using
	the Vec3 direction <code>vec</code> the <code>halfWidth</code> and
	the arrow width <code>arrowWidth</code>.  The Quad2D is placed 
	at the origin and extends in the direction of the Vec3 vector to the 
	point that is <code>arrowWidth</code> units shy of the total length of
	<code>vec</code>.
	Argument <code>halfWidth</code> should be a positive value.
 */
	public Quad2D(Vec3 vec, float halfWidth, float arrowWidth)
	{
		super();

	// determine length of side segments
		float length = vec.length() - arrowWidth;

	// first build shape at origin in QI edge cw, then set angle and pos
		addPoint(0f, 			halfWidth);
		// The length is shortened by arrowWidth to leave room for a head. For example, vec (3,4)
		// with arrowWidth 1 gives 4. If arrowWidth exceeds the length, the far side lies behind
		// the base.
		addPoint(length, 	halfWidth);
		addPoint(length,	-halfWidth);
		addPoint(0f, 			-halfWidth);

	// set angle and position
		rotateBy(vec.theta());

	// done
		setClosedTo(true);
		// There is no slide, so the base stays centred on the world origin.
		setFilledTo(true);
	}
}
///////////////////////////// END //////////////////////////////////////
