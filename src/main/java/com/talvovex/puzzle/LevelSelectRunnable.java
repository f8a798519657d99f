/*
 * Passed by openLevelSelect to switchScene; when run it switches again, to a new MainMenuScene on
 * the pieces layer with no further runnable.
 */
package com.talvovex.puzzle;

import com.talvovex.core.GameGlobals;

class LevelSelectRunnable implements Runnable {

	final PuzzleScene2 puzzleScene;
	
	LevelSelectRunnable(PuzzleScene2 puzzleScene) {
		this.puzzleScene = puzzleScene;
	}
	
	@Override
	public void run() {
		GameGlobals.sceneSwitcher.switchScene(new MainMenuScene(), GameGlobals.activity.getPiecesLayer(), null);
	}

}
