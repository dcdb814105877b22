/*
 * Sets up a 22-vertex solid from static tables shared across instances. The constructor runs
 * CRVertex first, then assigns the counts, the colour array and the geometry references, and calls
 * CreateVertexArrayObject once those fields are final.
 */
package com.fentavo.lib;

class CRJ60VertexPrimitive extends CRVertex{
	/**
	 * There are 22 rows of x, y, z, 1.0. Unlike the row pairs in CRJ59VertexPrimitive, these rows
	 * are not negations of one another.
	 */
	static float [][]tposition = {{-1.56513e0f,3.45737e-2f,-8.73845e-2f,1.0f},
	{-1.25503e0f,-9.77214e-1f,1.42420e-1f,1.0f},
	{-1.20201e0f,6.82928e-1f,7.00315e-1f,1.0f},
	{-1.08486e0f,3.29935e-1f,-1.01193e0f,1.0f},
	{-7.00265e-1f,-9.54178e-1f,1.07215e0f,1.0f},
	{-6.67500e-1f,7.18455e-2f,1.41694e0f,1.0f},
	{-5.83113e-1f,-1.30717e0f,-6.40103e-1f,1.0f},
	{-4.97334e-1f,1.37899e0f,2.62590e-1f,1.0f},
	{-4.77944e-1f,-4.99309e-1f,-1.35353e0f,1.0f},
	{-4.24930e-1f,1.16083e0f,-7.95638e-1f,1.0f},
	{-2.21490e-1f,5.13217e-1f,-1.63937e0f,1.0f},
	{3.14513e-1f,-1.26990e0f,8.64226e-1f,1.0f},
	{3.67527e-1f,3.90242e-1f,1.42212e0f,1.0f},
	{3.86917e-1f,-1.48806e0f,-1.94003e-1f,1.0f},
	{4.72696e-1f,1.19810e0f,7.08691e-1f,1.0f},
	{5.57083e-1f,-1.80913e-1f,-1.34836e0f,1.0f},
	{5.89847e-1f,8.45111e-1f,-1.00356e0f,1.0f},
	{9.74445e-1f,-4.39002e-1f,1.08052e0f,1.0f},
	{1.09160e0f,-7.91996e-1f,-6.31727e-1f,1.0f},
	{1.14461e0f,8.68146e-1f,-7.38321e-2f,1.0f},
	{1.32566e0f,5.77459e-1f,9.53497e-1f,1.0f},
	{1.45471e0f,-1.43641e-1f,1.55972e-1f,1.0f}};
	/**
	 * There are 40 edges, which fill 80 shorts, two endpoint indices per edge.
	 */
	static short [] tLineListIndex = {0,1,0,2,0,3,1,4,1,6,2,5,2,7,3,8,3,9,3,10,4,5,
	4,11,5,12,6,8,6,13,7,9,7,14,8,10,8,15,9,10,9,16,10,15,10,16,11,13,11,17,12,14,12,
	17,12,20,13,18,14,19,14,20,15,16,15,18,16,19,17,20,17,21,18,21,19,20,19,21,20,21};
	/**
	 * Pentagon 0-1-4-5-2 becomes (0,1,4), (0,4,5) and (0,5,2). Triangular faces such as 3-9-10 and
	 * 3-10-8 appear once each. There are 40 triples in all.
	 */
	static short [] tTriangleListIndex = {0,1,4,0,4,5,0,5,2,0,2,7,0,7,9,0,9,3,0,3,8,
	0,8,6,0,6,1,1,6,13,1,13,11,1,11,4,2,5,12,2,12,14,2,14,7,3,9,10,3,10,8,4,11,17,4,
	17,12,4,12,5,6,8,15,6,15,18,6,18,13,7,14,19,7,19,16,7,16,9,8,10,15,9,16,10,10,16,
	15,11,13,18,11,18,21,11,21,17,12,17,20,12,20,14,14,20,19,15,16,19,15,19,21,15,21,
	18,17,21,20,19,20,21};
	static short[] tTechnicolorVertexIndex = {0,2,4,6,8,10,12,14,16,18,20};
	
	public CRJ60VertexPrimitive(){
		super();
		NumVertex = 22;
		SolidType = STJohnson;
		JNumber = 60;
		// These counts are the same as in CRJ59VertexPrimitive: 10 + 10 = 20 faces, 30 + 50 = 80
		// sides, and 22 - 40 + 20 = 2.
		Data[0] = 20;Data[1] = 40;Data[2] = 22;Data[3] = 10;Data[5] = 10;//faces, edges, vertices, then face counts by edge number
		VertexName = "Metabiaugmented Dodecahedron";
		color = new int[NumVertex];
		// The colour array has one slot per vertex, sized from NumVertex, which was assigned
		// above.
		for(int i = 0;i < NumVertex;i++)color[i] = Colors.Black;
		position = tposition;
		LineListIndex = tLineListIndex;
		NumLineListIndex = tLineListIndex.length;
		TriangleListIndex = tTriangleListIndex;
		NumTriangleListIndex = tTriangleListIndex.length;
		TechnicolorIndex =tTechnicolorVertexIndex;
		NumTechnicolorIndex = tTechnicolorVertexIndex.length;
		// Comes last because it follows the assignment of every field it could read.
		CreateVertexArrayObject();
	}//end constructor
}//end class
