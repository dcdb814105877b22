/*
 * Defines a polyhedron as shared static tables of positions, edge pairs and fanned triangles. The
 * constructor copies their references and lengths into the CRVertex fields, sets one black colour
 * per vertex, and calls CreateVertexArrayObject only after those fields hold their final values.
 */
package com.fentavo.lib;

class CRJ54VertexPrimitive extends CRVertex{
	static float [][]tposition = {{-1.16851e0f,3.66465e-1f,3.60954e-2f,1.0f},
	{-9.77922e-1f,-6.22954e-1f,6.74398e-1f,1.0f},
	{-8.59685e-1f,1.48317e0f,-2.47265e-1f,1.0f},
	{-5.24288e-1f,5.76215e-1f,-9.45579e-1f,1.0f},
	{-3.57839e-1f,9.45677e-1f,6.91859e-1f,1.0f},
	{-1.67247e-1f,-4.37425e-2f,1.33016e0f,1.0f},
	{-1.43105e-1f,-1.40262e0f,3.31026e-1f,1.0f},
	{2.86386e-1f,1.15543e0f,-2.89815e-1f,1.0f},
	{3.10528e-1f,-2.03453e-1f,-1.28895e0f,1.0f},
	{5.01120e-1f,-1.19287e0f,-6.50648e-1f,1.0f},
	{6.67569e-1f,-8.23411e-1f,9.86790e-1f,1.0f},
	{1.12120e0f,3.75759e-1f,-6.33187e-1f,1.0f},
	{1.31179e0f,-6.13660e-1f,5.11543e-3f,1.0f}};
	/**
	 * There are 22 edge pairs, so NumLineListIndex becomes 44, because it counts shorts rather
	 * than edges.
	 */
	static short [] tLineListIndex = {0,1,0,2,0,3,0,4,1,5,1,6,2,3,2,4,2,7,3,7,3,8,4,
	5,4,7,5,10,6,9,6,10,7,11,8,9,8,11,9,12,10,12,11,12};
	/**
	 * Each hexagon contributes 4 triangles, so the total is 4 + 5x2 + 2x4 = 22 triples, or 66
	 * shorts.
	 */
	static short [] tTriangleListIndex = {0,1,5,0,5,4,0,2,3,0,3,8,0,8,9,0,9,6,0,6,1,
	0,4,2,1,6,10,1,10,5,2,4,7,2,7,3,3,7,11,3,11,8,4,5,10,4,10,12,4,12,11,4,11,7,6,9,
	12,6,12,10,8,11,12,8,12,9};
	/**
	 * Lists every even vertex index from 0 to 12: 7 entries out of 13 vertices.
	 */
	static short[] tTechnicolorVertexIndex = {0,2,4,6,8,10,12};
	
	public CRJ54VertexPrimitive(){
		super();
		NumVertex = 13;
		SolidType = STJohnson;
		JNumber = 54;
		// Data[5] is not written because no face has five sides, so it keeps the value CRVertex
		// gave it. The side count is 4x3 + 5x4 + 2x6 = 44, which is 2 x 22 edges.
		Data[0] = 11;Data[1] = 22;Data[2] = 13;Data[3] = 4;Data[4] = 5;Data[6] = 2;//faces, edges, vertices, then face counts by edge number
		VertexName = "Augmented Hexagonal Prism";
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
