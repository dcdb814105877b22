/*
 * Builds the 9-vertex triangular cupola mesh, Johnson solid 3. It points the CRVertex fields at
 * static position, edge, triangle and selection tables, colors every vertex black, and then calls
 * CreateVertexArrayObject.
 */
package com.fentavo.lib;

class CRJ3VertexPrimitive extends CRVertex
{
    /**
     * Rows are x, y, z, w with w = 1.0 and ascending x; each trailing comment is the index the
     * lists use.
     */
    static float[][] tposition = {
            {-1.46302F, 0.841205F, 0.389797F, 1.0F}, // 0
            {-1.20269F, 0.366453F, -1.19132F, 1.0F}, // 1
            {-1.09163F, -0.751568F, 0.0459325F, 1.0F}, // 2
            {-0.184183F, 0.907549F, 1.4637F, 1.0F}, // 3
            {0.187207F, -0.685226F, 1.11984F, 1.0F}, // 4
            {0.336479F, -0.0419571F, -1.69853F, 1.0F}, // 5
            {0.447539F, -1.15998F, -0.461281F, 1.0F}, // 6
            {1.35498F, 0.499138F, 0.956492F, 1.0F}, // 7
            {1.61531F, 0.0243847F, -0.624629F, 1.0F}, // 8

    };

    /**
     * There are 30 entries, making 15 edge pairs. The triangle list below has 42 entries, making
     * 14 triangles.
     */
    static short[] tLineListIndex = {0, 1, 0, 2, 0, 3, 1, 2, 1, 5, 2, 4, 2, 6,
            3, 4, 3, 7, 4, 6, 4, 7, 5, 6, 5, 8, 6, 8, 7, 8};
    static short[] tTriangleListIndex = {
            0, 1, 2, 2, 1, 5, 2, 5, 6, 5, 8, 6,
            7, 8, 5, 7, 5, 1, 7, 1, 0, 7, 0, 3,
            3, 0, 2, 3, 2, 4, 2, 6, 4, 4, 7, 3,
            4, 6, 8, 4, 8, 7};
    static short[] tTechnicolorVertexIndex = {0, 2, 4, 6, 8};



    public CRJ3VertexPrimitive()
    {
        NumVertex = 9;
        SolidType = STJohnson;
        JNumber = 3;
        // Data[0] = Data[3] + Data[4] + Data[6] = 4 + 3 + 1 = 8, and 8 - 15 + 9 = 2 with Data[1]
        // and Data[2].
        Data[0] = 8;
        Data[1] = 15;
        Data[2] = 9;
        Data[3] = 4;
        Data[4] = 3;
        Data[6] = 1;

        VertexName = "Triangular Cupola";
        // The array is sized from NumVertex, so this must come after that assignment.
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

        CreateVertexArrayObject();
    }
}
