/*
 * Builds a four-vertex solid from static tables and hands them, with their lengths, to the base
 * fields before CreateVertexArrayObject runs.
 */
package com.fentavo.lib;

class CRVertexTetrahedron extends CRVertex {

	/**
	 * These are alternate corners of the ±1 cube whose coordinates multiply to +1. Any two differ
	 * in two coordinates, so every edge is 2√2 long.
	 */
	private static float[][] tposition = new float[][] {	
		{ 1.0f, 1.0f, 1.0f, 1.0f }, 
		{ -1.0f, -1.0f, 1.0f, 1.0f },
		{ 1.0f, -1.0f, -1.0f, 1.0f }, 
		{ -1.0f, 1.0f, -1.0f, 1.0f }, 
	};

	private static short[] tLineListIndex = { 
		0, 1, 
		1, 2,
		2, 0, 
		0, 3,
		3, 1,
		2, 3, 
	};
	
	/**
	 * Each triangle leaves out one vertex: 3, 2, 1 and 0 in turn.
	 */
	private static short[] tTriangleListIndex = { 
		1, 2, 0,
		3, 1, 0,
		2, 3, 0,
		3, 2, 1, 
	};

	private static short[] tTechnicolorVertexIndex = { 0 };

	public CRVertexTetrahedron() {
		super();
		NumVertex = 4;
		SolidType = STPlatonic;
		Data[0] = 4;
		Data[1] = 6;
		Data[2] = 4;
		Data[3] = 4;
		Regular = true;
		VertexName = "tetrahedron";
		position = tposition;
		LineListIndex = tLineListIndex;
		NumLineListIndex = tLineListIndex.length;
		TriangleListIndex = tTriangleListIndex;
		NumTriangleListIndex = tTriangleListIndex.length;
		TechnicolorIndex = tTechnicolorVertexIndex;
		NumTechnicolorIndex = tTechnicolorVertexIndex.length;
		CreateVertexArrayObject();
	}

}
