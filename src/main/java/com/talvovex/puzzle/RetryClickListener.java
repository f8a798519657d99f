/*
 * Click handler for the completion screen's retry button. It plays the touch sound, then calls
 * PuzzleScene.restart, which switches to the level picker.
 */
package com.talvovex.puzzle;

import org.andengine.entity.sprite.ButtonSprite;

import com.talvovex.resources.AudioHelper;

class RetryClickListener implements ButtonSprite.OnClickListener
{
    final PuzzleScene scene;

    RetryClickListener(PuzzleScene scene)
    {
        this.scene = scene;
    }

    @Override
    public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX,
            float pTouchAreaLocalY)
    {
        AudioHelper.playSound(AudioHelper.touchSound);
        scene.restart();
    }
}
