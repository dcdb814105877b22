package com.fentavo.vectorpolyhedra;
import android.graphics.Rect;
import android.opengl.GLSurfaceView;
import com.fentavo.lib.CRCamera;
import com.fentavo.lib.CRDPPure;
import com.fentavo.lib.CRDemigonVertexPrimitive;
import com.fentavo.lib.CRDraw;
import com.fentavo.lib.CRDrawLargePoly;
import com.fentavo.lib.CRDrawSign;
import com.fentavo.lib.CRFont;
import com.fentavo.lib.CRGlobalObject;
import com.fentavo.lib.CRShaderProgram;
import com.fentavo.lib.CRShape;
import com.fentavo.lib.CRShapeLargePoly;
import com.fentavo.lib.CRShapeTunnel;
import com.fentavo.lib.CRSign;
import com.fentavo.lib.CRSignBug;
import com.fentavo.lib.CRVertex;
import com.fentavo.lib.CRVertexPolygon;
import com.fentavo.lib.CRVertexSquare;
import com.fentavo.lib.CRVertices;
import com.fentavo.lib.Colors;
import com.fentavo.lib.GameState;

/**
 * GLSurfaceView calls this renderer's callbacks on its own GL thread, not the UI thread. Fields
 * written from both threads are declared volatile.
 */
class MyGLRenderer implements GLSurfaceView.Renderer {

    /**
     * A static final boolean is a compile-time constant. Java inlines it into every class that
     * reads it, and blocks under if (false) are compiled out. Changing it means recompiling those
     * classes.
     */
    public static final boolean INPRODUCTION = false;
    /**
     * Not final, so it can be switched at run time, and the switch applies to all instances.
     */
    public static boolean mErrorLog = false;
    /**
     * volatile makes a write from another thread visible to the GL thread on its next read. It
     * does not make read-modify-write sequences atomic.
     */
    public volatile boolean LITE;
    /**
     * At 30 frames per second a frame lasts about 33 ms (1000 / 30).
     */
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
     * Ten flags, one per SE index, matching MaxScoreExtraArray. Not final, so writes change the
     * flags for every instance.
     */
    static boolean[] IsScoreExtra = { true, true, true, true, true, true, true, true, true, true };

    static final int ScoreMax = 999999;

    static final boolean SKIP_EOL_SCORES = false;

    /**
     * 5 major levels * 16 minor levels = 80, the value of both MaxLevelSigns and GameOverLevel.
     * Change either level count and those two must follow.
     */
    static final int NumMinorLevels = 16;

    static final int SpinUpFadeOutTenths = 10;

    static final int SpinUpFadeInTenths = 10;

    private static final boolean DSSAlwaysShow = true;

    volatile boolean TouchForFlying;

    static final int FinishLineHalfWidth = 7;

    static final float TRFHard = 1.0f;

    /**
     * Entries 0 to 6 run up to LastLiteLevel and LiteHighestLevelCompleted (6). The rest are
     * multiples of NumMinorLevels: 16, 32, 48, 64.
     */
    static final int[] LiteArray = { 0, 1, 2, 3, 4, 5, 6, 16, 32, 48, 64 };

    /**
     * Every line uses "%-6d", a left-justified six-wide field that fits ScoreMax (999999, six
     * digits, ScoreMaxChars). A larger value widens the field and pushes the text out of line.
     */
    static final String[] ScoreExtraStr = { "Score This Level : %-6d", "Near And Away From Center : %-6d",
            "Stayed Outside Tunnel : %-6d", "Near Tunnel Center : %-6d", "Away From Tunnel Center : %-6d",
            "Stayed Inside Tunnel : %-6d", "Avoided All Objects : %-6d", "All Good Objects : %-6d",
            "No Bad Objects : %-6d", "Finished Outside Tunnel : %-6d", "New Hi Score !!!  %-6d" };

    /**
     * Bonus values indexed by the SE constants 0 to 9, in the same order as ScoreExtraStr. Entry 0
     * is the level score itself, so it has no fixed bonus. ScoreExtraStr has an eleventh entry,
     * the high-score line, with no value here, so indexing this array with 10 throws.
     */
    static final int[] ScoreExtra = { 0, 999999, 999999, 100000, 100000, 100000, 75000, 50000, 50000, 25000 };

    // LICENSING STRINGS
    private static final String StartOnMobileString = "Start App|On Mobile|To Use";
    /**
     * Each '|'-separated piece is at most 29 characters, within MaxYesNoCharsPerLine (30).
     */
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
     * Covers the OS indices 0 to 3.
     */
    static final int OSMaxArray = 4;

    static final int MainMenuSignCycleSec = 6;
    static final int MainMenuSignStartSec = 1;

    static final int MaxLivesRemaining = 9;

    static final boolean TEST_END_OF_GAME = false;

    // pause settings
    static final int LevelPauseButtonSignFadeInTenth = 5;
    static final int LevelPauseButtonSignFadeOutTenth = 5;

    static final float LevelPauseColorFactor = 0.5f;

    /**
     * Equals SpinUpFadeOutTenths + SpinUpFadeInTenths (10 + 10). Update it if either fade changes.
     */
    static final int SpinUpTotalTenths = 20;

    static final int GameOverSignFadeOut = 10;
    static final int GameOverSignFadeIn = 5;

    static final int DefaultMessageSwitch = 4;
    static final int DefaultSignVisibleSwitch = 2;

    public static boolean mDebugLog = false;

    private static final boolean DEBUG_GENERAL = false;

    private static final boolean DEBUG_COMM = false;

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

    private int START_FPS;

    static final int ChooseLevel = -1;
    static final boolean UseWhiteStripe = true;

    static final int DefaultDisplayPause = 40;
    static final int DefaultDisplayFadeIn = 5;
    static final int DefaultDisplayFadeOut = 10;

    static final boolean CreateAppScreenshots = false;

    static final float TunnelRadiusEasy = 40.0f;

    private static final float FLOAT = 0.4138f;

    static final int BOYellow = 0;
    static final int BOGreen = 1;
    static final int BORed = 2;
    static final int BOBlack = 3;
    static final int BOBlack2 = 4;
    static final int BOBlack3 = 5;

    static final float ColorArraySignWidth = 50.0f;
    /**
     * Equals ColorArraySignWidth / 6 (50 / 6 ≈ 8.333).
     */
    static final float ColorArraySignHeight = 8.333333f;

    int SpinUpPauseTicksTotalScore;
    int SpinUpPauseTicks;

    static final int MaxMainMenuSignArray = 6;

    static final int BSHome = 1;

    static final boolean UseGuidingBand = false;

    static final int BSPause = 0;
    static final int BSForward = 3;

    static final int BSStop = 2;

    /**
     * Covers the BO indices 0 to 5 (BOYellow through BOBlack3).
     */
    static final int MaxBOEnumArray = 6;
    static final int MaxManyFrames = 1000;

    static final int MaxManyPolyhedrons = 100;

    static final float BaseDPI = 169.333f;

    static final int SwipeScreenYAxis = 1;

    private static final int BSLBottomCenter = 6;

    static final float BasePXH = 600.0f;
    static final float BaseDPH = 566.9303f;

    static final int BonusChangeWhat = 7;

    int NumManyFrames;

    /**
     * Base sizes in dp use Android's 160-dpi baseline: dp = px * 160 / dpi, so 1024 * 160 /
     * 169.333 ≈ 967.561 here and 600 * 160 / 169.333 ≈ 566.930 for BaseDPH. Change BasePXW,
     * BasePXH or BaseDPI and these two must be recomputed to match.
     */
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

    int LiteMessageNow;

    static final int SENoBadObjectsExtra = 8;

    static final int OutsideStride = 5;

    private static final int BSLBottomRightCenter = 15;

    private static final int BSLBottomLeft = 5;

    static final int LFRepeatButton = 3;

    static final int MMHowToFly = 1;
    static final int MMS3DTextIndex = 2;

    static final int MMRateMe = 4;
    /**
     * final fixes only the array reference: any code can still overwrite entries. The same holds
     * for every static final array in this class.
     */
    public static final int[] UpgradeTapsSequence = { 1, 1, 4, 2, 1, 1, 1, 4, 2, 1 };

    static final float VelocityEasy = 1.10f;

    static final int MaxColorArrayTrack = 12;
    private static final int DSSColor = 0;

    static final int MMResetData = 5;

    /**
     * Holds the " No 3D" text while the 3D-off message holds " 3D". Swapping the two constants
     * swaps what the sign reads in each state.
     */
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
     * The BSL constants take every value from 0 to 15 exactly once, so an array of 16 covers them.
     * A new position needs this raised.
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
    /**
     * Same text as OSDSUpgrade. Edit both together.
     */
    private static final String DSSignLiteMsg = "Upgrade ";
    /**
     * Same text as OSDSDemiSquare. Edit both together.
     */
    private static final String DSSignMsg = "DemiSquare ";
    static final int DifficultySignStrLen = 20;
    static final int FlashBackgroundTenth = 10;
    static final int FlashTrackEndTenth = 100;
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
    /**
     * Each '|'-separated piece is well under MaxYesNoCharsPerLine (30).
     */
    static final String LicenseNoGoodString = "Get the full version|of this app|from Google Play.|Here's the free version.";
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
    /**
     * Contains '&' and '?' as plain characters. Only '|' separates pieces in these strings.
     */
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
     * The static float arrays from here on are held by the class, not by an instance. Every
     * instance and thread shares one copy, so two callers must not use the same array at once.
     */
    static float[] tctk = new float[3];
    /**
     * The z value matches BugSignZDist (-5). Change one and the other must follow.
     */
    static final float[] BugSignZeroOffset = { 0.0f, 0.0f, -5.0f };
    static float[] BSAOffsetls = new float[3];
    static float[] BSARMls = new float[16];
    static float[] tOffls = new float[3];
    static float[] Offsetlsom = new float[3];
    static float[] Offsetlgo = new float[3];
    /**
     * Six entries, the same count as MaxButtonSignArray and the BS indices 0 to 5.
     */
    static final byte[] ButtonSignFontChar = { 80, 72, 83, 70, 66, 67 };
    /**
     * Plus and minus LSTZ (35). Keep both in step with that constant.
     */
    static final float[] LSTranslateZPlus = { 0.0f, 0.0f, 35.0f };
    static final float[] LSTranslateZMinus = { 0.0f, 0.0f, -35.0f };
    static float[] tVlcsl = new float[3];
    static float[] nowcenterms = new float[3];
    static float[] NowAxiscss = new float[3];
    static float[] TotalTranslatesdls = new float[3];
    static float[] distscls = new float[3];
    static float[] NowAxiscssg = new float[3];
    static float[] tVcssg = new float[3];
    /**
     * "MED " keeps its trailing space so all three strings are 12 characters and take the same
     * width on screen. GameSpeed (0) selects the first.
     */
    static final String[] GameSpeedStr = { "SPEED : SLOW", "SPEED : MED ", "SPEED : FAST" };
    /**
     * Two texts for the menu slot at MMS3DTextIndex.
     */
    static final String[] MMS3DText = { "3D", "NO 3D" };
    /**
     * Six labels, matching MaxMainMenuSignArray. Index 2 matches MMS3DTextIndex, and index 5
     * matches MMResetData.
     */
    static final String[] MainMenuSignMsg = { "PLAY", "HOW TO FLY", "3D", "HELP", "RATE ME", "CLEAR ALL" };
    static final String[] LiteMessage = { "ALL LEVELS", "HERE", "UNLOCK" };
    /**
     * Taken from the array length, so adding or removing a message keeps this in step.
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
    static boolean TestICVPrintOnceDone = false;
    static int TestICVPrintTick = -1;
    static float[] tM2cl4s = new float[16];
    static float[] tMcl4s = new float[16];
    static boolean FirstTimeUpdateLevel4Signs = true;
    static float[] tMul4s = new float[16];
    CRDemigonVertexPrimitive ADemigonVertex;
    CRVertexPolygon APolygonVertex;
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
    int NMFFactor;
    int NextFrame;
    int NextGOSCAIndex;
    float NowDPH;
    float NowDPI;
    float NowDPW;
    int NowFrame;
    float NowPXH;
    float NowPXW;
    int NumCircuits;
    int NumHowToFlyPolys;
    CRVertex OctahedronVertex;
    int OutsideTunnelColor;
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
    boolean Split3D;
    boolean StartLevelHomeSelected;
    CRSignBug StartOnMobileSign;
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
    CRVertices Vertices;
    int WhichTrack;
    CRFont WidgetFont;
    CRSignBug WidgetSign;
    CRDraw WireDraw;
    float YesNoFac;
    String YesNoQuestionString;
    int YesNoWhich;
    int YesNoWhichButtonPressed;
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
    boolean NEVER_OOB;
    boolean UNLIMITED_LEVELS;
    public boolean IS_3D;
    public volatile int LicensingResult;
    volatile float Shift3DBy;
    volatile String DebugTouchesPerSecondString;
    Rect LeftViewport;
    Rect RightViewport;
    boolean FirstTimeOnSurfaceCreated;
    boolean FirstTimeOnSurfaceChanged;
    int lastwidth;
    int lastheight;
    public Rect GameViewport;
    boolean AccumulateDelay;
    double updatetick_startTime;
    double updatetick_endTime;
    double updatetick_elapsedTime;
    float[] FPSRolling;
    int tickFrame;
    int tickSec;
    int tickFPS;
    int elapsedFPS;
    boolean FPSSustained;
    boolean MaxAngleExceeded;
    boolean OutOfSync;
    int htpfc;
    int htpmc;
    int[] ColorArray12;

}
