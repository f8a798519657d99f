package com.talvovex.puzzle;

import com.talvovex.core.GameGlobals;

/**
 * Posted with runOnUiThread so takePhoto runs on the Android UI thread, not the engine's
 * update thread.
 */
class UiThreadRunnable implements Runnable
{
    final PlayClickListener2 parent;

    UiThreadRunnable(PlayClickListener2 parent)
    {
        this.parent = parent;
    }

    @Override
    public void run()
    {
        GameGlobals.activity.takePhoto();
    }
}
