/*
 * Builds boolean pixel masks from a bitmap's alpha channel, where a pixel counts as inside when
 * its alpha is at least a threshold (250 by default). The public constructors mask the whole
 * bitmap, placed at a given origin. splitIntoRegions instead flood-fills the bitmap into separate
 * connected regions, each with its own bounding box and mask. contains maps absolute coordinates
 * into that box, so each mask can serve as a Shape when MaskSplitter cuts pieces from the source.
 */
package com.talvovex.mask;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;

import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Queue;

/**
 * <p>
 * Implements a mask around a bitmap viewport.
 * </p>
 */
public class BitmapMask implements Shape {
  private int originX;
  private int width;
  private int originY;
  private int height;
  private int right;
  private int bottom;
  /**
   * Indexed [x][y] relative to originX and originY; its size equals width by height.
   */
  private boolean[][] mask;

  /**
   * Used only by splitIntoRegions, which sets every field directly after the fill.
   */
  private BitmapMask() {
  }

  public BitmapMask(int x, int y, Bitmap source) {
    this(x, y, source, 250);
  }

  public BitmapMask(int x, int y, Bitmap source, int threshold) {
    originX = x;
    originY = y;
    width = source.getWidth();
    height = source.getHeight();
    // Right and bottom are inclusive: an origin x of 10 and a width of 5 give a right of 14.
    right = originX + width - 1;
    bottom = originY + height - 1;

    fillMask(source, threshold);
  }

  public BitmapMask(Bitmap source) {
    this(0, 0, source);
  }

  /**
   * Marks a pixel as processed when it is queued, not when it is polled, so no pixel enters the
   * queue twice; coordinates outside the bitmap are ignored.
   */
  private static void enqueuePixel(Queue<Point> queue, int x, int y, int width,
    int height, boolean[][] processed) {
    if (x >= 0 && x < width && y >= 0 && y < height
        && processed[x][y] == false) {
      queue.offer(new Point(x, y));
      processed[x][y] = true;
    }
  }

  public static BitmapMask[] splitIntoRegions(Bitmap source) {
    return splitIntoRegions(source, 250);
  }

  /**
   * <p>
   * Convenience method to split a bitmap into a set of regions, each enclosed
   * in their own BitmapMask viewport.
   * </p>
   * 
   * @param source
   *          The source bitmap to build the mask from.
   * @param threshold
   *          The alpha threshold.
   * @return An array of masks. One for each split region.
   */
  public static BitmapMask[] splitIntoRegions(Bitmap source, int threshold) {
    ArrayList<BitmapMask> regions = new ArrayList<BitmapMask>();
    Rect regionBounds = new Rect();
    ArrayList<Point> masks = new ArrayList<Point>();

    // Indexed [x][y] over the whole bitmap and shared by every region, so a pixel claimed by one
    // region never seeds another.
    boolean[][] processed = new boolean[source.getWidth()][source.getHeight()];
    Queue<Point> queue = new LinkedList<Point>();

    IntBuffer buffer = IntBuffer.allocate(source.getWidth() * source.getHeight());
    // The buffer holds one int per pixel in row order, so pixel (x, y) sits at index y * width +
    // x.
    source.copyPixelsToBuffer(buffer);
    buffer.rewind();
    
    for (int y = 0; y < source.getHeight(); y++) {
      for (int x = 0; x < source.getWidth(); x++) {
        if (processed[x][y] == false) {
          int pixel = buffer.get(y * source.getWidth() + x);
          int a = Color.alpha(pixel);

          // Each unprocessed pixel at or above the threshold seeds a new region; pixels below it
          // are marked processed at the else branch and skipped.
          if (a >= threshold) {
            processed[x][y] = true;

            regionBounds.set(x, y, x, y);
            masks.clear();

            BitmapMask region = new BitmapMask();

            queue.clear();
            // A breadth-first flood fill over 4-connected neighbours, growing regionBounds to the
            // extremes of every polled point.
            queue.offer(new Point(x, y));

            while (queue.isEmpty() == false) {
              Point p = queue.poll();
              masks.add(p);

              if (regionBounds.left > p.x) {
                regionBounds.left = p.x;
              }

              if (regionBounds.right < p.x) {
                regionBounds.right = p.x;
              }

              if (regionBounds.top > p.y) {
                regionBounds.top = p.y;
              }

              if (regionBounds.bottom < p.y) {
                regionBounds.bottom = p.y;
              }

              pixel = buffer.get(p.x + p.y * source.getWidth());
              a = Color.alpha(pixel);

              // Only pixels at or above the threshold spread to their neighbours. Neighbours below
              // the threshold are still polled, added to masks and counted in the bounds, so each
              // region also includes the one-pixel ring of lower-alpha pixels that borders it.
              if (a >= threshold) {
                enqueuePixel(queue, p.x + 1, p.y, source.getWidth(),
                    source.getHeight(), processed);
                enqueuePixel(queue, p.x, p.y - 1, source.getWidth(),
                    source.getHeight(), processed);
                enqueuePixel(queue, p.x - 1, p.y, source.getWidth(),
                    source.getHeight(), processed);
                enqueuePixel(queue, p.x, p.y + 1, source.getWidth(),
                    source.getHeight(), processed);
              }
            }

            region.originX = regionBounds.left;
            region.originY = regionBounds.top;
            // Rect.width() is right minus left, and the bounds here are inclusive, so 1 is added:
            // a left of 3 and a right of 7 give a width of 5.
            region.width = regionBounds.width() + 1;
            region.height = regionBounds.height() + 1;
            region.right = regionBounds.right;
            region.bottom = regionBounds.bottom;

            region.mask = new boolean[regionBounds.width() + 1][regionBounds
                .height() + 1];

            for (int k = 0; k < masks.size(); k++) {
              Point p = masks.get(k);
              // Points are stored in absolute coordinates and shifted by the origin into the
              // region's own mask.
              region.mask[p.x - region.originX][p.y - region.originY] = true;
            }

            regions.add(region);
          } else {
            processed[x][y] = true;
          }
        }
      }
    }

    BitmapMask[] array = new BitmapMask[regions.size()];

    for (int i = 0; i < array.length; i++) {
      array[i] = regions.get(i);
    }

    return array;
  }

  private void fillMask(Bitmap source, int threshold) {

    IntBuffer buffer = IntBuffer.allocate(source.getWidth() * source.getHeight());
    source.copyPixelsToBuffer(buffer);
    buffer.rewind();
      
    mask = new boolean[source.getWidth()][source.getHeight()];

    for (int y = 0; y < source.getHeight(); y++) {
      for (int x = 0; x < source.getWidth(); x++) {
        // Relative get() reads the pixels in row order, which matches the loop with y outer and x
        // inner.
        int pixel = buffer.get();
        int a = Color.alpha(pixel);
        mask[x][y] = a >= threshold ? true : false;
      }
    }

  }

  @Override
  public int getHeight() {
    return height;
  }

  @Override
  public boolean contains(int x, int y) {
    // Any point outside the inclusive bounding box is rejected before the mask lookup, so the
    // lookup never goes out of range.
    if (x < originX || x > right || y < originY || y > bottom) {
      return false;
    } else {
      return mask[x - originX][y - originY];
    }
  }

  @Override
  public int getWidth() {
    return width;
  }

  @Override
  public int getOffsetX() {
    return originX;
  }

  @Override
  public int getOffsetY() {
    return originY;
  }
}
