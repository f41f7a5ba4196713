package g2D;

/** A [closed] Circle is a specialized kind of PolyLine2D.
 * @extendee PolyLine2D
 */
public class Circle2D extends PolyLine2D {

  /**
   * Vertex count for the radius-and-fill constructor; use the three-argument constructor for other
   * counts.
   */
  static final int CIRCLE_POINTS = 32;
  float radius;

   /** make a default Circle2D. */
  public Circle2D() {
	super();
	this.radius = 0.0f;
	setClosedTo(true);
  }

  /** make a Circle2D with the given radius and fill flag.
@param rN       Radius to set for this Circle2D
@param fillIt  true to display it filled.
   */
  public Circle2D(float rN, boolean fillIt) {
	super(CIRCLE_POINTS, rN, fillIt);
	this.radius = rN;
  }

  /** make a Circle2D with the given radius, number of points and fill flag.
@param rN       Radius to set for this Circle2D
@param points  Number of vertices in this Circle2D
@param fillIt  true to display it filled.
   */
  public Circle2D(float rN, int points, boolean fillIt) {
	super(points, rN, fillIt);
	this.radius = rN;
  }

  /**
   * Only the stored radius changes here; this method does not rebuild any existing vertices.
   */
  protected void setRadius(float rN) {
	this.radius = rN;
  }

}//clsCircle
