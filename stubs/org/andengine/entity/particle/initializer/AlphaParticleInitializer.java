// Stand-in for the 2D engine (org.andengine): particle alpha range (held, not applied).
package org.andengine.entity.particle.initializer;

public class AlphaParticleInitializer<T> implements IParticleInitializer<T> {
	private final float mMinAlpha, mMaxAlpha;

	public AlphaParticleInitializer(float pMinAlpha, float pMaxAlpha) {
		mMinAlpha = pMinAlpha;
		mMaxAlpha = pMaxAlpha;
	}
}
