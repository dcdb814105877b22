/*
 * Builds the twelve-vertex triangular orthobicupola as a CRVertex from static position, edge,
 * triangle and even-vertex tables. The constructor writes counts and Data values, colors each
 * vertex Colors.Black, hands the shared tables and their lengths to the inherited fields, and then
 * calls CreateVertexArrayObject.
 */
package com.fentavo.lib;

class CRJ27VertexPrimitive extends CRVertex
{
  static float[][] tposition = new float[][]
  { 
    { -1.678980F,  0.413355F,  0.100802F, 1.0F },
    { -1.183210F, -1.239130F,  0.254093F, 1.0F },
    { -1.079230F, -0.442558F, -1.280390F, 1.0F },
    { -0.828902F, -0.107959F,  1.516990F, 1.0F },
    { -0.495768F,  1.652490F, -0.153292F, 1.0F },
    {  0.103985F,  0.796573F, -1.534490F, 1.0F },
    {  0.354310F,  1.131170F,  1.262900F, 1.0F },
    {  0.495768F, -1.652490F,  0.153292F, 1.0F },
    {  0.599754F, -0.855913F, -1.381200F, 1.0F },
    {  0.850078F, -0.521314F,  1.416190F, 1.0F },
    {  1.183210F,  1.239130F, -0.254093F, 1.0F },
    {  1.678980F, -0.413355F, -0.100802F, 1.0F }
  };

  /**
   * Pairs cross the source rows, so read the entries two at a time from the start. The 48 entries
   * give 24 edges, the value stored in Data[1].
   */
  static short[] tLineListIndex = new short[]
  {
    0, 1, 0, 2, 0, 3, 0, 4, 1, 2, 1, 3, 1, 7, 2, 5, 2, 8, 3, 6,
    3, 9, 4, 5, 4, 6, 4, 10, 5, 8, 5, 10, 6, 9, 6, 10, 7, 8, 7,
    9, 7, 11, 8, 11, 9, 11, 10, 11
  };

  /**
   * The 60 entries make 20 triangles. That equals Data[3] + 2 × Data[4] = 8 + 2 × 6, because each
   * square face is split in two.
   */
  static short[] tTriangleListIndex = new short[]
  {
    0, 1, 3, 3, 1, 7, 3, 7, 9, 7, 11, 9, 10, 11, 8, 10, 8, 5, 10, 5,
    4, 4, 6, 10, 10, 6, 9, 10, 9, 11, 1, 0, 2, 0, 3, 6, 0, 6, 4, 5,
    8, 2, 6, 3, 9, 4, 5, 2, 4, 2, 0, 1, 2, 8, 1, 8, 7, 11, 7, 8
  };

  static short[] tTechnicolorVertexIndex = new short[]
  {
    0,
    2,
    4,
    6,
    8,
    10
  };

  public CRJ27VertexPrimitive ()
  {
    NumVertex = 12;
    SolidType = STJohnson;
    JNumber = 27;
    Data[0] = 14;
    Data[1] = 24;
    Data[2] = 12;
    Data[3] = 8;
    Data[4] = 6;
    VertexName = "Triangular Orthobicupola";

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
