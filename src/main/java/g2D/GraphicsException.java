/*
 * Checked exception carrying a message; only classes in package g2D can construct it, as the
 * constructor has package access.
 */
package g2D;

public class GraphicsException extends Exception {
	GraphicsException(String message) {
		super(message);
	}
}
