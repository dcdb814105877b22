/*
 * Describes a sixteen-vertex solid as static tables of positions, edge pairs, triangle triples and
 * a vertex subset. The constructor sets the identifying fields, fills one colour per vertex and
 * hands the shared tables with their lengths to CRVertex. It then calls CreateVertexArrayObject
 * once everything is assigned.
 */
package com.fentavo.lib;

class CRJ90VertexPrimitive extends CRVertex {
    /**
     * Sixteen rows of homogeneous coordinates, each ending in w = 1.0; row comments give the index
     * the other tables use.
     */
    static float tposition[][] = {
            {-1.67319f,    0.419585f,  0.156171f,  1.0f  }, //  0
            {-1.19833f,   -0.653833f,  0.970666f,  1.0f  }, //  1
            {-1.16357f,   -0.767973f, -0.453019f,  1.0f  }, //  2
            {-0.952334f,   1.21328f,  -0.788042f,  1.0f  }, //  3
            {-0.657821f,   0.658728f,  1.13237f,   1.0f  }, //  4
            {-0.442719f,   0.0257212f,-1.39723f,   1.0f  }, //  5
            {-0.167536f,  -1.41604f,   0.340101f,  1.0f  }, //  6
            {0.014976f,   -1.28776f,  -1.07105f,   1.0f  }, //  7
            {0.0630316f,   1.45242f,   0.188154f,  1.0f  }, //  8
            {0.162099f,   -0.486146f,  1.37342f,   1.0f  }, //  9
            {0.425724f,    1.13434f,  -1.15661f,   1.0f  }, // 10
            {0.757635f,    0.807259f,  1.25699f,   1.0f  }, // 11
            {0.93844f,    -0.198303f, -1.10856f,   1.0f  }, // 12
            {1.14794f,    -1.28138f,  -0.200722f,  1.0f  }, // 13
            {1.26808f,     0.73159f,  -0.0752422f, 1.0f  }, // 14
            {1.47757f,    -0.351486f,  0.832599f,  1.0f  }  // 15
    };

     /**
      * Thirty-eight edges, two vertex indices each, 76 shorts in all, with indices running 0 to
      * 15.
      */
     static short[] tLineListIndex = {
            0,1, 0,2, 0,3, 0,4, 1,2,
            1,4, 1,6, 1,9, 2,5, 2,6,
            2,7, 3,5, 3,8, 3,10, 4,8,
            4,9, 4,11, 5,7, 5,10, 5,12,
            6,7, 6,9, 6,13, 7,12, 7,13,
            8,10, 8,11, 8,14, 9,11, 9,15,
            10,12, 10,14, 11,14, 11,15,
            12,13, 12,14, 13,15, 14,15
    };
        
    /**
     * Twenty-eight triangles of three indices each, so the array holds 84 shorts.
     */
    static short[] tTriangleListIndex = {
            0,1,4, 4,1,9, 2,5,7, 7,5,12,
            6,7,13, 13,7,12, 8,10,3, 4,8,3,
            4,3,0, 1,2,6, 6,2,7, 3,5,2,
            3,2,0, 2,1,0, 1,6,9, 9,6,13,
            9,13,15, 14,15,13, 14,13,12, 14,12,10,
            14,10,8, 8,11,14, 14,11,15, 5,3,10,
            8,4,11, 5,10,12, 15,11,9, 4,9,11
    };
    
    /**
     * Eight entries, the even indices from 0 to 14.
     */
    static short[] tTechnicolorVertexIndex = {0,2,4,6,8,10,12,14};

    public CRJ90VertexPrimitive() {
        // Follows the table length, 16 here, and sizes the colour array below.
        NumVertex = tposition.length;
        SolidType = STJohnson;
        JNumber = 90;
        Data[0] = 24;
        Data[1] = 38;
        Data[2] = 16;
        Data[3] = 20;
        Data[4] = 4;
        VertexName = "Disphenocingulum";

        // All sixteen vertices start as Colors.Black; the array length always equals NumVertex.
        color = new int[NumVertex];
        for (int i = 0; i < NumVertex; ++i) {
            color[i] = Colors.Black;
        }

        this.position = tposition;
        this.LineListIndex = tLineListIndex;
        // Lengths are counted in shorts: 76 for the edges and 84 for the triangles.
        this.NumLineListIndex = tLineListIndex.length;
        this.TriangleListIndex = tTriangleListIndex;
        this.NumTriangleListIndex = tTriangleListIndex.length;
        this.TechnicolorIndex = tTechnicolorVertexIndex;
        this.NumTechnicolorIndex = tTechnicolorVertexIndex.length;
        // Placed after every assignment, so the tables and counts it may read are already set.
        CreateVertexArrayObject();
    }
}
