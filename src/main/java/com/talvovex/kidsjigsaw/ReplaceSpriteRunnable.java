/*
 * Replaces the activity's background sprite with a fresh ClickableSprite built from the resource
 * manager's background texture, detaching the old one from the background layer before attaching
 * the new one.
 */
package com.talvovex.kidsjigsaw;

import com.talvovex.core.GameGlobals;
import com.talvovex.sprites.ClickableSprite;

class ReplaceSpriteRunnable implements Runnable {
	final StartGameTimerCallback owner;

	ReplaceSpriteRunnable(StartGameTimerCallback owner) {
		this.owner = owner;
	}

	public void run() {
		owner.activity.backgroundLayer.detachChild(owner.activity.background);

		owner.activity.background = new ClickableSprite(0, 0, GameGlobals.resourceManager.getBackground(),
				owner.activity.getVertexBufferObjectManager()); 

		owner.activity.backgroundLayer.attachChild(owner.activity.background);
	}
}
