/*
 * Tests that a Scene2D paints a nested shape at the pixel its window map gives, that unMap takes
 * that pixel back to world coordinates, and that empty or inverted windows throw.
 */
package g2D;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import org.junit.jupiter.api.Test;

class SceneTest {

    // World -10..10 x -5..5 on a 200 x 100 screen: 10 pixels a unit, origin at (100, 50).
    static Scene2D scene() throws GraphicsException {
        return new Scene2D(new Dimension(200, 100), -10, -5, 10, 5);
    }

    /**
     * Filling with white first lets set treat any other colour as drawn.
     */
    static BufferedImage paint(GrOb2D grob) {
        BufferedImage img = new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB);
        Graphics g = img.getGraphics();
        g.setColor(Color.white);
        g.fillRect(0, 0, 200, 100);
        grob.paint(g);
        g.dispose();
        return img;
    }

    static boolean set(BufferedImage img, int h, int v) {
        // The mask drops the alpha byte from getRGB, so only the colour is compared with white.
        return (img.getRGB(h, v) & 0xffffff) != 0xffffff;
    }

    @Test
    void sceneDrawsItsShapesWhereUnMapFindsThem() throws GraphicsException {
        Scene2D scene = scene();
        Layer2D layer = new Layer2D();
        Point2D p = new Point2D(5, 3);
        p.setColorTo(Color.red);
        layer.add(p);
        scene.add(layer);

        BufferedImage img = paint(scene);
        assertEquals(Color.red.getRGB(), img.getRGB(150, 20));

        // unMap inverts the map, taking pixel (150, 20) back to (5, 3).
        Vec3 world = scene.unMap(150, 20);
        assertEquals(5f, world.x(), 1e-5f);
        assertEquals(3f, world.y(), 1e-5f);
    }

    @Test
    void emptyOrInvertedWindowThrows() {
        Dimension d = new Dimension(200, 100);
        assertThrows(GraphicsException.class, () -> new Scene2D(d, 1, 0, 1, 5));
        // Here y runs from 5 down to 4, which is an inverted window.
        assertThrows(GraphicsException.class, () -> new Scene2D(null, d, 0, 5, 1, 4));
    }
}
