package com.talvovex.puzzle;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.modifier.IModifier;

/**
 * Snaps scroller.scrollArea to (0, 100) once the attached modifier ends, whatever position the
 * modifier left.
 */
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
	public void onModifierFinished(IModifier pModifier, Object pItem) {
		// Raw-typed listener methods forward to the typed ones. The casts are unchecked.
		finished((IModifier<IEntity>) pModifier, (IEntity) pItem);
	}

	@Override
	public void onModifierStarted(IModifier pModifier, Object pItem) {
		started((IModifier<IEntity>) pModifier, (IEntity) pItem);
	}

}
