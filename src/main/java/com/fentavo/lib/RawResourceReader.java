/*
 * Reads a raw resource line by line into one string and turns any IOException into an unchecked
 * exception.
 */
package com.fentavo.lib;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Reads a text file from res/raw, such as a shader's source.
 */
public class RawResourceReader {
	public static String readTextFileFromRawResource(final Context context, final int resourceId) {
		final StringBuilder body = new StringBuilder();

		// Try-with-resources closes the reader and the stream, even when reading fails.
		try (InputStream inputStream = context.getResources().openRawResource(resourceId);
				BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream))) {
			String nextLine;
			while ((nextLine = bufferedReader.readLine()) != null) {
				body.append(nextLine);
				// readLine drops each line ending, so CRLF lines come back ending in a plain
				// newline, and a last line without an ending gains one.
				body.append('\n');
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}

		return body.toString();
	}
}
