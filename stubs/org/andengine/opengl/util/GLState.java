// Stand-in for the 2D engine (org.andengine): GL state switches (no GL here).
package org.andengine.opengl.util;

public class GLState {
	public void enableDither() {
	}
}
