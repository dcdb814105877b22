/*
 * Builds a fixed 30-vertex primitive from static tables, copying references to them and their
 * lengths into fields inherited from CRVertex. The constructor sets the scalar attributes, then
 * allocates one color per vertex and sets each to black. Next it assigns the position table and
 * the line, triangle and technicolor index tables, each with its length. All instances share those
 * static arrays because only references are stored, so writing to one instance's tables alters the
 * rest. The vertex array object is created after every one of these fields has been filled in.
 */
package com.fentavo.lib;

/**
 * Package-private; every field the constructor writes is inherited from CRVertex.
 */
class CRJ34VertexPrimitive extends CRVertex {

    /** Vertex data, [point index][x,y,z,w coordinate] */
    static float[][] tposition = new float[][] { 
    	{ -1.69053f, 0.0367056f, 0.37519f, 1.0f },
        { -1.55642f, -0.583445f, -0.486975f, 1.0f },
        { -1.38706f, 1.03057f, 0.118221f, 1.0f },        
        { -1.34827f, -0.971183f, 0.488847f, 1.0f },      
        { -1.17891f, 0.642835f, 1.09404f, 1.0f },
        { -1.17007f, 0.0271499f, -1.27679f, 1.0f },    
        { -1.0654f, 1.02467f, -0.902757f, 1.0f },
        { -0.907506f, -1.42721f, -0.373513f, 1.0f },        
        { -0.625125f, -0.987961f, 1.27795f, 1.0f },        
        { -0.553785f, 1.6308f, -0.183904f, 1.0f },
        { -0.520455f, 0.00955572f, 1.65198f, 1.0f },        
        { -0.336797f, 0.627373f, -1.57891f, 1.0f },
        { -0.282381f, -0.439244f, -1.65146f, 1.0f },        
        { -0.21699f, 1.00342f, 1.39501f, 1.0f },        
        { -0.120107f, -1.33808f, -1.09321f, 1.0f },
        { 0.0880453f, -1.72582f, -0.117385f, 1.0f },        
        { 0.169358f, 1.61402f, 0.605196f, 1.0f },        
        { 0.262567f, -1.45436f, 0.903275f, 1.0f },        
        { 0.336795f, -0.627373f, 1.57891f, 1.0f },
        { 0.491017f, 1.60811f, -0.415782f, 1.0f },        
        { 0.625125f, 0.987961f, -1.27795f, 1.0f },         
        { 0.71317f, -0.737862f, -1.39533f, 1.0f },
        { 0.827814f, 0.980739f, 1.16313f, 1.0f },        
        { 1.04997f, -1.36523f, 0.183583f, 1.0f },        
        { 1.17007f, -0.0271499f, 1.27679f, 1.0f },
        { 1.27404f, 0.1442f, -1.16449f, 1.0f },      
        { 1.34827f, 0.971183f, -0.488847f, 1.0f },    
        { 1.43631f, -0.75464f, -0.606231f, 1.0f },
        { 1.55642f, 0.583445f, 0.486975f, 1.0f },  
        { 1.61084f, -0.483173f, 0.414428f, 1.0f }, 
    };
    
    /** Line list index */
    static short[] tLineListIndex = new short[] {
		   0,  1,  0,  2,  0,  3,  0,  4,  1,  3, 
           1,  5,  1,  7,  2,  4,  2,  6,  2,  9, 
           3,  7,  3,  8,  4, 10,  4, 13,  5,  6, 
           5, 11,  5, 12,  6,  9,  6, 11,  7, 14,
           7, 15,  8, 10,  8, 17,  8, 18,  9, 16,
           9, 19, 10, 13, 10, 18, 11, 12, 11, 20,
          12, 14, 12, 21, 13, 16, 13, 22, 14, 15,   
          14, 21, 15, 17, 15, 23, 16, 19, 16, 22,          
          17, 18, 17, 23, 18, 24, 19, 20, 19, 26,
          20, 25, 20, 26, 21, 25, 21, 27, 22, 24,
          22, 28, 23, 27, 23, 29, 24, 28, 24, 29,
          25, 26, 25, 27, 26, 28, 27, 29, 28, 29
    };

    /** Triangle list index */
    static short[] tTriangleListIndex = new short[] {
		   0,  1,  3,  3,  1,  7,  2,  4, 13,
           2, 13, 16,  2, 16,  9,  9, 19, 20,
           9, 20, 11,  9, 11,  6,  7, 14, 15,
          15, 14, 21, 15, 21, 27, 15, 27, 23,
          23, 29, 24, 23, 24, 18, 23, 18, 17,
          23, 17, 15, 16, 19,  9, 10, 13,  4,
           5,  6, 11, 14,  7,  1, 14,  1,  5,
          14,  5, 12,  9,  6,  2,  3,  7, 15,
           3, 15, 17,  3, 17,  8,  8, 18, 10,
          11, 12,  5,  8, 10,  4,  8,  4,  0,
           8,  0,  3,  0,  4,  2,  2,  6,  5,
           2,  5,  1,  2,  1,  0,  8, 17, 18,
          18, 24, 22, 18, 22, 13, 18, 13, 10,
          12, 11, 20, 12, 20, 25, 12, 25, 21,
          27, 21, 25, 22, 24, 28, 28, 24, 29,
          25, 26, 28, 25, 28, 29, 25, 29, 27,
          14, 12, 21, 16, 13, 22, 19, 16, 22,
          19, 22, 28, 19, 28, 26, 27, 29, 23,
          26, 25, 20, 26, 20, 19
    };

    /** The technicolor vertex index for this solid */
    static short[] tTechnicolorVertexIndex = new short[] {
        0,  2,  4,  6,  8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28
    };
	
	/**
	 * Constructor
	 */
	public CRJ34VertexPrimitive()
	{
        // define core data/attributes
		NumVertex = 30;
		SolidType = STJohnson;
        JNumber   = 34;
        // 32 is the sum of Data[3] and Data[5] from below, 20 + 12.
        Data[0]   = 32;
        // Matches the 120-entry tLineListIndex read as 60 pairs.
        Data[1]   = 60;
        // Equals NumVertex, 30.
        Data[2]   = 30;
        // Together with Data[5], agrees with the triangle table: 20 + 3·12 = 56 triangles, which
        // is the 168 indices of tTriangleListIndex.
        Data[3]   = 20;
        // Data[4] is not assigned in this constructor, so it keeps the value the inherited field
        // held when CRVertex's construction finished.
        Data[5]   = 12;
        VertexName= "Pentagonal Orthobirotunda";
        
        // initialize every vertex color to black
		color = new int[NumVertex];
        // Sized from NumVertex, so NumVertex must come first and match the 30 rows of tposition,
        // since every index in the three tables lies in 0..29. The trailing comma after the last
        // tposition row is legal Java and adds no row.
        for (int i=0; i < NumVertex; i++) {color[i] = Colors.Black;}
		
		// assign the vertex data for this primitive
		position = tposition;
        
        // assign the line list for this primitive
		LineListIndex = tLineListIndex;
		// 120 indices read two at a time, so consecutive pairs such as (0,1) and (0,2) are
		// segments; the length must stay even.
		NumLineListIndex = tLineListIndex.length;
        
		// assign the triangle list for this primitive
        TriangleListIndex = tTriangleListIndex;
		// 168 indices read in threes; the first triangle uses vertices 0, 1 and 3.
		NumTriangleListIndex = tTriangleListIndex.length;
        
		// assign the technicolor vertex index list for this primitive
        TechnicolorIndex = tTechnicolorVertexIndex;
		// 15 entries, the even vertex indices 0 through 28.
		NumTechnicolorIndex = tTechnicolorVertexIndex.length;

		// create the vertex array object for this primitive
		CreateVertexArrayObject();
	}
}
