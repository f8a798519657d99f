/*
 * Stops a finished celebration particle system by removing its entity modifiers and update
 * handlers; ShowCompleteCallback queues it on the update thread.
 */
package com.talvovex.puzzle;

import org.andengine.entity.particle.SpriteParticleSystem;

class ClearParticlesRunnable3 implements Runnable {

	final ShowCompleteCallback callback;
	private final SpriteParticleSystem particles;
	
	ClearParticlesRunnable3(ShowCompleteCallback callback, SpriteParticleSystem particles) {
		this.callback = callback;
		this.particles = particles;
	}
	
	@Override
	public void run() {
		particles.clearEntityModifiers();
		particles.clearUpdateHandlers();
	}

}
