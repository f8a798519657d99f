// Stand-in for the 2D engine (org.andengine): loads textures (at once; there is no GPU).
package org.andengine.opengl.texture;

public class TextureManager {
	public void loadTexture(ITexture pTexture) {
		pTexture.load();
	}

	// Nothing was uploaded, so nothing is freed.
	public void unloadTexture(ITexture pTexture) {
	}
}
