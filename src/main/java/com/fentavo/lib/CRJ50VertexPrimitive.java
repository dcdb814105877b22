/*
 * Builds an eight-vertex polyhedron mesh: the constructor points the CRVertex fields at shared
 * static tables of coordinates, edges and triangles, then calls CreateVertexArrayObject.
 */
package com.fentavo.lib;

class CRJ50VertexPrimitive extends CRVertex{
	static float [][]tposition = {{-1.32453e0f,-6.73016e-1f,2.66485e-1f,1.0f},
	{-1.29215e0f,8.26959e-1f,-8.04047e-1f,1.0f},
	{-7.20490e-1f,9.30618e-1f,9.45089e-1f,1.0f},
	{-1.05430e-1f,-5.49602e-1f,-1.11032e0f,1.0f},
	{3.61800e-1f,-1.39080e0f,4.61657e-1f,1.0f},
	{4.98612e-1f,1.05403e0f,-4.31710e-1f,1.0f},
	{9.65842e-1f,2.12836e-1f,1.14026e0f,1.0f},
	{1.61634e0f,-4.11031e-1f,-4.67423e-1f,1.0f}};
	/**
	 * 17 edge pairs in 34 entries, matching Data[1].
	 */
	static short[] tLineListIndex = {0,1,0,2,0,3,0,4,1,2,1,3,1,5,2,5,2,6,3,4,3,5,3,7,4,
	6,4,7,5,6,5,7,6,7};
	/**
	 * 12 triangles: the 10 triangular faces plus the single square split in two, as 2, 0, 4 and 2,
	 * 4, 6.
	 */
	static short[] tTriangleListIndex = {0,1,3,3,1,5,2,5,1,5,2,6,3,4,0,2,1,0,2,0,4,2,4,
	6,4,7,6,4,3,7,5,6,7,3,5,7};
	/**
	 * Even-numbered vertices, four of eight.
	 */
	static short[] tTechnicolorVertexIndex = {0,2,4,6};

	
	public CRJ50VertexPrimitive(){
		super();
		NumVertex = 8;
		SolidType = STJohnson;
		JNumber = 50;
		// 10 triangles and 1 square give 11 faces, and 8 - 17 + 11 = 2.
		Data[0] = 11;Data[1] = 17;Data[2] = 8;Data[3] = 10;Data[4] = 1;//faces, edges, vertices, then face counts by edge number
		VertexName = "Biaugmented Triangular Prism";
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
