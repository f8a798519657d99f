// Stand-in for the 2D engine (org.andengine): a text label (holds its text only).
package org.andengine.entity.text;

import org.andengine.entity.Entity;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Text extends Entity {
	private final CharSequence mText;

	public Text(float pX, float pY, Font pFont, CharSequence pText, VertexBufferObjectManager pVbom) {
		super(pX, pY);
		mText = pText;
	}

	public CharSequence getText() {
		return mText;
	}
}
