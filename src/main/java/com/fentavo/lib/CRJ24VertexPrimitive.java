/*
 * Defines a 25-vertex polyhedron mesh for CRVertex from static tables of points, edge pairs,
 * triangle triples and even vertex indices. The constructor records the face tallies in Data,
 * sizes and blackens color from NumVertex, points the position and index fields at the tables with
 * counts taken from their lengths, and calls CreateVertexArrayObject last.
 */
package com.fentavo.lib;

class CRJ24VertexPrimitive extends CRVertex
{
	/**
	 * Row i is vertex i, and all indices below must be below 25. The fourth value of each row is
	 * 1.
	 */
	static float[][] tposition = { {-1.603110f,  0.418605f, -0.504785f, 1f}, 
								   {-1.583560f, -0.397108f,  0.071715f, 1f},
								   {-1.476650f,  0.507406f,  0.482255f, 1f},  
								   {-1.397850f, -0.472567f, -0.907027f, 1f},
								   {-1.194480f,  1.247920f, -0.126138f, 1f},
								   {-1.086220f, -1.187700f, -0.282858f, 1f},
								   {-0.849975f, -0.230465f,  0.729131f, 1f},
								   {-0.806300f,  1.180350f,  0.791944f, 1f},
								   {-0.657095f, -1.085200f, -1.179220f, 1f},
								   {-0.352625f, -1.021060f,  0.374558f, 1f},
								   {-0.328035f,  1.698610f,  0.0842815f, 1f},
								   {-0.179628f,  0.442476f,  1.038820f, 1f},
								   {-0.174570f, -1.562400f, -0.446033f, 1f},
								   { 0.171424f,  1.364670f,  0.882497f, 1f},
								   { 0.336205f, -1.185280f, -1.217400f, 1f},
								   { 0.625099f, -0.836736f,  0.465111f, 1f},
								   { 0.665265f,  1.598530f,  0.0461018f, 1f},
								   { 0.732017f,  0.0677802f,  0.875649f, 1f},
								   { 0.803154f, -1.378080f, -0.355480f, 1f},
								   { 1.083070f,  0.989976f,  0.719323f, 1f},
								   { 1.202650f, -0.734592f, -1.006980f, 1f},
								   { 1.406020f,  0.985898f, -0.226092f, 1f},
								   { 1.473500f, -0.705136f, -0.0457885f, 1f},
								   { 1.580420f,  0.199380f,  0.364749f, 1f},
								   { 1.611280f,  0.0947262f, -0.628336f, 1f} };
	
	/**
	 * 110 shorts make 55 index pairs, matching Data[1]. Each pair is listed with its lower index
	 * first.
	 */
	static short[] tLineListIndex = { 0,  1,  0,  2,  0,  3,  0,  4, 
									  1,  2,  1,  3,  1,  5,  1,  6,  
									  2,  4,  2,  6,  2,  7,  3,  5,
									  3,  8,  4,  7,  4, 10,  5,  8,  
									  5,  9,  5, 12,  6,  9,  6, 11,  
									  7, 10,  7, 11,  7, 13,  8, 12,  
									  8, 14,  9, 12,  9, 15, 10, 13,
									 10, 16, 11, 13, 11, 17, 12, 14,
									 12, 18, 13, 16, 13, 19, 14, 18,
									 14, 20, 15, 17, 15, 18, 15, 22, 
									 16, 19, 16, 21, 17, 19, 17, 23, 
									 18, 20, 18, 22, 19, 21, 19, 23, 
									 20, 22, 20, 24, 21, 23, 21, 24,
									 22, 23, 22, 24, 23, 24 };

	/**
	 * 25 triangles + 5 squares × 2 + 1 pentagon × 3 + 1 decagon × 8 = 46 triangles, which is the
	 * 138 shorts held here. The decagon fans from vertex 0 through 4, 10, 16, 21, 24, 20, 14, 8
	 * and 3.
	 */
	static short[] tTriangleListIndex =	{  0,  1,  2,  2,  1,  6,  2,  4,  0, 
										   1,  3,  5,  5,  3,  8,  4,  7, 10,
										  10,  7, 13,  8, 12,  5,  6,  9, 15,	
										   6, 15, 17,  6, 17, 11, 12, 14, 18,
										  18, 14, 20, 17, 15, 22, 17, 22, 23,
										  22, 24, 23,  1,  0,  3,  0,  4, 10,
										   0, 10, 16,  0, 16, 21,  0, 21, 24, 
										   0, 24, 20,  0, 20, 14,  0, 14,  8,
										   0,  8,  3,  7,  4,  2,  2,  6, 11,
										   2, 11,  7, 13,  7, 11, 12,  8, 14,
										   9, 12, 18,  9, 18, 15, 22, 15, 18,
										  16, 19, 21, 21, 19, 23, 20, 22, 18,
										  23, 19, 17, 22, 20, 24, 21, 23, 24,
										   1,  5,  9,  1,  9,  6, 12,  9,  5, 
										  10, 13, 16, 16, 13, 19, 17, 19, 13,
										  17, 13, 11};

	/**
	 * Holds the even indices 0 to 24, which is 13 of the 25 vertices.
	 */
	static short[] tTechnicolorVertexIndex = { 0, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24 };
	
	public CRJ24VertexPrimitive()
	{
		NumVertex = 25;
		SolidType = STJohnson;
		JNumber = 24;

		// 25 + 5 + 1 + 1 = 32 faces, and 25 − 55 + 32 = 2.
		Data[0] = 32;										// Faces
		Data[1] =  55;										// Cords
		Data[2] =  25;										// Vertices
		Data[3] =  25;										// Triangles
		Data[4] =   5;										// Squares
		Data[5] =   1;										// Pentagons
		Data[10] =  1;										// Decagons

		VertexName = "Gyroelongated Pentagonal Cupola";

		// This depends on NumVertex already being 25.
		color = new int[NumVertex];
		for (int i = 0; i < NumVertex; ++i)
					color[i] = Colors.Black;

		// This is a reference to the shared static table, so edits through position reach every
		// instance.
		position = tposition;

		LineListIndex = tLineListIndex;
		// The count is derived from the array length rather than typed in, so it follows any edit
		// to the table.
		NumLineListIndex = tLineListIndex.length;

		TriangleListIndex = tTriangleListIndex;
		NumTriangleListIndex = tTriangleListIndex.length;

		TechnicolorIndex = tTechnicolorVertexIndex;
		NumTechnicolorIndex = tTechnicolorVertexIndex.length;
		
		//create vao
		CreateVertexArrayObject();
	}
}
