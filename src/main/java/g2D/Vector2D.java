/*
 * Models a two-dimensional vector as a fat segment from the origin to its tip, drawn as a line
 * body with a triangular arrowhead at the tip; moving it relocates only the tip, and its
 * components are the tip minus the tail.
 */
package g2D;

// ********************************************************
// Class Vector2D
// ********************************************************
public class Vector2D extends FatSegment2D{
 
 public Vector2D(){
  super(0.0f,0.0f,1.0f,0.0f,1.0f,DEFAULT_ARROW_LENGTH,DEFAULT_ARROW_WIDTH);
 }
    
 public Vector2D(float x,float y,float arrowLength,float arrowWidth){
   super(0.0f,0.0f,x,y,1.0f,arrowLength,arrowWidth);
 }

 protected Vector2D(float x,float y,float arrowLength,float arrowWidth,float howFat){
   super(0.0f,0.0f,x,y,howFat,arrowLength,arrowWidth);
 }
 
 public Vector2D(Vec3 v,float arrowLength,float arrowWidth){
  super(0.0f,0.0f,v.x(),v.y(),1.0f,arrowLength,arrowWidth);
 }

 /**
  * isMapped is reset to false even though the map is shared, then the graphics are rebuilt from
  * the copied fields.
  */
 public Vector2D(Vector2D v){
  super();
  this.color=v.color();
  this.visible=v.isVisible();
  this.isMapped=false;
  this.map=v.map;
  this.ep1=new Vec3(v.ep1());
  this.ep2=new Vec3(v.ep2());
  this.arrowLength=v.arrowLength;
  this.arrowWidth=v.arrowWidth;
  buildSegGraphics();
 }
 
 protected void buildSegGraphics(){
  Segment2D theBody=new Segment2D(ep1,ep2);
  // The arrowhead is built from the direction ep2 minus ep1 and placed at ep2, the tip.
  Triangle2D theArrow=new Triangle2D(ep2.subtract(ep1),arrowLength,arrowWidth,ep2);
  theGraphics=new Layer2D();
  theGraphics.add(theBody);
  theGraphics.add(theArrow);
  theGraphics.setColorTo(this.color());
 }
 
 public void moveTo(float newX,float newY){
  super.moveEP2To(newX,newY);
 }
    
 public void moveTo(Vec3 v){
  super.moveEP2To(v.x(),v.y());
 }
 
 public float x(){
  return ep2.x()-ep1.x();
 }
  
 public float y(){
  return ep2.y()-ep1.y();
 }

 public String toString(){
  StringBuffer retVal = new StringBuffer("Vector2D\n");    
  retVal.append(super.toString()+"\n");
  return retVal.toString();
 }
 
}
