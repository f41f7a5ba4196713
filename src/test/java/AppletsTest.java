import static org.junit.jupiter.api.Assertions.*;

import java.applet.Applet;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import org.junit.jupiter.api.Test;

/** Each applet as a viewer runs it: created, sized, init(), then mouse events and paint. */
class AppletsTest {

    static <T extends Applet> T start(T applet, int width, int height) {
        applet.setSize(width, height);
        applet.init();
        return applet;
    }

    // A mouse press or drag as the AWT delivers it, which reaches mouseDown or mouseDrag.
    static void mouse(Applet applet, int id, int h, int v) {
        applet.dispatchEvent(new MouseEvent(applet, id, System.currentTimeMillis(),
                id == MouseEvent.MOUSE_DRAGGED ? MouseEvent.BUTTON1_DOWN_MASK : 0,
                h, v, 1, false, MouseEvent.BUTTON1));
    }

    static void press(Applet applet, int h, int v) {
        mouse(applet, MouseEvent.MOUSE_PRESSED, h, v);
    }

    static boolean paintsRedAt(Applet applet, int h, int v) {
        BufferedImage img = new BufferedImage(applet.getWidth(), applet.getHeight(),
                BufferedImage.TYPE_INT_RGB);
        Graphics g = img.getGraphics();
        applet.paint(g);
        g.dispose();
        return img.getRGB(h, v) == Color.red.getRGB();
    }

    @Test
    void concaveMirror() {
        // 600 x 300 over -20..40 x -10..10: 10 pixels a unit.
        MirrorDemoClass a = start(new MirrorDemoClass(), 600, 300);
        assertArrayEquals(new float[] {5, 15, 1.67f, 1.67f},
                new float[] {a.hSubo, a.dSubo, a.hSubi, a.dSubi});
        assertEquals(MirrorDemoClass.f + a.dSubi, a.image.ep2().x(), 0.05, "image x");
        assertEquals(-a.hSubi, a.image.ep2().y(), 0.05, "image y");
        assertTrue(paintsRedAt(a, 400, 120));

        press(a, 280, 105);  // world (8, 3)
        assertArrayEquals(new float[] {3, 5, 8.33f},
                new float[] {a.dSubo, a.hSubi, a.dSubi});
        assertTrue(paintsRedAt(a, 280, 120));
        assertFalse(paintsRedAt(a, 400, 120));

        mouse(a, MouseEvent.MOUSE_DRAGGED, 320, 60);  // world (12, 6)
        // Hi = 6 * 5 / 7 and Di = 5 * 5 / 7.
        assertArrayEquals(new float[] {6, 7, 4.29f, 3.57f},
                new float[] {a.hSubo, a.dSubo, a.hSubi, a.dSubi});

        press(a, 350, 200);  // world (15, -5): below the axis
        assertEquals(12f, a.object.ep2().x());
        assertEquals(6f, a.object.ep2().y());
    }

    @Test
    void convergingLens() {
        // 600 x 300 over -40..40 x -10..10: 7.5 pixels a unit across, 15 up.
        ConLensClass a = start(new ConLensClass(), 600, 300);
        assertArrayEquals(new float[] {5, 10, 5, 10},
                new float[] {a.hSubo, a.dSubo, a.hSubi, a.dSubi});
        assertEquals(-(ConLensClass.f + a.dSubi), a.image.ep2().x(), 0.01, "image x");
        assertEquals(-a.hSubi, a.image.ep2().y(), 0.01, "image y");
        assertTrue(paintsRedAt(a, 450, 100));

        press(a, 420, 90);  // world (16, 4)
        assertArrayEquals(new float[] {6, 6.67f, 16.67f},
                new float[] {a.dSubo, a.hSubi, a.dSubi});
        assertEquals(-(ConLensClass.f + a.dSubi), a.image.ep2().x(), 0.01, "image x");
        assertTrue(paintsRedAt(a, 420, 110));

        press(a, 303, 90);  // world (0.4, 4): not past the lens face
        assertEquals(16f, a.object.ep2().x());
    }

    @Test
    void divergingMirror() {
        // 420 x 170 over -12..30 x -3..14: 10 pixels a unit.
        DivDemoClass a = start(new DivDemoClass(), 420, 170);
        assertArrayEquals(new float[] {5, 15, 1.67f, 1.67f},
                new float[] {a.hSubo, a.dSubo, a.hSubi, a.dSubi});
        // Where the reflected rays A and C cross on the parabola, close to the optics' (-3.33, 1.67).
        assertEquals(-3.42, a.image.ep2().x(), 0.01, "image x");
        assertEquals(1.65, a.image.ep2().y(), 0.01, "image y");
        assertTrue(paintsRedAt(a, 220, 120));

        press(a, 170, 80);  // world (5, 6)
        assertArrayEquals(new float[] {10, 3, 2.5f},
                new float[] {a.dSubo, a.hSubi, a.dSubi});

        press(a, 100, 80);  // world (-2, 6): behind the mirror
        assertEquals(5f, a.object.ep2().x());
        assertTrue(paintsRedAt(a, 170, 120));
    }

    @Test
    void divergingLens() {
        // 450 x 230 over -15..30 x -5..18: 10 pixels a unit.
        DivLensClass a = start(new DivLensClass(), 450, 230);
        assertArrayEquals(new float[] {5, 30, 1.67f, 16.67f},
                new float[] {a.hSubo, a.dSubo, a.hSubi, a.dSubi});
        assertEquals(a.dSubi - DivLensClass.f, a.image.ep2().x(), 0.01, "image x");
        assertEquals(a.hSubi, a.image.ep2().y(), 0.01, "image y");
        assertTrue(paintsRedAt(a, 350, 160));

        press(a, 250, 100);  // world (10, 8)
        assertArrayEquals(new float[] {20, 4, 15},
                new float[] {a.dSubo, a.hSubi, a.dSubi});
        assertEquals(a.dSubi - DivLensClass.f, a.image.ep2().x(), 0.01, "image x");

        press(a, 152, 100);  // world (0.2, 8): not past the lens face
        assertEquals(10f, a.object.ep2().x());
        assertTrue(paintsRedAt(a, 250, 160));
    }
}
