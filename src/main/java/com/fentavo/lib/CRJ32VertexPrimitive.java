/*
 * Builds a fixed 25-vertex primitive by filling fields inherited from CRVertex with the static
 * tables declared below. The constructor sets the scalar attributes and then sizes the color array
 * and sets every entry to black. It then points the inherited position, line-index, triangle-index
 * and technicolor-index fields at the class-wide tables and records each table's length. Because
 * the tables are static and assigned by reference, every instance shares the same arrays, so a
 * change made through one instance shows in all of them. The vertex array object is created last,
 * after all of these fields are set.
 */
package com.fentavo.lib;

/**
 * Package-private; NumVertex, Data, position and every other field written in the constructor come
 * from CRVertex.
 */
class CRJ32VertexPrimitive extends CRVertex {

    /** Vertex data, [point index][x,y,z,w coordinate] */
    static float[][] tposition = new float[][] { 
    	{ -1.68036f, 0.418596f, -0.0343414f, 1.0f },
        { -1.4712f, 0.0252141f, 0.913747f, 1.0f },
        { -1.3052f, 0.534135f, -1.00557f, 1.0f },
        { -1.12522f, -0.351911f, -0.476511f, 1.0f },
        { -1.04882f, 0.937899f, 0.620533f, 1.0f },        
        { -0.916066f, -0.745294f, 0.471579f, 1.0f },
        { -0.757619f, -0.495755f, 1.47656f, 1.0f },
        { -0.489018f, 0.327699f, -1.62895f, 1.0f },        
        { -0.441803f, 1.12484f, -0.950938f, 1.0f },
        { -0.309044f, -0.558348f, -1.09989f, 1.0f },
        { -0.283356f, 1.37438f, 0.0540464f, 1.0f },
        { -0.0742013f, 0.980999f, 1.00213f, 1.0f },        
        { 0.0293781f, -1.19485f, 0.434146f, 1.0f },
        { 0.105773f, 0.0949531f, 1.53119f, 1.0f },
        { 0.187823f, -0.945316f, 1.43913f, 1.0f },        
        { 0.404538f, -1.07932f, -0.537078f, 1.0f },
        { 0.456424f, -0.121862f, -1.66638f, 1.0f },
        { 0.532821f, 1.16795f, -0.569337f, 1.0f },        
        { 0.871243f, 0.531439f, 0.964702f, 1.0f },
        { 1.004f, -1.15175f, 0.815746f, 1.0f },
        { 1.08796f, 0.397439f, -1.0115f, 1.0f },        
        { 1.17001f, -0.642831f, -1.10356f, 1.0f },
        { 1.2464f, 0.646978f, -0.00652039f, 1.0f },
        { 1.37916f, -1.03621f, -0.155475f, 1.0f },        
        { 1.42638f, -0.23907f, 0.522534f, 1.0f }                   
    };
    
    /** Line list index */
    static short[] tLineListIndex = new short[] {
		   0,  1,  0,  2,  0,  3,  0,  4, 
	       1,  4,  1,  5,  1,  6,  2,  3,
	       2,  7,  2,  8,  3,  5,  3,  9,
	       4, 10,  4, 11,  5,  6,  5, 12, 
	       6, 13,  6, 14,  7,  8,  7,  9,
	       7, 16,  8, 10,  8, 17,  9, 15,
	       9, 16, 10, 11, 10, 17, 11, 13,
	      11, 18, 12, 14, 12, 15, 12, 19,
	      13, 14, 13, 18, 14, 19, 15, 21,
	      15, 23, 16, 20, 16, 21, 17, 20,
	      17, 22, 18, 22, 18, 24, 19, 23,
	      19, 24, 20, 21, 20, 22, 21, 23,
	      22, 24, 23, 24
    };

    /** Triangle list index */
    static short[] tTriangleListIndex = new short[] {
		   0,  1,  4,  4,  1,  6,  4,  6, 13, 
           4, 13, 11, 11, 18, 22, 11, 22, 17,
          11, 17, 10, 11, 13, 18, 18, 13, 14, 
          18, 14, 19, 18, 19, 24, 20, 21, 16,
          17, 20, 16, 17, 16,  7, 17,  7,  8,
           8,  7,  2,  8,  2,  0,  8,  0,  4,
           8,  4, 10,  4, 11, 10, 10, 17,  8,
           9, 15, 12,  9, 12,  5,  9,  5,  3,
           9,  3,  2,  9,  2,  7,  3,  5,  1,
           3,  1,  0,  0,  2,  3,  5,  6,  1,
           6,  5, 12,  6, 12, 14, 12, 15, 23,
          12, 23, 19, 24, 19, 23, 21, 20, 22,
          21, 22, 24, 21, 24, 23, 13,  6, 14,
           9,  7, 16, 15,  9, 16, 15, 16, 21,
          20, 17, 22, 22, 18, 24, 21, 23, 15,
          14, 12, 19
    };

    /** The technicolor vertex index for this solid */
    static short[] tTechnicolorVertexIndex = new short[] {
        0,  2,  4,  6,  8, 10, 12, 14, 16, 18, 20, 22, 24
    };
    
	/**
	 * Constructor
	 */
	public CRJ32VertexPrimitive()
	{
        // define core data/attributes
		NumVertex = 25;
		SolidType = STJohnson;
        JNumber   = 32;
        // 27 is the sum of Data[3], Data[4] and Data[5] as set below (15 + 5 + 7).
        Data[0]   = 27;
        // 50 matches tLineListIndex, whose 100 indices form 50 pairs.
        Data[1]   = 50;
        // Repeats the vertex count of 25.
        Data[2]   = 25;
        // Data[3] to Data[5] agree with the triangle table: 15 + 2·5 + 3·7 = 46 triangles, which
        // is the 138 indices of tTriangleListIndex.
        Data[3]   = 15;
        Data[4]   =  5;
        Data[5]   =  7;
        VertexName= "Pentagonal Orthocupolarotunda";
        
        // initialize every vertex color to black
		color = new int[NumVertex];
        // The array is sized from NumVertex, so NumVertex must be set first and must equal the 25
        // rows of tposition, since every index in the three tables lies in 0..24.
        for (int i=0; i < NumVertex; i++) {color[i] = Colors.Black;}
		
		// assign the vertex data for this primitive
		position = tposition;
        
        // assign the line list for this primitive
		LineListIndex = tLineListIndex;
		// 100 indices read two at a time, so each consecutive pair such as (0,1) or (0,2) is one
		// segment; the length must stay even.
		NumLineListIndex = tLineListIndex.length;
        
		// assign the triangle list for this primitive
        TriangleListIndex = tTriangleListIndex;
		// 138 indices read in threes; the first triple 0, 1, 4 joins rows 0, 1 and 4 of tposition.
		NumTriangleListIndex = tTriangleListIndex.length;
        
		// assign the technicolor vertex index list for this primitive
        TechnicolorIndex = tTechnicolorVertexIndex;
		// 13 entries, the even vertex indices 0 through 24.
		NumTechnicolorIndex = tTechnicolorVertexIndex.length;

		// create the vertex array object for this primitive
		CreateVertexArrayObject();
	}
}
