package com.fentavo.lib;

// Revolve = change the 3 individual visual-point X,Y,Z axis rotations together, around an axis
// through PointOnAxis.

public class CRChangeRevolve extends CRChange {
    public static final int
            VVCNoChange = 0,
            VVCLinear = 1,
            VVCCosine = 2,
            VVCPause = 3;

    /**
     * Axis and PointOnAxis each hold x, y, z.
     */
    float[] Axis = new float[3];
    float[] PointOnAxis = new float[3];
    float Amount;

    public CRChangeRevolve() {
        What = VVCNoChange;
    }

    /**
     * Axis and PointOnAxis go through LA.MyVector3Copy rather than reference assignment; Amount is
     * copied directly.
     */
    static void Copy(CRChangeRevolve _Destin, CRChangeRevolve _Source) {
        CRChange.Copy(_Destin,_Source);
        LA.MyVector3Copy(_Destin.Axis,_Source.Axis);
        LA.MyVector3Copy(_Destin.PointOnAxis,_Source.PointOnAxis);
        _Destin.Amount =_Source.Amount;
    }

}
