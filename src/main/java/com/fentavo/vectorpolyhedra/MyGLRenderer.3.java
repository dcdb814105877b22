package com.fentavo.vectorpolyhedra;
import android.graphics.Color;
import android.graphics.Rect;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.util.Log;

import com.fentavo.lib.CRAcceleration;
import com.fentavo.lib.CRCamera;
import com.fentavo.lib.CRDPPure;
import com.fentavo.lib.CRDrawSign;
import com.fentavo.lib.CRFont;
import com.fentavo.lib.CRGlobalObject;
import com.fentavo.lib.CRMath;
import com.fentavo.lib.CRSign;
import com.fentavo.lib.CRSignBug;
import com.fentavo.lib.CRSoundPlayer;
import com.fentavo.lib.CRTouches;
import com.fentavo.lib.CRVertexSquare;
import com.fentavo.lib.Colors;
import com.fentavo.lib.GC;
import com.fentavo.lib.GameState;
import com.fentavo.lib.LA;
import javax.microedition.khronos.opengles.GL10;

class MyGLRenderer implements GLSurfaceView.Renderer
{
    final static int Black = Colors.Black;

    final static int DefaultTouchFrameColor = Colors.Blue;

    final static int DefaultNoTouchFrameColor = Colors.Black;

    final static int DefaultNoTouchMessageColor = Colors.Yellow;

    final static int DefaultTouchMessageColor = Colors.White;

    @Override
    public void onDrawFrame(GL10 unused)
    {
        // The counter advances on every frame, including paused ones.
        loop_counter++;

        MainUpdate();
        MainDraw();
        SleepFPS();
    }

    void Sleep(int _Seconds)
    {
        try {
            Thread.sleep(_Seconds*1000);
        } catch (InterruptedException e) {
            // Restoring the interrupt flag leaves the interruption visible to the caller after the
            // early return.
            Thread.currentThread().interrupt();
        }
    }

    void MainUpdate()
    {
        // Left3D flips on every frame, even while paused, and Right3D always holds its opposite,
        // so frames alternate left eye and right eye.
        GlobalObject.Left3D ^= true;
        GlobalObject.Right3D = !GlobalObject.Left3D;
        if(Paused) return;
        // In 3D without Alternate3D, game logic advances only on left-eye frames, so one update
        // serves both eyes.
        if(IS_3D && !Alternate3D && GlobalObject.Right3D) return;
        CRTouches.Update();

        // Shift3DBy is volatile. Its pending amount is added to Shift3D once and then cleared, so
        // each request is applied a single time.
        if(IS_3D && Shift3DBy != 0) {
            GlobalObject.Shift3D += Shift3DBy;
            Shift3DBy = 0;
        }

        if(CRAcceleration.On) {
            CRAcceleration.GetAcceleration();
            if(CRTouches.CheckAxisTaps(CRAcceleration.DebugTapsSequence)) {
                CRAcceleration.ToggleDebug();
                MySounds.playSound(5);
            }
            Camera.AdjustPitchAndYaw(CRAcceleration.calibratedAcceleration, -1, CRAcceleration.DeviceHorizontal);
        }

       switch (CurrentGameState) {
            case StartOnMobile:
                Update_StartOnMobile();
                break;
            case Polyhedra:
                Update_Polyhedra();
                break;
            case HowToPlay:
                Update_HowToPlay();
                break;
           case GameOver:
                Update_GameOver();
                break;
            case YesNo:
                Update_YesNo();
                break;
            case PostUpgrade:
                Update_PostUpgrade();
                break;
            default:
                break;
        }

        MainUpdateApp();
        DemisquareSignUpdate();

        if(CRTouches.DEBUG_TOUCH || CRAcceleration.DebugOn()) {
            DebugSign.SetMessage(SetDebugSignString());
            DebugSign.Update();
        }

        if(CRTouches.DEBUG_BUGSIGN) {
            for (int BSLNow = 0; BSLNow < 16; BSLNow++) {
                BSArray[BSLNow].Update();
            }
        }
    }

    void MainDraw()
    {
        do {
            // Nothing is drawn while a state is still loading. Its Update_ method runs the loader
            // on a later update and moves the substate on to Play.
            if (GameSubState == GameState.Load) return;

            if (IS_3D && Split3D) {
                // Left3D frames draw into RightViewport and the other frames into LeftViewport.
                // glViewport takes the lower-left corner, so the Rect's bottom is passed as y.
                if (GlobalObject.Left3D) GLES20.glViewport(RightViewport.left, RightViewport.bottom, RightViewport.width(), RightViewport.height());
                else GLES20.glViewport(LeftViewport.left, LeftViewport.bottom, LeftViewport.width(), LeftViewport.height());
            }
            // The clear is skipped only for left-eye frames in alternate 3D. Every other frame
            // starts from a cleared color and depth buffer.
            if (!IS_3D || !GlobalObject.Left3D || !Alternate3D) ClearDevice();

            SetLineWidthNormal();

            // Over a left/right pair the camera shifts sum to zero: -S on the left frame, +2S on
            // the right frame, then -S once the right frame has drawn. With S = 0.1 that is -0.1,
            // +0.2, -0.1.
            if (IS_3D) {
                if (GlobalObject.Left3D) Camera.Shift3DPosition(-GlobalObject.Shift3D);
                else Camera.Shift3DPosition(GlobalObject.Shift3D * 2);
            }

            switch (CurrentGameState) {
                case StartOnMobile:
                    DrawStartOnMobile();
                    break;
                case Polyhedra:
                    DrawPolyhedra();
                    break;
                case HowToPlay:
                    DrawHowToPlay();
                    break;
                case GameOver:
                    DrawGameOver();
                    break;
                case YesNo:
                    DrawYesNo();
                    break;
                case PostUpgrade:
                    DrawPostUpgrade();
                    break;
                default:
                    break;
            }

            MainDrawApp();

            // The demisquare and help signs always use the normal width, even in 3D where the
            // normal setting is bold. The width is then restored for the rest of the frame.
            SetLineWidthNormalForce();
            DemiSquareSign.Draw();
            HelpSign.Draw();
            SetLineWidthNormal();

            if (CRTouches.DEBUG_TOUCH || CRAcceleration.DebugOn()) {
                DebugSign.Draw();
            }

            if (CRTouches.DEBUG_BUGSIGN) {
                for (int BSLNow = 0; BSLNow < 16; BSLNow++) {
                    BSArray[BSLNow].Draw();
                }
            }

            // This undoes part of the right frame's +2S shift, leaving the camera offset by S
            // after the right frame.
            if (IS_3D && GlobalObject.Right3D)
                Camera.Shift3DPosition(-GlobalObject.Shift3D);

        } while (IS_3D && GlobalObject.Left3D && Alternate3D);
    }

    void DebugTapMethod1()
    {

    }

    void DebugTapMethod2()
    {

    }

    void ClearDevice()
    {
        int tColor;

        tColor = GlobalObject.GetBackgroundColor();
        // A black background is cleared straight to opaque black. Any other background is blended
        // between Black and itself by GlobalObject.ColorFactor first.
        if(Colors.IsColorBlack(tColor)) GLES20.glClearColor(0, 0, 0, 1);
        else {
            tColor = Colors.LerpColor(GlobalObject.ColorFactor,
                    Colors.Black, tColor);
            GLES20.glClearColor(
                    Color.red(tColor) / 256.f,
                    Color.green(tColor) / 256.f,
                    Color.blue(tColor) / 256.f,
                    1);
        }
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
    }

    void SetLineWidthBold()
    {
        GLES20.glLineWidth(LineWidthBold);
    }

    void SetLineWidthNormalForce()
    {
        GLES20.glLineWidth(LineWidthNormal);
    }

    void SetLineWidthNormal()
    {
        // In 3D the normal line width is the bold width.
        if(IS_3D) {
            GLES20.glLineWidth(LineWidthBold);
        }
        else {
            GLES20.glLineWidth(LineWidthNormal);
        }
    }

    void SetLineWidthVeryBold()
    {
        GLES20.glLineWidth(LineWidthVeryBold);
    }

    public boolean IS_3D;
    private int START_FPS;

    void Set3D(boolean OnOff)
    {
        // The frame rate is 30 in both modes. Only the 3D flag and the 1 or 0 passed to
        // SetGlobalObject3D differ.
        IS_3D = OnOff;
        if(OnOff) {
            START_FPS = 30;
            GlobalObject.SetGlobalObject3D(true, 1);
        }
        else {
            START_FPS = 30;
            GlobalObject.SetGlobalObject3D(false, 0);
        }
        GlobalObject.SetGlobalObjectFPS(START_FPS);
        Camera.SetCameraFPS(START_FPS);
        // Integer division: 1000 / 30 gives 33 ms per frame.
        msec_per_frame = 1000 / START_FPS;
    }

    void Set3DNow(boolean OnOff)
    {
        IS_3D = OnOff;
        if(OnOff) {
            START_FPS = 30;
            GlobalObject.SetGlobalObject3D(true, 1);
        }
        else {
            START_FPS = 30;
            GlobalObject.SetGlobalObject3D(false, 0);
        }
        GlobalObject.SetGlobalObjectFPS(START_FPS);
        Camera.SetCameraFPS(START_FPS);
        msec_per_frame = 1000 / START_FPS;
    }

    public void OpenURL(final String url)
    {

    }

    public static void checkGlError(String glOperation) {
        // glGetError reports one error flag per call, so any other pending errors remain for later
        // calls. A GL error is logged and then thrown, which stops the frame.
        int error;
        if ((error = GLES20.glGetError()) != GLES20.GL_NO_ERROR) {
            Log.e(",.MyGLRenderer", glOperation + ": JORDAN glError " + error);
            throw new RuntimeException(glOperation + ": glError " + error);
        }
    }

    String SetDebugSignString()
    {
        // The debug text is chosen in this order: touch debug, then acceleration debug, then the
        // general string.
        if(CRTouches.DEBUG_TOUCH) return CRTouches.DebugString;
        else
        if(CRAcceleration.DebugOn()) return CRAcceleration.DebugString;
        else
            return DebugGeneralString;
    }

    void SetColorArray12()
    {
        // ColorArray12 must already hold at least 12 entries. The index taken modulo 12 in
        // LoadSigns depends on this count.
        ColorArray12[0] = Colors.Red;
        ColorArray12[1] = Colors.Orange;
        ColorArray12[2] = Colors.Yellow;
        ColorArray12[3] = Colors.Chartreuse;
        ColorArray12[4] = Colors.Green;
        ColorArray12[5] = Colors.SpringGreen;
        ColorArray12[6] = Colors.Cyan;
        ColorArray12[7] = Colors.SkyBlue;
        ColorArray12[8] = Colors.Blue;
        ColorArray12[9] = Colors.Purple;
        ColorArray12[10] = Colors.Magenta;
        ColorArray12[11] = Colors.Pink;
    }

    void GeneralSetup()
    {
        // DefaultFrameHeight and DefaultFrameMargin are static, so every renderer instance shares
        // them. dpunit must be set before this runs.
        Camera.ResetValues();
        GlobalObject.BackgroundColorChangeStackReset();
        GlobalObject.SetBackgroundColor(Colors.Black);
        GlobalObject.SetDisplayFadeIn(5);

        DefaultFrameHeight = dpunit * 1.75f;
        DefaultFrameMargin = 0.25f;

        CRSignBug.SetMessageValues(0, 0,
                DefaultTouchMessageColor, DefaultNoTouchMessageColor, 50, HavocFont);

        CRSignBug.SetFrameValues(SignVertex, SignDraw,
                DefaultFrameHeight, DefaultFrameMargin,
                DefaultTouchFrameColor, DefaultNoTouchFrameColor,
                true, true);
    }

    CRVertexSquare SignVertex;
    CRDrawSign SignDraw;

    CRSignBug HelpSign;
    CRSignBug DemiSquareSign;
    CRSignBug ThreeDSign;
    CRSignBug DebugSign;
    CRSignBug[] OptionsSign;
    CRSignBug FPSSign;
    CRSignBug MaxAngleSign;
    String DebugGeneralString;
    String DebugSignString;
    String FPSString;

    GameState GameBegin;
    GameState CurrentGameState;
    GameState GameSubState;

    CRGlobalObject GlobalObject;
    CRCamera Camera;

    CRFont HavocFont;
    CRFont ScoreFont;

    public volatile boolean LITE;
    public CRDPPure DPPure;
    public CRSignBug LicensingSign;

    float dpunit;
    float dpunitunclamped;
    static float DefaultFrameHeight;
    static float DefaultFrameMargin;

    float LineWidthBold;
    float LineWidthNormal;
    float LineWidthVeryBold;

    long loop_counter;
    long msec_per_frame;

    volatile float Shift3DBy;
    boolean OutOfSync;

    int[] ColorArray12;
    int NextDSSCAIndex;

    static float [] tctk = new float[3];

    void TapKeyboard(CRSign _Sign)
    {
        // tctk is a shared static scratch array. Only index 2 is written in this class.
        tctk[2] = -0.5f;
        _Sign.Frame.SetTranslateChange(2, tctk, 2, false);

        MySounds.playSound(3);
    }

    // Half extent of the view at depth ZDist along the shorter screen axis
    float GetYMax(float ZDist)
    {
        float Aspect = Camera.GetAspectRatio();
        if(Aspect > 1.0f) {
            return Math.abs(ZDist) * 0.4138f;
        }
        return Math.abs(ZDist) * 0.4138f / Aspect;
    }

    /**
     * This pairs with GetYMax. With ZDist = -5 and Aspect = 1.5 it returns 3.1035. With Aspect =
     * 0.5 it returns 2.069.
     */
    float GetXMax(float ZDist)
    {
        float Aspect = Camera.GetAspectRatio();
        if(Aspect > 1.0f) {
            return Math.abs(ZDist) * 0.4138f * Aspect;
        }
        return Math.abs(ZDist) * 0.4138f;
    }

    float GetXMax()
    {
        return GetXMax(-5.0f);
    }

    float GetYMax()
    {
        return GetYMax(-5.0f);
    }

    // Locations 0..7 sit around the screen edges; 8 and above sit on a circle and are rotated
    void GetBugSignLocationOffset(float[] Offset, float[] RM, float _Width, float _Height, int _BSL, int _BSO)
    {
        float YMax = GetYMax();
        float XMax = GetXMax();
        int BSLOrd = _BSL;
        if(BSLOrd > 7) {
            // Locations 8..15 repeat the angles of 0..7 in steps of 2π/8, with the sign rotated a
            // quarter turn less than its angle. _BSO == 2 adds a half turn. For location 10 the
            // angle is 2.5π, the same as π/2, so the sign sits at (0, r) with a rotation of 2π,
            // the same as none.
            float RotAmt = BSLOrd * 6.2831855f / 8.0f + -1.5707964f;
            if(_BSO == 2) {
                RotAmt += 3.1415927f;
            }
            LA.GLKMatrix4MakeZRotation(RM, RotAmt);
        }
        else {
            LA.MyMatrix4Copy(RM, GC.Identity);
        }
        LA.MyVector3Copy(Offset, GC.V3Zero);
        Offset[2] = -5.0f;
        float CenterXRight = XMax - _Width / 2.0f;
        float CenterYTop = YMax - _Height / 2.0f;
        switch (_BSL) {
            case 1:
                Offset[0] = CenterXRight;
                Offset[1] = CenterYTop;
                break;
            case 2:
                Offset[1] = CenterYTop;
                break;
            case 3:
                Offset[0] = -CenterXRight;
                Offset[1] = CenterYTop;
                break;
            case 4:
                Offset[0] = -CenterXRight;
                break;
            case 5:
                Offset[0] = -CenterXRight;
                Offset[1] = -CenterYTop;
                break;
            case 6:
                Offset[1] = -CenterYTop;
                break;
            case 7:
                Offset[0] = CenterXRight;
                Offset[1] = -CenterYTop;
                break;
            default:
                Offset[0] = CenterXRight;
                break;
        }
        if(BSLOrd > 7) {
            // The circle radius is the smaller half extent, so ring signs stay inside both axes.
            float MinRadius = Math.min(CenterYTop, CenterXRight);
            Offset[0] = (float) Math.cos(BSLOrd * 6.2831855f / 8.0f) * MinRadius;
            Offset[1] = (float) Math.sin(BSLOrd * 6.2831855f / 8.0f) * MinRadius;
        }
    }

    void LoadSigns()
    {
        float BSWidth = 1.0f;
        float BSHeight = 1.0f;
        // BSArray must hold at least 16 entries. The static scratch arrays BSAOffsetls and BSARMls
        // are refilled for every sign, so they hold location 15's values after the loop.
        for (int BSLNow = 0; BSLNow < 16; BSLNow++) {
            GetBugSignLocationOffset(BSAOffsetls, BSARMls, BSWidth, BSHeight, BSLNow, 1);
            BSArray[BSLNow] = new CRSignBug(SignVertex, SignDraw, BSWidth, BSHeight, 0.0f, Colors.Blue, true,
                    BSAOffsetls, BSARMls);
            BSArray[BSLNow].SetMessage(String.valueOf(BSLNow), 0, 0, Colors.Yellow, 10, 0.0f, HavocFont);
        }
        BugSignYMax = GetYMax(-5.0f);
        BugSignXMax = GetXMax(-5.0f);
        ButtonSize = 1.0f;
        LA.Vector3Make(TopLine, 0.0f, BugSignYMax - ButtonSize * 0.7f, -5.0f);
        LA.Vector3Make(MidLine, 0.0f, 0.0f, -5.0f);
        LA.Vector3Make(BotLine, 0.0f, -BugSignYMax + ButtonSize * 0.7f, -5.0f);
        LA.Vector3Make(TopEdge, 0.0f, BugSignYMax, -5.0f);
        LA.Vector3Make(BotEdge, 0.0f, -BugSignYMax, -5.0f);
        LA.Vector3Make(LeftEdge, -BugSignXMax, 0.0f, -5.0f);
        LA.Vector3Make(RightEdge, BugSignXMax, 0.0f, -5.0f);

        float DebugSignPureHeight = DPPure.DP2PureClamp(40.0f, 5.0f, 150.0f, 0.0f);
        float DebugTextHeight = 25.0f * DebugSignPureHeight;
        float DebugSignWidth = BugSignXMax * 2.0f;
        float DebugSignHeight = dpunit * 2.0f;
        LA.Vector3Make(tOffls, 0.0f, BugSignYMax - 0.6f * DebugSignHeight, -5.0f);
        DebugSign = new CRSignBug(SignVertex, SignDraw, DebugSignWidth, DebugSignHeight, 0.0f, Black, false,
                tOffls);
        DebugSignString = "DEBUG SIGN";
        DebugSign.SetMessage("DEBUG SIGN", 0, 0, Colors.Yellow, 25, 25.0f, ScoreFont);
        DebugSign.SetUseGlobalColorFactor(false);

        float DSSWidth = dpunitunclamped * 7.0f;
        float DSSHeight = dpunitunclamped * 1.5f;
        int OSMaxLen = 11;
        // The option signs fill the four corners: 0 top right, 1 top left, 2 bottom left, 3 bottom
        // right. Each is inset by half its size. OptionsSign must hold at least 4 entries.
        LA.Vector3Make(tOffls, BugSignXMax - DSSWidth * 0.5f, BugSignYMax - DSSHeight * 0.5f, -5.0f);
        OptionsSign[0] = new CRSignBug(SignVertex, SignDraw, DSSWidth, DSSHeight, 0.2f, Colors.Black, true, tOffls);
        OptionsSign[0].SetMessage("DemiSquare ", 1, 0, Colors.Yellow, OSMaxLen, 0.0f, HavocFont);
        LA.Vector3Make(tOffls, -BugSignXMax + DSSWidth * 0.5f, BugSignYMax - DSSHeight * 0.5f, -5.0f);
        OptionsSign[1] = new CRSignBug(SignVertex, SignDraw, DSSWidth, DSSHeight, 0.11f, Colors.Black, true, tOffls);
        OptionsSign[1].SetMessage(" 3D", -1, 0, Colors.Yellow, OSMaxLen, 0.0f, HavocFont);
        LA.Vector3Make(tOffls, -BugSignXMax + DSSWidth * 0.5f, -BugSignYMax + DSSHeight * 0.5f, -5.0f);
        OptionsSign[2] = new CRSignBug(SignVertex, SignDraw, DSSWidth, DSSHeight, 0.1f, Colors.Black, true, tOffls);
        OptionsSign[2].SetMessage(" Future Use", -1, 0, Colors.Yellow, OSMaxLen, 0.0f, HavocFont);
        LA.Vector3Make(tOffls, BugSignXMax - DSSWidth * 0.5f, -BugSignYMax + DSSHeight * 0.5f, -5.0f);
        OptionsSign[3] = new CRSignBug(SignVertex, SignDraw, DSSWidth, DSSHeight, 0.1f, Colors.Black, true, tOffls);
        OptionsSign[3].SetMessage("Help ", 1, 0, Colors.Yellow, OSMaxLen, 0.0f, HavocFont);
        if(LITE) {
            OptionsSign[0].SetMessage("Upgrade ");
        }
        if(IS_3D) {
            OptionsSign[1].SetMessage(" No 3D");
        }

        SetColorArray12();
        // Every read below takes the index modulo 12, so each lookup stays within the 12 colors
        // whatever bounds RandomInt uses.
        NextDSSCAIndex = CRMath.RandomInt(0, 11);

        float SmallSignWidth = 7.0f * dpunit;
        float SmallSignHeight = dpunit * 1.5f;
        LA.Vector3Make(tOffls, BugSignXMax - SmallSignWidth * 0.65f, BugSignYMax - SmallSignHeight * 0.75f, -5.0f);
        DemiSquareSign = new CRSignBug(SignVertex, SignDraw, SmallSignWidth, SmallSignHeight * 0.75f, 0.0f, Colors.Black, true,
                tOffls);
        int DSInitColor = ColorArray12[NextDSSCAIndex % 12];
        if(!LITE) {
            DemiSquareSign.SetMessage("DemiSquare ", -1, 0, DSInitColor, 11, 0.0f, HavocFont);
        }
        else {
            DemiSquareSign.SetMessage("Upgrade ", -1, 0, DSInitColor, 11, 0.0f, HavocFont);
        }
        // The demisquare and help signs start hidden.
        DemiSquareSign.SetVisible(false);

        LA.Vector3Make(tOffls, -BugSignXMax + 0.65f * SmallSignWidth, BugSignYMax - SmallSignHeight * 0.75f, -5.0f);
        HelpSign = new CRSignBug(SignVertex, SignDraw, SmallSignWidth, SmallSignHeight * 0.75f, 0.0f, Colors.Black, true,
                tOffls);
        HelpSign.SetMessage(" Help Me", 1, 0, DSInitColor, 11, 0.0f, HavocFont);
        HelpSign.SetVisible(false);

        SmallSignWidth = dpunit * 4.0f;
        LA.Vector3Make(tOffls, -BugSignXMax + 0.5f * SmallSignWidth, BugSignYMax - 0.75f * SmallSignHeight, -5.0f);
        ThreeDSign = new CRSignBug(SignVertex, SignDraw, SmallSignWidth, SmallSignHeight, 0.0f, Colors.Black, true, tOffls);
        if(!IS_3D) {
            ThreeDSign.SetMessage(" 3D", -1, 0, Colors.Yellow, 6, 0.0f, HavocFont);
        }
        else {
            ThreeDSign.SetMessage(" No 3D", 1, 0, Colors.Yellow, 6, 0.0f, HavocFont);
        }
        ThreeDSign.SetUseGlobalColorFactor(false);
        ThreeDSign.Message.SetStartColor(ColorArray12[NextDSSCAIndex % 12]);

        float LSSWidth = 14.0f * dpunit;
        float LSSHeight = dpunit * 6.0f;
        LA.Vector3Make(tOffls, 0.0f, 0.0f, -5.0f);
        LicensingSign = new CRSignBug(SignVertex, SignDraw, LSSWidth, LSSHeight, 0.0f, Colors.Red, false, tOffls);
        LicensingSign.SetMessage("", 0, 0, Colors.Yellow, 30, 70.0f, HavocFont);

        FPSSign = new CRSignBug(SignVertex, SignDraw, ButtonSize * 0.8f, ButtonSize * 0.8f, 0.1f / ButtonSize, Colors.White,
                true, GC.V3Zero);
        FPSSign.SetMessage(FPSString, 0, 0, Colors.White, 2, 0.0f, HavocFont);

        MaxAngleSign = new CRSignBug(SignVertex, SignDraw, ButtonSize, ButtonSize, 0.1f / ButtonSize, Colors.White, true,
                GC.V3Zero);
        MaxAngleSign.SetMessage("MAX", 0, 0, Colors.White, 3, 0.0f, HavocFont);
    }

    void Update_StartOnMobile()
    {
        switch (GameSubState) {
            case Load:
                LoadStartOnMobile();
                GameSubState = GameState.Play;
                // falls through to play the first frame right away
            case Play:
                UpdateStartOnMobile();
                break;
            case End:
                // If OutOfSync, the start screen loads again. Otherwise play moves to GameBegin.
                // Either way the substate returns to Load, so the next state's loader runs.
                if(OutOfSync) {
                    CurrentGameState = GameState.StartOnMobile;
                }
                else {
                    CurrentGameState = GameBegin;
                }
                GameSubState = GameState.Load;
                break;
            default:
                break;
        }
    }

    Rect LeftViewport;
    Rect RightViewport;
    boolean Split3D;

    CRSignBug[] BSArray;
    volatile boolean Paused;
    boolean Alternate3D;
    float [] TopLine;
    float [] MidLine;
    float [] BotLine;

    float ButtonSize;

    float[] TopEdge;
    float[] BotEdge;
    float[] LeftEdge;
    float[] RightEdge;

    float BugSignYMax;
    float BugSignXMax;

    static float [] BSAOffsetls = new float[3];

    static float [] BSARMls = new float[16];

    static float[] tOffls = new float [3];

    CRSoundPlayer MySounds;
}
