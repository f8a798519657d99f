/*
 * Loads the game's sound effects and background music from the mfx/ asset folder into static
 * fields, and plays or pauses them according to the sound and music flags in Preferences. The load
 * methods must run first, or the play methods have nothing to play; each play and pause method
 * does nothing when given a null track.
 */
package com.talvovex.resources;

import android.content.Context;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.audio.sound.SoundManager;

import com.talvovex.core.Preferences;

public class AudioHelper {

	public static Sound touchSound;
	public static Sound rightSound;
	public static Music bgMusic;
	public static Sound congratulationsSound;


	
	public AudioHelper(){

	}
	
	public Music musicTrack;
	
	/**
	 * With music on, starts the track and sets it to loop; with music off, pauses it instead, so
	 * calling it again after the setting changes brings the track in line with it.
	 */
	public static void playMusic(Music musicTrack)
	{
		if(Preferences.isMusic() && musicTrack!=null)
			{
				musicTrack.play();
				musicTrack.setLooping(true);
			}
		else if(!Preferences.isMusic() && musicTrack!=null)
			musicTrack.pause();
		
	}
	

	
	public static void loadMusic(MusicManager musicManager,Context ctx)
	  {
	   // The base path has to be set before the factory call, since bgmusic.ogg is looked up
	   // relative to it.
	   MusicFactory.setAssetBasePath("mfx/");
	   try {
			AudioHelper.bgMusic= MusicFactory.createMusicFromAsset(musicManager, ctx, "bgmusic.ogg");
		} catch (IOException e) {
			e.printStackTrace();
		}


	  }
	  
	public static void playSound(Sound sound)
	{
		if(Preferences.isSound() && sound!=null)
		{
		  sound.play();
		}
	}
	  public static void loadSounds(SoundManager soundManager,Context ctx) 
	  {
	    SoundFactory.setAssetBasePath("mfx/");
	    // If one file fails to load, the assignments after it are skipped and those fields keep
	    // their earlier values.
	    try {
	      touchSound = SoundFactory.createSoundFromAsset(soundManager, ctx, "touch.ogg");
	      congratulationsSound = SoundFactory.createSoundFromAsset(soundManager, ctx, "congratulations.ogg");
	      rightSound = SoundFactory.createSoundFromAsset(soundManager, ctx, "right.ogg");
	    } catch (IOException e) {
	    }
	  }
	  
	  /**
	   * Acts only when music is turned off and the track is playing at that moment.
	   */
	  public static void pauseMusic(Music music)
	  {
			
		 
		   if(!Preferences.isMusic() && music!=null)
		   {
			   if(music.isPlaying())
		         music.pause();
		   }
	  }
}
