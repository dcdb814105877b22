/*
 * Builds a twelve-vertex polyhedron mesh: static coordinate, edge and triangle tables are assigned
 * to the inherited CRVertex fields, and the constructor ends with CreateVertexArrayObject.
 */
package com.fentavo.lib;

class CRJ4VertexPrimitive extends CRVertex{
	static float [][]tposition = {{-9.31608e-1f,6.18239e-1f,-1.32283e0f,1.0f},
	{-9.08957e-1f,-6.86039e-1f,-1.30505e0f,1.0f},
	{-9.07634e-1f,6.36440e-1f,-1.85830e-2f,1.0f},
	{-8.84982e-1f,-6.67838e-1f,-7.97898e-4f,1.0f},
	{-2.83549e-1f,1.56076e0f,-6.95426e-1f,1.0f},
	{-2.28862e-1f,-1.58804e0f,-6.52490e-1f,1.0f},
	{3.15123e-2f,6.65092e-1f,8.86487e-1f,1.0f},
	{5.41639e-2f,-6.39186e-1f,9.04272e-1f,1.0f},
	{6.55598e-1f,1.58941e0f,2.09645e-1f,1.0f},
	{7.10283e-1f,-1.55939e0f,2.52581e-1f,1.0f},
	{1.33569e0f,6.87411e-1f,8.62202e-1f,1.0f},
	{1.35834e0f,-6.16867e-1f,8.79987e-1f,1.0f}};
	/**
	 * 20 edge pairs in 40 entries.
	 */
	static short [] tLineListIndex = {0,1,0,2,0,4,1,3,1,5,2,3,2,4,2,6,3,5,3,7,4,8,5,9,6,
	7,6,8,6,10,7,9,7,11,8,10,9,11,10,11};
	/**
	 * 20 triangles: the 4 triangular faces, 2 for each of the 5 squares, and 6 for the octagon.
	 * The octagon is fanned from vertex 11 around 9, 5, 1, 0, 4, 8 and 10.
	 */
	static short [] tTriangleListIndex = {0,1,3,0,3,2,2,4,0,3,1,5,2,3,7,2,7,6,6,8,4,6,4,
	2,3,5,9,3,9,7,7,11,10,7,10,6,7,9,11,11,9,5,11,5,1,11,1,0,11,0,4,11,4,8,11,8,10,8,
	6,10};
	/**
	 * Even-numbered vertices 0 to 10, six of twelve.
	 */
	static short[] tTechnicolorVertexIndex = {0,2,4,6,8,10};
	
	public CRJ4VertexPrimitive(){
		super();
		NumVertex = 12;
		SolidType = STJohnson;
		JNumber = 4;
		// Data[8] = 1 counts the single eight-sided face, so 4 + 5 + 1 = 10 faces, and 12 - 20 +
		// 10 = 2.
		Data[0] = 10;Data[1] = 20;Data[2] = 12;Data[3] = 4;Data[4] = 5;Data[8] = 1;//faces, edges, vertices, then face counts by edge number
		VertexName = "Square Cupola";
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
