/*
 * Supplies a fixed 24-vertex solid as static tables: vertex positions, an edge list of index
 * pairs, a triangle list and a colour-index list. The constructor hands these tables, with their
 * lengths, to the inherited CRVertex fields before calling CreateVertexArrayObject.
 */
package com.fentavo.lib;

class CRVertexRhombicuboctahedron extends CRVertex
{
    /**
     * Each row is x, y, z with a fourth component fixed at 1.0. The row order defines the indices
     * used by all three index tables below.
     */
    private static float tposition[][] = {
            {0.0f,0.0f,1.73205f,1.0f},	    //00  top
            {1.15632f,0.0f,1.28955f,1.0f},	    //01
            {-0.169338f,1.14385f,1.28955f,1.0f},	//02
            {-1.10672f,0.335026f,1.28955f,1.0f},	//03
            {-0.169338f,-1.14385f,1.28955f,1.0f},	//04
            {0.986977f,1.14385f,0.847045f,1.0f},	//05  around high belt
            {1.68488f,0.335026f,0.221251f,1.0f},	//06
            {0.986977f,-1.14385f,0.847045f,1.0f},	//07
            {-0.578158f,1.61765f,0.221251f,1.0f},	//08
            {-1.27606f,-0.808823f,0.847045f,1.0f},	//09
            {-1.51554f,0.808823f,0.221251f,1.0f},	//10
            {-0.578158f,-1.61765f,0.221251f,1.0f},	//11
            {0.578158f,1.61765f,-0.221251f,1.0f},	//12 around low belt
            {1.51554f,-0.808823f,-0.221251f,1.0f},	//13
            {1.27606f,0.808823f,-0.847045f,1.0f},	//14
            {0.578158f,-1.61765f,-0.221251f,1.0f},	//15
            {-0.986977f,1.14385f,-0.847045f,1.0f},	//16
            {-1.68488f,-0.335026f,-0.221251f,1.0f},	//17
            {-0.986977f,-1.14385f,-0.847045f,1.0f},	//18
            {0.169338f,1.14385f,-1.28955f,1.0f},	//19
            {1.10672f,-0.335026f,-1.28955f,1.0f},	//20
            {0.169338f,-1.14385f,-1.28955f,1.0f},	//21
            {-1.15632f,0.0f,-1.28955f,1.0f},	//22
            {0.0f,0.0f,-1.73205f,1.0f}	    //23  bottom
    };

    /**
     * 96 shorts form 48 vertex pairs, one per line segment, matching Data[1]; vertex 0, for
     * example, appears in four pairs.
     */
    private static short tLineListIndex[] = {
            0,1,  0,2,  0,3,  0,4,  1,5,  1,6,  1,7,  2,3,  2,5,
            2,8,  3,9,  3,10, 4,7,  4,9,  4,11, 5,6,  5,12, 6,13,
            6,14, 7,13, 7,15, 8,10, 8,12, 8,16, 9,11, 9,17, 10,16,
            10,17, 11,15, 11,18, 12,14, 12,19, 13,15, 13,20, 14,19,
            14,20, 15,21, 16,19, 16,22, 17,18, 17,22, 18,21, 18,22,
            19,23, 20,21, 20,23, 21,23, 22,23
    };

    /**
     * 132 shorts make 44 triangles, and 44 = Data[3] + 2 × Data[4] (8 + 36).
     */
    private static short tTriangleListIndex[] = {
            0,1,5, 0,5,2, 2,8,10,2,10,3, 4,7,1,
            4,1,0, 0,2,3, 2,5,12,2,12,8, 8,16,10,
            10,17,9,10,9,3, 7,4,11,7,11,15, 11,18,21,
            11,21,15, 16,19,23,16,23,22, 0,3,9, 0,9,4,
            11,4,9, 5,6,14, 5,14,12,12,19,16,
            12,16,8,11,9,17,11,17,18,17,22,18,
            23,19,14,23,14,20,15,21,20,15,20,13,
            14,19,12,15,13,7,10,16,22, 10,22,17,
            21,18,22,21,22,23, 5,1,6,
            1,7,13,  1,13,6, 14,6,13,
            14,13,20, 20,21,23
    };

    /**
     * Every other vertex from 0 through 22, giving 12 entries.
     */
    private static short tTechnicolorVertexIndex[] =
            {0,2,4,6,8,10,12,14,16,18,20,22};

    public CRVertexRhombicuboctahedron()
    {
        NumVertex = 24;

        SolidType = STArchimedean;
        // Data[0] = Data[3] + Data[4] (26 = 8 + 18), and 24 − 48 + 26 = 2 with the vertex and edge
        // counts.
        Data[0] = 26;
        Data[1] = 48;
        Data[2] = 24;
        Data[3] = 8;
        Data[4] = 18;

        VertexName = "Rhombicuboctahedron";
        // Assigns references, not copies, so writing through these fields changes the static
        // tables for every instance.
        position = tposition;

        LineListIndex = tLineListIndex;
        NumLineListIndex = tLineListIndex.length;

        TriangleListIndex = tTriangleListIndex;
        NumTriangleListIndex = tTriangleListIndex.length;

        TechnicolorIndex = tTechnicolorVertexIndex;
        NumTechnicolorIndex = tTechnicolorVertexIndex.length;

        // Runs only after every array and its count are set.
        CreateVertexArrayObject();
    }
}
