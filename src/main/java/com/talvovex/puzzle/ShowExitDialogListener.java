package com.talvovex.puzzle;

import org.andengine.entity.sprite.ButtonSprite;

import com.talvovex.core.Constants;
import com.talvovex.core.GameGlobals;
import com.talvovex.resources.AudioHelper;

class ShowExitDialogListener implements ButtonSprite.OnClickListener {
	final PuzzleScene scene;
	
	ShowExitDialogListener(PuzzleScene scene) {
		this.scene = scene;
	}

	@Override
	public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		AudioHelper.playSound(AudioHelper.touchSound);
		Constants.cameraMode = false;
		// The picture chooser is an Android dialog, so it is shown from the UI thread rather than from
		// the engine's touch thread.
		GameGlobals.activity.runOnUiThread(new ShowExitDialogTask(this));
	}
}
