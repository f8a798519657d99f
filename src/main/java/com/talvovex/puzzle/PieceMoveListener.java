/*
 * Listens to one piece's scatter move. When the move starts it reshuffles the puzzle's z-order;
 * when it ends it registers that piece as a touch area, so a piece accepts drags only after it
 * stops moving.
 */
package com.talvovex.puzzle;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.modifier.IModifier;

import com.talvovex.core.GameGlobals;

class PieceMoveListener implements IEntityModifier.IEntityModifierListener
{
    final ScatterTimerCallback parent;

    private final int index;

    PieceMoveListener(ScatterTimerCallback parent, int index)
    {
        this.parent = parent;
        this.index = index;
    }

    public void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem)
    {
        shuffleAfterMove(pModifier, pItem);
    }

    public void onModifierFinished(final IModifier<IEntity> pModifier, final IEntity pItem)
    {
        enableTouch(pModifier, pItem);
    }

    public void shuffleAfterMove(final IModifier<IEntity> pModifier, final IEntity pItem)
    {
        // Runs once per piece, because each piece's modifier gets its own listener.
        parent.puzzle.shuffleZOrder();
    }

    public void enableTouch(final IModifier<IEntity> pModifier, final IEntity pItem)
    {
        GameGlobals.scene.registerTouchArea(parent.puzzle.pieces[index]);
    }
}
