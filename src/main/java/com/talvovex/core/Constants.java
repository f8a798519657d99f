/*
 * Holds the app's shared settings in static fields: preference file and key names, store links,
 * screen sizes, asset paths, sound and font file names, grid and image sizes, and a few mutable
 * flags. Path constants are built once at class load by joining a folder prefix to a relative
 * name, so changing a prefix moves every asset under it. Preferences reads the key names, and
 * Logger falls back to LOG_TAG when it gets a blank tag.
 */
package com.talvovex.core;

public class Constants {
	public static final String PREFERENCES_NAME = "TALVOVEX_KID_JIGSAW";
	
	/**
	 * A compile-time constant, so the compiler can drop any branch that tests it.
	 */
	public static final boolean FREE_VERSION = false;		
	
	public static final String PACKAGE_NAME = "com.talvovex.kidsjigsaw";
	
	public static final String PUBLISHER_MARKET_URL = "market://search?q=pub:divmobvn";
	
	/**
	 * Built by appending PACKAGE_NAME to the store's details scheme, so it always follows a change
	 * to PACKAGE_NAME.
	 */
	public static final String APP_MARKET_URL = "market://details?id=" + PACKAGE_NAME;
	
	//Graphic constants
	public static float SCREEN_WIDTH_FLOAT = 720.0F;
	/**
	 * This float pair is not final, so other code can reassign it at run time; it lists 720 wide
	 * by 480 high.
	 */
	public static float SCREEN_HEIGHT_FLOAT = 480.0F; 
	
	/**
	 * These int sizes are final and list 480 wide by 720 high, the reverse of the float pair
	 * above.
	 */
	public static final int SCREEN_WIDTH = 480;
	public static final int SCREEN_HEIGHT = 720;
	
	/**
	 * Folder prefixes for sound, graphics and font assets, joined to the relative names below.
	 */
	public static final String SOUND_PATH_PREFIX = "mfx/";	
	
	public static final String GRAPHICS_PATH_PREFIX = "gfx/";
	
	public static final String FONT_PATH_PREFIX = "font/";
	
	public static final String TOUCH_SOUND = "touch.ogg";
	
	public static final String RIGHT_SOUND = "right.ogg";
	
	public static final String CONGRATULATIONS_SOUND = "congratulations.ogg";
	
	public static final String BACKGROUND_MUSIC = "bgmusic.ogg";
	
	public static final String FONT_FILE = "KGShadowOfTheDay.ttf";
	
	/**
	 * Keys in the preferences file for the four boolean settings read and written by Preferences.
	 */
	public static final String SOUND_KEY = "Sound";
	
	public static final String MUSIC_KEY = "Music";
	
	public static final String NUMBER_KEY = "Number";
	
	public static final String HOME_KEY = "Home";
	
	/**
	 * Logger uses this tag when a caller passes a null or blank tag.
	 */
	public static final String LOG_TAG = "Kid Jigsaw Testing";
	
	// Set while the puzzle picture comes from the camera
	
	public static boolean cameraMode = false;
	
	//Images
	
	public static final String BACKGROUND_IMAGE = GRAPHICS_PATH_PREFIX + "backgrounds/bg.png";
	
	/**
	 * Each image path is the graphics prefix plus a relative name, for example "gfx/" plus
	 * "dialogs/info_dialog.png".
	 */
	public static final String INFO_DIALOG_IMAGE = GRAPHICS_PATH_PREFIX + "dialogs/info_dialog.png";
	
	public static final String MASK_IMAGE_1 = GRAPHICS_PATH_PREFIX + "masks/multiplemask1.png";
	public static final String MASK_IMAGE_2 = GRAPHICS_PATH_PREFIX + "masks/multiplemask2.png";
	public static final String MASK_IMAGE_3 = GRAPHICS_PATH_PREFIX + "masks/multiplemask3.png";
	
	public static final String START_BUTTON_IMAGE = GRAPHICS_PATH_PREFIX + "buttons/start_btn.png";
	
	public static final String LOGO_IMAGE = GRAPHICS_PATH_PREFIX + "texts/logo.png";
	
	public static final String SOUND_BUTTON_IMAGE = GRAPHICS_PATH_PREFIX + "buttons/btn_sound.png";
	public static final String MUSIC_BUTTON_IMAGE = GRAPHICS_PATH_PREFIX + "buttons/btn_music.png";
	public static final String INFO_BUTTON_IMAGE = GRAPHICS_PATH_PREFIX + "buttons/info_btn.png";
	public static final String MORE_GAME_BUTTON_IMAGE = GRAPHICS_PATH_PREFIX + "buttons/btn_moregame.png";
	
	public static final String GRID_VIEW_BUTTON_IMAGE = GRAPHICS_PATH_PREFIX + "buttons/btn_gridview.png";
	public static final String VOTE_BUTTON_IMAGE = GRAPHICS_PATH_PREFIX + "buttons/btn_vote.png";
	public static final String CHOOSE_LEVEL_TEXT_IMAGE = GRAPHICS_PATH_PREFIX + "texts/choose_level.png";
	public static final String SELECT_PICTURE_TEXT_IMAGE = GRAPHICS_PATH_PREFIX + "texts/select_picture.png";
	/**
	 * These three constants have no ".png" ending, so callers must append the rest of the file
	 * name themselves.
	 */
	public static final String LEVEL_BUTTON_IMAGE = GRAPHICS_PATH_PREFIX + "buttons/btn_level_0";
	public static final String LEVEL_MASK_PREFIX = GRAPHICS_PATH_PREFIX + "masks/jigsaw_level";
	public static final String BOARD_BACKGROUND_PREFIX = GRAPHICS_PATH_PREFIX + "backgrounds/board";
	public static final String STAR_EFFECT_IMAGE = GRAPHICS_PATH_PREFIX + "effects/star_effect.png";
	public static final String FINISH_EFFECT_IMAGE = GRAPHICS_PATH_PREFIX + "effects/finish_effect.png";
	public static final String CAMERA_BUTTON_IMAGE = GRAPHICS_PATH_PREFIX + "buttons/btn_camera.png";
	public static final String GALLERY_BUTTON_IMAGE = GRAPHICS_PATH_PREFIX + "buttons/btn_gallery.png";
	public static final String UP_BUTTON_IMAGE = GRAPHICS_PATH_PREFIX + "buttons/up.png";
	public static final String DOWN_BUTTON_IMAGE = GRAPHICS_PATH_PREFIX + "buttons/down.png";
	public static final String SQUARE_BACKGROUND_IMAGE = GRAPHICS_PATH_PREFIX + "backgrounds/square.png";
	public static final String LOADING_ANIMATION_IMAGE = GRAPHICS_PATH_PREFIX + "animateds/animatedLoading.png";
	
	public static final String NEXT_BUTTON_IMAGE = GRAPHICS_PATH_PREFIX + "buttons/btnnext.png";
	public static final String REPLAY_BUTTON_IMAGE = GRAPHICS_PATH_PREFIX + "buttons/btnreplay.png";
	
	public static final int PAGE_SIZE = 18;
	
	public static final int ROW_COUNT = 10;
	
	public static final int MIN_GRID_SIZE = 2;
	
	public static final int GRID_SIZE = 3;
	
	public static final int MODE_1 = 1;
	
	public static final int MODE_2 = 2;
	
	public static final int MODE_3 = 3;
	
	/**
	 * Has the same value 3 as MODE_3, so a comparison cannot tell the two apart.
	 */
	public static final int MODE_3_ALT = 3;
	
	public static final int MODE_4 = 4;
	
	public static final int MODE_5 = 5;
	
	/**
	 * The folder name is spelled "catologs" here, and the asset folder name must match it exactly.
	 */
	public static final String CATALOG_PICTURE_PREFIX = GRAPHICS_PATH_PREFIX + "catologs/picture_";
	
	public static final String ITEM_PICTURE_PREFIX = GRAPHICS_PATH_PREFIX + "items/picture_";
	
	public static final String PNG_EXTENSION = ".png";
	
	/**
	 * Thumbnails are square, at 178 by 178.
	 */
	public static final int THUMBNAIL_WIDTH = 178;
	
	public static final int THUMBNAIL_HEIGHT = 178;
	
	public static final int ITEM_IMAGE_WIDTH = 450;
	
	public static final int ITEM_IMAGE_HEIGHT = 450;
	
	public static final int ICON_SIZE = 41;
	
	public static final int SMALL_GRID_SIZE = 10;
	
	public static final int LARGE_GRID_SIZE = 20;
	
	/**
	 * Mutable shared state that starts at 0; any code can change it.
	 */
	public static int currentLevel = 0;
}
