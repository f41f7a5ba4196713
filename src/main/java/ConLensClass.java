/*
 * Shows an interactive ray diagram for a converging lens of focal length f, with the lens at x = 0
 * and light going from the object on the right toward negative x. init builds a Scene2D from
 * layers holding the lens outline, axes and focal points, a red object arrow, a blue image arrow,
 * three rays drawn in two halves each, and text lines. drawRays must run last there, because it
 * moves all of these and writes the equation text. Each mouse press or drag maps the pointer into
 * scene units, moves the object tip there, recomputes every ray and the image from that tip,
 * updates the numbers and repaints. When the object sits inside the focal length, the outgoing
 * rays are extended backward with patterned segments to a virtual image on the object's side.
 */
import g2D.Circle2D;
import g2D.FatVector2D;
import g2D.GraphicsException;
import g2D.Layer2D;
import g2D.Parabola2D;
import g2D.PatternSeg2D;
import g2D.Scene2D;
import g2D.Segment2D;
import g2D.Text2D;
import g2D.Vec3;
import g2D.Vector2D;

import java.applet.Applet;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Graphics;

public class ConLensClass extends Applet {

    /**
     * Reported by getAppletInfo together with version.
     */
    public static final String name = "MirrorDemoClass";
    public static final String version = "1.0";

    /**
     * Scene extent in world units, passed to Scene2D with the applet size; the text lines are
     * placed relative to X_MIN and Y_MAX.
     */
    public static final float X_MIN = -40;
    public static final float X_MAX = 40;
    public static final float Y_MIN = -10;
    public static final float Y_MAX = 10;

    // Object Characteristics
    public static final float OB_LENGTH = 5.0f;
    /**
     * Starting x of the object; its base sits on the axis and its tip OB_LENGTH above, so the
     * first diagram has the tip at (20, 5).
     */
    public static final float OB_X = 20.0f;

    /**
     * Focal length in scene units, used for the focal-point markers at ±f and for all ray and
     * image formulas; the text labels it in cm.
     */
    public static final float f = 10;
    public static final float pointSize = 0.19999999F;

    public static final float MIRROR_RADIUS = 60.0f;
    public static final float MIRROR_F = 0.0019999999F;
    /**
     * Sideways offset of each lens half from x = 0; calcObject also ignores pointer positions with
     * x at or below it, which keeps the object right of the lens and x positive for the divisions
     * by x in drawRays.
     */
    public static final float MIRROR_SLIDE = 0.9f;

    public static final Color RAY_COLOR = Color.green;
    /**
     * x where incoming ray arrows end, with -RAY_END where outgoing arrows end, so each ray is an
     * arrow near the lens plus a plain segment covering the rest.
     */
    public static final float RAY_END = OB_LENGTH;
    public static final float RAY_END_2 = RAY_END + 2;

    public static final float ARROW_LENGTH = 0.79999995F;
    public static final float ARROW_WIDTH = 0.39999998F;

    /**
     * Line pattern for the virtual-ray extensions rayA2V, rayB2V and rayC2V.
     */
    public static final int PATTERN = 0xF0F0;

    // Scene Elements
    Scene2D scene;
    /**
     * object is positioned by init and by mouse moves; image is only ever placed by drawRays.
     */
    FatVector2D object, image;


    //Ray Origins
    Segment2D rayA1, rayB1, rayC1, rayA2, rayB2, rayC2;
    /**
     * Arrowheads showing ray direction: the A1, B1 and C1 ones lie before the lens, the A2, B2 and
     * C2 ones run from the lens to x = -RAY_END.
     */
    Vector2D rayA1Start, rayB1Start, rayC1Start,
            rayA2Start, rayB2Start, rayC2Start;

    /**
     * Patterned extensions shown instead of the solid outgoing segments when the object is inside
     * the focal length.
     */
    PatternSeg2D rayA2V, rayB2V, rayC2V;

    //Image Location
    float imageX, imageY,
            hSubo, hSubi, dSubo, dSubi;

    /**
     * Both lines are rewritten by calcEqnVars each time drawRays runs.
     */
    Text2D eqnText, eqnText2;
    /**
     * Builds every scene object once; ray segments and arrows start at placeholder coordinates,
     * and the image has no set position until the final drawRays call places them.
     */
    public void init() {
        Dimension d = size();
        setBackground(Color.white);

        try {
            // Create the Scene with the specified range
            scene = new Scene2D(d, X_MIN, Y_MIN, X_MAX, Y_MAX);

            // Create the lens layer
            Layer2D lensLayer = new Layer2D();

            Parabola2D lensA = new Parabola2D(0, 0, MIRROR_F,
                    Y_MIN, Y_MAX, 32);
            // The two parabolas are turned opposite ways and shifted to either side of x = 0, so
            // together they outline the lens.
            lensA.rotateBy((float) -Math.PI / 2);
            lensA.slideBy(-MIRROR_SLIDE, 0);
            lensA.setColorTo(Color.black);
            lensLayer.add(lensA);

            Parabola2D lensB = new Parabola2D(0, 0, MIRROR_F,
                    Y_MIN, Y_MAX, 32);
            lensB.rotateBy((float) Math.PI / 2);
            lensB.slideBy(MIRROR_SLIDE, 0);
            lensB.setColorTo(Color.black);
            lensLayer.add(lensB);


            // Patterned vertical line through x = 0 marking the lens plane, where every ray
            // changes direction.
            PatternSeg2D lensAxis = new PatternSeg2D(0, Y_MIN, 0, Y_MAX, 0x1c7f);
            lensAxis.setColorTo(Color.black);
            lensLayer.add(lensAxis);

            Segment2D axis = new Segment2D(X_MIN, 0, X_MAX, 0);
            axis.setColorTo(Color.black);
            lensLayer.add(axis);

            // Focal points drawn as dots at (f, 0) and (-f, 0), with F1 and F2 labels just below
            // them.
            Circle2D focus1 = new Circle2D(pointSize, true);
            focus1.slideBy(f, 0);
            focus1.setColorTo(Color.black);
            lensLayer.add(focus1);

            Circle2D focus2 = new Circle2D(pointSize, true);
            focus2.slideBy(-f, 0);
            focus2.setColorTo(Color.black);
            lensLayer.add(focus2);

            Text2D f1Label = new Text2D("F1", f, -1);
            f1Label.setColorTo(Color.black);
            lensLayer.add(f1Label);
            Text2D f2Label = new Text2D("F2", -f, -1);
            f2Label.setColorTo(Color.black);
            lensLayer.add(f2Label);


            // Add the lens layer to the scene
            scene.add(lensLayer);


            // Initialize the object
            object = new FatVector2D(OB_LENGTH, 0,
                    1.0F, 0.59999996F, 0.14999999F);
            // Base on the axis, tip straight above; drawRays reads only the tip ep2.
            object.moveEP1To(OB_X, 0);
            object.moveEP2To(OB_X, OB_LENGTH);
            object.setColorTo(Color.red);
            scene.add(object);

            // Initialize the image
            image = new FatVector2D(OB_LENGTH, 0,
                    1.0F, 0.59999996F, 0.14999999F);
            image.setColorTo(Color.blue);
            scene.add(image);

            // Create the ray layer
            Layer2D rayLayer = new Layer2D();

            // The incoming rays
            rayA1 = new Segment2D(0, 0, 0, 0);
            rayA1.setColorTo(RAY_COLOR);
            rayLayer.add(rayA1);

            rayA1Start = new Vector2D(1, 1, ARROW_LENGTH, ARROW_WIDTH);
            rayA1Start.setColorTo(RAY_COLOR);
            rayLayer.add(rayA1Start);

            rayB1 = new Segment2D(0, 0, 0, 0);
            rayB1.setColorTo(RAY_COLOR);
            rayLayer.add(rayB1);

            rayB1Start = new Vector2D(1, 1, ARROW_LENGTH, ARROW_WIDTH);
            rayB1Start.setColorTo(RAY_COLOR);
            rayLayer.add(rayB1Start);

            rayA2 = new Segment2D(0, 0, 0, 0);
            rayA2.setColorTo(RAY_COLOR);
            rayLayer.add(rayA2);

            rayA2Start = new Vector2D(1, 1, ARROW_LENGTH, ARROW_WIDTH);
            rayA2Start.setColorTo(RAY_COLOR);
            rayLayer.add(rayA2Start);


            rayA2V = new PatternSeg2D(0, 0, 1, 1, PATTERN);
            rayA2V.setColorTo(RAY_COLOR);
            rayLayer.add(rayA2V);


            rayB2 = new Segment2D(0, 0, 0, 0);
            rayB2.setColorTo(RAY_COLOR);
            rayLayer.add(rayB2);

            rayB2Start = new Vector2D(1, 1, ARROW_LENGTH, ARROW_WIDTH);
            rayB2Start.setColorTo(RAY_COLOR);
            rayLayer.add(rayB2Start);


            rayB2V = new PatternSeg2D(0, 0, 1, 1, PATTERN);
            rayB2V.setColorTo(RAY_COLOR);
            rayLayer.add(rayB2V);

            rayC1 = new Segment2D(0, 0, 0, 0);
            rayC1.setColorTo(RAY_COLOR);
            rayLayer.add(rayC1);

            rayC1Start = new Vector2D(1, 1, ARROW_LENGTH, ARROW_WIDTH);
            rayC1Start.setColorTo(RAY_COLOR);
            rayLayer.add(rayC1Start);

            rayC2 = new Segment2D(0, 0, 0, 0);
            rayC2.setColorTo(RAY_COLOR);
            rayLayer.add(rayC2);

            rayC2Start = new Vector2D(1, 1, ARROW_LENGTH, ARROW_WIDTH);
            rayC2Start.setColorTo(RAY_COLOR);
            rayLayer.add(rayC2Start);


            rayC2V = new PatternSeg2D(0, 0, 1, 1, PATTERN);
            rayC2V.setColorTo(RAY_COLOR);
            rayLayer.add(rayC2V);

            scene.add(rayLayer);

            // Create the text layer
            Layer2D textLayer = new Layer2D();
            Text2D title = new Text2D("Images in a Converging Lens",
                    X_MIN + 2, Y_MAX - 2);
            title.setColorTo(Color.black);
            textLayer.add(title);

            // Placeholder text; calcEqnVars overwrites both equation lines.
            eqnText = new Text2D(" ", X_MIN + 2, Y_MAX - 4);
            eqnText.setColorTo(Color.black);
            textLayer.add(eqnText);

            eqnText2 = new Text2D(" ", X_MIN + 2, Y_MAX - 6);
            eqnText2.setColorTo(Color.black);
            textLayer.add(eqnText2);

            Text2D fText = new Text2D("f = " + f + " cm", X_MIN + 2, Y_MAX - 8);
            fText.setColorTo(Color.black);
            textLayer.add(fText);

            scene.add(textLayer);

            // Draw the rays from the initial object position
            drawRays();
        } catch (GraphicsException g) {
            // The message goes to standard output, not to the applet display.
            System.out.println("GraphicsException: " + g.getMessage());
        }
    }

    /**
     * Distances are measured from the focal points: Do is the tip's x minus f, Di comes from Do·Di
     * = f², and Hi = Ho·f/Do. For the start tip (20, 5) this gives Do = 10, Hi = 5, Di = 10. Hi
     * and Di are computed from the already rounded Ho and Do.
     */
    private void calcEqnVars() {
        hSubo = Round100(object.ep2().y());
        dSubo = Round100(object.ep2().x() - f);
        hSubi = Round100(hSubo * f / dSubo);
        dSubi = Round100((f * f) / dSubo);

        eqnText.setTextTo("Ho = " + hSubo + " cm, " + "Do = " + dSubo +
                " cm,");
        eqnText2.setTextTo("Hi = " + hSubi + " cm,  " + "Di = " + dSubi +
                " cm");

    }

    /**
     * Rounds to the nearest hundredth with halves going up: 3.14159 gives floor(314.659)/100 =
     * 3.14, and -2.345 gives floor(-234.0)/100 = -2.34.
     */
    float Round100(double x) {
        return (float) (Math.floor(100 * x + 0.5) / 100);
    }

    /**
     * scene.unMap converts applet pixel coordinates to scene coordinates.
     */
    private void calcObject(int x, int y) {
        // Called to move the object to the mouse cursor
        Vec3 mouseVec = scene.unMap(x, y);
        // Only points right of the lens offset and above the axis move the object; others leave it
        // in place, but the rays are still recomputed.
        if (mouseVec.x() > MIRROR_SLIDE && mouseVec.y() > 0) {
            // Move the ep1 along the axis
            object.moveEP1To(mouseVec.x(), 0);
            object.moveEP2To(mouseVec.x(), mouseVec.y());
        }  //if mouse

        //redraw the rays
        drawRays();
    }



    /**
     * Recomputes every ray, the image and the text from the object tip (x, y) alone. The focal ray
     * meets the lens at imageY = -y·f/(x - f), and the central ray reaches that height at imageX =
     * imageY·x/y. Tip (20, 5) gives imageY = -5 and imageX = -20, an inverted image of equal size.
     * Tip (5, 2), inside the focus, gives imageY = 4 and imageX = 10, an upright virtual image on
     * the object's side.
     */
    private void drawRays() {
        // Called to update the ray locations
        float x = object.ep2().x();
        float y = object.ep2().y();
        float ytemp;

        // ray A, parallel to the axis
        rayA1Start.moveEP1To(x, y);
        rayA1Start.moveEP2To(RAY_END, y);
        // The arrow is shown only if the tip lies beyond RAY_END; otherwise the plain segment
        // starts at the tip itself.
        if (x > RAY_END) {
            rayA1Start.setVisibleTo(true);
            rayA1.moveEP1To(RAY_END, y);
        } else {
            rayA1Start.setVisibleTo(false);
            rayA1.moveEP1To(x, y);
        }
        rayA1.moveEP2To(0, y);

        // ray B, through the focus
        if (x > f) {
            rayB1Start.moveEP1To(x, y);
        } else {
            rayB1Start.moveEP1To(f, 0);
        }
        if (x != f) {
            // Height at x = RAY_END of the line through the tip and (f, 0); with f = 10 and
            // RAY_END = 5, the factor 5 equals f - RAY_END. For the tip (20, 5) this gives -2.5.
            ytemp = -y * 5 / (x - f);
        } else {
            // With the tip exactly on the focus, this ray is laid flat on the axis and the image
            // lands at the origin.
            ytemp = 0;
        }
        rayB1Start.moveEP2To(RAY_END, ytemp);
        rayB1.moveEP1To(RAY_END, ytemp);
        if (x != f) {
            imageY = -y * f / (x - f);
        } else {
            imageY = 0;
        }
        imageX = imageY * x / y;
        rayB1.moveEP2To(0, imageY);

        // ray C, through the vertex
        ytemp = y * RAY_END / x;
        if (x > RAY_END) {
            rayC1Start.moveEP1To(x, y);
            rayC1Start.moveEP2To(RAY_END, ytemp);
            rayC1Start.setVisibleTo(true);
            rayC1.moveEP1To(RAY_END, ytemp);
        } else {
            rayC1Start.setVisibleTo(false);
            rayC1.moveEP1To(x, y);
        }
        rayC1.moveEP2To(0, 0);

        // Now the Return rays

        // ray B, Now parallel to the axis 

        rayB2Start.moveEP1To(0, imageY);
        rayB2Start.moveEP2To(-RAY_END, imageY);
        // Real image: the solid segment reaches from the arrow end to the image. Otherwise the
        // patterned segment runs from the lens forward to the image on the object's side.
        if (x > f) {
            rayB2.moveEP1To(-RAY_END, imageY);
            rayB2.moveEP2To(imageX, imageY);
            rayB2.setVisibleTo(true);
            rayB2V.setVisibleTo(false);
        } else {

            rayB2V.moveEP1To(0, imageY);
            rayB2V.moveEP2To(imageX, imageY);
            rayB2.setVisibleTo(false);
            rayB2V.setVisibleTo(true);
        }

        // Ray C, Now through the lens vertex   

        ytemp = -y * RAY_END / x;
        if (x > f) {
            rayC2Start.moveEP1To(0, 0);
            rayC2Start.moveEP2To(-RAY_END, ytemp);
            rayC2.moveEP1To(-RAY_END, ytemp);
            rayC2.moveEP2To(imageX, imageY);
            rayC2.setVisibleTo(true);
            rayC2V.setVisibleTo(false);
        } else {
            // Virtual case: the patterned segment extends the incoming central ray from the tip
            // outward to the image point.
            rayC2.setVisibleTo(false);
            rayC2V.setVisibleTo(true);
            rayC2V.moveEP1To(x, y);
            rayC2V.moveEP2To(imageX, imageY);
            rayC2Start.moveEP1To(0, 0);
            rayC2Start.moveEP2To(-RAY_END,
                    -y * RAY_END / x);

        }


        // Ray A, through the image point

        ytemp = imageY + ((y - imageY) *
                (-RAY_END - imageX) / -imageX);
        rayA2Start.moveEP1To(0, y);
        if (x > f) {
            rayA2Start.moveEP2To(-RAY_END, ytemp);
            rayA2.moveEP1To(-RAY_END, ytemp);
            rayA2.moveEP2To(imageX, imageY);
            rayA2V.setVisibleTo(false);
        } else {
            rayA2Start.moveEP2To(-RAY_END, ytemp);
            rayA2V.moveEP1To(0, y);
            rayA2V.moveEP2To(imageX, imageY);
            // Virtual case: the solid part after the arrow ends at the back focus (-f, 0), while
            // the patterned segment traces the same line back from the lens to the virtual image.
            rayA2.moveEP1To(-RAY_END, ytemp);
            rayA2.moveEP2To(-f, 0);
            rayA2V.setVisibleTo(true);
        }

        // Finally, place the image
        image.moveEP1To(imageX, 0);
        image.moveEP2To(imageX, imageY);

        // Update the equation values
        calcEqnVars();
    }


    /**
     * AWT 1.0 event hook; returning true marks the event as handled. Press and drag share
     * calcObject, so a click moves the object at once and a drag makes it follow the pointer.
     */
    public boolean mouseDown(Event evt, int x, int y) {
        calcObject(x, y);
        repaint();
        return true;
    }


    public boolean mouseDrag(Event evt, int x, int y) {
        calcObject(x, y);
        repaint();
        return true;
    }


    /**
     * All drawing is delegated to the scene; each mouse update calls repaint, which leads here.
     */
    public void paint(Graphics g) {
        scene.paint(g);
    }


    public String getAppletInfo() {
        return name + " version " + version;
    }
}
