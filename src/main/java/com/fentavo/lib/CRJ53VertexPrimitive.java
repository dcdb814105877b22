package com.fentavo.lib;

/**
 * Describes one polyhedron through static vertex, edge and triangle tables that every instance
 * shares. The constructor lets CRVertex run first, assigns the tables and their lengths to
 * inherited fields, and ends with CreateVertexArrayObject after all of them are set.
 */
class CRJ53VertexPrimitive extends CRVertex{
	/**
	 * There are 12 rows, one per vertex index from 0 to 11, and each row holds x, y, z followed by
	 * 1.0.
	 */
	static float [][]tposition = {{-1.17590e0f,1.96922e-1f,-5.71048e-1f,1.0f},
	{-1.08908e0f,-1.64322e-1f,6.32789e-1f,1.0f},
	{-4.53920e-1f,1.19901e0f,-3.22411e-1f,1.0f},
	{-3.91869e-1f,-1.34938e-1f,1.68173e0f,1.0f},
	{-3.67103e-1f,8.37766e-1f,8.81426e-1f,1.0f},
	{-2.24266e-1f,-3.31262e-1f,-1.20561e0f,1.0f},
	{-8.37938e-2f,-9.15767e-1f,7.42238e-1f,1.0f},
	{4.50694e-1f,-1.01894e0f,-3.93956e-1f,1.0f},
	{4.97715e-1f,6.70827e-1f,-9.56975e-1f,1.0f},
	{6.38188e-1f,8.63212e-2f,9.90875e-1f,1.0f},
	{1.02667e0f,-4.08764e-1f,-1.33374e0f,1.0f},
	{1.17268e0f,-1.68532e-2f,-1.45319e-1f,1.0f}};
	static short [] tLineListIndex = {0,1,0,2,0,5,1,3,1,4,1,6,2,4,2,8,3,4,3,6,3,9,4,
	9,5,7,5,8,5,10,6,7,6,9,7,10,7,11,8,10,8,11,9,11,10,11};
	/**
	 * Faces are fanned from one corner, so pentagon 0-5-7-6-1 becomes (0,5,7), (0,7,6) and
	 * (0,6,1). The total is 8 + 3x2 + 2x3 = 20 triples.
	 */
	static short [] tTriangleListIndex = {0,1,4,0,4,2,0,2,8,0,8,5,0,5,7,0,7,6,0,6,1,
	1,3,4,1,6,3,2,4,9,2,9,11,2,11,8,3,6,9,3,9,4,5,8,10,5,10,7,6,7,11,6,11,9,7,10,11,
	8,11,10};
	static short[] tTechnicolorVertexIndex = {0,2,4,6,8,10};
	
	public CRJ53VertexPrimitive(){
		super();
		NumVertex = 12;
		SolidType = STJohnson;
		JNumber = 53;
		// The counts are consistent: 12 - 23 + 13 = 2, and 8x3 + 3x4 + 2x5 = 46 sides, two per
		// edge.
		Data[0] = 13;Data[1] = 23;Data[2] = 12;Data[3] = 8;Data[4] = 3;Data[5] = 2;//faces, edges, vertices, then face counts by edge number
		VertexName = "Biaugmented Pentagonal Prism";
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
