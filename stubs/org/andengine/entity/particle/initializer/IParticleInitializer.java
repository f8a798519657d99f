// Stand-in for the 2D engine (org.andengine): a setting given to each new particle.
package org.andengine.entity.particle.initializer;

public interface IParticleInitializer<T> {
}
