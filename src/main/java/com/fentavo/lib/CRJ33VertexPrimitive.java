/*
 * Builds a fixed 25-vertex primitive whose geometry lives in static tables, by writing those
 * tables and their sizes into fields inherited from CRVertex. The constructor first sets the
 * scalar attributes, then creates a black color entry for each vertex. It then assigns the
 * position, line, triangle and technicolor tables with matching length counts. The static arrays
 * are handed over by reference rather than copied, so all instances of this class share them.
 * Creating the vertex array object is the final step and happens only once every field above holds
 * its value.
 */
package com.fentavo.lib;

/**
 * Package-private subclass; all state written below is inherited from CRVertex.
 */
class CRJ33VertexPrimitive extends CRVertex {

    /** Vertex data, [point index][x,y,z,w coordinate] */
    static float[][] tposition = new float[][] { 
    	{ -1.23622f, 0.297965f, 0.00241983f, 1.0f },
        { -1.20055f, 0.91835f, 0.845758f, 1.0f },
        { -1.10305f, 1.33067f, -0.112288f, 1.0f },
        { -0.990096f, -0.527182f, 0.599012f, 1.0f },
        { -0.954429f, 0.0932012f, 1.44235f, 1.0f },        
        { -0.832326f, 0.139965f, -0.95114f, 1.0f },
        { -0.699154f, 1.17267f, -1.06585f, 1.0f },
        { -0.458688f, -0.829596f, 1.44961f, 1.0f },        
        { -0.434091f, -1.19515f, 0.0141664f, 1.0f },
        { -0.336585f, -0.782832f, -0.943879f, 1.0f },
        { -0.309673f, 1.39477f, 0.568755f, 1.0f },
        { -0.143149f, 0.504699f, -1.65069f, 1.0f },        
        { 0.0885626f, 0.0596468f, 1.53406f, 1.0f },
        { 0.0973172f, -1.49757f, 0.864766f, 1.0f },
        { 0.343838f, 1.13912f, -0.974137f, 1.0f },        
        { 0.352593f, -0.4181f, -1.64343f, 1.0f },
        { 0.487044f, 0.864058f, 0.99415f, 1.0f },
        { 0.501209f, -1.65557f, -0.088793f, 1.0f },        
        { 0.58455f, 1.27638f, 0.0361026f, 1.0f },
        { 0.598716f, -1.24325f, -1.04684f, 1.0f },
        { 0.982785f, -0.0587392f, 1.00141f, 1.0f },        
        { 0.988197f, -1.02115f, 0.587763f, 1.0f },
        { 1.14055f, 0.608408f, -0.548741f, 1.0f },
        { 1.14597f, -0.354003f, -0.962389f, 1.0f },
        { 1.38668f, -0.216741f, 0.0478507f, 1.0f }        
    };
    
    /** Line list index */
    static short[] tLineListIndex = new short[] {
		   0,  1,  0,  2,  0,  3,  0,  5,
	       1,  2,  1,  4,  1, 10,  2,  6,
	       2, 10,  3,  4,  3,  7,  3,  8,
	       4,  7,  4, 12,  5,  6,  5,  9,
	       5, 11,  6, 11,  6, 14,  7, 12,
	       7, 13,  8,  9,  8, 13,  8, 17,
	       9, 15,  9, 19, 10, 16, 10, 18,
	      11, 14, 11, 15, 12, 16, 12, 20,
	      13, 17, 13, 21, 14, 18, 14, 22,
	      15, 19, 15, 23, 16, 18, 16, 20,
	      17, 19, 17, 21, 18, 22, 19, 23,
	      20, 21, 20, 24, 21, 24, 22, 23,
	      22, 24, 23, 24
    };

    /** Triangle list index */
    static short[] tTriangleListIndex = new short[] {
		   0,  1,  2,  2,  1, 10,  2,  6,
           5,  2,  5,  0,  1,  4, 12,  1,
          12, 16,  1, 16, 10, 10, 18, 14,
          10, 14,  6, 10,  6,  2,  3,  4,
           1,  3,  1,  0,  3,  0,  5,  3,
           5,  9,  3,  9,  8,  8, 13,  7,
           8,  7,  3,  4,  7, 12, 12,  7,
          13, 12, 13, 21, 12, 21, 20, 20,
          24, 22, 20, 22, 18, 20, 18, 16,
          20, 16, 12, 13, 17, 21, 21, 17,
          19, 21, 19, 23, 21, 23, 24,  4,
           3,  7,  5,  6, 11, 11,  6, 14,
           8,  9, 19,  8, 19, 17, 18, 22,
          14, 15, 19,  9, 10, 16, 18, 23,
          19, 15, 23, 15, 11, 23, 11, 14,
          23, 14, 22, 20, 21, 24, 23, 22,
          24,  9,  5, 11,  9, 11, 15, 17,
          13,  8
    };

    /** The technicolor vertex index for this solid */
    static short[] tTechnicolorVertexIndex = new short[] {
        0,  2,  4,  6,  8, 10, 12, 14, 16, 18, 20, 22, 24
    };

	/**
	 * Constructor
	 */
	public CRJ33VertexPrimitive()
	{
        // define core data/attributes
		NumVertex = 25;
		SolidType = STJohnson;
        JNumber   = 33;
        // 27 equals Data[3] + Data[4] + Data[5] from the lines below: 15 + 5 + 7.
        Data[0]   = 27;
        // Matches the 50 index pairs held in the 100-entry tLineListIndex.
        Data[1]   = 50;
        // Same value as NumVertex, 25.
        Data[2]   = 25;
        // With Data[4] and Data[5], gives 15 + 2·5 + 3·7 = 46, the triangle count of the 138-index
        // tTriangleListIndex.
        Data[3]   = 15;
        Data[4]   =  5;
        Data[5]   =  7;
        VertexName= "Pentagonal Gyrocupolarotunda";
        
        // initialize every vertex color to black
		color = new int[NumVertex];
        // Allocated from NumVertex, which is why NumVertex is assigned first; it must stay equal
        // to the 25 rows of tposition because the index tables reference vertices 0..24.
        for (int i=0; i < NumVertex; i++) {color[i] = Colors.Black;}
		
		// assign the vertex data for this primitive
		position = tposition;
        
        // assign the line list for this primitive
		LineListIndex = tLineListIndex;
		// 100 entries consumed in pairs, for example (0,1) then (0,2), giving 50 segments; an odd
		// length would leave one index unpaired.
		NumLineListIndex = tLineListIndex.length;
        
		// assign the triangle list for this primitive
        TriangleListIndex = tTriangleListIndex;
		// 138 entries consumed in threes, 46 triangles; the first is vertices 0, 1 and 2.
		NumTriangleListIndex = tTriangleListIndex.length;
        
		// assign the technicolor vertex index list for this primitive
        TechnicolorIndex = tTechnicolorVertexIndex;
		// 13 entries: every even vertex index from 0 to 24. The vertex array object is built only
		// after this last count is stored.
		NumTechnicolorIndex = tTechnicolorVertexIndex.length;

		// create the vertex array object for this primitive
		CreateVertexArrayObject();
	}
}
