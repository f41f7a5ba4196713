package g2D;

import java.awt.Color;
import java.awt.Graphics;

/** This is the abstract superclass of all graphics objects, typically
following the greater Java tradition with the name ending in "2D".
GrOb2D stands for GRaphics OBject 2D.
*/

public abstract class GrOb2D {

// Constructor
	GrOb2D() {
		// Package-private, so direct subclasses must be in g2D.
		super();
	}

// Instance fields
	Color color = Color.black;		// Drawing color.
	boolean visible = true;			// Is this object drawn?

	// The world to screen map this object was last mapped with.
	WorldToScreenMap map = null;

	// True while the screen points are current. It is set and cleared by
	// setMappedTo(); paint() calls reMap() when it is false.
	boolean isMapped = false;

// Methods.  These are common to all graphics objects.
	public Color color() {
		return color;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setColorTo(Color newColor) {
		color = newColor;
	}

	/**
	 * java.awt.Color throws IllegalArgumentException for components outside 0 to 255.
	 */
	public void setColorTo(int r,int g,int b) {
		color = new Color(r,g,b);
	}

	public void setVisibleTo(boolean visibility) {
		visible = visibility;
	}

	public WorldToScreenMap getMap() { return map; }

	/**
	 * Composites override setMappedTo, so marking this object mapped also marks every member.
	 */
	public void mapToScreen(WorldToScreenMap m) {
		map = m;

		// Set isMapped to true - but doing this will involve a call to
		// setMappedTo() which is a recursive method passing back down the
		// heirarchy the new truth about a grOb and it's members
		setMappedTo(true);
	}

	public boolean mapped() {
		return isMapped;
	}

	/** Recomputes screen points from the current map so that paint() can
		draw them. Does nothing here; subclasses override it.
	*/
	public void reMap() {}

	// Composite subclasses override these to pass the change down to their
	// members.
	protected void setMappedTo(boolean mapValue) {
		isMapped = mapValue;
	}

	/**
	 * At this level a transform only marks the object unmapped. Subclasses change the geometry and
	 * call up here so that paint() recomputes screen points.
	 */
	public void flipAcrossOrigin() {
		setMappedTo(false);
	}

	public void flipAcrossX() {
		setMappedTo(false);
	}

	public void flipAcrossY() {
		setMappedTo(false);
	}

	public void flipAcrossYEqualsX() {
		setMappedTo(false);
	}

	public void moveTo(float newX,float newY) {
		setMappedTo(false);
	}

	public void moveTo(Vec3 v) {
		setMappedTo(false);
	}

	public void rotateAbout(float x,float y,float theta) {
		setMappedTo(false);
	}

	public void rotateAbout(Vec3 center,float theta) {
		setMappedTo(false);
	}

	public void rotateBy(float theta) {
		setMappedTo(false);
	}

	public void scaleBy(float sX,float sY) {
		setMappedTo(false);
	}

	public void shearBy(float hX,float hY) {
		setMappedTo(false);
	}

	public void slideBy(float dX,float dY) {
		setMappedTo(false);
	}

	public void slideBy(Vec3 displacement) {
		setMappedTo(false);
	}

	abstract public void paint(Graphics w);

// Diagnostics
	@Override
	public String toString() {
		StringBuffer retVal = new StringBuffer();
		retVal.append("color    = " + color + "\n");
		retVal.append("visible  = " + visible + "\n");
		retVal.append("isMapped = " + isMapped + "\n");
		retVal.append("map = " + map + "\n");
		return retVal.toString();
	}

}
