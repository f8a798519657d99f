package com.talvovex.puzzle;

import com.talvovex.core.Constants;
import com.talvovex.core.GameGlobals;
import com.talvovex.resources.AudioHelper;

import org.andengine.entity.sprite.ButtonSprite;

class QuitClickListener implements ButtonSprite.OnClickListener {
	final MenuScene owner;

	QuitClickListener(MenuScene owner) {
		this.owner = owner;
	}

	public void onClick(ButtonSprite pButtonSprite, float pTouchX, float pTouchY) {
		
		AudioHelper.playSound(AudioHelper.touchSound);
		
		// Sets the global camera flag before taking a photo; takePhoto runs on the UI thread through
		// QuitRunnable.
		Constants.cameraMode = true;
		GameGlobals.activity.runOnUiThread(new QuitRunnable(this));
		
	}
}
