/*
 * Builds a nine-vertex solid from static tables: positions, 16 edges as index pairs, 14 triangles
 * as index triples and a five-entry vertex subset. The constructor wires these into CRVertex
 * fields before CreateVertexArrayObject runs.
 */
package com.fentavo.lib;

class CRJ8VertexPrimitive extends CRVertex {
    /**
     * Each row is x, y, z and w, and w is 1.0 in all nine rows.
     */
    static float tposition[][] = {
            {-1.23412f,  -0.621042f, 0.664785f,  1.0f },  // 0
            {-1.23412f,   0.900876f, 0.126704f,  1.0f },  // 1
            {-0.696043f, -1.12835f, -0.770093f,  1.0f },  // 2
            {-0.696043f,   0.39357f, -1.30817f,  1.0f },  // 3
            {0.287795f,  -0.441682f,  1.17209f,  1.0f },  // 4
            {0.287795f,   1.08024f,  0.63401f,   1.0f },  // 5
            {0.825875f,  -0.948988f, -0.262787f, 1.0f },  // 6
            {0.825875f,   0.57293f,  -0.800867f, 1.0f },  // 7
            {1.63299f,   0.19245f,    0.544331f, 1.0f }   // 8
    };

    /**
     * Index pairs into tposition, two shorts per edge, so 16 edges take 32 entries.
     */
    static short[] tLineListIndex = {
            0,1, 0,2, 0,4, 1,3, 1,5, 2,3, 2,6, 3,7,
            4,5, 4,6, 4,8, 5,7, 5,8, 6,7, 6,8, 7,8
    };

    /**
     * Three shorts per triangle: 14 triangles make 42 entries, and every index is below 9.
     */
    static short[] tTriangleListIndex = {
            0,1,3, 0,3,2, 2,6,4, 2,4,0,
            3,1,5, 3,5,7, 5,8,7, 1,0,4,
            1,4,5, 4,6,8, 8,6,7, 2,3,7,
            2,7,6, 5,4,8
    };
        
    /**
     * Every other vertex, the even indices 0 to 8.
     */
    static short[] tTechnicolorVertexIndex = {0,2,4,6,8};

    public CRJ8VertexPrimitive() {
        NumVertex = tposition.length;
        SolidType = STJohnson;
        JNumber = 8;
        Data[0] = 9;
        Data[1] = 16;
        Data[2] = 9;
        Data[3] = 4;
        Data[4] = 5;
        VertexName = "Elongated Square Pyramid";

        color = new int[NumVertex];
        for (int i = 0; i < NumVertex; ++i) {
            color[i] = Colors.Black;
        }

        // Assigns the shared static array itself, so a write through this.position would alter
        // every instance of this class.
        this.position = tposition;
        this.LineListIndex = tLineListIndex;
        this.NumLineListIndex = tLineListIndex.length;
        this.TriangleListIndex = tTriangleListIndex;
        this.NumTriangleListIndex = tTriangleListIndex.length;
        this.TechnicolorIndex = tTechnicolorVertexIndex;
        this.NumTechnicolorIndex = tTechnicolorVertexIndex.length;
        // Called after all tables and counts are in place, since it is the constructor's final
        // step.
        CreateVertexArrayObject();
    }
}
