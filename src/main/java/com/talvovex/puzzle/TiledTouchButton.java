/*
 * Credits button on the main menu. Touch down shows tile 1 of scene.creditsButton as a pressed
 * look. Release plays the touch sound, restores tile 0, disables the main buttons and builds the
 * popup. It changes the tiles of scene.creditsButton rather than its own.
 */
package com.talvovex.puzzle;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import com.talvovex.sprites.ClickableTiledSprite;
import com.talvovex.resources.AudioHelper;

class TiledTouchButton extends ClickableTiledSprite {

	final MainMenuScene scene;
	
	TiledTouchButton(MainMenuScene scene, float pX, float pY,
			ITiledTextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.scene = scene;
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if (pSceneTouchEvent.isActionDown()) {
			scene.creditsButton.setCurrentTileIndex(1);
		} else if (pSceneTouchEvent.isActionUp()) {
			AudioHelper.playSound(AudioHelper.touchSound);
			scene.creditsButton.setCurrentTileIndex(0);
			scene.disableMainButtons();
			scene.buildPopup();
		}
		return true;
	}

}
