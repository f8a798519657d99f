/*
 * Listener that PanelUpSprite attaches to each upward slide of PuzzleScene2's fullImage. It
 * reaches the scene's handles and buttons through the owning sprite and changes their touch
 * registration on the shared GameGlobals.scene. Only the two handles have their visibility changed
 * here; the camera, gallery and grid buttons are only registered, so they keep whatever visibility
 * the scene gave them. The modifier and entity arguments are passed along but not read.
 */
package com.talvovex.puzzle;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.modifier.IModifier;

import com.talvovex.core.GameGlobals;

/**
 * Mirror of PanelDownListener. The show handle stops taking touches when the slide starts, and the
 * hide handle and the buttons come back only when it ends.
 */
class PanelUpListener implements IEntityModifier.IEntityModifierListener {

		final PanelUpSprite owner;
	
		PanelUpListener(PanelUpSprite owner) {
			this.owner = owner;
		}
	  
	    /**
	     * Runs as the slide starts, so the show handle cannot start another slide while this one
	     * is moving.
	     */
	    public void hideShowHandle(final IModifier<IEntity> pEntityModifier, final IEntity pEntity) {
	        owner.scene.showHandle.setVisible(false);
	        GameGlobals.scene.unregisterTouchArea(owner.scene.showHandle);
	    }

		/**
		 * Runs when the slide ends, making the hide handle visible and giving it and the three
		 * buttons their touch areas back.
		 */
		public void showPanelButtons(final IModifier<IEntity> pEntityModifier, final IEntity pEntity) {	    
		    owner.scene.hideHandle.setVisible(true);
		    GameGlobals.scene.registerTouchArea(owner.scene.hideHandle);
		    GameGlobals.scene.registerTouchArea(owner.scene.cameraButton);
		    GameGlobals.scene.registerTouchArea(owner.scene.galleryButton);
		    GameGlobals.scene.registerTouchArea(owner.scene.gridButton);
		}

		@Override
		public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
			hideShowHandle(pModifier, pItem);
		}

		@Override
		public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pEntity) {
			showPanelButtons(pModifier, pEntity);
		}
};
