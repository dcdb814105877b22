/*
 * Builds the fixed mesh for a 24-vertex solid. Static tables of positions, vertex pairs, triangle
 * indices and a colouring index list are handed to the CRVertex base fields, each with its length
 * as its count. CreateVertexArrayObject is then called once, after everything has been set.
 */
package com.fentavo.lib;

class CRVertexSnubCube extends CRVertex {
	
	/**
	 * Each row is x, y, z plus a fourth component of 1. Row 0 is (0, 0, 1.73205), and row 1 gives
	 * sqrt(1.19644² + 1.25241²) ≈ 1.732, so these corners sit about √3 from the origin.
	 */
	private static float[][] tposition = {
			{0.0f,0.0f,1.73205f,1.0f},
			{1.19644f,0.0f,1.25241f,1.0f},
			{0.502079f,1.086f,1.25241f,1.0f},
			{-0.775053f,0.911463f,1.25241f,1.0f},
			{-1.15257f,-0.321018f,1.25241f,1.0f},
			{-0.192284f,-1.18089f,1.25241f,1.0f},
			{1.00416f,-1.18089f,0.772766f,1.0f},
			{1.69852f,-0.321018f,0.109433f,1.0f},
			{1.42555f,0.911463f,0.370209f,1.0f},
			{0.421388f,1.67644f,0.109433f,1.0f},
			{-0.855744f,1.50191f,0.109433f,1.0f},
			{-1.61783f,0.495552f,0.370209f,1.0f},
			{-1.12872f,-1.26053f,0.370209f,1.0f},
			{0.0438706f,-1.72803f,0.109433f,1.0f},
			{1.07188f,-1.26053f,-0.51199f,1.0f},
			{1.321f,-0.146484f,-1.11063f,1.0f},
			{1.04803f,1.086f,-0.849851f,1.0f},
			{-0.192284f,1.40701f,-0.991632f,1.0f},
			{-1.30098f,0.764978f,-0.849851f,1.0f},
			{-1.59398f,-0.44396f,-0.51199f,1.0f},
			{-0.718215f,-1.32737f,-0.849851f,1.0f},
			{0.309795f,-0.859871f,-1.47127f,1.0f},
			{0.296827f,0.41591f,-1.65497f,1.0f},
			{-0.811873f,-0.226126f,-1.51318f,1.0f},
		};

	/**
	 * Read as consecutive pairs: 120 entries make 60 segments, each naming two rows of tposition,
	 * so every value must stay below 24.
	 */
	private static short[] tLineListIndex = {
			0,1,0,2,0,3,0,4,0,5,
			1,2,1,6,1,7,1,8,
			2,3,2,8,2,9,
			3,4,3,10,3,11,
			4,5,4,11,4,12,
			5,6,5,12,5,13,
			6,7,6,13,6,14,
			7,8,7,14,7,15,
			8,9,8,16,
			9,10,9,16,9,17,
			10,11,10,17,10,18,
			11,18,11,19,
			12,13,12,19,12,20,
			13,14,13,20,
			14,15,14,21,
			15,16,15,21,15,22,
			16,17,16,22,
			17,18,17,22,
			18,19,18,23,
			19,20,19,23,
			20,21,
			20,23,
			21,22,21,23,
			22,23
			};
	/**
	 * Read in groups of three: 132 entries make 44 triangles, each index naming a row of
	 * tposition.
	 */
	private static short[] tTriangleListIndex = {
			0,1,2,	2,1,8,	2,3,0,	0,4,5,	5,4,12,
			5,6,1,	5,1,0,	0,3,4,	4,3,11,	4,11,19,
			4,19,12,	12,20,13,	14,15,7,	8,9,2,	3,10,11,
			11,10,18,	11,18,19,	19,18,23,	19,20,12,	13,14,6,
			7,8,1,	3,2,9,	3,9,10,	9,16,17,	17,16,22,
			17,18,10,	12,13,5,	6,7,1,	6,5,13,	7,6,14,
			8,7,15,	8,15,16,	15,21,22,	22,21,23,	22,23,18,
			22,18,17,	20,19,23,	20,21,14,	20,14,13,	15,14,21,
			16,15,22,	21,20,23,	9,8,16,	10,9,17};
	
	/**
	 * Every even vertex number from 0 to 22, twelve entries in all.
	 */
	private static short[] tTechnicolorVertexIndex = {0,2,4,6,8,10,12,14,16,18,20,22};

	public CRVertexSnubCube() {
		NumVertex = 24;
		SolidType = STArchimedean;
		Data[0] = 38;
		Data[1] = 60;
		Data[2] = 24;
		Data[3] = 32;
		Data[4] = 6;
		VertexName = "Snub Cube";
		// Assigns the static table itself, not a copy, so all instances share it and any change to
		// it shows in every one.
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
