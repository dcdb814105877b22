/*
 * Builds a nine-vertex polyhedron mesh whose faces are all triangles: the constructor assigns
 * shared static coordinate, edge and triangle tables to the CRVertex fields and then calls
 * CreateVertexArrayObject.
 */
package com.fentavo.lib;

class CRJ51VertexPrimitive extends CRVertex{
	static float [][]tposition = {{-1.23593e0f,-2.07218e-1f,-4.40907e-1f,1.0f},
	{-1.00039e0f,1.40342e0f,1.72137e-1f,1.0f},
	{-6.26668e-1f,2.93633e-2f,1.17102e0f,1.0f},
	{-6.12686e-2f,-1.30948e0f,2.15348e-1f,1.0f},
	{-2.52162e-2f,-9.05732e-1f,-1.47615e0f,1.0f},
	{4.66482e-2f,7.84337e-1f,-1.07121e0f,1.0f},
	{6.55908e-1f,1.02092e0f,5.40711e-1f,1.0f},
	{1.02560e0f,-4.97691e-1f,1.30401e0f,1.0f},
	{1.22131e0f,-3.17921e-1f,-4.14958e-1f,1.0f}};
	/**
	 * 21 edge pairs in 42 entries.
	 */
	static short [] tLineListIndex = {0,1,0,2,0,3,0,4,0,5,1,2,1,5,1,6,2,3,2,6,2,7,3,4,3,
	7,3,8,4,5,4,8,5,6,5,8,6,7,6,8,7,8};
	/**
	 * Each face is already a triangle, so the 14 triples map one to one onto the 14 faces.
	 */
	static short [] tTriangleListIndex = {0,1,5,5,1,6,2,3,7,7,3,8,4,5,8,8,5,6,6,7,8,1,0,
	2,0,3,2,2,6,1,6,2,7,3,4,8,3,0,4,0,5,4};
	/**
	 * Even-numbered vertices 0 to 8, five of nine.
	 */
	static short[] tTechnicolorVertexIndex = {0,2,4,6,8};

	
	public CRJ51VertexPrimitive(){
		super();
		NumVertex = 9;
		SolidType = STJohnson;
		JNumber = 51;
		// Only Data[3] is set because every face has three edges, and 9 - 21 + 14 = 2.
		Data[0] = 14;Data[1] = 21;Data[2] = 9;Data[3] = 14;//faces, edges, vertices, then face counts by edge number
		VertexName = "Triaugmented Triangular Prism";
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
