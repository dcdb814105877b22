/*
 * Defines a 15-vertex polyhedron mesh by pointing the CRVertex fields at static tables of points,
 * edge pairs, triangle triples and even vertex indices. The constructor then calls
 * CreateVertexArrayObject, after every table and count is set.
 */
package com.fentavo.lib;

class CRJ22VertexPrimitive extends CRVertex
{
	/**
	 * Row i is vertex i, and the index tables below refer to these 15 rows. The fourth value of
	 * each row is 1.
	 */
	static float[][] tposition = { {-1.364100f,  0.106315f, 0.501621f, 1f}, 
								   {-1.234000f,  1.093100f, -0.531395f, 1f},
								   {-1.140650f, -0.301184f, -0.855514f, 1f},  
								   {-1.045320f, -1.260820f,  0.206469f, 1f},
								   {-0.729263f,  1.361250f,  0.784332f, 1f},
								   {-0.342233f,  0.655439f, -1.566290f, 1f},
								   {-0.266424f,  0.163259f,  1.423400f, 1f},
								   { 0.0523538f, -1.203880f,  1.128240f, 1f},
								   { 0.180480f, -0.651738f, -1.290870f, 1f},
								   { 0.275806f, -1.611380f, -0.228892f, 1f},
								   { 0.667232f,  1.191730f,  1.065160f, 1f},
								   { 1.054260f,  0.485924f, -1.285460f, 1f},
								   { 1.054700f, -0.187295f,  0.988036f, 1f},
								   { 1.278150f, -0.594794f, -0.369099f, 1f},
								   { 1.558990f,  0.754070f,  0.0302674f, 1f} };

	/**
	 * There are 66 shorts, so 33 index pairs, matching Data[1].
	 */
	static short[] tLineListIndex = { 0,  1,  0,  2,  0,  3,  0,  4,
									  0,  6,  1,  2,  1,  4,  1,  5,
									  2,  3,  2,  5,  2,  8,  3,  7,
									  3,  9,  4,  6,  4, 10,  5,  8,
									  5, 11,  6,  7,  6, 10,  6, 12,
									  7,  9,  7, 12,  8,  9,  8, 11,
									  8, 13,  9, 13, 10, 12, 10, 14,	
									 11, 13, 11, 14, 12, 13, 12, 14,
									 13, 14 };

	/**
	 * Triangles are fanned from each face: 16 + 3 squares × 2 + 1 hexagon × 4 = 26 triangles,
	 * which is the 78 shorts held here.
	 */
	static short[] tTriangleListIndex =	{  0,  1,  2,  2,  1,  5,  2,  3,  0, 
										   0,  4,  1,  5,  1,  4,  5,  4, 10, 
										   5, 10, 14,  5, 14, 11, 12, 13, 14, 
										  14, 13, 11, 13, 12,  7, 13,  7,  9,	
										  7, 12,  6,  9,  7,  3,  9,  3,  2, 
										  9,  2,  8,  3,  7,  6,  3,  6,  0, 
										  2,  5,  8,  8,  5, 11,  6, 10,  4, 
										  10, 6, 12,  9,  8, 13, 10, 12, 14,
										  4,  0,  6,  8, 11, 13 };

	/**
	 * Holds the even indices 0 to 14, which is 8 of the 15 vertices.
	 */
	static short[] tTechnicolorVertexIndex = { 0, 2, 4, 6, 8, 10, 12, 14 };

	public CRJ22VertexPrimitive()
	{
		NumVertex = 15;
		SolidType = STJohnson;
		JNumber = 22;

		// 16 + 3 + 1 = 20 faces, and 15 − 33 + 20 = 2.
		Data[0] = 20;										// Faces
		Data[1] = 33;										// Cords
		Data[2] = 15;										// Vertices
		Data[3] = 16;										// Triangles
		Data[4] =  3;										// Squares
		Data[6] =  1;										// Hexigons

		VertexName = "Gyroelongated Triangular Cupola";

		color = new int[NumVertex];
		for (int i = 0; i < NumVertex; ++i)
					color[i] = Colors.Black;

		// This is a shared reference to the static table, not a copy.
		position = tposition;

		LineListIndex = tLineListIndex;
		NumLineListIndex = tLineListIndex.length;

		TriangleListIndex = tTriangleListIndex;
		NumTriangleListIndex = tTriangleListIndex.length;

		TechnicolorIndex = tTechnicolorVertexIndex;
		NumTechnicolorIndex = tTechnicolorVertexIndex.length;

		//create vao
		CreateVertexArrayObject();
	}
}
