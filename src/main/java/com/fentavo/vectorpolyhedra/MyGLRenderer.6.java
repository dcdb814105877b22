package com.fentavo.vectorpolyhedra;

import android.opengl.GLSurfaceView;
import com.fentavo.lib.CRCollision;
import com.fentavo.lib.CRDraw;
import com.fentavo.lib.CRDrawLargePoly;
import com.fentavo.lib.CRDrawSign;
import com.fentavo.lib.CRFont;
import com.fentavo.lib.CRGlobalObject;
import com.fentavo.lib.CRMath;
import com.fentavo.lib.CRShape;
import com.fentavo.lib.CRShapeBug;
import com.fentavo.lib.CRShapeLargePoly;
import com.fentavo.lib.CRSign;
import com.fentavo.lib.CRSignBug;
import com.fentavo.lib.CRTouches;
import com.fentavo.lib.CRVertexSquare;
import com.fentavo.lib.CRVertices;
import com.fentavo.lib.Colors;
import com.fentavo.lib.GC;
import com.fentavo.lib.GameState;
import com.fentavo.lib.LA;

class MyGLRenderer implements GLSurfaceView.Renderer
{
	// MyGLRenderer class contains the functions and variables to define, calculate, draw and run the game Vector Polyhedra

	static final int Black = Colors.Black;
	static final int[] ScoreExtra = {0, 999999, 999999, 100000, 100000, 100000, 75000, 50000, 50000, 25000};
	float BugSignXMax;
	float ButtonSize;
	GameState NextGameState;
	GameState GameSubState;
	CRGlobalObject GlobalObject;
	CRFont HavocFont;
	CRSign HowToFlySign;
	CRShape InstructionsObject;
	CRSignBug InstructionsSign;
	String InstructionsStr;
	CRDrawLargePoly LargePolyDraw;
	int LivesRemaining;
	String LivesRemainingString;
	CRShapeLargePoly[] ManyPolysLPOs;
	int NumHowToFlyPolys;
	int ScoreAdd;
	CRSignBug ScoreAddSign;
	String ScoreAddString;
	int ScoreInitial;
	int ScoreLevel;
	CRSignBug ScoreSign;
	CRSignBug ScoreSignFlash;
	String ScoreString;
	int ScoreTotal;
	CRDrawSign SignDraw;
	CRVertexSquare SignVertex;
	CRDraw SolidDraw;
	CRDraw TechnicolorSolidDraw;
	String TimeRemainingString;
	CRVertices Vertices;
	float dpunit;
	float purescale;
	public volatile boolean LITE;
	public boolean IS_3D;
	int[] ColorArray12;
	float[] TopLine;
	boolean GameOverPlayedBefore;
	CRSignBug[] ButtonSign;
	CRBonusObjectParameters[] Bonus;
	int ScoreLevelLast;
	int ScoreAddStringLast;
	CRShape[] ManyPolys;
	int HighestLevelCompleted;
	int LastLevelCompleted;
	int CurrentPlayLevel;

	class CRBonusObjectParameters
	// Many parameters of a bonus polyhedron are needed, and these contain the settings of a recyclable shape
	{
		CRDraw Draw;
		BonusMovementWhat Movement;
		boolean Direction;
		boolean DoToggleDirection;
		float MovementOffset;
		int MovementTenth;
		int Vertex;
		int Color0;
		int Color1;
		int FlashTenth;
		int CollideCount;
		int GoodValue;
		int BadValue;
		int Offset;
		int Stride;
		int Num;

		public CRBonusObjectParameters()
		{
		}
	}

	void LoadContentVectorSpace()
	// Loads stuff that will stay for all Vector Space game objects
	{
		ScoreInitial = 10000;
		ScoreTotal = ScoreInitial;
		ScoreLevel = ScoreInitial;
		ScoreAdd = 0;
		LivesRemaining = 9;
		
		HiScore.Init();
		
		HighestLevelCompleted = HiScore.GetHighestLevelCompleted();
		// LITE with no saved record (-1) starts with levels up to 6 counted as completed and saves
		// that.
		if((LITE) && (HighestLevelCompleted == -1))
		{
			HighestLevelCompleted = 6;
			HiScore.SaveHighestLevelCompleted(HighestLevelCompleted);
		}
		LastLevelCompleted = HiScore.GetLastLevelCompleted();

		GameOverPlayedBefore = true;

		// Bonus must already hold at least six slots. The draw objects assigned below are
		// references taken now, so SolidDraw and TechnicolorSolidDraw must be set before this
		// runs.
		for(int i=0; i<6; i++)
		{
			Bonus[i] = new CRBonusObjectParameters();
		}

		Bonus[0].Draw = SolidDraw;
		Bonus[1].Draw = SolidDraw;
		Bonus[2].Draw = SolidDraw;
		Bonus[3].Draw = TechnicolorSolidDraw;
		Bonus[4].Draw = TechnicolorSolidDraw;
		Bonus[5].Draw = TechnicolorSolidDraw;

		Bonus[0].Vertex = CRVertices.VXIndex.VXTetrahedron.ordinal();
		Bonus[1].Vertex = CRVertices.VXIndex.VXOctahedron.ordinal();
		Bonus[2].Vertex = CRVertices.VXIndex.VXCube.ordinal();
		Bonus[3].Vertex = CRVertices.VXIndex.VXIcosahedron.ordinal();
		Bonus[4].Vertex = CRVertices.VXIndex.VXIcosahedron.ordinal();
		Bonus[5].Vertex = CRVertices.VXIndex.VXIcosahedron.ordinal();

		// 3D mode uses the 7 and 2 shades, flat mode the 5 and 1 shades.
		if(IS_3D)
		{
			Bonus[0].Color0 = Colors.Yellow7;
			Bonus[0].Color1 = Colors.Yellow2;
			Bonus[1].Color0 = Colors.Green7;
			Bonus[1].Color1 = Colors.Green2;
			Bonus[2].Color0 = Colors.Red7;
			Bonus[2].Color1 = Colors.Red2;
			Bonus[3].Color0 = Colors.Grey7;
			Bonus[3].Color1 = Colors.Grey2;
			Bonus[4].Color0 = Colors.Grey7;
			Bonus[4].Color1 = Colors.Grey2;
			Bonus[5].Color0 = Colors.Grey7;
			Bonus[5].Color1 = Colors.Grey2;
		}
		else
		{
			Bonus[0].Color0 = Colors.Yellow5;
			Bonus[0].Color1 = Colors.Yellow1;
			Bonus[1].Color0 = Colors.Green5;
			Bonus[1].Color1 = Colors.Green1;
			Bonus[2].Color0 = Colors.Red5;
			Bonus[2].Color1 = Colors.Red1;
			Bonus[3].Color0 = Colors.Grey5;
			Bonus[3].Color1 = Colors.Grey1;
			Bonus[4].Color0 = Colors.Grey5;
			Bonus[4].Color1 = Colors.Grey1;
			Bonus[5].Color0 = Colors.Grey5;
			Bonus[5].Color1 = Colors.Grey1;
		}

		Bonus[0].FlashTenth = 30;
		Bonus[1].FlashTenth = 30;
		Bonus[2].FlashTenth = 30;
		Bonus[3].FlashTenth = 30;
		Bonus[4].FlashTenth = 30;
		Bonus[5].FlashTenth = 30;

		// Each bonus scores the same whether good or bad. The icosahedra at -10000000 drive any
		// score to the 0 clamp in InternalChangeScore.
		Bonus[0].GoodValue = 10000;
		Bonus[0].BadValue = Bonus[0].GoodValue;
		Bonus[1].GoodValue = 5000;
		Bonus[1].BadValue = Bonus[1].GoodValue;
		Bonus[2].GoodValue = -10000;
		Bonus[2].BadValue = Bonus[2].GoodValue;
		Bonus[3].GoodValue = -10000000;
		Bonus[3].BadValue = Bonus[3].GoodValue;
		Bonus[4].GoodValue = -10000000;
		Bonus[4].BadValue = Bonus[4].GoodValue;
		Bonus[5].GoodValue = -10000000;
		Bonus[5].BadValue = Bonus[5].GoodValue;

	}
	
	void ResetAllScores()
	{
		HiScore.ResetScores();
		// -1 means no level in play. LITE keeps 6 as its highest completed level, while the full
		// version clears it to -1.
		CurrentPlayLevel = -1;
		if(LITE)
			HighestLevelCompleted = 6;
		else
			HighestLevelCompleted = -1;
		HiScore.SaveHighestLevelCompleted(HighestLevelCompleted);
		LastLevelCompleted = -1;
		HiScore.SaveLastLevelCompleted(LastLevelCompleted);
	}
	
	void KeyboardSplashStringInit()
	{
	}

	void KeyboardGeneralStringInit()
	{
	}

	void ChangeScoreTotal(int Increment)
	{
		InternalChangeScore(Increment, 0);
	}

	void ChangeScoreAdd(int Increment)
	{
		InternalChangeScore(Increment, 1);
	}
	
	void ChangeScoreFlash(int Increment)
	{
		InternalChangeScore(Increment, 2);
	}
	
	void ChangeScoreBoth(int Increment)
	{
		InternalChangeScore(Increment, 3);
	}

	/**
	 * Where is a bit mask. Bit 1 also refreshes the add sign and bit 2 the flash sign, so 0
	 * updates only the main score and 3 updates both extra signs.
	 */
	void InternalChangeScore(int Increment, int Where)
	{
		int score;

		// ScoreAdd keeps the requested increment even when the clamp below absorbs part of it.
		ScoreAdd = Increment;

		// This is plain int addition, so ScoreLevel 5000 plus -10000 gives -5000, which the clamp
		// turns into 0. Increments near the int limits would wrap before the clamp sees them.
		score = ScoreLevel + Increment;

		// Clamp the score to the range 0..999999
		if(score<0)
		{
			ScoreLevel = 0;
		}
		else if(score>999999)
		{
			ScoreLevel = 999999;
		}
		else
		{
			ScoreLevel = score;
		}
		// ScoreTotal always mirrors the clamped level score.
		ScoreTotal = ScoreLevel;

		ScoreSign.SetMessage(SetScoreString());
		ScoreSign.Message.SetColorChange(6, Colors.White, 5, false);
		if((Where & 1) == 1)
		{
			ScoreAddSign.SetMessage(SetScoreAddString());
			ScoreAddSign.Message.SetColorChange(7, Colors.Magenta, 10, false);
		}
		if((Where & 2) == 2)
		{
			ScoreSignFlash.SetMessage(SetScoreAddString());
			ScoreSignFlash.Message.SetColorChange(7, Colors.White, 10, false);
		}
	}

	String SetScoreString()
	// Converts an integer score to a formatted string for display
	{
		// Convert score to string only when it changed
		if(ScoreLevelLast != ScoreLevel)
		{
			ScoreString = String.format ("%d", ScoreLevel);
			ScoreLevelLast = ScoreLevel;
		}
		return ScoreString;
	}

	String SetScoreAddString()
	// Converts an integer score to a formatted string for display
	{
		// Convert score to string only when it changed
		if(ScoreAddStringLast != ScoreAdd)
		{
			ScoreAddString = String.format ("%d", ScoreAdd);
			ScoreAddStringLast = ScoreAdd;
		}
		return ScoreAddString;
	}

	String SetTimeRemainingString()
	{
		String str;

		str = "SetTimeRemainingString";
		TimeRemainingString = str;
		return str;
	}

	String SetLivesRemainingString()
	{
		String str;

		str = "LivesRemainingString";
		LivesRemainingString = str;
		return str;
	}

	void Update_HowToFly()
	{
		switch(GameSubState)
		{
			// Load falls through, so the first frame both loads and updates. End returns to the
			// main menu with the sub-state reset to Load for the next screen.
			case Load:
			{
				LoadHowToFly();
				GameSubState = GameState.Play;
				// No break
			}
			case Play:
			{
				UpdateHowToFly();
				break;
			}
			case End:
			{
				NextGameState = GameState.MainMenu;
				GameSubState = GameState.Load;
				break;
			}
			default:
				break;
		}
	}

	void LoadHowToFly()
	{
		int PolyhedronVertexFirst, PolyhedronVertexLast;
		int i, RndX, RndY, RndZ, RndColor, tColor, PolyhedronType, Num;
		float Rate;
		float[] PolyTranslate;
		float[] PolyhedronRotation;
		float[] M;
		float TransX, TransY, TransZ;
		float SignDist, SignHeight, SignWidth;

		M = new float[16];
		PolyTranslate = new float[3];

		PolyhedronRotation = GC.Identity;
		PolyhedronVertexFirst = 0;
		PolyhedronVertexLast = Vertices.MaxPolyhedronVertexIndex();

		GlobalObject.SetDisplayFadeIn(5);

		ButtonSignReset(1);
		// The button sits on TopLine, one ButtonSize in from BugSignXMax.
		ButtonSign[1].SetBugOffset(LA.GLKVector3Add(new float[3], TopLine, new float[]{BugSignXMax - ButtonSize*1, 0, 0}));

		// Everything above runs on every entry. The sign and polyhedra below are built only on the
		// first entry, so their random layout persists across visits.
		if(HowToFlySign != null) return;

		// Sign details

		SignDist = 100.0f;
		SignWidth = 70.0f * purescale;
		SignHeight = 40.0f * purescale;
		HowToFlySign = new CRSign(SignVertex, SignDraw, SignWidth, SignHeight, 5.0f / SignHeight,
				Colors.SkyBlue, true, false, GC.Identity,
				LA.GLKMatrix4MakeTranslation(M, 1000.0f, 1000.0f, 1000.0f - SignDist));
		HowToFlySign.SetMessage("Hold The Device|In Front Of You|When Playing|And Tilt Like This", 0, 0, Colors.Green, 18, 75.0f, HavocFont);
		HowToFlySign.Frame.RotateChangeStackStart(true);
		HowToFlySign.Frame.SetRotateChangePause(10, true);
		// Tilting 45 degrees one way, 90 back and 45 again gives a net zero rotation, so the sign
		// ends each cycle where it started. The Z sequence does the same with 22.5 and 45 degrees.
		HowToFlySign.Frame.SetRotateChange(3, GC.V3MinusXAxis, 0.7853982f, 20, true);
		HowToFlySign.Frame.SetRotateChange(3, GC.V3XAxis, 1.5707964f, 40, true);
		HowToFlySign.Frame.SetRotateChange(3, GC.V3MinusXAxis, 0.7853982f, 20, true);
		HowToFlySign.Frame.SetRotateChangePause(10, true);
		HowToFlySign.Frame.SetRotateChange(3, GC.V3ZAxis, 0.3926991f, 20, true);
		HowToFlySign.Frame.SetRotateChange(3, GC.V3MinusZAxis, 0.7853982f, 40, true);
		HowToFlySign.Frame.SetRotateChange(3, GC.V3ZAxis, 0.3926991f, 20, true);

		// Polyhedra details

		NumHowToFlyPolys = 60;

		Rate = 150.0f;
		TransY = Rate;
		TransX = Rate;
		TransZ = 0.0f;

		for(i=0; i<NumHowToFlyPolys; i++)
		{
			RndX = CRMath.RandomInt(-10, 10);
			RndY = CRMath.RandomInt(-7, 7);
			RndZ = CRMath.RandomInt(-17, -6);

			// This indexes the 12-entry colour table.
			RndColor = CRMath.RandomInt(0, 11);
			tColor = ColorArray12[RndColor];
			
			// Positions lie on a 34.66 grid around 1000,1000,1000. An RndZ of -6 gives z 792.04,
			// further along -z than the sign at 900.
			PolyTranslate[0] = RndX*34.66f + 1000.0f;
			PolyTranslate[1] = RndY*34.66f + 1000.0f;
			PolyTranslate[2] = RndZ*34.66f + 1000.0f;
			
			PolyhedronType = CRMath.RandomInt(PolyhedronVertexFirst, PolyhedronVertexLast);
			
			Num = 1;

			ManyPolys[i] = new CRShape(Num, Vertices.PolyhedronVertexByIndex(PolyhedronType),
					SolidDraw, tColor, true, true, purescale*10.0f, PolyhedronRotation,
					LA.GLKMatrix4MakeTranslation(M, PolyTranslate[0], PolyTranslate[1], PolyTranslate[2]));

			// Move up and down, then left and right
			ManyPolys[i].TranslateChangeStackStart(true);
			ManyPolys[i].SetTranslateChangePause(10, true);
			// The moves go up 150, down 300 and up 150, then the same along x, so each cycle
			// returns the polyhedron to its start.
			ManyPolys[i].SetTranslateChange(4, new float[]{0.0f, TransY, 0.0f}, 20, true);
			ManyPolys[i].SetTranslateChange(4, new float[]{0.0f, TransY * -2.0f, 0.0f}, 40, true);
			ManyPolys[i].SetTranslateChange(4, new float[]{0.0f, TransY, 0.0f}, 20, true);
			ManyPolys[i].SetTranslateChangePause(10, true);
			ManyPolys[i].SetTranslateChange(4, new float[]{TransX, 0.0f, TransZ}, 20, true);
			ManyPolys[i].SetTranslateChange(4, new float[]{-2.0f * TransX, 0.0f, TransZ}, 40, true);
			ManyPolys[i].SetTranslateChange(4, new float[]{TransX, 0.0f, TransZ}, 20, true);
		}

		// This is built after all shapes exist, and ManyPolys must hold at least NumHowToFlyPolys
		// entries.
		ManyPolysLPOs = CRShapeLargePoly.CreateLargePolyObjects(ManyPolys, 0, NumHowToFlyPolys, LargePolyDraw);

	}

	void UpdateHowToFly()
	{
		GlobalObject.Update();

		HowToFlySign.Update();
		for(int j=0; j<NumHowToFlyPolys; j++)
		{
			ManyPolys[j].Update();
		}

		for(CRShapeLargePoly l: ManyPolysLPOs)
		{
			l.Update();
		}

		ButtonSign[1].Update();

		// While fading in or out the scene still animates but ignores collisions and taps. Once
		// the fade-out finishes, the sub-state moves to End.
		if(GlobalObject.CheckDisplayFadeIn()) return;

		if(GlobalObject.CheckDisplayFadeOut()) return;
		else if(GlobalObject.CheckDisplayFadeOutDone())
		{
			GameSubState = GameState.End;
			return;
		}

		CRCollision.CheckSpinArray(ManyPolys, NumHowToFlyPolys);

		// Fade out when the button sign is tapped
		if(CRTouches.IsTapEnded())
		{
			CRCollision.CheckRaySignObjectTouchIntersect(ButtonSign[1]);
			if(CRCollision.DoesIntersect)
			{
				GlobalObject.SetDisplayFadeOut(10);
			}
		}

	}

	void DrawHowToFly()
	{
		HowToFlySign.Draw();

		for(CRShapeLargePoly l: ManyPolysLPOs)
		{
			l.Draw();
		}

		ButtonSign[1].Draw();
	}

	void Update_LevelInstructions()
	{
		switch(GameSubState)
		{
			case Load:
			{
				LoadLevelInstructions();
				GameSubState = GameState.Play;
				// no break
			}
			case Play:
			{
				UpdateLevelInstructions();
				break;
			}
			case End:
			{
				NextGameState = GameState.Level4;
				GameSubState = GameState.Load;
				break;
			}
			default:
				break;
		}
	}

	void LoadLevelInstructions()
	{
		float SignHeight, SignWidth;
		int WhichBO;

		// The sign and cube are built only once. Later visits swap the message and reset the cube
		// to black before it is restyled below.
		if(InstructionsSign!=null)
		{
			InstructionsSign.SetMessage(InstructionsStr);
			InstructionsObject.SetStartColor(Black);
		}
		else
		{
			SignWidth = 20.0f * dpunit;
			SignHeight = 5.0f * dpunit;
			InstructionsSign = new CRSignBug(SignVertex, SignDraw, SignWidth, SignHeight, 0.0f,
					Black, true, new float[]{0.0f, dpunit*3.0f, -5.0f});
			InstructionsSign.SetMessage(InstructionsStr, 0, 0, Colors.Yellow, 30, 100.0f, HavocFont);
			InstructionsObject = new CRShapeBug(Vertices.PolyhedronVertexByType(CRVertices.VXIndex.VXCube),
					SolidDraw, Black, true, purescale * 0.45f,
					GC.Identity, GC.Identity, new float[]{0.0f, dpunit*-3.0f, -5.0f});
		}
		// Levels that introduce a bonus polyhedron show it spinning: 7 a tetrahedron, 4 an
		// octahedron, 5 a cube and 11 an icosahedron, matching the texts in SkipLevelInstructions.
		// Other levels hide the object.
		switch(CurrentPlayLevel)
		{
		case 7:
			WhichBO = 0;
			break;
		case 4:
			WhichBO = 1;
			break;
		case 5:
			WhichBO = 2;
			break;
		case 11:
			WhichBO = 3;
			break;
		default:
			WhichBO = -1;
			break;
		}

		if(WhichBO != -1)
		{
			InstructionsObject.SetVisible(true);
			InstructionsObject.SetVertexPrimitive(Vertices.PolyhedronVertexByIndex(Bonus[WhichBO].Vertex));
			InstructionsObject.SetDrawPrimitive(Bonus[WhichBO].Draw);
			InstructionsObject.SetStartColor(Bonus[WhichBO].Color0);
			InstructionsObject.SetColorChange(11, Bonus[WhichBO].Color1, Bonus[WhichBO].FlashTenth, true);
			InstructionsObject.SetRotateChange(1, GC.V3One, 6.2831855f, 80, true);
		}
		else
		{
			InstructionsObject.SetVisible(false);
		}
		
		// The screen fades in over 5, holds for 40 and fades out over 10.
		GlobalObject.SetDisplayStackFadeInPauseFadeOut(5, 40, 10);
	}

	void UpdateLevelInstructions()
	{
		GlobalObject.Update();

		InstructionsSign.Update();
		InstructionsObject.Update();

		if(GlobalObject.CheckDisplayStackFadeDone())
		{
			GameSubState = GameState.End;
			return;
		}

		// A tap or swipe cuts the hold short by starting the fade-out early. It is not restarted
		// once fading out.
		if(CRTouches.IsTapOrSwipe())
		{
			if(!GlobalObject.CheckDisplayStackFadeOut())
				GlobalObject.SetDisplayStackFadeOut();
		}
	}

	void DrawLevelInstructions()
	{
		InstructionsSign.Draw();

		// The bonus line width applies only to the bonus object and is restored before the call
		// returns.
		SetBonusObjectLineWidth();
		InstructionsObject.Draw();
		SetLineWidthNormal();

	}

	/**
	 * Returns true when the current level has no instruction screen. It sets InstructionsStr as a
	 * side effect, so it must run before LoadLevelInstructions, which displays that string.
	 */
	boolean SkipLevelInstructions()
	{

		InstructionsStr = "";
		switch(CurrentPlayLevel)
		{
		case 0:
			InstructionsStr = "Stay Inside or Close To Tunnel||Bonus For Staying|Inside Entire Length";
			break;
		case 1:
			InstructionsStr = "Now Move Up And Down||Tap `How To Fly`|For Instructions";
			break;
		case 2:
			InstructionsStr = "Now Move Left And Right||Tap `How To Fly`|For Instructions";
			break;
		case 3:
			InstructionsStr = "|Now Move Up And Down|And Left And Right";
			break;
		case 5:
			InstructionsStr = "Avoid Cubes||Bonus For Avoiding|All Of Them";
			break;
		case 4:
			InstructionsStr = "Collide With Octahedrons||Bonus For Colliding|With All Of Them";
			break;
		case 7:
			InstructionsStr = "Collide With Tetrahedrons||Bonus For Colliding|With All Of Them";
			break;
		case 11:
			InstructionsStr = "Do Not Collide|With Icosahedrons";
			break;
		case 16:
			InstructionsStr = "Universe Two||Your Speed|Is Increased";
			break;
		case 32:
			InstructionsStr = "Universe Three||You Cannot Stray|Outside Tunnel Anymore";
			break;
		case 48:
			InstructionsStr = "Universe Four||Tunnel Is Invisible Until|You Collide With Something";
			break;
		case 64:
			InstructionsStr = "Universe Five||Your Speed Is|Increased Again";
			break;
		default:
			return true;
		}
		return false;
	}

	void Update_EndLevelScore()
	{
		switch(GameSubState)
		{
			case Load:
			{
				LoadEndLevelScore();
				GameSubState = GameState.Play;
				// No break
			}
			case Play:
			{
				UpdateEndLevelScore();
				break;
			}
			case End:
			{
				// Progress is recorded before CurrentPlayLevel is advanced below.
				LastLevelCompleted = CurrentPlayLevel;
				HiScore.SaveLastLevelCompleted(LastLevelCompleted);
				
				if(!LITE)
				// LITE doesn't record the highest level completed
				{
					if(CurrentPlayLevel > HighestLevelCompleted)
					{
						HighestLevelCompleted = CurrentPlayLevel;
						HiScore.SaveHighestLevelCompleted(HighestLevelCompleted);
					}
				}
				
				// ScoreExtra[0] is saved as this level's score only when it is greater than the
				// stored one.
				if(ScoreExtra[0] > HiScore.GetScore(CurrentPlayLevel))
				{
					HiScore.SaveScore(ScoreExtra[0], CurrentPlayLevel);
				}
				
				
				// Levels run 0 to 79. Finishing 79 either returns to level selection at 79, or,
				// when GameOverPlayedBefore is false, shows GameOver and restarts at level 0 with
				// 9 lives.
				CurrentPlayLevel++;
				if(CurrentPlayLevel>=80)
				{
					if(GameOverPlayedBefore)
					{
						CurrentPlayLevel = 79;
						NextGameState = GameState.ChooseStartLevel;
					}
					else
					{
						GameOverPlayedBefore = true;
						CurrentPlayLevel = 0;
						LastLevelCompleted = 0;
						HiScore.SaveLastLevelCompleted(LastLevelCompleted);
						LivesRemaining = 9;
						NextGameState = GameState.GameOver;
					}
				}
				else
				{
					NextGameState = GameState.ChooseStartLevel;
				}

				GameSubState = GameState.Load;
				break;
			}
			default:
				break;
		}
	}
}
