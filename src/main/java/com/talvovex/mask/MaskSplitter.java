package com.talvovex.mask;

import android.graphics.Bitmap;
import android.graphics.Point;

import java.nio.IntBuffer;

/**
 * <p>
 * Class to split a given bitmap into several regions based on an array of
 * Shape objects.
 * </p>
 */
public final class MaskSplitter
{
	/**
	 * <p>
	 * Represents a SplitRegion (i.e. a bitmap and an associated offset from the
	 * source bitmap).
	 * </p>
	 */
	public class SplitRegion
	{
		public Bitmap bitmap;
		public Point offset;
	}

	public MaskSplitter()
	{
	}
	
	/**
	 * <p>
	 * Converts an x, y coordinate into an index into an array linearized row
	 * by row.
	 * </p>
	 * 
	 * @param x
	 *            The x coordinate.
	 * @param y
	 *            The y coordinate.
	 * @param width
	 *            The width of one row.
	 * @return The converted index that points into the 1-dimensional arrays for
	 *         the given x and y coordinates.
	 */
	protected static int toIndex(int x, int y, int width)
	{
		return y * width + x;
	}

	/**
	 * <p>
	 * Repartitions the given bitmap into an array of SplitRegions based on the
	 * given Shape.
	 * </p>
	 * 
	 * @param source
	 *            The source image
	 * @param shape
	 *            The shape to apply
	 * @return An array of SplitRegions.
	 */
	public static SplitRegion[] split(Bitmap source, Shape shape)
	{
		return split(source, new Shape[] { shape });
	}

	/**
	 * <p>
	 * Repartitions the given bitmap into an array of SplitRegions based on the
	 * given Shape.
	 * </p>
	 * 
	 * <p>
	 * A progress listener can be used to monitor the progress of the
	 * splitting operation.
	 * </p>
	 * 
	 * @param source
	 *            The source image
	 * @param shape
	 *            The shape to apply
	 * @param listener
	 *            A progress listener to inform on progress.
	 * @return An array of SplitRegions.
	 */
	public static SplitRegion[] split(Bitmap source, Shape shape,
			ProgressListener listener)
	{
		return split(source, new Shape[] { shape }, listener);
	}

	/**
	 * <p>
	 * Repartitions the given bitmap into an array of SplitRegions based on the
	 * given array of Shapes.
	 * </p>
	 * 
	 * @param source
	 *            The source image
	 * @param shapes
	 *            The array of shapes to apply
	 * @return An array of SplitRegions.
	 */
	public static SplitRegion[] split(Bitmap source, Shape[] shapes)
	{
		return split(source, shapes, new NoOpProgressListener());
	}

	/**
	 * <p>
	 * Repartitions the given bitmap into an array of SplitRegions based on the
	 * given array of Shapes.
	 * </p>
	 * 
	 * <p>
	 * A progress listener can be used to monitor the progress of the
	 * splitting operation.
	 * </p>
	 * 
	 * @param source
	 *            The source image
	 * @param shapes
	 *            The array of shapes to apply
	 * @param listener
	 *            A progress listener to inform on progress.
	 * @return An array of SplitRegions.
	 */
	public static SplitRegion[] split(Bitmap source, Shape[] shapes,
			ProgressListener listener)
	{
		// One region per shape, in the order of shapes; an empty shapes array gives an empty
		// result.
		SplitRegion[] regions = new SplitRegion[shapes.length];

		for (int i = 0; i < regions.length; i++)
		{
			// SplitRegion is an inner class, so it is created through the private static instance.
			regions[i] = instance.new SplitRegion();
			// Each region takes its shape's width and height and the source config; pixels outside
			// the shape stay zero, as IntBuffer.allocate zero-fills.
			regions[i].bitmap = Bitmap.createBitmap(shapes[i].getWidth(),
					shapes[i].getHeight(), source.getConfig());
			regions[i].offset = new Point(shapes[i].getOffsetX(), shapes[i]
					.getOffsetY());
		}

		IntBuffer sourceBuffer = IntBuffer.allocate(source.getWidth()
				* source.getHeight());
		// Reads below use absolute indices, so the position this copy leaves does not matter.
		source.copyPixelsToBuffer(sourceBuffer);

		IntBuffer[] buffers = new IntBuffer[regions.length];

		for (int i = 0; i < buffers.length; i++)
		{
			buffers[i] = IntBuffer.allocate(shapes[i].getWidth()
					* shapes[i].getHeight());
			buffers[i].rewind();
		}

		int pixel;
		int currentProgress = 0;
		int width = source.getWidth();

		for (int y = 0; y < source.getHeight(); y++)
		{
			for (int x = 0; x < source.getWidth(); x++)
			{
				pixel = sourceBuffer.get(toIndex(x, y, source.getWidth()));

				// A pixel inside several shapes is copied into each, so shapes may overlap.
				for (int k = 0; k < shapes.length; k++)
				{
					// contains must accept only points inside the shape's own offset box,
					// otherwise the absolute put falls outside the buffer and throws.
					if (shapes[k].contains(x, y))
					{
						// Place the pixel at its position relative to the shape's offset
						buffers[k].put(toIndex(x - shapes[k].getOffsetX(),
								y - shapes[k].getOffsetY(), shapes[k].getWidth()), pixel);
					}
				}

				// After n pixels the value is 100n divided by width, so each finished row adds
				// 100: a 10 by 5 bitmap ends at 500.
				currentProgress += 100;

				// Called for every pixel, so the listener's cost is multiplied by the pixel count.
				listener.onProgress(currentProgress / width);
			}
		}

		for (int i = 0; i < regions.length; i++)
		{
			// copyPixelsFromBuffer reads from the buffer position, which rewind sets to 0.
			buffers[i].rewind();
			regions[i].bitmap.copyPixelsFromBuffer(buffers[i]);
		}

		// The listener receives the same array that is returned.
		listener.onComplete(regions);

		return regions;
	}

	private final static MaskSplitter instance = new MaskSplitter();
}
