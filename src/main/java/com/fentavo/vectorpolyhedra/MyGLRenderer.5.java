package com.fentavo.vectorpolyhedra;

import android.opengl.GLSurfaceView;
import com.fentavo.lib.CRCollision;
import com.fentavo.lib.CRDrawSign;
import com.fentavo.lib.CRFont;
import com.fentavo.lib.CRGlobalObject;
import com.fentavo.lib.CRMath;
import com.fentavo.lib.CRSign;
import com.fentavo.lib.CRSignBug;
import com.fentavo.lib.CRTouches;
import com.fentavo.lib.CRVertexSquare;
import com.fentavo.lib.Colors;
import com.fentavo.lib.GC;
import com.fentavo.lib.GameState;
import com.fentavo.lib.LA;

/**
 * Renderer that runs each screen as a state (CurrentGameState) with Load, Play and End sub-states.
 * Load falls through into Play, so a screen's first update runs in the same frame as its load.
 */
class MyGLRenderer implements GLSurfaceView.Renderer
{
	static final int		Black					= Colors.Black;
	
	GameState				CurrentGameState;
	GameState				GameSubState;
	GameState				GameBegin;
	GameState				PostPostUpgradeGameState;
	
	public volatile boolean	LITE;
	public boolean			IS_3D;
	
	boolean					UNLIMITED_LEVELS;
	
	float					dpunit;
	float					purescale;
	float					ButtonSize;
	
	boolean					OutOfSync;
	
	CRDrawSign				SignDraw;
	CRVertexSquare			SignVertex;
	
	CRGlobalObject			GlobalObject;

	static final int		DefaultNoTouchMessageColor		      = Colors.Yellow;
    	
	static final float[]	BugSignZeroOffset			        = {0.0f, 0.0f, -5.0f};
	static float[] 			Offsetlgo				              = new float[3] ;
	
	float					BugSignYMax, BugSignXMax ;
	
	// RAW DATA
	int[]					ColorArray12 ;
		
	// font characters of the button signs: P, H, S, F, B, C
	static final byte[]	ButtonSignFontChar = {
		80, 72, 83,
		70, 66, 67
	} ;
		
	CRFont					ScoreFont ;
	
	CRFont					HavocFont ;
	CRFont					WidgetFont ;
	float[] 				TopLine ;
	
	// signs
	CRSignBug				HelpSign ;
	
	CRSignBug				DemiSquareSign ;		
		
	// YES / NO
	float					YesNoFac ;
	
	
	CRSignBug[]				OptionsSign ;
	
	int						ButtonSignColor;
	
	boolean 				DSSignTapped,
							HelpSignTapped ;
	
	// POST UPGRADE SIGN
	CRSign					        PostUpgradeSign ;
	String					        PostUpgradeMsgLite ;
	String					        PostUpgradeMsgNotLiteNotFree ;
	String					        PostUpgradeMsgNotLiteYesFree ;
	/**
	 * 0 while the not-upgraded message is shown, 2 once the untethered message is shown. Used so
	 * SetMessageInit runs only when the choice changes.
	 */
	int						          WhichPUM ;
	
	void Update_PostUpgrade()
	{
		switch ( GameSubState )
		{
			case Load:
				LoadPostUpgrade() ;
				// No break: falls into Play so the sign is updated the same frame it is loaded.
				GameSubState = GameState.Play ;
			case Play:            
				UpdatePostUpgrade() ;
				break ;
			case End:
				// Resets the sub-state so the next screen starts from its own Load.
				CurrentGameState = PostPostUpgradeGameState ;
				GameSubState = GameState.Load ;
				break ;
			default:
				break ;
		}
	}
	
	void LoadPostUpgrade()
	{
		GlobalObject.SetDisplayFadeIn(5) ;
		//
		PostUpgradeMsgLite = "The upgrade did not complete." ;
		PostUpgradeMsgLite += "|" ;
		PostUpgradeMsgLite += "Nothing has changed." ;
		PostUpgradeMsgLite += "|" ;
		PostUpgradeMsgLite += "|" ;
		PostUpgradeMsgLite += "Tap screen." ;
		//
		PostUpgradeMsgNotLiteNotFree = "You have the upgrade!" ;
		PostUpgradeMsgNotLiteNotFree += "|" ;
		PostUpgradeMsgNotLiteNotFree += "|" ;
		PostUpgradeMsgNotLiteNotFree += "I want to untether the wearable. Make sure it|is on and running the app so we can sync." ;
		PostUpgradeMsgNotLiteNotFree += "|" ;
		PostUpgradeMsgNotLiteNotFree += "This message will change when successful." ;
		PostUpgradeMsgNotLiteNotFree += "|" ;
		PostUpgradeMsgNotLiteNotFree += "|" ;
		PostUpgradeMsgNotLiteNotFree += "If the wearable is already untethered and you|keep getting this message, simply uninstall|both apps and reinstall. Then they should sync." ;
		PostUpgradeMsgNotLiteNotFree += "|" ;
		PostUpgradeMsgNotLiteNotFree += "Your upgrade is safe and will not go away." ;
		PostUpgradeMsgNotLiteNotFree += "|" ;
		PostUpgradeMsgNotLiteNotFree += "|" ;
		PostUpgradeMsgNotLiteNotFree += "Tap screen to leave" ;
		PostUpgradeMsgNotLiteNotFree += "|" ;
		PostUpgradeMsgNotLiteNotFree += "or wait for us to sync." ;		
		//
		PostUpgradeMsgNotLiteYesFree = "Congratulations!" ;
		PostUpgradeMsgNotLiteYesFree += "|" ;
		PostUpgradeMsgNotLiteYesFree += "The devices are untethered." ;
		PostUpgradeMsgNotLiteYesFree += "|" ;
		PostUpgradeMsgNotLiteYesFree += "Forever." ;
		PostUpgradeMsgNotLiteYesFree += "|" ;
		PostUpgradeMsgNotLiteYesFree += "|" ;
		PostUpgradeMsgNotLiteYesFree += "Tap screen." ;
		//
		if ( PostUpgradeSign == null )
		{
			// Built once and reused on later visits. Only its message is reset.
			PostUpgradeSign = new CRSignBug(23.0f * dpunit, 13.0f * dpunit,
				0.0f, BugSignZeroOffset) ;
		}
		// Always starts on the not-upgraded message. UpdatePostUpgrade swaps it if LITE is already
		// false.
		WhichPUM = 0 ;
		PostUpgradeSign.SetMessageInit(PostUpgradeMsgLite, DefaultNoTouchMessageColor, 35) ;
		//
		if ( !LITE )
		{
			DemiSquareSign.SetMessage("NovaStudio ") ;
		}
		else
		{
			DemiSquareSign.SetMessage("Upgrade ") ;
		}
	}
	
	void UpdatePostUpgrade()
	{
		// LITE is volatile and re-read every frame, so a change while this screen is up swaps the
		// message.
		if ( LITE )
		{
			if ( WhichPUM != 0 )
			{
				WhichPUM = 0 ;
				PostUpgradeSign.SetMessageInit(PostUpgradeMsgLite, DefaultNoTouchMessageColor, 35) ;
			}
		}
		else
		{
			if ( WhichPUM != 2 )
			{
				WhichPUM = 2 ;
				PostUpgradeSign.SetMessageInit(PostUpgradeMsgNotLiteYesFree, DefaultNoTouchMessageColor, 35) ;
			}
		}
		GlobalObject.Update() ;
		PostUpgradeSign.Update() ;
		// Fades block input. Once the fade-out finishes, the screen ends.
		if ( GlobalObject.CheckDisplayFadeIn() )
		{
			return ;
		}
		if ( GlobalObject.CheckDisplayFadeOut() )
		{
			return ;
		}
		if ( GlobalObject.CheckDisplayFadeOutDone() )
		{
			GameSubState = GameState.End ;
			return ;
		}
		if ( CRTouches.IsTapOrSwipe() )
		{
			// Leaving waits for this fade-out, not the tap itself.
			GlobalObject.SetDisplayFadeOut(10) ;
		}
	}
	
	void DrawPostUpgrade()
	{
		PostUpgradeSign.Draw() ;
	}
	
	// OUT OF SYNC OR UPGRADE SIGN
	void CheckOutOfSyncOrUpgrade()
	{
		if ( DSSignTapped )
		{
			// Cleared first so one tap acts only once.
			DSSignTapped = false ;
			if ( LITE )
			{
				YesNoStringInit(2) ;
				CurrentGameState = GameState.YesNo ;
			}
			else
			{
				OpenURL("http://www.novastudio.example") ;
				CurrentGameState = PostPostUpgradeGameState ;
			}
		}
	}
	
	// GAME OVER
	CRSignBug				GameOverSign ;
	
	int				 		GameOverEndValue ;
	int				 		NextGOSCAIndex ;
	
	void Update_GameOver()
	{
		switch( GameSubState )
		{
			case Load:
				LoadGameOver() ;
				GameSubState = GameState.Play ;
			case Play:
				UpdateGameOver() ;
				break ;
			case End:
				GameSubState = GameState.Load ;
				//
				if ( OutOfSync == true )
				{
					CurrentGameState = GameState.StartOnMobile ;
					break ;
				}
				// index of the tapped options sign, -1 when none was tapped
				switch ( GameOverEndValue )
				{
					// No options sign hit: the tap just restarts the game.
					case -1:
						CurrentGameState = GameBegin ;
						break ;
					case 0:
						if ( LITE == true )
						{
							YesNoStringInit(2) ;
							CurrentGameState = GameState.YesNo ;
						}
						else
						{
							OpenURL("http://www.novastudio.example") ;
							CurrentGameState = GameState.GameOver ;
						}
						break ;
					case 1:
						// Flips 3D, then relabels sign 1 to offer the opposite setting.
						IS_3D = ( IS_3D == true ? false : true ) ;
						Set3D(IS_3D) ;
						if ( IS_3D )
						{
							OptionsSign[1].SetMessage(" No 3D") ;
						}
						else
						{
							OptionsSign[1].SetMessage(" 3D") ;
						}
						// Returning to GameOver with sub-state Load reloads this screen,
						// refreshing option 0's label.
						CurrentGameState = GameState.GameOver ;
						break ;
					case 2:
						CurrentGameState = GameState.GameOver ;
						break ;
					case 3:
						CurrentGameState = GameState.HowToPlay ;
						break ;
					default:
						CurrentGameState = GameState.GameOver ;
						break ;
				}
				break ;
			default:
				break ;
		}
	}
	
	void LoadGameOver()
	{
		GlobalObject.SetDisplayFadeIn(5) ;
		//
		GameOverEndValue = -1 ;
		//
		if ( LITE )
		{
			// Set before the early return below because LITE can change between visits.
			OptionsSign[0].SetMessage("Upgrade ") ;
		}
		else
		{
			OptionsSign[0].SetMessage("NovaStudio ") ;
		}
		//
		if ( GameOverSign != null )
		{
			// The game-over sign is built once. Later loads only reset the choice and label.
			return ;
		}
		//
		float _Side = 6.0f * dpunit ;
		//
		LA.Vector3Make(Offsetlgo, 0.0f, 0.0f, -5.0f) ;
		GameOverSign = new CRSignBug(SignVertex, SignDraw, _Side, _Side, 0.0f,
			Black, true, Offsetlgo) ;
		//
		GameOverSign.SetMessage("Game|Over", 0, 0, Colors.White, 4, 70.0f,
			HavocFont) ;
		//
		NextGOSCAIndex = CRMath.RandomInt(0, 11) ;
		// % 12 keeps the index inside ColorArray12 whatever RandomInt returns.
		GameOverSign.Message.SetStartColor(ColorArray12[NextGOSCAIndex % 12]) ;
	}
	
	void UpdateGameOver()
	{
		GlobalObject.Update() ;
		//
		if ( GameOverSign.Message.ColorChangeDone() )
		{
			// Steps to the next of the 12 colors each time a change finishes, wrapping 11 to 0.
			NextGOSCAIndex = (NextGOSCAIndex + 1) % 12 ;
			GameOverSign.Message.SetColorChange(2,
				ColorArray12[NextGOSCAIndex % 12], 20,
				false) ;
		}
		//
		GameOverSign.Update() ;
		for ( CRSignBug X : OptionsSign )
		{
			X.Update() ;
		}
		if ( GlobalObject.CheckDisplayFadeIn() )
		{
			return ;
		}
		if ( GlobalObject.CheckDisplayFadeOut() )
		{
			return ;
		}
		if ( GlobalObject.CheckDisplayFadeOutDone() )
		{
			GameSubState = GameState.End ;
			return ;
		}
		// Debug touch mode ignores input here.
		if ( CRTouches.DEBUG_TOUCH ) { return ; }
		//
		if ( OutOfSync == true )
		{
			// Leaves without waiting for a tap while out of sync.
			GlobalObject.SetDisplayFadeOut(10) ;
			return ;
		}
		//
		if ( CRTouches.IsTapOrSwipe() )
		{
			// Only the first 4 options signs are tested. A miss keeps GameOverEndValue at -1 but
			// still fades out.
			CRCollision.CheckRaySignArrayTouchIntersect(OptionsSign, 4) ;
			if ( CRCollision.DoesIntersect )
			{
				GameOverEndValue = CRCollision.IntersectsArrayIndex ;
			}
			GlobalObject.SetDisplayFadeOut(10) ;
		}
	}
	
	void DrawGameOver()
	{
		// Bold only for the game-over sign. Width is restored before the options are drawn.
		SetLineWidthBold() ;
		GameOverSign.Draw() ;
		SetLineWidthNormal() ;
		//
		for ( CRSignBug X : OptionsSign )
		{
			X.Draw() ;
		}
	}
	
	void Update_XYZ()
	{
		switch( GameSubState )
		{
			case Load:
				LoadXYZ() ;
				GameSubState = GameState.Play ;
			case Play:
				UpdateXYZ() ;
				break ;
			case End:
				DemiSquareSign.SetVisible(false) ;
				HelpSign.SetVisible(false) ;
				// Default next state. CheckOutOfSyncOrUpgrade may override it, and a help tap
				// overrides both because it is checked last.
				CurrentGameState = PostPostUpgradeGameState ;			
				CheckOutOfSyncOrUpgrade() ;
				if ( HelpSignTapped )
				{
					HelpSignTapped = false ;
					CurrentGameState = GameState.HowToPlay ;
				}
				GameSubState = GameState.Load ;
				break ;
			default:
				break ;
		}
	}
	
	void LoadXYZ()
	{
		GlobalObject.SetDisplayFadeIn(5) ;
		//
		DemiSquareSign.SetVisible(true) ;
		HelpSign.SetVisible(true) ;
		//
		CRTouches.ResetTapsArray() ;
	}
	
	void UpdateXYZ()
	{
		GlobalObject.Update() ;
		if ( GlobalObject.CheckDisplayFadeIn() )
		{
			return ;
		}
		if ( GlobalObject.CheckDisplayFadeOut() )
		{
			return ;
		}
		if ( GlobalObject.CheckDisplayFadeOutDone() )
		{
			GameSubState = GameState.End ;
			return ;
		}
	}
	
	void DrawXYZ()
	{
		SetLineWidthNormal() ;
	}
	
	// GAME
	void DoSecretStuff()
	{
		UNLIMITED_LEVELS = true ;
	}
	
	// BUTTON SIGN
	CRSignBug[]			ButtonSign ;

	// WIDGET STUFF
	CRSignBug				WidgetSign, ScoreSign, ScoreAddSign,
		ScoreSignFlash, EndLevelReasonSign, EndLevelScoreSign ;

	int				 		EndLevelReasonSignPause ;
	
	void SetBonusObjectLineWidth()
	{
		SetLineWidthVeryBold() ;
	}
	
	// YESNO STUFF
	CRSignBug[]				YesNoSign ;
	
	String					YesNoQuestionString ;
	int						YesNoWhichButtonPressed ;
	
	void LoadYesNo()
	{
		GlobalObject.SetDisplayFadeIn(5) ;
		// signs 0 and 1 are the Yes and No buttons, sign 2 holds the question
		if ( YesNoSign[0] != null )
		{
			// Signs already exist: only the question text changes between visits.
			YesNoSign[2].SetMessage(YesNoQuestionString) ;
			return ;
		}
		//
		if ( GlobalObject.IsTablet() )
		{
			YesNoFac = 0.6f ;
		}
		else
		{
			YesNoFac = 1.0f ;
		}
		YesNoFac = 1.0f * purescale ;
		// Positions scale with YesNoFac. Yes sits left and No right, both below the question.
		float[] offsetYes = {-1.0f * YesNoFac, -0.5f * YesNoFac, -5.0f};
		YesNoSign[0] = new CRSignBug(SignVertex, SignDraw, 1.0f * YesNoFac,
			0.6f * YesNoFac, 0.0f, Colors.Blue, true, offsetYes) ;
		//
		YesNoSign[0].SetMessage("Yes", 0, 0, Colors.Yellow, 5,
			1.0f, HavocFont) ;
		//
		float[] offsetNo = {1.0f * YesNoFac, -0.5f * YesNoFac, -5.0f};
		YesNoSign[1] = new CRSignBug(SignVertex, SignDraw, 1.0f * YesNoFac,
			0.6f * YesNoFac, 0.0f, Colors.Blue, true, offsetNo) ;
		//		
		YesNoSign[1].SetMessage("No", 0, 0, Colors.Yellow, 5,
			1.0f, HavocFont) ;
		//
		float[] offset_0 = {0.0f, 0.8f * YesNoFac, -5.0f};
		YesNoSign[2] = new CRSignBug(SignVertex, SignDraw, 6.0f * YesNoFac,
			1.0f * YesNoFac, 0.0f, Black, true, offset_0) ;
		//
		YesNoSign[2].SetMessage(YesNoQuestionString, 0, 0, Colors.Yellow, 30,
			100.0f, HavocFont) ;
	}
	
	void UpdateYesNo()
	{
		GlobalObject.Update() ;
		for ( CRSignBug X : YesNoSign )
		{
			X.Update() ;
		}
		if ( GlobalObject.CheckDisplayFadeIn() )
		{
			return ;
		}
		if ( GlobalObject.CheckDisplayFadeOut() )
		{
			return ;
		}
		if ( GlobalObject.CheckDisplayFadeOutDone() )
		{
			GameSubState = GameState.End ;
			return ;
		}
		// Acts on tap end, not tap-or-swipe. Only signs 0 and 1 are testable, so 0 is Yes and 1 is
		// No. A miss keeps waiting.
		if ( CRTouches.IsTapEnded() )
		{
			CRCollision.CheckRaySignArrayTouchIntersect(YesNoSign, 2) ;
			if ( CRCollision.DoesIntersect )
			{
				YesNoWhichButtonPressed = CRCollision.IntersectsArrayIndex ;
				GlobalObject.SetDisplayFadeOut(10) ;
			}
		}
	}
	
	void DrawYesNo()
	{
		for ( CRSignBug X : YesNoSign )
		{
			X.Draw() ;
		}
	}
	
	
	void LoadVectorSpaceSigns()
	{
		ButtonSignColor = Colors.Green;
		ButtonSize = 3.0f * dpunit ;
		//
		for ( int i = 0 ; i < 6 ; i++ )
		{
			ButtonSign[i] = new CRSignBug(SignVertex, SignDraw, ButtonSize,
				ButtonSize, 0.0f, Black, true, GC.V3Zero) ; 
			// Each button shows one font character, so 1 is enough for max chars.
			ButtonSign[i].SetMessage("" + (char)ButtonSignFontChar[i], 0, 0,
				ButtonSignColor, 1, 0.0f, WidgetFont) ;
		}
		// buttons side by side along the top line
		float[] TMM = new float[3], TMB = new float[3] ;
		// Slot k sits at -BugSignXMax + k * ButtonSize along TopLine. Buttons fill slots in the
		// order 0, 2, 1, 3, 4, 5.
		TMM[0] = -BugSignXMax + ButtonSize ;
		TMM[1] = 0.0f ;
		TMM[2] = 0.0f ;
		ButtonSign[0].SetBugOffset(LA.GLKVector3Add(TMB, TopLine, TMM)) ;
		//
		TMM[0] = -BugSignXMax + 2.0f * ButtonSize ;
		TMM[1] = 0.0f ;
		TMM[2] = 0.0f ;
		ButtonSign[2].SetBugOffset(LA.GLKVector3Add(TMB, TopLine, TMM)) ;
		//
		TMM[0] = -BugSignXMax + 3.0f * ButtonSize ;
		TMM[1] = 0.0f ;
		TMM[2] = 0.0f ;
		ButtonSign[1].SetBugOffset(LA.GLKVector3Add(TMB, TopLine, TMM)) ;
		//
		TMM[0] = -BugSignXMax + 4.0f * ButtonSize ;
		TMM[1] = 0.0f ;
		TMM[2] = 0.0f ;
		ButtonSign[3].SetBugOffset(LA.GLKVector3Add(TMB, TopLine, TMM)) ;
		//
		TMM[0] = -BugSignXMax + 5.0f * ButtonSize ;
		TMM[1] = 0.0f ;
		TMM[2] = 0.0f ;
		ButtonSign[4].SetBugOffset(LA.GLKVector3Add(TMB, TopLine, TMM)) ;
		//
		TMM[0] = -BugSignXMax + 6.0f * ButtonSize ;
		TMM[1] = 0.0f ;
		TMM[2] = 0.0f ;
		ButtonSign[5].SetBugOffset(LA.GLKVector3Add(TMB, TopLine, TMM)) ;
		//
		WidgetSign = new CRSignBug(SignVertex, SignDraw, 5.0f, 0.35f, 0.0f, Black,
			true, GC.V3Zero) ;
		WidgetSign.SetBugOffset(new float[]{BugSignXMax, -BugSignYMax, -5.0f});
		//
		WidgetSign.SetMessage("PSHEDEFBC", 0, 0, Colors.Green, 20,
			0.0f, WidgetFont) ;
		//
		float ScoreSignWidth, ScoreSignHeight, SSABBPS ;
		if ( GlobalObject.IsTablet() )
		{
			;
		}
		ScoreSignWidth = 4.5f * dpunit ;
		ScoreSignHeight = 1.5f * dpunit ;
		SSABBPS = 1.5f * dpunit ;
		// ABS
		float MinX = -BugSignXMax ;
		float MaxY = BugSignYMax ;
		// LEFT
		float AddX = 0.2f ;
		float SideX = MinX + AddX ;
		// TOP
		float AddY = -0.1f ;
		float TopY = MaxY + AddY ;
		// SHIFT
		float ShiftX1 = ScoreSignWidth * 0.5f ;
		float ShiftYC = ScoreSignHeight * 0.5f ;
		// ACTUAL STUFF
		float ScoreSignRIGHT = SideX + ShiftX1;
		float ScoreSignTOP = TopY - ShiftYC;
		// With BugSignXMax 10 and dpunit 1: -10 + 1.5 + 6.75 + 0.15 = -1.6.
		float ScoreSignADDLEFT = MinX + SSABBPS + ScoreSignWidth * 1.5f + 0.15f ;
		// SCORE SIGN
		ScoreSign = new CRSignBug(SignVertex, SignDraw, ScoreSignWidth, ScoreSignHeight,
			0.0f, Black, true,
				new float[]{ScoreSignRIGHT, ScoreSignTOP, -5.0f}) ;
		ScoreSign.SetMessage(SetScoreString(), 1, 0, Colors.Yellow, 6,
			0.0f, ScoreFont) ;
		// SCORE ADD SIGN
		ScoreAddSign = new CRSignBug(SignVertex, SignDraw, ScoreSignWidth, ScoreSignHeight, 0.0f, Black, true,
			new float[]{ ScoreSignADDLEFT, ScoreSignTOP, -5.0f }) ;
		ScoreAddSign.SetMessage(SetScoreAddString(), -1, 0, Black, 6,
			0.0f, ScoreFont) ;
		// ScoreSignFlash
		ScoreSignFlash = new CRSignBug(SignVertex, SignDraw, 4.5f * purescale,
			1.5f * purescale, 0.0f, Black, true, new float[]{ 0.0f, 0.0f, -5.0f }) ;
		ScoreSignFlash.SetMessage(SetScoreAddString(), 0, 0, Black, 8,
			10.0f, ScoreFont) ;
		//
		EndLevelReasonSignPause = 10 ;
		int ELRSMaxChars = 20 ;
		float ELRSFactor = 1.3f * purescale ;
		//
		EndLevelReasonSign = new CRSignBug(SignVertex, SignDraw, ELRSFactor * 3.0f,
			ELRSFactor * 0.6f, 0.0f, Colors.Blue, true, new float[]{0.0f, 0.0f, -5.0f}) ;
		EndLevelReasonSign.SetMessage(" ", 0, 0, Colors.Yellow, ELRSMaxChars,
			0.0f, HavocFont) ;
		// Hidden until a level ends. Its colors ignore the global color factor.
		EndLevelReasonSign.SetVisible(false) ;
		EndLevelReasonSign.SetUseGlobalColorFactor(false) ;
		int ELSSMaxChars = 0 ;
		// Needs at least 10 non-null entries in ScoreExtraStr.
		for ( int k = 0 ; k < 10 ; k++ )
		{
			if ( ScoreExtraStr[k].length() > ELSSMaxChars )
			{
				ELSSMaxChars = ScoreExtraStr[k].length() ;
			}
		}
		// Room for 4 more characters than the longest extra-score string.
		ELSSMaxChars += 4 ;
		float ELSFactor = ELRSFactor ;
		// Width scales with character count relative to the 20-character reason sign. Longest 12
		// gives 16 / 20 = 0.8, so 3.0 * 1.3 * purescale * 0.8.
		float ELSWidthFactor = ((float)ELSSMaxChars) / ELRSMaxChars ;
		EndLevelScoreSign = new CRSignBug(SignVertex, SignDraw, 3.0f * ELSFactor * ELSWidthFactor,
			ELSFactor * 0.6f, 0.0f, Colors.Blue, true, new float[]{0.0f, 0.0f, -5.0f}) ;
		EndLevelScoreSign.SetMessage(" ", 0, 0, Colors.Yellow, ELSSMaxChars,
			0.0f, HavocFont) ;
		EndLevelScoreSign.SetUseGlobalColorFactor(true) ;
	}
}
