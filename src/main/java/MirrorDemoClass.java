/*
 * Draws an interactive concave-mirror diagram. The diagram has a mirror curve, an axis, the focus
 * F at x = f and the centre C at x = 2f, a red object arrow and a blue image arrow. Three
 * principal rays trace the image. init builds the mirror, arrow, ray and text layers once, then
 * calls drawRays to place everything. Mouse presses and drags go through calcObject, which moves
 * the object arrow and calls drawRays again before repaint. drawRays shares state through the ray
 * fields, imageX and imageY, and it ends by calling calcEqnVars to refresh the two value lines.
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

public class MirrorDemoClass extends Applet {

    public static final String name = "MirrorDemoClass";
    public static final String version = "1.0";

    public static final float X_MIN = -20.0f;
    public static final float X_MAX = 40.0f;
    public static final float Y_MIN = -10.0f;
    public static final float Y_MAX = 10.0f;
    public static final float OB_LENGTH = 5.0f;
    public static final float OB_X = 20.0f;
    public static final float f = 5.0f;
    public static final float TWO_F = 2.0f * f;
    public static final float pointSize = 0.19999999f;
    public static final float MIRROR_RADIUS = 30.0f;
    public static final float MIRROR_F = 0.0019999999f;
    public static final Color RAY_COLOR = Color.green;
    /**
     * The x position where arrow segments end and plain segments begin; with f = 5 it lies between
     * the mirror vertex and the focus.
     */
    public static final float RAY_END = 2.0f;
    public static final float RAY_END_2 = 4.0f * f / 5.0f;
    public static final float ARROW_LENGTH = 0.79999995f;
    public static final float ARROW_WIDTH = 0.39999998f;

    /**
     * Pattern passed to each PatternSeg2D; those segments show rays that exist only as backward
     * extensions behind the mirror.
     */
    public static final int PATTERN = 0xf0f0;

    Scene2D scene;

    FatVector2D object;
    FatVector2D image;

    Segment2D rayA1;
    Vector2D rayA1Start;
    Segment2D rayA2;
    Vector2D rayA2Start;
    PatternSeg2D rayA2V;
    Segment2D rayB1;
    Vector2D rayB1Start;
    Segment2D rayB2;
    Vector2D rayB2Start;
    PatternSeg2D rayB2V;
    Segment2D rayC1;
    Vector2D rayC1Start;
    Vector2D rayC1End;
    PatternSeg2D rayC1V;

    /**
     * imageX and imageY are the image tip, recomputed on each drawRays call; the h/d fields below
     * are the rounded values shown on screen.
     */
    float imageX;
    float imageY;
    float  hSubo;
    float  hSubi;
    float dSubo;
    float dSubi;
    Text2D eqnText;
    Text2D eqnText2;


    public void init() {

        Dimension d = size();
        setBackground(Color.white);

        try {
            scene = new Scene2D(d, X_MIN, Y_MIN, X_MAX, Y_MAX);

//  Draw mirror

            Layer2D mirrorLayer = new Layer2D();

            // The ray math in drawRays treats the mirror as the curve x = 0.008·y² with its vertex
            // at the origin, so this drawn curve and those formulas must stay in step.
            Parabola2D mirror = new Parabola2D(0.0f, 0.0f, MIRROR_F, Y_MIN,
                 Y_MAX, 32);
            mirror.rotateBy(-1.5707963f);
            mirror.setColorTo(Color.black);
            mirrorLayer.add(mirror);

            Segment2D axis = new Segment2D(X_MIN, 0.0f, X_MAX, 0.0f);
            axis.setColorTo(Color.black);
            mirrorLayer.add(axis);

            Circle2D focus = new Circle2D(pointSize, true);
            focus.slideBy(TWO_F/2.0f, 0.0f);
            focus.setColorTo(Color.black);
            mirrorLayer.add(focus);

            Circle2D center = new Circle2D(pointSize, true);
            center.slideBy(TWO_F, 0.0f);
            center.setColorTo(Color.black);
            mirrorLayer.add(center);

            Text2D fLabel = new Text2D("F", TWO_F/2.0f, -f/5.0f);
            fLabel.setColorTo(Color.black);
            mirrorLayer.add(fLabel);

            Text2D cLabel = new Text2D("C", TWO_F, -f/5.0f);
            cLabel.setColorTo(Color.black);
            mirrorLayer.add(cLabel);

            scene.add(mirrorLayer);


// Draw Object & image

            object = new FatVector2D(TWO_F/2.0f, 0.0f, 1.0F, 0.59999996f,
                 0.14999999f);
            // Starts the object as a vertical arrow at x = OB_X from the axis up to height
            // OB_LENGTH, which is (20,0) to (20,5).
            object.moveEP1To(OB_X, 0.0f);
            object.moveEP2To(OB_X, OB_LENGTH);
            object.setColorTo(Color.red);
            scene.add(object);

            image = new FatVector2D(TWO_F/2.0f, 0.0f, 1.0F, 0.59999996f,
                 0.14999999f);
            image.setColorTo(Color.blue);
            scene.add(image);

// Draw rays

            Layer2D rayLayer = new Layer2D();

            // All ray pieces start with placeholder endpoints; drawRays at the end of init gives
            // them real positions before the first paint.
            rayA1 = new Segment2D(0.0f, 0.0f, 0.0f, 0.0f);
            rayA1.setColorTo(RAY_COLOR);
            rayLayer.add(rayA1);

	    rayB1Start = new Vector2D(1.0f, 1.0f, ARROW_LENGTH, ARROW_WIDTH);
            rayB1Start.setColorTo(RAY_COLOR);
	    rayLayer.add(rayB1Start);

            rayA2 = new Segment2D(0.0f, 0.0f, 0.0f, 0.0f);
            rayA2.setColorTo(RAY_COLOR);
            rayLayer.add(rayA2);
  
	    rayA2Start = new Vector2D(1.0f, 1.0f, ARROW_LENGTH, ARROW_WIDTH);
            rayA2Start.setColorTo(RAY_COLOR);
            rayLayer.add(rayA2Start);

            rayA2V = new PatternSeg2D(0.0f, 0.0f, 1.0f, 1.0f, PATTERN);
            rayA2V.setColorTo(RAY_COLOR);
            rayLayer.add(rayA2V);
   
            rayB1 = new Segment2D(0.0f, 0.0f, 0.0f, 0.0f);
            rayB1.setColorTo(RAY_COLOR);
            rayLayer.add(rayB1);

            rayA1Start = new Vector2D(1.0f, 1.0f, ARROW_LENGTH, ARROW_WIDTH);
            rayA1Start.setColorTo(RAY_COLOR);
            rayLayer.add(rayA1Start);

            rayB2 = new Segment2D(0.0f, 0.0f, 0.0f, 0.0f);
            rayB2.setColorTo(RAY_COLOR);
	    rayLayer.add(rayB2);

	    rayB2Start = new Vector2D(1.0f, 1.0f, ARROW_LENGTH, ARROW_WIDTH);
            rayB2Start.setColorTo(RAY_COLOR);
	    rayLayer.add(rayB2Start);

	    rayB2V = new PatternSeg2D(0.0f, 0.0f, 1.0f, 1.0f, PATTERN);
            rayB2V.setColorTo(RAY_COLOR);
	    rayLayer.add(rayB2V);

            rayC1 = new Segment2D(0.0f, 0.0f, 0.0f, 0.0f);
            rayC1.setColorTo(RAY_COLOR);
	    rayLayer.add(rayC1);

	    rayC1Start = new Vector2D(1.0f, 1.0f, ARROW_LENGTH, ARROW_WIDTH);
            rayC1Start.setColorTo(RAY_COLOR);
	    rayLayer.add(rayC1Start);

	    rayC1End = new Vector2D(1.0f, 1.0f, ARROW_LENGTH, ARROW_WIDTH);
            rayC1End.setColorTo(RAY_COLOR);
	    rayLayer.add(rayC1End);
   
	    rayC1V = new PatternSeg2D(0.0f, 0.0f, 1.0f, 1.0f, PATTERN);
            rayC1V.setColorTo(RAY_COLOR);
            rayLayer.add(rayC1V);

// Draw text

	    Layer2D textLayer = new Layer2D();
	    
	    eqnText = new Text2D (" ", X_MIN + 2.0f, Y_MIN + 6.0f);
	    eqnText.setColorTo(Color.black);
	    textLayer.add(eqnText);

	    eqnText2 = new Text2D (" ", X_MIN + 2.0f, Y_MIN + 4.0f);
	    eqnText2.setColorTo(Color.black);
	    textLayer.add(eqnText2);

	    Text2D fText = new Text2D ("f = " + f + " cm", X_MIN + 2.0f, Y_MIN + 8.0f);
	    fText.setColorTo(Color.black);
	    textLayer.add(fText);

	    scene.add(textLayer);
            scene.add(rayLayer);

// Draw rays
            drawRays();

        } catch ( GraphicsException  e) {
            // A failure here leaves the scene partly built, and it is reported only on standard
            // output.
            System.out.println("GraphicsException: " + e.getMessage());
        }
    
    }

    /**
     * Uses the Newtonian form, measuring distances from the focus: Do = x − f and Di = f²/Do. For
     * the object tip (20,5), Do = 15, Di = 25/15 ≈ 1.67 and Hi = 5·5/15 ≈ 1.67.
     */
    private void calcEqnVars() {

     	hSubo = Round100(object.ep2().y());
     	dSubo = Round100(object.ep2().x() - f);
     	hSubi = Round100(hSubo * f / dSubo);
     	dSubi = Round100(f * f / dSubo);
     	eqnText.setTextTo("Ho = " + hSubo + " cm, Do = " + dSubo + " cm,");
     	eqnText2.setTextTo("Hi = " + hSubi + " cm,  Di = " + dSubi + " cm");

    }

  /**
    * Round to nearest hundredth
    */
    float Round100(double v) {
        // Adding 0.5 before floor rounds halves upward. For example, 1.666 becomes
        // floor(167.1)/100 = 1.67, and −1.666 becomes floor(−166.1)/100 = −1.67.
        return (float) (Math.floor(100.0 * v + 0.5) / 100.0);
    }


    private void calcObject(int x, int y) {

        Vec3 mouseVec = scene.unMap(x,y);
        // Clicks with a non-positive x or y leave the object where it was, but the rays are still
        // redrawn.
        if (mouseVec.x() > 0.0f && mouseVec.y() > 0.0f) {
	    object.moveEP1To(mouseVec.x(), 0.0f);
	    object.moveEP2To(mouseVec.x(), mouseVec.y());
	}

	drawRays();

     }
 
    private void drawRays() {

	float m;
        float y;
        float x;
        float x1;
        float x2;
        float x3;
        float y3;
        float y4;
        float y5;
        float ytemp;
        float a;
        float b;
        float c;
        float mc;

	y = object.ep2().y();   
	x = object.ep2().x(); 

// Draw Ray A1

	rayA1Start.moveEP1To(object.ep2());
	rayA1Start.moveEP2To(RAY_END, y);

	// The lead-in arrow from the tip to RAY_END is shown only when the object lies right of
	// RAY_END; otherwise the plain segment starts at the tip itself.
	if (x > RAY_END) {
            rayA1Start.setVisibleTo(true);
	    rayA1.moveEP1To(RAY_END, y);  // not at x,y if x > RAY_END
	} else {
            rayA1Start.setVisibleTo(false);
            rayA1.moveEP1To(x, y);
	}

	// Ray A1 runs parallel to the axis at height y, so it meets the mirror where x = 0.008·y².
	x1 = 0.007999999f * y * y;

	rayA1.moveEP2To(x1, y);

// Draw rays B1 and B2, virtual rays A2 and C1

	if (x != f) {
	    // m is the slope of the line from the object tip through the focus; a vertical line gets
	    // Float.MAX_VALUE instead of dividing by zero.
	    m = y/(x - f);
        } else {
            m = Float.MAX_VALUE;
        }

// Intersection of line m (through the focus) with the mirror

        a = 0.007999999f * m * m;
        b = 1.0f + 0.015999999f * m * m * f;
        c = 0.007999999f * m * m * f * f;

        // Substituting y = m(x − f) into x = 0.008·y² gives a·x² − b·x + c = 0, and the smaller
        // root is kept. For tip (20,5), m = 1/3 gives x2 ≈ 0.022, and the line then yields imageY
        // ≈ −1.66.
        x2 = (float) ((b - Math.sqrt(b*b - 4.0f * a * c))/(2.0f * a));

	// Beyond the focus the line through F crosses the axis before the mirror, so it hits below it;
	// inside the focus it hits above.
	if (x > f) {
	   imageY = (float) - Math.sqrt(x2/0.007999999f);
	} else {
	   imageY = (float) Math.sqrt(x2/0.007999999f);
	}

        // Now the slopes and positions of rays B1 reflected ray and
        // virtual ray A2 are known.

	if (x > f) {
	    // This is the height at x = RAY_END on the line from the object tip to the mirror hit (x2,
	    // imageY), so that the arrow and the plain segment join there.
	    y4 = (y - imageY) 
                     * (RAY_END - x2) / (x - x2) + imageY;

	    rayB1.moveEP1To(RAY_END, y4);
            rayB1Start.moveEP1To(x, y);
	    rayB1Start.moveEP2To(RAY_END, y4);
	} else {
            // Inside the focus, the ray is drawn along the line from the focus (f,0) to the mirror
            // hit, and this is its height at RAY_END.
            ytemp = (imageY) * (RAY_END - f) / (x2 - f);
	    rayB1Start.moveEP1To(f, 0.0f);
	    rayB1Start.moveEP2To(RAY_END, ytemp);
	    rayB1.moveEP1To(RAY_END, ytemp);
	}

	rayB1.moveEP2To(x2, imageY);

	// mc is the slope of the line from the tip through the centre C, which meets the mirror
	// normally and reflects back on itself.
	if (x != TWO_F) {
	    mc = y/(x - TWO_F);
        } else {
            mc = Float.MAX_VALUE;
        }

// Intersection of line mc with the mirror

        a = 0.007999999f * mc * mc;
        // The same substitution as above, with y = mc(x − 2f), gives these coefficients.
        b = 1.0f + 0.031999998f * mc * mc * f;
        c = 0.031999998f * mc * mc * f * f;
        
	x3 = (float) ((b - Math.sqrt(b*b - 4.0f * a * c))/(2.0f * a));

	if (x > TWO_F) {
	    y3 = (float) - Math.sqrt(x3/0.007999999f);
	} else {
	    y3 = (float) Math.sqrt(x3/0.007999999f);
	}   

// Find virtual imagex;

	imageX = (imageY + TWO_F * mc)/mc;

	// When the object is inside the focus, the reflected ray B2 is shown only by its backward
	// extension from the image to the mirror.
	if (x > f ) {
            rayB2Start.moveEP1To(x2, imageY);
	    rayB2Start.moveEP2To(RAY_END, imageY);
	    rayB2.moveEP1To(RAY_END, imageY);
	    rayB2.moveEP2To(imageX, imageY);

	    rayB2.setVisibleTo(true);
	    rayB2V.setVisibleTo(false);
        } else {
            rayB2Start.moveEP1To(x2, imageY);
            rayB2Start.moveEP2To(RAY_END, imageY);
	    rayB2V.moveEP1To(imageX, imageY);
	    rayB2V.moveEP2To(x2, imageY);

            rayB2.setVisibleTo(false);
	    rayB2V.setVisibleTo(true);
        }

	if (x > f) {

	    // The −3 equals RAY_END − f for the current constants; this is the height at RAY_END on
	    // the line from the mirror hit (x1, y) through the focus.
	    ytemp = y * ( -3.0f) / (x1 - f);
	    rayA2Start.moveEP1To(x1, y);
	    rayA2Start.moveEP2To(RAY_END, ytemp);
	    rayA2.moveEP1To(RAY_END, ytemp);
	    rayA2.moveEP2To(imageX, imageY);
      
            rayA2.setVisibleTo(true);
            rayA2V.setVisibleTo(false);
        } else {

            rayA2Start.moveEP1To(x1, y);
            rayA2Start.moveEP2To(f, 0.0f);

            rayA2V.moveEP1To(imageX, imageY);
            rayA2V.moveEP2To(x1, y);

            rayA2V.setVisibleTo(true);
            rayA2.setVisibleTo(false);

        }

	// An object exactly at 2f satisfies neither of the first two tests and falls to the last
	// branch. That branch draws a segment from C to the mirror plus the extension to the image.
	if (x > TWO_F) {
            y4 = (y - y3) 
                      * (RAY_END_2 - x3) / (x - x3) + y3;
            y5 = (y - y3) 
                     * (RAY_END - x3) / (x - x3) + y3; 

	    rayC1Start.moveEP1To(object.ep2());
	    rayC1Start.moveEP2To(RAY_END_2, y4);
	    rayC1.moveEP1To(RAY_END_2, y4);
	    rayC1.moveEP2To(RAY_END, y5);
            rayC1End.moveEP2To(RAY_END, y5);
            rayC1End.moveEP1To(x3, y3);

	    rayC1Start.setVisibleTo(true);
	    rayC1End.setVisibleTo(true);
	    rayC1V.setVisibleTo(false);
        } else if (x > f && x < TWO_F) {
            // Between f and 2f, the line through C is drawn from the image rather than from the
            // object, using the same two sample points at RAY_END_2 and RAY_END.
            y4 = (imageY - y3) 
                     * (RAY_END_2 - x3) / (imageX - x3) + y3;
            y5 = (imageY - y3) 
                     * (RAY_END - x3) / (imageX - x3) + y3; 

            rayC1Start.moveEP1To(imageX, imageY);
            rayC1Start.moveEP2To(RAY_END_2, y4);
            rayC1.moveEP1To(RAY_END_2, y4);
            rayC1.moveEP2To(RAY_END, y5);
            rayC1End.moveEP2To(RAY_END, y5);
            rayC1End.moveEP1To(x3, y3);

            rayC1Start.setVisibleTo(true);
            rayC1End.setVisibleTo(true);
            rayC1V.setVisibleTo(false);
        } else {
            rayC1.moveEP1To(TWO_F, 0.0f);
            rayC1.moveEP2To(x3, y3);

	    rayC1V.moveEP1To(x3, y3);
	    rayC1V.moveEP2To(imageX, imageY);

	    rayC1End.setVisibleTo(false);
	    rayC1Start.setVisibleTo(false);

            rayC1V.setVisibleTo(true);
        }


        // The image arrow stands on the axis at imageX; a negative imageY draws it inverted.
        image.moveEP1To(imageX, 0.0f);
	image.moveEP2To(imageX, imageY);

	// This must run after imageX and imageY are set, although its formulas use only the object tip
	// and f.
	calcEqnVars();

    }

    public boolean mouseDown(Event evt, int x, int y) {
 
	// Returning true marks the event as handled in the AWT 1.0 event model; mouseDrag below does
	// the same work on each move.
	calcObject(x, y);
	repaint();
	return true;
    }

    public boolean mouseDrag(Event evt, int x, int y) {

	calcObject(x, y);
	repaint();
	return true;
    }


    public void paint(Graphics g) {

        // All drawing is delegated to the scene, which holds the layers built in init.
        scene.paint(g);

    }

    public void start() {

    }

    public void stop() {

    }

    public void destroy() {

    }

    public String getAppletInfo() {
        // Combines the name and version constants.
        return name + " version " + version;
    }

}
