/*
 * Robolectric tests for how clickable sprites react to touches: a lift fires the click listener
 * and a sound, a press does not, and a sprite set unclickable fires neither. The sounds are
 * replaced with recorders that write to the same events list as the listeners, so each test checks
 * the order of calls as well as their count. The sounds and the font are static fields, so setUp
 * saves them before replacing them and tearDown puts them back for later tests.
 */
package com.talvovex.sprites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.Typeface;

import com.talvovex.core.GameGlobals;
import com.talvovex.core.Preferences;
import com.talvovex.resources.AudioHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.andengine.audio.sound.Sound;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClickableSpriteTest {
  /**
   * Shared log of listener calls and sound plays in the order they happen; each test compares
   * against it.
   */
  private final List<String> events = new ArrayList<>();
  private final VertexBufferObjectManager vbom = new VertexBufferObjectManager();
  private Sound savedTouch;
  private Sound savedRight;
  private Font savedFont;

  /**
   * A Sound whose play only appends the given name to events, so sound order can be checked
   * against listener order.
   */
  private Sound recording(final String name) {
    return new Sound() {
      @Override
      public void play() {
        events.add(name);
      }
    };
  }

  @Before
  public void setUp() {
    // AudioHelper and GameGlobals are static, so the originals are kept here and restored in
    // tearDown to avoid leaking the recorders into other tests.
    savedTouch = AudioHelper.touchSound;
    savedRight = AudioHelper.rightSound;
    savedFont = GameGlobals.font;
    Preferences.init(RuntimeEnvironment.getApplication());
    AudioHelper.touchSound = recording("touch");
    AudioHelper.rightSound = recording("right");
  }

  @After
  public void tearDown() {
    AudioHelper.touchSound = savedTouch;
    AudioHelper.rightSound = savedRight;
    GameGlobals.font = savedFont;
  }

  private static boolean touch(ClickableSprite s, int action) {
    // Local point (5, 5) lies inside the 10x10 regions used below.
    return s.onAreaTouched(TouchEvent.obtain(5, 5, action), 5, 5);
  }

  private static boolean touch(ClickableTiledSprite s, int action) {
    return s.onAreaTouched(TouchEvent.obtain(5, 5, action), 5, 5);
  }

  @Test
  public void spriteLiftWhileClickableCallsListenerThenTouchSound() {
    ClickableSprite sprite = new ClickableSprite(0, 0, new TextureRegion(null, 0, 0, 10, 10), vbom);
    sprite.setClickListener(s -> events.add("click"));

    assertTrue(touch(sprite, TouchEvent.ACTION_DOWN));
    // A press is consumed but fires nothing; the action waits for the lift.
    assertEquals(Arrays.asList(), events);
    assertTrue(touch(sprite, TouchEvent.ACTION_UP));
    // On a plain sprite the listener runs before the touch sound.
    assertEquals(Arrays.asList("click", "touch"), events);

    sprite.setClickable(false);
    // A sprite that is not clickable still consumes the lift, but neither the listener nor the
    // sound fires.
    assertTrue(touch(sprite, TouchEvent.ACTION_UP));
    assertEquals(2, events.size());

    ClickableSprite silent = new ClickableSprite(0, 0, new TextureRegion(null, 0, 0, 10, 10), vbom);
    touch(silent, TouchEvent.ACTION_UP);
    // A sprite with no listener plays no touch sound on a lift either.
    assertEquals(2, events.size());
  }

  @Test
  public void tiledSpriteLiftPlaysRightSoundBeforeListener() {
    ClickableTiledSprite sprite = new ClickableTiledSprite(0, 0,
        TiledTextureRegion.create(null, 0, 0, 20, 10, 2, 1), vbom);
    sprite.setClickListener(s -> events.add("click"));

    assertTrue(touch(sprite, TouchEvent.ACTION_DOWN));
    assertEquals(Arrays.asList(), events);
    assertTrue(touch(sprite, TouchEvent.ACTION_UP));
    // The tiled sprite uses the other sound and plays it before the listener, the reverse of the
    // plain sprite's order.
    assertEquals(Arrays.asList("right", "click"), events);

    sprite.setClickable(false);
    assertTrue(touch(sprite, TouchEvent.ACTION_UP));
    assertEquals(2, events.size());
  }

  @Test
  public void setLabelAttachesTextChild() {
    // setLabel is given a global font first; tearDown restores the previous one.
    GameGlobals.font = FontFactory.create(new FontManager(), new TextureManager(), 256, 256,
        Typeface.DEFAULT, 32, true, Color.RED);
    ClickableSprite sprite = new ClickableSprite(0, 0, new TextureRegion(null, 0, 0, 10, 10), vbom);

    sprite.setLabel("7");

    // The label is the sprite's only child.
    assertEquals(1, sprite.getChildCount());
    assertEquals("7", ((Text) sprite.getChildByIndex(0)).getText());
  }
}
