/*
 * A TiledSprite with the same tap handling as ClickableSprite, but without a label or index. On a
 * touch-up, if it is clickable and a listener is set, it plays AudioHelper.rightSound first and
 * then calls the listener. The int tag is kept in its own field through the overridden accessors.
 */
package com.talvovex.sprites;

import com.talvovex.resources.AudioHelper;

import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ClickableTiledSprite extends TiledSprite {
	private boolean clickable = true;
	private TiledSpriteClickListener clickListener;
	private int tag;

	public ClickableTiledSprite(float pX, float pY, float pWidth,
			float pHeight, ITiledTextureRegion pTiledTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pTiledTextureRegion,
				pVertexBufferObjectManager);
	}

	public ClickableTiledSprite(float pX, float pY,
			ITiledTextureRegion pTiledTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
	}

	public interface TiledSpriteClickListener {
		public void onClick(ClickableTiledSprite pClickableTiledSprite);
	}

	@Override
	public void setTag(int tag) {
		this.tag = tag;
	}

	@Override
	public int getTag() {
		return tag;
	}

	public void setClickListener(TiledSpriteClickListener pListener) {
		this.clickListener = pListener;
	}

	public void setClickable(boolean pClickable) {
		this.clickable = pClickable;
	}

	public boolean isClickable() {
		return clickable;
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pAreaTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if (clickable) {
			if (pAreaTouchEvent.isActionUp()) {
				if (clickListener != null) {
					// Here the sound plays before the listener, the reverse of ClickableSprite,
					// and it uses rightSound instead of touchSound.
					AudioHelper.playSound(AudioHelper.rightSound);
					clickListener.onClick(this);
				}
			}
		}
		// The touch is reported as handled whether or not any listener ran.
		return true;
	}
}
