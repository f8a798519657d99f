/*
 * Detaches the main menu's popupPanel and dialogBackground, reached through the listener's button,
 * once the panel has shrunk away.
 */
package com.talvovex.puzzle;

class DetachSpritesTask implements Runnable {

	final ScaleFinishListener listener;

	DetachSpritesTask(ScaleFinishListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		this.listener.button.scene.popupPanel.detachSelf();
		this.listener.button.scene.dialogBackground.detachSelf();
	}

}
