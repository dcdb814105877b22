/*
 * Defines a 15-vertex solid through shared static tables. After the superclass constructor runs,
 * the inherited fields receive these arrays and their lengths. Each vertex is coloured black, and
 * CreateVertexArrayObject runs last so that it sees the completed state.
 */
package com.fentavo.lib;

class CRJ57VertexPrimitive extends CRVertex{
	/**
	 * One row per vertex: x, y and z with 1.0 as the fourth component. The row count must equal
	 * NumVertex, which is 15.
	 */
	static float [][]tposition = {{-1.17463e0f,3.49769e-1f,-1.14918e-1f,1.0f},
	{-1.16046e0f,1.06251e0f,7.24156e-1f,1.0f},
	{-9.12047e-1f,-6.36780e-1f,-5.27247e-1f,1.0f},
	{-8.55576e-1f,1.68250e-2f,8.84881e-1f,1.0f},
	{-5.92990e-1f,-9.69724e-1f,4.72552e-1f,1.0f},
	{-4.44980e-1f,-1.62558e0f,-3.99335e-1f,1.0f},
	{-4.22115e-1f,1.15302e0f,-8.75702e-2f,1.0f},
	{-1.03058e-1f,8.20077e-1f,9.12228e-1f,1.0f},
	{1.03058e-1f,-8.20077e-1f,-9.12228e-1f,1.0f},
	{4.22115e-1f,-1.15302e0f,8.75702e-2f,1.0f},
	{5.92990e-1f,9.69724e-1f,-4.72552e-1f,1.0f},
	{8.55576e-1f,-1.68250e-2f,-8.84881e-1f,1.0f},
	{9.12047e-1f,6.36780e-1f,5.27247e-1f,1.0f},
	{1.17463e0f,-3.49769e-1f,1.14918e-1f,1.0f},
	{1.60544e0f,5.63073e-1f,-3.24820e-1f,1.0f}};
	/**
	 * There are 30 edges, stored as 60 shorts, two endpoint indices per edge.
	 */
	static short [] tLineListIndex = {0,1,0,2,0,3,0,6,1,3,1,6,1,7,2,4,2,5,2,8,3,4,3,
	7,4,5,4,9,5,8,5,9,6,7,6,10,7,12,8,9,8,11,9,13,10,11,10,12,10,14,11,13,11,14,12,
	13,12,14,13,14};
	/**
	 * Hexagon 0-6-10-11-8-2 is split into (0,6,10), (0,10,11), (0,11,8) and (0,8,2). The total is
	 * 12 + 3x2 + 2x4 = 26 triples.
	 */
	static short [] tTriangleListIndex = {0,1,6,0,2,4,0,4,3,0,3,1,0,6,10,0,10,11,0,
	11,8,0,8,2,1,3,7,1,7,6,2,5,4,2,8,5,3,4,9,3,9,13,3,13,12,3,12,7,4,5,9,5,8,9,6,7,
	12,6,12,10,8,11,13,8,13,9,10,12,14,10,14,11,11,14,13,12,13,14};
	/**
	 * The even indices run from 0 to 14, and 14 is the last vertex, so there are 8 entries.
	 */
	static short[] tTechnicolorVertexIndex = {0,2,4,6,8,10,12,14};
	
	public CRJ57VertexPrimitive(){
		super();
		NumVertex = 15;
		SolidType = STJohnson;
		JNumber = 57;
		// The counts agree: 12 + 3 + 2 = 17 faces, 36 + 12 + 12 = 60 sides = 2 x 30 edges, and 15
		// - 30 + 17 = 2.
		Data[0] = 17;Data[1] = 30;Data[2] = 15;Data[3] = 12;Data[4] = 3;Data[6] = 2;//faces, edges, vertices, then face counts by edge number
		VertexName = "Triaugmented Hexagonal Prism";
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
