package com.fentavo.lib;

import java.util.Random;

/**
 * Interpolation curves and random numbers shared by the shapes, the camera and the games.
 */
public class CRMath {
	private static final Random random = new Random();

	/**
	 * Maps x linearly from the range a..b onto c..d: a gives c, b gives d. Values outside a..b are
	 * extrapolated.
	 */
	public static float TI(float x, float a, float b, float c, float d) {
		return (x - a) * (d - c) / (b - a) + c;
	}

	/**
	 * A triangle wave of period 0.5: 0 at 0, 1 at 0.25, back to 0 at 0.5. Over 0..0.25 a change
	 * goes there, over 0..0.5 there and back, over 0..1 twice there and back.
	 */
	public static float ZigZag(float x) {
		float t = (x * 4.0f) % 2.0f;
		if (t < 0)
			t += 2.0f;
		return t <= 1.0f ? t : 2.0f - t;
	}

	/**
	 * A plank over x in 0..1: rises linearly to 1 over the first Tenths tenths, holds at 1, and
	 * falls back to 0 over the last Tenths tenths.
	 */
	public static float PlankLinearTenth(float x, int Tenths) {
		float edge = Tenths / 10.0f;
		float y = Math.min(1.0f, Math.min(x, 1.0f - x) / edge);
		return Math.max(0.0f, y);
	}

	/**
	 * Both bounds are included: RandomInt(0, 11) gives one of 12 values.
	 */
	public static int RandomInt(int Min, int Max) {
		return Min + random.nextInt(Max - Min + 1);
	}

	public static float RandomFloat(float Min, float Max) {
		return Min + random.nextFloat() * (Max - Min);
	}

	/**
	 * A random float from 0 up to Max.
	 */
	public static float RFZ(float Max) {
		return random.nextFloat() * Max;
	}

	/**
	 * Writes a random unit vector, evenly spread over the sphere, into V.
	 */
	public static float[] RandomSphere(float[] V) {
		float z = RandomFloat(-1.0f, 1.0f);
		float theta = RFZ((float) (2.0 * Math.PI));
		float r = (float) Math.sqrt(1.0f - z * z);
		V[0] = r * (float) Math.cos(theta);
		V[1] = r * (float) Math.sin(theta);
		V[2] = z;
		return V;
	}

	/**
	 * Rounds Value up to the next multiple of Multiple: RoundUp(101, 50) is 150, RoundUp(100, 50)
	 * stays 100.
	 */
	public static int RoundUp(int Value, int Multiple) {
		return (Value + Multiple - 1) / Multiple * Multiple;
	}
}
