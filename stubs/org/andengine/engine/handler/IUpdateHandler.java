// Stand-in for the 2D engine (org.andengine): something stepped with engine time.
package org.andengine.engine.handler;

public interface IUpdateHandler {
	void onUpdate(float pSecondsElapsed);

	void reset();
}
