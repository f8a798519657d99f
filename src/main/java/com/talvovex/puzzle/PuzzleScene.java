/*
 * Runs one jigsaw round. buildOn adds board, overlay and loading layers and posts a LoadTask to
 * the UI thread. The task shows a loading animation, then builds the slots, buttons, preview
 * picture, panel handles and one grid thumbnail. It decodes the level picture and a mask from
 * assets and cuts the picture into columns times rows sprites placed at their solved spots.
 * Finally it reveals the board and registers the controls. The steps that change the scene from
 * the background or UI thread hold the engine lock. On a win, celebrate() plays a particle burst
 * whose timers lead to showCompletion(), and restart() goes through the level picker.
 */
package com.talvovex.puzzle;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

import com.talvovex.core.GameGlobals;
import com.talvovex.mask.BitmapMask;
import com.talvovex.mask.MaskSplitter;
import com.talvovex.resources.AudioHelper;
import com.talvovex.resources.TextureHelper;
import com.talvovex.sprites.ClickableSprite;

public class PuzzleScene implements EntityBuilder
{

    ButtonSprite cameraButton;
    ButtonSprite galleryButton;
    ButtonSprite gridButton;
    ButtonSprite homeButton;
    ButtonSprite retryButton;

    Sprite showHandle;
    Sprite hideHandle;

    Sprite frameSprite;
    private Sprite frameShadow;

    private Sprite winSprite;
    private AnimatedSprite loadingAnimation;

    private Sprite spinnerSprite;
    private String imagePath;
    private Bitmap pictureBitmap;
    private Bitmap maskBitmap;

    private ITextureRegion[] pieceRegions;
    private ITextureRegion[] thumbRegions;

    /**
     * One random z-index per piece, drawn in assignZOrder; zOrderList holds the same values so
     * repeats can be rejected.
     */
    private int[] zOrder;
    /**
     * offsetX through targetY are drag and scatter state that the touch and timer helpers in this
     * package write and read.
     */
    float offsetX;
    float offsetY;
    float dragX;
    float dragY;
    float scatterX;
    float scatterY;
    float targetX;
    float targetY;
    private ClickableSprite[] slotSprites = new ClickableSprite[2];
    
    MaskSplitter.SplitRegion[] pieceInfos;

    private ClickableSprite[] thumbs;

    ClickableSprite[] pieces;
    
    private int level;
    
    int columns;
    int rows;

    /**
     * Set to columns * rows in splitPieces; totalPieces holds the same product but is set earlier,
     * in buildOn.
     */
    int pieceCount = 0;

    boolean movable = true;

    boolean dragging = false;

    int totalPieces = 0;

    /**
     * Number of pieces snapped into place so far.
     */
    int correctCount = 0;

    Entity boardLayer;

    Entity overlayLayer;

    private Entity loadingLayer;

    Random random = new Random();

    private ArrayList<Integer> zOrderList = new ArrayList<Integer>();

    /**
     * Exclusive upper bound for random z-indices, giving values 0 to 999 at the start.
     * assignZOrder needs this to be at least totalPieces, or its retry loop never ends.
     */
    int zRange = 1000;

    /**
     * Grid size comes from MainMenuScene.selectedLevel, not from the level argument, which only
     * picks the picture. A value of 1 gives 3x3, 2 gives 4x4, and any other value, such as 3 or 0,
     * gives 5x5 with 25 pieces.
     */
    public PuzzleScene(int level)
    {
        this.level = level;
        if (MainMenuScene.selectedLevel == 1)
        {
            columns = 3;
            rows = 3;
        } else if (MainMenuScene.selectedLevel == 2)
        {
            columns = 4;
            rows = 4;
        } else
        {
            columns = 5;
            rows = 5;
        }
    }

    /**
     * Attaches three buttons to the board layer without registering their touch areas;
     * onLoadFinished registers them once loading ends.
     */
    public void createButtons()
    {
        cameraButton = new ButtonSprite(0, 0, GameGlobals.resourceManager.getCameraButton(),
                GameGlobals.vertexBufferManager);
        cameraButton.setOnClickListener(new PlayClickListener2(this));
        cameraButton.setPosition(320, 45);
        boardLayer.attachChild(cameraButton);

        galleryButton = new ButtonSprite(0, 0, GameGlobals.resourceManager.getGalleryButton(),
                GameGlobals.vertexBufferManager);
        galleryButton.setOnClickListener(new BackButtonListener(this));
        galleryButton.setPosition(400, 45);
        boardLayer.attachChild(galleryButton);

        gridButton = new ButtonSprite(0, 0, GameGlobals.resourceManager.getGridViewButton(),
                GameGlobals.vertexBufferManager);
        gridButton.setOnClickListener(new ShowExitDialogListener(this));
        gridButton.setPosition(360, 120);
        boardLayer.attachChild(gridButton);
    }

    @Override
    public void buildOn(Entity layer)
    {
        boardLayer = new Entity();
        layer.attachChild(boardLayer);

        overlayLayer = new Entity();
        layer.attachChild(overlayLayer);

        loadingLayer = new Entity();
        layer.attachChild(loadingLayer);

        // Set here, before the asynchronous load starts, so the count is ready before any piece
        // exists.
        totalPieces = this.rows * this.columns;

        // Async load and split picture
        GameGlobals.activity.runOnUiThread(new StartLoadRunnable2(this));
    }

    /**
     * Shows the level's catalog picture as a preview, partly above the top edge at y -188.5. Its
     * shadow is a child offset by (-5, -5.5), so it moves with the frame.
     */
    public void createPicture()
    {
        frameSprite = new ClickableSprite(291, -188.5f,
                GameGlobals.resourceManager.getCatalogPictures()[level], GameGlobals.vertexBufferManager);
        boardLayer.attachChild(frameSprite);

        frameShadow = new Sprite(-5, -5.5f, GameGlobals.resourceManager.getSquareBackground(),
                GameGlobals.vertexBufferManager);
        frameSprite.attachChild(frameShadow);
    }

    public void createHideHandle()
    {
        hideHandle = new SlideInPanelSprite(this, 318, 0, GameGlobals.resourceManager.getDownButton(),
                GameGlobals.vertexBufferManager);
        boardLayer.attachChild(hideHandle);
        GameGlobals.scene.registerTouchArea(hideHandle);
    }

    /**
     * Sits at the same spot as hideHandle, but starts invisible and is not registered as a touch
     * area here.
     */
    public void createShowHandle()
    {
        showHandle = new SlideOutPanelSprite(this, 318, 0, GameGlobals.resourceManager.getUpButton(),
                GameGlobals.vertexBufferManager);
        boardLayer.attachChild(showHandle);

        showHandle.setVisible(false);
    }

    public void loadPictureBitmap()
    {
        // For level 3 this reads gfx/items/picture_3.png from the app assets.
        imagePath = "gfx/items/picture_" + level + ".png";

        InputStream ims = null;
        try
        {
            // If opening fails, the IOException is ignored and ims stays null; the null check
            // below then skips close.
            ims = GameGlobals.activity.getAssets().open(imagePath);
        }
        catch (IOException e)
        {
        }
        pictureBitmap = BitmapFactory.decodeStream(ims);
        try
        {
            if (ims != null) ims.close();
        }
        catch (IOException e)
        {
        }
    }

    public void loadMaskBitmap()
    {
        InputStream ims = null;
        try
        {
            // The mask is chosen by the same selectedLevel test as the constructor's grid size: 1,
            // 2, or anything else.
            if (MainMenuScene.selectedLevel == 1)
            {
                ims = GameGlobals.activity.getAssets().open(
                        "gfx/masks/multiplemask1.png");
            } else if (MainMenuScene.selectedLevel == 2)
            {
                ims = GameGlobals.activity.getAssets().open(
                        "gfx/masks/multiplemask2.png");
            } else
            {
                ims = GameGlobals.activity.getAssets().open(
                        "gfx/masks/multiplemask3.png");
            }
        }
        catch (IOException e)
        {
        }
        
        maskBitmap = BitmapFactory.decodeStream(ims);
        try
        {
            if (ims != null) ims.close();
        }
        catch (IOException e)
        {
        }
    }

    public void createThumbs()
    {
        thumbRegions = GameGlobals.resourceManager.getJigsawMasks();
        thumbs = new ClickableSprite[3];

        for (int i = 0; i < 3; i++)
        {
            thumbs[i] = new ClickableSprite(0, 0, thumbRegions[i],
                    GameGlobals.vertexBufferManager);
            // Each thumbnail sits 15 px from the left and 15 px above the bottom of a 720-high
            // screen, so a 100-high image gets y 605. Only the one matching selectedLevel is
            // attached below.
            thumbs[i].setPosition(15, 720f - thumbs[i].getHeight() - 15);
        }

        if (MainMenuScene.selectedLevel == 1)
        {
            boardLayer.attachChild(thumbs[0]);
        } else if (MainMenuScene.selectedLevel == 2)
        {
            boardLayer.attachChild(thumbs[1]);
        } else
        {
            boardLayer.attachChild(thumbs[2]);
        }
    }

    public void splitPieces()
    {
        pieceCount = columns * rows;
        pieceRegions = new ITextureRegion[pieceCount];
        pieces = new ClickableSprite[pieceCount];
        
        // Generate piece masks from mask image
        BitmapMask[] masks = BitmapMask.splitIntoRegions(maskBitmap);

        // The split must yield at least pieceCount regions, because the loop below indexes
        // pieceInfos from 0 to pieceCount - 1.
        pieceInfos = MaskSplitter.split(pictureBitmap, masks);

        // The source bitmaps are freed right after cutting. Each piece keeps its own bitmap in
        // pieceInfos, and the next loadInBackground on this instance recycles those.
        maskBitmap.recycle();
        pictureBitmap.recycle();

        // The pieces join the scene between two engine steps.
        GameGlobals.engine.getEngineLock().lock();
        try
        {
            for (int i = 0; i < pieceCount; i++)
            {
                pieceRegions[i] = TextureHelper.createRegionFromBitmap(pieceInfos[i].bitmap);
                // Pieces start at their solved spots: the offset plus 15 in x and plus 255 (240 +
                // 15) in y, the same shift PieceTouchSprite uses for its target.
                pieces[i] = new PuzzlePieceSprite(this, 15 + pieceInfos[i].offset.x,
                        240 + pieceInfos[i].offset.y + 15, pieceRegions[i],
                        GameGlobals.vertexBufferManager, i);
                boardLayer.attachChild(pieces[i]);

            }

            // After 1.5 s, control passes to ScatterPiecesTimerCallback.
            GameGlobals.scene.registerUpdateHandler(new TimerHandler(1.5f,
                    new ScatterPiecesTimerCallback(this)));
        }
        finally
        {
            GameGlobals.engine.getEngineLock().unlock();
        }
    }

    public void showCompletion()
    {
        // Hides the whole board, pieces included, before the overlay plays.
        boardLayer.setVisible(false);

        spinnerSprite = new Sprite(-346.5f, -248.5f, GameGlobals.resourceManager.getFinishEffect(),
                GameGlobals.vertexBufferManager);
        overlayLayer.attachChild(spinnerSprite);
        // The spinner turns 360 degrees every 4 s and loops without end.
        spinnerSprite.registerEntityModifier(new LoopEntityModifier(new RotationModifier(4, 0f,
                360f)));

        winSprite = new ClickableSprite(15, 135, GameGlobals.resourceManager.getItemPictures()[level],
                GameGlobals.vertexBufferManager);
        // Scales from 0 to 1 while turning four full rotations (1440 degrees), both over 1 s; the
        // listener fires when the rotation ends.
        winSprite.registerEntityModifier(new ParallelEntityModifier(new ScaleModifier(1f, 0f,
                1f), new RotationModifier(1f, 0f, 1440f, new ShowDialogButtonsListener(this))));
        overlayLayer.attachChild(winSprite);

        homeButton = new ButtonSprite(0, 0, GameGlobals.resourceManager.getReplayButton(),
                GameGlobals.vertexBufferManager);
        homeButton.setPosition(20, 630);
        // homeButton leads to the main menu through HomeClickListener, and retryButton leads to
        // restart() through RetryClickListener.
        homeButton.setOnClickListener(new HomeClickListener(this));

        retryButton = new ButtonSprite(0, 0, GameGlobals.resourceManager.getNextButton(),
                GameGlobals.vertexBufferManager);
        retryButton.setPosition(390, 630);
        retryButton.setOnClickListener(new RetryClickListener(this));
    }

    /**
     * Switches to LevelSelectScene and passes RestartRunnable to switchScene.
     */
    public void restart()
    {
        GameGlobals.sceneSwitcher.switchScene(new LevelSelectScene(), GameGlobals.activity.getPiecesLayer(),
                new RestartRunnable(this));
    }

    public void celebrate()
    {
        // Touch is cut first, so nothing can be dragged or clicked during the effect.
        unregisterTouchAreas();
        AudioHelper.playSound(AudioHelper.congratulationsSound);

        // Emitter for particle system
        RectangleParticleEmitter particleEmitter = new RectangleParticleEmitter(
                240f, 360f, 480f, 720f);

        // Particle system
        final SpriteParticleSystem particleSystem = new SpriteParticleSystem(particleEmitter,
                100, 200, 50, GameGlobals.resourceManager.getStarEffect(),
                GameGlobals.vertexBufferManager);
        // The system emits 100 to 200 particles per second, at most 50 alive, from a 480x720
        // rectangle centered on (240, 360). Each particle lives 1.5 s. Spawning stops at 1.5 s,
        // and at 2.5 s ParticleEndCallback clears the system and calls showCompletion. A particle
        // spawned at 1.4 s is still alive at that point.
        particleSystem.addParticleInitializer(new ExpireParticleInitializer<Sprite>(1.5f));
        particleSystem.addParticleInitializer(new AccelerationParticleInitializer<Sprite>(0,
                9.8f));
        // Each particle gets a random start velocity of -30 to 30 on each axis, a random rotation,
        // color channels and alpha from 0.5 to 1, and scale from 0.5 to 1.
        particleSystem.addParticleInitializer(new VelocityParticleInitializer<Sprite>(-30, +30,
                -30, +30));
        particleSystem.addParticleInitializer(new RotationParticleInitializer<Sprite>(
                0.0f, 360.0f));
        particleSystem.addParticleInitializer(new ColorParticleInitializer<Sprite>(0.5f, 1f,
                0.5f, 1f, 0.5f, 1f));
        particleSystem.addParticleInitializer(new AlphaParticleInitializer<Sprite>(0.5f, 1f));
        particleSystem.addParticleInitializer(new ScaleParticleInitializer<Sprite>(0.5f, 1f));

        particleSystem.registerUpdateHandler(new TimerHandler(1.5f, new StopSpawnCallback2(this,
                particleSystem)));

        particleSystem.registerUpdateHandler(new TimerHandler(2.5f, new ParticleEndCallback(this,
                particleSystem)));

        // Attached to the scene root rather than the board layer, so hiding the board in
        // showCompletion does not hide the particles.
        GameGlobals.scene.attachChild(particleSystem);
    }

    public void unregisterTouchAreas()
    {
        GameGlobals.scene.unregisterTouchArea(cameraButton);
        GameGlobals.scene.unregisterTouchArea(galleryButton);
        GameGlobals.scene.unregisterTouchArea(gridButton);
        GameGlobals.scene.unregisterTouchArea(showHandle);
        GameGlobals.scene.unregisterTouchArea(hideHandle);

        // Reads pieces, so this must run only after splitPieces has filled it.
        for (int i = 0; i < pieces.length; i++)
        {
            GameGlobals.scene.unregisterTouchArea(pieces[i]);
        }

    }

    public void showLoading()
    {
        // Display loading screen
        loadingAnimation = new AnimatedSprite(0, 0, GameGlobals.resourceManager.getLoadingAnimation(),
                GameGlobals.vertexBufferManager);
        // Centered on (240, 360); a 128x128 animation lands at (176, 296).
        loadingAnimation.setPosition(240f - loadingAnimation.getWidth() / 2,
                360f - loadingAnimation.getHeight() / 2);
        // Each frame shows for 300 ms.
        loadingAnimation.animate(300L);
        loadingLayer.attachChild(loadingAnimation);

        // Remove controls from screen
        GameGlobals.scene.unregisterTouchArea(cameraButton);
        GameGlobals.scene.unregisterTouchArea(galleryButton);
        GameGlobals.scene.unregisterTouchArea(gridButton);

        // Hide the board
        boardLayer.setVisible(false);

    }
    
    public void createSlots()
    {
        // Both board backgrounds are placed at the same spot, (-1, 239).
        slotSprites[0] = new ClickableSprite(-1, 239,
                GameGlobals.resourceManager.getBoardBackgrounds()[0], GameGlobals.vertexBufferManager);
        boardLayer.attachChild(slotSprites[0]);

        slotSprites[1] = new ClickableSprite(-1, 239,
                GameGlobals.resourceManager.getBoardBackgrounds()[1], GameGlobals.vertexBufferManager);
        boardLayer.attachChild(slotSprites[1]);
    }
    
    public void assignZOrder()
    {
        // Give every piece a distinct random z-index
        zOrder = new int[totalPieces];
        // Draws values below zRange and rejects repeats: the else branch steps i back so the same
        // slot is drawn again. Example with zRange 1000: draws of 412, 87, 412 give piece 0 z 412
        // and piece 1 z 87, then the repeated 412 is drawn again for piece 2.
        zOrder[0] = random.nextInt(zRange);
        pieces[0].setZIndex(zOrder[0]);
        zOrderList.add(zOrder[0]);

        for (int i = 0; i < totalPieces - 1; i++)
        {
            zOrder[i + 1] = random.nextInt(zRange);

            if (!zOrderList.contains(zOrder[i + 1]))
            {
                zOrderList.add(zOrder[i + 1]);
                pieces[i + 1].setZIndex(zOrderList.get(i + 1));
            } else
            {
                i--;
            }

        }
        // Re-sorts the layer so the new z-indices take effect.
        boardLayer.sortChildren();

    }
    
    /**
     * Raw AsyncTask: onPreExecute and onPostExecute run on the UI thread and doInBackground on a
     * worker thread, and each delegates to the typed methods here.
     */
    public class LoadTask extends AsyncTask
    {
        // Do the long-running work in here
        protected Integer loadInBackground(Integer... params)
        {
            // Recycle bitmaps of a previous split
            if (pieceInfos != null)
            {
                // Only a reload on this same instance finds earlier pieces to free.
                for (int i = 0; i < pieceInfos.length; i++)
                {
                    pieceInfos[i].bitmap.recycle();
                }
            }

            // Set up controls on screen, between two engine steps
            GameGlobals.engine.getEngineLock().lock();
            // The lock is held only while building controls. Decoding and splitting run without
            // it, so the engine keeps updating, and the loading animation keeps playing, in the
            // meantime.
            try
            {
                createSlots();
                createButtons();
                createPicture();
                createHideHandle();
                createShowHandle();
                createThumbs();
            }
            finally
            {
                GameGlobals.engine.getEngineLock().unlock();
            }

            // Load and split the picture
            loadPictureBitmap();
            loadMaskBitmap();
            // splitPieces takes the engine lock again by itself while it attaches the pieces.
            splitPieces();

            // Return 0 whatever happened
            return 0;
        }

        // This is called when doInBackground() is finished
        protected void onLoadFinished(Integer result)
        {
            super.onPostExecute(result);

            GameGlobals.engine.getEngineLock().lock();
            try
            {
                // Ensure correct z-indices
                boardLayer.sortChildren();
                // Touch areas are tried from last registered to first, so the three controls
                // registered below come before earlier areas.
                GameGlobals.scene.setOnAreaTouchTraversalFrontToBack();

                // Remove loading screen from display
                loadingLayer.detachChild(loadingAnimation);

                // Show the board
                boardLayer.setVisible(true);

                // Add controls to screen
                GameGlobals.scene.registerTouchArea(cameraButton);
                GameGlobals.scene.registerTouchArea(galleryButton);
                GameGlobals.scene.registerTouchArea(gridButton);
            }
            finally
            {
                GameGlobals.engine.getEngineLock().unlock();
            }

        }

        @Override
        protected Object doInBackground(Object... arg0)
        {
            // The cast holds because StartLoadRunnable2 passes an Integer[]; an execute call given
            // a plain Object[] would throw ClassCastException here.
            return loadInBackground((Integer[]) arg0);
        }

        @Override
        protected void onPostExecute(Object o)
        {
            onLoadFinished((Integer) o);
        }

        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();
            // Runs on the UI thread before the background work, so the board is hidden and the
            // three buttons stop taking touches before anything is built.
            GameGlobals.engine.getEngineLock().lock();
            try
            {
                showLoading();
            }
            finally
            {
                GameGlobals.engine.getEngineLock().unlock();
            }
        }
    }
}
