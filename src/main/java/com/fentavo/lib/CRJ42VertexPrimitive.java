/*
 * Defines a fixed 40-vertex mesh named "Elongated Pentagonal Orthobirotunda" as static tables of
 * positions, edge pairs, face triples and selected vertices. The constructor assigns these shared
 * tables and their lengths to the inherited fields, gives every vertex the colour Colors.Black,
 * and finally calls CreateVertexArrayObject. Indices in the three index tables are rows of
 * tposition, valid from 0 to 39.
 */
package com.fentavo.lib;

class CRJ42VertexPrimitive extends CRVertex {

    /**
     * Forty rows of x, y, z, w with w = 1.00, ordered by ascending x. The number after each row is
     * its index, which the edge and face tables rely on.
     */
    static float[][] tposition = {
    		{-1.70246f,  0.142483f,  -0.285185f,  1.00f },////  0 
    				{-1.53017f,  -0.45879f,  0.276595f,   1.00f },////  1 
    				{-1.51637f,  -0.635015f, -0.545333f,  1.00f },////  2 
    				{-1.37253f,  0.862874f,  -0.00412923f,1.00f },////  3 
    				{-1.35873f,  0.686649f,  -0.826057f,  1.00f },////  4 
    				{-1.09376f,  -0.110005f, 0.90485f,    1.00f },////  5 
    				{-1.05762f,  -0.571368f, -1.24698f,   1.00f },////  6 
    				{-0.996329f, 0.706829f,  0.731354f,   1.00f },////  7 
    				{-0.960198f, 0.245465f,  -1.42048f,   1.00f },////  8 
    				{-0.907663f, -0.887504f, 0.644703f,   1.00f },////  9 
    				{-0.885332f, -1.17264f,  -0.685204f,  1.00f },////  10 
    				{-0.652598f, 1.251f,     0.190482f,   1.00f },////  11 
    				{-0.630268f, 0.965856f,  -1.13942f,   1.00f },////  12 
    				{-0.509133f, -1.32869f,  0.0502789f,  1.00f },////  13 
    				{-0.390766f, -0.0959572f, 1.36574f,   1.00f },////  14 
    				{-0.329164f, -0.292161f, -1.56035f,   1.00f },////  15 
    				{-0.293341f, 0.720876f,  1.19224f,    1.00f },////  16 
    				{-0.204674f, -0.873456f, 1.10559f,    1.00f },////  17 
    				{-0.193856f, 1.31464f,   -0.511169f,  1.00f },////  18 
    				{-0.0503894f,-1.26504f,  -0.651373f,  1.00f },////  19 
    				{0.0503894f, 1.26504f,   0.651372f,   1.00f },////  20 
    				{0.193856f,  -1.31464f,  0.511169f,   1.00f },////  21 
    				{0.204674f,  0.873457f,  -1.10559f,   1.00f },////  22 
    				{0.293341f,  -0.720875f, -1.19224f,   1.00f },////  23 
    				{0.368817f,  -0.420844f, 1.5216f,     1.00f },////  24 
    				{0.390766f,  0.0959588f, -1.36574f,   1.00f },////  25 
    				{0.509133f,  1.32869f,   -0.0502789f, 1.00f },////  26 
    				{0.526454f,  0.90082f,   1.24088f,    1.00f },////  27 
    				{0.652599f,  -1.25099f,  -0.190482f,  1.00f },////  28 
    				{0.907663f,  0.887504f,  -0.644703f,  1.00f },////  29 
    				{0.935692f,  0.195199f,  1.44443f,    1.00f },////  30 
    				{0.996329f,  -0.706827f, -0.731354f,  1.00f },////  31 
    				{1.01365f,   -1.1347f,   0.559801f,   1.00f },////  32 
    				{1.09376f,   0.110007f,  -0.904851f,  1.00f },////  33 
    				{1.12178f,   -0.5823f,   1.18428f,    1.00f },////  34 
    				{1.26872f,   1.0038f,    0.10558f,    1.00f },////  35 
    				{1.27942f,   0.739365f,  0.903558f,   1.00f },////  36 
    				{1.56982f,   -0.254215f, -0.315347f,  1.00f },////  37 
    				{1.58053f,   -0.518653f, 0.48263f,    1.00f },////  38 
    				{1.67795f,   0.298181f,  0.309134f,   1.00f },////  39 
    	};	

    /**
     * Eighty edges as index pairs, each with the smaller vertex first, sorted by that vertex. For
     * example, vertex 0 connects to 1, 2, 3 and 4. Any new vertex must also stay below 40.
     */
    static short tLineListIndex[] = {
    		0,1,
    		0,2,
    		0,3,
    		0,4,
    		1,2,
    		1,5,
    		1,9,
    		2,6,
    		2,10,
    		3,4,
    		3,7,
    		3,11,
    		4,8,
    		4,12,
    		5,7,
    		5,9,
    		5,14,
    		6,8,
    		6,10,
    		6,15,
    		7,11,
    		7,16,
    		8,12,
    		8,15,
    		9,13,
    		9,17,
    		10,13,
    		10,19,
    		11,18,
    		11,20,
    		12,18,
    		12,22,
    		13,19,
    		13,21,
    		14,16,
    		14,17,
    		14,24,
    		15,23,
    		15,25,
    		16,20,
    		16,27,
    		17,21,
    		17,24,
    		18,22,
    		18,26,
    		19,23,
    		19,28,
    		20,26,
    		20,27,
    		21,28,
    		21,32,
    		22,25,
    		22,29,
    		23,25,
    		23,31,
    		24,30,
    		24,34,
    		25,33,
    		26,29,
    		26,35,
    		27,30,
    		27,36,
    		28,31,
    		28,32,
    		29,33,
    		29,35,
    		30,34,
    		30,36,
    		31,33,
    		31,37,
    		32,34,
    		32,38,
    		33,37,
    		34,38,
    		35,36,
    		35,39,
    		36,39,
    		37,38,
    		37,39,
    		38,39
    };
    
    /**
     * Triangles as runs of three indices; the blank lines only break the list into groups of rows.
     * Keep the length a multiple of 3, since NumTriangleListIndex takes the raw length.
     */
    static short tTriangleListIndex[] = {
    		0,  1, 5,
    		0,  5, 7,
    		0,  7, 3,
    		3,  11, 18,
    		3,  18, 12,
    		3,  12, 4,
    		7,  5, 14,
    		7,  14, 16,

    		14,  17, 24,
    		24,  17, 21,
    		24,  21, 32,
    		24,  32, 34,
    		32,  38, 34,
    		35,  36, 39,

    		39,  36, 30,
    		39,  30, 34,
    		39,  34, 38,
    		36,  35, 26,
    		36,  26, 20,
    		36,  20, 27,
    		21,  28, 32,
    		32,  28, 31,
    		32,  31, 37,
    		32,  37, 38,
    		37,  39, 38,

    		1,  0, 2,
    		0,  3, 4,
    		3,  7, 11,
    		11,  7, 16,
    		11,  16, 20,
    		16,  27, 20,

    		28,  21, 13,
    		28,  13, 19,
    		13, 21, 17,
    		13,  17, 9,
    		10,  13, 9,

    		10,  9, 1,
    		10,  1, 2,
    		5,  1, 9,
    		2,  6, 10,
    		10,  6, 15,
    		10,  15, 23,

    		10,  23, 19,
    		28,  19, 23,
    		28,  23, 31,
    		24,  30, 27,
    		24,  27, 16,
    		24,  16, 14,

    		17,  14, 5,
    		17,  5, 9,
    		6,  8, 15,
    		15,  8, 12,
    		15,  12, 22,
    		15,  22, 25,

    		22, 29, 33,
    		22, 33, 25,
    		26,  29, 22,
    		26,  22, 18,
    		26,  18, 11,
    		26,  11, 20,

    		12, 18, 22,
    		23,  25, 33,
    		23,  33, 31,
    		37,  31, 33,
    		37,  33, 29,
    		37,  29, 35,

    		37,  35, 39,
    		2,  0, 4,
    		2,  4, 8,
    		2, 8, 6,
    		12, 8, 4,
    		13,  10, 19,

    		23,  15, 25,
    		30, 24, 34,
    		29, 26, 35,
    		27, 30, 36
    };
    
    /**
     * Even indices 0 to 38, giving 20 entries, so odd vertices, including the last one, 39, are
     * not listed. The last two entries have no trailing comments.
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
             34,    // 34  17 
             36,
             38
     };
    
    public CRJ42VertexPrimitive() {

        // Must match the 40 rows of tposition before the colour array is sized from it.
        NumVertex = 40;
	    SolidType = STJohnson;
   	    JNumber = 42;
  	    Data[0] = 42;
  	    // Equals the 80 pairs of tLineListIndex, and Data[2] equals the 40 vertices.
  	    Data[1] = 80;
  	    Data[2] = 40;
  	    Data[3] = 20;
  	    Data[4] = 10;
  	    Data[5] = 12;
  	    VertexName = "Elongated Pentagonal Orthobirotunda";
    	
        // Each of the 40 entries starts as Colors.Black. The array belongs to this instance alone.
        color = new int[NumVertex];
        for (int i = 0; i < NumVertex; i++) {
            color[i] = Colors.Black;
        }

        // These assignments share the static arrays, so all instances see the same positions and
        // indices.
        position = tposition;
        LineListIndex = tLineListIndex;
        // Lengths are in shorts: 160 for the 80 edges, 20 for the selected vertices, and three per
        // face triangle.
        NumLineListIndex = tLineListIndex.length;         
        TriangleListIndex = tTriangleListIndex;
        NumTriangleListIndex = tTriangleListIndex.length; 
        TechnicolorIndex = tTechnicolorVertexIndex;
        NumTechnicolorIndex = tTechnicolorVertexIndex.length;
        // Placed after every table and count is assigned.
        CreateVertexArrayObject();
        
        }


}
