/*
 * Sprite that, on a touch down, plays the touch sound and moves PuzzleScene2's fullImage from y
 * -194 to y 5.5 over half a second. PanelDownListener switches the handles' and buttons' touch
 * areas around that slide.
 */
package com.talvovex.puzzle;

import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import com.talvovex.resources.AudioHelper;

class PanelDownSprite extends Sprite {

	final PuzzleScene2 scene;
	
	PanelDownSprite(PuzzleScene2 scene, float x, float y,
			ITextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
		super(x, y, textureRegion, vertexBufferObjectManager);
		this.scene = scene;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		
		if (pTouchEvent.isActionDown()) {
			AudioHelper.playSound(AudioHelper.touchSound);
			// Each touch down makes a new modifier and listener.
			scene.fullImage.registerEntityModifier(new MoveYModifier(0.5f, -194f, 5.5f, new PanelDownListener(this)));
		}

		// Every touch on this sprite is consumed.
		return true;
	}
}
