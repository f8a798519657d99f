package com.talvovex.puzzle;

import com.talvovex.core.GameGlobals;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.modifier.IModifier;

/**
 * Listener that adds the levels and help buttons only once the watched animation has finished.
 */
class ShowButtonsListener implements IEntityModifier.IEntityModifierListener {
	final PuzzleScene2 owner;

	ShowButtonsListener(PuzzleScene2 owner) {
		this.owner = owner;
	}

	public void onStart(IModifier<IEntity> pEntityModifier, IEntity pEntity) {
	}

	/**
	 * Each button is attached to be drawn and registered to receive touches; both steps are
	 * needed.
	 */
	public void showButtons(IModifier<IEntity> pEntityModifier, IEntity pEntity) {

		owner.overlayLayer.attachChild(owner.levelsButton);
		GameGlobals.scene.registerTouchArea(owner.levelsButton);

		owner.overlayLayer.attachChild(owner.helpButton);
		GameGlobals.scene.registerTouchArea(owner.helpButton);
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
