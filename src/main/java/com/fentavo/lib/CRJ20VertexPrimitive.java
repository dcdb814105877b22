/*
 * Defines the elongated pentagonal cupola, the largest solid among these files, as 25 homogeneous
 * positions, 45 edges and 46 triangles in static arrays. The constructor sets the counts and Data
 * values, gives every vertex the colour black, points the inherited fields at the shared arrays,
 * and calls CreateVertexArrayObject last.
 */
package com.fentavo.lib;

class CRJ20VertexPrimitive extends CRVertex {
	/**
	 * 25 rows, one per vertex, each holding x, y, z and w = 1; NumVertex must equal this row
	 * count.
	 */
	static float[][] tposition ={
			new float []{-1.48106f,0.476112f,-0.429724f,1},
			new float []{-1.329f,-0.412347f,-0.817689f,1},
			new float []{-1.12717f,1.13711f,0.2034f,1},
			new float []{-1.12561f,-0.248661f,0.128268f,1},
			new float []{-0.950451f,0.881051f,-1.14908f,1},
			new float []{-0.79839f,-0.00740808f,-1.53705f,1},
			new float []{-0.771714f,0.412333f,0.761392f,1},
			new float []{-0.729065f,-1.18891f,-0.812309f,1},
			new float []{-0.596557f,1.54205f,-0.515959f,1},
			new float []{-0.525673f,-1.02522f,0.13365f,1},
			new float []{-0.402494f,1.31816f,0.839848f,1},
			new float []{-0.198456f,-0.78397f,-1.53167f,1},
			new float []{0.0469395f,0.0442884f,1.15806f,1},
			new float []{0.0895879f,-1.55695f,-0.415637f,1},
			new float []{0.128116f,1.7231f,0.120489f,1},
			new float []{0.199001f,-0.844171f,0.770098f,1},
			new float []{0.41616f,0.950114f,1.23652f,1},
			new float []{0.620198f,-1.15201f,-1.135f,1},
			new float []{0.814261f,-1.3759f,0.220812f,1},
			new float []{0.946769f,1.35505f,0.517162f,1},
			new float []{1.01609f,0.173552f,1.2419f,1},
			new float []{1.16816f,-0.714908f,0.853935f,1},
			new float []{1.34487f,-0.970961f,-0.498546f,1},
			new float []{1.5467f,0.578491f,0.522543f,1},
			new float []{1.69877f,-0.309967f,0.134577f,1},
	};
	/**
	 * 90 entries, 45 edges; Data[1] repeats this count, so the two must stay equal when either is
	 * edited.
	 */
	static short[] tLineListIndex = {
			0,1,0,2,0,3,0,4,
			1,3,1,5,1,7,2,6,
			2,8,2,10,3,6,3,9,
			4,5,4,8,5,11,6,10,
			6,12,7,9,7,11,7,13,
			8,14,9,13,9,15,10,14,
			10,16,11,17,12,15,12,16,
			12,20,13,17,13,18,14,19,
			15,18,15,21,16,19,16,20,
			17,22,18,21,18,22,19,23,
			20,21,20,23,21,24,22,24,
			23,24,
	};
	/**
	 * Each group of three indices is one triangle, so 138 entries make 46; NumTriangleListIndex
	 * counts entries, not triangles.
	 */
	static short[] tTriangleListIndex = {
			0,1,3,3,1,7,
			3,7,9,7,11,17,
			7,17,13,13,18,15,
			13,15,9,10,14,8,
			10,8,2,10,2,6,
			2,8,4,2,4,0,
			1,5,11,1,11,7,
			7,13,9,9,15,12,
			9,12,6,9,6,3,
			4,5,1,4,1,0,
			2,0,3,2,3,6,
			5,4,8,5,8,14,
			5,14,19,5,19,23,
			5,23,24,5,24,22,
			5,22,17,5,17,11,
			12,15,21,12,21,20,
			20,23,19,20,19,16,
			20,16,12,13,17,22,
			13,22,18,20,21,24,
			20,24,23,10,6,12,
			10,12,16,19,14,10,
			19,10,16,15,18,21,
			21,18,22,21,22,24,
	};
	/**
	 * Every even vertex index from 0 to 24, thirteen entries.
	 */
	static short[] tTechnicolorVertexIndex = { 0, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24 };
	
	public CRJ20VertexPrimitive()
	{
 
		NumVertex = 25;
		SolidType = STJohnson;
		JNumber=20;
		// Data[0] = 45 - 25 + 2 = 22, and the remaining set slots, 5 + 15 + 1 + 1 at Data[3],
		// Data[4], Data[5] and Data[10], also total 22.
		Data[0]=22;
		Data[1]=45;
		Data[2]=25;
		Data[3]=5;
		Data[4]=15;
		Data[5]=1;
		Data[10]=1;
	
		VertexName = "Elongated Pentagonal Cupola";
		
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
		
		// Runs after the positions, colours and index arrays are assigned, so any of these fields
		// it reads already hold this solid's data.
		CreateVertexArrayObject();
	}

}
