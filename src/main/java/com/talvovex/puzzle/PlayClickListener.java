/*
 * Handler for the completion screen's replay button: plays the tap sound and switches to a new
 * MainMenuScene in the activity's pieces layer, with no callback afterwards.
 */
package com.talvovex.puzzle;

import com.talvovex.core.GameGlobals;
import com.talvovex.resources.AudioHelper;

import org.andengine.entity.sprite.ButtonSprite;

class PlayClickListener implements ButtonSprite.OnClickListener {
	final MenuScene owner;

	PlayClickListener(MenuScene owner) {
		this.owner = owner;
	}

	public void onClick(ButtonSprite pButtonSprite, float pTouchX, float pTouchY) {
		
		AudioHelper.playSound(AudioHelper.touchSound);

		GameGlobals.sceneSwitcher.switchScene(new MainMenuScene(),
				GameGlobals.activity.getPiecesLayer(), null);
	}
}
