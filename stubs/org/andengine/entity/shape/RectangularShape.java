// Stand-in for the 2D engine (org.andengine): an entity with a size that can take touches.
package org.andengine.entity.shape;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.util.GLState;

public abstract class RectangularShape extends Entity implements ITouchArea {
	protected float mWidth, mHeight;

	protected RectangularShape(float pX, float pY, float pWidth, float pHeight) {
		super(pX, pY);
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	// Tests the rectangle at the shape's scene position, scaled about its centre (a shape shrunk
	// to nothing takes no touch); rotation is ignored.
	@Override
	public boolean contains(float pX, float pY) {
		float halfWidth = mWidth * getScaleX() / 2, halfHeight = mHeight * getScaleY() / 2;
		float centerX = getSceneX() + mWidth / 2, centerY = getSceneY() + mHeight / 2;
		return Math.abs(pX - centerX) < halfWidth && Math.abs(pY - centerY) < halfHeight;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return false;
	}

	// Nothing renders, so this is never called.
	protected void preDraw(GLState pGLState, Camera pCamera) {
	}
}
