/*
 * Posted by EnableRestartClickListener after it sets cameraMode, so the photo is taken with camera
 * mode already on.
 */
package com.talvovex.puzzle;

import com.talvovex.core.GameGlobals;

/**
 * Calls takePhoto on the UI thread.
 */
class ShowGameActivityRunnable implements Runnable {

	final EnableRestartClickListener listener;
	
	ShowGameActivityRunnable(EnableRestartClickListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void run() {
		GameGlobals.activity.takePhoto();
	}

}
