package com.talvovex.puzzle;

import com.talvovex.core.Constants;
import com.talvovex.core.GameGlobals;
import com.talvovex.resources.AudioHelper;

import org.andengine.entity.sprite.ButtonSprite;

class AdsOffClickListener implements ButtonSprite.OnClickListener {
	final MenuScene owner;

	AdsOffClickListener(MenuScene owner) {
		this.owner = owner;
	}

	public void onClick(ButtonSprite pButtonSprite, float pTouchX, float pTouchY) {
		
		AudioHelper.playSound(AudioHelper.touchSound);
		
		// Clears the global camera flag, then shows the picture chooser on the UI thread through
		// ShowAdRunnable.
		Constants.cameraMode = false;
		GameGlobals.activity.runOnUiThread(new ShowAdRunnable(this));
		
	}
}
