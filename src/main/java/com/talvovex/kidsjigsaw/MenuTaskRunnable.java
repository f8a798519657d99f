/*
 * Runnable that switches the shared scene switcher to a new MainMenuScene on the activity's pieces
 * layer with no follow-up task. GameTasks.startLevel passes it alongside a PuzzleScene.
 */
package com.talvovex.kidsjigsaw;

import com.talvovex.core.GameGlobals;
import com.talvovex.puzzle.MainMenuScene;

class MenuTaskRunnable implements Runnable {

	final GameTasks gameTasks;

	MenuTaskRunnable(GameTasks owner) {
		this.gameTasks = owner;
	}

    @Override
    public void run() {
    	GameGlobals.sceneSwitcher.switchScene(new MainMenuScene(), GameGlobals.activity.getPiecesLayer(), null);
    }
};
