// The g2D library on its own, with no applet and no display: axes with tick marks, the slope field
// of dx/dt = x - t and a superellipse, painted into an image and written as a PNG. Run it with
// Java's source launcher: java -cp target/classes examples/G2DExample.java target/g2d.png

import g2D.Axes2D;
import g2D.Scene2D;
import g2D.SlopeField2D;
import g2D.SuperEllipse2D;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;

public class G2DExample {

    public static void main(String[] args) throws Exception {
        File file = new File(args[0]);
        int width = 400;
        int height = 400;

        Scene2D scene = new Scene2D(new Dimension(width, height), -4, -4, 4, 4);

        Axes2D axes = new Axes2D(-4, -4, 4, 4);
        axes.setXTicks(1, -0.1f, 0.1f);
        axes.setYTicks(1, -0.1f, 0.1f);
        scene.add(axes);

        SlopeField2D field = new SlopeField2D((t, x) -> x - t, -4, -4, 4, 4, 16, 16);
        field.setColorTo(Color.gray);
        scene.add(field);

        SuperEllipse2D superEllipse = new SuperEllipse2D(3, 2, 4, 60);
        superEllipse.setColorTo(Color.blue);
        scene.add(superEllipse);

        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics g = image.getGraphics();
        g.setColor(Color.white);
        g.fillRect(0, 0, width, height);
        scene.paint(g);
        g.dispose();

        ImageIO.write(image, "png", file);
    }
}
