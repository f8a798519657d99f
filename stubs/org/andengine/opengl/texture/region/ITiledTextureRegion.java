// Stand-in for the 2D engine (org.andengine): a region cut into equal tiles; size is one tile's.
package org.andengine.opengl.texture.region;

public interface ITiledTextureRegion extends ITextureRegion {
	int getTileCount();
}
