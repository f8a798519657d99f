// Stand-in for the 2D engine (org.andengine): a music track; keeps its state, plays nothing.
package org.andengine.audio.music;

public class Music {
	private boolean mPlaying, mLooping;

	public Music() {
	}

	public void play() {
		mPlaying = true;
	}

	public void pause() {
		mPlaying = false;
	}

	public boolean isPlaying() {
		return mPlaying;
	}

	public void setLooping(boolean pLooping) {
		mLooping = pLooping;
	}
}
