/*
 * Dialog button handler that closes the whole activity, not just the dialog, whichever button was
 * pressed.
 */
package com.talvovex.kidsjigsaw;

import android.content.DialogInterface;

class FinishActivityClickListener implements DialogInterface.OnClickListener {
	final KidsJigsawActivity activity;

	FinishActivityClickListener(KidsJigsawActivity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
	}
}
