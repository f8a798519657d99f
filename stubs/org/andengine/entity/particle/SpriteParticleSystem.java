// Stand-in for the 2D engine (org.andengine): a particle system; holds its settings, simulates nothing.
package org.andengine.entity.particle;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.particle.emitter.RectangleParticleEmitter;
import org.andengine.entity.particle.initializer.IParticleInitializer;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class SpriteParticleSystem extends Entity {
	private final RectangleParticleEmitter mEmitter;
	private final float mRateMinimum, mRateMaximum;
	private final int mParticlesMaximum;
	private final ITextureRegion mTextureRegion;
	private final List<IParticleInitializer<Sprite>> mInitializers =
			new ArrayList<IParticleInitializer<Sprite>>();
	private boolean mSpawnEnabled = true;

	/**
	 * Only stores settings; the engine's system spawns sprites at a rate between the bounds, up to
	 * the maximum.
	 */
	public SpriteParticleSystem(RectangleParticleEmitter pEmitter, float pRateMinimum, float pRateMaximum,
			int pParticlesMaximum, ITextureRegion pTextureRegion, VertexBufferObjectManager pVbom) {
		mEmitter = pEmitter;
		mRateMinimum = pRateMinimum;
		mRateMaximum = pRateMaximum;
		mParticlesMaximum = pParticlesMaximum;
		mTextureRegion = pTextureRegion;
	}

	public void addParticleInitializer(IParticleInitializer<Sprite> pInitializer) {
		mInitializers.add(pInitializer);
	}

	public void setParticlesSpawnEnabled(boolean pEnabled) {
		mSpawnEnabled = pEnabled;
	}
}
