/*
 * Builds a seven-vertex polyhedron mesh: the constructor hands static coordinate, edge and
 * triangle tables to the CRVertex fields before CreateVertexArrayObject runs.
 */
package com.fentavo.lib;

class CRJ49VertexPrimitive extends CRVertex{
	static float [][]tposition = {{-1.36415e0f,-3.97657e-1f,-1.35241e-1f,1.0f},
	{-4.31013e-1f,-4.88337e-1f,1.60492e0f,1.0f},
	{-3.67787e-1f,1.24954e0f,-5.83689e-1f,1.0f},
	{-7.96670e-2f,-3.97657e-1f,-1.63765e0f,1.0f},
	{3.40453e-1f,-1.38598e0f,2.18209e-2f,1.0f},
	{5.65346e-1f,1.15886e0f,1.15647e0f,1.0f},
	{1.33681e0f,2.61222e-1f,-4.26627e-1f,1.0f}};
	/**
	 * 13 edge pairs in 26 entries, matching Data[1].
	 */
	static short [] tLineListIndex = {0,1,0,2,0,3,0,4,1,4,1,5,2,3,2,5,2,6,3,4,3,6,4,6,5,6};
	/**
	 * Ten triangles: the six triangular faces plus two for each of the two squares.
	 */
	static short [] tTriangleListIndex = {0,1,5,0,5,2,2,6,3,4,6,5,4,5,1,2,3,0,0,4,1,2,5,
	6,0,3,4,4,3,6};
	/**
	 * Even-numbered vertices only, four of seven.
	 */
	static short[] tTechnicolorVertexIndex = {0,2,4,6};
	
	public CRJ49VertexPrimitive(){
		super();
		NumVertex = 7;
		SolidType = STJohnson;
		JNumber = 49;
		// Data[3] = 6 triangles and Data[4] = 2 squares make the 8 faces, and 7 - 13 + 8 = 2.
		Data[0] = 8;Data[1] = 13;Data[2] = 7;Data[3] = 6;Data[4] = 2;//faces, edges, vertices, then face counts by edge number
		VertexName = "Augmented Triangular Prism";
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
