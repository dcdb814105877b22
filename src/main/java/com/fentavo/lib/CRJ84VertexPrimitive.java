/*
 * Describes an 8-vertex solid whose faces are all triangles, using static shared tables. The
 * constructor assigns the tables and their lengths to CRVertex fields, colours the vertices black,
 * and calls CreateVertexArrayObject after everything is set.
 */
package com.fentavo.lib;

class CRJ84VertexPrimitive extends CRVertex{
	static float [][]tposition = {{-1.19909e0f,1.18180e0f,-4.06867e-1f,1.0f},
	{-1.09984e0f,-5.43176e-1f,2.89291e-1f,1.0f},
	{-1.44169e-1f,-1.02714e-1f,-1.24782e0f,1.0f},
	{-6.59320e-3f,8.01355e-1f,9.72713e-1f,1.0f},
	{2.34116e-1f,-1.68281e0f,-3.36656e-1f,1.0f},
	{3.40833e-1f,-9.81531e-1f,1.38580e0f,1.0f},
	{6.24140e-1f,1.48254e0f,-6.42273e-1f,1.0f},
	{1.25061e0f,-1.55465e-1f,-1.41868e-2f,1.0f}};
	/**
	 * There are 18 edge pairs, which fill 36 shorts.
	 */
	static short [] tLineListIndex = {0,1,0,2,0,3,0,6,1,2,1,3,1,4,1,5,2,4,2,6,2,7,3,
	5,3,6,3,7,4,5,4,7,5,7,6,7};
	/**
	 * All faces are triangles, so there is exactly one triple per face: 12 triples, or 36 shorts.
	 */
	static short [] tTriangleListIndex = {0,1,3,0,2,1,0,3,6,0,6,2,1,2,4,1,4,5,1,5,3,
	2,6,7,2,7,4,3,5,7,3,7,6,4,7,5};
	static short[] tTechnicolorVertexIndex = {0,2,4,6};
	
	public CRJ84VertexPrimitive(){
		super();
		NumVertex = 8;
		SolidType = STJohnson;
		JNumber = 84;
		// Only Data[3] among the face-size slots is written, because 12 triangles make up every
		// face. The counts check: 36 sides = 2 x 18, and 8 - 18 + 12 = 2.
		Data[0] = 12;Data[1] = 18;Data[2] = 8;Data[3] = 12;//faces, edges, vertices, then face counts by edge number
		VertexName = "Snub Disphenoid";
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
