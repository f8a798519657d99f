package com.talvovex.puzzle;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.modifier.IModifier;

import com.talvovex.core.GameGlobals;

/**
 * Mirror of PanelDownListener. The hint sprite stops taking touches when the slide starts, and the
 * menu buttons come back only when it ends.
 */
class PanelUpListener implements IEntityModifier.IEntityModifierListener {

		final PanelUpSprite owner;
	
		PanelUpListener(PanelUpSprite owner) {
			this.owner = owner;
		}
	  
	    public void hideCloseButton(final IModifier<IEntity> pEntityModifier, final IEntity pEntity) {
	        owner.scene.hintSprite.setVisible(false);
	        GameGlobals.scene.unregisterTouchArea(owner.scene.hintSprite);
	    }

		public void showPanelButtons(final IModifier<IEntity> pEntityModifier, final IEntity pEntity) {	    
		    owner.scene.menuSprite.setVisible(true);
		    // These four registrations must stay in step with the four unregistrations in
		    // PanelDownListener.
		    GameGlobals.scene.registerTouchArea(owner.scene.menuSprite);
		    GameGlobals.scene.registerTouchArea(owner.scene.menuButton);
		    GameGlobals.scene.registerTouchArea(owner.scene.restartButton);
		    GameGlobals.scene.registerTouchArea(owner.scene.optionsButton);
		}

		@Override
		public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
			hideCloseButton(pModifier, pItem);
		}

		@Override
		public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pEntity) {
			showPanelButtons(pModifier, pEntity);
		}
};
