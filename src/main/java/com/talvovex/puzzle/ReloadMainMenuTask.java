/*
 * Rebuilds the pieces layer as a new MainMenuScene, whose showMainMenu starts true, with no
 * follow-up task.
 */
package com.talvovex.puzzle;

import com.talvovex.core.GameGlobals;

class ReloadMainMenuTask implements Runnable {
	final MainMenuScene menu;

	ReloadMainMenuTask(MainMenuScene menu) {
		this.menu = menu;
	}

	@Override
	public void run() {
		GameGlobals.sceneSwitcher.switchScene(new MainMenuScene(), GameGlobals.activity.getPiecesLayer(), null);
	}
}
