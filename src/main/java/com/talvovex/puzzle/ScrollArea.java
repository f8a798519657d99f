/*
 * Scrollable rectangle for LevelSelectScene that shares its touch fields with PieceTouchHandler.
 * Touch down stores the start Y and the scroll limit. Each move shifts scrollArea by the Y change
 * since the last event. Release stores the resting Y and clamps it, with no distance check and no
 * level selection.
 */
package com.talvovex.puzzle;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class ScrollArea extends Rectangle {

	final LevelSelectScene scroller;
	
	ScrollArea(LevelSelectScene scroller, final float pX, final float pY, final float pWidth, final float pHeight, VertexBufferObjectManager vertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, vertexBufferObjectManager);
		this.scroller = scroller;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

		switch(pSceneTouchEvent.getAction()) {
			case TouchEvent.ACTION_DOWN:
				scroller.lastTouchY = pSceneTouchEvent.getY();
				// maxScroll is how far the area is taller than a 720-pixel screen; for example, a
				// 1000-high area gives 280.
				scroller.maxScroll = scroller.scrollArea.getHeight() - 720;
				break;
			case TouchEvent.ACTION_MOVE:
				scroller.startTouchY = pSceneTouchEvent.getY();
				// For example, a move from 500 to 470 gives -30, so scrollArea moves up 30 pixels.
				float amount = scroller.startTouchY - scroller.lastTouchY;
				// Move scroll area position
				scroller.scrollArea.setPosition(0, amount + scroller.scrollArea.getY());
				// Save new position
				scroller.lastTouchY = scroller.startTouchY;
				break;
			case TouchEvent.ACTION_UP:
				// The resting Y goes to scrollDelta before clampScroll is called.
				scroller.scrollDelta = scroller.scrollArea.getY();
				scroller.clampScroll();
				break;
		}

		return true;
	}

}
