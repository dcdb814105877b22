/*
 * Supplies fixed geometry for one solid: 14 homogeneous positions, an edge pair list and a
 * triangle list, all static and shared by every instance. The constructor hands them and their
 * lengths to the CRVertex fields, colours every vertex black, and finishes with
 * CreateVertexArrayObject.
 */
package com.fentavo.lib;

class CRJ55VertexPrimitive extends CRVertex{
	/**
	 * The rows are point-symmetric: row i is the negation of row 13 - i. For example, row 0 starts
	 * at -1.53092 and row 13 starts at 1.53092.
	 */
	static float [][]tposition = {{-1.53092e0f,-3.99796e-1f,7.04601e-1f,1.0f},
	{-1.20247e0f,9.68227e-3f,-2.63229e-1f,1.0f},
	{-8.99605e-1f,5.01734e-1f,6.74004e-1f,1.0f},
	{-7.85964e-1f,-9.41918e-1f,1.01776e-1f,1.0f},
	{-5.11112e-1f,-1.62519e-2f,-1.11974e0f,1.0f},
	{-4.83103e-1f,-4.49866e-1f,1.03901e0f,1.0f},
	{-9.46100e-2f,-9.67852e-1f,-7.54731e-1f,1.0f},
	{9.46100e-2f,9.67852e-1f,7.54731e-1f,1.0f},
	{4.83103e-1f,4.49866e-1f,-1.03901e0f,1.0f},
	{5.11112e-1f,1.62519e-2f,1.11974e0f,1.0f},
	{7.85964e-1f,9.41918e-1f,-1.01776e-1f,1.0f},
	{8.99605e-1f,-5.01734e-1f,-6.74004e-1f,1.0f},
	{1.20247e0f,-9.68227e-3f,2.63229e-1f,1.0f},
	{1.53092e0f,3.99796e-1f,-7.04601e-1f,1.0f}};
	static short [] tLineListIndex = {0,1,0,2,0,3,0,5,1,2,1,3,1,4,2,5,2,7,3,5,3,6,4,
	6,4,8,5,9,6,11,7,9,7,10,8,10,8,11,8,13,9,12,10,12,10,13,11,12,11,13,12,13};
	/**
	 * Each hexagon is fanned into 4 triangles, so the total is 8 + 4x2 + 2x4 = 24 triples.
	 */
	static short [] tTriangleListIndex = {0,1,3,0,2,1,0,3,5,0,5,2,1,2,7,1,7,10,1,10,
	8,1,8,4,1,4,6,1,6,3,2,5,9,2,9,7,3,6,11,3,11,12,3,12,9,3,9,5,4,8,11,4,11,6,7,9,12,
	7,12,10,8,10,13,8,13,11,10,12,13,11,13,12};
	/**
	 * Only even indices up to 12 appear, so vertex 13 is not listed.
	 */
	static short[] tTechnicolorVertexIndex = {0,2,4,6,8,10,12};
	
	public CRJ55VertexPrimitive(){
		super();
		NumVertex = 14;
		SolidType = STJohnson;
		JNumber = 55;
		// The counts check out: 14 - 26 + 14 = 2, and 24 + 16 + 12 = 52 sides, which is 2 x 26
		// edges.
		Data[0] = 14;Data[1] = 26;Data[2] = 14;Data[3] = 8;Data[4] = 4;Data[6] = 2;//faces, edges, vertices, then face counts by edge number
		VertexName = "Parabiaugmented Hexagonal Prism";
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
