// Stand-in for the 2D engine (org.andengine): a tiled sprite that cycles its tiles with engine time.
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AnimatedSprite extends TiledSprite {
	private long mFrameMillis;
	private float mAnimationSeconds;

	public AnimatedSprite(float pX, float pY, ITiledTextureRegion pTiledTextureRegion,
			VertexBufferObjectManager pVbom) {
		super(pX, pY, pTiledTextureRegion, pVbom);
	}

	// Every tile in turn, each for pFrameMillis, looping.
	public void animate(long pFrameMillis) {
		mFrameMillis = pFrameMillis;
		mAnimationSeconds = 0;
		setCurrentTileIndex(0);
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		if (mFrameMillis > 0 && getTileCount() > 0) {
			mAnimationSeconds += pSecondsElapsed;
			setCurrentTileIndex((int) ((long) (mAnimationSeconds * 1000) / mFrameMillis % getTileCount()));
		}
		super.onUpdate(pSecondsElapsed);
	}
}
