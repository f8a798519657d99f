/*
 * Click handler for a puzzle-scene button: each click plays the touch sound first, then calls the
 * activity's pickImage through GameGlobals.
 */
package com.talvovex.puzzle;

import org.andengine.entity.sprite.ButtonSprite;

import com.talvovex.core.GameGlobals;
import com.talvovex.resources.AudioHelper;

class BackButtonListener implements ButtonSprite.OnClickListener {
	final PuzzleScene scene;
	
	BackButtonListener(PuzzleScene scene) {
		this.scene = scene;
	}

	@Override
	public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		AudioHelper.playSound(AudioHelper.touchSound);
		GameGlobals.activity.pickImage();
	}
}
