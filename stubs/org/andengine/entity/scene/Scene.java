// Stand-in for the 2D engine (org.andengine): the root entity; routes touches to touch areas.
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
	private final List<ITouchArea> mTouchAreas = new CopyOnWriteArrayList<ITouchArea>();
	// Registration order until set front to back.
	private boolean mFrontToBack;
	private boolean mBindOnDown, mBindOnMove;
	// Area that gets the rest of the current touch, whatever its bounds.
	private ITouchArea mBoundArea;

	public void registerTouchArea(ITouchArea pTouchArea) {
		mTouchAreas.add(pTouchArea);
	}

	public boolean unregisterTouchArea(ITouchArea pTouchArea) {
		return pTouchArea != null && mTouchAreas.remove(pTouchArea);
	}

	public void clearTouchAreas() {
		mTouchAreas.clear();
	}

	// Read-only view, in registration order.
	public List<ITouchArea> getTouchAreas() {
		return Collections.unmodifiableList(mTouchAreas);
	}

	// Last registered is tried first.
	public void setOnAreaTouchTraversalFrontToBack() {
		mFrontToBack = true;
	}

	public void setTouchAreaBindingOnActionDownEnabled(boolean pEnabled) {
		mBindOnDown = pEnabled;
	}

	public void setTouchAreaBindingOnActionMoveEnabled(boolean pEnabled) {
		mBindOnMove = pEnabled;
	}

	public boolean onSceneTouchEvent(TouchEvent pEvent) {
		int action = pEvent.getAction();
		if (action == TouchEvent.ACTION_DOWN) {
			mBoundArea = null;
		}
		ITouchArea bound = mBoundArea;
		if (bound != null) {
			if (action == TouchEvent.ACTION_UP || action == TouchEvent.ACTION_CANCEL) {
				mBoundArea = null;
			}
			return offer(bound, pEvent);
		}
		List<ITouchArea> areas = new ArrayList<ITouchArea>(mTouchAreas);
		if (mFrontToBack) {
			Collections.reverse(areas);
		}
		for (ITouchArea area : areas) {
			if (area.contains(pEvent.getX(), pEvent.getY()) && offer(area, pEvent)) {
				if ((action == TouchEvent.ACTION_DOWN && mBindOnDown)
						|| (action == TouchEvent.ACTION_MOVE && mBindOnMove)) {
					mBoundArea = area;
				}
				return true;
			}
		}
		return false;
	}

	// Local coordinates: scene x/y minus the area's position in the scene.
	private static boolean offer(ITouchArea pArea, TouchEvent pEvent) {
		float x = pEvent.getX(), y = pEvent.getY();
		if (pArea instanceof Entity) {
			x -= ((Entity) pArea).getSceneX();
			y -= ((Entity) pArea).getSceneY();
		}
		return pArea.onAreaTouched(pEvent, x, y);
	}
}
