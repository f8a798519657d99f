/*
 * Describes an axis-aligned rectangle mask. right and bottom are kept as inclusive edges, so an x
 * of 2 and a width of 3 accept columns 2 to 4. The default is a single pixel at the origin.
 */
package com.talvovex.mask;

import android.graphics.Rect;

/**
 * Defines a rectangular mask.
 * 
 */
public class RectShape implements Shape
{
	private int offsetX;
	private int offsetY;
	private int width;
	private int height;
	private int right;
	private int bottom;

	public RectShape()
	{
		this(0, 0, 1, 1);
	}

	public RectShape(int x, int y, int w, int h)
	{
		offsetX = x;
		offsetY = y;
		width = w;
		height = h;
		right = (offsetX + width - 1);
		bottom = (offsetY + height - 1);
	}

	public RectShape(Rect rect)
	{
		this(rect.left, rect.top, rect.width(), rect.height());
	}

	@Override
	public int getHeight()
	{
		return height;
	}

	@Override
	public int getWidth()
	{
		return width;
	}

	@Override
	public int getOffsetX()
	{
		return offsetX;
	}

	@Override
	public int getOffsetY()
	{
		return offsetY;
	}

	@Override
	public boolean contains(int x, int y)
	{
		// A point on any edge is inside, because both edge comparisons are inclusive.
		return !(x < offsetX || x > right || y < offsetY || y > bottom);
	}
}
