/*
 * Sets up the sixteen-vertex square orthobicupola as a CRVertex from static tables of positions,
 * edge pairs, triangle triples and even vertex indices. The constructor fills counts and Data
 * values, one Colors.Black per vertex, and the inherited table fields with their lengths, then
 * calls CreateVertexArrayObject once all are set.
 */
package com.fentavo.lib;

class CRJ28VertexPrimitive extends CRVertex
{
  /**
   * Eight vertices (0, 1, 2, 7, 8, 13, 14, 15) sit at z near 0, and the other eight sit at z near
   * ±0.937. The fourth value is 1.0 in every row.
   */
  static float[][] tposition = new float[][]
  { 
    { -1.627740F,  0.591989F, -0.000169653F, 1.0F },
    { -1.569590F, -0.732389F,  0.000367067F, 1.0F },
    { -0.732389F,  1.569590F, -0.000607665F, 1.0F },
    { -0.691308F,  0.632730F, -0.937607F,    1.0F },
    { -0.691225F,  0.633492F,  0.937152F,    1.0F },
    { -0.633153F, -0.691648F, -0.937070F,    1.0F },
    { -0.633070F, -0.690886F,  0.937687F,    1.0F },
    { -0.591989F, -1.627740F,  0.000687864F, 1.0F },
    {  0.591989F,  1.627740F, -0.000689407F, 1.0F },
    {  0.633070F,  0.690886F, -0.937689F,    1.0F },
    {  0.633153F,  0.691648F,  0.937069F,    1.0F },
    {  0.691225F, -0.633492F, -0.937154F,    1.0F },
    {  0.691308F, -0.632730F,  0.937605F,    1.0F },
    {  0.732389F, -1.569590F,  0.000604580F, 1.0F },
    {  1.569590F,  0.732389F, -0.000368609F, 1.0F },
    {  1.627740F, -0.591989F,  0.000168110F, 1.0F }
  };

  static short[] tLineListIndex = new short[]
  {
    0, 1, 0, 2, 0, 3, 0, 4, 1, 5, 1, 6, 1, 7, 2, 3, 2, 4, 2, 8,
    3, 5, 3, 9, 4, 6, 4, 10, 5, 7, 5, 11, 6, 7, 6, 12, 7, 13, 8,
    9, 8, 10, 8, 14, 9, 11, 9, 14, 10, 12, 10, 14, 11, 13, 11, 15,
    12, 13, 12, 15, 13, 15, 14, 15
  };

  /**
   * The 84 entries hold 28 triangles, equal to Data[3] + 2 × Data[4] = 8 + 20. The 64-entry edge
   * list gives 32 pairs, which is Data[1].
   */
  static short[] tTriangleListIndex = new short[]
  {
    0, 1, 6, 0, 6, 4, 4, 10, 8, 4, 8, 2, 3, 5, 1, 3, 1, 0, 0, 2,
    3, 3, 2, 8, 3, 8, 9, 8, 10, 14, 14, 10, 12, 14, 12, 15, 13, 15, 12, 15,
    13, 11, 15, 11, 9, 15, 9, 14, 12, 10, 4, 12, 4, 6, 5, 7, 1, 4,
    2, 0, 6, 1, 7, 5, 3, 9, 5, 9, 11, 14, 9, 8, 11, 13, 7, 11, 7, 5,
    6, 7, 13, 6, 13, 12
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

  public CRJ28VertexPrimitive ()
  {
    NumVertex = 16;
    SolidType = STJohnson;
    JNumber = 28;
    // Data[0] = Data[3] + Data[4] = 8 + 10, and Data[2] − Data[1] + Data[0] = 16 − 32 + 18 = 2.
    Data[0] = 18;
    Data[1] = 32;
    Data[2] = 16;
    Data[3] = 8;
    Data[4] = 10;
    VertexName = "Square Orthobicupola";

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
