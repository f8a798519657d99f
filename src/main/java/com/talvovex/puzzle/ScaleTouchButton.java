/*
 * Close control for the main menu popup. On touch down it plays the touch sound and shrinks
 * popupPanel from 1.1 to 0 over half a second with a back-in ease. When the shrink finishes,
 * ScaleFinishListener detaches the panel and re-enables the main buttons.
 */
package com.talvovex.puzzle;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.modifier.ease.EaseBackIn;

import com.talvovex.sprites.ClickableSprite;
import com.talvovex.resources.AudioHelper;

class ScaleTouchButton extends ClickableSprite {
	
	final MainMenuScene scene;

	ScaleTouchButton(MainMenuScene scene, float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion , pVertexBufferObjectManager);
		this.scene = scene;
	}
	
	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

		if (pSceneTouchEvent.isActionDown()) {
			AudioHelper.playSound(AudioHelper.touchSound);
			this.scene.popupPanel.registerEntityModifier(new ScaleModifier(0.5f, 1.1f, 0, new ScaleFinishListener(this), EaseBackIn.getInstance()));
		}
		// Returns true for every action, so touches on this sprite stop here.
		return true;
	}

}
