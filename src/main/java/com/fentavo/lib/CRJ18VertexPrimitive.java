/*
 * Defines the elongated triangular cupola as 15 positions, 27 edges and 26 triangles in static
 * arrays. The constructor fills the counts and Data slots, colours every vertex black, hands the
 * arrays to the inherited fields and then calls CreateVertexArrayObject.
 */
package com.fentavo.lib;

class CRJ18VertexPrimitive extends CRVertex {
	static float[][] tposition ={
			new float []{-1.3354f,0.0810256f,0.460356f,1},
			new float []{-1.09599f,0.0263712f,-0.894369f,1},
			new float []{-0.937094f,-1.23112f,0.583682f,1},
			new float []{-0.91237f,1.39104f,0.482264f,1},
			new float []{-0.697685f,-1.28578f,-0.771044f,1},
			new float []{-0.672959f,1.33639f,-0.87246f,1},
			new float []{-0.339542f,-0.255428f,1.34954f,1},
			new float []{0.08349f,1.05459f,1.37145f,1},
			new float []{0.139278f,-0.364737f,-1.35991f,1},
			new float []{0.298173f,-1.62223f,0.118139f,1},
			new float []{0.562308f,0.945282f,-1.338f,1},
			new float []{0.895727f,-0.646535f,0.883997f,1},
			new float []{1.13514f,-0.70119f,-0.470727f,1},
			new float []{1.31876f,0.663483f,0.905906f,1},
			new float []{1.55817f,0.608829f,-0.448819f,1},
	};
	static short[] tLineListIndex = {
			0,1,0,2,0,3,0,6,
			1,4,1,5,1,8,2,4,
			2,6,2,9,3,5,3,7,
			4,8,4,9,5,10,6,7,
			6,11,7,13,8,10,8,12,
			9,11,9,12,10,14,11,12,
			11,13,12,14,13,14,
	};
	/**
	 * 78 entries make 26 triangles, and every index must lie in 0 to 14, the rows of tposition.
	 */
	static short[] tTriangleListIndex = {
			0,1,4,0,4,2,
			2,6,0,4,1,8,
			2,4,9,9,4,8,
			9,8,12,9,11,6,
			9,6,2,3,5,1,
			3,1,0,3,0,6,
			3,6,7,6,11,13,
			6,13,7,8,10,14,
			8,14,12,13,14,10,
			13,10,5,13,5,3,
			13,3,7,5,10,8,
			5,8,1,11,9,12,
			11,12,14,11,14,13,
	};
	/**
	 * Every even vertex index from 0 to 14, eight of the fifteen vertices.
	 */
	static short[] tTechnicolorVertexIndex = { 0, 2, 4, 6, 8, 10, 12, 14 };
	
	public CRJ18VertexPrimitive()
	{
 
		NumVertex = 15;
		SolidType = STJohnson;
		JNumber=18;
		// Data[0] = 27 - 15 + 2 = 14, and the slots set after it, 4 + 9 + 1 at Data[3], Data[4]
		// and Data[6], also add up to 14; Data[5] is not set here.
		Data[0]=14;
		Data[1]=27;
		Data[2]=15;
		Data[3]=4;
		Data[4]=9;
		Data[6]=1;
		VertexName = "Elongated Triangular Cupola";
		
		// Sized from NumVertex, so NumVertex has to be assigned before this line.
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
