/*
 * Loads eighteen raw sound resources into one SoundPool when constructed and plays them by index.
 * The constructor maps each resource id to the sample id the pool returns. playSound turns an
 * index into a resource id, then into that sample id. release frees the pool and sets it to null,
 * so it must be the last call.
 */
package com.fentavo.lib;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

public class CRSoundPlayer 
{

	/**
	 * Equals the number of entries in SoundFiles.
	 */
	public static final int MaxArray = 18;
	private SoundPool mShortPlayer= null;
	private HashMap<Integer, Integer> mSounds = new HashMap<Integer, Integer>();
	public static final int Nothing = 0;
	public static final int Tap = 1;
	public static final int Swipe = 2;
	public static final int Keyboard = 3;
	public static final int Cuestick = 4;
	public static final int Wand = 5;
	public static final int Buzzer = 6;
	public static final int SDCompleted = 7;
	public static final int SDDark = 8;
	public static final int SDFrame = 9;
	public static final int SDGeneric = 10;
	public static final int SDGreen = 11;
	public static final int SDOutOfBounds = 12;
	public static final int SDRed = 13;
	public static final int SDSpinScore = 14;
	public static final int SDSplash = 15;
	public static final int SDYellow = 16;
	public static final int SDZeroScore = 17;
	/**
	 * Order must match the index constants above: SoundFiles[Tap] is the tap resource.
	 */
	private int[] SoundFiles = {
			R.raw.vwsnothing,
			R.raw.vwstap,
			R.raw.vwsswipe,
			R.raw.vwkeyboard010,
			R.raw.vwcuestick025,
			R.raw.genwand100,
			R.raw.genbuzzer100,
			R.raw.sdcompleted,
			R.raw.sddark,
			R.raw.sdframe,
			R.raw.sdgeneric,
			R.raw.sdgreen,
			R.raw.sdoutofbounds,
			R.raw.sdred,
			R.raw.sdspinscore,
			R.raw.sdsplash,
			R.raw.sdyellow,
			R.raw.sdzeroscore
	};

	public CRSoundPlayer(Context pContext) 
	{
		// At most four sounds play at once.
		mShortPlayer = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
		for ( int ii : SoundFiles ) 
		{
			mSounds.put(ii, mShortPlayer.load(pContext, ii, 1));
		}
	}

	public void playSound(int WhichSound) 
	{
		// An index outside 0 to 17 throws ArrayIndexOutOfBoundsException.
		int piResource = SoundFiles[WhichSound];
		int iSoundId = mSounds.get(piResource);
		//play(int soundID, float leftVolume, float rightVolume, int priority, int loop, float rate)
		mShortPlayer.play(iSoundId, 0.99f, 0.99f, 0, 0, 1.0f);
	}

	public void release() 
	{
		mShortPlayer.release();
		mShortPlayer = null;
	}
}
