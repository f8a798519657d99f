package com.talvovex.puzzle;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.modifier.IModifier;

import com.talvovex.core.GameGlobals;

/**
 * The reverse of SlideInPanelListener: the show handle is disabled as soon as the move starts, and
 * the controls return once it finishes.
 */
class SlideOutPanelListener implements IEntityModifier.IEntityModifierListener {
	final SlideOutPanelSprite panel;

	SlideOutPanelListener(SlideOutPanelSprite panel) {
		this.panel = panel;
	}

	public void hideShowHandle(IModifier<IEntity> pModifier, IEntity pItem) {
		panel.scene.showHandle.setVisible(false);
		GameGlobals.scene.unregisterTouchArea(panel.scene.showHandle);
	}

	/**
	 * Re-registers the same four touch areas that the slide-in removed; only the hide handle
	 * had been hidden, so only it is made visible again.
	 */
	public void showMenuButtons(IModifier<IEntity> pModifier, IEntity pItem) {
		panel.scene.hideHandle.setVisible(true);
		GameGlobals.scene.registerTouchArea(panel.scene.hideHandle);
		GameGlobals.scene.registerTouchArea(panel.scene.cameraButton);
		GameGlobals.scene.registerTouchArea(panel.scene.galleryButton);
		GameGlobals.scene.registerTouchArea(panel.scene.gridButton);
	}

	@Override
	public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
		showMenuButtons(pModifier, pItem);
	}

	@Override
	public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
		hideShowHandle(pModifier, pItem);
	}
}
