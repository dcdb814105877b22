/*
 * Supplies the fixed geometry of an eleven-vertex solid, named in VertexName, to fields inherited
 * from CRVertex. The constructor fills counts and face data, blackens each vertex colour, points
 * the mesh fields at the static tables, and calls CreateVertexArrayObject after all of them are
 * set.
 */
package com.fentavo.lib;

class CRJ11VertexPrimitive extends CRVertex
{
    /**
     * Eleven points as X, Y, Z, W with W = 1.0; the row number is the vertex index used by both
     * index tables.
     */
    static float tposition[][] = new float[][]{
            {-1.19433f, -0.703789f, 1.03839f, 1.0f},
            {-1.10596f, 1.02828f, 0.84822f, 1.0f},
            {-0.82959f, -1.43475f, -0.503265f, 1.0f},
            {-0.686616f, 1.3678f, -0.810972f, 1.0f},
            {-0.515807f, -0.154435f, -1.64624f, 1.0f},
            {0.223052f, 0.161404f, 1.57367f, 1.0f},
            {0.393861f, -1.36083f, 0.738406f, 1.0f},
            {0.536835f, 1.44172f, 0.430699f, 1.0f},
            {0.813211f, -1.02131f, -0.920784f, 1.0f},
            {0.901573f, 0.710757f, -1.11096f, 1.0f},
            {1.46378f, -0.0348371f, 0.36283f, 1.0f}
    };

    /**
     * 25 vertex pairs, one per edge, matching Data[1] and giving 50 shorts.
     */
    static short tLineListIndex[] = new short[]
    { // 2 points per line
            0, 1,
            0, 2,
            0, 5,
            0, 6,
            1, 3,
            1, 5,
            1, 7,
            2, 4,
            2, 6,
            2, 8,
            3, 4,
            3, 7,
            3, 9,
            4, 8,
            4, 9,
            5, 6,
            5, 7,
            5, 10,
            6, 8,
            6, 10,
            7, 9,
            7, 10,
            8, 9,
            8, 10,
            9, 10
    };

    /**
     * 15 triangular faces plus the one pentagon split into three triangles make these 18 rows, 54
     * indices.
     */
    static short tTriangleListIndex[] = new short[]
    { // triangle order determines face - ccw  - looking AT the triangle
            0, 1, 3,
            0, 3, 4,
            0, 4, 2,
            2, 6, 0,
            3, 1, 7,
            2, 4, 8,
            8, 4, 9,
            5, 6, 10,
            10, 6, 8,
            7, 9, 3,
            9, 4, 3,
            6, 5, 0,
            1, 5, 7,
            7, 5, 10,
            8, 6, 2,
            9, 7, 10,
            8, 9, 10,
            1, 0, 5
    };

    /**
     * Even vertex indices 0 to 10, six entries.
     */
    static short tTechnicolorVertexIndex[] =
    {
            0, 2, 4, 6, 8, 10
    };

    //---------------------------------------------------------------------------------
    public CRJ11VertexPrimitive()
    {
        super();
        NumVertex			= 11;
        SolidType   		= 3;        // 3 = JohnsonSolid, 2 = Archimedean Solid, 1 = Platonic Solid, 0 = Other.
        JNumber	            = 11;
        // Euler's V - E + F = 2 holds: 11 - 25 + 16 = 2, with 15 triangles and 1 pentagon making
        // the 16 faces.
        Data[0]         	= 16;       // F (#faces)
        Data[1]         	= 25;       // E (#edges)
        Data[2]         	= 11;       // V (#vertices)
        Data[3]         	= 15;       // triangles
        // Data[n] above 2 counts faces with n sides, so pentagons go in slot 5 where the
        // square-based solids use slot 4.
        Data[5]             = 1;        // pentagons

        VertexName      	= "Gyroelongated Pentagonal Pyramid";

        //color's must be dimensioned here
        color           	= new int[NumVertex];

        // init colours
        for(int i = 0; i < NumVertex; i++)
            color[i] = Colors.Black;

        // Shares the static table by reference, so every instance sees the same positions.
        position            = tposition;

        LineListIndex       = tLineListIndex;
        // Holds the index count, 50, not the edge count of 25.
        NumLineListIndex	= tLineListIndex.length;

        TriangleListIndex   = tTriangleListIndex;
        NumTriangleListIndex	= tTriangleListIndex.length;

        TechnicolorIndex    = tTechnicolorVertexIndex;
        NumTechnicolorIndex	= tTechnicolorVertexIndex.length;

        // Called once every array and count above is assigned.
        CreateVertexArrayObject();
    }
}
