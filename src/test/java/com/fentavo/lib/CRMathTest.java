/*
 * Checks CRMath's curves on worked values and its random helpers over many draws.
 */
package com.fentavo.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CRMathTest {

	@Test
	public void tiMapsOneRangeOntoAnother() {
		// For the reversed case: (-0.5 - 1) × (1 - 0) / (-1 - 1) + 0 = -1.5 / -2 = 0.75.
		assertEquals(10f, CRMath.TI(0f, 0f, 1f, 10f, 20f), 1e-6);
		assertEquals(20f, CRMath.TI(1f, 0f, 1f, 10f, 20f), 1e-6);
		// a reversed target range, as the cosine eases use it
		assertEquals(0.75f, CRMath.TI(-0.5f, 1f, -1f, 0f, 1f), 1e-6);
	}

	@Test
	public void zigZagGoesThereAndBackEveryHalf() {
		// ZigZag(0.75): 0.75 × 4 = 3, and 3 % 2 = 1, which gives 1.
		assertEquals(0f, CRMath.ZigZag(0f), 1e-6);
		assertEquals(0.5f, CRMath.ZigZag(0.125f), 1e-6);
		assertEquals(1f, CRMath.ZigZag(0.25f), 1e-6);
		assertEquals(0f, CRMath.ZigZag(0.5f), 1e-6);
		assertEquals(1f, CRMath.ZigZag(0.75f), 1e-6);
	}

	@Test
	public void plankRisesHoldsAndFallsOverItsTenths() {
		assertEquals(0f, CRMath.PlankLinearTenth(0f, 1), 1e-6);
		// With 1 tenth the edge is 0.1, so min(0.05, 0.95) / 0.1 = 0.5.
		assertEquals(0.5f, CRMath.PlankLinearTenth(0.05f, 1), 1e-6);
		assertEquals(1f, CRMath.PlankLinearTenth(0.5f, 1), 1e-6);
		assertEquals(0f, CRMath.PlankLinearTenth(1f, 1), 1e-6);
	}

	@Test
	public void randomValuesStayInTheirBoundsAndReachBothEnds() {
		// The chance that any of the 12 values misses 2000 draws is below 12 × (11/12)^2000, far
		// too small to matter.
		boolean[] seen = new boolean[12];
		for (int i = 0; i < 2000; i++) {
			int r = CRMath.RandomInt(0, 11);
			assertTrue(r >= 0 && r <= 11);
			seen[r] = true;
			float f = CRMath.RandomFloat(-1f, 1f);
			// nextFloat stays below 1, so Max itself is never returned.
			assertTrue(f >= -1f && f < 1f);
			float[] v = CRMath.RandomSphere(new float[3]);
			assertEquals(1f, LA.GLKVector3Length(v), 1e-5);
		}
		for (boolean b : seen)
			assertTrue(b);
	}

	@Test
	public void roundUpGoesToTheNextMultiple() {
		assertEquals(150, CRMath.RoundUp(101, 50));
		assertEquals(100, CRMath.RoundUp(100, 50));
		// (0 + 49) / 50 × 50 = 0.
		assertEquals(0, CRMath.RoundUp(0, 50));
	}
}
