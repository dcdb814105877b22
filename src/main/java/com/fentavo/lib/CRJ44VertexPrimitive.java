/*
 * Builds the fixed geometry of Johnson solid 44 from static vertex, edge, triangle and
 * alternate-vertex tables. The constructor sets the counts and statistics, colors every vertex
 * black, shares the tables with the CRVertex fields and then calls CreateVertexArrayObject.
 */
package com.fentavo.lib;

class CRJ44VertexPrimitive extends CRVertex {
    
    // Vertex positions
    static float tposition[][] = {
            {-1.18546f, 0.578865f, -0.381797f, 1.0f},
            {-1.16042f, -0.679405f, -0.279279f, 1.0f},
            {-1.14396f, 0.039072f, 0.75894f, 1.0f},
            {-0.918975f, -1.2004f, 0.845283f, 1.0f},
            {-0.573343f, -0.112672f, -1.24288f, 1.0f},
            {-0.544834f, 1.13177f, 0.555368f, 1.0f},
            {-0.435422f, 1.14236f, -1.22696f, 1.0f},
            {-0.0837437f, -1.15871f, -0.732503f, 1.0f},
            {-0.0508229f, 0.278249f, 1.34394f, 1.0f},
            {0.157705f, -1.67971f, 0.39206f, 1.0f},
            {0.174164f, -0.961228f, 1.43028f, 1.0f},
            {0.205206f, 1.69526f, -0.289792f, 1.0f},
            {0.679402f, -0.251308f, -1.1668f, 1.0f},
            {0.707911f, 0.99313f, 0.631446f, 1.0f},
            {0.817324f, 1.00372f, -1.15088f, 1.0f},
            {1.0094f, -0.919528f, -0.147507f, 1.0f},
            {1.02586f, -0.201051f, 0.890712f, 1.0f},
            {1.32003f, 0.301594f, -0.229639f, 1.0f}};
    
    // Line Segments
    static short tLineListIndex[] = {0,1,0,2,0, 4,0,5,0,6,1,2,1,3,1,4,1,7,2,3,2,5,2,
        8,3,9,3,10,4,6,4,7,4,12,5,8,5,11,5,13,6,11,6,14,7,9,7,12,7,15,8,10,8,13,8,16,
        9,10,9,15,10,16,11,13,11, 14,12,14,12, 15,12,17,13,16,13,17,14,17,15,16,15,17,
        16,17};
    
    /**
     * Indices are read in triples. For example, 1,4,7 and 7,4,12 split the square 1-4-12-7 along
     * its diagonal 4-7, while 0,1,2 alone is a triangle face.
     */
    static short tTriangleListIndex[] = {0,1, 2,2,1,3,1,4,7,7,4,12,
        5,8,13,13,8,16,9,10,3,4,6,14,4,14,12,12, 15,7,8,10,16,16,10,9,16,
        9,15,11,13,17,11,17,14,16,15,17,16,17,13,14,17,12,17,15,12,1,0,4,0,5,11,0,
        11,6,14,6,11,7,9,3,7,3,1,2,3,10,2,10,8,15,9,7,13,11,5,0,2,5,5,2,8,6,4,0};
    
    // Technicolor
    static short tTechnicolorVertexIndex[] = {0,2,4,6,8,10,12,14,16};
    
    public CRJ44VertexPrimitive() { // Constructor
        
        // Must match the 18 rows of tposition, because every list index stays within 0 to 17.
        NumVertex = 18;
        SolidType = STJohnson; // Johnson solid
        JNumber = 44;
        
        // Solid statistics
        Data[0] = 26; // Faces
        // These values satisfy Euler's formula, 18 − 42 + 26 = 2, and the 26 faces are 20
        // triangles + 6 squares. Data[5] is not set here.
        Data[1] = 42; // Edges
        Data[2] = 18; // Vertex count
        Data[3] = 20; // Triangle count
        Data[4] = 6; // Square count
        VertexName = "Gyroelongated Triangular Bicupola";
        
        
        // Sized from NumVertex, so NumVertex has to be assigned first.
        color = new int[NumVertex];
        for (int i = 0; i < NumVertex;i++) color[i] = Colors.Black;
        
        // Hand the geometry to the base class
        position = tposition;
        LineListIndex = tLineListIndex;
        NumLineListIndex = tLineListIndex.length;
        TriangleListIndex = tTriangleListIndex;
        NumTriangleListIndex = tTriangleListIndex.length;
        // Holds the even indices 0 to 16, which is 9 of the 18 vertices.
        TechnicolorIndex = tTechnicolorVertexIndex;
        NumTechnicolorIndex = tTechnicolorVertexIndex.length;
        
        
        // Runs after all of the fields above are set, so they are in place when it is called.
        CreateVertexArrayObject(); // after vertex data is loaded
    }
    
}
