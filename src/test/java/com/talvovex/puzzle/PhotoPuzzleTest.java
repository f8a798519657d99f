/*
 * Tests puzzles that take their picture from a camera shot, a gallery pick or the built-in picture
 * grid, and the two buttons shown once such a puzzle is solved. A content provider registered
 * under the media store authority answers every query with one row naming a PNG the test wrote.
 * This lets the activity's gallery path decode a real file. Game.load runs each background cut
 * before the pieces are checked.
 */
package com.talvovex.puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.GridView;

import com.talvovex.Game;
import com.talvovex.core.Constants;
import com.talvovex.core.GameGlobals;
import com.talvovex.kidsjigsaw.KidsJigsawActivity;
import com.talvovex.kidsjigsaw.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PhotoPuzzleTest {

	/** The device's gallery: one media row whose DATA column names the file the test wrote. */
	public static class Gallery extends ContentProvider {
		/**
		 * Set before each pick to the file the test wrote, and returned by every query.
		 */
		static String path;

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			// Only the DATA column is offered, whatever projection the caller asks for.
			MatrixCursor cursor = new MatrixCursor(new String[] { MediaStore.Images.Media.DATA });
			cursor.addRow(new Object[] { path });
			return cursor;
		}

		@Override
		public String getType(Uri uri) {
			return "image/png";
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	private static KidsJigsawActivity activity() {
		return GameGlobals.activity;
	}

	private static Bitmap picture(int width, int height, int color) {
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		return bitmap;
	}

	/** Taps the gallery button and picks a width x height picture of one colour. */
	private static void pickFromGallery(int width, int height, int color) throws IOException {
		// The picture is written to the cache directory as a real PNG, so decoding goes through
		// the file that the provider names.
		File file = new File(activity().getCacheDir(), "picked.png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			picture(width, height, color).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		Gallery.path = file.getPath();
		// (435, 80) is the gallery button, and it starts a chooser for any image type.
		Game.tap(435, 80);
		Intent chooser = shadowOf(activity()).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Select Picture", chooser.getStringExtra(Intent.EXTRA_TITLE));
		assertEquals("image/*", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
		// The result URI uses the media authority that Gallery is registered under, so resolving
		// it reaches Gallery.query.
		shadowOf(activity()).receiveResult(chooser, Activity.RESULT_OK,
				new Intent().setData(Uri.parse("content://media/external/images/media/1")));
	}

	private static MenuScene galleryPuzzle() throws IOException {
		// The provider must be registered before the pick, or the result URI would not resolve.
		Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
		PuzzleSceneTest.openPuzzle(1);
		pickFromGallery(1000, 1000, Color.MAGENTA);
		Game.run(0.1);
		// Runs the background cut and lets its pieces reach the scene.
		Game.load();
		// Gallery puzzles use PieceTouchSprite, whose puzzle field leads to the scene.
		return Game.shown(PieceTouchSprite.class).get(0).puzzle;
	}

	private static PuzzleScene2 gridPuzzle(int picture) {
		PuzzleSceneTest.openPuzzle(1);
		// (395, 155) opens the dialog that lists the 18 built-in pictures.
		Game.tap(395, 155);
		assertTrue(KidsJigsawActivity.chooserDialog.isShowing());
		GridView grid = KidsJigsawActivity.chooserDialog.findViewById(R.id.gridview);
		assertEquals(18, grid.getAdapter().getCount());
		// Clicking an item closes the dialog and starts cutting that picture.
		grid.performItemClick(null, picture, 0);
		Game.run(0.1);
		assertFalse(KidsJigsawActivity.chooserDialog.isShowing());
		Game.load();
		return Game.shown(PieceTouchSprite2.class).get(0).scene;
	}

	@Test
	public void cameraWithoutOneSaysSoAndWithOneMakesTheShotAPuzzle() {
		PuzzleSceneTest.openPuzzle(1);
		// (355, 80) is the camera button. Robolectric reports no camera unless the feature is set.
		Game.tap(355, 80);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("The device has no camera!", shadowOf(dialog).getMessage());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		Game.run(0.1);
		assertFalse(dialog.isShowing());

		shadowOf(activity().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
		Game.tap(355, 80);
		Intent capture = shadowOf(activity()).getNextStartedActivityForResult().intent;
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
		// A cancelled shot leaves the current puzzle as it was, with its nine PuzzlePieceSprite
		// pieces.
		shadowOf(activity()).receiveResult(capture, Activity.RESULT_CANCELED, null);
		Game.run(0.1);
		assertEquals(9, Game.shown(PuzzlePieceSprite.class).size());

		Game.tap(355, 80);
		capture = shadowOf(activity()).getNextStartedActivityForResult().intent;
		// The shot comes back as a 200 x 120 bitmap in the data extra.
		shadowOf(activity()).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("data", picture(200, 120, Color.CYAN)));
		Game.run(0.1);
		Game.load();
		PuzzleScene2 puzzle = Game.shown(PieceTouchSprite2.class).get(0).scene;
		assertEquals(9, Game.shown(PieceTouchSprite2.class).size());
		// The texture is 512 wide, the power of two that holds the 450-wide picture.
		assertEquals(512, puzzle.fullImage.getTextureRegion().getTexture().getWidth());
		// pieceCells[4] is the middle of the nine cuts, and its pixel at (75, 75) shows the shot's
		// colour.
		assertEquals(Color.CYAN, puzzle.pieceCells[4].bitmap.getPixel(75, 75));

		Game.run(3.1);
		Game.solve(puzzle.pieces, puzzle.pieceCells);
		Game.run(2.6);
		// Once the puzzle is solved, the full picture is the overlay layer's second child, still
		// 450 wide.
		assertSame(puzzle.fullImage.getTextureRegion(), ((Sprite) puzzle.overlayLayer.getChildByIndex(1)).getTextureRegion());
		assertEquals(450, puzzle.fullImage.getTextureRegion().getWidth(), 0);
	}

	@Test
	public void galleryPickBecomesA450PictureAndItsPuzzle() throws IOException {
		MenuScene puzzle = galleryPuzzle();
		// A 1000 x 1000 pick becomes a 450 x 450 picture region, and the board sprite shows that
		// region.
		assertEquals(450, activity().pictureRegion.getWidth(), 0);
		assertEquals(450, activity().pictureRegion.getHeight(), 0);
		assertSame(activity().pictureRegion, puzzle.boardSprite.getTextureRegion());
		assertEquals(9, Game.shown(PieceTouchSprite.class).size());
		assertEquals(Color.MAGENTA, puzzle.pieceCuts[8].bitmap.getPixel(10, 10));
	}

	@Test
	public void galleryPickIsDecodedAtThePowerOfTwoSampleSize() throws IOException {
		Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
		PuzzleSceneTest.openPuzzle(1);
		// The test screen is 320 x 470, and the sample sizes below depend on it.
		assertEquals(320, Constants.SCREEN_WIDTH_FLOAT, 0);
		assertEquals(470, Constants.SCREEN_HEIGHT_FLOAT, 0);
		// Each sample size is a power of two. A 300 side decodes whole, 1000 is halved to 500, and
		// 1280 is quartered to 320. This matches halving only while the result stays at least 320
		// wide.
		int[] sides = { 300, 1000, 1280 }, decoded = { 300, 500, 320 };
		for (int i = 0; i < sides.length; i++) {
			pickFromGallery(sides[i], sides[i], Color.RED);
			assertEquals(decoded[i], activity().pictureBitmap.getWidth());
			Game.run(0.1);
			// Each pick is loaded before the next one, so no cut is left waiting in the executor.
			Game.load();
		}
	}

	@Test
	public void gridDialogStartsThePicturesPuzzle() {
		PuzzleScene2 puzzle = gridPuzzle(5);
		// The chosen grid index becomes the current level.
		assertEquals(5, Constants.currentLevel);
		assertSame(GameGlobals.resourceManager.getItemPictures()[5], puzzle.fullImage.getTextureRegion());
		assertEquals(9, Game.shown(PieceTouchSprite2.class).size());
	}

	@Test
	public void completionButtonsOfTheOtherPuzzlesLeadHomeAndToThePicker() throws IOException {
		// 55 is the home button and 425 the picker button on the completion screen. Each is tried
		// on a grid puzzle and then on a gallery puzzle.
		for (float x : new float[] { 55, 425 }) {
			PuzzleScene2 grid = gridPuzzle(2);
			Game.run(3.1);
			Game.solve(grid.pieces, grid.pieceCells);
			// 3.7 s gives the completion screen and its buttons time to appear.
			Game.run(3.7);
			Game.tap(x, 665);
			// Home shows the main menu, and the other button shows the 18-cell picker.
			assertEquals(x == 55, Game.shown(SoundToggleSprite.class).size() == 1);
			assertEquals(x != 55, Game.shown(PieceTouchHandler.class).size() == 18);

			MenuScene gallery = galleryPuzzle();
			Game.run(3.1);
			Game.solve(gallery.pieces, gallery.pieceCuts);
			Game.run(3.7);
			Game.tap(x, 665);
			assertEquals(x == 55, Game.shown(SoundToggleSprite.class).size() == 1);
			assertEquals(x != 55, Game.shown(PieceTouchHandler.class).size() == 18);
		}
	}
}
