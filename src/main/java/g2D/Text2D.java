package g2D;

import java.awt.Graphics;

/**	Text2D creates a text object located at a given
	world extent location <code>xCoor</code> and
	<code>yCoor</code>.  The text of the string is
	parameter <code>newText</code>.
 */
public class Text2D extends Point2D
{

	public Text2D(String newText, float xCoor, float yCoor)
	{
		// The anchor point's screen coordinates become h and v for drawing.
		super(xCoor, yCoor);
		theText = newText;
	}

/** Paint (draw) this Text2D object to the onscreen Graphics context.
 */
	public void paint(Graphics g)
	{
		if (isVisible())
		{
			if (!mapped()) reMap();
			g.setColor(color());
			// drawString places the left end of the text baseline at (h, v).
			g.drawString(theText, h, v);
		}
	}

/** Set the text to <code>newText</code>.
 */
	public void setTextTo(String newText)
	{
		// new String throws on null here, whereas the constructor stores its argument as given.
		theText = new String(newText);
	}

/////////////////////// Instance variables //////////////////////////
	String	theText;
}
/////////////////////////////// END ///////////////////////////////////
