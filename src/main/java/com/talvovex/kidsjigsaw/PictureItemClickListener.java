package com.talvovex.kidsjigsaw;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.AdapterView;

import com.talvovex.core.Constants;
import com.talvovex.core.GameGlobals;

import java.io.IOException;

class PictureItemClickListener implements AdapterView.OnItemClickListener {
	final KidsJigsawActivity activity;

	PictureItemClickListener(KidsJigsawActivity activity) {
		this.activity = activity;
	}

	public void onItemClick(AdapterView<?> parent, View v, int position,
			long id) {
		KidsJigsawActivity.exitDialog.cancel();

		try {
			Constants.currentLevel = position;
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inDither = true;
			options.inPurgeable = true;

			Bitmap bmImg = BitmapFactory.decodeStream(
					activity.getAssets().open(
							"gfx/items/picture_" + Constants.currentLevel
									+ ".png"), null, options);

			activity.scaledBitmap = bmImg;
		} catch (IOException e) {
			e.printStackTrace();
		}
		GameGlobals.gameHelper.startPictureGame(activity.scaledBitmap);
	}
}
