/*
 * Builds and runs one jigsaw puzzle screen on an AndEngine scene. buildOn creates three stacked
 * layers and posts StartLoadRunnable to the UI thread, whose LoadTask shows a spinner and adds the
 * board, buttons and previews, then in the background scales the activity's picture, loads the
 * level's mask and cuts the picture into PieceTouchSprite pieces. Scene-graph changes made off the
 * update thread are wrapped in the engine lock. MainMenuScene.selectedLevel fixes the grid size,
 * the preview shown and the mask file. playBurst disables touches and runs a star particle burst
 * whose timers lead to showCompletion, whose buttons return to the menu or open level selection.
 */
package com.talvovex.puzzle;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.os.AsyncTask;

import com.talvovex.core.Constants;
import com.talvovex.core.GameGlobals;
import com.talvovex.mask.BitmapMask;
import com.talvovex.mask.MaskSplitter;
import com.talvovex.sprites.ClickableSprite;
import com.talvovex.resources.AudioHelper;
import com.talvovex.resources.TextureHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Random;

import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.Entity;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.entity.particle.emitter.RectangleParticleEmitter;
import org.andengine.entity.particle.initializer.AccelerationParticleInitializer;
import org.andengine.entity.particle.initializer.AlphaParticleInitializer;
import org.andengine.entity.particle.initializer.ColorParticleInitializer;
import org.andengine.entity.particle.initializer.RotationParticleInitializer;
import org.andengine.entity.particle.initializer.ScaleParticleInitializer;
import org.andengine.entity.particle.initializer.VelocityParticleInitializer;
import org.andengine.entity.particle.modifier.ExpireParticleInitializer;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;

/**
 * Holds all state for one puzzle screen; the listeners, slide handles and timer callbacks in this
 * package reach back into its package-private fields and methods.
 */
public class MenuScene implements EntityBuilder {

	/**
	 * One z-index per piece, filled by shuffleZOrder; the values are distinct and lie in 0 to
	 * zRange - 1.
	 */
	private int[] zOrders;

	/* partial setting: Density of pieces, per line */
	int columns;
	int rows;

	Entity gameLayer;
	Entity effectLayer;
	private Entity loadingLayer;
	ITextureRegion[] pieceRegions;
	int pieceCount = 0; /* number of pieces*/
	PointF[] piecePositions;
	float scatterX, scatterY;

	/**
	 * Sprites for the cut pieces, index i matching pieceCuts[i] and pieceRegions[i]; null until
	 * cutPieces runs.
	 */
	ClickableSprite[] pieces;
	MaskSplitter.SplitRegion[] pieceCuts;

	private Bitmap scaledBitmap;
	/**
	 * Mutable ARGB_8888 copy of the scaled picture that MaskSplitter cuts; it is recycled as soon
	 * as the cuts exist.
	 */
	private Bitmap workBitmap;
	private Bitmap maskBitmap;
	private BitmapFactory.Options decodeOptions;

	ITextureRegion[] previewRegions;
	private ClickableSprite[] previews;
	private ClickableSprite[] boardBackgrounds = new ClickableSprite[2];

	float targetX;
	float targetY;
	private ITextureRegion boardRegion;

	boolean movable = true;
	/* total number of pieces = columns * rows */
	int totalPieces = 0;
	float dragX;
	float dragY;
	float offsetX;
	float offsetY;

	int correctCount = 0;
	boolean dragging = false;

	ClickableSprite boardSprite;
	ButtonSprite cameraButton;
	ButtonSprite galleryButton;
	ButtonSprite gridButton;
	Sprite hideHandle;
	Sprite showHandle;
	ButtonSprite backButton;
	ButtonSprite startButton;
	private Sprite spinningBurst;
	private Sprite rotatingSprite;
	private Sprite boardShadow;

	private AnimatedSprite loadingAnimation;

	Random random = new Random();
	/**
	 * Every z-index handed out by shuffleZOrder; a drawn value already present here is rejected
	 * and drawn again.
	 */
	private ArrayList<Integer> usedZOrders = new ArrayList<Integer>();
	/**
	 * Exclusive upper bound for random z-indexes; it must be at least totalPieces, since each
	 * piece needs a distinct value.
	 */
	int zRange = 1000;

	public MenuScene() {

		// Level 1 gives a 3x3 grid, level 2 a 4x4 grid and any other value 5x5, so level 2 yields
		// 16 pieces; loadMask and addPreviews make the same three-way choice, so the mask file
		// must hold at least that many regions.
		if (MainMenuScene.selectedLevel == 1) {
			columns = 3;
			rows = 3;
		} else if (MainMenuScene.selectedLevel == 2) {
			columns = 4;
			rows = 4;
		} else {
			columns = 5;
			rows = 5;
		}
	}

	/**
	 * Adds the three top buttons without registering their touch areas; LoadTask.onPostExecute
	 * registers them once loading is done. The camera button sets the global camera flag and asks
	 * the activity for a photo, the gallery button calls pickImage, and the grid button clears the
	 * flag and shows the chooser dialog.
	 */
	public void addButtons() {
		cameraButton = new ButtonSprite(0, 0,
				GameGlobals.resourceManager.getCameraButton(),
				GameGlobals.vertexBufferManager);
		cameraButton.setOnClickListener(new QuitClickListener(this));
		cameraButton.setPosition(320, 45);
		gameLayer.attachChild(cameraButton);

		galleryButton = new ButtonSprite(0, 0,
				GameGlobals.resourceManager.getGalleryButton(),
				GameGlobals.vertexBufferManager);
		galleryButton.setOnClickListener(new InfoClickListener(this));
		galleryButton.setPosition(400, 45);
		gameLayer.attachChild(galleryButton);

		gridButton = new ButtonSprite(0, 0,
				GameGlobals.resourceManager.getGridViewButton(),
				GameGlobals.vertexBufferManager);
		gridButton.setOnClickListener(new AdsOffClickListener(this));
		gridButton.setPosition(360, 120);
		gameLayer.attachChild(gridButton);
	}

	@Override
	public void buildOn(Entity entity) {

		// Attach order sets draw order among these equal-z layers: game first, then effects, then
		// the loading layer on top.
		gameLayer = new Entity();
		entity.attachChild(gameLayer);

		effectLayer = new Entity();
		entity.attachChild(effectLayer);

		this.loadingLayer = new Entity();
		entity.attachChild(loadingLayer);

		// Computed here because shuffleZOrder relies on it; cutPieces derives its own pieceCount
		// from the same product.
		totalPieces = rows * columns;

		// LoadTask is an AsyncTask, which must be executed on the UI thread, so the start is
		// posted there rather than run from the engine thread.
		GameGlobals.activity.runOnUiThread(new StartLoadRunnable(this));
	}

	public void addBoard() {
		boardRegion = GameGlobals.activity.pictureRegion;
		// Small copy of the whole picture placed above the visible area at y -188.5; the slide
		// handles move it down to 5.5 and back up to -194.
		boardSprite = new ClickableSprite(291, -188.5f, 178, 178,
				boardRegion, GameGlobals.vertexBufferManager);
		gameLayer.attachChild(boardSprite);

		boardShadow = new Sprite(-5, -5.5f,
				GameGlobals.resourceManager.getSquareBackground(),
				GameGlobals.vertexBufferManager);
		// As a child the shadow keeps its offset of (-5, -5.5) and follows every slide of the
		// board.
		boardSprite.attachChild(boardShadow);
	}

	public void addHideHandle() {
		// Both handles sit at (318, 0); only the down handle is visible and registered at first,
		// and the slide listeners swap them.
		hideHandle = new SlideDownButton(this, 318, 0,
				GameGlobals.resourceManager.getDownButton(),
				GameGlobals.vertexBufferManager);
		gameLayer.attachChild(hideHandle);
		GameGlobals.scene.registerTouchArea(hideHandle);
	}

	public void addShowHandle() {
		showHandle = new SlideUpButton(this, 318, 0,
				GameGlobals.resourceManager.getUpButton(),
				GameGlobals.vertexBufferManager);
		gameLayer.attachChild(showHandle);
		showHandle.setVisible(false);
	}

	public void prepareBitmaps() {
		decodeOptions = null;
		decodeOptions = new BitmapFactory.Options();
		decodeOptions.inPurgeable = true;
		decodeOptions.inDither = true;
		scaledBitmap = GameGlobals.activity.pictureBitmap;
		// Scales the activity's picture to the fixed item size before it is cut.
		scaledBitmap = Bitmap.createScaledBitmap(scaledBitmap, Constants.ITEM_IMAGE_WIDTH, Constants.ITEM_IMAGE_HEIGHT, true);
		// The copy is mutable and ARGB_8888, and it lets the scaled bitmap be recycled at once to
		// free its memory.
		workBitmap = scaledBitmap.copy(Bitmap.Config.ARGB_8888, true);
		scaledBitmap.recycle();
		System.gc();
	}

	public void addPreviews() {
		previewRegions = GameGlobals.resourceManager.getJigsawMasks();
		previews = new ClickableSprite[3];
		for (int i = 0; i < 3; i++) {
			previews[i] = new ClickableSprite(0, 0, previewRegions[i],
					GameGlobals.vertexBufferManager);
			// Bottom-left corner with a 15 px margin on a 720-high screen: a preview 100 high
			// lands at y = 720 - 100 - 15 = 605.
			previews[i].setPosition(15, 720 - previews[i].getHeight() - 15);
		}
		// Only the preview for the current grid is attached: index 0, 1 or 2 for level 1, level 2
		// and anything else.
		if (MainMenuScene.selectedLevel == 1) {
			gameLayer.attachChild(previews[0]);
		} else if (MainMenuScene.selectedLevel == 2) {
			gameLayer.attachChild(previews[1]);
		} else {
			gameLayer.attachChild(previews[2]);
		}
	}

	public void loadMask() {
		InputStream stream = null;
		try {

			// The mask file follows the same level choice as the grid size; if opening fails the
			// exception is swallowed and stream stays null.
			if (MainMenuScene.selectedLevel == 1) {
				stream = GameGlobals.activity.getAssets().open(
						"gfx/masks/multiplemask1.png");
			} else if (MainMenuScene.selectedLevel == 2) {
				stream = GameGlobals.activity.getAssets().open(
						"gfx/masks/multiplemask2.png");
			} else {
				stream = GameGlobals.activity.getAssets().open(
						"gfx/masks/multiplemask3.png");
			}

		} catch (IOException e) {
		}
		maskBitmap = BitmapFactory.decodeStream(stream);
		try {
			// The stream is closed after decoding, and a failure to close is ignored.
			if (stream != null) stream.close();
		} catch (IOException e) {
		}
	}

	public void cutPieces() {

		pieceCount = columns * rows;
		pieceRegions = new ITextureRegion[pieceCount];
		pieces = new ClickableSprite[pieceCount];

		MaskSplitter.SplitRegion region;

		// The mask is split into separate region masks, then recycled because it is not used
		// again; loadMask reads it from assets on every load.
		BitmapMask[] masks = BitmapMask.splitIntoRegions(maskBitmap);
		maskBitmap.recycle();

		// Cuts workBitmap with the region masks into bitmaps that each carry their offset in the
		// image; the source is then recycled and a collection requested.
		pieceCuts = MaskSplitter.split(workBitmap, masks);
		workBitmap.recycle();
		System.gc();

		// Expects at least columns*rows cut regions. Each piece keeps its offset in the 450x450
		// image, shifted by 15 right and 255 down, so the pieces start out forming the whole
		// picture. They join the scene between two engine steps.
		GameGlobals.engine.getEngineLock().lock();
		try {
			for (int i = 0; i < pieceCount; i++) {
				region = pieceCuts[i];
				pieceRegions[i] = TextureHelper.createRegionFromBitmap(region.bitmap);

				// Each cut bitmap becomes its own texture region and the piece also receives its
				// index i; for example a cut at offset (150, 0) is placed at (165, 255).
				pieces[i] = new PieceTouchSprite(this, region.offset.x + 15,
						region.offset.y + 240 + 15, pieceRegions[i],
						GameGlobals.vertexBufferManager, i);

				gameLayer.attachChild(pieces[i]);
			}

			// After 1.5 s of engine time ScatterTimerCallback runs with this scene; until then the
			// pieces sit in their assembled places.
			GameGlobals.engine.registerUpdateHandler(new TimerHandler(1.5f,
					new ScatterTimerCallback(this)));
		} finally {
			GameGlobals.engine.getEngineLock().unlock();
		}
	}

	public void showCompletion() {
		// The puzzle is hidden, and all completion effects go on effectLayer.
		this.gameLayer.setVisible(false);

		rotatingSprite = new Sprite(-346.5f, -248.5f,
				GameGlobals.resourceManager.getFinishEffect(),
				GameGlobals.vertexBufferManager);
		this.effectLayer.attachChild(rotatingSprite);

		// Loops one full turn every 4 s with no end.
		rotatingSprite.registerEntityModifier(new LoopEntityModifier(
				new RotationModifier(4, 0, 360)));

		// A copy of the picture at (15, 135) grows from scale 0 to 1 while making four full turns
		// (1440 degrees), both over 1 s; ShowOverlayListener is told when the rotation finishes.
		spinningBurst = new ClickableSprite(15, 135, 
				boardRegion, GameGlobals.vertexBufferManager);

		spinningBurst.registerEntityModifier(new ParallelEntityModifier(
				new ScaleModifier(1, 0, 1), new RotationModifier(1, 0, 360
						* 4, new ShowOverlayListener(this))));

		effectLayer.attachChild(spinningBurst);

		// The replay and next buttons are built here but not attached or registered in this
		// method.
		backButton = new ButtonSprite(0, 0,
				GameGlobals.resourceManager.getReplayButton(),
				GameGlobals.vertexBufferManager);
		backButton.setPosition(20, 630);
		// Replay switches to a new MainMenuScene; next goes through openDifficulty.
		backButton.setOnClickListener(new PlayClickListener(this));

		startButton = new ButtonSprite(0, 0,
				GameGlobals.resourceManager.getNextButton(),
				GameGlobals.vertexBufferManager);
		startButton.setPosition(390, 630);
		startButton.setOnClickListener(new DifficultyClickListener(this));
	}

	public void openDifficulty() {
		// Switches to level selection, passing OpenPuzzleRunnable, which then switches again to a
		// new MainMenuScene.
		GameGlobals.sceneSwitcher.switchScene(new LevelSelectScene(),
				GameGlobals.activity.getPiecesLayer(), new OpenPuzzleRunnable(this));
	}

	public void playBurst() {

		// Touches are removed first so no piece, handle or button reacts during the celebration.
		this.unregisterPieceTouches();

		AudioHelper.playSound(AudioHelper.congratulationsSound);

		// The emitter covers the whole 480x720 screen, centred at (240, 360).
		final RectangleParticleEmitter particleEmitter = new RectangleParticleEmitter(
				240, 360, 480, 720);
		// Spawns 100 to 200 stars per second, with at most 50 alive at once.
		final SpriteParticleSystem particleSystem = new SpriteParticleSystem(
				particleEmitter, 100, 200, 50,
				GameGlobals.resourceManager.getStarEffect(),
				GameGlobals.vertexBufferManager);
		// Each star lives 1.5 s, with a random velocity within plus or minus 30 on each axis, a
		// constant acceleration of 9.8 on y, and random rotation, colour, alpha and scale between
		// half and full.
		particleSystem.addParticleInitializer(new ExpireParticleInitializer<Sprite>(
				1.5f));

		particleSystem.addParticleInitializer(new AccelerationParticleInitializer<Sprite>(
				0, 9.8f));
		particleSystem
				.addParticleInitializer(new VelocityParticleInitializer<Sprite>(
						-30, 30, -30, 30));
		particleSystem.addParticleInitializer(new RotationParticleInitializer<Sprite>(
				0.0f, 360.0f));
		particleSystem
				.addParticleInitializer(new ColorParticleInitializer<Sprite>(
						0.5f, 1f, 0.5f, 1f, 0.5f, 1f));
		particleSystem.addParticleInitializer(new AlphaParticleInitializer<Sprite>(
				0.5f, 1f));
		particleSystem.addParticleInitializer(new ScaleParticleInitializer<Sprite>(
				0.5f, 1f));

		// Spawning stops at 1.5 s; at 2.5 s ShowMenuCallback clears the system and shows the
		// completion screen.
		particleSystem.registerUpdateHandler(new TimerHandler(1.5f,
				new StopSpawnCallback(this, particleSystem)));

		particleSystem.registerUpdateHandler(new TimerHandler(2.5f,
				new ShowMenuCallback(this, particleSystem)));

		// Attached to the scene itself rather than to a layer, so hiding gameLayer in
		// showCompletion leaves it visible.
		GameGlobals.scene.attachChild(particleSystem);
	}

	/**
	 * Requires pieces to be filled, so it can only follow cutPieces.
	 */
	public void unregisterPieceTouches() {
		GameGlobals.scene.unregisterTouchArea(cameraButton);
		GameGlobals.scene.unregisterTouchArea(galleryButton);
		GameGlobals.scene.unregisterTouchArea(gridButton);
		GameGlobals.scene.unregisterTouchArea(showHandle);
		GameGlobals.scene.unregisterTouchArea(hideHandle);
		for (int i = 0; i < pieces.length; i++) {
			GameGlobals.scene.unregisterTouchArea(pieces[i]);
		}
	}

	public void showLoading() {
		loadingAnimation = new AnimatedSprite(0, 0,
				GameGlobals.resourceManager.getLoadingAnimation(),
				GameGlobals.vertexBufferManager);
		// Centres the animation on (240, 360), the middle of the 480x720 screen: a 100x100 sprite
		// goes to (190, 310).
		loadingAnimation.setPosition(240 - loadingAnimation.getWidth() / 2f,
				360 - loadingAnimation.getHeight() / 2f);
		// Each frame shows for 300 ms and the animation loops.
		loadingAnimation.animate(300);
		this.loadingLayer.attachChild(loadingAnimation);

		GameGlobals.scene.unregisterTouchArea(cameraButton);
		GameGlobals.scene.unregisterTouchArea(galleryButton);
		GameGlobals.scene.unregisterTouchArea(gridButton);

		// Hiding the game layer keeps the board and pieces added during loading out of sight until
		// onPostExecute shows it.
		gameLayer.setVisible(false);
	}

	/**
	 * Both board backgrounds share one position; the second is attached later and draws over the
	 * first.
	 */
	public void addBoardBackgrounds() {
		boardBackgrounds[0] = new ClickableSprite(-0.2f, 240.2f,
				GameGlobals.resourceManager.getBoardBackgrounds()[0],
				GameGlobals.vertexBufferManager);
		gameLayer.attachChild(boardBackgrounds[0]);

		boardBackgrounds[1] = new ClickableSprite(-0.2f, 240.2f,
				GameGlobals.resourceManager.getBoardBackgrounds()[1],
				GameGlobals.vertexBufferManager);
		gameLayer.attachChild(boardBackgrounds[1]);

	}

	/**
	 * Loads a puzzle off the UI thread: onPreExecute and onPostExecute run on the UI thread and
	 * take the engine lock around scene changes, while doInBackground does the bitmap work.
	 */
	public class LoadTask extends AsyncTask<Integer, Void, Integer> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			GameGlobals.engine.getEngineLock().lock();
			try {
				showLoading();
			} finally {
				GameGlobals.engine.getEngineLock().unlock();
			}
		}

		@Override
		protected void onPostExecute(Integer result) {
			super.onPostExecute(result);

			GameGlobals.engine.getEngineLock().lock();
			try {
				// Applies any z-indexes before touches resume, and from now on the scene tests
				// touch areas front to back.
				gameLayer.sortChildren();
				GameGlobals.scene.setOnAreaTouchTraversalFrontToBack();

				loadingLayer.detachChild(loadingAnimation);
				gameLayer.setVisible(true);

				// The three top buttons become touchable only here, after all pieces exist.
				GameGlobals.scene.registerTouchArea(cameraButton);
				GameGlobals.scene.registerTouchArea(galleryButton);
				GameGlobals.scene.registerTouchArea(gridButton);
			} finally {
				GameGlobals.engine.getEngineLock().unlock();
			}

		}

		@Override
		protected Integer doInBackground(Integer... params) {
			return loadPuzzle(params);
		}

		protected Integer loadPuzzle(Integer... params) {

			// Recycles cut bitmaps left from an earlier load on this instance; on the first load
			// pieceCuts is still null and this is skipped.
			if (pieceCuts != null) {
				for (int i = 0; i < pieceCuts.length; i++) {

					pieceCuts[i].bitmap.recycle();
				}
				System.gc();
			}

			// Order matters: earlier children draw beneath the pieces attached last, and the
			// bitmap and mask must be ready before cutPieces. Children join the scene between
			// two engine steps.
			GameGlobals.engine.getEngineLock().lock();
			try {
				addBoardBackgrounds();

				addButtons();

				addBoard();

				addHideHandle();
				addShowHandle();
				addPreviews();
			} finally {
				GameGlobals.engine.getEngineLock().unlock();
			}

			// The heavy bitmap work runs outside the engine lock; cutPieces takes the lock itself
			// only while creating and attaching pieces.
			prepareBitmaps();

			loadMask();

			cutPieces();

			return 0;
		}

	}

	/**
	 * Gives each piece a distinct random z-index, then resorts gameLayer so draw order follows
	 * them; requires pieces to be filled and totalPieces to be at least 1.
	 */
	public void shuffleZOrder() {

		zOrders = new int[totalPieces];

		zOrders[0] = random.nextInt(zRange);
		pieces[0].setZIndex(zOrders[0]);
		usedZOrders.add(zOrders[0]);

		/* draw again until an unused z-index comes up */
		int i = 0;
		// i only advances after a fresh value is stored, so a repeated draw is simply retried; for
		// 9 pieces the loop ends once 8 more distinct values are found.
		while (i < totalPieces - 1) {
			zOrders[i + 1] = random.nextInt(zRange);
			if (!usedZOrders.contains(zOrders[i + 1])) {
				usedZOrders.add(zOrders[i + 1]);
				pieces[i + 1].setZIndex(usedZOrders.get(i + 1));
				i++;
			}
		}

		gameLayer.sortChildren();

	}
}
