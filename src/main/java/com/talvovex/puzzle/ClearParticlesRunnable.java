/*
 * Strips the finished star burst's particle system of its modifiers and update handlers, including
 * both timers playBurst registered; ShowMenuCallback posts it to the update thread.
 */
package com.talvovex.puzzle;

import org.andengine.entity.particle.SpriteParticleSystem;

class ClearParticlesRunnable implements Runnable {
	final ShowMenuCallback callback;

	ClearParticlesRunnable(ShowMenuCallback callback,
			SpriteParticleSystem particleSystem) {
		this.callback = callback;
		this.particleSystem = particleSystem;
	}

	private final SpriteParticleSystem particleSystem;

	public void run() {

		particleSystem.clearEntityModifiers();
		particleSystem.clearUpdateHandlers();
	}
}
