package com.fentavo.lib;

import android.hardware.SensorEvent;
import android.os.Build;

/**
 * Static-only holder of accelerometer state. onSensorChanged stores raw readings, and
 * GetAcceleration turns the newest ones into filtered, calibrated values when it is called.
 */
public class CRAcceleration {

    private CRAcceleration() {} // no constructor for static class

    // ==================================================
    // vvvvvvvvvvvvvv Accelerometer emulator problem vvvvvvvvvvvvvv
    //
    // When running on an emulator, the accelerometer data is replaced by (0,0,0) in GetAcceleration().

    private static boolean EMULATOR;
    /**
     * Always false below ICE_CREAM_SANDWICH_MR1; otherwise it matches well-known emulator
     * fingerprint and model strings.
     */
    private static boolean isProbablyEmulator() {
        return  (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) &&
                (Build.FINGERPRINT.startsWith("generic") ||
                        Build.FINGERPRINT.startsWith("unknown") ||
                        Build.MODEL.contains("google_sdk") ||
                        Build.MODEL.contains("Emulator") ||
                        Build.MODEL.contains("Android SDK built for x86"));
    }
    //
    // ^^^^^^^^^^^^^^ Accelerometer emulator problem  ^^^^^^^^^^^^^^
    // ==================================================



    // ==================================================
    // vvvvvvvvvvvvvv Accelerometer variables vvvvvvvvvvvvvv
    private static int Freq;
    public static String DebugString;
    private static boolean Debug = false;
    public static final int[] DebugTapsSequence =
            {1,2,3,2,4,2,3,2,4};

    // Accelerometer acceleration values and individual angles (from three axes)
    // Use filtered and calibrated, use calibrated most of the time
    public static double[] calibratedAcceleration = {0,0,0};
    public static double[] Angles = {0,0,0};   // see GetAccelerationAngles()
    /**
     * Set only by SetCalibrateAcceleration.
     */
    public static int DeviceHorizontal = 0;     // 0 (no), -1 or +1 by sign of the Z offset

    // Underlying variables which control the above
    private static float[] acceldata = new float[3];
    private static double[] unfilteredAcceleration = {0,0,0}; // acceldata before filtering
    private static double[] filteredUncalibrated = {0,0,0}; // low pass filtered
    private static double[] highPassed = {0,0,0}; // raw minus low pass, when the high pass filter is on
    private static double[] calibratedOffset = {0,0,0}; // user calibration position, to be subtracted from uncalibrated

    // Stuff to deal with changing engine sensitivity
    private static float[] lastacceldata = new float[3]; // lower update frequency
    /**
     * Default 66 ms is about 15 saved samples per second; SetOn overrides it.
     */
    private static int UpdateEveryMillis = 66; // minimum milliseconds between updates

    private static long lastUpdate = 0;
    private static long startTime;
    public static boolean On = false;


    // About Filtering onSensorChanged data: There are low-pass filters and high-pass filters.
    //   Low-pass filter lets slow changes through because they're below the cutoff.
    //   High-pass filter lets sudden changes through because they're above the cutoff.

    public static final int LOWPASSFILTER = 0;
    public static final int HIGHPASSFILTER = 1;
    private static int HighLow=LOWPASSFILTER;

    /**
     * No range check; any value other than HIGHPASSFILTER behaves as low pass.
     */
    public static void SetFilter(int filter) {HighLow=filter;}

    // ^^^ Accelerometer variables ^^^
    // ==================================================





    // ==================================================
    // vvvvvvvvvvvvvv Start/stop at beginning stuff vvvvvvvvvvvvvv

    static {
        // startTime is the base for the events-per-second figure in the debug string.
        startTime = lastUpdate = System.currentTimeMillis();
        EMULATOR = isProbablyEmulator();
    }

    /**
     * SensorDelay 0 gives 10 ms, 1 gives 20 ms, anything else 66 ms between saved samples.
     */
    public static void SetOn(int SensorDelay) {
        On = true;

        switch (SensorDelay) {
            case 0: {
                UpdateEveryMillis = 10;
                break;
            }
            case 1: {
                UpdateEveryMillis = 20;
                break;
            }
            default:
                UpdateEveryMillis = 66;
        }
    }

    public static void SetOff() {
        On = false;
    }

    public static void SetDebug(boolean onoff) {
        Debug = onoff;
    }

    public static boolean DebugOn() {
        return(Debug);
    }
    public static void ToggleDebug() {
        Debug = !Debug;
    }

    private static void MakeDebugString() {
        if(!On) {
            DebugString = "Accel is off";
        } else {
            long elapsedtime = System.currentTimeMillis() - startTime;
            // Average events per second since class load, in integer math, e.g. 600 events over
            // 10000 ms shows 60/sec.
            DebugString = String.format("%4.1f %4.1f %4.1f %d/sec|%4.1f %4.1f %4.1f %s",
                    acceldata[0], acceldata[1], acceldata[2], Freq * 1000L/elapsedtime,
                    calibratedAcceleration[0], calibratedAcceleration[1], calibratedAcceleration[2],
                    (HighLow==HIGHPASSFILTER) ? "HIPASS ": "LOWPASS"
            );
        }
    }

    // Records the raw sensor values
    public static synchronized void onSensorChanged(SensorEvent sensorEvent) {
        // Events arriving while off are dropped and not counted in Freq.
        if(!On)    // just in case somehow the engine is running but sensor still on
            return;

        // Freq counts every accepted event, including those that fall between saved samples.
        Freq++;
        // Acceleration detected by the accelerometer in the device's X, Y and Z direction, where
        // In face-up picture Y is up, X is right, Z is coming at you.

        for (int i=0; i < 3; i++)
            acceldata[i] = sensorEvent.values[i];

        // acceldata always holds the newest event; lastacceldata only advances after more than
        // UpdateEveryMillis.
        long curTime = System.currentTimeMillis();

        //Set data only every so often
        if ((curTime - lastUpdate) > UpdateEveryMillis) {
            lastUpdate = curTime;
            for (int i=0; i < 3; i++)
                lastacceldata[i] = acceldata[i]; // Save for later checking for changed too quickly
        }
    }

    // ^^^ Start/stop at beginning stuff  ^^^
    // ==================================================




    // ==================================================
    // vvvvvvvvvvvvvv Calculate calibrated, filtered accelerometer data  vvvvvvvvvvvvvv

    public static void GetAcceleration() { // Call to calibrate and filter

        // On an emulator the input is forced to zero, so all later values come from zero input.
        if (EMULATOR)
            for (int i = 0; i < 3; i++)
                unfilteredAcceleration[i] = 0;
        else
            for (int i = 0; i < 3; i++)
                unfilteredAcceleration[i] = acceldata[i];


        // Filter out vibration. Remember previous acceleration, merge with new acceleration.
        // (Estimate) ReactionTime = (1/LowPassFactor) * UpdateEveryMillis.   66/30 = 2.2   66/20=3.3   66/10=6.6
        double LowPassFactor = .10f;   // Higher is quicker, 0 to 1
        // Exponential smoothing: each call keeps 90% of the old value and adds 10% of the new.
        // From 0 with a steady input of 10 it goes 1, 1.9, 2.71. Speed depends on how often this
        // method is called, not on the sensor rate.
        for (int i = 0; i < 3; i++)
            filteredUncalibrated[i] = filteredUncalibrated[i] * (1-LowPassFactor) +
                    unfilteredAcceleration[i] * LowPassFactor;

        // Raw minus smoothed leaves only sudden changes, so a steady reading tends to 0. The
        // result goes to a separate array, so the smoothed state in filteredUncalibrated is kept.
        double[] filtered = filteredUncalibrated;
        if(HighLow==HIGHPASSFILTER) {
            filtered = highPassed;
            for (int i = 0; i < 3; i++)
                filtered[i] = unfilteredAcceleration[i] - filteredUncalibrated[i]; // Falling = 0
        }

        // Adjust for unit's original tilt
        for (int i = 0; i < 3; i++)
            calibratedAcceleration[i] = filtered[i] - calibratedOffset[i];

        // The debug string is rebuilt only while Debug is on.
        if(Debug)
            MakeDebugString();
    }

    // Wait for state when no acceleration, set body offset, use by subtracing in GetAcceleration
    public static int SetCalibrateAcceleration() {
        // The offset is cleared first so GetAcceleration yields the uncalibrated filtered value,
        // which becomes the new offset. This also advances the filter one step.
        calibratedOffset[0] = calibratedOffset[1] = calibratedOffset[2] = 0;
        GetAcceleration();
        for (int i = 0; i < 3; i++) // Yes this is actually repeated accel cal amount
            calibratedOffset[i] = calibratedAcceleration[i];

        // An all-zero offset, as from zero input from the start, is replaced by 10 on X.
        if (calibratedOffset[0] == 0 && calibratedOffset[1] == 0 && calibratedOffset[2] == 0) { // not expected
            calibratedOffset[0] = 10;
            calibratedOffset[1] = 0;
            calibratedOffset[2] = 0;
        }

        // Decide which way the device is held from the calibration offset.
        float horizontalheuristic = 7;
        // With X magnitude above 7 and Z magnitude below 7 the device counts as not horizontal.
        // Otherwise the sign of Z picks -1 or +1, and Z exactly 0 gives +1.
        if (Math.abs(calibratedOffset[0]) > horizontalheuristic && Math.abs(calibratedOffset[2]) < horizontalheuristic)
            DeviceHorizontal = 0;

        else if (calibratedOffset[2] < 0)
            DeviceHorizontal = -1;
        else
            DeviceHorizontal = 1;

        // Always returns 0.
        return(0);
    }

    // ^^^ Calculate calibrated, filtered accelerometer data  ^^^
    // ==================================================






    // ==================================================
    // vvvvvvvvvvvvvv Calculate accelerometer angles vvvvvvvvvvvvvv

    public static void GetAccelerationAngles() { // From calibratedAcceleration
        // Dividing by 10 treats about 10 as full scale, e.g. 5 gives acos(0.5) ≈ 1.047 rad. Angles
        // are in radians, 0 to π.
        double[] acc = new double[3];
        for (int i = 0; i < 3; i++)
            acc[i] = calibratedAcceleration[i] / 10;

        // acos() is defined only on [-1..1], so clamp values
        for (int i = 0; i < 3; i++) {
            // Calibrated values can pass ±10, and acos outside [-1,1] returns NaN.
            if (acc[i] < -1)
                acc[i] = -1;
            else if (acc[i] > 1)
                acc[i] = 1;
        }

        for (int i = 0; i < 3; i++) {
            Angles[i] = Math.acos(acc[i]);
        }
    }

    // ^^^ Calculate accelerometer angles ^^^
    // ==================================================
}
