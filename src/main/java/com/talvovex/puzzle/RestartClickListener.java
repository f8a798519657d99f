/*
 * Gallery button handler: after the touch sound, it recycles the piece bitmaps for indexes 0 to
 * totalPieces - 1 and then asks the activity to pick an image. The current pieces' bitmaps cannot
 * be used after this.
 */
package com.talvovex.puzzle;

import org.andengine.entity.sprite.ButtonSprite;

import com.talvovex.core.GameGlobals;
import com.talvovex.resources.AudioHelper;

class RestartClickListener implements ButtonSprite.OnClickListener {

	final PuzzleScene2 puzzleScene;
	
	RestartClickListener(PuzzleScene2 puzzleScene) {
		this.puzzleScene = puzzleScene;
	}
	
	@Override
	public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		
		AudioHelper.playSound(AudioHelper.touchSound);
		for (int i = 0; i < puzzleScene.totalPieces; i++)
        	puzzleScene.pieceCells[i].bitmap.recycle();
		GameGlobals.activity.pickImage();
	}

}
