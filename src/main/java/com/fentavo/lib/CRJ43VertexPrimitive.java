/*
 * Builds the fixed geometry of Johnson solid 43 and loads it into the inherited CRVertex fields.
 * Three static tables hold the data: one row of x, y, z, w per vertex, index pairs for wireframe
 * edges and index triples for filled triangles, plus a list of every other vertex index. The
 * constructor sets the counts and face statistics, gives each vertex the color black and points
 * the base-class fields at the tables. It calls CreateVertexArrayObject only after all of that is
 * in place.
 */
package com.fentavo.lib;

/**
 * The rows of tposition are sorted by ascending x, and every index in the lists below is a row
 * number in that order, so reordering rows would break the edges and triangles. Each w is 1.0f, as
 * for homogeneous positions.
 */
class CRJ43VertexPrimitive extends CRVertex {
    
    // Vertex positions
    static float tposition[][] = {
            {-1.71132f, -0.26567f, -0.0283803f, 1.0f},
            {-1.58035f, 0.287122f, -0.648121f, 1.0f},
            {-1.52329f, 0.533261f, 0.153732f, 1.0f},
            {-1.38628f, -1.00381f, -0.265662f, 1.0f},
            {-1.32922f, -0.757677f, 0.536192f, 1.0f},
            {-1.17437f, -0.109381f, -1.26842f, 1.0f},
            {-1.05443f, -0.907222f, -1.03205f, 1.0f},
            {-1.02498f, 0.535019f, 0.830856f, 1.0f},
            {-0.986334f, 0.689549f, -1.08631f, 1.0f},
            {-0.905042f, -0.262824f, 1.06723f, 1.0f},
            {-0.894008f, 1.08781f, 0.211117f, 1.0f},
            {-0.67233f, -1.39923f, -0.467479f, 1.0f},
            {-0.580006f, -1.00097f, 0.829947f, 1.0f},
            {-0.562153f, 1.1844f, -0.555273f, 1.0f},
            {-0.460414f, -0.504795f, -1.47024f, 1.0f},
            {-0.288803f, 0.748083f, 1.17648f, 1.0f},
            {-0.174024f, -1.39747f, 0.209645f, 1.0f},
            {-0.168866f, -0.0497593f, 1.41286f, 1.0f},
            {-0.157832f, 1.30087f, 0.556743f, 1.0f},
            {-0.156172f, 0.787899f, -1.17558f, 1.0f},
            {0.15617f, -0.787904f, 1.17557f, 1.0f},
            {0.15783f, -1.30088f, -0.556743f, 1.0f},
            {0.168864f, 0.0497546f, -1.41286f, 1.0f},
            {0.174024f, 1.39747f, -0.209646f, 1.0f},
            {0.288802f, -0.748088f, -1.17648f, 1.0f},
            {0.460412f, 0.504792f, 1.47024f, 1.0f},
            {0.562151f, -1.1844f, 0.555271f, 1.0f},
            {0.580005f, 1.00096f, -0.829949f, 1.0f},
            {0.67233f, 1.39923f, 0.467478f, 1.0f},
            {0.894007f, -1.08781f, -0.211117f, 1.0f},
            {0.905041f, 0.262819f, -1.06723f, 1.0f},
            {0.986332f, -0.689552f, 1.08631f, 1.0f},
            {1.02498f, -0.535023f, -0.830858f, 1.0f},
            {1.05443f, 0.907219f, 1.03205f, 1.0f},
            {1.17436f, 0.109376f, 1.26842f, 1.0f},
            {1.32922f, 0.757672f, -0.536192f, 1.0f},
            {1.38628f, 1.00381f, 0.265662f, 1.0f},
            {1.52328f, -0.533264f, -0.153734f, 1.0f},
            {1.58035f, -0.287125f, 0.64812f, 1.0f},
            {1.71132f, 0.265666f, 0.0283803f, 1.0f}};
    
    // Line Segments
    static short tLineListIndex[] = {0,1,0,2,0,3,0,4,1,2,1,5,1,8,2,7,2,10,3,4,3,6,3,
        11,4,9,4,12,5,6,5,8,5,14,6,11,6,14,7,9,7,10,7,15,8,13,8,19,9,12,9,17,10,13,
        10,18,11,16,11,21,12,16,12,20,13,19,13,23,14,22,14,24,15,17,15,18,15,25,16,
        21,16,26,17,20,17,25,18,23,18,28,19,22,19,27,20,26,20,31,21,24,21,29,22,24,
        22,30,23,27,23,28,24,32,25,33,25,34,26,29,26,31,27,30,27,35,28,33,28,36,29,
        32,29,37,30,32,30,35,31,34,31,38,32,37,33,34,33,36,34,38,35,36,35,39,36,39,
        37,38,37,39,38,39};

    /**
     * Read in triples, one triangle each, so larger faces appear as fans. For example, 0,1,5 then
     * 0,5,6 then 0,6,3 cover the pentagon 0-1-5-6-3 from vertex 0; all five of its sides appear as
     * pairs in tLineListIndex.
     */
    static short tTriangleListIndex[] = {0,1,5,0,5,6,0,6,3,3,11,16,3,16,12,3,12,4,6,5,
        14,6,11,3,4,9,7,4,7,2,4,2,0,0,3,4,9,4,12,5,8,19,5,19,22,5,22,14,14,24,21,14,
        21,11,14,11,6,7,9,17,7,17,15,15,18,10,15,10,7,8,13,19,19,13,23,19,23,27,23,
        28,36,23,36,35,23,35,27,28,33,36,36,33,34,36,34,38,36,38,39,1,0,2,1,2,10,1,
        10,13,1,13,8,9,12,20,9,20,17,17,25,15,16,21,29,16,29,26,26,31,20,21,24,32,21,
        32,29,29,37,38,29,38,31,29,31,26,27,30,22,27,22,19,26,20,12,26,12,16,23,13,10,
        23,10,18,16,11,21,14,22,24,24,22,30,24,30,32,30,35,39,30,39,37,30,37,32,34,33,
        25,34,25,17,34,17,20,34,20,31,28,23,18,28,18,15,28,15,25,28,25,33,30,27,35,29,
        32,37,38,34,31,35,36,39,38,37,39,5,1,8,2,7,10};
    
    // Technicolor
    static short tTechnicolorVertexIndex[] = {0,2,4,6,8,10,12,14,16,18,20,22,24,26,
        28,30,32,34,36,38};
    
    public CRJ43VertexPrimitive() { // Constructor
        
        // Must equal the row count of tposition (40), since the indices in every list run from 0
        // to 39, and must be set before color is sized below.
        NumVertex = 40;
        SolidType = STJohnson; // Johnson solid
        JNumber = 43;
        
        // Solid statistics
        Data[0] = 42; // Faces
        // These values satisfy Euler's formula, 40 − 80 + 42 = 2, and the face total splits as 20
        // triangles + 10 squares + 12 pentagons = 42.
        Data[1] = 80; // Edges
        Data[2] = 40; // Vertex count
        Data[3] = 20; // Triangle count
        Data[4] = 10; // Square count
        Data[5] = 12; // Pentagon count
        VertexName = "Elongated Pentagonal Gyrobirotunda";
        
        // One color entry per vertex, sized from NumVertex, so the order of these lines matters.
        color = new int[NumVertex];
        for (int i = 0; i < NumVertex;i++) color[i] = Colors.Black;
        
        // Hand the geometry to the base class
        position = tposition;
        // Only the array references are assigned, so every instance shares the same static tables,
        // and a change made through one object shows in all of them.
        LineListIndex = tLineListIndex;
        NumLineListIndex = tLineListIndex.length;
        TriangleListIndex = tTriangleListIndex;
        NumTriangleListIndex = tTriangleListIndex.length;
        // Holds the even indices 0 to 38, which is 20 entries, exactly half of the 40 vertices.
        TechnicolorIndex = tTechnicolorVertexIndex;
        NumTechnicolorIndex = tTechnicolorVertexIndex.length;
        
        // Placed last so that the positions, index lists and their lengths set above are already
        // assigned when it runs.
        CreateVertexArrayObject(); // after vertex data is loaded
    }
    
}
