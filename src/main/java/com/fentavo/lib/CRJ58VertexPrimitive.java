/*
 * Fills a CRVertex with one fixed 21-vertex solid. Positions, edge pairs and fanned triangles live
 * in static arrays that all instances share. The constructor sets the counts and names, allocates
 * the per-vertex colours, assigns the tables with their lengths, and calls CreateVertexArrayObject
 * after everything else.
 */
package com.fentavo.lib;

class CRJ58VertexPrimitive extends CRVertex{
	/**
	 * There are 21 rows of x, y, z, 1.0, one for each vertex index from 0 to 20.
	 */
	static float [][]tposition = {{-1.42115e0f,7.71630e-2f,-4.29804e-1f,1.0f},
	{-1.24062e0f,8.42895e-1f,3.52453e-1f,1.0f},
	{-1.17140e0f,-9.15528e-1f,-1.95738e-3f,1.0f},
	{-1.10900e0f,-7.52047e-1f,-1.09752e0f,1.0f},
	{-8.79280e-1f,3.23453e-1f,1.26376e0f,1.0f},
	{-8.36500e-1f,-7.63312e-1f,1.04472e0f,1.0f},
	{-7.23423e-1f,2.73900e-1f,-1.26965e0f,1.0f},
	{-4.31308e-1f,1.51288e0f,-3.92644e-3f,1.0f},
	{-3.19307e-1f,-1.33231e0f,-5.77375e-1f,1.0f},
	{-1.11666e-1f,1.16122e0f,-1.00644e0f,1.0f},
	{-4.24450e-2f,-5.97201e-1f,-1.36085e0f,1.0f},
	{1.53345e-1f,6.72406e-1f,1.47060e0f,1.0f},
	{2.22566e-1f,-1.08602e0f,1.11619e0f,1.0f},
	{4.30207e-1f,1.40751e0f,6.87127e-1f,1.0f},
	{5.42208e-1f,-1.43768e0f,1.13678e-1f,1.0f},
	{8.34324e-1f,-1.98695e-1f,1.37940e0f,1.0f},
	{9.47400e-1f,8.38517e-1f,-9.34972e-1f,1.0f},
	{9.90181e-1f,-2.48249e-1f,-1.15401e0f,1.0f},
	{1.28230e0f,9.90732e-1f,1.11709e-1f,1.0f},
	{1.35152e0f,-7.67691e-1f,-2.42702e-1f,1.0f},
	{1.53205e0f,-1.95834e-3f,5.39555e-1f,1.0f}};
	/**
	 * There are 35 edges, so the list holds 70 shorts.
	 */
	static short [] tLineListIndex = {0,1,0,2,0,3,0,6,1,4,1,7,2,3,2,5,2,8,3,6,3,8,3,
	10,4,5,4,11,5,12,6,9,6,10,7,9,7,13,8,10,8,14,9,16,10,17,11,13,11,15,12,14,12,15,
	13,18,14,19,15,20,16,17,16,18,17,19,18,20,19,20};
	/**
	 * Pentagon 0-1-7-9-6 becomes (0,1,7), (0,7,9) and (0,9,6). With 5 triangles and 11 pentagons,
	 * the total is 5 + 11x3 = 38 triples, or 114 shorts.
	 */
	static short [] tTriangleListIndex = {0,1,7,0,7,9,0,9,6,0,2,5,0,5,4,0,4,1,0,3,2,
	0,6,3,1,4,11,1,11,13,1,13,7,2,3,8,2,8,14,2,14,12,2,12,5,3,6,10,3,10,8,4,5,12,4,
	12,15,4,15,11,6,9,16,6,16,17,6,17,10,7,13,18,7,18,16,7,16,9,8,10,17,8,17,19,8,19,
	14,11,15,20,11,20,18,11,18,13,12,14,19,12,19,20,12,20,15,16,18,20,16,20,19,16,19,
	17};
	/**
	 * Lists the even indices from 0 to 20, which is 11 entries. Vertex 20 is the last one.
	 */
	static short[] tTechnicolorVertexIndex = {0,2,4,6,8,10,12,14,16,18,20};
	
	public CRJ58VertexPrimitive(){
		super();
		NumVertex = 21;
		SolidType = STJohnson;
		JNumber = 58;
		// There are no squares, so Data[4] is not set here. The counts agree: 5 + 11 = 16 faces,
		// 15 + 55 = 70 sides = 2 x 35, and 21 - 35 + 16 = 2.
		Data[0] = 16;Data[1] = 35;Data[2] = 21;Data[3] = 5;Data[5] = 11;//faces, edges, vertices, then face counts by edge number
		VertexName = "Augmented Dodecahedron";
		color = new int[NumVertex];
		// Every vertex starts black. The loop bound NumVertex matches the 21 position rows.
		for(int i = 0;i < NumVertex;i++)color[i] = Colors.Black;
		position = tposition;
		LineListIndex = tLineListIndex;
		NumLineListIndex = tLineListIndex.length;
		TriangleListIndex = tTriangleListIndex;
		NumTriangleListIndex = tTriangleListIndex.length;
		TechnicolorIndex =tTechnicolorVertexIndex;
		NumTechnicolorIndex = tTechnicolorVertexIndex.length;
		// Runs after every table and count above has been assigned, so anything this call reads
		// from the object already holds its final value.
		CreateVertexArrayObject();
	}//end constructor
}//end class
