// Stand-in for the 2D engine (org.andengine): back-out easing (overshoots a little, then settles).
package org.andengine.util.modifier.ease;

public class EaseBackOut implements IEaseFunction {
	private static final EaseBackOut INSTANCE = new EaseBackOut();

	public static EaseBackOut getInstance() {
		return INSTANCE;
	}

	@Override
	public float getPercentage(float pSecondsElapsed, float pDuration) {
		return pDuration <= 0 ? 1 : 1 - EaseBackIn.backIn(1 - pSecondsElapsed / pDuration);
	}
}
