/*
 * Timer callback that celebrate registers at 1.5 seconds. It turns spawning off so no new stars
 * appear, while particles already alive keep moving until they expire; clearing the system is left
 * to ShowCompleteCallback.
 */
package com.talvovex.puzzle;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.particle.SpriteParticleSystem;

class StopParticlesCallback implements ITimerCallback {

	final PuzzleScene2 puzzleScene;
	private final SpriteParticleSystem particles;
	
	StopParticlesCallback(PuzzleScene2 puzzleScene, SpriteParticleSystem particles) {
		this.puzzleScene = puzzleScene;
		this.particles = particles;
	}
	
	@Override
	public void onTimePassed(TimerHandler pTimerHandler) {
		particles.setParticlesSpawnEnabled(false);
	}

}
