/*
 * Defines a 9-vertex solid made of triangles and pentagons through shared static tables. The
 * constructor records the counts, colours every vertex black, assigns the geometry arrays with
 * their lengths, and calls CreateVertexArrayObject after all other fields are set.
 */
package com.fentavo.lib;

class CRJ63VertexPrimitive extends CRVertex{
	static float [][]tposition = {{-1.41377e0f,2.50944e-1f,7.77338e-1f,1.0f},
	{-1.22556e0f,9.14556e-1f,-8.13385e-1f,1.0f},
	{-4.93639e-1f,-1.21638e0f,8.58065e-1f,1.0f},
	{-1.89102e-1f,-1.42635e-1f,-1.71578e0f,1.0f},
	{1.42021e-1f,2.44274e-1f,1.54263e0f,1.0f},
	{2.63248e-1f,-1.45963e0f,-6.82765e-1f,1.0f},
	{4.46558e-1f,1.31802e0f,-1.03122e0f,1.0f},
	{1.17848e0f,-8.12916e-1f,6.40235e-1f,1.0f},
	{1.29177e0f,9.03764e-1f,4.24880e-1f,1.0f}};
	/**
	 * There are 15 edge pairs, which fill 30 shorts.
	 */
	static short [] tLineListIndex = {0,1,0,2,0,4,1,3,1,6,2,4,2,5,2,7,3,5,3,6,4,7,4,
	8,5,7,6,8,7,8};
	/**
	 * Each pentagon is fanned into 3 triangles, so the total is 5 + 3x3 = 14 triples.
	 */
	static short [] tTriangleListIndex = {0,1,3,0,3,5,0,5,2,0,2,4,0,4,8,0,8,6,0,6,1,
	1,6,3,2,5,7,2,7,4,3,6,8,3,8,7,3,7,5,4,7,8};
	/**
	 * The even indices from 0 to 8 include the last vertex.
	 */
	static short[] tTechnicolorVertexIndex = {0,2,4,6,8};
	
	public CRJ63VertexPrimitive(){
		super();
		NumVertex = 9;
		SolidType = STJohnson;
		JNumber = 63;
		// The counts are consistent: 5 + 3 = 8 faces, 15 + 15 = 30 sides = 2 x 15, and 9 - 15 + 8
		// = 2.
		Data[0] = 8;Data[1] = 15;Data[2] = 9;Data[3] = 5;Data[5] = 3;//faces, edges, vertices, then face counts by edge number
		VertexName = "Tridiminished Icosahedron";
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
