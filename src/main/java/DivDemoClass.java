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

/**
 * demo applet used to show the images formed in a diverging mirror
 */
public class DivDemoClass extends Applet {
	/** Program name */
	public static final String name = "DivDemoClass";
	/** Program version */
	public static final String version = "1.0";

	// scene bounds
	public final static float X_MIN = -12;
	public final static float X_MAX = 30;
	public final static float Y_MIN = -3;
	public final static float Y_MAX = 14;

	public static final float OB_LENGTH = 5;	// initial object length for demo
	public static final float OB_X = 10;		// initial object x-position for demo

	public static final float f = 5;			// mirror focal length
	public static final float TWO_F = 2*f;		// center of curvature (distance)
	public static final float pointSize = 0.19999999F;	// point size (radius) for focal and center points

	public static final float MIRROR_RADIUS = 30;		// mirror radius
	public static final float MIRROR_F = 0.0019999999F;	// mirror parameter

	// ray colors
	public static final Color RAY_A_COLOR = Color.green;		// ray from object parallel to mirror axis
	public static final Color RAY_B_COLOR = Color.magenta;		// ray from object toward focus
	public static final Color RAY_C_COLOR = Color.orange;		// ray from object toward center of curvature

	public static final float RAY_END = 2;		// endpoint x-coordinate for mirror rays
	public static final float RAY_END_2 = 2.5f;

	// the next two are arrowhead constants appropriate to the present geometry
	public static final float ARROW_LENGTH = .5f;
	public static final float ARROW_WIDTH = 0.29999998F;

	public static final int PATTERN = 0xf0f0;	// dotted line pattern

	Scene2D scene;				// mirror scene

	FatVector2D object;			// object and image vectors
	FatVector2D image;

	Vector2D rayA1;				// ray from object parallel to mirror axis
	Segment2D rayA1End;
	Vector2D rayA2;				// rest of ray
	PatternSeg2D rayA2Start;	// start of ray A

	Vector2D rayB1;				// ray from object toward focus
	Segment2D rayB1Mid;
	PatternSeg2D rayB1End;
	Vector2D rayB2;
	PatternSeg2D rayB2Start;

	Vector2D rayC1;				// ray from object toward center of curvature
	PatternSeg2D rayC1Start;
	Segment2D rayC1Mid;
	Vector2D rayC1End;

	float imageX, imageY;		// image position

	float hSubo, hSubi, dSubo, dSubi;	// equation parameters

	Text2D eqnText;				// text for mirror equation parameters

	public void init() {
		Dimension d = size();
		setBackground(Color.white);

		try {
			scene = new Scene2D(d, X_MIN, Y_MIN, X_MAX, Y_MAX);

			// build the mirror
			Layer2D mirrorLayer = new Layer2D();

			Parabola2D mirror = new Parabola2D(0, 0, MIRROR_F, Y_MIN, Y_MAX, 32);
			// Quarter turn (π/2 radians) of the parabola built at the origin.
			mirror.rotateBy(1.5707963F);
			mirror.setColorTo(Color.black);
			mirrorLayer.add(mirror);
			Segment2D axis = new Segment2D(X_MIN, 0, X_MAX, 0);
			axis.setColorTo(Color.black);
			mirrorLayer.add(axis);
			Circle2D focus = new Circle2D(pointSize, true);
			focus.slideBy(-f, 0);
			focus.setColorTo(Color.black);
			mirrorLayer.add(focus);
			Circle2D center = new Circle2D(pointSize, true);
			center.slideBy(-TWO_F, 0);
			center.setColorTo(Color.black);
			mirrorLayer.add(center);
			Text2D fLabel = new Text2D("F", -f, -1);
			fLabel.setColorTo(Color.black);
			mirrorLayer.add(fLabel);
			Text2D cLabel = new Text2D("C", -TWO_F, -1);
			cLabel.setColorTo(Color.black);
			mirrorLayer.add(cLabel);
			scene.add(mirrorLayer);

			// object and image arrows
			object = new FatVector2D(f, 0, 1, 0.59999996F, 0.14999999F);
			// The object stands on the axis at x = OB_X with its tip OB_LENGTH above; EP2 is the
			// tip that drawRays traces.
			object.moveEP1To(OB_X, 0);
			object.moveEP2To(OB_X, OB_LENGTH);
			object.setColorTo(Color.red);
			scene.add(object);
			image = new FatVector2D(f, 0, 1, 0.59999996F, 0.14999999F);
			image.setColorTo(Color.blue);
			scene.add(image);

			// create the rays and add them to the scene
			Layer2D rayLayer = new Layer2D();
			// ray A
			rayA1 = new Vector2D(1, 1, ARROW_LENGTH, ARROW_WIDTH);
			rayA1.setColorTo(RAY_A_COLOR);
			rayLayer.add(rayA1);
			rayA1End = new Segment2D(0, 0, 1, 1);
			rayA1End.setColorTo(RAY_A_COLOR);
			rayLayer.add(rayA1End);
			rayA2 = new Vector2D(1, 1, ARROW_LENGTH, ARROW_WIDTH);
			rayA2.setColorTo(RAY_A_COLOR);
			rayLayer.add(rayA2);
			rayA2Start = new PatternSeg2D(0, 0, 1, 1, PATTERN);
			rayA2Start.setColorTo(RAY_A_COLOR);
			rayLayer.add(rayA2Start);

			// ray B
			rayB1 = new Vector2D(1, 1, ARROW_LENGTH, ARROW_WIDTH);
			rayB1.setColorTo(RAY_B_COLOR);
			rayLayer.add(rayB1);
			rayB1Mid = new Segment2D(0, 0, 0, 0);
			rayB1Mid.setColorTo(RAY_B_COLOR);
			rayLayer.add(rayB1Mid);
			// Only EP2 of this dashed segment moves later, so EP1 stays at the focus.
			rayB1End = new PatternSeg2D(-f, 0, 1, 1, PATTERN);
			rayB1End.setColorTo(RAY_B_COLOR);
			rayLayer.add(rayB1End);
			rayB2 = new Vector2D(1, 1, ARROW_LENGTH, ARROW_WIDTH);
			rayB2.setColorTo(RAY_B_COLOR);
			rayLayer.add(rayB2);
			rayB2Start = new PatternSeg2D(0, 0, 1, 1, PATTERN);
			rayB2Start.setColorTo(RAY_B_COLOR);
			rayLayer.add(rayB2Start);

			// ray C
			rayC1 = new Vector2D(1, 1, ARROW_LENGTH, ARROW_WIDTH);
			rayC1.setColorTo(RAY_C_COLOR);
			rayLayer.add(rayC1);
			rayC1End = new Vector2D(1, 1, ARROW_LENGTH, ARROW_WIDTH);
			rayC1End.setColorTo(RAY_C_COLOR);
			rayLayer.add(rayC1End);
			rayC1Mid = new Segment2D(0, 0, 1, 1);
			rayC1Mid.setColorTo(RAY_C_COLOR);
			rayLayer.add(rayC1Mid);
			// Only EP2 moves later, so EP1 stays at the center of curvature.
			rayC1Start = new PatternSeg2D(-TWO_F, 0, 1, 1, PATTERN);
			rayC1Start.setColorTo(RAY_C_COLOR);
			rayLayer.add(rayC1Start);

			scene.add(rayLayer);

			// add some text to the scene
			Layer2D textLayer = new Layer2D();
			Text2D titleText = new Text2D("Images in a Diverging Mirror", 0, 12);
			titleText.setColorTo(Color.black);
			textLayer.add(titleText);
			eqnText = new Text2D(" ", 2, -2);
			eqnText.setColorTo(Color.black);
			textLayer.add(eqnText);
			Text2D fText = new Text2D("f = " + f + " cm", -f, -2);
			fText.setColorTo(Color.black);
			textLayer.add(fText);
			scene.add(textLayer);

			// Must come after object and eqnText are built, because drawRays reads the object tip
			// and calcEqnVars writes eqnText.
			drawRays();
		}
		catch (GraphicsException e) {
			System.out.println("GraphicsException: " + e.getMessage());
		}
	}

	// determine the variables used in the text equation
	private void calcEqnVars () {
		hSubo = Round100 (object.ep2().y());
		// Distances are measured from F, not the mirror: Do = x + f, and Newton's form gives Di =
		// f²/Do and Hi = Ho·f/Do. At the start position Do = 15, Di ≈ 1.67 and Hi ≈ 1.67. Because
		// x > 0, Do > f, so the divisions below are defined.
		dSubo = Round100 (object.ep2().x() + TWO_F/2);
		hSubi = Round100 (hSubo * (TWO_F/2) / dSubo);
		dSubi = Round100 ((f * f) / dSubo);
		eqnText.setTextTo ("Ho = " + hSubo + " cm, " +
						   "Do = " + dSubo + " cm,  " +
						   "Hi = " + hSubi + " cm,  " +
						   "Di = " + dSubi + " cm");
	}

	// round to two decimal places
	float Round100 (double x) {
		// Rounds half up: 1.666 gives floor(167.1)/100 = 1.67.
		return (float) (Math.floor (x * 100 + .5) / 100);
	}

	// reset the object and calculate ray positions
	private void calcObject(int x, int y) {
		Vec3 mouseVec = scene.unMap (x, y);
		// Points at or behind the mirror, or on or below the axis, leave the object where it is.
		// This keeps x > 0 and y > 0, which the slope and quadratic math in drawRays depends on.
		// The rays are still redrawn.
		if (mouseVec.x() > 0 && mouseVec.y() > 0) {
			// position object
			object.moveEP1To(mouseVec.x(), 0);
			object.moveEP2To(mouseVec.x(), mouseVec.y());
		}
		drawRays();
	}

	// draw the rays from the object
	private void drawRays() {
		float x = object.ep2().x();
		float y = object.ep2().y();

		// ray A, parallel to the axis, reflected as if from the focus
		rayA1.moveEP1To (object.ep2());
		// This is the mirror curve for all ray geometry. It is written out here and in both
		// quadratics and not taken from MIRROR_F, so a new mirror shape has to change all three.
		float x1 = -0.007999999F * y * y;		// mirror x at height y
		rayA1.moveEP2To (RAY_END, y);
		rayA1End.moveEP1To (RAY_END, y);
		rayA1End.moveEP2To (x1, y);
		rayA2.moveEP1To (x1, y);
		// Extends the line from F through (x1, y) out to x = RAY_END; at the start position this
		// is 5·7/4.8 ≈ 7.29.
		rayA2.moveEP2To (RAY_END, y * (RAY_END + f) / (x1 + f));
		rayA2Start.moveEP1To (-f, 0);				// focus position
		rayA2Start.moveEP2To (x1, y);

		// ray C, toward the center of curvature;
		// intersect the line with the mirror using the quadratic formula
		float m = y / (x + TWO_F);
		float t = 0.007999999F * m * m;
		float a = -t;
		float b = -(2 * t * TWO_F + 1);
		float c = -t * TWO_F * TWO_F;
		float x2 = (float) ((-b - Math.sqrt(b * b - 4 * a * c)) / (2 * a));
		float y2 = m * (x2 + TWO_F);
		float y3 = m * (RAY_END + TWO_F);
		float y4 = m * (RAY_END_2 + TWO_F);
		rayC1Start.moveEP2To (x2, y2);
		rayC1.moveEP1To (x2, y2);
		rayC1.moveEP2To (RAY_END, y3);
		rayC1Mid.moveEP1To (RAY_END, y3);
		rayC1Mid.moveEP2To (RAY_END_2, y4);
		rayC1End.moveEP1To (x, y);
		rayC1End.moveEP2To (RAY_END_2, y4);

		// ray B, toward the focus; same intersection as above
		m = y / (x + f);
		t = 0.007999999F * m * m;
		a = -t;
		b = -(2 * t * f + 1);
		c = -t * f * f;
		// The line through the focus meets the mirror x = -0.008·y² where -t·x² - (2tf+1)·x - t·f²
		// = 0, with t = 0.008·m². The minus-sign root is the one near the vertex, x ≤ 0. For the
		// start position (10, 5), m = 1/3 and x2 ≈ -0.022. Since y > 0 and x > 0, m > 0, so a is
		// never zero.
		x2 = (float) ((-b - Math.sqrt(b * b - 4 * a * c)) / (2 * a));
		y3 = m * (RAY_END + f);

		// image at the intersection of the extended rays A and C
		float m1 = y / (x1 + f);
		float m2 = y / (x + TWO_F);
		// Reflected ray A passes through F at (-f, 0) and ray C through C at (-2f, 0), and solving
		// m1(X+f) = m2(X+2f) gives this X. For the start position, x1 = -0.2, m1 ≈ 1.042 and m2 =
		// 0.25, so the image tip is near (-3.42, 1.65). While x > 0, m1 > m2, so the division is
		// defined.
		imageX = f * (2 * m2 - m1) / (m1 - m2);
		imageY = m1 * (imageX + f);

		rayB1.moveEP1To (x, y);
		rayB1.moveEP2To (RAY_END, y3);
		rayB1Mid.moveEP1To (RAY_END, y3);
		// Ray B meets the mirror at imageY rather than its own line height, so the horizontal
		// reflected ray lines up with the drawn image tip.
		rayB1Mid.moveEP2To (x2, imageY);
		rayB1End.moveEP2To (x2, imageY);
		rayB2.moveEP1To (x2, imageY);
		rayB2.moveEP2To (RAY_END, imageY);
		rayB2Start.moveEP1To (imageX, imageY);
		rayB2Start.moveEP2To (x2, imageY);
		image.moveEP1To (imageX, 0);
		image.moveEP2To (imageX, imageY);

		calcEqnVars();
	}

	// mouse listeners
	public boolean mouseDown (Event evt, int x, int y) {
		calcObject(x, y);
		repaint();
		return true;
	}

	public boolean mouseDrag (Event evt, int x, int y) {
		calcObject(x, y);
		repaint();
		return true;
	}

	public void paint(Graphics g) {
		scene.paint(g);
	}

	public void start() {
	}

	public void stop() {
	}

	public void destroy() {
	}

	public String getAppletInfo() {
		return name + " version " + version;
	}
}
