/*
 * Builds a fixed 12-vertex solid by pointing the inherited CRVertex fields at the static tables
 * below, then uploading them through CreateVertexArrayObject. Every field must be set before that
 * final call, since it is the last step and reads the finished object.
 */
package com.fentavo.lib;

// -------------------------------------------------------------------------------
//
// A truncated tetrahedron.
//
class CRVertexTruncatedTetrahedron extends CRVertex
    {
    /**
     * Twelve rows of x, y, z with w fixed at 1.0f, so the 4 x 4 transforms can apply translation;
     * the row number is the vertex index used by the lists below.
     */
    private static float tposition[][] =
        {
          { 0.0f, 0.0f, 1.73205f,  1.0f}, //  0.0
          { 1.33608f, 0.0f, 1.10221f,  1.0f}, //  1.0
          { -1.1134f, 0.738549f, 1.10221f,  1.0f}, //  2.0
          { 0.519589f, -1.23091f, 1.10221f,  1.0f}, //  3.0
          { 1.55877f, 0.738549f, -0.157459f,  1.0f}, //  4.0
          { -1.70722f, 0.246183f, -0.157459f,  1.0f}, //  5.0
          { -0.890723f, 1.4771f, -0.157459f,  1.0f}, //  6.0
          { -0.0742269f, -1.72328f, -0.157459f,  1.0f}, //  7.0
          { 0.96495f, 0.246183f, -1.41713f,  1.0f}, //  8.0
          { 0.445362f, 1.4771f, -0.787295f,  1.0f}, //  9.0
         { -1.18763f, -0.984732f, -0.787295f,  1.0f}, // 10.0
          { 0.148454f, -0.984732f, -1.41713f,  1.0f}, // 11.0
        };
   /**
    * Pairs of vertex indices, one pair per edge: 36 entries give 18 edges.
    */
   private static short tLineListIndex[] =
        {
         0, 1, 0, 2, 0, 3, 1, 3, 1, 4, 2, 5, 2, 6, 3, 7, 4, 8, 4, 9,
         5, 6, 5, 10, 6, 9, 7, 10, 7, 11, 8, 9, 8, 11, 10, 11
        };
    /**
     * Triples of vertex indices, one triple per triangle: 60 entries give 20 triangles.
     */
    private static short tTriangleListIndex[] =
        {
        0,1,4, 0,4,9, 0,9,6, 0,6,2,
        3,7,11, 3,11,8, 3,8,4, 3,4,1,
        2,5,10, 2,10,7, 2,7,3, 2,3,0,
        3,1,0, 5,2,6, 4,8,9, 9,8,11,
        9,11,10, 9,10,5, 9,5,6, 7,10,11
        };
    /**
     * Six vertex indices, each even, from 0 through 10.
     */
    private static short tTechnicolorVertexIndex[] =
        {
        0, 2, 4, 6, 8, 10
        };

    // -------------------------------------------------------------------------------
    //
    // public class CRVertexTruncatedTetrahedron
    //
    // The class constructor simply initializes some variables.
    //
    // Inherits from:
    //      CRVertex
    //
    // Instance Variables:
    //      None.
    //
    // -------------------------------------------------------------------------------
    public CRVertexTruncatedTetrahedron()
        {
        // call the base constructor
        super();

        // Must match the row count of tposition, because the index lists refer to vertices 0
        // through 11.
        NumVertex = 12;
        SolidType = STArchimedean;
        Data[0] = 8;
        Data[1] = 18;
        Data[2] = 12;
        Data[3] = 4;
        Data[6] = 4;

        VertexName = "Truncated Tetrahedron";

        // These assignments share the static arrays, so every instance sees the same tables, and
        // writing into one changes them all.
        position = tposition;
        LineListIndex = tLineListIndex;
        NumLineListIndex = tLineListIndex.length;
        TriangleListIndex = tTriangleListIndex;
        NumTriangleListIndex = tTriangleListIndex.length;
        TechnicolorIndex = tTechnicolorVertexIndex;
        NumTechnicolorIndex = tTechnicolorVertexIndex.length;

        // now force it into GPU-land
        CreateVertexArrayObject();
        }// end of class constructor for * public class CRVertexTruncatedTetrahedron *

    }// end of class * class CRVertexTruncatedTetrahedron *
