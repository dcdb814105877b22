/*
 * Describes a 22-vertex solid using static, shared tables. The constructor lets CRVertex
 * initialise first, then overwrites the geometry fields with references to these arrays and their
 * lengths. It colours every vertex black and calls CreateVertexArrayObject once all of that is
 * done.
 */
package com.fentavo.lib;

class CRJ59VertexPrimitive extends CRVertex{
	/**
	 * The rows come in opposite pairs: row i equals the negation of row 21 - i. For example, row
	 * 10 (-0.217705, -1.44264, -0.252061) pairs with row 11.
	 */
	static float [][]tposition = {{-1.45307e0f,-2.83224e-1f,-2.29499e-2f,1.0f},
	{-1.26450e0f,7.36626e-1f,-2.24890e-1f,1.0f},
	{-1.03947e0f,-5.10801e-1f,9.22345e-1f,1.0f},
	{-9.45185e-1f,-8.59132e-1f,-7.48772e-1f,1.0f},
	{-7.34360e-1f,1.13935e0f,5.95599e-1f,1.0f},
	{-6.40072e-1f,7.91019e-1f,-1.07552e0f,1.0f},
	{-6.31618e-1f,1.57136e0f,-3.63174e-1f,1.0f},
	{-5.95289e-1f,3.68398e-1f,1.30463e0f,1.0f},
	{-4.42727e-1f,-1.95213e-1f,-1.39930e0f,1.0f},
	{-2.75978e-1f,-1.22736e0f,7.80746e-1f,1.0f},
	{-2.17705e-1f,-1.44264e0f,-2.52061e-1f,1.0f},
	{2.17705e-1f,1.44264e0f,2.52061e-1f,1.0f},
	{2.75978e-1f,1.22736e0f,-7.80746e-1f,1.0f},
	{4.42727e-1f,1.95213e-1f,1.39930e0f,1.0f},
	{5.95289e-1f,-3.68398e-1f,-1.30463e0f,1.0f},
	{6.31618e-1f,-1.57136e0f,3.63174e-1f,1.0f},
	{6.40072e-1f,-7.91019e-1f,1.07552e0f,1.0f},
	{7.34360e-1f,-1.13935e0f,-5.95599e-1f,1.0f},
	{9.45185e-1f,8.59132e-1f,7.48772e-1f,1.0f},
	{1.03947e0f,5.10801e-1f,-9.22345e-1f,1.0f},
	{1.26450e0f,-7.36626e-1f,2.24890e-1f,1.0f},
	{1.45307e0f,2.83224e-1f,2.29499e-2f,1.0f}};
	/**
	 * There are 40 edge pairs, which fill 80 shorts.
	 */
	static short [] tLineListIndex = {0,1,0,2,0,3,1,4,1,5,1,6,2,7,2,9,3,8,3,10,4,6,
	4,7,4,11,5,6,5,8,5,12,6,11,6,12,7,13,8,14,9,10,9,15,9,16,10,15,10,17,11,12,11,18,
	12,19,13,16,13,18,14,17,14,19,15,16,15,17,15,20,16,20,17,20,18,21,19,21,20,21};
	/**
	 * Pentagon 0-1-5-8-3 is fanned as (0,1,5), (0,5,8) and (0,8,3), while a face such as 6-11-12
	 * is already a single triangle. The total is 10 + 10x3 = 40 triples.
	 */
	static short [] tTriangleListIndex = {0,1,5,0,5,8,0,8,3,0,2,7,0,7,4,0,4,1,0,3,10,
	0,10,9,0,9,2,1,4,6,1,6,5,2,9,16,2,16,13,2,13,7,3,8,14,3,14,17,3,17,10,4,7,13,4,
	13,18,4,18,11,4,11,6,5,6,12,5,12,19,5,19,14,5,14,8,6,11,12,9,10,15,9,15,16,10,17,
	15,11,18,21,11,21,19,11,19,12,13,16,20,13,20,21,13,21,18,14,19,21,14,21,20,14,20,
	17,15,17,20,15,20,16};
	/**
	 * The even indices run from 0 to 20, 11 entries in all, which covers the last vertex, 21, not
	 * at all.
	 */
	static short[] tTechnicolorVertexIndex = {0,2,4,6,8,10,12,14,16,18,20};
	
	public CRJ59VertexPrimitive(){
		super();
		NumVertex = 22;
		SolidType = STJohnson;
		JNumber = 59;
		// The counts are consistent: 22 - 40 + 20 = 2, and 30 + 50 = 80 sides, two per edge.
		// Data[4] is not set because no face has four sides.
		Data[0] = 20;Data[1] = 40;Data[2] = 22;Data[3] = 10;Data[5] = 10;//faces, edges, vertices, then face counts by edge number
		VertexName = "Parabiaugmented Dodecahedron";
		color = new int[NumVertex];
		for(int i = 0;i < NumVertex;i++)color[i] = Colors.Black;
		position = tposition;
		LineListIndex = tLineListIndex;
		NumLineListIndex = tLineListIndex.length;
		TriangleListIndex = tTriangleListIndex;
		NumTriangleListIndex = tTriangleListIndex.length;
		TechnicolorIndex =tTechnicolorVertexIndex;
		NumTechnicolorIndex = tTechnicolorVertexIndex.length;
		// Called only after every field above has been assigned.
		CreateVertexArrayObject();
	}//end constructor
}//end class
