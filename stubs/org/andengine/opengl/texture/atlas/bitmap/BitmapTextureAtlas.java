// Stand-in for the 2D engine (org.andengine): a texture filled from bitmap sources.
package org.andengine.opengl.texture.atlas.bitmap;

import java.util.ArrayList;
import java.util.List;

import android.graphics.Bitmap;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;

public class BitmapTextureAtlas implements ITexture {
	private final int mWidth, mHeight;
	private final List<IBitmapTextureAtlasSource> mSources = new ArrayList<IBitmapTextureAtlasSource>();

	public BitmapTextureAtlas(TextureManager pTextureManager, int pWidth, int pHeight, TextureOptions pOptions) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	@Override
	public int getWidth() {
		return mWidth;
	}

	@Override
	public int getHeight() {
		return mHeight;
	}

	/**
	 * Position is ignored and not checked; the engine's atlas throws IllegalArgumentException when
	 * a source does not fit.
	 */
	public void addTextureAtlasSource(IBitmapTextureAtlasSource pSource, int pX, int pY) {
		mSources.add(pSource);
	}

	public void clearTextureAtlasSources() {
		mSources.clear();
	}

	// Makes each source's bitmap (so decorators draw); nothing is uploaded.
	@Override
	public void load() {
		for (IBitmapTextureAtlasSource source : new ArrayList<IBitmapTextureAtlasSource>(mSources)) {
			source.onLoadBitmap(Bitmap.Config.ARGB_8888);
		}
	}
}
