package g2D;

public class Parabola2D extends PolyLine2D
{
	float h;
	float k;
	float f;
	
	public Parabola2D(float h, float k, float f, float startingXCoord, float endingXCoord, int numberOfEndPoints)
	{
		this.h = h;
		this.k = k;
		this.f = f;
		// E.g. 0 to 4 with 5 points gives step 1 and x = 0, 1, 2, 3, 4.
		float step = (endingXCoord - startingXCoord)/(numberOfEndPoints - 1);
		float xh;
		float y;
		float x = startingXCoord;
		// Counting the points keeps float rounding in x from dropping the last one.
		for(int p = 0; p < numberOfEndPoints; p++, x += step)
		{			
			xh = x - h;
			// The vertex is at (h, k).
			y = 4*f*xh*xh + k;
			addPoint(new Vec3(x,y));
		}
		closed = false;
		filled = false;
		
	}
}
