/*
 * Hosts the AndEngine game inside an Android layout with an ad banner and analytics, and turns
 * gallery or camera images into textures for the picture puzzles. onCreate sets up preferences,
 * the shared GameGlobals, the thumbnail chooser dialog and the screen size. The engine then calls
 * onCreateEngineOptions and onCreateScene, which builds three stacked layers and the splash
 * background, and then onPopulateScene, which starts a two-second timer. Picked or captured images
 * return through onActivityResult, where they are decoded or scaled into bitmaps, wrapped in atlas
 * sources and handed to GameTasks to switch scenes. Music is paused and restarted with the
 * activity through flags in Preferences.
 */
package com.talvovex.kidsjigsaw;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;

import com.talvovex.core.Constants;
import com.talvovex.core.GameGlobals;
import com.talvovex.core.Preferences;
import com.talvovex.puzzle.MainMenuScene;
import com.talvovex.puzzle.SceneSwitcher;
import com.talvovex.resources.AudioHelper;
import com.talvovex.resources.GameTextures;
import com.talvovex.resources.TextureHelper;
import com.talvovex.sprites.ClickableSprite;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.source.EmptyBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.ui.activity.LayoutGameActivity;

public class KidsJigsawActivity extends LayoutGameActivity {
	
	Bitmap scaledBitmap;
	
	/**
	 * Item-sized bitmap that createCameraSource scales the captured photo into.
	 */
	Bitmap cameraBitmap;
	
	/**
	 * Item-sized destination rectangle set by createPictureSource.
	 */
	Rect sourceRect;
	
	/**
	 * Anti-aliased paint with bitmap filtering, rebuilt by createPictureSource.
	 */
	Paint filterPaint;
	
	/**
	 * Draws into cameraBitmap.
	 */
	private Canvas canvas;
	
	/**
	 * The background, pieces and bottom layers are attached to the scene in that order, so each
	 * later layer draws over the earlier ones.
	 */
	Entity backgroundLayer;
	
	private Entity piecesLayer;
	
	private Entity bottomLayer;
	
	/**
	 * onActivityResult uses this code (1) and cameraRequestCode (1888) to tell a gallery pick from
	 * a camera capture.
	 */
	private final int pickRequestCode = 1;
	
	private final int cameraRequestCode = 1888;
		
	private String imagePath;
	
	/**
	 * Atlas holding the picked picture; each new pick clears its sources and unloads its texture
	 * before it is replaced.
	 */
	private BitmapTextureAtlas pictureAtlas;
	
	/**
	 * Downsampled gallery image; the next pick recycles it before decoding a new one.
	 */
	public Bitmap pictureBitmap;
	
	/**
	 * Photo returned by the camera; the next capture recycles it first.
	 */
	public Bitmap capturedBitmap;
	
	private Intent pickIntent;
	
	/**
	 * Source the picture textures are built from: an OverlayBitmapDecorator over emptySource after
	 * a gallery pick, or a FilteredBitmapDecorator after a camera shot.
	 */
	public IBitmapTextureAtlasSource pictureSource;
	
	/**
	 * Blank item-sized base source that both decorators wrap.
	 */
	public IBitmapTextureAtlasSource emptySource;
	
	/**
	 * Region covering pictureAtlas from its top-left corner; it is only built on the gallery path.
	 */
	public ITextureRegion pictureRegion;
	
	/**
	 * Static, so each createChooserDialog call replaces it with a dialog tied to the activity
	 * making the call.
	 */
	public static Dialog chooserDialog;
	
	/**
	 * Set by onPause when music was playing; onResume needs it, together with Preferences.isHome,
	 * before it restarts the music.
	 */
	public boolean paused = false;
	
	private PictureAdapter pictureAdapter;
	
	ClickableSprite background;
	
	// Google AdMob
	private AdView adView = null;
	private Button developerButton = null;

	@Override
	protected int getLayoutID() {
		return R.layout.main;
	}

	@Override
	protected int getRenderSurfaceViewID() {
		return R.id.rendersurfaceview;
	}
	
	/**
	 * Attaches all three layers to GameGlobals.scene, so the scene must already exist;
	 * onCreateScene creates it just before calling this. TextureHelper is initialised with the
	 * engine before the splash region is loaded through it.
	 */
	private void createBackground() {
		backgroundLayer = new Entity();
		GameGlobals.scene.attachChild(backgroundLayer);
		
		piecesLayer = new Entity();
		GameGlobals.scene.attachChild(piecesLayer);
		
		bottomLayer = new Entity();
		GameGlobals.scene.attachChild(bottomLayer);
		
		TextureHelper.init(getEngine(), getApplicationContext());
		ITextureRegion backgroundImage = TextureHelper.loadRegion("gfx/backgrounds/splash.png");
		background = new ClickableSprite(0,0, backgroundImage, getVertexBufferObjectManager());
		backgroundLayer.attachChild(background);
	}
	
	private void createAdapter() {
		pictureAdapter = new PictureAdapter(this);
	}
	
	/**
	 * Turns a content Uri into a file path by querying its MediaStore DATA column and reading the
	 * first row; managedQuery leaves the cursor's lifecycle to the activity. On an empty result
	 * moveToFirst fails, getString throws, and the caller's catch absorbs the exception.
	 */
	public String getImagePath(Uri imageUri) {
	    String[] filePathColumn = {MediaStore.Images.Media.DATA};
	    Cursor cursor = managedQuery(imageUri, filePathColumn, null, null, null);
	    int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
	    cursor.moveToFirst();
	    String imagePath = cursor.getString(columnIndex);
	    return imagePath;
	}
	
	public Entity getPiecesLayer() {
		return piecesLayer;
	}
	
	public void setPiecesLayer(Entity piecesLayer) {
		this.piecesLayer = piecesLayer;
	}
	
	/**
	 * Rebuilds the paint, the item-sized rectangle and the blank base source on every call, then
	 * wraps the base in an OverlayBitmapDecorator that is given this activity; onActivityResult
	 * calls this only after the new pictureBitmap is decoded.
	 */
	public void createPictureSource() {
		emptySource = null;
		pictureSource = null;
		sourceRect = null;
		filterPaint = null;
		filterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);  
		filterPaint.setFilterBitmap(true);
		emptySource = new EmptyBitmapTextureAtlasSource(Constants.ITEM_IMAGE_WIDTH, Constants.ITEM_IMAGE_HEIGHT);
        sourceRect = new Rect(0, 0, Constants.ITEM_IMAGE_WIDTH, Constants.ITEM_IMAGE_HEIGHT);
        pictureSource = new OverlayBitmapDecorator(this, emptySource);
	}
	
	/**
	 * The capture returns through onActivityResult under cameraRequestCode; devices that do not
	 * report the camera feature get a dialog instead.
	 */
	public void takePhoto() {
		if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {       
		    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		    startActivityForResult(cameraIntent, cameraRequestCode);
		} else {
			showNoCameraDialog();
		}
	}
	
	/**
	 * Scales capturedBitmap, whatever its size, to fill an item-sized ARGB_8888 bitmap through a
	 * filtering paint; the null source rectangle means the whole photo is used. A fresh blank
	 * source is then wrapped in a FilteredBitmapDecorator. capturedBitmap must already hold the
	 * photo, and onActivityResult sets it just before this call.
	 */
	public void createCameraSource() {
		cameraBitmap = null;
		canvas = null;
		emptySource = null;
		pictureSource = null;
		cameraBitmap = Bitmap.createBitmap(Constants.ITEM_IMAGE_WIDTH, Constants.ITEM_IMAGE_HEIGHT, Bitmap.Config.ARGB_8888);
		canvas = new Canvas(cameraBitmap);
		Paint filterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);  
		filterPaint.setFilterBitmap(true);
		Rect sourceRect = new Rect(0, 0, Constants.ITEM_IMAGE_WIDTH, Constants.ITEM_IMAGE_HEIGHT);
		canvas.drawBitmap(capturedBitmap, null, sourceRect, filterPaint);
		emptySource = new EmptyBitmapTextureAtlasSource(Constants.ITEM_IMAGE_WIDTH, Constants.ITEM_IMAGE_HEIGHT);
		pictureSource = new FilteredBitmapDecorator(this, emptySource);	
	}
	
	/**
	 * Not cancelable, so only the Ok button closes it.
	 */
	public void showNoCameraDialog() {
		new AlertDialog.Builder(this).setMessage("The device has no camera!").setCancelable(false).
                setNegativeButton("Ok", new DismissDialogClickListener(this)).show();
	}
	
	/**
	 * The grid needs pictureAdapter, so createAdapter must run first. The dialog is built once and
	 * kept in the static chooserDialog.
	 */
	public void createChooserDialog() {      
        chooserDialog = new Dialog(this);
        chooserDialog.setContentView(R.layout.gridview);
		
        GridView picturesView = (GridView) chooserDialog.findViewById(R.id.gridview);
        picturesView.setAdapter(pictureAdapter);
        
        // A tap on a thumbnail goes to PictureItemClickListener, which is given this activity.
        picturesView.setOnItemClickListener(new PictureItemClickListener(this));
	}

	/**
	 * Fills the shared GameGlobals that the scenes and sprites read, and loads the game textures
	 * and a 256x256 atlas font using the default typeface at size 32, anti-aliased and red. It
	 * uses mEngine and the engine's font and texture managers, so it needs the engine to exist.
	 */
	public void initGameObjects() {
		GameGlobals.context = getApplicationContext();
		GameGlobals.engine = mEngine;
		GameGlobals.sceneSwitcher = new SceneSwitcher();
		GameGlobals.resourceManager = new GameTextures();
		GameGlobals.resourceManager.loadTextures();
		GameGlobals.gameHelper = new GameTasks();
		GameGlobals.vertexBufferManager = getVertexBufferObjectManager();
		GameGlobals.font = FontFactory.create(getFontManager(), getTextureManager(), 256, 256, Typeface.create(Typeface.DEFAULT, Typeface.NORMAL), 32, true, Color.RED);
		GameGlobals.font.load();
	}

	/**
	 * Passes no follow-up task to the switcher.
	 */
	public void startGameScene() {
		GameGlobals.sceneSwitcher.switchScene(new MainMenuScene(), piecesLayer, null);
	}
	
	public void startSplashTimer() {
		// When the 2-second timer fires, StartGameTimerCallback receives this activity.
		mEngine.registerUpdateHandler(new TimerHandler(2.0f, new StartGameTimerCallback(this)));
	}
	
	/**
	 * Back key presses land here. If GameGlobals.pendingTask is set, it is posted to the handler
	 * made on the main thread in onCreate instead of asking the user, so Back runs that task; only
	 * when there is no pending task does the exit dialog appear.
	 */
	public void confirmExit() {
        if (GameGlobals.pendingTask == null)
            showExitDialog();
        else
            GameGlobals.handler.post(GameGlobals.pendingTask);
    }
	
	public void showExitDialog() {
        // Not cancelable, so Back cannot dismiss it: Yes finishes through
        // FinishActivityClickListener and No goes to CancelDialogClickListener.
        new AlertDialog.Builder(this).setMessage("Are you sure you want to exit?").setCancelable(false).
                setPositiveButton("Yes", new FinishActivityClickListener(this)).
                setNegativeButton("No", new CancelDialogClickListener(this)).show();
    }
	
	public void pickImage() {
		pickIntent = null;
		pickIntent = new Intent();
		// Asks for any image type, and wraps the request in a chooser titled Select Picture.
		pickIntent.setType("image/*");
        pickIntent.setAction(Intent.ACTION_PICK);
        startActivityForResult(Intent.createChooser(pickIntent, "Select Picture"), pickRequestCode); 
	}
	
	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Branches on requestCode alone. If the returned Intent is null, for example after a
        // cancel, the call on data throws inside the try and no scene switch happens.
        if (requestCode == pickRequestCode) { 
        	try { 
        		imagePath = null;
     	        imagePath = getImagePath(data.getData());
     	        // Frees the previous picture's pixels before a second full-size image is decoded.
     	        if (pictureBitmap != null) {
     	        	pictureBitmap.recycle();
     	        	System.gc();
     	        }
				
     	        BitmapFactory.Options options = new BitmapFactory.Options();
     	        options.inJustDecodeBounds = true;
     	        // With inJustDecodeBounds set, decodeFile only fills outWidth and outHeight and
     	        // returns null, so pictureBitmap holds no bitmap until the second decode.
     	        pictureBitmap = BitmapFactory.decodeFile(imagePath, options);
     	        final int originalWidth = options.outWidth;
     	        final int originalHeight = options.outHeight;
     	        // The image-to-screen ratio on the tighter axis; for example, 2000x1500 on a
     	        // 480x800 screen gives max(4.17, 1.875) = 4.17. An image smaller than the screen
     	        // on both axes gets a factor of 1.
     	        float maxValue = Math.max((originalWidth / Constants.SCREEN_WIDTH_FLOAT), (originalHeight / Constants.SCREEN_HEIGHT_FLOAT));
     	        float factor = (maxValue > 1.0f) ? maxValue : 1.0f;
     	        // Largest power of two not above the downscale factor
     	        int powerFactor = 1;
     	        while (powerFactor < factor) powerFactor *= 2;
     	        // For 4.17, powerFactor climbs 1, 2, 4, 8 and stops at 8, which is not equal to
     	        // the factor, so sampleSize is 4. An exact factor of 4 keeps 4, and a factor of 1
     	        // keeps full size.
     	        int sampleSize = (int) ((powerFactor == factor) ? factor : (powerFactor / 2));
     	        
     	        options.inJustDecodeBounds = false;
     	        options.inPurgeable = true;
     	        options.inDither = true;
     	        options.inSampleSize = sampleSize;
     	        
     	        // The real decode divides each side by sampleSize, so 2000x1500 with a sample size
     	        // of 4 becomes 500x375.
     	        pictureBitmap = BitmapFactory.decodeFile(imagePath, options);
     	        
     	        System.gc();
     	        
     	        // Must come after the decode above.
     	        createPictureSource();
 				
        		// Releases the old atlas's sources and texture before a new atlas is made at the
        		// source size, 450 by 450.
        		if (pictureAtlas != null) pictureAtlas.clearTextureAtlasSources();
        		if (pictureAtlas != null) GameGlobals.engine.getTextureManager().unloadTexture(pictureAtlas);
        		pictureAtlas = new BitmapTextureAtlas(GameGlobals.engine.getTextureManager(), pictureSource.getTextureWidth(), pictureSource.getTextureHeight(), TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        		pictureRegion = BitmapTextureAtlasTextureRegionFactory.createFromSource(pictureAtlas, pictureSource, 0, 0);
        		GameGlobals.engine.getTextureManager().loadTexture(pictureAtlas);
        		// Clears TextureHelper's atlas sources only after the picture texture has been
        		// loaded.
        		TextureHelper.clearAtlasSources();
        		
        		// A gallery picture leads to the menu scene through GameTasks.startGame.
        		GameGlobals.gameHelper.startGame();
        		
     	    } catch (Exception e) {
     	    	e.printStackTrace();
     	    }
        } else if (requestCode == cameraRequestCode) { 
		    	try {
		    		// Recycles the previous photo and nulls the field before reading the new one.
		    		if (capturedBitmap != null) {
		    			capturedBitmap.recycle();
		    			capturedBitmap = null;
		    			System.gc();
		    		}
		    	
					// The camera app returns its bitmap in the data extra of the result Intent.
					capturedBitmap = (Bitmap) data.getExtras().get("data");  
					createCameraSource();
					
					TextureHelper.clearAtlasSources();
					
					// A camera shot goes straight to the picture puzzle, PuzzleScene2, with the
					// raw captured bitmap.
					GameGlobals.gameHelper.startPictureGame(capturedBitmap);
		    	} catch (Exception e) {
		    	}
        }
    }
	
	@Override
	public EngineOptions onCreateEngineOptions() {
		// A fixed 480x720 portrait camera; FillResolutionPolicy stretches it to the whole screen,
		// so the aspect ratio can change. Music and sound support are both requested from the
		// engine.
		Camera camera = new Camera(0, 0, 480, 720);
		EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new FillResolutionPolicy(), camera);
		engineOptions.getAudioOptions().setNeedsMusic(true);
		engineOptions.getAudioOptions().setNeedsSound(true);
		return engineOptions;
	}

	@Override
	public void onCreateResources(
			OnCreateResourcesCallback pOnCreateResourcesCallback)
			throws Exception {		
		// Nothing is loaded here; the textures come from createBackground and initGameObjects.
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback)
			throws Exception {
		// The scene must exist before createBackground attaches the layers to it.
		GameGlobals.scene = new Scene();
		createBackground();
		// Binding on down and on move keeps sending move events to the area the finger first
		// touched, even when a fast drag leaves the sprite's bounds.
		GameGlobals.scene.setTouchAreaBindingOnActionDownEnabled(true);
		GameGlobals.scene.setTouchAreaBindingOnActionMoveEnabled(true);
		pOnCreateSceneCallback.onCreateSceneFinished(GameGlobals.scene);
	}

	@Override
	public void onPopulateScene(Scene pScene,
			OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception {
		// The splash timer only starts once the scene has been populated.
		startSplashTimer();
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}

	@Override
    protected synchronized void onResume() {
        super.onResume();
        // Music comes back only when onPause found it playing: that pause set home to true and
        // paused to true.
        if (Preferences.isHome() && paused) {
            Preferences.setMusic(true);
            AudioHelper.playMusic(AudioHelper.bgMusic);
        }
        // Resume the AdView.
        if (adView != null) adView.resume();
    }
  
    @Override
    protected void onPause() {
       // If music is playing, home is set and music is turned off, so onResume knows to restart
       // it. If music is off, home is cleared, so it stays off after resuming.
       if (Preferences.isMusic()) {
           Preferences.setHome(true);
           Preferences.setMusic(false);
           AudioHelper.pauseMusic(AudioHelper.bgMusic);
           paused = true;
       } else 
           Preferences.setHome(false);
       
       // Pause the AdView.
       if (adView != null) adView.pause();
       
       super.onPause();
    }
  
    @Override
    protected void onDestroy() {
        // Destroy the AdView.
        if (adView != null) adView.destroy();
        
        super.onDestroy();
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed and routed to confirmExit; every other key goes to the default
        // handling.
        boolean handled = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmExit(); 
            handled = true;
        } else handled = super.onKeyDown(keyCode, event);
        return handled;
    }
  
    @Override
    protected void onCreate(Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);
        
        // Runs before anything else here, and onPause and onResume read these values.
        Preferences.init(this);
        
        GameGlobals.activity = this;
        // Created on the main thread, so tasks posted through it, such as pendingTask from
        // confirmExit, run on the UI thread.
        GameGlobals.handler = new Handler();
        createAdapter();
        // The adapter must exist before the dialog's grid is built.
        createChooserDialog();
        
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        
        // Raw screen pixel sizes, which onActivityResult uses to choose the downsampling factor.
        Constants.SCREEN_WIDTH_FLOAT = displayMetrics.widthPixels;
        Constants.SCREEN_HEIGHT_FLOAT = displayMetrics.heightPixels;
        
        // The view exists because super.onCreate has already installed the layout from
        // getLayoutID.
        adView = (AdView)this.findViewById(R.id.ad);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Start loading the ad in the background.
        adView.loadAd(adRequest);
        
        // Reports a single app-view hit under the screen name Home.
        Tracker t = ((AnalyticsSampleApp) getApplication()).getTracker(AnalyticsSampleApp.TrackerId.APP_TRACKER);
        t.setScreenName("Home");   
        
        t.send(new HitBuilders.AppViewBuilder().build());
        
        developerButton = (Button) findViewById(R.id.btndivmob);
		developerButton.setOnClickListener(new DeveloperButtonClickListener(this));
    }
  
    /**
     * A grid of 18 bundled pictures. getCount is the length of the thumbnail array, and getItem
     * and getItemId return null and 0 for every position, so a cell is known only by its position.
     */
    public class PictureAdapter extends BaseAdapter {
    	    InputStream[] imageStreams = new InputStream[18];
    	    Bitmap[] thumbnails = new Bitmap[18];
    	    
    	    private Context context;
    	    public PictureAdapter(Context c) {
    	    	context = c;
    	    }
    	 
    	    public int getCount() {
    	        return thumbnails.length;
    	    }
    	 
    	    public Object getItem(int position) {
    	        return null;
    	    }
    	 
    	    public long getItemId(int position) {
    	        return 0;
    	    }
    	 
    	    public View getView(int position, View convertView, ViewGroup parent) {
    	    	ImageView imageView;
    	        if(convertView == null) {
    	        	imageView = new ImageView(context);
    	            // Each new cell is a 100x100 pixel, center-cropped image with 10 pixels of
    	            // padding; a reused convertView keeps these settings.
    	            imageView.setLayoutParams(new AbsListView.LayoutParams(100, 100));
    	            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    	            imageView.setPadding(10, 10, 10, 10);
    	        } else {
    	        	imageView = (ImageView) convertView;
    	        }
    	 
    	        try {
    	        	BitmapFactory.Options options = new BitmapFactory.Options();
    	            options.inDither = true;
    	            options.inPurgeable = true;
    	            
    	        	// Decodes the asset for this position, such as gfx/catologs/picture_5.png for
    	        	// position 5, each time the cell is shown, and closes the stream after
    	        	// decoding.
    	        	imageStreams[position] = getAssets().open("gfx/catologs/picture_" + position + ".png");
    		        thumbnails[position] = BitmapFactory.decodeStream(imageStreams[position], null, options);
    		        imageStreams[position].close();
    		        imageView.setImageBitmap(thumbnails[position]);
    	        } catch (IOException e) {
    	        
    	        	e.printStackTrace();
    	        }
    	        
				return imageView;
    	        
    	    }
    	}
}
