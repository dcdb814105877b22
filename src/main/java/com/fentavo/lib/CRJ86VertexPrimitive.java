/*
 * Supplies a 10-vertex solid of triangles and squares as static tables. The constructor hands them
 * and their lengths to CRVertex, colours every vertex black, and calls CreateVertexArrayObject
 * after those assignments.
 */
package com.fentavo.lib;

class CRJ86VertexPrimitive extends CRVertex{
	static float [][]tposition = {{-1.30981e0f,-1.48102e-1f,-5.35872e-1f,1.0f},
	{-1.15267e0f,-6.51188e-1f,1.11683e0f,1.0f},
	{-8.28894e-1f,9.95262e-1f,6.76837e-1f,1.0f},
	{-5.19453e-1f,-1.64492e0f,-1.56261e-1f,1.0f},
	{-1.44821e-1f,1.08001e0f,-9.15043e-1f,1.0f},
	{1.70857e-1f,-5.73691e-1f,-1.33319e0f,1.0f},
	{4.25013e-1f,2.17475e-2f,1.37627e0f,1.0f},
	{8.34168e-1f,1.44330e0f,4.70173e-1f,1.0f},
	{1.05823e0f,-9.71981e-1f,1.03178e-1f,1.0f},
	{1.46738e0f,4.49567e-1f,-8.02921e-1f,1.0f}};
	/**
	 * There are 22 edge pairs, which fill 44 shorts.
	 */
	static short [] tLineListIndex = {0,1,0,2,0,3,0,4,0,5,1,2,1,3,1,6,2,4,2,6,2,7,3,
	5,3,8,4,5,4,7,4,9,5,8,5,9,6,7,6,8,7,9,8,9};
	/**
	 * Square 4-7-9-5 becomes (4,7,9) and (4,9,5). The total is 12 + 2x2 = 16 triples.
	 */
	static short [] tTriangleListIndex = {0,1,2,0,2,4,0,3,1,0,4,5,0,5,3,1,3,8,1,8,6,
	1,6,2,2,6,7,2,7,4,3,5,8,4,7,9,4,9,5,5,9,8,6,8,9,6,9,7};
	static short[] tTechnicolorVertexIndex = {0,2,4,6,8};
	
	public CRJ86VertexPrimitive(){
		super();
		NumVertex = 10;
		SolidType = STJohnson;
		JNumber = 86;
		// The counts check: 12 + 2 = 14 faces, 36 + 8 = 44 sides = 2 x 22, and 10 - 22 + 14 = 2.
		Data[0] = 14;Data[1] = 22;Data[2] = 10;Data[3] = 12;Data[4] = 2;//faces, edges, vertices, then face counts by edge number
		VertexName = "Sphenocorona";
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
