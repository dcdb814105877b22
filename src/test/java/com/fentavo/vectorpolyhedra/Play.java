package com.fentavo.vectorpolyhedra;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The example that runs the app: it launches MainActivity and does the host's part (Host) from a
 * script of lines: screen NAME (the launch extra, before the first frame), frames N, tap X Y,
 * swipe X1 Y1 X2 Y2, tilt X Y Z, pause, resume, show. Coordinates are screen pixels. show prints
 * the screen, each sign drawn in the last frame with its text and the pixel where its centre
 * shows, and the sounds played and activities started since the last show.
 *
 *     mvn -q test -Dtest=Play -Dscript=examples/viewer.txt
 */
@RunWith(RobolectricTestRunner.class)
public class Play {
	final Host host = new Host();

	String run(String line) {
		String[] w = line.trim().split("\\s+");
		switch (w[0]) {
			case "screen":
				host.screen = w[1];
				break;
			case "frames":
				host.frames(Integer.parseInt(w[1]));
				break;
			case "tap":
				host.tap(Float.parseFloat(w[1]), Float.parseFloat(w[2]));
				break;
			case "swipe":
				host.swipe(Float.parseFloat(w[1]), Float.parseFloat(w[2]), Float.parseFloat(w[3]), Float.parseFloat(w[4]));
				break;
			case "tilt":
				host.tilt(Float.parseFloat(w[1]), Float.parseFloat(w[2]), Float.parseFloat(w[3]));
				break;
			case "pause":
				host.pause();
				break;
			case "resume":
				host.resume();
				break;
			case "show":
				return host.show();
			case "":
				break;
			default:
				throw new IllegalArgumentException("unknown line: " + line);
		}
		return "";
	}

	@Test
	public void play() throws Exception {
		for (String line : Files.readAllLines(Paths.get(System.getProperty("script", "examples/viewer.txt"))))
			System.out.print(run(line));
	}
}
