/*
 * Stops a finished particle effect by removing every entity modifier and update handler from the
 * given particle system, including the two timers that celebrate() registered on it.
 */
package com.talvovex.puzzle;

import org.andengine.entity.particle.SpriteParticleSystem;

class ClearParticlesRunnable2 implements Runnable
{
    final ParticleEndCallback callback;

    private final SpriteParticleSystem particles;

    ClearParticlesRunnable2(ParticleEndCallback callback, SpriteParticleSystem particles)
    {
        this.callback = callback;
        this.particles = particles;
    }

    @Override
    public void run()
    {
        particles.clearEntityModifiers();
        particles.clearUpdateHandlers();
    }
}
