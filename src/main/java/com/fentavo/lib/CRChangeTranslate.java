package com.fentavo.lib;

/**
 * Translation change step. With TCChooseLevelSlowdown, speed drops to 0.6 after 0.9, then 0.564,
 * 0.530 on later counts.
 */
public class CRChangeTranslate extends CRChange {
    public static final int
        TCNoChange = 0,
        TCOneWayConstant = 1, // velocity reached in at start of move and maintained constant until end, then stop.
    //              amount here is Parabola constant time interval
        TCTwoWayConstant = 2,
        TCFourWayConstant = 3, // Just means 4-corners.
        TCOneWayCosine = 4, // = velocity uses cosine curve: half cycle starting at zero, increasing to peak at middle,
    //              decreasing to zero at end (rest position).
        TCTwoWayCosine = 5,
        TCFourWayCosine = 6, // = velocity proceeds to first corner over cosine cycle 0-180 degrees,
    //              remains at first corner until time for next segment, then proceeds to next corner through cycle 180-360...
        TCGeometric = 7, // ratio: full on at Amount, gradually ease off as the vector shrinks from Amount to zero
        TCChooseLevelSlowdown = 8, // like constant until .9, when drops to 60% and thereafter x .94 each BoundCount
        TCDamping = 9,
        TCParabola = 10, // Passes through three points at ends of equal intervals
        TCPause = 11; // = stop at current position for Amount time (msec)

    /**
     * Endpoint holds x, y, z.
     */
    float[] Endpoint = new float[3];
    float Amount, Term, Ratio, PartialSum; // Amount = typically set when track is first built from frame target posn, Term & PartialSum are calcs for current position

    public CRChangeTranslate() {
        What = TCNoChange;
    }

    /**
     * Copies every field, including Term, Ratio and PartialSum.
     */
    static void Copy(CRChangeTranslate dest, CRChangeTranslate src) {
        CRChange.Copy(dest,src);
        LA.MyVector3Copy(dest.Endpoint, src.Endpoint);
        dest.Amount = src.Amount;
        dest.Term = src.Term;
        dest.Ratio = src.Ratio;
        dest.PartialSum = src.PartialSum;
    }

}
