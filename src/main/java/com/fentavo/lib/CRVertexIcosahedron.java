/*
 * Fixed regular icosahedron whose 12 vertices use only 0, ±majorCoord and ±minorCoord. The
 * constructor wires the static tables into the inherited fields, takes counts from their lengths
 * and calls CreateVertexArrayObject.
 */
package com.fentavo.lib;

class CRVertexIcosahedron extends CRVertex {
    /**
     * majorCoord ≈ 1.47337 and minorCoord ≈ 0.910593, so each vertex has squared length about
     * 2.1708 + 0.8292 = 3. tposition copies these values once at class initialisation, so later
     * writes to these fields move nothing.
     */
    static float scale = 1.9021131f;
    static float majorCoord = 2.802517f / scale;
    static float minorCoord = 1.7320508f / scale;

    private static final float[][] tposition = {
            {-minorCoord, majorCoord, 0.0f, 1.0f},
            {-majorCoord, 0.0f, minorCoord, 1.0f},
            {0.0f, minorCoord, majorCoord, 1.0f},
            {minorCoord, majorCoord, 0.0f, 1.0f},
            {0.0f, minorCoord, -majorCoord, 1.0f},
            {-majorCoord, 0.0f, -minorCoord, 1.0f},
            {0.0f, -minorCoord, majorCoord, 1.0f},
            {majorCoord, 0.0f, minorCoord, 1.0f},
            {majorCoord, 0.0f, -minorCoord, 1.0f},
            {0.0f, -minorCoord, -majorCoord, 1.0f},
            {-minorCoord, -majorCoord, 0.0f, 1.0f},
            {minorCoord, -majorCoord, 0.0f, 1.0f}
    };

    /**
     * 30 edges: five around vertex 0, the ring 1–5, the zig-zag band down to 6–10, the ring 6–10,
     * and five around vertex 11.
     */
    private static final short[] tLineListIndex = {
            0, 1, 0, 2, 0, 3, 0, 4, 0, 5,
            1, 2, 2, 3, 3, 4, 4, 5, 5, 1,
            1, 6, 6, 2, 2, 7, 7, 3, 3, 8, 8, 4, 4, 9, 9, 5, 5, 10, 10, 1,
            6, 7, 7, 8, 8, 9, 9, 10, 10, 6,
            11, 6, 11, 7, 11, 8, 11, 9, 11, 10,
    };

    /**
     * 20 triangles: five around vertex 0, ten in the middle band, and five around vertex 11.
     */
    private static final short[] tTriangleListIndex = {
            1, 2, 0, 2, 3, 0, 3, 4, 0, 4, 5, 0, 5, 1, 0,
            6, 2, 1, 7, 3, 2, 8, 4, 3, 9, 5, 4, 10, 1, 5, 6, 7, 2, 7, 8, 3, 8, 9, 4, 9, 10, 5, 10, 6, 1,
            7, 6, 11, 8, 7, 11, 9, 8, 11, 10, 9, 11, 6, 10, 11,
    };

    /**
     * Six vertex indices; 0 and 11 are antipodal.
     */
    private static final short[] tTechnicolorVertexIndex = {
            0, 11, 1, 7, 4, 10,
    };

    public CRVertexIcosahedron() {
        NumVertex = 12;
        SolidType = STPlatonic;
        // Matches 20 faces, 30 edges and 12 vertices, with 20 triangles in slot 3.
        Data[0] = 20;
        Data[1] = 30;
        Data[2] = 12;
        Data[3] = 20;
        Regular = true;
        VertexName = "icosahedron";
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
