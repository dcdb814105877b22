package com.fentavo.vectorpolyhedra;

import android.opengl.GLSurfaceView;
import com.fentavo.lib.CRCamera;
import com.fentavo.lib.CRCollision;
import com.fentavo.lib.CRDrawSign;
import com.fentavo.lib.CRFont;
import com.fentavo.lib.CRGlobalObject;
import com.fentavo.lib.CRSign;
import com.fentavo.lib.CRTouches;
import com.fentavo.lib.CRVertexSquare;
import com.fentavo.lib.Colors;
import com.fentavo.lib.GC;
import com.fentavo.lib.GameState;

class MyGLRenderer implements GLSurfaceView.Renderer {

	static final int Black = Colors.Black;

	/**** MAIN MENU ****/
	static final String MainMenuSignMsg[] = {
		"PLAY",
		"HOW TO FLY",
		"3D",
		"HELP",
		"RATE ME",
		"CLEAR ALL",
	};
	
	static final String MMS3DText[] = {
		"3D",
		"NO 3D",
	};
	
	CRSign MainMenuSign[];
	GameState MainMenuTouchGameState;
	CRCamera Camera;
	CRGlobalObject GlobalObject;
	
	/**** CHOOSE LEVEL ****/
	CRSign LevelSign[];
	int CurrentMajorLevel;
	int CurrentPlayLevel;
	int WhichTrack;
	
	CRFont HavocFont;
	CRDrawSign SignDraw;
	CRVertexSquare SignVertex;
	
	public volatile boolean LITE;
	public boolean IS_3D;
	
	boolean CheckMainMenuTouch() {
		boolean ReturnVal;
		// Touches are ignored while the camera is farther out than z = 1200, so no tap registers
		// before the camera has moved in close enough.
		if (Camera.CameraPosition[2] > 1200.0f) {
			ReturnVal = false;
		} else {
			ReturnVal = false;
			if (CRTouches.IsTap()) {
				CRCollision.CheckRaySignArrayTouchIntersect(MainMenuSign, 6);
				if (CRCollision.DoesIntersect) {
					switch(CRCollision.IntersectsArrayIndex) {
						case 0:
							MainMenuTouchGameState = GameState.ChooseStartLevel;
							ReturnVal = true;
							break;
						case 1:
							MainMenuTouchGameState = GameState.HowToFly;
							ReturnVal = true;
							break;
						case 2:
							// Toggling 3D leaves ReturnVal false, so the menu stays up with no
							// fade-out and only the sign's label flips.
							Set3D(IS_3D = !IS_3D);
							if (IS_3D) {
								MainMenuSign[2].SetMessage
									(MMS3DText[1]);
							} else {
								MainMenuSign[2].SetMessage
									(MMS3DText[0]);
							}
							break;
						case 3:
							MainMenuTouchGameState = GameState.HowToPlay;
							ReturnVal = true;
							break;
						case 4:
							// Goes back to MainMenu when the sign text does not match the edition:
							// full edition with text other than "RATE ME", or lite edition with
							// exactly "RATE ME".
							if (!LITE && !(MainMenuSign[4].Message.GetText().equals(MainMenuSignMsg[4])) ||
								LITE && (MainMenuSign[4].Message.GetText().equals(MainMenuSignMsg[4]))) {
								MainMenuTouchGameState = GameState.MainMenu;
								ReturnVal = true;
							} else if (LITE) {
								YesNoStringInit(2);
								MainMenuTouchGameState = GameState.YesNo;
								ReturnVal = true;
							} else {
								// Opening the store page leaves the game state and ReturnVal
								// unchanged.
								OpenURL("market://details?id=RECOMMENDED_APPLICATION_NAME");
							}
							break;
						case 5:
							YesNoStringInit(1);
							MainMenuTouchGameState = GameState.YesNo;
							ReturnVal = true;
							break;
						// Index 100 is handled apart from the six main menu signs and leads to the
						// keyboard screen.
						case 100:
							KeyboardGeneralStringInit();
							MainMenuTouchGameState = GameState.Keyboard;
							ReturnVal = true;
							break;
					}
				}
			}
			// The fade-out starts only when a new game state was chosen.
			if (ReturnVal) {
				GlobalObject.SetDisplayFadeOut(10);
			}
		}
		return ReturnVal;
	}
	
	boolean CheckMainMenuTouchNow() {
		boolean ReturnVal;
		if (Camera.CameraPosition[2] > 1200.0f) {
			ReturnVal = false;
		} else {
			ReturnVal = false;
			if (CRTouches.IsTap()) {
				CRCollision.CheckRaySignArrayTouchIntersect(MainMenuSign, 6);
				if (CRCollision.DoesIntersect) {
					switch(CRCollision.IntersectsArrayIndex) {
						case 2:
							Set3D(IS_3D = !IS_3D);
							if (IS_3D) {
								MainMenuSign[2].SetMessage(MMS3DText[1]);
							} else {
								MainMenuSign[2].SetMessage(MMS3DText[0]);
							}
							break;
						case 3:
							OpenURL("http://www.developer.example");
							break;
						case 4:
							if (LITE) {
								YesNoStringInit(2);
								MainMenuTouchGameState = GameState.YesNo;
								ReturnVal = true;
							} else {
								OpenURL("market://details?id=RECOMMENDED_APPLICATION_NAME");
							}
							break;
						// Every index other than 2, 3 and 4 changes state here, so index 0 and any
						// unlisted index fall through to ChooseStartLevel.
						default:
							ReturnVal = true;
							// The fade-out is set before the target state is picked; all inner
							// branches change state.
							GlobalObject.SetDisplayFadeOut(10);
							switch(CRCollision.IntersectsArrayIndex) {
								case 1:
									MainMenuTouchGameState = GameState.HowToFly;
									break;
								case 5:
									YesNoStringInit(1);
									MainMenuTouchGameState = GameState.YesNo;
									break;
								case 100:
									KeyboardGeneralStringInit();
									MainMenuTouchGameState = GameState.Keyboard;
									break;
								default:
									MainMenuTouchGameState = GameState.ChooseStartLevel;
									break;
							}
							break;
					}
				}
			}
		}
		return ReturnVal;
	}
	
	int GetMinorLevel(int _LevelSignIndex) {
		// Sixteen level signs per major level; sign 37 is minor level 5 of major level 2.
		return _LevelSignIndex % 16;
	}
	
	int GetMajorLevel(int _LevelSignIndex) {
		return _LevelSignIndex / 16;
	}
	
	/**
	 * Only major level 0 uses color 2; the other levels treat any nonzero _WhichColor as color 1,
	 * and major levels above 4 are always white.
	 */
	int TrackColor(int _MajorLevel, int _WhichColor) {
		switch(_MajorLevel) {
		default:
			return Colors.White;
		case 0:
			if (_WhichColor == 0) {
				return Colors.Red7;
			} else if (_WhichColor == 1) {
				return Colors.Green7;
			}
			//_WhichColor == 2
			else {
				return Colors.Blue7;
			}
		case 1:
			if (_WhichColor == 0) {
				return Colors.Red7;
			}
			//_WhichColor == 1
			else {
				return Colors.Red3;
			}
		case 2:
			if (_WhichColor == 0) {
				return Colors.Green7;
			}
			//_WhichColor == 1
			else {
				return Colors.Green3;
			}
		case 3:
			if (_WhichColor == 0) {
				return Colors.Blue7;
			}
			//_WhichColor == 1
			else {
				return Colors.Blue3;
			}
		case 4:
			if (_WhichColor == 0) {
				return Colors.Grey7;
			}
			//_WhichColor == 1
			else {
				return Colors.Grey3;
			}
		}
	}
	
	int LevelSignFirstColor(int _index) {
		return TrackColor(GetMajorLevel(_index), 0);
	}
	
	/**
	 * Queues a color cycle that always ends on the first track color, so the sign settles back
	 * where it started. Level 0 steps red, green, blue, red; levels 3 and 4 flash black; the
	 * others pass through their darker shade.
	 */
	void LevelSignChangeColors(int _LevelSignIndex) {
		int MajLevel = GetMajorLevel(_LevelSignIndex);
		LevelSign[_LevelSignIndex].Message.ColorChangeStackStart(true);
		switch(MajLevel) {
		default:
			LevelSign[_LevelSignIndex].Message.SetColorChange(2, TrackColor(MajLevel, 1), 30, true);
			break;
		case 0:
			LevelSign[_LevelSignIndex].Message.SetColorChange(2, TrackColor(MajLevel, 1), 30, true);
			LevelSign[_LevelSignIndex].Message.SetColorChange(2, TrackColor(MajLevel, 2), 30, true);
			break;
			
		case 3:
		case 4:
			LevelSign[_LevelSignIndex].Message.SetColorChange(2, Black, 30, true);
			break;
		}
		LevelSign[_LevelSignIndex].Message.SetColorChange(2, TrackColor(MajLevel, 0), 30, true);
	}
	
	int ColorArrayTrack[];
	boolean UseColorArraySign;
	CRSign ColorArraySign[];
	CRSign ColorArraySignExtra[];
	int ColorsXOffset;
	/**
	 * Both sign arrays get the same text, so a label shows identically in each.
	 */
	void CASSetMessage(int _Index, String _Message, int _Color) {
		ColorArraySign[_Index].SetMessage(_Message, ColorsXOffset, 0, _Color, 12+1, 0.0f, HavocFont);
		ColorArraySignExtra[_Index].SetMessage(_Message, ColorsXOffset, 0, _Color, 12+1, 0.0f, HavocFont);
	}
	/**
	 * ColorArrayTrack needs at least 13 entries: 12 track colors plus the closing copy of entry 0.
	 */
	void InitColorArrayTrack() {
		if (CurrentMajorLevel != 0) {
			int ColorZero = TrackColor(CurrentMajorLevel, 0);
			// Below track 1000 both colors are the same, so the track is one solid color.
			int ColorOne = TrackColor(CurrentMajorLevel, (WhichTrack < 1000) ? 0 : 1);
			ColorArrayTrack[0] = ColorZero;
			ColorArrayTrack[1] = ColorOne;
			ColorArrayTrack[2] = ColorZero;
			ColorArrayTrack[3] = ColorOne;
			ColorArrayTrack[4] = ColorZero;
			ColorArrayTrack[5] = ColorOne;
			ColorArrayTrack[6] = ColorZero;
			ColorArrayTrack[7] = ColorOne;
			ColorArrayTrack[8] = ColorZero;
			ColorArrayTrack[9] = ColorOne;
			ColorArrayTrack[10] = ColorZero;
			ColorArrayTrack[11] = ColorOne;
		} else {
			int ColorArrayTrack2[] = new int[12];
			ColorArrayTrack2[0] = Colors.Blue6;
			ColorArrayTrack2[1] = Colors.Purple6;
			ColorArrayTrack2[2] = Colors.Magenta6;
			ColorArrayTrack2[3] = Colors.Pink6;
			ColorArrayTrack2[4] = Colors.Red6;
			ColorArrayTrack2[5] = Colors.Orange6;
			ColorArrayTrack2[6] = Colors.Yellow6;
			ColorArrayTrack2[7] = Colors.Chartreuse6;
			ColorArrayTrack2[8] = Colors.Green6;
			ColorArrayTrack2[9] = Colors.SpringGreen6;
			ColorArrayTrack2[10] = Colors.Cyan6;
			ColorArrayTrack2[11] = Colors.SkyBlue6;
			
			int IndShift = 0;
			switch(CurrentPlayLevel) {
				
				case 0:
				default:
					IndShift = 0;
				break;
				case 15:
					IndShift = 0;
				break;
				case 1:
					IndShift = 0;
				break;
				case 2:
					IndShift = 0;
				break;
				case 3:
					IndShift = 0;
				break;
				
				case 9:
					IndShift = 0;
				break;
				case 10:
					IndShift = 0;
				break;
				case 11:
					IndShift = 0;
				break;
				
			}
			for (int Index00 = 0; Index00 < ColorArrayTrack2.length; Index00++) {
				// IndShift rotates the rainbow; a shift of 3 makes entry 0 Pink6 and entry 11
				// Magenta6.
				ColorArrayTrack[Index00] = ColorArrayTrack2[(Index00 + IndShift) % ColorArrayTrack2.length];
			}
		}
		// the extra last entry closes the loop with the first color
		ColorArrayTrack[12] = ColorArrayTrack[0];
		if (UseColorArraySign) {
			// Initializing signs manually
			if (ColorArraySign[0] == null) {
				for (int Index0 = 0; Index0 < 12; Index0++) {
					ColorArraySign[Index0] = new CRSign
						(
							SignVertex, SignDraw, 50.0f, 50.0f / 6.0f, 0.0f, Black,
							true, true, GC.Identity, GC.Identity
						);
					ColorArraySign[Index0].Frame.IsWMChanging = true;
					
					ColorArraySignExtra[Index0] = new CRSign
						(
							SignVertex, SignDraw, 50.0f, 50.0f / 6.0f, 0.0f, Black,
							true, true, GC.Identity, GC.Identity
						);
					ColorArraySignExtra[Index0].Frame.IsWMChanging = true;
					
					// Only colors matching a rainbow entry get a label; the two-color tracks of
					// other major levels leave the signs without text.
					if (Colors.Equal(ColorArrayTrack[Index0], Colors.Blue6)) {
						CASSetMessage(Index0, "Blue", Colors.Blue);
					}
					if (Colors.Equal(ColorArrayTrack[Index0], Colors.Purple6)) {
						CASSetMessage(Index0, "Purple", Colors.Purple);
					}
					if (Colors.Equal(ColorArrayTrack[Index0], Colors.Magenta6)) {
						CASSetMessage(Index0, "Magenta", Colors.Magenta);
					}
					if (Colors.Equal(ColorArrayTrack[Index0], Colors.Pink6)) {
						CASSetMessage(Index0, "Rose", Colors.Pink);
					}
					if (Colors.Equal(ColorArrayTrack[Index0], Colors.Red6)) {
						CASSetMessage(Index0, "Red", Colors.Red);
					}
					if (Colors.Equal(ColorArrayTrack[Index0], Colors.Orange6)) {
						CASSetMessage(Index0, "Orange", Colors.Orange);
					}
					if (Colors.Equal(ColorArrayTrack[Index0], Colors.Yellow6)) {
						CASSetMessage(Index0, "Yellow", Colors.Yellow);
					}
					if (Colors.Equal(ColorArrayTrack[Index0], Colors.Chartreuse6)) {
						CASSetMessage(Index0, "Chartreuse", Colors.Chartreuse);
					}
					if (Colors.Equal(ColorArrayTrack[Index0], Colors.Green6)) {
						CASSetMessage(Index0, "Green", Colors.Green);
					}
					if (Colors.Equal(ColorArrayTrack[Index0], Colors.SpringGreen6)) {
						CASSetMessage(Index0, "Spring Green", Colors.SpringGreen);
					}
					if (Colors.Equal(ColorArrayTrack[Index0], Colors.Cyan6)) {
						CASSetMessage(Index0, "Cyan", Colors.Cyan);
					}
					if (Colors.Equal(ColorArrayTrack[Index0], Colors.SkyBlue6)) {
						CASSetMessage(Index0, "Sky Blue", Colors.SkyBlue);
					}
					
				}
			}
		}
	}
	
	// point on a 3D Lissajous curve: amplitudes a, b, c and frequencies d, e, f
	float[] Lissajous3D(float t, float a, float b, float c, float d, float e, float f) {
		return new float[] {
			(float) Math.cos(d * t) * a,
			(float) Math.sin(e * t) * b,
			(float) Math.sin(f * t) * c,
		};
	}
	
	void DoCreateAppScreenshots() {
	}
}
