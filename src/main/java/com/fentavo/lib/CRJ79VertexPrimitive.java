/*
 * Describes one fixed 55-vertex solid as static tables and, on construction, hands them to the
 * CRVertex base fields. tposition gives each vertex's coordinates, tLineListIndex joins vertex
 * indices into 105 edges, tTriangleListIndex groups them into 106 triangles, and
 * tTechnicolorVertexIndex picks out the even-numbered vertices. The constructor sets the counts
 * and label and builds a black per-vertex color array. It then points the base fields at the
 * shared tables by reference and calls CreateVertexArrayObject last, once every array and count is
 * set.
 */
package com.fentavo.lib;

/**
 * Adds no instance state of its own, and every instance ends up pointing at the same static
 * tables. A write through one instance's position or index fields would therefore show up in every
 * other instance.
 */
class CRJ79VertexPrimitive extends CRVertex
{
  /**
   * One row per vertex, 55 rows in all, and row i is vertex i for every index table below. Each
   * row holds x, y and z, then a fourth component that is 1.0f in every row, as in homogeneous
   * coordinates. Rows are sorted by ascending x, from -1.68681 to 1.46128. Reordering them would
   * rewire every edge and triangle that refers to them.
   */
  static float[][] tposition = {
          {-1.68681f     ,   0.292372f     ,   0.263065f     ,   1.0f },
          {-1.67415f     ,  0.0789637f     ,  -0.437015f     ,   1.0f },
          {-1.45137f     ,  0.128412f      ,   0.936492f     ,   1.0f },
          {-1.41824f     ,  -0.430297f     ,  -0.896341f     ,   1.0f },
          {-1.35741f     ,   0.944605f     ,   0.306706f     ,   1.0f },
          {-1.33693f     ,  0.599303f      ,  -0.826045f     ,   1.0f },
          {-1.14117f     ,   1.1343f       ,  -0.3664f       ,   1.0f },
          {-1.12198f     ,   0.780644f     ,   0.980134f     ,   1.0f },
          {-1.08103f     ,  0.0900422f     ,  -1.28537f      ,   1.0f },
          {-1.05779f     ,  -0.350287f     ,   1.32604f      ,   1.0f },
          {-1.01683f     ,  -1.04089f      ,  -0.939464f     ,   1.0f },
          {-0.790065f    ,   1.39873f      ,   0.218929f     ,   1.0f },
          {-0.751627f    ,   0.742275f     ,  -1.24173f      ,   1.0f },
          {-0.656375f    ,  -0.96088f      ,   1.28292f      ,   1.0f },
          {-0.623245f    ,  -1.51959f      ,  -0.549917f     ,   1.0f },
          {-0.555871f    ,   1.27727f      ,  -0.782084f     ,   1.0f },
          {-0.554635f    ,   1.23477f      ,   0.892357f     ,   1.0f },
          {-0.52481f     ,  0.705047f      ,   1.39665f      ,   1.0f },
          {-0.485136f    ,  0.00609142f    ,   1.61044f      ,   1.0f },
          {-0.471202f    ,  -0.198963f     ,  -1.56893f      ,   1.0f },
          {-0.43153f     ,  -0.897919f     ,  -1.35515f      ,   1.0f },
          {-0.400468f    ,  -1.47014f      ,   0.823591f     ,   1.0f },
          {-0.387813f    ,  -1.68355f      ,   0.123511f     ,   1.0f },
          {-0.204761f    ,   1.5417f       ,  -0.196754f     ,   1.0f },
          {-0.141805f    ,  0.45327f       ,  -1.52529f      ,   1.0f },
          {-0.083726f    ,  -0.604502f     ,   1.56731f      ,   1.0f },
          {-0.0379394f   ,   -1.37662f     ,  -0.965599f     ,   1.0f },
          {0.174938f     ,  1.31891f       ,  -0.781566f     ,   1.0f },
          {0.176174f     ,  1.27641f       ,  0.892875f      ,   1.0f },
          {0.179527f     ,  -0.530784f     ,  -1.52139f      ,   1.0f },
          {0.205999f     ,  0.746686f      ,  1.39717f       ,   1.0f },
          {0.245671f     ,  0.0477313f     ,  1.61096f       ,   1.0f },
          {0.330341f     ,   -1.4285f      ,  0.824109f      ,   1.0f },
          {0.342996f     ,   -1.64191f     ,  0.124029f      ,   1.0f },
          {0.392408f     ,  1.4661f        ,  0.219767f      ,   1.0f },
          {0.430844f     ,  0.809649f      ,  -1.24089f      ,   1.0f },
          {0.508925f     ,  0.121449f      ,  -1.47775f      ,   1.0f },
          {0.526098f     ,  -0.893507f     ,  1.28375f       ,   1.0f },
          {0.559228f     ,  -1.45222f      ,  -0.549079f     ,   1.0f },
          {0.573118f     ,  -1.00948f      ,  -1.13184f      ,   1.0f },
          {0.772107f     ,  1.24331f       ,   -0.365047f    ,   1.0f },
          {0.791303f     ,  0.889658f      ,  0.981489f      ,   1.0f },
          {0.855496f     ,  -0.241276f     ,  1.32739f       ,   1.0f },
          {0.915644f     ,  -1.28553f      ,  0.408425f      ,   1.0f },
          {1.00754f      ,  1.07935f       ,  0.30838f       ,   1.0f },
          {1.02801f      ,  0.73405f       ,  -0.824372f     ,   1.0f },
          {1.10609f      ,  0.0458501f     ,  -1.06122f      ,   1.0f },
          {1.1114f       ,  -0.750536f     ,  0.868069f      ,   1.0f },
          {1.13188f      ,  -1.09584f      ,  -0.264683f     ,   1.0f },
          {1.14577f      ,  -0.653104f     ,  -0.847443f     ,   1.0f },
          {1.19271f      ,  0.279065f      ,  0.938363f      ,   1.0f },
          {1.40895f      ,  0.468759f      ,   0.265257f     ,   1.0f },
          {1.4216f       ,  0.255351f      ,  -0.434823f     ,   1.0f },
          {1.44862f      ,  -0.230197f     ,  0.47904f       ,   1.0f },
          {1.46128f      ,  -0.443605f     ,  -0.22104f      ,   1.0f }
  };

  /**
   * Flat list of vertex-index pairs, two shorts per edge: its 210 shorts make 105 pairs. In each
   * pair the smaller index comes first, and pairs are grouped by that first index. For example,
   * 0,1 then 0,2 then 0,4 are the three edges that start at vertex 0. Every index must stay below
   * NumVertex, 55.
   */
  static short[] tLineListIndex = {
0, 1, 0, 2, 0, 4,
1, 3, 1, 5,
2, 7, 2, 9,
3, 8, 3, 10,
4, 6, 4, 7, 4, 11,
5, 6, 5, 8, 5, 12,
6, 11,
6, 15,
7, 16,
7, 17,
8, 12,
8, 19,
9, 13,
9, 18,
10, 14,
10, 20,
11, 16,
11, 23,
12, 15,
12, 24,
13, 21,
13, 25,
14, 22,
14, 26,
15, 23,
15, 27,
16, 17,
16, 28,
17, 18,
17, 30,
18, 25,
18, 31,
19, 20, 19, 24, 19, 29,
20, 26, 20, 29,
21, 22,
21, 32,
22, 33,
23, 27,
23, 34,
24, 35,
24, 36,
25, 31,
25, 37,
26, 38,
26, 39,
27, 35,
27, 40,
28, 30, 28, 34, 28, 41,
29, 36, 29, 39,
30, 31,
30, 41,
31, 42,
32, 33,
32, 37, 32, 43,
33, 38, 33, 43,
34, 40,
34, 44,
35, 36,
35, 45,
36, 46,
37, 42,
37, 47,
38, 39,
38, 48,
39, 49,
40, 44, 40, 45,
41, 44, 41, 50,
42, 47, 42, 50,
43, 47, 43, 48,
44, 51,
45, 46,
45, 52,
46, 49, 46, 52,
47, 53,
48, 49,
48, 54,
49, 54,
50, 51, 50, 53,
51, 52,
51, 53,
52, 54,
53, 54
  };

  /**
   * Flat list of vertex-index triples, three shorts per triangle: 318 shorts give 106 triangles,
   * 76 in the first block and 30 in the second. Runs of triples fan out from one vertex. The first
   * eight all start with vertex 0, and each begins with the previous triple's last index, as in
   * 0,1,3 then 0,3,10 then 0,10,14.
   */
  static short[] tTriangleListIndex = {
     0, 1, 3,
     0, 3, 10,
     0, 10, 14,
     0, 14, 22,
     0, 22, 21,
     0, 21, 13,
     0, 13, 9,
     0, 9, 2,
     3, 8, 19,
     3, 19, 20,
     3, 20, 10,
    11, 16, 28,
    11, 28, 34,
    11, 34, 23,
    24, 35, 36,
    36, 35, 45,
    36, 45, 46,
    45, 52, 46,
    47, 53, 50,
    47, 50, 42,
    43, 47, 37,
    43, 37, 32,
    43, 32, 33,
    32, 37, 25,
    32, 25, 13,
    32, 13, 21,
    13, 25, 18,
    13, 18, 9,
    14, 10, 20,
    14, 20, 26,
    20, 29, 39,
    20, 39, 26,
    27, 35, 24,
    27, 24, 12,
    27, 12, 15,
    15, 12, 5,
    15, 5, 6, 
     5 ,  8,  3,
     5,   3,  1,
     5,   1,  0,
     5,   0,  4,
     5,   4,  6,
     4,   7, 16,
     4,  16, 11,
    11,  23, 15,
    11,  15,  6,
    16,   7, 17,
     8,  12, 24,
     8,  24, 19,
    19,  29, 20,
    21,  22, 33,
    21,  33, 32,
    33,  38, 48,
    33,  48, 43,
    44,  51, 52,
    44,  52, 45,
    44,  45, 40,
    41,  44, 34,
    41,  34, 28,
    41,  28, 30,
    29,  36, 46,
    29,  46, 49,
    29,  49, 39,
    44,  40, 34,
    45,  35, 27,
    45,  27, 40,
    30,  28, 16,
    30,  16, 17,
    17,  18, 31,
    17,  31, 30,
    41,  30, 31,
    41,  31, 42,
    41,  42, 50,
    47,  43, 48,
    47,  48, 54,
    47,  54, 53,

     0,  2,  7,
     0,  7,  4,
     4,  11, 6,
    17,  7,  2,
    17,  2,  9,
    17,  9, 18,
    22, 14, 26,
    22, 26, 38,
    22, 38, 33,
    34, 40, 27,
    34, 27, 23,
    24, 36, 29,
    24, 29, 19,
    23,  27,15,
    18, 25, 31,
    31, 25, 37,
    31, 37, 42,
    37, 47, 42,
    51, 44, 41,
    51, 41, 50,
    49, 46, 52,
    49, 52, 54,
    53, 54, 52,
    53, 52, 51,
    53, 51, 50,
     8 ,  5, 12,
    38 , 26, 39,
    38 , 39, 49,
    38 , 49, 48,
    54 , 48, 49

     };

    /**
     * Every even vertex index from 0 to 54, 28 entries, so it indexes vertices rather than edges
     * or triangles.
     */
    static short[] tTechnicolorVertexIndex = {0, 2, 4, 6, 8, 10,12,14,16,18,20,22,24,26,28,30,32,34,36,38,40,42,44,46,48,50,52,54};
    public CRJ79VertexPrimitive()
    {
      // Must equal the 55 rows of tposition, since it sizes the color array below and bounds the
      // loop that fills it.
      NumVertex = 55;
      SolidType = STJohnson;
      JNumber = 79;

      // Of these fixed values, Data[1] equals the 105 pairs in tLineListIndex and Data[2] equals
      // NumVertex.
      Data[0] = 52; Data[1] = 105; Data[2] = 55; Data[3] = 15; Data[4] = 25; Data[5] = 11;
      Data[10] = 1;

      VertexName = "Bigyrate Diminished Rhombicosidodecahedron";

      // A fresh array per instance, unlike the shared tables, so recoloring one instance leaves
      // the others as they are. Every vertex starts as Colors.Black.
      color = new int[NumVertex];
      for (int i = 0 ; i < NumVertex ; i ++)
        color[i] = Colors.Black;

      // Assigns references, not copies, so position and the index fields below all alias the
      // static tables.
      position = tposition;
      LineListIndex = tLineListIndex;
      // Counts are array lengths in shorts, not in edges: 210 here for 105 edges.
      NumLineListIndex = tLineListIndex.length;
      TriangleListIndex = tTriangleListIndex;
      // Likewise 318 shorts for 106 triangles.
      NumTriangleListIndex = tTriangleListIndex.length;
      // 28 entries, one per listed vertex.
      TechnicolorIndex = tTechnicolorVertexIndex;
      NumTechnicolorIndex = tTechnicolorVertexIndex.length;
      // Runs last, so the positions, index tables and all their counts are already assigned when
      // it is called.
      CreateVertexArrayObject();
    }
}
