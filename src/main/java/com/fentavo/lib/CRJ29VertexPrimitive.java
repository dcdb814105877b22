/*
 * Builds the sixteen-vertex square gyrobicupola as a CRVertex. The constructor copies static
 * position, edge, triangle and even-vertex tables into the inherited fields with their lengths,
 * and sets the same counts and Data values as CRJ28VertexPrimitive over different connectivity. It
 * then blackens every vertex and calls CreateVertexArrayObject last.
 */
package com.fentavo.lib;

class CRJ29VertexPrimitive extends CRVertex
{
  /**
   * Vertices 0, 1 and 2 are the negations of 15, 14 and 13. Each row ends in 1.0.
   */
  static float[][] tposition = new float[][]
  { 
    { -1.704240F, -0.119486F, -0.285120F, 1.0F },
    { -1.331030F,  1.107100F,  0.0518782F, 1.0F },
    { -1.079130F, -1.276080F, -0.455099F, 1.0F },
    { -0.951973F, -0.615515F,  0.687203F, 1.0F },
    { -0.752266F,  0.496029F, -0.972322F, 1.0F },
    { -0.578765F,  0.611067F,  1.024200F, 1.0F },
    { -0.178123F,  1.685160F,  0.358487F, 1.0F },
    { -0.127153F, -0.660561F, -1.142300F, 1.0F },
    {  0.178124F, -1.685160F, -0.358487F, 1.0F },
    {  0.305278F, -1.024600F,  0.783814F, 1.0F },
    {  0.400642F,  1.074090F, -0.665714F, 1.0F },
    {  0.678484F,  0.201985F,  1.120810F, 1.0F },
    {  1.025750F, -0.082499F, -0.835692F, 1.0F },
    {  1.079130F,  1.276080F,  0.455099F, 1.0F },
    {  1.331030F, -1.107100F, -0.0518782F, 1.0F },
    {  1.704240F,  0.119486F,  0.285120F, 1.0F }
  };

  /**
   * The 64 entries give 32 pairs, matching Data[1]. Read them from the start rather than by row,
   * because pairs straddle row ends.
   */
  static short[] tLineListIndex = new short[]
  {
    0, 1, 0, 2, 0, 3, 0, 4, 1, 4, 1, 5, 1, 6, 2, 3, 2, 7, 2, 8,
    3, 5, 3, 9, 4, 7, 4, 10, 5, 6, 5, 11, 6, 10, 6, 13, 7, 8, 7,
    12, 8, 9, 8, 14, 9, 11, 9, 14, 10, 12, 10, 13, 11, 13, 11, 15,
    12, 14, 12, 15, 13, 15, 14, 15
  };

  /**
   * The 84 entries hold 28 triangles, 8 + 2 × 10 from Data[3] and Data[4]. Triangles (0,1,4) and
   * (4,1,6) are not halves of one square, because 4-6 is not among the edge pairs.
   */
  static short[] tTriangleListIndex = new short[]
  {
    0, 1, 4, 4, 1, 6, 4, 6,10, 6, 13, 10, 11, 13, 6, 11, 6, 5, 11, 5,
    3, 11, 3, 9, 4, 7, 2, 4, 2, 0, 0, 3, 5, 0, 5, 1, 6, 1, 5, 2,
    3, 0, 3, 2, 8, 3, 8, 9, 8, 14, 9, 10, 12, 7, 10, 7, 4, 7, 8, 2,
    8, 7, 12, 8, 12, 14, 12, 15, 14, 11, 9, 14, 11, 14, 15, 12, 10, 13, 12, 13,
    15, 13, 11, 15
  };

  static short[] tTechnicolorVertexIndex = new short[]
  {
    0,
    2,
    4,
    6,
    8,
    10,
    12,
    14
  };

  public CRJ29VertexPrimitive ()
  {
    NumVertex = 16;
    SolidType = STJohnson;
    JNumber = 29;
    Data[0] = 18;
    Data[1] = 32;
    Data[2] = 16;
    Data[3] = 8;
    Data[4] = 10;
    VertexName = "Square Gyrobicupola";

    color = new int[ NumVertex ];
    for ( int i = 0; i < NumVertex; i++ )
      color[i] = Colors.Black;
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
