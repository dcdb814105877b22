package com.fentavo.lib;

/**
 * Johnson solid J81 described by static tables. The constructor points the inherited fields at
 * these shared arrays instead of building its own.
 */
class CRJ81VertexPrimitive extends CRVertex {

	/**
	 * One row per vertex, 50 rows, each x, y, z and a fourth component fixed at 1, the homogeneous
	 * w of a point. Rows run in ascending x. The edge and triangle tables name vertices by row
	 * number, so inserting or reordering a row renumbers every later vertex there too. Edges share
	 * one length: rows 0 and 1 differ by (0.065, -0.074, -0.703), about 0.71 long, as do rows 0
	 * and 2.
	 */
	static float tposition[][] = {
			// Index[i]	Position
			{-1.44443f, -0.270666f, +0.300861f, 1},// Index #[0]
			{-1.37908f, -0.344896f, -0.402123f, 1},// Index #[1]
			{-1.37812f, +0.432847f, +0.232739f, 1},// Index #[2]
			{-1.31278f, +0.358617f, -0.470245f, 1},// Index #[3]
			{-1.24792f, -0.895286f, +0.0266328f, 1},// Index #[4]
			{-1.16589f, -0.457705f, +0.926481f, 1},// Index #[5]
			{-1.07433f, +0.946533f, -0.151714f, 1},// Index #[6]
			{-1.05861f, +0.680603f, +0.816257f, 1},// Index #[7]
			{-0.994823f, -0.652040f, -0.913956f, 1},// Index #[8]
			{-0.969381f, -1.082320f, +0.652254f, 1},// Index #[9]
			{-0.927440f, +0.130212f, +1.245010f, 1},// Index #[10]
			{-0.887539f, +0.486267f, -1.024180f, 1},// Index #[11]
			{-0.863657f, -1.202430f, -0.485199f, 1},// Index #[12]
			{-0.754816f, +1.194290f, +0.431805f, 1},// Index #[13]
			{-0.691032f, -0.138353f, -1.298410f, 1},// Index #[14]
			{-0.649089f, +1.074180f, -0.705647f, 1},// Index #[15]
			{-0.476279f, +1.007250f, +1.057430f, 1},// Index #[16]
			{-0.438416f, -1.074780f, -1.039130f, 1},// Index #[17]
			{-0.412974f, -1.505070f, +0.527077f, 1},// Index #[18]
			{-0.347633f, -1.579300f, -0.175908f, 1},// Index #[19]
			{-0.345112f, +0.456860f, +1.486180f, 1},// Index #[20]
			{-0.264829f, +0.767040f, -1.217480f, 1},// Index #[21]
			{-0.134625f, -0.561094f, -1.423590f, 1},// Index #[22]
			{-0.132104f, +1.475060f, +0.238505f, 1},// Index #[23]
			{-0.0683197f, +0.142418f, -1.491710f, 1},// Index #[24]
			{-0.0667625f, +1.400830f, -0.464479f, 1},// Index #[25]
			{+0.0776075f, -1.451640f, -0.729843f, 1},// Index #[26]
			{+0.146432f, +1.288020f, +0.864125f, 1},// Index #[27]
			{+0.290802f, -1.564450f, +0.598763f, 1},// Index #[28]
			{+0.317500f, +1.093690f, -0.976312f, 1},// Index #[29]
			{+0.356143f, -1.638680f, -0.104221f, 1},// Index #[30]
			{+0.358664f, +0.397474f, +1.557870f, 1},// Index #[31]
			{+0.569152f, -0.620481f, -1.351900f, 1},// Index #[32]
			{+0.571673f, +1.415670f, +0.310192f, 1},// Index #[33]
			{+0.635457f, +0.0830315f, -1.420020f, 1},// Index #[34]
			{+0.637014f, +1.341440f, -0.392794f, 1},// Index #[35]
			{+0.662455f, +0.911160f, +1.173420f, 1},// Index #[36]
			{+0.700318f, -1.170870f, -0.923143f, 1},// Index #[37]
			{+0.873129f, -1.237800f, +0.839931f, 1},// Index #[38]
			{+0.873905f, +0.670948f, -1.101490f, 1},// Index #[39]
			{+0.915070f, -0.0252681f, +1.432690f, 1},// Index #[40]
			{+0.978854f, -1.357910f, -0.297521f, 1},// Index #[41]
			{+1.087690f, +1.038810f, +0.619483f, 1},// Index #[42]
			{+1.111580f, -0.649888f, +1.158460f, 1},// Index #[43]
			{+1.193420f, +0.918705f, -0.517970f, 1},// Index #[44]
			{+1.218860f, +0.488420f, +1.048240f, 1},// Index #[45]
			{+1.298370f, -1.110150f, +0.285996f, 1},// Index #[46]
			{+1.471960f, +0.731666f, +0.107650f, 1},// Index #[47]
			{+1.536820f, -0.522238f, +0.604529f, 1},// Index #[48]
			{+1.603120f, +0.181275f, +0.536407f, 1},// Index #[49]
	};

	// Line List Index used to draw the edges of the solid
	static short tLineListIndex[] = {			// Edge #i	Line List Index for Edge #i
			0, 1,	// Edge #[0]
			0, 2,	// Edge #[1]
			0, 4,	// Edge #[2]
			0, 5,	// Edge #[3]
			1, 3,	// Edge #[4]
			1, 4,	// Edge #[5]
			1, 8,	// Edge #[6]
			2, 3,	// Edge #[7]
			2, 6,	// Edge #[8]
			2, 7,	// Edge #[9]
			3, 6,	// Edge #[10]
			3, 11,	// Edge #[11]
			4, 9,	// Edge #[12]
			4, 12,	// Edge #[13]
			5, 9,	// Edge #[14]
			5, 10,	// Edge #[15]
			6, 13,	// Edge #[16]
			6, 15,	// Edge #[17]
			7, 10,	// Edge #[18]
			7, 13,	// Edge #[19]
			7, 16,	// Edge #[20]
			8, 12,	// Edge #[21]
			8, 14,	// Edge #[22]
			8, 17,	// Edge #[23]
			9, 18,	// Edge #[24]
			10, 20,	// Edge #[25]
			11, 14,	// Edge #[26]
			11, 15,	// Edge #[27]
			11, 21,	// Edge #[28]
			12, 17,	// Edge #[29]
			12, 19,	// Edge #[30]
			13, 16,	// Edge #[31]
			13, 23,	// Edge #[32]
			14, 22,	// Edge #[33]
			14, 24,	// Edge #[34]
			15, 21,	// Edge #[35]
			15, 25,	// Edge #[36]
			16, 20,	// Edge #[37]
			16, 27,	// Edge #[38]
			17, 22,	// Edge #[39]
			17, 26,	// Edge #[40]
			18, 19,	// Edge #[41]
			18, 28,	// Edge #[42]
			19, 26,	// Edge #[43]
			19, 30,	// Edge #[44]
			20, 31,	// Edge #[45]
			21, 24,	// Edge #[46]
			21, 29,	// Edge #[47]
			22, 24,	// Edge #[48]
			22, 32,	// Edge #[49]
			23, 25,	// Edge #[50]
			23, 27,	// Edge #[51]
			23, 33,	// Edge #[52]
			24, 34,	// Edge #[53]
			25, 29,	// Edge #[54]
			25, 35,	// Edge #[55]
			26, 30,	// Edge #[56]
			26, 37,	// Edge #[57]
			27, 33,	// Edge #[58]
			27, 36,	// Edge #[59]
			28, 30,	// Edge #[60]
			28, 38,	// Edge #[61]
			29, 35,	// Edge #[62]
			29, 39,	// Edge #[63]
			30, 41,	// Edge #[64]
			31, 36,	// Edge #[65]
			31, 40,	// Edge #[66]
			32, 34,	// Edge #[67]
			32, 37,	// Edge #[68]
			33, 35,	// Edge #[69]
			33, 42,	// Edge #[70]
			34, 39,	// Edge #[71]
			35, 44,	// Edge #[72]
			36, 42,	// Edge #[73]
			36, 45,	// Edge #[74]
			37, 41,	// Edge #[75]
			38, 43,	// Edge #[76]
			38, 46,	// Edge #[77]
			39, 44,	// Edge #[78]
			40, 43,	// Edge #[79]
			40, 45,	// Edge #[80]
			41, 46,	// Edge #[81]
			42, 45,	// Edge #[82]
			42, 47,	// Edge #[83]
			43, 48,	// Edge #[84]
			44, 47,	// Edge #[85]
			45, 49,	// Edge #[86]
			46, 48,	// Edge #[87]
			47, 49,	// Edge #[88]
			48, 49,	// Edge #[89]
	};

	// Triangle List Index used to draw the solid faces
	static short tTriangleListIndex[] = {	//	Triangle #i	Triangle List Index for Triangle #i

			0, 1, 4,	// Triangle #[0]
			4, 1, 8,	// Triangle #[1]
			4, 8, 12,	// Triangle #[2]
			8, 14, 22,	// Triangle #[3]
			8, 22, 17,	// Triangle #[4]
			17, 26, 19,	// Triangle #[5]
			17, 19, 12,	// Triangle #[6]
			13, 16, 27,	// Triangle #[7]
			13, 27, 23,	// Triangle #[8]
			23, 33, 35,	// Triangle #[9]
			23, 35, 25,	// Triangle #[10]
			26, 30, 19,	// Triangle #[11]
			20, 31, 36,	// Triangle #[12]
			20, 36, 27,	// Triangle #[13]
			20, 27, 16,	// Triangle #[14]
			17, 22, 32,	// Triangle #[15]
			17, 32, 37,	// Triangle #[16]
			17, 37, 26,	// Triangle #[17]
			27, 33, 23,	// Triangle #[18]
			24, 34, 32,	// Triangle #[19]
			24, 32, 22,	// Triangle #[20]
			23, 25, 15,	// Triangle #[21]
			23, 15, 6,	// Triangle #[22]
			23, 6, 13,	// Triangle #[23]
			13, 6, 2,	// Triangle #[24]
			13, 2, 7,	// Triangle #[25]
			3, 6, 15,	// Triangle #[26]
			3, 15, 11,	// Triangle #[27]
			11, 21, 24,	// Triangle #[28]
			11, 24, 14,	// Triangle #[29]
			15, 21, 11,	// Triangle #[30]
			17, 12, 8,	// Triangle #[31]
			14, 8, 1,	// Triangle #[32]
			14, 1, 3,	// Triangle #[33]
			14, 3, 11,	// Triangle #[34]
			4, 9, 5,	// Triangle #[35]
			4, 5, 0,	// Triangle #[36]
			3, 1, 0,	// Triangle #[37]
			3, 0, 2,	// Triangle #[38]
			0, 5, 10,	// Triangle #[39]
			0, 10, 7,	// Triangle #[40]
			0, 7, 2,	// Triangle #[41]
			6, 3, 2,	// Triangle #[42]
			9, 4, 12,	// Triangle #[43]
			9, 12, 19,	// Triangle #[44]
			9, 19, 18,	// Triangle #[45]
			18, 28, 38,	// Triangle #[46]
			18, 38, 43,	// Triangle #[47]
			18, 43, 40,	// Triangle #[48]
			18, 40, 31,	// Triangle #[49]
			18, 31, 20,	// Triangle #[50]
			18, 20, 10,	// Triangle #[51]
			18, 10, 5,	// Triangle #[52]
			18, 5, 9,	// Triangle #[53]
			7, 10, 20,	// Triangle #[54]
			7, 20, 16,	// Triangle #[55]
			18, 19, 30,	// Triangle #[56]
			18, 30, 28,	// Triangle #[57]
			38, 28, 30,	// Triangle #[58]
			38, 30, 41,	// Triangle #[59]
			38, 41, 46,	// Triangle #[60]
			42, 45, 49,	// Triangle #[61]
			42, 49, 47,	// Triangle #[62]
			48, 49, 45,	// Triangle #[63]
			48, 45, 40,	// Triangle #[64]
			48, 40, 43,	// Triangle #[65]
			40, 45, 36,	// Triangle #[66]
			40, 36, 31,	// Triangle #[67]
			32, 34, 39,	// Triangle #[68]
			32, 39, 44,	// Triangle #[69]
			32, 44, 47,	// Triangle #[70]
			32, 47, 49,	// Triangle #[71]
			32, 49, 48,	// Triangle #[72]
			32, 48, 46,	// Triangle #[73]
			32, 46, 41,	// Triangle #[74]
			32, 41, 37,	// Triangle #[75]
			43, 38, 46,	// Triangle #[76]
			43, 46, 48,	// Triangle #[77]
			13, 7, 16,	// Triangle #[78]
			22, 14, 24,	// Triangle #[79]
			21, 15, 25,	// Triangle #[80]
			21, 25, 29,	// Triangle #[81]
			25, 35, 29,	// Triangle #[82]
			29, 39, 34,	// Triangle #[83]
			29, 34, 24,	// Triangle #[84]
			29, 24, 21,	// Triangle #[85]
			30, 26, 37,	// Triangle #[86]
			30, 37, 41,	// Triangle #[87]
			44, 39, 29,	// Triangle #[88]
			44, 29, 35,	// Triangle #[89]
			35, 33, 42,	// Triangle #[90]
			35, 42, 47,	// Triangle #[91]
			35, 47, 44,	// Triangle #[92]
			33, 27, 36,	// Triangle #[93]
			33, 36, 42,	// Triangle #[94]
			36, 45, 42,	// Triangle #[95]
	};

	// Technicolor vertex index
	static short tTechnicolorVertexIndex[] = {
			0,
			2,
			4,
			6,
			8,
			10,
			12,
			14,
			16,
			18,
			20,
			22,
			24,
			26,
			28,
			30,
			32,
			34,
			36,
			38,
			40,
			42,
			44,
			46,
			48
	};


	public CRJ81VertexPrimitive() {
		// Must equal the 50 rows of tposition. color is sized from it below, and every index in
		// the edge, triangle and Technicolor tables has to stay below it.
		NumVertex = 50;
		SolidType = STJohnson;
		// Follows the Johnson solid numbering, where J81 is the metabidiminished
		// rhombicosidodecahedron named below.
		JNumber = 81;
		// Data[0], Data[1] and Data[2] agree with the tables. 90 is tLineListIndex.length / 2 =
		// 180 / 2, and 50 is the vertex count. With 42 they satisfy Euler's V - E + F = 2 for a
		// convex solid: 50 - 90 + 42 = 2.
		Data[0] = 42;
		Data[1] = 90;
		Data[2] = 50;
		// Data[3], Data[4], Data[5] and Data[10] add up to Data[0], 10 + 20 + 10 + 2 = 42, so
		// changing one means adjusting another to keep that sum.
		Data[3] = 10;
		Data[4] = 20;
		Data[5] = 10;
		Data[10] = 2;
		VertexName = "Metabidiminished Rhombicosidodecahedron";
		// Per-instance array with one entry per vertex, all black at start, unlike the geometry,
		// which every instance shares.
		color = new int[NumVertex];
		for(int i=0;i<NumVertex;i++) {
			color[i] = Colors.Black;
		}
		// Assigning an array copies only the reference, so writing through position or any index
		// array here changes the static tables seen by every instance of this class.
		position = tposition;
		LineListIndex = tLineListIndex;
		// Counts are in indices, not primitives: 180 shorts make 90 edges.
		NumLineListIndex = tLineListIndex.length;
		TriangleListIndex = tTriangleListIndex;
		// 288 shorts make 96 triangles. That equals fanning this solid's faces: 10 triangles, 20
		// squares at 2 each, 10 pentagons at 3 and 2 decagons at 8 give 10 + 40 + 30 + 16 = 96.
		NumTriangleListIndex = tTriangleListIndex.length;
		// Holds every even vertex from 0 to 48, 25 entries.
		TechnicolorIndex = tTechnicolorVertexIndex;
		NumTechnicolorIndex = tTechnicolorVertexIndex.length;
		// Kept last so every array and count above is already set when it runs.
		CreateVertexArrayObject();
	} //end public CRJ81VertexPrimitive constructor

} //end class CRJ81VertexPrimitive
