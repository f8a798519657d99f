package com.talvovex.puzzle;

import android.content.Intent;

import org.andengine.entity.Entity;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.util.modifier.ease.EaseBackOut;

import com.talvovex.core.GameGlobals;
import com.talvovex.core.Preferences;
import com.talvovex.resources.AudioHelper;
import com.talvovex.sprites.ClickableSprite;
import com.talvovex.sprites.ClickableTiledSprite;

/**
 * Builds either the main menu or, after Play is pressed, the level picker on the owner entity.
 */
public class MainMenuScene implements EntityBuilder {
	
	/**
	 * Static and 1-based once a level button sets it (button 0 gives level 1); it stays 0 until
	 * then.
	 */
	public static int selectedLevel = 0;
	
	ClickableSprite background;
	ClickableSprite logo;
	ButtonSprite playButton;
	ButtonSprite moreGamesButton;
    ButtonSprite rateButton;
	ClickableSprite levelTitle;
	ClickableTiledSprite soundToggle;
	ClickableTiledSprite musicToggle;
    ClickableTiledSprite creditsButton;
	ClickableSprite popupPanel;
	ClickableSprite dialogBackground;
	Rectangle fadeRectangle;
	ClickableSprite overlay;
	/**
	 * buildLevelSelect reads one region for each slot, so getLevelButtonRegions() needs at least
	 * three.
	 */
	ButtonSprite[] levelButtons = new ButtonSprite[3];
	
	//the layers of the menu system
	private Entity dialogLayer;
	Entity buttonLayer;
	Entity levelSelectLayer;
	
	//an intent for opening the Android Market
	Intent marketIntent;
	
	/**
	 * True on a fresh instance; Play sets it to false and calls showMenu again.
	 */
	boolean showMainMenu = true;
	
	/**
	 * The level picker path also stores a reload of a fresh main menu as the pending task.
	 */
	public void showMenu() {
		if (showMainMenu) {
			buildMainMenu();
		} else {
			buildLevelSelect();
			scheduleReload();
		}		
	}

	/**
	 * The layers are attached in this order (dialog, buttons, level select), so later layers draw
	 * on top. The music preference is corrected before showMenu, because the music toggle takes
	 * its tile from that preference.
	 */
	@Override
	public void buildOn(Entity owner) {
		//attach menu system layers
		dialogLayer = new Entity();
		owner.attachChild(dialogLayer);
		
		buttonLayer = new Entity();
		owner.attachChild(buttonLayer);
		
		levelSelectLayer = new Entity();
		owner.attachChild(levelSelectLayer);
		
		//turn the music preference off if the music isn't playing
        if(!AudioHelper.bgMusic.isPlaying())
            Preferences.setMusic(false);

		//build the scene depending on which screen should be shown
		showMenu();
	}
	
	public void scheduleReload() {
		// This replaces whatever task was waiting in the global pending slot.
		GameGlobals.pendingTask = new ReloadMainMenuTask(this);
	}
	
	public void buildMainMenu() {
        // Kids Jigsaw logo
        logo = new ClickableSprite(0, 0, GameGlobals.resourceManager.getLogo(), GameGlobals.vertexBufferManager);
        logo.setPosition(35f, 50f);
        buttonLayer.attachChild(logo);

		//first, build and place the buttons
		
		//play button - to start playing the game!
		playButton = new ButtonSprite(130f, 280f, GameGlobals.resourceManager.getStartButton(),GameGlobals.vertexBufferManager); 
		playButton.setOnClickListener(new PlayButtonClickListener(this));
		//stick the button onto the button layer:
		buttonLayer.attachChild(playButton);
		//set the button up to receive touch events:
        GameGlobals.scene.registerTouchArea(playButton);

        // More games button
        moreGamesButton = new ButtonSprite(205.0F, 600.0F, GameGlobals.resourceManager.getMoreGameButton(), GameGlobals.vertexBufferManager);
        moreGamesButton.setOnClickListener(new MoreGamesClickListener(this));
        buttonLayer.attachChild(moreGamesButton);
        GameGlobals.scene.registerTouchArea(moreGamesButton);

        // Rate button
        rateButton = new ButtonSprite(342.5F, 600.0F, GameGlobals.resourceManager.getVoteButton(), GameGlobals.vertexBufferManager);
        rateButton.setOnClickListener(new RateClickListener(this));
        buttonLayer.attachChild(rateButton);
        GameGlobals.scene.registerTouchArea(rateButton);

        // sound toggle button:
		soundToggle = new SoundToggleSprite(this, 160f, 440f, GameGlobals.resourceManager.getSoundButton(),GameGlobals.vertexBufferManager);
		soundToggle.setCurrentTileIndex(Preferences.isSound() ? 0 : 1);//0 is on, 1 is off
		buttonLayer.attachChild(soundToggle);
		GameGlobals.scene.registerTouchArea(soundToggle);
		
		
		//the music toggle
		musicToggle = new MusicToggleSprite(this, 0f, 0f, GameGlobals.resourceManager.getMusicButton(), GameGlobals.vertexBufferManager);
	
		// Same tile convention as the sound toggle: 0 means on and 1 means off.
		if(Preferences.isMusic()){
			musicToggle.setCurrentTileIndex(0);
	    }else {
	    	musicToggle.setCurrentTileIndex(1);
	    }
		// Unlike the other buttons, this one is registered for touches before it is attached.
		musicToggle.setPosition(250f, 440f);
		GameGlobals.scene.registerTouchArea(musicToggle);
		//onto button layer
		buttonLayer.attachChild(musicToggle);
		
		//the credits button
		creditsButton = new TiledTouchButton(this, 67.5f, 600.0f, GameGlobals.resourceManager.getInfoButton(), GameGlobals.vertexBufferManager);
		creditsButton.setCurrentTileIndex(0);
		buttonLayer.attachChild(creditsButton);
		GameGlobals.scene.registerTouchArea(creditsButton);
		
		
		
		
	}
	
	/**
	 * Centres the panel on (240, 360); a 300×200 panel would be placed at (90, 260). The
	 * background goes on the dialog layer, below the panel on the button layer.
	 */
	public void buildPopup() {
		//background behind the popup box
		dialogBackground = new ClickableSprite(0f, 0f, GameGlobals.resourceManager.getBlackBackground(), GameGlobals.vertexBufferManager);
		dialogLayer.attachChild(dialogBackground);

		
		//the popup box
		popupPanel = new ScaleTouchButton(this, 0f, 0f, GameGlobals.resourceManager.getInfoDialog(), GameGlobals.vertexBufferManager);
		//center it on the point (240, 360)
		popupPanel.setPosition(240f - popupPanel.getWidth() / 2f, 360f - popupPanel.getHeight() / 2f);
	
		// Grows the panel from scale 0 to 1 over 0.5 s; the back-out easing overshoots slightly
		// before it settles.
		popupPanel.registerEntityModifier(new ScaleModifier(0.5f, 0f, 1f, EaseBackOut.getInstance()));
		GameGlobals.scene.registerTouchArea(popupPanel);
		buttonLayer.attachChild(popupPanel);
		
	}
	
	/**
	 * Detaching waits for the update thread, but modifiers and touch areas are cleared at once, so
	 * the old buttons stop responding before they disappear.
	 */
	public void clearMainMenu() {
		//remove the children from the menus, after the current update cycle
		GameGlobals.activity.runOnUpdateThread(new DetachChildrenTask(this));
		buttonLayer.clearEntityModifiers();
		// This clears every touch area on the scene, not just the menu's.
		GameGlobals.scene.clearTouchAreas();//to get rid of those pesky touch areas
		
	}
	
	/**
	 * Same pattern as clearMainMenu: children are detached later, while touch areas are cleared
	 * immediately.
	 */
	public void clearLevelSelect() {
		//remove the children from the level selector, after the current update cycle
		GameGlobals.activity.runOnUpdateThread(new ClearLevelSelectTask(this));
		levelSelectLayer.clearEntityModifiers();
		GameGlobals.scene.clearTouchAreas();
	}
	
	/**
	 * clearMainMenu clears all touch areas, so the level buttons must be registered after it runs.
	 */
	public void buildLevelSelect() {
		//before we build the level selection menu,
		//make certain the main menu is not there
		clearMainMenu();
		
		//a 'pick a level' title above the selectors
		levelTitle = new ClickableSprite(90, 60, GameGlobals.resourceManager.getChooseLevelText(), GameGlobals.vertexBufferManager);
		levelSelectLayer.attachChild(levelTitle);
		
		//a button for each level:
		for(int i = 0 ; i < levelButtons.length; i++) {
			levelButtons[i] = new ButtonSprite(0 , 0, 
					GameGlobals.resourceManager.getLevelButtons()[i], GameGlobals.vertexBufferManager);
			
			// Each button is centred on x 240 and stacked down from y 200 by its own height;
			// 60-high buttons land at y 200, 260 and 320.
			levelButtons[i].setPosition(240f - levelButtons[i].getWidth() / 2f,
					200f + i * levelButtons[i].getHeight());

			// Each listener keeps the index i; LevelButtonClickListener turns it into a 1-based
			// level.
			levelButtons[i].setOnClickListener(new LevelButtonClickListener(this, i));
			
			levelSelectLayer.attachChild(levelButtons[i]);
			GameGlobals.scene.registerTouchArea(levelButtons[i]);
		}
		
	}
	

	/**
	 * Must stay the mirror of enableMainButtons and cover the same six controls.
	 */
	public void disableMainButtons() {
		//unregister all the scene's menu touch areas
		GameGlobals.scene.unregisterTouchArea(moreGamesButton);
		GameGlobals.scene.unregisterTouchArea(rateButton);
		GameGlobals.scene.unregisterTouchArea(playButton);
		GameGlobals.scene.unregisterTouchArea(soundToggle);
		GameGlobals.scene.unregisterTouchArea(musicToggle);
		GameGlobals.scene.unregisterTouchArea(creditsButton);
	}
	
	public void enableMainButtons() {
		//re-enable the scene's buttons
		GameGlobals.scene.registerTouchArea(moreGamesButton);
        GameGlobals.scene.registerTouchArea(rateButton);
		GameGlobals.scene.registerTouchArea(playButton);
		GameGlobals.scene.registerTouchArea(soundToggle);
		GameGlobals.scene.registerTouchArea(musicToggle);
		GameGlobals.scene.registerTouchArea(creditsButton);
	}
	
	public void openMoreGames() {
		//we have to run this on the UI (main) thread
        //opens the market on the publisher's search page
		GameGlobals.activity.runOnUiThread(new OpenMoreGamesTask(this));
	}

    /**
     * Like openMoreGames, the activity is started on the UI thread.
     */
    public void openRatePage() {
        GameGlobals.activity.runOnUiThread(new OpenRatePageTask(this));
    }

}
