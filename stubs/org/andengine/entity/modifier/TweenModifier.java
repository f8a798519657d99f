// Stand-in for the 2D engine (org.andengine): base of the timed from-to modifiers.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public abstract class TweenModifier implements IEntityModifier {
	private final float mDuration;
	private final IEntityModifierListener mListener;
	private final IEaseFunction mEase;
	private float mElapsed;
	private boolean mStarted, mFinished;

	protected TweenModifier(float pDuration, IEntityModifierListener pListener, IEaseFunction pEase) {
		mDuration = pDuration;
		mListener = pListener;
		mEase = pEase;
	}

	// Sets the entity's value for eased progress p (0 at the start, 1 at the end).
	protected abstract void onSetValue(IEntity pEntity, float p);

	protected static float lerp(float pFrom, float pTo, float p) {
		return pFrom + (pTo - pFrom) * p;
	}

	// Time left over past the end is dropped.
	@Override
	public void onUpdate(float pSecondsElapsed, IEntity pEntity) {
		if (mFinished) {
			return;
		}
		if (!mStarted) {
			mStarted = true;
			if (mListener != null) {
				mListener.onModifierStarted(this, pEntity);
			}
		}
		mElapsed = Math.min(mElapsed + pSecondsElapsed, mDuration);
		boolean done = mElapsed >= mDuration;
		float p = done ? 1 : mEase != null ? mEase.getPercentage(mElapsed, mDuration) : mElapsed / mDuration;
		onSetValue(pEntity, p);
		if (done) {
			mFinished = true;
			if (mListener != null) {
				mListener.onModifierFinished(this, pEntity);
			}
		}
	}

	@Override
	public boolean isFinished() {
		return mFinished;
	}

	@Override
	public void reset() {
		mElapsed = 0;
		mStarted = false;
		mFinished = false;
	}
}
