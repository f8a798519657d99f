// Stand-in for the 2D engine (org.andengine): repeats a modifier forever.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class LoopEntityModifier implements IEntityModifier {
	private final IEntityModifier mModifier;

	public LoopEntityModifier(IEntityModifier pModifier) {
		mModifier = pModifier;
	}

	@Override
	public void onUpdate(float pSecondsElapsed, IEntity pEntity) {
		// Unlike AndEngine's, this loop drops time past each inner run.
		mModifier.onUpdate(pSecondsElapsed, pEntity);
		if (mModifier.isFinished()) {
			mModifier.reset();
		}
	}

	@Override
	public boolean isFinished() {
		return false;
	}

	@Override
	public void reset() {
		mModifier.reset();
	}
}
