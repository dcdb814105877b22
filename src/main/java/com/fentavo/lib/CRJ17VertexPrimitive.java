/*
 * Defines the gyroelongated square dipyramid as ten positions, 24 edges and 16 triangles; the
 * constructor assigns these to the CRVertex fields by reference and then calls
 * CreateVertexArrayObject.
 */
package com.fentavo.lib;

class CRJ17VertexPrimitive extends CRVertex {
	static float[][] tposition ={
			new float []{-1.06503f,0.665363f,0.141224f,1},
			new float []{-0.925384f,-0.774842f,-0.374478f,1},
			new float []{-0.52041f,-0.43261f,1.06723f,1},
			new float []{-0.304048f,0.387261f,-1.16384f,1},
			new float []{-0.0474363f,1.68754f,-0.387263f,1},
			new float []{0.0474363f,-1.68754f,0.387263f,1},
			new float []{0.268671f,0.871251f,0.875034f,1},
			new float []{0.555786f,-0.825904f,-0.778417f,1},
			new float []{0.96076f,-0.483672f,0.663288f,1},
			new float []{1.02966f,0.59315f,-0.430032f,1},
	};
	static short[] tLineListIndex = {
			0,1,0,2,0,3,0,4,
			0,6,1,2,1,3,1,5,
			1,7,2,5,2,6,2,8,
			3,4,3,7,3,9,4,6,
			4,9,5,7,5,8,6,8,
			6,9,7,8,7,9,8,9,
	};
	/**
	 * Three indices per triangle, so 48 entries make 16 triangles; every index must stay below
	 * NumVertex (10).
	 */
	static short[] tTriangleListIndex = {
			0,1,2,2,1,5,
			1,7,5,5,8,2,
			3,4,9,9,4,6,
			5,7,8,8,7,9,
			8,9,6,9,7,3,
			6,4,0,6,0,2,
			0,3,1,7,1,3,
			6,2,8,4,3,0,
			
	};
	/**
	 * Every even vertex index from 0 to 8, five of the ten vertices.
	 */
	static short[] tTechnicolorVertexIndex = { 0, 2, 4, 6, 8 };
	
	public CRJ17VertexPrimitive()
	{
 
		NumVertex = 10;
		SolidType = STJohnson;
		JNumber=17;
		// These values keep the relation the other solids share, Data[0] = Data[1] - Data[2] + 2
		// (24 - 10 + 2 = 16), and Data[3] also equals 16.
		Data[0]=16;
		Data[1]=24;
		Data[2]=10;
		Data[3]=16;
		VertexName = "Gyroelongated Square Dipyramid";
		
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
