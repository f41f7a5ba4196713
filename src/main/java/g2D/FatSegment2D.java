package g2D;

import java.awt.Color;
import java.awt.Graphics;

/** A FatSegment2D can be thought of as a beam at the job site.
	It is a line segment with a rectangular cross section.  The
	rectangle's long axis is centered on the line segment.
*/

public class FatSegment2D extends Segment2D {
// Constants and default values for thickness and arrowheads.
	public static float DEFAULT_HALFWIDTH = 0.099999994f;
	public static final float DEFAULT_ARROW_LENGTH = 1.0f;
	public static final float DEFAULT_ARROW_WIDTH = 0.29999998f;

// Instance variables.
	float halfWidth;
	float arrowLength;
	float arrowWidth;

	Layer2D theGraphics;

// Constructor
	public FatSegment2D() {
		super(0.0f,0.0f,1.0f,0.0f);		// A horizontal segment.
		halfWidth = DEFAULT_HALFWIDTH;
		buildSegGraphics();
	}

	/**
	 * These constructors leave arrowLength and arrowWidth at zero.
	 */
	public FatSegment2D(float x1,float y1,float x2,float y2) {
		super(x1,y1,x2,y2);
		halfWidth = DEFAULT_HALFWIDTH;
		buildSegGraphics();
	}

	public FatSegment2D(float x1,float y1,float x2,float y2,float halfWidth) {
		super(x1,y1,x2,y2);
		this.halfWidth = halfWidth;
		buildSegGraphics();
	}

	protected FatSegment2D(float x1,float y1,float x2,float y2,
							float halfWidth,float arrowLength,float arrowWidth){
		super(x1,y1,x2,y2);
		this.halfWidth = halfWidth;
		this.arrowLength = arrowLength;
		this.arrowWidth = arrowWidth;
		buildSegGraphics();
	}

	public FatSegment2D(Vec3 p1,Vec3 p2,float halfWidth) {
		super(p1,p2);
		this.halfWidth = halfWidth;
		buildSegGraphics();
	}

	/**
	 * Endpoints are copied and a fresh layer is built, so the copy shares only the map. isMapped
	 * is false so its first paint remaps it.
	 */
	public FatSegment2D(FatSegment2D s) {
		this.color = s.color();
		this.visible = s.isVisible();

		this.isMapped = false;
		this.map = s.map;		// Not a deep copy!

		ep1 = new Vec3(s.ep1());
		ep2 = new Vec3(s.ep2());

		halfWidth = s.halfWidth;
		buildSegGraphics();
	}

// Methods
	protected void buildSegGraphics() {
		// Builds a new layer on each call instead of moving the old one; the new layer starts
		// unmapped and reMap() maps it. Constructors call this method, so a subclass override runs
		// before that subclass's own field initializers.
		Quad2D segBody = new Quad2D(this,halfWidth);
		theGraphics = new Layer2D();
		theGraphics.add(segBody);
		theGraphics.setColorTo(this.color());
	}

	public void setColorTo(Color newColor) {
		super.setColorTo(newColor);
		theGraphics.setColorTo(newColor);
	}

	public void reMap() {
		super.reMap();
		theGraphics.mapToScreen(this.getMap());
	}

	protected void setMappedTo(boolean mapValue) {
		super.setMappedTo(mapValue);		// Sets the value for me.
		theGraphics.setMappedTo(mapValue);	// Propogates to offspring.
	}

	public void flipAcrossOrigin() {
		super.flipAcrossOrigin();		// Sets the value for me.
		theGraphics.flipAcrossOrigin();	// Propogates to offspring.
	}

	public void flipAcrossX() {
		super.flipAcrossX();		// Sets the value for me.
		theGraphics.flipAcrossX();	// Propogates to offspring.
	}

	public void flipAcrossY() {
		super.flipAcrossY();		// Sets the value for me.
		theGraphics.flipAcrossY();	// Propogates to offspring.
	}

	public void flipAcrossYEqualsX() {
		super.flipAcrossYEqualsX();	// Sets the value for me.
		theGraphics.flipAcrossYEqualsX();	// Propogates to offspring.
	}

	/**
	 * Moves rebuild the body from the new endpoints. The rotate, scale, shear and slide methods
	 * instead transform the existing layer along with the endpoints, so the two must be changed
	 * together or the body drifts from the segment.
	 */
	public void moveEP1To(float newX,float newY) {
		super.moveEP1To(newX,newY);
		buildSegGraphics();
	}

	public void moveEP2To(float newX,float newY) {
		super.moveEP2To(newX,newY);
		buildSegGraphics();
	}

	public void moveTo(float newX1,float newY1,float newX2,float newY2) {
		super.moveTo(newX1,newY1,newX2,newY2);
		buildSegGraphics();
	}

	public void moveTo(float newX,float newY) {
		super.moveTo(newX,newY);
		buildSegGraphics();
	}

	public void moveTo(Vec3 v) {
		super.moveTo(v);
		buildSegGraphics();
	}

	public void rotateAbout(float x,float y,float theta) {
		super.rotateAbout(x,y,theta);
		theGraphics.rotateAbout(x,y,theta);
	}

	public void rotateAbout(Vec3 center,float theta) {
		super.rotateAbout(center,theta);
		theGraphics.rotateAbout(center,theta);
	}

	public void rotateBy(float theta) {
		super.rotateBy(theta);
		theGraphics.rotateBy(theta);
	}

	public void scaleBy(float sX,float sY) {
		super.scaleBy(sX,sY);
		theGraphics.scaleBy(sX,sY);
	}

	public void shearBy(float hX,float hY) {
		super.shearBy(hX,hY);
		theGraphics.shearBy(hX,hY);
	}

	public void slideBy(float dX,float dY) {
		super.slideBy(dX,dY);
		theGraphics.slideBy(dX,dY);
	}

	public void slideBy(Vec3 displacement) {
		super.slideBy(displacement);
		theGraphics.slideBy(displacement);
	}

	/**
	 * Only the layer is painted; no separate line is drawn for the segment itself.
	 */
	public void paint(Graphics w) {
		if (!this.isVisible()) {
			return;
		}

		if (!this.mapped()) {
			this.reMap();
		}

		theGraphics.paint(w);
	}
}
