// Stand-in for the 2D engine (org.andengine): a region cut into columns x rows equal tiles.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TiledTextureRegion extends TextureRegion implements ITiledTextureRegion {
	private final int mTileCount;

	private TiledTextureRegion(ITexture pTexture, float pX, float pY, float pTileWidth, float pTileHeight,
			int pTileCount) {
		super(pTexture, pX, pY, pTileWidth, pTileHeight);
		mTileCount = pTileCount;
	}

	/**
	 * Keeps one shared tile size and no per-tile regions, unlike the engine's tiled region.
	 */
	public static TiledTextureRegion create(ITexture pTexture, int pX, int pY, int pWidth, int pHeight,
			int pColumns, int pRows) {
		return new TiledTextureRegion(pTexture, pX, pY, (float) pWidth / pColumns, (float) pHeight / pRows,
				pColumns * pRows);
	}

	@Override
	public int getTileCount() {
		return mTileCount;
	}
}
