// Stand-in for the 2D engine (org.andengine): keeps fonts (nothing to keep here).
package org.andengine.opengl.font;

public class FontManager {
}
