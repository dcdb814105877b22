package com.fentavo.vectorpolyhedra;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.SoundPool;
import android.opengl.Matrix;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.fentavo.lib.CRCamera;
import com.fentavo.lib.CRDrawSign;
import com.fentavo.lib.CRSign;
import com.fentavo.lib.CRSoundPlayer;
import com.fentavo.lib.CRVertex;
import com.fentavo.lib.R;

import java.lang.reflect.Field;
import java.security.Permission;
import java.util.LinkedHashMap;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * The host's part for the app under Robolectric: the display and its GL thread, the finger and the
 * tilt. It launches MainActivity, hands the renderer its surface and frames, and tells what the
 * screen shows. Under Robolectric GL does nothing and a GLSurfaceView's own thread never gets a
 * surface, so the frames are run from the caller's thread. robolectric.properties installs the
 * shadows below, which note each sign that the renderer draws.
 */
class Host {

	/** A sign as the last frame showed it. */
	static class Shown {
		String text;
		int x, y;
	}

	static final Map<CRSign, Shown> drawn = new LinkedHashMap<>();
	static CRSign drawing;

	@Implements(CRSign.class)
	public static class ShadowCRSign {
		@RealObject CRSign real;

		@Implementation
		protected void Draw() {
			drawing = real;
			reflector(SignReflector.class, real).Draw();
			drawing = null;
		}
	}

	@ForType(CRSign.class)
	interface SignReflector {
		@Direct
		void Draw();
	}

	/** The GL draw of a sign: its message shows unless its colour is black. */
	@Implements(CRDrawSign.class)
	public static class ShadowCRDrawSign {
		@RealObject CRDrawSign real;

		@Implementation
		protected void Draw(CRVertex poly, int polyColor, float[] polyWM, CRVertex message, int messageColor,
				float[] messageWM, boolean transparent, float polyFactor, float messageFactor) {
			if (drawing != null && (messageColor & 0xFFFFFF) != 0 && !drawn.containsKey(drawing)) {
				Shown s = new Shown();
				s.text = drawing.Message.GetText();
				int[] p = pixel(new float[] { polyWM[12], polyWM[13], polyWM[14] });
				s.x = p[0];
				s.y = p[1];
				drawn.put(drawing, s);
			}
			reflector(DrawSignReflector.class, real).Draw(poly, polyColor, polyWM, message, messageColor, messageWM,
					transparent, polyFactor, messageFactor);
		}
	}

	@ForType(CRDrawSign.class)
	interface DrawSignReflector {
		@Direct
		void Draw(CRVertex poly, int polyColor, float[] polyWM, CRVertex message, int messageColor, float[] messageWM,
				boolean transparent, float polyFactor, float messageFactor);
	}

	/** The pixel where a point of the world shows, through the camera. */
	static int[] pixel(float[] world) {
		float[] c = new float[4];
		Matrix.multiplyMV(c, 0, CRCamera.INSTANCE.PVMatrix, 0, new float[] { world[0], world[1], world[2], 1 }, 0);
		return new int[] { Math.round((c[0] / c[3] + 1) / 2 * width), Math.round((1 - c[1] / c[3]) / 2 * height) };
	}

	/** Thrown where the app ends its process, so that the test JVM goes on. */
	static class ProcessEnded extends SecurityException {
	}

	static volatile boolean inFrame;

	static {
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkExit(int status) {
				if (inFrame)
					throw new ProcessEnded();
			}

			@Override
			public void checkPermission(Permission perm) {
			}
		});
	}

	static int width, height;
	String screen;
	ActivityController<MainActivity> controller;
	MainActivity activity;
	MyGLRenderer renderer;
	Sensor accelerometer;
	boolean paused, ended;
	long downTime;

	MyGLRenderer renderer() {
		if (controller == null) {
			accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
			Intent intent = new Intent(Intent.ACTION_MAIN);
			if (screen != null)
				intent.putExtra("screen", screen);
			controller = Robolectric.buildActivity(MainActivity.class, intent).create();
			activity = controller.get();
			shadowOf((SensorManager) activity.getSystemService(android.content.Context.SENSOR_SERVICE)).addSensor(accelerometer);
			controller.start().resume().visible();
			renderer = activity.Renderer;
			surface();
		}
		return renderer;
	}

	// The display hands the renderer a surface, as a GLSurfaceView's thread does on each resume.
	void surface() {
		width = activity.GLView.getWidth();
		height = activity.GLView.getHeight();
		renderer.onSurfaceCreated(null, null);
		renderer.onSurfaceChanged(null, width, height);
	}

	/** Runs n frames; while paused, or once the process has ended, time passes without frames. */
	void frames(int n) {
		renderer();
		for (int i = 0; i < n; i++) {
			if (paused || ended) {
				// real time, the renderer's clock; Robolectric's SystemClock.sleep only moves its own
				try {
					Thread.sleep(1000 / 30);
				} catch (InterruptedException e) {
					throw new AssertionError(e);
				}
				continue;
			}
			drawn.clear();
			inFrame = true;
			try {
				renderer.onDrawFrame(null);
			} catch (ProcessEnded e) {
				ended = true;
			} finally {
				inFrame = false;
			}
		}
	}

	void touch(int action, float x, float y) {
		renderer();
		long now = SystemClock.uptimeMillis();
		if (action == MotionEvent.ACTION_DOWN)
			downTime = now;
		MotionEvent event = MotionEvent.obtain(downTime, now, action, x, y, 0);
		activity.dispatchTouchEvent(event);
		event.recycle();
	}

	void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		frames(1);
		touch(MotionEvent.ACTION_UP, x, y);
		frames(1);
	}

	void swipe(float x1, float y1, float x2, float y2) {
		int steps = 10;
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		frames(1);
		for (int i = 1; i <= steps; i++) {
			touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / steps, y1 + (y2 - y1) * i / steps);
			frames(1);
		}
		touch(MotionEvent.ACTION_UP, x2, y2);
		frames(1);
	}

	void tilt(float x, float y, float z) {
		renderer();
		shadowOf((SensorManager) activity.getSystemService(android.content.Context.SENSOR_SERVICE))
				.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] { x, y, z })
						.setTimestamp(SystemClock.elapsedRealtimeNanos()).build());
	}

	void pause() {
		renderer();
		controller.pause();
		paused = true;
	}

	void resume() {
		controller.resume();
		paused = false;
		surface();
	}

	String show() {
		StringBuilder out = new StringBuilder();
		out.append(ended ? "process ended" : "screen " + renderer().CurrentGameState).append('\n');
		for (Shown s : drawn.values())
			out.append("sign \"").append(s.text).append("\" at ").append(s.x).append(',').append(s.y).append('\n');
		ShadowSoundPool sounds = shadowOf(soundPool());
		for (Field f : R.raw.class.getFields()) {
			if (f.getType() != int.class)
				continue;
			try {
				int id = f.getInt(null);
				for (int i = sounds.getResourcePlaybacks(id).size(); i > 0; i--)
					out.append("sound ").append(f.getName()).append('\n');
			} catch (IllegalAccessException e) {
				throw new AssertionError(e);
			}
		}
		sounds.clearPlayed();
		for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null;)
			out.append("activity ").append(i.getAction()).append(' ').append(i.getDataString()).append('\n');
		return out.toString();
	}

	SoundPool soundPool() {
		try {
			Field f = CRSoundPlayer.class.getDeclaredField("mShortPlayer");
			f.setAccessible(true);
			return (SoundPool) f.get(renderer.MySounds);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}
}
