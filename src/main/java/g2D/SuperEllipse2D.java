package g2D;

/**	The SuperEllipse2D is subclass of Ellipse2D which is a specialized
	PolyLine2D widget.  The SuperEllipse2D is 
	built from the equation:
	<code>|x/a|<sup>n</sup> + |y/b|<sup>n</sup> = 1</code>
	where <code>n</code> is the bulge; <code>n</code> = 2 produces
	a regular ellipse.
 */
public class SuperEllipse2D extends Ellipse2D
{

/////////////////////// Constructors /////////////////////////////////
/**	Constructs superellipse with given radius in the x-direction
	<code>xRadius</code>, the radius in the y-direction 
	<code>yRadius</code>, 
	the <code>bulge</code> and the number <code>numPoints</code> of points
	in this 'polygon'.  
	@exception	GraphicsException	Thrown when some variable is illegal.
 */
	public SuperEllipse2D(float xRadius, float yRadius, 
		float bulge, int numPoints) throws GraphicsException
	{
		float	theta = 0f;
		// With numPoints zero this step is infinite, but the guard below throws before it is used.
		float dTheta = (float)(2.0f*(Math.PI/numPoints));
		float s, c, x, y, twoOverBulge;
		float	lnAFac, lnBFac;
		int		cnt;
		// Cosines and sines within this tolerance count as zero, keeping Math.log away from zero.
		float tolerance = 1.e-6f;
		
	// guard against div by ZERO
		if (xRadius <= 0f || yRadius <= 0f || bulge <= 0f || 
			numPoints <= 0)
			throw new GraphicsException(
				"Illegal parameter in SuperEllipse2D constructor.");
		
		setRadius(xRadius);
		setTransRadius(yRadius);
		this.bulge = bulge;
		twoOverBulge = 2f / bulge;
		// The guard above keeps the radii positive. Math.log of a negative value is NaN, which would
		// turn every off-axis point into NaN.
		lnAFac = (float)Math.log(xRadius);
		lnBFac = (float)Math.log(yRadius);
		
	// build sides
		for (cnt = 0; cnt < numPoints; cnt++, theta += dTheta)
		{
			s  = (float)Math.sin(theta);
			c  = (float)Math.cos(theta);
			
			// x = a * |c|^(2/n) with the sign of c, computed through logs. For example, a = 2, n =
			// 4, c = 0.25 gives 2 * 0.5 = 1. Then |x/a|^n = c^2, and the sum with the y term is 1.
			if (c > tolerance)
				x = (float)Math.exp(lnAFac + 
					twoOverBulge*Math.log(c));
			else if (c < -tolerance)
				x = -(float)Math.exp(lnAFac + 
					twoOverBulge*Math.log(-c));
			else
				x = 0f;
			
			if (s > tolerance)
				y = (float)Math.exp(lnBFac + 
					twoOverBulge*Math.log(s));
			else if (s < -tolerance)
				y = -(float)Math.exp(lnBFac + 
					twoOverBulge*Math.log(-s));
			else
				y = 0f;
			
			addPoint(new Vec3(x, y));
		}
	}

//////////////////////// Instance Variables //////////////////////////
	float	bulge;
	
}
/////////////////////////////// END ///////////////////////////////////
