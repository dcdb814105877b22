/*
 * Supplies a 10-vertex solid, with triangle and pentagon faces only, as static tables. The
 * constructor assigns them and their lengths to the CRVertex fields, colours each vertex black,
 * and calls CreateVertexArrayObject after all of those are in place.
 */
package com.fentavo.lib;

class CRJ62VertexPrimitive extends CRVertex{
	static float [][]tposition = {{-1.49809e0f,-9.21804e-2f,-1.32292e-1f,1.0f},
	{-8.14109e-1f,2.78954e-1f,1.34477e0f,1.0f},
	{-6.02517e-1f,6.65167e-1f,-1.32043e0f,1.0f},
	{-5.09643e-1f,-1.19964e0f,6.31779e-1f,1.0f},
	{-3.78872e-1f,-9.60945e-1f,-1.01541e0f,1.0f},
	{5.04189e-1f,1.26567e0f,1.06951e0f,1.0f},
	{6.34960e-1f,1.50437e0f,-5.77671e-1f,1.0f},
	{7.27834e-1f,-3.60437e-1f,1.37454e0f,1.0f},
	{9.39426e-1f,2.57755e-2f,-1.29067e0f,1.0f},
	{9.96825e-1f,-1.12674e0f,-8.41364e-2f,1.0f}};
	/**
	 * There are 20 edges, stored as 40 shorts.
	 */
	static short [] tLineListIndex = {0,1,0,2,0,3,0,4,1,3,1,5,1,7,2,4,2,6,2,8,3,4,3,
	7,3,9,4,8,4,9,5,6,5,7,6,8,7,9,8,9};
	/**
	 * Pentagon 0-1-5-6-2 becomes (0,1,5), (0,5,6) and (0,6,2). The total is 10 + 2x3 = 16 triples,
	 * or 48 shorts.
	 */
	static short [] tTriangleListIndex = {0,1,5,0,5,6,0,6,2,0,2,4,0,3,1,0,4,3,1,3,7,
	1,7,5,2,6,8,2,8,4,3,4,9,3,9,7,4,8,9,5,7,9,5,9,8,5,8,6};
	static short[] tTechnicolorVertexIndex = {0,2,4,6,8};
	
	public CRJ62VertexPrimitive(){
		super();
		NumVertex = 10;
		SolidType = STJohnson;
		JNumber = 62;
		// The counts agree: 10 + 2 = 12 faces, 30 + 10 = 40 sides = 2 x 20, and 10 - 20 + 12 = 2.
		Data[0] = 12;Data[1] = 20;Data[2] = 10;Data[3] = 10;Data[5] = 2;//faces, edges, vertices, then face counts by edge number
		VertexName = "Metabidiminished Icosahedron";
		color = new int[NumVertex];
		// The loop covers indices 0 to 9, matching the 10 position rows.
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
