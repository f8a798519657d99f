/*
 * Tests the picture picker that opens after Play and a difficulty button. It covers the slide-in,
 * scrolling the list by dragging, springing back past either end, and the rule that only a short
 * press picks a picture. Positions are in the 480 x 720 scene that the touches use.
 */
package com.talvovex.puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.talvovex.Game;
import com.talvovex.kidsjigsaw.KidsJigsawActivity;

import java.util.List;

import org.andengine.entity.sprite.AnimatedSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelSelectSceneTest {

	/** Starts the game, presses Play and the level button, and waits for the picker to slide in. */
	static LevelSelectScene openPicker(int level) {
		Game.start();
		// Play sits at (240, 325). The difficulty buttons are 80 apart starting from 160, so level
		// 2 is at y 320.
		Game.tap(240, 325);
		Game.tap(240, 160 + level * 80);
		// Each picker cell keeps a reference to its picker, so the first visible cell leads to it.
		return Game.shown(PieceTouchHandler.class).get(0).scroller;
	}

	@Test
	public void levelButtonOpensThePictureListThatSlidesInAndScrolls() {
		LevelSelectScene picker = openPicker(2);
		assertEquals(2, MainMenuScene.selectedLevel);
		assertTrue(picker.scrollArea.getY() > 600);
		Game.run(1.6);
		// After 1.6 s the slide-in has ended and the list rests at 100.
		assertEquals(100, picker.scrollArea.getY(), 0);
		List<PieceTouchHandler> cells = Game.shown(PieceTouchHandler.class);
		assertEquals(18, cells.size());
		// The cells sit in two columns, at x 41 and 260, and the third cell starts a second row at
		// y 260.
		assertEquals(41, cells.get(0).getX(), 0);
		assertEquals(260, cells.get(1).getX(), 0);
		assertEquals(260, cells.get(2).getY(), 0);

		// A 100-pixel upward drag moves the list from 100 to 0, one to one with the finger. 0 is
		// in range, so it stays there.
		Game.drag(130, 500, 130, 400);
		assertEquals(0, picker.scrollArea.getY(), 0);
		Game.run(0.6);
		assertEquals(0, picker.scrollArea.getY(), 0);
		assertEquals(18, Game.shown(PieceTouchHandler.class).size());

		KidsJigsawActivity activity = (KidsJigsawActivity) com.talvovex.core.GameGlobals.activity;
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Game.run(0.1);
		// Back leaves the picker, and the main menu's sound toggle is shown again.
		assertEquals(1, Game.shown(SoundToggleSprite.class).size());
	}

	@Test
	public void onlyAReleaseWithinTwentyOfThePressPicksThePicture() {
		LevelSelectScene picker = openPicker(1);
		Game.run(1.6);
		// A 20-pixel move counts as a scroll: the list goes from 100 to 80 and all 18 cells stay.
		Game.drag(130, 300, 130, 280);
		Game.run(0.1);
		assertEquals(18, Game.shown(PieceTouchHandler.class).size());
		assertEquals(80, picker.scrollArea.getY(), 0);

		// A 19-pixel move counts as a pick: the cells disappear and a single animated sprite
		// appears.
		Game.drag(130, 200, 130, 181);
		Game.run(0.1);
		assertTrue(Game.shown(PieceTouchHandler.class).isEmpty());
		assertEquals(1, Game.shown(AnimatedSprite.class).size());
	}

	@Test
	public void aReleasePastEitherEndSpringsBack() {
		LevelSelectScene picker = openPicker(1);
		Game.run(1.6);
		// Dragging down 50 takes the list past its top rest position of 100, and after 0.6 s it
		// has sprung back to 100.
		Game.drag(130, 300, 130, 350);
		Game.run(0.6);
		assertEquals(100, picker.scrollArea.getY(), 0);

		// Four 400-pixel upward drags take the list from 100 to -1500, past the far end. It then
		// springs back to -1292.
		for (int i = 0; i < 4; i++)
			Game.drag(130, 700, 130, 300);
		assertEquals(-1500, picker.scrollArea.getY(), 0);
		Game.run(0.6);
		assertEquals(-1292, picker.scrollArea.getY(), 0);
	}
}
