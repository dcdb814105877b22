/*
 * Gives the six-vertex pentagonal pyramid its CRVertex data from static tables. It calls
 * CreateVertexArrayObject only after every table, length, Data value and per-vertex color is set.
 */
package com.fentavo.lib;

class CRJ2VertexPrimitive extends CRVertex
{
  static float[][] tposition = new float[][]
  { 
    { -1.409370F, -0.162277F, 0.993654F, 1.0F },
    { -0.534416F,  1.583340F, 0.455455F, 1.0F },
    { -0.431951F, -0.0223786F,-0.774806F, 1.0F },
    { -0.217233F, -1.677450F, 0.372807F, 1.0F },
    {  1.198470F,  1.147020F,-0.498016F, 1.0F },
    {  1.394500F, -0.868256F,-0.549096F, 1.0F }
  };

  static short[] tLineListIndex = new short[]
  {
    0, 1, 0, 2, 0, 3, 1, 2, 1, 4, 2, 3, 2, 4, 2, 5, 3, 5, 4, 5,
  };

  /**
   * There are 8 triangles. Five are sides, all containing vertex 2; the other three, (4,1,0),
   * (4,0,3) and (4,3,5), fan the base pentagon 0-1-4-5-3 around vertex 4.
   */
  static short[] tTriangleListIndex = new short[]
  {
    0, 1, 2, 2, 1, 4, 2, 3, 0, 4, 1, 0, 4, 0, 3,
    4, 3, 5, 4, 5, 2, 5, 3, 2
  };

  static short[] tTechnicolorVertexIndex = new short[]
  {
    0,
    2,
    4
  };

  public CRJ2VertexPrimitive ()
  {
    NumVertex = 6;
    SolidType = STJohnson;
    JNumber = 2;
    // Data[4] is not written here, and Data[0] = Data[3] + Data[5] = 5 + 1.
    Data[0] = 6;
    Data[1] = 10;
    Data[2] = 6;
    Data[3] = 5;
    Data[5] = 1;
    VertexName = "Pentagonal Pyramid";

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
