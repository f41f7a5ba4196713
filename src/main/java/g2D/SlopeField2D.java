package g2D;

/**	This is an example use of a Composite graphics object,
	in this case a slope field.
 */
public class SlopeField2D extends CompGrOb2D
{
/**	SlopeField2D(...) constructor is provided to construct a discrete
	slope field for display on the screen.
	Values <code>tMin, xMin, tMax, 
	xMax</code> are the dimensions in the world coordinates,
	and <code>tNum, xNum</code> are the number of slope segments to draw
	in the t and x dimensions, respectively.
 */
	public SlopeField2D(DiffEqn1 de, 
		float tMin, float xMin, float tMax, float xMax, 
		int tNum, int xNum) throws GraphicsException
	{	
		float	x, t, xInc, tInc, m, dx, dt;
		float len;
		int		i, j;

		// These are world step sizes. For example, xMin 0, xMax 10 and xNum 5 give 2.
		xInc = (xMax - xMin) / xNum;
		tInc = (tMax - tMin) / tNum;
		// Each segment's half-length is 0.2 of the x step in world units. Dividing by sqrt(1 +
		// m*m) keeps that length for any slope: m = 0 gives dt = len, and m = 1 gives dt = dx =
		// len/sqrt(2).
		len = (float)(.2 * xInc);

		// Num + 1 samples per axis, both bounds included. They are counted, so float rounding in
		// t and x cannot skip the last one.
		for (i = 0, t = tMin; i <= tNum; i++, t += tInc)
		{
			for (j = 0, x = xMin; j <= xNum; j++, x += xInc)
			{
				m = (float)de.valueAt(t, x);
				dt = (float)(len / Math.sqrt(1f + m*m));
				dx = m * dt;
				add(new Segment2D(t-dt, x-dx, t+dt, x+dx));
			}
		}

	}
}
/////////////////////////////// END ///////////////////////////////////
