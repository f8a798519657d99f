// Stand-in for the 2D engine (org.andengine): makes fonts.
package org.andengine.opengl.font;

import android.graphics.Typeface;

import org.andengine.opengl.texture.TextureManager;

public final class FontFactory {
	private FontFactory() {
	}

	/**
	 * Uses only typeface, size and colour; the engine uses all.
	 */
	public static Font create(FontManager pFontManager, TextureManager pTextureManager, int pTextureWidth,
			int pTextureHeight, Typeface pTypeface, float pSize, boolean pAntiAlias, int pColor) {
		return new Font(pTypeface, pSize, pColor);
	}
}
