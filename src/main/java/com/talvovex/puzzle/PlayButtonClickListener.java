/*
 * Play-button handler: clearing showMainMenu before calling showMenu makes that call take the
 * level-select branch, which also schedules the menu reload task.
 */
package com.talvovex.puzzle;

import org.andengine.entity.sprite.ButtonSprite;

import com.talvovex.resources.AudioHelper;

class PlayButtonClickListener implements ButtonSprite.OnClickListener {
	final MainMenuScene menu;
	
	PlayButtonClickListener(MainMenuScene menu) {
		this.menu = menu;
	}

	@Override
	public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		//switch to the level selection screen
		menu.showMainMenu = false;
	
		AudioHelper.playSound(AudioHelper.touchSound);
		menu.showMenu();
	}
}
