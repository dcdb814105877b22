/*
 * Drives the app through a Host, as a player would, and checks what the screen shows, what the
 * renderer holds and what is saved. A test can set host.screen, the launch extra, and the first
 * frame, tap or renderer() call launches MainActivity with it. Host.drawn is static and is cleared
 * at the start of each frame, so sign, shows and tapSign always see the signs of the last frame
 * run. until and enter step frames one at a time until a condition holds or a frame budget runs
 * out. Saved progress is read back through a new CRHiScoreX on the Robolectric application.
 */
package com.fentavo.vectorpolyhedra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.SensorManager;
import android.view.MotionEvent;

import com.fentavo.lib.CRAcceleration;
import com.fentavo.lib.CRGlobalObject;
import com.fentavo.lib.CRHiScoreX;
import com.fentavo.lib.CRSoundPlayer;
import com.fentavo.lib.GameState;
import com.fentavo.lib.R;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The jobs of the app, each from its start as MainActivity joins it, through the same host as
 * Play: taps land on the pixels where the signs show.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * The full text of the sign that covers the main menu when the licence is refused, matched
	 * exactly against what the renderer's message returns.
	 */
	static final String LICENCE = "Get the full version|of this app|from Google Play.|Here's the free version.";

	/**
	 * JUnit makes a new test object for each test, so each test gets its own Host; Host.drawn,
	 * width and height stay static.
	 */
	final Host host = new Host();

	/**
	 * Searches the last frame's signs in draw order and returns the first whose text is equal, or
	 * null; the shadow records each sign at most once per frame.
	 */
	Host.Shown sign(String text) {
		for (Host.Shown s : Host.drawn.values())
			if (s.text.equals(text))
				return s;
		return null;
	}

	boolean shows(String text) {
		return sign(text) != null;
	}

	/**
	 * Fails with the sign's text before any tap is sent; the tap itself runs two frames, one after
	 * the down and one after the up.
	 */
	void tapSign(String text) {
		Host.Shown s = sign(text);
		assertNotNull(text + " is not shown", s);
		host.tap(s.x, s.y);
	}

	/**
	 * The condition is checked before each frame, so one already true costs no frame; with a
	 * budget of 4 at most four frames run before the final assertion.
	 */
	void until(BooleanSupplier done, int frames) {
		for (int i = 0; i < frames && !done.getAsBoolean(); i++)
			host.frames(1);
		assertTrue(done.getAsBoolean());
	}

	// A screen is entered once it has loaded and faded in; until then it takes no input.
	void enter(GameState screen) {
		// renderer() comes first so that the first call launches the activity and sets
		// host.renderer before the field is read.
		until(() -> host.renderer().CurrentGameState == screen && host.renderer.GameSubState == GameState.Play
				&& CRGlobalObject.INSTANCE.CheckPeekDisplayFadeNothing(), 300);
	}

	MyGLRenderer menu() {
		// Must be set before the first frame, because renderer() reads it only when it launches.
		host.screen = "MainMenu";
		enter(GameState.MainMenu);
		// The licence sign takes every tap while shown, so it is dismissed first; the extra frame
		// refreshes drawn without it.
		tapSign(LICENCE);
		host.frames(1);
		return host.renderer;
	}

	// Level 0 starts after its instructions, from the level choice.
	MyGLRenderer flyLevel0() {
		host.screen = "ChooseStartLevel";
		enter(GameState.ChooseStartLevel);
		tapSign("Select Level  0");
		enter(GameState.LevelInstructions);
		// A tap at a fixed pixel leaves the instructions; Level 0 is then flown in
		// GameState.Level4.
		host.tap(235, 160);
		enter(GameState.Level4);
		return host.renderer;
	}

	CRHiScoreX savedScores() {
		// A new instance each call, so the value comes from storage and not from the renderer's
		// copy.
		return new CRHiScoreX(RuntimeEnvironment.getApplication());
	}

	@Test
	public void startFadesInOnTheTetrahedronAheadOfTheCamera() {
		// One frame launches the app, and the fade-in is still under way.
		host.frames(1);
		MyGLRenderer r = host.renderer;
		assertEquals(GameState.Polyhedra, r.CurrentGameState);
		assertFalse(CRGlobalObject.INSTANCE.CheckPeekDisplayFadeNothing());
		// taps wait for the fade-in
		tapSign("F");
		enter(GameState.Polyhedra);
		for (String text : new String[] { "tetrahedron", "Platonic|SOLID", "6 EDGES|4 VERTICES|4 FACES", "DRAW STYLE|solid", "EXIT", "B", "F" })
			assertTrue(text, shows(text));
		// The solid's centre must project to the middle column within 2 pixels and into the middle
		// third of the height.
		int[] solid = Host.pixel(r.polyObject.Now.Center);
		assertEquals(Host.width / 2, solid[0], 2);
		assertTrue(solid[1] > Host.height / 3 && solid[1] < Host.height * 2 / 3);
		assertEquals(6, savedScores().GetHighestLevelCompleted());
	}

	@Test
	public void nextAndPreviousStepThroughAllSolidsAndWrap() {
		enter(GameState.Polyhedra);
		Set<String> names = new HashSet<>();
		// 110 taps of F must give 110 different names and land back on the tetrahedron, so the
		// cycle is exactly 110 solids long.
		for (int i = 0; i < 110; i++) {
			tapSign("F");
			names.add(host.renderer.polySign[host.renderer.NAME].Message.GetText());
		}
		assertEquals(110, names.size());
		assertTrue(shows("tetrahedron"));
		// From the first solid, B wraps to the last.
		tapSign("B");
		for (String text : new String[] { "Triangular|Hebesphenorotunda", "Johnson|SOLID #92", "36 EDGES|18 VERTICES|20 FACES" })
			assertTrue(text, shows(text));
		tapSign("F");
		assertTrue(shows("tetrahedron"));
	}

	@Test
	public void drawStyleSwitchesSolidAndWire() {
		enter(GameState.Polyhedra);
		tapSign("DRAW STYLE|solid");
		assertTrue(shows("DRAW STYLE|wireframe"));
		assertEquals(host.renderer.WireDraw, host.renderer.polyDrawStyle);
		tapSign("DRAW STYLE|wireframe");
		assertTrue(shows("DRAW STYLE|solid"));
		assertEquals(host.renderer.SolidDraw, host.renderer.polyDrawStyle);
	}

	@Test
	public void aSwipeSpinsTheSolidAndAutoRotateRestartsIt() {
		enter(GameState.Polyhedra);
		assertFalse(shows("AUTO ROTATE"));
		int[] solid = Host.pixel(host.renderer.polyObject.Now.Center);
		// A 120-pixel drag rightwards and 20 upwards through the centre, over twelve frames.
		host.swipe(solid[0] - 60, solid[1], solid[0] + 60, solid[1] - 20);
		until(() -> shows("AUTO ROTATE"), 300);
		assertFalse(host.renderer.polyObject.DoingSomething());
		tapSign("AUTO ROTATE");
		host.frames(1);
		assertFalse(shows("AUTO ROTATE"));
		assertTrue(host.renderer.polyObject.DoingSomething());
	}

	@Test
	public void exitFadesOutFinishesAndEndsTheProcess() {
		enter(GameState.Polyhedra);
		tapSign("EXIT");
		// The security manager throws ProcessEnded from a frame that ends the process, and Host
		// sets ended.
		until(() -> host.ended, 100);
		assertTrue(host.activity.isFinishing());
		// Once ended, show reports nothing else: no sign, sound or started activity.
		assertEquals("process ended\n", host.show());
	}

	@Test
	public void pauseStopsViewAndSensorsAndIsNotChargedToFrames() {
		enter(GameState.Polyhedra);
		SensorManager sensors = (SensorManager) host.activity.getSystemService(Context.SENSOR_SERVICE);
		assertTrue(shadowOf(sensors).hasListener(host.activity));
		host.pause();
		assertFalse(shadowOf(sensors).hasListener(host.activity));
		assertTrue(host.renderer.Paused);
		assertFalse(CRAcceleration.On);
		// Each paused frame sleeps 33 ms of real time, so 30 of them let about 990 ms pass.
		host.frames(30);
		host.resume();
		assertTrue(shadowOf(sensors).hasListener(host.activity));
		assertTrue(CRAcceleration.On);
		host.frames(1);
		// about a second passed in the pause
		assertTrue(host.renderer.timeittook_time < 500);
		assertTrue(shows("tetrahedron"));
	}

	@Test
	public void refusedLicenceGivesTheFreeVersionAndItsSignUntilTapped() {
		host.screen = "MainMenu";
		enter(GameState.MainMenu);
		assertTrue(host.renderer.LITE);
		assertEquals(9603, host.renderer.LicensingResult);
		assertTrue(shows(LICENCE));
		// other taps are taken by the sign and do nothing
		Host.Shown play = sign("PLAY");
		// The tap on PLAY is taken by the licence sign and 40 frames later the menu has not
		// changed.
		host.tap(play.x, play.y);
		host.frames(40);
		assertEquals(GameState.MainMenu, host.renderer.CurrentGameState);
		assertTrue(shows(LICENCE));
		tapSign(LICENCE);
		host.frames(1);
		assertFalse(shows(LICENCE));
	}

	@Test
	public void mainMenuShowsItsSignsAndAFloatingPolyhedronThatSpins() {
		MyGLRenderer r = menu();
		for (String text : new String[] { "PLAY", "HOW TO FLY", "3D", "HELP", "CLEAR ALL" })
			assertTrue(text, shows(text));
		// Any one of the three texts is accepted for this sign.
		assertTrue(shows("ALL LEVELS") || shows("HERE") || shows("UNLOCK"));
		until(() -> shows("Spin Me"), 100);
		int[] poly = Host.pixel(r.MainMenuFloatingPolys.Now.Center);
		// A 60-pixel horizontal drag across the floating polyhedron's centre.
		host.swipe(poly[0] - 30, poly[1], poly[0] + 30, poly[1]);
		assertTrue(r.MainMenuFloatingPolyCountSpun);
	}

	@Test
	public void threeDSignSwitchesStereoAndItsLabel() {
		MyGLRenderer r = menu();
		tapSign("3D");
		// The label switches within four frames of the tap.
		until(() -> shows("NO 3D"), 4);
		assertTrue(r.IS_3D);
		assertTrue(CRGlobalObject.INSTANCE.ThreeD);
		tapSign("NO 3D");
		until(() -> shows("3D"), 4);
		assertFalse(r.IS_3D);
		assertFalse(CRGlobalObject.INSTANCE.ThreeD);
	}

	@Test
	public void helpShowsHowToPlayUntilATap() {
		menu();
		tapSign("HELP");
		enter(GameState.HowToPlay);
		// The sign is found by the renderer's own text, since only its opening is checked.
		assertTrue(sign(host.renderer.HowToPlaySign.Message.GetText()).text.startsWith("The goal of each level"));
		host.tap(100, 100);
		enter(GameState.MainMenu);
	}

	@Test
	public void howToFlyShowsItsDemonstrationAndReturns() {
		menu();
		tapSign("HOW TO FLY");
		enter(GameState.HowToFly);
		assertTrue(shows("Hold The Device|In Front Of You|When Playing|And Tilt Like This"));
		tapSign("H");
		enter(GameState.MainMenu);
	}

	@Test
	public void levelChoiceScrollsWithMomentumAndShowsTheChosenHiScore() {
		// Saved before launch, so the level choice reads it as level 0's score.
		savedScores().SaveScore(4321, 0);
		MyGLRenderer r = menu();
		tapSign("PLAY");
		enter(GameState.ChooseStartLevel);
		// Eighty level signs, the last with the text P.
		assertEquals(80, r.LevelSign.length);
		assertEquals("P", r.LevelSign[79].Message.GetText());
		assertTrue(shows("Select Level  0"));
		assertTrue(shows("Hi Score 4321  "));
		// A 100-pixel drag leftwards; the choice must go on rising after the release, by momentum
		// alone.
		host.swipe(300, 160, 200, 160);
		int released = r.LSChoice;
		until(() -> r.LSChoice > released, 120);
		until(() -> r.LevelSign[0].Frame.TranslateChangeDone(), 300);
		// %2d pads to two places: a choice of 7 gives "Select Level  7", 12 gives "Select Level
		// 12".
		assertTrue(shows(String.format("Select Level %2d", r.LSChoice)));
		assertTrue(shows(""));
		tapSign("H");
		enter(GameState.MainMenu);
	}

	@Test
	public void flyingScoresSteersByTiltAndPausesWithItsButtons() {
		MyGLRenderer r = flyLevel0();
		String score = r.ScoreSign.Message.GetText();
		// The score text is taken once, then frames run until it differs.
		until(() -> !score.equals(r.ScoreSign.Message.GetText()), 300);

		// the pause buttons fade in for half a second before they take taps
		tapSign("P");
		host.frames(20);
		assertTrue(r.LevelPause && shows("F") && shows("C") && shows("B"));
		tapSign("F");
		until(() -> !r.LevelPause, 60);
		assertFalse(shows("F"));

		// Held flat with gravity on z, then tipped to 6 on y; the camera's right axis must turn by
		// more than 0.001 in x.
		host.tilt(0, 0, 9.8f);
		host.frames(10);
		float[] right = r.Camera.AxisXRight.clone();
		host.tilt(0, 6, 7);
		host.frames(20);
		assertNotEquals(right[0], r.Camera.AxisXRight[0], 1e-3);

		tapSign("P");
		host.frames(20);
		// C from the pause buttons returns to the level choice.
		tapSign("C");
		enter(GameState.ChooseStartLevel);
	}

	@Test
	public void finishingALevelCountsTheScoreSavesItAndGoesOn() {
		MyGLRenderer r = flyLevel0();
		until(() -> shows("Level Completed"), 2000);
		until(() -> r.CurrentGameState == GameState.EndLevelScore && r.GameSubState == GameState.Play, 300);
		String first = r.EndLevelScoreSign.Message.GetText();
		// Twenty frames later the end-of-level text has changed, so the score is being counted up.
		host.frames(20);
		assertNotEquals(first, r.EndLevelScoreSign.Message.GetText());
		until(() -> r.EndLevelScoreSign.Message.GetText().startsWith("New Hi Score !!!"), 300);
		enter(GameState.ChooseStartLevel);
		assertTrue(shows("Select Level  1"));
		CRHiScoreX saved = savedScores();
		assertTrue(saved.GetScore(0) > 0);
		assertEquals(0, saved.GetLastLevelCompleted());
	}

	@Test
	public void clearAllAsksAndOnlyYesClears() {
		CRHiScoreX scores = savedScores();
		// The score is saved for level index 3, as GetScore(3) reads it back.
		scores.SaveScore(5000, 3);
		scores.SaveLastLevelCompleted(3);
		MyGLRenderer r = menu();
		tapSign("CLEAR ALL");
		enter(GameState.YesNo);
		assertTrue(shows("Clear All High Scores|And Level Progress ?"));
		tapSign("No");
		enter(GameState.MainMenu);
		assertEquals(5000, savedScores().GetScore(3));
		tapSign("CLEAR ALL");
		enter(GameState.YesNo);
		tapSign("Yes");
		enter(GameState.MainMenu);
		CRHiScoreX saved = savedScores();
		assertEquals(0, saved.GetScore(3));
		assertEquals(-1, saved.GetLastLevelCompleted());
		// Clearing resets the last level to -1 while the highest completed stays 6, both saved and
		// in the renderer.
		assertEquals(6, saved.GetHighestLevelCompleted());
		assertEquals(6, r.HighestLevelCompleted);
	}

	@Test
	public void unlockAsksToBuyAndWithoutAPurchaseNothingChanges() {
		MyGLRenderer r = menu();
		// This menu sign's text varies with the state, so it is tapped by the renderer's own text.
		tapSign(r.MainMenuSign[4].Message.GetText());
		enter(GameState.YesNo);
		assertTrue(shows("Immediately Unlock All|Levels For U.S. 99& ?"));
		tapSign("Yes");
		enter(GameState.PostUpgrade);
		assertTrue(shows("The upgrade did not complete.|Nothing has changed.||Tap screen."));
		assertTrue(r.LITE);
		host.tap(235, 160);
		enter(GameState.MainMenu);
	}

	@Test
	public void progressSurvivesARestart() {
		MyGLRenderer r = menu();
		r.HiScore.SaveScore(5000, 3);
		r.HiScore.SaveLastLevelCompleted(3);
		// The first activity is torn down; the saved scores outlive it.
		host.controller.pause().stop().destroy();

		Host restarted = new Host();
		restarted.screen = "ChooseStartLevel";
		restarted.frames(30);
		assertEquals(3, restarted.renderer.LastLevelCompleted);
		assertEquals(GameState.ChooseStartLevel, restarted.renderer.CurrentGameState);
		// shows reads the static Host.drawn, which now holds the restarted host's last frame.
		assertTrue(shows("Select Level  3"));
		assertTrue(shows("Hi Score 5000  "));
	}

	@Test
	public void theFirstSignStopsAtTheCentreANewTouchStopsTheCoastAndTheCentreSignIsChosen() {
		host.screen = "ChooseStartLevel";
		enter(GameState.ChooseStartLevel);
		MyGLRenderer r = host.renderer;
		// Dragging 200 pixels right from level 0 cannot move past it: level 0 settles with its
		// centre at x 100.
		host.swipe(200, 160, 400, 160);
		host.frames(30);
		assertEquals(0, r.LSChoice);
		assertEquals(100, r.LevelSign[0].Frame.Now.Center[0], 0.5);

		// A 300-pixel leftward drag starts a coast that is still moving three frames later, until
		// the new touch stops it.
		host.swipe(400, 160, 100, 160);
		host.frames(3);
		assertFalse(r.LevelSign[0].Frame.TranslateChangeDone());
		host.touch(MotionEvent.ACTION_DOWN, 200, 160);
		host.frames(1);
		host.touch(MotionEvent.ACTION_MOVE, 220, 160);
		// a move drags the signs over three frames
		host.frames(4);
		// While the finger is held still, the signs stay put within 0.001 over ten frames.
		float x = r.LevelSign[0].Frame.Now.Center[0];
		host.frames(10);
		assertEquals(x, r.LevelSign[0].Frame.Now.Center[0], 1e-3);
		host.touch(MotionEvent.ACTION_UP, 220, 160);
		host.frames(2);
		// After the release, the centre sign is chosen and settles within 11 pixels of x 100 in
		// two frames.
		assertEquals(100, r.LevelSign[r.LSChoice].Frame.Now.Center[0], 11);
		assertTrue(shows(String.format("Select Level %2d", r.LSChoice)));
	}

	@Test
	public void allSoundsLoadAtStartAndGameEventsPlayThem() throws ReflectiveOperationException {
		MyGLRenderer r = flyLevel0();
		Field loaded = CRSoundPlayer.class.getDeclaredField("mSounds");
		loaded.setAccessible(true);
		Map<?, ?> sounds = (Map<?, ?>) loaded.get(r.MySounds);
		// Eighteen sounds are loaded, and each key is a raw resource id.
		assertEquals(18, sounds.size());
		for (Object id : sounds.keySet())
			assertEquals("raw", host.activity.getResources().getResourceTypeName((Integer) id));
		// The game must play sdframe within 600 frames of flying.
		until(() -> shadowOf(host.soundPool()).wasResourcePlayed(R.raw.sdframe), 600);
	}
}
