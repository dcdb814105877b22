/*
 * Brightness factor change codes. No fields are added, so Copy copies only the base CRChange
 * fields.
 */
package com.fentavo.lib;

public class CRChangeColorFactor extends CRChange {
    public static final int
        CFNoChange = 0,
        CFPause = 1,
        CFDim = 2,
        CFDimCosine = 3,
        CFBrighten = 4,
        CFBrightenCosine = 5,
        CFPulsate = 6,
        CFPulsateCosine = 7,
        CFSpark = 8;

    /**
     * A new entry starts as CFNoChange.
     */
    public CRChangeColorFactor() {
        What = CFNoChange;
    }

    static void Copy(CRChangeColorFactor Destin, CRChangeColorFactor Source) {
        CRChange.Copy(Destin, Source);
    }
}
