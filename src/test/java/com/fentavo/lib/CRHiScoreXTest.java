/*
 * Saves levels and a score through CRHiScoreX and checks the raw HiScore.dat in the app's files
 * directory. It then reads the values back through fresh instances, both before and after a reset.
 */
package com.fentavo.lib;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CRHiScoreXTest {
	final Context context = RuntimeEnvironment.getApplication();
	final File file = new File(context.getFilesDir(), "HiScore.dat");

	@Test
	public void levelsAreStoredPlusOneAndReadBackAfterARestart() throws IOException {
		CRHiScoreX scores = new CRHiScoreX(context);
		assertEquals(-1, scores.GetHighestLevelCompleted());
		scores.SaveHighestLevelCompleted(6);
		scores.SaveLastLevelCompleted(5);
		scores.SaveScore(4321, 7);

		// DataInputStream reads big-endian 4-byte ints, so 4000 bytes are 1000 ints; only the
		// first 100 are checked.
		assertEquals(4000, file.length());
		int[] row = new int[100];
		try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
			for (int i = 0; i < 100; i++)
				row[i] = in.readInt();
		}
		assertEquals(4321, row[7]);
		// After saving highest 6 and last 5, rows 98 and 99 must hold 6 and 7, each one more than
		// a saved level.
		assertEquals(6, row[98]);
		assertEquals(7, row[99]);

		// A new instance has to find everything in the file alone.
		CRHiScoreX restarted = new CRHiScoreX(context);
		assertEquals(6, restarted.GetHighestLevelCompleted());
		assertEquals(5, restarted.GetLastLevelCompleted());
		assertEquals(4321, restarted.GetScore(7));

		restarted.ResetScores();
		assertEquals(-1, new CRHiScoreX(context).GetHighestLevelCompleted());
		assertEquals(0, new CRHiScoreX(context).GetScore(7));
	}
}
