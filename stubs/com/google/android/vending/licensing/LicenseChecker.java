package com.google.android.vending.licensing;

import android.content.Context;

/**
 * Stand-in for Google Play's licence check, whose server cannot be had here. It always refuses:
 * the app runs as its free version.
 */
public class LicenseChecker {
	public static final int NOT_LICENSED = 0x0231;

	public LicenseChecker(Context context) {
	}

	public void checkAccess(LicenseCheckerCallback callback) {
		callback.dontAllow(NOT_LICENSED);
	}
}
