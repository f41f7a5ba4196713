package g2D;

/**	An Ellipse2D is a [closed] Circle2D with a second, transverse
	radius in the y-direction; the radius of Circle2D is the one
	in the x-direction.  Subclasses such as SuperEllipse2D add
	the points.
 */
public class Ellipse2D extends Circle2D
{

///////////////////////// Mutator Methods ////////////////////////////
/**	Set the transverse (y-direction) radius to <code>rN</code>.
	Like setRadius, this does not rebuild any existing points.
 */
	protected void setTransRadius(float rN)
	{
		transRadius = rN;
	}

//////////////////////// Instance Variables //////////////////////////
	float	transRadius;

}
/////////////////////////////// END ///////////////////////////////////
