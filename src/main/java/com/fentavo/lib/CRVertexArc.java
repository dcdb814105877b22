/*
 * Builds an arc of unit radius in the z = 0 plane. The constructor samples Sides + 1 points along
 * Angle radians and adds the centre as one extra row. From those rows it derives line,
 * fan-triangle and every-other-vertex index lists, then calls CreateVertexArrayObject.
 */
package com.fentavo.lib;

import java.lang.reflect.Array;

public class CRVertexArc extends CRVertexPolygon {
    /**
     * Each Type names where the arc starts (x=1,y=0 or x=0,y=1) and which way it turns.
     */
    public static final int CCW_AT_X1_Y0 = 0;
    public static final int CW_AT_X1_Y0 = 1;
    public static final int CCW_AT_X0_Y1 = 2;
    public static final int CW_AT_X0_Y1 = 3;

    /**
     * Starts at (0,1) and runs clockwise, like a watch hand from twelve.
     */
    public static final int WATCH_AT_12 = CW_AT_X0_Y1;


    @SuppressWarnings("SameParameterValue")
    public CRVertexArc(float Angle, int Sides, int Type) {
        // Sides below 1 returns before any field is set and without calling
        // CreateVertexArrayObject.
        if (Sides < 1) return;
        VertexName = "Arc";

        NumLineListIndex = (Sides + 1) * 2;
        NumTriangleListIndex = Sides * 3;
        NumTechnicolorIndex = (Sides + 2) / 2;

        // Sides segments need Sides + 1 points: Angle = π/2 and Sides = 2 give steps of π/4, so
        // CCW_AT_X1_Y0 yields (1,0), (0.707,0.707), (0,1).
        NumVertex = Sides + 1;
        // one extra slot for the centre point
        position = (float[][]) Array.newInstance(float.class, NumVertex + 1, 4);
        float AngleIncrement = (float) (Angle / (float) Sides);
        for (int i = 0; i < NumVertex; i++) {
            float CurAngle = AngleIncrement * (float) i;
            switch (Type) {
                // An unknown Type falls through to CCW_AT_X1_Y0.
                default:
                case CCW_AT_X1_Y0:
                    position[i][0] = (float) Math.cos(CurAngle);
                    position[i][1] = (float) Math.sin(CurAngle);
                    break;
                case CCW_AT_X0_Y1:
                    position[i][0] = (float) -Math.sin(CurAngle);
                    position[i][1] = (float) Math.cos(CurAngle);
                    break;
                case CW_AT_X1_Y0:
                    position[i][0] = (float) Math.cos(CurAngle);
                    position[i][1] = (float) -Math.sin(CurAngle);
                    break;
                case CW_AT_X0_Y1:
                    position[i][0] = (float) Math.sin(CurAngle);
                    position[i][1] = (float) Math.cos(CurAngle);
                    break;
            }
            position[i][2] = 0.0f;
            position[i][3] = 1.0f;
        }
        // The centre row at index NumVertex is the shared apex of every fan triangle.
        position[NumVertex][0] = 0.0f;
        position[NumVertex][1] = 0.0f;
        position[NumVertex][2] = 0.0f;
        position[NumVertex][3] = 1.0f;

        LineListIndex = new short[NumLineListIndex];
        for (int i = 0; i < NumVertex - 1; i++) {
            LineListIndex[i * 2] = (short) i;
            LineListIndex[i * 2 + 1] = (short) (i + 1);
        }

        TriangleListIndex = new short[NumTriangleListIndex];
        // Each triangle is (centre, i+1, i), which for a counter-clockwise arc runs clockwise in
        // the xy plane; the CW types reverse this.
        for (int i = 0; i < NumVertex - 1; i++) {
            TriangleListIndex[i * 3] = (short) NumVertex;
            TriangleListIndex[i * 3 + 1] = (short) (i + 1);
            TriangleListIndex[i * 3 + 2] = (short) i;
        }

        TechnicolorIndex = new short[NumTechnicolorIndex];
        // Takes vertices 0, 2, 4 and so on: Sides = 4 gives 0, 2, 4, three entries, matching
        // (Sides + 2) / 2.
        for (int i = 0; i < (NumVertex + 1) / 2; i++) {
            TechnicolorIndex[i] = (short) (i * 2);
        }
        CreateVertexArrayObject();
    }
}
