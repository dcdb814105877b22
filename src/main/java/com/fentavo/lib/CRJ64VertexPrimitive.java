/*
 * Provides a 10-vertex solid of triangles and pentagons from static tables shared by every
 * instance. The constructor lets CRVertex run, then stores the counts, black colours and table
 * references with their lengths, and calls CreateVertexArrayObject last.
 */
package com.fentavo.lib;

class CRJ64VertexPrimitive extends CRVertex{
	static float [][]tposition = {{-1.52676e0f,-6.87621e-1f,-4.42930e-1f,1.0f},
	{-9.73322e-1f,3.03906e-1f,-1.24143e-1f,1.0f},
	{-6.40178e-1f,-7.30711e-1f,3.33705e-1f,1.0f},
	{-4.20205e-1f,-4.89134e-1f,-7.99563e-1f,1.0f},
	{-1.84705e-1f,1.11783e0f,2.02434e-1f,1.0f},
	{3.54332e-1f,-5.56215e-1f,9.43248e-1f,1.0f},
	{6.35830e-1f,5.86247e-1f,8.62118e-1f,1.0f},
	{7.10256e-1f,-1.65335e-1f,-8.90418e-1f,1.0f},
	{8.55803e-1f,8.27824e-1f,-2.71149e-1f,1.0f},
	{1.18895e0f,-2.06793e-1f,1.86699e-1f,1.0f}};
	/**
	 * There are 18 edges, stored as 36 shorts.
	 */
	static short [] tLineListIndex = {0,1,0,2,0,3,1,2,1,3,1,4,2,3,2,5,3,7,4,6,4,8,5,
	6,5,9,6,8,6,9,7,8,7,9,8,9};
	/**
	 * Triangular faces such as 0-1-3 are single triples, while each pentagon adds three. The total
	 * is 7 + 3x3 = 16 triples.
	 */
	static short [] tTriangleListIndex = {0,1,3,0,2,1,0,3,2,1,2,5,1,5,6,1,6,4,1,4,8,
	1,8,7,1,7,3,2,3,7,2,7,9,2,9,5,4,6,8,5,9,6,6,9,8,7,8,9};
	static short[] tTechnicolorVertexIndex = {0,2,4,6,8};
	
	public CRJ64VertexPrimitive(){
		super();
		NumVertex = 10;
		SolidType = STJohnson;
		JNumber = 64;
		// The counts agree: 7 + 3 = 10 faces, 21 + 15 = 36 sides = 2 x 18 edges, and 10 - 18 + 10
		// = 2.
		Data[0] = 10;Data[1] = 18;Data[2] = 10;Data[3] = 7;Data[5] = 3;//faces, edges, vertices, then face counts by edge number
		VertexName = "Augmented Tridiminished Icosahedron";
		color = new int[NumVertex];
		// Every vertex starts black, with one entry per position row.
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
