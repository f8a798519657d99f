// Stand-in for the 2D engine (org.andengine): keeps music (nothing to keep here).
package org.andengine.audio.music;

public class MusicManager {
}
