package com.talvovex.puzzle;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.modifier.IModifier;

import com.talvovex.core.GameGlobals;

/**
 * The reverse of SlideInPanelListener: the preview is disabled as soon as the move starts, and the
 * menu controls return once it finishes.
 */
class SlideOutPanelListener implements IEntityModifier.IEntityModifierListener {
	final SlideOutPanelSprite panel;

	SlideOutPanelListener(SlideOutPanelSprite panel) {
		this.panel = panel;
	}

	public void hideBackButton(IModifier<IEntity> pModifier, IEntity pItem) {
		panel.scene.previewSprite.setVisible(false);
		GameGlobals.scene.unregisterTouchArea(panel.scene.previewSprite);
	}

	/**
	 * Re-registers the same four touch areas that the slide-in removed; only the hint had been
	 * hidden, so only the hint is made visible again.
	 */
	public void showMenuButtons(IModifier<IEntity> pModifier, IEntity pItem) {
		panel.scene.hintSprite.setVisible(true);
		GameGlobals.scene.registerTouchArea(panel.scene.hintSprite);
		GameGlobals.scene.registerTouchArea(panel.scene.playButton);
		GameGlobals.scene.registerTouchArea(panel.scene.shuffleButton);
		GameGlobals.scene.registerTouchArea(panel.scene.backButton);
	}

	@Override
	public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
		showMenuButtons(pModifier, pItem);
	}

	@Override
	public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
		hideBackButton(pModifier, pItem);
	}
}
