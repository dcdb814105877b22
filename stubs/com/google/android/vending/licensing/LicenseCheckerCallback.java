package com.google.android.vending.licensing;

/**
 * Stand-in for Google Play's licence answer (see LicenseChecker).
 */
public interface LicenseCheckerCallback {
	void allow(int reason);

	void dontAllow(int reason);
}
