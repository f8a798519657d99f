/*
 * Modifier listener for a dialog animation: nothing happens as it starts, and when it finishes,
 * the home and retry buttons are attached to the overlay layer and made touchable.
 */
package com.talvovex.puzzle;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.modifier.IModifier;

import com.talvovex.core.GameGlobals;

class ShowDialogButtonsListener implements IEntityModifier.IEntityModifierListener {
	final PuzzleScene scene;
	
	ShowDialogButtonsListener(PuzzleScene scene) {
		this.scene = scene;
	}
	
	public void onShowStarted(final IModifier<IEntity> pModifier,
			final IEntity pItem) {
	}

	/**
	 * Called from onModifierFinished; each button is attached to overlayLayer and then registered
	 * on the global scene, so both show and respond together.
	 */
	public void showDialogButtons(final IModifier<IEntity> pModifier,
			final IEntity pItem) {
		scene.overlayLayer.attachChild(scene.homeButton);
		GameGlobals.scene.registerTouchArea(scene.homeButton);
		scene.overlayLayer.attachChild(scene.retryButton);
		GameGlobals.scene.registerTouchArea(scene.retryButton);
	}

	@Override
	public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
		showDialogButtons(pModifier, pItem);
	}

	@Override
	public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
		onShowStarted(pModifier, pItem);
	}
}
