/*
 * Checks Vec3 arithmetic, and checks that theta gives angles from 0 up to just below 2 pi in every
 * quadrant and on each axis.
 */
package g2D;

import static g2D.TransformTest.assertAt;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class Vec3Test {

    @Test
    void arithmetic() {
        Vec3 a = new Vec3(3, 4);
        Vec3 b = new Vec3(1, -2);
        assertAt(4, 2, a.add(b));
        assertAt(2, 6, a.subtract(b));
        // 3 * 1 + 4 * -2 = -5.
        assertEquals(-5, a.dot(b));
        assertEquals(5, a.length());
        assertAt(0.6f, 0.8f, a.norm());
        // The zero vector normalises to zero.
        assertAt(0, 0, new Vec3().norm());
        assertAt(3, 6, new Vec3(1, 2).times(3));
    }

    @Test
    void thetaCoversAllFourQuadrantsAndTheAxes() {
        float pi = (float) Math.PI;
        assertEquals(pi / 4, new Vec3(1, 1).theta(), 1e-5f);
        assertEquals(3 * pi / 4, new Vec3(-1, 1).theta(), 1e-5f);
        assertEquals(5 * pi / 4, new Vec3(-1, -1).theta(), 1e-5f);
        // Below the x axis theta stays positive: 7 pi / 4, not -pi / 4.
        assertEquals(7 * pi / 4, new Vec3(1, -1).theta(), 1e-5f);
        assertEquals(0, new Vec3(2, 0).theta(), 1e-5f);
        assertEquals(pi / 2, new Vec3(0, 2).theta(), 1e-5f);
        assertEquals(pi, new Vec3(-2, 0).theta(), 1e-5f);
        assertEquals(3 * pi / 2, new Vec3(0, -2).theta(), 1e-5f);
    }
}
