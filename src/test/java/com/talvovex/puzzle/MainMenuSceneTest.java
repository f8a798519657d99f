/*
 * Tests the main menu's buttons: the sound and music toggles with their saved settings and tile
 * images, the credits popup, the store links with and without an app store, and Play followed by
 * Back. Most taps go straight into the scene through Game. The sound toggle is also tapped with
 * MotionEvents on the render view, so the device's touch path is covered as well.
 */
package com.talvovex.puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.talvovex.Game;
import com.talvovex.core.GameGlobals;
import com.talvovex.core.Preferences;
import com.talvovex.kidsjigsaw.KidsJigsawActivity;
import com.talvovex.kidsjigsaw.R;
import com.talvovex.resources.AudioHelper;

import java.util.List;

import org.andengine.audio.sound.Sound;
import org.andengine.entity.sprite.ButtonSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainMenuSceneTest {

	/**
	 * Counts play calls instead of making sound, so a test can see whether the sound setting
	 * silenced a sound.
	 */
	static class CountingSound extends Sound {
		int plays;

		@Override
		public void play() {
			plays++;
		}
	}

	/**
	 * The sound toggle keeps a reference to its menu, which gives access to the menu's fields.
	 */
	private static MainMenuScene menu() {
		return Game.shown(SoundToggleSprite.class).get(0).menu;
	}

	/** A tap given as the device gives it: MotionEvents on the render view. */
	private static void tapOnView(KidsJigsawActivity activity, float sceneX, float sceneY) {
		View view = activity.findViewById(R.id.rendersurfaceview);
		// Scales scene coordinates to the view's pixels, taking the 480 x 720 scene to fill the
		// whole view.
		float x = sceneX * view.getWidth() / 480f, y = sceneY * view.getHeight() / 720f;
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
		Game.run(0.1);
	}

	@Test
	public void soundToggleFlipsTheSettingAndSilencesSounds() {
		KidsJigsawActivity activity = Game.start().get();
		CountingSound touch = new CountingSound(), right = new CountingSound();
		AudioHelper.touchSound = touch;
		AudioHelper.rightSound = right;
		assertTrue(Preferences.isSound());
		// Tile 0 of the toggle shows sound on and tile 1 shows sound off.
		assertEquals(0, menu().soundToggle.getCurrentTileIndex());

		tapOnView(activity, 195, 475);
		assertFalse(Preferences.isSound());
		assertEquals(1, menu().soundToggle.getCurrentTileIndex());
		// Tapping More Games would play the touch sound, and rightSound is played directly. With
		// sound off, neither counter moves.
		Game.tap(240, 635);
		AudioHelper.playSound(AudioHelper.rightSound);
		assertEquals(0, touch.plays + right.plays);

		tapOnView(activity, 195, 475);
		assertTrue(Preferences.isSound());
		assertEquals(0, menu().soundToggle.getCurrentTileIndex());
		Game.tap(240, 635);
		AudioHelper.playSound(AudioHelper.rightSound);
		// Once sound is back on, each of those two sounds plays exactly once.
		assertEquals(1, touch.plays);
		assertEquals(1, right.plays);
	}

	@Test
	public void musicToggleFlipsTheSettingAndTheMusic() {
		Game.start();
		// Unlike the other flags after a fresh Preferences.init, music starts off here.
		assertFalse(Preferences.isMusic());
		assertEquals(1, menu().musicToggle.getCurrentTileIndex());

		Game.tap(285, 475);
		assertTrue(Preferences.isMusic());
		assertTrue(AudioHelper.bgMusic.isPlaying());
		assertEquals(0, menu().musicToggle.getCurrentTileIndex());

		Game.tap(285, 475);
		assertFalse(Preferences.isMusic());
		assertFalse(AudioHelper.bgMusic.isPlaying());
		assertEquals(1, menu().musicToggle.getCurrentTileIndex());
	}

	@Test
	public void infoPopupGrowsOverTheMenuAndShrinksAwayOnTouch() {
		Game.start();
		MainMenuScene menu = menu();
		// (102, 635) is the credits button. While the popup is up it is the only touch area, so
		// the menu underneath ignores taps.
		Game.tap(102, 635);
		assertEquals(0, menu.creditsButton.getCurrentTileIndex());
		assertNotNull(menu.dialogBackground.getParent());
		assertSame(menu.buttonLayer, menu.popupPanel.getParent());
		List<?> areas = GameGlobals.scene.getTouchAreas();
		assertEquals(1, areas.size());
		assertSame(menu.popupPanel, areas.get(0));
		Game.run(0.5);
		// After 0.5 s the popup has grown to full scale and is centred on x 240.
		assertEquals(1, menu.popupPanel.getScaleX(), 0.001);
		assertEquals(240, menu.popupPanel.getX() + menu.popupPanel.getWidth() / 2, 0.001);

		// A tap on the popup shrinks it away. After 0.6 s both the popup and the dimmed background
		// are detached.
		Game.tap(240, 360);
		Game.run(0.6);
		assertNull(menu.popupPanel.getParent());
		assertNull(menu.dialogBackground.getParent());
		// Play works again, which shows that the menu's touch areas were restored.
		Game.tap(240, 325);
		assertEquals(3, Game.shown(ButtonSprite.class).size());
		assertFalse(menu.showMainMenu);
	}

	@Test
	public void moreGamesAndRateOpenTheirMarketLinks() {
		KidsJigsawActivity activity = Game.start().get();
		// More Games is at (240, 635) and Rate is at (377, 635).
		Game.tap(240, 635);
		Intent more = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, more.getAction());
		assertEquals("market://search?q=pub:examplepublisher", more.getDataString());

		Game.tap(377, 635);
		Intent rate = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("market://details?id=com.example.kidsjigsaw", rate.getDataString());
	}

	@Test
	public void withoutAnAppStoreTheLinksAndTheDeveloperPageStayClosed() {
		KidsJigsawActivity activity = Game.start().get();
		// With checkActivities set, startActivity throws ActivityNotFoundException when nothing
		// resolves the intent, which is what a device without a store does.
		shadowOf(activity.getApplication()).checkActivities(true);
		Game.tap(240, 635);
		Game.tap(377, 635);
		activity.findViewById(R.id.btndivmob).performClick();
		// No intent was started and the menu is still up, so the failed launches left the game
		// running.
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals(1, Game.shown(SoundToggleSprite.class).size());
	}

	@Test
	public void playShowsTheDifficultyPickerAndBackReturnsToAFreshMenu() {
		KidsJigsawActivity activity = Game.start().get();
		Game.tap(240, 325);
		// Play hides the menu toggles and shows three difficulty buttons, which become the only
		// three touch areas.
		assertTrue(Game.shown(SoundToggleSprite.class).isEmpty());
		List<ButtonSprite> levels = Game.shown(ButtonSprite.class);
		assertEquals(3, levels.size());
		assertEquals(3, GameGlobals.scene.getTouchAreas().size());
		// Play sets a pending task, so Back steps back to the menu instead of asking to exit.
		assertNotNull(GameGlobals.pendingTask);

		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Game.run(0.1);
		assertEquals(1, Game.shown(SoundToggleSprite.class).size());
		assertTrue(menu().showMainMenu);
		// Back rebuilds the menu with all six touch areas and clears the pending task.
		assertEquals(6, GameGlobals.scene.getTouchAreas().size());
		assertNull(GameGlobals.pendingTask);
	}
}
