/*
 * Builds the fixed geometry of Johnson solid 46 and loads it into the inherited CRVertex fields.
 * The static tables give each vertex an x, y, z, w row ordered by x, edges as index pairs,
 * triangles as index triples, and the even vertex indices. The constructor sets the vertex count,
 * the solid type and the face statistics, fills the per-vertex colors with black, and assigns the
 * tables. CreateVertexArrayObject comes after those assignments.
 */
package com.fentavo.lib;

class CRJ46VertexPrimitive extends CRVertex {
    
    // Vertex positions
    static float tposition[][] = {
            {-1.5479f, 0.301911f, 0.716132f, 1.0f},
            {-1.51492f, -0.70046f, 0.462998f, 1.0f},
            {-1.1844f, 0.550245f, -0.219876f, 1.0f},
            {-1.15142f, -0.452125f, -0.473009f, 1.0f},
            {-1.09376f, 1.21875f, 0.564216f, 1.0f},
            {-1.051f, -0.369498f, 1.32622f, 1.0f},
            {-1.00741f, -1.40549f, -0.0984946f, 1.0f},
            {-0.829583f, 0.639489f, 1.37944f, 1.0f},
            {-0.766848f, -1.26713f, 0.897948f, 1.0f},
            {-0.416605f, 1.03135f, -0.718814f, 1.0f},
            {-0.36324f, -0.590522f, -1.12839f, 1.0f},
            {-0.325962f, 1.69985f, 0.0652799f, 1.0f},
            {-0.21923f, -1.54389f, -0.753877f, 1.0f},
            {-0.187171f, 1.37443f, 1.03726f, 1.0f},
            {-0.0856621f, -1.71055f, 0.258198f, 1.0f},
            {-0.0481742f, -0.582299f, 1.1885f, 1.0f},
            {0.0909031f, 0.326313f, -1.28031f, 1.0f},
            {0.173242f, 0.426687f, 1.24171f, 1.0f},
            {0.462221f, 1.56145f, -0.590103f, 1.0f},
            {0.54857f, -1.06279f, -1.25281f, 1.0f},
            {0.630856f, 1.5546f, 0.4304f, 1.0f},
            {0.63301f, -1.02572f, 0.548751f, 1.0f},
            {0.732365f, -1.53038f, -0.348663f, 1.0f},
            {0.969729f, 0.856417f, -1.1516f, 1.0f},
            {0.991271f, 0.606856f, 0.634852f, 1.0f},
            {1.00271f, -0.145955f, -1.40473f, 1.0f},
            {1.27542f, -0.290778f, 0.206579f, 1.0f},
            {1.31204f, 1.11118f, -0.209349f, 1.0f},
            {1.37478f, -0.795444f, -0.690837f, 1.0f},
            {1.59619f, 0.213543f, -0.637624f, 1.0f}};
    
    // Line Segments
    static short tLineListIndex[] = {0,1,0,2,0,4,0,5,0,7,1,3,1,5,1,6,1,8,2,3,2,4,2,
        9,3,6,3,10,4,7,4,11,4,13,5,7,5,8,5,15,6,8,6,12,6,14,7,13,7,17, 8,14,8,15,9,11,
        9,16,9,18,10,12,10,16,10,19,11,13,11,18,11,20,12,14,12,19,12,22,13,17,13,20,
        14,21,14,22,15,17,15,21,16,23,16,25,17,24,18,20,18,23,18,27,19,22,19,25,19,28,
        20,24,20,27,21,22,21,26, 22,28,23,25,23,27,23,29,24,26,24,27,25,28,25,29,26,28,
        26,29,27,29,28,29};
    
    /**
     * Indices are read in triples. For example, 2,3,1 and 2,1,0 share the diagonal 1-2, which is
     * absent from tLineListIndex, and together cover the square 2-3-1-0. A triple such as 0,1,5 is
     * a triangle face on its own.
     */
    static short tTriangleListIndex[] = {0,1,5,5,1,8,2,3,1,2,1,0,2,0,4,0,
        5,7,7,5,15,7,15,17,15,21,26,15,26,24,15,24,17,18,20,27,27,20,24,21,22,28,21,
        28,26,26,29,27,26,27,24,25,28,19,24,20,13,24,13,17,13,20,11,12,14,6,7,13,4,5,
        8,15,15,8,14,15,14,21,14,22,21,28,22,19,25,19,10,25,10,16,10,19,12,12,22,14,
        16,23,25,25,23,29,28,25,29,26,28,29,4,0,7,1,3,6,6,3,10,6,10,12,16,10,3,16,3,
        2,16,2,9,4, 11,9,4,9,2,11,4,13,6,8,1,8,6,14, 13,7,17,9,11,18,18,11,20,12,19,
        22,23,27,29,16,9,18,16,18,23,18,27,23};
    
    // Technicolor
    static short tTechnicolorVertexIndex[] = {0,2,4,6,8,10,12,14,16,18,20,22,24,26,28};
    
    
    public CRJ46VertexPrimitive() { // Constructor
        
        // Must equal the 30 rows of tposition, because the index lists use the values 0 to 29.
        NumVertex = 30;
        SolidType = STJohnson; // Johnson solid
        JNumber = 46;
        
        // Solid statistics
        Data[0] = 42; // Faces
        // These values satisfy Euler's formula, 30 − 70 + 42 = 2, and the 42 faces are 30
        // triangles + 10 squares + 2 pentagons.
        Data[1] = 70; // Edges
        Data[2] = 30; // Vertex count
        Data[3] = 30; // Triangle count
        Data[4] = 10; // Square count
        Data[5] = 2; // Pentagon count
        VertexName = "Gyroelongated Pentagonal Bicupola";
        
        
        // One color slot per vertex, sized from NumVertex, which must already hold 30.
        color = new int[NumVertex];
        for (int i = 0; i < NumVertex;i++) color[i] = Colors.Black;
        
        // Hand the geometry to the base class
        position = tposition;
        // These assignments share the static arrays by reference, so edits made through the
        // base-class fields change the tables for every instance.
        LineListIndex = tLineListIndex;
        NumLineListIndex = tLineListIndex.length;
        TriangleListIndex = tTriangleListIndex;
        NumTriangleListIndex = tTriangleListIndex.length;
        // Holds the even indices 0 to 28, which is 15 of the 30 vertices.
        TechnicolorIndex = tTechnicolorVertexIndex;
        NumTechnicolorIndex = tTechnicolorVertexIndex.length;
        
        
        
        // Kept after all of the assignments above so that the positions, index lists and their
        // lengths are set before it runs.
        CreateVertexArrayObject(); // after vertex data is loaded
        
        
    }
    
}
