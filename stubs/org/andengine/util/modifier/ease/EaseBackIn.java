// Stand-in for the 2D engine (org.andengine): back-in easing (pulls back a little, then goes).
package org.andengine.util.modifier.ease;

public class EaseBackIn implements IEaseFunction {
	private static final EaseBackIn INSTANCE = new EaseBackIn();
	static final float OVERSHOOT = 1.70158f;

	public static EaseBackIn getInstance() {
		return INSTANCE;
	}

	static float backIn(float t) {
		return t * t * ((OVERSHOOT + 1) * t - OVERSHOOT);
	}

	@Override
	public float getPercentage(float pSecondsElapsed, float pDuration) {
		return pDuration <= 0 ? 1 : backIn(pSecondsElapsed / pDuration);
	}
}
