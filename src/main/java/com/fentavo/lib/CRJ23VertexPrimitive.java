/*
 * Defines a 20-vertex polyhedron mesh for CRVertex from static tables: points, edges as index
 * pairs, triangles as index triples, and the even vertex indices. The constructor fills the counts
 * and the Data face tallies, colors every vertex black, and calls CreateVertexArrayObject last.
 */
package com.fentavo.lib;

class CRJ23VertexPrimitive extends CRVertex
{
	/**
	 * Row i is vertex i, and every index below must stay under 20. The fourth value of each row is
	 * 1.
	 */
	static float[][] tposition = { {-1.548500f,  0.513454f, -0.581806f, 1f},
								   {-1.441490f,  0.234849f,  0.564097f, 1f},
								   {-1.415490f, -0.617579f, -0.257401f, 1f},
								   {-1.119490f,  1.308860f,  0.183335f, 1f},
								   {-1.071440f, -0.266218f, -1.334590f, 1f},
								   {-0.622778f,  0.852143f,  1.156400f, 1f},
								   {-0.602520f, -0.331609f,  1.178440f, 1f},
								   {-0.576515f, -1.184040f,  0.356944f, 1f},
								   {-0.559994f, -1.205800f, -0.826875f, 1f},
								   {-0.0357164f,  1.654070f,  0.512623f, 1f},
								   { 0.0322413f, -0.573432f, -1.634050f, 1f},
								   { 0.561066f,  0.872703f,  1.172540f, 1f},
								   { 0.581324f, -0.311049f,  1.194580f, 1f},
								   { 0.607329f, -1.163480f,  0.373086f, 1f},
								   { 0.623850f, -1.185240f, -0.810731f, 1f},
								   { 1.067960f,  1.346850f,  0.213164f, 1f},
								   { 1.116020f, -0.228228f, -1.304770f, 1f},
								   { 1.416560f,  0.284485f,  0.603069f, 1f},
								   { 1.442560f, -0.567943f, -0.218429f, 1f},
								   { 1.545030f,  0.567180f, -0.539624f, 1f} };

	/**
	 * 88 shorts make 44 edges, the value in Data[1].
	 */
	static short[] tLineListIndex = { 0,  1,  0,  2,  0,  3,  0,  4,
									  1,  2,  1,  3,  1,  5,  1,  6,
									  2,  4,  2,  7,  2,  8,  3,  5,
									  3,  9,  4,  8,  4, 10,  5,  6,
									  5,  9,  5, 11,  6,  7,  6, 12,
									  7,  8,  7, 13,  8, 10,  8, 14,
									  9, 11,  9, 15, 10, 14, 10, 16,
									 11, 12, 11, 15, 11, 17, 12, 13,
									 12, 17, 13, 14, 13, 18, 14, 16,
									 14, 18, 15, 17, 15, 19, 16, 18,
									 16, 19, 17, 18, 17, 19, 18, 19 };

	/**
	 * 20 triangles + 5 squares × 2 + 1 octagon × 6 = 36 triangles, which is the 108 shorts held
	 * here. The octagon is fanned from vertex 3 across 9, 15, 19, 16, 10, 4 and 0.
	 */
	static short[] tTriangleListIndex =	{  0,  1, 3,  3,  1,  5,  1,  6,  5, 
										   5,  9, 3,  4,  8,  2,  3,  9, 15,	
										   3, 15,19,  3, 19, 16,  3, 16, 10,
										   3, 10, 4,  3,  4,  0,  1,  2,  7,
										   1,  7, 6,  6, 12, 11,  6, 11,  5,
										   6,  7,13,  6, 13, 12, 12, 17, 11, 
										  12, 13,18, 12, 18, 17, 17, 19, 15,
										  16, 18,14, 17, 15, 11, 13, 14, 18,
										  18, 16,19, 17, 18, 19,  1,  0, 2,
										   0,  4, 2,  7,  2,  8,  8,  4, 10,
										   9,  5, 11,  7, 8, 14, 7, 14, 13,
										  16, 14, 10, 11, 15, 9, 10, 14, 8};

	/**
	 * Holds the even indices 0 to 18, which is 10 of the 20 vertices.
	 */
	static short[] tTechnicolorVertexIndex = { 0, 2, 4, 6, 8, 10, 12, 14, 16, 18 };

	public CRJ23VertexPrimitive()
	{
		NumVertex = 20;
		SolidType = STJohnson;
		JNumber = 23;

		// 20 + 5 + 1 = 26 faces, and 20 vertices − 44 cords + 26 faces = 2.
		Data[0] = 26;										// Faces
		Data[1] = 44;										// Cords
		Data[2] = 20;										// Vertices
		Data[3] = 20;										// Triangles
		Data[4] =  5;										// Squares
		Data[8] =  1;										// Octigons

		VertexName = "Gyroelongated Square Cupola";

		// The array length comes from NumVertex, so NumVertex has to be assigned above this line.
		color = new int[NumVertex];
		for (int i = 0; i < NumVertex; ++i)
					color[i] = Colors.Black;

		// Static tables are shared by reference across instances.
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
