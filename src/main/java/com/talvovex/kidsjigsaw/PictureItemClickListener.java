/*
 * Handles a tap in the picture chooser: closes the chooser dialog, stores the tapped position as
 * the current level, decodes the matching bundled PNG into activity.scaledBitmap and starts the
 * picture game with it.
 */
package com.talvovex.kidsjigsaw;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.AdapterView;

import com.talvovex.core.Constants;
import com.talvovex.core.GameGlobals;

import java.io.IOException;
import java.io.InputStream;

class PictureItemClickListener implements AdapterView.OnItemClickListener {
	final KidsJigsawActivity activity;

	PictureItemClickListener(KidsJigsawActivity activity) {
		this.activity = activity;
	}

	public void onItemClick(AdapterView<?> parent, View v, int position,
			long id) {
		KidsJigsawActivity.chooserDialog.cancel();

		try {
			Constants.currentLevel = position;
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inDither = true;
			options.inPurgeable = true;

			// Position n opens asset gfx/items/picture_n.png, so the chooser's item order must
			// match the asset numbering.
			InputStream stream = activity.getAssets().open(
					"gfx/items/picture_" + Constants.currentLevel + ".png");
			Bitmap bmImg = BitmapFactory.decodeStream(stream, null, options);
			stream.close();

			activity.scaledBitmap = bmImg;
		} catch (IOException e) {
			e.printStackTrace();
		}
		GameGlobals.gameHelper.startPictureGame(activity.scaledBitmap);
	}
}
