/*
 * Groups graphics objects in a Vector and makes the group act as one: color, painting, screen
 * mapping and every geometric transform are applied to the group's own state through the
 * superclass and then repeated on each member in list order. A transform first calls the
 * superclass, which clears the mapped flag through the overridden setMappedTo and so clears it for
 * every member too; the next paint sees the flag down and remaps all members with the stored map.
 * Members added while the group is mapped are mapped at once with the group's map.
 */
package g2D;

import java.awt.Color;
import java.awt.Graphics;
import java.util.Vector;

/** A junk drawer of fields and methods common to composite graphics objects
	of all types.
*/

public abstract class CompGrOb2D extends GrOb2D {
// Default sizes for growable vectors.
	public static int DEFAULT_CAPACITY = 6;
	/**
	 * When the list is full the Vector grows by this many slots rather than doubling.
	 */
	public static int DEFAULT_INCREMENT = 6;

// Instance variables
	Vector grobList = new Vector(DEFAULT_CAPACITY,DEFAULT_INCREMENT);

// Methods
	public void setColorTo(Color newColor) {
		super.setColorTo(newColor);

		// Each member's own color is overwritten, so per-member colors do not survive a group
		// recolor.
		for (int e = 0; e < grobList.size(); e++) {
			((GrOb2D) grobList.elementAt(e)).setColorTo(newColor);
		}
	}

	public void mapToScreen(WorldToScreenMap m) {
		// Register the world to the screen map
		super.mapToScreen(m);

		// Map all your elements to the screen
		WorldToScreenMap tempMap = getMap();
		// super.mapToScreen has already marked this group and all members mapped; this loop hands
		// each member the same map so each computes its own screen points.
		for (int e=0; e<grobList.size(); e++) {
			((GrOb2D) grobList.elementAt(e)).mapToScreen(tempMap);
		}
	}

	/**
	 * Unlike mapToScreen, this leaves the group's stored map and own mapped flag unchanged and
	 * only refreshes the members with the map last stored.
	 */
	public void reMap() {
		// There already is an active world to screen map.
		// Do NOT register this map with this CompGrOb2D!!
		WorldToScreenMap tempMap = getMap();

		// Map all your elements to the screen
		for (int e=0; e<grobList.size(); e++) {
			((GrOb2D) grobList.elementAt(e)).mapToScreen(tempMap);
		}
	}

	public void add(GrOb2D newGrOb) {
		if (newGrOb != null) {
			grobList.addElement(newGrOb);

			// A late arrival is mapped at once so it paints in step with earlier members; in an
			// unmapped group it waits for the next remap, and a null argument is ignored.
			if (this.mapped() == true) {
				newGrOb.mapToScreen(this.getMap());
			}
		}
	}

	protected GrOb2D grobAt(int index) throws GraphicsException {
		if ((index >= 0) && (index < grobList.size())) {
			return (GrOb2D) grobList.elementAt(index);
		}

		throw new GraphicsException("Accessing illegal GrOb2D index.");
	}

	/**
	 * Returns the Vector itself, so elements added through it skip the immediate mapping that add
	 * performs.
	 */
	public Vector grobList() {
		return grobList;
	}

	public void insertAt(GrOb2D newGrOb,int location)
	throws GraphicsException {
		// location must be an existing index from 0 to size()-1, so inserting at size() is
		// rejected and appending must go through add; the element at location and those after it
		// shift up by one.
		if ((location < 0) || (location >= this.size()) || (newGrOb == null)) {
			throw new GraphicsException(
				"Attempting to insert at illegal position.");
		}

		grobList.insertElementAt(newGrOb,location);

		if (this.mapped() == true) {
			newGrOb.mapToScreen(this.getMap());
		}
	}

	public void remove(GrOb2D theGrOb) {
		// Removes the first element equal to theGrOb and does nothing if it is absent.
		grobList.removeElement(theGrOb);
	}

	public int size() {
		return grobList.size();
	}

	protected void setMappedTo(boolean mapValue) {
		super.setMappedTo(mapValue);

		for (int e = 0; e < grobList.size(); e++) {
			((GrOb2D) grobList.elementAt(e)).setMappedTo(mapValue);
		}
	}

	public void flipAcrossOrigin() {
		super.flipAcrossOrigin();

		for (int e = 0; e < grobList.size(); e++) {
			((GrOb2D) grobList.elementAt(e)).flipAcrossOrigin();
		}
	}

	public void flipAcrossX() {
		super.flipAcrossX();

		for (int e = 0; e < grobList.size(); e++) {
			((GrOb2D) grobList.elementAt(e)).flipAcrossX();
		}
	}

	public void flipAcrossY() {
		super.flipAcrossY();

		for (int e = 0; e < grobList.size(); e++) {
			((GrOb2D) grobList.elementAt(e)).flipAcrossY();
		}
	}

	public void flipAcrossYEqualsX() {
		super.flipAcrossYEqualsX();

		for (int e = 0; e < grobList.size(); e++) {
			((GrOb2D) grobList.elementAt(e)).flipAcrossYEqualsX();
		}
	}

	public void moveTo(float newX, float newY) {
		// Every member is sent to the same point, not offset by its place within the group.
		super.moveTo(newX,newY);

		for (int e = 0; e < grobList.size(); e++) {
			((GrOb2D) grobList.elementAt(e)).moveTo(newX,newY);
		}
	}

	public void moveTo(Vec3 v) {
		super.moveTo(v);

		for (int e = 0; e < grobList.size(); e++) {
			((GrOb2D) grobList.elementAt(e)).moveTo(v);
		}
	}

	public void rotateAbout(float x,float y,float theta) {
		super.rotateAbout(x,y,theta);

		for (int e = 0; e < grobList.size(); e++) {
			((GrOb2D) grobList.elementAt(e)).rotateAbout(x,y,theta);
		}
	}

	public void rotateAbout(Vec3 center,float theta) {
		super.rotateAbout(center,theta);

		for (int e = 0; e < grobList.size(); e++) {
			((GrOb2D) grobList.elementAt(e)).rotateAbout(center,theta);
		}
	}

	public void rotateBy(float theta) {
		super.rotateBy(theta);

		for (int e = 0; e < grobList.size(); e++) {
			((GrOb2D) grobList.elementAt(e)).rotateBy(theta);
		}
	}

	public void scaleBy(float sX,float sY) {
		super.scaleBy(sX,sY);

		for (int e = 0; e < grobList.size(); e++) {
			((GrOb2D) grobList.elementAt(e)).scaleBy(sX,sY);
		}
	}

	public void shearBy(float hX,float hY) {
		super.shearBy(hX,hY);

		for (int e = 0; e < grobList.size(); e++) {
			((GrOb2D) grobList.elementAt(e)).shearBy(hX,hY);
		}
	}

	public void slideBy(float dX,float dY) {
		super.slideBy(dX,dY);

		for (int e = 0; e < grobList.size(); e++) {
			((GrOb2D) grobList.elementAt(e)).slideBy(dX,dY);
		}
	}

	public void slideBy(Vec3 displacement) {
		super.slideBy(displacement);

		for (int e = 0; e < grobList.size(); e++) {
			((GrOb2D) grobList.elementAt(e)).slideBy(displacement);
		}

		// Force a remap on the next paint.
		this.setMappedTo(false);
	}

	@Override
	public void paint(Graphics w) {
		if (!this.isVisible()) {
			return;
		}

		// If your list is not mapped to the screen, do it.
		// Every member is remapped, whatever its own mapped() state.
		if (!this.mapped()) {
			this.reMap();
		}

		// The group color is set on the Graphics first; members painted afterwards may set their
		// own.
		w.setColor(color());

		for (int e=0; e<grobList.size(); e++) {
			((GrOb2D) grobList.elementAt(e)).paint(w);
		}
	}

// Diagnostics
	@Override
	public String toString() {
		return "CompGrOb2D\n" + super.toString() + "\n" + grobList.toString();
	}

}
