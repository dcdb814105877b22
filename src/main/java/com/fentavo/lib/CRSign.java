package com.fentavo.lib;

/**************************************************************

	CRSign
	
	A message and sign class
	
	This is a good example of how sequencers are done with this routine suite.  The class has a fadeout
	function included which is just a sequence of color changes (fade out).  
	In addition to upgrading a message, the switch message will clear it (to black), then fade in
	the new message.


***************************************************************/


public class CRSign implements UpdateDraw
{
	
	class MsgSwitchClass
	{
		boolean InMsgSwitch;
		int EndColor;
		int FadeOutTenth;
		int FadeInTenth;
		String Msg;
		boolean InFadeOut;
		boolean JustToggleVisible;
		boolean ToVisible;
		int MsgVisibleColor;
		
		public MsgSwitchClass()
		{
			InMsgSwitch = false;
		}
		
		// fade out, then fade in
		public void Switch( String _Msg, int _TenthSec, int _EndColor )
		{
			JustToggleVisible = false;
			Msg = _Msg;
			// half the time fades out, the rest fades in the new message
			FadeOutTenth = _TenthSec / 2;
			FadeInTenth = _TenthSec - FadeOutTenth;
			EndColor = _EndColor;
			Message.SetColorChange( 2, Colors.Black, FadeOutTenth, false );
			InFadeOut = true;
			InMsgSwitch = true;
		}
		
		// use current colors
		public void Switch( String _Msg, int _TenthSec )
		{
			Switch( _Msg, _TenthSec, Message.Start.Color );
		}
		
		public void SetVisible( boolean _IsVisible, int _TenthSec )
		{
			// make sure sign isn't busy
			// though not necessary, visible isn't supposed to do anything to adversely affect a sign busy
			// in so many words, the changes that occur if we don't have the busy check will be ephemeral
			if ( Message.DoingSomething() )
				return;
			// if same visibility as the current state, do nothing
			if ( Message.Visible == _IsVisible )
				return;
			// if we have zero seconds, operate without calling sequencer
			if (_TenthSec == 0)
			{
				Frame.SetVisible( _IsVisible );
				Message.SetVisible( _IsVisible );
				return;
			}
			JustToggleVisible = true;
			ToVisible = _IsVisible;
			Msg = "";
			// set up like a switch message, but fade out only
			FadeOutTenth = _TenthSec;
			FadeInTenth = 0;
			// The current color is saved before it is overwritten with black below.
			// SwitchMessageUpdate restores it when the toggle ends.
			MsgVisibleColor = Message.Start.Color;
			int _EndColor;
			// since we are not visible, set us visible and black out to fade in
			if ( _IsVisible )
			{
				// Now is the color Draw uses. Setting it black as well keeps the message from
				// showing at full color for a tick before the fade starts.
				Message.Start.Color = Colors.Black;
				Message.Now.Color = Colors.Black;
				_EndColor = MsgVisibleColor;
				Frame.SetVisible( true );
				Message.SetVisible( true );
			}
			else
			{
				_EndColor = Colors.Black;
			}
			Message.SetColorChange( 2, _EndColor, FadeOutTenth, false );
			InFadeOut = true;
			InMsgSwitch = true;
		}
	}
	
	// save defaults here
	
	protected static float frameHeight;
	protected static float frameMargin;
	
	protected static CRVertexSquare frameVertexPrimitive;
	protected static CRDrawSign frameDrawPrimitive;
	protected static int frameTouchColor;
	protected static int frameNoTouchColor;
	protected static boolean frameAdjustColor;
	protected static boolean frameIsTransparent;
	
	private static int messageJustifyX;
	private static int messageJustifyY;
	
	private static CRFont messageFont;
	
	protected static int messageTouchColor;
	protected static int messageNoTouchColor;
	private static float messageHeightGapPercent;
	
	public static float GetDefaultFrameHeight()
	{
		return frameHeight;
	}
	
	public static float GetDefaultFrameMargin()
	{
		return frameMargin;
	}
	
	/**
	 * These statics are shared by every sign. They must be set before any constructor or
	 * SetMessageInit that reads them; a null messageFont makes GetFrameWidth throw.
	 */
	public static void SetFrameValues( 
		CRVertexSquare _SquareVertexPrimitive, 
		CRDrawSign _DrawPrimitive,
		float _FrameHeight, 
		float _FrameMargin, 
		int _TouchColor,
		int _NoTouchColor,
		boolean _AdjustColor,
		boolean _IsTransparent )
	{
		frameVertexPrimitive = _SquareVertexPrimitive;
		frameDrawPrimitive = _DrawPrimitive;
		frameHeight = _FrameHeight;
		frameMargin = _FrameMargin;
		frameTouchColor = _TouchColor;
		frameNoTouchColor = _NoTouchColor;
		frameAdjustColor = _AdjustColor;
		frameIsTransparent = _IsTransparent;
	}
	
	public static void SetMessageValues(
			int _MessageJustifyX, 
			int _MessageJustifyY, 
			int _TouchColor, 
			int _NoTouchColor, 
			float _MessageHeightGapPercent,
			CRFont _MessageFont )
	{
		messageJustifyX = _MessageJustifyX; 
		messageJustifyY = _MessageJustifyY;
		messageTouchColor = _TouchColor; 
		messageNoTouchColor = _NoTouchColor; 
		messageHeightGapPercent = _MessageHeightGapPercent;
		messageFont = _MessageFont;
	}
	
	public void SetMessageInit( String _Msg )
	{
		// The maximum character count is the whole string length, '|' separators included, so for
		// multi-line text it exceeds the longest line.
		this.SetMessage( _Msg, messageJustifyX, messageJustifyY, messageTouchColor, _Msg.length(), messageHeightGapPercent, messageFont );
	}
	
	public void SetMessageInit( String _Msg, int _MaxChars )
	{
		this.SetMessage( _Msg, messageJustifyX, messageJustifyY, messageTouchColor, _MaxChars, messageHeightGapPercent, messageFont );
	}
	
	public void SetMessageInit( int Color, String _Msg )
	{
		this.SetMessage( _Msg, messageJustifyX, messageJustifyY, Color, _Msg.length(), messageHeightGapPercent, messageFont );
	}
	
	public void SetMessageInit( int Color, String _Msg, int _JustifyX, int _JustifyY )
	{
		this.SetMessage( _Msg, _JustifyX, _JustifyY, Color, _Msg.length(), messageHeightGapPercent, messageFont );
	}	
	
	public void SetMessageInit( String _Msg, int Color, int _MaxChars )
	{
		this.SetMessage( _Msg, messageJustifyX, messageJustifyY, Color, _MaxChars, messageHeightGapPercent, messageFont );
	}	

	CRGlobalObject GlobalObject;
	CRCamera Camera;

	/**
	 * For example, "AB|CDE" gives {3, 2}. String.split drops trailing empty parts, so "AB|" counts
	 * as one line and an empty message gives {0, 1}.
	 */
	static int[] GetMessageCharsAndLines( String msg )
	{
		// count characters in each line and count number of '|' characters

		String[] parts = msg.split("\\|");
		int maxlen = 0;
        for ( int i = 0; i < parts.length; i++ )
        {
			if ( parts[i].length() > maxlen )
				maxlen = parts[i].length();
        }
		int[] CharsAndLines = new int[2];
		CharsAndLines[0] = maxlen;
		CharsAndLines[1] = parts.length;
		return CharsAndLines;
	}

	private static float GetFrameWidth( float frameheight, float margin, String msg )
	{
		return GetFrameWidth(frameheight, margin, msg, messageFont); 
	}	
	/**
	 * With frameheight 1, margin 0.1, CharHeight 8, CharWidth 6, CharWSpace 2 and "AB|CDE": Mar is
	 * 0.1 and Scl is (1 - 0.2) / 8 = 0.1. FontWidth is 3 * 8 - 2 = 22, so the width is 2.2 + 0.2 =
	 * 2.4.
	 */
	private static float GetFrameWidth( float frameheight, float margin, String msg, CRFont font )
	{
		// To calculate proper width we first need to know how many characters are in each line
		// and how many lines there are
		int[] CharsAndLines = GetMessageCharsAndLines(msg);
		float FontHeight = CharsAndLines[1] * ( font.CharHeight + font.CharHSpace ) - font.CharHSpace;

		// what portion of the top or two is the margin?
		float Mar = margin * frameheight;
		// what is the scaling amount?
		float Scl = (frameheight - Mar * 2.0f) / font.CharHeight;
		// width
		float FontWidth =  CharsAndLines[0] * ( font.CharWidth + font.CharWSpace ) - font.CharWSpace;
		// the frame width is the font width times the scaling factor, plus the left and right top border
		float frwidth = FontWidth * Scl + ( Mar * 2.0f );

		return frwidth;
	}	
	
	private static float GetFrameWidth1Line( float _FrameHeight, float _Margin, int _NumChars )
	{
		return GetFrameWidth1Line( _FrameHeight, _Margin, _NumChars, messageFont ); 
	}
	private static float GetFrameWidth1Line( float frameheight, float margin, int numchars, CRFont font )
	{
		float Mar = margin * frameheight;
		float Scl = (frameheight - Mar * 2.0f) / font.CharHeight;
		// This is the same width formula as GetFrameWidth, with a given character count instead of
		// the longest line.
		float frwidth = ( numchars * ( font.CharWidth + font.CharWSpace ) - font.CharWSpace ) * Scl + ( Mar * 2.0f );
		return frwidth;
	}	
	
	public CRShapeFrame Frame;
	public CRShapeMessage Message;

	public CRSign( float _Width, float _Height, float _Mar, int _Color, float[] _RM, float[] _TM )
	{
		this( frameVertexPrimitive, frameDrawPrimitive, _Width, _Height, _Mar, _Color, frameAdjustColor, frameIsTransparent, _RM, _TM );
	}

	public CRSign( String msg )
	{
		this( frameHeight, frameMargin, frameTouchColor, msg, messageTouchColor );
	}
	
	public CRSign( float height, float margin, String msg )
	{
		this( height, margin, frameTouchColor, msg, messageTouchColor );
	}
	
	public CRSign( int framecolor, String msg, int msgcolor )
	{
		this( frameHeight, frameMargin, framecolor, msg, msgcolor );
	}
	
	public CRSign( float width, float height, float margin, int frameColor, boolean isTransparent,
			String msg, int maxChars, int msgColor, int justifyX, int justifyY, float heightGapPercentage, CRFont font,
			float[] translation )
	{
		CommonSignInit();
		Message = new CRShapeMessage(
				frameDrawPrimitive,
				msgColor,
				frameAdjustColor,
				true);		
		Frame = new CRShapeFrame(
				frameVertexPrimitive,
				frameDrawPrimitive,
				width,
				height,
				margin,
				frameColor,
				frameAdjustColor,
				true,
				isTransparent,
				GC.Identity,
				translation
			);
		SetMessage( msg, justifyX, justifyY, msgColor, maxChars, heightGapPercentage, font );
	}

	public CRSign( float height, float margin, int framecolor, String msg, int msgcolor )
	{
		CommonSignInit();
		// The frame width is derived from the message before the frame is built, so the frame fits
		// the text at this height.
		float frwidth = GetFrameWidth( height, margin, msg );
		Message = new CRShapeMessage(
				frameDrawPrimitive,
				msgcolor,
				frameAdjustColor,
				true);		
		Frame = new CRShapeFrame(
				frameVertexPrimitive,
				frameDrawPrimitive,
				frwidth,
				height,
				margin,
				framecolor,
				frameAdjustColor,
				true,
				frameIsTransparent,
				GC.Identity, 
				GC.Identity
			);
		SetMessageInit( msgcolor, msg );
	}

	public float GetWidth()
	{
		return Frame.Width;
	}
	
	/**
	 * This constructor sets no message text, and the frame and message share _Color.
	 */
	public CRSign(
		CRVertexSquare _SquareVertexPrimitive,
		CRDrawSign _DrawPrimitive,
		float _Width,
		float _Height,
		float _Mar,
		int _Color,
		boolean _AdjustColor,
		boolean _IsTransparent,
		float[] _RM,
		float[] _TM)
	{
		CommonSignInit();
		Message = new CRShapeMessage(
				_DrawPrimitive,
				_Color,
				_AdjustColor,
				true);
		Frame = new CRShapeFrame(
				_SquareVertexPrimitive,
				_DrawPrimitive,
				_Width,
				_Height,
				_Mar,
				_Color,
				_AdjustColor,
				true,
				_IsTransparent,
				_RM,
				_TM
			);
	}
	
	private void CommonSignInit()
	{
		GlobalObject = CRGlobalObject.INSTANCE;
		Camera = CRCamera.INSTANCE;
		Fade = new FadeStruct();
		Fade.IsFade = false;
		// FadeDone is 8 rather than 0. The int status of a fresh FadeStruct would read 0, which is
		// FadePre, so it is set explicitly.
		Fade.Status = FadeDone;
		Fade.InTenthSec = 0;
		Fade.OutTenthSec = 0;
		Fade.PauseTenthSec = 0;
		Fade.Tick = 0;
		Fade.InEndTick = 0;
		Fade.OutEndTick = 0;
		Fade.PauseEndTick = 0;
		
	}

	public void SetMessage( String _Msg, int _JustifyX, int _JustifyY )
	{
		SetMessage( _Msg, _JustifyX, _JustifyY, messageNoTouchColor, _Msg.length(), messageHeightGapPercent, messageFont );
	}

	public void SetMessage( String _Msg, int _JustifyX, int _JustifyY, int _Color, int _MaxChars, float _HeightGapPercent, CRFont _Font )
	{
		// The color is kept as the fade-in target for the message in FadeSetIn.
		Fade.MessageStartColor = _Color;
		Message.MessageSetMessage( _Msg, _JustifyX, _JustifyY, _Color, _MaxChars, _HeightGapPercent, _Font );
		Message.MessageAdjustMessage( Frame.Width, Frame.Height, Frame.Margin, Frame.Start.Scale);
	}
	
	// once we call SetMessageFinal, only that message (along with _JustifyX and _JustifyY) can be set

	void SetMessageFinal( String _Msg, int _JustifyX, int _JustifyY, int _Color, int _MaxChars, float _HeightGapPercent, CRFont _Font )
	{
		Message.Final = true;
		this.SetMessage( _Msg, _JustifyX, _JustifyY, _Color, _MaxChars, _HeightGapPercent, _Font );
	}
	
	public void SetMessage( String _Msg )
	{
		// if we set final, then no future messages allowed - just a trick, actually
		if ( Message.Final )
			return;
		// The message is only re-fitted to the frame when MessageSetMessage reports true.
		if ( Message.MessageSetMessage( _Msg ) )
		{
			Message.MessageAdjustMessage( Frame.Width, Frame.Height, Frame.Margin, Frame.Start.Scale);
		}
	}
	
	public boolean Visible()
	{
		// The sign counts as visible when either shape is.
		return Frame.Visible || Message.Visible;
	}
	
	public void SetVisible( boolean _IsVisible )
	{
		Frame.SetVisible( _IsVisible );
		Message.SetVisible( _IsVisible );
	}
	
	public void SetTransparent( boolean _IsTransparent )
	{
		Frame.Transparent = _IsTransparent;
	}
	
	public void SetUseGlobalColorFactor( boolean _Use )
	{
		Frame.UseGlobalColorFactor = _Use;
		Message.UseGlobalColorFactor = _Use;
	}	
	
	public boolean DoingSomething()
	{
		// this is what a shape does
		return Frame.DoingSomething() || Message.DoingSomething();
	}

// This version maintains existing color when switching message
	
	public void Switch( String _Msg, int _TenthSec )
	{
		 MsgSwitch.Switch( _Msg, _TenthSec );
	}
	
	// Specify the color the new message fades in to
	public void Switch( String _Msg, int _TenthSec, int _EndColor )
	{
		 MsgSwitch.Switch( _Msg, _TenthSec, _EndColor );
	}
	
	public void SetVisible( boolean _IsVisible, int _TenthSec )
	{
		 MsgSwitch.SetVisible( _IsVisible, _TenthSec );
	}
	
	// steps the switch sequence: once the fade out is done, set the new message and fade it in
	void SwitchMessageUpdate()
	{
		if ( !MsgSwitch.InMsgSwitch )
			return;
		// Only the message's color change is waited on. Switch and the timed SetVisible never fade
		// the frame.
		if ( Message.ColorChangeDone() )
		{
			if ( MsgSwitch.JustToggleVisible )
			{
				if ( !MsgSwitch.ToVisible )
				{
					Frame.SetVisible( false );
					Message.SetVisible( false );
				}
				// The toggle faded Start.Color to black or to the saved color. Restoring the color
				// saved in SetVisible means the next timed SetVisible(true) fades back up to it
				// rather than to black.
				Message.Start.Color = MsgSwitch.MsgVisibleColor;
				MsgSwitch.InMsgSwitch = false;
				return;
			}
			if ( MsgSwitch.InFadeOut )
			{
				// Once Message.Final is set, SetMessage(String) returns without change. A switch
				// on a final sign then fades out and back in with the old text.
				SetMessage( MsgSwitch.Msg );
				Message.SetColorChange( 2, MsgSwitch.EndColor, MsgSwitch.FadeInTenth, false );
				MsgSwitch.InFadeOut = false;
			}
			else
			{
				// Second completion, after the fade-in, ends the switch.
				MsgSwitch.InMsgSwitch = false;
			}
		}
	}
	
	MsgSwitchClass MsgSwitch = new MsgSwitchClass();

// End switch message ---------------------------------------

// fade in / fade out only

	public void FadeInOrOutOnlyReset()
	{
		Frame.FadeInOrOutOnlyReset();
		Message.FadeInOrOutOnlyReset();
	}

	public void FadeInOnly( int _TenthSec )
	{
		Frame.FadeInOnly( _TenthSec );
		Message.FadeInOnly( _TenthSec );
	}

	public void FadeOutOnly( int _TenthSec )
	{
		Frame.FadeOutOnly( _TenthSec );
		Message.FadeOutOnly( _TenthSec );
	}

	// is it in a fade in only state and/or just need to be checked (is it doing something now?)
	public boolean CheckFadeInOnly()
	{
		return Message.CheckFadeInOnly(); 
	}
	
	public boolean CheckFadeOutOnly()
	{
		return Message.CheckFadeOutOnly(); 
	}	
	
	public boolean CheckFadeInOnlyDone()
	{
		return Message.CheckFadeInOnlyDone(); 
	}	
	
	public boolean CheckFadeOutOnlyDone()
	{
		return Message.CheckFadeOutOnlyDone(); 
	}

	// just step through fade out
	
	void SetFadeOut( int _What, int _Tenth )
	{
		Frame.ColorChangeStackReset();
		Message.ColorChangeStackReset();
		Frame.SetColorChange(_What, Colors.Black, _Tenth, false );
		Message.SetColorChange(_What, Colors.Black, _Tenth, false );
	}	
	
// This just fades in / out at the end of the message, but I "set the color change" manually

	// true if the frame's color change is done
	boolean CheckFadeDoneNew()
	{
		// Only the frame is checked, since FadeSetupNew queues identical steps on both shapes.
		return Frame.ColorChangeDone();
	}
	
	void FadeSetupNew(
			int _InPauseTenthSec, int _InTenthSec, 
			int _PauseTenthSec,
			int _OutTenthSec, int _OutPauseTenthSec,
			int _FadeInEffect, int _FadeOutEffect )
	{
		Frame.SetStartColor(Colors.Black);
		Message.SetStartColor(Colors.Black);
		Frame.SetVisible(true);	
		Message.SetVisible(true);	

		// Each shape's stack gets the same steps in order: pause, fade in to its initial start
		// color, pause, fade to black, pause.
		Frame.ColorChangeStackStart( false );
		Message.ColorChangeStackStart( false );
		
		Frame.SetColorChangePause( _InPauseTenthSec, false );
		Message.SetColorChangePause( _InPauseTenthSec, false );
		Frame.SetColorChange(_FadeInEffect, Frame.InitStartColor, _InTenthSec, false );
		Message.SetColorChange(_FadeInEffect, Message.InitStartColor, _InTenthSec, false );
		Frame.SetColorChangePause( _PauseTenthSec, false );
		Message.SetColorChangePause( _PauseTenthSec, false );
		Frame.SetColorChange(_FadeOutEffect, Colors.Black, _OutTenthSec, false );
		Message.SetColorChange(_FadeOutEffect, Colors.Black, _OutTenthSec, false );
		FadeOutEffectSave = _FadeOutEffect;
		OutTenthSecSave = _OutPauseTenthSec;
		Frame.SetColorChangePause( _OutPauseTenthSec, false );
		Message.SetColorChangePause( _OutPauseTenthSec, false );
	}
	
	int FadeStatus()
	{
		return Fade.Status;
	}
	
	private void FadeSetInPause()
	{
		Fade.Status = FadeInPause;
		Fade.Tick = 0;
	}
	
	private void FadeSetIn()
	{
		Frame.SetColorChange( Fade.FadeInEffect, Fade.FrameStartColor, Fade.InTenthSec, false );
		Message.SetColorChange( Fade.FadeInEffect, Fade.MessageStartColor, Fade.InTenthSec, false );
		Fade.Status = FadeIn;
		Fade.Tick = 0;
	}
	
	private void FadeSetPause()
	{
		// FadeSetPause is only reached with a nonzero pause, so the first test covers a positive
		// tick-counted pause. -1 waits only for PauseDone. Below -1, the pause ends at PauseDone
		// or after the tick count, whichever comes first.
		if ( Fade.PauseTenthSec >= 0 )
			Fade.Status = FadePause;
		// -1 means do not calculate tick, and user must ALWAYS set FadePauseDone
		if ( Fade.PauseTenthSec == -1 )
			Fade.Status = FadePauseManual;
		// < -1 means means do not calculate tick, and user must set FadePauseDone after certain number of ticks
		if ( Fade.PauseTenthSec < -1 )
		{
			Fade.PauseTenthSec = -Fade.PauseTenthSec;
			// FadeSetup computed PauseEndTick from the negative value, so it is negated too. With
			// 3 ticks per tenth and a pause of -4, it goes from -12 to 12, which the == test can
			// then reach.
			Fade.PauseEndTick = -Fade.PauseEndTick;
			Fade.Status = FadeTickManual;
		}
		Fade.Tick = 0;
	}
	
	// manually sets "pause done" to end a manual pause
	private void FadeSetPauseDone()
	{
		Fade.PauseDone = true;
	}	
	
	private void FadeSetOut()
	{
		Frame.SetColorChange( Fade.FadeOutEffect, Colors.Black, Fade.OutTenthSec, false );
		Message.SetColorChange( Fade.FadeOutEffect, Colors.Black, Fade.OutTenthSec, false );
		Fade.Status = FadeOut;
		Fade.Tick = 0;
	}
	
	private void FadeSetOutPause()
	{
		Fade.Status = FadeOutPause;
		Fade.Tick = 0;
	}
	
	void FadeSetDone()
	{
		Frame.SetVisible(false);	
		Message.SetVisible(false);
		Frame.SetStartColor(Colors.Black);
		Message.SetStartColor(Colors.Black);
		Fade.Tick = 0;
		Fade.Status = FadeDone;
		Fade.IsFade = false;
	}	

	public boolean FadeDone()
	{
		return Fade.Status == FadeDone;
	}
	
	public boolean FadeInActive()
	{
		return Fade.Status == FadeIn;
	}	
	
	public boolean FadeIsFade()
	{
		return Fade.IsFade;
	}	

	public void FadeSetup(int _InPauseTenthSec, int _InTenthSec, 
			int _PauseTenthSec, 
			int _OutTenthSec, int _OutPauseTenthSec,int _FadeInEffect, int _FadeOutEffect )
	{
		// if we are in the middle of a fade then stop
		// that would mean that a SetVisible(false) would behave the same as a fade, which is not the case
		if ( Fade.IsFade )
			FadeSetDone();
		Fade.IsFade = true;
		Fade.Status = FadePre;
		Fade.FadeInEffect = _FadeInEffect;
		Fade.FadeOutEffect = _FadeOutEffect;
		Fade.PauseDone = false;
		Fade.InPauseTenthSec = _InPauseTenthSec;
		Fade.InTenthSec = _InTenthSec;
		Fade.PauseTenthSec = _PauseTenthSec;
		Fade.OutTenthSec = _OutTenthSec;
		Fade.OutPauseTenthSec = _OutPauseTenthSec;
		Fade.Tick = 0;
		// Tick counts are fixed here from the current TicksPerTenthSec. With 3 ticks per tenth and
		// _InTenthSec 5, InEndTick is 15.
		Fade.InPauseEndTick = GlobalObject.TicksPerTenthSec * _InPauseTenthSec;
		Fade.InEndTick = GlobalObject.TicksPerTenthSec * _InTenthSec;
		Fade.PauseEndTick = GlobalObject.TicksPerTenthSec * _PauseTenthSec;
		Fade.OutEndTick = GlobalObject.TicksPerTenthSec * _OutTenthSec;
		Fade.OutPauseEndTick = GlobalObject.TicksPerTenthSec * _OutPauseTenthSec;		
		// Both start colors are set to black before showing, so the fade-in begins from black.
		Frame.SetStartColor(Colors.Black);
		Message.SetStartColor(Colors.Black);
		Frame.SetVisible(true);	
		Message.SetVisible(true);
	}

	
	// steps the fade sequence one tick
	void UpdateFade()
	{
		if ( !Fade.IsFade )
			return;
		
		switch ( Fade.Status )
		{
			// This runs one tick after FadeSetup. It picks the first stage with a nonzero length,
			// so zero-length stages are skipped. If every length is zero, the sign goes straight
			// to FadeDone and is hidden.
			case FadePre:
				Frame.SetVisible(true);	
				Message.SetVisible(true);
				if ( Fade.InPauseTenthSec != 0 )
					FadeSetInPause();
				else if ( Fade.InTenthSec != 0 )
					FadeSetIn();
				else if ( Fade.PauseTenthSec != 0 )
					FadeSetPause();
				else if ( Fade.OutTenthSec != 0 )
					FadeSetOut();
				else if ( Fade.OutPauseTenthSec != 0 )
					FadeSetOutPause();
				else
					FadeSetDone();
				break;
			case FadeInPause:
				// Every stage ends on Tick == end tick, not >=. Each FadeSet call resets Tick to
				// 0, and the increment at the end of this method runs on the same call. So a stage
				// with end tick 6 ends on the sixth call after it starts. A negative end tick is
				// never matched, so that stage would never end.
				if ( Fade.Tick == Fade.InPauseEndTick )
				{
					// starting in fading
					Frame.SetVisible(true);	
					Message.SetVisible(true);
					if ( Fade.InTenthSec != 0 )
						FadeSetIn();					
					else if ( Fade.PauseTenthSec != 0 )
						FadeSetPause();
					else if ( Fade.OutTenthSec != 0 )
						FadeSetOut();
					else if ( Fade.OutPauseTenthSec != 0 )
						FadeSetOutPause();
					else
						FadeSetDone();
				}
				break;
			case FadeIn:
				if ( Fade.Tick == Fade.InEndTick )
				{
					if ( Fade.PauseTenthSec != 0 )
						FadeSetPause();
					else if ( Fade.OutTenthSec != 0 )
						FadeSetOut();
					else if ( Fade.OutPauseTenthSec != 0 )
						FadeSetOutPause();
					else
						FadeSetDone();
				}
				break;
			case FadePause:
				if ( Fade.Tick == Fade.PauseEndTick )
				{
					if ( Fade.OutTenthSec != 0 )
						FadeSetOut();
					else if ( Fade.OutPauseTenthSec != 0 )
						FadeSetOutPause();
					else
						FadeSetDone();
				}
				break;
			case FadePauseManual:
				// this will only happen if somebody sets the pause done outside of this routine
				if ( Fade.PauseDone ) // user will set and reset
				{
					if ( Fade.OutTenthSec != 0 )
						FadeSetOut();
					else if ( Fade.OutPauseTenthSec != 0 )
						FadeSetOutPause();
					else
						FadeSetDone();
				}
				break;
			case FadeTickManual:
				// The pause ends at PauseDone or at the tick count, whichever comes first.
				if ( Fade.PauseDone ) // user will set and reset
				{
					if ( Fade.OutTenthSec != 0 )
						FadeSetOut();
					else if ( Fade.OutPauseTenthSec != 0 )
						FadeSetOutPause();
					else
						FadeSetDone();
				}
				else if ( Fade.Tick == Fade.PauseEndTick )
				{
					if ( Fade.OutTenthSec != 0 )
						FadeSetOut();
					else if ( Fade.OutPauseTenthSec != 0 )
						FadeSetOutPause();
					else
						FadeSetDone();
				}
				break;
			case FadeOut:
				if ( Fade.Tick == Fade.OutEndTick )
				{
					if ( Fade.OutPauseTenthSec != 0 )
						FadeSetOutPause();
					else
						FadeSetDone();
				}
				break;
			case FadeOutPause:
				if ( Fade.Tick == Fade.OutPauseEndTick )
				{
					FadeSetDone();
				}
				break;
			case FadeDone:
			default:
				break;
		}
		// increment tick and continue
		Fade.Tick++;
	}

	@Override
	public void Update()
	{
		// The fade is stepped before the shapes are updated. The frame updates before the message
		// because Message.Update takes the frame's current world matrix. SwitchMessageUpdate sits
		// between the two, so a new message text is set before the message updates.
		UpdateFade();
		
		Frame.Update();
		SwitchMessageUpdate();
		Message.Update( Frame.Now.WorldMatrix );
	}
	
	// false if the sphere lies completely outside any of the six frustum planes
	boolean SphereInFrustum( float x, float y, float z, float radius )
	{
		// The plane value is a signed distance only when the plane normals are unit length. The
		// sphere is culled when its center is at least radius behind one plane.
		for( int p = 0; p < 6; p++ )
			if( Camera.frustum[p][0] * x + Camera.frustum[p][1] * y + Camera.frustum[p][2] * z + Camera.frustum[p][3] <= -radius )
				return false;

		return true;
	}
	
	boolean InCameraView()
	{
		if ( Frame.AlwaysInView )
			return true;
		else
			return SphereInFrustum( Frame.Now.Center[0], Frame.Now.Center[1], Frame.Now.Center[2], Frame.Now.BoundingRadius ); 
	}
	
	boolean IsColorBlack( int _Color )
	{
		// The top byte is ignored, so any value whose low 24 bits are zero counts as black.
		return ( _Color & 0x00FFFFFF ) == 0;
	}

	@Override
	public void Draw()
	{
		if ( !Frame.Exist )
			return;
		if ( Frame.Visible && Frame.VertexPrimitive != null && Frame.DrawPrimitive != null )
		{	
			// don't even look at stuff that's black
			if ( IsColorBlack( Frame.Now.Color ) && IsColorBlack( Message.Now.Color ) )
				return;

			int FrameDrawColor = Frame.Now.Color;
			int MessageDrawColor = Message.Now.Color;
			// In 3D mode this stays true, because an out-of-view sign has already returned.
			boolean InView = true;

			if ( GlobalObject.ThreeD )
			{
				if ( GlobalObject.Left3D )
				{
					// left 3D, cull if not in view
					Frame.InView3D = InCameraView();
					if ( !Frame.InView3D )
						return;
					else
					{
						FrameDrawColor = GlobalObject.LeftColor(FrameDrawColor);
						MessageDrawColor = GlobalObject.LeftColor(MessageDrawColor);
					}
				}
				else
				{
					// right 3D, reuse the view check of the left pass
					if ( !Frame.InView3D )
						return;
					else
					{
						FrameDrawColor = GlobalObject.RightColor(FrameDrawColor);
						MessageDrawColor = GlobalObject.RightColor(MessageDrawColor);
					}
				}	
			}
			else
			{
				InView = InCameraView();
			}
			
			if ( InView )
			{
				Frame.DrawPrimitive.Draw(
					Frame.VertexPrimitive,
					FrameDrawColor,
					Frame.Now.WorldMatrix,
					Message.VertexPrimitive,
					MessageDrawColor,
					Message.Now.WorldMatrix,
					Frame.Transparent,
					Frame.SO_FinalColorFactor,
					Message.SO_FinalColorFactor );
			}
		}	
	}
	
	FadeStruct Fade;
	int FadeOutEffectSave;
	int OutTenthSecSave;
	
	// fade status values
	private static final int
		FadeDone = 8,
		FadePre = 0,
		FadeInPause = 1,
		FadeIn = 2,
		FadePause = 3,
		FadePauseManual = 4,
		FadeTickManual = 5,
		FadeOut = 6,
		FadeOutPause = 7;	
}
