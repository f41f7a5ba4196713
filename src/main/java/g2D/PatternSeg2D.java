/*
 * Draws a segment's screen pixels one at a time, skipping each pixel whose turn in a 16-bit on/off
 * pattern is 0. paint remaps if needed and calls paintSeg, which plots both endpoints, then picks
 * a straight helper for horizontal or vertical segments or one of four Bresenham routines by
 * slope. Every helper pulls bits from getPatternBit in pixel order. linePattern is rotated in
 * place as pixels are drawn, so the dash phase carries over from one paint to the next.
 */
package g2D;

import java.awt.Graphics;

public class PatternSeg2D extends Segment2D
{
	/**
	 * Bit 0 decides the next pixel; 0x00FF draws eight pixels and then skips eight.
	 */
	int linePattern;

	public PatternSeg2D(float x1, float y1, float x2, float y2, int pattern)
	{
		super(x1, y1, x2, y2);
		linePattern = pattern;
	}
	public PatternSeg2D(Vec3 p1, Vec3 p2, int pattern)
	{
		super(p1, p2);
		linePattern = pattern;
	}
	/**
	 * Copies the pattern in its current rotation. isMapped starts false, so the first paint
	 * recomputes screen coordinates through the same map object.
	 */
	public PatternSeg2D(PatternSeg2D s)
	{
		color = s.color();
		visible = s.isVisible();
		isMapped = false;
		map = s.map;
		ep1 = new Vec3(s.ep1);
		ep2 = new Vec3(s.ep2);
		linePattern = s.linePattern;
	}
	// rotates the 16-bit pattern right by one and returns the bit shifted out
	private boolean getPatternBit()
	{
		int bit = (linePattern & 1);		
		linePattern >>>= 1;
		// A value within 0..0xFFFF therefore repeats every 16 pixels.
		if (bit == 1) linePattern |= 0x8000;
		return (bit == 1);
	}
	public void paint(Graphics g)
	{
		if (isVisible())
		{
			if (!mapped())
				reMap();
			g.setColor(color());
			paintSeg(g);
		}
	} //end paint
	/**
	 * Handles 0 < slope ≤ 1 by stepping x with error e = 2dy − dx. With dx = 4 and dy = 2 it plots
	 * (0,0), (1,1), (2,1) and (3,2) relative to the start; paintSeg already drew the end at (4,2).
	 */
	private void paintM0To1(Graphics g)
	{
		// The swap so x runs upward writes h1, v1, h2 and v2 in place, and the stored screen
		// endpoints stay swapped afterwards.
		if (h1 > h2)
		{
			int temp = h1;
			h1 = h2;
			h2 = temp;
			temp = v1;
			v1 = v2;
			v2 = temp;
		}
		int x = h1;
		int y = v1;
		int dx = h2 - h1;
		int dy = v2 - v1;
		int e_noinc = (dy + dy);
	    int e = (e_noinc - dx);
	    int e_inc = (e - dx);
	    while (x < h2)
	    {
		    if (getPatternBit())
		    	g.drawLine(x, y, x, y);	    	
		    if (e < 0)
			   e = e + e_noinc;
		    else
		    {
			    y = y + 1;
			    e = e + e_inc;
		    }
		    x = x + 1;
	    }
	} //end paintM0To1
	/**
	 * For slopes above 1, the same scheme steps y instead, so no row is skipped.
	 */
	private void paintGT1(Graphics g) // interchange x and y
	{
		if (v1 > v2)
		{
			int temp = h1;
			h1 = h2;
			h2 = temp;
			temp = v1;
			v1 = v2;
			v2 = temp;
		}
		int y = v1;
		int x = h1;
		int dx = h2 - h1;
		int dy = v2 - v1;
		int e_noinc = (dx + dx);
	    int e = (e_noinc - dy);
	    int e_inc = (e - dy);
	    while (y < v2)
	    {
			if (getPatternBit())
			    g.drawLine(x, y, x, y);
			if (e < 0)
				e = e + e_noinc;
			else
			{
			    x = x + 1;
			    e = e + e_inc;
			}
			y = y + 1;
	    }
	} //end paintGT1
	private void paintM0ToNeg1(Graphics g)
	{
		if (h1 > h2)
		{
			int temp = h1;
			h1 = h2;
			h2 = temp;
			temp = v1;
			v1 = v2;
			v2 = temp;
		}
		int x = h1;
		int y = v1;
		int dx = h2 - h1;
		int dy = v2 - v1;
		// Here dy is negative, so −2dy keeps the error increments the same sign as in the positive
		// case while y steps down.
		int e_noinc = (-dy - dy);
	    int e = (e_noinc - dx);
	    int e_inc = (e - dx);
	    while (x < h2)
	    {
		    if (getPatternBit())
		    	g.drawLine(x, y, x, y);	    	
			if (e < 0)
			    e = e + e_noinc;
			else
			{
			    y = y - 1;
			    e = e + e_inc;
			}
			x = x + 1;		
	    }
	} //end paintM0ToNeg1
	/**
	 * For slopes below -1, y steps down the screen each row, and x moves left when the error is
	 * non-negative.
	 */
	private void paintLTNeg1(Graphics g) // interchange x and y
	{
		if (v1 > v2)
		{
			int temp = h1;
			h1 = h2;
			h2 = temp;
			temp = v1;
			v1 = v2;
			v2 = temp;
		}
		int y = v1;
		int x = h1;
		int dx = h2 - h1;
		int dy = v2 - v1;
		int e_noinc = (-dx - dx);
	    int e = (e_noinc - dy);
	    int e_inc = (e - dy);
	    while (y < v2)
	    {
			if (getPatternBit())
			    g.drawLine(x, y, x, y);
			if (e < 0)
				e = e + e_noinc;
			else
			{
			    x = x - 1;
			    e = e + e_inc;
			}
			y = y + 1;
	    }
	} //end paintLTNeg1
	private void paintSeg(Graphics g)
	{
		float m;
		// Both endpoints are drawn regardless of the pattern; the straight helpers start one past
		// from and stop before to, so they do not redraw them.
		g.drawLine(h1, v1, h1, v1);
		g.drawLine(h2, v2, h2, v2);
		if (v1 == v2) 
			drawPatternHorizLine(g, h1, h2, v1);
		else if (h1 == h2)
			drawPatternVertLine(g, v1, v2, h1);
		else
		{
			// Screen y grows downward, so a positive m here slopes down-right on screen.
			m = (float)(v2 - v1)/(h2 - h1);
			if (m > 0.0  && m <= 1.0)
				paintM0To1(g);
			else if (m > 1.0)
				paintGT1(g);
			else if (m < 0.0 && m >= -1.0)
				paintM0ToNeg1(g);
			else if (m < -1.0)
				paintLTNeg1(g);				
		}
	} //end paintSeg
	private void drawPatternHorizLine(Graphics g, int from, int to, int v)
	{
		int temp;
		if (from > to)
		{
			temp = from;
			from = to;
			to = temp;
		}
		for (int p = from + 1; p < to; p++)
		{
			if (getPatternBit())
				g.drawLine(p, v, p, v);
		}
	} //end drawPatternHorizLine
	private void drawPatternVertLine(Graphics g, int from, int to, int h)
	{
		int temp;
		if (from > to)
		{
			temp = from;
			from = to;
			to = temp;
		}
		for (int p = from + 1; p < to; p++)
		{
			if (getPatternBit())
				g.drawLine(h, p, h, p);
		}
	} //end drawPatternVertLine
	public String toString()
	{
		StringBuffer retVal = new StringBuffer("PatternSeg2D\n");
		retVal.append(super.toString());
		retVal.append("\nlinePattern = " + linePattern);
		return retVal.toString();
	} //end toString	
} //end PatternSeg2D
