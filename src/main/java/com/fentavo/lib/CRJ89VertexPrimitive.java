/*
 * Defines one fixed solid as static tables: vertex positions, edges as index pairs, triangles as
 * index triples, and a subset of vertex indices. The constructor points the inherited CRVertex
 * fields at those tables and their lengths, then calls CreateVertexArrayObject. The tables are
 * static, so every instance refers to the same arrays rather than its own copy.
 */
package com.fentavo.lib;

class CRJ89VertexPrimitive extends CRVertex {
    /**
     * Fourteen rows of x, y, z and w, with w 1.0 in each row; the trailing comment on a row is the
     * index the tables below use for it.
     */
    static float tposition[][] = {
            {-1.34113f,   0.215487f,  -0.0187945f, 1.0f },  //  0
            {-1.12954f,   -1.30073f,  -0.179494f,  1.0f },  //  1
            {-1.01826f,   -0.651256f, 1.21166f,    1.0f },  //  2
            {-0.929554f,  -0.363744f, -1.38431f,   1.0f },  //  3
            {-0.720095f,  0.858745f,  1.23423f,    1.0f },  //  4
            {-0.278315f,  1.31916f,   -0.166619f,  1.0f },  //  5
            {0.133261f,   0.739932f,  -1.53213f,   1.0f },  //  6
            {0.169754f,   -1.37114f,  -1.00193f,   1.0f },  //  7
            {0.23493f,    -1.22879f,  0.529419f,   1.0f },  //  8
            {0.379205f,   -0.14864f,  1.61661f,    1.0f },  //  9
            {0.758034f,   1.19334f,   0.964603f,   1.0f },  // 10
            {1.2114f,     1.13022f,   -0.50509f,   1.0f },  // 11
            {1.23257f,    -0.267459f, -1.14975f,   1.0f },  // 12
            {1.29774f,    -0.125116f, 0.381595f,   1.0f }   // 13
    };

    /**
     * Thirty-three edges as pairs of vertex indices, 66 shorts in total, each index within 0 to
     * 13.
     */
    static short[] tLineListIndex = {
            0,1, 0,2, 0,3, 0,4, 0,5, 1,2, 1,3, 1,7, 1,8, 2,4, 2,8, 2,9, 3,6,
            3,7, 4,5, 4,9, 4,10, 5,6, 5,10, 5,11, 6,11, 6,12, 7,8, 7,12, 8,9,
            8,13, 9,10, 9,13, 10,11, 10,13, 11,12, 11,13, 12,13
    };
        
    /**
     * Twenty-four triangles as index triples, 72 shorts, every index within the 14 rows of
     * tposition.
     */
    static short[] tTriangleListIndex = {
            0,1,2, 2,1,8, 2,4,0, 0,5,6, 0,6,3, 3,7,1,
            8,1,7, 4,2,9, 3,6,12, 3,12,7, 8,9,2, 4,5,0,
            3,1,0, 5,4,10, 6,5,11, 6,11,12, 12,11,13, 12,13,8,12,8,7,
            9,8,13, 9,10,4, 5,10,11, 11,10,13, 10,9,13
    };
    
    /**
     * Even vertex indices 0 through 12, seven entries in all.
     */
    static short[] tTechnicolorVertexIndex = {0,2,4,6,8,10,12};

    public CRJ89VertexPrimitive() {
        // Taken from the table, so it is 14 here and stays in step if rows are added or removed.
        NumVertex = tposition.length;
        SolidType = STJohnson;
        JNumber = 89;
        Data[0] = 21;
        Data[1] = 33;
        Data[2] = 14;
        Data[3] = 18;
        Data[4] = 3;
        VertexName = "Hebesphenomegacorona";

        // One colour entry per vertex, each starting as Colors.Black.
        color = new int[NumVertex];
        for (int i = 0; i < NumVertex; ++i) {
            color[i] = Colors.Black;
        }

        this.position = tposition;
        this.LineListIndex = tLineListIndex;
        // Both counts are numbers of shorts, not of shapes: 66 for 33 edges here, and 72 for 24
        // triangles.
        this.NumLineListIndex = tLineListIndex.length;
        this.TriangleListIndex = tTriangleListIndex;
        this.NumTriangleListIndex = tTriangleListIndex.length;
        this.TechnicolorIndex = tTechnicolorVertexIndex;
        this.NumTechnicolorIndex = tTechnicolorVertexIndex.length;
        // Runs last, so each field assigned above already holds its final value when it is called.
        CreateVertexArrayObject();
    }
}
