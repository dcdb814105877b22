/*
 * Visibility change codes. No fields are added, so Copy copies only the base CRChange fields.
 */
package com.fentavo.lib;

public class CRChangeVisible extends CRChange {
    public static final int
        VCNoChange = 0,
        VCVisible = 1,
        VCInvisible = 2,
        VCInvertStart = 3,
        VCInvertNow = 4,
        VCVisibleAndFade = 5;

    public CRChangeVisible() {
        What = VCNoChange;
    }

    static void Copy(CRChangeVisible _Destin, CRChangeVisible _Source) {
        CRChange.Copy(_Destin, _Source);
    }
}
