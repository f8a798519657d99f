/*
 * Handler for the completion screen's next button: plays the tap sound, then lets the owning
 * MenuScene switch to level selection through openDifficulty.
 */
package com.talvovex.puzzle;

import com.talvovex.resources.AudioHelper;

import org.andengine.entity.sprite.ButtonSprite;

class DifficultyClickListener implements ButtonSprite.OnClickListener {
	final MenuScene owner;

	DifficultyClickListener(MenuScene owner) {
		this.owner = owner;
	}

	public void onClick(ButtonSprite pButtonSprite, float pTouchX, float pTouchY) {

		AudioHelper.playSound(AudioHelper.touchSound);
		
		owner.openDifficulty();
	}
}
