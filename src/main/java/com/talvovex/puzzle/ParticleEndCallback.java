/*
 * Timer callback for the end of the win particle effect. It queues the particle system's cleanup
 * on the engine update thread, then calls showCompletion right away without waiting for that
 * cleanup.
 */
package com.talvovex.puzzle;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.particle.SpriteParticleSystem;

import com.talvovex.core.GameGlobals;

class ParticleEndCallback implements ITimerCallback
{

    final PuzzleScene scene;

    private final SpriteParticleSystem particles;

    ParticleEndCallback(PuzzleScene scene, SpriteParticleSystem particles)
    {
        this.scene = scene;
        this.particles = particles;
    }

    public void onTimePassed(final TimerHandler pTimerHandler)
    {
        GameGlobals.activity.runOnUpdateThread(new ClearParticlesRunnable2(this, particles));
        scene.showCompletion();
    }

}
