package com.talvovex.mask;

/**
 * <p>
 * Represents a mask shape.
 * </p>
 */
public interface Shape
{
	/**
	 * <p>
	 * Gets the height of the mask region.
	 * </p>
	 * 
	 * @return The height of the mask region.
	 */
	int getHeight();

	/**
	 * <p>
	 * Tests if the mask contains the given point.
	 * </p>
	 * 
	 * @param x
	 *            The <em>x</em> value of the point to test.
	 * @param y
	 *            The <em>y</em> value of the point to test.
	 * @return true if the mask contains the point, otherwise false.
	 */
	boolean contains(int x, int y);

	/**
	 * <p>
	 * Gets the width of the region.
	 * </p>
	 * 
	 * @return The width of the mask region.
	 */
	int getWidth();

	/**
	 * <p>
	 * Gets the horizontal offset between the mask and the bitmap it will be
	 * used to mask.
	 * </p>
	 * 
	 * @return The horizontal offset between the mask and the source bitmap.
	 */
	int getOffsetX();

	/**
	 * <p>
	 * Gets the vertical offset between the mask and the bitmap it will be used
	 * to mask.
	 * </p>
	 * 
	 * @return The vertical offset between the mask and the source bitmap.
	 */
	int getOffsetY();
}
