package com.talvovex.puzzle;

import com.talvovex.core.GameGlobals;

/**
 * Executed on the UI thread; calls the activity's takePhoto.
 */
class QuitRunnable implements Runnable {
	final QuitClickListener clickListener;

	QuitRunnable(QuitClickListener clickListener) {
		this.clickListener = clickListener;
	}

	public void run() {
		GameGlobals.activity.takePhoto();
	}
}
