package com.fentavo.lib;

/**
 * Johnson solid J82 described by static tables. The constructor hands the inherited fields these
 * shared arrays rather than copies.
 */
class CRJ82VertexPrimitive extends CRVertex {

	/**
	 * 50 vertex rows of x, y, z plus a fourth value of 1, the homogeneous w of a point, sorted by
	 * ascending x. Edges and triangles refer to rows by position, so any insertion or reordering
	 * shifts the numbers used there. Edges are equal in length: rows 0 and 1 differ by (0.091,
	 * 0.648, -0.276), about 0.71.
	 */
	static float tposition[][] = {
			// Index[i]	Position
			{-1.44396f, -0.235937f, +0.00769591f, 1},// Index #[0]
			{-1.35335f, +0.411826f, -0.268276f, 1},// Index #[1]
			{-1.34701f, +0.0281836f, +0.659471f, 1},// Index #[2]
			{-1.25641f, +0.675946f, +0.383499f, 1},// Index #[3]
			{-1.21878f, -0.526229f, -0.599752f, 1},// Index #[4]
			{-1.19852f, -0.902043f, +0.00217877f, 1},// Index #[5]
			{-1.12817f, +0.121533f, -0.875723f, 1},// Index #[6]
			{-1.04166f, -0.474688f, +1.056770f, 1},// Index #[7]
			{-1.00777f, +0.528389f, +1.031860f, 1},// Index #[8]
			{-0.961305f, +0.793822f, -0.720323f, 1},// Index #[9]
			{-0.949893f, -1.049600f, +0.650543f, 1},// Index #[10]
			{-0.804447f, +1.221180f, +0.334270f, 1},// Index #[11]
			{-0.731051f, -0.956249f, -0.884651f, 1},// Index #[12]
			{-0.710791f, -1.332060f, -0.282720f, 1},// Index #[13]
			{-0.702424f, +0.0255173f, +1.429160f, 1},// Index #[14]
			{-0.622065f, +1.294030f, -0.347930f, 1},// Index #[15]
			{-0.584443f, +0.0918524f, -1.331180f, 1},// Index #[16]
			{-0.555816f, +1.073620f, +0.982634f, 1},// Index #[17]
			{-0.462160f, -1.479620f, +0.365644f, 1},// Index #[18]
			{-0.417573f, +0.764142f, -1.175780f, 1},// Index #[19]
			{-0.339007f, -0.574254f, -1.336700f, 1},// Index #[20]
			{-0.167059f, -1.361740f, -0.738178f, 1},// Index #[21]
			{-0.163772f, +1.455620f, +0.530585f, 1},// Index #[22]
			{-0.0783332f, +1.264350f, -0.803388f, 1},// Index #[23]
			{-0.0617487f, +0.259957f, +1.625480f, 1},// Index #[24]
			{+0.0186103f, +1.528470f, -0.151613f, 1},// Index #[25]
			{+0.0288604f, +0.907720f, +1.349510f, 1},// Index #[26]
			{+0.0701593f, +0.334122f, -1.460680f, 1},// Index #[27]
			{+0.224985f, -0.979747f, -1.190230f, 1},// Index #[28]
			{+0.235235f, -1.600500f, +0.310899f, 1},// Index #[29]
			{+0.315594f, -0.331984f, -1.466200f, 1},// Index #[30]
			{+0.417617f, -1.527640f, -0.371302f, 1},// Index #[31]
			{+0.420904f, +1.289720f, +0.897462f, 1},// Index #[32]
			{+0.619062f, +1.143470f, -0.858135f, 1},// Index #[33]
			{+0.635646f, +0.139082f, +1.570740f, 1},// Index #[34]
			{+0.710835f, +0.568562f, -1.264360f, 1},// Index #[35]
			{+0.716005f, +1.407590f, -0.206360f, 1},// Index #[36]
			{+0.726254f, +0.786844f, +1.294760f, 1},// Index #[37]
			{+0.809661f, -1.145650f, -0.823350f, 1},// Index #[38]
			{+0.875911f, -1.366060f, +0.507214f, 1},// Index #[39]
			{+0.956270f, -0.0975446f, -1.269880f, 1},// Index #[40]
			{+0.964636f, +1.260040f, +0.442004f, 1},// Index #[41]
			{+1.058290f, -1.293200f, -0.174985f, 1},// Index #[42]
			{+1.123380f, -0.290939f, +1.285840f, 1},// Index #[43]
			{+1.215150f, -0.865850f, +0.879609f, 1},// Index #[44]
			{+1.261620f, -0.600417f, -0.872578f, 1},// Index #[45]
			{+1.269990f, +0.757164f, +0.839305f, 1},// Index #[46]
			{+1.510250f, -0.747974f, -0.224215f, 1},// Index #[47]
			{+1.515420f, +0.0910572f, +0.833788f, 1},// Index #[48]
			{+1.607200f, -0.483855f, +0.427560f, 1},// Index #[49]
	};

	// Line List Index used to draw the edges of the solid
	static short tLineListIndex[] = {			// Edge #i	Line List Index for Edge #i
			0, 1,	// Edge #[0]
			0, 2,	// Edge #[1]
			0, 4,	// Edge #[2]
			0, 5,	// Edge #[3]
			1, 3,	// Edge #[4]
			1, 6,	// Edge #[5]
			1, 9,	// Edge #[6]
			2, 3,	// Edge #[7]
			2, 7,	// Edge #[8]
			2, 8,	// Edge #[9]
			3, 8,	// Edge #[10]
			3, 11,	// Edge #[11]
			4, 5,	// Edge #[12]
			4, 6,	// Edge #[13]
			4, 12,	// Edge #[14]
			5, 10,	// Edge #[15]
			5, 13,	// Edge #[16]
			6, 9,	// Edge #[17]
			6, 16,	// Edge #[18]
			7, 10,	// Edge #[19]
			7, 14,	// Edge #[20]
			8, 14,	// Edge #[21]
			8, 17,	// Edge #[22]
			9, 15,	// Edge #[23]
			9, 19,	// Edge #[24]
			10, 18,	// Edge #[25]
			11, 15,	// Edge #[26]
			11, 17,	// Edge #[27]
			11, 22,	// Edge #[28]
			12, 13,	// Edge #[29]
			12, 20,	// Edge #[30]
			12, 21,	// Edge #[31]
			13, 18,	// Edge #[32]
			13, 21,	// Edge #[33]
			14, 24,	// Edge #[34]
			15, 23,	// Edge #[35]
			15, 25,	// Edge #[36]
			16, 19,	// Edge #[37]
			16, 20,	// Edge #[38]
			16, 27,	// Edge #[39]
			17, 22,	// Edge #[40]
			17, 26,	// Edge #[41]
			18, 29,	// Edge #[42]
			19, 23,	// Edge #[43]
			19, 27,	// Edge #[44]
			20, 28,	// Edge #[45]
			20, 30,	// Edge #[46]
			21, 28,	// Edge #[47]
			21, 31,	// Edge #[48]
			22, 25,	// Edge #[49]
			22, 32,	// Edge #[50]
			23, 25,	// Edge #[51]
			23, 33,	// Edge #[52]
			24, 26,	// Edge #[53]
			24, 34,	// Edge #[54]
			25, 36,	// Edge #[55]
			26, 32,	// Edge #[56]
			26, 37,	// Edge #[57]
			27, 30,	// Edge #[58]
			27, 35,	// Edge #[59]
			28, 30,	// Edge #[60]
			28, 38,	// Edge #[61]
			29, 31,	// Edge #[62]
			29, 39,	// Edge #[63]
			30, 40,	// Edge #[64]
			31, 38,	// Edge #[65]
			31, 42,	// Edge #[66]
			32, 37,	// Edge #[67]
			32, 41,	// Edge #[68]
			33, 35,	// Edge #[69]
			33, 36,	// Edge #[70]
			34, 37,	// Edge #[71]
			34, 43,	// Edge #[72]
			35, 40,	// Edge #[73]
			36, 41,	// Edge #[74]
			37, 46,	// Edge #[75]
			38, 42,	// Edge #[76]
			38, 45,	// Edge #[77]
			39, 42,	// Edge #[78]
			39, 44,	// Edge #[79]
			40, 45,	// Edge #[80]
			41, 46,	// Edge #[81]
			42, 47,	// Edge #[82]
			43, 44,	// Edge #[83]
			43, 48,	// Edge #[84]
			44, 49,	// Edge #[85]
			45, 47,	// Edge #[86]
			46, 48,	// Edge #[87]
			47, 49,	// Edge #[88]
			48, 49,	// Edge #[89]
	};

	// Triangle List Index used to draw the solid faces
	static short tTriangleListIndex[] = {	//	Triangle #i	Triangle List Index for Triangle #i
			0, 1, 6,	// Triangle #[0]
			0, 6, 4,	// Triangle #[1]
			4, 12, 13,	// Triangle #[2]
			4, 13, 5,	// Triangle #[3]
			6, 9, 19,	// Triangle #[4]
			6, 19, 16,	// Triangle #[5]
			16, 20, 12,	// Triangle #[6]
			16, 12, 4,	// Triangle #[7]
			16, 4, 6,	// Triangle #[8]
			5, 10, 7,	// Triangle #[9]
			5, 7, 2,	// Triangle #[10]
			5, 2, 0,	// Triangle #[11]
			0, 4, 5,	// Triangle #[12]
			10, 5, 13,	// Triangle #[13]
			10, 13, 18,	// Triangle #[14]
			13, 21, 31,	// Triangle #[15]
			13, 31, 29,	// Triangle #[16]
			13, 29, 18,	// Triangle #[17]
			19, 23, 33,	// Triangle #[18]
			19, 33, 35,	// Triangle #[19]
			19, 35, 27,	// Triangle #[20]
			28, 30, 40,	// Triangle #[21]
			28, 40, 45,	// Triangle #[22]
			28, 45, 38,	// Triangle #[23]
			39, 42, 47,	// Triangle #[24]
			39, 47, 49,	// Triangle #[25]
			39, 49, 44,	// Triangle #[26]
			45, 47, 42,	// Triangle #[27]
			45, 42, 38,	// Triangle #[28]
			42, 39, 29,	// Triangle #[29]
			42, 29, 31,	// Triangle #[30]
			29, 39, 44,	// Triangle #[31]
			29, 44, 43,	// Triangle #[32]
			29, 43, 34,	// Triangle #[33]
			29, 34, 24, 	// Triangle #[34]
			29, 24, 14,	// Triangle #[35]
			29, 14, 7,	// Triangle #[36]
			29, 7, 10,	// Triangle #[37]
			29, 10, 18,	// Triangle #[38]
			11, 15, 9,	// Triangle #[39]
			11, 9, 1,	// Triangle #[40]
			11, 1, 3,	// Triangle #[41]
			3, 1, 0,	// Triangle #[42]
			3, 0, 2,	// Triangle #[43]
			6, 1, 9,	// Triangle #[44]
			3, 2, 8,	// Triangle #[45]
			3, 8, 17,	// Triangle #[46]
			3, 17, 11,	// Triangle #[47]
			11, 22, 25,	// Triangle #[48]
			11, 25, 15,	// Triangle #[49]
			16, 19, 27,	// Triangle #[50]
			20, 28, 21,	// Triangle #[51]
			20, 21, 12,	// Triangle #[52]
			21, 13, 12,	// Triangle #[53]
			14, 24, 26,	// Triangle #[54]
			14, 26, 17, 	// Triangle #[55]
			14, 17, 8,	// Triangle #[56]
			9, 15, 23,	// Triangle #[57]
			9, 23, 19,	// Triangle #[58]
			28, 20, 30,	// Triangle #[59]
			21, 28, 38,	// Triangle #[60]
			21, 38, 31,	// Triangle #[61]
			42, 31, 38,	// Triangle #[62]
			32, 37, 46,	// Triangle #[63]
			32, 46, 41,	// Triangle #[64]
			43, 44, 49,	// Triangle #[65]
			43, 49, 48,	// Triangle #[66]
			2, 7, 14,	// Triangle #[67]
			2, 14, 8,	// Triangle #[68]
			11, 17, 22,	// Triangle #[69]
			22, 17, 26,	// Triangle #[70]
			22, 26, 32,	// Triangle #[71]
			26, 37, 32,	// Triangle #[72]
			32, 41, 36,	// Triangle #[73]
			32, 36, 25,	// Triangle #[74]
			32, 25, 22,	// Triangle #[75]
			23, 25, 36,	// Triangle #[76]
			23, 36, 33,	// Triangle #[77]
			34, 37, 26,	// Triangle #[78]
			34, 26	, 24,	// Triangle #[79]
			27, 30, 20,	// Triangle #[80]
			27, 20, 16,	// Triangle #[81]
			25, 23, 15,	// Triangle #[82]
			30, 27, 35,	// Triangle #[83]
			30, 35, 40, 	// Triangle #[84]
			36, 41, 46,	// Triangle #[85]
			36, 46, 48,	// Triangle #[86]
			36, 48, 49,	// Triangle #[87]
			36, 49, 47,	// Triangle #[88]
			36, 47, 45,	// Triangle #[89]
			36, 45, 40,	// Triangle #[90]
			36, 40, 35,	// Triangle #[91]
			36, 35, 33,	// Triangle #[92]
			37, 34, 43,	// Triangle #[93]
			37, 43, 48,	// Triangle #[94]
			37, 48, 46	// Triangle #[95]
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


	public CRJ82VertexPrimitive() {
		// Has to match the 50 rows of tposition. It sizes color, and caps every index used by the
		// edge, triangle and Technicolor tables.
		NumVertex = 50;
		SolidType = STJohnson;
		// Johnson solid numbering: J82 is the gyrate bidiminished rhombicosidodecahedron named
		// below.
		JNumber = 82;
		// Data[1] equals the 90 edge pairs in tLineListIndex and Data[2] the 50 vertices. Together
		// with 42: 50 - 90 + 42 = 2, the Euler relation for a convex solid.
		Data[0] = 42;
		Data[1] = 90;
		Data[2] = 50;
		// These four plus Data[10] total Data[0]: 10 + 20 + 10 + 2 = 42.
		Data[3] = 10;
		Data[4] = 20;
		Data[5] = 10;
		Data[10] = 2;
		VertexName = "Gyrate Bidiminished Rhombicosidodecahedron";
		// Sized and filled per instance, all black, while the tables assigned below are shared.
		color = new int[NumVertex];
		for(int i=0;i<NumVertex;i++) {
			color[i] = Colors.Black;
		}
		// Reference assignments, not copies: changing an element through position or the index
		// fields alters the static tables for every instance.
		position = tposition;
		LineListIndex = tLineListIndex;
		// 180 indices, two per edge, for 90 edges.
		NumLineListIndex = tLineListIndex.length;
		TriangleListIndex = tTriangleListIndex;
		// 288 indices, three per triangle, for 96 triangles. Fanning this solid's 10 triangles, 20
		// squares, 10 pentagons and 2 decagons gives 10 + 40 + 30 + 16 = 96. Each decagon is one
		// fan of 8, around vertex 29 and around vertex 36.
		NumTriangleListIndex = tTriangleListIndex.length;
		TechnicolorIndex = tTechnicolorVertexIndex;
		// 25 entries, every even vertex from 0 to 48.
		NumTechnicolorIndex = tTechnicolorVertexIndex.length;
		// Runs after all fields above are assigned, so it never meets an unset table or count.
		CreateVertexArrayObject();
	} //end public CRJ82VertexPrimitive constructor

} //end class CRJ82VertexPrimitive
