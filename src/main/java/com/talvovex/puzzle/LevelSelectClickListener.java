/*
 * Click handler for the completion screen's homeButton: after the touch sound it builds a fresh
 * MainMenuScene and hands it to the scene switcher with the activity's pieces layer and no
 * follow-up runnable.
 */
package com.talvovex.puzzle;

import org.andengine.entity.sprite.ButtonSprite;

import com.talvovex.core.GameGlobals;
import com.talvovex.resources.AudioHelper;

class LevelSelectClickListener implements ButtonSprite.OnClickListener {

	final PuzzleScene2 puzzleScene;
	
	LevelSelectClickListener(PuzzleScene2 puzzleScene) {
		this.puzzleScene = puzzleScene;
	}
	
	@Override
	public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		
		AudioHelper.playSound(AudioHelper.touchSound);
		GameGlobals.sceneSwitcher.switchScene(new MainMenuScene(), GameGlobals.activity.getPiecesLayer(), null);
	}

}
