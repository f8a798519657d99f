/*
 * UI-thread task behind the rate button: builds a view intent for a store details page, keeps it
 * in the menu's marketIntent field and starts it; that field is shared with the more-games task.
 */
package com.talvovex.puzzle;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.talvovex.core.GameGlobals;

class OpenRatePageTask implements Runnable {
    final MainMenuScene menu;

    OpenRatePageTask(MainMenuScene menu) {
        this.menu = menu;
    }

    @Override
    public void run() {
        menu.marketIntent = new Intent("android.intent.action.VIEW",
                Uri.parse("market://details?id=com.example.kidsjigsaw"));
        try {
            GameGlobals.activity.startActivity(menu.marketIntent);
        } catch (ActivityNotFoundException e) {
            // No app store on the device: the link stays closed.
        }
    }
}
