/*
 * Gives CRVertex the geometry of Johnson solid 88. Static tables hold 12 corner positions, 28
 * edges as index pairs and 18 faces cut into triangles. The constructor aims the inherited fields
 * and counts at those tables, marks every vertex black and makes the upload call once everything
 * is set.
 */
package com.fentavo.lib;

class CRJ88VertexPrimitive extends CRVertex{
	static float [][]tposition = {{-1.04251e0f,-7.99258e-1f,3.57471e-1f,1.0f},
	{-7.97392e-1f,-6.04215e-1f,-9.23318e-1f,1.0f},
	{-6.99990e-1f,4.48116e-1f,6.12977e-1f,1.0f},
	{-6.01155e-1f,-4.68912e-1f,1.55523e0f,1.0f},
	{-4.54872e-1f,6.43159e-1f,-6.67812e-1f,1.0f},
	{2.78666e-2f,3.16090e-2f,-1.73154e0f,1.0f},
	{2.52477e-1f,-7.97546e-1f,6.05567e-1f,1.0f},
	{3.74999e-1f,1.11521e0f,2.41596e-1f,1.0f},
	{4.24037e-1f,3.16558e-1f,1.28959e0f,1.0f},
	{4.97594e-1f,-6.02502e-1f,-6.75222e-1f,1.0f},
	{8.43061e-1f,6.49981e-1f,-8.99903e-1f,1.0f},
	{1.17588e0f,6.77949e-2f,2.35365e-1f,1.0f}};
	/**
	 * Vertex index pairs, one per edge: 56 entries for the 28 edges in Data[1].
	 */
	static short [] tLineListIndex = {0,1,0,2,0,3,0,6,1,4,1,5,1,9,2,3,2,4,2,7,2,8,3,
	6,3,8,4,5,4,7,4,10,5,9,5,10,6,8,6,9,6,11,7,8,7,10,7,11,8,11,9,10,9,11,10,11};
	/**
	 * Index triples. Both squares meet at vertex 0 and are cut along diagonals that are not edges:
	 * 0-1-9-6 along 0-9, and 0-2-4-1 along 0-4. The 16 triangles plus 4 halves give 20 triples.
	 */
	static short [] tTriangleListIndex = {0,1,9,0,9,6,0,2,4,0,4,1,0,3,2,0,6,3,1,4,5,
	1,5,9,2,3,8,2,7,4,2,8,7,3,6,8,4,7,10,4,10,5,5,10,9,6,9,11,6,11,8,7,8,11,7,11,10,
	9,10,11};
	static short[] tTechnicolorVertexIndex = {0,2,4,6,8,10};
	
	public CRJ88VertexPrimitive(){
		super();
		NumVertex = 12;
		SolidType = STJohnson;
		JNumber = 88;
		// Euler's formula holds for these counts: 18 - 28 + 12 = 2, and 16 triangles plus 2
		// squares make the 18 faces.
		Data[0] = 18;Data[1] = 28;Data[2] = 12;Data[3] = 16;Data[4] = 2;//faces, edges, vertices, then face counts by edge number
		VertexName = "Sphenomegacorona";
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
