/*
 * Defines the elongated square cupola as 20 homogeneous positions, 36 edges and 36 triangles. The
 * constructor sets the counts and Data slots, starts every vertex black, assigns the shared static
 * arrays to the inherited fields, and then calls CreateVertexArrayObject.
 */
package com.fentavo.lib;

class CRJ19VertexPrimitive extends CRVertex {
	static float[][] tposition ={
			new float []{-1.41353f,0.18396f,-0.571171f,1},
			new float []{-1.25888f,-0.367585f,0.429424f,1},
			new float []{-1.25765f,0.785004f,0.400299f,1},
			new float []{-0.830035f,-0.646026f,-1.11886f,1},
			new float []{-0.828297f,0.98398f,-1.16005f,1},
			new float []{-0.67538f,-1.19757f,-0.118265f,1},
			new float []{-0.672414f,1.58502f,-0.188575f,1},
			new float []{-0.454928f,-0.347566f,1.2556f,1},
			new float []{-0.453699f,0.805022f,1.22648f,1},
			new float []{-0.244799f,0.153994f,-1.70773f,1},
			new float []{0.128571f,-1.17755f,0.707914f,1},
			new float []{0.131537f,1.60504f,0.637603f,1},
			new float []{0.151041f,-1.21876f,-0.921936f,1},
			new float []{0.527375f,0.232289f,1.4234f,1},
			new float []{0.736277f,-0.418738f,-1.51081f,1},
			new float []{0.95499f,-1.19874f,-0.0957586f,1},
			new float []{1.11087f,-0.597695f,0.875713f,1},
			new float []{1.11261f,1.03231f,0.834525f,1},
			new float []{1.54023f,-0.398719f,-0.684634f,1},
			new float []{1.69611f,0.202325f,0.286837f,1},
	};
	/**
	 * 36 edges as index pairs, each pair written low to high and the list ordered by its first
	 * index; Data[1] repeats this count.
	 */
	static short[] tLineListIndex = {
			0,1,0,2,0,3,0,4,
			1,2,1,5,1,7,2,6,
			2,8,3,5,3,9,3,12,
			4,6,4,9,5,10,5,12,
			6,11,7,8,7,10,7,13,
			8,11,8,13,9,14,10,15,
			10,16,11,17,12,14,12,15,
			13,16,13,17,14,18,15,16,
			15,18,16,19,17,19,18,19,
	};
	/**
	 * 108 entries, 36 triangles; indices run from 0 to 19 and must match the rows of tposition.
	 */
	static short[] tTriangleListIndex = {
			0,1,2,2,1,7,
			2,7,8,7,10,16,
			7,16,13,13,17,11,
			13,11,8,13,8,7,
			10,7,1,10,1,5,
			2,6,4,2,4,0,
			5,1,0,5,0,3,
			0,4,9,0,9,3,
			3,12,5,6,11,17,
			6,17,19,6,19,18,
			6,18,14,6,14,9,
			6,9,4,10,5,12,
			10,12,15,13,16,19,
			13,19,17,18,19,16,
			18,16,15,18,15,12,
			18,12,14,15,16,10,
			14,12,3,14,3,9,
			11,6,2,11,2,8,
	};
	
	/**
	 * Even vertex indices 0 to 18, ten entries; NumTechnicolorIndex takes its value from the array
	 * length, not a fixed count.
	 */
	static short[] tTechnicolorVertexIndex = { 0, 2, 4, 6, 8, 10, 12, 14, 16, 18 };
	
	public CRJ19VertexPrimitive()
	{
 
		NumVertex = 20;
		SolidType = STJohnson;
		JNumber=19;
		
		// Data[0] = 36 - 20 + 2 = 18, and the other set slots, 4 at Data[3], 13 at Data[4] and 1
		// at Data[8], also sum to 18.
		Data[0]=18;
		Data[1]=36;
		Data[2]=20;
		Data[3]=4;
		Data[4]=13;
		Data[8]=1;
		
		VertexName = "Elongated Square Cupola";
		
		color = new int[NumVertex];
		for(int i=0;i<NumVertex;i++ )
		{
			color[i] = Colors.Black;			
		}
		
		// The static arrays are shared by reference and not copied, so writing through position or
		// the index fields changes them for every instance.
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
