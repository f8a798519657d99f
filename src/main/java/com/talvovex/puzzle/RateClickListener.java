/*
 * Click handler for the main menu's rate button: plays the touch sound, then has the menu post the
 * rate-page task to the UI thread.
 */
package com.talvovex.puzzle;

import org.andengine.entity.sprite.ButtonSprite;

import com.talvovex.resources.AudioHelper;

class RateClickListener implements ButtonSprite.OnClickListener {
    final MainMenuScene menu;

    RateClickListener(MainMenuScene menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX,
                        float pTouchAreaLocalY) {

        AudioHelper.playSound(AudioHelper.touchSound);
        menu.openRatePage();
    }
}
