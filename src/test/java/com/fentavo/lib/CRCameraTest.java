/*
 * Tilts the shared camera 6 degrees each way about Z and checks that one Update with roll
 * adjustment on moves the right axis's Y component back towards zero.
 */
package com.fentavo.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.opengl.Matrix;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CRCameraTest {

	@Test
	public void rollIsLevelledGraduallyWhicheverWayTheCameraLeans() {
		for (float degrees : new float[] {6, -6}) {
			CRCamera camera = CRCamera.INSTANCE2;
			// The camera is one shared instance, so each pass resets it before tilting.
			camera.ResetValues();
			camera.SetAdjustRoll(true);
			float[] roll = new float[16];
			Matrix.setRotateM(roll, 0, degrees, 0, 0, 1);
			camera.RotateCameraWithMatrix(roll);
			float before = camera.AxisXRight[1];
			camera.Update();
			// at most 0.003 rad a frame, towards level
			assertEquals(before, camera.AxisXRight[1], 0.004);
			assertTrue(Math.abs(camera.AxisXRight[1]) < Math.abs(before));
		}
	}
}
