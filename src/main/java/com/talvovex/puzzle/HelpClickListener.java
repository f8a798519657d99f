/*
 * Click handler for the completion screen's nextButton, set by PuzzleScene2.showCompleteScreen; it
 * routes the tap back into the owning puzzle scene instead of switching scenes itself.
 */
package com.talvovex.puzzle;

import org.andengine.entity.sprite.ButtonSprite;

import com.talvovex.resources.AudioHelper;

/**
 * Plays the touch sound, then calls openLevelSelect, which switches to LevelSelectScene.
 */
class HelpClickListener implements ButtonSprite.OnClickListener {

	final PuzzleScene2 puzzleScene;
	
	HelpClickListener(PuzzleScene2 puzzleScene) {
		this.puzzleScene = puzzleScene;
	}
	
	@Override
	public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		
		AudioHelper.playSound(AudioHelper.touchSound);
		puzzleScene.openLevelSelect();
	}

}
