/*
 * Modifier listener for LevelSelectScene that puts scrollArea back at (0, 100) when the modifier
 * it is registered on finishes; the start callback does nothing.
 */
package com.talvovex.puzzle;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.modifier.IModifier;

class ResetPositionListener implements IEntityModifier.IEntityModifierListener {

	final LevelSelectScene scroller;
	
	ResetPositionListener(LevelSelectScene scroller) {
		this.scroller = scroller;
	}
	
	public void started(IModifier<IEntity> pModifier, IEntity pItem) {
	}

	public void finished(IModifier<IEntity> pModifier, IEntity pItem) {
        scroller.scrollArea.setPosition(0, 100);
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
