package com.talvovex.puzzle;

import org.andengine.entity.sprite.ButtonSprite;

import com.talvovex.core.Constants;
import com.talvovex.core.GameGlobals;
import com.talvovex.resources.AudioHelper;

/**
 * Clears cameraMode so the level image is used again, then shows the picture chooser on the UI thread.
 */
class OptionsClickListener implements ButtonSprite.OnClickListener {

	final PuzzleScene2 puzzleScene;
	
	OptionsClickListener(PuzzleScene2 puzzleScene) {
		this.puzzleScene = puzzleScene;
	}
	
	@Override
	public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		
		AudioHelper.playSound(AudioHelper.touchSound);
		Constants.cameraMode = false;
		GameGlobals.activity.runOnUiThread(new ShowAdRunnable2(this));

	}

}
