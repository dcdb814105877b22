/*
 * A velocity change entry holding a start speed and an end speed. Copy copies the base fields plus
 * both speeds.
 */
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

    static void Copy(CRChangeVelocity Destin, CRChangeVelocity Source) {
        CRChange.Copy(Destin, Source);
        Destin.VBegin = Source.VBegin;
        Destin.VEnd = Source.VEnd;
    }

}
