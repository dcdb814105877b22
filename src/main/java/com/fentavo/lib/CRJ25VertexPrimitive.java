/*
 * Defines a 30-vertex polyhedron mesh for CRVertex from static tables: points, edges as index
 * pairs, triangles as index triples, and the even vertex indices. The constructor stores the face
 * tallies in Data, colors every vertex black, links the tables with counts taken from their
 * lengths, and calls CreateVertexArrayObject last.
 */
package com.fentavo.lib;

class CRJ25VertexPrimitive extends CRVertex
{
	/**
	 * Row i is vertex i, and every index below must be under 30. The fourth value of each row is
	 * 1.
	 */
	static float[][] tposition = { {-1.402800f, -0.302288f, -0.427074f, 1f},
								   {-1.371600f, -0.109513f,  0.476143f, 1f},
								   {-1.141740f, -0.952516f,  0.175407f, 1f},
								   {-1.119170f,  0.446249f, -0.888787f, 1f},
								   {-1.099570f, -1.120070f, -0.732382f, 1f},
								   {-1.087700f, -0.384700f, -1.291860f, 1f},
								   {-1.068690f,  0.758166f,  0.572648f, 1f},
								   {-0.912678f,  1.101650f, -0.270926f, 1f},
								   {-0.807631f,  0.107938f,  1.175130f, 1f},
								   {-0.591130f, -1.621510f, -0.145873f, 1f},
								   {-0.560065f,  0.303729f, -1.610610f, 1f},
								   {-0.435693f, -1.256070f,  0.688531f, 1f},
								   {-0.399175f,  1.007180f, -1.033370f, 1f},
								   {-0.348703f,  1.319100f,  0.428062f, 1f},
								   {-0.229207f, -0.600672f,  1.306390f, 1f},
								   { 0.0737053f,  0.267006f,  1.402900f, 1f},
								   { 0.243403f, -1.697470f,  0.243638f, 1f},
								   { 0.281801f,  0.682256f, -1.566880f, 1f},
								   { 0.357338f,  1.015540f,  0.941185f, 1f},
								   { 0.445643f, -1.097000f,  0.916300f, 1f},
								   { 0.482161f,  1.166250f, -0.805604f, 1f},
								   { 0.513355f,  1.359020f,  0.0976129f, 1f},
								   { 0.935763f,  0.306932f,  1.072450f, 1f},
								   { 1.085270f, -1.318940f,  0.287368f, 1f},
								   { 1.116330f,  0.606294f, -1.177370f, 1f},
								   { 1.165630f, -0.536070f,  0.771714f, 1f},
								   { 1.188200f,  0.862696f, -0.292481f, 1f},
								   { 1.449270f,  0.212468f,  0.310001f, 1f},
								   { 1.612910f, -0.630512f, -0.0313809f, 1f},
								   { 1.624770f,  0.104861f, -0.590861f, 1f}  };

	/**
	 * 130 shorts make 65 index pairs, matching Data[1].
	 */
	static short[] tLineListIndex = { 0,  1,  0,  2,  0,  3,  0,  4, 
									  0,  5,  1,  2,  1,  6,  1,  8,
									  2,  4,  2,  9,  2, 11,  3,  5,
									  3,  7,  3, 10,  3, 12,  4,  5, 
									  4,  9,  5, 10,  6,  7,  6,  8,
									  6, 13,  7, 12,  7, 13,  8, 14, 
									  8, 15,  9, 11,  9, 16, 10, 12,
									 10, 17, 11, 14, 11, 16, 11, 19,
									 12, 17, 12, 20, 13, 18, 13, 21,
									 14, 15, 14, 19, 15, 18, 15, 22, 
									 16, 19, 16, 23, 17, 20, 17, 24,
									 18, 21, 18, 22, 19, 23, 19, 25, 
									 20, 21, 20, 24, 20, 26, 21, 26,
									 22, 25, 22, 27, 23, 25, 23, 28, 
									 24, 26, 24, 29, 25, 27, 25, 28,
									 26, 27, 26, 29, 27, 28, 27, 29, 
									 28, 29};

	/**
	 * 30 triangles + 6 pentagons × 3 + 1 decagon × 8 = 56 triangles, which is the 168 shorts held
	 * here. The decagon fans from vertex 4 through 5, 10, 17, 24, 29, 28, 23, 16 and 9.
	 */
	static short[] tTriangleListIndex =	{  0,  1,  6,  0,  6,  7, 0,  7,  3,
										   3, 10,  5,  7, 6, 13,  7, 12,  3,
										   4,  5, 10,  4, 10, 17,  4, 17, 24, 
										   4, 24, 29,  4, 29, 28,  4, 28, 23,
										   4, 23, 16,  4, 16,  9, 10, 12, 17,
										  17, 12, 20, 13, 18, 21, 21, 18, 22,
										  21, 22, 27, 21, 27, 26, 26, 29, 24,	
										  25, 27, 22, 23, 25, 19, 20, 21, 26,
										  25, 22, 15, 25, 15, 14, 25, 14, 19,
										  15, 18, 13, 15, 13,  6, 15, 6,  8,
										   8,  6,  1,  8,  1,  2,  8,  2, 11,
										   8, 11, 14, 11, 16, 19, 19, 16, 23, 
										  17, 20, 24, 24, 20, 26, 25, 23, 28,
										  27, 25, 28, 26, 27, 29, 29, 27, 28,
										   1,  0,  2,  0,  3,  5, 10,  3, 12,
										    5,  4,  0,  2,  4,  9, 12,  7, 13,
										   12, 13, 21, 12, 21, 20,  2,  0,  4,
										    2,  9, 11, 11,  9, 16, 14, 11, 19,
										   14, 15,  8, 18, 15, 22 };

	/**
	 * Holds the even indices 0 to 28, which is 15 of the 30 vertices.
	 */
	static short[] tTechnicolorVertexIndex = { 0, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28 };
	
	public CRJ25VertexPrimitive()
	{
		NumVertex = 30;
		SolidType = STJohnson;
		JNumber = 25;

		// 30 + 6 + 1 = 37 faces, and 30 − 65 + 37 = 2. Data[4] is not assigned here because this
		// mesh has no square faces.
		Data[0] = 37;										// Faces
		Data[1] =  65;										// Cords
		Data[2] =  30;										// Vertices
		Data[3] =  30;										// Triangles
		Data[5] =   6;										// Pentagons
		Data[10] =  1;										// Decagons

		VertexName = "Gyroelongated Pentagonal Rotunda";

		// This relies on NumVertex being set above, and it gives one black entry per vertex.
		color = new int[NumVertex];
		for (int i = 0; i < NumVertex; ++i)
					color[i] = Colors.Black;

		// Assigned by reference, so all instances share the one static table.
		position = tposition;

		LineListIndex = tLineListIndex;
		NumLineListIndex = tLineListIndex.length;

		TriangleListIndex = tTriangleListIndex;
		// Taken from the length, 168, so the triangle count stays correct if the table is edited.
		NumTriangleListIndex = tTriangleListIndex.length;

		TechnicolorIndex = tTechnicolorVertexIndex;
		NumTechnicolorIndex = tTechnicolorVertexIndex.length;

		//create vao
		CreateVertexArrayObject();
	}
}
