/*
 * UI-thread task that builds a view intent for the store's publisher search, keeps it in the
 * menu's marketIntent field and starts it.
 */
package com.talvovex.puzzle;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.talvovex.core.GameGlobals;

class OpenMoreGamesTask implements Runnable {
	final MainMenuScene menu;
	
	OpenMoreGamesTask(MainMenuScene menu) {
		this.menu = menu;
	}

	@Override
	public void run() {
		// A new intent is built on each run and replaces the previous one.
		menu.marketIntent = new Intent("android.intent.action.VIEW",
				Uri.parse("market://search?q=pub:examplepublisher"));
		try {
			GameGlobals.activity.startActivity(menu.marketIntent);
		} catch (ActivityNotFoundException e) {
			// No app store on the device: the link stays closed.
		}
	}
}
