/*
 * Runs the game loop for a GLSurfaceView. onSurfaceCreated builds shaders, fonts and draw objects
 * once. onSurfaceChanged sizes the viewport, line widths and signs from the display density and
 * restarts at the start screen, and each onDrawFrame runs MainUpdate, MainDraw, then SleepFPS.
 * CurrentGameState picks the screen and GameSubState steps it: Load builds it and falls into Play,
 * Play updates until a display fade out ends, and End picks the next state and resets to Load.
 * MainUpdate and MainDraw switch over some states, MainUpdateApp and MainDrawApp over the rest.
 * CRCollision results are read straight after each Check call.
 */
package com.fentavo.vectorpolyhedra;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;
import android.util.DisplayMetrics;
import android.util.Log;
import com.fentavo.lib.CRAcceleration;
import com.fentavo.lib.CRCamera;
import com.fentavo.lib.CRChangeColor;
import com.fentavo.lib.CRCollision;
import com.fentavo.lib.CRDPPure;
import com.fentavo.lib.CRDemigonVertexPrimitive;
import com.fentavo.lib.CRDraw;
import com.fentavo.lib.CRDrawLargePoly;
import com.fentavo.lib.CRDrawPoint;
import com.fentavo.lib.CRDrawSign;
import com.fentavo.lib.CRDrawSolid;
import com.fentavo.lib.CRDrawTunnel;
import com.fentavo.lib.CRDrawWire;
import com.fentavo.lib.CRFont;
import com.fentavo.lib.CRFontHavoc;
import com.fentavo.lib.CRFontLevel;
import com.fentavo.lib.CRFontWidget;
import com.fentavo.lib.CRGlobalObject;
import com.fentavo.lib.CRHiScoreX;
import com.fentavo.lib.CRMath;
import com.fentavo.lib.CRShaderProgram;
import com.fentavo.lib.CRShape;
import com.fentavo.lib.CRShapeBug;
import com.fentavo.lib.CRShapeLargePoly;
import com.fentavo.lib.CRShapeTunnel;
import com.fentavo.lib.CRSign;
import com.fentavo.lib.CRSignBug;
import com.fentavo.lib.CRSoundPlayer;
import com.fentavo.lib.CRTouches;
import com.fentavo.lib.CRVertex;
import com.fentavo.lib.CRVertexPolygon;
import com.fentavo.lib.CRVertexSquare;
import com.fentavo.lib.CRVertices;
import com.fentavo.lib.Colors;
import com.fentavo.lib.Flush;
import com.fentavo.lib.GC;
import com.fentavo.lib.GameState;
import com.fentavo.lib.LA;
import com.fentavo.lib.Transforms;
import java.util.Locale;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/*
 * Renders GLSurfaceViews
 * Tells what to draw and when
 */
class MyGLRenderer implements GLSurfaceView.Renderer {
	// MyGLRenderer class contains the functions and variables to define, calculate, draw and run the game Vector Polyhedra

    public static final boolean INPRODUCTION = false;
    public static boolean mErrorLog = false;
    /**
     * When true, signs read "Upgrade " instead of their normal text, a fresh install starts with
     * HighestLevelCompleted 6, and completed levels are not saved as highest. It is volatile, and
     * UpdatePostUpgrade rereads it every frame, so the post upgrade text follows a change made
     * while that screen is up.
     */
    public volatile boolean LITE = false;
    private static final int FPS_NO3D   = 30;
    private static final int FPS_3D     = 30;

    private static final boolean WEARABLE = false;

    public static final boolean OLD_CONTENT = false;

    private static final String TAG = ",.MyGLRenderer";

    private static final int DeviceOrientation = -1;

    static final int GameSpeed = 0;

    static final int MainMenuFloatingPolySec = 15;

    private static final int FPS_ROLLING_MAX = 0;

    /**
     * Which end-of-level extras were earned, indexed by the SE constants (SELevelScore 0 to
     * SEOutsideFinishLine 9). LoadEndLevelScore overwrites entries 1 to 9 each level. Entry 0
     * keeps its initial true, which is what stops the downward search in UpdateEndLevelScore at
     * the total score.
     */
    static boolean[] IsScoreExtra = { true, true, true, true, true, true, true, true, true, true };  //scores that are currently added

    /**
     * Upper clamp for the level score, each extra and the summed total. InternalChangeScore clamps
     * low values to 0, so scores stay in 0..999999, six digits, matching ScoreMaxChars.
     */
    static final int ScoreMax = 999999;

    static final boolean SKIP_EOL_SCORES = false;

    /**
     * Levels per universe. A level index splits as index % 16 for the track (minor) and index / 16
     * for the universe (major), as in GetMinorLevel, GetMajorLevel and LoadLevel4Parameters.
     */
    static final int NumMinorLevels = 16;

    static final int SpinUpFadeOutTenths = 10;

    static final int SpinUpFadeInTenths = 10;

    private static final boolean DSSAlwaysShow = true;

    volatile boolean TouchForFlying = false;

    static final int FinishLineHalfWidth = 7;

    static final float TRFHard = 1.0f;

    /**
     * Levels that IsLSChoiceSelectable accepts when UNLIMITED_LEVELS is false, matched by value:
     * level 16 can be chosen, level 7 cannot. That check does not read LITE.
     */
    static final int[] LiteArray = { 0, 1, 2, 3, 4, 5, 6, 16, 32, 48, 64 };

    /**
     * Display formats for the end-of-level count up. Entries 0 to 9 line up with ScoreExtra and
     * IsScoreExtra, and entry 10 replaces entry 0 when the total beats the stored hi score. %-6d
     * left-justifies the number in six columns, so 123 prints as "123" followed by three spaces.
     */
    static final String[] ScoreExtraStr = { "Score This Level : %-6d", "Near And Away From Center : %-6d",
            "Stayed Outside Tunnel : %-6d", "Near Tunnel Center : %-6d", "Away From Tunnel Center : %-6d",
            "Stayed Inside Tunnel : %-6d", "Avoided All Objects : %-6d", "All Good Objects : %-6d",
            "No Bad Objects : %-6d", "Finished Outside Tunnel : %-6d", "New Hi Score !!!  %-6d" };

    /**
     * Bonus amount per extra, with the same indexes as IsScoreExtra. Entry 0 is not a bonus:
     * LoadEndLevelScore overwrites it with the level total, and Update_EndLevelScore saves it as
     * the hi score. Because the array is static, that written total stays until the next level
     * ends.
     */
    static final int[] ScoreExtra = { 0, 999999, 999999, 100000, 100000, 100000, 75000, 50000, 50000, 25000 };

    // LICENSING STRINGS
    private static final String StartOnMobileString = "Start App|On Mobile|To Use";
    static final String LicenseRetryString = "I need to check your purchase|but cannot get in touch|with Google Play. Here's|the free version for now.|Restart and I'll try again.";

    public static final boolean USE_PAUSE = true;
    public static final boolean USE_PAUSE_ANYWHERE = false;

    public static final boolean AUTO_TAP = false;
    public static final boolean DEBUG_TOUCHES_PER_SECOND = false;

    public static final boolean DEBUG_TAP_METHOD = false;

    static final boolean TEST_IN_CAMERA_VIEW = false;

    static final String OSDSDemiSquare = "DemiSquare ";
    static final String OSDSUpgrade = "Upgrade ";

    static final String OSTD3D = " 3D";
    static final String OSTDNo3D = " No 3D";

    static final int OSDemiSquare = 0;
    static final int OSThreeD = 1;
    static final int OSFutureUse = 2;
    static final int OSHelp = 3;
    /**
     * Length of OptionsSign. The indexes OSDemiSquare 0, OSThreeD 1, OSFutureUse 2 and OSHelp 3
     * match the corner signs LoadSigns builds and the GameOverEndValue cases in Update_GameOver.
     */
    static final int OSMaxArray = 4;

    static final int MainMenuSignCycleSec = 6;
    static final int MainMenuSignStartSec = 1;

    /**
     * Lives given by LoadContentVectorSpace, and given again after the first pass through all
     * levels in Update_EndLevelScore.
     */
    static final int MaxLivesRemaining = 9;

    static final boolean TEST_END_OF_GAME = false;

    // pause settings
    static final int LevelPauseButtonSignFadeInTenth = 5;
    static final int LevelPauseButtonSignFadeOutTenth = 5;

    static final float LevelPauseColorFactor = 0.5f;

    static final int SpinUpTotalTenths = 20;

    static final int GameOverSignFadeOut = 10;
    static final int GameOverSignFadeIn = 5;

    static final int DefaultMessageSwitch = 4;
    static final int DefaultSignVisibleSwitch = 2;

    public static boolean mDebugLog = false;

    private static final boolean DEBUG_GENERAL = false;

    private static final boolean DEBUG_COMM = false;

    /**
     * SleepFPS leaves the same 8 ms margin, written there as a literal, so each sleep ends a
     * little before the frame budget runs out.
     */
    static final long SLEEP_UNDERSHOOT = 8L;

    static final int GameOverGameFadeOut = 5;

    static final int Green = Colors.Green;
    static final int Yellow = Colors.Yellow;
    static final int White = Colors.White;
    static final int Red = Colors.Red;
    static final int Orange = Colors.Orange;

    static final int SEOutsideCenterExtra = 4;

    static final int MaxScoreExtraArray = 10;
    static final int ScoreMaxChars = 6;

    static final int MaxButtonSignArray = 6;

    static final int LiteMessageInMainMenuIndex = 4;

    /**
     * Frame rate that Set3D applies to GlobalObject, Camera and msec_per_frame. Both 3D branches
     * set 30, giving 1000 / 30 = 33 ms per frame by integer division.
     */
    private int START_FPS = 30;

    static final int ChooseLevel = -1;
    static final boolean UseWhiteStripe = true;

    static final int DefaultDisplayPause = 40;
    /**
     * Default fade lengths passed to SetDisplayFadeIn and SetDisplayFadeOut by most screens. Each
     * screen's Play step returns early while these fades run, so input is read only between them.
     */
    static final int DefaultDisplayFadeIn = 5;
    static final int DefaultDisplayFadeOut = 10;

    static final boolean CreateAppScreenshots = false;

    static final float TunnelRadiusEasy = 40.0f;

    /**
     * Half of the visible extent per unit of depth along the shorter screen axis, used by GetYMax
     * and GetXMax. At depth 5 the shorter half extent is 5 × 0.4138 = 2.069.
     */
    private static final float HalfExtentPerDepth = 0.4138f;

    /**
     * Indexes into Bonus, as set up by LoadContentVectorSpace. 0 is yellow tetrahedra worth
     * +10000, 1 green octahedra worth +5000, 2 red cubes worth -10000, and 3 to 5 grey icosahedra
     * worth -10000000; hitting a grey one ends the level.
     */
    static final int BOYellow = 0;
    static final int BOGreen = 1;
    static final int BORed = 2;
    static final int BOBlack = 3;
    static final int BOBlack2 = 4;
    static final int BOBlack3 = 5;

    static final float ColorArraySignWidth = 50.0f;
    static final float ColorArraySignHeight = 8.333333f;

    int SpinUpPauseTicksTotalScore; //pause after the total level score, in ticks
    int SpinUpPauseTicks; //pause after each extra score, in ticks

    static final int MaxMainMenuSignArray = 6;

    static final int BSHome = 1;

    static final boolean UseGuidingBand = false;

    static final int BSPause = 0;
    static final int BSForward = 3;

    static final int BSStop = 2;

    static final int MaxBOEnumArray = 6;
    /**
     * Capacity of the per-frame arrays (ManyFrames, CC, ManyFramesColor and others, sized with the
     * literal 1000). The largest track in LoadLevel4Parameters uses 800 frames, so NumManyFrames
     * stays below it.
     */
    static final int MaxManyFrames = 1000;

    static final int MaxManyPolyhedrons = 100;

    /**
     * Reference density. SetDisplayStuff divides NowDPI by the same 169.333 to decide how much to
     * thicken lines.
     */
    static final float BaseDPI = 169.333f;

    static final int SwipeScreenYAxis = 1;

    private static final int BSLBottomCenter = 6;

    /**
     * Reference screen size in pixels and in dp. SetDisplayStuff passes the dp pair, written as
     * literals, to CRDPPure.create together with the live NowDPH and NowDPW.
     */
    static final float BasePXH = 600.0f;
    static final float BaseDPH = 566.9303f;

    static final int BonusChangeWhat = 7;

    int NumManyFrames;

    static final float BaseDPW = 967.561f;

    static final float BasePXW = 1024.0f;

    static final int MaxColorArray12 = 12;

    static final int MaxSuperLevel = 3;

    static final int MMPlay = 0;

    static final boolean CHECK_MAX_ANGLE = false;

    static final int SwipeScreenAnywhere = 2;

    static final int LiteMessageTenth = 20;

    static final int DefaultLevel4DisplayFadeIn = 10;

    static final boolean SHOW_BO = true;

    static final int SwipeScreenXAxis = 0;

    static final int BSBackward = 4;

    static final int MaxLevelSigns = 80;

    static final int YNFullVersion = 2;
    float ButtonSize;

    private static final int BSLTopRightCenter = 9;

    int LiteMessageNow = 0;

    static final int SENoBadObjectsExtra = 8;

    static final int OutsideStride = 5;

    private static final int BSLBottomRightCenter = 15;

    private static final int BSLBottomLeft = 5;

    static final int LFRepeatButton = 3;

    static final int MMHowToFly = 1;
    static final int MMS3DTextIndex = 2;

    static final int MMRateMe = 4;
    public static final int[] UpgradeTapsSequence = { 1, 1, 4, 2, 1, 1, 1, 4, 2, 1 };

    static final float VelocityEasy = 1.10f;

    static final int MaxColorArrayTrack = 12;
    private static final int DSSColor = 0;

    static final int MMResetData = 5;

    private static final String ThreeDSign3DOnMsg = OSTDNo3D;

    static float DefaultFrameHeight;

    static final float TRFEasy = 1.5f;

    private static final String ThreeDSign3DOffMsg = OSTD3D;

    private static final int BSLBottomLeftCenter = 13;
    private static final int BSLRightCenter = 0;
    static float DefaultFrameMargin;
    private static final int BSLLeftCenterCenter = 12;
    static final float BugSignZDist = -5.0f;
    private static final int BSLLeftCenter = 4;
    static final int FlashTrackTenth = 20;
    private static final int BSLTopRight = 1;

    static final int DemiSquareMessageChangeTenth = 70;
    static final int GameOverMessageChangeTenth = 20;

    static final boolean ShowLargeFinishLine = true;

    static final int MaxYesNoCharsPerLine = 30;

    static final int LevelInstructionsSignPause = -70;
    static final int GameOverSignPause = -70;

    static final float LevelSignHeight = 20.0f;
    static final float LevelSignWidth = 20.0f;

    static final float MainMenuSignXOffset = 20.0f;

    static final int SEOutsideTunnelExtra = 2;

    float BugSignYMax;
    public CRDPPure DPPure;
    static final int SEInsideTunnelExtra = 5;

    int MinDemigonVertexIndex;

    static final int BSChoose = 5;

    public static final String APP_NAME = "vectorspace";
    public static final int BILLING_DONE_ERROR = 3;
    public static final int BILLING_DONE_OK = 2;
    public static final int BILLING_INPROCESS = 1;
    public static final int BILLING_NOTHING = 0;
    private static final int BSLBottomCenterCenter = 14;
    private static final int BSLBottomRight = 7;
    /**
     * Number of bug sign locations handled by GetBugSignLocationOffset: 0 to 7 around the edges
     * and 8 to 15 on a circle. LoadSigns makes one numbered debug sign per location.
     */
    private static final int BSLMaxArray = 16;
    private static final int BSLRightCenterCenter = 8;
    private static final int BSLTopCenter = 2;
    private static final int BSLTopCenterCenter = 10;
    private static final int BSLTopLeft = 3;
    private static final int BSLTopLeftCenter = 11;
    private static final int BSOFaceInward = 1;
    private static final int BSOFaceOutward = 2;
    private static final int BSONoChange = 0;
    private static final String DSSignLiteMsg = "Upgrade ";
    private static final String DSSignMsg = "DemiSquare ";
    static final int DifficultySignStrLen = 20;
    static final int FlashBackgroundTenth = 10;
    static final int FlashTrackEndTenth = 100;
    /**
     * First level index past the end: 5 universes × 16 tracks = 80, so playable levels are 0 to
     * 79. LoadLevel4 resets any level outside that range to 0.
     */
    static final int GameOverLevel = 80;
    static final int LFChooseButton = 2;
    static final int LFCompleted = 1;
    static final int LFHitVeryBadObject = 8;
    static final int LFHitWall = 6;
    static final int LFNothing = 0;
    static final int LFOutOfBounds = 5;
    static final int LFPauseButton = 4;
    static final int LFTimeRanOut = 9;
    static final int LFZeroScore = 7;
    static final float LSTZ = 35.0f;
    static final int LandscapeLeft = -1;
    static final int LandscapeRight = 1;
    static final int LastLiteLevel = 6;
    static final float LevelHiScoreSignYOffset = -13.5f;
    static final float LevelSelectSignYOffset = 13.5f;
    static final float LevelSignDistance = 75.0f;
    static final String LicenseNoGoodString = "Get the full version|of this app|from Google Play.|Here's the free version.";
    /**
     * Highest level a fresh LITE install counts as completed. LoadContentVectorSpace and
     * ResetAllScores write the same 6 as a literal.
     */
    static final int LiteHighestLevelCompleted = 6;
    static final int MM3D = 2;
    static final int MMWebsite = 3;
    static final float MainMenuSignYOffset = 15.0f;
    static final int MaxBO = 6;
    static final int MaxLevel4Sign = 10;
    static final int NumMajorLevels = 5;
    static final int NumTestPolys = 200;
    static final int SEAllGoodObjectsExtra = 7;
    static final int SEInsideCenterExtra = 3;
    static final int SEInsideOutsideCenterExtra = 1;
    static final int SELevelScore = 0;
    static final int SENoObjectsAtAllExtra = 6;
    static final int SEOutsideFinishLine = 9;
    static final boolean ShowOutside = false;
    static final int SpinUpPauseTenths = 10;
    static final int SpinUpPauseTenthsTotalScore = 20;
    static final int TestLevel = -2;
    static final boolean USE_BOTTOM_SIGN = false;
    static final boolean USE_BO_SIGN = false;
    static final boolean USE_DIFFICULTY_SIGN = false;
    static final boolean USE_TUNNEL_OBJECT = true;
    private static final String UpgradeString = "Immediately Unlock All|Levels For U.S. 99& ?";
    static final boolean UseSmooth = true;
    static final float VelocityHard = 1.6f;
    static final int YNNo = 1;
    static final int YNNothing = 0;
    static final int YNResetData = 1;
    static final int YNYes = 0;
    static final int Black = Colors.Black;
    static final int Grey = Colors.Grey;
    static final int Cyan = Colors.Cyan;
    static final int Blue = Colors.Blue;
    static final int Magenta = Colors.Magenta;
    static final int DefaultTouchFrameColor = Colors.Blue;
    static final int DefaultNoTouchFrameColor = Colors.Black;
    static final int DefaultNoTouchMessageColor = Colors.Yellow;
    static final int DefaultTouchMessageColor = Colors.White;
    /**
     * Scratch vector for TapKeyboard. Only its z entry is ever written, so x and y stay 0.
     */
    static float[] tctk = new float[3];
    static final float[] BugSignZeroOffset = { 0.0f, 0.0f, -5.0f };
    /**
     * Static scratch buffers, each filled and read inside one method during a single call. Because
     * they are static, every instance of this class shares them.
     */
    static float[] BSAOffsetls = new float[3];
    static float[] BSARMls = new float[16];
    static float[] tOffls = new float[3];
    static float[] Offsetlsom = new float[3];
    static float[] Offsetlgo = new float[3];
	// font characters of the button signs: P, H, S, F, B, C
    static final byte[] ButtonSignFontChar = { 80, 72, 83, 70, 66, 67 };
    static final float[] LSTranslateZPlus = { 0.0f, 0.0f, 35.0f };
    static final float[] LSTranslateZMinus = { 0.0f, 0.0f, -35.0f };
    static float[] tVlcsl = new float[3];
    static float[] nowcenterms = new float[3];
    static float[] NowAxiscss = new float[3];
    static float[] TotalTranslatesdls = new float[3];
    static float[] distscls = new float[3];
    static float[] NowAxiscssg = new float[3];
    static float[] tVcssg = new float[3];
    static final String[] GameSpeedStr = { "SPEED : SLOW", "SPEED : MED ", "SPEED : FAST" };
    static final String[] MMS3DText = { "3D", "NO 3D" };
    static final String[] MainMenuSignMsg = { "PLAY", "HOW TO FLY", "3D", "HELP", "RATE ME", "CLEAR ALL" };
    static final String[] LiteMessage = { "ALL LEVELS", "HERE", "UNLOCK" };
    /**
     * Number of LiteMessage entries; UpdateMainMenuSigns wraps LiteMessageNow at this value.
     */
    static final int LiteMessageMax = LiteMessage.length;
    static float[] tMlmmc = new float[16];
    static float[] tM2lmmc = new float[16];
    static float[] tMsnmmfp = new float[16];
    static float[] RMcf = new float[16];
    static float[] TMcf = new float[16];
    static float[] Transcf = new float[3];
    static float[] V1cf = new float[3];
    static float[] V2cf = new float[3];
    static float[] VAvgcf = new float[3];
    static float[] RAxiscf = new float[3];
    static float[] tTMcf = new float[16];
    static float[] RotatedNormalcf = new float[3];
    static float[] TVRcf = new float[3];
    static float[] TVAcf = new float[3];
    static float[] BOTMcf = new float[16];
    static float[] RRcf = new float[16];
    static float[] RVcf = new float[3];
    static float[] XC1 = new float[3];
    static float[] C2C1 = new float[3];
    static float[] tV3cbs = new float[3];
    // Test
    static boolean TestICVPrintOnceDone = false;
    static int TestICVPrintTick = -1;
    static float[] tM2cl4s = new float[16];
    static float[] tMcl4s = new float[16];
    /**
     * Latch for the level 0 progress signs. UpdateLevel4Signs clears it when a sign starts its
     * color change and sets it again on the following frame number, so each sign starts only once
     * per pass.
     */
    static boolean FirstTimeUpdateLevel4Signs = true;
    static float[] tMul4s = new float[16];
    CRDemigonVertexPrimitive ADemigonVertex;
    CRVertexPolygon APolygonVertex;
    /**
     * Only matters with IS_3D. When true, game logic updates every frame and the screen is cleared
     * only on right-eye frames. When false, logic updates only on left-eye frames.
     */
    boolean Alternate3D;
    CRShaderProgram BasicShaderProgram;
    CRShapeLargePoly[] BonusLPOs;
    CRSignBug BottomSign;
    CRFont BottomSignFont;
    String BottomSignString;
    String BottomSignString2;
    float BugMaxX;
    float BugMaxY;
    float BugSignXMax;
    int ButtonSignColor;
    int CCShiftTotal;
    CRCamera Camera;
    int CameraStartFrame;
    CRShapeLargePoly[] ChooseLevelSignLPOs;
    boolean CollideWithDarkObject;
    CRVertex CubeVertex;
    int CurrentMajorLevel;
    int CurrentMinorLevel;
    String DebugCommString;
    String DebugGeneralString;
    CRSignBug DebugSign;
    String DebugSignString;
    CRSignBug DemiSquareSign;
    boolean DidStayInsideCenter;
    boolean DidStayInsideTunnel;
    boolean DidStayOutsideCenter;
    boolean DidStayOutsideTunnel;
    CRVertex DodecahedronVertex;
    boolean EndLevelNewHiScore;
    CRSignBug EndLevelReasonSign;
    int EndLevelReasonSignPause;
    String EndLevelScoreMessage;
    CRSignBug EndLevelScoreSign;
    int EndLevelScoreSignFadeInPause;
    int EndLevelScoreSignPause;
    float FPSAvg;
    int FPSRollingPtr;
    CRSignBug FPSSign;
    String FPSString;
    int FrameValue;
    CRVertexSquare FrameVertex;
    GameState GameBegin;
    GameState GameBeginFirstTime;
    CRSignBug GameOverSign;
    boolean GameOverUpgradeTap;
    GameState NowGameState;
    GameState GameSubState;
    CRGlobalObject GlobalObject;
    CRFont HavocFont;
	// signs
    CRSignBug HelpSign;
    String HelpSignString;
    CRSign HowToFlySign;
    CRSign HowToPlaySign;
    CRVertex IcosahedronVertex;
    CRShape InstructionsObject;
    CRSignBug InstructionsSign;
    String InstructionsStr;
    boolean IsInsideFrame;
    boolean IsLSChoiceSelectableLast;
    boolean IsTrackVisible;
    int LSChoice;
    CRDrawLargePoly LargePolyDraw;
    CRShaderProgram LargePolyShaderProgram;
    String Level4Difficulty;
    CRSignBug Level4DifficultySign;
    boolean Level4DisplayFadeOutDone;
    float Level4Velocity;
    CRSign LevelHiScoreSign;
    String LevelHiScoreSignString;
    int LevelPauseWhichButtonPressed;
    CRSign LevelSelectSign;
    String LevelSelectSignString;
    public CRSignBug LicensingSign;
    float LineWidthBold;
    float LineWidthNormal;
    float LineWidthVeryBold;
    int LivesRemaining;
    CRSignBug LivesRemainingSign;
    String LivesRemainingString;
    CRShape MainMenuFloatingPolys;
    CRSign MainMenuFloatingPolysSign;
    int MainMenuFloatingPolysSignColor;
    float MainMenuFloatingPolysZOffset;
    CRSignBug MainMenuPutOnGlassesSign;
    CRShapeLargePoly[] MainMenuSignLPOs;
    int MainMenuStartSec;
    GameState MainMenuTouchGameState;
    CRDraw ManyFramesDraw;
    int ManyFramesNumSides;
    CRVertexPolygon ManyFramesVertex;
    int ManyFramesVertexIndex;
    CRShapeLargePoly[] ManyPolysLPOs;
    CRSignBug MaxAngleSign;
    int MaxDemigonVertexIndex;
    int MaxPolygonVertexIndex;
    int MaxPolyhedronVertexIndex;
    /**
     * Divisor for track density: 1 in 2D, 2 in 3D, and 2 or 4 on slow devices for minor levels 4
     * and up. LoadLevel4Parameters divides the frame count, the shift, and the bonus strides and
     * offsets by it, and frame thresholds such as 20 / NMFFactor scale with it.
     */
    int NMFFactor;
    /**
     * Index of the frame the camera must pass next; NowFrame is the one before it.
     * CheckMoveThroughNextFrame advances both together, modulo NumManyFrames, when the camera
     * crosses NextFrame.
     */
    int NextFrame;
    int NextGOSCAIndex;
    float NowDPH;
    float NowDPI;
    float NowDPW;
    int NowFrame;
    float NowPXH; //PiXelHeight, PiXelWidth
    float NowPXW;
    /**
     * Laps left in the level, set to 1 by LoadLevel4Parameters. CheckMoveThroughNextFrame ends the
     * level with LFCompleted when NextFrame wraps to 0 and this count drops to 0.
     */
    int NumCircuits;
    int NumHowToFlyPolys;
    CRVertex OctahedronVertex;
    int OutsideTunnelColor;
    /**
     * Checked at the start of MainUpdate, after the eye toggle. While it is true nothing updates,
     * though MainDraw still draws. It is volatile, so a write from another thread is seen on the
     * render thread.
     */
    volatile boolean Paused;
    int PixelDisplayHeight;
    int PixelDisplayWidth;
    CRDraw PointDraw;
    GameState PostPostUpgradeGameState;
    String PostUpgradeMsgLite;
    String PostUpgradeMsgNotLiteNotFree;
    String PostUpgradeMsgNotLiteYesFree;
    CRSign PostUpgradeSign;
    GameState PostYesNoGameState;
    int ScoreAdd;
    CRSignBug ScoreAddSign;
    String ScoreAddString;
    int ScoreExtraArrayIndex;
    CRFont ScoreFont;
    int ScoreInitial;
    int ScoreLevel;
    // Score, Lives and Timer Signs
    CRSignBug ScoreSign;
    CRSignBug ScoreSignFlash;
    String ScoreString;
    int ScoreTotal;
    int SelectedLevel;
    volatile boolean ShowBottomSign;
    CRDrawSign SignDraw;
    CRVertexSquare SignVertex;
    boolean SkipRestSpinUp;
    int SmallFinishLineColor;
    CRDraw SolidDraw;
    int SpinUpPauseTicksCountdown;
    int SpinUpScoreExtra;
    /**
     * Only matters with IS_3D. When true, MainDraw draws each eye into its own half viewport
     * instead of the full one.
     */
    boolean Split3D;
    boolean StartLevelHomeSelected;
    CRSignBug StartOnMobileSign;
    /**
     * Multiplier on the frame radius for the out-of-bounds test in IsInsideTubeRadius. With radius
     * 40, a TRF of 1.5 allows 60 units before the level ends, and 1.0 allows 40.
     */
    float TRF;
    CRDraw TechnicolorSolidDraw;
    CRDraw TechnicolorWireDraw;
    CRVertex TetrahedronVertex;
    CRSignBug ThreeDSign;
    String ThreeDSignString;
    CRSignBug TimeRemainingSign;
    String TimeRemainingString;
    boolean TrackAdjustRoll;
    float TunnelDiameter;
    CRDraw TunnelDraw;
    CRShapeTunnel[] TunnelObject;
    float TunnelRadius;
    CRVertices Vertices;  // storage for all the shapes of polyhedra
    /**
     * Track shape chosen by LoadLevel4Parameters and read by CreateTrack. Values of 1000 and up
     * build tracks directly in world space; lower values build a small curve that is then shifted
     * and scaled. InitColorArrayTrack also tests < 1000 to choose one or two colors.
     */
    int WhichTrack;
    CRFont WidgetFont;
	// WIDGET STUFF
    CRSignBug WidgetSign;
    CRDraw WireDraw;
	// YES / NO
    float YesNoFac;
    String YesNoQuestionString;
    int YesNoWhich;
    int YesNoWhichButtonPressed;
    /**
     * Size unit from DPPure.GetDPUnit(0.25f), recomputed on every surface size change. Most bug
     * signs take their size as multiples of it. dpunitunclamped is the same unit read from
     * GetDPUnitUnclamped.
     */
    float dpunit;
    float dpunitunclamped;
    int end_common_methods;
    long enddrawupdate_time;
    long loop_counter;
    long msec_per_frame;
    long num_msec_that_should_have_passed;
    float oneBug5DP;
    long onpause_time;
    CRDraw polyDrawStyle;
    CRShape polyObject;
    CRSign[] polySign;
    float purescale;
    long sleep_time;
    long startupdatedraw_time;
    long timeittook_time;
    /**
     * When true, IsInsideTubeRadius always returns true, so the camera cannot go out of bounds.
     */
    boolean NEVER_OOB;
    /**
     * Set by DoSecretStuff. When true, IsLSChoiceSelectable accepts every level.
     */
    boolean UNLIMITED_LEVELS;
    public boolean IS_3D = false;
    /**
     * Starts at 21059. While it holds that value, the licensing sign is neither updated, drawn nor
     * touchable. UpdateLicensingSign picks one of its two texts by whether this equals 9603.
     */
    public volatile int LicensingResult = 21059;
    /**
     * Pending change to GlobalObject.Shift3D. MainUpdate adds it on the render thread and then
     * clears it, so each request is applied once.
     */
    volatile float Shift3DBy = 0;
    volatile String DebugTouchesPerSecondString = "X";
    /**
     * Half-screen viewports used when IS_3D and Split3D are both set. SetDisplayStuff fills them
     * from the pixel size.
     */
    Rect LeftViewport = new Rect();
    Rect RightViewport = new Rect();
    /**
     * Makes onSurfaceCreated build the primitives only once per renderer instance.
     */
    boolean FirstTimeOnSurfaceCreated = true;
    boolean FirstTimeOnSurfaceChanged = true;
    /**
     * Last surface size. The starting -1 forces the first onSurfaceChanged to set everything up;
     * later calls with an equal size skip the rebuild.
     */
    int lastwidth = -1;
    int lastheight = -1;
    public Rect GameViewport = new Rect(); //defaults to full
    /**
     * When true, SleepFPS also advances num_msec_that_should_have_passed on each call by one frame
     * budget less the time spent paused.
     */
    boolean AccumulateDelay = false;
    double updatetick_startTime = 0.0;
    double updatetick_endTime = 0.0;
    double updatetick_elapsedTime = 0.0;
    float[] FPSRolling = new float[0];
    /**
     * Frame counter advanced by update_tick. tickSec counts seconds made of GlobalObject.FPS
     * ticks, and tickFPS counts frames within the current second.
     */
    int tickFrame = 0;
    int tickSec = 0;
    int tickFPS = 0;
    int elapsedFPS = 0;
    boolean FPSSustained = true;
    boolean MaxAngleExceeded = false;
    boolean OutOfSync = false;
    int htpfc = 0;
    int htpmc = 0;
	// RAW DATA
    int[] ColorArray12 = new int[MaxColorArray12];

	GameState GameState_2;

	/**
	 * Twelve bridge colors plus a 13th entry that repeats entry 0.
	 * CreateFramesAndBonusObjectsInternal blends entry NowBridge with entry NowBridge + 1, so the
	 * last bridge blends back into the first color.
	 */
	int[] ColorArrayTrack = new int[13];
	/**
	 * Position in ColorArray12 shared by DemiSquareSign, HelpSign and ThreeDSign, so the three
	 * cycle their colors in step.
	 */
	int NextDSSCAIndex = 0;
	/**
	 * Corner option signs shown on the Game Over screen, indexed by the OS constants.
	 */
	CRSignBug[] OptionsSign = new CRSignBug[OSMaxArray];
	/**
	 * Debug signs, one per bug sign location, updated and drawn only while CRTouches.DEBUG_BUGSIGN
	 * is set.
	 */
	CRSignBug[] BSArray = new CRSignBug[BSLMaxArray];
	/**
	 * Reference points on the sign plane at z = -5, set in LoadSigns from BugSignYMax and
	 * BugSignXMax. Button placement adds offsets to TopLine.
	 */
	float[] TopLine = new float[3];
	float[] MidLine = new float[3];
	float[] BotLine = new float[3];
	float[] TopEdge = new float[3];
	float[] BotEdge = new float[3];
	float[] LeftEdge = new float[3];
	float[] RightEdge = new float[3];
	/**
	 * Set by DemisquareSignUpdate when its sign is tapped; CheckOutOfSyncOrUpgrade reads it and
	 * clears it. HelpSignTapped works the same way for the help sign, read in Update_XYZ.
	 */
	boolean DSSignTapped = false;
	boolean HelpSignTapped = false;
    // polyhedra screen sign indices
	int DECREASE_POLY = 0;
	/**
	 * Indexes into polySign. UpdatePolyhedra hit-tests only 0 to 5, so SHAPES, STATS and
	 * POLYHEDRON_TYPE are display only. MAX_POLY_SIGNS sizes the array.
	 */
	int INCREASE_POLY = 1;
	int NAME = 2;
	int DRAW_STYLE = 3;
	int EXIT = 4;
	int AUTO_ROTATE = 5;
	int SHAPES = 6;
	int STATS = 7;
	int POLYHEDRON_TYPE = 8;
	int MAX_POLY_SIGNS = 9;
	/**
	 * Current polyhedron in CRVertices. incIndex and decIndex wrap it between 0 and
	 * MaxPolyhedronVertexIndex inclusive.
	 */
	int verticesPolyIndex = 0;
	/**
	 * Longest name kept on one line; getVertexName breaks longer names at their first space.
	 * msgMaxChars does the same for getSolidTypeName.
	 */
	int nameMaxChars = 25;
	int msgMaxChars = 12;
    // application fades
	int polyAppFadeIn = 20;
	/**
	 * Fade lengths for the polyhedra viewer; its fade in is longer than the default 5.
	 */
	int polyAppFadeOut = 10;
    // screen write colors
	int defaultColor = Colors.Yellow;
	int polyColor = Colors.Cyan;
	int nameColor = Colors.Cyan;
	int incDecColor = Colors.SpringGreen;
	/**
	 * Multiplier on dpunit for the How To Play sign, which is 18 by 10 of these units.
	 */
	float AskFactor = 1.3f;
	CRSignBug[] YesNoSign = new CRSignBug[3];
	/**
	 * Which post upgrade text PostUpgradeSign shows: 0 for the LITE text, 2 for the full version
	 * text, -1 before any is chosen. UpdatePostUpgrade compares against it to avoid repeating
	 * SetMessageInit calls.
	 */
	int WhichPUM = -1;
	boolean GameOverPlayedBefore = false;
	/**
	 * Option index tapped on Game Over, or -1 when the tap missed all four. LoadGameOver resets it
	 * and Update_GameOver branches on it.
	 */
	int GameOverEndValue = -1;
	CRFont LevelFont = new CRFontLevel();
	boolean UseColorArraySign = true;
	// BUTTON SIGN
	CRSignBug[] ButtonSign = new CRSignBug[MaxButtonSignArray];
	/**
	 * Per-frame track data for the current level, sized for MaxManyFrames: the frame polygons,
	 * their centres (CC, x y z per frame), a temporary row list used by the frame shift, pass
	 * counts and colors.
	 */
	CRShape[] ManyFrames = new CRShape[1000];
	float[][] CC = new float[1000][3];
	/**
	 * Holds row references, not copies, while CreateTrack rotates CC.
	 */
	float[][] CCTemp = new float[1000][3];
	int[] ManyFramesCount = new int[1000];
	int[] ManyFramesColor = new int[1000];
	CRShape[] ManyFramesT = new CRShape[1000];
	
	// Many parameters of a bonus polyhedron are needed, and these contain the settings of a recyclable shape
	class CRBonusObjectParameters {
		/**
		 * Number of objects created for this kind, which is also the next free slot in its
		 * BonusObject row. CreateFramesAndBonusObjects resets it.
		 */
		int Num;
		int Offset;
		BonusMovementWhat Movement;
		float MovementOffset;
		int MovementTenth;
		/**
		 * Frame spacing for this kind; 0 turns the kind off. An object sits on frame s when s %
		 * Stride == Offset and s is not 0, so Stride 20 with Offset 12 gives frames 12, 32, 52 and
		 * so on.
		 */
		int Stride;
		int Color0; //get collided with this color
		int Color1; //gets replaced with this color if it has to be
		CRDraw Draw;
		int FlashTenth;
		int Vertex; //vertex index to use other than default
		/**
		 * Score change applied on collision. CreateFramesAndBonusObjects gives kinds 2 to 5
		 * BadValue; the other kinds keep GoodValue.
		 */
		int BadValue;
		int GoodValue;
		/**
		 * Hits on this kind during the current level. LoadEndLevelScore compares it with Num for
		 * the all-good and no-bad extras.
		 */
		int CollideCount; //how many times it's been collided with
		/**
		 * For BMRevolve kinds, flips Direction on each placed object so neighbouring objects
		 * revolve opposite ways.
		 */
		boolean DoToggleDirection;
		boolean Direction;

		public CRBonusObjectParameters() {}
	}
	
	/**
	 * One parameter set per bonus kind, filled in LoadContentVectorSpace. BonusObject[kind][n]
	 * holds the n-th object of a kind, for n below Num.
	 */
	CRBonusObjectParameters[] Bonus = new CRBonusObjectParameters[MaxBO];
	CRShape[][] BonusObject = new CRShape[MaxBO][1000];
	CRSign[][] BOSign = new CRSign[MaxBO][1000]; //bonus object sign (the signs that show on tracks)

	/**
	 * Lets DrawLevel4 draw the score signs; LoadLevel4Parameters sets it.
	 */
	boolean ShowTopSigns = false;
	boolean UseLives = false;
	boolean UseTimer = false;
	int ScoreLevelLast = -1;
	int ScoreAddStringLast = -1;
	int LastTimeRemaining = -1;
	int TimeRemainingStart = 5;
	/**
	 * Why the level ended, as one of the LF constants; LFNothing (0) means the level is still
	 * running. Update_Level4 picks the next screen from it.
	 */
	int LevelFinishWhat = LFCompleted;
	CRShape[] ManyPolys = new CRShape[100];
	/**
	 * Per-tick step for each extra during the score count up, computed in LoadEndLevelScore.
	 */
	int[] IncScoreExtra = new int[10];
	/**** CHOOSE LEVEL ****/
	CRSign[] LevelSign = new CRSign[MaxLevelSigns];
	int ScoreInitWhenPause = 238400;
	int TempCurrentPlayLevel = 15;
	int ScreenshotFadeIn = 30;
	int LSChoiceLast = -1;
	int HiScoreSignHiScoreLast = -1;
	/**
	 * Row step this frame and last frame during a level-choice swipe. A nonzero last step with no
	 * swipe now starts the coasting in SlowDownLevelSigns.
	 */
	float[] CLSwipeCurrentTranslationVector = new float[3];
	float[] CLSwipeLastTranslationVector = new float[3];
	float[] SwipeCurrentTranslationVector = new float[3];
	float[] SwipeLastTranslationVector = new float[3];
	/**
	 * Main menu signs in two columns. Index 2 shows the 3D toggle text and index 4 shows the LITE
	 * messages.
	 */
	CRSign[] MainMenuSign = new CRSign[MaxMainMenuSignArray];
	/**
	 * Request to move to the next sign animation early. MainMenuFun drops the request while sign 0
	 * is still revolving.
	 */
	boolean ChangeMainMenuFun = false;
	int MainMenuFloatingPolyCount = 0;
	boolean MainMenuFloatingPolyCountSpun = false;
	int PolyCountSpinMe = 0;
	boolean MainMenuFirstTime = true;
	boolean TESTMAINMENUVSLITE = false;
	boolean TestPolyCircumscribed = false;
	CRShape[] TestPolys = new CRShape[200];
	CRSign[] TestPolysSign = new CRSign[200];
	/**
	 * Counters driving MainMenuFun. WhichFun % 4 picks the animation, and WhichSubFun, bumped each
	 * time case 0 runs, picks the odd or even variant.
	 */
	int WhichFun = 1;
	int WhichSubFun = -1;
	/**
	 * Frames spent in the main menu. In 3D, the glasses hint shows once this passes
	 * GlobalObject.FPS × 10.
	 */
	int MainMenuFirstTimeTick = 0;
	/**
	 * Set when the licensing sign is tapped. The sign then stays hidden and no longer blocks menu
	 * taps.
	 */
	boolean LicensingSignShownDone = false;
	/**
	 * Makes UpdateLicensingSign set the sign text only on its first run.
	 */
	boolean ULSBeenHere = false;
	/**
	 * Band of frames from NextFrame to 10 frames past it, refreshed by UpdateGuidingBand.
	 */
	int OutsideFromFrame = 0;
	int OutsideToFrame = 0;

	/**
	 * Frame rotation captured while frames are built, at frame CameraStartFrame + 4 / NMFFactor.
	 * LoadLevel4 points the camera with it.
	 */
	float[] ZeroRM = new float[16];

	/**
	 * Updates since the last frame sound. CheckMoveThroughNextFrame plays the sound every
	 * GlobalObject.FPS × 9 updates.
	 */
	int UpdateFrameCount = 0;
	/**
	 * Progress markers saved through HiScore, -1 when none exists. CurrentPlayLevel is the level
	 * being played or last played, -1 before any.
	 */
	int HighestLevelCompleted = -1;
	int LastLevelCompleted = -1;
	int CurrentPlayLevel = -1;
	/**
	 * Frames of the Forward, Choose and Backward button signs, in that order, hit-tested while a
	 * level is paused. LevelPauseUpdate treats index 2 as repeat and index 1 as choose level.
	 */
	CRShape[] ArrayOfButtons = new CRShape[3];
	/**
	 * Signs naming each track bridge color, plus a second copy placed 2000 lower in z. Used only
	 * when UseColorArraySign is set.
	 */
	CRSign[] ColorArraySign = new CRSign[12];
	CRSign[] ColorArraySignExtra = new CRSign[12];
	/**
	 * Message x offset for the color signs. A value of -1 also makes
	 * CreateFramesAndBonusObjectsInternal place each sign TunnelRadius + 30 to the side of its
	 * frame instead of on it.
	 */
	int ColorsXOffset = -1;
	/**
	 * Highest ColorArraySignExtra index that is updated and drawn.
	 */
	int ColorArraySignExtraMaxIndex = 4;
	/**
	 * Per-kind rotation through the four offset directions for successive bonus objects;
	 * LoadLevel4Parameters resets it.
	 */
	int[] ShiftDir = new int[]{0, 0, 0, 0, 0, 0};
    //end levels signs and messages
	CRSign[] Level4Sign = new CRSign[MaxLevel4Sign];
	/**
	 * Level 0 progress sign currently changing color, either 3 or 4.
	 */
	int WhichLevel0Sign = -1;
	/**
	 * True while a level is paused. LevelPauseFirstUpdate lets the frame that set the pause finish
	 * one normal update first.
	 */
	boolean LevelPause = false;
	boolean LevelPauseFirstUpdate = true;
	/**
	 * Screen that GameBegin, PostPostUpgradeGameState and the end of How To Play return to.
	 */
	GameState AppMainMenu = GameState.MainMenu;
	GameState PostHowToPlayGameState = AppMainMenu;
	private String HowToPlaySignString = "The goal of each level is to get to the finish line.|There are 16 tracks in each of 5 universes. Each|track and each universe has special challenges.|The free version allows you to play the first "
			+ String.valueOf(7)
			+ "|levels and the first level of each new universe.|That's levels 17 33 49 and 65. Try them out!|Just swipe the level chooser until you see|\"Select Level X\". Then tap it and play. Make|sure you hold the device up when the level starts.|To unlock all the levels, get the full version.|Buy once and it's good forever on all your devices!|It's --very-- important to know how to fly to enjoy|the game. See \"How To Fly\". Watch and practice.|Enjoy!";
	/**
	 * First screen shown after a surface size change; AppSpecificPreGameLoopStuff copies it into
	 * GameBeginFirstTime.
	 */
	GameState myStartGameState = GameState.Polyhedra;
	Context context;
	CRSoundPlayer MySounds;
	/**
	 * High score and level progress store, read and written at level end, on reset, and by the
	 * level chooser.
	 */
	CRHiScoreX HiScore;

	/**
	 * Only keeps the context and creates the sound player and score store. Everything that needs
	 * GL waits for onSurfaceCreated, which runs on the render thread with a current GL context.
	 */
	public MyGLRenderer(Context context) {
		this.context = context;
		MySounds = new CRSoundPlayer(context);
		HiScore = new CRHiScoreX(context);
	}

	@Override
	public void onSurfaceCreated(GL10 unused, EGLConfig config) {
		//only set up singletons and primitives once
		if (!FirstTimeOnSurfaceCreated) {
			return;
		}
		// The display setup in onSurfaceChanged calls into Camera and GlobalObject, so these
		// fields must be bound first.
		MyInitSingletons();
		MyInitPrimitives();
		FirstTimeOnSurfaceCreated = false;
	}
	
	/**
	 * Binds the two singleton instances to fields, then calls CRCollision.InitCameraAndTouch.
	 */
	void MyInitSingletons() {
		GlobalObject = CRGlobalObject.INSTANCE;
		Camera = CRCamera.INSTANCE;

		CRCollision.InitCameraAndTouch();
	}
	
	/**
	 * Builds the fonts, the two shader programs, one draw object per style, and cached vertex
	 * sets. All draw objects share BasicShaderProgram except LargePolyDraw, which uses the large
	 * poly shader. The Runtime memory reads discard their results.
	 */
	void MyInitPrimitives() {
		
		Runtime.getRuntime().totalMemory();
		Runtime.getRuntime().freeMemory();
		
		// One Havoc font instance serves as the general font, the score font and the bottom sign
		// font.
		CRFontHavoc HF = new CRFontHavoc();
		HavocFont = HF;
		ScoreFont = HF;
		BottomSignFont = HF;
		WidgetFont = new CRFontWidget();
		
		BasicShaderProgram = new CRShaderProgram(CRShaderProgram.ShaderBasic, context);
		LargePolyShaderProgram = new CRShaderProgram(CRShaderProgram.ShaderLargePoly, context);

		PointDraw = new CRDrawPoint(BasicShaderProgram);
		WireDraw = new CRDrawWire(BasicShaderProgram);
		SolidDraw = new CRDrawSolid(BasicShaderProgram);
		TechnicolorWireDraw = new CRDrawWire(BasicShaderProgram);
		TechnicolorSolidDraw = new CRDrawSolid(BasicShaderProgram);
		SignDraw = new CRDrawSign(BasicShaderProgram);
		TunnelDraw = new CRDrawTunnel(BasicShaderProgram);
		
		LargePolyDraw = new CRDrawLargePoly(LargePolyShaderProgram);
		
		Vertices = CRVertices.INSTANCE;
		
		SignVertex = new CRVertexSquare();
		FrameVertex = new CRVertexSquare();

		TetrahedronVertex = Vertices.TetrahedronVertex;
		CubeVertex = Vertices.CubeVertex;
		OctahedronVertex = Vertices.OctahedronVertex;
		DodecahedronVertex = Vertices.DodecahedronVertex;
		IcosahedronVertex = Vertices.IcosahedronVertex;
		MaxPolyhedronVertexIndex = Vertices.MaxPolyhedronVertexIndex();
	
		MaxPolygonVertexIndex = Vertices.MaxPolygonVertexIndex();
		MinDemigonVertexIndex = Vertices.MinDemigonVertexIndex();
		MaxDemigonVertexIndex = Vertices.MaxDemigonVertexIndex();
		// ADemigonVertex holds the demigon at the lowest index and APolygonVertex the 3-sided
		// polygon.
		ADemigonVertex = Vertices.DemigonVertex(Vertices.MinDemigonVertexIndex());
		APolygonVertex = Vertices.PolygonVertex(3);

		Runtime.getRuntime().totalMemory();
		Runtime.getRuntime().freeMemory();
	}
	@Override
	public void onSurfaceChanged(GL10 unused, int width, int height) { //called whenever the surface size changes
		//only redo the display setup when the size really changed
		if(width!=lastwidth || height!=lastheight) {
			// The first call always rebuilds, because lastwidth starts at -1. A rotation changes
			// the size and also rebuilds, which sends the game back to GameBeginFirstTime through
			// MySetObjects.
			onSCMethodCalls(width,height);
		}
		lastwidth=width;
		lastheight=height;
		
		FirstTimeOnSurfaceChanged=false;
	}
	/**
	 * Order matters: SetDisplayStuff computes dpunit, DPPure and the screen extents that
	 * MySetObjects sizes every sign from. The timing fields are then reset so SleepFPS starts
	 * measuring fresh, with msec_per_frame at 1000 / 30 = 33.
	 */
	void onSCMethodCalls(int width, int height) {
		SetDisplayStuff(width,height);
		MySetObjects();
		loop_counter=0;
		msec_per_frame = 1000 / START_FPS;
		num_msec_that_should_have_passed = MyElapsedTimeMilliseconds();
		enddrawupdate_time = 0;
		startupdatedraw_time = 0;	
		timeittook_time = 1;
	}
	
	/**
	 * Sets the GL state and every size that depends on the surface: viewport, depth test with
	 * polygon offset, camera aspect ratio, the dp measures, line widths and the two half
	 * viewports.
	 */
	void SetDisplayStuff(int width, int height) {
		GameViewport.set(0, 0, width, height);
		GLES20.glViewport(GameViewport.left, GameViewport.top, GameViewport.width(), GameViewport.height());			
		GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
	
		// Enable depth testing.
		GLES20.glEnable(GLES20.GL_DEPTH_TEST);
		// Enable polygon offset fill.
		GLES20.glEnable(GLES20.GL_POLYGON_OFFSET_FILL);
		
		// Polygon offset with factor 1 and units 2 pushes filled faces slightly back in depth, so
		// lines drawn over those same faces still pass the depth test.
		GLES20.glPolygonOffset(1.0f, 2.0f);
		
		PixelDisplayWidth=GameViewport.width();
		PixelDisplayHeight=GameViewport.height();
		// Aspect ratio is width / height, above 1 in landscape. GetYMax and GetXMax read it back
		// from Camera.
		Camera.SetAspectRatioXorY((float)PixelDisplayWidth/PixelDisplayHeight);
		
		// Extents of the sign plane at depth 5. GetYMax uses the absolute depth, so 5 and -5 give
		// the same value.
		BugMaxY = GetYMax(5);
		BugMaxX = GetXMax(5);
DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
//height and width are taken along the long side in landscape and swapped in portrait
if(Camera.GetAspectRatio() >= 1.0) {
	NowPXH = GameViewport.height();
	NowPXW = GameViewport.width();
	NowDPI = displayMetrics.ydpi;
} else {
	NowPXH = GameViewport.width();
	NowPXW = GameViewport.height();
	NowDPI = displayMetrics.xdpi;
}
// Converts pixels to dp as 160 × px / dpi; 1080 pixels at 480 dpi give 360 dp.
NowDPH = 160.0f * NowPXH / NowDPI;
NowDPW = 160.0f * NowPXW / NowDPI;
// The two literals equal BaseDPH and BaseDPW, the reference screen that DPPure scales sizes
// against.
DPPure = CRDPPure.create(NowDPH, NowDPW, 566.9303f, 967.5610f);
oneBug5DP = DPPure.DP2Pure(1.0f, 5.0f);
purescale = DPPure.GetPureScale();
		// LoadSigns and most later sign builders read dpunit and dpunitunclamped, so both must be
		// set before MySetObjects runs.
		dpunit=DPPure.GetDPUnit(0.25f);
		dpunitunclamped=DPPure.GetDPUnitUnclamped(0.25f);
			
		CRTouches.SetParameters(
			Camera.GetAspectRatio(), 
			NowDPH,
			7.0f,
			false
		);
	
		// Base widths before density scaling: normal 1.5, bold 3, very bold 6.
		float widthPreScale = 1.5f;
		
		LineWidthNormal = widthPreScale * 1.0f;
		LineWidthBold = widthPreScale * 2.0f;
		LineWidthVeryBold = 4.0f * widthPreScale;

		// Density ratio against 169.333 dpi. At 338.666 dpi it is 2, giving normal 1.5 × 2 × 2 =
		// 6, bold 3 × 2 = 6 and very bold 6 × 2 = 12; normal is doubled once more than the others.
		// At or below the reference density nothing changes.
		float DDPI = NowDPI / 169.333f;

		//thicken lines on denser screens
		if (
				DDPI > 1.0f
		) {
			LineWidthNormal *= 2.0f*DDPI;
			LineWidthBold *= DDPI;
			LineWidthVeryBold *= DDPI;
		}

		// Half viewports for split 3D, computed from the pixel size; RightViewport starts where
		// LeftViewport ends.
		LeftViewport.left = 0;
		LeftViewport.bottom = 0;
		LeftViewport.right = PixelDisplayWidth / 2;
		LeftViewport.top = PixelDisplayHeight / 2;
		RightViewport.left = LeftViewport.right;
		RightViewport.bottom = LeftViewport.top;
		RightViewport.right = PixelDisplayWidth;
		RightViewport.top = PixelDisplayHeight;
	}
	
	/**
	 * Set3D runs first because LoadSigns picks sign texts from IS_3D. AppSpecificPreGameLoopStuff
	 * then sets GameBeginFirstTime, which is copied into CurrentGameState with sub-state Load, so
	 * the next MainUpdate builds that screen.
	 */
	void MySetObjects() {		
			Set3D(IS_3D);
			LoadSigns();
			AppSpecificPreGameLoopStuff();
			CurrentGameState = GameBeginFirstTime;
			GameSubState = GameState.Load;
	}
	
	/**
	 * Caps the frame rate and advances the tick counters. On left-eye 3D frames it returns true at
	 * once without ticking, so in 3D there is one tick and one sleep per eye pair. Otherwise it
	 * sleeps msec_per_frame minus the time since startupdatedraw_time minus 8 ms. With 33 ms and
	 * 20 ms of work it sleeps 5 ms and returns true; with 30 ms of work it skips the sleep and
	 * returns false.
	 */
	boolean SleepFPS() {
		if (IS_3D && GlobalObject.Left3D) {
			return true;
		}
		
		if (AccumulateDelay) {
			num_msec_that_should_have_passed += msec_per_frame
					- SubtractonPauseTime();
			sleep_time = num_msec_that_should_have_passed
					- MyElapsedTimeMilliseconds();
		}
	
		{
			enddrawupdate_time = MyElapsedTimeMilliseconds();
			// Time spent paused since SetonPauseTime is subtracted from the end time, so a pause
			// does not count as work.
			enddrawupdate_time -= SubtractonPauseTime();
			timeittook_time = enddrawupdate_time - startupdatedraw_time;
			sleep_time = msec_per_frame - (timeittook_time + 8);
			
			{
				update_tick();
			}
	
			// After a sleep, the next frame's start is read fresh. After a skipped sleep, the next
			// frame starts where this one ended.
			if (sleep_time > 0) {
				try {
					Thread.sleep(sleep_time);
				} catch (InterruptedException ie) {
					// Restores the interrupt flag, which Thread.sleep clears when it throws.
					Thread.currentThread().interrupt();
				}
				startupdatedraw_time = MyElapsedTimeMilliseconds();
				return true;
			} else { //skipped sleep
				startupdatedraw_time = enddrawupdate_time;
				return false;
			}
		}	
	}

	/**	Advances the frame tick counter every frame and the second tick counter
	 * every GlobalObject.FPS frames, wrapping both at Integer.MAX_VALUE.
	 */
	void update_tick() {
		
		if(tickFrame==Integer.MAX_VALUE)
			tickFrame=0;
		else
			tickFrame++;
		tickFPS++;
		
		// Seconds advance once every GlobalObject.FPS calls, which at 30 FPS is every 30th call.
		// MainMenuFun times its six-second animation cycle from tickSec.
		if(tickFPS==GlobalObject.FPS) {
	
			{
					tickFPS=0;
					if(tickSec==Integer.MAX_VALUE)
						tickSec=0;
					else
						tickSec++;
			}
			
		}
		return;
	}
	
	/**
	 * Records the time a pause began; SubtractonPauseTime later returns the time since then, once.
	 */
	void SetonPauseTime() {
		onpause_time = MyElapsedTimeMilliseconds();
	}
	
	/**
	 * Returns the milliseconds since SetonPauseTime and clears the mark, so a second call returns
	 * 0. A zero mark means no pause; a negative mark is cleared and treated the same way.
	 */
	long SubtractonPauseTime() {
		
		if (onpause_time == 0) {
			return 0;
		} else if (onpause_time < 0) {
			onpause_time = 0;
			return 0;
		}
	
		long ltmax = MyElapsedTimeMilliseconds() - onpause_time;
		onpause_time = 0;
		return ltmax;
	}

	/**
	 * Milliseconds from System.nanoTime, a monotonic clock that wall-clock changes do not move.
	 * Only the difference between two readings means anything.
	 */
	long MyElapsedTimeMilliseconds() {
		return System.nanoTime() / 1000000L;
	}

    /**
     * GLSurfaceView calls this for each frame on its render thread: update, draw, then sleep to
     * hold the frame rate.
     */
    @Override
    public void onDrawFrame(GL10 unused)
    {
        loop_counter++;

        MainUpdate();
        MainDraw();
        SleepFPS();
    }

    /**
     * Blocks the calling thread for the given number of seconds; on the render thread that also
     * stalls drawing.
     */
    void Sleep(int _Seconds)
    {
        try {
            Thread.sleep(_Seconds*1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Runs one logic step. The eye flag flips before any other check, so Left3D and Right3D
     * alternate every frame even while paused, and MainDraw and SleepFPS read the same flags. In
     * 3D without Alternate3D, only left-eye frames update, which halves the logic rate.
     */
    void MainUpdate()
    {
        GlobalObject.Left3D ^= true;
        GlobalObject.Right3D = !GlobalObject.Left3D;
        if(Paused) return;
        if(IS_3D && !Alternate3D && GlobalObject.Right3D) return;
        CRTouches.Update();

        // Applies a pending Shift3DBy request once, then clears it.
        if(IS_3D && Shift3DBy != 0) {
            GlobalObject.Shift3D += Shift3DBy;
            Shift3DBy = 0;
        }

        // While acceleration input is on, a matching tap sequence toggles its debug mode and plays
        // a sound. The camera pitch and yaw follow the calibrated reading every frame.
        if(CRAcceleration.On) {
            CRAcceleration.GetAcceleration();
            if(CRTouches.CheckAxisTaps(CRAcceleration.DebugTapsSequence)) {
                CRAcceleration.ToggleDebug();
                MySounds.playSound(CRSoundPlayer.Wand);
            }
            Camera.AdjustPitchAndYaw(CRAcceleration.calibratedAcceleration, -1, CRAcceleration.DeviceHorizontal);
        }

       // First dispatch. States not listed here fall to default and are handled by MainUpdateApp
       // right after.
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
        // The DemiSquare and Help signs update on every screen, so their color cycle and tap
        // checks run whatever the state.
        DemisquareSignUpdate();

        // The debug sign shows touch, acceleration or general text, as chosen by
        // SetDebugSignString.
        if(CRTouches.DEBUG_TOUCH || CRAcceleration.DebugOn()) {
            DebugSign.SetMessage(SetDebugSignString());
            DebugSign.Update();
        }

        if(CRTouches.DEBUG_BUGSIGN) {
            for (int BSLNow = 0; BSLNow < BSLMaxArray; BSLNow++) {
                BSArray[BSLNow].Update();
            }
        }
    }

    /**
     * Draws the current screen. Nothing is drawn while GameSubState is Load, which covers the
     * frame on which an End step has just switched screens before the new one is built. In 3D the
     * camera is shifted for each eye before drawing.
     */
    void MainDraw()
    {
        do {
            if (GameSubState == GameState.Load) return;

            // Split view: left-eye frames draw into RightViewport and right-eye frames into
            // LeftViewport.
            if (IS_3D && Split3D) {
                if (GlobalObject.Left3D) GLES20.glViewport(RightViewport.left, RightViewport.bottom, RightViewport.width(), RightViewport.height());
                else GLES20.glViewport(LeftViewport.left, LeftViewport.bottom, LeftViewport.width(), LeftViewport.height());
            }
            // The clear is skipped only for left-eye frames in Alternate3D mode.
            if (!IS_3D || !GlobalObject.Left3D || !Alternate3D) ClearDevice();

            SetLineWidthNormal();

            // Camera.Shift3DPosition is called with -Shift3D for the left eye, with 2 × Shift3D
            // for the right eye, and with -Shift3D again after the right eye has been drawn.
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

            // The two global signs are drawn on top of every screen with the normal width, even in
            // 3D, where SetLineWidthNormal would pick bold.
            SetLineWidthNormalForce();
            DemiSquareSign.Draw();
            HelpSign.Draw();
            SetLineWidthNormal();

            if (CRTouches.DEBUG_TOUCH || CRAcceleration.DebugOn()) {
                DebugSign.Draw();
            }

            if (CRTouches.DEBUG_BUGSIGN) {
                for (int BSLNow = 0; BSLNow < BSLMaxArray; BSLNow++) {
                    BSArray[BSLNow].Draw();
                }
            }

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

    /**
     * Clears color and depth. A black background is cleared directly; any other color is first
     * mixed with Black by GlobalObject.ColorFactor, which the level pause sets to 0.5 and back to
     * 1.0. Channels are divided by 256, so 255 becomes about 0.996.
     */
    void ClearDevice()
    {
        int tColor;

        tColor = GlobalObject.GetBackgroundColor();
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

    /**
     * Normal width in 2D; in 3D the bold width serves as the normal one.
     */
    void SetLineWidthNormal()
    {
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

    /**
     * Turns 3D on or off and reapplies the frame rate to GlobalObject, Camera and msec_per_frame.
     * Both branches use 30 FPS; only the flag and mode value passed to SetGlobalObject3D differ.
     * Callers that show a 3D label update it themselves.
     */
    void Set3D(boolean OnOff)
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

    /**
     * Does the same as Set3D.
     */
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

    /**
     * Opens the address in whatever app handles ACTION_VIEW. FLAG_ACTIVITY_NEW_TASK is needed
     * because the context may not be an Activity.
     */
    public void OpenURL(final String url)
    {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Reads one pending GL error. If there is one, it is logged and a RuntimeException is thrown
     * naming the operation. glGetError returns one error per call, so several pending errors need
     * several calls.
     */
    public static void checkGlError(String glOperation) {
        int error;
        if ((error = GLES20.glGetError()) != GLES20.GL_NO_ERROR) {
            Log.e(",.MyGLRenderer", glOperation + ": JORDAN glError " + error);
            throw new RuntimeException(glOperation + ": glError " + error);
        }
    }

    /**
     * Touch debug text takes priority over acceleration debug text, which takes priority over
     * DebugGeneralString.
     */
    String SetDebugSignString()
    {
        if(CRTouches.DEBUG_TOUCH) return CRTouches.DebugString;
        else
        if(CRAcceleration.DebugOn()) return CRAcceleration.DebugString;
        else
            return DebugGeneralString;
    }

    /**
     * Twelve hues in wheel order, red through pink. Several signs step through them with an index
     * taken modulo 12.
     */
    void SetColorArray12()
    {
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

    /**
     * Resets camera and background, then sets the shared CRSignBug message and frame defaults:
     * frame height 1.75 dpunit, margin 0.25, separate Touch and NoTouch colors for frame and text.
     * It runs from AppSpecificPreGameLoopStuff and from LoadLevel4.
     */
    void GeneralSetup()
    {
        Camera.ResetValues();
        GlobalObject.BackgroundColorChangeStackReset();
        GlobalObject.SetBackgroundColor(Colors.Black);
        GlobalObject.SetDisplayFadeIn(DefaultDisplayFadeIn);

        DefaultFrameHeight = dpunit * 1.75f;
        DefaultFrameMargin = 0.25f;

        CRSignBug.SetMessageValues(0, 0,
                DefaultTouchMessageColor, DefaultNoTouchMessageColor, 50, HavocFont);

        CRSignBug.SetFrameValues(SignVertex, SignDraw,
                DefaultFrameHeight, DefaultFrameMargin,
                DefaultTouchFrameColor, DefaultNoTouchFrameColor,
                true, true);
    }

    /**
     * Screen now showing, set by End steps and by MySetObjects. Both dispatch pairs read it every
     * frame.
     */
    GameState CurrentGameState;

    /**
     * Gives a tapped sign a short push of -0.5 along z and plays the keyboard click. tctk is
     * static, so its z of -0.5 stays set between calls.
     */
    void TapKeyboard(CRSign _Sign)
    {
        tctk[2] = -0.5f;
        _Sign.Frame.SetTranslateChange(2, tctk, 2, false);

        MySounds.playSound(CRSoundPlayer.Keyboard);
    }

    // Half extent of the view at depth ZDist along the shorter screen axis
    float GetYMax(float ZDist)
    {
        float Aspect = Camera.GetAspectRatio();
        if(Aspect > 1.0f) {
            return Math.abs(ZDist) * HalfExtentPerDepth;
        }
        return Math.abs(ZDist) * HalfExtentPerDepth / Aspect;
    }

    /**
     * In landscape with aspect 16/9, depth -5 gives YMax 2.069 and XMax 2.069 × 1.778 = 3.678. In
     * portrait with aspect 0.5625, YMax becomes 3.678 and XMax 2.069, so the shorter axis gets
     * 2.069 either way.
     */
    float GetXMax(float ZDist)
    {
        float Aspect = Camera.GetAspectRatio();
        if(Aspect > 1.0f) {
            return Math.abs(ZDist) * HalfExtentPerDepth * Aspect;
        }
        return Math.abs(ZDist) * HalfExtentPerDepth;
    }

    /**
     * The default depth of -5 is the plane the bug signs sit on.
     */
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
        // Fills Offset and RM for a sign of the given size. Edge locations are inset by half the
        // sign so its border meets the screen edge: 1 top right, 2 top, 3 top left, 4 left, 5
        // bottom left, 6 bottom, 7 bottom right, and 0 or any other value right.
        float YMax = GetYMax();
        float XMax = GetXMax();
        int BSLOrd = _BSL;
        // Circle locations get a Z rotation of index × 2π / 8 − π/2, turned a further π when _BSO
        // is 2.
        if(BSLOrd > 7) {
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
        // Circle locations replace the edge offset with a point at angle index × 2π / 8 on a
        // radius equal to the smaller inset extent. Location 10 gives angle 2.5π, so the sign sits
        // straight above the centre at (0, MinRadius), and its rotation of 2.5π − 0.5π is one full
        // turn.
        if(BSLOrd > 7) {
            float MinRadius = Math.min(CenterYTop, CenterXRight);
            Offset[0] = (float) Math.cos(BSLOrd * 6.2831855f / 8.0f) * MinRadius;
            Offset[1] = (float) Math.sin(BSLOrd * 6.2831855f / 8.0f) * MinRadius;
        }
    }

    /**
     * Builds the signs shared by all screens. It must run after SetDisplayStuff, because sizes
     * come from dpunit, DPPure and the current extents. It runs again on every surface size change
     * and makes new sign objects each time.
     */
    void LoadSigns()
    {
        float BSWidth = 1.0f;
        float BSHeight = 1.0f;
        // One numbered 1 × 1 debug sign per bug location, each at its edge or circle spot.
        for (int BSLNow = 0; BSLNow < BSLMaxArray; BSLNow++) {
            GetBugSignLocationOffset(BSAOffsetls, BSARMls, BSWidth, BSHeight, BSLNow, 1);
            BSArray[BSLNow] = new CRSignBug(SignVertex, SignDraw, BSWidth, BSHeight, 0.0f, Colors.Blue, true,
                    BSAOffsetls, BSARMls);
            BSArray[BSLNow].SetMessage(String.valueOf(BSLNow), 0, 0, Colors.Yellow, 10, 0.0f, HavocFont);
        }
        BugSignYMax = GetYMax(-5.0f);
        BugSignXMax = GetXMax(-5.0f);
        ButtonSize = 1.0f;
        // Horizontal guide points at z = -5. The top and bottom lines sit 0.7 of ButtonSize in
        // from the edges, with ButtonSize still 1 here; LoadVectorSpaceSigns later raises
        // ButtonSize, but these points keep the value from now.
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
        // The debug sign spans the full width and is two dpunit tall, with its centre 0.6 of its
        // height below the top edge.
        LA.Vector3Make(tOffls, 0.0f, BugSignYMax - 0.6f * DebugSignHeight, -5.0f);
        DebugSign = new CRSignBug(SignVertex, SignDraw, DebugSignWidth, DebugSignHeight, 0.0f, Black, false,
                tOffls);
        DebugSignString = "DEBUG SIGN";
        DebugSign.SetMessage("DEBUG SIGN", 0, 0, Colors.Yellow, 25, 25.0f, ScoreFont);
        DebugSign.SetUseGlobalColorFactor(false);

        // Option signs in the four corners, each inset by half its size: 0 top right, 1 top left,
        // 2 bottom left, 3 bottom right. These indexes are the values Update_GameOver switches on.
        float DSSWidth = dpunitunclamped * 7.0f;
        float DSSHeight = dpunitunclamped * 1.5f;
        int OSMaxLen = 11;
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
        // Texts that depend on LITE and IS_3D are set at build time; LoadGameOver refreshes sign 0
        // again on each entry.
        if(LITE) {
            OptionsSign[0].SetMessage("Upgrade ");
        }
        if(IS_3D) {
            OptionsSign[1].SetMessage(" No 3D");
        }

        SetColorArray12();
        // Random starting color index; every read takes it modulo 12.
        NextDSSCAIndex = CRMath.RandomInt(0, MaxColorArray12 - 1);

        float SmallSignWidth = 7.0f * dpunit;
        float SmallSignHeight = dpunit * 1.5f;
        // DemiSquareSign sits near the top right and HelpSign near the top left, each 0.75 of the
        // small height tall. Both stay hidden until LoadXYZ shows them.
        LA.Vector3Make(tOffls, BugSignXMax - SmallSignWidth * 0.65f, BugSignYMax - SmallSignHeight * 0.75f, -5.0f);
        DemiSquareSign = new CRSignBug(SignVertex, SignDraw, SmallSignWidth, SmallSignHeight * 0.75f, 0.0f, Colors.Black, true,
                tOffls);
        int DSInitColor = ColorArray12[NextDSSCAIndex % MaxColorArray12];
        if(!LITE) {
            DemiSquareSign.SetMessage("DemiSquare ", -1, 0, DSInitColor, 11, 0.0f, HavocFont);
        }
        else {
            DemiSquareSign.SetMessage("Upgrade ", -1, 0, DSInitColor, 11, 0.0f, HavocFont);
        }
        DemiSquareSign.SetVisible(false);

        LA.Vector3Make(tOffls, -BugSignXMax + 0.65f * SmallSignWidth, BugSignYMax - SmallSignHeight * 0.75f, -5.0f);
        HelpSign = new CRSignBug(SignVertex, SignDraw, SmallSignWidth, SmallSignHeight * 0.75f, 0.0f, Colors.Black, true,
                tOffls);
        HelpSign.SetMessage(" Help Me", 1, 0, DSInitColor, 11, 0.0f, HavocFont);
        HelpSign.SetVisible(false);

        // The 3D toggle is narrower, 4 dpunit wide, at the top left. Its text names the mode a tap
        // would switch to.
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
        ThreeDSign.Message.SetStartColor(ColorArray12[NextDSSCAIndex % MaxColorArray12]);

        float LSSWidth = 14.0f * dpunit;
        float LSSHeight = dpunit * 6.0f;
        LA.Vector3Make(tOffls, 0.0f, 0.0f, -5.0f);
        // Centred licensing notice with empty text. UpdateLicensingSign fills it the first time it
        // runs with a LicensingResult other than 21059.
        LicensingSign = new CRSignBug(SignVertex, SignDraw, LSSWidth, LSSHeight, 0.0f, Colors.Red, false, tOffls);
        LicensingSign.SetMessage("", 0, 0, Colors.Yellow, 30, 70.0f, HavocFont);

        // FPSSign and MaxAngleSign sit at the origin until placed; ConfigureButtonSigns moves
        // FPSSign under the pause button.
        FPSSign = new CRSignBug(SignVertex, SignDraw, ButtonSize * 0.8f, ButtonSize * 0.8f, 0.1f / ButtonSize, Colors.White,
                true, GC.V3Zero);
        FPSSign.SetMessage(FPSString, 0, 0, Colors.White, 2, 0.0f, HavocFont);

        MaxAngleSign = new CRSignBug(SignVertex, SignDraw, ButtonSize, ButtonSize, 0.1f / ButtonSize, Colors.White, true,
                GC.V3Zero);
        MaxAngleSign.SetMessage("MAX", 0, 0, Colors.White, 3, 0.0f, HavocFont);
    }

    /**
     * Load builds the screen and falls into Play, so the first update happens on the same frame.
     * End loops back to this screen while OutOfSync is set and otherwise goes to GameBegin; either
     * way the next state starts at Load.
     */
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

    ////////////////////////////////////////////////////////////////
    // colors RGB

    ///////////////////////////////////////////////
    // public components

    void LoadStartOnMobile()
    {
        // The fade in restarts on every entry, but the sign is made only once.
        GlobalObject.SetDisplayFadeIn(DefaultDisplayFadeIn);

        if (StartOnMobileSign != null)
            return;

        float PixelTolerance = 5.0f;

        // The square's side comes from 110 dp through DP2PureClamp, and the sign is centred on the
        // z = -5 plane.
        float _Side = DPPure.DP2PureClamp(110.0f, PixelTolerance, 150.0f, 0.0f);
        LA.Vector3Make(Offsetlsom, 0.0f, 0.0f, -5.0f);

        StartOnMobileSign = new CRSignBug(SignVertex, SignDraw,
                _Side, _Side, 0.0f, Black, true, Offsetlsom);

        StartOnMobileSign.SetMessage(
                "Start App|On Mobile|To Use",
                0, 0, Colors.White, 9, 100.0f, HavocFont);

    } // LoadStartOnMobile()

    /**
     * Same order as the other Play steps: update, return while fading in or out, and set End when
     * the fade out finishes. Without OutOfSync the fade out starts as soon as the fade in ends, so
     * the screen shows only briefly; with OutOfSync set, a tap is needed. Debug touch mode blocks
     * leaving.
     */
    void UpdateStartOnMobile()
    {
        GlobalObject.Update();

        StartOnMobileSign.Update();

        if (GlobalObject.CheckDisplayFadeIn())
            return;

        else if (GlobalObject.CheckDisplayFadeOut())
            return;

        else if (GlobalObject.CheckDisplayFadeOutDone())
        {
            GameSubState = GameState.End;

            return;
        }

        if (!CRTouches.DEBUG_TOUCH && (CRTouches.IsTapTrueOnce() || !OutOfSync))
        {
            GlobalObject.SetDisplayFadeOut(DefaultDisplayFadeOut);
        }

    } // UpdateStartOnMobile()

    void DrawStartOnMobile()
    {
        SetLineWidthBold();

        StartOnMobileSign.Draw();

        SetLineWidthNormal();

    } // DrawStartOnMobile()

    /**
     * Runs every frame from MainUpdate. Each time DemiSquareSign finishes a color change, both
     * signs start a change to the next of the 12 colors over 70, so they stay in step. A tap on
     * either sign sets its flag, clears the tap array so later checks do not see that tap, and
     * starts the screen fade out.
     */
    void DemisquareSignUpdate()
    {
        // moves squares to and from text messages
        DemiSquareSign.Update();

        // moves squares to and from text messages
        HelpSign.Update();

        // done changing color?
        if (DemiSquareSign.Message.ColorChangeDone())
        {
            NextDSSCAIndex = (NextDSSCAIndex + 1) % 12;

            DemiSquareSign.Message.SetColorChange(
                    2, ColorArray12[NextDSSCAIndex % MaxColorArray12], 70, false);

            HelpSign.Message.SetColorChange(
                    2, ColorArray12[NextDSSCAIndex % MaxColorArray12], 70, false);
        }

        if (CRTouches.IsTap())
        {
            CRCollision.CheckRaySignObjectTouchIntersect(DemiSquareSign);

            if (CRCollision.DoesIntersect)
            {
                DSSignTapped = true;

                CRTouches.ResetTapsArray();

                // just overlap the fade out
                GlobalObject.SetDisplayFadeOut(DefaultDisplayFadeOut);
            }


            CRCollision.CheckRaySignObjectTouchIntersect(HelpSign);

            if (CRCollision.DoesIntersect)
            {
                HelpSignTapped = true;

                CRTouches.ResetTapsArray();

                // just overlap the fade out
                GlobalObject.SetDisplayFadeOut(DefaultDisplayFadeOut);
            }
        }
    }

    /**
     * Moves the 3D sign's color to the current shared color without advancing NextDSSCAIndex. A
     * tap on the sign toggles 3D and swaps its label.
     */
    void ThreeDSignUpdate()
    {
        // moves squares to and from text messages
        ThreeDSign.Update();

        // done changing color?
        if (ThreeDSign.Message.ColorChangeDone())
            ThreeDSign.Message.SetColorChange(
                    2, ColorArray12[NextDSSCAIndex % MaxColorArray12], 70, false);


        if (CRTouches.IsTap())
        {
            CRCollision.CheckRaySignObjectTouchIntersect(ThreeDSign);

            if (CRCollision.DoesIntersect)
            {
                IS_3D = !IS_3D;

                Set3D(IS_3D);

                if (IS_3D)
                    ThreeDSign.SetMessage(" No 3D");
                else
                    ThreeDSign.SetMessage(" 3D");
            }
        }
    }

    /**
     * End calls finish on the activity when the context is a MainActivity, then System.exit(0),
     * which ends the process.
     */
    void Update_Polyhedra()
    {
        switch (GameSubState)
        {
            case Load:

                LoadPolyhedra();

                GameSubState = GameState.Play;

                // falls through to Play

            case Play:

                UpdatePolyhedra();

                break;


            case End:

                if (context instanceof MainActivity)
                    ((MainActivity) context).finish();

                System.exit(0);

                break;
        }

    } // Update_Polyhedra()

    /**
     * Joins the lines with "|", the line break used in sign messages such as "Game|Over".
     */
    public String setMsgStr(String... strings)
    {
        return String.join("|", strings);
    }

    /**
     * Returns a unit-length axis built from three random components in -1 to 1, each divided by
     * their combined length: (0.3, 0.4, 0) has length 0.5 and becomes (0.6, 0.8, 0). A length
     * under 0.0001 returns GC.V3One instead, avoiding division by almost zero.
     */
    float[] randomAxis()
    {
        // Random numbers in range -1.0f to 1.0f
        float RandomX = CRMath.RandomFloat(-1.0f, 1.0f);
        float RandomY = CRMath.RandomFloat(-1.0f, 1.0f);
        float RandomZ = CRMath.RandomFloat(-1.0f, 1.0f);

        float Magnitude = (float)( Math.sqrt(RandomX * RandomX +
                RandomY * RandomY + RandomZ * RandomZ) );

        if (Magnitude < 0.0001f)
            return GC.V3One;

        return new float[]{RandomX / Magnitude, RandomY / Magnitude,
                RandomZ / Magnitude};

    } // randomAxis()

    // lists the face counts per polygon type, wrapped onto two lines when long
    private String getShapes()
    {
        String msg;
        int spaceCount;

        // Appends one count and letter per face type present: triangles T, squares U, pentagons V,
        // hexagons W, octagons X, decagons Y, each followed by a space.
        CRVertex vertexPrimitive = polyObject.GetVertexPrimitive();

        msg = "";

        if (vertexPrimitive.NumTriangles() > 0)
            msg += formatNumberWithSuffix(vertexPrimitive.NumTriangles(), "T ");

        if (vertexPrimitive.NumSquares() > 0)
            msg += formatNumberWithSuffix(vertexPrimitive.NumSquares(), "U ");

        if (vertexPrimitive.NumPentagons() > 0)
            msg += formatNumberWithSuffix(vertexPrimitive.NumPentagons(), "V ");

        if (vertexPrimitive.NumHexagons() > 0)
            msg += formatNumberWithSuffix(vertexPrimitive.NumHexagons(), "W ");

        if (vertexPrimitive.NumOctagons() > 0)
            msg += formatNumberWithSuffix(vertexPrimitive.NumOctagons(), "X ");

        if (vertexPrimitive.NumDecagons() > 0)
            msg += formatNumberWithSuffix(vertexPrimitive.NumDecagons(), "Y ");

        // Each part ends in one space, so the space count taken before trimming equals the number
        // of face types. Three to five types break after the second part and six after the third.
        // For example, 12 pentagons and 20 hexagons give "L2V 20W" with no break.
        spaceCount = countSpaces(msg);
        msg = msg.substring(0, msg.length() - 1);

        if (spaceCount == 3 || spaceCount == 4 || spaceCount == 5)
        {
            msg = splitAtSecondSpace(msg);
        }
        else if (spaceCount == 6 || spaceCount == 7)
        {
            msg = splitAtThirdSpace(msg);
        }

        return msg;

    } // getShapes()


    // counts from 10 to 19 are written with prefix glyphs of the widget font
    String formatNumberWithSuffix(int cnt, String suffix)
    {
        // Examples: 14 gives "L4" plus the suffix, 10 gives "L0", 11 gives "M1", and 9 or 20 print
        // as plain digits.
        if (cnt >= 10 && cnt <= 19)
        {
            if (cnt == 11)
            {
                return "M1" + suffix;
            }
            else
            {
                return "L" + (cnt % 10) + suffix;
            }
        }
        else
        {
            return cnt + suffix;
        }
    }


    /**
     * Replaces the second space with "|", so "4T 6U 8V" becomes "4T 6U|8V". With fewer than two
     * spaces the input comes back unchanged.
     */
    String splitAtSecondSpace(String input)
    {
        int firstSpaceIndex = input.indexOf(" ");

        if (firstSpaceIndex == -1)
            return input;

        int secondSpaceIndex = input.indexOf(" ", firstSpaceIndex + 1);

        if (secondSpaceIndex == -1)
            return input;

        // Start from the beginning of the string and select up to the
        // second space, then add the pipe, and the rest of the string
        return input.substring(0, secondSpaceIndex) + "|" + input.substring(secondSpaceIndex + 1);
    }


    /**
     * Same as splitAtSecondSpace but at the third space; fewer than three spaces leaves the input
     * unchanged.
     */
    String splitAtThirdSpace(String input)
    {
        int firstSpaceIndex = input.indexOf(" ");


        if (firstSpaceIndex == -1)
            return input;

        int secondSpaceIndex = input.indexOf(" ", firstSpaceIndex + 1);

        if (secondSpaceIndex == -1)
            return input;

        int thirdSpaceIndex = input.indexOf(" ", secondSpaceIndex + 1);

        if (thirdSpaceIndex == -1)
            return input;

        return input.substring(0, thirdSpaceIndex) + "|" + input.substring(thirdSpaceIndex + 1);

    } // splitAtThirdSpace()


    public static int countSpaces(String str)
    {
        int count = 0;

        for (int i = 0; i < str.length(); i++)
        {
            if (str.charAt(i) == ' ')
                count++;
        }

        return count;
    }


    /**
     * Three-line stats text. Locale.getDefault formats the numbers, so the digits follow the
     * device locale.
     */
    private String getStats()
    {
        CRVertex vertexPrimitive;

        vertexPrimitive = polyObject.GetVertexPrimitive();

        return String.format(Locale.getDefault(), "%d EDGES|%d VERTICES|%d FACES",
                vertexPrimitive.NumEdges(), vertexPrimitive.NumVertices(),
                vertexPrimitive.NumFaces());

    } // getStats()


    /**
     * Two lines: a heading and the draw object's name, which changes when DRAW_STYLE is tapped.
     */
    private String getDrawStyleName()
    {
        return "DRAW STYLE|" + polyDrawStyle.name;

    } // getDrawStyleName()


    /**
     * Names up to 25 characters stay on one line; longer ones break at their first space only.
     */
    private String getVertexName()
    {
        String name = polyObject.GetVertexPrimitive().VertexName;

        if (name.length() <= nameMaxChars)
            return name;

        return name.replaceFirst(" ", "|");

    } // getVertexName()


    private String getSolidTypeName()
    {
        String SolidTypeName = polyObject.GetVertexPrimitive().getSolidTypeName();

        if (SolidTypeName.length() <= msgMaxChars)
            return SolidTypeName;

        return SolidTypeName.replaceFirst(" ", "|");

    } // getSolidTypeName()


    /**
     * Builds the polyhedron viewer fresh on every entry: one solid polyhedron at the current
     * index, already turning a full turn per 80 about a random axis, plus nine signs. The name and
     * arrows sit at the top; draw style, auto rotate and exit on the right; shapes, stats and type
     * on the left. The auto rotate sign starts hidden.
     */
    void LoadPolyhedra()
    {
        GlobalObject.SetDisplayFadeIn(polyAppFadeIn);

        float screenWidth = GetXMax() * 2.0f;
        float screenHeight = GetYMax() * 2.0f;

        float signWidth = 2.0f;
        float lineHeight = 0.3f;

        float incNextButtonSignWidth = 0.6f;
        float incNextButtonSignHeight = 0.6f;
        float borderRatio = 0.2f;

        int maxShapeChars = 9;

        int signBorderColor = Colors.Black;
        boolean isTransparent = true;

        polyDrawStyle = SolidDraw;

        // holds one polyhedron, others discarded
        polyObject = new CRShape(CRShape.SHPolyhedron,
                Vertices.PolyhedronVertexByIndex(verticesPolyIndex),
                polyDrawStyle, polyColor, true, true,
                10.0f, GC.Identity, LA.GLKMatrix4MakeTranslation(1000.0f, 997.0f, 940.0f));
        polyObject.SetRotateChange(1, randomAxis(),
                (float)( Math.PI ) * 2.0f, 80, true);

        polySign = new CRSign[MAX_POLY_SIGNS];


        // The arrows sit 2.3 units either side of the top-centred name sign, each labelled with a
        // one-character widget font glyph.
        polySign[DECREASE_POLY] = new CRSignBug(
                incNextButtonSignWidth, incNextButtonSignHeight,
                screenWidth, screenHeight, Flush.Top,
                -(signWidth + lineHeight), -0.13f,
                borderRatio, signBorderColor, isTransparent, "B",
                1, incDecColor, 0, 0, 0.0f, WidgetFont);

        polySign[NAME] = new CRSignBug(
                signWidth * 2.0f, lineHeight * 3.0f,
                screenWidth, screenHeight, Flush.Top,
                0.0f, 0.0f,
                borderRatio, signBorderColor, isTransparent, getVertexName(),
                nameMaxChars, nameColor, 0, 0, 50.0f, HavocFont);

        polySign[INCREASE_POLY] = new CRSignBug(
                incNextButtonSignWidth, incNextButtonSignHeight,
                screenWidth, screenHeight, Flush.Top,
                signWidth + lineHeight, -0.13f,
                borderRatio, signBorderColor, isTransparent, setMsgStr("F"),
                1, incDecColor, 0, 0, 0.0f, WidgetFont);

        polySign[DRAW_STYLE] = new CRSignBug(
                signWidth, lineHeight * 2.0f,
                screenWidth, screenHeight, Flush.Right,
                0.0f, lineHeight * 2.0f,
                0.0f, signBorderColor, isTransparent, getDrawStyleName(), msgMaxChars,
                defaultColor, 0, 0, 50.0f, HavocFont);

        polySign[AUTO_ROTATE] = new CRSignBug(
                signWidth, lineHeight,
                screenWidth, screenHeight, Flush.Right,
                0.0f, lineHeight * -1.2f,
                0.0f, signBorderColor, isTransparent, "AUTO ROTATE", msgMaxChars,
                defaultColor, 0, 0, 0.0f, HavocFont);
        // Hidden until the polyhedron stops moving; UpdatePolyhedra shows it then.
        polySign[AUTO_ROTATE].SetVisible(false);

        polySign[EXIT] = new CRSignBug(
                signWidth, lineHeight,
                screenWidth, screenHeight, Flush.Right,
                0.0f, lineHeight * -4.0f,
                0.0f, signBorderColor, isTransparent, "EXIT", msgMaxChars,
                Colors.Grey8, 0, 0, 0.0f, HavocFont);

        polySign[SHAPES] = new CRSignBug(
                signWidth, lineHeight * 2.2f,
                screenWidth, screenHeight, Flush.Left,
                0.0f, lineHeight * 3.0f,
                0.0f, signBorderColor, isTransparent, getShapes(), maxShapeChars,
                defaultColor, 0, 0, 50.0f, WidgetFont);

        polySign[STATS] = new CRSignBug(
                signWidth, lineHeight * 3.0f,
                screenWidth, screenHeight, Flush.Left,
                0.0f, -0.09f,
                0.0f, signBorderColor, isTransparent, getStats(), msgMaxChars,
                defaultColor, 0, 0, 40.0f, HavocFont);

        polySign[POLYHEDRON_TYPE] = new CRSignBug(
                signWidth, lineHeight * 2.0f,
                screenWidth, screenHeight, Flush.Left,
                0.0f, lineHeight * -3.5f,
                0.0f, signBorderColor, isTransparent, getSolidTypeName(),
                msgMaxChars,
                defaultColor, 0, 0, 50.0f, HavocFont);

    } // LoadPolyhedra()


    /**
     * Updates the shape and signs every frame, returns while fading, and sets End when the fade
     * out finishes. After that it handles two kinds of input: the auto rotate sign once the shape
     * is idle, and taps on the arrow, draw style and exit signs.
     */
    void UpdatePolyhedra()
    {
        GlobalObject.Update();

        // regardless, game time keeps moving
        if (polyObject != null)
            polyObject.Update();

        for (CRSign PolySign : polySign)
        {
            if (PolySign != null)
                PolySign.Update();
        }


        if (GlobalObject.CheckDisplayFadeIn())
            return;
        else if (GlobalObject.CheckDisplayFadeOut())
            return;
        else if (GlobalObject.CheckDisplayFadeOutDone())
        {
            GameSubState = GameState.End;

            return;
        }


        // When CheckSpinObject returns -1 and the shape reports it is doing nothing, the auto
        // rotate sign appears. Tapping it clears queued rotations, then queues an eighth turn
        // (π/4) over 20 followed by repeating full turns over 80, all about one new random axis.
        int happened = CRCollision.CheckSpinObject(polyObject);

        if (happened == -1)
        {
            // is the polyhedron idle?
            if (polyObject.DoingSomething() == false)
            {
                // not being shown?
                if (polySign[AUTO_ROTATE].Visible() == false)
                    polySign[AUTO_ROTATE].SetVisible(true, 0);

                if (CRTouches.IsTapEnded())
                {
                    CRCollision.CheckRaySignObjectTouchIntersect(polySign[AUTO_ROTATE]);

                    // auto rotate sign hit, restart the rotation
                    if (CRCollision.DoesIntersect)
                    {
                        // auto show/hide
                        polySign[AUTO_ROTATE].SetVisible(false, 0);

                        float[] randomAxis = randomAxis();

                        polyObject.RotateChangeStackReset();

                        // start rotating slowly
                        polyObject.SetRotateChange(3, randomAxis, (float)( Math.PI ) / 4.0f,
                                20, false);

                        // continue rotating quickly
                        polyObject.SetRotateChange(1, randomAxis,
                                (float)( Math.PI ) * 2.0f, 80, true);
                    }
                }
            }
            else if (polySign[AUTO_ROTATE].Visible())
                polySign[AUTO_ROTATE].SetVisible(false, 0);
        }


        // Only indexes 0 to 5 are tested: decrease, increase, name, draw style, exit and auto
        // rotate. Hits on name or auto rotate pass through the checks below without effect.
        if (CRTouches.IsTapEnded())
        {
            CRCollision.CheckRaySignArrayTouchIntersect(polySign, 6);

            if (CRCollision.DoesIntersect)
            {
                // inc vertex index?

                if (CRCollision.IntersectsArrayIndex == INCREASE_POLY)
                {
                    // Changing the index swaps the vertex data on the same shape, so its rotation
                    // carries on; then every text that depends on the shape is refreshed.
                    incIndex();

                    // get polyhedron vertices for current selected index
                    polyObject.SetVertexPrimitive(Vertices.PolyhedronVertexByIndex(verticesPolyIndex));

                    updateMessages();
                }

                if (CRCollision.IntersectsArrayIndex == DECREASE_POLY)
                {
                    decIndex();

                    // get polyhedron vertices for current selected index
                    polyObject.SetVertexPrimitive(Vertices.PolyhedronVertexByIndex(verticesPolyIndex));

                    updateMessages();
                }

                // Toggles between SolidDraw and WireDraw; any other style also becomes SolidDraw.
                if (CRCollision.IntersectsArrayIndex == DRAW_STYLE)
                {
                    if (polyDrawStyle == SolidDraw)
                        polyDrawStyle = WireDraw;

                    else polyDrawStyle = SolidDraw;

                    polyObject.SetDrawPrimitive(polyDrawStyle);
                    polySign[DRAW_STYLE].SetMessage(getDrawStyleName());
                }

                // Starts the fade out; when the fade out ends, End is set and the activity closes.
                if (CRCollision.IntersectsArrayIndex == EXIT)
                {
                    GlobalObject.SetDisplayFadeOut(polyAppFadeOut);
                }


            }
        }

    } // UpdatePolyhedra()


    /**
     * Refreshes the texts that depend on the vertex set; the draw style text is left as it is.
     */
    void updateMessages()
    {
        polySign[NAME].SetMessage(getVertexName());
        polySign[SHAPES].SetMessage(getShapes());
        polySign[STATS].SetMessage(getStats());
        polySign[POLYHEDRON_TYPE].SetMessage(getSolidTypeName());

    }




    /**
     * Steps back one polyhedron, wrapping from 0 to MaxPolyhedronVertexIndex.
     */
    private void decIndex()
    {
        if (verticesPolyIndex > 0)
        {
            verticesPolyIndex--;
        }
            else verticesPolyIndex = Vertices.MaxPolyhedronVertexIndex();

    }


    /**
     * Steps forward one polyhedron, wrapping from MaxPolyhedronVertexIndex to 0.
     */
    private void incIndex()
    {
        if (verticesPolyIndex < Vertices.MaxPolyhedronVertexIndex())
            verticesPolyIndex++;
        else verticesPolyIndex = 0;

    }




    // draw method during polyhedra screen
    void DrawPolyhedra()
    {
        // Signs are drawn before the polyhedron; null entries are skipped.
        for (CRSign PolySign : polySign)
        {
            if (PolySign != null)
            {
                PolySign.Draw();
            }
        }

        if (polyObject != null)
            polyObject.Draw();

    } // DrawPolyhedra()


    ////////////////////////////////////////////////////////////////
    // GameState.HowToPlay - How To Play Help
    ////////////////////////////////////////////////////////////////


    void Update_HowToPlay()
    {
        // Load falls into Play. End returns to PostHowToPlayGameState, which is the main menu.
        switch (GameSubState)
        {
            case Load:

                LoadHowToPlay();

                GameSubState = GameState.Play;

            case Play:

                UpdateHowToPlay();

                break;


            case End:

                CurrentGameState = PostHowToPlayGameState;

                GameSubState = GameState.Load;

                break;
        }

    } // Update_HowToPlay()


    void LoadHowToPlay()
    {
        // The fade in restarts on every entry. The sign is built only once, 18 by 10 units of 1.3
        // dpunit, with the four-argument CRSignBug constructor, and its text is set with
        // SetMessageInit.
        GlobalObject.SetDisplayFadeIn(DefaultDisplayFadeIn);

        if (HowToPlaySign != null)
            return;

        float _SideX = AskFactor * dpunit;
        float _SideY = AskFactor * dpunit;

        float signWidth = _SideX * (9 * 2.0f);
        float signHeight = _SideY * 10.0f;

        float zOffset = 0.0f;

        HowToPlaySign = new CRSignBug(
                signWidth,
                signHeight,
                zOffset,
                BugSignZeroOffset);


        HowToPlaySign.SetMessageInit(
                HowToPlaySignString, //message
                DefaultNoTouchMessageColor, // message color
                53);


    } // LoadHowToPlay()


    /**
     * Any tap or swipe after the fade in starts the fade out back to the calling screen.
     */
    void UpdateHowToPlay()
    {
        GlobalObject.Update();

        HowToPlaySign.Update();


        if (GlobalObject.CheckDisplayFadeIn())
            return;

        else if (GlobalObject.CheckDisplayFadeOut())
            return;

        else if (GlobalObject.CheckDisplayFadeOutDone())
        {
            GameSubState = GameState.End;

            return;
        }

        // user wants to go back to calling menu
        if (CRTouches.IsTapOrSwipe())
        {
            GlobalObject.SetDisplayFadeOut(DefaultDisplayFadeOut);
        }

    } // UpdateHowToPlay()


    void DrawHowToPlay()
    {
        HowToPlaySign.Draw();

    } // DrawHowToPlay()


    ////////////////////////////////////////////////////////////////
    // GameState.YesNo
    ////////////////////////////////////////////////////////////////


    void YesNoStringInit(int _YesNoWhich)
    {
        // Must run before entering YesNo: it sets the question LoadYesNo shows and the YesNoWhich
        // that Update_YesNo acts on. Case 1 is YNResetData and case 2 is YNFullVersion; any other
        // value gets a generic question.
        YesNoWhich = _YesNoWhich;


        switch (YesNoWhich)
        {
            case 1:

                YesNoQuestionString = "Clear All High Scores|And Level Progress ?";
                break;


            case 2:

                YesNoQuestionString = "Immediately Unlock All|Levels For U.S. 99& ?";
                break;


            default:

                YesNoQuestionString = "Are You Sure ?";
                break;
        }

    } // YesNoStringInit()


    void Update_YesNo()
    {
        // End: a Yes to the reset question clears scores and progress. The upgrade question leads
        // to PostUpgrade whatever the answer; any other question returns to GameBegin. Sub-state
        // Load makes the next screen rebuild.
        switch (GameSubState)
        {
            case Load:

                LoadYesNo();

                GameSubState = GameState.Play;

            case Play:

                UpdateYesNo();

                break;


            case End:

                if (YesNoWhich == YNResetData && YesNoWhichButtonPressed == YNYes)
                    ResetAllScores();

                if (YesNoWhich == 2)
                    PostYesNoGameState = GameState.PostUpgrade;
                else
                    PostYesNoGameState = GameBegin;

                CurrentGameState = PostYesNoGameState;

                // YesNo gets used in different screens
                GameSubState = GameState.Load;

                break;
        }

    } // Update_YesNo()

	// POST UPGRADE SIGN
	
	void Update_PostUpgrade()
	{
		// End returns to PostPostUpgradeGameState, which AppSpecificPreGameLoopStuff sets to the
		// main menu.
		switch ( GameSubState )
		{
			case Load:
				LoadPostUpgrade() ;
				GameSubState = GameState.Play ;
			case Play:            
				UpdatePostUpgrade() ;
				break ;
			case End:
				CurrentGameState = PostPostUpgradeGameState ;
				GameSubState = GameState.Load ;
				break ;
			default:
				break ;
		}
	}
	
	void LoadPostUpgrade()
	{
		// Builds the three possible texts on every entry and shows the LITE one first;
		// UpdatePostUpgrade then swaps in the right one. The sign itself is made only once.
		GlobalObject.SetDisplayFadeIn(DefaultDisplayFadeIn) ;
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
			PostUpgradeSign = new CRSignBug(23.0f * dpunit, 13.0f * dpunit,
				0.0f, BugSignZeroOffset) ;
		}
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
		// Picks the text from LITE on every frame and calls SetMessageInit only when the choice
		// differs from WhichPUM, so a change to LITE while this screen is up shows at once.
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
			GlobalObject.SetDisplayFadeOut(DefaultDisplayFadeOut) ;
		}
	}
	
	void DrawPostUpgrade()
	{
		PostUpgradeSign.Draw() ;
	}
	
	// OUT OF SYNC OR UPGRADE SIGN
	void CheckOutOfSyncOrUpgrade()
	{
		// Consumes a pending DemiSquare tap. In LITE it goes to the upgrade question; otherwise it
		// opens a web page and returns to PostPostUpgradeGameState. Without a pending tap it does
		// nothing.
		if ( DSSignTapped )
		{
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
	
	void Update_GameOver()
	{
		// End sets Load first, so every branch below starts its screen fresh. OutOfSync takes
		// priority over any option.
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
					// -1: nothing tapped, back to GameBegin. 0: the upgrade question in LITE, a
					// web page otherwise. 1: toggle 3D and relabel its option. 2: stay. 3: How To
					// Play. Options 0 to 2 without LITE return to Game Over itself.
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
		GlobalObject.SetDisplayFadeIn(DefaultDisplayFadeIn) ;
		//
		GameOverEndValue = -1 ;
		//
		if ( LITE )
		{
			OptionsSign[0].SetMessage("Upgrade ") ;
		}
		else
		{
			OptionsSign[0].SetMessage("NovaStudio ") ;
		}
		//
		if ( GameOverSign != null )
		{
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
		NextGOSCAIndex = CRMath.RandomInt(0, MaxColorArray12 - 1) ;
		GameOverSign.Message.SetStartColor(ColorArray12[NextGOSCAIndex % MaxColorArray12]) ;
	}
	
	void UpdateGameOver()
	{
		GlobalObject.Update() ;
		//
		if ( GameOverSign.Message.ColorChangeDone() )
		{
			NextGOSCAIndex = (NextGOSCAIndex + 1) % 12 ;
			GameOverSign.Message.SetColorChange(2,
				ColorArray12[NextGOSCAIndex % MaxColorArray12], 20,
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
		if ( CRTouches.DEBUG_TOUCH ) { return ; }
		//
		if ( OutOfSync == true )
		{
			GlobalObject.SetDisplayFadeOut(DefaultDisplayFadeOut) ;
			return ;
		}
		//
		if ( CRTouches.IsTapOrSwipe() )
		{
			CRCollision.CheckRaySignArrayTouchIntersect(OptionsSign, 4) ;
			if ( CRCollision.DoesIntersect )
			{
				GameOverEndValue = CRCollision.IntersectsArrayIndex ;
			}
			GlobalObject.SetDisplayFadeOut(DefaultDisplayFadeOut) ;
		}
	}
	
	void DrawGameOver()
	{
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
		GlobalObject.SetDisplayFadeIn(DefaultDisplayFadeIn) ;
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
	
	void SetBonusObjectLineWidth()
	{
		SetLineWidthVeryBold() ;
	}
	
	// YESNO STUFF
	
	void LoadYesNo()
	{
		GlobalObject.SetDisplayFadeIn(DefaultDisplayFadeIn) ;
		// signs 0 and 1 are the Yes and No buttons, sign 2 holds the question
		if ( YesNoSign[0] != null )
		{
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
		if ( CRTouches.IsTapEnded() )
		{
			CRCollision.CheckRaySignArrayTouchIntersect(YesNoSign, 2) ;
			if ( CRCollision.DoesIntersect )
			{
				YesNoWhichButtonPressed = CRCollision.IntersectsArrayIndex ;
				GlobalObject.SetDisplayFadeOut(DefaultDisplayFadeOut) ;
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
			ButtonSign[i].SetMessage("" + (char)ButtonSignFontChar[i], 0, 0,
				ButtonSignColor, 1, 0.0f, WidgetFont) ;
		}
		// buttons side by side along the top line
		float[] TMM = new float[3], TMB = new float[3] ;
		TMM[0] = -BugSignXMax + ButtonSize ;
		TMM[1] = 0.0f ;
		TMM[2] = 0.0f ;
		ButtonSign[BSPause].SetBugOffset(LA.GLKVector3Add(TMB, TopLine, TMM)) ;
		//
		TMM[0] = -BugSignXMax + 2.0f * ButtonSize ;
		TMM[1] = 0.0f ;
		TMM[2] = 0.0f ;
		ButtonSign[BSStop].SetBugOffset(LA.GLKVector3Add(TMB, TopLine, TMM)) ;
		//
		TMM[0] = -BugSignXMax + 3.0f * ButtonSize ;
		TMM[1] = 0.0f ;
		TMM[2] = 0.0f ;
		ButtonSign[BSHome].SetBugOffset(LA.GLKVector3Add(TMB, TopLine, TMM)) ;
		//
		TMM[0] = -BugSignXMax + 4.0f * ButtonSize ;
		TMM[1] = 0.0f ;
		TMM[2] = 0.0f ;
		ButtonSign[BSForward].SetBugOffset(LA.GLKVector3Add(TMB, TopLine, TMM)) ;
		//
		TMM[0] = -BugSignXMax + 5.0f * ButtonSize ;
		TMM[1] = 0.0f ;
		TMM[2] = 0.0f ;
		ButtonSign[BSBackward].SetBugOffset(LA.GLKVector3Add(TMB, TopLine, TMM)) ;
		//
		TMM[0] = -BugSignXMax + 6.0f * ButtonSize ;
		TMM[1] = 0.0f ;
		TMM[2] = 0.0f ;
		ButtonSign[BSChoose].SetBugOffset(LA.GLKVector3Add(TMB, TopLine, TMM)) ;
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
		EndLevelReasonSign.SetVisible(false) ;
		EndLevelReasonSign.SetUseGlobalColorFactor(false) ;
		int ELSSMaxChars = 0 ;
		for ( int k = 0 ; k < 10 ; k++ )
		{
			if ( ScoreExtraStr[k].length() > ELSSMaxChars )
			{
				ELSSMaxChars = ScoreExtraStr[k].length() ;
			}
		}
		ELSSMaxChars += 4 ;
		float ELSFactor = ELRSFactor ;
		float ELSWidthFactor = ((float)ELSSMaxChars) / ELRSMaxChars ;
		EndLevelScoreSign = new CRSignBug(SignVertex, SignDraw, 3.0f * ELSFactor * ELSWidthFactor,
			ELSFactor * 0.6f, 0.0f, Colors.Blue, true, new float[]{0.0f, 0.0f, -5.0f}) ;
		EndLevelScoreSign.SetMessage(" ", 0, 0, Colors.Yellow, ELSSMaxChars,
			0.0f, HavocFont) ;
		EndLevelScoreSign.SetUseGlobalColorFactor(true) ;
	}

	GameState NextGameState;

	void LoadContentVectorSpace()
	// Loads stuff that will stay for all Vector Space game objects
	{
		ScoreInitial = 10000;
		ScoreTotal = ScoreInitial;
		ScoreLevel = ScoreInitial;
		ScoreAdd = 0;
		LivesRemaining = MaxLivesRemaining;
		
		HiScore.Init();
		
		HighestLevelCompleted = HiScore.GetHighestLevelCompleted();
		if((LITE) && (HighestLevelCompleted == -1))
		{
			HighestLevelCompleted = 6;
			HiScore.SaveHighestLevelCompleted(HighestLevelCompleted);
		}
		LastLevelCompleted = HiScore.GetLastLevelCompleted();

		GameOverPlayedBefore = true;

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

	void InternalChangeScore(int Increment, int Where)
	{
		int score;

		ScoreAdd = Increment;

		score = ScoreLevel + Increment;

		// Clamp the score to the range 0..999999
		if(score<0)
		{
			ScoreLevel = 0;
		}
		else if(score>ScoreMax)
		{
			ScoreLevel = ScoreMax;
		}
		else
		{
			ScoreLevel = score;
		}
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
				CurrentGameState = GameState.MainMenu;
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

		GlobalObject.SetDisplayFadeIn(DefaultDisplayFadeIn);

		ButtonSignReset(1);
		ButtonSign[BSHome].SetBugOffset(LA.GLKVector3Add(new float[3], TopLine, new float[]{BugSignXMax - ButtonSize*1, 0, 0}));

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

			RndColor = CRMath.RandomInt(0, MaxColorArray12 - 1);
			tColor = ColorArray12[RndColor];
			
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
			ManyPolys[i].SetTranslateChange(4, new float[]{0.0f, TransY, 0.0f}, 20, true);
			ManyPolys[i].SetTranslateChange(4, new float[]{0.0f, TransY * -2.0f, 0.0f}, 40, true);
			ManyPolys[i].SetTranslateChange(4, new float[]{0.0f, TransY, 0.0f}, 20, true);
			ManyPolys[i].SetTranslateChangePause(10, true);
			ManyPolys[i].SetTranslateChange(4, new float[]{TransX, 0.0f, TransZ}, 20, true);
			ManyPolys[i].SetTranslateChange(4, new float[]{-2.0f * TransX, 0.0f, TransZ}, 40, true);
			ManyPolys[i].SetTranslateChange(4, new float[]{TransX, 0.0f, TransZ}, 20, true);
		}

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

		ButtonSign[BSHome].Update();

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
			CRCollision.CheckRaySignObjectTouchIntersect(ButtonSign[BSHome]);
			if(CRCollision.DoesIntersect)
			{
				GlobalObject.SetDisplayFadeOut(DefaultDisplayFadeOut);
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

		ButtonSign[BSHome].Draw();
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
				CurrentGameState = GameState.Level4;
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

		if(CRTouches.IsTapOrSwipe())
		{
			if(!GlobalObject.CheckDisplayStackFadeOut())
				GlobalObject.SetDisplayStackFadeOut();
		}
	}

	void DrawLevelInstructions()
	{
		InstructionsSign.Draw();

		SetBonusObjectLineWidth();
		InstructionsObject.Draw();
		SetLineWidthNormal();

	}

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
				
				if(ScoreExtra[0] > HiScore.GetScore(CurrentPlayLevel))
				{
					HiScore.SaveScore(ScoreExtra[0], CurrentPlayLevel);
				}
				
				
				CurrentPlayLevel++;
				if(CurrentPlayLevel>=GameOverLevel)
				{
					if(GameOverPlayedBefore)
					{
						CurrentPlayLevel = 79;
						CurrentGameState = GameState.ChooseStartLevel;
					}
					else
					{
						GameOverPlayedBefore = true;
						CurrentPlayLevel = 0;
						LastLevelCompleted = 0;
						HiScore.SaveLastLevelCompleted(LastLevelCompleted);
						LivesRemaining = MaxLivesRemaining;
						CurrentGameState = GameState.GameOver;
					}
				}
				else
				{
					CurrentGameState = GameState.ChooseStartLevel;
				}

				GameSubState = GameState.Load;
				break;
			}
			default:
				break;
		}
	}

    //SCORING
	//END SCORING

	//CHOOSE LEVEL LEVEL SELECT
    //END LEVEL SELECT

    void LoadEndLevelScore() {
        GlobalObject.SetDisplayFadeIn(10);
        IsScoreExtra[SEAllGoodObjectsExtra] = Bonus[1].Num > 0 && Bonus[1].CollideCount == Bonus[1].Num;
        IsScoreExtra[SENoBadObjectsExtra] = Bonus[2].Num > 0 && Bonus[2].CollideCount == 0;
        IsScoreExtra[SEInsideTunnelExtra] = DidStayInsideTunnel;
        IsScoreExtra[SEInsideCenterExtra] = DidStayInsideCenter;
        IsScoreExtra[SEOutsideCenterExtra] = DidStayOutsideCenter && DidStayInsideTunnel;
        IsScoreExtra[SENoObjectsAtAllExtra] = Bonus[1].Num > 0 && Bonus[1].CollideCount == 0
                && Bonus[2].Num > 0 && Bonus[2].CollideCount == 0
                && Bonus[0].Num > 0 && Bonus[0].CollideCount == 0;
        IsScoreExtra[SEOutsideFinishLine] = !IsInsideFrame;
        IsScoreExtra[SEOutsideTunnelExtra] = DidStayOutsideTunnel;
        IsScoreExtra[SEInsideOutsideCenterExtra] = IsScoreExtra[SEInsideCenterExtra] && IsScoreExtra[SEOutsideCenterExtra];

        //total score is the level score plus every extra that was earned
        ScoreExtra[0] = ScoreLevel;
        for (int i = 1; i < 10; i++) {
            if (ScoreExtra[i] > ScoreMax) {
                ScoreExtra[i] = ScoreMax;
            }
            if (IsScoreExtra[i]) {
                ScoreExtra[0] += ScoreExtra[i];
            }
        }
        if (ScoreExtra[0] > ScoreMax) {
            ScoreExtra[0] = ScoreMax;
        }

        int SpinUpTicks = GlobalObject.TicksPerTenthSec * 20;
        for (int i = 0; i < 10; i++) {
            IncScoreExtra[i] = ScoreExtra[i] / (SpinUpTicks - 1);
        }
        SpinUpPauseTicks = GlobalObject.TicksPerTenthSec * 10;
        SpinUpPauseTicksTotalScore = GlobalObject.TicksPerTenthSec * 20;
        SpinUpPauseTicksCountdown = 0;
        ScoreExtraArrayIndex = 9;
        SpinUpScoreExtra = 0;
        MySounds.playSound(CRSoundPlayer.SDSpinScore);
        if (ScoreExtra[0] > HiScore.GetScore(CurrentPlayLevel)) {
            EndLevelNewHiScore = true;
        } else {
            EndLevelNewHiScore = false;
        }
        SkipRestSpinUp = false;
    }

    void UpdateEndLevelScore() {
        if (!GlobalObject.CheckDisplayFadeOut()) {
            if (IsScoreExtra[ScoreExtraArrayIndex]) {
                if (SpinUpPauseTicksCountdown != 0) {
                    if (--SpinUpPauseTicksCountdown == 0) {
                        GlobalObject.SetDisplayFadeOut(DefaultDisplayFadeOut);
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
                        if (SpinUpScoreExtra > ScoreMax) {
                            SpinUpScoreExtra = ScoreMax;
                        }
                        SpinUpPauseTicksCountdown = ScoreExtraArrayIndex == 0 ? SpinUpPauseTicksTotalScore : SpinUpPauseTicks;
                    }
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
            if (--ScoreExtraArrayIndex == -1) {
                GameSubState = GameState.End;
                return;
            }
            GlobalObject.SetDisplayFadeIn(10);
            MySounds.playSound(CRSoundPlayer.SDSpinScore);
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
            case Play:
                UpdateChooseStartLevel();
                break;
            case End:
                Camera.ResetValues();
                if (StartLevelHomeSelected) {
                    CurrentGameState = GameState.MainMenu;
                    GameSubState = GameState.Load;
                } else {
                    CurrentPlayLevel = LSChoice;
                    if (SkipLevelInstructions()) {
                        CurrentGameState = GameState.Level4;
                        GameSubState = GameState.Load;
                    } else {
                        CurrentGameState = GameState.LevelInstructions;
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
        GlobalObject.SetDisplayFadeIn(DefaultDisplayFadeIn);

        if ((LSChoice = CurrentPlayLevel) == -1) {
            LSChoice = LastLevelCompleted;
        }
        if (LSChoice == -1) {
            LSChoice = 0;
        }
        SelectedLevel = -1;

//Level Select initialization
        String InitStr = "Select Level 99";         // longest string

        //RENDER BUTTON
        ButtonSignReset(1);

        LA.GLKVector3Add(tVlcsl, TopLine, new float[]{BugSignXMax - ButtonSize * 1.0f, 0.0f, 0.0f});


        ButtonSign[BSHome].SetBugOffset(tVlcsl);
        //END RENDER BUTTON

        GlobalObject.ColorFactor = 0.0f;
        LA.MyVector3Copy(CLSwipeLastTranslationVector, GC.V3Zero);
        float[] tTM = new float[16];
        if (LevelSign[0] != null) {
            for (int i = 0; i < MaxLevelSigns; i++) {
                LevelSign[i].Frame.SetStartRotateAndTranslateMatrix(GC.Identity, LA.GLKMatrix4MakeTranslation(tTM, (i - LSChoice) * 1.100f * 20.0f + 100.0f, 1000.0f, 1000.0f));
                LA.MyVector3Copy(LevelSign[i].Frame.TempTranslateToAddToNowTranslate, GC.V3Zero);
                LevelSign[i].Frame.TranslateChangeStackReset();
            }

            LA.MyVector3Copy(LevelSign[LSChoice].Frame.TempTranslateToAddToNowTranslate, new float[]{0.0f, 0.0f, 35.0f});
            LevelSelectSign.SetVisible(true);
            LevelSelectSign.Frame.SetStartRotateAndTranslateMatrix(GC.Identity, LA.GLKMatrix4MakeTranslation(tTM, 100.0f, 1013.5f, 1035.0f));
            LevelSelectSign.SetMessage(InitStr);

            LevelHiScoreSign.SetVisible(true);
            LevelHiScoreSign.Frame.SetStartRotateAndTranslateMatrix(GC.Identity, LA.GLKMatrix4MakeTranslation(tTM, 100.0f, 986.5f, 1035.0f));
            LevelHiScoreSign.SetMessage(" ");

            SetLevelSelectSignString();
            HiScoreSignHiScoreLast = -1;// forces the hi score sign to refresh
            SetLevelHiScoreSignString();
        } else {
            for (int i = 0; i < MaxLevelSigns; i++) {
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
        for (int i = 0; i < MaxLevelSigns; i++) {
            LevelSign[i].Update();
        }
        SetLevelSelectSignString();
        LevelSelectSign.Update();
        SetLevelHiScoreSignString();
        LevelHiScoreSign.Update();
        ButtonSign[BSHome].Update();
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
        for (int i = 0; i < MaxLevelSigns; i++) {
            LevelSign[i].Update();
        }
        for (CRShapeLargePoly tLargePoly : ChooseLevelSignLPOs) {
            tLargePoly.Update();
        }
        SetLevelSelectSignString();
        LevelSelectSign.Update();
        SetLevelHiScoreSignString();
        LevelHiScoreSign.Update();
        ButtonSign[BSHome].Update();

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
        if (CRTouches.IsTapEnded()) {
            if (IsLSChoiceSelectable()) {
                CRCollision.CheckRaySignObjectTouchIntersect(LevelSelectSign);
                if (CRCollision.DoesIntersect) {
                    StartLevelHomeSelected = false;
                    SelectedLevel = LSChoice;
                    GlobalObject.SetDisplayFadeOut(DefaultDisplayFadeOut);
                    return;
                }
            }
            if (IsLSChoiceSelectable()) {
                CRCollision.CheckRaySignObjectTouchIntersect(LevelSign[LSChoice]);
                if (CRCollision.DoesIntersect) {
                    StartLevelHomeSelected = false;
                    SelectedLevel = LSChoice;
                    GlobalObject.SetDisplayFadeOut(DefaultDisplayFadeOut);
                    return;
                }
            }
            CRCollision.CheckRaySignObjectTouchIntersect(ButtonSign[BSHome]);
            if (CRCollision.DoesIntersect) {
                StartLevelHomeSelected = true;
                GlobalObject.SetDisplayFadeOut(DefaultDisplayFadeOut);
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
        for (int i = 0; i < MaxLevelSigns; i++) {
            LA.MyVector3Copy(nowcenterms, LevelSign[i].Frame.Now.Center);
            float TempXHeight = 0.0f;
            if (Math.abs(nowcenterms[0] - 100.0) < 22.0) {
                float Theta = CRMath.TI(nowcenterms[0], LeftX, RightX, 0.0f, 6.2831855f);
                TempXHeight = CRMath.TI((float) Math.cos(Theta), 1.0f, -1.0f, 0.0f, YHeight);
            }
            LA.MyVector3Copy(LevelSign[i].Frame.TempTranslateToAddToNowTranslate, new float[]{0.0f, 0.0f, TempXHeight});
        }
    }

    void DrawChooseStartLevel() {
        if(ChooseLevelSignLPOs.length == 0) {
            for (int i = 0; i < MaxLevelSigns; i++) {
                LevelSign[i].Draw();
            }
        } else {
            for (CRShapeLargePoly tLargePoly : ChooseLevelSignLPOs) {
                tLargePoly.Draw();
            }
        }
        LevelSelectSign.Draw();
        LevelHiScoreSign.Draw();
        ButtonSign[BSHome].Draw();
    }

    void ChooseLevelCheckSwipeScreen(float _Distance) {
        LA.MyVector3Copy(CLSwipeCurrentTranslationVector, GC.V3Zero);
        if (CRTouches.IsSwipe(10.0f)) {
            float TweakY = -0.0016f;
            float TweakX = -TweakY;
            float CurrentLinearTranslationX = TweakX * _Distance * CRTouches.getDeltaXDP();//adjust some factor to slow down to get (some) 1:1 feeling with what you're touching
            Log.d("mainactivity", "" + CRTouches.getDeltaXDP());
            float ThrottleX = 100.0f;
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
                for (int i = 0; i < MaxLevelSigns; i++) {
                    LevelSign[i].Frame.AddToStartTranslateMatrix(CLSwipeCurrentTranslationVector);
                }
            }
        } else if (!LA.GLKVector3AllEqualToVector3(CLSwipeLastTranslationVector, GC.V3Zero)) {
            SlowDownLevelSigns(CLSwipeLastTranslationVector);
        }
        LA.MyVector3Copy(CLSwipeLastTranslationVector, CLSwipeCurrentTranslationVector);
        GlobalObject.LevelSignFirstStartTransX = LevelSign[0].Frame.GetStartTranslationX();
        GlobalObject.LevelSignLastStartTransX = LevelSign[MaxLevelSigns - 1].Frame.GetStartTranslationX();
    }

    /**
     * The level sign nearest the centre, x = 100, is the choice.
     */
    void SetChoiceLevelSign() {
        for (int i = 0; i < MaxLevelSigns; i++) {
            if (Math.abs(LevelSign[i].Frame.Now.Center[0] - 100.0f) < 11.0f) {
                LSChoice = i;
            }
        }
    }

    /**
     * A released swipe carries on: the signs coast 25 times the last step and slow down, as
     * CRCollision.SlowDownObject does for spins.
     */
    void SlowDownLevelSigns(float[] _LastTranslationVector) {
        float FirstTerm = LA.GLKVector3Length(_LastTranslationVector);
        LA.GLKVector3MultiplyScalar(tVcssg, _LastTranslationVector, 25.0f);
        for (int i = 0; i < MaxLevelSigns; i++) {
            LevelSign[i].Frame.SetTranslateChangeSlowDown(8, tVcssg, FirstTerm, 0.25f);
        }
    }

    /**
     * Stops the signs' coasting where they are.
     */
    void FreezeInPlace() {
        for (int i = 0; i < MaxLevelSigns; i++) {
            LevelSign[i].Frame.MakeNowTranslateStartTranslateMinusTempTranslate();
            LevelSign[i].Frame.TranslateChangeStackReset();
        }
    }

    void MainMenuFunOrig() {
        if (MainMenuFloatingPolys.TranslateChangeDone()) SetNewMainMenuFloatingPoly(true);

        CRCollision.CheckSpinObject(MainMenuFloatingPolys);
        if (CRCollision.CheckSpinSpun) {
            // The floating poly actually turned with the swipe
            MainMenuFloatingPolyCountSpun = true;
            MainMenuFloatingPolysSign.Message.SetStartColor(MainMenuFloatingPolysSignColor);
            MainMenuFloatingPolysSign.Message.SetColorChange(3, Black, 70, false);
        }

        // Don't start a new change while the first sign is still revolving
        if (ChangeMainMenuFun && !MainMenuSign[0].Frame.RevolveChangeDone()) ChangeMainMenuFun = false;

        // Every 6 seconds (or on request) move on to the next of four sign animations
        if (tickSec - MainMenuStartSec >= 6 || ChangeMainMenuFun) {
            MainMenuStartSec = tickSec;
            ChangeMainMenuFun = false;

            int WhichMainMenuFun = ++WhichFun % 4;
            switch (WhichMainMenuFun) {
                case 0: {
                    ++WhichSubFun;
                    if (WhichSubFun % 2 == 1) {
                        MainMenuSign[0].Frame.SetRevolveChange(2, GC.V3XAxis, new float[]{0, -15, 0}, 6.2831855F, 40, false);
                        MainMenuSign[1].Frame.SetRevolveChange(2, GC.V3XAxis, new float[]{0, 0, 0}, 6.2831855F, 40, false);
                        MainMenuSign[2].Frame.SetRevolveChange(2, GC.V3XAxis, new float[]{0, 15, 0}, 6.2831855F, 40, false);
                        MainMenuSign[3].Frame.SetRevolveChange(2, GC.V3XAxis, new float[]{0, -15, 0}, 6.2831855F, 40, false);
                        MainMenuSign[4].Frame.SetRevolveChange(2, GC.V3XAxis, new float[]{0, 0, 0}, 6.2831855F, 40, false);
                        MainMenuSign[5].Frame.SetRevolveChange(2, GC.V3XAxis, new float[]{0, 15, 0}, 6.2831855F, 40, false);
                    } else {
                        for (int i = 0; i < MaxMainMenuSignArray; i++)
                            MainMenuSign[i].Frame.SetRevolveChange(2, GC.V3XAxis, GC.V3Zero, 6.2831855F, 40, false);
                    }
                }
                break;
                case 1: {
                    if (WhichSubFun % 2 == 1) {
                        for (int i = 0; i <= 2; i++)
                            MainMenuSign[i].Frame.SetRevolveChange(2, GC.V3YAxis, new float[]{20, 0, 0}, 6.2831855F, 40, false);
                        for (int i = 3; i <= 5; i++)
                            MainMenuSign[i].Frame.SetRevolveChange(2, GC.V3YAxis, new float[]{-20, 0, 0}, 6.2831855F, 40, false);
                    } else {
                        for (int i = 0; i < MaxMainMenuSignArray; i++)
                            MainMenuSign[i].Frame.SetRevolveChange(2, GC.V3YAxis, GC.V3Zero, 6.2831855F, 40, false);
                    }
                }
                break;
                case 2: {
                    if (WhichSubFun % 2 == 1) {
                        MainMenuSign[0].Frame.SetRevolveChange(2, GC.V3XAxis, new float[]{0, -15, 0}, 6.2831855F, 40, false);
                        MainMenuSign[0].Frame.SetRotateChange(3, GC.V3NXAxis, 6.2831855F, 40, false);
                        MainMenuSign[2].Frame.SetRevolveChange(2, GC.V3XAxis, new float[]{0, 15, 0}, 6.2831855F, 40, false);
                        MainMenuSign[2].Frame.SetRotateChange(3, GC.V3NXAxis, 6.2831855F, 40, false);
                        MainMenuSign[3].Frame.SetRevolveChange(2, GC.V3NXAxis, new float[]{0, -15, 0}, 6.2831855F, 40, false);
                        MainMenuSign[3].Frame.SetRotateChange(3, GC.V3XAxis, 6.2831855F, 40, false);
                        MainMenuSign[5].Frame.SetRevolveChange(2, GC.V3NXAxis, new float[]{0, 15, 0}, 6.2831855F, 40, false);
                        MainMenuSign[5].Frame.SetRotateChange(3, GC.V3XAxis, 6.2831855F, 40, false);
                    } else {
                        MainMenuSign[0].Frame.SetRevolveChange(2, GC.V3XAxis, new float[]{0, -15, 0}, 6.2831855F, 40, false);
                        MainMenuSign[0].Frame.SetRotateChange(3, GC.V3NXAxis, 6.2831855F, 40, false);
                        MainMenuSign[2].Frame.SetRevolveChange(2, GC.V3XAxis, new float[]{0, 15, 0}, 6.2831855F, 40, false);
                        MainMenuSign[2].Frame.SetRotateChange(3, GC.V3NXAxis, 6.2831855F, 40, false);
                        MainMenuSign[3].Frame.SetRevolveChange(2, GC.V3XAxis, new float[]{0, -15, 0}, 6.2831855F, 40, false);
                        MainMenuSign[3].Frame.SetRotateChange(3, GC.V3NXAxis, 6.2831855F, 40, false);
                        MainMenuSign[5].Frame.SetRevolveChange(2, GC.V3XAxis, new float[]{0, 15, 0}, 6.2831855F, 40, false);
                        MainMenuSign[5].Frame.SetRotateChange(3, GC.V3NXAxis, 6.2831855F, 40, false);
                    }
                }
                break;
                case 3: {
                    if (WhichSubFun % 2 == 1) {
                        MainMenuSign[0].Frame.SetRevolveChange(2, GC.V3YAxis, new float[]{20, 0, 0}, 6.2831855F, 40, false);
                        MainMenuSign[0].Frame.SetRotateChange(3, GC.V3NYAxis, 6.2831855F, 40, false);
                        MainMenuSign[1].Frame.SetRevolveChange(2, GC.V3NYAxis, new float[]{20, 0, 0}, 6.2831855F, 40, false);
                        MainMenuSign[1].Frame.SetRotateChange(3, GC.V3YAxis, 6.2831855F, 40, false);
                        MainMenuSign[2].Frame.SetRevolveChange(2, GC.V3YAxis, new float[]{20, 0, 0}, 6.2831855F, 40, false);
                        MainMenuSign[2].Frame.SetRotateChange(3, GC.V3NYAxis, 6.2831855F, 40, false);
                        MainMenuSign[3].Frame.SetRevolveChange(2, GC.V3YAxis, new float[]{-20, 0, 0}, 6.2831855F, 40, false);
                        MainMenuSign[3].Frame.SetRotateChange(3, GC.V3NYAxis, 6.2831855F, 40, false);
                        MainMenuSign[4].Frame.SetRevolveChange(2, GC.V3NYAxis, new float[]{-20, 0, 0}, 6.2831855F, 40, false);
                        MainMenuSign[4].Frame.SetRotateChange(3, GC.V3YAxis, 6.2831855F, 40, false);
                        MainMenuSign[5].Frame.SetRevolveChange(2, GC.V3YAxis, new float[]{-20, 0, 0}, 6.2831855F, 40, false);
                        MainMenuSign[5].Frame.SetRotateChange(3, GC.V3NYAxis, 6.2831855F, 40, false);
                    } else {
                        for (int i = 0; i <= 2; i++) {
                            MainMenuSign[i].Frame.SetRevolveChange(2, GC.V3YAxis, new float[]{20, 0, 0}, 6.2831855F, 40, false);
                            MainMenuSign[i].Frame.SetRotateChange(3, GC.V3NYAxis, 6.2831855F, 40, false);
                        }
                        for (int i = 3; i <= 5; i++) {
                            MainMenuSign[i].Frame.SetRevolveChange(2, GC.V3YAxis, new float[]{-20, 0, 0}, 6.2831855F, 40, false);
                            MainMenuSign[i].Frame.SetRotateChange(3, GC.V3NYAxis, 6.2831855F, 40, false);
                        }
                    }
                }
                break;
            }
        }
    }

    void MainMenuFun() {
        if (MainMenuFloatingPolys.TranslateChangeDone()) SetNewMainMenuFloatingPoly(true);

        CRCollision.CheckSpinObject(MainMenuFloatingPolys);
        if (CRCollision.CheckSpinSpun) {
            // The floating poly actually turned with the swipe
            MainMenuFloatingPolyCountSpun = true;
            MainMenuFloatingPolysSign.Message.SetStartColor(MainMenuFloatingPolysSignColor);
            MainMenuFloatingPolysSign.Message.SetColorChange(3, Black, 70, false);
        }

        // Don't start a new change while the first sign is still revolving
        if (ChangeMainMenuFun && !MainMenuSign[0].Frame.RevolveChangeDone()) ChangeMainMenuFun = false;

        // Every 6 seconds (or on request) move on to the next of four sign animations
        if (tickSec - MainMenuStartSec >= 6 || ChangeMainMenuFun) {
            MainMenuStartSec = tickSec;
            ChangeMainMenuFun = false;

            int WhichMainMenuFun = ++WhichFun % 4;
            switch (WhichMainMenuFun) {
                case 0: {
                    ++WhichSubFun;
                    if (WhichSubFun % 2 == 1) {
                        MainMenuFunRevolve(0, GC.V3XAxis, new float[]{0, -15, 0});
                        MainMenuFunRevolve(1, GC.V3XAxis, new float[]{0, 0, 0});
                        MainMenuFunRevolve(2, GC.V3XAxis, new float[]{0, 15, 0});
                        MainMenuFunRevolve(3, GC.V3XAxis, new float[]{0, -15, 0});
                        MainMenuFunRevolve(4, GC.V3XAxis, new float[]{0, 0, 0});
                        MainMenuFunRevolve(5, GC.V3XAxis, new float[]{0, 15, 0});
                    } else {
                        for (int i = 0; i < MaxMainMenuSignArray; i++)
                            MainMenuFunRevolve(i, GC.V3XAxis, GC.V3Zero);
                    }
                }
                break;
                case 1: {
                    if (WhichSubFun % 2 == 1) {
                        for (int i = 0; i <= 2; i++)
                            MainMenuFunRevolve(i, GC.V3YAxis, new float[]{20, 0, 0});
                        for (int i = 3; i <= 5; i++)
                            MainMenuFunRevolve(i, GC.V3YAxis, new float[]{-20, 0, 0});
                    } else {
                        for (int i = 0; i < MaxMainMenuSignArray; i++)
                            MainMenuFunRevolve(i, GC.V3YAxis, GC.V3Zero);
                    }
                }
                break;
                case 2: {
                    if (WhichSubFun % 2 == 1) {
                        MainMenuFunRevolve(0, GC.V3XAxis, new float[]{0, -15, 0});
                        MainMenuFunRotate(0, GC.V3NXAxis);
                        MainMenuFunRevolve(2, GC.V3XAxis, new float[]{0, 15, 0});
                        MainMenuFunRotate(2, GC.V3NXAxis);
                        MainMenuFunRevolve(3, GC.V3NXAxis, new float[]{0, -15, 0});
                        MainMenuFunRotate(3, GC.V3XAxis);
                        MainMenuFunRevolve(5, GC.V3NXAxis, new float[]{0, 15, 0});
                        MainMenuFunRotate(5, GC.V3XAxis);
                    } else {
                        MainMenuFunRevolve(0, GC.V3XAxis, new float[]{0, -15, 0});
                        MainMenuFunRotate(0, GC.V3NXAxis);
                        MainMenuFunRevolve(2, GC.V3XAxis, new float[]{0, 15, 0});
                        MainMenuFunRotate(2, GC.V3NXAxis);
                        MainMenuFunRevolve(3, GC.V3XAxis, new float[]{0, -15, 0});
                        MainMenuFunRotate(3, GC.V3NXAxis);
                        MainMenuFunRevolve(5, GC.V3XAxis, new float[]{0, 15, 0});
                        MainMenuFunRotate(5, GC.V3NXAxis);
                    }
                }
                break;
                case 3: {
                    if (WhichSubFun % 2 == 1) {
                        MainMenuFunRevolve(0, GC.V3YAxis, new float[]{20, 0, 0});
                        MainMenuFunRotate(0, GC.V3NYAxis);
                        MainMenuFunRevolve(1, GC.V3NYAxis, new float[]{20, 0, 0});
                        MainMenuFunRotate(1, GC.V3YAxis);
                        MainMenuFunRevolve(2, GC.V3YAxis, new float[]{20, 0, 0});
                        MainMenuFunRotate(2, GC.V3NYAxis);
                        MainMenuFunRevolve(3, GC.V3YAxis, new float[]{-20, 0, 0});
                        MainMenuFunRotate(3, GC.V3NYAxis);
                        MainMenuFunRevolve(4, GC.V3NYAxis, new float[]{-20, 0, 0});
                        MainMenuFunRotate(4, GC.V3YAxis);
                        MainMenuFunRevolve(5, GC.V3YAxis, new float[]{-20, 0, 0});
                        MainMenuFunRotate(5, GC.V3NYAxis);
                    } else {
                        for (int i = 0; i <= 2; i++) {
                            MainMenuFunRevolve(i, GC.V3YAxis, new float[]{20, 0, 0});
                            MainMenuFunRotate(i, GC.V3NYAxis);
                        }
                        for (int i = 3; i <= 5; i++) {
                            MainMenuFunRevolve(i, GC.V3YAxis, new float[]{-20, 0, 0});
                            MainMenuFunRotate(i, GC.V3NYAxis);
                        }
                    }
                }
                break;
            }
        }
    }

    void MainMenuFunRevolve(int _Sign, float[] _Axis, float[] _PointOnAxis) {
        MainMenuSign[_Sign].Frame.SetRevolveChange(2, _Axis, _PointOnAxis, 6.2831855F, 40, false);
    }

    void MainMenuFunRotate(int _Sign, float[] _Axis) {
        MainMenuSign[_Sign].Frame.SetRotateChange(3, _Axis, 6.2831855F, 40, false);
    }

    void Update_MainMenu() {
        switch (GameSubState) {
            case Load:
                LoadMainMenu();
                GameSubState = GameState.Play;
                // falls through to Play
            case Play:
                UpdateMainMenu();
                break;
            case End:
                CurrentGameState = MainMenuTouchGameState;
                GameSubState = GameState.Load;
                break;
            default:
                break;
        }
    }

    void LoadMainMenu() {
        // CheckMainMenuTouch takes taps only with the camera at home.
        Camera.ResetValues();
        GlobalObject.SetDisplayFadeIn(DefaultDisplayFadeIn);
        // The first sign animation starts MainMenuSignStartSec after entry.
        MainMenuStartSec = tickSec - MainMenuSignCycleSec + MainMenuSignStartSec;

        float[] tTM = new float[16];
        // The signs are built on the first entry only.
        if (MainMenuSign[0] == null) {
            // Two columns of three, 0 to 2 on the left and 3 to 5 on the right, top to bottom, so
            // that MainMenuFun's revolves share each column's and each row's centre.
            for (int i = 0; i < MaxMainMenuSignArray; i++) {
                float x = 1000.0f + (i < 3 ? -MainMenuSignXOffset : MainMenuSignXOffset);
                float y = 1000.0f + (1 - i % 3) * MainMenuSignYOffset;
                MainMenuSign[i] = new CRSign(SignVertex, SignDraw, 18.0f, 6.0f, 0.25f, Colors.Blue, true, false, GC.Identity,
                        LA.GLKMatrix4MakeTranslation(tTM, x, y, 1000.0f - LevelSignDistance));
                MainMenuSign[i].SetMessage(MainMenuSignMsg[i], 0, 0, Colors.Yellow, 10, 0.0f, HavocFont);
            }

            MainMenuPutOnGlassesSign = new CRSignBug(SignVertex, SignDraw, 8.0f * dpunit, 1.5f * dpunit, 0.0f, Black, true, BotLine);
            MainMenuPutOnGlassesSign.SetMessage("Put On Your 3D Glasses", 0, 0, Colors.White, 22, 0.0f, HavocFont);

            // The floating polyhedron passes between the columns, behind the signs.
            MainMenuFloatingPolysZOffset = -25.0f;
            MainMenuFloatingPolysSignColor = Colors.Yellow;
            MainMenuFloatingPolysSign = new CRSign(SignVertex, SignDraw, 10.0f, 2.5f, 0.0f, Black, true, true, GC.Identity, GC.Identity);
            MainMenuFloatingPolysSign.SetMessage("Spin Me", 0, 0, MainMenuFloatingPolysSignColor, 7, 0.0f, HavocFont);
        }
        MainMenuSign[2].SetMessage(IS_3D ? MMS3DText[1] : MMS3DText[0]);
        if (LITE) {
            MainMenuSign[LiteMessageInMainMenuIndex].SetMessage(LiteMessage[LiteMessageNow]);
            MainMenuSign[LiteMessageInMainMenuIndex].Message.SetColorChange(5, Colors.White, LiteMessageTenth, false);
        } else {
            MainMenuSign[LiteMessageInMainMenuIndex].SetMessage(MainMenuSignMsg[LiteMessageInMainMenuIndex]);
        }
        SetNewMainMenuFloatingPoly(false);
    }

    /**
     * Sends a polyhedron up between the sign columns over MainMenuFloatingPolySec, its sign below
     * it: a random one, or the first one when _Random is false.
     */
    void SetNewMainMenuFloatingPoly(boolean _Random) {
        int Index = _Random ? CRMath.RandomInt(0, Vertices.MaxPolyhedronVertexIndex()) : 0;
        float[] Start = {1000.0f, 955.0f, 1000.0f - LevelSignDistance + MainMenuFloatingPolysZOffset};
        float[] Rise = {0.0f, 90.0f, 0.0f};
        float[] tTM = new float[16];

        MainMenuFloatingPolys = new CRShape(CRShape.SHPolyhedron, Vertices.PolyhedronVertexByIndex(Index), SolidDraw,
                ColorArray12[CRMath.RandomInt(0, MaxColorArray12 - 1)], true, true, 5.0f, GC.Identity,
                LA.GLKMatrix4MakeTranslation(tTM, Start[0], Start[1], Start[2]));
        MainMenuFloatingPolys.SetTranslateChange(1, Rise, MainMenuFloatingPolySec * 10, false);

        MainMenuFloatingPolysSign.Frame.TranslateChangeStackReset();
        MainMenuFloatingPolysSign.Frame.SetStartRotateAndTranslateMatrix(GC.Identity,
                LA.GLKMatrix4MakeTranslation(tTM, Start[0], Start[1] - 8.0f, Start[2]));
        MainMenuFloatingPolysSign.Frame.SetTranslateChange(1, Rise, MainMenuFloatingPolySec * 10, false);
        MainMenuFloatingPolysSign.Message.SetStartColor(MainMenuFloatingPolysSignColor);
    }

    boolean CheckLicensingSignTouch() {
        if (LicensingResult == 21059 || LicensingSignShownDone) return false;

        if (CRTouches.IsTap()) {
            CRCollision.CheckRaySignObjectTouchIntersect(LicensingSign);
            if (CRCollision.DoesIntersect) LicensingSignShownDone = true;
        }
        return true;
    }

    void DrawLicensingSign() {
        if (LicensingResult == 21059 || LicensingSignShownDone) return;
        LicensingSign.Draw();
    }

    void UpdateLicensingSign() {
        if (LicensingResult == 21059 || LicensingSignShownDone) return;

        // The sign message is set only once
        if (!ULSBeenHere) {
            if (LicensingResult != 9603) {
                LicensingSign.SetMessage("I need to check your purchase|but cannot get in touch|with Google Play. Here's|the free version for now.|Restart and I'll try again.");
            } else {
                LicensingSign.SetMessage("Get the full version|" + "of this app|" + "from Google Play.|" + "Here's the free version.");
            }
            ULSBeenHere = true;
        }
        LicensingSign.Update();
    }

    void DrawMainMenu() {
        DrawMainMenuSigns();
        DrawLicensingSign();

        if (TestPolyCircumscribed) {
            for (CRShape CurrentTestPolys : TestPolys) CurrentTestPolys.Draw();
            for (CRSign CurrentTestPolysSign : TestPolysSign) CurrentTestPolysSign.Draw();
        }
        MainMenuFloatingPolys.Draw();
        MainMenuFloatingPolysSign.Draw();
    }

    void UpdateMainMenu() {
        GlobalObject.Update();

        UpdateLicensingSign();

        UpdateMainMenuSigns();

        MainMenuFun();

        if (TestPolyCircumscribed) {
            for (CRShape CurrentTestPolys : TestPolys) CurrentTestPolys.Update();
            for (CRSign CurrentTestPolysSign : TestPolysSign) CurrentTestPolysSign.Update();
        }

        MainMenuFloatingPolys.Update();
        MainMenuFloatingPolysSign.Update();

        if (GlobalObject.CheckDisplayFadeIn()) return;
        if (GlobalObject.CheckDisplayFadeOut()) return;
        if (GlobalObject.CheckDisplayFadeOutDone()) {
            GameSubState = GameState.End;
            return;
        }

        if (CheckLicensingSignTouch()) return;
        if (CheckMainMenuTouch()) return;

    }

    void DrawMainMenuSigns() {
        if (MainMenuSignLPOs == null) {
            for (int i = 0; i < MaxMainMenuSignArray; i++)
                MainMenuSign[i].Draw();
        } else {
            for (CRShapeLargePoly X : MainMenuSignLPOs) X.Draw();
        }

        if (IS_3D && MainMenuFirstTime && MainMenuFirstTimeTick > GlobalObject.FPS * 10) {
            MainMenuPutOnGlassesSign.Draw();
        }
    }

    void UpdateMainMenuSigns() {
        if (!LITE) {
            for (int i = 0; i < MaxMainMenuSignArray; i++) MainMenuSign[i].Update();
            if (MainMenuSignLPOs != null) {
                for (CRShapeLargePoly X : MainMenuSignLPOs) X.Update();
            }
        } else {
            for (int i = 0; i < MaxMainMenuSignArray; i++) {
                if (i == 4) continue;
                MainMenuSign[i].Update();
            }

            // Sign 4 cycles through the lite messages
            if (MainMenuSign[4].Message.ColorChangeDone()) {
                LiteMessageNow = (LiteMessageNow + 1) % LiteMessageMax;
                MainMenuSign[4].SetMessage(LiteMessage[LiteMessageNow]);
                MainMenuSign[4].Message.SetColorChange(5, Colors.White, 20, false);
            }
            MainMenuSign[4].Update();

        }

        ++MainMenuFirstTimeTick;
        if (IS_3D && MainMenuFirstTime && MainMenuFirstTimeTick > GlobalObject.FPS * 10) {
            MainMenuPutOnGlassesSign.Update();
        }

    }

	/**** MAIN MENU ****/
	
	boolean CheckMainMenuTouch() {
		boolean ReturnVal;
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
							if (!LITE && !(MainMenuSign[4].Message.GetText().equals(MainMenuSignMsg[4])) ||
								LITE && (MainMenuSign[4].Message.GetText().equals(MainMenuSignMsg[4]))) {
								MainMenuTouchGameState = GameState.MainMenu;
								ReturnVal = true;
							} else if (LITE) {
								YesNoStringInit(2);
								MainMenuTouchGameState = GameState.YesNo;
								ReturnVal = true;
							} else {
								OpenURL("market://details?id=RECOMMENDED_APPLICATION_NAME");
							}
							break;
						case 5:
							YesNoStringInit(1);
							MainMenuTouchGameState = GameState.YesNo;
							ReturnVal = true;
							break;
						case 100:
							KeyboardGeneralStringInit();
							MainMenuTouchGameState = GameState.Keyboard;
							ReturnVal = true;
							break;
					}
				}
			}
			if (ReturnVal) {
				GlobalObject.SetDisplayFadeOut(DefaultDisplayFadeOut);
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
						default:
							ReturnVal = true;
							GlobalObject.SetDisplayFadeOut(DefaultDisplayFadeOut);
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
		return _LevelSignIndex % 16;
	}
	
	int GetMajorLevel(int _LevelSignIndex) {
		return _LevelSignIndex / 16;
	}
	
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
	
	void CASSetMessage(int _Index, String _Message, int _Color) {
		ColorArraySign[_Index].SetMessage(_Message, ColorsXOffset, 0, _Color, 12+1, 0.0f, HavocFont);
		ColorArraySignExtra[_Index].SetMessage(_Message, ColorsXOffset, 0, _Color, 12+1, 0.0f, HavocFont);
	}
	void InitColorArrayTrack() {
		if (CurrentMajorLevel != 0) {
			int ColorZero = TrackColor(CurrentMajorLevel, 0);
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

    // ----------------------------------------------------------------------------- Prepare Track

/**
 * CreateTrack fills CC with one x, y, z point per frame.
 */
    // Set up a track
    void CreateTrack() {
        float radius_x; float radius_y; float temp;
        float twopi = 6.2831855f;
        float c = NumManyFrames;
        float t = 0; // theta
        float gamar = 0;
        float v;
        float final_twopi = twopi * (c - 1) / c ;

        int i;
        for(i = 0; i < NumManyFrames; i++) {
            t =  CRMath.TI(i, 0, NumManyFrames-1, 0,final_twopi);

            float z = (1f - (float) i / NumManyFrames) * 2000f - 1f; // depth from the frame number

            float sin_1 = (float) Math.sin (t);
            float cos_1 = (float) Math.cos (t);
            // multiple-angle values built from sin/cos of theta
            float sin_2 = sin_1 * 2f * cos_1;
            float cos_2 = 1f - sin_1 * 2f * sin_1;
            float sin_3 = sin_2 * cos_1 + cos_2 * sin_1;
            float cos_3 = cos_2 * cos_1 - sin_2 * sin_1;
            float sin_4 = sin_2 * 2f * cos_2;
            float cos_4 = 1f - sin_2 * 2f * sin_2;

            float u = cos_1 * sin_1;
            float u2 = cos_2 * sin_2;

            switch (WhichTrack) {
                case 2:  CC[i][0] = cos_1; CC[i][1] = sin_1; CC[i][2]  = sin_1 + cos_1;   break;
                case 3:  CC[i][0] = cos_1; CC[i][1] = sin_1; CC[i][2]  = cos_1 * cos_1;  break;
                case 4:  CC[i][0] = cos_1; CC[i][1] = sin_1; CC[i][2]  = sin_1 * sin_1;  break;
                case 5:  CC[i][0] = cos_1; CC[i][1] = sin_1; CC[i][2]  = sin_1 * sin_1 * cos_1; break;
                case 6:  CC[i][0] = cos_1; CC[i][1] = sin_1; CC[i][2]  = cos_1 * cos_1 * sin_1; break;
                case 7:  CC[i][0] = cos_1; CC[i][1] = sin_1; CC[i][2]  = cos_1 * cos_1 * cos_1 * sin_1; break;
                case 51: CC[i][0] = cos_2; CC[i][1] = sin_1; CC[i][2]  = cos_3;  break;
                case 50: CC[i][0] = cos_2; CC[i][1] = sin_1; CC[i][2]  = cos_1;  break;
                case 78: CC[i][0] = 1.50f*cos_2;CC[i][1] = sin_3;CC[i][2]  = 2.00f*sin_1+3.00f*cos_1; break;
                case 77: CC[i][0] = 2.00f*cos_2;CC[i][1]= 1.50f*sin_3;CC[i][2]  = 4.00f*sin_1*cos_1; break;
                case 520:radius_x = 1.1f;radius_y= 0.9f; temp = (float) Math.sqrt (radius_x*radius_y) * 2f;
                    CC[i][0] = radius_x * cos_1 + radius_y * cos_3;
                    CC[i][1] = radius_x * sin_1 - radius_y * sin_3;
                    CC[i][2] = temp * sin_2;break;

                case 3002:CC[i][0]=cos_1;CC[i][1]=sin_1;CC[i][2]=cos_1*cos_1;break;

                case 100:
                    CC[i][0] = sin_2 * cos_1;
                    CC[i][1] = sin_2 * sin_1;
                    CC[i][2] = cos_1;
                    break;
                case 200:
                    CC[i][0] = cos_1;
                    CC[i][1] = sin_1;
                    CC[i][2] = 0;
                    break;
                case 206: CC[i][0] = cos_1 * cos_1; CC[i][1] = sin_1; CC[i][2] = cos_1; break;
                case 207: CC[i][0] = cos_1 * cos_1 * cos_1; CC[i][1] = sin_1; CC[i][2] = cos_1; break;
                case 208: CC[i][0] = cos_1 * cos_1 * cos_1 * cos_1; CC[i][1] = sin_1; CC[i][2] = cos_1; break;
                case 209: CC[i][0] = cos_1; CC[i][1] = sin_1 * sin_1; CC[i][2] = cos_1 * sin_1; break;
                case 210: CC[i][0] = cos_1 * cos_1 * cos_1; CC[i][1] = sin_1 * sin_1 * sin_1; CC[i][2] = cos_1 * sin_1; break;
                case 211: CC[i][0] = cos_1 * cos_1 * cos_1; CC[i][1] = sin_1 * sin_1 * sin_1; CC[i][2] = cos_1 + sin_1; break;
                case 300:
                    CC[i][0] = cos_1;
                    CC[i][1] = sin_1;
                    CC[i][2] = 0;
                    break;
                case 301:
                    CC[i][0] = (cos_2 + 2) * cos_3;
                    CC[i][1] = (cos_2 + 2) * sin_3;
                    CC[i][2] = sin_4 * 0.5f;
                    break;
                case 302:
                    CC[i][0] = cos_1;
                    CC[i][1] = sin_1;
                    CC[i][2] = cos_1 * sin_1;
                    break;
                case 303:
                    CC[i][0] = cos_3;
                    CC[i][1] = 3*sin_1;
                    CC[i][2] = cos_1 * sin_1;
                    break;
                case 304:
                    CC[i][0] = 2*cos_3;
                    CC[i][1] = 3*sin_2;
                    CC[i][2] = cos_1+sin_1;
                    break;

                case 305:gamar = ((float) Math.cos(u) - 1f)*4f + 0.25f;
                    CC[i][0] = cos_1;
                    CC[i][1] = sin_1;
                    CC[i][2] = gamar;break;

                case 306:gamar = ((float) Math.cos(u) - 1f)*4f + 0.25f;
                    CC[i][0] = cos_1;
                    CC[i][1] = (float) Math.sin(u);
                    CC[i][2] = gamar;
                    break;

                case 307:
                    CC[i][0] = cos_1;
                    CC[i][1] = (float) Math.sin(u);
                    CC[i][2] = (float) Math.sin(u) * cos_1;
                    break;

                case 308:
                    CC[i][0] = (float) Math.cos(u) * cos_1;
                    CC[i][1] = (float) Math.sin(u);
                    CC[i][2] = 0.25f * cos_3*sin_2;
                    break;

                case 309:
                    CC[i][0] = cos_1;
                    CC[i][1] = sin_1;
                    CC[i][2] = .5f * cos_1 * (float) Math.sin(u2);break;

                case 402:CC[i][0] = sin_1 + 2*sin_2;
                    CC[i][1] = cos_1 - 2*cos_2;
                    CC[i][2] = sin_3;break;

                case 408:CC[i][0] = 3*cos_1+(float) Math.cos(t*10f)*cos_1;
                    CC[i][1] = 3*sin_1+(float) Math.cos(t*10f)*sin_1;
                    CC[i][2] = (float) Math.sin(t*10f);break;

                case 404:CC[i][0] = (cos_2 + 2) * cos_3;
                    CC[i][1] = (cos_2 + 2) * sin_3;
                    CC[i][2] = sin_4;break;

                case 405:CC[i][0] = (cos_2 + 2) * cos_3;
                    CC[i][1] = (cos_2 + 2) * sin_3;
                    CC[i][2] = (float) Math.sin(5f*t);break;

                case 406:CC[i][0] = (cos_2 + 2) * cos_3;
                    CC[i][1] = (cos_2 + 2) * sin_3;
                    CC[i][2] = (float) Math.sin(6f*t);break;

                case 407:CC[i][0] = cos_3*cos_1;
                    CC[i][1] = cos_3*sin_1;
                    CC[i][2] = sin_3;break;

                case 409:CC[i][0] = cos_3;
                    CC[i][1] = sin_3;
                    CC[i][2] = cos_1 * sin_1;break;

                case 403:CC[i][0] = (cos_3 + 2) * cos_2;
                    CC[i][1] = (cos_3 + 2) * sin_2;
                    CC[i][2] = 0.25f*sin_3;break;

                case 401:CC[i][0] = cos_2;
                    CC[i][1] = sin_1;
                    CC[i][2] = 2*cos_1 * sin_1;break;

                case 530:CC[i][0] = cos_3;
                    CC[i][1] = sin_2;
                    CC[i][2] = (float) Math.sin(t*7f);break;
                case 531:CC[i][0] = cos_3;
                    CC[i][1] = 1.5f*sin_2;
                    CC[i][2] = .25f*(float) Math.sin(t*7f);break;
                case 532:CC[i][0] = cos_3;
                    CC[i][1] = 1.5f*sin_2;
                    CC[i][2] = .25f*(float) Math.sin(t*5f);break;

                case 510: CC[i][0] = sin_1*2f;
                    CC[i][1] = sin_2;
                    CC[i][2] = cos_3;break;

                case 511: CC[i][0] = sin_1*2f;
                    CC[i][1] = sin_2;
                    CC[i][2] = cos_2;break;

                case 512: CC[i][0] = cos_1*cos_1;
                    CC[i][1] = cos_1*sin_1;
                    CC[i][2] = sin_1;break;

                case 513:v = 1f; CC[i][0] = (float) Math.cos(v*t)*cos_1;
                    CC[i][1] = (float) Math.cos(v*t)*sin_1;
                    CC[i][2] = (float) Math.sin(v*t);break;

                case 516:v = 1f; CC[i][0] = (float) Math.cos(v*t)*(float) Math.cos(t);
                    CC[i][1] = (float) Math.cos(v*t)*(float) Math.sin(t);
                    CC[i][2] = (float) Math.sin(v*t);break;

                case 514:v = 2f; CC[i][0] = (float) Math.cos(v*t)*cos_1;
                    CC[i][1] = (float) Math.cos(v*t)*sin_1;
                    CC[i][2] = (float) Math.sin(v*t);break;

                case 515:v = 3f; CC[i][0] = (float) Math.cos(v*t)*cos_1;
                    CC[i][1] = (float) Math.cos(v*t)*sin_1;
                    CC[i][2] = (float) Math.sin(v*t);break;

                case 1001: CC[i][0] = 0.0F; CC[i][1] = 50F * cos_3; CC[i][2] = z; break;

                case 1002: CC[i][0] = 50F * cos_3; CC[i][1] = 0.0F; CC[i][2] = z; break;

                case 1003: CC[i][0] = 50F * cos_4; CC[i][1] = 50F * cos_4; CC[i][2] = z; break;

                case 1004: CC[i][0] = 50F * sin_3; CC[i][1] = 50F * cos_3; CC[i][2] = z; break;

                case 1005: CC[i][0] = 0.0F; CC[i][1] = 25F * (cos_4 + (float) Math.cos(8f*t)); CC[i][2] = z; break;

                case 1006: CC[i][0] = 25F * (sin_4 + (float) Math.sin(8f*t)); CC[i][1] = 0; CC[i][2] = z; break;

                case 1007:CC[i][0] = 25F * (sin_4 + (float) Math.sin(t*8f)); CC[i][1] = 25F * (cos_4 + (float) Math.cos(t*8f)); CC[i][2] = z; break;

                default: CC[i][0] = 0.0F; CC[i][1] = 0.0F; CC[i][2] = z; break;
            } // end of switch
        }

        //resulting track into a frameshift
        if (WhichTrack < 1000) {
            int k = 0;
            for (int j = i - CCShiftTotal ; j <= NumManyFrames - 1; j++) {
                CCTemp[k] = CC[j];k++; }
            k = NumManyFrames - 1;
            for (int j = NumManyFrames - CCShiftTotal - 1 ; j >= 0; j--) {
                CC[k] = CC[j];k--;}
            System.arraycopy(CCTemp,0,CC,0,CCShiftTotal);

            float TrackMax = -1;
            for (int j = 0; j < NumManyFrames; j++) {
                if (Math.abs( CC[j][0] ) > TrackMax) TrackMax = Math.abs( CC[j][0]);
                if (Math.abs( CC[j][1] ) > TrackMax) TrackMax = Math.abs( CC[j][1]);
                if (Math.abs( CC[j][2] ) > TrackMax) TrackMax = Math.abs( CC[j][2]);
            }

            // Scale into the 100..1900 range

            for (int j = 0; j < NumManyFrames; j++) {
                temp=CC[j][1]; CC[j][1]=-CC[j][2]; CC[j][2]=-temp; //ROTATE Y,Z
                CC[j][0] = 900f / TrackMax * CC[j][0] + 1000;
                CC[j][1] = 900f / TrackMax * CC[j][1] + 1000;
                CC[j][2] = 900f / TrackMax * CC[j][2] + 1000;
            }
        }
    } // end of CreateTrack

    enum BonusMovementWhat {
        BMStationary,
        BMLinear,
        BMRevolve
    }

    void CreateFramesAndBonusObjectsInternal(int r, int s, int t) {
        LA.GLKMatrix4MakeTranslation(TMcf, CC[s][0], CC[s][1], CC[s][2]);
        // Shift neighbouring frames across the wrap-around boundary
        LA.MyVector3Copy(Transcf, GC.V3Zero);
        if (CC[r][0] < CC[s][0] - 1000.0F) { Transcf[0] = 2000.0F; }
        if (CC[r][0] > CC[s][0] + 1000.0F) { Transcf[0] = -2000.0F; }
        if (CC[r][1] < CC[s][1] - 1000.0F) { Transcf[1] = 2000.0F; }
        if (CC[r][1] > CC[s][1] + 1000.0F) { Transcf[1] = -2000.0F; }
        if (CC[r][2] < CC[s][2] - 1000.0F) { Transcf[2] = 2000.0F; }
        if (CC[r][2] > CC[s][2] + 1000.0F) { Transcf[2] = -2000.0F; }
        LA.GLKVector3Add(V1cf, CC[r], Transcf);
        LA.GLKVector3Subtract(V1cf, CC[s], V1cf);

        LA.MyVector3Copy(Transcf, GC.V3Zero);
        if (CC[t][0] < CC[s][0] - 1000.0F) { Transcf[0] = 2000.0F; }
        if (CC[t][0] > CC[s][0] + 1000.0F) { Transcf[0] = -2000.0F; }
        if (CC[t][1] < CC[s][1] - 1000.0F) { Transcf[1] = 2000.0F; }
        if (CC[t][1] > CC[s][1] + 1000.0F) { Transcf[1] = -2000.0F; }
        if (CC[t][2] < CC[s][2] - 1000.0F) { Transcf[2] = 2000.0F; }
        if (CC[t][2] > CC[s][2] + 1000.0F) { Transcf[2] = -2000.0F; }
        LA.GLKVector3Add(V2cf, CC[t], Transcf);
        LA.GLKVector3Subtract(V2cf, V2cf, CC[s]);
        LA.GLKVector3Add(VAvgcf, V1cf, V2cf);
        float RAngle = LA.AngleBetweenVectors(VAvgcf, GC.V3Forward);
        float AbsAngle = Math.abs(RAngle);
        if (AbsAngle < 0.001F || Math.abs(AbsAngle - 3.1415927F) < 0.001F) {
            LA.MyMatrix4Copy(RMcf, GC.Identity);
        } else {
            LA.GLKVector3CrossProduct(RAxiscf, GC.V3Forward, VAvgcf);
            LA.GLKMatrix4RotateWithVector3(RMcf, GC.Identity, RAngle, RAxiscf);
        }

        if (s == CameraStartFrame + 4 / NMFFactor) {
            LA.MyMatrix4Copy(ZeroRM, RMcf);
        }

        float FramesPerBridge = NumManyFrames / 12.0F;
        int NowBridge = (int) (s / FramesPerBridge);
        float FactorInNowBridge = s / FramesPerBridge - (int) (s / FramesPerBridge);
        if (s == 0) { NowBridge = 0; }
        int ColorR = Colors.lerpint(Color.red(ColorArrayTrack[NowBridge]), Color.red(ColorArrayTrack[NowBridge + 1]), FactorInNowBridge);
        int ColorG = Colors.lerpint(Color.green(ColorArrayTrack[NowBridge]), Color.green(ColorArrayTrack[NowBridge + 1]), FactorInNowBridge);
        int ColorB = Colors.lerpint(Color.blue(ColorArrayTrack[NowBridge]), Color.blue(ColorArrayTrack[NowBridge + 1]), FactorInNowBridge);
        int ColorA = Color.alpha(ColorArrayTrack[NowBridge]);
        int MidColor = Color.argb(ColorA, ColorR, ColorG, ColorB);
        if (!IS_3D && CurrentMinorLevel >= 4 && (NMFFactor <= 2 && s >= 20 / NMFFactor && (NumManyFrames - s) >= 20 / NMFFactor) && IsTrackVisible && ( (s % (20 / NMFFactor) == 0) )) {
            MidColor = White;
        }
        ManyFramesColor[s] = MidColor;

        ManyFrames[s] = new CRShape(CRShape.SHPolygon, ManyFramesVertex, ManyFramesDraw, MidColor, true, true, TunnelRadius, RMcf, TMcf);
        ManyFrames[s].IsColorChanging = false;
        ManyFrames[s].Value = FrameValue;
        ManyFramesCount[s] = 0;
        if (UseColorArraySign && FactorInNowBridge <= (1.0 / (FramesPerBridge + 0.001)) ) {
            if (ColorsXOffset == -1) {
                LA.GLKMatrix4MakeTranslation(tTMcf, TunnelRadius + 25.0F + 5.0F, 0.0F, 0.0F);
                Matrix.multiplyMM(tTMcf, 0, TMcf, 0, tTMcf, 0);
            } else {
                LA.MyMatrix4Copy(tTMcf, ManyFrames[s].Start.TranslateMatrix);
            }
            ColorArraySign[NowBridge].Frame.SetStartRotateAndTranslateMatrix(GC.Identity, tTMcf);
            ColorArraySignExtra[NowBridge].Frame.SetStartRotateAndTranslateMatrix(GC.Identity, tTMcf);
            ColorArraySignExtra[NowBridge].Frame.SetStartTranslationZ(ColorArraySignExtra[NowBridge].Frame.GetStartTranslationZ() - 2000.0F);
        }

        Bonus[0].Movement = BonusMovementWhat.BMRevolve;
        Bonus[0].DoToggleDirection = true;
        Bonus[0].MovementOffset = 0.5F;
        Bonus[0].MovementTenth = 80;
        Bonus[1].Movement = BonusMovementWhat.BMStationary;
        Bonus[1].MovementOffset = 0.5F;
        Bonus[1].MovementTenth = 80;
        Bonus[2].Movement = BonusMovementWhat.BMStationary;
        Bonus[2].MovementOffset = -0.5F;
        Bonus[2].MovementTenth = 80;
        Bonus[3].Movement = BonusMovementWhat.BMStationary;
        Bonus[3].MovementOffset = 0.0F;
        Bonus[3].MovementTenth = 80;
        Bonus[4].Movement = BonusMovementWhat.BMRevolve;
        Bonus[4].DoToggleDirection = true;
        Bonus[4].MovementOffset = 0.5F;
        Bonus[4].MovementTenth = 80;
        Bonus[5].Movement = BonusMovementWhat.BMRevolve;
        Bonus[5].DoToggleDirection = true;
        Bonus[5].MovementOffset = -0.5F;
        Bonus[5].MovementTenth = 80;
        for (int bonusIndex = 0; bonusIndex < 6; ++bonusIndex) {
            if (s != 0 && Bonus[bonusIndex].Stride != 0) {
                if (s % Bonus[bonusIndex].Stride == Bonus[bonusIndex].Offset) {
                    LA.GLKMatrix4MultiplyVector3(RotatedNormalcf, RMcf, GC.V3Forward);
                    float Shift = Bonus[bonusIndex].MovementOffset * TunnelRadius;
                    switch (ShiftDir[bonusIndex] % 4) {
                        default:
                            LA.GLKMatrix4MultiplyVector3(TVRcf, RMcf, new float[] { Shift , 0.0F, 0.0F});
                            break;
                        case 1:
                            LA.GLKMatrix4MultiplyVector3(TVRcf, RMcf, new float[] { 0.0F, Shift , 0.0F});
                            break;
                        case 2:
                            LA.GLKMatrix4MultiplyVector3(TVRcf, RMcf, new float[] { -Shift , 0.0F, 0.0F});
                            break;
                        case 3:
                            LA.GLKMatrix4MultiplyVector3(TVRcf, RMcf, new float[] { 0.0F, -Shift , 0.0F});
                            break;
                    }
                    ++ShiftDir[bonusIndex];
                    LA.GLKVector3Add(TVAcf, TVRcf, CC[s]);
                    LA.GLKMatrix4MakeTranslation(BOTMcf, TVAcf[0], TVAcf[1], TVAcf[2]);
                    if (Bonus[bonusIndex].Movement == BonusMovementWhat.BMLinear) {
                        BOTMcf = TMcf;
                    }
                    CRMath.RandomSphere(RVcf);
                    LA.GLKMatrix4Rotate(RRcf, RMcf, CRMath.RFZ(6.2831855F), RVcf[0], RVcf[1], RVcf[2]);
                    BonusObject[bonusIndex][Bonus[bonusIndex].Num] = new CRShape(CRShape.SHPolyhedron, Vertices.PolyhedronVertexByIndex(Bonus[bonusIndex].Vertex), Bonus[bonusIndex].Draw, Bonus[bonusIndex].Color0, true, true, TunnelDiameter / 20.0F, RRcf, BOTMcf);
                    BonusObject[bonusIndex][Bonus[bonusIndex].Num].SetColorChange(11, Bonus[bonusIndex].Color1, Bonus[bonusIndex].FlashTenth, true);
                    if (bonusIndex != 2 && bonusIndex != 1) {
                        BonusObject[bonusIndex][Bonus[bonusIndex].Num].SetRotateChange(1, GC.V3One, 6.2831855F, 80, true);
                    }

                    switch (Bonus[bonusIndex].Movement) {
                        case BMStationary:
                            break;
                        case BMLinear:
                            BonusObject[bonusIndex][Bonus[bonusIndex].Num].SetTranslateChange(6, TVRcf, Bonus[bonusIndex].MovementTenth, true);
                            break;
                        case BMRevolve:
                            if (Bonus[bonusIndex].DoToggleDirection) {
                                Bonus[bonusIndex].Direction = !Bonus[bonusIndex].Direction;
                                if (Bonus[bonusIndex].Direction) {
                                    LA.GLKVector3Negate(RotatedNormalcf, RotatedNormalcf);
                                }
                            }
                            BonusObject[bonusIndex][Bonus[bonusIndex].Num].SetRevolveChange(1, RotatedNormalcf, 6.2831855F, Bonus[bonusIndex].MovementTenth, true, ManyFrames[s]);
                            break;
                    }

                    BonusObject[bonusIndex][Bonus[bonusIndex].Num].Value = Bonus[bonusIndex].GoodValue;

                    ++Bonus[bonusIndex].Num;
                }
            }
        }
    }

    void CreateFramesAndBonusObjects() {
        CameraStartFrame = 0;
        NowFrame = 0;
        NextFrame = CameraStartFrame + 1;
        for (int i = 0; i < MaxBO; ++i) {
            Bonus[i].Num = 0;
            Bonus[i].DoToggleDirection = false;
            Bonus[i].Direction = false;
        }
        ManyFramesNumSides = 100;
        ManyFramesVertex = Vertices.PolygonVertex(100);
        ManyFramesDraw = WireDraw;
        for (int frame = 1; frame < NumManyFrames - 1; ++frame) {
            CreateFramesAndBonusObjectsInternal(frame - 1, frame, frame + 1);
        }

        CreateFramesAndBonusObjectsInternal(NumManyFrames - 1, 0, 1);
        CreateFramesAndBonusObjectsInternal(NumManyFrames - 2, NumManyFrames - 1, 0);

        for (int j = 0; j < Bonus[2].Num; ++j) { BonusObject[2][j].Value = Bonus[2].BadValue; }
        for (int j = 0; j < Bonus[3].Num; ++j) { BonusObject[3][j].Value = Bonus[3].BadValue; }
        for (int j = 0; j < Bonus[4].Num; ++j) { BonusObject[4][j].Value = Bonus[4].BadValue; }
        for (int j = 0; j < Bonus[5].Num; ++j) { BonusObject[5][j].Value = Bonus[5].BadValue; }
    }

    void CreateLargeFinishLine() {
        int FromFrame = NumManyFrames - 7;
        int ToFrame = FromFrame + 14;
        int Color1 = White;

        if (IS_3D && IsTrackVisible) { Color1 = Black; }

        for (int i = FromFrame; i <= ToFrame; ++i) {
            float ByFactor = (float)Math.cos(CRMath.TI(i, FromFrame, ToFrame, -1.5707964F, 1.5707964F));
            int j = i % NumManyFrames;
            ManyFramesColor[j] = ManyFrames[j].Start.Color = Colors.LerpColor(ByFactor, ManyFramesColor[j], Color1);
        }

        if (IS_3D && IsTrackVisible) {
            ManyFramesColor[NumManyFrames - 1] = ManyFrames[NumManyFrames - 1].Start.Color = White;
            ManyFramesColor[0] = ManyFrames[0].Start.Color = White;
        }
    }

    void CreateLargeFinishLineNow() {
        Transforms tStart = new Transforms();

        int FromFrame = NumManyFrames - 7;
        int ToFrame = FromFrame + 14;
        int Color1 = White;

        if (IS_3D && IsTrackVisible) { Color1 = Colors.Grey3; }

        for (int i = FromFrame; i <= ToFrame; ++i) {
            float ByFactor = (float)Math.cos(CRMath.TI(i, FromFrame, ToFrame, -1.5707964F, 1.5707964F));
            int j = i % NumManyFrames;
            tStart.Copy(ManyFrames[j].Start);
            tStart.Color = Colors.LerpColor(ByFactor, ManyFramesColor[j], Color1);
            ManyFrames[j].Start.Copy(tStart);
            ManyFramesColor[j] = tStart.Color;
        }
    }

    void UpdateGuidingBand() {
        int OutsideOffsetFromFrame = 0;
        int OutsideOffsetToFrame = OutsideOffsetFromFrame + 10;

        OutsideToFrame = (OutsideFromFrame = (NextFrame + OutsideOffsetFromFrame) % NumManyFrames) + OutsideOffsetToFrame;
    }

    int PolygonCollisionValue(CRShape _Object, int _MaxValue, int _MinValue) {
        float distpercent = LA.GLKVector3Distance(Camera.CameraPosition, _Object.Now.Center) / _Object.Now.BoundingRadius;
        if (distpercent > 1.0) { distpercent = 1.0F; }

        float fvalue = CRMath.TI(distpercent, 0.0F, 1.0F, _MaxValue * 1.5F, _MinValue);

        if (fvalue > _MaxValue) { fvalue = _MaxValue; }
        int ivalue = (int)fvalue;

        int CollisionValueRoundUp = 50;

        return CRMath.RoundUp(ivalue, CollisionValueRoundUp);
    }

    void CheckExtraScores(CRShape _Object) {
        float distpercent = LA.GLKVector3Distance(Camera.CameraPosition, _Object.Now.Center) / _Object.Now.BoundingRadius;

        if (distpercent > 1.0) { IsInsideFrame = false; } else { IsInsideFrame = true; }

        if (distpercent <= 1.0 && NowFrame > (20 / NMFFactor)) { DidStayOutsideTunnel = false; }
        if (distpercent > 0.673) { DidStayInsideCenter = false; }
        if (distpercent > 1.0) { DidStayOutsideCenter = false; }
        if (distpercent < 0.326 && NowFrame > (20 / NMFFactor)) { DidStayOutsideCenter = false; }
    }

    void CheckMoveThroughNextFrame() {
        if (NMFFactor * (NumManyFrames - NowFrame) > 10) {
            if ((++UpdateFrameCount) % (GlobalObject.FPS * 9) == 0) {
                MySounds.playSound(CRSoundPlayer.SDFrame);
                UpdateFrameCount = 0;
            }
        }

        final int CollSkipStride = 4 / NMFFactor;
        if (CRCollision.CheckForCollisionWithCamera(ManyFrames[NextFrame], 1.0F, true, true)) {
            CheckExtraScores(ManyFrames[NextFrame]);
            if (NextFrame % CollSkipStride == 0) {
                int CollisionValue = PolygonCollisionValue(ManyFrames[NextFrame], ManyFrames[NextFrame].Value, 0);
                if (CollisionValue != 0) {
                    ChangeScoreAdd(CollisionValue);
                }
            }
            ++ManyFramesCount[NextFrame];
            NowFrame = (NowFrame + 1) % NumManyFrames;
            NextFrame = (NextFrame + 1) % NumManyFrames;
            if (NextFrame == 0 && --NumCircuits == 0) {
                SetupEndLevel(LFCompleted);
            }
        }
    }

    void FlashEverything(boolean _DoWeDim) {
        if (IsTrackVisible) {
            int FlashTenth;

            FlashTenth = 10;
            GlobalObject.SetBackgroundColorChange(CRChangeColor.CCFromColor, Colors.Grey4, FlashTenth, false);
        } else {
            int FlashTenth;

            if (_DoWeDim) { FlashTenth = 20; } else { FlashTenth = 360 * 100; }
            for (CRShapeTunnel tunnel : TunnelObject) {
                tunnel.SetColorChange(7, Black, FlashTenth, false);
            }
        }
    }

    void CheckCollideWithBonusObject() {
        CollideWithDarkObject = false;

        if (NextFrame != 0) {
            for (int i = 0; i < MaxBO; ++i) {
                if (Bonus[i].Stride != 0) {
                    if (NextFrame % Bonus[i].Stride == Bonus[i].Offset) {
                        int NextBonusObject = (NextFrame - Bonus[i].Offset) / Bonus[i].Stride;
                        if (Bonus[i].Offset == 0) { --NextBonusObject; }
                        if (BonusObject[i][NextBonusObject].Visible) {
                            if (CRCollision.CheckForCollisionWithCamera(BonusObject[i][NextBonusObject], 1.5F)) {
                                ++Bonus[i].CollideCount;
                                BonusObject[i][NextBonusObject].SetVisible(false);
                                BonusObject[i][NextBonusObject].SetExist(false);
                                FlashEverything(true);
                                switch (i) {
                                    case 0:
                                        MySounds.playSound(CRSoundPlayer.SDYellow);
                                        break;
                                    case 1:
                                        MySounds.playSound(CRSoundPlayer.SDGreen);
                                        break;
                                    case 2:
                                        MySounds.playSound(CRSoundPlayer.SDRed);
                                        break;
                                    default:
                                        MySounds.playSound(CRSoundPlayer.Nothing);
                                        break;
                                }
                                if (ScoreTotal + BonusObject[i][NextBonusObject].Value <= 0) {
                                    ChangeScoreTotal(BonusObject[i][NextBonusObject].Value);
                                    if (i == 3 || i == 4 || i == 5) { CollideWithDarkObject = true; }
                                    return;
                                } else {
                                    ChangeScoreFlash(BonusObject[i][NextBonusObject].Value);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    void CheckFlipBonusObjectGoodness() {
    }

    //
    //
    //

    void LoadLevel4Parameters() {
        TestICVPrintOnceDone = false;
        TestICVPrintTick = -1;

        UpdateFrameCount = 0;
        LevelFinishWhat = LFNothing;
        Level4DisplayFadeOutDone = false;
        UseTimer = false;

        int CurrentLevel = CurrentPlayLevel;
        CurrentMinorLevel = CurrentLevel % 16;
        CurrentMajorLevel = CurrentLevel / 16;
        IsTrackVisible = true;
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
            if (CurrentMinorLevel >= 4) {
                if (CurrentMinorLevel >= 11)
                    NMFFactor = 4;
                else
                    NMFFactor = 2;
            }
        }
        switch (CurrentMinorLevel) {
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
        NumManyFrames /= NMFFactor;
        CCShiftTotal /= NMFFactor;
        // Initialize Bonus Objects
        for (int i = 0; i < MaxBO; i++) {
            Bonus[i].Stride = 0;
        }
        for (int i = 0; i < MaxBO; i++) {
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
        for (int i = 0; i < MaxBO; i++) {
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
        switch (GameSubState) {
            case Load:
                LoadLevel4();
                GameSubState = GameState.Play;
                // fall through to the first update
            case Play:
                UpdateLevel4();
                break;
            // LFCompleted leads to the score screen and LFChooseButton to level choice. Repeat, out
            // of bounds, zero score and a very bad object leave the game state as it is, and any
            // other code returns to the main menu. The sub-state goes back to Load so the next
            // entry reloads the level.
            case End:
                Camera.ResetValues();
                if (LevelFinishWhat == LFCompleted)
                    CurrentGameState = GameState.EndLevelScore;
                else if (LevelFinishWhat == LFChooseButton)
                    CurrentGameState = GameState.ChooseStartLevel;
                else if (LevelFinishWhat != LFRepeatButton && LevelFinishWhat != LFOutOfBounds && LevelFinishWhat != LFZeroScore && LevelFinishWhat != LFHitVeryBadObject)
                    CurrentGameState = GameState.MainMenu;
                GameSubState = GameState.Load;
                break;
            default:
                break;
        }
    }

    void UpdateTestInCameraView() {
    }

    boolean IsInsideTubeRadius()
    {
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
        if (C1Length <= TubeRadius) {
            if (C1Length >= ManyFrames[0].Now.BoundingRadius) {
                DidStayInsideTunnel = false;
            }
            return true;
        }
        // vector from center to next center, then its length
        int RightPolygon = (NearestPolygon + 1);
        if (RightPolygon == NumManyFrames)
            RightPolygon = 0;
        LA.GLKVector3Subtract(C2C1, ManyFrames[RightPolygon].Now.Center,ManyFrames[NearestPolygon].Now.Center);
        float C2Length = LA.GLKVector3Length(C2C1);
        // dot product of XC1 with C2C1
        float D = LA.GLKVector3DotProduct(XC1, C2C1);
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
        ButtonSign[BSPause].SetBugOffset(tV3cbs);
        //
        ButtonSign[BSChoose].SetBugOffset(new float[] {0f, 0f, -5f});
        ButtonSign[BSForward].SetBugOffset(new float[] {2f * ButtonSize, 0f, -5f});
        ButtonSign[BSBackward].SetBugOffset(new float[] {-2f * ButtonSize, 0f, -5f});
        //
        ButtonSign[BSForward].SetUseGlobalColorFactor(false);
        ButtonSign[BSChoose].SetUseGlobalColorFactor(false);
        ButtonSign[BSBackward].SetUseGlobalColorFactor(false);
        ButtonSign[BSForward].SetVisible(false);
        ButtonSign[BSChoose].SetVisible(false);
        ButtonSign[BSBackward].SetVisible(false);
        //
        ArrayOfButtons[0] = ButtonSign[BSForward].Frame;
        ArrayOfButtons[1] = ButtonSign[BSChoose].Frame;
        ArrayOfButtons[2] = ButtonSign[BSBackward].Frame;
    }




    void LoadLevel4()
    {
        int CurrentLevel = CurrentPlayLevel;
        if ((CurrentLevel < 0) || (CurrentLevel >= GameOverLevel))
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
        for (CRBonusObjectParameters bop : Bonus)
            NumSPOs += bop.Num;
        CRShape[] tSPO = new CRShape[NumSPOs];
        int tIndex = 0;
        for (int i = 0; i < MaxBO; i++) {
            for (int j = 0; j < Bonus[i].Num; j++) {
                tSPO[tIndex++] = BonusObject[i][j];
            }
        }
        BonusLPOs = CRShapeLargePoly.CreateLargePolyObjects(tSPO, LargePolyDraw);
    }


    void UpdateDifficultySign()
    {
        int NumInVis = NowFrame;
        int NumRem = NumManyFrames - NowFrame;
        int NumTot = NumManyFrames;
        String DStr = String.format("%d %d %d", NumInVis, NumRem, NumTot);
        Level4DifficultySign.SetMessage(DStr);
        Level4DifficultySign.Update();
    }


    /////////////////////////////////////////////////////////////////////////////////////////////////////////////

    void SetupEndLevel(int _What) {
        GlobalObject.SetDisplayFadeOut(DefaultDisplayFadeOut);
        LevelFinishWhat = _What;
        switch (_What) {
            case LFCompleted:
                EndLevelReasonSign.SetMessage("Level Completed");
                MySounds.playSound(CRSoundPlayer.SDCompleted);
                break;
            case LFOutOfBounds:
                EndLevelReasonSign.SetMessage("Out Of Bounds");
                MySounds.playSound(CRSoundPlayer.SDOutOfBounds);
                break;
            case LFHitWall:
                EndLevelReasonSign.SetMessage("Hit Wall");
                break;
            case LFTimeRanOut:
                EndLevelReasonSign.SetMessage("Time Ran Out");
                break;
            case LFZeroScore:
                EndLevelReasonSign.SetMessage("Score Is Zero");
                MySounds.playSound(CRSoundPlayer.SDZeroScore);
                break;
            case LFHitVeryBadObject:
                EndLevelReasonSign.SetMessage("Hit Dark Object");
                MySounds.playSound(CRSoundPlayer.SDDark);
                break;
            default:
                EndLevelReasonSign.SetMessage("");
                break;
        }
        if (!IsTrackVisible)
            FlashEverything(false);
        EndLevelReasonSign.FadeSetup(0, 5, EndLevelReasonSignPause, 10, 0, 2, 2);
    }

    void UpdateLevel4()
    {
        // CHECK FOR PAUSE
        if (LevelPause)
        {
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
        ButtonSign[BSPause].Update();
        //
        EndLevelReasonSign.Update();
        if (GlobalObject.CheckDisplayFadeIn())   // FADE IN - NO MOTION
            return;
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
        if (CollideWithDarkObject)
        {
            SetupEndLevel(LFHitVeryBadObject);
            return;
        }
        if (ScoreTotal == 0)
        {
            SetupEndLevel(LFZeroScore);
            return;
        }
        CheckFlipBonusObjectGoodness();
        // CHECK FOR OUT OF BOUNDS
        if (!IsInsideTubeRadius()) {
            SetupEndLevel(LFOutOfBounds);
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

        if (Level4DisplayFadeOutDone)
            return;

        for (CRShapeTunnel t: TunnelObject)
            t.Draw();

        ButtonSign[BSPause].Draw();
        SetBonusObjectLineWidth();
        for (CRShapeLargePoly lp : BonusLPOs)
            lp.Draw();
        SetLineWidthNormal();
        DrawLevel4Signs();
        if (LevelPause)
            LevelPauseDraw();
    }

    void CreateLevel4Signs(){
        if(Level4Sign[0] == null) {
            for (int I = 0; I < MaxLevel4Sign; I++) {
                Level4Sign[I] = new CRSign(SignVertex, SignDraw, 80.0f, 48.0f, 0.0f, Black, true, true, GC.Identity, GC.Identity);
                switch (I) {
                    case 0:
                        Level4Sign[I].SetMessage("Primary|Colors|Intersecting", 0, 0, Colors.Yellow, 15, 75.0f, HavocFont);
                        break;
                    case 1:
                        Level4Sign[I].SetMessage("Complementary|Colors|Intersecting", 0, 0, Colors.Yellow, 15, 75.0f, HavocFont);
                        break;
                    case 2:
                        Level4Sign[I].SetMessage("Complementary|Colors|Intersecting", 0, 0, Colors.Yellow, 15, 75.0f, HavocFont);
                        break;
                    case 3:
                        Level4Sign[I].SetMessage("Keep Going", 0, 0, Black, 15, 75.0f, HavocFont);
                        break;
                    case 4:
                        Level4Sign[I].SetMessage("Doing Great", 0, 0, Black, 15, 75.0f, HavocFont);
                        break;
                    case 5:
                        Level4Sign[I].SetMessage("Almost There", 0, 0, Black, 15, 75.0f, HavocFont);
                        break;
                    case 6:
                        Level4Sign[I].SetMessage("Finish Line", -1, 0, Colors.White, 15, 75.0f, HavocFont);
                        break;
                    case 7:
                        Level4Sign[I].SetMessage("Finish Line", 1, 0, Colors.White, 15, 75.0f, HavocFont);
                        break;
                    case 8:
                        Level4Sign[I].SetMessage("Play Levels|17  33  49  65|Unlock All|Levels Now !", 0, 0, Colors.Yellow, 15, 75.0f, HavocFont);
                        break;
                    case 9:
                        Level4Sign[I].SetMessage("Unlock All|Levels Now !", 0, 0, Colors.Yellow, 15, 75.0f, HavocFont);
                        break;
                    default:
                        Level4Sign[I].SetMessage("", 0, 0, Colors.Yellow, 15, 75.0f, HavocFont);
                        break;
                }
            }
        }
        Level4Sign[3].Message.SetStartColor(Black);
        Level4Sign[4].Message.SetStartColor(Black);
        Level4Sign[5].Message.SetStartColor(Black);

        Level4Sign[3].Frame.SetStartRotateAndTranslateMatrix(GC.Identity, ManyFrames[60 / NMFFactor].Start.TranslateMatrix);
        Level4Sign[4].Frame.SetStartRotateAndTranslateMatrix(GC.Identity, ManyFrames[120 / NMFFactor].Start.TranslateMatrix);
        Level4Sign[5].Frame.SetStartRotateAndTranslateMatrix(GC.Identity, ManyFrames[140 / NMFFactor].Start.TranslateMatrix);

        LA.GLKMatrix4MakeTranslation(tM2cl4s, TunnelRadius + 55.0f, 0.0f, 0.0f);
        Matrix.multiplyMM(tMcl4s, 0, ManyFrames[NumManyFrames - 1].Start.TranslateMatrix, 0, tM2cl4s, 0);
        Level4Sign[6].Frame.SetStartRotateAndTranslateMatrix(GC.Identity, tMcl4s);

        LA.GLKMatrix4MakeTranslation(tM2cl4s, -(TunnelRadius + 55.0f), 0.0f, 0.0f);
        Matrix.multiplyMM(tMcl4s, 0, ManyFrames[NumManyFrames - 1].Start.TranslateMatrix, 0, tM2cl4s, 0);
        Level4Sign[7].Frame.SetStartRotateAndTranslateMatrix(GC.Identity, tMcl4s);

        Level4Sign[8].Frame.SetStartRotateAndTranslateMatrix(GC.Identity, ManyFrames[NumManyFrames-1].Start.TranslateMatrix);
        Level4Sign[9].Frame.SetStartRotateAndTranslateMatrix(GC.Identity, ManyFrames[NumManyFrames-1].Start.TranslateMatrix);

        for (CRSign X : Level4Sign) {
            X.Frame.SetWorldMatrices();
            X.Message.SetWorldMatrices();
            X.Frame.IsWMChanging = true;
        }
    }
    void UpdateLevel4Signs(){
        if(LITE){
            if(CurrentPlayLevel == 6) {
                Level4Sign[8].Frame.SetStartRotateAndTranslateMatrix(Camera.GetCRM(), ManyFrames[NumManyFrames - 1].Start.TranslateMatrix);
                Level4Sign[8].Update();
            }
        }
        if(LITE){
            if (CurrentPlayLevel == 16 || CurrentPlayLevel == 32 || CurrentPlayLevel == 48 || CurrentPlayLevel == 64) {
                Level4Sign[9].Frame.SetStartRotateAndTranslateMatrix(Camera.GetCRM(), ManyFrames[NumManyFrames - 1].Start.TranslateMatrix);
                Level4Sign[9].Update();
            }
        }
        if(!IS_3D){
            if(CurrentPlayLevel == 15) {
                LA.GLKMatrix4MakeTranslation(tMul4s, 1000.0f, 2000.0f, 1000.0f);
                Level4Sign[0].Frame.SetStartRotateAndTranslateMatrix(Camera.GetCRM(), tMul4s);
                LA.GLKMatrix4MakeTranslation(tMul4s, 2000.0f, 1000.0f, 1000.0f);
                Level4Sign[1].Frame.SetStartRotateAndTranslateMatrix(Camera.GetCRM(), tMul4s);
                LA.GLKMatrix4MakeTranslation(tMul4s, 500.0f, 1000.0f, 2000.0f);
                Level4Sign[2].Frame.SetStartRotateAndTranslateMatrix(Camera.GetCRM(), tMul4s);
                for (int i = 0; i < 3; i++) Level4Sign[i].Update();
            }
        }
        if(UseColorArraySign){
            for (int i = 2; i < 12; i++){
                ColorArraySign[i].Frame.SetStartRotateAndTranslateMatrix(Camera.GetCRM(), ColorArraySign[i].Frame.Start.TranslateMatrix);
                ColorArraySign[i].Update();
            }
        }
        if(UseColorArraySign) {
            for (int i = 1; i <= ColorArraySignExtraMaxIndex; i++) {
                ColorArraySignExtra[i].Frame.SetStartRotateAndTranslateMatrix(Camera.GetCRM(), ColorArraySignExtra[i].Frame.Start.TranslateMatrix);
                ColorArraySignExtra[i].Update();
            }
        }
        if(CurrentPlayLevel == 0){
            for(int I = 0; I < 2; I++){
                int Temp = I * 60 + 20;
                if (NowFrame == Temp / NMFFactor && FirstTimeUpdateLevel4Signs) {
                    FirstTimeUpdateLevel4Signs = false;
                    WhichLevel0Sign = I + 3;
                    Level4Sign[WhichLevel0Sign].Message.SetColorChange(2, Colors.White, 40, false);
                }
                if(NowFrame == I * 60 + 21) FirstTimeUpdateLevel4Signs = true;
            }
            for(int I = 3; I <= 5; I++) {
                Level4Sign[I].Update();
            }
            Level4Sign[6].Update();
            Level4Sign[7].Update();
        }
    }
    void DrawLevel4Signs(){
        if(LITE) if(CurrentPlayLevel == 6) Level4Sign[8].Draw();
        if(LITE){
            if(CurrentPlayLevel == 16 || CurrentPlayLevel == 32 || CurrentPlayLevel == 48 || CurrentPlayLevel == 64) Level4Sign[9].Draw();
        }
        if(CurrentPlayLevel == 15) for(int I = 0; I < 3; I++) Level4Sign[I].Draw();
        if(CurrentPlayLevel == 0){
            for(int I = 3; I <= 4; I++) Level4Sign[I].Draw();
            Level4Sign[6].Draw();
            Level4Sign[7].Draw();
        }
        if(UseColorArraySign){
            for (int i = 2; i < 12; i++) ColorArraySign[i].Draw();
        }
        if(UseColorArraySign){
            for (int i = 1; i <= ColorArraySignExtraMaxIndex; i++) ColorArraySignExtra[i].Draw();
        }
    }
    /**
     * A true _EntireScreen pauses on any tap. Otherwise the tap must hit ButtonSign[BSPause]. The method
     * returns true only when it starts the pause.
     */
    boolean CheckPauseButtonPressed(boolean _EntireScreen){
        if(CRTouches.IsTap()) {
            if(!_EntireScreen){
                CRCollision.CheckRayShapeObjectTouchIntersect(ButtonSign[BSPause].Frame);
                if (!CRCollision.DoesIntersect) return false;
            }
            LevelPause = true;
            LevelPauseFirstUpdate = true;
            GlobalObject.ColorFactor = 0.5f;
            ButtonSign[BSForward].SetVisible(true);
            ButtonSign[BSChoose].SetVisible(true);
            ButtonSign[BSBackward].SetVisible(true);
            ButtonSign[BSForward].FadeInOnly(5);
            ButtonSign[BSChoose].FadeInOnly(5);
            ButtonSign[BSBackward].FadeInOnly(5);
            return true;
        }
        return false;
    }
    void LevelPauseUpdate(){
        ButtonSign[BSForward].Update();
        ButtonSign[BSChoose].Update();
        ButtonSign[BSBackward].Update();
        if(ButtonSign[BSForward].CheckFadeInOnly()) return;
        if(ButtonSign[BSForward].CheckFadeOutOnly()) return;
        if(ButtonSign[BSForward].CheckFadeOutOnlyDone()) {
            GlobalObject.ColorFactor = 1.0f;
            LevelPause = false;
            ButtonSign[BSForward].SetVisible(false);
            ButtonSign[BSChoose].SetVisible(false);
            ButtonSign[BSBackward].SetVisible(false);
            // Button index 2 ends the level with LFRepeatButton, and index 1 with LFChooseButton.
            // Any other index only resumes play.
            switch (LevelPauseWhichButtonPressed){
                case 2:
                    LevelFinishWhat = LFRepeatButton;
                    GlobalObject.SetDisplayFadeOut(DefaultDisplayFadeOut);
                    break;
                case 1:
                    LevelFinishWhat = LFChooseButton;
                    GlobalObject.SetDisplayFadeOut(DefaultDisplayFadeOut);
                    break;
            }
        }
        if(CRTouches.IsTap()) {
            CRCollision.CheckRayShapeArrayTouchIntersect(ArrayOfButtons, 3);
            LevelPauseWhichButtonPressed = CRCollision.IntersectsArrayIndex;
            if (CRCollision.DoesIntersect) {
                ButtonSign[BSForward].FadeOutOnly(5);
                ButtonSign[BSChoose].FadeOutOnly(5);
                ButtonSign[BSBackward].FadeOutOnly(5);
            }
        }
    }

    void LevelPauseDraw(){
        SetLineWidthBold();
        ButtonSign[BSForward].Draw();
        ButtonSign[BSChoose].Draw();
        ButtonSign[BSBackward].Draw();
        SetLineWidthNormal();
    }

    void AppSpecificPreGameLoopStuff(){
        LoadVectorSpaceSigns();
        ConfigureButtonSigns();
        LoadContentVectorSpace();
        GeneralSetup();
        PostPostUpgradeGameState = AppMainMenu;
        GameBeginFirstTime = PostPostUpgradeGameState;
        GameBegin = PostPostUpgradeGameState;
        GameBeginFirstTime = myStartGameState;
    }

    // dispatch on the current state
    void MainUpdateApp(){
        switch(CurrentGameState){
            case MainMenu:
                Update_MainMenu();
                break;
            case ChooseStartLevel:
                Update_ChooseStartLevel();
                break;
            case EndLevelScore:
                Update_EndLevelScore();
                break;
            case LevelInstructions:
                Update_LevelInstructions();
                break;
            case HowToFly:
                Update_HowToFly();
                break;
            case YesNo:
                Update_YesNo();
                break;
            case Level4:
                Update_Level4();
                break;
            default:
                break;
        }
    }

    // dispatch on the current state
    void MainDrawApp(){
        switch(CurrentGameState){
            case MainMenu:
                DrawMainMenu();
                break;
            case ChooseStartLevel:
                DrawChooseStartLevel();
                break;
            case EndLevelScore:
                DrawEndLevelScore();
                break;
            case LevelInstructions:
                DrawLevelInstructions();
                break;
            case HowToFly:
                DrawHowToFly();
                break;
            case YesNo:
                DrawYesNo();
                break;
            case Level4:
                DrawLevel4();
                break;
            default:
                break;
        }
    }

}
