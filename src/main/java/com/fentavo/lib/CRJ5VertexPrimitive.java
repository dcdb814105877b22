/*
 * Gives CRVertex the tables for a solid whose faces have 3, 4, 5 and 10 sides. These are shared
 * static arrays of positions, edge pairs and fanned triangles. The constructor stores them with
 * their lengths, sets black vertex colours, and calls CreateVertexArrayObject last.
 */
package com.fentavo.lib;

class CRJ5VertexPrimitive extends CRVertex{
	static float [][]tposition = {{-1.63812e0f,1.05641e-1f,5.52618e-1f,1.0f},
	{-1.59309e0f,-6.51498e-1f,-1.93923e-1f,1.0f},
	{-1.07905e0f,8.69434e-1f,1.03910e0f,1.0f},
	{-9.61154e-1f,-1.11278e0f,-9.15369e-1f,1.0f},
	{-7.48721e-1f,-4.65023e-1f,4.26460e-1f,1.0f},
	{-1.89646e-1f,2.98771e-1f,9.12945e-1f,1.0f},
	{-1.29416e-1f,1.34814e0f,1.07971e0f,1.0f},
	{-1.16782e-1f,-9.26306e-1f,-2.94985e-1f,1.0f},
	{1.63116e-2f,-1.10201e0f,-1.33615e0f,1.0f},
	{7.87819e-1f,3.09538e-1f,4.92163e-1f,1.0f},
	{8.32852e-1f,-4.47601e-1f,-2.54379e-1f,1.0f},
	{8.48050e-1f,1.35891e0f,6.58928e-1f,1.0f},
	{9.65946e-1f,-6.23310e-1f,-1.29554e0f,1.0f},
	{1.47999e0f,8.97623e-1f,-6.25174e-2f,1.0f},
	{1.52502e0f,1.40484e-1f,-8.09059e-1f,1.0f}};
	/**
	 * There are 25 edges, stored as 50 shorts.
	 */
	static short [] tLineListIndex = {0,1,0,2,0,4,1,3,1,4,2,5,2,6,3,7,3,8,4,5,4,7,5,
	6,5,9,6,11,7,8,7,10,8,12,9,10,9,11,9,13,10,12,10,14,11,13,12,14,13,14};
	/**
	 * The ten-sided face 0-2-6-11-13-14-12-8-3-1 becomes 8 triangles, all sharing vertex 0. The
	 * total is 5 + 5x2 + 1x3 + 1x8 = 26 triples.
	 */
	static short [] tTriangleListIndex = {0,1,4,0,2,6,0,6,11,0,11,13,0,13,14,0,14,12,
	0,12,8,0,8,3,0,3,1,0,4,5,0,5,2,1,3,7,1,7,4,2,5,6,3,8,7,4,7,10,4,10,9,4,9,5,5,9,
	11,5,11,6,7,8,12,7,12,10,9,10,14,9,14,13,9,13,11,10,12,14};
	/**
	 * Lists the even indices 0 to 14, 8 of the 15 vertices.
	 */
	static short[] tTechnicolorVertexIndex = {0,2,4,6,8,10,12,14};
	
	public CRJ5VertexPrimitive(){
		super();
		NumVertex = 15;
		SolidType = STJohnson;
		JNumber = 5;
		// Writing Data[10] requires Data to hold at least 11 entries. Indices 6 to 9 are left
		// untouched. The sides total 15 + 20 + 5 + 10 = 50 = 2 x 25, and 15 - 25 + 12 = 2.
		Data[0] = 12;Data[1] = 25;Data[2] = 15;Data[3] = 5;Data[4] = 5;Data[5] = 1;Data[10] = 1;//faces, edges, vertices, then face counts by edge number
		VertexName = "Pentagonal Cupola";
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
