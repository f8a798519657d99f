/*
 * Runnable that switches the shared scene switcher to a new MainMenuScene on the activity's pieces
 * layer with no follow-up task. GameTasks.startGame passes it alongside a MenuScene.
 */
package com.talvovex.kidsjigsaw;

import com.talvovex.core.GameGlobals;
import com.talvovex.puzzle.MainMenuScene;

class MenuTaskRunnableAlt implements Runnable {

	final GameTasks gameTasks;

	MenuTaskRunnableAlt(GameTasks gameTasks) {
		this.gameTasks = gameTasks;
	}

    @Override
    public void run() {
    	GameGlobals.sceneSwitcher.switchScene(new MainMenuScene(), GameGlobals.activity.getPiecesLayer(), null);
    }
};
