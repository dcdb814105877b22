/*
 * Builds a fixed 35-vertex mesh named "Elongated Pentagonal Orthocupolarotunda" from static
 * tables: homogeneous vertex positions, index pairs for edges, index triples for faces, and a list
 * of selected vertex indices. The constructor points the inherited CRVertex fields at these
 * tables, records each table's length as its count, and paints every vertex Colors.Black. All
 * index tables refer to rows of tposition, so the tables must be edited together.
 * CreateVertexArrayObject is called last.
 */
package com.fentavo.lib;

class CRJ40VertexPrimitive extends CRVertex {

    /**
     * Each row is x, y, z, w with w fixed at 1.00. Rows are sorted by ascending x, and the
     * trailing number is the row index the index tables use. Inserting or reordering a row shifts
     * every later index.
     */
    static float[][] tposition = {
    		{-1.72736f,  -0.100332f,  -0.0784024f,  1.00f }, //,  0 
            {-1.52926f,  0.459371f,   0.671083f,    1.00f },//,  1 
            {-1.40695f,  -0.395443f,  -0.929572f,   1.00f },//,  2 
            {-1.27325f,  -0.827652f,  0.344713f,    1.00f },//,  3 
            {-1.27046f,  0.510266f,   -0.65516f,    1.00f },//,  4 
            {-1.07514f,  -0.267948f,  1.0942f,      1.00f },//,  5 
            {-1.07235f,  1.06997f,    0.0943258f,   1.00f },//,  6 
            {-0.952836f, -1.12276f,   -0.506457f,   1.00f },//,  7 
            {-0.888301f, 1.06988f,    1.03261f,     1.00f },//,  8 
            {-0.69041f,  -0.313239f,  -1.55731f,    1.00f },//,  9 
            {-0.65504f,  -1.12291f,   1.01171f,     1.00f },//,  10 
            {-0.553914f, 0.592471f,   -1.2829f,     1.00f },//,  11 
            {-0.434183f, 0.34256f,    1.45572f,     1.00f },//,  12 
            {-0.236292f, -1.04056f,   -1.13419f,    1.00f },//,  13 
            {-0.233369f, 1.49809f,    -0.0702025f,  1.00f },//,  14 
            {-0.136604f, -1.60041f,   -0.365508f,   1.00f },//,  15 
            {-0.0493221f,1.498f,      0.868077f,    1.00f },//,  16 
            {0.0474445f, -1.6005f,    0.572771f,    1.00f },//,  17 
            {0.087041f,  1.20298f,    -0.921372f,   1.00f },//,  18 
            {0.148569f,  0.114882f,   -1.72184f,    1.00f },//,  19 
            {0.245552f,  -1.04079f,   1.32226f,     1.00f },//,  20 
            {0.382047f,  -0.135085f,  1.59667f,     1.00f },//,  21 
            {0.404795f,  0.770682f,   1.29119f,     1.00f },//,  22 
            {0.602686f,  -0.612438f,  -1.29872f,    1.00f },//,  23 
            {0.667221f,  1.58021f,    0.240341f,    1.00f },//,  24 
            {0.763986f,  -1.51829f,   -0.054965f,   1.00f },//,  25 
            {0.789524f,  0.725392f,   -1.36031f,    1.00f },//,  26 
            {0.987631f,  1.28509f,    -0.610829f,   1.00f },//,  27 
            {1.08453f,   -0.612672f,  1.15773f,     1.00f },//,  28 
            {1.12134f,   0.852885f,   0.663458f,    1.00f },//,  29 
            {1.22089f,   -0.907693f,  -0.631722f,   1.00f },//,  30 
            {1.24364f,   -0.00192842f,  -0.937197f, 1.00f },//,  31 
            {1.40494f,   -0.907783f,  0.306559f,    1.00f },//,  32 
            {1.44175f,   0.557776f,   -0.187712f,   1.00f },//,  33 
            {1.54144f,   -0.00207412f,  0.580971f,  1.00f },//,  34 
    	};	

    /**
     * Edges as consecutive index pairs, 70 in all. Each pair puts the smaller vertex first, and
     * the trailing numbers count pairs so far; for example, 2, 4 is the 8th. Every index must stay
     * below 35.
     */
    static short tLineListIndex[] = {
    		0, 1,
    		0, 2,
    		0, 3,
    		0, 4,
    		1, 5,
    		1, 6,
    		1, 8,
    		2, 4, // 8

    		2, 7,
    		2, 9,
    		3, 5,
    		3, 7,
    		3, 10,
    		4, 6, // 14
    		4, 11,
    		5, 10,
    		5, 12, // 17
    		6, 8,
    		6, 14, // 19
    		7, 13,
    		7, 15, // 21
    		8, 12,
    		8, 16, // 23
    		9, 11,
    		9, 13,
    		9, 19,
    		10, 17, //27
    		10, 20,
    		11, 18, // 29
    		11, 19,
    		12, 21,
    		12, 22,
    		13, 15, // 33
    		13, 23,
    		14, 16,
    		14, 18,
    		14, 24, //37 
    		15, 17,
    		15, 25, // 39
    		16, 22, 
    		16, 24, //41 
    		17, 20,
    		17, 25, // 43
    		18, 26,
    		18, 27, // 45
    		19, 23, 
    		19, 26, // 47
    		20, 21,	
    		20, 28, // 49
    		21, 22,
    		21, 28, // 51
    		22, 29, 
    		23, 30, // 53
    		23, 31,
    		24, 27,
    		24, 29,
    		25, 30,
    		25, 32,
    		26, 27,
    		26, 31,
    		27, 33,
    		28, 32,
    		28, 34,
    		29, 33,
    		29, 34,
    		30, 31,
    		30, 32,
    		31, 33,
    		32, 34,
    		33, 34,
    };
    

    /**
     * Faces as consecutive index triples into tposition. The bottom, mid, top and side labels only
     * group rows. The length must stay a multiple of 3.
     */
    static short tTriangleListIndex[] = {
    		 // bottom               
    		 0, 1, 6,
             0,  6, 4,
             4, 11, 9,
             4 , 9, 2,
             3, 5, 1,
             3,  1, 0,
             0, 2, 7,
             0, 7, 3,
             3, 10, 5,
             5, 12, 8,
             5, 8, 1,

            //  mid                
            4, 2, 0,
            6,  1, 8,
            7, 2, 9,
            7, 9, 13,

             9, 19, 23,
             9, 23, 13,
            14, 16, 24,
             24, 16, 22,
             24, 22, 29,
             23, 30, 25,
             23, 25, 15,
             23, 15, 13,

            //  top                 
            16,  14,   6,
            16,    6,   8,
             6,  14,  18,
             6,  18, 11,
             6, 11, 4,
             5, 10, 20,
             5, 20, 21,
             5, 21, 12,
             12, 22, 16,
             12, 16, 8,




            // side                
             9, 11,  19,
            19, 11,  18,
            19, 18,  26,
            18, 27, 26,
            26, 31, 23,
            26, 23, 19,
            21, 20, 28,
            21, 22, 12,
            13, 15, 7,
            10, 17, 20,
            20, 17, 25,
            20, 25, 32,
            20, 32, 28,
            28, 34, 29,
            28, 29, 22,
            28, 22, 21,
            30, 23, 31,
            24, 27, 18,
            24, 18, 14,
            15, 17, 10,
            15, 10, 3,
            15, 3, 7,
            17, 15, 25,
            27, 24, 29,
            27, 29, 33,
            29, 34, 33,
            25, 30, 32,
            32, 30, 31,
            32, 31, 33,
            32, 33, 34,
            
            26, 27, 33,
            26, 33, 31,
            32, 34, 28

    };
    
    /**
     * Every second vertex index from 0 to 34, giving 18 entries, so odd vertices are left out. The
     * comments give value then position; for example, 16 sits at position 8.
     */
    static short tTechnicolorVertexIndex[] = {
    		 0, // 0 0
    		 2, // 2 1 
    		 4, // 4 2
    		 6, // 6 3
    		 8, // 8 4
    		 10, // 10 5
             12, // 12 6
             14, // 14 7
             16, // 16 8 
             18, // 18 9
             20, // 20 10
             22, // 22 11
             24, // 24  12
             26, // 26 13
             28, // 28 14
             30, // 30 15
             32, // 32  16  
             34    // 34  17 
     };
    public CRJ40VertexPrimitive() {

    	// Must equal the 35 rows of tposition and be set before the colour array below is sized
    	// from it.
    	NumVertex = 35;
	    SolidType = STJohnson;
    	 JNumber = 40;
    	 Data[0] = 37;
    	 // Equals the 70 pairs in tLineListIndex, as Data[2] equals the 35 vertices.
    	 Data[1] = 70;
    	 Data[2] = 35;
    	 Data[3] = 15;
    	 Data[4] = 15;
    	 Data[5] = 7;
    	 VertexName = "Elongated Pentagonal Orthocupolarotunda";
    	
        color = new int[NumVertex];
        for (int i = 0; i < NumVertex; i++) {
            color[i] = Colors.Black;
        }

        // Shares the static arrays instead of copying them, so a change through one instance's
        // fields is seen by every instance.
        position = tposition;
        LineListIndex = tLineListIndex;
        // Counts are lengths in shorts, not edges: 70 pairs give 140, and each face adds 3 to
        // NumTriangleListIndex.
        NumLineListIndex = tLineListIndex.length;         
        TriangleListIndex = tTriangleListIndex;
        NumTriangleListIndex = tTriangleListIndex.length; 
        TechnicolorIndex = tTechnicolorVertexIndex;
        NumTechnicolorIndex = tTechnicolorVertexIndex.length;
        // Runs only after every table and count above is assigned.
        CreateVertexArrayObject();

    } 

}
