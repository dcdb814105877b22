/*
 * Builds the mesh for Johnson solid 39 on CRVertex using the same 30-vertex, 60-edge layout as
 * solid 38, but with different coordinates and faces. Static tables hold positions, edge pairs,
 * triangle triples and fifteen selected vertices. The constructor assigns these tables and their
 * lengths to the inherited fields, colors the vertices black, and calls CreateVertexArrayObject
 * after all of that is done. Because the tables are static and assigned by reference, all
 * instances share them.
 */
package com.fentavo.lib;

class CRJ39VertexPrimitive extends CRVertex
{
    /**
     * Rows are x, y, z, w with w = 1.0 and ascending x. A row's position is its vertex index.
     * Opposite rows are negations of each other, for example 0 and 29, or 14 and 15.
     */
    static float[][] tposition = {
            {-1.62949F, 0.35155F, -0.470305F, 1.0F},
            {-1.60271F, 0.355711F, 0.552082F, 1.0F},
            {-1.52853F, -0.6662F, -0.468808F, 1.0F},
            {-1.50175F, -0.662041F, 0.55358F, 1.0F},
            {-1.11315F, 1.23423F, -0.487421F, 1.0F},
            {-1.08637F, 1.23839F, 0.534967F, 1.0F},
            {-0.892918F, -0.0900853F, -1.02568F, 1.0F},
            {-0.848837F, -1.43028F, -0.4835F, 1.0F},
            {-0.822059F, -1.42612F, 0.538887F, 1.0F},
            {-0.723178F, 0.443715F, 1.06657F, 1.0F},
            {-0.622219F, -0.574035F, 1.06806F, 1.0F},
            {-0.376583F, 0.79259F, -1.04279F, 1.0F},
            {-0.213229F, -0.854165F, -1.04037F, 1.0F},
            {-0.176743F, 1.64468F, -0.513616F, 1.0F},
            {-0.149967F, 1.64884F, 0.508771F, 1.0F},
            {0.149965F, -1.64884F, -0.508771F, 1.0F},
            {0.176743F, -1.64468F, 0.513616F, 1.0F},
            {0.213229F, 0.854165F, 1.04037F, 1.0F},
            {0.376583F, -0.792592F, 1.04279F, 1.0F},
            {0.622219F, 0.574035F, -1.06806F, 1.0F},
            {0.723178F, -0.443715F, -1.06657F, 1.0F},
            {0.822059F, 1.42612F, -0.538887F, 1.0F},
            {0.848837F, 1.43028F, 0.4835F, 1.0F},
            {0.892918F, 0.0900853F, 1.02568F, 1.0F},
            {1.08637F, -1.23839F, -0.534967F, 1.0F},
            {1.11315F, -1.23423F, 0.487421F, 1.0F},
            {1.50175F, 0.662039F, -0.55358F, 1.0F},
            {1.52853F, 0.6662F, 0.468808F, 1.0F},
            {1.60271F, -0.355711F, -0.552082F, 1.0F},
            {1.62949F, -0.35155F, 0.470305F, 1.0F}

    };

    /**
     * Entries pair up into edges: 120 entries make 60 edges, matching Data[1].
     */
    static short[] tLineListIndex = {0, 1, 0, 2, 0, 4, 0, 6, 1, 3, 1, 5, 1, 9, 2, 3, 2, 6, 2, 7, 3, 8, 3,
            10, 4, 5, 4, 11, 4, 13, 5, 9, 5, 14, 6, 11, 6, 12, 7, 8, 7, 12, 7, 15, 8, 10, 8, 16, 9, 10, 9, 17, 10, 18,
            11, 13, 11, 19, 12, 15, 12, 20, 13, 14, 13, 21, 14, 17, 14, 22, 15, 16, 15, 24, 16, 18, 16, 25, 17, 22, 17,
            23, 18, 23, 18, 25, 19, 20, 19, 21, 19, 26, 20, 24, 20, 28, 21, 22, 21, 26, 22, 27, 23, 27, 23, 29, 24, 25,
            24, 28, 25, 29, 26, 27, 26, 28, 27, 29, 28, 29};


    /**
     * Entries group in threes into triangles: 168 entries make 56 triangles, the same count as
     * solid 38, with every index below 30.
     */
    static short[] tTriangleListIndex = {
            0, 1, 5, 0, 5, 4, 4, 11, 6, 4, 6, 0, 1, 3, 10, 1, 10, 9, 9, 17, 14, 9, 14, 5, 6, 11, 19, 6, 19, 20, 6, 20,
            12, 13, 14, 22, 13, 22, 21, 21, 26, 19, 20, 24, 15, 20, 15, 12, 14, 13, 4, 14, 4, 5, 11, 4, 13, 9, 5, 1, 2,
            3, 1, 2, 1, 0, 2, 0, 6, 3, 2, 7, 3, 7, 8, 7, 12, 15, 13, 21, 19, 13, 19, 11, 14, 17, 22, 22, 17, 23, 22, 23,
            27, 23, 29, 27, 28, 29, 25, 28, 25, 24, 28, 24, 20, 28, 20, 19, 28, 19, 26, 21, 22, 27, 21, 27, 26, 28, 26,
            27, 28, 27, 29, 2, 6, 12, 2, 12, 7, 7, 15, 16, 7, 16, 8, 9, 10, 18, 9, 18, 23, 9, 23, 17, 23, 18, 25, 23,
            25, 29, 3, 8, 10, 10, 8, 16, 10, 16, 18, 16, 25, 18, 24, 25, 16, 24, 16, 15};

    /**
     * Every even vertex index from 0 to 28, fifteen entries.
     */
    static short[] tTechnicolorVertexIndex = {0, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28};


    public CRJ39VertexPrimitive()
    {
        NumVertex = 30;
        SolidType = STJohnson;
        JNumber = 39;
        // Data[0] = Data[3] + Data[4] + Data[5] = 10 + 20 + 2 = 32, and 32 - 60 + 30 = 2 with
        // Data[1] and Data[2].
        Data[0] = 32;
        Data[1] = 60;
        Data[2] = 30;
        Data[3] = 10;
        Data[4] = 20;
        Data[5] = 2;
        VertexName = "Elongated Pentagonal Gyrobicupola";
        // The length comes from NumVertex, so this allocation must follow that assignment.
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
        // Runs only after positions, lists and counts are all assigned.
        CreateVertexArrayObject();

    }
}
