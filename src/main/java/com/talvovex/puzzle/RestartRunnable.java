/*
 * Runnable that switches to a new MainMenuScene on the pieces layer; PuzzleScene.restart hands it
 * to switchScene along with LevelSelectScene.
 */
package com.talvovex.puzzle;

import com.talvovex.core.GameGlobals;

class RestartRunnable implements Runnable
{
    final PuzzleScene scene;

    RestartRunnable(PuzzleScene scene)
    {
        this.scene = scene;
    }

    @Override
    public void run()
    {
        GameGlobals.sceneSwitcher.switchScene(new MainMenuScene(), GameGlobals.activity.getPiecesLayer(), null);
    }
}
