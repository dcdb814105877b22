/*
 * Builds the twenty-vertex pentagonal orthobicupola as a CRVertex from static tables of positions,
 * edge pairs, triangle triples and even vertex indices. The constructor sets counts and Data
 * values, including Data[5], blackens each vertex, attaches the shared tables and their lengths,
 * and ends with CreateVertexArrayObject.
 */
package com.fentavo.lib;

class CRJ30VertexPrimitive extends CRVertex
{
  static float[][] tposition = new float[][]
  { 
    { -1.723590F, -0.170976F, -0.002536880F, 1.0F },
    { -1.494840F,  0.874428F, -0.028985500F, 1.0F },
    { -1.293990F, -1.151070F,  0.024882200F, 1.0F },
    { -0.891840F,  0.209163F,  0.553867000F, 1.0F },
    { -0.887261F,  0.179694F, -0.571292000F, 1.0F },
    { -0.695107F,  1.585830F, -0.044363700F, 1.0F },
    { -0.462241F, -0.770933F,  0.581286000F, 1.0F },
    { -0.457662F, -0.800403F, -0.543875000F, 1.0F },
    { -0.370130F, -1.691500F,  0.042795800F, 1.0F },
    { -0.092111F,  0.920567F,  0.538490000F, 1.0F },
    { -0.087531F,  0.891098F, -0.586670000F, 1.0F },
    {  0.370131F,  1.691500F, -0.042797300F, 1.0F },
    {  0.602996F, -0.665263F,  0.582854000F, 1.0F },
    {  0.607574F, -0.694734F, -0.542307000F, 1.0F },
    {  0.695107F, -1.585830F,  0.044363700F, 1.0F },
    {  0.831749F,  0.380141F,  0.556403000F, 1.0F },
    {  0.836329F,  0.350671F, -0.568757000F, 1.0F },
    {  1.293990F,  1.151070F, -0.024882200F, 1.0F },
    {  1.494840F, -0.874428F,  0.028985500F, 1.0F },
    {  1.723590F,  0.170976F,  0.002535440F, 1.0F }
  };

  /**
   * The 80 entries give 40 edge pairs, the Data[1] value.
   */
  static short[] tLineListIndex = new short[]
  {
    0, 1, 0, 2, 0, 3, 0, 4, 1, 3, 1, 4, 1, 5, 2, 6, 2, 7, 2, 8,
    3, 6, 3, 9, 4, 7, 4, 10, 5, 9, 5, 10,5, 11, 6, 8, 6, 12, 7, 8,
    7, 13, 8, 14, 9, 11, 9, 15, 10, 11, 10, 16, 11, 17, 12, 14, 12, 15, 12, 18,
    13, 14, 13, 16, 13, 18, 14, 18,15, 17, 15, 19, 16, 17, 16, 19,17, 19, 18, 19
  };

  /**
   * The 108 entries make 36 triangles: Data[3] + 2 × Data[4] + 3 × Data[5] = 10 + 20 + 6.
   * Pentagons are fans of three: (10,16,13), (10,13,7) and (10,7,4) cover 10-16-13-7-4, and
   * (12,15,9), (12,9,3) and (12,3,6) cover 12-15-9-3-6.
   */
  static short[] tTriangleListIndex = new short[]
  {
     0, 1,  4,  4, 1,  5,  4,  5, 10, 5, 11, 10, 10,  16, 13, 10, 13,  7, 10,  7,  4,  5, 9, 11,
    11, 9, 15, 11, 15, 17, 15, 19, 17, 18, 19, 15, 18, 15, 12, 18, 12, 14, 12, 15,  9, 12, 9, 3,
    12, 3,  6, 6,  3,  0,  6,  0,  2,  0,  3,  1,  5,  1,  3,  5,  3,  9,  4,   7, 2,  4, 2, 0,
     6, 2,  8, 6,  8, 14,  6, 14, 12, 13, 14,  8, 13,  8,  7, 10, 11, 17, 10, 17, 16, 16, 19, 18,
    16, 18, 13, 18, 14, 13, 16, 17, 19,  2,  7,  8
  };

  /**
   * These are the ten even indices, half of NumVertex.
   */
  static short[] tTechnicolorVertexIndex = new short[]
  {
    0, 2, 4, 6, 8,
    10,12,14,16,18
  };

  public CRJ30VertexPrimitive ()
  {
    NumVertex = 20;
    SolidType = STJohnson;
    JNumber = 30;
    // Data[0] = 10 + 10 + 2 from Data[3], Data[4] and Data[5], and Data[2] − Data[1] + Data[0] =
    // 20 − 40 + 22 = 2.
    Data[0] = 22;
    Data[1] = 40;
    Data[2] = 20;
    Data[3] = 10;
    Data[4] = 10;
    Data[5] = 2;
    VertexName = "Pentagonal Orthobicupola";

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
