package com.fentavo.lib;

/**
 * Builds the 18-point solid from the static tables above, which every instance shares by
 * reference.
 */
class CRJ35VertexPrimitive extends CRVertex {

    /** Vertex data, [point index][x,y,z,w coordinate] */
    static float[][] tposition = new float[][] { 
        { -1.34283f, -0.0943472f, 0.050655f, 1.0f },
        { -1.23893f, 0.420763f, 1.1349f, 1.0f },
        { -0.876285f, 1.01211f, 0.14975f, 1.0f },        
        { -0.835058f, -0.211156f, -1.03574f, 1.0f },      
        { -0.720434f, -1.04805f, 0.444101f, 1.0f },
        { -0.616533f, -0.532942f, 1.52835f, 1.0f }, 
        { -0.368511f, 0.895301f, -0.936644f, 1.0f },
        { -0.21266f, -1.16486f, -0.642292f, 1.0f },  
        { -0.149987f, 0.573514f, 1.62745f, 1.0f },     
        { 0.0980353f, 0.113207f, -1.72556f, 1.0f },
        { 0.21266f, 1.16486f, 0.642293f, 1.0f },
        { 0.368511f, -0.895299f, 0.936644f, 1.0f },  
        { 0.720434f, -0.840498f, -1.33212f, 1.0f },     
        { 0.720434f, 1.04805f, -0.444101f, 1.0f },     
        { 0.835058f, 0.211156f, 1.03574f, 1.0f }, 
        { 0.876285f, -1.01211f, -0.149749f, 1.0f },   
        { 1.18698f, 0.265958f, -1.23302f, 1.0f },      
        { 1.34283f, 0.0943472f, -0.0506536f, 1.0f }         	
    };
    
    /** Line list index */
    static short[] tLineListIndex = new short[] {
		   0,  1,  0,  2,  0,  3,  0,  4,
           1,  2,  1,  5,  1,  8,  2,  6,
           2, 10,  3,  6,  3,  7,  3,  9,
           4,  5,  4,  7,  4, 11,  5,  8,
           5, 11,  6,  9,  6, 13,  7, 12,
           7, 15,  8, 10,  8, 14,  9, 12,
           9, 16, 10, 13, 10, 14, 11, 14,
          11, 15, 12, 15, 12, 16, 13, 16,
          13, 17, 14, 17, 15, 17, 16, 17
    };

    /** Triangle list index */
    static short[] tTriangleListIndex = new short[] {
		   0,  1,  2,  2,  1,  8,  2,  8, 10,
           8, 14, 10, 11, 14,  8, 11,  8,  5,
          11,  5,  4,  4,  7, 15,  4, 15, 11,
          12, 15,  7,  9, 12,  7,  9,  7,  3,
           9,  3,  6,  3,  7,  4,  3,  4,  0,
           1,  5,  8,  9,  6, 13,  9, 13, 16,
          13, 17, 16,  1,  0,  4,  1,  4,  5,
          13,  6,  2, 13,  2, 10,  6,  3,  0,
           6,  0,  2, 12,  9, 16, 13, 10, 14,
          13, 14, 17, 15, 17, 14, 15, 14, 11,   
          15, 12, 16, 15, 16, 17
    };

    /** The technicolor vertex index for this solid */
    static short[] tTechnicolorVertexIndex = new short[] {
        0,  2,  4,  6,  8, 10, 12, 14, 16
    };
    
	/**
	 * Constructor
	 */
	public CRJ35VertexPrimitive()
	{
        // define core data/attributes
		NumVertex = 18;
		// NumVertex must match the 18 rows of tposition, because color is sized from it and every
		// index must be below it.
		SolidType = STJohnson;
        JNumber   = 35;
        // 18 − 36 + 20 = 2 fits Euler's V − E + F = 2. Data[1] is half the 72-entry line list, and
        // 8 + 12 = 20 = Data[0].
        Data[0]   = 20;
        Data[1]   = 36;
        Data[2]   = 18;
        Data[3]   =  8;
        Data[4]   = 12;
        VertexName= "Elongated Triangular Orthobicupola";
        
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
		// 96 shorts give 32 triangles. Nine-entry rows hold three triangles each and the last row
		// holds two.
		NumTriangleListIndex = tTriangleListIndex.length;
        
		// assign the technicolor vertex index list for this primitive
        TechnicolorIndex = tTechnicolorVertexIndex;
		// 9 entries, the even vertex indices 0 to 16.
		NumTechnicolorIndex = tTechnicolorVertexIndex.length;

		// create the vertex array object for this primitive
		CreateVertexArrayObject();
	}
}
