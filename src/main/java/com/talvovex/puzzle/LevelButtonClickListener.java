/*
 * Click handler for one level button: records the chosen level, plays the touch sound and switches
 * the pieces layer to a new level-select scene.
 */
package com.talvovex.puzzle;

import org.andengine.entity.sprite.ButtonSprite;

import com.talvovex.core.GameGlobals;
import com.talvovex.resources.AudioHelper;

class LevelButtonClickListener implements ButtonSprite.OnClickListener {

	final MainMenuScene menu;
	/**
	 * Zero-based index of the button; it is stored plus one, so button 0 means level 1.
	 */
	private final int levelIndex;
	
	LevelButtonClickListener(MainMenuScene menu, int levelIndex) {
		this.menu = menu;
		this.levelIndex = levelIndex;
	}

	@Override
	public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		//so,  we tapped a level button, which one was it?
		MainMenuScene.selectedLevel = (levelIndex + 1);
	
		AudioHelper.playSound(AudioHelper.touchSound);
		GameGlobals.sceneSwitcher.switchScene(new LevelSelectScene(), GameGlobals.activity.getPiecesLayer(), new ReturnToMenuTask(this));
		
	}
	
}
