/*
 * Describes a hollow rectangular frame made of four Rect bands (right, top, left, bottom) inside
 * the box at x, y with size w by h. A point is contained when it falls in any band, so the
 * interior between the bands is left out. The default is a 2 by 2 box with 1-pixel bands, which
 * covers all four pixels.
 */
package com.talvovex.mask;

import android.graphics.Rect;

/**
 * <p>
 * Defines a masking border (as four rectangles): left, top, right and bottom.
 * </p>
 * 
 */
public class BorderShape implements Shape {
  private int offsetX;
  private int offsetY;
  private int width;
  private int height;
  /**
   * Order: [0] right band, [1] top band, [2] left band, [3] bottom band.
   */
  private Rect[] borders;

  public BorderShape() {
    this(0, 0, 2, 2, 1);
  }

  public BorderShape(int x, int y, int w, int h, int b) {
    this(x, y, w, h, b, b, b, b);
  }

  /**
   * The band widths follow the order right, top, left, bottom, not the usual left, top, right,
   * bottom.
   */
  public BorderShape(int x, int y, int w, int h, int right, int top, int left,
    int bottom) {
    offsetX = x;
    offsetY = y;
    width = w;
    height = h;

    borders = new Rect[4];

    // Rect.contains treats right and bottom as exclusive: with x 0, w 10 and right 2 the first
    // band accepts 8 and 9.
    borders[0] = new Rect(x + w - right, y, x + w, y + h);
    borders[1] = new Rect(x, y, x + w, y + top);
    borders[2] = new Rect(x, y, x + left, y + h);
    borders[3] = new Rect(x, y + h - bottom, x + w, y + h);
  }

  public BorderShape(Rect rect, int width) {
    this(rect.left, rect.top, rect.width(), rect.height(), width);
  }

  public BorderShape(Rect rect, int right, int top, int left, int bottom) {
    this(rect.left, rect.top, rect.width(), rect.height(), right, top, left,
        bottom);
  }

  @Override
  public int getHeight() {
    return height;
  }

  @Override
  public boolean contains(int x, int y) {
    // Corner pixels lie in two bands; the loop stops at the first band that matches.
    boolean any = false;

    for (int k = 0; k < borders.length; k++) {
      if (borders[k].contains(x, y)) {
        any = true;
        break;
      }
    }

    return any;
  }

  @Override
  public int getWidth() {
    return width;
  }

  @Override
  public int getOffsetX() {
    return offsetX;
  }

  @Override
  public int getOffsetY() {
    return offsetY;
  }
}
