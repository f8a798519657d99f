/*
 * Drives the main activity through its Android lifecycle and checks what a user would see and
 * hear. The tests cover the splash giving way to the main menu with its banner and analytics hit,
 * the developer button's store intent, the exit question on Back, and music and banner following
 * pause, resume and destroy. Most tests use Game.start, which runs past the splash. The first test
 * builds the activity itself so it can look at the splash before the timer fires.
 */
package com.talvovex.kidsjigsaw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.Tracker;
import com.talvovex.Game;
import com.talvovex.core.Constants;
import com.talvovex.core.GameGlobals;
import com.talvovex.resources.AudioHelper;
import com.talvovex.sprites.ClickableSprite;

import org.andengine.entity.sprite.ButtonSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class KidsJigsawActivityTest {

	@Test
	public void startShowsSplashThenMainMenuWithBannerAndHomeHit() {
		// The activity is built directly here so that the one-second run below still falls before
		// the 2 s splash timer.
		KidsJigsawActivity activity = Robolectric.buildActivity(KidsJigsawActivity.class).setup().get();
		Game.run(1);
		ClickableSprite splash = activity.background;
		// During the splash, the splash sprite fills the whole 480 x 720 scene and no pieces exist
		// yet.
		assertEquals(0, activity.getPiecesLayer().getChildCount());
		assertEquals(480, splash.getWidth(), 0);
		assertEquals(720, splash.getHeight(), 0);

		// This brings the total to 2.2 s, past the splash timer, so the menu background has
		// replaced the splash.
		Game.run(1.2);
		assertNotSame(splash, activity.background);
		// The menu background is the only child of its layer, so the splash sprite was removed and
		// not just hidden.
		assertSame(activity.background, activity.backgroundLayer.getChildByIndex(0));
		assertEquals(1, activity.backgroundLayer.getChildCount());
		assertSame(GameGlobals.resourceManager.getBackground(), activity.background.getTextureRegion());
		assertNotNull(AudioHelper.touchSound);
		assertNotNull(AudioHelper.rightSound);
		assertNotNull(AudioHelper.congratulationsSound);
		assertNotNull(AudioHelper.bgMusic);
		assertNotNull(GameGlobals.font);
		// There are three visible ButtonSprites but six touch areas, so three of the touch areas
		// are other kinds of sprites.
		assertEquals(3, Game.shown(ButtonSprite.class).size());
		assertEquals(6, GameGlobals.scene.getTouchAreas().size());

		assertNotNull(((AdView) activity.findViewById(R.id.ad)).getRequest());
		Tracker tracker = ((AnalyticsSampleApp) activity.getApplication()).getTracker(AnalyticsSampleApp.TrackerId.APP_TRACKER);
		// A second request returns the same tracker, so the single hit counted is the one sent
		// during start.
		assertSame(tracker, ((AnalyticsSampleApp) activity.getApplication()).getTracker(AnalyticsSampleApp.TrackerId.APP_TRACKER));
		assertEquals(1, tracker.getHits().size());
		assertEquals("Home", tracker.getHits().get(0).get("cd"));
	}

	@Test
	public void developerButtonOpensPublisherPage() {
		KidsJigsawActivity activity = Game.start().get();
		activity.findViewById(R.id.btndivmob).performClick();
		// The shadow records the intent that the listener passed to startActivity.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Constants.PUBLISHER_MARKET_URL, intent.getDataString());
	}

	@Test
	public void backKeyAsksBeforeExitingWhenNothingIsPending() {
		KidsJigsawActivity activity = Game.start().get();
		// With no pending task, Back goes to the exit question and does not step back inside the
		// menus.
		assertNull(GameGlobals.pendingTask);

		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Are you sure you want to exit?", shadowOf(dialog).getMessage());
		// Choosing the negative button closes the dialog, and the activity keeps running.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		Game.run(0.1);
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());

		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// A second Back brings up a fresh dialog, and confirming there finishes the activity.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Game.run(0.1);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void pauseStopsPlayingMusicAndResumePlaysItAgain() {
		ActivityController<KidsJigsawActivity> controller = Game.start();
		AdView banner = (AdView) controller.get().findViewById(R.id.ad);
		// Music is off in a fresh start (see MainMenuSceneTest), so this tap on the music toggle
		// turns it on.
		Game.tap(285, 475);
		assertTrue(AudioHelper.bgMusic.isPlaying());

		// Pause has to stop the music and pause the banner, and resume has to restart both.
		controller.pause();
		assertFalse(AudioHelper.bgMusic.isPlaying());
		assertTrue(banner.isPaused());
		controller.resume();
		assertTrue(AudioHelper.bgMusic.isPlaying());
		assertFalse(banner.isPaused());
		// Destroy is reached through pause and stop, as on a device, and it must destroy the
		// banner.
		controller.pause().stop().destroy();
		assertTrue(banner.isDestroyed());
	}
}
