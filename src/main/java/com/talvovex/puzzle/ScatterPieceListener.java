/*
 * Per-piece listener for the scatter move: when a piece's move starts, the scene reassigns
 * z-order, and when it ends, that piece's touch area is registered so it can be dragged from its
 * scattered spot.
 */
package com.talvovex.puzzle;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.modifier.IModifier;

import com.talvovex.core.GameGlobals;

class ScatterPieceListener implements IEntityModifier.IEntityModifierListener {
	final ScatterPiecesTimerCallback scatterer;
	/**
	 * Index into the scene's pieces array of the piece this listener follows.
	 */
	private final int pieceIndex;
	
	ScatterPieceListener(ScatterPiecesTimerCallback scatterer, int pieceIndex) {
		this.scatterer = scatterer;
		this.pieceIndex = pieceIndex;
	}

	public void onMoveStarted(IModifier<IEntity> pModifier, IEntity pItem) {
		scatterer.scene.assignZOrder();
	}

	public void onMoveFinished(IModifier<IEntity> pModifier, IEntity pItem) {
		GameGlobals.scene.registerTouchArea(scatterer.scene.pieces[pieceIndex]);
	}

	@Override
	public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
		onMoveFinished(pModifier, pItem);
	}

	@Override
	public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
		onMoveStarted(pModifier, pItem);
	}
}
