package com.talvovex.puzzle;

import org.andengine.entity.sprite.ButtonSprite;

import com.talvovex.core.Constants;
import com.talvovex.core.GameGlobals;
import com.talvovex.resources.AudioHelper;

/**
 * Plays the touch sound and sets Constants.cameraMode before posting takePhoto, so the flag
 * is already true when that runs.
 */
class PlayClickListener2 implements ButtonSprite.OnClickListener
{
    final PuzzleScene scene;

    PlayClickListener2(PuzzleScene scene)
    {
        this.scene = scene;
    }

    @Override
    public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX,
            float pTouchAreaLocalY)
    {
        AudioHelper.playSound(AudioHelper.touchSound);
        Constants.cameraMode = true;

        GameGlobals.activity.runOnUiThread(new UiThreadRunnable(this));
    }
}
