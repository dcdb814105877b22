package com.fentavo.vectorpolyhedra;

import android.content.Context;
import android.graphics.Rect;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.util.DisplayMetrics;
import com.fentavo.lib.CRCamera;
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
import com.fentavo.lib.CRShaderProgram;
import com.fentavo.lib.CRShape;
import com.fentavo.lib.CRSign;
import com.fentavo.lib.CRSignBug;
import com.fentavo.lib.CRSoundPlayer;
import com.fentavo.lib.CRTouches;
import com.fentavo.lib.CRVertex;
import com.fentavo.lib.CRVertexPolygon;
import com.fentavo.lib.CRVertexSquare;
import com.fentavo.lib.CRVertices;
import com.fentavo.lib.Colors;
import com.fentavo.lib.GameState;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/*
 * Renders GLSurfaceViews
 * Tells what to draw and when
 */
class MyGLRenderer implements GLSurfaceView.Renderer {

	static final int Yellow = Colors.Yellow;
	static final int Cyan = Colors.Cyan;

	boolean NEVER_OOB = true;
	boolean UNLIMITED_LEVELS = true;
	public volatile boolean LITE;
	public boolean IS_3D;
	private int START_FPS = 30;
	public volatile int LicensingResult = 21059;
		
	volatile float Shift3DBy = 0;
	volatile String DebugTouchesPerSecondString = "X";
	volatile boolean TouchForFlying = false;
	Rect LeftViewport  = new Rect();
	Rect RightViewport = new Rect();
	
	CRDemigonVertexPrimitive ADemigonVertex;
	CRVertexPolygon APolygonVertex;
	CRVertex DodecahedronVertex;
	CRVertex CubeVertex;
	CRVertex IcosahedronVertex;
	CRVertex OctahedronVertex;
	CRVertex TetrahedronVertex;
	int MinDemigonVertexIndex;
	int MaxDemigonVertexIndex;
	int MaxPolygonVertexIndex;
	int MaxPolyhedronVertexIndex;
	
	CRFont HavocFont;
	CRFont WidgetFont;
	CRFont	BottomSignFont;
	CRFont ScoreFont;
	
	CRVertices Vertices;
	CRVertexSquare SignVertex;
	CRVertexSquare FrameVertex;
	CRShaderProgram BasicShaderProgram;
	CRShaderProgram LargePolyShaderProgram;
	CRDraw PointDraw;
	CRDraw WireDraw;
	CRDraw SolidDraw;
	CRDraw TechnicolorWireDraw;
	CRDraw TechnicolorSolidDraw;
	CRDrawSign SignDraw;
	CRDraw TunnelDraw;
	CRDrawLargePoly LargePolyDraw;
	public CRDPPure DPPure;

	CRCamera Camera;
	CRGlobalObject GlobalObject;
	GameState GameBeginFirstTime;
	GameState GameState_2;
	GameState GameSubState;
	float LineWidthNormal;
	float LineWidthBold;
	float LineWidthVeryBold;
	int PixelDisplayWidth;
	int PixelDisplayHeight;

	boolean AccumulateDelay = false;
	double updatetick_startTime = 0.0;
	double updatetick_endTime = 0.0;
	double updatetick_elapsedTime = 0.0;
	float[] FPSRolling = new float[0];
	boolean FPSSustained = true;
	boolean MaxAngleExceeded = false;
	boolean OutOfSync = false;
	int htpfc = 0;
	int htpmc = 0;
	int[] ColorArray12 = new int[12];
	int[] ColorArrayTrack = new int[13];
	int NextDSSCAIndex = 0;
	CRSignBug[] OptionsSign = new CRSignBug[4];
	CRSignBug[] BSArray = new CRSignBug[16];
	float[] TopLine = new float[3];
	float[] MidLine = new float[3];
	float[] BotLine = new float[3];
	float[] TopEdge = new float[3];
	float[] BotEdge = new float[3];
	float[] LeftEdge = new float[3];
	float[] RightEdge = new float[3];
	boolean DSSignTapped = false;
	boolean HelpSignTapped = false;
	int DECREASE_POLY = 0;
	int INCREASE_POLY = 1;
	int NAME = 2;
	int DRAW_STYLE = 3;
	int EXIT = 4;
	int AUTO_ROTATE = 5;
	int SHAPES = 6;
	int STATS = 7;
	int POLYHEDRON_TYPE = 8;
	int MAX_POLY_SIGNS = 9;
	int verticesPolyIndex = 0;
	int nameMaxChars = 25;
	int msgMaxChars = 12;
	int polyAppFadeIn = 20;
	int polyAppFadeOut = 10;
	int defaultColor = Colors.Yellow;
	int polyColor = Colors.Cyan;
	int nameColor = Colors.Cyan;
	int incDecColor = Colors.SpringGreen;
	float AskFactor = 1.3f;
	CRSignBug[] YesNoSign = new CRSignBug[3];
	int WhichPUM = -1;
	boolean GameOverPlayedBefore = false;
	int GameOverEndValue = -1;
	CRFont LevelFont = new CRFontLevel();
	boolean UseColorArraySign = true;
	CRSignBug[] ButtonSign = new CRSignBug[6];
	CRShape[] ManyFrames = new CRShape[1000];
	float[][] CC = new float[1000][3];
	float[][] CCTemp = new float[1000][3];
	int[] ManyFramesCount = new int[1000];
	int[] ManyFramesColor = new int[1000];
	CRShape[] ManyFramesT = new CRShape[1000];
	

	class CRBonusObjectParameters {
		int Num;
		int Offset;
		BonusMovementWhat Movement;
		float MovementOffset;
		int MovementTenth;
		int Stride;
		int Color0; //get collided with this color
		int Color1; //gets replaced with this color if it has to be
		CRDraw Draw;
		int FlashTenth;
		int Vertex; //vertex index to use other than default
		int BadValue;
		int GoodValue;
		int CollideCount; //how many times it's been collided with
		boolean DoToggleDirection;
		boolean Direction;

		public CRBonusObjectParameters() {}
	}
	
	CRBonusObjectParameters[] Bonus = new CRBonusObjectParameters[6];
	CRShape[][] BonusObject = new CRShape[6][1000];
	CRSign[][] BOSign = new CRSign[6][1000]; //bonus object sign (the signs that show on tracks)

	boolean ShowTopSigns = false;
	boolean UseLives = false;
	boolean UseTimer = false;
	int ScoreLevelLast = -1;
	int ScoreAddStringLast = -1;
	int LastTimeRemaining = -1;
	int TimeRemainingStart = 5;
	int LevelFinishWhat = 1;
	CRShape[] ManyPolys = new CRShape[100];
	int[] IncScoreExtra = new int[10];
	CRSign[] LevelSign = new CRSign[80];
	int ScoreInitWhenPause = 238400;
	int TempCurrentPlayLevel = 15;
	int ScreenshotFadeIn = 30;
	int LSChoiceLast = -1;
	int HiScoreSignHiScoreLast = -1;
	float[] CLSwipeCurrentTranslationVector = new float[3];
	float[] CLSwipeLastTranslationVector = new float[3];
	float[] SwipeCurrentTranslationVector = new float[3];
	float[] SwipeLastTranslationVector = new float[3];
	CRSign[] MainMenuSign = new CRSign[6];
	boolean ChangeMainMenuFun = false;
	int MainMenuFloatingPolyCount = 0;
	boolean MainMenuFloatingPolyCountSpun = false;
	int PolyCountSpinMe = 0;
	boolean MainMenuFirstTime = true;
	boolean TESTMAINMENUVSLITE = false;
	boolean TestPolyCircumscribed = false;
	CRShape[] TestPolys = new CRShape[200];
	CRSign[] TestPolysSign = new CRSign[200];
	int WhichFun = 1;
	int WhichSubFun = -1;
	int MainMenuFirstTimeTick = 0;
	boolean LicensingSignShownDone = false;
	boolean ULSBeenHere = false;
	int OutsideFromFrame = 0;
	int OutsideToFrame = 0;

	float BugMaxY, BugMaxX;

	float[] ZeroRM = new float[16];

	int UpdateFrameCount = 0;
	int HighestLevelCompleted = -1;
	int LastLevelCompleted = -1;
	int CurrentPlayLevel = -1;
	CRShape[] ArrayOfButtons = new CRShape[3];
	CRSign[] ColorArraySign = new CRSign[12];
	CRSign[] ColorArraySignExtra = new CRSign[12];
	int ColorsXOffset = -1;
	int ColorArraySignExtraMaxIndex = 4;
	int[] ShiftDir = new int[]{0, 0, 0, 0, 0, 0};
	CRSign[] Level4Sign = new CRSign[10];
	int WhichLevel0Sign = -1;
	boolean LevelPause = false;
	boolean LevelPauseFirstUpdate = true;
	GameState AppMainMenu = GameState.MainMenu;
	GameState PostHowToPlayGameState = AppMainMenu;
	private String HowToPlaySignString = "The goal of each level is to get to the finish line.|There are 16 tracks in each of 5 universes. Each|track and each universe has special challenges.|The free version allows you to play the first "
			+ String.valueOf(7)
			+ "|levels and the first level of each new universe.|That's levels 17 33 49 and 65. Try them out!|Just swipe the level chooser until you see|\"Select Level X\". Then tap it and play. Make|sure you hold the device up when the level starts.|To unlock all the levels, get the full version.|Buy once and it's good forever on all your devices!|It's --very-- important to know how to fly to enjoy|the game. See \"How To Fly\". Watch and practice.|Enjoy!";
	GameState myStartGameState = GameState.Polyhedra;
	Context context;
	CRSoundPlayer MySounds;

	public MyGLRenderer(Context context) {
		this.context = context;
		MySounds = new CRSoundPlayer(context);
	}

	@Override
	public void onSurfaceCreated(GL10 unused, EGLConfig config) {
		//only set up singletons and primitives once
		if (!FirstTimeOnSurfaceCreated) {
			return;
		}
		MyInitSingletons();
		MyInitPrimitives();
		FirstTimeOnSurfaceCreated = false;
	}
	
	void MyInitSingletons() {
		GlobalObject = CRGlobalObject.INSTANCE;
		Camera = CRCamera.INSTANCE;

		CRCollision.InitCameraAndTouch();
	}
	
	void MyInitPrimitives() {
		
		Runtime.getRuntime().totalMemory();
		Runtime.getRuntime().freeMemory();
		
		// One Havoc font instance is shared by HavocFont, ScoreFont and BottomSignFont.
		CRFontHavoc HF = new CRFontHavoc();
		HavocFont = HF;
		ScoreFont = HF;
		BottomSignFont = HF;
		CRFontWidget WF = new CRFontWidget();
		WidgetFont = WF;
		
		BasicShaderProgram = new CRShaderProgram(0, context);
		LargePolyShaderProgram = new CRShaderProgram(1, context);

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
		OctahedronVertex = OctahedronVertex;
		DodecahedronVertex = DodecahedronVertex;
		IcosahedronVertex = IcosahedronVertex;
		MaxPolyhedronVertexIndex = Vertices.MaxPolyhedronVertexIndex();
	
		MaxPolygonVertexIndex = Vertices.MaxPolygonVertexIndex();
		MinDemigonVertexIndex = Vertices.MinDemigonVertexIndex();
		MaxDemigonVertexIndex = Vertices.MaxDemigonVertexIndex();
		ADemigonVertex = Vertices.DemigonVertex(Vertices.MinDemigonVertexIndex());
		APolygonVertex = Vertices.PolygonVertex(3);

		Runtime.getRuntime().totalMemory();
		Runtime.getRuntime().freeMemory();
	}
	float NowDPI;
	float NowDPH, NowDPW;
	float NowPXH, NowPXW; //PiXelHeight, PiXelWidth
	float oneBug5DP;
	float purescale;
	float dpunit,dpunitunclamped;
	@Override
	public void onSurfaceChanged(GL10 unused, int width, int height) { //called whenever the surface size changes
		//only redo the display setup when the size really changed
		if(width!=lastwidth || height!=lastheight) {
			onSCMethodCalls(width,height);
		}
		lastwidth=width;
		lastheight=height;
		
		FirstTimeOnSurfaceChanged=false;
	}
	/**
	 * The -1 start values can never match a real size, so the first onSurfaceChanged always runs
	 * the setup.
	 */
	int lastwidth=-1;
	int lastheight=-1;
	/**
	 * Frame timing is reset after the display and objects are set up, so setup time is not charged
	 * to the first frame.
	 */
	void onSCMethodCalls(int width, int height) {
		SetDisplayStuff(width,height);
		MySetObjects();
		loop_counter=0;
		// Integer division gives 1000 / 30 = 33 ms, so the target rate runs slightly above
		// START_FPS (about 30.3 fps).
		msec_per_frame = 1000 / START_FPS;
		num_msec_that_should_have_passed = MyElapsedTimeMilliseconds();
		enddrawupdate_time = 0;
		startupdatedraw_time = 0;	
		timeittook_time = 1;
	}
	
	public Rect GameViewport = new Rect(); //defaults to full
	void SetDisplayStuff(int width, int height) {
		GameViewport.set(0, 0, width, height);
		GLES20.glViewport(GameViewport.left, GameViewport.top, GameViewport.width(), GameViewport.height());			
		GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
	
		// Enable depth testing.
		GLES20.glEnable(GLES20.GL_DEPTH_TEST);
		// Enable polygon offset fill.
		GLES20.glEnable(GLES20.GL_POLYGON_OFFSET_FILL);
		
		// Pushes filled polygons slightly back in depth, so lines drawn over the same faces are
		// not lost to depth fighting.
		GLES20.glPolygonOffset(1.0f, 2.0f);
		
		PixelDisplayWidth=GameViewport.width();
		PixelDisplayHeight=GameViewport.height();
		// The cast makes this float division: 1920 / 1080 gives 1.78, not 1. A zero height gives
		// Infinity.
		Camera.SetAspectRatioXorY((float)PixelDisplayWidth/PixelDisplayHeight);
		
		BugMaxY = GetYMax(5);
		BugMaxX = GetXMax(5);
DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
//height and width are taken along the long side in landscape and swapped in portrait
if(Camera.GetAspectRatio() >= 1.0) {
	NowPXH = GameViewport.height();
	NowPXW = GameViewport.width();
	// The dpi is read along the same axis as NowPXH: ydpi when height is the short side in
	// landscape, xdpi when width is in portrait.
	NowDPI = displayMetrics.ydpi;
} else {
	NowPXH = GameViewport.width();
	NowPXW = GameViewport.height();
	NowDPI = displayMetrics.xdpi;
}
// Android counts 160 dp per inch, so a 1080 px side at 480 dpi is 160 * 1080 / 480 = 360 dp.
NowDPH = 160.0f * NowPXH / NowDPI;
NowDPW = 160.0f * NowPXW / NowDPI;
DPPure = CRDPPure.create(NowDPH, NowDPW, 566.9303f, 967.5610f);
oneBug5DP = DPPure.DP2Pure(1.0f, 5.0f);
purescale = DPPure.GetPureScale();
		dpunit=DPPure.GetDPUnit(0.25f);
		dpunitunclamped=DPPure.GetDPUnitUnclamped(0.25f);
			
		CRTouches.SetParameters(
			Camera.GetAspectRatio(), 
			NowDPH,
			7.0f,
			false
		);
	
		// Base widths before density scaling are 1.5, 3 and 6 px.
		float widthPreScale = 1.5f;
		
		LineWidthNormal = widthPreScale * 1.0f;
		LineWidthBold = widthPreScale * 2.0f;
		LineWidthVeryBold = 4.0f * widthPreScale;

		float DDPI = NowDPI / 169.333f;

		//thicken lines on denser screens
		if (
				DDPI > 1.0f
		) {
			// Normal gets an extra factor of 2. At DDPI 2, Normal is 1.5 * 2 * 2 = 6, Bold is 3 *
			// 2 = 6 and VeryBold is 6 * 2 = 12.
			LineWidthNormal *= 2.0f*DDPI;
			LineWidthBold *= DDPI;
			LineWidthVeryBold *= DDPI;
		}

		// These Rects hold bottom-up y values, so top is numerically above bottom. Left covers the
		// lower-left quarter and Right the upper-right quarter.
		LeftViewport.left = 0;
		LeftViewport.bottom = 0;
		LeftViewport.right = PixelDisplayWidth / 2;
		LeftViewport.top = PixelDisplayHeight / 2;
		RightViewport.left = LeftViewport.right;
		RightViewport.bottom = LeftViewport.top;
		RightViewport.right = PixelDisplayWidth;
		RightViewport.top = PixelDisplayHeight;
	}
	

	
	void MySetObjects() {		
			Set3D(IS_3D);
			LoadSigns();
			AppSpecificPreGameLoopStuff();
			GameState_2 = GameBeginFirstTime;
			// Every size change sends the sub-state back to Load.
			GameSubState = GameState.Load;
	}
	
	long loop_counter;
	long msec_per_frame;
	long num_msec_that_should_have_passed;
	long enddrawupdate_time, startupdatedraw_time;
	long timeittook_time, sleep_time;	
	boolean SleepFPS() {
		// In 3D, when Left3D is set, the pass neither ticks nor sleeps; only the other pass paces
		// the loop.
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
			// Time spent paused is removed so it does not count as draw time. SubtractonPauseTime
			// hands that span out once and then returns 0.
			enddrawupdate_time -= SubtractonPauseTime();
			timeittook_time = enddrawupdate_time - startupdatedraw_time;
			// Keeps 8 ms of the frame budget back. With a 33 ms frame and 10 ms of work this
			// sleeps 33 - (10 + 8) = 15 ms; work over 25 ms skips the sleep.
			sleep_time = msec_per_frame - (timeittook_time + 8);
			
			{
				update_tick();
			}
	
			if (sleep_time > 0) {
				try {
					Thread.sleep(sleep_time);
				} catch (InterruptedException ie) {
					// Restores the interrupt flag that Thread.sleep cleared, so code further up
					// can still see it.
					Thread.currentThread().interrupt();
				}
				// After a sleep the next frame is timed from the wake-up moment, so the sleep
				// itself is never counted as work.
				startupdatedraw_time = MyElapsedTimeMilliseconds();
				return true;
			} else { //skipped sleep
				// After an overrun the next frame is timed from the end of this one, so the lost
				// time is not carried into later frames.
				startupdatedraw_time = enddrawupdate_time;
				return false;
			}
		}	
	}
	int tickFrame=0;
	int tickSec=0;
	int tickFPS=0;
	int elapsedFPS=0;

	/**	Advances the frame tick counter every frame and the second tick counter
	 * every GlobalObject.FPS frames, wrapping both at Integer.MAX_VALUE.
	 */
	void update_tick() {
		
		// Wraps to 0 instead of overflowing into negative values.
		if(tickFrame==Integer.MAX_VALUE)
			tickFrame=0;
		else
			tickFrame++;
		tickFPS++;
		
		// tickSec advances only when tickFPS reaches exactly FPS. tickFPS starts counting from 1,
		// so an FPS of 0 or below never resets it.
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
	
	long onpause_time;
	void SetonPauseTime() {
		onpause_time = MyElapsedTimeMilliseconds();
	}
	
	/**
	 * Returns the ms since SetonPauseTime once, then 0 until the next pause. A stored 0 means no
	 * pause is pending, and a negative value is cleared and treated the same way.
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

	boolean FirstTimeOnSurfaceCreated = true;

	boolean FirstTimeOnSurfaceChanged = true;

	long MyElapsedTimeMilliseconds() {
		// nanoTime is monotonic, so wall-clock changes do not disturb frame timing; the result is
		// in ms.
		return System.nanoTime() / 1000000L;
	}

}
