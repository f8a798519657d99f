/*
 * Removes every child from the main menu scene's buttonLayer when run.
 */
package com.talvovex.puzzle;

class DetachChildrenTask implements Runnable {

	final MainMenuScene scene;
	
	DetachChildrenTask(MainMenuScene scene) {
		this.scene = scene;
	}
	
	@Override
	public void run() {
		scene.buttonLayer.detachChildren();
	}

}
