/*
 * Sets up an eighteen-vertex solid from static tables of positions, edge index pairs, triangle
 * index triples and a vertex subset. The constructor records seven Data values and a name, colours
 * each vertex black, points CRVertex's fields at the shared tables with their lengths, and calls
 * CreateVertexArrayObject at the end. Because the tables are static, all instances share them.
 */
package com.fentavo.lib;

class CRJ92VertexPrimitive extends CRVertex {

    /**
     * Eighteen rows, x, y, z then w, with w 1.0 in each row; the comment on each row gives the
     * index used below.
     */
    static float tposition[][] = {
            {-1.09864f,   0.818352f, -0.0445528f,  1.0f }, // 0
            {-0.936848f,  0.184549f, -0.983341f,   1.0f }, // 1
            {-0.870924f,  0.380355f,  0.987685f,   1.0f }, // 2
            {-0.627011f,  1.28598f,  -0.976268f,   1.0f }, // 3
            {-0.547333f, -0.887253f, -0.889893f,   1.0f }, // 4
            {-0.481410f, -0.691445f,  1.08113f,    1.0f }, // 5
            {-0.319614f, -1.32525f,   0.142343f,   1.0f }, // 6
            {-0.207806f,  1.52871f,   0.0603417f,  1.0f }, // 7
            {-0.0308368f, 0.139293f,  1.72617f,    1.0f }, // 8
            {0.0199139f,  1.09072f,   1.09258f,    1.0f }, // 9
            {0.0539868f,  0.503197f, -1.45865f,    1.0f }, // 10
            {0.392750f,  -1.52003f,  -0.731618f,   1.0f }, // 11
            {0.443501f,  -0.568604f, -1.36521f,    1.0f }, // 12
            {0.650161f,  -0.643495f,  1.24378f,    1.0f }, // 13
            {0.732278f,   0.895940f,  0.218619f,   1.0f }, // 14
            {0.811957f,  -1.27730f,   0.304991f,   1.0f }, // 15
            {0.894076f,   0.262136f, -0.720173f,   1.0f }, // 16
            {1.12179f,   -0.175863f,  0.312066f,   1.0f }  // 17
    };

    /**
     * Thirty-six edges as index pairs, so 72 shorts, every index within 0 to 17.
     */
    static short[] tLineListIndex = {
            0,1, 0,2, 0,3, 0,7, 1,3,
            1,4, 1,10, 2,5, 2,8, 2,9,
            3,7, 3,10, 4,6, 4,11, 4,12,
            5,6, 5,8, 5,13, 6,11, 6,15,
            7,9, 7,14, 8,9, 8,13, 9,14,
            10,12, 10,16, 11,12, 11,15, 12,16,
            13,15, 13,17, 14,16, 14,17, 15,17,
            16,17
    };
        
    /**
     * Thirty-two triangles, three shorts each, 96 entries in total.
     */
    static short[] tTriangleListIndex = {
            0,1,4, 0,4,6, 0,6,5, 0,5,2,
            2,8,9, 9,8,13, 9,13,17, 9,17,14,
            15,17,13, 14,16,10, 14,10,3, 14,3,7,
            7,3,0, 7,0,2, 7,2,9, 3,10,1,
            2,5,8, 8,5,13, 6,11,15, 15,11,12,
            15,12,16, 15,16,17, 1,0,3, 4,1,10,
            4,10,12, 10,16,12, 15,13,5, 15,5,6,
            11,6,4, 11,4,12, 7,9,14, 16,14,17
    };
    
    /**
     * Nine even indices from 0 to 16, every other vertex.
     */
    static short[] tTechnicolorVertexIndex = {0,2,4,6,8,10,12,14,16};

    public CRJ92VertexPrimitive() {
        NumVertex = tposition.length;
        SolidType = STJohnson;
        JNumber = 92;
        // Seven Data slots, 0 through 6, are set here.
        Data[0] = 20;
        Data[1] = 36;
        Data[2] = 18;
        Data[3] = 13;
        Data[4] = 3;
        Data[5] = 3;
        Data[6] = 1;
        VertexName = "Triangular Hebesphenorotunda";

        // Sized from NumVertex, 18 here, so each vertex gets exactly one colour, starting as
        // black.
        color = new int[NumVertex];
        for (int i = 0; i < NumVertex; ++i) {
            color[i] = Colors.Black;
        }

        this.position = tposition;
        this.LineListIndex = tLineListIndex;
        // Counts are array lengths: 72 shorts for 36 edges and 96 for 32 triangles.
        this.NumLineListIndex = tLineListIndex.length;
        this.TriangleListIndex = tTriangleListIndex;
        this.NumTriangleListIndex = tTriangleListIndex.length;
        this.TechnicolorIndex = tTechnicolorVertexIndex;
        this.NumTechnicolorIndex = tTechnicolorVertexIndex.length;
        // The final step, so each field it could read is already assigned.
        CreateVertexArrayObject();
    }
}
