/*
 * Timer callback from celebrate that fires 2.5 seconds in. It posts ClearParticlesRunnable3 to the
 * update thread to strip the particle system's modifiers and handlers, then builds the completion
 * screen at once.
 */
package com.talvovex.puzzle;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.particle.SpriteParticleSystem;

import com.talvovex.core.GameGlobals;

class ShowCompleteCallback implements ITimerCallback {

	final PuzzleScene2 puzzleScene;
	private final SpriteParticleSystem particles;
	
	ShowCompleteCallback(PuzzleScene2 puzzleScene, SpriteParticleSystem particles) {
		this.puzzleScene = puzzleScene;
		this.particles = particles;
	}
	
	@Override
	public void onTimePassed(TimerHandler pTimerHandler) {
		GameGlobals.activity.runOnUpdateThread(new ClearParticlesRunnable3(this, particles));
		puzzleScene.showCompleteScreen();
	}

}
