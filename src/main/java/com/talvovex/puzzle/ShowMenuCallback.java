package com.talvovex.puzzle;

import com.talvovex.core.GameGlobals;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.particle.SpriteParticleSystem;

/**
 * Fires 2.5 s into the burst. Clearing is posted to the update thread, while the completion
 * screen is shown at once.
 */
class ShowMenuCallback implements ITimerCallback {
	final MenuScene owner;

	ShowMenuCallback(MenuScene owner, SpriteParticleSystem particleSystem) {
		this.owner = owner;
		this.particleSystem = particleSystem;
	}

	private final SpriteParticleSystem particleSystem;

	public void onTimePassed(final TimerHandler pTimerHandler) {

		GameGlobals.activity.runOnUpdateThread(new ClearParticlesRunnable(
				this, particleSystem));
		owner.showCompletion();

	}
}
