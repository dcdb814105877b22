package com.fentavo.lib;

/**
 * Stage codes run 0 to 8 in the order listed. The fields are package-private, so only classes in
 * com.fentavo.lib can set them.
 */
public class FadeStruct {
		static public final int FadeNotStarted = 0;
		static public final int FadeInPause = 1;
		static public final int FadeIn = 2;
		static public final int FadePause = 3;
		static public final int FadePauseTouch = 4;
		static public final int FadePauseOrTouch = 5;
		static public final int FadeOut = 6;
		static public final int FadeOutPause = 7;
		static public final int FadeDone = 8;
		int FrameStartColor;
		int MessageStartColor;
		int Tick;
		int InPauseEndTick;
		int FadeInEffect;
		int OutEndTick;
		int OutPauseEndTick;
		int FadeOutEffect;
		int Status;
		int InEndTick;
		int PauseEndTick;
		int InTenthSec;
		int OutTenthSec;
		int PauseTenthSec;
		int InPauseTenthSec;
		int OutPauseTenthSec;
		boolean IsFade;
		boolean PauseDone;
		
	};
