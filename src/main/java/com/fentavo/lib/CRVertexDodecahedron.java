/*
 * Fixed regular dodecahedron built from ±1 and the golden-ratio pair, with all 20 vertices at
 * distance √3 from the origin. Each pentagonal face is drawn as three triangles fanned from one of
 * its corners. The constructor points the inherited fields at the static tables, takes counts from
 * their lengths and calls CreateVertexArrayObject.
 */
package com.fentavo.lib;

class CRVertexDodecahedron extends CRVertex {

    /**
     * tposition copies these values once when the class initialises, so later writes to these
     * fields move no vertex.
     */
    static float goldenRatio = 1.618034f;
    static float inverseGoldenRatio = 0.618034f;

    /**
     * For example, (0, 0.618034, 1.618034) has squared length 0.382 + 2.618 = 3, the same as (1,
     * 1, 1).
     */
    private static final float[][] tposition = {
            {1.0f, 1.0f, 1.0f, 1.0f},
            {0.0f, inverseGoldenRatio, goldenRatio, 1.0f},
            {0.0f, -inverseGoldenRatio, goldenRatio, 1.0f},
            {1.0f, -1.0f, 1.0f, 1.0f},
            {goldenRatio, 0.0f, inverseGoldenRatio, 1.0f},
            {goldenRatio, 0.0f, -inverseGoldenRatio, 1.0f},
            {1.0f, 1.0f, -1.0f, 1.0f},
            {inverseGoldenRatio, goldenRatio, 0.0f, 1.0f},
            {-inverseGoldenRatio, goldenRatio, 0.0f, 1.0f},
            {-1.0f, 1.0f, 1.0f, 1.0f},
            {-goldenRatio, 0.0f, inverseGoldenRatio, 1.0f},
            {-1.0f, -1.0f, 1.0f, 1.0f},
            {-inverseGoldenRatio, -goldenRatio, 0.0f, 1.0f},
            {inverseGoldenRatio, -goldenRatio, 0.0f, 1.0f},
            {1.0f, -1.0f, -1.0f, 1.0f},
            {0.0f, -inverseGoldenRatio, -goldenRatio, 1.0f},
            {0.0f, inverseGoldenRatio, -goldenRatio, 1.0f},
            {-1.0f, 1.0f, -1.0f, 1.0f},
            {-goldenRatio, 0.0f, -inverseGoldenRatio, 1.0f},
            {-1.0f, -1.0f, -1.0f, 1.0f},
    };

    /**
     * 30 edges in 60 indices; the last five pairs join the ring 19-18-17-16-15 to the rest.
     */
    private static final short[] tLineListIndex = {
            0, 1, 1, 2, 2, 3, 3, 4, 4, 0,
            0, 7, 7, 8, 8, 9, 9, 1,
            9, 10, 10, 11, 11, 2,
            11, 12, 12, 13, 13, 3,
            13, 14, 14, 5, 5, 4, 5, 6, 6, 7,
            19, 18, 18, 17, 17, 16, 16, 15, 15, 19,
            19, 12,
            18, 10,
            17, 8,
            16, 6,
            15, 14,
    };

    /**
     * 12 rows of nine indices, one per face; each row is three triangles sharing its first vertex,
     * so the first row covers pentagon 3, 4, 0, 1, 2.
     */
    private static final short[] tTriangleListIndex = {
            3, 4, 0, 3, 0, 1, 3, 1, 2,
            9, 10, 11, 9, 11, 2, 9, 2, 1,
            3, 2, 11, 3, 11, 12, 3, 12, 13,
            3, 13, 14, 3, 14, 5, 3, 5, 4,
            6, 7, 0, 6, 0, 4, 6, 4, 5,
            9, 1, 0, 9, 0, 7, 9, 7, 8,
            6, 5, 14, 6, 14, 15, 6, 15, 16,
            6, 16, 17, 6, 17, 8, 6, 8, 7,
            9, 8, 17, 9, 17, 18, 9, 18, 10,
            19, 12, 11, 19, 11, 10, 19, 10, 18,
            19, 15, 14, 19, 14, 13, 19, 13, 12,
            19, 18, 17, 19, 17, 16, 19, 16, 15,
    };

    /**
     * Four vertex indices, one of which (3) starts the first face row.
     */
    private static final short[] tTechnicolorVertexIndex = {
            3, 6, 9, 19,
    };

    public CRVertexDodecahedron() {
        NumVertex = 20;
        SolidType = STPlatonic;
        // Matches 12 faces, 30 edges and 20 vertices, with 12 pentagons in slot 5.
        Data[0] = 12;
        Data[1] = 30;
        Data[2] = 20;
        Data[5] = 12;
        Regular = true;
        VertexName = "dodecahedron";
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
