/*
 * Tests the mask shapes that define puzzle pieces and the splitter that copies each shape's pixels
 * out of a source bitmap. Bitmap masks are built from tiny alpha grids, so every kept or dropped
 * pixel can be traced by hand. The geometric shapes are probed on both sides of each edge. The
 * split test checks offsets, sizes and copied pixels, transparency outside a shape, and the
 * progress and completion callbacks.
 */
package com.talvovex.mask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MaskTest {

  /** Builds a bitmap from rows of alpha values (white pixels). */
  private static Bitmap alphas(int[][] rows) {
    // The width comes from the first row, so every row must be the same length.
    Bitmap b = Bitmap.createBitmap(rows[0].length, rows.length, Bitmap.Config.ARGB_8888);
    for (int y = 0; y < rows.length; y++) {
      for (int x = 0; x < rows[y].length; x++) {
        // Only alpha differs between pixels, so any difference in the mask comes from alpha.
        b.setPixel(x, y, Color.argb(rows[y][x], 255, 255, 255));
      }
    }
    return b;
  }

  @Test
  public void bitmapMaskKeepsPixelsAtDefaultThresholdWithinItsBounds() {
    // The mask's origin is (10, 20), so grid cell (x, y) is probed at (10 + x, 20 + y).
    BitmapMask mask = new BitmapMask(10, 20, alphas(new int[][] {{250, 249, 0}, {0, 0, 255}}));

    // Alpha 250 is kept and 249 is dropped, so the default threshold sits at 250.
    assertTrue(mask.contains(10, 20));
    assertFalse(mask.contains(11, 20));
    assertFalse(mask.contains(12, 20));
    assertFalse(mask.contains(10, 21));
    assertTrue(mask.contains(12, 21));
    // A point one step outside the 3 x 2 grid on each side is not contained.
    assertFalse(mask.contains(9, 20));
    assertFalse(mask.contains(13, 21));
    assertFalse(mask.contains(10, 19));
    assertFalse(mask.contains(12, 22));
  }

  @Test
  public void splitIntoRegionsFindsFourConnectedRegionsInRowMajorOrder() {
    BitmapMask[] regions = BitmapMask.splitIntoRegions(alphas(new int[][] {
        {255, 255, 0, 255},
        {255, 255, 0, 0},
        {0, 0, 255, 0}}));

    // The result has three regions, because (2, 2) touches the top-left block only diagonally and
    // so stays apart under four-connectivity.
    assertEquals(3, regions.length);
    // Region 0 is the 2 x 2 block plus the dropped pixels that border it: (2, 0), (2, 1), (0, 2)
    // and (1, 2). These stretch its bounds to 3 x 3.
    assertRegion(regions[0], 0, 0, 3, 3);
    assertTrue(regions[0].contains(1, 1));
    assertTrue(regions[0].contains(2, 0));
    assertTrue(regions[0].contains(1, 2));
    // (2, 2) lies inside region 0's bounds but belongs to region 2, so contains tests membership
    // and not just the bounds.
    assertFalse(regions[0].contains(2, 2));
    // Region 1 is (3, 0) together with its free neighbour (3, 1). (2, 0) was already claimed by
    // region 0.
    assertRegion(regions[1], 3, 0, 1, 2);
    // Region 2 is (2, 2) together with (3, 2). Its other dropped neighbours had already been taken
    // by region 0.
    assertRegion(regions[2], 2, 2, 2, 1);
    assertTrue(regions[2].contains(2, 2));

    // No pixel reaches 250, so no region starts and the result is an empty array.
    assertEquals(0, BitmapMask.splitIntoRegions(alphas(new int[][] {{249, 0}})).length);
  }

  @Test
  public void belowThresholdNeighbourJoinsOnlyTheFirstRegionReachingIt() {
    // (1, 0), at 249, borders both kept pixels. Regions are seeded in row-major order, so (0, 0)
    // reaches it first.
    BitmapMask[] regions = BitmapMask.splitIntoRegions(alphas(new int[][] {{250, 249, 255}}));

    assertEquals(2, regions.length);
    assertRegion(regions[0], 0, 0, 2, 1);
    assertTrue(regions[0].contains(0, 0));
    assertTrue(regions[0].contains(1, 0));
    assertRegion(regions[1], 2, 0, 1, 1);
    assertFalse(regions[1].contains(1, 0));
  }

  /**
   * Checks the region's offset and size together.
   */
  private static void assertRegion(BitmapMask m, int x, int y, int w, int h) {
    assertEquals(x, m.getOffsetX());
    assertEquals(y, m.getOffsetY());
    assertEquals(w, m.getWidth());
    assertEquals(h, m.getHeight());
  }

  @Test
  public void rectAndCircleBoundsAreInclusiveAndCut() {
    // The arguments are x, y, width and height. This rect covers columns 2 to 4 of row 5 and
    // nothing on any side of that.
    RectShape rect = new RectShape(2, 5, 3, 1);
    assertTrue(rect.contains(2, 5) && rect.contains(4, 5));
    assertFalse(rect.contains(1, 5) || rect.contains(5, 5) || rect.contains(2, 4) || rect.contains(2, 6));
    // An android Rect has exclusive right and bottom edges, so (2, 5, 5, 6) covers the same 3 x 1
    // area.
    RectShape fromRect = new RectShape(new Rect(2, 5, 5, 6));
    assertTrue(fromRect.contains(4, 5));
    assertFalse(fromRect.contains(5, 5));

    // A circle at (10, 10) with radius 3 has bounds starting at 7 with width 6. The point (13,
    // 10), at exactly the radius, is outside.
    CircleShape circle = new CircleShape(10, 10, 3);
    assertTrue(circle.contains(12, 10) && circle.contains(10, 8));
    assertFalse(circle.contains(13, 10) || circle.contains(11, 12));
    assertEquals(7, circle.getOffsetX());
    assertEquals(7, circle.getOffsetY());
    assertEquals(6, circle.getWidth());
  }

  @Test
  public void ringLimitsAreInclusiveAndInvertedRadiiMatchNothing() {
    RingShape defaults = new RingShape();
    assertTrue(defaults.contains(0, 0) && defaults.contains(1, 0));
    assertFalse(defaults.contains(1, 1));

    // Built with 4 and then 2: the centre is out, (1, 0) and (0, -3) are in, and (4, 0), at the
    // first radius, is out. The bounds start at -4 with width 8.
    RingShape ring = new RingShape(0, 0, 4, 2);
    assertFalse(ring.contains(0, 0));
    assertTrue(ring.contains(1, 0) && ring.contains(0, -3));
    assertFalse(ring.contains(4, 0));
    assertEquals(-4, ring.getOffsetX());
    assertEquals(8, ring.getWidth());

    // With the smaller value first, none of the probed points is contained.
    RingShape inverted = new RingShape(0, 0, 2, 4);
    assertFalse(inverted.contains(0, 0) || inverted.contains(1, 0) || inverted.contains(3, 0));
  }

  @Test
  public void borderBandsCoverTheEdgesInRightTopLeftBottomOrder() {
    // Every band is 2 deep: columns 8 and 9 on the right, and the matching rows and columns on the
    // other sides. (7, 3) and (3, 2) fall just inside the bands.
    BorderShape border = new BorderShape(0, 0, 10, 10, 2);
    assertTrue(border.contains(8, 3) && border.contains(9, 3));
    assertTrue(border.contains(3, 0) && border.contains(0, 3) && border.contains(3, 9));
    assertFalse(border.contains(7, 3) || border.contains(4, 4) || border.contains(3, 2));
    assertTrue(new BorderShape().contains(1, 1));

    // The four depths are given in right, top, left, bottom order. Right 4 covers columns 6 to 9,
    // so (6, 3) is in and (5, 3) is out. Left 1 covers only column 0, so (1, 3) is out.
    BorderShape sides = new BorderShape(0, 0, 10, 10, 4, 2, 1, 1);
    assertTrue(sides.contains(6, 3) && sides.contains(8, 7));
    assertFalse(sides.contains(5, 3) || sides.contains(1, 3));
  }

  @Test
  public void splitCopiesEachShapeRegionAndReportsProgress() {
    Bitmap source = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
    for (int y = 0; y < 3; y++) {
      for (int x = 0; x < 4; x++) {
        // Red encodes the column and green the row, so every source pixel has a distinct colour.
        source.setPixel(x, y, Color.rgb(10 + x * 40, 10 + y * 80, 7));
      }
    }
    List<Integer> progress = new ArrayList<>();
    // A one-element array lets the anonymous listener store the result it receives.
    MaskSplitter.SplitRegion[][] completed = new MaskSplitter.SplitRegion[1][];
    // The circle at (2, 1) with radius 2 reaches one row above the 4 x 3 source.
    Shape[] shapes = {new RectShape(1, 1, 2, 2), new CircleShape(2, 1, 2)};

    MaskSplitter.SplitRegion[] regions = MaskSplitter.split(source, shapes, new ProgressListener() {
      @Override
      public void onProgress(int value) {
        progress.add(value);
      }

      @Override
      public void onComplete(MaskSplitter.SplitRegion[] result) {
        completed[0] = result;
      }
    });

    assertEquals(2, regions.length);
    // onComplete receives the same array that split returns.
    assertSame(regions, completed[0]);
    assertEquals(12, progress.size());
    assertEquals(300, (int) progress.get(11));

    Bitmap rect = regions[0].bitmap;
    // The rect's offset is its own corner (1, 1) and its bitmap is 2 x 2, so local (0, 0) copies
    // source (1, 1).
    assertEquals(1, regions[0].offset.x);
    assertEquals(1, regions[0].offset.y);
    assertEquals(2, rect.getWidth());
    assertEquals(2, rect.getHeight());
    assertEquals(source.getPixel(1, 1), rect.getPixel(0, 0));
    assertEquals(source.getPixel(2, 2), rect.getPixel(1, 1));

    Bitmap circle = regions[1].bitmap;
    // The circle's offset is (0, -1), which is centre minus radius, one row above the source.
    // Adding it maps local (2, 2) to source (2, 1).
    assertEquals(0, regions[1].offset.x);
    assertEquals(-1, regions[1].offset.y);
    assertEquals(4, circle.getWidth());
    assertEquals(source.getPixel(2, 1), circle.getPixel(2, 2));
    assertEquals(source.getPixel(2, 0), circle.getPixel(2, 1));
    // Local (1, 1) maps to source (1, 0), which is inside the bitmap but outside the circle, so it
    // is left fully transparent.
    assertEquals(0, Color.alpha(circle.getPixel(1, 1)));
  }
}
