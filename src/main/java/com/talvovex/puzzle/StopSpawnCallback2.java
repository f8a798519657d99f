/*
 * Timer callback that turns off new particle spawning. Particles already emitted keep moving until
 * their 1.5 s lifetime, set in celebrate, runs out.
 */
package com.talvovex.puzzle;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.particle.SpriteParticleSystem;

class StopSpawnCallback2 implements ITimerCallback
{
    final PuzzleScene scene;

    private final SpriteParticleSystem particles;

    StopSpawnCallback2(PuzzleScene scene, SpriteParticleSystem particles)
    {
        this.scene = scene;
        this.particles = particles;
    }

    public void onTimePassed(final TimerHandler pTimerHandler)
    {
        this.particles.setParticlesSpawnEnabled(false);
    }

}
