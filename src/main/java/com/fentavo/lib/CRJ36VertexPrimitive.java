package com.fentavo.lib;

/**
 * Builds the 18-point solid from the static tables above, which every instance shares by
 * reference. Its counts equal CRJ35VertexPrimitive's; only positions and connectivity differ.
 */
class CRJ36VertexPrimitive extends CRVertex {

    /** Vertex data, [point index][x,y,z,w coordinate] */
    static float[][] tposition = new float[][] { 
        { -1.2208f, -0.291556f, -0.489191f, 1.0f },
        { -1.07826f, -0.398193f, 0.702465f, 1.0f },
        { -0.933253f, 0.876404f, -0.419069f, 1.0f },        
        { -0.858153f, 0.299789f, -1.47435f, 1.0f },      
        { -0.790717f, 0.769767f, 0.772586f, 1.0f },
        { -0.358813f, -1.11464f, -0.665948f, 1.0f }, 
        { -0.291378f, -0.644664f, 1.58098f, 1.0f },
        { -0.216278f, -1.22128f, 0.525707f, 1.0f },  
        { -0.00383228f, 0.523296f, 1.6511f, 1.0f },     
        { 0.00383228f, -0.523296f, -1.6511f, 1.0f },
        { 0.216278f, 1.22128f, -0.525706f, 1.0f },
        { 0.291378f, 0.644664f, -1.58098f, 1.0f },  
        { 0.358813f, 1.11464f, 0.665949f, 1.0f },     
        { 0.790717f, -0.769767f, -0.772584f, 1.0f },     
        { 0.858152f, -0.299789f, 1.47435f, 1.0f }, 
        { 0.933253f, -0.876404f, 0.419071f, 1.0f },   
        { 1.07826f, 0.398193f, -0.702462f, 1.0f },      
        { 1.2208f, 0.291558f, 0.489192f, 1.0f }         	
    };
    
    /** Line list index */
    static short[] tLineListIndex = new short[] {
		   0,  1,  0,  2,  0,  3,  0,  5,
           1,  4,  1,  6,  1,  7,  2,  3,
           2,  4,  2, 10,  3,  9,  3, 11,
           4,  8,  4, 12,  5,  7,  5,  9,
           5, 13,  6,  7,  6,  8,  6, 14,
           7, 15,  8, 12,  8, 14,  9, 11,
           9, 13, 10, 11, 10, 12, 10, 16,
          11, 16, 12, 17, 13, 15, 13, 16,
          14, 15, 14, 17, 15, 17, 16, 17
    };

    /** Triangle list index */
    static short[] tTriangleListIndex = new short[] {
		   0,  1,  4,  0,  4,  2,  2, 10, 11,
           2, 11,  3,  4,  8, 12, 12,  8, 14,
          12, 14, 17, 15, 17, 14, 17, 15, 13,
          17, 13, 16, 15, 14,  6, 15,  6,  7,
           6,  8,  4,  6,  4,  1,  6,  1,  7,
           2,  3,  0,  0,  5,  7,  0,  7,  1,
           2,  4, 12,  2, 12, 10, 10, 16, 11,
          12, 17, 16, 12, 16, 10, 11, 16, 13,
          11, 13,  9, 13, 15,  7, 13,  7,  5,
           5,  9, 13,  0,  3,  9,  0,  9,  5,
           8,  6, 14, 11,  9,  3
    };

    /** The technicolor vertex index for this solid */
    static short[] tTechnicolorVertexIndex = new short[] {
        0,  2,  4,  6,  8, 10, 12, 14, 16
    };
    
	/**
	 * Constructor
	 */
	public CRJ36VertexPrimitive()
	{
        // define core data/attributes
		NumVertex = 18;
		// NumVertex must match the 18 rows of tposition, because color is sized from it and every
		// index must be below it.
		SolidType = STJohnson;
        JNumber   = 36;
        // 18 − 36 + 20 = 2 fits Euler's V − E + F = 2. Data[1] is half the 72-entry line list, and
        // 8 + 12 = 20 = Data[0].
        Data[0]   = 20;
        Data[1]   = 36;
        Data[2]   = 18;
        Data[3]   =  8;
        Data[4]   = 12;
        VertexName= "Elongated Triangular Gyrobicupola";
        
        // initialize every vertex color to black
		color = new int[NumVertex];
        for (int i=0; i < NumVertex; i++) {color[i] = Colors.Black;}
		
		// assign the vertex data for this primitive
		position = tposition;
        
        // assign the line list for this primitive
		LineListIndex = tLineListIndex;
		// 72 shorts at two per line draw 36 lines.
		NumLineListIndex = tLineListIndex.length;
        
		// assign the triangle list for this primitive
        TriangleListIndex = tTriangleListIndex;
		// 96 shorts give 32 triangles, so the length must stay a multiple of 3.
		NumTriangleListIndex = tTriangleListIndex.length;
        
		// assign the technicolor vertex index list for this primitive
        TechnicolorIndex = tTechnicolorVertexIndex;
		// 9 entries, the even vertex indices 0 to 16.
		NumTechnicolorIndex = tTechnicolorVertexIndex.length;

		// create the vertex array object for this primitive
		CreateVertexArrayObject();
	}
}
