/*
 * Tests that the transforms move segments, polylines, vectors, a mapped beam and the members of a
 * Layer2D. Each expected point is worked from the one before.
 */
package g2D;

import static g2D.SceneTest.paint;
import static g2D.SceneTest.set;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.image.BufferedImage;
import org.junit.jupiter.api.Test;

class TransformTest {

    static void assertAt(float x, float y, Vec3 v) {
        assertEquals(x, v.x(), 1e-5f, "x of " + v);
        assertEquals(y, v.y(), 1e-5f, "y of " + v);
    }

    @Test
    void transformsMoveEveryKindOfObject() {
        Segment2D seg = new Segment2D(1, 0, 2, 0);
        seg.rotateBy((float) Math.PI / 2);
        assertAt(0, 1, seg.ep1());
        assertAt(0, 2, seg.ep2());
        // Turning by pi about (0, 1) leaves ep1 at (0, 1) and sends ep2 from (0, 2) to (0, 0).
        seg.rotateAbout(0, 1, (float) Math.PI);
        assertAt(0, 0, seg.ep2());
        seg.moveTo(3, 3);
        assertAt(3, 3, seg.ep1());
        // moveTo puts ep1 at (3, 3) and keeps the offset to ep2, which is (0, -1).
        assertAt(3, 2, seg.ep2());

        PolyLine2D poly = new PolyLine2D();
        poly.addPoint(1, 2);
        poly.addPoint(3, 4);
        poly.scaleBy(2, 3);
        assertAt(6, 12, poly.pointAt(1));
        poly.shearBy(1, 0);
        // The shear adds 1 * y to x: 6 + 12 = 18.
        assertAt(18, 12, poly.pointAt(1));
        poly.flipAcrossX();
        poly.flipAcrossY();
        assertAt(-18, -12, poly.pointAt(1));
        poly.flipAcrossOrigin();
        poly.flipAcrossYEqualsX();
        // Flipping through the origin turns (-18, -12) into (18, 12), then flipping across y = x
        // gives (12, 18).
        assertAt(12, 18, poly.pointAt(1));
        poly.moveTo(0, 0);
        assertAt(0, 0, poly.pointAt(0));
        // Point 0 is by now at (6, 8), so moving it to the origin shifts point 1 to (12 - 6, 18 -
        // 8).
        assertAt(6, 10, poly.pointAt(1));

        // A vector's moveTo moves only its head.
        Vector2D vec = new Vector2D(1, 1, 0.5f, 0.2f);
        vec.moveTo(4, 5);
        assertAt(0, 0, vec.ep1());
        assertEquals(4, vec.x(), 1e-5f);
        assertEquals(5, vec.y(), 1e-5f);
    }

    @Test
    void transformedShapesRepaintAtTheirNewPlace() throws GraphicsException {
        FatSegment2D beam = ShapesTest.mapped(new FatSegment2D(0, 0, 5, 0, 1));
        // Painting once first means the slide below must show up when an already drawn beam is
        // painted again.
        paint(beam);
        beam.slideBy(0, -3);
        BufferedImage img = paint(beam);
        // The centre line y = -3 maps to row 80, so the beam spans rows 70..90.
        assertTrue(set(img, 125, 73));
        assertFalse(set(img, 125, 50));

        beam.moveTo(-8, 0);
        img = paint(beam);
        assertTrue(set(img, 25, 50));
        assertFalse(set(img, 125, 73));
    }

    @Test
    void compositeHandsTransformsColourAndMappingToMembers() throws GraphicsException {
        Scene2D scene = SceneTest.scene();
        Layer2D layer = new Layer2D();
        Point2D a = new Point2D(0, 0);
        Segment2D b = new Segment2D(0, 0, 1, 0);
        layer.add(a);
        scene.add(layer);
        layer.add(b);			// added after mapping: mapped at once
        assertTrue(set(paint(scene), 105, 50));

        layer.slideBy(1, 2);
        layer.setColorTo(Color.red);
        assertAt(1, 2, b.ep1());
        assertEquals(Color.red, a.color());
        assertEquals(Color.red, b.color());
        BufferedImage img = paint(scene);
        // a, now at (1, 2), maps to (110, 30). b runs from there to (2, 2), which is pixel 120.
        assertEquals(Color.red.getRGB(), img.getRGB(110, 30));
        assertEquals(Color.red.getRGB(), img.getRGB(118, 30));

        Point2D c = new Point2D(-5, 0);
        layer.insertAt(c, 0);
        assertSame(c, layer.grobAt(0));
        assertTrue(set(paint(scene), 50, 50));

        layer.remove(c);
        assertEquals(2, layer.size());
        assertFalse(set(paint(scene), 50, 50));
        // insertAt takes only indices already in use, so with 2 members index 2 is rejected, just
        // like -1.
        assertThrows(GraphicsException.class, () -> layer.insertAt(c, layer.size()));
        assertThrows(GraphicsException.class, () -> layer.insertAt(c, -1));
        assertThrows(GraphicsException.class, () -> layer.insertAt(null, 0));
        assertThrows(GraphicsException.class, () -> layer.grobAt(2));
    }
}
