/*
 * Builds the fixed geometry of Johnson solid 45 and hands it to CRVertex. Static tables hold the
 * vertex rows (sorted by x, with w = 1.0f), the edge index pairs, the triangle index triples and
 * the even vertex indices. The constructor fills in the counts, the statistics and black vertex
 * colors before assigning the table references and finally calling CreateVertexArrayObject.
 */
package com.fentavo.lib;

class CRJ45VertexPrimitive extends CRVertex {
    
    // Vertex positions
    static float tposition[][] = {
            {-1.6905f, -0.369879f, 0.0735061f, 1.0f},
            {-1.43377f, 0.715999f, 0.657002f, 1.0f},
            {-1.3334f, 0.135068f, -1.02332f, 1.0f},
            {-1.16972f, -0.37896f, 1.2199f, 1.0f},
            {-1.10355f, -1.07979f, -0.784996f, 1.0f},
            {-1.07667f, 1.22095f, -0.43982f, 1.0f},
            {-0.991005f, -1.35083f, 0.439493f, 1.0f},
            {-0.516631f, 0.655608f, 1.51765f, 1.0f},
            {-0.483752f, 1.54175f, 0.623685f, 1.0f},
            {-0.246602f, 0.21698f, -1.65393f, 1.0f},
            {-0.11782f, -1.06631f, 1.30095f, 1.0f},
            {-0.0851811f, -1.6907f, -0.36641f, 1.0f},
            {-0.0167536f, -0.997879f, -1.41561f, 1.0f},
            {0.0101281f, 1.30286f, -1.07043f, 1.0f},
            {0.535266f, -0.031744f, 1.5987f, 1.0f},
            {0.585685f, 1.14683f, 1.15834f, 1.0f},
            {0.603045f, 1.62366f, -0.00692774f, 1.0f},
            {0.788004f, -1.40618f, 0.495046f, 1.0f},
            {0.933262f, -0.172126f, -1.44893f, 1.0f},
            {1.01713f, -1.19948f, -0.725727f, 1.0f},
            {1.18999f, 0.913752f, -0.86543f, 1.0f},
            {1.44109f, -0.371615f, 0.792799f, 1.0f},
            {1.49151f, 0.806962f, 0.352434f, 1.0f},
            {1.67022f, -0.164913f, -0.427971f, 1.0f}};
    
    // Line Segments
    static short tLineListIndex[] = {0,1,0,2,0,3,0,4,0,6,1,3,1,5,1,7,1,8,2,4,2,5,2,9,3,6,
        3,7,3,10,4,6,4,11,4,12,5,8,5,13,6,10,6, 11,7,8,7, 14,7,15,8,15,8,16,9,12,9,13,
        9,18,10,14,10,17,11,12,11,17,11,19,12,18,12,19,13,16,13,20,14,15,14,21,15,16,
        15,22,16,20,16,22,17, 19,17,21,18,19,18,20,18,23,19,23,20,22,20,23,21, 22,21,
        23,22,23};
    
    /**
     * Indices are read in triples. The first two triples, 0,1,5 and 0,5,2, share the diagonal 0-5
     * and together cover the square 0-1-5-2, whose four sides all appear in tLineListIndex.
     */
    static short tTriangleListIndex[] = {0,1,5,0,5,2,2,9,12,2,12,4,5,8,16,5,16,13,
        13,20,18,13,18,9,10,14,7,10,7,3,10,3,6,3,7,1,1,8,5,5,13,9,5,9,2,6,3,0,0,4,6,
        6, 4,11,4,12,11,11,17,10,11,10,6,7,8,1,2,4,0,3,1,0,8,7,15,8,15,16,16,15,22,
        16,20,13,14,15,7,12, 9,18,14,10,17,14,17,21,18,19,12,15,14,21,15,21,22,21,23,
        22,11,12,19,20,16,22,17,19,23,17,23,21,22,23,20,17,11,19,19,18,23,20,23,18};
    
    // Technicolor
    static short tTechnicolorVertexIndex[] = {0,2,4,6,8,10,12,14,16,18,20,22};
    
    
    public CRJ45VertexPrimitive() { // Constructor
        
        // Must equal the 24 rows of tposition, since the indices in all the lists run from 0 to
        // 23.
        NumVertex = 24;
        SolidType = STJohnson; // Johnson solid
        JNumber = 45;
        
        // Solid statistics
        Data[0] = 34; // Faces
        // These values satisfy Euler's formula, 24 − 56 + 34 = 2, and the 34 faces are 24
        // triangles + 10 squares.
        Data[1] = 56; // Edges
        Data[2] = 24; // Vertex count
        Data[3] = 24; // Triangle count
        Data[4] = 10; // Square count
        
        VertexName = "Gyroelongated Square Bicupola";
        
        
        // One entry per vertex, so it depends on NumVertex being set above.
        color = new int[NumVertex];
        for (int i = 0; i < NumVertex;i++) color[i] = Colors.Black;
        
        // Hand the geometry to the base class
        position = tposition;
        // Only the array references are assigned, so every instance shares, rather than copies,
        // these static tables.
        LineListIndex = tLineListIndex;
        NumLineListIndex = tLineListIndex.length;
        TriangleListIndex = tTriangleListIndex;
        NumTriangleListIndex = tTriangleListIndex.length;
        // Holds the even indices 0 to 22, which is 12 entries, half of the 24 vertices.
        TechnicolorIndex = tTechnicolorVertexIndex;
        NumTechnicolorIndex = tTechnicolorVertexIndex.length;
        
        
        // Called last so that the positions and index lists are already assigned.
        CreateVertexArrayObject(); // after vertex data is loaded
        
        
    }
    
}
