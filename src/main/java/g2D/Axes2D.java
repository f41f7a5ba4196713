package g2D;

/**
 * A composite holding the two axis segments and any tick segments. The x axis is drawn along y = 0
 * and the y axis along x = 0 whatever the ranges, so an axis can lie outside the other's span.
 */
public class Axes2D extends CompGrOb2D {
// Instance variables
	float xMin;		// Extent of x axis
	float xMax;
	float yMin;		// Extent of y axis
	float yMax;

	// Axes are drawn with tick marks.  Settings for the tick marks.
	boolean showXTicks;		// Are tick marks being drawn on x axis?
	float xTickSpacing;		// The spacing between tick marks.
	float tickBottom;		// How far do tick marks go below axis?
	float tickTop;			// How far do tick marks go above axis?

	boolean showYTicks;		// Are tick marks being drawn on y axis?
	float yTickSpacing;		// The spacing between tick marks.
	float tickLeft;			// How far do tick marks go to left of axis?
	float tickRight;		// How far do tick marks go to right of axis?

// Methods
	public Axes2D(float xMinVal,float yMinVal,float xMaxVal,float yMaxVal)
	throws GraphicsException {
		// Bounds must be strictly increasing, so equal bounds throw. The y check runs only after
		// the x axis has been added.
		if (xMinVal < xMaxVal) {
			Segment2D xAxis = new Segment2D(xMinVal,0,xMaxVal,0);
			this.add(xAxis);
			xMin = xMinVal;
			xMax = xMaxVal;

			if (yMinVal < yMaxVal) {
				Segment2D yAxis = new Segment2D(0,yMinVal,0,yMaxVal);
				this.add(yAxis);
				yMin = yMinVal;
				yMax = yMaxVal;

				// Initialize the tick mark fields.
				showXTicks = false;
				xTickSpacing = 0.0f;
				tickBottom = 0.0f;
				tickTop = 0.0f;
			} else {
				throw new GraphicsException("Illegal y-axis parameters");
			}
		} else {
			throw new GraphicsException("Illegal x-axis parameters");
		}
	}

	/**
	 * Ticks can be added only once per axis, and all tick segments are built here at call time;
	 * they are not rebuilt later. ticksBelow must be zero or negative and ticksAbove zero or
	 * positive, so each tick touches or crosses the axis.
	 */
	public void setXTicks(float spacing,float ticksBelow,float ticksAbove)
	throws GraphicsException {
		if (!showXTicks) {		// This graph hasn't been given x axis ticks.
			showXTicks = true;

			if (spacing > 0.0f) {		// The spacing is legal.
				xTickSpacing = spacing;

				if (ticksBelow <= 0.0f) {
					tickBottom = ticksBelow;

					if (ticksAbove >= 0.0f) {
						tickTop = ticksAbove;
						addXTicks();
					} else {		// Ticks must reach up to the x axis.
						throw new GraphicsException(
							"Axis ticks must touch the x-axis");
					}
				} else {		// Ticks must reach down to the x axis.
					throw new GraphicsException(
							"Axis ticks must touch the axis");
				}
			} else {			// Illegal tick spacing.  Must be positive.
				throw new GraphicsException(
						"Axes tick spacing must be positive");
			}
		} else {
			throw new GraphicsException("Axis already has tick marks.");
		}
	}

	public void setYTicks(float spacing,float ticksLeft,float ticksRight)
	throws GraphicsException {
		if (!showYTicks) {		// This graph hasn't been given y axis ticks.
			showYTicks = true;

			if (spacing > 0.0f) {		// The spacing is legal.
				yTickSpacing = spacing;

				if (ticksLeft <= 0.0f) {
					tickLeft = ticksLeft;

					if (ticksRight >= 0.0f) {
						tickRight = ticksRight;
						addYTicks();
					} else {		// Ticks must reach right to the y axis.
						throw new GraphicsException(
							"Axis ticks must touch the axis");
					}
				} else {		// Ticks must reach left to the y axis.
					throw new GraphicsException(
							"Axis ticks must touch the axis");
				}
			} else {			// Illegal tick spacing.  Must be positive.
				throw new GraphicsException(
						"Axes tick spacing must be positive");
			}
		} else {
			throw new GraphicsException("Axis already has tick marks.");
		}
	}

	/**
	 * Ticks sit at nonzero multiples of the spacing strictly inside the ends of the axis, and none
	 * is drawn at the origin. For xMin = -2.5, xMax = 3 and spacing 1 the ticks land at 1, 2, -1
	 * and -2. Positions come from repeated float addition, so rounding error can build up over
	 * many ticks.
	 */
	protected void addXTicks() {

		float tick = 0.0f;

		if (xMin < 0) {
			if (xMax > 0) {
				tick = xTickSpacing;
				while (tick < xMax) {
					Segment2D tickSeg
							= new Segment2D(tick,tickBottom,tick,tickTop);
					// Ticks take the composite's current colour; a later setColorTo on the axes
					// recolours them all.
					tickSeg.setColorTo(this.color());
					this.add(tickSeg);
					tick = tick + xTickSpacing;
				}

				tick = -xTickSpacing;
				while (tick > xMin) {
					Segment2D tickSeg
							= new Segment2D(tick,tickBottom,tick,tickTop);
					tickSeg.setColorTo(this.color());
					this.add(tickSeg);
					tick = tick - xTickSpacing;
				}
			} else {		// We only have to look on the negative side.
				// Skip to the first tick inside the axis.
				tick = -xTickSpacing;
				// Both ends are at or below zero here. For xMin = -5, xMax = -2 and spacing 1.5
				// this skips -1.5, then draws -3 and -4.5.
				while (tick > xMax) {
					tick = tick - xTickSpacing;
				}

				// Draw ticks to the far end of the axis.
				while (tick > xMin) {
					Segment2D tickSeg
							= new Segment2D(tick,tickBottom,tick,tickTop);
					tickSeg.setColorTo(this.color());
					this.add(tickSeg);
					tick = tick - xTickSpacing;
				}
			}
		} else {		// We only have to look on the positive side.

			// Skip to the first tick inside the axis.
			tick = xTickSpacing;
			// Both ends are at or above zero here. The skip stops at the first tick not below
			// xMin, so a tick falling exactly on xMin is drawn.
			while (tick < xMin) {
				tick = tick + xTickSpacing;
			}

			// Draw ticks to the far end of the axis.
			while (tick < xMax) {
				Segment2D tickSeg
						= new Segment2D(tick,tickBottom,tick,tickTop);
					tickSeg.setColorTo(this.color());
					this.add(tickSeg);
				tick = tick + xTickSpacing;
			}
		}
	}

	/**
	 * Same scheme as addXTicks along the y axis; tickLeft and tickRight set the horizontal reach
	 * of each tick.
	 */
	protected void addYTicks() {

		float tick = 0.0f;

		if (yMin < 0) {
			if (yMax > 0) {
				tick = yTickSpacing;
				while (tick < yMax) {
					Segment2D tickSeg
							= new Segment2D(tickLeft,tick,tickRight,tick);
					tickSeg.setColorTo(this.color());
					this.add(tickSeg);
					tick = tick + yTickSpacing;
				}

				tick = -yTickSpacing;
				while (tick > yMin) {
					Segment2D tickSeg
							= new Segment2D(tickLeft,tick,tickRight,tick);
					tickSeg.setColorTo(this.color());
					this.add(tickSeg);
					tick = tick - yTickSpacing;
				}
			} else {		// We only have to look on the negative side.
				// Skip to the first tick inside the axis.
				tick = -yTickSpacing;
				while (tick > yMax) {
					tick = tick - yTickSpacing;
				}

				// Draw ticks to the far end of the axis.
				while (tick > yMin) {
					Segment2D tickSeg
							= new Segment2D(tickLeft,tick,tickRight,tick);
					tickSeg.setColorTo(this.color());
					this.add(tickSeg);
					tick = tick - yTickSpacing;
				}
			}
		} else {		// We only have to look on the positive side.

			// Skip to the first tick inside the axis.
			tick = yTickSpacing;
			while (tick < yMin) {
				tick = tick + yTickSpacing;
			}

			// Draw ticks to the far end of the axis.
			while (tick < yMax) {
				Segment2D tickSeg
						= new Segment2D(tickLeft,tick,tickRight,tick);
					tickSeg.setColorTo(this.color());
					this.add(tickSeg);
				tick = tick + yTickSpacing;
			}
		}
	}

// Diagnostics
	@Override
	public String toString() {
		return "Axes2D" + super.toString();
	}
}
