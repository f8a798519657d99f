// Stand-in for the 2D engine (org.andengine): keeps sounds (nothing to keep here).
package org.andengine.audio.sound;

public class SoundManager {
}
