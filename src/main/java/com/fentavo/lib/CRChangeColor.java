/*
 * One entry of a color change sequence: What holds a CC code and Color holds the color value. Copy
 * copies the base fields plus Color. Equal compares What, Color, TenthSec and Continuous, but not
 * Tick or EndTick.
 */
package com.fentavo.lib;

public class CRChangeColor extends CRChange {
    public static final int
        CCNoChange = 0,
        CCPause = 1,
        CCToColor = 2,
        CCToColorCosine = 3,
        CCPulsate = 4,
        CCPulsateCosine = 5,
        CCSpark = 6,
        CCFromColor = 7,
        CCFromColorCosine = 8,
        CCToColorReturn = 11,
        CCToColorCosineReturn = 12;

    int Color;

    public CRChangeColor() {
        What = CCNoChange;
    }

    static void Copy(CRChangeColor _Destin, CRChangeColor _Source) {
        CRChange.Copy(_Destin, _Source);
        _Destin.Color = _Source.Color;
    }
    static boolean Equal(CRChangeColor X, CRChangeColor Y) {
        return(
                X.What==Y.What &&
                X.Color==Y.Color &&
                X.TenthSec==Y.TenthSec &&
                X.Continuous==Y.Continuous
        );
    }
    // Compare two Color arrays of the same length, entry by entry
    static boolean Equal(CRChangeColor[] X, CRChangeColor[] Y) {
        // Arrays of different lengths are unequal. A null entry makes Equal throw a
        // NullPointerException when it reads a field.
        if(X.length!=Y.length) return false;
        int len=X.length;
        for(int i=0; i<len; i++) {
            if(!Equal(X[i],Y[i])) return false;
        }
        return(true);
    }
}
