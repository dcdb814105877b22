/*
 * Builds a 23-vertex solid with 24 faces from shared static arrays. The constructor lets CRVertex
 * initialise, records counts and name, allocates black per-vertex colours, points the position,
 * edge and triangle fields at the tables with their lengths, and calls CreateVertexArrayObject as
 * its final step.
 */
package com.fentavo.lib;

class CRJ61VertexPrimitive extends CRVertex{
	/**
	 * There are 23 rows, one per vertex, each x, y, z followed by 1.0.
	 */
	static float [][]tposition = {{-1.49439e0f,-2.37808e-1f,-2.23096e-1f,1.0f},
	{-1.27301e0f,-1.64722e-1f,8.12156e-1f,1.0f},
	{-1.18031e0f,6.61936e-1f,-6.89910e-1f,1.0f},
	{-9.19993e-1f,-1.03403e0f,-6.25846e-1f,1.0f},
	{-8.22118e-1f,7.80193e-1f,9.85162e-1f,1.0f},
	{-7.64831e-1f,1.29110e0f,5.68345e-2f,1.0f},
	{-5.61797e-1f,-9.15769e-1f,1.04923e0f,1.0f},
	{-4.11816e-1f,4.21792e-1f,-1.38117e0f,1.0f},
	{-3.43622e-1f,-1.45303e0f,1.60492e-1f,1.0f},
	{-2.50929e-1f,-6.26370e-1f,-1.34157e0f,1.0f},
	{-7.51474e-2f,1.51795e0f,8.30764e-1f,1.0f},
	{1.67758e-1f,6.13135e-1f,1.32916e0f,1.0f},
	{2.60451e-1f,1.43979e0f,-1.72909e-1f,1.0f},
	{3.28646e-1f,-4.35027e-1f,1.36875e0f,1.0f},
	{3.73545e-1f,-1.40522e0f,9.41186e-1f,1.0f},
	{4.78626e-1f,9.02533e-1f,-1.06164e0f,1.0f},
	{5.33311e-1f,1.96162e-2f,-1.64778e0f,1.0f},
	{6.81660e-1f,-1.30433e0f,-6.92510e-2f,1.0f},
	{7.38947e-1f,-7.93428e-1f,-9.97579e-1f,1.0f},
	{8.36822e-1f,1.02079e0f,6.13429e-1f,1.0f},
	{1.09714e0f,-6.75172e-1f,6.77494e-1f,1.0f},
	{1.18984e0f,1.51486e-1f,-8.24572e-1f,1.0f},
	{1.41121e0f,2.24573e-1f,2.10679e-1f,1.0f}};
	/**
	 * There are 45 edge pairs, so NumLineListIndex becomes 90.
	 */
	static short [] tLineListIndex = {0,1,0,2,0,3,1,4,1,6,2,5,2,7,3,8,3,9,4,5,4,10,
	4,11,5,10,5,12,6,8,6,13,6,14,7,9,7,15,7,16,8,14,8,17,9,16,9,18,10,11,10,12,10,19,
	11,13,11,19,12,15,12,19,13,14,13,20,14,17,14,20,15,16,15,21,16,18,16,21,17,18,17,
	20,18,21,19,22,20,22,21,22};
	/**
	 * Pentagon 0-1-4-5-2 is fanned into (0,1,4), (0,4,5) and (0,5,2), while a face such as 4-10-5
	 * is stored as one triple. The total is 15 + 9x3 = 42 triples.
	 */
	static short [] tTriangleListIndex = {0,1,4,0,4,5,0,5,2,0,2,7,0,7,9,0,9,3,0,3,8,
	0,8,6,0,6,1,1,6,13,1,13,11,1,11,4,2,5,12,2,12,15,2,15,7,3,9,18,3,18,17,3,17,8,4,
	10,5,4,11,10,5,10,12,6,8,14,6,14,13,7,15,16,7,16,9,8,17,14,9,16,18,10,11,19,10,
	19,12,11,13,20,11,20,22,11,22,19,12,19,22,12,22,21,12,21,15,13,14,20,14,17,20,15,
	21,16,16,21,18,17,18,21,17,21,22,17,22,20};
	/**
	 * The even indices run from 0 to 22, 12 entries in all, and 22 is the last vertex.
	 */
	static short[] tTechnicolorVertexIndex = {0,2,4,6,8,10,12,14,16,18,20,22};
	
	public CRJ61VertexPrimitive(){
		super();
		NumVertex = 23;
		SolidType = STJohnson;
		JNumber = 61;
		// The counts are consistent: 15 + 9 = 24 faces, 45 + 45 = 90 sides = 2 x 45 edges, and 23
		// - 45 + 24 = 2. Data[4] is not written.
		Data[0] = 24;Data[1] = 45;Data[2] = 23;Data[3] = 15;Data[5] = 9;//faces, edges, vertices, then face counts by edge number
		VertexName = "Triaugmented Dodecahedron";
		color = new int[NumVertex];
		for(int i = 0;i < NumVertex;i++)color[i] = Colors.Black;
		// The arrays are assigned by reference, not copied, so every instance shares these tables.
		// Changing an element through position alters the table for all instances.
		position = tposition;
		LineListIndex = tLineListIndex;
		NumLineListIndex = tLineListIndex.length;
		TriangleListIndex = tTriangleListIndex;
		NumTriangleListIndex = tTriangleListIndex.length;
		TechnicolorIndex =tTechnicolorVertexIndex;
		NumTechnicolorIndex = tTechnicolorVertexIndex.length;
		CreateVertexArrayObject();
	}//end constructor
}//end class
