/*
 * Texture-atlas source decorator that draws the activity's picture bitmap over the wrapped source,
 * stretched to fill the activity's sourceRect using its shared filterPaint.
 */
package com.talvovex.kidsjigsaw;

import android.graphics.Canvas;

import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.bitmap.source.decorator.BaseBitmapTextureAtlasSourceDecorator;

class OverlayBitmapDecorator extends BaseBitmapTextureAtlasSourceDecorator {
	final KidsJigsawActivity activity;

	OverlayBitmapDecorator(KidsJigsawActivity activity,
			IBitmapTextureAtlasSource pBitmapTextureAtlasSource) {
		super(pBitmapTextureAtlasSource);
		this.activity = activity;
	}

	@Override
	public BaseBitmapTextureAtlasSourceDecorator deepCopy() {
		return null;
	}

	@Override
	protected void onDecorateBitmap(final Canvas pCanvas) throws Exception {
		// A null source rectangle takes the entire picture bitmap and scales it into sourceRect,
		// so pictureBitmap and sourceRect must both be set before the texture is loaded.
		pCanvas.drawBitmap(activity.pictureBitmap, null, activity.sourceRect,
				activity.filterPaint);
	}
}
