/*
 * Tests that Axes2D puts tick segments at nonzero multiples of the spacing strictly inside each
 * axis, and that it rejects degenerate axes, bad tick arguments and a second tick call.
 */
package g2D;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class AxesTest {

    /**
     * The two axis segments fill the first two slots, so ticks are read from index 2 on. Each
     * tick's first endpoint gives its position along the axis being checked.
     */
    static float[] tickPositions(Axes2D axes, boolean x) {
        float[] at = new float[axes.size() - 2];
        for (int i = 2; i < axes.size(); i++) {
            Segment2D tick = (Segment2D) axes.grobList().elementAt(i);
            at[i - 2] = x ? tick.ep1().x() : tick.ep1().y();
        }
        return at;
    }

    @Test
    void ticksSitAtMultiplesOfTheSpacingInsideTheAxis() throws GraphicsException {
        Axes2D axes = new Axes2D(-2.5f, -1, 3, 4);
        assertEquals(2, axes.size());
        axes.setXTicks(1, -0.1f, 0.1f);
        // Positive multiples come first, then negative ones. Zero and the end at 3 get no tick, so
        // -2.5..3 gives 1, 2, -1, -2.
        assertArrayEquals(new float[] {1, 2, -1, -2}, tickPositions(axes, true));
        axes.setYTicks(1, -0.1f, 0.1f);
        // Four x ticks plus three y ticks at 1, 2 and 3. The y ends at -1 and 4 get none.
        assertEquals(4 + 3, axes.size() - 2);

        Axes2D positive = new Axes2D(2, 1, 5, 4);
        positive.setXTicks(1.5f, 0, 0.2f);
        assertArrayEquals(new float[] {3, 4.5f}, tickPositions(positive, true));

        Axes2D negative = new Axes2D(-5, -5, -2, -2);
        negative.setYTicks(1.5f, -0.2f, 0);
        assertArrayEquals(new float[] {-3, -4.5f}, tickPositions(negative, false));
    }

    @Test
    void illegalAxesAndTicksThrow() throws GraphicsException {
        assertThrows(GraphicsException.class, () -> new Axes2D(1, 0, 1, 1));
        assertThrows(GraphicsException.class, () -> new Axes2D(0, 1, 1, 1));

        assertThrows(GraphicsException.class, () -> new Axes2D(0, 0, 1, 1).setXTicks(0, 0, 0));
        // A tick's low reach must not be positive and its high reach must not be negative.
        assertThrows(GraphicsException.class, () -> new Axes2D(0, 0, 1, 1).setXTicks(1, 0.1f, 0));
        assertThrows(GraphicsException.class, () -> new Axes2D(0, 0, 1, 1).setXTicks(1, 0, -0.1f));
        assertThrows(GraphicsException.class, () -> new Axes2D(0, 0, 1, 1).setYTicks(-1, 0, 0));
        assertThrows(GraphicsException.class, () -> new Axes2D(0, 0, 1, 1).setYTicks(1, 0.1f, 0));
        assertThrows(GraphicsException.class, () -> new Axes2D(0, 0, 1, 1).setYTicks(1, 0, -0.1f));

        Axes2D axes = new Axes2D(0, 0, 1, 1);
        axes.setYTicks(0.25f, 0, 0);
        assertThrows(GraphicsException.class, () -> axes.setYTicks(0.25f, 0, 0));
    }
}
