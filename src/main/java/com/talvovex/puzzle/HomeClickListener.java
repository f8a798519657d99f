/*
 * Click handler that plays the touch sound and replaces the current content with a new
 * MainMenuScene on the activity's pieces layer, passing no follow-up runnable.
 */
package com.talvovex.puzzle;

import org.andengine.entity.sprite.ButtonSprite;

import com.talvovex.core.GameGlobals;
import com.talvovex.resources.AudioHelper;

class HomeClickListener implements ButtonSprite.OnClickListener
{
    final PuzzleScene scene;

    HomeClickListener(PuzzleScene scene)
    {
        this.scene = scene;
    }

    @Override
    public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX,
            float pTouchAreaLocalY)
    {
        AudioHelper.playSound(AudioHelper.touchSound);
        GameGlobals.sceneSwitcher.switchScene(new MainMenuScene(), GameGlobals.activity.getPiecesLayer(), null);
    }
}
