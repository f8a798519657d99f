package com.talvovex.mask;

/**
 * <p>
 * Creates a ring based mask, which can be used to isolate portions of a
 * bitmap. By default the ring has an outer radius of 2 and an inner radius of 1
 * pixels.
 * </p>
 * 
 */
public class RingShape implements Shape {
  private int centerX;
  private int centerY;
  private int outerRadius;
  private int outerRadiusSquared;
  private int innerRadius;
  private int innerRadiusSquared;
  private int offsetX;
  private int offsetY;
  private int size;

  public RingShape() {
    this(0, 0, 2, 1);
  }

  /**
   * r1 is the outer radius and sets the 2 times r1 square; both radii are cut by 1 as in
   * CircleShape, so the defaults 2 and 1 give squared radii 1 and 0, and the centre is included.
   */
  public RingShape(int x, int y, int r1, int r2) {
    centerX = x;
    centerY = y;
    outerRadius = r1 - 1;
    innerRadius = r2 - 1;
    offsetX = x - r1;
    offsetY = y - r1;
    size = r1 * 2;
    outerRadiusSquared = outerRadius * outerRadius;
    innerRadiusSquared = innerRadius * innerRadius;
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
  public int getOffsetX() {
    return offsetX;
  }

  @Override
  public int getOffsetY() {
    return offsetY;
  }

  @Override
  public boolean contains(int x, int y) {
    int dx = x - centerX;
    int dy = y - centerY;
    int r = dx * dx + dy * dy;

    // Both limits are inclusive; when r2 exceeds r1 no point matches.
    return (r <= outerRadiusSquared && r >= innerRadiusSquared);
  }
}
