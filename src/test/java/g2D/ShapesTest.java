package g2D;

import static g2D.SceneTest.paint;
import static g2D.SceneTest.set;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import org.junit.jupiter.api.Test;

class ShapesTest {

    static <T extends GrOb2D> T mapped(T grob) throws GraphicsException {
        SceneTest.scene().add(grob);
        return grob;
    }

    @Test
    void shapesPaintAtTheirMappedPositions() throws GraphicsException {
        assertTrue(set(paint(mapped(new Segment2D(-5, 0, 5, 0))), 100, 50));
        assertTrue(set(paint(mapped(new Point2D(-2, -1))), 80, 60));

        // A filled circle covers its centre; an outline leaves it blank but draws (3, 0).
        assertTrue(set(paint(mapped(new Circle2D(3, true))), 100, 50));
        BufferedImage ring = paint(mapped(new Circle2D(3, false)));
        assertFalse(set(ring, 100, 50));
        assertTrue(set(ring, 130, 50));

        // Quad2D along the segment is a filled beam of half width 1: x 100..150, y 40..60.
        BufferedImage beam = paint(mapped(new FatSegment2D(0, 0, 5, 0, 1)));
        assertTrue(set(beam, 125, 43));
        assertFalse(set(beam, 125, 35));

        // A FatVector2D ends in a filled head: 2 long, 1 wide each side, tip at (5, 0).
        BufferedImage fat = paint(mapped(new FatVector2D(5, 0, 2, 1, 0.1f)));
        assertTrue(set(fat, 140, 52));
        assertTrue(set(fat, 120, 50));

        BufferedImage vec = paint(mapped(new Vector2D(5, 0, 1, 0.5f)));
        assertTrue(set(vec, 120, 50));
        assertTrue(set(vec, 150, 50));

        assertTrue(set(paint(mapped(new Quad2D(new Vec3(0, 0), new Vec3(0, 4), 1))), 100, 20));
        assertTrue(set(paint(mapped(new Triangle2D())), 110, 50));
    }

    @Test
    void openPolyLineLeavesTheChordBetweenItsEnds() throws GraphicsException {
        // y = x * x / 4 from x = -4 to 4: the ends are at (-4, 4) and (4, 4), screen row 10.
        Parabola2D curve = mapped(new Parabola2D(0, 0, 0.0625f, -4, 4, 9));
        BufferedImage open = paint(curve);
        assertTrue(set(open, 100, 50));
        assertFalse(set(open, 100, 10));
        curve.setClosedTo(true);
        assertTrue(set(paint(curve), 100, 10));
    }

    @Test
    void parabolaReachesItsEndingX() {
        // Steps of 0.1 from 0 to 1: their float sum passes 1 before the eleventh point.
        Parabola2D curve = new Parabola2D(0, 0, 1, 0, 1, 11);
        assertEquals(11, curve.size());
        assertEquals(1, curve.pointAt(10).x(), 1e-5f);
    }

    @Test
    void patternSegmentPaintsOnlyThePatternsOnPixels() throws GraphicsException {
        // 0xF0F0 read from bit 0: four pixels off, four on. The ends are always drawn.
        BufferedImage img = paint(mapped(new PatternSeg2D(-5, 0, 5, 0, 0xF0F0)));
        assertTrue(set(img, 50, 50));
        assertTrue(set(img, 150, 50));
        for (int h = 51; h < 150; h++)
            assertEquals((h - 51) % 8 >= 4, set(img, h, 50), "pixel " + h);

        // A steep segment, all on, walks along v: one pixel a row, 81 rows.
        BufferedImage steep = paint(mapped(new PatternSeg2D(0, -4, 1, 4, 0xFFFF)));
        int on = 0;
        for (int v = 10; v <= 90; v++)
            for (int h = 95; h <= 115; h++)
                if (set(steep, h, v)) on++;
        assertEquals(81, on);
    }

    @Test
    void textDrawsWhatSetTextToGives() throws GraphicsException {
        Text2D text = mapped(new Text2D("", -5, 0));
        assertFalse(anySet(paint(text)));
        text.setTextTo("Ho = 5.0 cm");
        assertTrue(anySet(paint(text)));
    }

    static boolean anySet(BufferedImage img) {
        for (int h = 0; h < img.getWidth(); h++)
            for (int v = 0; v < img.getHeight(); v++)
                if (set(img, h, v)) return true;
        return false;
    }
}
