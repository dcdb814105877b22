/*
 * Holds a fourteen-vertex solid as static position, edge, triangle and subset tables. The
 * constructor copies their references and lengths into the inherited CRVertex fields, sets six
 * Data slots and a name, colours every vertex black, and finishes with CreateVertexArrayObject.
 */
package com.fentavo.lib;

class CRJ91VertexPrimitive extends CRVertex {
    /**
     * Fourteen rows of x, y, z, w; w is 1.0 throughout, and rows come in near mirror pairs such as
     * 0 and 13.
     */
    static float tposition[][] = {
            {-1.3213f,   -0.101333f,   0.088462f, 1.0f },  //  0
            {-1.26126f,   1.01529f,    0.615152f, 1.0f },  //  1
            {-0.684885f,  0.0541842f,  1.13663f,  1.0f },  //  2
            {-0.679995f, -1.13119f,   -0.148114f, 1.0f },  //  3
            {-0.514870f, -0.125818f,  -0.847986f, 1.0f },  //  4
            {-0.417713f,  1.68092f,    0.00421706f, 1.0f },  //  5
            {-0.0435778f, -0.975674f,   0.900047f, 1.0f },  //  6
            {0.0435778f,   0.975675f,  -0.900053f, 1.0f },  //  7
            {0.417709f,  -1.68092f,   -0.00421423f, 1.0f },  //  8
            {0.514872f,   0.125819f,   0.847983f, 1.0f },  //  9
            {0.679993f,   1.13120f,    0.148114f, 1.0f },  // 10
            {0.684886f,  -0.0541884f, -1.13663f,  1.0f },  // 11
            {1.26125f,   -1.01530f,   -0.615152f, 1.0f },  // 12
            {1.32130f,    0.101333f,  -0.0884634f, 1.0f }   // 13
    };

    /**
     * Twenty-six edges, two indices per edge, 52 shorts, each index between 0 and 13.
     */
    static short[] tLineListIndex = {
            0,1, 0,2, 0,3, 0,4, 1,2, 1,5,
            2,6, 2,9, 3,4, 3,6, 3,8, 4,7,
            4,11, 5,7, 5,10, 6,8, 6,9, 7,10,
            7,11, 8,12, 9,10, 9,13, 10,13,
            11,12, 11,13, 12,13
    };
    
    /**
     * Twenty-four triangles as index triples, 72 shorts.
     */
    static short[] tTriangleListIndex = {
            0,1,5, 0,5,7, 0,7,4, 4,11,12,
            4,12,8, 4,8,3, 4,7,11, 11,7,10,
            11,10,13, 12,11,13, 12,13,9, 12,9,6,
            12,6,8, 8,6,3, 7,5,10, 6,9,2,
            4,3,0, 1,2,9, 1,9,10, 1,10,5,
            10,9,13, 1,0,2, 0,3,6, 0,6,2
    };
    
    /**
     * Seven even vertex indices, 0 up to 12.
     */
    static short[] tTechnicolorVertexIndex = {0,2,4,6,8,10,12};

    public CRJ91VertexPrimitive() {
        NumVertex = tposition.length;
        SolidType = STJohnson;
        JNumber = 91;
        // Six Data slots, indices 0 through 5, are filled here.
        Data[0] = 14;
        Data[1] = 26;
        Data[2] = 14;
        Data[3] = 8;
        Data[4] = 2;
        Data[5] = 4;
        VertexName = "Bilunabirotunda";

        // One entry per vertex, sized from NumVertex, which is 14 for this table.
        color = new int[NumVertex];
        for (int i = 0; i < NumVertex; ++i) {
            color[i] = Colors.Black;
        }

        this.position = tposition;
        this.LineListIndex = tLineListIndex;
        // Counts hold array lengths, not shape counts: 52 shorts for 26 edges, and 72 for 24
        // triangles.
        this.NumLineListIndex = tLineListIndex.length;
        this.TriangleListIndex = tTriangleListIndex;
        this.NumTriangleListIndex = tTriangleListIndex.length;
        this.TechnicolorIndex = tTechnicolorVertexIndex;
        this.NumTechnicolorIndex = tTechnicolorVertexIndex.length;
        // Runs only after each field above has been assigned.
        CreateVertexArrayObject();
    }
}
