/*
 * Timer callback fired 1.5 s into playBurst: turns off spawning, so no new stars appear and
 * existing ones expire within their 1.5 s lifetime before ShowMenuCallback clears the system at
 * 2.5 s.
 */
package com.talvovex.puzzle;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.particle.SpriteParticleSystem;

class StopSpawnCallback implements ITimerCallback {
	final MenuScene owner;

	StopSpawnCallback(MenuScene owner, SpriteParticleSystem particleSystem) {
		this.owner = owner;
		this.particleSystem = particleSystem;
	}

	private final SpriteParticleSystem particleSystem;

	public void onTimePassed(final TimerHandler pTimerHandler) {
		particleSystem.setParticlesSpawnEnabled(false);

	}
}
