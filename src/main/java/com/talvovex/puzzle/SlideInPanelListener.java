package com.talvovex.puzzle;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.modifier.IModifier;

import com.talvovex.core.GameGlobals;

/**
 * Swaps controls around the slide-in: the controls stop taking touches as the move starts,
 * and the show handle becomes usable only once it ends.
 */
class SlideInPanelListener implements IEntityModifier.IEntityModifierListener {
	final SlideInPanelSprite panel;

	SlideInPanelListener(SlideInPanelSprite panel) {
		this.panel = panel;
	}

	/**
	 * Only the hide handle is hidden; the camera, gallery and grid buttons stay visible but stop
	 * receiving touches.
	 */
	public void hideMenuButtons(IModifier<IEntity> pModifier, IEntity pItem) {
		panel.scene.hideHandle.setVisible(false);
		GameGlobals.scene.unregisterTouchArea(panel.scene.hideHandle);
		GameGlobals.scene.unregisterTouchArea(panel.scene.cameraButton);
		GameGlobals.scene.unregisterTouchArea(panel.scene.galleryButton);
		GameGlobals.scene.unregisterTouchArea(panel.scene.gridButton);
	}

	public void revealShowHandle(IModifier<IEntity> pModifier, IEntity pItem) {
		panel.scene.showHandle.setVisible(true);
		GameGlobals.scene.registerTouchArea(panel.scene.showHandle);
	}

	@Override
	public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
		revealShowHandle(pModifier, pItem);
	}

	@Override
	public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
		hideMenuButtons(pModifier, pItem);
	}

}
