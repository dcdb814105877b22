/*
 * Fixed icosidodecahedron whose 30 vertices all lie at distance √3 from the origin. The
 * constructor wires the static tables into the inherited fields, takes each count from its table
 * length and calls CreateVertexArrayObject. Because counts come from lengths, editing a table
 * needs no other change, but every index must stay below 30.
 */
package com.fentavo.lib;

class CRVertexIcosidodecahedron extends CRVertex {
    /**
     * The blank-line blocks run from the vertex at +z, through bands of falling height, to the
     * vertex at -z; for example, (1.01807, 0, 1.40126) has squared length 1.0365 + 1.9635 = 3.
     */
    private static final float[][] tposition = {
            {0.000000f, 0.000000f, 1.732050f, 1.0f},
            {1.018070f, 0.000000f, 1.401260f, 1.0f},
            {0.455296f, 0.910593f, 1.401260f, 1.0f},
            {-1.018070f, 0.000000f, 1.401260f, 1.0f},
            {-0.455296f, -0.910593f, 1.401260f, 1.0f},

            {1.647280f, 0.000000f, 0.535233f, 1.0f},
            {1.191980f, -0.910593f, 0.866025f, 1.0f},
            {-0.281389f, 1.473370f, 0.866025f, 1.0f},
            {0.736685f, 1.473370f, 0.535233f, 1.0f},
            {-1.647280f, 0.000000f, 0.535233f, 1.0f},
            {-1.191980f, 0.910593f, 0.866025f, 1.0f},
            {0.281389f, -1.473370f, 0.866025f, 1.0f},
            {-0.736685f, -1.473370f, 0.535233f, 1.0f},

            {1.647280f, 0.000000f, -0.535233f, 1.0f},
            {1.473370f, 0.910593f, 0.000000f, 1.0f},
            {0.910593f, -1.473370f, 0.000000f, 1.0f},
            {-0.910593f, 1.473370f, 0.000000f, 1.0f},
            {0.736685f, 1.473370f, -0.535233f, 1.0f},
            {-1.647280f, 0.000000f, -0.535233f, 1.0f},
            {-1.473370f, -0.910593f, 0.000000f, 1.0f},
            {-0.736685f, -1.473370f, -0.535233f, 1.0f},

            {1.018070f, 0.000000f, -1.401260f, 1.0f},
            {1.191980f, -0.910593f, -0.866025f, 1.0f},
            {0.281389f, -1.473370f, -0.866025f, 1.0f},
            {-1.191980f, 0.910593f, -0.866025f, 1.0f},
            {-0.281389f, 1.473370f, -0.866025f, 1.0f},
            {0.455296f, 0.910593f, -1.401260f, 1.0f},
            {-1.018070f, 0.000000f, -1.401260f, 1.0f},
            {-0.455296f, -0.910593f, -1.401260f, 1.0f},

            {0.000000f, 0.000000f, -1.732050f, 1.0f},
    };

    /**
     * 60 edges in 120 indices, each pair written lower index first and sorted by that index, so a
     * vertex's edges are found by scanning for its number.
     */
    private static final short[] tLineListIndex = {
            0, 1, 0, 2, 0, 3, 0, 4,
            1, 2, 1, 5, 1, 6, 2, 7, 2, 8,
            3, 4, 3, 9, 3, 10, 4, 11, 4, 12,
            5, 6, 5, 13, 5, 14, 6, 11, 6, 15,
            7, 8, 7, 10, 7, 16, 8, 14, 8, 17,
            9, 10, 9, 18, 9, 19, 10, 16,
            11, 12, 11, 15, 12, 19, 12, 20,
            13, 14, 13, 21, 13, 22, 14, 17,
            15, 22, 15, 23, 16, 24, 16, 25,
            17, 25, 17, 26,
            18, 19, 18, 24, 18, 27, 19, 20,
            20, 23, 20, 28, 21, 22, 21, 26, 21, 29,
            22, 23, 23, 28, 24, 25, 24, 27, 25, 26, 26, 29,
            27, 28, 27, 29, 28, 29,
    };
    /**
     * Several runs fan around one shared corner; for example, the fifth row's seven triangles,
     * from (27,28,20) to (27,26,29), all contain vertex 27. The table length must stay a multiple
     * of three.
     */
    private static final short[] tTriangleListIndex = {
            0, 1, 2,
            2, 1, 5, 2, 5, 14, 2, 14, 8,
            8, 17, 25, 8, 25, 16, 8, 16, 7,
            8, 14, 17, 17, 14, 13, 17, 13, 21, 17, 21, 26, 21, 29, 26,
            27, 28, 20, 27, 20, 19, 27, 19, 18, 18, 24, 27, 27, 24, 25, 27, 25, 26, 27, 26, 29,
            28, 27, 29, 28, 29, 21, 28, 21, 22, 28, 22, 23,
            23, 22, 15, 23, 15, 11, 23, 11, 12, 23, 12, 20,
            13, 14, 5, 6, 11, 15, 12, 19, 20, 23, 20, 28, 22, 21, 13, 22, 13, 5, 22, 5, 6, 22, 6, 15,
            8, 7, 2, 3, 4, 0,
            5, 1, 6, 2, 7, 10, 2, 10, 3, 2, 3, 0,
            0, 4, 11, 0, 11, 6, 0, 6, 1,
            4, 3, 9, 4, 9, 19, 4, 19, 12,
            16, 24, 18, 16, 18, 9, 16, 9, 10, 10, 9, 3, 11, 4, 12, 10, 7, 16, 9, 18, 19, 25, 24, 16, 25, 17, 26,
    };

    /**
     * Every even vertex index from 0 to 28, 15 in all.
     */
    private static final short[] tTechnicolorVertexIndex = {
            0, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28,
    };

    public CRVertexIcosidodecahedron() {
        NumVertex = 30;
        SolidType = STArchimedean;
        // Matches 32 faces, 60 edges and 30 vertices, with 20 triangles in slot 3 and 12 pentagons
        // in slot 5.
        Data[0] = 32;
        Data[1] = 60;
        Data[2] = 30;
        Data[3] = 20;
        Data[5] = 12;
        VertexName = "Icosidodecahedron";
        // The static tables are assigned directly, so every instance shares them and a write
        // through any one changes all.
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
