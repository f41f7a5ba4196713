/*
 * Draws a vector as a thick bar with a filled triangular arrowhead at its second endpoint, both
 * held in one Layer2D that buildSegGraphics rebuilds. paint shows the arrowhead only while the
 * vector is at least as long as the arrow length.
 */
package g2D;

import java.awt.Graphics;

/** A FatVector2D is a fat segment with a filled arrowhead at its tip.
*/

public class FatVector2D extends Vector2D {
// Instance variables.
	Triangle2D theArrow;

	public FatVector2D(float x,float y,float arrowLength, float arrowWidth,
		float halfWidth) {
			super(x, y, arrowLength, arrowWidth, halfWidth);
		}

	public FatVector2D(Vec3 v, float arrowLength, float arrowWidth,
		float halfWidth) {
			super(v.x(), v.y(), arrowLength, arrowWidth, halfWidth);
		}

	/**
	 * Copies the fields directly and shares the source's map object; the copy starts unmapped, so
	 * its first paint remaps it.
	 */
	public FatVector2D(FatVector2D v) {
		this.color = v.color();
		this.visible = v.isVisible();

		this.isMapped = false;
		this.map = v.map;

		this.ep1 = new Vec3(v.ep1());
		this.ep2 = new Vec3(v.ep2());

		this.halfWidth = v.halfWidth;
		this.arrowLength = v.arrowLength;
		this.arrowWidth = v.arrowWidth;
		buildSegGraphics();
	}

	protected void buildSegGraphics() {
		// The arrow points along ep2 minus ep1 and sits at ep2, the vector's tip.
		theArrow = new Triangle2D(ep2.subtract(ep1),arrowLength,arrowWidth,ep2);
		theArrow.setFilledTo(true);

		Quad2D segBody = new Quad2D(this,halfWidth);
		theGraphics = new Layer2D();
		theGraphics.add(segBody);
		theGraphics.add(theArrow);
		theGraphics.setColorTo(this.color());
	}

	public void paint(Graphics w) {

		if (theGraphics == null) {
			return;
		}

		if (!this.isVisible()) {
			return;
		}

		if (!this.mapped()) {
			this.reMap();
		}

		// Only draw the arrowhead if the vector is long enough
		if (theArrow != null && this.length() >= arrowLength) {
			theArrow.setVisibleTo(true);
		} else {
			theArrow.setVisibleTo(false);
		}

		theGraphics.paint(w);
	}
}
