/*
 * Mirror of SlideDownListener for the upward slide. At the start the up handle is hidden and
 * unregistered; only when the board is back up do the down handle and the three top buttons become
 * visible or touchable again.
 */
package com.talvovex.puzzle;

import com.talvovex.core.GameGlobals;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.modifier.IModifier;

class SlideUpListener implements IEntityModifier.IEntityModifierListener {
	final SlideUpButton sprite;

	SlideUpListener(SlideUpButton sprite) {
		this.sprite = sprite;

	}

	public void hideShowHandle(final IModifier<IEntity> pEntityModifier,
			final IEntity pEntity) {
		
		sprite.owner.showHandle.setVisible(false);
		GameGlobals.scene.unregisterTouchArea(sprite.owner.showHandle);
		
	}

	public void revealHideHandle(final IModifier<IEntity> pEntityModifier,
			final IEntity pEntity) {
		sprite.owner.hideHandle.setVisible(true);
		// Every touch area that SlideDownListener.onStart removed is registered again here,
		// keeping the two listeners balanced.
		GameGlobals.scene.registerTouchArea(sprite.owner.hideHandle);
		GameGlobals.scene.registerTouchArea(sprite.owner.cameraButton);
		GameGlobals.scene.registerTouchArea(sprite.owner.galleryButton);
		GameGlobals.scene.registerTouchArea(sprite.owner.gridButton);

	}

	@Override
	public void onModifierFinished(final IModifier<IEntity> pModifier, final IEntity pItem) {

		revealHideHandle(pModifier, pItem);

	}

	@Override
	public void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem) {

		hideShowHandle(pModifier, pItem);

	}

}
