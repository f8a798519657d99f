/*
 * Describes a filled disc used as a mask Shape. The bounding box is 2r square, with its top-left
 * corner at (x - r, y - r). contains tests the squared distance against (r - 1) squared. For
 * example, r = 3 gives a 6-pixel box, and points within distance 2 of the centre count as inside.
 */
package com.talvovex.mask;

public class CircleShape implements Shape {
  private int centerX;
  private int centerY;
  private int radius;
  private int radiusSquared;

  private int offsetX;
  private int offsetY;
  private int size;

  public CircleShape() {
    this(0, 0, 1);
  }

  public CircleShape(int x, int y, int r) {
    centerX = x;
    centerY = y;
    // One less than the given radius, so the disc fits inside the 2r box: r = 1 gives 0, and only
    // the centre pixel is inside.
    radius = r - 1;
    offsetX = x - r;
    offsetY = y - r;
    size = r * 2;
    radiusSquared = radius * radius;
  }

  @Override
  public int getHeight() {
    return size;
  }

  @Override
  public int getWidth() {
    return size;
  }

  @Override
  public boolean contains(int x, int y) {
    int d1 = x - centerX;
    int d2 = y - centerY;

    return (d1 * d1 + d2 * d2 <= radiusSquared);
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
