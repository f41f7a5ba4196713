/*
 * Holds a 3×3 float matrix that maps 2D points written as row vectors: times(Vec3) computes x' =
 * x·m00 + y·m10 + m20 and y' = x·m01 + y·m11 + m21, so translation sits in row 2. Each transform
 * method right-multiplies the current matrix by that transform's matrix, so the new step applies
 * after everything already composed. The isIdentityMapping flag lets those methods write entries
 * directly instead of multiplying, and lets both times methods hand back the other operand
 * unchanged, so it may only be true while the matrix really is identity.
 */
package g2D;

import java.awt.Dimension;

public class Mapping2D
{
	/**
	 * Indexed [row][column]. No transform method writes column 2, so it stays (0, 0, 1), and the
	 * column-2 terms in slideBy and rotateAbout reduce to plain offsets.
	 */
	float[][] mat;
	/**
	 * Set true only by the no-argument constructor (or copied by the copy constructor); every
	 * transform method clears it.
	 */
	boolean isIdentityMapping;
	private void initID()
	{
		
		mat = new float[3][3];
		
		for(int r = 0; r < 3; r++)
			for(int c = 0; c < 3; c++)
				mat[r][c] = 0;
		
		mat[0][0] = 1;
		mat[1][1] = 1;
		mat[2][2] = 1;
	}
	public Mapping2D()
	{
		initID();
		isIdentityMapping = true;
	}
	/**
	 * Maps the window onto the screen with left to 0 and right to d.width. For a width of 400 and
	 * x from -2 to 2, m00 = 100 and m20 = 200, so x = -2 lands at 0 and x = 2 at 400.
	 */
	public Mapping2D(Dimension d, Extent2D window) throws GraphicsException
	{
			initID();		
			if (window.right() > window.left())
			{
				mat[0][0] = d.width/(window.right() - window.left());
				mat[2][0] = -mat[0][0]*window.left();
				if (window.top() > window.bottom())
				{
					// The negative y scale with offset -m11·top sends top to row 0 and bottom to
					// d.height, because screen rows grow downward.
					mat[1][1] = -d.height/(window.top() - window.bottom());
					mat[2][1] = -mat[1][1]*window.top();
					isIdentityMapping = false;
				}
				else 
					throw new GraphicsException("Ymax must be greater than Ymin");
			}
			else
			throw new GraphicsException("Xmax must be greater than Xmin");			
	}
	public Mapping2D(Mapping2D otherMap)
	{
		// A null argument yields the identity matrix, but the flag keeps its default false, so
		// later calls take the general path, which gives the same result on identity.
		if (otherMap != null)
		{
			mat = new float[3][3];
			for (int r = 0; r < 3; r++)
				for (int c = 0; c < 3; c++)
					mat[r][c] = otherMap.mat[r][c];
			isIdentityMapping = otherMap.isIdentityMapping;
		}
		else
			initID();
	}
	public float at(int row, int col)
	{
		return mat[row][col];
	}
	/**
	 * Negating columns 0 and 1 negates both outputs, and the row-2 offsets too, so the flip
	 * applies after the existing mapping.
	 */
	public void flipAcrossOrigin()
	{
		if (!isIdentityMapping)
		{
			mat[0][0] *= -1f;
			mat[1][0] *= -1f;
			mat[2][0] *= -1f;
			mat[0][1] *= -1f;
			mat[1][1] *= -1f;
			mat[2][1] *= -1f;
		}
		else
		{
			mat[0][0] = -1f;			
			mat[1][1] = -1f;
			isIdentityMapping = false;
		}
	}
	public void flipAcrossX()
	{
		if (!isIdentityMapping)
		{
			mat[0][1] *= -1f;
			mat[1][1] *= -1f;
			mat[2][1] *= -1f;	
		}
		else
		{
			mat[1][1] = -1f;
			isIdentityMapping = false;
		}		
	}
	/**
	 * Swapping columns 0 and 1 makes the x and y outputs trade places.
	 */
	public void flipAcrossYEqualsX()
	{
		if (!isIdentityMapping)
		{
			float temp00 = mat[0][0];
			float temp10 = mat[1][0];
			float temp20 = mat[2][0];
			mat[0][0] = mat[0][1];
			mat[1][0] = mat[1][1];
			mat[2][0] = mat[2][1];	
			mat[0][1] = temp00;
			mat[1][1] = temp10;
			mat[2][1] = temp20;
		}
		else
		{
			mat[0][0] = 0;
			mat[0][1] = 1;
			mat[1][0] = 1;
			mat[1][1] = 0;
			isIdentityMapping = false;
		}
	}
	public void flipAcrossY()
	{
		if (!isIdentityMapping)
		{
			mat[0][0] *= -1f;
			mat[1][0] *= -1f;
			mat[2][0] *= -1f;
		}
		else
		{
			mat[0][0] = -1f;
			isIdentityMapping = false;
		}
	}
	public boolean isIdentity()
	{
		return isIdentityMapping;
	}
	/**
	 * Right-multiplies by a rotation about (x, y); row 2 holds the offset that keeps (x, y) fixed.
	 * With theta = π/2 about (1, 0), row 2 is (1, -1), so (1, 0) stays put and (2, 0) goes to (1,
	 * 1).
	 */
	public void rotateAbout(float x, float y, float theta)
	{
		float cosTheta = (float)Math.cos(theta);
		float sinTheta = (float)Math.sin(theta);
		if (!isIdentityMapping)
		{	
			// New column 0 waits in temporaries because the column-1 update below still needs the
			// old column 0.
			float temp = x - x*cosTheta + y*sinTheta;
			float temp00 = mat[0][2]*temp - mat[0][1]*sinTheta + mat[0][0]*cosTheta;
			float temp10 = mat[1][2]*temp - mat[1][1]*sinTheta + mat[1][0]*cosTheta;
			float temp20 = mat[2][2]*temp - mat[2][1]*sinTheta + mat[2][0]*cosTheta;
			temp = -x*sinTheta + y - y*cosTheta;
			mat[0][1] = mat[0][2]*temp + mat[0][0]*sinTheta + mat[0][1]*cosTheta;
			mat[1][1] = mat[1][2]*temp + mat[1][0]*sinTheta + mat[1][1]*cosTheta;
			mat[2][1] = mat[2][2]*temp + mat[2][0]*sinTheta + mat[2][1]*cosTheta;
			mat[0][0] = temp00;
			mat[1][0] = temp10;
			mat[2][0] = temp20;
		}
		else
		{
			mat[0][0] = cosTheta; mat[1][0] = -sinTheta;
			mat[0][1] = sinTheta; mat[1][1] =  cosTheta;
			mat[2][0] = x - x*cosTheta + y*sinTheta;
			mat[2][1] = -x*sinTheta + y - y*cosTheta;
			isIdentityMapping = false;
		}
	}
	/**
	 * Right-multiplies by a rotation about the origin: x' = x·cos − y·sin, y' = x·sin + y·cos.
	 */
	public void rotateBy(float theta)
	{
		float sinTheta = (float)Math.sin(theta);
		float cosTheta = (float)Math.cos(theta);
		if (!isIdentityMapping)
		{
			float temp00 = mat[0][0]*cosTheta - mat[0][1]*sinTheta;
			float temp10 = mat[1][0]*cosTheta - mat[1][1]*sinTheta;
			float temp20 = mat[2][0]*cosTheta - mat[2][1]*sinTheta;
			mat[0][1] = mat[0][1]*cosTheta + mat[0][0]*sinTheta; 
			mat[1][1] = mat[1][1]*cosTheta + mat[1][0]*sinTheta; 
			mat[2][1] = mat[2][1]*cosTheta + mat[2][0]*sinTheta; 
			mat[0][0] = temp00;
			mat[1][0] = temp10;
			mat[2][0] = temp20;
		}
		else
		{
			mat[0][0] = cosTheta; mat[1][0] = -sinTheta;
			mat[0][1] = sinTheta; mat[1][1] =  cosTheta;	
			isIdentityMapping = false;
		}
	}
	/**
	 * Scaling whole output columns also scales the row-2 offsets, so a slide already composed gets
	 * stretched.
	 */
	public void scaleBy(float sx, float sy)
	{
		if (!isIdentityMapping)
		{
			mat[0][0] *= sx;
			mat[1][0] *= sx;
			mat[2][0] *= sx;
			mat[0][1] *= sy;
			mat[1][1] *= sy;
			mat[2][1] *= sy;
		}
		else
		{
			mat[0][0] = sx;			
			mat[1][1] = sy;
			isIdentityMapping = false;
		}
	}

	/**
	 * Shear is x' = x + hx·y, y' = hy·x + y; column 1 is updated before column 0 is overwritten,
	 * so it uses the old column 0.
	 */
	public void shearBy(float hx, float hy)
	{
		if (!isIdentityMapping)
		{
			float temp00 = mat[0][0] + hx*mat[0][1];
			float temp10 = mat[1][0] + hx*mat[1][1];
			float temp20 = mat[2][0] + hx*mat[2][1];
			mat[0][1] += hy*mat[0][0];
			mat[1][1] += hy*mat[1][0];
			mat[2][1] += hy*mat[2][0];
			mat[0][0] = temp00;
			mat[1][0] = temp10;
			mat[2][0] = temp20;
		}
		else
		{	
			mat[0][1] = hy;			
			mat[1][0] = hx;
			isIdentityMapping = false;
		}
	}
	/**
	 * Adds dx and dy times column 2 to columns 0 and 1; with column 2 at (0, 0, 1), this only adds
	 * dx and dy to the row-2 offsets.
	 */
	public void slideBy(float dx, float dy)
	{
		if (!isIdentityMapping)
		{	
			mat[0][0] += dx*mat[0][2];
			mat[1][0] += dx*mat[1][2];
			mat[2][0] += dx*mat[2][2];
			mat[0][1] += dy*mat[0][2];
			mat[1][1] += dy*mat[1][2];
			mat[2][1] += dy*mat[2][2];
		}
		else
		{
			mat[2][0] = dx;			
			mat[2][1] = dy;
			isIdentityMapping = false;
		}
	}
	public void slideBy(Vec3 displacement)
	{
		// Only the x and y components of the displacement are used.
		float dx = displacement.x();
		float dy = displacement.y();
		if (!isIdentityMapping)
		{
			mat[0][0] += dx*mat[0][2];
			mat[1][0] += dx*mat[1][2];
			mat[2][0] += dx*mat[2][2];
			mat[0][1] += dy*mat[0][2];
			mat[1][1] += dy*mat[1][2];
			mat[2][1] += dy*mat[2][2];
		}
		else
		{
			mat[2][0] = dx;			
			mat[2][1] = dy;
			isIdentityMapping = false;
		}
	}
	public Vec3 times(Vec3 v)
	{
		Vec3 retVal;
		if (!isIdentityMapping)
		{
			retVal = new Vec3(v.x()*mat[0][0] + v.y()*mat[1][0] + mat[2][0],
							  v.x()*mat[0][1] + v.y()*mat[1][1] + mat[2][1],
							  v.x()*mat[0][2] + v.y()*mat[1][2] + mat[2][2]);
			// Calls reduce on the result only when the mapped w is not 1.
			if (retVal.w() != 1f)
				retVal.reduce();
		}
		else
			retVal = v;
		return retVal;
	}
	/**
	 * Returns this·m, which maps a point through this mapping first and then m. When either side
	 * is identity, the other operand itself is returned, so later transforms on the result also
	 * change that operand.
	 */
	public Mapping2D times(Mapping2D m)
	{
		Mapping2D retVal;
		
		if (!isIdentityMapping)
		{
			if (!m.isIdentityMapping)
			{
				retVal = new Mapping2D();
				for (int i = 0; i < 3; i++)	
				{			
					for (int j = 0; j < 3; j++)
					{
						float sum = 0;
						for (int k = 0; k < 3; k++)
							sum += mat[i][k] * m.mat[k][j];
						retVal.mat[i][j] = sum;
					}
				}
				retVal.isIdentityMapping = false;
			}
			else 
				retVal = this;
		}
		else
			retVal = m;
		return retVal;
	}
	public String toString()
	{
		StringBuffer retVal = new StringBuffer();
		for (int r = 0; r < 3; r++)
		{
			retVal.append("|");
			for (int c = 0; c < 2; c++)
				retVal.append(mat[r][c]).append("\t\t");
			retVal.append(mat[r][2] + "| ");
			if (r < 2) retVal.append("\n");
		}
		retVal.append("IsIdentity = " + isIdentityMapping);
		return retVal.toString();
	}	
}
