/*
 * Both modifier callbacks are routed through helper methods: the start hook is empty, while the
 * finish hook attaches PuzzleScene2's home and next buttons to its overlay layer and registers
 * each as a scene touch area. The owner must have created both buttons before the modifier ends.
 */
package com.talvovex.puzzle;

import com.talvovex.core.GameGlobals;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.modifier.IModifier;

/**
 * Listener that adds the home and next buttons only once the watched animation has finished.
 */
class ShowButtonsListener implements IEntityModifier.IEntityModifierListener {
	final PuzzleScene2 owner;

	ShowButtonsListener(PuzzleScene2 owner) {
		this.owner = owner;
	}

	public void onStart(IModifier<IEntity> pEntityModifier, IEntity pEntity) {
	}

	public void showButtons(IModifier<IEntity> pEntityModifier, IEntity pEntity) {

		// Attaching makes a button drawn; registering its touch area is what lets taps reach its
		// listener.
		owner.overlayLayer.attachChild(owner.homeButton);
		GameGlobals.scene.registerTouchArea(owner.homeButton);

		owner.overlayLayer.attachChild(owner.nextButton);
		GameGlobals.scene.registerTouchArea(owner.nextButton);
	}


	@Override
	public void onModifierFinished(final IModifier<IEntity> pModifier, final IEntity pItem) {
		showButtons(pModifier, pItem);
	}


	@Override
	public void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem) {
		onStart(pModifier, pItem);	
	}

}
