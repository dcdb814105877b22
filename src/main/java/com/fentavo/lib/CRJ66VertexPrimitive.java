/*
 * Supplies CRVertex with a fixed 28-vertex solid: homogeneous positions, an edge index list, a
 * triangle index list and the even-numbered vertices as the technicolor set. The constructor sets
 * counts and the Data summary, allocates one color per vertex and paints them all black. It then
 * points the inherited fields at the shared static tables and builds the vertex array object last,
 * once every array and length it may use is in place. The tables are assigned by reference, so
 * every instance shares them and a change through one instance shows in all.
 */
package com.fentavo.lib;

class CRJ66VertexPrimitive extends CRVertex {

    static float[][] tposition = {
		{-1.47509F, 0.799972F, -0.429124F, 1.0F},
		{-1.44421F, 0.845626F, 0.446291F, 1.0F},
		{-1.39097F, 0.157216F, -1.02004F, 1.0F},
		{-1.31641F, 0.267432F, 1.0934F, 1.0F},
		{-1.24113F, -0.706126F, -0.980301F, 1.0F},
		{-1.16657F, -0.59591F, 1.13314F, 1.0F},
		{-1.11333F, -1.28432F, -0.33319F, 1.0F},
		{-1.08245F, -1.23867F, 0.542226F, 1.0F},
		{-0.886199F, 0.872449F, -1.07515F, 1.0F},
		{-0.81164F, 0.982665F, 1.0383F, 1.0F},
		{-0.524439F, -1.21184F, -0.979211F, 1.0F},
		{-0.44988F, -1.10163F, 1.13423F, 1.0F},
		{-0.0224958F, 1.0206F, -1.11334F, 1.0F},
		{0.0520643F, 1.13082F, 1.0001F, 1.0F},
		{0.339264F, -1.06369F, -1.01741F, 1.0F},
		{0.413823F, -0.953475F, 1.09603F, 1.0F},
		{0.610073F, 1.15764F, -0.521339F, 1.0F},
		{0.640956F, 1.20329F, 0.354078F, 1.0F},
		{0.694192F, 0.514882F, -1.11225F, 1.0F},
		{0.768751F, 0.6251F, 1.00119F, 1.0F},
		{0.844038F, -0.348458F, -1.07252F, 1.0F},
		{0.918597F, -0.238242F, 1.04093F, 1.0F},
		{0.971833F, -0.926652F, -0.425404F, 1.0F},
		{1.00272F, -0.881F, 0.450011F, 1.0F},
		{1.31117F, 0.853554F, -0.09077F, 1.0F},
		{1.39529F, 0.210796F, -0.681684F, 1.0F},
		{1.43896F, 0.27536F, 0.556341F, 1.0F},
		{1.52308F, -0.367396F, -0.0345739F, 1.0F}
	};
	/**
	 * Each pair is one edge, with the lower vertex index first and pairs sorted by that index; all
	 * indices must stay below 28.
	 */
	static short[] tLineListIndex ={
		0, 1,
		0, 2,
		0, 8,
		1, 3,
		1, 9,
		2, 4,
		2, 8,
		3, 5,
		3, 9,
		4, 6,
		4, 10,
		5, 7,
		5, 11,
		6, 7,
		6, 10,
		7, 11,
		8, 12,
		9, 13,
		10, 14,
		11, 15,
		12, 16,
		12, 18,
		13, 17,
		13, 19,
		14, 20,
		14, 22,
		15, 21,
		15, 23,
		16, 17,
		16, 18,
		16, 24,
		17, 19,
		17, 24,
		18, 20,
		18, 25,
		19, 21,
		19, 26,
		20, 22,
		20, 25,
		21, 23,
		21, 26,
		22, 23,
		22, 27,
		23, 27,
		24, 25,
		24, 26,
		25, 27,
		26, 27		
	};;
	/**
	 * Larger faces are fanned from one vertex: the octagon 0, 1, 9, 13, 17, 16, 12, 8 becomes the
	 * six triples that start with 0. An n-sided face takes n − 2 triples, so the 52 triples equal
	 * Data[3] + 2·Data[4] + 6·Data[8] = 12 + 10 + 30.
	 */
	static short[] tTriangleListIndex = {
		0, 1, 9,
		0, 9, 13,
		0, 13, 17,
		0, 17, 16,
		0, 16, 12,
		0, 12, 8,
		13, 9, 3,
		13, 3, 5,
		13, 5, 11,
		13, 11, 15,
		13, 15, 21,
		13, 21, 19,
		19, 26, 24,
		19, 24, 17,
		18, 20, 14,
		18, 14, 10,
		18, 10, 4,
		18, 4, 2,
		18, 2, 8,
		18, 8, 12,
		10, 14, 22,
		10, 22, 23,
		10, 23, 15,
		10, 15, 11,
		10, 11, 7,
		10, 7, 6,
		10, 6, 4,
		5, 7, 11,
		12, 16, 18,
		18, 16, 24,
		18, 24, 25,
		24, 26, 27,
		24, 27, 25,
		27, 26, 21,
		27, 21, 23,
		21, 26, 19,
		20, 22, 14,
		21, 15, 23,
		16, 17, 24,
		20, 18, 25,
		22, 20, 25,
		22, 25, 27,
		1, 0, 2,
		1, 2, 4,
		1, 4, 6,
		1, 6, 7,
		1, 7, 5,
		1, 5, 3,
		3, 9, 1,
		8, 2, 0,
		17, 13, 19,
		23, 22, 27		
	};
	static short[] tTechnicolorVertexIndex = {0, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26};
    
    public CRJ66VertexPrimitive(){        
        super.NumVertex                 = 28;
        super.SolidType                 = STJohnson;
        super.JNumber                   = 66;
        // Data[1] matches the 48 edge pairs and Data[2] matches NumVertex; Data[3] + Data[4] +
        // Data[8] = 12 + 5 + 5 gives Data[0], and 28 − 48 + 22 = 2.
        super.Data[0]                   = 22;
        super.Data[1]                   = 48;
        super.Data[2]                   = 28;
        super.Data[3]                   = 12;
        super.Data[4]                   = 5;
        super.Data[8]                   = 5;
        super.VertexName                = "Augmented Truncated Cube";
        // The color array must be sized after NumVertex is set, since its length and the loop
        // bound both read it.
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
        super.CreateVertexArrayObject();
    }
}
