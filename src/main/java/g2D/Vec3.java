package g2D;

/**	Vec3 is the general three-component vector class for use
	in graphics programming.
	The three components are assumed to be rational numbers 
	although the w component is usually assumed to be 1 in most instances.
	The components are represented as float-point numbers
	but may be converted to rational using denominator <code>w
	</code>.
 */
public class Vec3
{
///////////////////////////// Constructors /////////////////////////////
/**	Constructs a Vec3 with values (0,0,1).
 */
	public Vec3()
	{
		x = 0f;
		y = 0f;
		w = 1f;
	}

/**	Constructs a Vec3 with values (x, y, 1).
 */
	public Vec3(float x, float y)
	{
		this.x = x;
		this.y = y;
		w = 1f;
	}

/**	Constructs a Vec3 with values (tx, ty, tw), reduced so w is 1.
 */
	public Vec3(float tx, float ty, float tw)
	{
		x = tx;
		y = ty;
		w = tw;
	
		// Dividing by w brings the vector to w = 1. For example, (4, 6, 2) becomes (2, 3, 1). A tw
		// of zero yields infinities or NaN.
		if (w != 1f) reduce();
	}

/**	Construct by copy.  Copies values x, y and w of
	argument into this vector.
 */
	public Vec3(Vec3 otherVec3)
	{
		// w is copied as is; every other constructor leaves it at 1.
		x = otherVec3.x;
		y = otherVec3.y;
		w = otherVec3.w;
	}

/**	Adds vector component'wise v to this vector.
 */
	public void accum(Vec3 v)
	{
		// Only x and y are summed; w is left unchanged.
		x += v.x;
		y += v.y;
	}

/**	Returns vector which is constructed from component-wise addition
	of vector v to this vector.
 */
	public Vec3 add(Vec3 v)
	{
		return new Vec3(x + v.x, y + v.y);
	}

/**	Returns the dot product of vector <code>v</code> and this vector.
 */
	public float dot(Vec3 v)
	{
		return x * v.x + y * v.y;
	}

/**	Determine if two points are equal.
 */
	public boolean equals(Vec3 otherPt)
	{
		// This overloads rather than overrides Object.equals, so Vector lookups still compare by
		// identity. Only x and y are compared, exactly.
		if (x == otherPt.x && y == otherPt.y) 
			return true;
		else 
			return false;
	}

/**	Reflect across the X-axis.
 */
	public void flipAcrossX()
	{
		y = -y;
	}

/**	Flip across the origin.
 */
	public void flipAcrossOrigin()
	{
		x = -x;
		y = -y;
	}

/**	Flip across the line y = x (also x = y).
 */
	public void flipAcrossXY()
	{
		float temp = x;
		x = y;
		y = temp;
	}

/**	Reflect across the Y-axis.
 */
	public void flipAcrossY()
	{
		x = -x;
	}

/**	Flip across the line y = x.
 */
	public void flipAcrossYEqualsX()
	{
		// This does the same swap as flipAcrossXY.
		float temp = x;
		x = y;
		y = temp;
	}

/**	Return the scalar length of the two-vector from origin 
	to <code>x, y</code>.
 */
	public static float length(float tx, float ty)
	{
		return (float)Math.sqrt(tx*tx + ty*ty);
	}

/**	Return the scalar length of this vector.
 */
	public float length()
	{
		return length(x, y);
	}

/**	Translate to the desired <code>x</code> and
	<code>y</code> (rotation invariant).
 */
	public void moveTo(float x, float y)
	{
		this.x = x;
		this.y = y;
	}

/**	Translate to the desired point <code>v</code> (rotation 
	invariant).
 */
	public void moveTo(Vec3 v)
	{
		x = v.x;
		y = v.y;
	}

/**	Return a normalized (length 1) vector.
	if length is zero, the vector is 0,0.
 */
	public Vec3 norm()
	{
		float	len = length();
	
		// A zero-length vector returns (0,0) instead of dividing by zero.
		if (len > 0f)
			return new Vec3(x / len, y / len);
		else
			return new Vec3(0f, 0f);
	}

/**	Reduces vector if w not one; sets w = 1 and reduces x, y 
	using w.
 */
	protected void reduce()
	{
		x /= w;
		y /= w;
		w = 1f;
	}

/**	Rotates this vector about the origin.
 */
	public void rotateBy(float theta)
	{
		float	c  = (float)Math.cos(theta);
		float	s  = (float)Math.sin(theta);
		// The old x is saved because the next line overwrites it before y needs it.
		float tx = x; 

		x = x*c - y*s;
		y = tx*s + y*c;
	}

/**	Rotate this vector about the point <code>x, y</code> by the 
	angle <code>theta</code>.
 */
	public void rotateAbout(float x, float y, float theta)
	{
		// The point is translated so the centre sits at the origin, rotated, then translated back.
		// The order matters.
		slideBy(-x, -y);
		rotateBy(theta);
		slideBy(x, y);
	}

/**	Rotate this vector about the point <code>center</code> by the 
	angle <code>theta</code>.
 */
	public void rotateAbout(Vec3 center, float theta)
	{
		slideBy(-center.x, -center.y);
		rotateBy(theta);
		slideBy(center);
	}

/**	Scales component-wise by fx and fy values.
 */
	public void scaleBy(float fx, float fy)
	{
		x *= fx;
		y *= fy;
	}

/**	Shears this vector along both x and y axes.
 */
	public void shearBy(float xShear, float yShear)
	{
		// Both shear terms use the original coordinates. For example, (1,1) sheared by (2,3) gives
		// (3,4).
		float	temp = x;
		temp += xShear * y;
		y += yShear * x;
		x = temp;
	}

/**	Translate this vector by the amount <code>dx</code>
	and <code>dy</code> units.
 */
	public void slideBy(float dx, float dy)
	{
		x += dx;
		y += dy;
	}

/**	Translate this vector by the amount described by vector 
	<code>displacement</code>.
 */
	public void slideBy(Vec3 displacement)
	{
		x += displacement.x;
		y += displacement.y;
	}

/**	Returns vector which is constructed from component-wise subtraction
	of vector v from this vector.
 */
	public Vec3 subtract(Vec3 v)
	{
		return new Vec3(x - v.x, y - v.y);
	}

/**	Returns the direction of this vector, the angle from the X axis
	in the range [0, 2PI].
 */
	public float theta()
	{
		return Vec3.theta(x, y);
	}

/**	Static method to return theta, the angle in radians of the vector 
	from the origin to the point x, y.  Calculates the angle in accordance 
	with the four quadrant arctan function.
 */
	public static float theta(float dx, float dy)
	{
		float	retDir;
	
	// decide direction (branch off special cases); return if appropriate
		if (dx == 0f)
		{
			// With dx zero, any dy that is not positive (including the zero vector) maps to
			// 3*PI/2.
			if (dy > 0f)
				retDir = 1.5707963f;
			else
				retDir = 4.7123885f;
		}
		else if (dy == 0f)
		{
			if (dx > 0f)
				retDir = 0f;
			else
				retDir = 3.1415925f;
		}
		else
		{
		// compute arc tangent between real axis and desired
			retDir = (float)Math.atan(dy / dx);
	
			// Math.atan returns values in (-PI/2, PI/2). For example, (1,-1) gives -PI/4 + 2*PI =
			// 7*PI/4, and (-1,1) gives -PI/4 + PI = 3*PI/4.
			if (dx > 0f && dy < 0f)
			{
			// quad IV, add 360 deg (2PI radians)
				retDir += 6.283185f;
			}
			else if (dx < 0f)
			{
				// quad II & III, add 180 deg (PI radians)
				retDir += 3.1415925f;
			}
		// quad I no addition necessary
		}
	
		return(retDir);
	}

/**	Return a vector that is <code>k</code> times this vector's 
	component-wise length.
 */
	public Vec3 times(float k)
	{
		return new Vec3(k*x, k*y);
	}

/**	Return a String describing this Vec3.
 */
	public String toString()
	{
		return "(" + x + ", " + y + ", " 
			+ w + ")";
	}

///////////////////////// Accessor Methods ///////////////////////////

/**	Return <code>W</code> parameter of Vec3.
 */
	public float w() {return w;}

/**	Return <code>X</code> parameter of Vec3.
 */
	public float x() {return x;}

/**	Return <code>Y</code> parameter of Vec3.
 */
	public float y() {return y;}

///////////////////////////// Instance Variables /////////////////////////////
	float	x;
	float	y;
	/**
	 * Every constructor and reduce leave w at 1.
	 */
	float	w;

}
////////////////////////////////// END /////////////////////////////////////
