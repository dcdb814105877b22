/*
 * Sets up the twenty-vertex pentagonal gyrobicupola as a CRVertex. The constructor points the
 * inherited fields at static position, edge, triangle and even-vertex tables and records their
 * lengths. It also writes Data values, gives each vertex Colors.Black, and calls
 * CreateVertexArrayObject after all of that.
 */
package com.fentavo.lib;

class CRJ31VertexPrimitive extends CRVertex
{
  /**
   * Vertices 0 to 4 lie at negative z, 15 to 19 at positive z, and 5 to 14 between them. Each row
   * ends in 1.0.
   */
  static float[][] tposition = new float[][]
  { 
    { -0.238758F, -0.794326F, -0.676711F, 1.0F },
    { -0.861547F,  0.0751156F, -0.630865F, 1.0F },
    { -0.230150F,  0.926895F, -0.483521F, 1.0F },
    {  0.782861F,  0.583880F, -0.438303F, 1.0F },
    {  0.777541F, -0.479893F, -0.557700F, 1.0F },
    { -1.021620F, -1.378210F, -0.238407F, 1.0F },
    { -1.644410F, -0.508764F, -0.192561F, 1.0F },
    { -1.639090F,  0.555008F, -0.0731636F, 1.0F },
    { -1.007690F,  1.406790F,  0.0741786F, 1.0F },
    {  0.00860657F,  1.721220F,  0.193188F, 1.0F },
    {  1.021620F,  1.378210F,  0.238407F, 1.0F },
    {  1.644410F,  0.508764F,  0.192561F, 1.0F },
    {  1.639090F, -0.555008F,  0.0731636F, 1.0F },
    {  1.007690F, -1.406790F, -0.0741786F, 1.0F },
    { -0.00860657F, -1.721220F, -0.193188F, 1.0F },
    { -0.777541F,  0.479893F,  0.557700F, 1.0F },
    { -0.782861F, -0.583880F,  0.438303F, 1.0F },
    {  0.230150F, -0.926895F,  0.483521F, 1.0F },
    {  0.861547F, -0.0751156F,  0.630865F, 1.0F },
    {  0.238758F,  0.794326F,  0.676711F, 1.0F }
  };

  /**
   * Pairs straddle rows; for example, the 3 ending the first row pairs with the 4 starting the
   * second. The 80 entries give 40 edges, the Data[1] value, and vertices 5 to 14 form the closed
   * ring 5-6-…-14-5.
   */
  static short[] tLineListIndex = new short[]
  {
     0, 1, 0, 4, 0,  5, 0, 14,  1,  2,  1,  6,  1,  7,  2,  3,  2, 8, 2, 9, 3,
    4, 3,10, 3,11, 4, 12, 4, 13,  5,  6,  5, 14,  5, 16,  6,  7,  6,16,7, 8, 7,
    15, 8,  9, 8, 15, 9, 10,  9, 19, 10, 11,10, 19, 11, 12, 11, 18,12,13, 12,18,
    13, 14, 13, 17, 14, 17, 15, 16, 15, 19, 16, 17, 17, 18, 18, 19
  };

  /**
   * There are 36 triangles, 10 + 2 × 10 + 3 × 2. Triangles (2,3,4), (1,2,4) and (0,1,4) fan
   * pentagon 0-1-2-3-4 around vertex 4, and (17,18,19), (16,17,19) and (15,16,19) fan pentagon
   * 15-19 around vertex 19. The ring 5-14 gets no fan of its own.
   */
  static short[] tTriangleListIndex = new short[]
  {
     2,  3,  4,  1,  2,  4,  0,  1,  4,  0,  5,  6,  1,  0,  6,  1,  6,  7,  1,  7,  8, 2,  1, 8,
     2,  8,  9,  2,  9, 10,  3,  2, 10,  3, 10, 11,  3, 11, 12,  4,  3, 12,  4, 12, 13, 4, 13,14,
     0,  4, 14,  0, 14,  5, 17, 18, 19, 16, 17, 19, 15, 16, 19, 15,  7, 6,  16, 15,  6,16,  6,  5,
    16,  5, 14, 17, 16, 14, 17, 14, 13, 17, 13, 12, 18, 17, 12, 18, 12, 11, 18, 11, 10, 19, 18,10,
    19, 10,  9, 19,  9,  8, 15, 19,  8, 15,  8,  7
  };

  static short[] tTechnicolorVertexIndex = new short[]
  {
    0, 2, 4, 6, 8,
    10,12,14,16,18
  };

  public CRJ31VertexPrimitive ()
  {
    NumVertex = 20;
    SolidType = STJohnson;
    JNumber = 31;
    Data[0] = 22;
    Data[1] = 40;
    Data[2] = 20;
    Data[3] = 10;
    Data[4] = 10;
    Data[5] = 2;
    VertexName = "Pentagonal Gyrobicupola";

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
