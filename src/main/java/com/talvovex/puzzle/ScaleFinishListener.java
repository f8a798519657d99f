/*
 * Listener for the popup panel's shrink modifier. When the shrink finishes, it queues
 * DetachSpritesTask on the update thread to remove the panel and its dialog background, then
 * re-enables the main menu buttons through the button's scene. The start callback does nothing.
 */
package com.talvovex.puzzle;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.modifier.IModifier;

import com.talvovex.core.GameGlobals;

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
	public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
		// The listener methods forward to the named ones.
		finished(pModifier, pItem);
	}

	@Override
	public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
		started(pModifier, pItem);
	}
	
}
