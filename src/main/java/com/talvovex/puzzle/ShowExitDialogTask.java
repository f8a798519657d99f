package com.talvovex.puzzle;

import com.talvovex.kidsjigsaw.KidsJigsawActivity;

/**
 * Runs on the UI thread and only shows the activity's shared picture chooser.
 */
class ShowExitDialogTask implements Runnable {
	final ShowExitDialogListener clickListener;
	
	ShowExitDialogTask(ShowExitDialogListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public void run() {
		KidsJigsawActivity.chooserDialog.show();
	}
}
