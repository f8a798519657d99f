/*
 * Touch handle that slides the scene's frame sprite from y -194 to 5.5 over half a second;
 * SlideInPanelListener turns the controls off as the slide begins and enables the show handle when
 * it ends.
 */
package com.talvovex.puzzle;

import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import com.talvovex.resources.AudioHelper;

class SlideInPanelSprite extends Sprite {
	final PuzzleScene scene;

	SlideInPanelSprite(PuzzleScene scene, float pX, float pY,
			ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.scene = scene;
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pAreaTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		// Each press restarts the slide from -194, whatever the frame's current y; every event
		// returns true.
		if (pAreaTouchEvent.isActionDown()) {
			// Play sound
			AudioHelper.playSound(AudioHelper.touchSound);
			// Do a MoveYModifier
			scene.frameSprite.registerEntityModifier(new MoveYModifier(0.5f,
					-194f, 5.5f, new SlideInPanelListener(this)));
		}
		return true;
	}

}
