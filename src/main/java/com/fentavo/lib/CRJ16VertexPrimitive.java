/*
 * Builds the mesh of the elongated pentagonal dipyramid as twelve homogeneous vertex positions, an
 * edge list and a triangle list held in static arrays. The constructor points the inherited
 * CRVertex fields at these arrays and then calls CreateVertexArrayObject.
 */
package com.fentavo.lib;

class CRJ16VertexPrimitive extends CRVertex {
	/**
	 * Each row is x, y, z, w with w fixed at 1; the row number is the vertex index that both index
	 * arrays use, so rows can only be reordered together with those arrays.
	 */
	static float[][] tposition ={
			new float []{-1.56299f,0.368972f,-0.443875f,1},
			new float []{-1.06796f,0.533982f,1.16208f,1},
			new float []{-1.02901f,-1.23298f,-0.443875f,1},
			new float []{-0.547723f,1.64317f,0,1},
			new float []{-0.533982f,-1.06796f,1.16208f,1},
			new float []{-0.26699f,0.800973f,-1.43641f,1},
			new float []{0.26699f,-0.800973f,-1.43641f,1},
			new float []{0.533982f,1.06796f,1.16208f,1},
			new float []{0.547723f,-1.64317f,0,1},
			new float []{1.02901f,1.23297f,-0.443875f,1},
			new float []{1.06796f,-0.533982f,1.16208f,1},
			new float []{1.56299f,-0.368974f,-0.443875f,1},
	};
	/**
	 * Pairs of vertex indices, one pair per edge: 50 entries give 25 edges, the same count Data[1]
	 * holds.
	 */
	static short[] tLineListIndex = {
			0,1,0,2,0,3,0,5,
			1,3,1,4,1,7,2,4,
			2,6,2,8,3,5,3,7,
			3,9,4,8,4,10,5,6,
			5,9,6,8,6,11,7,9,
			7,10,8,10,8,11,9,11,
			10,11,
	};
	static short[] tTriangleListIndex = {
			0,1,3,3,1,7,
			2,4,1,2,1,0,
			2,0,5,2,5,6,
			5,9,11,5,11,6,
			7,9,3,4,8,10,
			10,8,11,11,9,7,
			11,7,10,11,8,6,
			10,7,1,10,1,4,
			4,2,8,3,5,0,
			2,6,8,5,3,9,
			
	};
	static short[] tTechnicolorVertexIndex = { 0, 2, 4, 6, 8, 10 };
	
	public CRJ16VertexPrimitive()
	{
 
		NumVertex = 12;
		SolidType = STJohnson;
		JNumber=16;
		// Data[0] = Data[1] - Data[2] + 2 (25 - 12 + 2 = 15), and Data[3] + Data[4] = 10 + 5 also
		// gives 15.
		Data[0]=15;
		Data[1]=25;
		Data[2]=12;
		Data[3]=10;
		Data[4]=5;
	
	
		VertexName = "Elongated Pentagonal Dipyramid";
		
		color = new int[NumVertex];
		for(int i=0;i<NumVertex;i++ )
		{
			color[i] = Colors.Black;			
		}
		
		position=tposition;
		
		LineListIndex = tLineListIndex;
		NumLineListIndex = tLineListIndex.length;
		TriangleListIndex = tTriangleListIndex;
		NumTriangleListIndex = tTriangleListIndex.length;
		
		TechnicolorIndex = tTechnicolorVertexIndex;
		NumTechnicolorIndex = tTechnicolorVertexIndex.length;
		
		CreateVertexArrayObject();
	}

}
