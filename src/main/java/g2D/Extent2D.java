package g2D;

/** Supports rectangular extent in graphics world.
**/

public class Extent2D {

// Instance variables.
	float left;			// Extreme leftward extent of this extent.
	float right;		// Extreme rightward extent of this extent.
	float bottom;		// Lowest downward extent of this extent.
	float top;			// Highest upward extent of this extent.

// Constructor.
	public Extent2D() {
		left = 0.0f;
		right = 0.0f;
		bottom = 0.0f;
		top = 0.0f;
	}

	public Extent2D(Extent2D e) {
		left = e.left;
		right = e.right;
		bottom = e.bottom;
		top = e.top;
	}

	/**
	 * Arguments are lower-left x and y, then upper-right x and y, which differs from the field
	 * order.
	 */
	public Extent2D(float left,float bottom,float right,float top) {
		this.left = left;
		this.right = right;
		this.bottom = bottom;
		this.top = top;
	}

	public float bottom() { return bottom; }

	/**
	 * Points on an edge count as inside. No order between the bounds is enforced; if left exceeds
	 * right, no point is contained.
	 */
	public boolean contains(Vec3 v) {
		if (v.x() < left) {
			return false;
		}

		if (v.x() > right) {
			return false;
		}

		if (v.y() < bottom) {
			return false;
		}

		if (v.y() > top) {
			return false;
		}

		return true;
	}

	public float left() { return left; }

	public float right() { return right; }

	public float top() { return top; }

}
