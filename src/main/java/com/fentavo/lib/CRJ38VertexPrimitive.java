/*
 * Builds the mesh for Johnson solid 38 on CRVertex. Static tables give 30 vertex positions, 60
 * edges as index pairs, 56 triangles as index triples and a list of 15 selected vertices. The
 * constructor wires these tables into the inherited fields, sets the counts and name, colors every
 * vertex black, and finishes with CreateVertexArrayObject. The tables are static and assigned by
 * reference, so every instance shares the same arrays.
 */
package com.fentavo.lib;

class CRJ38VertexPrimitive extends CRVertex
{
    /**
     * Rows are x, y, z, w with w = 1.0, sorted by ascending x, and each trailing comment is that
     * row's index as used by the lists below. Many rows are the exact negation of another row, for
     * example 0 and 29, 13 and 14, or 7 and 21.
     */
    static float[][] tposition = {
            {-1.69532F, -0.234228F, -0.266526F, 1.0F}, // 0
            {-1.57413F, 0.717078F, 0.0889217F, 1.0F}, // 1
            {-1.28524F, 0.0474217F, -1.16013F, 1.0F}, // 2
            {-1.24727F, -1.14986F, -0.349506F, 1.0F}, // 3
            {-1.21094F, -0.0775931F, 0.620523F, 1.0F}, // 4
            {-1.16406F, 0.998726F, -0.804681F, 1.0F}, // 5

            {-0.929997F, 1.3407F, 0.581067F, 1.0F}, // 6
            {-0.837193F, -0.868209F, -1.24311F, 1.0F}, // 7
            {-0.762885F, -0.993222F, 0.537542F, 1.0F}, // 8
            {-0.566802F, 0.546024F, 1.11267F, 1.0F}, // 9
            {-0.519925F, 1.62234F, -0.312536F, 1.0F}, // 10
            {-0.40112F, -1.68007F, -0.128323F, 1.0F}, // 11
            {-0.369687F, 0.500197F, -1.21267F, 1.0F}, // 12
            {-0.00895286F, 1.39842F, 1.02193F, 1.0F}, // 13
            {0.00895286F, -1.39842F, -1.02193F, 1.0F}, // 14
            {0.0783634F, -0.415431F, -1.29565F, 1.0F}, // 15
            {0.158157F, -0.935495F, 0.978401F, 1.0F}, // 16

            {0.274446F, 1.12381F, -0.720526F, 1.0F}, // 17
            {0.279345F, 0.0158099F, 1.33385F, 1.0F}, // 18
            {0.40112F, 1.68007F, 0.128323F, 1.0F}, // 19
            {0.519925F, -1.62234F, 0.312536F, 1.0F}, // 20
            {0.837194F, 0.868209F, 1.24311F, 1.0F}, // 21
            {0.929997F, -1.3407F, -0.581067F, 1.0F}, // 22
            {0.999407F, -0.357705F, -0.854791F, 1.0F}, // 23
            {1.12059F, 0.593601F, -0.499344F, 1.0F}, // 24
            {1.16406F, -0.998726F, 0.80468F, 1.0F}, // 25
            {1.24727F, 1.14986F, 0.349506F, 1.0F}, // 26
            {1.28524F, -0.0474201F, 1.16013F, 1.0F}, // 27
            {1.57413F, -0.717078F, -0.0889217F, 1.0F}, // 28
            {1.69532F, 0.234228F, 0.266526F, 1.0F}, // 29

    };

    /**
     * Each pair of entries is one edge: 120 entries give 60 edges, which matches Data[1], and no
     * index reaches 30.
     */
    static short[] tLineListIndex = {0, 1, 0, 2, 0, 3, 0, 4, 1, 4, 1, 5, 1, 6, 2, 5, 2, 7, 2, 12, 3, 7,
            3, 8, 3, 11, 4, 8, 4, 9, 5, 10, 5, 12, 6, 9, 6, 10, 6, 13, 7, 14, 7, 15, 8, 11, 8, 16, 9, 13, 9, 18, 10, 17,
            10, 19, 11, 14, 11, 20, 12, 15, 12, 17, 13, 19, 13, 21, 14, 15, 14, 22, 15, 23, 16, 18, 16, 20, 16, 25, 17,
            19, 17, 24, 18, 21, 18, 27, 19, 26, 20, 22, 20, 25, 21, 26, 21, 27, 22, 23, 22, 28, 23, 24, 23, 28, 24, 26,
            24, 29, 25, 27, 25, 28, 26, 29, 27, 29, 28, 29};


    /**
     * Each three entries form one triangle: 168 entries give 56 triangles. Every index must stay
     * below NumVertex, or it would point past the position table.
     */
    static short[] tTriangleListIndex = {
            0, 1, 5, 0, 5, 2, 2, 7, 3, 2, 3, 0, 0, 4, 1, 5, 1, 6, 5, 6, 10, 6, 13, 19, 6, 19, 10, 11, 14, 22, 11, 22, 20,
            20, 25, 16, 17, 19, 26, 17, 26, 24, 24, 29, 28, 24, 28, 23, 24, 26, 29, 29, 26, 21, 29, 21, 27, 22, 23, 28,
            25, 27, 18, 25, 18, 16, 20, 16, 8, 20, 8, 11, 8, 16, 18, 8, 18, 9, 8, 9, 4, 5, 10, 17, 5, 17, 12, 19, 13, 21,
            19, 21, 26, 27, 21, 18, 20, 22, 28, 20, 28, 25, 29, 27, 25, 29, 25, 28, 0, 3, 8, 0, 8, 4, 4, 9, 6, 4, 6, 1,
            2, 5, 12, 6, 9, 13, 13, 9, 18, 13, 18, 21, 23, 22, 14, 23, 14, 15, 23, 15, 12, 23, 12, 17, 23, 17, 24, 7, 2,
            12, 7, 12, 15, 15, 14, 7, 11, 8, 3, 11, 3, 7, 11, 7, 14, 17, 10, 19};

    /**
     * Every even index from 0 to 28, fifteen of the thirty vertices.
     */
    static short[] tTechnicolorVertexIndex = {0, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28};


    public CRJ38VertexPrimitive()
    {
        NumVertex = 30;
        SolidType = STJohnson;
        JNumber = 38;
        // Data[0] = Data[3] + Data[4] + Data[5] = 10 + 20 + 2 = 32. With Data[1] = 60 edges and
        // Data[2] = 30 vertices, 32 - 60 + 30 = 2.
        Data[0] = 32;
        Data[1] = 60;
        Data[2] = 30;
        Data[3] = 10;
        Data[4] = 20;
        Data[5] = 2;
        VertexName = "Elongated Pentagonal Orthobicupola";
        // Allocated after NumVertex is set, so it has exactly one slot per vertex.
        color = new int[NumVertex];
        for (int i = 0; i < NumVertex; i++)
        {
            color[i] = Colors.Black;
        }
        position = tposition;
        LineListIndex = tLineListIndex;
        NumLineListIndex = tLineListIndex.length;

        TriangleListIndex = tTriangleListIndex;
        NumTriangleListIndex = tTriangleListIndex.length;

        TechnicolorIndex = tTechnicolorVertexIndex;
        NumTechnicolorIndex = tTechnicolorVertexIndex.length;
        // Called last, once every array and count above is in place.
        CreateVertexArrayObject();

    }
}
