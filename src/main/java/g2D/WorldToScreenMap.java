/*
 * Holds a per-axis scale and offset that map a world window onto a screen of the given pixel size.
 */
package g2D;

import java.awt.Dimension;

public class WorldToScreenMap{
  float mX,mY,tX,tY;

  public WorldToScreenMap(Dimension d,Extent2D window) throws GraphicsException{
    if(window.right()<=window.left())
      throw new GraphicsException("Xmax must be greater than Xmin");
    mX=d.width/(window.right()-window.left());
    tX=-(mX*window.left());
    if(window.top()<=window.bottom())
      throw new GraphicsException("Ymax must be greater than Ymin");
    // screen y grows downward, so the y scale is negative
    mY=-d.height/(window.top()-window.bottom());
    // The offset puts window.top at screen y 0, e.g. a height of 100 over window 0..10 gives
    // mY=-10 and tY=100.
    tY=-(mY*window.top());
  }
}
