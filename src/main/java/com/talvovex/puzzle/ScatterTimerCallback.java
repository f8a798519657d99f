/*
 * Timer callback that sends each piece on a 1.5 s move from where it stands to a random spot, each
 * move with its own PieceMoveListener.
 */
package com.talvovex.puzzle;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.MoveModifier;

class ScatterTimerCallback implements ITimerCallback
{
    final MenuScene puzzle;

    ScatterTimerCallback(MenuScene puzzle)
    {
        this.puzzle = puzzle;
    }

    public void onTimePassed(final TimerHandler pTimerHandler)
    {
        for (int i = 0; i < puzzle.pieceCount; i++)
        {
            // nextInt(130) plus nextFloat gives x in [0, 130); for example, 72 + 0.4 = 72.4. y
            // likewise falls in [0, 90).
            puzzle.scatterX = puzzle.random.nextFloat() + puzzle.random.nextInt(130);
            puzzle.scatterY = puzzle.random.nextFloat() + puzzle.random.nextInt(90);
            puzzle.pieces[i].registerEntityModifier(new MoveModifier(1.5f, puzzle.pieces[i]
                    .getX(), puzzle.scatterX, puzzle.pieces[i].getY(), puzzle.scatterY,
                    new PieceMoveListener(this, i)));
        }

    }
}
