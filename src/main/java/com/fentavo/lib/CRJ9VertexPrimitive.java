/*
 * Gives an eleven-vertex solid as static tables: positions, 20 edges, 18 triangles and a six-entry
 * vertex subset. The constructor fills the CRVertex fields from them and then calls
 * CreateVertexArrayObject.
 */
package com.fentavo.lib;

class CRJ9VertexPrimitive extends CRVertex {
    /**
     * Eleven rows of x, y, z and w, with w fixed at 1.0; row comments name the index each vertex
     * has in the tables below.
     */
    static float tposition[][] = {
            {-1.61418f,    -0.557837f,  0.288506f,  1.0f }, // 0
            {-1.18504f,     1.03641f,   0.0365711f, 1.0f }, // 1
            {-0.856616f,   -0.986978f, -1.13670f,   1.0f }, // 2
            {-0.492834f,   -0.664828f,  1.52155f,   1.0f }, // 3
            {-0.427475f,    0.607271f, -1.38863f,   1.0f }, // 4
            {-0.0636907f,   0.929423f,  1.26962f,   1.0f }, // 5
            {0.400168f,     1.48661f,  -0.234924f,  1.0f }, // 6
            {0.732932f,    -1.35919f,  -0.784475f,  1.0f }, // 7
            {0.957762f,    -1.16009f,   0.858413f,  1.0f }, // 8
            {1.16207f,      0.235056f, -1.03641f,   1.0f }, // 9
            {1.38690f,      0.434155f,  0.606477f,  1.0f }  // 10
    };

    /**
     * Twenty edges as index pairs, 40 shorts in all, each index between 0 and 10.
     */
    static short[] tLineListIndex = {
            0,1, 0,2, 0,3, 1,4, 1,5, 1,6,
            2,4, 2,7, 3,5, 3,8, 4,6, 4,9,
            5,6, 5,10, 6,9, 6,10, 7,8, 7,9,
            8,10, 9,10
    };

    /**
     * Eighteen triangles as triples, so 54 shorts.
     */
    static short[] tTriangleListIndex = {
            0,1,4, 0,4,2, 2,7,8, 2,8,3,
            2,3,0, 4,1,6, 2,4,9, 2,9,7,
            8,10,5, 8,5,3, 4,6,9, 9,6,10,
            8,7,9, 8,9,10, 1,0,3, 1,3,5,
            5,6,1, 6,5,10
    };
    
    /**
     * Even indices 0 through 10, six entries.
     */
    static short[] tTechnicolorVertexIndex = {0,2,4,6,8,10};

    public CRJ9VertexPrimitive() {
        NumVertex = tposition.length;
        SolidType = STJohnson;
        JNumber = 9;
        // Six Data slots, 0 through 5, are set for this solid.
        Data[0] = 11;
        Data[1] = 20;
        Data[2] = 11;
        Data[3] = 5;
        Data[4] = 5;
        Data[5] = 1;
        VertexName = "Elongated Pentagonal Pyramid";

        // One colour per vertex, 11 entries, each starting as Colors.Black.
        color = new int[NumVertex];
        for (int i = 0; i < NumVertex; ++i) {
            color[i] = Colors.Black;
        }

        // Stores a reference to the shared static table, not a copy, so changes through it reach
        // every instance.
        this.position = tposition;
        this.LineListIndex = tLineListIndex;
        // Counted in shorts: 40 for 20 edges, and 54 for 18 triangles.
        this.NumLineListIndex = tLineListIndex.length;
        this.TriangleListIndex = tTriangleListIndex;
        this.NumTriangleListIndex = tTriangleListIndex.length;
        this.TechnicolorIndex = tTechnicolorVertexIndex;
        this.NumTechnicolorIndex = tTechnicolorVertexIndex.length;
        // Comes after all assignments, so the tables and counts are final when it runs.
        CreateVertexArrayObject();
    }
}
