/*
 * Holds the game's texture regions, loaded from the asset folder in one pass by loadTextures and
 * then read through getters. loadTextures goes through TextureHelper, so TextureHelper.init must
 * have stored the engine and context before it runs; any asset that fails to open throws a
 * RuntimeException and leaves the regions after it unassigned. Tiled regions are split by
 * TextureHelper.loadTiledRegion into button frames, mostly one column by two rows. The back, home,
 * menu background, loading and preview regions are filled only through their setters.
 */
package com.talvovex.resources;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;

public class GameTextures {

	/**
	 * Starts as an empty array of three, but loadTextures replaces it with the array built by
	 * TextureHelper.loadTiledRegions, so its length is whatever count that call is given.
	 */
	private ITiledTextureRegion[] levelButtons = new ITiledTextureRegion[3];
	/**
	 * Three masks, jigsaw_level0.png to jigsaw_level2.png under gfx/masks, once loadTextures runs;
	 * before that the array holds only nulls.
	 */
	private ITextureRegion[] jigsawMasks = new ITextureRegion[3];
	/**
	 * Eighteen regions from gfx/items/picture_0.png through picture_17.png; the array is swapped
	 * for the loaded one rather than filled in place.
	 */
	private ITextureRegion[] itemPictures = new ITextureRegion[18];
	
	private ITextureRegion starEffect;
	private ITextureRegion upButton;
	private ITextureRegion downButton;
	private ITextureRegion finishEffect;
	private ITextureRegion blackBackground;
	private ITextureRegion trickBackground;

	/**
	 * Returns null until loadTextures or setInfoButton assigns the region; the other getters
	 * behave the same way for their fields.
	 */
	public ITiledTextureRegion getInfoButton()
	{
		return this.infoButton;
	}
	/**
	 * Two board images, board0.png and board1.png under gfx/backgrounds, after loadTextures.
	 */
	private ITextureRegion[] boardBackgrounds = new ITextureRegion[2];
	
	public  ITiledTextureRegion getBackButton()
	{
	  return this.backButton;
	}

	public  ITiledTextureRegion getHomeButton()
	{
		return this.homeButton;
	}
	public  ITiledTextureRegion getMusicButton()
	  {
	    return this.musicButton;
	  }
	public  ITiledTextureRegion getSoundButton()
	  {
	    return this.soundButton;
	  }
	/**
	 * Returns the stored array itself, so a caller that writes into it changes what later callers
	 * of this getter see.
	 */
	public  ITiledTextureRegion[] getLevelButtons()
	  {
	    return this.levelButtons;
	  }
	public  ITiledTextureRegion getMoreGameButton()
		  {
		    return this.moreGameButton;
		  }
	public  ITiledTextureRegion getVoteButton()
		  {
		    return this.voteButton;
		  } 
	public ITextureRegion getSquareBackground()
	{
	  return this.squareBackground;
	}
    private ITextureRegion background;
    private ITextureRegion selectPictureText;
    private ITextureRegion chooseLevelText;
    private ITextureRegion previewRegion;
    private ITextureRegion logo;
    /**
     * backButton, homeButton, menuBackground, loadingRegion and previewRegion are not assigned by
     * loadTextures and stay null until their setters are called.
     */
    private ITiledTextureRegion backButton;

    private  ITiledTextureRegion startButton;
    private ITiledTextureRegion soundButton;
    private ITiledTextureRegion musicButton;
    private ITiledTextureRegion infoButton;
    /**
     * Cut by loadTextures into a 2 by 2 grid, giving four frames of equal size.
     */
    private ITiledTextureRegion loadingAnimation;
    private ITiledTextureRegion nextButton;
    private ITiledTextureRegion homeButton;
    private ITiledTextureRegion moreGameButton;
    private ITiledTextureRegion voteButton;
    
    
    
    private ITextureRegion squareBackground;
    private ITextureRegion infoDialog;

	private ITextureRegion menuBackground;

	private ITextureRegion loadingRegion;
	public ITextureRegion getMenuBackground()
	{
	  return this.menuBackground;
	}
	
	public ITiledTextureRegion getNextButtonRegion()
	{
	  return this.nextButton;
	}
	private ITiledTextureRegion cameraButton;
	private ITiledTextureRegion galleryButton;
	private ITiledTextureRegion gridViewButton;
    private ITiledTextureRegion replayButton;
    
    public ITiledTextureRegion getReplayButton() {
		return replayButton;
	}

	public void setReplayButton(ITiledTextureRegion replayButton) {
		this.replayButton = replayButton;
	}

	public ITiledTextureRegion getCameraButton()
    {
      return this.cameraButton;
    }
    
    public ITiledTextureRegion getGalleryButton()
    {
      return this.galleryButton;
    }
    public ITiledTextureRegion getGridViewButton()
    {
      return this.gridViewButton;
    }
    /**
     * Eighteen catalog pictures, loaded from the gfx/catologs folder as picture_0.png to
     * picture_17.png.
     */
    private ITextureRegion[] catalogPictures = new ITextureRegion[18];
	public ITextureRegion[] getCatalogPictures()
	  {
	    return this.catalogPictures;
	  }
	public ITiledTextureRegion getLoadingAnimation()
    {
      return this.loadingAnimation;
    }
	
	public ITextureRegion getLogo()
	{
	  return this.logo;
	}
	public void setLogo(ITextureRegion logo)
	{
	  this.logo = logo;
	}

	public ITextureRegion getChooseLevelText()
	{
	  return this.chooseLevelText;
	}
	public void setChooseLevelText(ITextureRegion text)
	{
	  this.chooseLevelText = text;
	}
	
	  public ITextureRegion getSelectPictureText()
	  {
	    return this.selectPictureText;
	  }
	  public void setSelectPictureText(ITextureRegion text)
	  {
		    this.selectPictureText = text;
	  }
	
	public ITextureRegion getBackground()
    {
      return this.background;
    }
	 public ITiledTextureRegion getStartButton()
	  {
	    return this.startButton;
	  }
	
	 
	/**
	 * Each call opens one asset through TextureHelper, loads the texture with bilinear filtering
	 * and stores the region through its setter, in the order listed. Running it again loads fresh
	 * textures and overwrites every field it sets.
	 */
	public void loadTextures()
	{
		 setBackground(TextureHelper.loadRegion("gfx/backgrounds/bg.png"));
		  setLogo(TextureHelper.loadRegion("gfx/texts/logo.png"));
	    setChooseLevelText(TextureHelper.loadRegion("gfx/texts/choose_level.png"));
	    setSelectPictureText(TextureHelper.loadRegion("gfx/texts/select_picture.png"));
	    // One column by two rows: the image is cut into two frames stacked top to bottom, each
	    // half the image height.
	    setStartButton(TextureHelper.loadTiledRegion("gfx/buttons/start_btn.png",1,2));
		setBackground(TextureHelper.loadRegion("gfx/backgrounds/bg.png"));
		
	    setSoundButton(TextureHelper.loadTiledRegion("gfx/buttons/btn_sound.png",1,2));
	    setMusicButton(TextureHelper.loadTiledRegion("gfx/buttons/btn_music.png",1,2));	
		setInfoButton(TextureHelper.loadTiledRegion("gfx/buttons/info_btn.png",1,2));	
		setInfoDialog(TextureHelper.loadRegion("gfx/dialogs/info_dialog.png"));	
		// loadRegions appends the index and .png to the prefix, so this asks for picture_0.png up
		// to picture_17.png.
		setCatalogPictures(TextureHelper.loadRegions("gfx/catologs/picture_", 18));
		setJigsawMasks(TextureHelper.loadRegions("gfx/masks/jigsaw_level", 3));
		setBoardBackgrounds(TextureHelper.loadRegions("gfx/backgrounds/board", 2));
		// The prefix already ends in 0, so with count 3 the files are btn_level_00.png,
		// btn_level_01.png and btn_level_02.png, each cut into two frames.
		setLevelButtons(TextureHelper.loadTiledRegions("gfx/buttons/btn_level_0", 1,2, 3));
		setCameraButton(TextureHelper.loadTiledRegion("gfx/buttons/btn_camera.png",1,2));
		setGalleryButton(TextureHelper.loadTiledRegion("gfx/buttons/btn_gallery.png",1,2));
		setGridViewButton(TextureHelper.loadTiledRegion("gfx/buttons/btn_gridview.png",1,2));
		setLoadingAnimation(TextureHelper.loadTiledRegion("gfx/animateds/animatedLoading.png",2,2));		
		// setNextButton2 writes the same field as setNextButton.
		setNextButton2(TextureHelper.loadTiledRegion("gfx/buttons/btnnext.png",1,2));
		setReplayButton(TextureHelper.loadTiledRegion("gfx/buttons/btnreplay.png",1,2));
		setMoreGameButton(TextureHelper.loadTiledRegion("gfx/buttons/btn_moregame.png",1,2));	
		setVoteButton(TextureHelper.loadTiledRegion("gfx/buttons/btn_vote.png",1,2));	
		setSquareBackground(TextureHelper.loadRegion("gfx/backgrounds/square.png"));	
		setStarEffect(TextureHelper.loadRegion("gfx/effects/star_effect.png"));	
		setUpButton(TextureHelper.loadRegion("gfx/buttons/up.png"));	
		
		setDownButton(TextureHelper.loadRegion("gfx/buttons/down.png"));	
		setFinishEffect(TextureHelper.loadRegion("gfx/effects/finish_effect.png"));
		setBlackBackground(TextureHelper.loadRegion("gfx/backgrounds/black_bg.png"));
		setTrickBackground(TextureHelper.loadRegion("gfx/backgrounds/trick.png"));
		// Loaded last, so a failure in any earlier asset leaves these item pictures at their
		// initial nulls.
		setItemPictures(TextureHelper.loadRegions("gfx/items/picture_", 18));
		
	}
	
	public ITextureRegion getTrickBackground() {
		return trickBackground;
	}
	public void setTrickBackground(ITextureRegion trickBackground) {
		this.trickBackground = trickBackground;
	}
	/**
	 * Assigns the same field as setNextButton2, and getNextButton and getNextButtonRegion both
	 * return it.
	 */
	public void setNextButton(ITiledTextureRegion nextButton) {		
		this.nextButton = nextButton;
	}
	/**
	 * Stores the caller's array as it is, replacing the default eighteen-slot array, so later
	 * writes by the caller show through getItemPictures.
	 */
	public void setItemPictures(ITextureRegion[] item_pictures) {
		itemPictures = item_pictures;		
	}
	public void setLevelButtons(ITiledTextureRegion[] level_buttons) {
		levelButtons = level_buttons;		
	}
	public ITextureRegion getBlackBackground() {
		return blackBackground;
	}
	public void setBlackBackground(ITextureRegion blackBackground) {
		this.blackBackground = blackBackground;
	}
	public void setBoardBackgrounds(ITextureRegion[] board_backgrounds) {
		boardBackgrounds = board_backgrounds;		
	}
	public void setNextButton2(ITiledTextureRegion nextTiledTextureRegion) {
		nextButton = nextTiledTextureRegion;		
	}
	public void setFinishEffect(ITextureRegion finishEffect) {
		this.finishEffect = finishEffect;		
	}
	
	/**
	 * The argument replaces the three-slot default, so getJigsawMasks returns an array of whatever
	 * length was passed.
	 */
	public void setJigsawMasks(ITextureRegion[] mask_bases) {
		jigsawMasks = mask_bases;
		
	}
	/**
	 * Hands out the stored array, not a copy.
	 */
	public ITextureRegion[] getItemPictures()
	{
		return itemPictures;
	}
	
	public ITiledTextureRegion getNextButton() {
		return nextButton;
	}
	public void setUpButton(ITextureRegion trChevron_lên) {
		upButton = trChevron_lên;		
	}
	public void setCameraButton(ITiledTextureRegion btCamera) {
		cameraButton = btCamera;
	}
	public void setCatalogPictures(ITextureRegion[] picturesRegion) {
		catalogPictures = picturesRegion;
		
	}
	public ITextureRegion getFinishEffect() {
		return finishEffect;
	}
	public void setDownButton(ITextureRegion trChevron_xuống) {
		downButton = trChevron_xuống;		
	}
	public void setGalleryButton(ITiledTextureRegion galleryTiledTextureRegion) {
		galleryButton = galleryTiledTextureRegion;
		
	}
	public ITextureRegion getUpButton() {
		return upButton;
	}
	public void setStarEffect(ITextureRegion trMedia_start) {
		starEffect = trMedia_start;		
	}
	public void setGridViewButton(ITiledTextureRegion btGridView) {
		gridViewButton = btGridView;		
	}
	public ITextureRegion getDownButton() {
		return downButton;
	}
	/**
	 * The only place loadingRegion gets a value; loadTextures does not call it.
	 */
	public void setLoadingRegion(ITextureRegion loadingRegion2) {
		loadingRegion = loadingRegion2;
		
	}
	public void setLoadingAnimation(ITiledTextureRegion loadingTiledTextureRegion) {
		loadingAnimation = loadingTiledTextureRegion;
		
	}
	/**
	 * previewRegion is assigned only here.
	 */
	public void setPreviewRegion(ITextureRegion btRepeatRegion) {
		previewRegion = btRepeatRegion;		
	}
	public void setStartButton(ITiledTextureRegion btStartTiledTextureRegion) {
		startButton = btStartTiledTextureRegion;
		
	}
	/**
	 * menuBackground is assigned only through this setter, so getMenuBackground returns null until
	 * it is called.
	 */
	public void setMenuBackground(ITextureRegion menuBackgroundRegion) {
		menuBackground = menuBackgroundRegion;
		
	}
	public void setInfoButton(ITiledTextureRegion btInfoTiledTextureRegion) {
		infoButton = btInfoTiledTextureRegion;
		
	}
	public ITextureRegion getStarEffect() {
		return starEffect;
	}
	/**
	 * The back button region is set only here; loadTextures leaves it alone.
	 */
	public void setBackButton(ITiledTextureRegion btBackTiledTextureRegion) {
		backButton= btBackTiledTextureRegion;
		
	}
	/**
	 * Two entries after loadTextures; before that, a two-slot array of nulls.
	 */
	public ITextureRegion[] getBoardBackgrounds() {
		return boardBackgrounds;
	}
	/**
	 * The home button region is assigned only through this setter.
	 */
	public void setHomeButton(ITiledTextureRegion btMenuTiledTextureRegion) {
		homeButton= btMenuTiledTextureRegion;		
	}
	public ITextureRegion getLoadingRegion() {
		return loadingRegion;
	}
	public void setMusicButton(ITiledTextureRegion btMusicTiledTextureRegion) {
		musicButton = btMusicTiledTextureRegion;		
	}
	public ITextureRegion getPreviewRegion() {
		return previewRegion;
	}
	public void setBackground(ITextureRegion backgroundRegion) {
		background = backgroundRegion;		
	}
	public void setSoundButton(ITiledTextureRegion btSound) {
		soundButton = btSound;		
	}
	/**
	 * Returns the masks array itself; its length matches the last array passed to setJigsawMasks.
	 */
	public ITextureRegion[] getJigsawMasks() {
		return jigsawMasks;
	}
	public void setInfoDialog(ITextureRegion info_dialog) {
		infoDialog = info_dialog;
		
	}
	public ITextureRegion getInfoDialog() {
		return infoDialog;
	}
	public void setMoreGameButton(ITiledTextureRegion btMoreGame) {
		moreGameButton = btMoreGame;		
	}
	/**
	 * Filled by loadTextures from gfx/backgrounds/square.png.
	 */
	public void setSquareBackground(ITextureRegion trBlack_square) {
		squareBackground = trBlack_square;
		
	}
	/**
	 * Filled by loadTextures from gfx/buttons/btn_vote.png as a two-frame region.
	 */
	public void setVoteButton(ITiledTextureRegion btVote) {
		voteButton = btVote;
		
	}

}
