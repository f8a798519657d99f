/*
 * Tests the shared preference flags and the log helpers under Robolectric. The tests overwrite
 * static state: the logger switch and the preference store and editor. setUp saves these and
 * clears the captured log, and tearDown restores them, so no test sees another test's settings or
 * log lines.
 */
package com.talvovex.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.util.Log;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CoreTest {
  private boolean savedEnabled;
  private SharedPreferences savedPrefs;
  private SharedPreferences.Editor savedEditor;

  @Before
  public void setUp() {
    // All three static fields are saved before any test can replace them.
    savedEnabled = Logger.enabled;
    savedPrefs = Preferences.prefs;
    savedEditor = Preferences.editor;
    ShadowLog.clear();
  }

  @After
  public void tearDown() {
    Logger.enabled = savedEnabled;
    Preferences.prefs = savedPrefs;
    Preferences.editor = savedEditor;
  }

  @Test
  public void flagsAreTrueUntilWrittenAndWritesPersist() {
    // No flag has been written yet, so each of the four reads true by default.
    Preferences.init(RuntimeEnvironment.getApplication());
    assertTrue(Preferences.isSound() && Preferences.isMusic()
        && Preferences.isNumber() && Preferences.isHome());

    Preferences.setSound(false);
    // Calling init again before reading checks that setSound's false survives a reload from
    // storage.
    Preferences.init(RuntimeEnvironment.getApplication());

    assertFalse(Preferences.isSound());
    assertTrue(Preferences.isMusic() && Preferences.isNumber() && Preferences.isHome());
  }

  @Test
  public void blankTagFallsBackToLogTagExceptForDebug() {
    Logger.enabled = true;
    Logger.verbose(null, "v");
    Logger.info(" ", "i");
    Logger.warning("", "w");
    Logger.error(null, "e");
    Logger.debug(null, "d");
    Logger.info("Mine", "m");

    List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
    // Six calls give six entries, so a null, blank or empty tag still produces a log line.
    assertEquals(6, logs.size());
    // The first four calls used null, a single space and an empty tag, and each comes out under
    // LOG_TAG.
    int[] types = {Log.VERBOSE, Log.INFO, Log.WARN, Log.ERROR};
    for (int i = 0; i < types.length; i++) {
      assertEquals(types[i], logs.get(i).type);
      assertEquals(Constants.LOG_TAG, logs.get(i).tag);
    }
    // debug is the exception: it passes its null tag through unchanged instead of putting LOG_TAG
    // in its place.
    assertEquals(Log.DEBUG, logs.get(4).type);
    assertNull(logs.get(4).tag);
    assertEquals("Mine", logs.get(5).tag);
    assertEquals("m", logs.get(5).msg);
  }

  @Test
  public void disabledLoggerReturnsMinusOneAndLogsNothing() {
    Logger.enabled = false;

    // While logging is off, every level returns -1 and writes nothing.
    assertEquals(-1, Logger.verbose("T", "m"));
    assertEquals(-1, Logger.debug("T", "m"));
    assertEquals(-1, Logger.info("T", "m"));
    assertEquals(-1, Logger.warning("T", "m"));
    assertEquals(-1, Logger.error("T", "m"));
    assertTrue(ShadowLog.getLogs().isEmpty());
  }
}
