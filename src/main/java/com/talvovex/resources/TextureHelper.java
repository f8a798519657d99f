/*
 * Turns asset images and in-memory bitmaps into AndEngine texture regions. Asset loading uses the
 * engine and context that init stores, with the two stream opener classes reading the named file;
 * bitmap and blank regions use GameGlobals.engine instead and each get their own atlas sized to
 * the image, with the region at 0,0. createRegionFromBitmap keeps its atlas, sources and Paint in
 * static fields, which PaintedBitmapSource reads when the atlas takes its bitmap and which
 * clearAtlasSources later clears.
 */
package com.talvovex.resources;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;

import java.io.IOException;

import org.andengine.engine.Engine;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.source.EmptyBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.opengl.texture.region.TiledTextureRegion;

import com.talvovex.core.GameGlobals;

public final class TextureHelper {
  /**
   * Package-visible so AssetStreamOpener and AssetStreamOpenerAlt can reach the asset manager;
   * null until init runs.
   */
  static Context context;
  /**
   * Set by init and used only by loadRegion and loadTiledRegion; the bitmap-based methods use
   * GameGlobals.engine instead.
   */
  private static Engine engine;
  /**
   * Atlas of the latest createRegionFromBitmap call; each call replaces it, so clearAtlasSources
   * reaches only that last atlas.
   */
  private static BitmapTextureAtlas atlas;
  private static IBitmapTextureAtlasSource emptySource;
  private static IBitmapTextureAtlasSource decoratedSource;
  /**
   * Replaced by each createRegionFromBitmap call and read by PaintedBitmapSource when it paints,
   * so a source painted later uses whichever Paint was set last.
   */
  static Paint paint;
  private static ITextureRegion region;

  /**
   * The region sits at 0,0 of a w by h atlas. Its source is the camera picture's,
   * GameGlobals.activity.pictureSource, which createCameraSource sets.
   */
  public static ITextureRegion createBlankRegion(int w, int h) {
    final BitmapTextureAtlas src = new BitmapTextureAtlas(GameGlobals.engine
        .getTextureManager(), w, h, TextureOptions.BILINEAR);
    ITextureRegion result = BitmapTextureAtlasTextureRegionFactory
        .createFromSource(src, GameGlobals.activity.pictureSource, 0, 0);
    GameGlobals.engine.getTextureManager().loadTexture(src);
    return result;
  }
  /**
   * Example: a 300 by 200 bitmap gets a 300 by 200 atlas holding one region of that size at 0,0,
   * filled by drawing the bitmap onto an empty source of the same size with an anti-aliased,
   * filtering Paint.
   */
  public static ITextureRegion createRegionFromBitmap(Bitmap bitmap){
    ITextureRegion result = null;
    emptySource = null;
    decoratedSource = null;
    paint = null;
    paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setFilterBitmap(true);
    
    emptySource= new EmptyBitmapTextureAtlasSource(bitmap.getWidth(), bitmap.getHeight());
    decoratedSource= new PaintedBitmapSource(emptySource, bitmap);
    atlas= new BitmapTextureAtlas(GameGlobals.engine.getTextureManager(), bitmap.getWidth(), bitmap.getHeight(), TextureOptions.BILINEAR);
    region = BitmapTextureAtlasTextureRegionFactory.createFromSource(atlas, decoratedSource, 0 , 0);
    GameGlobals.engine.getTextureManager().loadTexture(atlas);
    result = region;
    return result;
  }
  public static ITextureRegion loadRegion(String name) {
    try {
      BitmapTexture texture = new BitmapTexture(engine.getTextureManager(),
          new AssetStreamOpener(name), TextureOptions.BILINEAR);
      texture.load();
      return TextureRegionFactory.extractFromTexture(texture);
    } catch (IOException e) {
      // Turns the checked IOException into an unchecked one carrying its string form, so callers
      // such as GameTextures.loadTextures need no catch.
      throw new RuntimeException(e.toString());
    }
  }

  public static ITiledTextureRegion loadTiledRegion(String name,int columns,int rows) {
    BitmapTexture texture = null;
    try {
      texture = new BitmapTexture(engine.getTextureManager(),
          new AssetStreamOpenerAlt(name), TextureOptions.BILINEAR);
    } catch (IOException e) {
      throw new RuntimeException(e.toString());
    }
    texture.load();
    // The whole texture is split into columns by rows tiles; a 120 by 80 image with 1 column and 2
    // rows gives two 120 by 40 frames.
    return TiledTextureRegion.create(texture, 0, 0, texture.getWidth(),
        texture.getHeight(), columns, rows);
  }

  public static void clearAtlasSources() {
    if(atlas != null ){
      // Drops the sources of the most recent bitmap atlas; does nothing if createRegionFromBitmap
      // has never run.
      atlas.clearTextureAtlasSources();
    }
  }
  /**
   * Must run before any asset load, since loadRegion, loadTiledRegion and both stream openers read
   * these fields.
   */
  public static void init(Engine engine, Context context) {
    TextureHelper.engine = engine;
    TextureHelper.context = context;
  }
  public static ITextureRegion[] loadRegions(String prefix, int count) {
    final ITextureRegion[] regions = new ITextureRegion[count];
    // File names are prefix plus index plus .png for index 0 to count minus 1; count 0 yields an
    // empty array, and the first file that fails throws and stops the rest.
    for (int i = 0; i < count; i++)
      regions[i] = loadRegion(prefix + i + ".png");
    return regions;
  }

  public static ITiledTextureRegion[] loadTiledRegions(String prefix,int columns,int rows,int count) {
    final TiledTextureRegion[] regions = new TiledTextureRegion[count];
    for (int i = 0; i < count; i++)
      regions[i] = (TiledTextureRegion) loadTiledRegion(prefix + i + ".png",columns,rows);
    return regions;
  }
}
