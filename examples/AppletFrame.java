// Stands in for an applet viewer, which JDK 17 no longer has: it creates the applet named on the
// command line, sizes it, calls init() and start(), and shows it in a window. Run it with Java's
// source launcher: java -cp target/classes examples/AppletFrame.java MirrorDemoClass 600 300

import java.applet.Applet;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class AppletFrame {

    public static void main(String[] args) throws Exception {
        String className = args[0];
        int width = Integer.parseInt(args[1]);
        int height = Integer.parseInt(args[2]);

        final Applet applet = (Applet) Class.forName(className)
                .getDeclaredConstructor().newInstance();
        applet.setSize(width, height);
        applet.setPreferredSize(new Dimension(width, height));

        final Frame frame = new Frame(className);
        frame.add(applet);
        applet.init();
        frame.pack();
        frame.setVisible(true);
        applet.start();

        frame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                applet.stop();
                applet.destroy();
                frame.dispose();
            }
        });
    }
}
