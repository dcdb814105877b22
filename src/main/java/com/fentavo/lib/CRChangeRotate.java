package com.fentavo.lib;

/**
 * Rotation change step. What takes the RC constants below.
 */
public class CRChangeRotate extends CRChange {
    public static final int
        RCNoChange = 0,
        RCLinear = 1, // = velocity reached in at start of move and maintained constant until end, then stop.
        //              amount here is Parabola constant time interval
        RCCircle = 2, // velocity slowly approaches target and then maintains it until time runs out
        RCCosine = 3, // = velocity uses cosine curve: half cycle starting at zero, increasing to peak at middle,
        //              decreasing to zero at end (rest position). (No need for Cosine2Way...)
        RCSine = 4, // like RCCosine but with Sine curve.  RCSine+ends with negative accelerates, positive decelerates and /vice versa
        RCGeometric = 5,
        RCStraight = 6, // = about the same as 2way constant
        RCPause = 7;


    /**
     * Axis holds x, y, z.
     */
    float[] Axis = new float[3];
    float Amount, Term, Ratio, PartialSum;

    public CRChangeRotate() {
        What = RCNoChange;
    }

    /**
     * Copies Term, Ratio and PartialSum along with Amount, not just the target settings.
     */
    static void Copy(CRChangeRotate Destin, CRChangeRotate Source) {
        CRChange.Copy(Destin,Source);
        LA.MyVector3Copy(Destin.Axis,Source.Axis);
        Destin.Amount = Source.Amount;
        Destin.Term = Source.Term;
        Destin.Ratio = Source.Ratio;
        Destin.PartialSum = Source.PartialSum;
    }

}
