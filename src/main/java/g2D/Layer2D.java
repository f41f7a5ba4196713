package g2D;

/** A layer is a plain composite graphics object that groups other
	graphics objects.
*/

public class Layer2D extends CompGrOb2D {
}
