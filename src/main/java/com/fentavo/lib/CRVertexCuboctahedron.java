/*
 * Fixed cuboctahedron whose 12 vertices all lie at distance √3 (1.73205) from the origin. The
 * constructor wires the static tables into the inherited fields, takes each count from its table
 * length, then calls CreateVertexArrayObject.
 */
package com.fentavo.lib;

class CRVertexCuboctahedron extends CRVertex {
    /**
     * For example, (1.5, 0, 0.866025) has squared length 2.25 + 0.75 = 3, like (0, 0, 1.73205).
     */
    private static final float[][] tposition = {
            {0.0f, 0.0f, 1.73205f, 1.0f},
            {1.5f, 0.0f, 0.866025f, 1.0f},
            {0.5f, 1.41421f, 0.866025f, 1.0f},
            {-1.5f, 0.0f, 0.866025f, 1.0f},
            {-0.5f, -1.41421f, 0.866025f, 1.0f},

            {1.5f, 0.0f, -0.866025f, 1.0f},
            {1.0f, -1.41421f, 0.0f, 1.0f},
            {-1.0f, 1.41421f, 0.0f, 1.0f},
            {0.5f, 1.41421f, -0.866025f, 1.0f},
            {-1.5f, 0.0f, -0.866025f, 1.0f},
            {-0.5f, -1.41421f, -0.866025f, 1.0f},
            {0.0f, 0.0f, -1.73205f, 1.0f},
    };

    /**
     * 24 edges, each pair written lower index first.
     */
    private static final short[] tLineListIndex = {
            0, 1, 0, 2, 0, 3, 0, 4,
            1, 2, 1, 5, 1, 6,
            2, 7, 2, 8,
            3, 4, 3, 7, 3, 9,
            4, 6, 4, 10,
            5, 6, 5, 8, 5, 11,
            6, 10,
            7, 8, 7, 9,
            8, 11,
            9, 10, 9, 11,
            10, 11,
    };

    /**
     * 20 triangles in 60 indices; the count follows the table length, which must stay a multiple
     * of three.
     */
    private static final short[] tTriangleListIndex = {
            0, 1, 2, 2, 1, 5, 2, 5, 8, 5, 11, 8, 9, 10, 4,
            9, 4, 3, 3, 7, 9, 9, 7, 8, 9, 8, 11, 10, 9, 11,
            10, 11, 5, 10, 5, 6, 6, 5, 1, 6, 1, 0, 6, 0, 4,
            2, 7, 3, 2, 3, 0, 4, 0, 3, 7, 2, 8, 6, 4, 10,
    };

    /**
     * Every even vertex index from 0 to 10.
     */
    private static final short[] tTechnicolorVertexIndex = {
            0, 2, 4, 6, 8, 10,
    };

    public CRVertexCuboctahedron() {
        NumVertex = 12;
        SolidType = STArchimedean;
        // Matches 14 faces, 24 edges and 12 vertices, with 8 triangles in slot 3 and 6 squares in
        // slot 4.
        Data[0] = 14;
        Data[1] = 24;
        Data[2] = 12;
        Data[3] = 8;
        Data[4] = 6;
        VertexName = "Cuboctahedron";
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
