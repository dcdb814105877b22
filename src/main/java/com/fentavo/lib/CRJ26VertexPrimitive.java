/*
 * Gives the eight-vertex gyrobifastigium its CRVertex data from four static tables: positions,
 * edge pairs, triangle triples and even vertex indices. The constructor sets counts and Data
 * values, blackens each vertex, points the inherited fields at the tables with their lengths, and
 * calls CreateVertexArrayObject last.
 */
package com.fentavo.lib;

class CRJ26VertexPrimitive extends CRVertex
{
  /**
   * Rows are x, y, z, 1.0. Vertices 0 to 3 lie at z = 0, 4 and 5 at z = 1.5, and 6 and 7 at z =
   * -1.5.
   */
  static float[][] tposition = new float[][]
  { 
    { -0.866025F,  0.866025F, 0.0F, 1.0F },
    {  0.866025F,  0.866025F, 0.0F, 1.0F },
    {  0.866025F, -0.866025F, 0.0F, 1.0F },
    { -0.866025F, -0.866025F, 0.0F, 1.0F },
    {  0.000000F,  0.866025F, 1.5F, 1.0F },
    {  0.000000F, -0.866025F, 1.5F, 1.0F },
    { -0.866025F,  0.000000F,-1.5F, 1.0F },
    {  0.866025F,  0.000000F,-1.5F, 1.0F },
  };

  static short[] tLineListIndex = new short[]
  {
    0, 1, 0, 3, 0, 4, 0, 6,
    1, 2, 1, 4, 1, 7,
    2, 3, 2, 5, 2, 7,
    3, 5, 3, 6,
    4, 5,
    6, 7
  };

  /**
   * Each square face is two triangles, giving 12 triangles in 36 entries. The z = 0 square 0-1-2-3
   * gets no triangles, though its sides are in the edge list.
   */
  static short[] tTriangleListIndex = new short[]
  {
    0, 1, 7, 0, 7, 6, 1, 0, 4, 0, 6, 3, 4, 5, 2, 4, 2, 1, 7, 1,
    2, 2, 3, 6, 2, 6, 7, 0, 3, 5, 0, 5, 4, 3, 2, 5
  };

  static short[] tTechnicolorVertexIndex = new short[]
  {
    0,
    2,
    4,
    6
  };

  public CRJ26VertexPrimitive ()
  {
    NumVertex = 8;
    SolidType = STJohnson;
    JNumber = 26;
    Data[0] = 8;
    Data[1] = 14;
    Data[2] = 8;
    Data[3] = 4;
    Data[4] = 4;
    VertexName = "Gyrobifastigium";

    color = new int[ NumVertex ];
    for ( int i = 0; i < NumVertex; i++ )
      color[i] = Colors.Black;
    // The arrays are assigned by reference, so every instance shares these static tables, and
    // editing one entry changes all instances.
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
