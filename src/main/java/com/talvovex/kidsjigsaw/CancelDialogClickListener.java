/*
 * Dialog button handler that cancels whichever dialog was clicked, ignoring the button id and
 * leaving the activity alone.
 */
package com.talvovex.kidsjigsaw;

import android.content.DialogInterface;

class CancelDialogClickListener implements DialogInterface.OnClickListener {
	final KidsJigsawActivity activity;

	CancelDialogClickListener(KidsJigsawActivity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int id) {
		dialog.cancel();
	}
}
