/*
 * Plays one of three raw sounds through a SoundPool and a resource-to-sample map. Both are static,
 * so all instances share them. Each new instance releases the previous pool and loads the three
 * sounds again.
 */
package com.fentavo.lib;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

class CRSoundPlayer2 
{
	private static SoundPool soundPool;
	private static HashMap<Integer, Integer> soundPoolMap;
	/**
	 * Only the first three values select a sound in playSound. The others play nothing.
	 */
	public static final int VWSNothing=0,VWSTap=1,VWSSwipe=2,VWSKeyboard=3,VWSCuestick=4,MaxVWSArray=5;
	public static final int S1 = R.raw.vwsnothing;
	public static final int S2 = R.raw.vwstap;
	public static final int S3 = R.raw.vwsswipe;

	public CRSoundPlayer2(Context context) 
	{  
		initSounds(context);  
	}

	void initSounds(Context context) 
	{
		// Releasing first keeps an older pool from remaining alive once it is replaced.
		if (soundPool != null) soundPool.release();
		// Allows two simultaneous streams.
		soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 100);
		soundPoolMap = new HashMap<Integer, Integer>(3);
		soundPoolMap.put(S1, soundPool.load(context, S1, 1));
		soundPoolMap.put(S2, soundPool.load(context, S2, 1));
		soundPoolMap.put(S3, soundPool.load(context, S3, 1));
	}

	void playSound(int WhichSound) 
	{
		float volume = 1.0f;
		int s=0;
		// Only 0, 1 and 2 select a sound. Any other value looks up key 0, which has no entry, so
		// nothing is played.
		if (WhichSound == 0) s=S1;
		if (WhichSound == 1) s=S2;
		if (WhichSound == 2) s=S3;
		Integer id = soundPoolMap.get(s);
		if (id == null) return;
		soundPool.play(id, volume, volume, 1, 0, 1.0f);
	}
}
