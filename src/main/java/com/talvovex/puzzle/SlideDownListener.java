/*
 * Tracks the board's downward slide. When it starts, the down handle is hidden and it and the
 * three top buttons stop taking touches; when it finishes, the up handle appears and is
 * registered.
 */
package com.talvovex.puzzle;

import com.talvovex.core.GameGlobals;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.modifier.IModifier;

class SlideDownListener implements IEntityModifier.IEntityModifierListener {
	final SlideDownButton sprite;

	SlideDownListener(SlideDownButton sprite) {
		this.sprite = sprite;

	}

	public void onStart(final IModifier<IEntity> pEntityModifier, final IEntity pEntity) {
		
		sprite.owner.hideHandle.setVisible(false);
		GameGlobals.scene.unregisterTouchArea(sprite.owner.hideHandle);
		GameGlobals.scene.unregisterTouchArea(sprite.owner.cameraButton);
		GameGlobals.scene.unregisterTouchArea(sprite.owner.galleryButton);
		GameGlobals.scene.unregisterTouchArea(sprite.owner.gridButton);
		

	}

	public void revealShowHandle(final IModifier<IEntity> pEntityModifier,
			final IEntity pEntity) {
		sprite.owner.showHandle.setVisible(true);
		// Registering here rather than at the start keeps the up handle untouchable until the
		// slide is complete, so neither handle responds during the half-second move.
		GameGlobals.scene.registerTouchArea(sprite.owner.showHandle);

	}


	@Override
	public void onModifierFinished(final IModifier<IEntity> pModifier, final IEntity pItem) {

		revealShowHandle(pModifier, pItem);

	}


	@Override
	public void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem) {

		onStart(pModifier, pItem);

	}

}
