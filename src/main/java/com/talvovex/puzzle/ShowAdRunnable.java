/*
 * Run on the UI thread by the grid button's listener; shows the activity's static chooser dialog.
 */
package com.talvovex.puzzle;

import com.talvovex.kidsjigsaw.KidsJigsawActivity;

class ShowAdRunnable implements Runnable {
	final AdsOffClickListener clickListener;

	ShowAdRunnable(AdsOffClickListener clickListener) {
		this.clickListener = clickListener;
	}

	public void run() {
		
		KidsJigsawActivity.chooserDialog.show();
	}
}
