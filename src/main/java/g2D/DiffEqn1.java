package g2D;

/**	A first-order differential equation dx/dt = f(t, x), handed in
	by the caller of SlopeField2D.
 */
public interface DiffEqn1
{
/**	Return the slope dx/dt at the point <code>t, x</code>.
 */
	double valueAt(double t, double x);
}
/////////////////////////////// END ///////////////////////////////////
