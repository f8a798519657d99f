/*
 * Sound-effects toggle on the main menu: each finger lift flips the sound preference and shows
 * tile 0 for on or tile 1 for off. It updates the menu's soundToggle field, which buildMainMenu
 * sets to this sprite.
 */
package com.talvovex.puzzle;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import com.talvovex.core.Preferences;
import com.talvovex.sprites.ClickableTiledSprite;

class SoundToggleSprite extends ClickableTiledSprite {
	final MainMenuScene menu;

	SoundToggleSprite(MainMenuScene menu, float pX, float pY,
			ITiledTextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.menu = menu;
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pAreaTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if (pAreaTouchEvent.isActionUp()) {
			Preferences.setSound(!Preferences.isSound());
			menu.soundToggle.setCurrentTileIndex(Preferences.isSound() ? 0 : 1);
			return true;
		}
		// Down and move events change nothing but are still reported as handled.
		return true;
	}

}
