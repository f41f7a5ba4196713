/*
 * Tests that SlopeField2D samples an equation on a grid with slope segments of fixed length, and
 * that each SuperEllipse2D point satisfies its curve equation.
 */
package g2D;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class CurvesTest {

    @Test
    void slopeFieldDrawsTheEquationsSlopes() throws GraphicsException {
        SlopeField2D field = new SlopeField2D((t, x) -> x - t, -4, -4, 4, 4, 8, 8);
        // Eight steps each way over -4..4 give 9 samples a side, so 9 * 9 = 81 segments.
        assertEquals(81, field.size());
        // Steps of 0.1 from 0 to 1, whose float sums pass 1, still give 11 x 11 samples.
        assertEquals(121, new SlopeField2D((t, x) -> x - t, 0, 0, 1, 1, 10, 10).size());

        // Segments run t-major: (t, x) = (1, 1) is 5 * 9 + 5, (0, 1) is 4 * 9 + 5.
        Segment2D flat = (Segment2D) field.grobAt(50);
        // At (1, 1) the slope is 1 - 1 = 0, so the segment is level, centred on t = 1 and 0.4
        // long.
        assertEquals(flat.ep1().y(), flat.ep2().y(), 1e-6f);
        assertEquals(1, (flat.ep1().x() + flat.ep2().x()) / 2, 1e-5f);
        assertEquals(0.4f, flat.length(), 1e-5f);
        Segment2D rising = (Segment2D) field.grobAt(41);
        Vec3 d = rising.ep2().subtract(rising.ep1());
        // At (0, 1) the slope is 1 - 0 = 1 and the length is still 0.4, so the length does not
        // depend on the slope.
        assertEquals(1, d.y() / d.x(), 1e-5f);
        assertEquals(0.4f, rising.length(), 1e-5f);
    }

    @Test
    void superEllipsePointsLieOnItsCurve() throws GraphicsException {
        SuperEllipse2D se = new SuperEllipse2D(2, 1, 4, 16);
        assertEquals(16, se.size());
        assertTrue(se.isClosed());
        for (int p = 0; p < se.size(); p++) {
            Vec3 v = se.pointAt(p);
            // With radii 2 and 1 and exponent 4, each point must give |x/2|^4 + |y|^4 = 1.
            double sum = Math.pow(Math.abs(v.x() / 2), 4) + Math.pow(Math.abs(v.y()), 4);
            assertEquals(1, sum, 1e-4, "point " + v);
        }
        assertEquals(-2, se.pointAt(8).x(), 1e-5f);
        assertEquals(-1, se.pointAt(12).y(), 1e-5f);
    }

    @Test
    void illegalSuperEllipseThrows() {
        assertThrows(GraphicsException.class, () -> new SuperEllipse2D(2, 1, 0, 16));
        assertThrows(GraphicsException.class, () -> new SuperEllipse2D(0, 1, 2, 16));
        assertThrows(GraphicsException.class, () -> new SuperEllipse2D(2, 1, 2, 0));
    }
}
