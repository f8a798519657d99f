/*
 * Builds and runs one jigsaw round from a source Bitmap, with the grid size (3x3, 4x4 or 5x5)
 * chosen from MainMenuScene.selectedLevel. buildOn creates three stacked layers and starts
 * LoadPuzzleTask on the UI thread. That task shows a loading animation, adds the board sprites
 * under the engine lock, and then scales the image, loads the level's mask and cuts the pieces in
 * the background. Buttons, handles and pieces are driven by separate listener and callback classes
 * that reach back into this object's package fields. celebrate starts star particles whose timers
 * later stop spawning and call showCompleteScreen.
 */
package com.talvovex.puzzle;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.os.AsyncTask;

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

import com.talvovex.core.Constants;
import com.talvovex.core.GameGlobals;
import com.talvovex.mask.BitmapMask;
import com.talvovex.mask.MaskSplitter;
import com.talvovex.sprites.ClickableSprite;
import com.talvovex.resources.AudioHelper;
import com.talvovex.resources.TextureHelper;

public class PuzzleScene2 implements EntityBuilder {

	int columns;
	int rows;
	/**
	 * createPieces sets this to columns*rows; totalPieces holds the same product from buildOn.
	 */
	int pieceCount = 0;
	Sprite hideHandle;
	Sprite showHandle;
	private Sprite flipSprite;
	private Sprite spinningSprite;
	ClickableSprite[] pieces;
	private ClickableSprite[] previewPieces;
	Bitmap sourceBitmap;
	ITextureRegion[] pieceRegions;
	ITextureRegion[] previewRegions;
	Bitmap mutableBitmap;
	PointF[] piecePositions;
	/**
	 * Cut-out bitmaps and their offsets from MaskSplitter, one per piece; the loader and
	 * RestartClickListener recycle these bitmaps.
	 */
	MaskSplitter.SplitRegion[] pieceCells;
	float scatterY;
	float scatterX;
	float targetY;
	float targetX;
	float dragX;
	float dragY;
	/**
	 * boardLayer holds the board, buttons and pieces, overlayLayer holds the completion screen,
	 * and effectLayer holds the loading animation; buildOn attaches them in that order, so later
	 * layers draw on top.
	 */
	Entity boardLayer;
	Entity overlayLayer;
	private Entity effectLayer;
	ClickableSprite fullImage;
	private ITextureRegion imageRegion;
	private Sprite imageBorder;
	ButtonSprite cameraButton;
	ButtonSprite galleryButton;
	ButtonSprite gridButton;
	private AnimatedSprite loadingAnimation;
	ButtonSprite homeButton;
	ButtonSprite nextButton;
	private ClickableSprite[] boardBackgrounds = new ClickableSprite[2];
	int totalPieces = 0;
	int correctCount = 0;
	boolean dragging = false;
	Random random = new Random();
	/**
	 * zOrders holds the z values drawn by shuffleZOrder, and usedZOrders keeps each value already
	 * taken so that no two pieces share one.
	 */
	private int[] zOrders;
	private ArrayList<Integer> usedZOrders = new ArrayList<Integer>();
	/**
	 * Exclusive upper bound for random z values; it must be at least totalPieces (25 at most
	 * here), or shuffleZOrder could never find enough distinct values.
	 */
	int zRange = 1000;
	boolean movable = true;
	private Bitmap maskBitmap;
	float offsetX;
	float offsetY;

	public PuzzleScene2(Bitmap pSourceBitmap) {
		this.sourceBitmap = pSourceBitmap;
		
		// Level 1 gives 3x3 = 9 pieces and level 2 gives 4x4 = 16; any other value, including 0 or
		// 3, falls through to 5x5 = 25. The mask asset and the preview piece follow the same
		// three-way choice.
		if (MainMenuScene.selectedLevel == 1) {
			this.columns = 3;
			this.rows = 3;
		} else if (MainMenuScene.selectedLevel == 2) {
			this.columns = 4;
			this.rows = 4;
		} else {
			this.columns = 5;
			this.rows = 5;
		}
	}
	
	/**
	 * Creates the camera, gallery and grid buttons on boardLayer without registering their touch
	 * areas; onPostExecute registers them once loading ends.
	 */
	public void addButtons() {
		// CAMERA BUTTON
        cameraButton = new ButtonSprite(0f, 0f, GameGlobals.resourceManager.getCameraButton(), GameGlobals.vertexBufferManager);
		cameraButton.setOnClickListener(new EnableRestartClickListener(this));
		cameraButton.setPosition(320, 45);
		boardLayer.attachChild(cameraButton);

        // GALLERY BUTTON
        galleryButton = new ButtonSprite(0, 0, GameGlobals.resourceManager.getGalleryButton(), GameGlobals.vertexBufferManager);
		galleryButton.setOnClickListener(new RestartClickListener(this));
		galleryButton.setPosition(400, 45);
		boardLayer.attachChild(galleryButton);

        // GRID BUTTON
        gridButton = new ButtonSprite(0, 0, GameGlobals.resourceManager.getGridViewButton(), GameGlobals.vertexBufferManager);
		gridButton.setOnClickListener(new OptionsClickListener(this));
		gridButton.setPosition(360, 120);
		boardLayer.attachChild(gridButton);
	}

	@Override
	public void buildOn(Entity pScene) {
		
		boardLayer = new Entity();
		pScene.attachChild(boardLayer);
		overlayLayer = new Entity();
		pScene.attachChild(overlayLayer);
		effectLayer = new Entity();
		pScene.attachChild(effectLayer);
		
		// totalPieces is set before the task starts because shuffleZOrder and RestartClickListener
		// size their loops by it.
		totalPieces = rows * columns;
	
		// An AsyncTask must be executed from the UI thread, so loading is started through
		// StartLoadingRunnable.
		GameGlobals.activity.runOnUiThread(new StartLoadingRunnable(this));
	}

	public void addImageSprite() {
		// Camera mode shows the captured picture from a 512x512 atlas in place of
		// the level image picked by Constants.currentLevel.
		if (Constants.cameraMode) {
			imageRegion = TextureHelper.createBlankRegion(512, 512);
		} else {
			imageRegion = GameGlobals.resourceManager.getItemPictures()[Constants.currentLevel];
		}
		
		// The reference image is drawn at 178x178 starting at y -188.5, so its bottom edge sits at
		// -10.5, above the top of the screen; its border child sits about 5 pixels up and left of
		// it.
		fullImage = new ClickableSprite(291, -188.5f, 178, 178, imageRegion, GameGlobals.vertexBufferManager);
		boardLayer.attachChild(fullImage);
		
		imageBorder = new Sprite(-5, -5.5f, GameGlobals.resourceManager.getSquareBackground(), GameGlobals.vertexBufferManager);
		fullImage.attachChild(imageBorder);
	}

	public void addHideHandle() {
		hideHandle = new PanelDownSprite(this, 318, 0, GameGlobals.resourceManager.getDownButton(),
			GameGlobals.vertexBufferManager);
		boardLayer.attachChild(hideHandle);
		// Only hideHandle is registered for touch here. showHandle starts hidden.
		GameGlobals.scene.registerTouchArea(hideHandle);
	}

	public void addShowHandle() {
		showHandle = new PanelUpSprite(this, 318, 0, GameGlobals.resourceManager.getUpButton(),
			GameGlobals.vertexBufferManager);
		boardLayer.attachChild(showHandle);
		showHandle.setVisible(false);
	}

	public void addPreviewPieces() {
		previewRegions = GameGlobals.resourceManager.getJigsawMasks();
		this.previewPieces = new ClickableSprite[3];

		for (int i = 0; i < 3; i++) {
			previewPieces[i] = new ClickableSprite(0, 0,
				previewRegions[i], GameGlobals.vertexBufferManager);
			// Each preview sits 15 pixels from the left edge and 15 above the bottom of a 720-high
			// screen; for example, a 100-high sprite lands at y 605.
			previewPieces[i].setPosition(15, 720 - previewPieces[i].getHeight() - 15);
		}

		// All three previews are built, but only the one matching the grid size is attached;
		// previewRegions must hold at least three entries.
		if (MainMenuScene.selectedLevel == 1) {
			boardLayer.attachChild(previewPieces[0]);
		} else if (MainMenuScene.selectedLevel == 2) {
			boardLayer.attachChild(previewPieces[1]);
		} else {
			boardLayer.attachChild(previewPieces[2]);
		}
	}
	
	public void loadMask() {

		InputStream assetInputStream = null;
		try {
			// The mask asset is picked by the same level rule as the constructor. On IOException
			// the stream stays null and is still passed to decodeStream.
			if (MainMenuScene.selectedLevel == 1)
				assetInputStream = GameGlobals.activity.getAssets().open("gfx/masks/multiplemask1.png");
			else if (MainMenuScene.selectedLevel == 2)
				assetInputStream = GameGlobals.activity.getAssets().open("gfx/masks/multiplemask2.png");
			else
				assetInputStream = GameGlobals.activity.getAssets().open("gfx/masks/multiplemask3.png");
		} catch (IOException e) {
		}
		maskBitmap = BitmapFactory.decodeStream(assetInputStream);
		try {
			// The null check stops close from running when no asset was opened.
			if (assetInputStream != null) assetInputStream.close();
		} catch (IOException e) {
		}
	}
	
	public void scaleBitmap() {
		// The source is resized to ITEM_IMAGE_WIDTH x ITEM_IMAGE_HEIGHT with filtering, then
		// copied into a mutable ARGB_8888 bitmap for MaskSplitter; the scaled source is recycled,
		// so sourceBitmap must not be drawn afterward.
		sourceBitmap = Bitmap.createScaledBitmap(sourceBitmap, Constants.ITEM_IMAGE_WIDTH, Constants.ITEM_IMAGE_HEIGHT, true);
		
		mutableBitmap = sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);
		sourceBitmap.recycle();
		System.gc();
	}

	public void createPieces() {
		pieceCount = columns * rows;
		pieceRegions = new ITextureRegion[pieceCount];
		pieces = new ClickableSprite[pieceCount];

		// The mask bitmap is split into per-piece masks and MaskSplitter cuts mutableBitmap with
		// them. Both source bitmaps are recycled right after, so each call needs a fresh
		// scaleBitmap and loadMask before it.
		BitmapMask[] masks = BitmapMask.splitIntoRegions(maskBitmap);
		pieceCells = MaskSplitter.split(mutableBitmap, masks);
		maskBitmap.recycle();
		mutableBitmap.recycle();
		System.gc();

		// The pieces join the scene between two engine steps.
		GameGlobals.engine.getEngineLock().lock();
		try {
			// The loop expects pieceCells to hold at least pieceCount entries, which means the
			// mask must yield one region per grid cell.
			for (int i = 0; i < pieceCount; i++) {
				pieceRegions[i] = TextureHelper
					.createRegionFromBitmap(pieceCells[i].bitmap);
				// Each piece starts at its cut offset shifted 15 right and 255 down, onto the
				// board below the 240-pixel top area; for example, offset (100, 50) gives (115,
				// 305). The pieces are not registered for touch here.
				pieces[i] = new PieceTouchSprite2(this,
						pieceCells[i].offset.x + 15, pieceCells[i].offset.y + 240 + 15, pieceRegions[i],
						GameGlobals.vertexBufferManager, i);
				boardLayer.attachChild(pieces[i]);
			}

			// After 1.5 seconds ScatterTimerCallback2 is handed this scene.
			GameGlobals.scene.registerUpdateHandler(new TimerHandler(1.5f,
				new ScatterTimerCallback2(this)));
		} finally {
			GameGlobals.engine.getEngineLock().unlock();
		}
	}

	public void showCompleteScreen() {

		// Hiding boardLayer hides every board sprite at once, pieces included.
		boardLayer.setVisible(false);

		spinningSprite = new Sprite(-346.5f, -248.5f,
			GameGlobals.resourceManager.getFinishEffect(), 
			GameGlobals.vertexBufferManager);
		overlayLayer.attachChild(spinningSprite);
		// The finish effect turns 360 degrees every 4 seconds and repeats without end.
		spinningSprite.registerEntityModifier(new LoopEntityModifier(
			new RotationModifier(4f, 0, 360)));

		flipSprite = new ClickableSprite(15, 135, imageRegion,
			GameGlobals.vertexBufferManager);
		// flipSprite grows from 0 to full size over 1 second while turning four full times (1440
		// degrees); ShowButtonsListener sits on the rotation, so it fires when that second ends.
		flipSprite.registerEntityModifier(new ParallelEntityModifier(new ScaleModifier(1f, 0f, 1f),
			new RotationModifier(1f, 0f, 1440f, new ShowButtonsListener(this))));
		overlayLayer.attachChild(flipSprite);

		// homeButton and nextButton get their positions and listeners here but are not attached or
		// registered for touch in this method.
		homeButton = new ButtonSprite(0, 0, 
			GameGlobals.resourceManager.getReplayButton(), GameGlobals.vertexBufferManager);
		homeButton.setPosition(20, 630);
		homeButton.setOnClickListener(new LevelSelectClickListener(this));

		nextButton = new ButtonSprite(0, 0, 
			GameGlobals.resourceManager.getNextButton(), GameGlobals.vertexBufferManager);
		nextButton.setPosition(390, 630);
		nextButton.setOnClickListener(new HelpClickListener(this));
	}

	public void openLevelSelect() {
		// Goes to LevelSelectScene, handing LevelSelectRunnable to switchScene.
		GameGlobals.sceneSwitcher.switchScene(new LevelSelectScene(), GameGlobals.activity.getPiecesLayer(), new LevelSelectRunnable(this));
	}

	public void celebrate() {

		// Touch areas are removed first, so no piece or button reacts while the effect plays.
		unregisterTouchAreas();

		AudioHelper.playSound(AudioHelper.congratulationsSound);
		// The emitter is centered at (240, 360) and spans 480x720, which is the whole screen.
		RectangleParticleEmitter particleEmitter = new RectangleParticleEmitter(
			240, 360, 480, 720);
		// Spawns between 100 and 200 particles per second, with at most 50 alive at a time.
		SpriteParticleSystem particleSystem = new SpriteParticleSystem(
			particleEmitter, 100, 200, 50, GameGlobals.resourceManager
				.getStarEffect(), GameGlobals.vertexBufferManager);
		// Each particle lives 1.5 seconds, falls under an acceleration of 9.8, and gets a random
		// velocity between -30 and 30 on both axes.
		particleSystem.addParticleInitializer(new ExpireParticleInitializer<Sprite>(
			1.5f));
		particleSystem
			.addParticleInitializer(new AccelerationParticleInitializer<Sprite>(
				0f, 9.8f));
		particleSystem
			.addParticleInitializer(new VelocityParticleInitializer<Sprite>(
				-30, 30, -30, 30));
		particleSystem
			.addParticleInitializer(new RotationParticleInitializer<Sprite>(0f,
				360f));
		particleSystem
			.addParticleInitializer(new ColorParticleInitializer<Sprite>(
				0.5f, 1.0f, 0.5f, 1.0f, 0.5f, 1.0f));
		particleSystem
			.addParticleInitializer(new AlphaParticleInitializer<Sprite>(0.5f,
				1.0f));
		particleSystem
			.addParticleInitializer(new ScaleParticleInitializer<Sprite>(0.5f,
				1.0f));
		// Spawning stops after 1.5 seconds, and ShowCompleteCallback runs after 2.5 seconds; both
		// timers tick only while the system is attached to the scene.
		particleSystem.registerUpdateHandler(new TimerHandler(1.5f,
			new StopParticlesCallback(this, particleSystem)));
		particleSystem.registerUpdateHandler(new TimerHandler(2.5f,
			new ShowCompleteCallback(this, particleSystem)));
		GameGlobals.scene.attachChild(particleSystem);

	}

	public void unregisterTouchAreas() {
		GameGlobals.scene.unregisterTouchArea(cameraButton);
		GameGlobals.scene.unregisterTouchArea(galleryButton);
		GameGlobals.scene.unregisterTouchArea(gridButton);
		GameGlobals.scene.unregisterTouchArea(showHandle);
		GameGlobals.scene.unregisterTouchArea(hideHandle);

		// unregister all puzzle piece touch areas
		for (int i = 0; i < pieces.length; i++) {
			GameGlobals.scene.unregisterTouchArea(pieces[i]);
		}
	}

	public void playLoadingAnimation() {
		loadingAnimation = new AnimatedSprite(0, 0,
			GameGlobals.resourceManager.getLoadingAnimation(),
			GameGlobals.vertexBufferManager);
		// Centers the animation on a 480x720 screen; for example, a 64x64 sprite lands at (208,
		// 328).
		loadingAnimation.setPosition(240 - loadingAnimation.getWidth()
			/ 2f, 360 - loadingAnimation.getHeight() / 2f);
		// Each frame shows for 300 ms.
		loadingAnimation.animate(300);
		effectLayer.attachChild(loadingAnimation);

		// The buttons are unregistered and the board is hidden until onPostExecute restores both.
		GameGlobals.scene.unregisterTouchArea(cameraButton);
		GameGlobals.scene.unregisterTouchArea(galleryButton);
		GameGlobals.scene.unregisterTouchArea(gridButton);

		boardLayer.setVisible(false);
	}

	public void addBoardBackgrounds() {
		// Both board backgrounds share the same position.
		boardBackgrounds[0] = new ClickableSprite(-0.2f, 240.2f, GameGlobals.resourceManager
			.getBoardBackgrounds()[0], GameGlobals.vertexBufferManager);
		boardLayer.attachChild(boardBackgrounds[0]);

		boardBackgrounds[1] = new ClickableSprite(-0.2f, 240.2f, GameGlobals.resourceManager
			.getBoardBackgrounds()[1], GameGlobals.vertexBufferManager);
		// This background is attached after index 0 with no z-index, so it draws over index 0.
		boardLayer.attachChild(boardBackgrounds[1]);
	}

	/*
	 * Gives every puzzle piece a distinct random z-index
	 */
	public void shuffleZOrder() {
		this.zOrders = new int[totalPieces];

		// Values are drawn until one not yet used appears; on a clash, i-- makes the loop retry
		// the same slot. With zRange 1000 and at most 25 pieces, clashes are rare.
		zOrders[0] = random.nextInt(zRange);
		pieces[0].setZIndex(zOrders[0]);
		usedZOrders.add(zOrders[0]);

		for (int i = 0; i < totalPieces; i++) {
			if (i == totalPieces - 1)
				break;
			zOrders[i + 1] = random.nextInt(zRange);

			if (!usedZOrders.contains(zOrders[i + 1])) {
				usedZOrders.add(zOrders[i + 1]);
				pieces[i+1].setZIndex(usedZOrders.get(i+1));
			}
			else i--;
		}

		// sortChildren applies the new z-indexes to boardLayer's draw order.
		boardLayer.sortChildren();
	}


	/**
	 * AsyncTask runs onPreExecute on the UI thread, then doInBackground on a worker thread, then
	 * onPostExecute back on the UI thread.
	 */
	public class LoadPuzzleTask extends AsyncTask<Integer, Integer, Integer> {

		@Override
		protected Integer doInBackground(Integer... params) {

			// Recycle pieces
			if (pieceCells != null) {
				for (int i = 0; i < pieceCells.length; i++)
					pieceCells[i].bitmap.recycle();
				System.gc();
			}

			// The sprites join the scene between two engine steps.
			GameGlobals.engine.getEngineLock().lock();
			try {
				addBoardBackgrounds();
				addButtons();
				addImageSprite();
				addHideHandle();
				addShowHandle();
				addPreviewPieces();
			} finally {
				GameGlobals.engine.getEngineLock().unlock();
			}
			// These three must run in this order, because createPieces reads mutableBitmap and
			// maskBitmap and then recycles both.
			scaleBitmap();
			loadMask();
			createPieces();

			return 0;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The engine lock keeps the update thread from walking the scene while the loading
			// animation is attached.
			GameGlobals.engine.getEngineLock().lock();
			try {
				playLoadingAnimation();
			} finally {
				GameGlobals.engine.getEngineLock().unlock();
			}
		}

		@Override
		protected void onPostExecute(Integer result) {
			super.onPostExecute(result);
			GameGlobals.engine.getEngineLock().lock();
			try {
				// Once loading ends, the draw order is sorted, touches go to the frontmost sprite
				// first, and the three buttons are registered again, all under one lock.
				boardLayer.sortChildren();
				GameGlobals.scene.setOnAreaTouchTraversalFrontToBack();
				effectLayer.detachChild(loadingAnimation);
				boardLayer.setVisible(true);
				GameGlobals.scene.registerTouchArea(cameraButton);
				GameGlobals.scene.registerTouchArea(galleryButton);
				GameGlobals.scene.registerTouchArea(gridButton);
			} finally {
				GameGlobals.engine.getEngineLock().unlock();
			}
		}

	}

}
