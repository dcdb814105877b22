/*
 * Builds the mesh for a 40-vertex polyhedron on the CRVertex base. Static tables of coordinates,
 * edge pairs and triangle triples are shared by every instance. The constructor assigns these
 * tables to the inherited fields and records face counts. It creates a fresh all-black colour
 * array per instance, then calls CreateVertexArrayObject once everything is in place.
 */
package com.fentavo.lib;

class CRJ48VertexPrimitive extends CRVertex{
	/**
	 * Rows 0 to 39, each holding x, y, z and a w of 1.0.
	 */
	static float [][]tposition = {{-1.60866e0f,5.48898e-1f,3.33041e-1f,1.0f},
	{-1.60708e0f,3.85398e-1f,-5.18407e-1f,1.0f},
	{-1.54669e0f,-2.08005e-1f,7.51317e-1f,1.0f},
	{-1.54414e0f,-4.72557e-1f,-6.26354e-1f,1.0f},
	{-1.50682e0f,-8.39300e-1f,1.58378e-1f,1.0f},
	{-1.19857e0f,1.08547e0f,-2.10660e-1f,1.0f},
	{-1.13817e0f,4.92069e-1f,1.05906e0f,1.0f},
	{-1.13404e0f,6.40153e-2f,-1.17006e0f,1.0f},
	{-1.03633e0f,-8.96130e-1f,8.84402e-1f,1.0f},
	{-1.03377e0f,-1.16068e0f,-4.93270e-1f,1.0f},
	{-4.74624e-1f,1.36026e0f,1.79337e-1f,1.0f},
	{-4.73047e-1f,1.19676e0f,-6.72110e-1f,1.0f},
	{-4.37299e-1f,9.93519e-1f,9.64070e-1f,1.0f},
	{-4.33170e-1f,5.65465e-1f,-1.26505e0f,1.0f},
	{-3.75329e-1f,2.36613e-1f,1.38235e0f,1.0f},
	{-3.70226e-1f,-2.92490e-1f,-1.37300e0f,1.0f},
	{-3.12384e-1f,-6.21340e-1f,1.27440e0f,1.0f},
	{-3.08257e-1f,-1.04939e0f,-9.54720e-1f,1.0f},
	{-2.72507e-1f,-1.25263e0f,6.81460e-1f,1.0f},
	{-2.70931e-1f,-1.41614e0f,-1.69988e-1f,1.0f},
	{2.66518e-1f,1.40162e0f,-2.68656e-1f,1.0f},
	{2.85311e-1f,1.29477e0f,5.91536e-1f,1.0f},
	{2.88312e-1f,9.83768e-1f,-1.02801e0f,1.0f},
	{3.37514e-1f,7.04032e-1f,1.22399e0f,1.0f},
	{3.42367e-1f,2.00824e-1f,-1.39649e0f,1.0f},
	{4.03185e-1f,-1.44951e-1f,1.38715e0f,1.0f},
	{4.08039e-1f,-6.48157e-1f,-1.23334e0f,1.0f},
	{4.57242e-1f,-9.27893e-1f,1.01867e0f,1.0f},
	{4.60242e-1f,-1.23889e0f,-6.00883e-1f,1.0f},
	{4.79035e-1f,-1.34574e0f,2.59307e-1f,1.0f},
	{1.02288e0f,1.12484e0f,-5.89603e-1f,1.0f},
	{1.05329e0f,9.51951e-1f,8.02215e-1f,1.0f},
	{1.11035e0f,-1.41991e-1f,-1.18581e0f,1.0f},
	{1.15955e0f,-4.21727e-1f,1.06620e0f,1.0f},
	{1.19481e0f,-1.09782e0f,-1.62471e-1f,1.0f},
	{1.50913e0f,8.46931e-1f,7.22310e-2f,1.0f},
	{1.53093e0f,4.29083e-1f,-6.87127e-1f,1.0f},
	{1.56134e0f,2.56196e-1f,7.04690e-1f,1.0f},
	{1.59660e0f,-4.19898e-1f,-5.23977e-1f,1.0f},
	{1.61539e0f,-5.26749e-1f,3.36213e-1f,1.0f}};
	/**
	 * One pair of vertex indices per edge: 180 entries for the 90 edges in Data[1], all below 40.
	 */
	static short[] tLineListIndex = {0,1,0,2,0,5,0,6,1,3,1,5,1,7,2,4,2,6,2,8,3,4,3,7,
	3,9,4,8,4,9,5,10,5,11,6,12,6,14,7,13,7,15,8,16,8,18,9,17,9,19,10,11,10,12,10,20,
	10,21,11,13,11,20,11,22,12,14,12,21,12,23,13,15,13,22,13,24,14,16,14,23,14,25,15,
	17,15,24,15,26,16,18,16,25,16,27,17,19,17,26,17,28,18,19,18,27,18,29,19,28,19,29,
	20,21,20,22,20,30,21,23,21,31,22,24,22,30,23,25,23,31,24,26,24,32,25,27,25,33,26,
	28,26,32,27,29,27,33,28,29,28,34,29,34,30,35,30,36,31,35,31,37,32,36,32,38,33,37,
	33,39,34,38,34,39,35,36,35,37,36,38,37,39,38,39};
	/**
	 * Index triples for the 40 triangular faces, plus three triangles for each of the 12
	 * pentagons. That comes to 40 + 36 = 76 triangles and 228 indices.
	 */
	static short[] tTriangleListIndex = {0,1,3,0,3,4,0,4,2,2,6,0,3,1,7,2,4,8,8,4,9,8,
	9,19,8,19,18,18,27,16,17,19,9,10,11,5,6,12,10,6,10,5,6,5,0,1,5,11,1,11,13,1,13,
	7,7,15,17,7,17,9,7,9,3,9,4,3,12,6,14,7,13,15,15,13,24,14,16,25,25,16,27,19,17,28,
	18,19,29,29,19,28,20,21,31,20,31,35,20,35,30,30,36,32,30,32,24,30,24,22,30,22,20,
	21,23,31,31,23,25,31,25,33,31,33,37,33,39,37,38,39,34,35,36,30,35,31,37,32,36,38,
	38,36,35,38,35,37,38,37,39,1,0,5,6,2,8,6,8,16,6,16,14,14,23,12,13,22,24,25,23,14,
	17,15,26,18,16,8,11,10,20,10,21,20,20,22,11,12,21,10,13,11,22,21,12,23,15,24,26,
	26,24,32,25,27,33,33,27,29,33,29,34,33,34,39,17,26,28,28,26,32,28,32,38,28,38,34,
	27,18,29,29,28,34};
	/**
	 * Every even-numbered vertex, 20 of the 40.
	 */
	static short[] tTechnicolorVertexIndex = {0,2,4,6,8,10,12,14,16,18,20,22,24,26,28,30,32,34,36,38};

	
	public CRJ48VertexPrimitive(){
		super();
		NumVertex = 40;
		SolidType = STJohnson;
		JNumber = 48;
		// Only the triangle and pentagon counts are set here: 40 + 12 = 52 faces. The Euler check
		// 40 - 90 + 52 = 2 holds.
		Data[0] = 52;Data[1] = 90;Data[2] = 40;Data[3] = 40;Data[5] = 12;//faces, edges, vertices, then face counts by edge number
		VertexName = "Gyroelongated Pentagonal Birotunda";
		// The colour array is allocated per instance, while the geometry arrays are static and
		// shared.
		color = new int[NumVertex];
		for(int i = 0;i < NumVertex;i++)color[i] = Colors.Black;
		position = tposition;
		LineListIndex = tLineListIndex;
		NumLineListIndex = tLineListIndex.length;
		TriangleListIndex = tTriangleListIndex;
		NumTriangleListIndex = tTriangleListIndex.length;
		TechnicolorIndex =tTechnicolorVertexIndex;
		NumTechnicolorIndex = tTechnicolorVertexIndex.length;
		// Called only once all arrays and counts above are assigned.
		CreateVertexArrayObject();
	}//end constructor
}//end class
