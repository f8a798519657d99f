/*
 * Down handle for the board preview: on a finger-down touch it plays the tap sound and slides the
 * MenuScene's board sprite from y -194 to 5.5 over half a second, with SlideDownListener hiding
 * this handle at the start and revealing the up handle at the end.
 */
package com.talvovex.puzzle;

import com.talvovex.resources.AudioHelper;

import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class SlideDownButton extends Sprite {
	final MenuScene owner;

	SlideDownButton(MenuScene owner, float pX, float pY,
			ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.owner = owner;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {

		if (pSceneTouchEvent.isActionDown()) {
			AudioHelper.playSound(AudioHelper.touchSound);
			owner.boardSprite.registerEntityModifier(new MoveYModifier(0.5f, -194, 5.5f,
					new SlideDownListener(this)));

		}

		return true;
	}
}
