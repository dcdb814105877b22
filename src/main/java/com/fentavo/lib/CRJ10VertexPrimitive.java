/*
 * Supplies the fixed geometry of a nine-vertex solid, named in VertexName, to fields inherited
 * from CRVertex. The constructor sets counts and face data, sets every vertex colour to black,
 * points the mesh fields at the static tables below, and only then calls CreateVertexArrayObject.
 */
package com.fentavo.lib;

class CRJ10VertexPrimitive extends CRVertex
{
    /**
     * Nine corner points; each fourth value is 1.0, the homogeneous W of a point, and rows are
     * addressed by their 0-based index in the tables below.
     */
    static  float tposition[][] = new float[][]
    {   // X, Y, Z, W
            {-1.14485f, 0.255671f, 0.614288f, 1.0f},
            {-1.00435f, 0.398994f, -1.10214f, 1.0f},
            {-0.95332f, -1.15996f, -0.358192f, 1.0f},
            {0.0301548f, 1.32194f, -0.0704481f, 1.0f},
            {0.102321f, -0.882761f, 0.981659f, 1.0f},
            {0.224919f, 0.745642f, 1.54707f, 1.0f},
            {0.708384f, 0.347965f, -1.32656f, 1.0f},
            {0.759413f, -1.21099f, -0.582602f, 1.0f},
            {1.27732f, 0.183506f, 0.296923f, 1.0f}
    };

    /**
     * Each pair is one edge; 20 pairs, matching Data[1], give 40 shorts.
     */
    static short tLineListIndex[] = new short[]
    { // 2 points per line
            0, 1,
            0, 2,
            0, 3,
            0, 4,
            0, 5,
            1, 2,
            1, 3,
            1, 6,
            2, 4,
            2, 7,
            3, 5,
            3, 6,
            3, 8,
            4, 5,
            4, 7,
            4, 8,
            5, 8,
            6, 7,
            6, 8,
            7, 8
    };

    /**
     * The 12 triangular faces give 12 rows and the one square is split into two, so 14 rows and 42
     * indices.
     */
    static short tTriangleListIndex[] = new short[]
    { // triangle order determines face - ccw  - looking AT the triangle
            0, 1, 2,
            2, 1, 6,
            2, 6, 7,
            6, 8, 7,
            1, 0, 3,
            0, 4, 5,
            5, 4, 8,
            5, 8, 3,
            4, 7, 8,
            0, 2, 4,
            4, 2, 7,
            5, 3, 0,
            1, 3, 6,
            6, 3, 8
    };

    /**
     * Every even vertex index from 0 to 8, five entries.
     */
    static short tTechnicolorVertexIndex[] =
    {
            0, 2, 4, 6, 8
    };

    //---------------------------------------------------------------------------------
    public CRJ10VertexPrimitive()
    {
        super();
        NumVertex			= 9;
        SolidType   		= 3;        // 3 = JohnsonSolid, 2 = Archimedean Solid, 1 = Platonic Solid, 0 = Other.
        JNumber	            = 10;
        // The counts satisfy Euler's V - E + F = 2, here 9 - 20 + 13 = 2, and 12 triangles plus 1
        // square make the 13 faces.
        Data[0]         	= 13;       // F (#faces)
        Data[1]         	= 20;       // E (#edges)
        Data[2]         	= 9;        // V (#vertices)
        Data[3]         	= 12;       // triangles
        Data[4]             = 1;        // squares

        VertexName      	= "Gyroelongated Square Pyramid";

        //color's must be dimensioned here
        color           	= new int[NumVertex];

        // init colours
        for(int i = 0; i < NumVertex; i++)
            color[i] = Colors.Black;

        // Assigns the shared static table itself, not a copy, so a change made through position
        // reaches every instance.
        position            = tposition;

        LineListIndex       = tLineListIndex;
        // Counts indices, not edges: 40 here.
        NumLineListIndex	= tLineListIndex.length;

        TriangleListIndex   = tTriangleListIndex;
        NumTriangleListIndex	= tTriangleListIndex.length;

        TechnicolorIndex    = tTechnicolorVertexIndex;
        NumTechnicolorIndex	= tTechnicolorVertexIndex.length;

        // Runs last, after every table and count above has its final value.
        CreateVertexArrayObject();
    }
}
