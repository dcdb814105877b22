/*
 * Builds the mesh for one fixed polyhedron with 35 vertices on top of the CRVertex base class.
 * Three static tables hold the vertex coordinates, the edges as index pairs and the triangles as
 * index triples. All instances share these tables. The constructor points the inherited fields at
 * the tables and fills the face statistics and a per-vertex colour array. It calls
 * CreateVertexArrayObject only after all of these are set.
 */
package com.fentavo.lib;

class CRJ47VertexPrimitive extends CRVertex{
	/**
	 * One row per vertex, numbered 0 to 34 by the index tables below; each row is x, y, z followed
	 * by a homogeneous w of 1.0.
	 */
	static float [][]tposition = {{-1.48646e0f,-8.56969e-1f,-2.36742e-1f,1.0f},
	{-1.46407e0f,-6.01498e-1f,7.03337e-1f,1.0f},
	{-1.39602e0f,7.87538e-2f,-4.93180e-1f,1.0f},
	{-1.37363e0f,3.34223e-1f,4.46900e-1f,1.0f},
	{-1.15961e0f,-6.24569e-1f,-1.12482e0f,1.0f},
	{-1.10101e0f,4.42598e-2f,1.33634e0f,1.0f},
	{-8.51177e-1f,-1.28096e0f,3.68373e-1f,1.0f},
	{-8.44785e-1f,7.10255e-1f,-9.90036e-1f,1.0f},
	{-8.08568e-1f,1.12361e0f,5.31044e-1f,1.0f},
	{-6.91111e-1f,-1.29309e0f,-5.92745e-1f,1.0f},
	{-6.48536e-1f,-8.07161e-1f,1.19539e0f,1.0f},
	{-6.08376e-1f,6.93216e-3f,-1.62167e0f,1.0f},
	{-5.35943e-1f,8.33650e-1f,1.42049e0f,1.0f},
	{-4.81721e-1f,1.35601e0f,-3.57032e-1f,1.0f},
	{-2.29476e-1f,-8.38915e-1f,-1.32085e0f,1.0f},
	{-1.60588e-1f,-5.26579e-2f,1.57242e0f,1.0f},
	{-4.33093e-2f,7.96322e-1f,-1.53753e0f,1.0f},
	{-1.79137e-2f,-1.64465e0f,1.77713e-2f,1.0f},
	{1.52894e-2f,1.46515e0f,9.23634e-1f,1.0f},
	{3.09968e-1f,-8.78019e-1f,1.35592e0f,1.0f},
	{3.19753e-1f,1.44208e0f,-9.04522e-1f,1.0f},
	{3.42137e-1f,1.69755e0f,3.55590e-2f,1.0f},
	{3.57397e-1f,-9.19080e-2f,-1.53782e0f,1.0f},
	{4.26285e-1f,6.94349e-1f,1.35545e0f,1.0f},
	{6.99713e-1f,-1.39561e0f,6.28108e-1f,1.0f},
	{7.29026e-1f,-9.09772e-1f,-1.16032e0f,1.0f},
	{8.45343e-1f,6.62595e-1f,-1.16079e0f,1.0f},
	{8.59780e-1f,-1.40774e0f,-3.33011e-1f,1.0f},
	{8.87917e-1f,1.14853e0f,6.27347e-1f,1.0f},
	{1.04798e0f,1.13640e0f,-3.33773e-1f,1.0f},
	{1.18766e0f,-6.41113e-1f,1.00514e0f,1.0f},
	{1.25955e0f,3.30663e-1f,1.00485e0f,1.0f},
	{1.44665e0f,-6.60738e-1f,-5.49985e-1f,1.0f},
	{1.51854e0f,3.11038e-1f,-5.50277e-1f,1.0f},
	{1.64929e0f,-1.86933e-1f,2.77035e-1f,1.0f}};
	/**
	 * Each consecutive pair of entries is one edge. The 160 entries cover the 80 edges counted in
	 * Data[1], and every index must stay below NumVertex.
	 */
	static short[] tLineListIndex = {0,1,0,2,0,4,0,6,0,9,1,3,1,5,1,6,1,10,2,3,2,4,2,7,3,5,
	3,8,4,9,4,11,4,14,5,10,5,12,5,15,6,9,6,10,6,17,7,11,7,13,7,16,8,12,8,13,8,18,9,14,
	9,17,10,15,10,19,11,14,11,16,11,22,12,15,12,18,12,23,13,20,13,21,14,22,14,25,15,19,
	15,23,16,20,16,22,16,26,17,24,17,27,18,21,18,23,18,28,19,24,19,30,20,21,20,26,20,29,
	21,28,21,29,22,25,22,26,23,28,23,31,24,27,24,30,25,27,25,32,26,29,26,33,27,32,28,29,
	28,31,29,33,30,31,30,34,31,34,32,33,32,34,33,34};
	/**
	 * Each triple is one triangle. The 35 triangular faces appear as they are, each square is
	 * split into two and each pentagon into three, giving 35 + 10 + 21 = 66 triangles and 198
	 * indices.
	 */
	static short[] tTriangleListIndex = {0,1,3,0,3,2,2,4,0,0,6,1,1,10,5,5,12,8,5,8,3,
	4,9,0,3,1,5,1,6,10,10,6,17,10,17,24,10,24,19,19,30,31,19,31,23,19,23,15,16,20,26,
	26,20,29,21,28,29,29,28,31,29,31,34,29,34,33,6,0,9,2,3,8,2,8,13,2,13,7,7,16,11,
	11,22,14,14,25,27,14,27,17,14,17,9,10,15,5,6,9,17,15,10,19,11,14,4,12,5,15,7,11,4,
	7,4,2,9,4,14,7,13,20,7,20,16,16,22,11,12,15,23,22,16,26,24,17,27,18,21,13,18,13,8,
	18,8,12,18,12,23,20,13,21,14,22,25,25,22,26,25,26,33,25,33,32,32,34,30,32,30,24,32,
	24,27,24,30,19,20,21,29,23,28,18,28,21,18,28,23,31,27,25,32,26,29,33,31,30,34,32,33,34};
	/**
	 * Lists every even-numbered vertex, 18 of the 35.
	 */
	static short[] tTechnicolorVertexIndex = {0,2,4,6,8,10,12,14,16,18,20,22,24,26,28,30,32,34};

	
	public CRJ47VertexPrimitive(){
		super();
		NumVertex = 35;
		SolidType = STJohnson;
		JNumber = 47;
		// Data[n] for n of 3 or more counts the faces with n edges, so 35 + 5 + 7 = 47 faces, and
		// 35 - 80 + 47 = 2 agrees with Euler's formula.
		Data[0] = 47;Data[1] = 80;Data[2] = 35;Data[3] = 35;Data[4] = 5;Data[5] = 7;//faces, edges, vertices, then face counts by edge number
		VertexName = "Gyroelongated Pentagonal Cupolarotunda";
		color = new int[NumVertex];
		// Each vertex gets its own colour entry, starting as black.
		for(int i = 0;i < NumVertex;i++)color[i] = Colors.Black;
		position = tposition;
		LineListIndex = tLineListIndex;
		NumLineListIndex = tLineListIndex.length;
		TriangleListIndex = tTriangleListIndex;
		NumTriangleListIndex = tTriangleListIndex.length;
		TechnicolorIndex =tTechnicolorVertexIndex;
		NumTechnicolorIndex = tTechnicolorVertexIndex.length;
		// Runs last, only after every array and count above has been assigned.
		CreateVertexArrayObject();
	}//end constructor
}//end class
