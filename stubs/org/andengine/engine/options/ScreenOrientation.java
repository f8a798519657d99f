// Stand-in for the 2D engine (org.andengine): the screen orientation the game asks for.
package org.andengine.engine.options;

public enum ScreenOrientation {
	PORTRAIT_FIXED
}
