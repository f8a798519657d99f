/*
 * Opens the publisher's store page when the developer button is clicked, by starting a view intent
 * on the activity. If no installed app can handle that intent, the exception is swallowed and
 * nothing opens.
 */
package com.talvovex.kidsjigsaw;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.talvovex.core.Constants;

class DeveloperButtonClickListener implements View.OnClickListener {
	final KidsJigsawActivity activity;

	DeveloperButtonClickListener(KidsJigsawActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		try {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.PUBLISHER_MARKET_URL)));
		} catch (ActivityNotFoundException e) {
			// No app store on the device: the page stays closed.
		}
	}
}
