/*
 * Builds the mesh for Johnson solid 37 as a CRVertex. Static tables hold 24 corner positions, edge
 * index pairs for line drawing, vertex triples for filled triangles and a subset of vertex
 * indices. The constructor points the inherited fields at these tables, fills in the counts, name
 * and per-vertex colors, and calls CreateVertexArrayObject once everything is set. The tables are
 * assigned by reference, so all instances share them, and editing one changes every instance.
 */
package com.fentavo.lib;

class CRJ37VertexPrimitive extends CRVertex
{
    /**
     * Each row is one vertex as x, y, z, w, and w is 1.0 in every row. The row position is the
     * index used by the lists below, so reordering rows would break them.
     */
    static float[][] tposition = {
            {-1.49451F, 0.619047F, -0.619047F, 1.0F},
            {-1.49451F, -0.619047F, -0.619047F, 1.0F},
            {-0.619047F, 1.49451F, -0.619047F, 1.0F},
            {-0.619047F, 0.619047F, -1.49451F, 1.0F},
            {-0.619047F, -0.619047F, -1.49451F, 1.0F},
            {-0.619047F, -1.49451F, -0.619047F, 1.0F},
            {0.619047F, 1.49451F, -0.619047F, 1.0F},
            {0.619047F, 0.619047F, -1.49451F, 1.0F},
            {0.619047F, -0.619047F, -1.49451F, 1.0F},
            {0.619047F, -1.49451F, -0.619047F, 1.0F},
            {1.49451F, 0.619047F, -0.619047F, 1.0F},
            {1.49451F, -0.619047F, -0.619047F, 1.0F},
            {1.49451F, 0.619047F, 0.619047F, 1.0F},
            {1.49451F, -0.619047F, 0.619047F, 1.0F},
            {0.619047F, 1.49451F, 0.619047F, 1.0F},
            {0.875463F, 0.0F, 1.49451F, 1.0F},
            {0.619047F, -1.49451F, 0.619047F, 1.0F},
            {0.0F, 0.875463F, 1.49451F, 1.0F},
            {0.0F, -0.875463F, 1.49451F, 1.0F},
            {-0.619047F, 1.49451F, 0.619047F, 1.0F},
            {-0.875463F, 0.0F, 1.49451F, 1.0F},
            {-0.619047F, -1.49451F, 0.619047F, 1.0F},
            {-1.49451F, 0.619047F, 0.619047F, 1.0F},
            {-1.49451F, -0.619047F, 0.619047F, 1.0F}};

    /**
     * Consecutive entries form edges: 96 entries make 48 segments, and every index is below 24.
     */
    static short[] tLineListIndex = {0, 1, 0, 2, 0, 3, 0, 22, 1, 4, 1, 5, 1, 23, 2, 3, 2, 6, 2, 19, 3, 4, 3, 7, 4, 5, 4,
            8, 5, 9, 5, 21, 6, 7, 6, 10, 6, 14, 7, 8, 7, 10, 8, 9, 8, 11, 9, 11, 9, 16, 10, 11, 10, 12, 11, 13, 12, 13,
            12, 14, 12, 15, 13, 15, 13, 16, 14, 17, 14, 19, 15, 17, 15, 18, 16, 18, 16, 21, 17, 19, 17, 20, 18, 20, 18,
            21, 19, 22, 20, 22, 20, 23, 21, 23, 22, 23};

    /**
     * Consecutive triples form triangles: 132 entries make 44 triangles over the same 24 rows.
     */
    static short[] tTriangleListIndex = {0, 1, 23, 0, 23, 22, 1, 0, 3, 1, 3, 4, 3, 7, 8, 3, 8, 4, 5, 9, 16, 5, 16, 21,
            21, 16, 18, 17, 19, 22, 17, 22, 20, 20, 23, 21, 20, 21, 18, 22, 19, 2, 22, 2, 0, 3, 0, 2, 1, 4, 5, 5, 4, 8,
            5, 8, 9, 8, 11, 9, 16, 9, 11, 16, 11, 13, 12, 13, 11, 12, 11, 10, 12, 10, 6, 12, 6, 14, 8, 7, 10, 8, 10, 11,
            13, 12, 15, 13, 15, 18, 13, 18, 16, 19, 17, 14, 19, 14, 6, 19, 6, 2, 7, 3, 2, 7, 2, 6, 5, 21, 23, 5, 23, 1,
            7, 6, 10, 12, 14, 17, 12, 17, 15, 18, 15, 17, 18, 17, 20, 20, 22, 23};

    /**
     * Every even vertex index from 0 to 22, which is twelve of the 24 vertices.
     */
    static short[] tTechnicolorVertexIndex = {0, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22};


    public CRJ37VertexPrimitive()
    {
        NumVertex = 24;
        SolidType = STJohnson;
        JNumber = 37;
        // Data[2] equals NumVertex and Data[1] equals the 48 edge pairs. Data[0] is Data[3] +
        // Data[4] (8 + 18 = 26), and 26 - 48 + 24 = 2, as Euler's formula requires of a closed
        // solid.
        Data[0] = 26;
        Data[1] = 48;
        Data[2] = 24;
        Data[3] = 8;
        Data[4] = 18;

        VertexName = "Elongated Square Gyrobicupola";
        // The array is sized from NumVertex, so it must come after that assignment; every vertex
        // starts black.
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
        // Runs only after every table and count above is assigned, so anything it reads from these
        // fields has its final value.
        CreateVertexArrayObject();

    }
}
