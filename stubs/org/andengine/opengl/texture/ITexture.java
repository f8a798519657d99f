// Stand-in for the 2D engine (org.andengine): a texture of a given pixel size.
package org.andengine.opengl.texture;

public interface ITexture {
	int getWidth();

	int getHeight();

	void load();
}
