package com.fentavo.lib;

public class CRTouches
//	High-level touch class with many convenience methods.
//	Raw events are fed in through:
//
//	MotionEvent.ACTION_DOWN		--->	CRTouches.Began(x,y)
//
//	MotionEvent.ACTION_MOVE		--->	CRTouches.Moved(x,y)
//
//	MotionEvent.ACTION_UP		--->	CRTouches.Ended()
//
//	MotionEvent.ACTION_CANCEL	--->	CRTouches.Cancelled()
{
	public static boolean
		DEBUG_BUGSIGN = false;
	public static boolean
		DEBUG_TOUCH = false;	//Indicates a call to MakeDebugString();

	private static final int
		NOTHING = 0,
		BEGAN = 1,
		MOVED = 2,
		ENDED = 3,
		CANCELLED = 4;

	private static float
		DeltaStartX, DeltaStartY,	//compared to Start.
		DeltaX3, DeltaY3,
		DeltaX2, DeltaY2;

	private static final int
		GridTapsLength = 20;

	private static int
		GridTapsNext = 0;

	private static int[]
		QuadrantTaps = new int[GridTapsLength],

		//	Ring buffers of touch regions, filled in CRTouches.Began() and
		//	read by the Check__Tap(s) methods.

		AxisTaps = new int[GridTapsLength];
	private static boolean
		QuadTapsReturnedTrue = false,	//Same for CRTouches.CheckQuadTaps().
		QuadTapReturnedTrue = false,	//Multiple calls to CRTouches.CheckQuadTap() --> only one true return per touch.
		AxisTapsReturnedTrue = false,	//Same for CRTouches.CheckAxisTaps().
		AxisTapReturnedTrue = false;	//Same for CRTouches.CheckAxisTap().

	private static float
		X, Y, OSX, OSY,
		PrevX, PrevY,

		DeltaX, DeltaY, Aspect = 1.0f,

		StartX, StartY;

	//-------------------------	User parameters	:

	private static float
		DPHeight = 600.0f;
	private static float
		DPThreshold = 5.0f;	//Tap/swipe threshold default.
	private static boolean
		TapAnytime = false;	//True: a touch still in progress already counts as a tap,
							//without waiting for the release.

	//-------------------------	Internal comparison states	:
	private static int
		Stage = 0,
		OSStage = 0;

	//-------------------------	Debugger string		:
	public static String DebugString = ".";
	//------------------------------------/Global variables------------------------------------


	//------------------------------------
	static
	{
		if (DEBUG_BUGSIGN)	MakeDebugString();
	}
	//------------------------------------/static{}


//	------------------------	Utility functions	--------------------------
	private CRTouches() { } // Non-instantiable

	public static void SetParameters(float aspect, float dpheight, float dpthreshold, boolean tapanytime)
	//	Setup instance.
	{
		Aspect = aspect;
		DPHeight = dpheight;
		DPThreshold = dpthreshold;
		TapAnytime = tapanytime;
	}

	public static void SetAspectRatio(float aspect)
	//	Setup instance.
	{
		Aspect = aspect;
	}

	public static void SetHeight(float height)
	{
		DPHeight = height;
	}

	public static void SetThreshold(float threshold)
	//	Setup instance.
	{
		DPThreshold = threshold;
	}

	public static void SetTapAnytime(boolean tapAnytime)
	//	Setup instance.
	{
		TapAnytime = tapAnytime;
	}
//	---------------------------------------------------------------------	/Utility functions


	public static boolean InTouch()
	{	return !(Stage == 0 || Stage == 4);	}

	//	################################	Convenience methods based on threshold method.
	public static boolean IsTapTrueOnce()
	//	Like IsTap(), but true at most once per touch.
	{
		boolean
			tap = !TapTrueOnce && IsTap();
		if (tap)	TapTrueOnce = true;
		return tap;
	}
	/**
	 * One flag serves IsTapTrueOnce, IsTapOncePerEvent and IsTapOrSwipeTrueOnce. After any of them
	 * returns true, all return false until the next Began.
	 */
	private static boolean TapTrueOnce = false;
	public static boolean IsTapOncePerEvent()
	//	Like IsTapAnytime(), but true at most once per touch.
	{
		boolean
			tap = !TapTrueOnce && IsTapAnytime();
		if (tap)	TapTrueOnce = true;
		return tap;
	}

	//	--------------------------	"--- Tap ---" Variety
	public static boolean IsTap()						{ return IsTap(DPThreshold, TapAnytime);		}
	public static boolean IsTap(float _Threshold)		{ return IsTap(_Threshold, TapAnytime);			}
	public static boolean IsTapAnytime()				{ return IsTap(DPThreshold, true);				}
	public static boolean IsTapAnytime(float _Threshold){ return IsTap(_Threshold, true);				}
	public static boolean IsTapEnded()					{ return IsTap(DPThreshold, false);				}
	public static boolean IsTapEnded(float _Threshold)	{ return IsTap(_Threshold, false);				}

	private static boolean IsTap(float _Threshold, boolean _TapAnytime)
	//	Holding still is a tap: the touch stayed within the threshold of its start.
	//	With _TapAnytime this holds during the touch, otherwise only once it ended.
	{
		// InTouch also counts ENDED, so this branch covers the released touch too.
		if (_TapAnytime	&& InTouch()
			)	return (getLengthStartDP() <= _Threshold);
		return (
				Stage == ENDED && getLengthStartDP() <= _Threshold
			);
	}
	//	--------------------------	------------------------ "| Swipe |" Variety
	public static boolean IsSwipe()						{ return IsSwipe(DPThreshold);					}
	public static boolean IsSwipe(float _Threshold)
	//	Moved or ended beyond the threshold from the start.
		{	return (Stage == MOVED || Stage == ENDED)
			&& getLengthStartDP() > _Threshold;
	}

	//	##################--------------------------	------------------------	.tap or (| swipe |)
	public static boolean IsTapOrSwipe()
		{	return InTouch();								}
	public static boolean IsTapOrSwipeTrueOnce()
		{	boolean
				tap = !TapTrueOnce && InTouch();
			if (tap)	TapTrueOnce = true;
			return tap;
	}

	//	#####################################
	public static float getX()
		{	return X;										}
	public static float getY()
		{	return Y;										}
	public static float getDeltaXDP()
	//	Largest of the last three X deltas, in DP.
		{ 
		// Keeps the sign of the largest magnitude, and a tie keeps the newer delta. Example: 0.01,
		// -0.03 and 0.02 with DPHeight 600 give -18.
		float greatest = DeltaX;
		if (Math.abs(DeltaX2) > Math.abs(greatest)) {
			greatest = DeltaX2;
		}
		if (Math.abs(DeltaX3) > Math.abs(greatest)) {
			greatest = DeltaX3;
		}
		return DPHeight*greatest;
	}

	public static float getDeltaYDP()
	//	Largest of the last three Y deltas, in DP.
		{ 
		float greatest = DeltaY;
		if (Math.abs(DeltaY2) > Math.abs(greatest)) {
			greatest = DeltaY2;
		}
		if (Math.abs(DeltaY3) > Math.abs(greatest)) {
			greatest = DeltaY3;
		}
		return DPHeight*greatest;
	}

	public static float getStartX()
		{	return StartX;										}
	public static float getStartY()
		{	return StartY;										}
	/**
	 * getLength and getLengthStart are in raw units; only the DP variants scale by DPHeight.
	 */
	public static float getLength()
		{	return (float)Math.sqrt(DeltaX*DeltaX + DeltaY*DeltaY);	}
	public static float getLengthDeltaDP()
		{	return DPHeight*(float)Math.sqrt(DeltaX*DeltaX + DeltaY*DeltaY);	}
	public static float getLengthStart()
		{	return (float)Math.sqrt(
			DeltaStartX*DeltaStartX + DeltaStartY*DeltaStartY);	}
	public static float getLengthStartDP()
		{	return DPHeight*(float)Math.sqrt(
			DeltaStartX*DeltaStartX + DeltaStartY*DeltaStartY);	}
	public static float getThreshold()
		{	return DPThreshold;									}

	//	------------------------------------
	private static String StageString()
	{
		switch (Stage)
		{
		case 0:			return "   ";
		case BEGAN:		return "BEG";
		case MOVED:		return "MOV";
		case ENDED:		return "END";
		case CANCELLED:	return "CAN";
		default:		return "???";
	}	}

	private static void MakeDebugString()
	{
		String
			TapSwipe = "   ";
		if (IsTap())	TapSwipe = "TAP";
		// IsTap uses <= and IsSwipe uses > on the same threshold, so at most one label applies.
		if (IsSwipe())	TapSwipe = "SWP";

		DebugString = String.format("%s %5.3f %5.3f %s%5.1f %1.1f %s",
			  StageString(), X, Y, TapSwipe
			, getLengthDeltaDP(), DPThreshold, TapAnytime?"T":"F");
	}
	private static void MakeDebugStringOrig()
	{
		String
			TapSwipe = "     ";
		if (Stage == ENDED)		TapSwipe = (getLengthDeltaDP() > DPThreshold? "SWIPE":"TAP  ");
		if (TapAnytime)
		{
			if (Stage == BEGAN || Stage == MOVED)
									TapSwipe = (getLengthDeltaDP() > DPThreshold? "SWIPE":"TAP  ");
		}
		else if (Stage == MOVED)	TapSwipe = (getLengthDeltaDP() > DPThreshold? "SWIPE":"     ");

		DebugString = String.format("%s %1.3f %1.3f %s",
			  StageString(), X, Y, TapSwipe);
	}


	//	------------------------------/Interface------------------------------


	//	########################################   Raw input interface.   #####################################
	//	------------------------------------	Main Routine:
	public static synchronized void Update()
	//	Applies the latest raw input to the touch state.
	{
		if (Stage == NOTHING && OSStage==NOTHING)	return;

		// Stage changes only here. Began, Moved, Ended and Cancelled write just the OS fields, so
		// all queries see new input only after the next Update.
		Stage = OSStage;
		if (OSStage == ENDED)
		{
			// ENDED is visible for exactly one Update: the next one copies NOTHING into Stage and
			// the one after returns early. CANCELLED is never cleared here, so Updates keep
			// running until the next Began.
			OSStage = NOTHING;
		}
		PrevX = X;
		PrevY = Y;
		X = OSX;
		Y = OSY;

		// Shift the oldest slot first; doing DeltaX2 before DeltaX3 would copy the same delta into
		// every slot.
		DeltaX3 = DeltaX2;
		DeltaY3 = DeltaY2;
		DeltaX2 = DeltaX;
		DeltaY2 = DeltaY;
		// Only X is scaled by Aspect, so lengths are in Y units, and the DP getters multiply by
		// DPHeight. Example: DPHeight 600 and a start length of 0.01 give 6 DP, a swipe at
		// threshold 5.
		DeltaX = (X-PrevX)*Aspect;
		DeltaY = Y-PrevY;
		DeltaStartX = (X-StartX)*Aspect;
		DeltaStartY = Y-StartY;

		if (DEBUG_TOUCH)
			MakeDebugString();
	}

	//	------------------------------------
	public static synchronized void Began(float x, float y)
	//	Starts a new touch at (x, y) and records its quadrant and axis.
	{
		StartX = x; StartY = y;
		PrevX = x;	PrevY = y;
		X = x;		Y = y;
		// Setting OSX/OSY as well makes the first Update after Began yield zero deltas instead of
		// a jump from the previous touch.
		OSX = x;	OSY = y;
		DeltaX = 0;	DeltaY = 0;
		DeltaX2 = 0;DeltaY2 = 0;
		DeltaX3 = 0;DeltaY3 = 0;
		DeltaStartX = 0; DeltaStartY = 0;
		// If Ended arrives before the next Update, Stage goes straight to ENDED and BEGAN is never
		// seen. Tap tests still work, since they measure from StartX/StartY.
		OSStage = BEGAN;
		// These latches are reset only here, so each check can answer true at most once per touch.
		TapTrueOnce = false;
		QuadTapsReturnedTrue = false;
		QuadTapReturnedTrue = false;
		QuadrantTaps[GridTapsNext] = Quad(x, y);
		AxisTapsReturnedTrue = false;
		AxisTapReturnedTrue = false;
		AxisTaps[GridTapsNext] = Axis(x, y);
		// Ring of 20 slots; the newest entry sits one behind GridTapsNext, wrapping. With
		// GridTapsNext 0, slot 19 is newest.
		GridTapsNext = (GridTapsNext+1)%GridTapsLength;
	}

	public static void ResetTapsArray()
	{
		// Quad and Axis only produce 1 to 4, so cleared slots match no region. The write position
		// and the latches stay as they are.
		for (int i=0; i<GridTapsLength; i++)
			{	QuadrantTaps[i] = 0;
				AxisTaps[i] = 0;	}
	}


	private static int Quad(float x, float y)
	{
		// Points exactly on 0.5 fall to the lower side: (0.5, 0.7) gives 3.
		if (x > 0.5f)
			if (y > 0.5f)	return 4;
			else			return 1;
		if (y > 0.5f)		return 3;
		return 2;
	}
	//	------------------------------------
	public static boolean CheckQuadTap(int quadtap)
	//	True once per touch if the latest touch began in the given quadrant.
	{
		if (QuadTapReturnedTrue)	return false;
		// Latches only on a true result, so a false answer may be followed by a true one for
		// another argument during the same touch.
		boolean result = (QuadrantTaps[(GridTapsNext-1+GridTapsLength)%GridTapsLength] == quadtap);
		QuadTapReturnedTrue = result;
		return result;
	}
	//	------------------------------------
	public static boolean CheckQuadTaps(int[] quadtaps)
	//	True once per touch if the latest touches began in the given quadrants, in order.
	{
		if (QuadTapsReturnedTrue)	return false;
		int
			size = Math.min(quadtaps.length, GridTapsLength);
		// Compares the last size entries oldest first, so the final array element must match the
		// newest touch. With GridTapsNext 1 and three entries, slots 18, 19 and 0 are read. An
		// empty array matches at once and latches; beyond 20 entries, only the first 20 count.
		for (int index=0; index<size; index++)
		{
			if (QuadrantTaps[(GridTapsNext+index-size+GridTapsLength)%GridTapsLength] != quadtaps[index])
				return false;
		}
		QuadTapsReturnedTrue = true;
		return true;
	}
	//	------------------------------------
	//	Dominant direction from the center (0.5, 0.5):
	//	1 = negative y, 2 = negative x, 3 = positive y, otherwise 4.
	private static int Axis(float x, float y)
	{
		x -= 0.5f;	y -= 0.5f;
		if (y < 0)
			if (-y > Math.abs(x))	return 1;
		if (x < 0)
			if (-x > Math.abs(y))	return 2;
		if (y > 0)
			if (y > Math.abs(x))	return 3;
								// Ties and the center end here: (0.8, 0.8), (0.2, 0.2) and (0.5,
								// 0.5) all give 4.
								return 4;
	}
	//	------------------------------------
	public static boolean CheckAxisTap(int axistap)
	//	True once per touch if the latest touch began on the given axis.
	{
		if (AxisTapReturnedTrue)	return false;
		boolean result = (AxisTaps[(GridTapsNext-1+GridTapsLength)%GridTapsLength] == axistap);
		AxisTapReturnedTrue = result;
		return result;
	}
	//	------------------------------------
	public static boolean CheckAxisTaps(int[] axistaps)
	//	True once per touch if the latest touches began on the given axes, in order.
	{
		if (AxisTapsReturnedTrue)	return false;
		int
			size = Math.min(axistaps.length, GridTapsLength);
		// Same window and edge cases as CheckQuadTaps.
		for (int index=0; index<size; index++)
		{
			if (AxisTaps[(GridTapsNext+index-size+GridTapsLength)%GridTapsLength] != axistaps[index])
				return false;
		}
		AxisTapsReturnedTrue = true;
		return true;
	}

	//	------------------------------------
	public static void Moved(float x, float y)
	{
		OSX = x; OSY = y;
		OSStage = MOVED;
	}

	//	------------------------------------
	public static void Ended()
	{
		OSStage = ENDED;
	}

	//	------------------------------------
	public static void Cancelled()
	{
		OSStage = CANCELLED;
	}
}
