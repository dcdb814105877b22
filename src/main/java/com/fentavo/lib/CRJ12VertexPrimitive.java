/*
 * Supplies the fixed geometry of a five-vertex all-triangle solid, named in VertexName, to fields
 * inherited from CRVertex. The constructor sets counts, blackens each colour, points the mesh
 * fields at the static tables and then calls CreateVertexArrayObject.
 */
package com.fentavo.lib;

class CRJ12VertexPrimitive extends CRVertex
{
    /**
     * Five points as X, Y, Z, W with W = 1.0, indexed 0 to 4 by the tables below.
     */
    static float tposition[][] = new float[][]
    {
            {-0.884538f, 0.353553f, 0.769801f, 1.0f},
            {-0.272165f, -0.707107f, -0.962251f, 1.0f},
            {-0.272165f, 1.41421f, -0.962251f, 1.0f},
            {0.272165f, -1.41421f, 0.962251f, 1.0f},
            {1.1567f, 0.353553f, 0.19245f, 1.0f}
    };

    /**
     * Nine edges as vertex pairs, 18 shorts.
     */
    static short tLineListIndex[] = new short[]
    { // 2 points per line
            0, 1,
            0, 2,
            0, 3,
            0, 4,
            1, 2,
            1, 3,
            1, 4,
            2, 4,
            3, 4
    };

    /**
     * Six faces, all triangles, so no splitting: 6 rows, 18 indices.
     */
    static short tTriangleListIndex[] = new short[]
    { // triangle order determines face - ccw  - looking AT the triangle
            0, 1, 3,
            3, 1, 4,
            2, 4, 1,
            4, 2, 0,
            0, 3, 4,
            1, 0, 2
    };

    /**
     * Even vertex indices 0, 2 and 4.
     */
    static short tTechnicolorVertexIndex[] =
    {
            0, 2, 4
    };
    //---------------------------------------------------------------------------------

    public CRJ12VertexPrimitive()
    {
        super();
        NumVertex			= 5;
        SolidType   		= 3;        // 3 = JohnsonSolid, 2 = Archimedean Solid, 1 = Platonic Solid, 0 = Other.
        JNumber			    = 12;
        // Euler check: 5 - 9 + 6 = 2, and every face is one of the 6 triangles.
        Data[0]         	= 6;        // F (#faces)
        Data[1]         	= 9;        // E (#edges)
        Data[2]         	= 5;        // V (#vertices)
        Data[3]         	= 6;        // triangles

        VertexName      	= "Triangular Dipyramid";

        //color's must be dimensioned here
        color           	= new int[NumVertex];

        // init colours
        for(int i = 0; i < NumVertex; i++)
            color[i] = Colors.Black;

        // The static table is shared, not copied, across instances.
        position            = tposition;

        LineListIndex       = tLineListIndex;
        // 18, twice the edge count.
        NumLineListIndex	= tLineListIndex.length;

        TriangleListIndex   = tTriangleListIndex;
        NumTriangleListIndex	= tTriangleListIndex.length;

        TechnicolorIndex            = tTechnicolorVertexIndex;
        NumTechnicolorIndex        = tTechnicolorVertexIndex.length;

        // Runs after all tables and counts are set.
        CreateVertexArrayObject();
    }
}
