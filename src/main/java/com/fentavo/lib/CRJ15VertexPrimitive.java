/*
 * Supplies the fixed geometry of a ten-vertex solid of triangles and squares, named in VertexName,
 * to fields inherited from CRVertex. The constructor fills counts and face data, sets each colour
 * to black, points the mesh fields at the static tables and calls CreateVertexArrayObject after
 * all are set.
 */
package com.fentavo.lib;

class CRJ15VertexPrimitive extends CRVertex
{
    /**
     * Ten points as X, Y, Z, W with W = 1.0; row order fixes the vertex numbers used by both index
     * tables.
     */
    static float tposition[][] = new float[][]{
            {-0.907497f, 0.453748f, -0.717439f, 1.0f},
            {-0.907497f, 0.453748f, 0.71744f, 1.0f},
            {-0.547722f, 1.64317f, 0.0f, 1.0f},
            {-0.453748f, -0.907497f, -0.717439f, 1.0f},
            {-0.453748f, -0.907497f, 0.71744f, 1.0f},
            {0.453748f, 0.907497f, -0.717439f, 1.0f},
            {0.453748f, 0.907497f, 0.71744f, 1.0f},
            {0.547722f, -1.64317f, 0.0f, 1.0f},
            {0.907497f, -0.453748f, -0.717439f, 1.0f},
            {0.907497f, -0.453748f, 0.71744f, 1.0f}
    };

    /**
     * 20 edge pairs, matching Data[1], 40 shorts.
     */
    static short tLineListIndex[] = new short[]
    { // 2 points per line
            0, 1,
            0, 2,
            0, 3,
            0, 5,
            1, 2,
            1, 4,
            1, 6,
            2, 5,
            2, 6,
            3, 4,
            3, 7,
            3, 8,
            4, 7,
            4, 9,
            5, 6,
            5, 8,
            6, 9,
            7, 8,
            7, 9,
            8, 9
    };

    /**
     * Eight triangular faces plus four squares split in two give 8 + 4 x 2 = 16 rows, 48 indices.
     */
    static short tTriangleListIndex[] = new short[]
    { // triangle order determines face - ccw  - looking AT the triangle
            0, 1, 2,
            2, 1, 6,
            2, 5, 0,
            1, 4, 9,
            1, 9, 6,
            7, 8, 9,
            9, 8, 5,
            9, 5, 6,
            5, 8, 3,
            5, 3, 0,
            4, 1, 0,
            4, 0, 3,
            5, 2, 6,
            4, 3, 7,
            3, 8, 7,
            7, 9, 4
    };

    /**
     * Even vertex indices 0 to 8, five entries.
     */
    static short tTechnicolorVertexIndex[] =
    {
            0, 2, 4, 6, 8
    };

    //---------------------------------------------------------------------------------
    public CRJ15VertexPrimitive()
    {
        super();
        NumVertex			= 10;
        SolidType   		= 3;        // 3 = JohnsonSolid, 2 = Archimedean Solid, 1 = Platonic Solid, 0 = Other.
        JNumber		        = 15;

        // Euler check: 10 - 20 + 12 = 2, with 8 triangles and 4 squares making the 12 faces.
        Data[0]         	= 12;       // F (#faces)
        Data[1]         	= 20;       // E (#edges)
        Data[2]         	= 10;       // V (#vertices)
        Data[3]         	= 8;        // triangles
        Data[4]         	= 4;        // squares

        VertexName      	= "Elongated Square Dipyramid";

        //color's must be dimensioned here
        color           	= new int[NumVertex];

        // init colours
        for(int i = 0; i < NumVertex; i++)
            color[i] = Colors.Black;

        // The static table is assigned by reference, so every instance shares it.
        position                            = tposition;

        LineListIndex                       = tLineListIndex;
        // 40 indices for the 20 edges.
        NumLineListIndex	= tLineListIndex.length;

        TriangleListIndex                   = tTriangleListIndex;
        // 48 indices, three per drawn triangle.
        NumTriangleListIndex	= tTriangleListIndex.length;

        TechnicolorIndex                        = tTechnicolorVertexIndex;
        NumTechnicolorIndex	                    = tTechnicolorVertexIndex.length;

        // Called last, once every table and count above is set.
        CreateVertexArrayObject();
    }
}
