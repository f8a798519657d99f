/*
 * Level-select sprite that does nothing when touched but reports every touch as handled, so the
 * AndEngine scene treats the touch as consumed and does not pass it to touch areas checked after
 * it.
 */
package com.talvovex.puzzle;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import com.talvovex.sprites.ClickableSprite;

class TouchBlockerSprite extends ClickableSprite {

	final LevelSelectScene parentScene;

	TouchBlockerSprite(LevelSelectScene parentScene, float pX, float pY,
			ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.parentScene = parentScene;
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pAreaTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		//this sprite consumes all touches
		return true;
	}

}
