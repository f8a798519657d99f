package com.talvovex.puzzle;

import org.andengine.entity.sprite.ButtonSprite;

import com.talvovex.core.Constants;
import com.talvovex.core.GameGlobals;
import com.talvovex.resources.AudioHelper;

/**
 * Sets cameraMode before leaving, so the next addImageSprite uses the camera picture's 512x512 region,
 * not the level image.
 */
class EnableRestartClickListener implements ButtonSprite.OnClickListener {

	final PuzzleScene2 puzzleScene;
	
	EnableRestartClickListener(PuzzleScene2 puzzleScene) {
		this.puzzleScene = puzzleScene;
	}
	
	@Override
	public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		
		AudioHelper.playSound(AudioHelper.touchSound);
		Constants.cameraMode = true;
		GameGlobals.activity.runOnUiThread(new ShowGameActivityRunnable(this));

	}

}
