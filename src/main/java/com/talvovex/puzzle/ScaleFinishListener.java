package com.talvovex.puzzle;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.modifier.IModifier;

import com.talvovex.core.GameGlobals;

/**
 * Runs when the popup shrink ends. It removes the popup and hands input back to the main menu
 * buttons.
 */
class ScaleFinishListener implements IEntityModifier.IEntityModifierListener {
	
	final ScaleTouchButton button;
	
	ScaleFinishListener(ScaleTouchButton button) {
		this.button = button;
	}
	
	public void started(IModifier<IEntity> pModifier, IEntity pItem) { }

	public void finished(IModifier<IEntity> pModifier, IEntity pItem) {

		// Detach the panel on the update thread
		GameGlobals.activity.runOnUpdateThread(new DetachSpritesTask(
				this));

		// Enable buttons
		this.button.scene.enableMainButtons();
	}

	@Override
	public void onModifierFinished(IModifier pModifier, Object pItem) {
		// Raw-typed listener methods forward to the typed ones. The casts are unchecked.
		finished((IModifier<IEntity>) pModifier, (IEntity) pItem);
	}

	@Override
	public void onModifierStarted(IModifier pModifier, Object pItem) {
		started((IModifier<IEntity>) pModifier, (IEntity) pItem);
	}
	
}
