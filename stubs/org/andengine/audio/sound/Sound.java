// Stand-in for the 2D engine (org.andengine): a sound effect; plays nothing.
package org.andengine.audio.sound;

public class Sound {
	public Sound() {
	}

	public void play() {
	}
}
