/*
 * Builds one fixed solid from static tables. After CRVertex initialises, the constructor points
 * the inherited fields at these shared arrays and stores their lengths. It then paints each vertex
 * black and calls CreateVertexArrayObject last, once every field is set.
 */
package com.fentavo.lib;

class CRJ52VertexPrimitive extends CRVertex{
	static float [][]tposition = {{-1.11399e0f,8.45797e-1f,-1.15479e-1f,1.0f},
	{-9.22483e-1f,-3.54986e-1f,-7.36761e-1f,1.0f},
	{-8.42964e-1f,2.65146e-1f,1.09031e0f,1.0f},
	{-6.51460e-1f,-9.35637e-1f,4.69031e-1f,1.0f},
	{-2.88162e-1f,-1.56321e0f,-6.87996e-1f,1.0f},
	{8.65521e-2f,1.49497e0f,-7.27124e-2f,1.0f},
	{3.57575e-1f,9.14317e-1f,1.13308e0f,1.0f},
	{3.96412e-1f,-4.47940e-1f,-1.07797e0f,1.0f},
	{6.67434e-1f,-1.02859e0f,1.27825e-1f,1.0f},
	{1.02003e0f,6.95394e-1f,-6.67563e-1f,1.0f},
	{1.29105e0f,1.14743e-1f,5.38230e-1f,1.0f}};
	/**
	 * Consecutive pairs are edge endpoints, so 19 edges fill 38 shorts. Square 0-1-3-2 appears as
	 * the pairs 0-1, 1-3, 2-3 and 0-2, and its diagonal 0-3 is absent.
	 */
	static short [] tLineListIndex = {0,1,0,2,0,5,1,3,1,4,1,7,2,3,2,6,3,4,3,8,4,7,4,
	8,5,6,5,9,6,10,7,8,7,9,8,10,9,10};
	/**
	 * Each face is fanned into (sides - 2) triangles, giving 4x1 + 4x2 + 2x3 = 18 triples, or 54
	 * shorts.
	 */
	static short [] tTriangleListIndex = {0,1,3,0,3,2,0,2,6,0,6,5,0,5,9,0,9,7,0,7,1,
	1,4,3,1,7,4,2,3,8,2,8,10,2,10,6,3,4,8,4,7,8,5,6,10,5,10,9,7,9,10,7,10,8};
	static short[] tTechnicolorVertexIndex = {0,2,4,6,8,10};
	
	public CRJ52VertexPrimitive(){
		super();
		NumVertex = 11;
		SolidType = STJohnson;
		JNumber = 52;
		// The counts agree with each other: 4+4+2 = 10 faces, and 12+16+10 = 38 sides, which is
		// twice the 19 edges.
		Data[0] = 10;Data[1] = 19;Data[2] = 11;Data[3] = 4;Data[4] = 4;Data[5] = 2;//faces, edges, vertices, then face counts by edge number
		VertexName = "Augmented Pentagonal Prism";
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
