/*
 * Touch handle for the reverse slide: the frame sprite moves from y 5.5 to -194 over half a
 * second, with SlideOutPanelListener disabling the show handle first and restoring the controls at
 * the end.
 */
package com.talvovex.puzzle;

import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import com.talvovex.resources.AudioHelper;

class SlideOutPanelSprite extends Sprite {
	final PuzzleScene scene;

	SlideOutPanelSprite(PuzzleScene scene, float pX, float pY,
			ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.scene = scene;
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pAreaTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		// A press always starts the slide from 5.5, even mid-slide; the handler returns true for
		// every event.
		if (pAreaTouchEvent.isActionDown()) {
			// Play sound
			AudioHelper.playSound(AudioHelper.touchSound);
			// Do a MoveYModifier
			scene.frameSprite.registerEntityModifier(new MoveYModifier(0.5f,
					5.5f, -194f, new SlideOutPanelListener(this)));
		}
		return true;
	}
}
