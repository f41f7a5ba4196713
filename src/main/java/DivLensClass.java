/*
 * Draws an interactive ray diagram for a diverging lens in an AWT applet. init builds a Scene2D
 * holding fixed lens, axis and focus shapes, a red object arrow, a blue image arrow, the ray
 * shapes and the equation text. Mouse presses and drags are converted to scene coordinates and
 * move the object's tip. drawRays then recomputes the ray endpoints, the image arrow and the
 * equation text from that tip. The ray shapes and eqnText are fields shared by init and drawRays,
 * so they must exist before drawRays first runs.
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

public class DivLensClass extends Applet {
  public final static String name = "MirrorDemoClass";
  public final static String version = "1.0";
  public final static float X_MIN = -15.0f;
  public final static float X_MAX =  30.0f;
  public final static float Y_MIN = -5.0f, Y_MAX = 18.0f;
  public final static float OB_LENGTH = 5.0f; 
  public final static float OB_X = 20;
  /**
   * Focal length in scene units; the focus marks sit at x = f and x = -f, and the ray formulas
   * divide by it.
   */
  public final static float f = 10.0f;
  public final static float pointSize = 0.19999999f;
  public final static float MIRROR_RADIUS = 60f;
  public final static float MIRROR_F = 0.0019999999f;
  /**
   * Each lens surface is shifted this far off x = 0; calcObject also uses it as the left limit for
   * the object.
   */
  public final static float LENS_SLIDE = 0.29999998f;
  public final static Color RAY_A_COLOR = Color.green;
  public final static Color RAY_B_COLOR = Color.magenta;
  public final static Color RAY_C_COLOR = Color.orange;
  /**
   * Rays on the object side change from arrowed piece to plain segment at x = RAY_END, and the
   * outgoing arrows end at x = -RAY_END.
   */
  public final static float RAY_END   = 5.0f;
  public final static float RAY_END_2 = 7.0f;
  public final static float ARROW_LENGTH = 0.79999995f;
  public final static float ARROW_WIDTH  = 0.39999998f;
  public final static int PATTERN = 0xf0f0;

  Scene2D scene;
  FatVector2D object;
  FatVector2D image;

  Segment2D rayA1;
  Vector2D rayA1Start;
  Vector2D rayA2Start;
  PatternSeg2D rayA2V;

  Segment2D rayB1;
  Vector2D rayB1Start;
  PatternSeg2D rayB1V;
  Vector2D rayB2Start;
  PatternSeg2D rayB2V;

  Segment2D rayC1;
  Vector2D rayC1Start;
  Vector2D rayC2Start;

  /**
   * Image tip, written by drawRays and copied into the image arrow.
   */
  float imageX;
  float imageY;
  float hSubo, hSubi;
  float dSubo, dSubi;
  
  Text2D eqnText;
  
// ====== INITIALIZATION ======

  public void init() {
      Dimension d = size();

    setBackground(Color.white);
    
    try {

      // Maps the scene box X_MIN..X_MAX by Y_MIN..Y_MAX onto the applet's pixel size d.
      scene = new Scene2D(d, X_MIN, Y_MIN, X_MAX, Y_MAX);  // Set up the scene ...

      Layer2D lensLayer = new Layer2D();

      Parabola2D lensA = new Parabola2D(0,0,MIRROR_F,-Y_MAX,Y_MAX,32);
      // The two parabolas are turned a quarter turn in opposite directions and shifted to opposite
      // sides of x = 0, giving the two curved lens outlines.
      lensA.rotateBy(-1.5707963f);
      lensA.slideBy(LENS_SLIDE, 0);
      lensA.setColorTo(Color.black);
      lensLayer.add(lensA);
      
      Parabola2D lensB = new Parabola2D(0,0,MIRROR_F,-Y_MAX,Y_MAX,32);
      lensB.rotateBy(1.5707963f);
      lensB.slideBy(-LENS_SLIDE, 0);
      lensB.setColorTo(Color.black);  
      lensLayer.add(lensB);
      
      PatternSeg2D lensAxis = new PatternSeg2D(0,Y_MIN,0,Y_MAX,0x1c7f);
      lensAxis.setColorTo(Color.black);
      lensLayer.add(lensAxis);
      
      Segment2D axis = new Segment2D(X_MIN,0,X_MAX,0);
      axis.setColorTo(Color.black);
      lensLayer.add(axis);

      Circle2D focus1 = new Circle2D(pointSize,true);
      focus1.slideBy(f,0);
      focus1.setColorTo(Color.black);
      lensLayer.add(focus1);
      
      Circle2D focus2 = new Circle2D(pointSize,true);
      focus2.slideBy(-f,0);
      focus2.setColorTo(Color.black);
      lensLayer.add(focus2);
      
      Text2D f1Label = new Text2D("F1",f,-1);
      f1Label.setColorTo(Color.black);
      lensLayer.add(f1Label);

      Text2D f2Label = new Text2D("F2",-f,-1);
      f2Label.setColorTo(Color.black);
      lensLayer.add(f2Label);

      scene.add(lensLayer);
      
      // The object starts as a vertical arrow from (20, 0) to (20, 5), so its tip is (20, 5).
      object = new FatVector2D(OB_LENGTH,0,1,0.59999996f,0.14999999f);
      object.moveEP1To(OB_X,0);
      object.moveEP2To(OB_X, OB_LENGTH);
      object.setColorTo(Color.red);
      scene.add(object);
      
      image = new FatVector2D(OB_LENGTH,0,1,0.59999996f,0.14999999f);
      image.setColorTo(Color.blue);
      scene.add(image);
      
      Layer2D rayLayer = new Layer2D();
      
      // Ray shapes start with placeholder endpoints; drawRays sets the real ones.
      rayA1 = new Segment2D(0,0,0,0);
      rayA1.setColorTo(RAY_A_COLOR);
      rayLayer.add(rayA1);
      
      rayA1Start = new Vector2D(1,1,ARROW_LENGTH,ARROW_WIDTH);
      rayA1Start.setColorTo(RAY_A_COLOR);
      rayLayer.add(rayA1Start);
      
      rayA2Start = new Vector2D(1,1,ARROW_LENGTH,ARROW_WIDTH);
      rayA2Start.setColorTo(RAY_A_COLOR);
      rayLayer.add(rayA2Start);

      rayA2V = new PatternSeg2D(0,0,1,1,PATTERN);
      rayA2V.setColorTo(RAY_A_COLOR);
      rayLayer.add(rayA2V); 

      rayB1 = new Segment2D(0,0,0,0);
      rayB1.setColorTo(RAY_B_COLOR);
      rayLayer.add(rayB1);

      rayB1Start = new Vector2D(1,1,ARROW_LENGTH,ARROW_WIDTH);
      rayB1Start.setColorTo(RAY_B_COLOR);
      rayLayer.add(rayB1Start);      

      rayB1V = new PatternSeg2D(0,0,1,1,PATTERN);
      rayB1V.setColorTo(RAY_B_COLOR);
      rayLayer.add(rayB1V); 

      rayB2Start = new Vector2D(1,1,ARROW_LENGTH,ARROW_WIDTH);
      rayB2Start.setColorTo(RAY_B_COLOR);
      rayLayer.add(rayB2Start);      

      rayB2V = new PatternSeg2D(0,0,1,1,PATTERN);
      rayB2V.setColorTo(RAY_B_COLOR);
      rayLayer.add(rayB2V);

      rayC1Start = new Vector2D(1,1,ARROW_LENGTH,ARROW_WIDTH);
      rayC1Start.setColorTo(RAY_C_COLOR);
      rayLayer.add(rayC1Start); 

      rayC1 = new Segment2D(0,0,0,0);
      rayC1.setColorTo(RAY_C_COLOR);
      rayLayer.add(rayC1);

      rayC2Start = new Vector2D(1,1,ARROW_LENGTH,ARROW_WIDTH);
      rayC2Start.setColorTo(RAY_C_COLOR);
      rayLayer.add(rayC2Start);       

      scene.add(rayLayer);
      
      Layer2D textLayer = new Layer2D();

      Text2D title = new Text2D("Images in a Diverging Lens",4,17);
      title.setColorTo(Color.black);
      textLayer.add(title);
      
      eqnText = new Text2D(" ",2,-3);
      eqnText.setColorTo(Color.black);
      textLayer.add(eqnText);
      
      Text2D fText = new Text2D("f = " + f + " cm",-10,-3);
      fText.setColorTo(Color.black);
      textLayer.add(fText);

      scene.add(textLayer);

      // drawRays reads the object and writes every ray shape, the image and eqnText, so it must
      // run after all of them are created.
      drawRays();
      
    } catch (GraphicsException e) {
      System.out.println("GraphicsException: "+e.getMessage());
    }
    
  }

// ====== DISPLAY FUNCTIONS ======

private void calcEqnVars() {
  // Both displayed distances equal the scene x-coordinate plus f: dSubo = x + f, and dSubi = 2f -
  // f²/dSubo works out to f + imageX.
  hSubo = Round100( object.ep2().y() );
  dSubo = Round100( object.ep2().x() + f );
  hSubi = Round100( (hSubo * f) / dSubo );
  // With the tip at x = 20 and f = 10, dSubo = 30 and dSubi = 20 - 100/30, rounded to 16.67.
  dSubi = Round100( 2*f - (f*f) / dSubo );
  eqnText.setTextTo("Ho = "+hSubo+" cm, Do = "+dSubo+" cm, Hi = "+
                  hSubi+" cm,  Di = "+dSubi+" cm");
}

/**
 * Rounds half up to two decimals, for example 16.6667 gives floor(1667.17) = 1667, so 16.67.
 */
float Round100 (double v) { return (float)(Math.floor( 100*v + .5 ) / 100.0); }

private void calcObject(int x, int y) {
  Vec3 mouseVec = scene.unMap(x,y);

  // Accepting only points right of the lens surface and above the axis keeps x and y positive, so
  // the divisions by x, y and x + f in drawRays never hit zero.
  if (mouseVec.x() > LENS_SLIDE && (mouseVec.y() > 0) ) {
    object.moveEP1To(mouseVec.x(), 0);
    object.moveEP2To(mouseVec.x(), mouseVec.y());
  }

  // Runs even for a rejected point, redrawing from the unchanged object.
  drawRays();
}

private void drawRays() {
  float x = object.ep2().x();
  float y = object.ep2().y();
  
  rayA1Start.moveEP1To(x,y);
  rayA1Start.moveEP2To(RAY_END,y);
  // When the tip lies at or left of RAY_END the arrow piece is hidden and the plain segment starts
  // at the tip itself.
  if (x > RAY_END) {
    rayA1Start.setVisibleTo(true);
    rayA1.moveEP1To(RAY_END,y);
  } else {
    rayA1Start.setVisibleTo(false);
    rayA1.moveEP1To(x,y);
  }
  rayA1.moveEP2To(0,y);

  // Height at x = RAY_END on the line from the tip toward (-f, 0); 3*RAY_END equals RAY_END + f
  // with these constants. For a tip at (20, 5) it gives 15*5/30 = 2.5.
  float ytemp = (3*RAY_END*y)/(x+f);
  // Ray B meets the lens at this height; for tip (20, 5), imageY = 50/30 ≈ 1.67 and imageX =
  // 20*1.67/5 ≈ 6.67.
  imageY = f * y / (x+f);
  imageX = x * imageY / y;

  rayB1Start.moveEP1To(x,y);
  rayB1Start.moveEP2To(RAY_END,ytemp);
  rayB1.moveEP1To(RAY_END,ytemp);
  rayB1.moveEP2To(0,imageY);

  rayB1V.moveEP1To(0,imageY);
  rayB1V.moveEP2To(-f,0);

  // Ray C aims at the lens centre (0, 0), so its height at x = RAY_END is scaled by RAY_END/x.
  ytemp = RAY_END*y / x;
  if (x > RAY_END) {
    rayC1Start.moveEP1To(x,y);
    rayC1Start.moveEP2To(RAY_END,ytemp);
    rayC1Start.setVisibleTo(true);
    rayC1.moveEP1To(RAY_END,ytemp);
  } else {
    rayC1Start.setVisibleTo(false);
    rayC1.moveEP1To(x,y);
  }
  rayC1.moveEP2To(0,0);
  
  // Ray B leaves the lens parallel to the axis, and its dashed copy runs back to the image tip.
  rayB2Start.moveEP1To(0,imageY);
  rayB2Start.moveEP2To(-RAY_END,imageY);  

  rayB2V.moveEP1To(0,imageY);
  rayB2V.moveEP2To(imageX,imageY);

  // Keeps ray C's slope y/x past the centre: at x = -5 its height is -y*5/x.
  rayC2Start.moveEP2To(-RAY_END,-y*RAY_END/x); 

  // Ray A leaves (0, y) on the line from (f, 0); with y = 5 it reaches 15*5/10 = 7.5 at x = -5.
  ytemp = 3 * RAY_END * y / f;
  rayA2Start.moveEP1To(0,y);

  rayA2V.moveEP1To(f,0);
  rayA2V.moveEP2To(0,y);

  rayA2Start.moveEP2To(-RAY_END,ytemp);
    
  // The image arrow stands on the axis at imageX and reaches imageY.
  image.moveEP1To(imageX,0);
  image.moveEP2To(imageX,imageY);
    
  calcEqnVars();
}

// ---------- EVENT HANDLERS ----------

public boolean mouseDown(Event evt, int x, int y) {
  calcObject(x,y);
  repaint();
  // Returning true marks the event as handled in the AWT 1.0 event model.
  return true;
}

public boolean mouseDrag(Event evt, int x, int y) {
  calcObject(x,y);
  repaint();
  return true;
}

// ---------- APPLET IMPLEMENTATION ----------

public void paint(Graphics g) {
  // All drawing goes through the scene, which holds every layer added in init.
  scene.paint(g);
}

public String getAppletInfo() {
  return name + " version " + version;
}

}
