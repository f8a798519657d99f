package com.talvovex.puzzle;

import com.talvovex.kidsjigsaw.KidsJigsawActivity;

/**
 * Shows KidsJigsawActivity.chooserDialog. Showing a dialog must happen on the UI thread.
 */
class ShowAdRunnable2 implements Runnable {

	final OptionsClickListener listener;
	
	ShowAdRunnable2(OptionsClickListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void run() {
		KidsJigsawActivity.chooserDialog.show();
	}

}
