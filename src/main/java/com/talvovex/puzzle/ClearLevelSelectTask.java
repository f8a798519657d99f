/*
 * Detaches all children of the menu's level-select layer; clearLevelSelect posts it to the update
 * thread.
 */
package com.talvovex.puzzle;

class ClearLevelSelectTask implements Runnable {
	final MainMenuScene menu;

	ClearLevelSelectTask(MainMenuScene menu) {
		this.menu = menu;
	}

	@Override
	public void run() {
		menu.levelSelectLayer.detachChildren();
	}
}
