/*
 * Supplies the fixed geometry of a seven-vertex all-triangle solid, named in VertexName, to fields
 * inherited from CRVertex. The constructor fills counts, sets each colour to black, points the
 * mesh fields at the static tables and calls CreateVertexArrayObject last.
 */
package com.fentavo.lib;

class CRJ13VertexPrimitive extends CRVertex
{
    /**
     * Seven points as X, Y, Z, W with W = 1.0; row order gives the vertex numbers used below.
     */
    static float tposition[][] = new float[][]{
            {-1.61694f, 0.616151f, -0.0766772f, 1.0f},
            {-1.00668f, -1.01557f, 0.977344f, 1.0f},
            {-0.196718f, -0.621865f, -0.848813f, 1.0f},
            {0.00736029f, 1.39638f, -1.02473f, 1.0f},
            {0.196716f, 0.621865f, 0.848813f, 1.0f},
            {0.994771f, -1.24381f, 0.680708f, 1.0f},
            {1.62148f, 0.246857f, -0.556643f, 1.0f}
    };

    /**
     * 15 edge pairs, 30 shorts; the comma after the last pair is allowed by Java and adds no
     * element.
     */
    static short tLineListIndex[] = new short[]
    { // 2 points per line
            0, 1,
            0, 2,
            0, 3,
            0, 4,
            1, 2,
            1, 4,
            1, 5,
            2, 3,
            2, 5,
            2, 6,
            3, 4,
            3, 6,
            4, 5,
            4, 6,
            5, 6,
    };

    /**
     * Ten triangular faces, one row each, 30 indices.
     */
    static short tTriangleListIndex[] = new short[]
    { // triangle order determines face - ccw  - looking AT the triangle
            0, 1, 4,
            4, 1, 5,
            2, 3, 6,
            6, 3, 4,
            4, 5, 6,
            6, 5, 2,
            4, 3, 0,
            1, 2, 5,
            1, 0, 2,
            0, 3, 2
    };

    /**
     * Even vertex indices 0 to 6, four entries.
     */
    static short tTechnicolorVertexIndex[] =
    {
            0, 2, 4, 6
    };

    //---------------------------------------------------------------------------------
    public CRJ13VertexPrimitive()
    {
        super();
        NumVertex			= 7;
        SolidType   		= 3;        // 3 = JohnsonSolid, 2 = Archimedean Solid, 1 = Platonic Solid, 0 = Other.
        JNumber	            = 13;
        // Euler check: 7 - 15 + 10 = 2, with all 10 faces triangles.
        Data[0]         	= 10;       // F (#faces)
        Data[1]         	= 15;       // E (#edges)
        Data[2]         	= 7;        // V (#vertices)
        Data[3]         	= 10;       // triangles

        VertexName      	= "Pentagonal Dipyramid";

        //color's must be dimensioned here
        color           	= new int[NumVertex];

        // init colours
        for(int i = 0; i < NumVertex; i++)
            color[i] = Colors.Black;

        // Points at the shared static table, so changes through it affect every instance.
        position            = tposition;

        LineListIndex       = tLineListIndex;
        // 30, the number of shorts, not the 15 edges.
        NumLineListIndex	= tLineListIndex.length;

        TriangleListIndex   = tTriangleListIndex;
        NumTriangleListIndex	= tTriangleListIndex.length;

        TechnicolorIndex        = tTechnicolorVertexIndex;
        NumTechnicolorIndex        = tTechnicolorVertexIndex.length;

        // Called after all tables and counts above are in place.
        CreateVertexArrayObject();
    }
}
