/*
 * Supplies the fixed geometry of an eight-vertex solid of triangles and squares, named in
 * VertexName, to fields inherited from CRVertex. The constructor sets counts and face data,
 * blackens each vertex colour, points the mesh fields at the static tables and only then calls
 * CreateVertexArrayObject.
 */
package com.fentavo.lib;

class CRJ14VertexPrimitive extends CRVertex
{
    /**
     * Eight points as X, Y, Z, W with W = 1.0; the row number is the vertex index.
     */
    static float tposition[][] = new float[][]{
            {0.832092f, -0.416046f, 0.379796f, 1.0f},
            {0.208023f, -0.624069f, -0.759591f, 1.0f},
            {-0.208023f, 0.624069f, -0.759591f, 1.0f},
            {0.416046f, 0.832092f, 0.379796f, 1.0f},
            {0.547722f, -1.64317f, 0.0f, 1.0f},
            {-0.547722f, 1.64317f, 0.0f, 1.0f},
            {-0.416046f, -0.832092f, 0.379796f, 1.0f},
            {-0.832092f, 0.416046f, 0.379796f, 1.0f}
    };

    /**
     * 15 edges as vertex pairs, 30 shorts.
     */
    static short tLineListIndex[] = new short[]
    { // 2 points per line
            0, 1,
            0, 3,
            0, 4,
            0, 6,
            1, 2,
            1, 4,
            1, 6,
            2, 3,
            2, 5,
            2, 7,
            3, 5,
            3, 7,
            4, 6,
            5, 7,
            6, 7
    };

    /**
     * Six triangular faces plus three squares split into two triangles each give these 12 rows, 36
     * indices.
     */
    static short tTriangleListIndex[] = new short[]
    { // triangle order determines face - ccw  - looking AT the triangle
            1, 2, 3,
            0, 1, 3,
            6, 7, 2,
            1, 6, 2,
            0, 3, 7,
            6, 0, 7,
            1, 0, 4,
            3, 2, 5,
            6, 1, 4,
            2, 7, 5,
            0, 6, 4,
            7, 3, 5
    };

    /**
     * Even vertex indices 0 to 6, four entries.
     */
    static short tTechnicolorVertexIndex[] =
    {
            0, 2, 4, 6
    };

    //---------------------------------------------------------------------------------
    public CRJ14VertexPrimitive()
    {
        super();
        NumVertex			= 8;
        SolidType   		= 3;        // 3 = JohnsonSolid, 2 = Archimedean Solid, 1 = Platonic Solid, 0 = Other.
        JNumber		        = 14;
        // Euler check: 8 - 15 + 9 = 2, and 6 triangles plus 3 squares make the 9 faces.
        Data[0]         	= 9;        // F (#faces)
        Data[1]         	= 15;       // E (#edges)
        Data[2]         	= 8;        // V (#vertices)
        Data[3]         	= 6;        // triangles
        Data[4]         	= 3;        // squares

        VertexName      	= "Elongated Triangular Dipyramid";

        //color's must be dimensioned here
        color           	= new int[NumVertex];

        // init colours
        for(int i = 0; i < NumVertex; i++)
            color[i] = Colors.Black;

        // Shares the static table itself, so all instances see one set of positions.
        position                            = tposition;

        LineListIndex                       = tLineListIndex;
        // Holds 30, twice the edge count.
        NumLineListIndex	= tLineListIndex.length;

        TriangleListIndex                   = tTriangleListIndex;
        // Holds 36, three indices per drawn triangle.
        NumTriangleListIndex	= tTriangleListIndex.length;

        TechnicolorIndex                        = tTechnicolorVertexIndex;
        NumTechnicolorIndex	                    = tTechnicolorVertexIndex.length;

        // Runs after every table and count is assigned.
        CreateVertexArrayObject();
    }
}
