/*
 * Listener for one piece's scatter move. When the move starts it reshuffles the scene's piece
 * z-order, and when it finishes it registers that piece's touch area, so a piece can only be
 * dragged after it has landed. ScatterTimerCallback2 creates one for each piece, so shuffleZOrder
 * runs once for every piece's start.
 */
package com.talvovex.puzzle;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.modifier.IModifier;

import com.talvovex.core.GameGlobals;

class ScatterModifierListener implements IEntityModifier.IEntityModifierListener {

	final ScatterTimerCallback2 owner;
	
	private final int pieceIndex;

	ScatterModifierListener(ScatterTimerCallback2 owner, int pieceIndex) {
		this.owner = owner;
		this.pieceIndex = pieceIndex;
	}
  
    public void onScatterStart(final IModifier<IEntity> pEntityModifier, final IEntity pEntity) {
        owner.scene.shuffleZOrder();
    }

	public void registerPieceTouch(final IModifier<IEntity> pEntityModifier, final IEntity pEntity) {
		GameGlobals.scene.registerTouchArea(owner.scene.pieces[pieceIndex]);
	}

	@Override
	public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
		onScatterStart(pModifier, pItem);
	}

	@Override
	public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pEntity) {
		registerPieceTouch(pModifier, pEntity);
	}
};
