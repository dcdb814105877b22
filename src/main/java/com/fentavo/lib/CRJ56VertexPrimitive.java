/*
 * Holds the static tables for one solid and wires them into CRVertex. The constructor sets counts
 * first, because the colour array is sized from NumVertex. It then assigns the shared position,
 * edge and triangle arrays with their lengths, and calls CreateVertexArrayObject at the end.
 */
package com.fentavo.lib;

class CRJ56VertexPrimitive extends CRVertex{
	static float [][]tposition = {{-1.37389e0f,-2.78789e-2f,6.07157e-2f,1.0f},
	{-8.77943e-1f,-1.05198e0f,1.20771e-1f,1.0f},
	{-8.64543e-1f,2.75843e-1f,1.03369e0f,1.0f},
	{-8.50683e-1f,8.27675e-1f,-4.80249e-1f,1.0f},
	{-3.68595e-1f,-7.48262e-1f,1.09375e0f,1.0f},
	{-3.41335e-1f,1.13140e0f,4.92726e-1f,1.0f},
	{-7.53018e-2f,1.66263e0f,-4.79582e-1f,1.0f},
	{1.41213e-1f,-1.22053e0f,-3.60138e-1f,1.0f},
	{1.68473e-1f,6.59124e-1f,-9.61158e-1f,1.0f},
	{6.50561e-1f,-9.16813e-1f,6.12837e-1f,1.0f},
	{6.64421e-1f,-3.64981e-1f,-9.01103e-1f,1.0f},
	{6.77821e-1f,9.62845e-1f,1.18165e-2f,1.0f},
	{1.17377e0f,-6.12595e-2f,7.18722e-2f,1.0f},
	{1.27603e0f,-1.12780e0f,-3.15946e-1f,1.0f}};
	/**
	 * There are 26 edge pairs, which fill 52 shorts.
	 */
	static short [] tLineListIndex = {0,1,0,2,0,3,1,4,1,7,2,4,2,5,3,5,3,6,3,8,4,9,5,
	6,5,11,6,8,6,11,7,9,7,10,7,13,8,10,8,11,9,12,9,13,10,12,10,13,11,12,12,13};
	/**
	 * Hexagon 0-3-8-10-7-1 is stored as (0,3,8), (0,8,10), (0,10,7) and (0,7,1), which is 6 - 2 =
	 * 4 triangles.
	 */
	static short [] tTriangleListIndex = {0,1,4,0,4,2,0,2,5,0,5,3,0,3,8,0,8,10,0,10,
	7,0,7,1,1,7,9,1,9,4,2,4,9,2,9,12,2,12,11,2,11,5,3,5,6,3,6,8,5,11,6,6,11,8,7,10,
	13,7,13,9,8,11,12,8,12,10,9,13,12,10,12,13};
	static short[] tTechnicolorVertexIndex = {0,2,4,6,8,10,12};
	
	public CRJ56VertexPrimitive(){
		super();
		NumVertex = 14;
		SolidType = STJohnson;
		JNumber = 56;
		// These values are the same as in CRJ55VertexPrimitive; only the coordinate and index
		// tables differ. Face sizes are 3, 4 and 6, so Data[5] is left untouched.
		Data[0] = 14;Data[1] = 26;Data[2] = 14;Data[3] = 8;Data[4] = 4;Data[6] = 2;//faces, edges, vertices, then face counts by edge number
		VertexName = "Metabiaugmented Hexagonal Prism";
		// NumVertex must already be 14 at this point, because the array is sized from it. That
		// gives one colour slot per position row.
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
