/*
 * Stores four boolean settings (sound, music, number, home) in a private SharedPreferences file
 * named by Constants.PREFERENCES_NAME. init must run first, because until then prefs and editor
 * are null and any other call throws NullPointerException. Each setter writes through the shared
 * editor and commits at once. Each getter returns true when its key has never been written.
 */
package com.talvovex.core;

import android.content.Context;
import android.content.SharedPreferences;

public class Preferences {
	//PROPERTIES
	public static SharedPreferences prefs;
	/**
	 * A single editor is created in init and reused by every setter.
	 */
	public static SharedPreferences.Editor editor;
	
	public static void init(Context context) {
		prefs = context.getSharedPreferences(Constants.PREFERENCES_NAME, Context.MODE_PRIVATE);
		editor = prefs.edit();
	}
	
	public static void setSound(boolean on){
		editor.putBoolean(Constants.SOUND_KEY, on);
		// commit writes synchronously, so the new value is in the file before the method returns;
		// the boolean it returns is ignored.
		editor.commit();
	}
	
	public static boolean isSound(){			
		return prefs.getBoolean(Constants.SOUND_KEY, true);
	}
	
	public static void setMusic(boolean on) {
		editor.putBoolean(Constants.MUSIC_KEY, on);
		editor.commit();
	}
	
	public static boolean isMusic() {
		return prefs.getBoolean(Constants.MUSIC_KEY, true);
	}
	
	public static void setNumber(boolean on) {
		editor.putBoolean(Constants.NUMBER_KEY, on);
		editor.commit();
	}
	
	public static boolean isNumber() {
		return prefs.getBoolean(Constants.NUMBER_KEY, true);
	}
	
	public static void setHome(boolean on) {
		editor.putBoolean(Constants.HOME_KEY, on);
		editor.commit();
	}
	
	public static boolean isHome() {
		return prefs.getBoolean(Constants.HOME_KEY, true);
	}
}
