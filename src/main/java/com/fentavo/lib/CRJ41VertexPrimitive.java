/*
 * Sets up a fixed 35-vertex mesh named "Elongated Pentagonal Gyrocupolarotunda" with the same
 * scheme as its 70-edge sibling tables: positions, edge pairs, face triples and a selected-vertex
 * list, all static and shared by every instance. The constructor fills the inherited fields from
 * them, colours each vertex Colors.Black and then calls CreateVertexArrayObject.
 */
package com.fentavo.lib;

class CRJ41VertexPrimitive extends CRVertex {

    /**
     * Homogeneous rows with w = 1.00, sorted by x from -1.71 up to 1.52. The row number after each
     * entry is the index the edge and face tables point at.
     */
    static float[][] tposition = {
  {-1.71075f, 0.264159f, 0.0595339f, 1.00f},// :  0 
  {-1.50503f, 0.0719017f, -0.854227f, 1.00f},// :  1 
  {-1.40082f, -0.604411f, 0.312059f, 1.00f},// :  2 
  {-1.35944f, 0.625729f, 0.871994f, 1.00f},// :  3 
  {-1.1951f, -0.796669f, -0.6017f, 1.00f},// :  4 
  {-1.16465f, 0.865891f, -0.44439f, 1.00f},// :  5 
  {-1.04951f, -0.24284f, 1.12452f, 1.00f},// :  6 
  {-0.891214f, -1.38244f, 0.0902266f, 1.00f},// :  7 
  {-0.82086f, 0.122393f, -1.52026f, 1.00f},// :  8 
  {-0.813344f, 1.22746f, 0.368072f, 1.00f},// :  9 
  {-0.585294f, 1.0185f, 1.27282f, 1.00f},// :  10 
  {-0.510927f, -0.746177f, -1.26774f, 1.00f},// :  11 
  {-0.480482f, 0.916382f, -1.11043f, 1.00f},// :  12 
  {-0.322785f, -0.797411f, 1.40481f, 1.00f},// :  13 
  {-0.275362f, 0.149936f, 1.52535f, 1.00f},// :  14 
  {-0.224953f, -1.50173f, 0.765585f, 1.00f},// :  15 
  {-0.0192318f, -1.69398f, -0.148174f, 1.00f},// :  16 
  {0.0804306f, 0.396348f, -1.68417f, 1.00f},// :  17 
  {0.0879478f, 1.50142f, 0.204164f, 1.00f},// :  18 
  {0.215798f, -1.30075f, -0.987442f, 1.00f},// :  19 
  {0.293667f, 1.30916f, -0.709597f, 1.00f},// :  20 
  {0.315998f, 1.29246f, 1.10891f, 1.00f},// :  21 
  {0.390365f, -0.472223f, -1.43164f, 1.00f},// :  22 
  {0.549196f, -1.10895f, 1.16641f, 1.00f},// :  23 
  {0.62593f, 0.423889f, 1.36144f, 1.00f},// :  24 
  {0.854581f, 0.789124f, -1.28334f, 1.00f},// :  25 
  {0.882058f, -1.42003f, -0.312082f, 1.00f},// :  26 
  {1.00017f, 1.34295f, 0.442879f, 1.00f},// :  27 
  {1.13553f, -0.354144f, 1.13961f, 1.00f},// :  28 
  {1.16451f, -0.0794467f, -1.03082f, 1.00f},// :  29 
  {1.20589f, 1.15069f, -0.470882f, 1.00f},// :  30 
  {1.23337f, -1.05846f, 0.500378f, 1.00f},// :  31 
  {1.3101f, 0.474382f, 0.695404f, 1.00f},// :  32 
  {1.4684f, -0.665222f, -0.33889f, 1.00f},// :  33 
  {1.51582f, 0.282124f, -0.218357f, 1.00f},// :  34 
	};	
    
    /**
     * Seventy edges, two shorts each, with the lower vertex first and pairs ascending. For
     * example, vertex 0 joins 1, 2, 3 and 5. An index of 35 or more would fall outside tposition.
     */
    static short tLineListIndex[] = {
    		0,1,
    		0,2,
    		0,3,
    		0,5,
    		1,4,
    		1,5,
    		1,8,
    		2,4,
    		2,6,
    		2,7,
    		3,6,
    		3,9,
    		3,10,
    		4,7,
    		4,11,
    		5,9,
    		5,12,
    		6,13,
    		6,14,
    		7,15,
    		7,16,
    		8,11,
    		8,12,
    		8,17,
    		9,10,
    		9,18,
    		10,14,
    		10,21,
    		11,19,
    		11,22,
    		12,17,
    		12,20,
    		13,14,
    		13,15,
    		13,23,
    		14,24,
    		15,16,
    		15,23,
    		16,19,
    		16,26,
    		17,22,
    		17,25,
    		18,20,
    		18,21,
    		18,27,
    		19,22,
    		19,26,
    		20,25,
    		20,30,
    		21,24,
    		21,27,
    		22,29,
    		23,28,
    		23,31,
    		24,28,
    		24,32,
    		25,29,
    		25,30,
    		26,31,
    		26,33,
    		27,30,
    		27,32,
    		28,31,
    		28,32,
    		29,33,
    		29,34,
    		30,34,
    		31,33,
    		32,34,
    		33,34

    };
    
    /**
     * Faces as consecutive index triples, each value a row of tposition. Removing a single short
     * would misalign every later face.
     */
    static short tTriangleListIndex[] = {
    	           0,  1, 4,
    	           0,  4, 2,
    	           2,  6, 3,
    	           2,  3, 0,
    	           0,  5, 1,
    	           1,  8, 11,
    	           1,  11, 4,
    	           5,  9, 18,
    	           5,  18, 20,
    	           5,  20, 12,
    	           13, 14, 6,
    	           7,  15, 13,
    	           7,  13, 6,
    	           7,  6, 2,
    	           7,  2, 4,
    	           3,  6, 14,
    	           3,  14, 10,
    	           10, 21, 18,
    	           10, 18, 9,
    	           10, 14, 24,
    	           10, 24, 21,
    	           21, 27, 18,
    	           19, 22, 29,
    	           19, 29, 33,
    	           19, 33, 26,
    	           27, 30, 20,
    	           27, 20, 18,
    	           22, 19, 11,
    	           22, 11, 8,
    	           22, 8, 17,
    	           10, 9, 3,
    	           7,  4, 11,
    	           7,  11, 19,
    	           7,  19, 16,
    	           16, 26, 31,
    	           16, 31, 23,
    	           16, 23, 15,
    	           16, 19, 26,
    	           20, 25, 17,
    	           20, 17, 12,
    	           14, 13, 23,
    	           14, 23, 28,
    	           14, 28, 24,
    	           24, 32, 27,
    	           24, 27, 21,
    	           29, 22, 17,
    	           29, 17, 25,
    	           25, 20, 30,
    	           28, 23, 31,
    	           24, 28, 32,
    	           32, 28, 31,
    	           32, 31, 33,
    	           32, 33, 34,
    	           0,  3, 9,
    	           0,  9, 5,
    	           5,  12, 8,
    	           5,  8, 1,
    	           15, 7, 16,
    	           8,  12, 17,
    	           13, 15, 23,
    	           29, 25, 30,
    	           29, 30, 34,
    	           33, 31, 26,
    	           30, 27, 32,
    	           30, 32, 34,
    	           34, 33, 29
    };

    /**
     * Even vertex indices 0 to 34, giving 18 entries. The trailing comments show value and
     * position.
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
    
    public CRJ41VertexPrimitive() {
        
        // Sets the vertex count that sizes the colour array below, so it must stay at the 35 rows
        // of tposition.
        NumVertex = 35;
	    SolidType = STJohnson;
   	    JNumber   = 41;
  	    Data[0] = 37;
  	    // Matches the 70 pairs in tLineListIndex, while Data[2] matches NumVertex.
  	    Data[1] = 70;
  	    Data[2] = 35;
  	    Data[3] = 15;
  	    Data[4] = 15;
  	    Data[5] = 7;
  	    VertexName = "Elongated Pentagonal Gyrocupolarotunda";
    	
        // Allocated per instance, unlike the static tables, so recolouring one mesh leaves the
        // others unchanged.
        color = new int[NumVertex];
        for (int i = 0; i < NumVertex; i++) {
            color[i] = Colors.Black;
        }

        // Reference assignments of the static tables; editing these arrays at runtime alters every
        // CRJ41VertexPrimitive.
        position = tposition;
        LineListIndex = tLineListIndex;
        // Counts shorts: 140 for the 70 edges, and three per face triangle.
        NumLineListIndex = tLineListIndex.length;         
        TriangleListIndex = tTriangleListIndex;
        NumTriangleListIndex = tTriangleListIndex.length; 
        TechnicolorIndex = tTechnicolorVertexIndex;
        NumTechnicolorIndex = tTechnicolorVertexIndex.length;
        // Called last, after all fields above are assigned.
        CreateVertexArrayObject();

    } 

}
