/*
 * Timer callback that performs deferred startup: loads sounds and music, initialises preferences
 * and game objects, queues the background swap, starts the game scene, then clears every update
 * handler registered on the engine.
 */
package com.talvovex.kidsjigsaw;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

import com.talvovex.core.Preferences;
import com.talvovex.resources.AudioHelper;

class StartGameTimerCallback implements ITimerCallback {
	final KidsJigsawActivity activity;
	StartGameTimerCallback(KidsJigsawActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTimePassed(TimerHandler pTimerHandler) {
		AudioHelper.loadSounds(activity.getSoundManager(), activity);
		AudioHelper.loadMusic(activity.getMusicManager(), activity);
		
		Preferences.init(activity);

		activity.initGameObjects();
		// The swap is queued to run on the engine's update thread rather than executed immediately
		// here.
		activity.runOnUpdateThread(new ReplaceSpriteRunnable(this));
		activity.startGameScene();	
		activity.mEngine.clearUpdateHandlers();
	}
}
