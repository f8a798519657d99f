/*
 * An AndEngine Sprite that reports taps to a single listener. On each touch-up, if the sprite is
 * clickable and a listener is set, it calls the listener and then plays AudioHelper.touchSound. It
 * also stores an int tag, an int index and an optional Text label that the listener can read back,
 * and it turns on dithering before each draw.
 */
package com.talvovex.sprites;

import com.talvovex.core.GameGlobals;
import com.talvovex.resources.AudioHelper;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ClickableSprite extends Sprite {
	/**
	 * Starts true; when false, taps are still consumed but the listener is not called.
	 */
	private boolean clickable = true;
	private SpriteClickListener clickListener;
	/**
	 * Kept in this class's own field rather than in the parent Entity, through the overridden
	 * setTag and getTag below.
	 */
	private int tag;
	/**
	 * A second int, separate from the tag, for the listener to tell sprites apart.
	 */
	private int index;
	private Text label;

	public ClickableSprite(float pX, float pY, float pWidth, float pHeight,
			ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pTextureRegion,
				pVertexBufferObjectManager);
	}

	public ClickableSprite(float pX, float pY, ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public interface SpriteClickListener {
		public void onClick(ClickableSprite clickableSprite);
	}

	@Override
	public void setTag(int tag) {
		this.tag = tag;
	}

	@Override
	public int getTag() {
		return tag;
	}

	public void setClickListener(SpriteClickListener pListener) {
		this.clickListener = pListener;
	}

	public void setLabel(String pStr) {
		// Each call attaches a Text at the sprite origin in place of the earlier label.
		// GameGlobals.font and GameGlobals.vertexBufferManager must be set first.
		if (label != null) this.detachChild(label);
		label = new Text(0, 0, GameGlobals.font, pStr,
				GameGlobals.vertexBufferManager);
		this.attachChild(label);
	}

	public void setClickable(boolean pClickable) {
		this.clickable = pClickable;
	}

	public boolean isClickable() {
		return clickable;
	}

	// ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// Event handlers
	// ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

	@Override
	protected void preDraw(GLState pGLState, Camera pCamera) {
		// Dithering is enabled on the shared GL state before the parent draw and is not turned off
		// here.
		pGLState.enableDither();
		super.preDraw(pGLState, pCamera);
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pAreaTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		// Only the release of a touch counts, so pressing and dragging does not fire until the
		// finger lifts.
		if (clickable && pAreaTouchEvent.isActionUp()) {
			if (clickListener != null) {				
				clickListener.onClick(this);
				// The sound plays only when a listener is set, and it plays after the listener
				// returns.
				AudioHelper.playSound(AudioHelper.touchSound);				
			}			
		}
		// Always returns true, even when the sprite is not clickable, so the touch is marked as
		// handled.
		return true;
	}
}
