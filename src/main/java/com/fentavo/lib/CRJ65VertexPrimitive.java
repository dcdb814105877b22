/*
 * Describes one fixed solid to CRVertex as data: 15 homogeneous vertex positions, index pairs for
 * edges, index triples for filled faces, and the even-numbered vertices as the technicolor set.
 * The constructor copies references to these static tables into inherited fields, paints every
 * vertex black, and only then builds the vertex array object from what it has set.
 */
package com.fentavo.lib;

class CRJ65VertexPrimitive extends CRVertex{

    /**
     * Each row is x, y, z, w, with w = 1.0 in every row. Row order fixes the vertex numbers used
     * by the index tables below.
     */
    static float[][] tposition = {
		{-1.35452F, 0.606199F, -0.893201F, 1.0F},
		{-1.23122F, 1.20872F, 0.151954F, 1.0F},
		{-1.03674F, -0.562156F, -0.960669F, 1.0F},
		{-0.79014F, 0.642892F, 1.12964F, 1.0F},
		{-0.595658F, -1.12799F, 0.0170198F, 1.0F},
		{-0.501583F, 1.46118F, -0.783185F, 1.0F},
		{-0.472359F, -0.525461F, 1.06217F, 1.0F},
		{0.133979F, -0.875531F, -0.91812F, 1.0F},
		{0.372944F, -1.32467F, 0.719666F, 1.0F},
		{0.380574F, 0.329517F, 1.17219F, 1.0F},
		{0.669131F, 1.1478F, -0.740635F, 1.0F},
		{0.986912F, -0.0205527F, -0.808102F, 1.0F},
		{1.10258F, -1.07222F, -0.215472F, 1.0F},
		{1.11021F, 0.581971F, 0.237052F, 1.0F},
		{1.22588F, -0.469693F, 0.829682F, 1.0F}
	};
	static short[] tLineListIndex ={
		0, 1,
		0, 2,
		0, 5,
		1, 3,
		1, 5,
		2, 4,
		2, 7,
		3, 6,
		3, 9,
		4, 6,
		4, 7,
		4, 8,
		5, 10,
		6, 8,
		6, 9,
		7, 11,
		7, 12,
		8, 12,
		8, 14,
		9, 13,
		9, 14,
		10, 11,
		10, 13,
		11, 12,
		11, 13,
		12, 14,
		13, 14		
	};;
	/**
	 * Larger faces are fanned into triangles: the hexagon 5, 1, 3, 9, 13, 10 becomes the four
	 * triples that start with 5. The 26 triples equal Data[3] + 2·Data[4] + 4·Data[6] = 8 + 6 +
	 * 12.
	 */
	static short[] tTriangleListIndex = {
		0, 1, 5,
		5, 1, 3,
		5, 3, 9,
		5, 9, 13,
		5, 13, 10,
		11, 12, 7,
		8, 12, 14,
		14, 12, 11,
		14, 11, 13,
		14, 13, 9,
		14, 9, 6,
		14, 6, 8,
		6, 9, 3,
		4, 6, 3,
		4, 3, 1,
		4, 1, 0,
		4, 0, 2,
		2, 0, 5,
		2, 5, 10,
		2, 10, 11,
		2, 11, 7,
		7, 12, 8,
		7, 8, 4,
		8, 6, 4,
		7, 4, 2,
		11, 10, 13		
	};
	static short[] tTechnicolorVertexIndex = {0, 2, 4, 6, 8, 10, 12, 14};
    
    public CRJ65VertexPrimitive(){        
        super.NumVertex                 = 15;
        super.SolidType                 = STJohnson;
        super.JNumber                   = 65;
        // Data[1] equals the 27 edge pairs, Data[2] equals NumVertex, and Data[3] + Data[4] +
        // Data[6] = 8 + 3 + 3 gives Data[0]; 15 − 27 + 14 = 2.
        super.Data[0]                   = 14;
        super.Data[1]                   = 27;
        super.Data[2]                   = 15;
        super.Data[3]                   = 8;
        super.Data[4]                   = 3;
        super.Data[6]                   = 3;
        super.VertexName                = "Augmented Truncated Tetrahedron";
        super.color                     = new int[super.NumVertex];
        
        for(int i = 0; i < super.NumVertex; i++){
            super.color[i] = Colors.Black;
        }
        super.position                = tposition;
        super.LineListIndex           = tLineListIndex;
        // The counts are array lengths, so 54 shorts for 27 edges and 78 for 26 triangles.
        super.NumLineListIndex        = tLineListIndex.length;
        super.TriangleListIndex       = tTriangleListIndex;
        super.NumTriangleListIndex    = tTriangleListIndex.length;
        super.TechnicolorIndex        = tTechnicolorVertexIndex;
        super.NumTechnicolorIndex     = tTechnicolorVertexIndex.length;
        super.CreateVertexArrayObject();
    }
}
