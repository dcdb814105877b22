package com.fentavo.lib;

public class CRChangeVelocity extends CRChange {
    public static final int
        CVCNoChange = 0,
        CVCConstant = 1,
        CVCCosinePi = 2,
        CVCCosinePiOver2 = 3,
        CVCLine = 4,
        CVCPulsate = 5;

    float VBegin, VEnd;

    public CRChangeVelocity() {
        What = CVCNoChange;
    }

    /**
     * Copies only VBegin and VEnd; Destin's CRChange base fields keep their values.
     */
    static void Copy(CRChangeVelocity Destin, CRChangeVelocity Source) {
        Destin.VBegin = Source.VBegin;
        Destin.VEnd = Source.VEnd;
    }

}
