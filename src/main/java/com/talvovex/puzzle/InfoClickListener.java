package com.talvovex.puzzle;

import com.talvovex.core.GameGlobals;
import com.talvovex.resources.AudioHelper;

import org.andengine.entity.sprite.ButtonSprite;

/**
 * Gallery button: tap sound, then pickImage, called directly rather than posted to the UI thread.
 */
class InfoClickListener implements
		ButtonSprite.OnClickListener {
	final MenuScene owner;

	InfoClickListener(MenuScene owner) {
		this.owner = owner;
	}

	public void onClick(ButtonSprite pButtonSprite, float pTouchX, float pTouchY) {
		
		AudioHelper.playSound(AudioHelper.touchSound);
		GameGlobals.activity.pickImage();
		
	}
}
