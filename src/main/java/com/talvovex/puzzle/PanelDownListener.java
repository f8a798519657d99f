package com.talvovex.puzzle;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.modifier.IModifier;

import com.talvovex.core.GameGlobals;

/**
 * Paired with PanelUpListener. The menu buttons stop taking touches as soon as the slide starts,
 * and the hint sprite takes touches only after it ends.
 */
class PanelDownListener implements IEntityModifier.IEntityModifierListener {
		
	final PanelDownSprite owner;
	
	PanelDownListener(PanelDownSprite owner) {
		this.owner = owner;
	}

	public void hidePanelButtons(final IModifier<IEntity> pEntityModifier, final IEntity pEntity) {
		owner.scene.menuSprite.setVisible(false);
		// Hiding the sprite does not stop touches, so each touch area must also be unregistered.
		GameGlobals.scene.unregisterTouchArea(owner.scene.menuSprite);
		GameGlobals.scene.unregisterTouchArea(owner.scene.menuButton);
		GameGlobals.scene.unregisterTouchArea(owner.scene.restartButton);
		GameGlobals.scene.unregisterTouchArea(owner.scene.optionsButton);
	}

	public void showPanelButtons(final IModifier<IEntity> pEntityModifier, final IEntity pEntity) {	    
	    owner.scene.hintSprite.setVisible(true);
	    GameGlobals.scene.registerTouchArea(owner.scene.hintSprite);
	}

	@Override
	public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
		hidePanelButtons(pModifier, pItem);
	}

	@Override
	public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pEntity) {
		showPanelButtons(pModifier, pEntity);
	}
}
