/*
 * Describes a fixed seven-vertex solid as static tables. On construction it sets its counts and
 * label in CRVertex fields, colors each vertex black, points the base fields at the shared tables
 * and then calls CreateVertexArrayObject.
 */
package com.fentavo.lib;

class CRJ7VertexPrimitive extends CRVertex
{
  /**
   * Seven rows of x, y, z and a fourth component that is 1.0f in every row. Unlike the larger
   * tables, these rows are not sorted by x.
   */
  static float[][] tposition = {
          {-1.02845f     , -0.917922f     ,  0.0216351f    ,  1.0f },
          {-0.326826f    , -0.450935f     , -1.26119f      ,  1.0f },
          { 0.440636f    , -1.28644f      , -0.227302f     ,  1.0f },
          { 0.116267f    ,  0.835414f     , -0.550578f     ,  1.0f },
          {-0.585357f    ,  0.368427f     ,  0.732249f     ,  1.0f },
          { 0.5f         ,  1.45155f      ,  0.801874f     ,  1.0f },
          { 0.883731f    ,  0.0f          ,  0.48331f      ,  1.0f }
                          };

  /**
   * 24 shorts make 12 index pairs, smaller index first.
   */
  static short[] tLineListIndex = {0, 1, 0, 2, 0,  4,
                                   1, 2, 1,  3,
                                   2, 6,
                                   3, 4, 3,  5, 3,  6,
                                   4, 5, 4,  6,
                                   5, 6};

  /**
   * Ten triples, 30 shorts, using only indices 0 to 6.
   */
  static short[] tTriangleListIndex = { 0, 1, 2,
                                        1, 0, 4,
                                        3, 1, 4,
                                        5, 3, 4,
                                        0, 2, 6,
                                        4, 0, 6,
                                        5, 4, 6,
                                        2, 1,3,
                                        6, 2, 3,
                                        5, 6, 3};

  static short[] tTechnicolorVertexIndex = {0, 2, 4, 6};

  public CRJ7VertexPrimitive()
  {
    NumVertex = 7;
    SolidType = STJohnson;
    JNumber = 7;
    // Data[1] equals the 12 pairs in tLineListIndex and Data[2] equals NumVertex.
    Data[0] = 7; Data[1] = 12; Data[2] = 7; Data[3] = 4; Data[4] = 3;
    VertexName = "Elongated Triangular Pyramid";

    color = new int[NumVertex];
     for (int i = 0 ; i < NumVertex ; i ++)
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
