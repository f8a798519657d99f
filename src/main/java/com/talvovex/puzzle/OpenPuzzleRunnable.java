package com.talvovex.puzzle;

import com.talvovex.core.GameGlobals;

/**
 * Callback handed to switchScene by openDifficulty; it shows MainMenuScene.
 */
class OpenPuzzleRunnable implements Runnable {
	final MenuScene owner;

	OpenPuzzleRunnable(MenuScene owner) {
		this.owner = owner;
	}

	public void run() {
		GameGlobals.sceneSwitcher.switchScene(new MainMenuScene(),
				GameGlobals.activity.getPiecesLayer(), null);
	}
}
