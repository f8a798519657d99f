package com.talvovex.mask;

/**
 * MaskSplitter calls onProgress once per source pixel, then onComplete once.
 */
public interface ProgressListener {
	/**
	 * <p>
	 * Called to notify the listener of progress being made on the operation.
	 * </p>
	 * 
	 * @param progress
	 *            The current progress value.
	 */
	void onProgress(int progress);

	/**
	 * <p>
	 * Called when the operation has completed and returns its result.
	 * </p>
	 * 
	 * @param regions
	 *            An array of regions created from the split operation.
	 */
	void onComplete(MaskSplitter.SplitRegion[] regions);
}
