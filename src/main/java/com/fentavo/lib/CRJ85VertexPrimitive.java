/*
 * Builds a 16-vertex solid with triangle and square faces from shared static arrays. After
 * CRVertex initialises, the constructor sets the counts, black colours and geometry references
 * with their lengths, then calls CreateVertexArrayObject once every field is final.
 */
package com.fentavo.lib;

class CRJ85VertexPrimitive extends CRVertex{
	/**
	 * There are 16 rows of x, y, z, 1.0, for indices 0 to 15.
	 */
	static float [][]tposition = {{-1.63849e0f,-4.51015e-1f,3.34547e-1f,1.0f},
	{-1.40839e0f,-7.30529e-2f,-1.00553e0f,1.0f},
	{-1.10818e0f,8.23667e-1f,4.20275e-2f,1.0f},
	{-1.03245e0f,3.12290e-1f,1.35518e0f,1.0f},
	{-6.67669e-1f,-1.12912e0f,-4.33105e-1f,1.0f},
	{-4.48556e-1f,-9.04522e-1f,9.42816e-1f,1.0f},
	{-2.87026e-1f,7.78001e-1f,-1.10481e0f,1.0f},
	{-2.29608e-1f,-5.29366e-1f,-1.63311e0f,1.0f},
	{2.28466e-2f,1.09562e0f,8.41041e-1f,1.0f},
	{3.02050e-1f,1.55913e-2f,1.70544e0f,1.0f},
	{7.12736e-1f,-9.69104e-1f,-6.79051e-1f,1.0f},
	{8.44004e-1f,1.04996e0f,-3.05793e-1f,1.0f},
	{9.31849e-1f,-7.44510e-1f,6.96870e-1f,1.0f},
	{9.60012e-1f,2.01485e-1f,-1.42751e0f,1.0f},
	{1.33595e0f,5.86828e-1f,9.33203e-1f,1.0f},
	{1.71094e0f,-6.27601e-2f,-2.62219e-1f,1.0f}};
	/**
	 * There are 40 edges, stored as 80 shorts.
	 */
	static short [] tLineListIndex = {0,1,0,2,0,3,0,4,0,5,1,2,1,4,1,6,1,7,2,3,2,6,2,
	8,3,5,3,8,3,9,4,5,4,7,4,10,5,9,5,12,6,7,6,11,6,13,7,10,7,13,8,9,8,11,8,14,9,12,
	9,14,10,12,10,13,10,15,11,13,11,14,11,15,12,14,12,15,13,15,14,15};
	/**
	 * Square 0-4-5-3 is split into (0,4,5) and (0,5,3). The total is 24 + 2x2 = 28 triples.
	 */
	static short [] tTriangleListIndex = {0,1,4,0,2,1,0,3,2,0,4,5,0,5,3,1,2,6,1,6,7,
	1,7,4,2,3,8,2,8,11,2,11,6,3,5,9,3,9,8,4,7,10,4,10,12,4,12,5,5,12,9,6,11,13,6,13,
	7,7,13,10,8,9,14,8,14,11,9,12,14,10,13,15,10,15,12,11,14,15,11,15,13,12,15,14};
	/**
	 * The even indices run from 0 to 14, 8 entries, so vertex 15 is not listed.
	 */
	static short[] tTechnicolorVertexIndex = {0,2,4,6,8,10,12,14};
	
	public CRJ85VertexPrimitive(){
		super();
		NumVertex = 16;
		SolidType = STJohnson;
		JNumber = 85;
		// The counts agree: 24 + 2 = 26 faces, 72 + 8 = 80 sides = 2 x 40 edges, and 16 - 40 + 26
		// = 2.
		Data[0] = 26;Data[1] = 40;Data[2] = 16;Data[3] = 24;Data[4] = 2;//faces, edges, vertices, then face counts by edge number
		VertexName = "Snub Square Antiprism";
		color = new int[NumVertex];
		for(int i = 0;i < NumVertex;i++)color[i] = Colors.Black;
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
