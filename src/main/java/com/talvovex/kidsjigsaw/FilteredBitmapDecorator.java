/*
 * Texture-atlas source decorator that paints the activity's camera bitmap, anchored at the
 * top-left corner, over the wrapped source's bitmap; it refuses to be copied.
 */
package com.talvovex.kidsjigsaw;

import android.graphics.Canvas;

import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.bitmap.source.decorator.BaseBitmapTextureAtlasSourceDecorator;
import org.andengine.util.modifier.IModifier;

class FilteredBitmapDecorator extends BaseBitmapTextureAtlasSourceDecorator {
	final KidsJigsawActivity activity;

	FilteredBitmapDecorator(KidsJigsawActivity activity,
			IBitmapTextureAtlasSource pBitmapTextureAtlasSource) {
		super(pBitmapTextureAtlasSource);
		this.activity = activity;
	}

	@Override
	public BaseBitmapTextureAtlasSourceDecorator deepCopy() {
		// Throws rather than copying, so any caller that deep-copies this source gets an
		// exception.
		throw new IModifier.DeepCopyNotSupportedException();
	}

	@Override
	protected void onDecorateBitmap(final Canvas pCanvas) {
		// Turns on bitmap filtering on the inherited paint, which smooths the image when it is
		// drawn scaled.
		mPaint.setFilterBitmap(true);
		pCanvas.drawBitmap(activity.cameraBitmap, 0, 0, mPaint);
	}
}
