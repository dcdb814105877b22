package com.fentavo.vectorpolyhedra;

import android.opengl.GLSurfaceView;
import android.util.Log;
import com.fentavo.lib.CRCamera;
import com.fentavo.lib.CRCollision;
import com.fentavo.lib.CRDraw;
import com.fentavo.lib.CRDrawLargePoly;
import com.fentavo.lib.CRDrawSign;
import com.fentavo.lib.CRFont;
import com.fentavo.lib.CRGlobalObject;
import com.fentavo.lib.CRMath;
import com.fentavo.lib.CRShapeLargePoly;
import com.fentavo.lib.CRSign;
import com.fentavo.lib.CRSignBug;
import com.fentavo.lib.CRSoundPlayer;
import com.fentavo.lib.CRTouches;
import com.fentavo.lib.CRVertexSquare;
import com.fentavo.lib.Colors;
import com.fentavo.lib.GC;
import com.fentavo.lib.GameState;
import com.fentavo.lib.LA;

class MyGLRenderer implements GLSurfaceView.Renderer {
	CRSoundPlayer MySounds;
	GameState GameSubState;
	GameState NextGameState;
    String DebugGeneralString;
    CRFont LevelFont;
    CRFont HavocFont;
    CRVertexSquare SignVertex;
    CRDraw SolidDraw;
    CRDraw WireDraw;
    CRDrawLargePoly LargePolyDraw;
    CRDrawSign SignDraw;

    boolean IsLSChoiceSelectableLast;
	String LevelSelectSignString;
	String LevelHiScoreSignString;
    CRShapeLargePoly[] ChooseLevelSignLPOs;
    CRSign[] LevelSign;
    CRSign LevelSelectSign;
    CRSign LevelHiScoreSign;
    CRSignBug[] ButtonSign;
	/**
	 * With UNLIMITED_LEVELS off, only these level indices can be started.
	 */
	static final int[] LiteArray = { 0, 1, 2, 3, 4, 5, 6, 16, 32, 48, 64 };
	int LSChoiceLast;

    static final int Black = Colors.Black;

	float[] TopLine;


    //SCORING
	static final int[] ScoreExtra = {0, 999999, 999999, 100000, 100000, 100000, 75000, 50000, 50000, 25000};
	/**
	 * Index 0 is never cleared here, and the backward search in UpdateEndLevelScore relies on that
	 * to stop at 0. Indices 1 to 9 are overwritten on every LoadEndLevelScore.
	 */
	static boolean[] IsScoreExtra = {true, true, true, true, true, true, true, true, true, true};  //scores that are currently added
	int[] IncScoreExtra;
	int SpinUpScoreExtra;
	int ScoreExtraArrayIndex;
	int SpinUpPauseTicksCountdown;
	int SpinUpPauseTicks;//pause after each extra score, in ticks
	int SpinUpPauseTicksTotalScore;//pause after the total level score, in ticks
	boolean SkipRestSpinUp;
	String EndLevelScoreMessage;
	boolean EndLevelNewHiScore;
	CRSignBug EndLevelScoreSign;
	boolean DidStayInsideCenter;
	boolean DidStayInsideTunnel;
	boolean DidStayOutsideCenter;
	boolean DidStayOutsideTunnel;
	boolean IsInsideFrame;
	//END SCORING

	//CHOOSE LEVEL LEVEL SELECT
    int ScoreLevel, CurrentPlayLevel, HiScoreSignHiScoreLast, SelectedLevel, LSChoice;
	static float[] tVlcsl = new float[3];
    static float[] nowcenterms = new float[3];
    static float[] NowAxiscss = new float[3];
	float[] CLSwipeCurrentTranslationVector;
	float[] CLSwipeLastTranslationVector;
	boolean UNLIMITED_LEVELS;
    int LastLevelCompleted;
    boolean StartLevelHomeSelected;
    //END LEVEL SELECT

    float BugSignXMax;

    CRGlobalObject GlobalObject;
    CRCamera Camera;

    CRBonusObjectParameters[] Bonus;
	float ButtonSize;


    void LoadEndLevelScore() {
        GlobalObject.SetDisplayFadeIn(10);
        IsScoreExtra[7] = Bonus[1].Num > 0 && Bonus[1].CollideCount == Bonus[1].Num;
        IsScoreExtra[8] = Bonus[2].Num > 0 && Bonus[2].CollideCount == 0;
        IsScoreExtra[5] = DidStayInsideTunnel;
        IsScoreExtra[3] = DidStayInsideCenter;
        IsScoreExtra[4] = DidStayOutsideCenter && DidStayInsideTunnel;
        IsScoreExtra[6] = Bonus[1].Num > 0 && Bonus[1].CollideCount == 0
                && Bonus[2].Num > 0 && Bonus[2].CollideCount == 0
                && Bonus[0].Num > 0 && Bonus[0].CollideCount == 0;
        IsScoreExtra[9] = !IsInsideFrame;
        IsScoreExtra[2] = DidStayOutsideTunnel;
        // Must come after indices 3 and 4 are set, since it is built from them.
        IsScoreExtra[1] = IsScoreExtra[3] && IsScoreExtra[4];

        //total score is the level score plus every extra that was earned
        ScoreExtra[0] = ScoreLevel;
        for (int i = 1; i < 10; i++) {
            if (ScoreExtra[i] > 999999) {
                ScoreExtra[i] = 999999;
            }
            if (IsScoreExtra[i]) {
                ScoreExtra[0] += ScoreExtra[i];
            }
        }
        if (ScoreExtra[0] > 999999) {
            ScoreExtra[0] = 999999;
        }

        // The spin-up for each entry lasts 20 tenths (two seconds) worth of ticks.
        int SpinUpTicks = GlobalObject.TicksPerTenthSec * 20;
        for (int i = 0; i < 10; i++) {
            // Integer division, so the remainder is dropped. The clamp in UpdateEndLevelScore
            // lands the count on the exact value. For example, with 6 ticks per tenth there are
            // 120 ticks, and 100000 / 119 gives 840 per tick. TicksPerTenthSec must be positive or
            // this divides by zero.
            IncScoreExtra[i] = ScoreExtra[i] / (SpinUpTicks - 1);
        }
        SpinUpPauseTicks = GlobalObject.TicksPerTenthSec * 10;
        SpinUpPauseTicksTotalScore = GlobalObject.TicksPerTenthSec * 20;
        SpinUpPauseTicksCountdown = 0;
        // Entries are shown from index 9 down to 0, so the total comes last.
        ScoreExtraArrayIndex = 9;
        SpinUpScoreExtra = 0;
        MySounds.playSound(14);
        // Strictly greater, so tying the stored score is not a new high score.
        if (ScoreExtra[0] > HiScore.GetScore(CurrentPlayLevel)) {
            EndLevelNewHiScore = true;
        } else {
            EndLevelNewHiScore = false;
        }
        SkipRestSpinUp = false;
    }

    void UpdateEndLevelScore() {
        if (!GlobalObject.CheckDisplayFadeOut()) {
            // Each entry takes several ticks: count up, then hold for the pause, then fade out.
            // After the fade-out, the index steps down by one below.
            if (IsScoreExtra[ScoreExtraArrayIndex]) {
                if (SpinUpPauseTicksCountdown != 0) {
                    if (--SpinUpPauseTicksCountdown == 0) {
                        GlobalObject.SetDisplayFadeOut(10);
                        return;
                    }
                } else {
                    if (CRTouches.IsTapOrSwipe()) {
                        SkipRestSpinUp = true;
                    }
                    //count the shown score up toward the earned amount
                    SpinUpScoreExtra += IncScoreExtra[ScoreExtraArrayIndex];
                    if (SpinUpScoreExtra >= ScoreExtra[ScoreExtraArrayIndex]) {
                        SpinUpScoreExtra = ScoreExtra[ScoreExtraArrayIndex];
                        if (SpinUpScoreExtra > 999999) {
                            SpinUpScoreExtra = 999999;
                        }
                        // Once this is set, later ticks take the countdown branch, so the message
                        // stops changing.
                        SpinUpPauseTicksCountdown = ScoreExtraArrayIndex == 0 ? SpinUpPauseTicksTotalScore : SpinUpPauseTicks;
                    }
                    // Index 10 of ScoreExtraStr is the total line with the new-high-score wording.
                    if (ScoreExtraArrayIndex == 0 && EndLevelNewHiScore) {
                        EndLevelScoreMessage = String.format(ScoreExtraStr[10], SpinUpScoreExtra);
                    } else {
                        EndLevelScoreMessage = String.format(ScoreExtraStr[ScoreExtraArrayIndex], SpinUpScoreExtra);
                    }
                    EndLevelScoreSign.SetMessage(EndLevelScoreMessage);
                }
            } else if (SkipRestSpinUp) {
                //jump straight to the total score
                ScoreExtraArrayIndex = 0;
            } else {
                //move on to the next score that was earned
                while (!IsScoreExtra[ScoreExtraArrayIndex]) {
                    ScoreExtraArrayIndex--;
                }
            }
        }
        GlobalObject.Update();
        GlobalObject.CheckDisplayFadeOut();
        if (GlobalObject.CheckDisplayFadeOutDone()) {
            // Reaching -1 means the total (index 0) has just faded out.
            if (--ScoreExtraArrayIndex == -1) {
                GameSubState = GameState.End;
                return;
            }
            // Every entry starts with a fresh fade-in, sound and counters.
            GlobalObject.SetDisplayFadeIn(10);
            MySounds.playSound(14);
            SpinUpScoreExtra = 0;
            SpinUpPauseTicksCountdown = 0;
            return;
        }
        EndLevelScoreSign.Update();
    }

    void DrawEndLevelScore() {
        EndLevelScoreSign.Draw();
    }

    void Update_ChooseStartLevel() {
        switch (GameSubState) {
            case Load:
                LoadChooseStartLevel();
                GameSubState = GameState.Play;
            // Load falls through into Play on purpose, so the first frame after loading is also
            // updated.
            case Play:
                UpdateChooseStartLevel();
                break;
            case End:
                Camera.ResetValues();
                if (StartLevelHomeSelected) {
                    NextGameState = GameState.MainMenu;
                    GameSubState = GameState.Load;
                } else {
                    // CurrentPlayLevel changes only when a level is picked, not when Home is.
                    CurrentPlayLevel = LSChoice;
                    if (SkipLevelInstructions()) {
                        NextGameState = GameState.Level4;
                        GameSubState = GameState.Load;
                    } else {
                        NextGameState = GameState.LevelInstructions;
                        GameSubState = GameState.Load;
                    }
                }
                break;
        }
    }

    boolean IsLSChoiceSelectable() {
        if (UNLIMITED_LEVELS) {
            return true;
        }
        for (int tEntry : LiteArray) {
            if (LSChoice == tEntry) {
                return true;
            }
        }
        return false;
    }

    void SetLevelSelectSignString() {
        if (IsLSChoiceSelectable()) {
            // The string is rebuilt only when selectability or the choice changes, but the sign is
            // handed it on every call.
            if (!IsLSChoiceSelectableLast || LSChoiceLast != LSChoice) {
                LevelSelectSignString = String.format("Select Level %2d", LSChoice);
            }
            IsLSChoiceSelectableLast = true;
        } else {
            if (IsLSChoiceSelectableLast || LSChoiceLast != LSChoice) {
                LevelSelectSignString = String.format("Level %2d", LSChoice);
            }
            IsLSChoiceSelectableLast = false;
        }
        LevelSelectSign.SetMessage(LevelSelectSignString);
        LSChoiceLast = LSChoice;
    }

    void SetLevelHiScoreSignString() {
        int tScore = HiScore.GetScore(LSChoice);
        // A change in the score triggers a refresh. Setting HiScoreSignHiScoreLast to -1 forces
        // one, since -1 is never returned as a score here.
        if (HiScoreSignHiScoreLast != tScore) {
            // A level with no high score shows an empty sign.
            if (tScore == 0) {
                LevelHiScoreSignString = "";
            } else {
                // The width of 6 matches the 999999 cap on scores.
                LevelHiScoreSignString = String.format("Hi Score %-6d", tScore);
            }
            LevelHiScoreSign.SetMessage(LevelHiScoreSignString);
            HiScoreSignHiScoreLast = tScore;
        }
    }

    void SetLevelHiScoreSignStringNow() {
        int tScore = HiScore.GetScore(LSChoice);
        if (HiScoreSignHiScoreLast != tScore) {
            if (tScore == 0) {
                LevelHiScoreSignString = "";
            } else {
                LevelHiScoreSignString = String.format("Hi Score %-6d", tScore);
            }
            LevelHiScoreSign.SetMessage(LevelHiScoreSignString);
            HiScoreSignHiScoreLast = tScore;
        }
    }

    void SetLevelHiScoreSignStringOrig() {
        if (HiScore.GetScore(LSChoice) == 0) {
            LevelHiScoreSign.SetMessage("");
        } else {
            LevelHiScoreSignString = String.format("Hi Score %-6d", HiScore.GetScore(LSChoice));
            LevelHiScoreSign.SetMessage(LevelHiScoreSignString);
        }
    }

    void LoadChooseStartLevel() {
        Camera.SetPosition(new float[]{100.0f, 1000.0f, 1075.0f});
        Camera.Update();
        GlobalObject.SetDisplayFadeIn(5);

        // The start level falls back from the level being played, to the last level completed, to
        // 0.
        if ((LSChoice = CurrentPlayLevel) == -1) {
            LSChoice = LastLevelCompleted;
        }
        if (LSChoice == -1) {
            LSChoice = 0;
        }
        SelectedLevel = -1;

//Level Select initialization
        String InitStr = "Select Level 99";         // longest string
        int Blue = Colors.Blue;

        //RENDER BUTTON
        ButtonSignReset(1);

        LA.GLKVector3Add(tVlcsl, TopLine, new float[]{BugSignXMax - ButtonSize * 1.0f, 0.0f, 0.0f});


        ButtonSign[1].SetBugOffset(tVlcsl);
        //END RENDER BUTTON

        GlobalObject.ColorFactor = 0.0f;
        LA.MyVector3Copy(CLSwipeLastTranslationVector, GC.V3Zero);
        float[] tTM = new float[16];
        // Signs and large-poly objects are built only on the first load. Later loads only reset
        // their positions and messages.
        if (LevelSign[0] != null) {
            // The sign count is fixed at 80, so LSChoice must be in 0 to 79.
            for (int i = 0; i < 80; i++) {
                // Signs are spaced 22 units apart on x, with the chosen level at x = 100. For
                // example, with LSChoice 5, sign 7 sits at 144.
                LevelSign[i].Frame.SetStartRotateAndTranslateMatrix(GC.Identity, LA.GLKMatrix4MakeTranslation(tTM, (i - LSChoice) * 1.100f * 20.0f + 100.0f, 1000.0f, 1000.0f));
                LA.MyVector3Copy(LevelSign[i].Frame.TempTranslateToAddToNowTranslate, GC.V3Zero);
                LevelSign[i].Frame.TranslateChangeStackReset();
            }

            // The chosen sign starts raised by 35 on z.
            LA.MyVector3Copy(LevelSign[LSChoice].Frame.TempTranslateToAddToNowTranslate, new float[]{0.0f, 0.0f, 35.0f});
            LevelSelectSign.SetVisible(true);
            LevelSelectSign.Frame.SetStartRotateAndTranslateMatrix(GC.Identity, LA.GLKMatrix4MakeTranslation(tTM, 100.0f, 1013.5f, 1035.0f));
            // The longest possible message is set first, then replaced by the real one below.
            LevelSelectSign.SetMessage(InitStr);

            LevelHiScoreSign.SetVisible(true);
            LevelHiScoreSign.Frame.SetStartRotateAndTranslateMatrix(GC.Identity, LA.GLKMatrix4MakeTranslation(tTM, 100.0f, 986.5f, 1035.0f));
            LevelHiScoreSign.SetMessage(" ");

            SetLevelSelectSignString();
            HiScoreSignHiScoreLast = -1;// forces the hi score sign to refresh
            SetLevelHiScoreSignString();
        } else {
            for (int i = 0; i < 80; i++) {
                LevelSign[i] = new CRSign(SignVertex, SignDraw, 20.0f, 20.0f, 0.05f, Colors.Blue, true, false, GC.Identity, LA.GLKMatrix4MakeTranslation(tTM, (i - LSChoice) * 1.100f * 20.0f + 100.0f, 1000.0f, 1000.0f));
                LA.MyVector3Copy(LevelSign[i].Frame.TempTranslateToAddToNowTranslate, GC.V3Zero);
                //letters A to P, repeating every 16 signs
                int tChar = i % 16;
                String tStr = Character.toString((char) (65 + tChar));
                LevelSign[i].SetMessage(tStr, 0, 0, LevelSignFirstColor(i), 1, 0.0f, LevelFont);
                LevelSignChangeColors(i);
            }
            LevelSign[0].Frame.WhatIsThis = 1;
            LA.MyVector3Copy(LevelSign[LSChoice].Frame.TempTranslateToAddToNowTranslate, new float[]{0.0f, 0.0f, 35.0f});
            LevelSelectSign = new CRSign(SignVertex, SignDraw, 20.0f, 4.0f, 0.3125f, Blue, true, false, GC.Identity, LA.GLKMatrix4MakeTranslation(tTM, 100.0f, 1013.5f, 1035.0f));
            LevelSelectSign.SetMessage(InitStr, 0, 0, Colors.Yellow, 15, 1.0f, HavocFont);
            LevelHiScoreSign = new CRSign(SignVertex, SignDraw, 20.0f, 4.0f, 0.3125f, Black, true, false, GC.Identity, LA.GLKMatrix4MakeTranslation(tTM, 100.0f, 986.5f, 1035.0f));
            LevelHiScoreSign.SetMessage(" ", 0, 0, Colors.Yellow, 15, 1.0f, HavocFont);

            SetLevelSelectSignString();
            HiScoreSignHiScoreLast = -1;// forces the hi score sign to refresh
            SetLevelHiScoreSignString();
            for (CRSign tLevelSign : LevelSign) {
                tLevelSign.Frame.SetIsWMChangingAlwaysTrue();
            }
            ChooseLevelSignLPOs = CRShapeLargePoly.CreateLargePolyObjects(LevelSign, LargePolyDraw, WireDraw, SolidDraw, false);
        }
    }

    void UpdateChooseStartLevelTest() {
        GlobalObject.Update();
        for (int i = 0; i < 80; i++) {
            LevelSign[i].Update();
        }
        SetLevelSelectSignString();
        LevelSelectSign.Update();
        SetLevelHiScoreSignString();
        LevelHiScoreSign.Update();
        ButtonSign[1].Update();
        if (GlobalObject.CheckDisplayFadeIn()) {
            return;
        }
        if (GlobalObject.CheckDisplayFadeOut()) {
            return;
        }
        if (GlobalObject.CheckDisplayFadeOutDone()) {
            GameSubState = GameState.End;
            return;
        }

        if (CRTouches.InTouch()) {
            DebugGeneralString = "";
        }
        if (CRTouches.IsTapEnded()) {
            DebugGeneralString = String.format("GOTCHA !!! %4.3f %6.3f", CRTouches.getLengthStartDP(), CRTouches.getLengthDeltaDP());
        }

    }

    void UpdateChooseStartLevel() {
        GlobalObject.Update();
        for (int i = 0; i < 80; i++) {
            LevelSign[i].Update();
        }
        for (CRShapeLargePoly tLargePoly : ChooseLevelSignLPOs) {
            tLargePoly.Update();
        }
        SetLevelSelectSignString();
        LevelSelectSign.Update();
        SetLevelHiScoreSignString();
        LevelHiScoreSign.Update();
        ButtonSign[1].Update();

        // Runs before the fade checks return early, so sign heights keep updating while the screen
        // fades out.
        if (GlobalObject.CheckDisplayFadeOutPeek()) {
            MoveSignsUpAndDown();
        }

        if (GlobalObject.CheckDisplayFadeIn()) {
            return;
        }
        if (GlobalObject.CheckDisplayFadeOut()) {
            return;
        }
        if (GlobalObject.CheckDisplayFadeOutDone()) {
            GameSubState = GameState.End;
            return;
        }
        ChooseLevelCheckSwipeScreen(75.0f);

        LevelSelectSign.SetVisible(true);
        LevelHiScoreSign.SetVisible(true);
        SetChoiceLevelSign();
        // Checks run in order (select sign, chosen level sign, home button), and the first hit
        // wins. The two level checks only run for a selectable level. The home button is always
        // checked.
        if (CRTouches.IsTapEnded()) {
            if (IsLSChoiceSelectable()) {
                CRCollision.CheckRaySignObjectTouchIntersect(LevelSelectSign);
                if (CRCollision.DoesIntersect) {
                    StartLevelHomeSelected = false;
                    SelectedLevel = LSChoice;
                    GlobalObject.SetDisplayFadeOut(10);
                    return;
                }
            }
            if (IsLSChoiceSelectable()) {
                CRCollision.CheckRaySignObjectTouchIntersect(LevelSign[LSChoice]);
                if (CRCollision.DoesIntersect) {
                    StartLevelHomeSelected = false;
                    SelectedLevel = LSChoice;
                    GlobalObject.SetDisplayFadeOut(10);
                    return;
                }
            }
            CRCollision.CheckRaySignObjectTouchIntersect(ButtonSign[1]);
            if (CRCollision.DoesIntersect) {
                StartLevelHomeSelected = true;
                GlobalObject.SetDisplayFadeOut(10);
                return;
            }

        }
        MoveSignsUpAndDown();
    }

    void MoveSignsUpAndDown() {
        float YHeight = 35.0f;
        float LeftX = 100.0f - 22.0f;
        float RightX = 100.0f + 22.0f;
        //MOVE SIGNS UP AND DOWN
        for (int i = 0; i < 80; i++) {
            LA.MyVector3Copy(nowcenterms, LevelSign[i].Frame.Now.Center);
            float TempXHeight = 0.0f;
            // Only signs within one spacing (22) of the center x = 100 get a nonzero height. All
            // others are set back to 0.
            if (Math.abs(nowcenterms[0] - 100.0) < 22.0) {
                float Theta = CRMath.TI(nowcenterms[0], LeftX, RightX, 0.0f, 6.2831855f);
                TempXHeight = CRMath.TI((float) Math.cos(Theta), 1.0f, -1.0f, 0.0f, YHeight);
            }
            LA.MyVector3Copy(LevelSign[i].Frame.TempTranslateToAddToNowTranslate, new float[]{0.0f, 0.0f, TempXHeight});
        }
    }

    void DrawChooseStartLevel() {
        // With no large-poly objects, each sign is drawn on its own.
        if(ChooseLevelSignLPOs.length == 0) {
            for (int i = 0; i < 80; i++) {
                LevelSign[i].Draw();
            }
        } else {
            for (CRShapeLargePoly tLargePoly : ChooseLevelSignLPOs) {
                tLargePoly.Draw();
            }
        }
        LevelSelectSign.Draw();
        LevelHiScoreSign.Draw();
        ButtonSign[1].Draw();
    }

    void ChooseLevelCheckSwipeScreen(float _Distance) {
        // Cleared every call, so a frame without a swipe stores zero as the last vector below.
        LA.MyVector3Copy(CLSwipeCurrentTranslationVector, GC.V3Zero);
        if (CRTouches.IsSwipe(10.0f)) {
            float TweakY = -0.0016f;
            float TweakX = -TweakY;
            float CurrentLinearTranslationX = TweakX * _Distance * CRTouches.getDeltaXDP();//adjust some factor to slow down to get (some) 1:1 feeling with what you're touching
            Log.d("mainactivity", "" + CRTouches.getDeltaXDP());
            float ThrottleX = 100.0f;
            // The translation is capped at 100 units per frame either way. With a distance of 75
            // the factor is 0.12, so a 100 dp drag moves 12 units.
            if (Math.abs(CurrentLinearTranslationX) > ThrottleX) {
                if (CurrentLinearTranslationX > 0.0f) {
                    CurrentLinearTranslationX = ThrottleX;
                } else {
                    CurrentLinearTranslationX = -ThrottleX;
                }
            }

            LA.MyVector3Copy(NowAxiscss, Camera.AxisXRight);
            LA.GLKVector3MultiplyScalar(CLSwipeCurrentTranslationVector, NowAxiscss, CurrentLinearTranslationX);
            if(!LevelSign[0].Frame.TranslateChangeDone())
                FreezeInPlace();
            if (!LA.GLKVector3AllEqualToVector3(CLSwipeCurrentTranslationVector, GC.V3Zero)) {
                //keep the first and last sign from passing the center
                if(GlobalObject.LevelSignFirstStartTransX + CLSwipeCurrentTranslationVector[0] > 100.0) {
                    CLSwipeCurrentTranslationVector[0] = 100.0f - GlobalObject.LevelSignFirstStartTransX;
                } else if(GlobalObject.LevelSignLastStartTransX + CLSwipeCurrentTranslationVector[0] < 100.0) {
                    CLSwipeCurrentTranslationVector[0] = 100.0f - GlobalObject.LevelSignLastStartTransX;
                }
                for (int i = 0; i < 80; i++) {
                    LevelSign[i].Frame.AddToStartTranslateMatrix(CLSwipeCurrentTranslationVector);
                }
            }
        } else if (!LA.GLKVector3AllEqualToVector3(CLSwipeLastTranslationVector, GC.V3Zero)) {
            SlowDownLevelSigns(CLSwipeLastTranslationVector);
        }
        LA.MyVector3Copy(CLSwipeLastTranslationVector, CLSwipeCurrentTranslationVector);
        // These are cached for the next call's clamp.
        GlobalObject.LevelSignFirstStartTransX = LevelSign[0].Frame.GetStartTranslationX();
        GlobalObject.LevelSignLastStartTransX = LevelSign[79].Frame.GetStartTranslationX();
    }
}
