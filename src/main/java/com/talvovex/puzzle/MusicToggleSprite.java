/*
 * Music on/off toggle for the main menu, with tile 0 for on and tile 1 for off; each finger lift
 * flips the music preference and then plays or pauses the background track to match.
 */
package com.talvovex.puzzle;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import com.talvovex.core.Preferences;
import com.talvovex.resources.AudioHelper;
import com.talvovex.sprites.ClickableTiledSprite;

class MusicToggleSprite extends ClickableTiledSprite {
	final MainMenuScene menu;

	MusicToggleSprite(MainMenuScene menu, float pX, float pY,
			ITiledTextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.menu = menu;
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pAreaTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		// Only the lift acts, so one tap flips the setting once; every event still returns true.
		if (pAreaTouchEvent.isActionUp()) {
			
			//toggle the music
			Preferences.setMusic(!Preferences.isMusic());
			//update the actual toggle (switch setting)
			menu.musicToggle.setCurrentTileIndex(Preferences.isSound() ? 0 : 1);
			
			if(Preferences.isMusic()){
				menu.musicToggle.setCurrentTileIndex(0);
		    }else {
		    	menu.musicToggle.setCurrentTileIndex(1);
		    }

		    // The tile decides the audio: with music just turned off the tile is 1, so the track
		    // is paused and the preference stays false.
		    if(menu.musicToggle.getCurrentTileIndex() == 1) {
				Preferences.setMusic(false);
				AudioHelper.pauseMusic(AudioHelper.bgMusic);
			}else if (menu.musicToggle.getCurrentTileIndex() == 0 ){
				Preferences.setMusic(true);
				AudioHelper.playMusic(AudioHelper.bgMusic);
			}

		}
		return true;
	}
}
