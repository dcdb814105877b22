/*
 * Loads five raw sounds into a SoundPool and plays them by index, like CRSoundPlayer. Playback
 * runs through run(), which playSound calls directly on the caller's thread. playSound first
 * passes the index through a field, and it saves the thread priority that run() lowers and
 * restores it afterwards.
 */
package com.fentavo.lib;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

class CRSoundPlayerThread implements Runnable
{

	public static final int VWSMaxArray = 5;
	private SoundPool mShortPlayer= null;
	private HashMap<Integer, Integer> mSounds = new HashMap<Integer, Integer>();
	public static final int VWSNothing = 0;
	public static final int VWSTap = 1;
	public static final int VWSSwipe = 2;
	public static final int VWSKeyboard = 3;
	public static final int VWSCuestick = 4;
	private int[] SoundFiles = {
			R.raw.vwsnothing,
			R.raw.vwstap,
			R.raw.vwsswipe,
			R.raw.vwkeyboard010,
			R.raw.vwcuestick025
	};
	/**
	 * run() takes no arguments, so playSound must set this before calling it.
	 */
	int privateWhichSound;
	
	public CRSoundPlayerThread(Context pContext) 
	{
		// Up to eight sounds may play at once.
		mShortPlayer = new SoundPool(8, AudioManager.STREAM_MUSIC, 0);
		for ( int ii : SoundFiles ) 
		{
			mSounds.put(ii, mShortPlayer.load(pContext, ii, 1));
		}
	}

	public void playSound(int WhichSound) 
	{
		privateWhichSound=WhichSound;
		int iCallerPriority = android.os.Process.getThreadPriority( android.os.Process.myTid() );
		try
		{
			run();
		}
		finally
		{
			// Runs even if run() throws, for example for an index outside 0 to 4, so the caller
			// never stays at background priority.
			android.os.Process.setThreadPriority( iCallerPriority );
		}
	}

	public void release() 
	{
		mShortPlayer.release();
		mShortPlayer = null;
	}
	
	@Override
	public void run()
	{
		// When reached through playSound, this lowers the caller's own thread to background
		// priority, and playSound restores it afterwards.
		android.os.Process.setThreadPriority( android.os.Process.THREAD_PRIORITY_BACKGROUND );
		// Must be in 0 to 4, the length of SoundFiles.
		int piResource = SoundFiles[privateWhichSound];
		int iSoundId = mSounds.get(piResource);
		//play(int soundID, float leftVolume, float rightVolume, int priority, int loop, float rate)
		mShortPlayer.play(iSoundId, 0.99f, 0.99f, 0, 0, 1.0f);
	}
	
}
