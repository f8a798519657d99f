/*
 * Sprite that, on a touch down, plays the touch sound and moves PuzzleScene2's fullImage from y
 * 5.5 back to y -194 over half a second. PanelUpListener switches the handles and buttons around
 * that slide.
 */
package com.talvovex.puzzle;

import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import com.talvovex.resources.AudioHelper;

class PanelUpSprite extends Sprite {

	final PuzzleScene2 scene;
	
	PanelUpSprite(PuzzleScene2 scene, float x, float y,
			ITextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
		super(x, y, textureRegion, vertexBufferObjectManager);
		this.scene = scene;
	}
	
	@Override
	public boolean onAreaTouched(TouchEvent pTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		
		if (pTouchEvent.isActionDown()) {
			AudioHelper.playSound(AudioHelper.touchSound);
			// The opposite of PanelDownSprite's move; each touch down attaches a new modifier and
			// listener.
			scene.fullImage.registerEntityModifier(new MoveYModifier(0.5f, 5.5f, -194f, new PanelUpListener(this)));
		}

		return true;
	}
}
