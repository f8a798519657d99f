/*
 * Creates and starts a new LoadTask for the given scene with the argument 0. buildOn posts this
 * runnable to the UI thread, where AsyncTask expects to be started.
 */
package com.talvovex.puzzle;

class StartLoadRunnable2 implements Runnable
{
    final PuzzleScene scene;

    StartLoadRunnable2(PuzzleScene scene)
    {
        this.scene = scene;
    }

    @Override
    public void run()
    {
        (scene.new LoadTask()).execute(new Integer[]
        { 0 });
    }
}
