package com.fentavo.lib;

/**
 * Base fields for every change type. What takes the subclass constants, where 0 is always
 * NoChange.
 */
public class CRChange { // Types that are parents of the various stacks

    int What; // What type? i.e. function code. This used differently in each derived class
    int Tick, EndTick, TenthSec;
    boolean Continuous;

    /**
     * Copies base fields only; subclass Copy methods add their own fields.
     */
    static void Copy(CRChange dest, CRChange src) {
        dest.What=src.What;
        dest.Tick=src.Tick;
        dest.EndTick=src.EndTick;
        dest.TenthSec=src.TenthSec;
        dest.Continuous=src.Continuous;
    }
}
