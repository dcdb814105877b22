/*
 * Supplies CRVertex with a fixed 32-vertex solid as data: homogeneous positions, edges as index
 * pairs, faces fanned into index triples, and the even-numbered vertices as the technicolor set.
 * The constructor records vertex count, type, number and the Data summary, allocates a color per
 * vertex set to black, and hands over the static tables by reference, so all instances share them.
 * Lengths are taken from the arrays themselves, so editing a table updates its count. The vertex
 * array object is built last, after every field it may read has been assigned.
 */
package com.fentavo.lib;

class CRJ67VertexPrimitive extends CRVertex {

    /**
     * Rows are x, y, z, w with w = 1.0; the row position is the vertex number that both index
     * tables refer to.
     */
    static float[][] tposition = {
		{-1.34043F, -0.477628F, 0.504683F, 1.0F},
		{-1.2759F, 0.337188F, 0.733453F, 1.0F},
		{-1.18251F, -0.916168F, -0.20466F, 1.0F},
		{-1.03972F, -1.26985F, 0.553593F, 1.0F},
		{-1.02673F, 1.05097F, 0.347641F, 1.0F},
		{-0.894653F, -0.721542F, -0.979053F, 1.0F},
		{-0.889329F, -0.26402F, 1.1912F, 1.0F},
		{-0.73888F, 1.2456F, -0.426754F, 1.0F},
		{-0.645485F, -0.00775856F, -1.36487F, 1.0F},
		{-0.588627F, -1.05624F, 1.24011F, 1.0F},
		{-0.580961F, 0.807057F, -1.1361F, 1.0F},
		{-0.508082F, -1.32275F, -0.521304F, 1.0F},
		{-0.365297F, -1.67643F, 0.236949F, 1.0F},
		{-0.287782F, 1.4592F, 0.259765F, 1.0F},
		{-0.0934635F, -0.400475F, 1.45274F, 1.0F},
		{-0.085799F, 1.46282F, -0.923465F, 1.0F},
		{0.085799F, -1.46282F, 0.923467F, 1.0F},
		{0.093465F, 0.400475F, -1.45274F, 1.0F},
		{0.287784F, -1.4592F, -0.259764F, 1.0F},
		{0.365297F, 1.67643F, -0.236947F, 1.0F},
		{0.508082F, 1.32275F, 0.521306F, 1.0F},
		{0.580962F, -0.807057F, 1.1361F, 1.0F},
		{0.588628F, 1.05624F, -1.24011F, 1.0F},
		{0.645487F, 0.00775856F, 1.36487F, 1.0F},
		{0.73888F, -1.2456F, 0.426754F, 1.0F},
		{0.88933F, 0.26402F, -1.1912F, 1.0F},
		{0.894655F, 0.721542F, 0.979055F, 1.0F},
		{1.02673F, -1.05097F, -0.347639F, 1.0F},
		{1.03972F, 1.26985F, -0.553592F, 1.0F},
		{1.18251F, 0.916168F, 0.204662F, 1.0F},
		{1.2759F, -0.337188F, -0.733452F, 1.0F},
		{1.34043F, 0.477628F, -0.504683F, 1.0F}
	};
	/**
	 * Sixty pairs, one per edge, each with the lower index first and sorted by it;
	 * NumLineListIndex becomes 120 because it counts shorts, not pairs.
	 */
	static short[] tLineListIndex ={
		0, 1,
		0, 2,
		0, 3,
		0, 6,
		1, 4,
		1, 6,
		2, 3,
		2, 5,
		2, 11,
		3, 9,
		3, 12,
		4, 7,
		4, 13,
		5, 8,
		5, 11,
		6, 9,
		6, 14,
		7, 10,
		7, 13,
		7, 15,
		8, 10,
		8, 17,
		9, 14,
		9, 16,
		10, 15,
		10, 17,
		11, 12,
		11, 18,
		12, 16,
		12, 18,
		13, 19,
		13, 20,
		14, 21,
		14, 23,
		15, 19,
		15, 22,
		16, 21,
		16, 24,
		17, 22,
		17, 25,
		18, 24,
		18, 27,
		19, 20,
		19, 28,
		20, 26,
		20, 29,
		21, 23,
		21, 24,
		22, 25,
		22, 28,
		23, 26,
		24, 27,
		25, 30,
		25, 31,
		26, 29,
		27, 30,
		28, 29,
		28, 31,
		29, 31,
		30, 31		
	};;
	/**
	 * The octagon 0, 1, 4, 7, 10, 8, 5, 2 is fanned from vertex 0 into the first six triples. With
	 * n − 2 triples per n-sided face, the 60 triples equal Data[3] + 2·Data[4] + 6·Data[8] = 16 +
	 * 20 + 24, giving NumTriangleListIndex = 180.
	 */
	static short[] tTriangleListIndex = {
		0, 1, 4,
		0, 4, 7,
		0, 7, 10,
		0, 10, 8,
		0, 8, 5,
		0, 5, 2,
		2, 11, 12,
		2, 12, 3,
		7, 4, 13,
		5, 8, 17,
		5, 17, 25,
		5, 25, 30,
		5, 30, 27,
		5, 27, 18,
		5, 18, 11,
		12, 16, 9,
		12, 9, 3,
		13, 4, 1,
		13, 1, 6,
		13, 6, 14,
		13, 14, 23,
		13, 23, 26,
		13, 26, 20,
		20, 29, 28,
		20, 28, 19,
		20, 26, 29,
		29, 26, 23,
		29, 23, 21,
		29, 21, 24,
		29, 24, 27,
		29, 27, 30,
		29, 30, 31,
		1, 0, 6,
		2, 3, 0,
		6, 0, 3,
		6, 3, 9,
		5, 11, 2,
		6, 9, 14,
		14, 9, 16,
		14, 16, 21,
		16, 24, 21,
		22, 25, 17,
		18, 24, 16,
		18, 16, 12,
		18, 12, 11,
		13, 19, 15,
		13, 15, 7,
		8, 10, 17,
		17, 10, 15,
		17, 15, 22,
		24, 18, 27,
		20, 19, 13,
		14, 21, 23,
		25, 22, 28,
		25, 28, 31,
		29, 31, 28,
		31, 30, 25,
		10, 7, 15,
		15, 19, 28,
		15, 28, 22		
	};
	static short[] tTechnicolorVertexIndex = {0, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28, 30};
    
    public CRJ67VertexPrimitive(){        
        super.NumVertex                 = 32;
        super.SolidType                 = STJohnson;
        super.JNumber                   = 67;
        // Data[1] matches the 60 edge pairs and Data[2] matches NumVertex; Data[3] + Data[4] +
        // Data[8] = 16 + 10 + 4 gives Data[0], and 32 − 60 + 30 = 2.
        super.Data[0]                   = 30;
        super.Data[1]                   = 60;
        super.Data[2]                   = 32;
        super.Data[3]                   = 16;
        super.Data[4]                   = 10;
        super.Data[8]                   = 4;
        super.VertexName                = "Biaugmented Truncated Cube";
        super.color                     = new int[super.NumVertex];
        
        for(int i = 0; i < super.NumVertex; i++){
            super.color[i] = Colors.Black;
        }
        super.position                = tposition;
        super.LineListIndex           = tLineListIndex;
        super.NumLineListIndex        = tLineListIndex.length;
        super.TriangleListIndex       = tTriangleListIndex;
        super.NumTriangleListIndex    = tTriangleListIndex.length;
        super.TechnicolorIndex        = tTechnicolorVertexIndex;
        super.NumTechnicolorIndex     = tTechnicolorVertexIndex.length;
        // Called only after positions, indices, counts and colors are all assigned, so it sees the
        // finished data for this solid.
        super.CreateVertexArrayObject();
    }
}
