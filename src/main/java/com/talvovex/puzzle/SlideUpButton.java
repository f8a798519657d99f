/*
 * Up handle for the board preview: on a finger-down touch it plays the tap sound and moves the
 * MenuScene's board sprite from y 5.5 back to -194 over half a second, while SlideUpListener swaps
 * the handles and restores the top buttons.
 */
package com.talvovex.puzzle;

import com.talvovex.resources.AudioHelper;

import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class SlideUpButton extends Sprite {
	final MenuScene owner;

	SlideUpButton(MenuScene owner, float pX, float pY, ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.owner = owner;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {

		if (pSceneTouchEvent.isActionDown()) {
			AudioHelper.playSound(AudioHelper.touchSound);
			owner.boardSprite.registerEntityModifier(new MoveYModifier(0.5f, 5.5f, -194
					, new SlideUpListener(this)));

		}

		return true;
	}
}
