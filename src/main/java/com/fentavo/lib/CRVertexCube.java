/*
 * Fixed cube with corners at ±1 on each axis, as points with w = 1. The constructor points the
 * inherited fields at the static tables, takes counts from their lengths and calls
 * CreateVertexArrayObject.
 */
package com.fentavo.lib;

class CRVertexCube extends CRVertex {
    private static final float[][] tposition = {
            {1.0f, 1.0f, -1.0f, 1.0f},
            {-1.0f, 1.0f, -1.0f, 1.0f},
            {1.0f, 1.0f, 1.0f, 1.0f},
            {-1.0f, 1.0f, 1.0f, 1.0f},
            {1.0f, -1.0f, -1.0f, 1.0f},
            {-1.0f, -1.0f, -1.0f, 1.0f},
            {-1.0f, -1.0f, 1.0f, 1.0f},
            {1.0f, -1.0f, 1.0f, 1.0f}
    };

    /**
     * The z = -1 square, then the z = 1 square, then four edges joining them.
     */
    private static final short[] tLineListIndex = {
            0, 1, 1, 5, 5, 4, 4, 0,
            2, 3, 3, 6, 6, 7, 7, 2,
            0, 2, 1, 3, 5, 6, 4, 7,
    };

    private static final short[] tTriangleListIndex = {
            6, 2, 7, 2, 6, 3, 1, 6, 5,
            6, 1, 3, 1, 2, 3, 2, 1, 0,
            0, 7, 2, 7, 0, 4, 6, 4, 5,
            4, 6, 7, 0, 5, 4, 5, 0, 1,
    };

    /**
     * Vertices 0 and 6 are opposite corners.
     */
    static final short[] tTechnicolorVertexIndex = {
            0, 6,
    };

    public CRVertexCube() {
        NumVertex = 8;
        SolidType = STPlatonic;
        // Matches 6 faces, 12 edges and 8 vertices, with 6 squares in slot 4.
        Data[0] = 6;
        Data[1] = 12;
        Data[2] = 8;
        Data[4] = 6;
        Regular = true;
        VertexName = "cube";
        // Every instance shares the static tables; they are not copied.
        position = tposition;
        LineListIndex = tLineListIndex;
        NumLineListIndex = tLineListIndex.length;
        TriangleListIndex = tTriangleListIndex;
        NumTriangleListIndex = tTriangleListIndex.length;
        TechnicolorIndex = tTechnicolorVertexIndex;
        NumTechnicolorIndex = tTechnicolorVertexIndex.length;
        CreateVertexArrayObject();
    }
}
