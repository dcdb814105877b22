package com.fentavo.vectorpolyhedra;
import android.opengl.GLSurfaceView;

import com.fentavo.lib.CRAcceleration;
import com.fentavo.lib.CRCamera;
import com.fentavo.lib.CRDraw;
import com.fentavo.lib.CRDrawLargePoly;
import com.fentavo.lib.CRGlobalObject;
import com.fentavo.lib.CRShape;
import com.fentavo.lib.CRShapeLargePoly;
import com.fentavo.lib.CRShapeTunnel;
import com.fentavo.lib.CRSignBug;
import com.fentavo.lib.CRSoundPlayer;
import com.fentavo.lib.Colors;
import com.fentavo.lib.GameState;
import com.fentavo.lib.LA;

class MyGLRenderer implements GLSurfaceView.Renderer {

    static final int Black = Colors.Black;
    CRSignBug TimeRemainingSign;
    CRSignBug[] ButtonSign;
    CRSignBug FPSSign;
    // Score, Lives and Timer Signs
    CRSignBug ScoreSign, ScoreSignFlash, LivesRemainingSign, ScoreAddSign;
    float BugSignXMax, BugSignYMax;
    boolean UseTimer;
    boolean UseLives;
    //
    int OutsideTunnelColor, SmallFinishLineColor;
    //
    boolean Level4DisplayFadeOutDone;
    CRSignBug Level4DifficultySign;
    boolean UseColorArraySign;
    float[] ZeroRM;
    float TRF, TunnelRadius, TunnelDiameter;
    boolean DidStayInsideTunnel, DidStayOutsideTunnel;
    boolean DidStayInsideCenter, DidStayOutsideCenter;
    int UpdateFrameCount;
    int NMFFactor;
    int WhichTrack;
    int ManyFramesNumSides;
    boolean NEVER_OOB;
    public boolean IS_3D;
    CRSignBug EndLevelReasonSign;
    int EndLevelReasonSignPause;
    boolean IsTrackVisible;
    float Level4Velocity;
    int FrameValue;
    int NumCircuits;
    int NumManyFrames;
    CRShape[] ManyFrames;
    CRShapeTunnel[] TunnelObject;
    int[] ShiftDir;
    CRDraw TunnelDraw;
    CRCamera Camera;
    boolean TrackAdjustRoll;
    boolean ShowTopSigns;
    int CurrentPlayLevel;
    int CurrentMajorLevel, CurrentMinorLevel, LevelFinishWhat;
    //
    int ScoreInitial, ScoreLevel, ScoreTotal;
    boolean CollideWithDarkObject;
    CRSoundPlayer MySounds;


    class CRBonusObjectParameters {
        int Num, Stride, Offset, Vertex, BadValue, GoodValue, Color0, Color1;
        int CollideCount;
        boolean DoToggleDirection, Direction;
        BonusMovementWhat Movement;
        CRDraw Draw;
        int MovementTenth, FlashTenth;
        float MovementOffset;

        public CRBonusObjectParameters() {}
    }


    CRBonusObjectParameters[] Bonus;


    CRDrawLargePoly LargePolyDraw;
    CRShapeLargePoly[] BonusLPOs;
    CRShape[][] BonusObject;
    boolean LevelPause, LevelPauseFirstUpdate;
    int ButtonSignColor;


    float[] TopLine;
    int NextFrame, NowFrame;
    /**
     * These static scratch vectors are shared by every instance and overwritten on every call, so
     * their contents do not last between calls.
     */
    static float[] XC1 = new float[3];
    static float[] C2C1 = new float[3];
    static float[] tV3cbs = new float[3];

    // Test
    static boolean TestICVPrintOnceDone = false;
    static int TestICVPrintTick = -1;


    CRGlobalObject GlobalObject;
    GameState GameSubState;

    CRShape[] ArrayOfButtons;
    float[][] CC;
    int CameraStartFrame;
    int CCShiftTotal;
    GameState CurrentGameState;
    /**
     * Declared volatile so a write from another thread is seen by the render thread.
     */
    volatile boolean TouchForFlying;


    float ButtonSize;


    void LoadLevel4Parameters() {
        TestICVPrintOnceDone = false;
        TestICVPrintTick = -1;

        UpdateFrameCount = 0;
        LevelFinishWhat = 0;
        Level4DisplayFadeOutDone = false;
        UseTimer = false;

        int CurrentLevel = CurrentPlayLevel;
        // Levels are packed 16 per major level. For example, level 37 gives major 2 and minor 5.
        CurrentMinorLevel = CurrentLevel % 16;
        CurrentMajorLevel = CurrentLevel / 16;
        IsTrackVisible = true;
        // Major 0 has no case and takes the default settings.
        switch (CurrentMajorLevel) {
            case 1:
                TRF = 1.5f;
                TunnelRadius = 40f;
                Level4Velocity = 1.6f;
                break;
            case 2:
                TRF = 1f;
                TunnelRadius = 40f;
                Level4Velocity = 1.6f;
                break;
            case 3:
                TRF = 1.5f;
                TunnelRadius = 40f;
                Level4Velocity = 1.1f;
                IsTrackVisible = false;
                break;
            case 4:
                TRF = 1.5f;
                TunnelRadius = 40f;
                Level4Velocity = 1.6f;
                IsTrackVisible = false;
                break;
            default:
                TRF = 1.5f;
                TunnelRadius = 40f;
                Level4Velocity = 1.1f;
                break;
        }
        TunnelDiameter = TunnelRadius * 2f;
        OutsideTunnelColor = Colors.Grey3;
        SmallFinishLineColor = Colors.Magenta;
        FrameValue = 1000;
        NumCircuits = 1;
        TrackAdjustRoll = false;

        boolean IsSlow = GlobalObject.IsSlow();
        //
        if (IS_3D)
            NMFFactor = 2;
        else
            NMFFactor = 1;
        //
        if (IsSlow) {
            // On a slow device this replaces the 3D factor. Minor levels 4 to 10 use 2 and 11 to
            // 15 use 4; minor 0 to 3 keep the 3D or 2D value.
            if (CurrentMinorLevel >= 4) {
                if (CurrentMinorLevel >= 11)
                    NMFFactor = 4;
                else
                    NMFFactor = 2;
            }
        }
        switch (CurrentMinorLevel) {
            // Default shares case 0's track settings.
            default:
            case 0:
                WhichTrack = 1000;
                NumManyFrames = 180;
                CCShiftTotal = 0;
                TrackAdjustRoll = true;
                break;
            case 1:
                WhichTrack = 1001;
                NumManyFrames = 180;
                CCShiftTotal = 0;
                TrackAdjustRoll = true;
                break;
            case 2:
                WhichTrack = 1002;
                NumManyFrames = 180;
                CCShiftTotal = 0;
                TrackAdjustRoll = true;
                break;
            case 3:
                WhichTrack = 1004;
                NumManyFrames = 180;
                CCShiftTotal = 0;
                TrackAdjustRoll = false;
                break;
            case 4:
                WhichTrack = 302;
                NumManyFrames = 480;
                CCShiftTotal = 0;
                break;
            case 5:
                WhichTrack = 305;
                NumManyFrames = 480;
                CCShiftTotal = 348;
                break;
            case 6:
                WhichTrack = 304;
                NumManyFrames = 640;
                CCShiftTotal = 328;
                break;
            case 7:
                WhichTrack = 303;
                NumManyFrames = 400;
                CCShiftTotal = 260;
                break;
            case 8:
                WhichTrack = 308;
                NumManyFrames = 400;
                CCShiftTotal = 0;
                break;
            case 9:
                WhichTrack = 100;
                NumManyFrames = 440;
                CCShiftTotal = 0;
                break;
            case 10:
                WhichTrack = 511;
                NumManyFrames = 480;
                CCShiftTotal = 372;
                break;
            case 11:
                WhichTrack = 514;
                NumManyFrames = 800;
                CCShiftTotal = 4;
                break;
            case 12:
                WhichTrack = 520;
                NumManyFrames = 800;
                CCShiftTotal = 700;
                break;
            case 13:
                WhichTrack = 531;
                NumManyFrames = 800;
                CCShiftTotal = 120;
                break;
            case 14:
                WhichTrack = 532;
                NumManyFrames = 800;
                CCShiftTotal = 88;
                break;
            case 15:
                WhichTrack = 407;
                NumManyFrames = 800;
                CCShiftTotal = 60;
                break;
        }
        // Integer division thins the frame ring. For example, 800 frames at factor 4 gives 200,
        // and a 700 shift gives 175.
        NumManyFrames /= NMFFactor;
        CCShiftTotal /= NMFFactor;
        // Initialize Bonus Objects
        for (int i = 0; i < 6; i++) {
            Bonus[i].Stride = 0;
        }
        for (int i = 0; i < 6; i++) {
            Bonus[i].CollideCount = 0;
        }
        for (int i = 0; i < 6; i++) {
            ShiftDir[i] = 0;
        }
        // higher levels fall through to enable every lower level's bonus objects too
        switch (CurrentPlayLevel) {
            case 0:
            case 1:
            case 2:
            case 3:
                break;
            default:
                Bonus[5].Stride = 40;
                Bonus[5].Offset = 0;
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
                Bonus[4].Stride = 40;
                Bonus[4].Offset = 0;
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                Bonus[3].Stride = 40;
                Bonus[3].Offset = 0;
            case 7:
            case 8:
            case 9:
            case 10:
                Bonus[0].Stride = 40;
                Bonus[0].Offset = 20;
            case 5:
            case 6:
                Bonus[2].Stride = 20;
                Bonus[2].Offset = 12;
            case 4:
                Bonus[1].Stride = 20;
                Bonus[1].Offset = 12;
                break;
        }
        // Spacing is scaled by the same factor as the frame count. For example, stride 20 and
        // offset 12 at factor 4 become 5 and 3.
        for (int i = 0; i < 6; i++) {
            Bonus[i].Stride /= NMFFactor;
            Bonus[i].Offset /= NMFFactor;
        }
        // Setup Signs
        ScoreTotal = ScoreLevel = ScoreInitial;
        ScoreSign.SetMessage(SetScoreString());
        //
        TouchForFlying = false;
        ShowTopSigns = true;
        //
        DidStayInsideTunnel = true;
        DidStayOutsideTunnel = true;
        DidStayInsideCenter = true;
        DidStayOutsideCenter = true;
        // 3D Color Toggle
        if (!IS_3D) {
            // The color-array sign is used only in level 1, and only in 2D.
            switch (CurrentPlayLevel) {
                case 1:
                    UseColorArraySign = true;
                    break;
                default:
                    UseColorArraySign = false;
                    break;
            }
        } else
            UseColorArraySign = false;
    }


    void Update_Level4() {
        // Load falls through into Play, so the first frame after loading is already updated.
        switch (GameSubState) {
            case Load:
                LoadLevel4();
                GameSubState = GameState.Play;
                // fall through to the first update
            case Play:
                UpdateLevel4();
                break;
            // Finish code 1 leads to the score screen and 2 to level choice. Codes 3, 5, 7 and 8
            // leave the game state as it is, and any other code returns to the main menu. The
            // sub-state goes back to Load so the next entry reloads the level.
            case End:
                Camera.ResetValues();
                if (LevelFinishWhat == 1)
                    CurrentGameState = GameState.EndLevelScore;
                else if (LevelFinishWhat == 2)
                    CurrentGameState = GameState.ChooseStartLevel;
                else if (LevelFinishWhat != 3 && LevelFinishWhat != 5 && LevelFinishWhat != 7 && LevelFinishWhat != 8)
                    CurrentGameState = GameState.MainMenu;
                GameSubState = GameState.Load;
                break;
            default:
                break;
        }
    }


    void UpdateTestInCameraView() {
    }


    /**
     * Returns whether the camera is still inside the tube around the track. It measures the
     * camera's distance from the segment between the nearest frame center and the next one. The
     * tube is TRF times frame 0's bounding radius: with TRF 1.5 and radius 40 that is 60. Being
     * beyond the bounding radius but still inside the tube clears DidStayInsideTunnel.
     */
    boolean IsInsideTubeRadius()
    {
        // This returns before any distance test, so DidStayInsideTunnel is left untouched.
        if (NEVER_OOB)
            return true;
       float TubeRadius = TRF * ManyFrames[0].Now.BoundingRadius;
        float D0 = LA.GLKVector3Distance(Camera.CameraPosition,ManyFrames[NowFrame].Now.Center);
        float D1 = LA.GLKVector3Distance(Camera.CameraPosition,ManyFrames[NextFrame].Now.Center);
        int NearestPolygon = (D0 < D1) ? NowFrame : NextFrame;
        // vector from polygon center to camera position
        LA.GLKVector3Subtract(XC1, Camera.CameraPosition,ManyFrames[NearestPolygon].Now.Center);
        // XC1 length
        float C1Length = LA.GLKVector3Length(XC1);
        // Close enough to the nearest center counts as inside, without the segment projection.
        if (C1Length <= TubeRadius) {
            if (C1Length >= ManyFrames[0].Now.BoundingRadius) {
                DidStayInsideTunnel = false;
            }
            return true;
        }
        // vector from center to next center, then its length
        int RightPolygon = (NearestPolygon + 1);
        // Frames form a closed loop, so the last frame's successor is frame 0.
        if (RightPolygon == NumManyFrames)
            RightPolygon = 0;
        LA.GLKVector3Subtract(C2C1, ManyFrames[RightPolygon].Now.Center,ManyFrames[NearestPolygon].Now.Center);
        float C2Length = LA.GLKVector3Length(C2C1);
        // dot product of XC1 with C2C1
        float D = LA.GLKVector3DotProduct(XC1, C2C1);
        // p is the length of XC1 projected on the segment direction, so R is the perpendicular
        // distance by Pythagoras. For example, |XC1| 50 and p 30 give R 40.
        float p = D / C2Length;
        float R = (float) Math.sqrt((C1Length * C1Length) - (p * p));
        if (R >= ManyFrames[0].Now.BoundingRadius) {
            DidStayInsideTunnel = false;
        }
        return (R <= TubeRadius);
    }


    void ButtonSignReset(int _Index)
    {
        ButtonSign[_Index].SetUseGlobalColorFactor(true);
        ButtonSign[_Index].SetVisible(true);
        ButtonSign[_Index].SetBugOffset(new float[] {BugSignXMax, BugSignYMax, -5f});
        ButtonSign[_Index].Message.SetStartColor(ButtonSignColor);
    }


    /**
     * Buttons 3, 5 and 4 sit at plus two, zero and minus two button sizes, and start hidden.
     * ArrayOfButtons keeps them in that order.
     */
    void ConfigureButtonSigns()
    {
        ButtonSignReset(0);
        ButtonSignReset(3);
        ButtonSignReset(5);
        ButtonSignReset(4);
        //
        LA.GLKVector3Add(tV3cbs, TopLine, new float[] {BugSignXMax - ButtonSize, -ButtonSize, 0f});
        FPSSign.SetBugOffset(tV3cbs);
        FPSSign.SetUseGlobalColorFactor(false);

        LA.GLKVector3Add(tV3cbs, TopLine, new float[] {BugSignXMax - (1f * ButtonSize), 0f, 0f});
        ButtonSign[0].SetBugOffset(tV3cbs);
        //
        ButtonSign[5].SetBugOffset(new float[] {0f, 0f, -5f});
        ButtonSign[3].SetBugOffset(new float[] {2f * ButtonSize, 0f, -5f});
        ButtonSign[4].SetBugOffset(new float[] {-2f * ButtonSize, 0f, -5f});
        //
        ButtonSign[3].SetUseGlobalColorFactor(false);
        ButtonSign[5].SetUseGlobalColorFactor(false);
        ButtonSign[4].SetUseGlobalColorFactor(false);
        ButtonSign[3].SetVisible(false);
        ButtonSign[5].SetVisible(false);
        ButtonSign[4].SetVisible(false);
        //
        ArrayOfButtons[0] = ButtonSign[3].Frame;
        ArrayOfButtons[1] = ButtonSign[5].Frame;
        ArrayOfButtons[2] = ButtonSign[4].Frame;
    }




    void LoadLevel4()
    {
        int CurrentLevel = CurrentPlayLevel;
        // Levels outside 0 to 79 restart at 0. This keeps the major level within 0 to 4.
        if ((CurrentLevel < 0) || (CurrentLevel >= 80))
            CurrentPlayLevel = 0;

        GlobalObject.ColorFactorChangeStackReset();
        GlobalObject.SetBackgroundColor(Black);
        // SETUP LEVEL 4 PARAMETERS
        LoadLevel4Parameters();
        // Create Track
        CreateTrack();
        InitColorArrayTrack();
        // Create frames and bonus objects
        CreateFramesAndBonusObjects();
        CreateLargeFinishLine();
        // CREATE SIGNS
        CreateLevel4Signs();
        // CREATE TUNNEL
        TunnelObject = CRShapeTunnel.CreateTunnelObject(ManyFrames, TunnelDraw, CurrentMinorLevel, NMFFactor, 7, NumManyFrames, ManyFramesNumSides);
        // GENERAL
        GeneralSetup();
        // Setup camera
        Camera.ShiftPositionToUniverse = false;
        Camera.SetPosition(CC[CameraStartFrame]);
        Camera.RotateCameraWithMatrix(ZeroRM);
        Camera.SetAdjustRoll(TrackAdjustRoll);
        Camera.Update();
        // SETUP LARGE POLYGONS (BONUS POLYHEDRA ONLY)
        int NumSPOs = 0;
        // The total covers every entry of Bonus, while the copy loop reads only the first six.
        for (CRBonusObjectParameters bop : Bonus)
            NumSPOs += bop.Num;
        CRShape[] tSPO = new CRShape[NumSPOs];
        int tIndex = 0;
        for (int i = 0; i < 6; i++) {
            for (int j = 0; j < Bonus[i].Num; j++) {
                tSPO[tIndex++] = BonusObject[i][j];
            }
        }
        BonusLPOs = CRShapeLargePoly.CreateLargePolyObjects(tSPO, LargePolyDraw);
    }


    void UpdateDifficultySign()
    {
        int NumInVis = NowFrame;
        // For example, NowFrame 30 of 90 frames shows "30 60 90".
        int NumRem = NumManyFrames - NowFrame;
        int NumTot = NumManyFrames;
        String DStr = String.format("%d %d %d", NumInVis, NumRem, NumTot);
        Level4DifficultySign.SetMessage(DStr);
        Level4DifficultySign.Update();
    }


    /////////////////////////////////////////////////////////////////////////////////////////////////////////////

    void SetupEndLevel(int _What) {
        GlobalObject.SetDisplayFadeOut(10);
        LevelFinishWhat = _What;
        switch (_What) {
            case 1:
                EndLevelReasonSign.SetMessage("Level Completed");
                MySounds.playSound(7);
                break;
            case 5:
                EndLevelReasonSign.SetMessage("Out Of Bounds");
                MySounds.playSound(12);
                break;
            case 6:
                EndLevelReasonSign.SetMessage("Hit Wall");
                break;
            case 9:
                EndLevelReasonSign.SetMessage("Time Ran Out");
                break;
            case 7:
                EndLevelReasonSign.SetMessage("Score Is Zero");
                MySounds.playSound(17);
                break;
            case 8:
                EndLevelReasonSign.SetMessage("Hit Dark Object");
                MySounds.playSound(8);
                break;
            default:
                EndLevelReasonSign.SetMessage("");
                break;
        }
        // When the track is hidden it is flashed out at the end.
        if (!IsTrackVisible)
            FlashEverything(false);
        EndLevelReasonSign.FadeSetup(0, 5, EndLevelReasonSignPause, 10, 0, 2, 2);
    }

    /**
     * Runs one frame of play. Within a frame, fades suspend motion, and at most one end reason is
     * set before returning.
     */
    void UpdateLevel4()
    {
        // CHECK FOR PAUSE
        if (LevelPause)
        {
            // The first update after pausing still runs in full; later ones only run the pause
            // screen.
            if (!LevelPauseFirstUpdate)
            {
                LevelPauseUpdate();
                return;
            }
            else
                LevelPauseFirstUpdate = false;
        }

        //
        if (!Level4DisplayFadeOutDone)
        {
            Camera.Update();
            GlobalObject.Update();
            // UPDATE SCORE AND LIVES REMAINING
            ScoreSign.Update();
            ScoreAddSign.Update();
            ScoreSignFlash.Update();
            if (UseTimer)
            {
                TimeRemainingSign.SetMessage(SetTimeRemainingString());
                TimeRemainingSign.Update();
            }
            if (UseLives)
                LivesRemainingSign.Update();
        }


        // CHECK FOR END LEVEL: WAIT FOR END LEVEL SIGN TO FADE OUT
        if (LevelFinishWhat != 0 && Level4DisplayFadeOutDone)
        {
            EndLevelReasonSign.Update();
            if (!EndLevelReasonSign.FadeIsFade())
                GameSubState = GameState.End;
            return;
        }

        // update frames
        UpdateGuidingBand();
        //
        // update tunnel
        int tempN = TunnelObject.length;
        // All tunnel objects but the last follow track visibility; the last is always updated as
        // visible. At least one tunnel object is needed.
        for (int i=0; i<tempN-1; i++)
            TunnelObject[i].Update(IsTrackVisible);
        TunnelObject[tempN - 1].Update(true);
        // update bonus objects
        for (int i=0; i<6; i++)
            for (int j=0; j<Bonus[i].Num; j++)
                BonusObject[i][j].Update();
        //
        for (CRShapeLargePoly lp : BonusLPOs)
            lp.Update();
        UpdateLevel4Signs();
        ButtonSign[0].Update();
        //
        EndLevelReasonSign.Update();
        if (GlobalObject.CheckDisplayFadeIn())   // FADE IN - NO MOTION
            return;
        // Motion starts only once the fade-in ends, with a fresh acceleration calibration.
        if (GlobalObject.CheckDisplayFadeInDone())
        {
            CRAcceleration.SetCalibrateAcceleration();
            Camera.SetDoesRotate(true);
            Camera.SetVelocityChange(3, 0f, Level4Velocity, 20, false);
        }
        if (GlobalObject.CheckDisplayFadeOut()) // FADE OUT - NO MOTION
            return;
        if (GlobalObject.CheckDisplayFadeOutDone()) // NO MOTION
        {
            // WAIT FOR END LEVEL SIGN TO FADE OUT
            Level4DisplayFadeOutDone = true;
            return;
        }

        CheckMoveThroughNextFrame();
        CheckCollideWithBonusObject();
        // Dark-object collision is checked before zero score, and both before the bounds test.
        // Only the first of these to hold becomes the end reason.
        if (CollideWithDarkObject)
        {
            SetupEndLevel(8);
            return;
        }
        if (ScoreTotal == 0)
        {
            SetupEndLevel(7);
            return;
        }
        CheckFlipBonusObjectGoodness();
        // CHECK FOR OUT OF BOUNDS
        if (!IsInsideTubeRadius()) {
            SetupEndLevel(5);
            return;
        }

        if (CheckPauseButtonPressed(false))
            return;
    }


    /////////////////////////////////////////////////////////////////////////////////////////////////////////////


    void DrawLevel4()
    {
        if (!Level4DisplayFadeOutDone && ShowTopSigns)
        {
            ScoreSignFlash.Draw();
            ScoreSign.Draw();
            ScoreAddSign.Draw();
            if (UseTimer)
                TimeRemainingSign.Draw();
            if (UseLives)
                LivesRemainingSign.Draw();
        }
        EndLevelReasonSign.Draw();

        // The end reason sign is still drawn after the fade-out, but nothing else is.
        if (Level4DisplayFadeOutDone)
            return;

        for (CRShapeTunnel t: TunnelObject)
            t.Draw();

        ButtonSign[0].Draw();
        SetBonusObjectLineWidth();
        for (CRShapeLargePoly lp : BonusLPOs)
            lp.Draw();
        SetLineWidthNormal();
        DrawLevel4Signs();
        if (LevelPause)
            LevelPauseDraw();
    }



}
