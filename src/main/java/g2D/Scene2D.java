package g2D;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;

/**	Scene2D extends Layer2D to provide a facility for 
	two-dimensional graphics (g2D).

	<p>A Scene2D object has one world extent (Extent2D) object and 
	one associated WorldToScreenMap built from the screen
	dimensions and the extent.
 */
public class Scene2D extends Layer2D
{
/////////////////////////// Constructors & Destructor ///////////////
/**	Construct a Scene2D associated with canvas <code>canvas</code> 
	and screen dimensions <code>d</code>, and
	initialize the 2D graphics (g2D) environment with 
	bounding extents: <code>xMin</code>, <code>yMin</code>,
	<code>xMax</code>, <code>yMax</code>.  
	Ensure that min extents are less than the max extents.

@exception	GraphicsException	Thrown if the extent or mapping cannot be built. 
 */
	public Scene2D(Canvas canvas, Dimension d, 
		float xMin, float yMin, float xMax, float yMax) 
		throws GraphicsException
	{
		// canvas may be null (see the second constructor); setBackground checks for it before use.
		this.canvas = canvas;
		this.d = d;
		window = new Extent2D(xMin, yMin, xMax, yMax);

	// set up default transform
		// The map is built from the screen size and the extent; unMap later inverts the same mX,
		// tX, mY, tY.
		mapToScreen(new WorldToScreenMap(d, window));

	// set up view environment
		backgroundColor = DEF_BACKCOLOR;
	}

/**	A Scene2D is constructed as described above but without a canvas
	specification.
 */
	public Scene2D(Dimension d, 
		float xMin, float yMin, float xMax, float yMax) 
		throws GraphicsException
	{
		canvas = null;
		this.d = d;
		window = new Extent2D(xMin, yMin, xMax, yMax);

	// set up default transform
		mapToScreen(new WorldToScreenMap(d, window));

	// set up view environment
		backgroundColor = DEF_BACKCOLOR;
	}

/////////////////////////// Accessor Methods & Mutators /////////////
/**	Set the background color to <code>backColor</code>.
 */
	public void setBackground(Color backColor) 
	{
		backgroundColor = backColor;
		// The colour is always stored, and is pushed to the canvas only if one exists.
		if (canvas != null) canvas.setBackground(backColor);
	}
	
/**	Convert the point <code>h, v</code> on the screen device to a
	point in the world coordinate system.
 */
	public Vec3 unMap(int h, int v)
	{
		// This inverts screen = m * world + t. For example, mX = 100, tX = 50 and h = 100 give
		// 0.5. Because the forward map truncates, a round trip can differ by up to one pixel's
		// width in world units.
		return new Vec3((h - map.tX) / map.mX, (v - map.tY) / map.mY);
	}

/////////////////////////// Instance variables //////////////////////
	Canvas 	canvas;
	Color		backgroundColor;
	Dimension	d;
	Extent2D 	window;
	
	/**
	 * Both constructors start with this colour.
	 */
	public static final Color DEF_BACKCOLOR = Color.white;
}
/////////////////////////////// END /////////////////////////////////
