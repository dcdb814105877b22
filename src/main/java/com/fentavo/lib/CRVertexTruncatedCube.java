/*
 * Gives CRVertex the geometry of a truncated cube. Static tables hold 24 corner positions, 36
 * edges as vertex index pairs and 14 faces split into triangles. The constructor points the
 * inherited position and index fields at those tables and sets the matching counts. It records the
 * face, edge, vertex and per-side face tallies in Data, then makes the upload call last, once
 * every table is in place.
 */
package com.fentavo.lib;

// -------------------------------------------------------------------------------
//
// A truncated cube.
//
class CRVertexTruncatedCube extends CRVertex
    {
    /**
     * One row per vertex, with a fourth value of 1 as homogeneous points take it. Every row lies
     * about 1.732 from the origin; for row 1, 0.934449² + 1.45836² ≈ 3.00.
     */
    private static float tposition[][] =
        {
          { 0.0f, 0.0f, 1.73205f,  1.0f}, //  0.0
          { 0.934449f, 0.0f, 1.45836f,  1.0f}, //  1.0
          { -0.797602f, 0.486853f, 1.45836f,  1.0f}, //  2.0
          { 0.427143f, -0.83111f, 1.45836f,  1.0f}, //  3.0
          { 1.45836f, 0.486853f, 0.797602f,  1.0f}, //  4.0
          { -0.991133f, 1.17537f, 0.797602f,  1.0f}, //  5.0
          { -1.49844f, 0.344257f, 0.797602f,  1.0f}, //  6.0
          { 0.233612f, -1.51962f, 0.797602f,  1.0f}, //  7.0
          { 1.69197f, 0.344257f, -0.136847f,  1.0f}, //  8.0
          { 1.26483f, 1.17537f, 0.136847f,  1.0f}, //  9.0
          { -0.467224f, 1.66222f, 0.136847f,  1.0f}, // 10.0
          { -1.69197f, -0.344257f, 0.136847f,  1.0f}, // 11.0
          { -0.467224f, -1.66222f, 0.136847f,  1.0f}, // 12.0
          { 0.467224f, -1.66222f, -0.136847f,  1.0f}, // 13.0
          { 1.49844f, -0.344257f, -0.797602f,  1.0f}, // 14.0
          { 0.467224f, 1.66222f, -0.136847f,  1.0f}, // 15.0
          { -0.233612f, 1.51962f, -0.797602f,  1.0f}, // 16.0
          { -1.45836f, -0.486853f, -0.797602f,  1.0f}, // 17.0
          { -1.26483f, -1.17537f, -0.136847f,  1.0f}, // 18.0
          { 0.991133f, -1.17537f, -0.797602f,  1.0f}, // 19.0
          { 0.797602f, -0.486853f, -1.45836f,  1.0f}, // 20.0
          { -0.427143f, 0.83111f, -1.45836f,  1.0f}, // 21.0
          { -0.934449f, 0.0f, -1.45836f,  1.0f}, // 22.0
          { 0.0f, 0.0f, -1.73205f,  1.0f}, // 23.0
        };
    /**
     * 72 entries, two per edge, for the 36 edges.
     */
    private static short tLineListIndex[] =
        {
         0, 1, 0, 2, 0, 3, 1, 3, 1, 4, 2, 5, 2, 6, 3, 7, 4, 8, 4, 9,
         5, 6, 5, 10, 6, 11, 7, 12, 7, 13, 8, 9, 8, 14, 9, 15, 10, 15, 10, 16,
         11, 17, 11, 18, 12, 13, 12, 18, 13, 19, 14, 19, 14, 20, 15, 16, 16, 21, 17, 18,
         17, 22, 19, 20, 20, 23, 21, 22, 21, 23, 22, 23
        };
    /**
     * 44 triples: each of the 8 triangles as itself and each of the 6 octagons as 6 triangles. The
     * first six triples fan the octagon 0-1-4-9-15-10-5-2 out from vertex 0 along sides that are
     * not edges.
     */
    private static short tTriangleListIndex[] =
        {
        0,1,4, 0,4,9, 0,9,15, 0,15,10,
        0,10,5, 0,5,2, 0,2,6, 0,6,11,
        0,11,18, 0,18,12, 0,12,7, 0,7,3,
        0,3,1, 1,3,7, 1,7,13, 1,13,19,
        1,19,14, 1,14,8, 1,8,4, 2,5,6,
        4,8,9, 5,10,16, 5,16,21, 5,21,22,
        5,22,17, 5,17,11, 5,11,6, 7,12,13,
        8,14,20, 8,20,23, 8,23,21, 8,21,16,
        8,16,15, 8,15,9, 10,15,16, 11,17,18,
        12,18,17, 12,17,22, 12,22,23, 12,23,20,
        12,20,19, 12,19,13, 14,19,20, 21,23,22
        };
    /**
     * Every second vertex, 12 entries, all below NumVertex.
     */
    private static short tTechnicolorVertexIndex[] =
        {
        0, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22
        };

    // -------------------------------------------------------------------------------
    //
    // public class CRVertexTruncatedCube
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
    public CRVertexTruncatedCube()
        {
        // call the base constructor
        super();

        NumVertex = 24;
        SolidType = STArchimedean;
        // Data[k] for k of 3 or more counts the k-sided faces: 8 triangles and 6 octagons have 8×3
        // + 6×8 = 72 sides, twice the 36 edges, and 14 - 36 + 24 = 2.
        Data[0] = 14;
        Data[1] = 36;
        Data[2] = 24;
        Data[3] = 8;
        Data[8] = 6;

        VertexName = "Truncated Cube";

        // These assign the static tables themselves, not copies, so every instance shares them,
        // and a write through position would reach them all.
        position = tposition;
        LineListIndex = tLineListIndex;
        NumLineListIndex = tLineListIndex.length;
        TriangleListIndex = tTriangleListIndex;
        NumTriangleListIndex = tTriangleListIndex.length;
        TechnicolorIndex = tTechnicolorVertexIndex;
        NumTechnicolorIndex = tTechnicolorVertexIndex.length;

        // now force it into GPU-land
        CreateVertexArrayObject();
        }// end of class constructor for * public class CRVertexTruncatedCube *

    }// end of class * class CRVertexTruncatedCube *
