/*
 * Holds app-wide device, frame-rate, 3D anaglyph and display-fade state in a single enum instance,
 * and animates two values over frames: a brightness ColorFactor and a background color. Callers
 * queue timed changes with SetColorFactorChange or SetBackgroundColorChange, either singly or as a
 * stack opened by the ...StackStart methods, and each Update call advances both by one tick. Slot
 * 0 of each stack array is the change being played, and slots from 1 hold queued steps that are
 * copied into slot 0 in turn, looping or resetting at the end. Durations are given in tenths of a
 * second and turned into ticks through TicksPerTenthSec, so SetGlobalObjectFPS must match the rate
 * at which Update is called.
 */
package com.fentavo.lib;

import android.graphics.Color;

public enum CRGlobalObject
{
	INSTANCE;	//*Singleton*
	
	int		DeviceID;
	int		DeviceWidth;
	int		DeviceHeight;
	/**
	 * The IsSlow check treats only the values 0 and 1 as slow.
	 */
	int		DeviceSpeed;		//Custom
	boolean DeviceSimulator, DeviceRetina;
	String	DeviceString;
	
	public boolean	ThreeD;
	
	public int FPS;
	/**
	 * Set by SetGlobalObjectFPS to about 90 percent of FPS, with 26 used for 30 FPS.
	 */
	public int	FPSThreshold;	//Custom
	/**
	 * Used to convert durations in tenths into tick counts, so a change of N tenths lasts
	 * TicksPerTenthSec * N Update calls.
	 */
	public int	TicksPerTenthSec;	//Custom
	
	///CONST DEFAULT ColorFactor
	boolean UseColorFactor = true;
	public float ColorFactor = 1f;
	
	/**
	 * Static and only written inside the switch, so a CFPause step or an unknown kind leaves the
	 * last computed factor in place, and ColorFactor holds that value.
	 */
	static float ByFactor;
	
	/**
	 * Both are -1 when no stack is open. Max is the highest filled queue slot (1 to 10), and Now
	 * is the index of the queued entry that slot 0 currently plays.
	 */
	int ColorFactorChangeStackNow, ColorFactorChangeStackMax;
	boolean ColorFactorChangeStackContinuous;
	/**
	 * Index 0 is the change being played and 1 to 10 are queued steps, so the array needs 11 slots
	 * for 10 steps.
	 */
	CRChangeColorFactor[] ColorFactorChangeStack = new CRChangeColorFactor[11];	//Max 10 steps definable
	
	int BackgroundColorChangeStackNow, BackgroundColorChangeStackMax;
	boolean BackgroundColorChangeStackContinuous;
	CRChangeColor[] BackgroundColorChangeStack = new CRChangeColor[11];	//Max 10 steps definable
	
	
	
	int DisplayRes = 0;
	int DisplaySize = 0;
	public boolean Left3D = false, Right3D = !Left3D;
	boolean Debug = false;
	public int ColorScheme3D;
	public int LeftColor, RightColor;
	public float Shift3D, Shift3DBug;
	public float LevelSignFirstStartTransX = 0f, LevelSignLastStartTransX = 0f;
	
	public boolean CreateAppScreenshots3D = false;	///TEMP for 3D Screenshots
	
	private CRChangeColorFactor TempCFC = new CRChangeColorFactor();	//*NOT for concurrency*
	CRChangeColor TempBCC = new CRChangeColor();
	
	/**
	 * Both defaults are in tenths of a second; 13 tenths at 30 FPS is 39 ticks.
	 */
	public final int DefaultDisplayFadeIn = 7;
	public final int DefaultDisplayFadeOut = 13;
	boolean DisplayFadeIn = false, DisplayFadeInDone = false, DisplayFadeOut = false, DisplayFadeOutDone = false;
	
	/**
	 * The from-color of every background lerp. For ToColor kinds it advances to the reached color
	 * when a step ends; for other kinds it stays, so pulses swing between it and the target.
	 */
	int StartBackgroundColor;
	int NowBackgroundColor;
	
	private CRGlobalObject()
	{
		// DeviceInfo runs before the DisplaySize test further down, so that test sees the value it
		// sets.
		DisplayRes = 0;
		DisplaySize = 0;
		
		DeviceInfo();
		
		Left3D = false;
		Right3D = !Left3D;
		ColorScheme3D = 1;	//1 == Red-Cyan
		LeftColor = Colors.Red;
		RightColor = Colors.Blue;
		// This leaves ColorScheme3D at the Scheme argument, so after construction it is 0 and the
		// color methods return colors unchanged until a scheme is set.
		SetGlobalObject3D(false, 0);
		
		// Must run before any change is queued, because EndTick is computed from TicksPerTenthSec.
		SetGlobalObjectFPS(30);	//30 FPS default
		
		if (CreateAppScreenshots3D == false)
		{
			Shift3D = 2.5f;
		}
		else
		{
			Shift3D = 0f;
		}
		
		if (DisplaySize == 0) //Phones
		{
			Shift3DBug = 0f;
		}
		else //Tablets
		{
			Shift3DBug = 0f;
		}
		
		StartBackgroundColor = Colors.Black;
		NowBackgroundColor = Colors.Black;
		
		///COLOR FACTOR
		UseColorFactor = true;
		ColorFactor = 1f;
		// Slot 0 is allocated before the reset, because the reset writes its What field.
		ColorFactorChangeStack[0] = new CRChangeColorFactor();	//0 is now / current
		ColorFactorChangeStackReset();
		///BG COLOR
		BackgroundColorChangeStack[0] = new CRChangeColor();	//0 is now / current
		BackgroundColorChangeStackReset();
		
		LevelSignFirstStartTransX = 0f;
		LevelSignLastStartTransX = 0f;
	}
	
	private void DeviceInfo()
	{
		DisplayRes = 1;
		DisplaySize = 1;
		DeviceSpeed = 4;	//0 and 1 count as slow
		DeviceSimulator = false;
	}
	
	private void DeviceInfoSim()
	{
		DisplayRes = 0;
		DisplaySize = 0;
		DeviceSpeed = 4;	//0 and 1 count as slow
		DeviceSimulator = true;
	}
	
	public void SetColorFactor(float fac)
	{
		ColorFactor = fac;
	}
	
	/**
	 * Uses the strongest channel as the intensity for one eye. Scheme 2 puts it in green and
	 * scheme 1 in red, or in red plus blue for screenshots; other schemes keep the color. For
	 * example, (a255, r40, g200, b10) with scheme 1 gives (a255, r200, g0, b0).
	 */
	int LeftColor(int _Color)
	{
		int Left = 0;
		int MaxColor = Color.red(_Color);
		if (Color.green(_Color) > MaxColor) MaxColor = Color.green(_Color);
		if (Color.blue(_Color) > MaxColor) MaxColor = Color.blue(_Color);
		
		switch(ColorScheme3D)
		{
			case 2:
				Left = Color.argb(Color.alpha(_Color), 0, MaxColor, 0);	//GG
				break;
			
			case 1:
				if (CreateAppScreenshots3D == false)
				{
					Left = Color.argb(Color.alpha(_Color), MaxColor, 0, 0);	//R
				}
				else
				{
					Left = Color.argb(Color.alpha(_Color), MaxColor, 0, MaxColor);	//RB
				}
				break;
			
			default:
				Left = _Color;
				break;
		}
		
		return Left;
	}
	
	/**
	 * Mirrors LeftColor. Scheme 2 puts the intensity in red and scheme 1 in blue, so the example
	 * (r40, g200, b10) becomes (r0, g0, b200) with alpha kept.
	 */
	int RightColor(int _Color)
	{
		int Right = 0;
		int MaxColor = Color.red(_Color);
		if (Color.green(_Color) > MaxColor) MaxColor = Color.green(_Color);
		if (Color.blue(_Color) > MaxColor) MaxColor = Color.blue(_Color);
		
		switch(ColorScheme3D)
		{
			case 2:
				Right = Color.argb(Color.alpha(_Color), MaxColor, 0, 0);	//RR
				break;
				
			case 1:
				if (CreateAppScreenshots3D == false)
				{
					Right = Color.argb(Color.alpha(_Color), 0, 0, MaxColor);	//B
				}
				else
				{
					Right = 0;	///BG
				}
				break;
			
			default:
				Right = _Color;
				break;
		}
		
		return Right;
	}
	
	/**
	 * Rebuilds the other eye's color from an already split left color. Scheme 2 moves green into
	 * red, and scheme 1 puts left green into green and left red into blue.
	 */
	int RightColorFromLeftColor(int _LeftColor)
	{
		int Right = 0;
		
		switch(ColorScheme3D)
		{
			case 2:
				Right = Color.argb(Color.alpha(_LeftColor), Color.green(_LeftColor), 0, 0);	//RR
				break;
		
			case 1:
				if (CreateAppScreenshots3D == false)
				{
					Right = Color.argb(Color.alpha(_LeftColor), 0, Color.green(_LeftColor), Color.red(_LeftColor));	//B
				}
				break;
		
			default:
				Right = _LeftColor;
				break;
		}
		
		return Right;
	}
	
	public void SetGlobalObjectFPS(int _FPS)
	{
		this.FPS = _FPS;
		// Integer division, so 30 FPS gives 3 ticks per tenth, and rates under 10 give 0, which
		// makes every EndTick 0.
		this.TicksPerTenthSec = _FPS / 10;
		
		if (_FPS == 30)
		{
			this.FPSThreshold = 26;
		}
		else	//Threshold 90%
		{
			// For example, 60 FPS gives (int)54.0 = 54.
			this.FPSThreshold = (int)(_FPS * 0.9d);
		}
	}
	
	public void SetGlobalObject3D(boolean _ThreeD, int Scheme)
	{
		ThreeD = _ThreeD;
		// Left3D is set true regardless of the arguments, and Right3D is derived from it.
		Left3D = true;
		this.Right3D = !Left3D;
		ColorScheme3D = Scheme;
	}
	
	public int GetBackgroundColor()
	{
		return NowBackgroundColor;
	}
	
	public void SetBackgroundColor(int _Color)
	{
		NowBackgroundColor = _Color;
		StartBackgroundColor = _Color;
	}
	
	public void Update()
	{
		// Color factor first, then background, one tick each per call.
		UpdateColorFactor(); UpdateBackgroundColor();
	}
	
	///COLOR FACTOR
	public int GetColorFactorChangeWhat()
	{
		return ColorFactorChangeStack[0].What;
	}
	
	public boolean ColorFactorChangeDone()
	{
		//Return 'true' if a change is done
		if (ColorFactorChangeStack[0].What == 0) return true; else return false;
	}
	
	public void ColorFactorChangeStop()
	{
		ColorFactorChangeStack[0].Continuous = false;
	}
	
	public void ColorFactorChangeStackStart(boolean _Continuous)
	{
		// Now starts at 1 because the first queued step is also copied into slot 0 as it is added,
		// so slot 0 already plays entry 1. Max 0 marks an open but empty stack.
		ColorFactorChangeStackNow = 1; ColorFactorChangeStackMax = 0; ColorFactorChangeStackContinuous = _Continuous;
	}
	
	public void ColorFactorChangeStackReset()
	{
		// Setting What to 0 makes both the updates and ColorFactorChangeDone treat the queue as
		// idle; queued slots are not cleared but become unreachable.
		ColorFactorChangeStackNow = -1; ColorFactorChangeStackMax = -1;
		ColorFactorChangeStack[0].What = 0;
		ColorFactorChangeStackContinuous = true;
	}
	
	public void SetColorFactorChange(int _What, int _TenthSec, boolean _Continuous)
	{
		//Note _TenthSec == 0 means immediate action / no transition
		
		//*Canceling is done by calling ColorFactorChangeStop()*
			
		//Set Target
		TempCFC.What = _What;
		// TempCFC is overwritten on every call and handed to Copy, so it only stages the new
		// entry.
		TempCFC.Continuous = _Continuous;
		TempCFC.Tick = 0;
		// At 30 FPS, 7 tenths give 3 * 7 = 21 ticks.
		TempCFC.EndTick = TicksPerTenthSec * _TenthSec;
		TempCFC.TenthSec = _TenthSec;
		// Inside a stack, each step's own Continuous flag is replaced by the stack's flag.
		if (ColorFactorChangeStackMax >= 0) TempCFC.Continuous = this.ColorFactorChangeStackContinuous;
		
		//Queue to stack
		if (ColorFactorChangeStackMax == -1 || ColorFactorChangeStackMax == 0)
		{
			CRChangeColorFactor.Copy(ColorFactorChangeStack[0],TempCFC);
		}
		
		if (ColorFactorChangeStackMax >= 0)
		{
			// Once 10 steps are queued, further calls are ignored; slot 0 is not touched then
			// because Max is above 0.
			if (ColorFactorChangeStackMax >= 10) return;	//Max steps reached = quit
			
			ColorFactorChangeStackMax++;
			// Queue slots are allocated lazily on first use and reused after later resets.
			if (ColorFactorChangeStack[ColorFactorChangeStackMax] == null)
			{
				ColorFactorChangeStack[ColorFactorChangeStackMax] = new CRChangeColorFactor();
			}
			CRChangeColorFactor.Copy(ColorFactorChangeStack[ColorFactorChangeStackMax],TempCFC);
		}
	}
	
	/**
	 * Linear map of x from the range [a,b] to [c,d]. With a=1, b=-1, c=0, d=1, a cosine of 1 gives
	 * 0, 0 gives 0.5, and -1 gives 1. b must differ from a.
	 */
	float TransformInterval(float x, float a, float b, float c, float d)
	{
		return ( ( (x - a) * (d-c) ) / (b-a) + c);
	}
	
	float TransformColorFactorTickInterval(float c, float d)
	{
		// A zero-length change jumps straight to the end value d, which is how a duration of 0
		// tenths becomes immediate.
		if (ColorFactorChangeStack[0].EndTick == 0) return d;
		// Linear progress from c to d over the ticks; for example Tick 7 of 21 with c=1, d=0 gives
		// 1 - 7/21, about 0.667.
		return ( ( (ColorFactorChangeStack[0].Tick) * (d-c) ) / (ColorFactorChangeStack[0].EndTick) + c);
	}
	
	void UpdateColorFactor()
	{
		// When idle the method returns before touching ColorFactor, so the last value, or one set
		// with SetColorFactor, stays in effect.
		if (ColorFactorChangeStack[0].What == 0) return;
		
		//Check if target value => Then change
		if (ColorFactorChangeStack[0].Tick >= ColorFactorChangeStack[0].EndTick && ColorFactorChangeStack[0].Tick > 0)
		{
			//Is there a stack already => Queue
			if (ColorFactorChangeStackMax >= 0)	//Multiple Changes Stack
			{
				ColorFactorChangeStackNow++;
				if (ColorFactorChangeStackNow > ColorFactorChangeStackMax)
				{
					// A continuous stack wraps to entry 1. Otherwise the queue resets and returns
					// without recomputing, so ColorFactor keeps the last step's final value.
					if (ColorFactorChangeStackContinuous == true)
					{
						ColorFactorChangeStackNow = 1;
					}
					else
					{
						ColorFactorChangeStackReset();
						return;
					}
				}
				
				CRChangeColorFactor.Copy(ColorFactorChangeStack[0],ColorFactorChangeStack[ColorFactorChangeStackNow]);
			}
			else //ColorFactorChangeStackMax == -1	//1 single change entry
			{
				if (ColorFactorChangeStack[0].Continuous == true) //Repeat?
				{
					// Only a continuous single entry restarts; a stack entry's repetition is
					// handled by wrapping above.
					ColorFactorChangeStack[0].Tick = 0;	//Continue changing, reset tick
				}
				else //One time change -> Reset
				{
					ColorFactorChangeStackReset();
					return;
				} 
			}
		
		}	//End if
		
		ColorFactorChangeStack[0].Tick++;	//One more tick in this sequence
		
		switch(ColorFactorChangeStack[0].What)
		{
			case CRChangeColorFactor.CFPause:
				break;

					case CRChangeColorFactor.CFDim:	//Lerp reversed
					// Example from a fade-in, pause and fade-out stack of 7, 10 and 13 tenths at
					// 30 FPS: Brighten runs 21 ticks, Pause holds 30, and Dim falls from 1 to 0
					// over 39. Then Now becomes 4, which is above Max 3, so the queue resets.
					ByFactor =  TransformColorFactorTickInterval(1f,0f);
						break;
					
					case CRChangeColorFactor.CFDimCosine: //Sinus Cos one-way
					// Cosine of progress over 0 to π goes from 1 to -1 and is mapped to 1 to 0,
					// giving an eased fall; the midpoint yields 0.5.
					ByFactor = TransformInterval( (float) Math.cos(TransformColorFactorTickInterval(0f,(float)Math.PI)), 1f,-1f,1f,0f);
						break;

					case CRChangeColorFactor.CFBrighten: //Lerp only
						ByFactor = TransformColorFactorTickInterval(0f,1f);
						break;
					
					case CRChangeColorFactor.CFBrightenCosine:	//Sinus Cos-op. one-way
						ByFactor = TransformInterval( (float) Math.cos(TransformColorFactorTickInterval(0f, (float)Math.PI)), 1f, -1f, 0f, 1f);
						break;
					
					case CRChangeColorFactor.CFPulsate:	//Linear (Direct/Linear/Plank ZigZag)
						// Progress runs only from 0 to 0.5 over the step and is passed to
						// CRMath.ZigZag.
						ByFactor = CRMath.ZigZag(TransformColorFactorTickInterval(0f,0.5f));
						break;
					
					case CRChangeColorFactor.CFPulsateCosine:	//Cos full cycle
						// Over a full 2π the cosine goes 1, -1, 1, so the factor rises from 0 to 1
						// and back to 0 within one step.
						ByFactor =  TransformInterval(
										(float) Math.cos(TransformColorFactorTickInterval(0f, (float)(2f * Math.PI) ) ),
										1f, -1f, 0f, 1f);
						break;
					
					case CRChangeColorFactor.CFSpark:	//Sin Ensured Plank
						// Linear progress from 0 to 1 is passed to CRMath.PlankLinearTenth with 1
						// as its second argument.
						ByFactor = CRMath.PlankLinearTenth(TransformColorFactorTickInterval(0f,1f), 1);
						break;
					
					default:
						break;
			}
		
		ColorFactor = ByFactor;	//Apply change
	}	///End UpdateColorFactor()
	
	///BACKGROUND COLOR
	public boolean BackgroundColorChangeDone()
	{
		//Return 'true' if a change is done
		if (BackgroundColorChangeStack[0].What == 0) return true; else return false;
	}
	
	public void BackgroundColorChangeStop()
	{
		BackgroundColorChangeStack[0].Continuous = false;
	}
	
	public void BackgroundColorChangeStackStart(boolean _Continuous)
	{
		BackgroundColorChangeStackNow = 1; BackgroundColorChangeStackMax = 0; BackgroundColorChangeStackContinuous = _Continuous;
	}
	
	public void BackgroundColorChangeStackReset()
	{
		BackgroundColorChangeStackNow = -1; BackgroundColorChangeStackMax = -1;
		BackgroundColorChangeStack[0].What = 0;
		BackgroundColorChangeStackContinuous = true;
	}
	
	public void SetBackgroundColorChangePause(int _TenthSec, boolean _Continuous)
	{
		// A pause still needs a target color for the lerp, and Black is passed for it.
		SetBackgroundColorChange(CRChangeColor.CCPause, Colors.Black, _TenthSec, _Continuous);
	}
	
	public void SetBackgroundColorChange(int _What, int _Color, int _TenthSec, boolean _Continuous)
	{
		//Note _TenthSec == 0 means immediate action / no transition
		
		//*Canceling is done by calling BackgroundColorChangeStop()*
		
		//Set Target
		TempBCC.What = _What;
		TempBCC.Color = _Color;
		TempBCC.Continuous = _Continuous;
		TempBCC.Tick = 0;
		TempBCC.EndTick = TicksPerTenthSec * _TenthSec;
		TempBCC.TenthSec = _TenthSec;
		// As with the color factor, a stack's Continuous flag overrides each step's flag.
		if (BackgroundColorChangeStackMax >= 0) TempBCC.Continuous = this.BackgroundColorChangeStackContinuous;
		
		
		//Queue to stack
		if (BackgroundColorChangeStackMax == -1 || BackgroundColorChangeStackMax == 0)
		{
			CRChangeColor.Copy(BackgroundColorChangeStack[0],TempBCC);
		}
		
		if (BackgroundColorChangeStackMax >= 0)
		{
			if (BackgroundColorChangeStackMax >= 10) return;	//Max steps reached = quit
			
			BackgroundColorChangeStackMax++;
			if (BackgroundColorChangeStack[BackgroundColorChangeStackMax] == null)
			{
				BackgroundColorChangeStack[BackgroundColorChangeStackMax] = new CRChangeColor();
			}
			CRChangeColor.Copy(BackgroundColorChangeStack[BackgroundColorChangeStackMax],TempBCC);
		}
	}
	
	float TransformBackgroundColorTickInterval(float c, float d)
	{
		if (BackgroundColorChangeStack[0].EndTick == 0) return d;
		return ( ( (BackgroundColorChangeStack[0].Tick) * (d-c) ) / (BackgroundColorChangeStack[0].EndTick) + c);
	}
	
	void UpdateBackgroundColor()
	{
		if (BackgroundColorChangeStack[0].What == 0) return;
		
		//Check if target value => Then change
		if (BackgroundColorChangeStack[0].Tick >= BackgroundColorChangeStack[0].EndTick && BackgroundColorChangeStack[0].Tick > 0)
		{
			// At the end of a ToColor step the reached color becomes the new start, so the next
			// step continues from where this one stopped rather than jumping back.
			if (BackgroundColorChangeStack[0].What == CRChangeColor.CCToColor || BackgroundColorChangeStack[0].What == CRChangeColor.CCToColorCosine)
			{
				StartBackgroundColor = NowBackgroundColor;	//new change BG color will start at current color
			}
			
			//Is there a stack already => Queue
			if (BackgroundColorChangeStackMax >= 0)	//Multiple Changes Stack
			{
				BackgroundColorChangeStackNow++;
				if (BackgroundColorChangeStackNow > BackgroundColorChangeStackMax)
				{
					if (BackgroundColorChangeStackContinuous == true)
					{
						BackgroundColorChangeStackNow = 1;
					}
					else
					{
						BackgroundColorChangeStackReset();
						return;
					}
				}
				CRChangeColor.Copy(BackgroundColorChangeStack[0],BackgroundColorChangeStack[BackgroundColorChangeStackNow]);
			}
			else //BackgroundColorChangeStackMax == -1	//1 single change entry
			{
				if (BackgroundColorChangeStack[0].Continuous == true) //Repeat?
				{
					BackgroundColorChangeStack[0].Tick = 0;	//Continue changing, reset tick
				}
				else //One time change -> Reset
				{
					BackgroundColorChangeStackReset();
					return;
				} 
			}
			
		}	//End if
		
		BackgroundColorChangeStack[0].Tick++;	//One more tick in this sequence
		
		// Starts at 0 and is left at 0 by CCPause and unknown kinds, so the lerp below is called
		// with 0 for those.
		float by = 0f;
		switch(BackgroundColorChangeStack[0].What)
		{
		
		case CRChangeColor.CCPause:
			break;
			
		case CRChangeColor.CCToColor:	//Lerp only
			by =  TransformBackgroundColorTickInterval(0f,1f);
			break;
			
		case CRChangeColor.CCToColorCosine: //Sinus Cos one-way
			by = TransformInterval( (float) Math.cos(TransformBackgroundColorTickInterval(0f,(float)Math.PI)), 1f,-1f,0f,1f);
			break;
			
		case CRChangeColor.CCPulsate:	//Linear (Direct/Linear/Plank ZigZag)
			by = CRMath.ZigZag(TransformBackgroundColorTickInterval(0f,0.5f));
			break;
			
		case CRChangeColor.CCPulsateCosine:	//Cos full cycle
			by = TransformInterval( (float) Math.cos(TransformBackgroundColorTickInterval(0f, (float)(2f * Math.PI))), 1f, -1f, 0f, 1f);
			break;
			
		case CRChangeColor.CCSpark:	//Sin Ensured Plank
			by = CRMath.PlankLinearTenth(TransformBackgroundColorTickInterval(0f,1f),1);
			break;
			
		case CRChangeColor.CCFromColor:	//Lerp only reversed
			by = TransformBackgroundColorTickInterval(1f,0f);
			break;
			
		case CRChangeColor.CCFromColorCosine:	//Sinus Cos one-way reversed
			by = TransformInterval( (float) Math.cos(TransformBackgroundColorTickInterval(0f,(float) Math.PI)), 1f, -1f, 1f, 0f);
			break;
			
		default:
			break;
		}
		
		// Runs on every active tick, so a queued change overwrites any color set directly while it
		// plays.
		NowBackgroundColor = Colors.LerpColor(by,StartBackgroundColor,BackgroundColorChangeStack[0].Color); //Set Color
	
	}	///End UpdateBackgroundColor()
	
	///DISPLAY RESOLUTION & SIZE
	public int GetDisplayRes()
	{
		return this.DisplayRes;
	}
	
	public boolean IsRetinaDisplay()
	{
		// Any non-zero DisplayRes counts as high resolution, so IsRetinaDisplay and
		// IsNormalDisplay are always opposites.
		if (DisplayRes != 0) return true; else return false;
	}
	
	public boolean IsNormalDisplay()
	{
		if (DisplayRes == 0) return true; else return false;
	}
	
	public boolean IsPhone()
	{
		if (DisplaySize == 0) return true; else return false;
	}
	
	public boolean IsTablet()
	{
		if (DisplaySize == 1) return true; else return false;
	}
	
	public boolean IsLaptop()
	{
		if (DisplaySize == 2) return true; else return false;
	}
	
	public boolean IsSimulator()
	{
		if (this.DeviceSimulator) return true; else return false;
	}
	
	public boolean IsSlow()
	{
		if (DeviceSpeed == 0 || DeviceSpeed == 1) return true; else return false;
	}
	
	
	///DISPLAY FADE HELPES
	public void SetDisplayStackFadeInPauseFadeOut(int _FadeInTenth, int _PauseTenth, int _FadeOutTenth)
	{
		// The stack is not continuous, so after the last step the queue resets and
		// CheckDisplayStackFadeDone reports true.
		ColorFactorChangeStackStart(false);
		SetColorFactorChange(CRChangeColorFactor.CFBrighten,_FadeInTenth,false);
		SetColorFactorChange(CRChangeColorFactor.CFPause,_PauseTenth,false);
		SetColorFactorChange(CRChangeColorFactor.CFDim,_FadeOutTenth,false);
	}
	
	///For a non-stack, normal fade in, use SetDisplayFadeIn()
	public void SetDisplayStackFadeOut()
	{
		// Resetting first drops any open stack, so the Dim change goes into slot 0 alone and plays
		// at once.
		ColorFactorChangeStackReset();
		SetColorFactorChange(CRChangeColorFactor.CFDim,DefaultDisplayFadeOut,false);
	}
	
	public boolean CheckDisplayStackFadeIn()
	{
		// These checks compare the kind in slot 0 with literal codes, so they depend on the kind
		// values in CRChangeColorFactor.
		if (GetColorFactorChangeWhat() == 4) return true;
		else return false;	
	}
	
	public boolean CheckDisplayStackFadePause()
	{
		if (GetColorFactorChangeWhat() == 1) return true;
		else return false;	
	}
	
	public boolean CheckDisplayStackFadeOut()
	{
		if (GetColorFactorChangeWhat() == 2) return true;
		else return false;	
	}
	
	public boolean CheckDisplayStackFadeDone()
	{
		if (GetColorFactorChangeWhat() == 0) return true;
		else return false;	
	}
	
	///DISPLAY FADE HELPES
	
	public boolean CheckPeekDisplayFadeNothing()
	{
		if (DisplayFadeIn || DisplayFadeOut) return false;
		else return true;
	}
	
	
	public void SetDisplayFadeIn(int _TenthSec)
	{
		// This goes through the single-entry path only when no stack is open; with an open stack
		// the change would be appended as a queued step instead.
		DisplayFadeIn = true; DisplayFadeInDone = false; DisplayFadeOut = false; DisplayFadeOutDone = false;
		SetColorFactorChange(CRChangeColorFactor.CFBrighten,_TenthSec,false);
	}
	
	public void SetDisplayFadeOut(int _TenthSec)
	{
		DisplayFadeIn = false; DisplayFadeInDone = false; DisplayFadeOut = true; DisplayFadeOutDone = false;
		SetColorFactorChange(CRChangeColorFactor.CFDim,_TenthSec,false);
	}
	
	public boolean CheckDisplayFadeIn()
	{
		// Returns true while the fade runs. The first call after it ends sets the one-time done
		// flag and clears DisplayFadeIn, so this must be polled for CheckDisplayFadeInDone to
		// fire.
		if (DisplayFadeIn == true)
		{
			if (ColorFactorChangeDone() == false) return true;
			else {DisplayFadeInDone = true; DisplayFadeIn = false; }
			return false;
		}
		else return false;
	}

	public boolean CheckDisplayFadeInDone()	//*AS ONE-TIME*
	{
		// Reading clears the flag, so only the first caller after completion sees true.
		if (DisplayFadeInDone == true) {	DisplayFadeInDone = false; return true;
		} else return false;
	}

	public boolean CheckDisplayFadeOutPeek()
	{
		return DisplayFadeOut;
	}

	public boolean CheckDisplayFadeOut()
	{
		if (DisplayFadeOut == true)
		{
			// Reached only once the fade has finished, because a running fade returns true first;
			// both flag updates happen before false is returned.
			if (ColorFactorChangeDone() == false) return true;
			else DisplayFadeOutDone = true; DisplayFadeOut = false;
			return false;
		}
		else return false;
	}
	
	public boolean CheckDisplayFadeOutDone()	//*AS ONE-TIME*
	{
		if (DisplayFadeOutDone == true) { DisplayFadeOutDone = false; return true;
		} else return false;
	}
	
	
	public void ResetDisplayFade()
	{
		// Clears the running flags so CheckPeekDisplayFadeNothing reports true; the queued color
		// factor change itself is left running.
		DisplayFadeIn = false; DisplayFadeOut = false; DisplayFadeOutDone = false;
	}
}
