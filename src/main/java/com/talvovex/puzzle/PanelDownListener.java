package com.talvovex.puzzle;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.modifier.IModifier;

import com.talvovex.core.GameGlobals;

/**
 * Paired with PanelUpListener. The hide handle and the buttons stop taking touches as soon as the
 * slide starts, and the show handle takes touches only after it ends.
 */
class PanelDownListener implements IEntityModifier.IEntityModifierListener {
		
	final PanelDownSprite owner;
	
	PanelDownListener(PanelDownSprite owner) {
		this.owner = owner;
	}

	public void hidePanelButtons(final IModifier<IEntity> pEntityModifier, final IEntity pEntity) {
		owner.scene.hideHandle.setVisible(false);
		// Hiding the sprite does not stop touches, so each touch area must also be unregistered.
		GameGlobals.scene.unregisterTouchArea(owner.scene.hideHandle);
		GameGlobals.scene.unregisterTouchArea(owner.scene.cameraButton);
		GameGlobals.scene.unregisterTouchArea(owner.scene.galleryButton);
		GameGlobals.scene.unregisterTouchArea(owner.scene.gridButton);
	}

	public void revealShowHandle(final IModifier<IEntity> pEntityModifier, final IEntity pEntity) {	    
	    owner.scene.showHandle.setVisible(true);
	    GameGlobals.scene.registerTouchArea(owner.scene.showHandle);
	}

	@Override
	public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
		hidePanelButtons(pModifier, pItem);
	}

	@Override
	public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pEntity) {
		revealShowHandle(pModifier, pEntity);
	}
}
