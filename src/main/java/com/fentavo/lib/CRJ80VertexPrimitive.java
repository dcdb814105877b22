/*
 * Describes one fixed 50-vertex solid as static tables that the constructor attaches to the
 * CRVertex base fields. tposition holds the coordinates, tLineListIndex joins vertices into 90
 * edges, tTriangleListIndex groups them into 96 triangles, and tTechnicolorVertexIndex selects the
 * even-numbered vertices. Construction sets the counts, the label and an all-black color per
 * vertex, then aliases the shared tables. CreateVertexArrayObject runs after every array and count
 * is in place.
 */
package com.fentavo.lib;

/**
 * Holds no fields of its own; each instance shares the same static tables through the base-class
 * references.
 */
class CRJ80VertexPrimitive extends CRVertex
{
    /**
     * One row per vertex, 50 rows, with row i being vertex i in the index tables. Each row is x, y
     * and z followed by a fourth component of 1.0f. Rows are sorted by ascending x, from -1.69989
     * to 1.69989. Rows from the two ends mirror each other through the origin. Rows 0 and 49 are
     * exact negatives, as are rows 24 and 25, while rows 1 and 48 differ in y by 0.000002.
     */
    static float[][] tposition = {
            {-1.69989f         ,    -0.272638f        ,     -0.189807f       ,    1.0f          },
            {-1.63186f         ,    -0.120876f        ,     0.567832f        ,    1.0f          },
            {-1.58571f         ,    0.389122f         ,     -0.578021f       ,    1.0f          },
            {-1.47562f         ,    0.634677f         ,     0.647863f        ,    1.0f          },
            {-1.4471f          ,    0.949873f         ,     -0.0603134f      ,    1.0f          },
            {-1.39302f         ,    -0.671758f        ,     -0.779895f       ,    1.0f          },
            {-1.27883f         ,    -0.00999739f      ,     -1.16811f        ,    1.0f          },
            {-1.21489f         ,    -0.274443f        ,     1.20363f         ,    1.0f          },
            {-1.1226f          ,    0.745556f         ,     -1.08808f        ,    1.0f          },
            {-1.05866f         ,    0.481111f         ,     1.28366f         ,    1.0f          },
            {-0.98399f         ,    1.30631f          ,     -0.570373f       ,    1.0f          },
            {-0.944471f        ,    1.14287f          ,     0.895442f        ,    1.0f          },
            {-0.915951f        ,    1.45807f          ,     0.187266f        ,    1.0f          },
            {-0.828445f        ,    -1.16579f         ,     -0.977042f       ,    1.0f          },
            {-0.643689f        ,    -0.0950376f       ,     -1.60519f        ,    1.0f          },
            {-0.608268f        ,    -0.67468f         ,     1.47472f         ,    1.0f          },
            {-0.487454f        ,    0.660515f         ,     -1.52516f        ,    1.0f          },
            {-0.365334f        ,    -0.809356f        ,     -1.4871f         ,    1.0f          },
            {-0.355475f        ,    0.547832f         ,     1.60422f         ,    1.0f          },
            {-0.263181f        ,    1.56783f          ,     -0.687489f       ,    1.0f          },
            {-0.24129f         ,    1.20959f          ,     1.216f           ,    1.0f          },
            {-0.22182f         ,    -1.56602f         ,     -0.705944f       ,    1.0f          },
            {-0.195143f        ,    1.71959f          ,     0.0701497f       ,    1.0f          },
            {-0.0771195f       ,    -0.166485f        ,     1.7223f          ,    1.0f          },
            {-0.0436944f       ,    -1.16871f         ,     1.27758f         ,    1.0f          },
            {0.0436944f        ,    1.16871f          ,     -1.27758f        ,    1.0f          },
            {0.0771195f        ,    0.166486f         ,     -1.7223f         ,    1.0f          },
            {0.195143f         ,    -1.71959f         ,     -0.0701497f      ,    1.0f          },
            {0.22182f          ,    1.56603f          ,     0.705944f        ,    1.0f          },
            {0.24129f          ,    -1.20959f         ,     -1.216f          ,    1.0f          },
            {0.263181f         ,    -1.56783f         ,     0.687489f        ,    1.0f          },
            {0.355475f         ,    -0.547832f        ,     -1.60422f        ,    1.0f          },
            {0.365334f         ,    0.809356f         ,     1.4871f          ,    1.0f          },
            {0.487454f         ,    -0.660515f        ,     1.52516f         ,    1.0f          },
            {0.608268f         ,    0.67468f          ,     -1.47472f        ,    1.0f          },
            {0.643689f         ,    0.0950376f        ,     1.60519f         ,    1.0f          },
            {0.828445f         ,    1.16579f          ,     0.977042f        ,    1.0f          },
            {0.915951f         ,    -1.45807f         ,     -0.187266f       ,    1.0f          },
            {0.944471f         ,    -1.14287f         ,     -0.895442f       ,    1.0f          },
            {0.98399f          ,    -1.30631f         ,     0.570373f        ,    1.0f          },
            {1.05866f          ,    -0.48111f         ,     -1.28366f        ,    1.0f          },
            {1.1226f           ,    -0.745556f        ,     1.08808f         ,    1.0f          },
            {1.21489f          ,    0.274443f         ,     -1.20363f        ,    1.0f          },
            {1.27883f          ,    0.00999912f       ,     1.16811f         ,    1.0f          },
            {1.39302f          ,    0.67176f          ,     0.779895f        ,    1.0f          },
            {1.4471f           ,    -0.949873f        ,     0.0603134f       ,    1.0f          },
            {1.47562f          ,    -0.634677f        ,     -0.647863f       ,    1.0f          },
            {1.58571f          ,    -0.389122f        ,     0.578021f        ,    1.0f          },
            {1.63186f          ,    0.120878f         ,     -0.567832f       ,    1.0f          },
            {1.69989f          ,    0.272638f         ,     0.189807f        ,    1.0f          }
    };

    /**
     * Flat list of vertex-index pairs, two shorts per edge: its 180 shorts give 90 pairs. Each
     * pair lists its smaller index first, and pairs are grouped by that first index in ascending
     * order. For example, vertex 14 starts edges to 16, 17 and 26. Every index must stay below
     * NumVertex, 50.
     */
    static short[] tLineListIndex = { 0, 1,   0, 2,   0,  5,
            1, 3,   1,  7,
            2, 4,   2,  6,  2,  8,
            3, 4,   3,  9,  3, 11,
            4, 10,  4, 12,
            5, 6,   5, 13,
            6, 8,   6, 14,
            7, 9,   7, 15,
            8, 10,  8, 16,
            9, 11,  9, 18,
            10, 12, 10, 19,
            11, 12, 11, 20,
            12, 22,
            13, 17, 13, 21,
            14, 16, 14, 17, 14, 26,
            15,23,  15,24,
            16,25,  16,26,
            17,29,  17,31,
            18,20,  18,23,
            18,32,
            19, 22, 19, 25,
            20, 28, 20, 32,
            21, 27, 21, 29,
            22, 28,
            23, 33, 23, 35,
            24, 30, 24, 33,
            25, 34,
            26, 31, 26, 34,
            27, 30, 27, 37,
            28, 36,
            29, 31, 29, 38,
            30, 39, 31,40,
            32,35,
            32,36,
            33,35,
            33,41,
            34,42,
            35,43,
            36,44,
            37,38,37,39,
            37,45,
            38,40,
            38,46,
            39,41,39,45,
            40,42,40,46,
            41,43,41,47,
            42,48,
            43,44,
            43,47,
            44,49,
            45,46,45,47,
            46,48,
            47,49,
            48,49
    };

    /**
     * Flat list of vertex-index triples: 288 shorts give 96 triangles. Two runs of eight triples
     * fan out from one vertex, where each triple starts with the previous triple's last index. One
     * run starts at vertex 22, beginning 22,28,36 then 22,36,44. The other starts at vertex 24,
     * beginning 24,15,7 then 24,7,1.
     */
    static short[] tTriangleListIndex =
            {
                    0,1,3,
                    0,3,4,
                    0,4,2,
                    2,6,5,
                    2,5,0,
                    3,1,7,
                    3,7,9,
                    7,15,23,
                    7,23,18,
                    7,18,9,
                    10,12,22,
                    10,22,19,
                    19,25,16,
                    19,16,8,
                    19,8,10,
                    10,8,2,
                    10,2,4,
                    6,2,8,
                    4,3,11,
                    4,11,12,
                    11,20,28,
                    11,28,22,
                    11,22,12,
                    13,17,29,
                    13,29,21,
                    22,28,36,
                    22,36,44,
                    22,44,49,
                    22,49,48,
                    22,48,42,
                    22,42,34,
                    22,34,25,
                    22,25,19,
                    28,20,32,
                    28,32,36,
                    33,35,23,
                    24,30,39,
                    24,39,41,
                    24,41,33,
                    34,42,40,
                    34,40,31,
                    34,31,26,
                    34,26,16,
                    34,16,25,
                    16,26,14,
                    23,15,24,
                    23,24,33,
                    26,31,17,
                    26,17,14,
                    24,15,7,
                    24,7,1,
                    24,1,0,
                    24,0,5,
                    24,5,13,
                    24,13,21,
                    24,21,27,
                    24,27,30,
                    27,37,39,
                    27,39,30,
                    31,40,38,
                    31,38,29,
                    32,35,43,
                    32,43,44,
                    32,44,36,
                    37,38,46,
                    37,46,45,
                    45,47,41,
                    45,41,39,
                    45,39,37,
                    38,40,46,
                    46,40,42,
                    46,42,48,
                    44,43,47,
                    44,47,49,
                    48,49,47,
                    48,47,45,
                    48,45,46,
                    3,9,11,
                    11,9,18,
                    11,18,20,
                    18,23,35,
                    18,35,32,
                    35,33,41,
                    35,41,43,
                    41,47,43,
                    10,4,12,
                    5,6,14,
                    5,14,17,
                    5,17,13,
                    16,14,6,
                    16,6,8,
                    29,17,31,
                    20,18,32,
                    27,21,29,
                    27,29,38,
                    27,38,37};


    /**
     * Even vertex indices from 0 to 48, 25 entries, so the last vertex, 49, is not listed.
     */
    static short[] tTechnicolorVertexIndex = {0,2,4,6,8,10,12,14,16,18,20,22,24,26,28,30,32,34,36,38,40,42,44,46,48};

    public CRJ80VertexPrimitive()
    {
        // Must equal the 50 rows of tposition, because it sizes the color array and bounds its
        // fill loop.
        NumVertex = 50;
        SolidType = STJohnson;
        JNumber = 80;
        // Of these fixed values, Data[1] equals the 90 pairs in tLineListIndex and Data[2] equals
        // NumVertex.
        Data[0] = 42; Data[1] = 90; Data[2] = 50; Data[3] = 10; Data[4] = 20; Data[5] = 10;
        Data[10] = 2;
        VertexName = "Parabidiminished Rhombicosidodecahedron";

        // A new array per instance, so per-vertex colors are not shared the way the geometry
        // tables are. Every entry starts as Colors.Black.
        color = new int[NumVertex];
        for (int i = 0 ; i < NumVertex ; i ++)
            color[i] = Colors.Black;

        // Reference assignments: position and the index fields below alias the static tables
        // rather than copying them.
        position = tposition;
        LineListIndex = tLineListIndex;
        // Length in shorts, 180 here, which is twice the number of edges.
        NumLineListIndex = tLineListIndex.length;
        TriangleListIndex = tTriangleListIndex;
        // Length in shorts, 288 here, which is three times the 96 triangles.
        NumTriangleListIndex = tTriangleListIndex.length;
        TechnicolorIndex = tTechnicolorVertexIndex;
        NumTechnicolorIndex = tTechnicolorVertexIndex.length;
        // Called last, so the positions, index tables and their counts are all assigned before it
        // runs.
        CreateVertexArrayObject();
    }
}
