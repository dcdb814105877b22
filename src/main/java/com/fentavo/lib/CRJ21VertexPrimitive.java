/*
 * Builds one fixed polyhedron mesh for the CRVertex base class by pointing its fields at static
 * tables. tposition holds 30 points. tLineListIndex joins them into edges given as index pairs,
 * tTriangleListIndex joins them into faces given as index triples, and tTechnicolorVertexIndex
 * picks every other vertex. The constructor sets NumVertex before sizing color, and it calls
 * CreateVertexArrayObject last, after every table and count is assigned.
 */
package com.fentavo.lib;

class CRJ21VertexPrimitive extends CRVertex
{
	/**
	 * Row i is vertex i, and every index in the tables below points at a row here, so reordering
	 * rows reshapes the mesh. Each row is x, y, z followed by a fourth value that is always 1.
	 */
	static float[][] tposition = { {-1.414330f,  0.215196f, -0.166658f, 1f},
								   {-1.240110f,  0.0747973f,  0.706159f, 1f},
								   {-1.207320f, -0.537568f, -0.616510f, 1f},
								   {-1.074140f,  0.880030f,  0.337468f, 1f},
								   {-1.041350f,  0.267664f, -0.985200f, 1f},
								   {-0.925415f, -0.764739f,  0.795737f, 1f},
								   {-0.905151f, -1.143200f, -0.0217155f, 1f},
								   {-0.724602f, -0.934309f, -1.265710f, 1f},
								   {-0.585224f, -0.0999051f,  1.299860f, 1f},
								   {-0.558637f, -0.129075f, -1.634400f, 1f},
								   {-0.490913f,  1.343390f, -0.169507f, 1f},
								   {-0.470651f,  0.964924f, -0.986960f, 1f},
								   {-0.422435f, -1.539940f, -0.670915f, 1f},
								   {-0.316689f,  1.202990f,  0.703310f, 1f},
								   {-0.250270f, -1.317910f,  0.571989f, 1f},
								   {-0.0145224f,  0.597354f,  1.298100f, 1f},
								   { 0.0120649f,  0.568184f, -1.636160f, 1f},
								   { 0.232445f, -1.714640f, -0.077210f, 1f},
								   { 0.286802f,  1.287880f, -0.621118f, 1f},
								   { 0.300169f, -0.242183f,  1.387680f, 1f},
								   { 0.507181f, -0.994949f,  0.937832f, 1f},
								   { 0.568705f,  1.060710f,  0.791129f, 1f},
								   { 0.769518f,  0.891142f, -1.270320f, 1f},
								   { 0.941683f,  1.113180f, -0.0274137f, 1f},
								   { 0.989897f, -1.391690f,  0.288633f, 1f},
								   { 1.077880f, -0.297688f,  0.936071f, 1f},
								   { 1.243850f,  0.507544f,  0.567380f, 1f},
								   { 1.424400f,  0.716438f, -0.676611f, 1f},
								   { 1.560600f, -0.694427f,  0.286872f, 1f},
								   { 1.726570f,  0.110805f, -0.0818186f, 1f} };

	/**
	 * Each consecutive pair is one edge: 110 shorts give 55 pairs, the figure stored in Data[1].
	 * No index goes above 29.
	 */
	static short[] tLineListIndex = { 0,  1,  0,  2,  0,  3,  0,  4,
									  1,  3,  1,  5,  1,  8,  2,  4,
									  2,  6,  2,  7,  3, 10,  3, 13,
									  4,  9,  4, 11,  5,  6,  5,  8,
									  5, 14,  6, 12,  6, 14,  7,  9,
									  7, 12,  8, 15,  8, 19,  9, 16,
									 10, 11, 10, 13, 10, 18, 11, 16,
									 11, 18, 12, 17, 13, 15, 13, 21,
									 14, 17, 14, 20, 15, 19, 15, 21,
									 16, 22, 17, 24, 18, 22, 18, 23,
									 19, 20, 19, 25, 20, 24, 20, 25,
									 21, 23, 21, 26, 22, 27, 23, 26,
									 23, 27, 24, 28, 25, 26, 25, 28,
									 26, 29, 27, 29, 28, 29 };

	/**
	 * Each consecutive triple is one triangle, and larger polygons are split into fans: 10
	 * triangles + 10 squares × 2 + 6 pentagons × 3 + 1 decagon × 8 = 56 triangles, which is the
	 * 168 shorts held here. The decagon fans out from vertex 7.
	 */
	static short[] tTriangleListIndex =	{  0,  1,  3,  3,  1,  8,  3,  8, 15,
										   3, 15, 13, 13, 21, 23, 13, 23, 18,
										  13, 18, 10, 11, 16,  9, 11,  9,  4,
										  11, 4,  0, 11,  0,  3, 11,  3, 10,
										  3, 13, 10, 10, 18, 11, 12, 17, 14,
										  12, 14, 6,  7,  9, 16, 7, 16, 22,
										  7,  22, 27,  7, 27, 29, 7, 29, 28,
										  7,  28, 24,  7, 24, 17, 7, 17, 12,
										  13, 15, 21, 21, 15, 19, 21, 19, 25,
										  21, 25, 26, 25, 28, 29, 25, 29, 26,
										  29, 27, 23, 29, 23, 26, 23, 27, 22,
										  23, 22, 18, 19, 20, 25, 25, 20, 24,
										  25, 24, 28,  1,  0,  2,  1,  2, 6,
										   1,  6,  5,  5,  8,  1,  2,  4, 9,
										   2,  9,  7,  7, 12,  6,  7,  6, 2,
										   5,  6, 14, 15,  8, 19, 16, 11, 18,
										  16, 18, 22, 20, 19,  8, 20,  8, 5,
										  20,  5, 14, 14, 17, 24, 14, 24, 20,
										  23, 21, 26, 2,  0,  4 };

	/**
	 * Holds the even indices 0 to 28, which is 15 of the 30 vertices.
	 */
	static short[] tTechnicolorVertexIndex = { 0, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28 };

	public CRJ21VertexPrimitive()
	{
		// Set first because the color array below is sized from it, and it must equal the 30 rows
		// of tposition.
		NumVertex = 30;
		SolidType = STJohnson;
		JNumber = 21;

		// Slots 3 and up are indexed by polygon side count. Faces are 10 + 10 + 6 + 1 = 27, and 30
		// vertices − 55 cords + 27 faces = 2.
		Data[0] = 27;										// Faces
		Data[1] =  55;										// Cords
		Data[2] =  30;										// Vertices
		Data[3] =  10;										// Triangles
		Data[4] =  10;										// Squares
		Data[5] =  6;										// Pentagons
		Data[10] = 1;										// Decagons

		VertexName = "Elongated Pentagonal Rotunda";

		color = new int[NumVertex];
		for (int i = 0; i < NumVertex; ++i)
					color[i] = Colors.Black;

		// This assigns the static array by reference, so every instance shares one vertex table
		// and a write through position changes it for all of them.
		position = tposition;

		LineListIndex = tLineListIndex;
		// The counts are taken from the array lengths (110 here, 168 below), so editing a table
		// keeps them in step.
		NumLineListIndex = tLineListIndex.length;

		TriangleListIndex = tTriangleListIndex;
		NumTriangleListIndex = tTriangleListIndex.length;

		TechnicolorIndex = tTechnicolorVertexIndex;
		NumTechnicolorIndex = tTechnicolorVertexIndex.length;

		//create vao
		CreateVertexArrayObject();
	}
}
