/*
 * Follow-up task handed over by a level button; when run, it switches the pieces layer to a new
 * main menu and passes no further task.
 */
package com.talvovex.puzzle;

import com.talvovex.core.GameGlobals;

class ReturnToMenuTask implements Runnable {
	final LevelButtonClickListener levelButtonListener;
	
	ReturnToMenuTask(LevelButtonClickListener levelButtonListener) {
		this.levelButtonListener = levelButtonListener;
	}

	@Override
	public void run() {
		GameGlobals.sceneSwitcher.switchScene(new MainMenuScene(),
			      GameGlobals.activity.getPiecesLayer(), null);
	}
}
