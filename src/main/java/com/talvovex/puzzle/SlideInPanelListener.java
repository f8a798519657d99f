package com.talvovex.puzzle;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.modifier.IModifier;

import com.talvovex.core.GameGlobals;

/**
 * Swaps controls around the slide-in: the menu controls stop taking touches as the move starts,
 * and the preview becomes usable only once it ends.
 */
class SlideInPanelListener implements IEntityModifier.IEntityModifierListener {
	final SlideInPanelSprite panel;

	SlideInPanelListener(SlideInPanelSprite panel) {
		this.panel = panel;
	}

	/**
	 * Only the hint is hidden; the play, shuffle and back buttons stay visible but stop receiving
	 * touches.
	 */
	public void hideMenuButtons(IModifier<IEntity> pModifier, IEntity pItem) {
		panel.scene.hintSprite.setVisible(false);
		GameGlobals.scene.unregisterTouchArea(panel.scene.hintSprite);
		GameGlobals.scene.unregisterTouchArea(panel.scene.playButton);
		GameGlobals.scene.unregisterTouchArea(panel.scene.shuffleButton);
		GameGlobals.scene.unregisterTouchArea(panel.scene.backButton);
	}

	public void showBackButton(IModifier<IEntity> pModifier, IEntity pItem) {
		panel.scene.previewSprite.setVisible(true);
		GameGlobals.scene.registerTouchArea(panel.scene.previewSprite);
	}

	@Override
	public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
		showBackButton(pModifier, pItem);
	}

	@Override
	public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
		hideMenuButtons(pModifier, pItem);
	}

}
