package com.fentavo.lib;

/**
 * Scale change step. What takes the SC constants below.
 */
public class CRChangeScale extends CRChange {

    public static final int
        SCNoChange = 0,
        SCScaleCosine = 1, // scale from current scale to Factor using 1/2-cycle Shift of cosine curve
        SCScaleLinear = 2, // scale using constant percent/move until reached Factor
        SCPulsate = 3, // pulsate = start here, shrink/grow to Factor, return to here.
        SCPulsateBothWays = 4, // start shrink/grow to (1/factor,factor) and return to here
        SCPulsateToZero = 5, // shrink to 0 volumne and then return to here
        SCPause = 6;

    /**
     * Target scale. For SCPulsateBothWays, Factor 2 swings between 0.5 and 2.
     */
    float Factor;

    public CRChangeScale() {
        What = SCNoChange;
    }

    static void Copy(CRChangeScale _Destin, CRChangeScale _Source) {
        CRChange.Copy(_Destin, _Source);
        _Destin.Factor = _Source.Factor;
    }
}
