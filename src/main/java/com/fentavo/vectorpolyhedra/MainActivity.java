package com.fentavo.vectorpolyhedra;

import android.app.Activity;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.MotionEvent;

import com.fentavo.lib.CRAcceleration;
import com.fentavo.lib.CRTouches;
import com.fentavo.lib.GameState;
import com.google.android.vending.licensing.LicenseChecker;
import com.google.android.vending.licensing.LicenseCheckerCallback;

/**
 * Shows the renderer full screen and hands it touches, tilt, pauses and the licence answer. The
 * launch intent's extra "screen" (a GameState name) picks the first screen.
 */
public class MainActivity extends Activity implements SensorEventListener {
	GLSurfaceView GLView;
	MyGLRenderer Renderer;
	SensorManager Sensors;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Renderer = new MyGLRenderer(this);

		String Screen = getIntent().getStringExtra("screen");
		if (Screen != null)
			Renderer.myStartGameState = GameState.valueOf(Screen);

		new LicenseChecker(this).checkAccess(new LicenseCheckerCallback() {
			public void allow(int reason) {
				// licensed: the full version, and no licensing sign
				Renderer.LITE = false;
			}

			public void dontAllow(int reason) {
				// 9603 makes the licensing sign offer the full version; any other reason says
				// the check could not be made.
				Renderer.LITE = true;
				Renderer.LicensingResult = reason == LicenseChecker.NOT_LICENSED ? 9603 : reason;
			}
		});

		GLView = new GLSurfaceView(this);
		GLView.setEGLContextClientVersion(2);
		GLView.setRenderer(Renderer);
		setContentView(GLView);

		Sensors = (SensorManager) getSystemService(SENSOR_SERVICE);
	}

	@Override
	protected void onResume() {
		super.onResume();
		GLView.onResume();
		Renderer.Paused = false;
		Sensors.registerListener(this, Sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME);
		CRAcceleration.SetOn(SensorManager.SENSOR_DELAY_GAME);
	}

	@Override
	protected void onPause() {
		super.onPause();
		GLView.onPause();
		Renderer.Paused = true;
		Renderer.SetonPauseTime();
		Sensors.unregisterListener(this);
		CRAcceleration.SetOff();
	}

	// The library takes touches as fractions of the view, 0 to 1 from the top left.
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX() / GLView.getWidth();
		float y = event.getY() / GLView.getHeight();
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				CRTouches.Began(x, y);
				break;
			case MotionEvent.ACTION_MOVE:
				CRTouches.Moved(x, y);
				break;
			case MotionEvent.ACTION_UP:
				CRTouches.Ended();
				break;
			case MotionEvent.ACTION_CANCEL:
				CRTouches.Cancelled();
				break;
		}
		return true;
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		CRAcceleration.onSensorChanged(event);
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
}
