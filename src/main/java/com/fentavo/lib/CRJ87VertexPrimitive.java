/*
 * Gives CRVertex the geometry of Johnson solid 87. Static tables hold 11 corner positions, 26
 * edges as index pairs and 17 faces cut into triangles. The constructor points the inherited
 * fields and counts at those tables, marks every vertex black and then makes the upload call.
 */
package com.fentavo.lib;

class CRJ87VertexPrimitive extends CRVertex{
	static float [][]tposition = {{-1.32928e0f,3.15223e-1f,7.63047e-1f,1.0f},
	{-1.24204e0f,-9.51747e-1f,-9.43416e-3f,1.0f},
	{-1.14334e0f,3.54903e-1f,-7.11199e-1f,1.0f},
	{-3.44838e-1f,1.25356e0f,1.63081e-1f,1.0f},
	{-2.07109e-1f,-7.46804e-1f,-1.05656e0f,1.0f},
	{1.11698e-1f,2.02786e-1f,1.11018e0f,1.0f},
	{1.98931e-1f,-1.06418e0f,3.37702e-1f,1.0f},
	{2.70497e-1f,6.60830e-1f,-1.05330e0f,1.0f},
	{1.08195e0f,8.36968e-1f,1.79608e-1f,1.0f},
	{1.16919e0f,-4.30002e-1f,-5.92873e-1f,1.0f},
	{1.43434e0f,-4.31531e-1f,8.69742e-1f,1.0f}};
	/**
	 * Vertex index pairs, one pair per edge: its 52 entries give the 26 edges that Data[1] states.
	 */
	static short [] tLineListIndex = {0,1,0,2,0,3,0,5,1,2,1,4,1,6,2,3,2,4,2,7,3,5,3,
	7,3,8,4,6,4,7,4,9,5,6,5,8,5,10,6,9,6,10,7,8,7,9,8,9,8,10,9,10};
	/**
	 * Index triples. The one square, 0-1-6-5, is split along 0-6, which is not an edge, so 16
	 * triangles plus 2 give 18 triples.
	 */
	static short [] tTriangleListIndex = {0,1,6,0,6,5,0,2,1,0,3,2,0,5,3,1,2,4,1,4,6,
	2,3,7,2,7,4,3,5,8,3,8,7,4,7,9,4,9,6,5,6,10,5,10,8,6,9,10,7,8,9,8,10,9};
	static short[] tTechnicolorVertexIndex = {0,2,4,6,8,10};
	
	public CRJ87VertexPrimitive(){
		super();
		NumVertex = 11;
		SolidType = STJohnson;
		JNumber = 87;
		// The first three entries satisfy Euler's formula: 17 - 26 + 11 = 2.
		Data[0] = 17;Data[1] = 26;Data[2] = 11;Data[3] = 16;Data[4] = 1;//faces, edges, vertices, then face counts by edge number
		VertexName = "Augmented Sphenocorona";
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
