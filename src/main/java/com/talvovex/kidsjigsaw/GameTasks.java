/*
 * Starts a game mode by asking the shared scene switcher to put a new scene on the activity's
 * pieces layer. The mode is the menu after a gallery pick, a numbered puzzle level, or a puzzle
 * built from a camera Bitmap. Each mode passes a runnable that switches back to the main menu.
 */
package com.talvovex.kidsjigsaw;

import android.graphics.Bitmap;

import com.talvovex.core.GameGlobals;
import com.talvovex.puzzle.MenuScene;
import com.talvovex.puzzle.PuzzleScene;
import com.talvovex.puzzle.PuzzleScene2;

public class GameTasks {
	
	public void startGame() {
		GameGlobals.sceneSwitcher.switchScene(new MenuScene(), 
				GameGlobals.activity.getPiecesLayer(), new MenuTaskRunnableAlt(this));
    }
	
	public void startLevel(int level) {
		GameGlobals.sceneSwitcher.switchScene(new PuzzleScene(level), 
				GameGlobals.activity.getPiecesLayer(), new MenuTaskRunnable(this));
	}
	
	public void startPictureGame(Bitmap data) {
		GameGlobals.sceneSwitcher.switchScene(new PuzzleScene2(data), 
				GameGlobals.activity.getPiecesLayer(), new MenuTaskRunnableLast(this));
	}
}
