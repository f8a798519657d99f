/*
 * Dialog button handler that calls cancel on the clicked dialog, so any cancel listener set on
 * that dialog also runs.
 */
package com.talvovex.kidsjigsaw;

import android.content.DialogInterface;

class DismissDialogClickListener implements DialogInterface.OnClickListener {
	final KidsJigsawActivity activity;

	DismissDialogClickListener(KidsJigsawActivity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int id) {
		dialog.cancel();
	}
}
