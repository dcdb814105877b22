/*
 * Defines the square pyramid as five positions, eight edges and six triangles, and loads them into
 * the inherited CRVertex fields before CreateVertexArrayObject runs.
 */
package com.fentavo.lib;

class CRJ1VertexPrimitive extends CRVertex {
	static float[][] tposition ={
			new float []{-1.21424f,1.11515f,0.531106f,1},
			new float []{-1.09038f,-0.486134f,-1.25489f,1},
			new float []{-0.156296f,-1.01031f,0.894983f,1},
			new float []{1.16852f,0.99129f,0.8074f,1},
			new float []{1.29238f,-0.609993f,-0.978598f,1},
	};
	static short[] tLineListIndex = {
			0,1,0,2,
			0,3,1,2,
			1,4,2,3,
			2,4,3,4,	
	};
	/**
	 * 18 entries, six triangles; every index lies in 0 to 4, the rows of tposition.
	 */
	static short[] tTriangleListIndex = {
			0,1,2,2,1,4,
			2,3,0,4,1,0,
			4,0,3,3,2,4,
			
	};
	/**
	 * Even vertex indices 0, 2 and 4, three of the five vertices.
	 */
	static short[] tTechnicolorVertexIndex = { 0, 2, 4 };
	
	public CRJ1VertexPrimitive()
	{
 
		NumVertex = 5;
		SolidType = STJohnson;
		JNumber=1;
		
		// Data[0] = 8 - 5 + 2 = 5, matching 4 + 1 in Data[3] and Data[4].
		Data[0]=5;
		Data[1]=8;
		Data[2]=5;
		Data[3]=4;
		Data[4]=1;
	
		VertexName = "Square Pyramid";
		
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
