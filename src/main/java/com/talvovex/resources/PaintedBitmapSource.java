/*
 * Supplies an atlas source whose pixels come from drawing a given bitmap at the origin onto the
 * wrapped source.
 */
package com.talvovex.resources;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.bitmap.source.decorator.BaseBitmapTextureAtlasSourceDecorator;
import org.andengine.util.modifier.IModifier;

/* Decorates an empty source of the bitmap's size by drawing the bitmap onto it */
class PaintedBitmapSource extends BaseBitmapTextureAtlasSourceDecorator {

  private final Bitmap bitmap;

  PaintedBitmapSource(IBitmapTextureAtlasSource bitmapTextureAtlasSource,
      Bitmap b) {
    super(bitmapTextureAtlasSource);
    bitmap = b;
  }

  @Override
  public BaseBitmapTextureAtlasSourceDecorator deepCopy() {
    // Copying is refused, so any code that deep-copies atlas sources gets an exception here.
    throw new IModifier.DeepCopyNotSupportedException();
  }

  @Override
  protected void onDecorateBitmap(Canvas pCanvas) {
    // Draws with TextureHelper.paint, the Paint that createRegionFromBitmap sets up just before
    // building this source.
    pCanvas.drawBitmap(bitmap, 0, 0, TextureHelper.paint);
  }
}
