// Stand-in for the 2D engine (org.andengine): steps several modifiers together.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/**
 * Empty, it counts as finished at once here; AndEngine's parallel modifier rejects an empty list.
 */
public class ParallelEntityModifier implements IEntityModifier {
	private final IEntityModifier[] mModifiers;

	public ParallelEntityModifier(IEntityModifier... pModifiers) {
		mModifiers = pModifiers;
	}

	@Override
	public void onUpdate(float pSecondsElapsed, IEntity pEntity) {
		for (IEntityModifier modifier : mModifiers) {
			if (!modifier.isFinished()) {
				modifier.onUpdate(pSecondsElapsed, pEntity);
			}
		}
	}

	// Finished once every part has.
	@Override
	public boolean isFinished() {
		for (IEntityModifier modifier : mModifiers) {
			if (!modifier.isFinished()) {
				return false;
			}
		}
		return true;
	}

	@Override
	public void reset() {
		for (IEntityModifier modifier : mModifiers) {
			modifier.reset();
		}
	}
}
