/*
 * A ProgressListener whose callbacks do nothing; the split overloads that take no listener pass
 * one in.
 */
package com.talvovex.mask;

class NoOpProgressListener implements ProgressListener {
	@Override
	public void onProgress(int progress) {

	}

	@Override
	public void onComplete(MaskSplitter.SplitRegion[] regions) {

	}
}
