/*
 * Gives CRVertex the geometry of a truncated octahedron. Static tables hold 24 corner positions,
 * 36 edges as vertex index pairs and 14 faces split into triangles. The constructor points the
 * inherited position and index fields at those tables and sets the matching counts. It records the
 * face, edge, vertex and per-side face tallies in Data, then makes the upload call last, once
 * every table is in place.
 */
package com.fentavo.lib;

// -------------------------------------------------------------------------------
//
// A truncated octahedron.
//
class CRVertexTruncatedOctahedron extends CRVertex
    {
    /**
     * One row per vertex, with a fourth value of 1 as homogeneous points take it. Every row lies
     * about 1.732 from the origin; for row 1, 1.03923² + 1.38564² ≈ 3.00.
     */
    private static float tposition[][] =
        {
          { 0.0f, 0.0f, 1.73205f,  1.0f}, //  0.0
          { 1.03923f, 0.0f, 1.38564f,  1.0f}, //  1.0
          { -0.69282f, 0.774597f, 1.38564f,  1.0f}, //  2.0
          { -0.11547f, -1.0328f, 1.38564f,  1.0f}, //  3.0
          { 0.92376f, -1.0328f, 1.03923f,  1.0f}, //  4.0
          { 1.38564f, 0.774597f, 0.69282f,  1.0f}, //  5.0
          { -0.34641f, 1.54919f, 0.69282f,  1.0f}, //  6.0
          { -1.50111f, 0.516398f, 0.69282f,  1.0f}, //  7.0
          { -0.92376f, -1.29099f, 0.69282f,  1.0f}, //  8.0
          { 1.1547f, -1.29099f, 0.0f,  1.0f}, //  9.0
          { 1.61658f, 0.516398f, -0.34641f,  1.0f}, // 10.0
          { 0.69282f, 1.54919f, 0.34641f,  1.0f}, // 11.0
          { -1.1547f, 1.29099f, 0.0f,  1.0f}, // 12.0
          { -1.61658f, -0.516398f, 0.34641f,  1.0f}, // 13.0
          { -0.69282f, -1.54919f, -0.34641f,  1.0f}, // 14.0
          { 0.34641f, -1.54919f, -0.69282f,  1.0f}, // 15.0
          { 1.50111f, -0.516398f, -0.69282f,  1.0f}, // 16.0
          { 0.92376f, 1.29099f, -0.69282f,  1.0f}, // 17.0
          { -0.92376f, 1.0328f, -1.03923f,  1.0f}, // 18.0
          { -1.38564f, -0.774597f, -0.69282f,  1.0f}, // 19.0
          { 0.69282f, -0.774597f, -1.38564f,  1.0f}, // 20.0
          { 0.11547f, 1.0328f, -1.38564f,  1.0f}, // 21.0
          { -1.03923f, 0.0f, -1.38564f,  1.0f}, // 22.0
          { 0.0f, 0.0f, -1.73205f,  1.0f}, // 23.0
        };
    /**
     * 72 entries, two per edge, for the 36 edges.
     */
    private static short tLineListIndex[] =
        {
         0, 1, 0, 2, 0, 3, 1, 4, 1, 5, 2, 6, 2, 7, 3, 4, 3, 8, 4, 9,
         5, 10, 5, 11, 6, 11, 6, 12, 7, 12, 7, 13, 8, 13, 8, 14, 9, 15, 9, 16,
         10, 16, 10, 17, 11, 17, 12, 18, 13, 19, 14, 15, 14, 19, 15, 20, 16, 20, 17, 21,
         18, 21, 18, 22, 19, 22, 20, 23, 21, 23, 22, 23
        };
    /**
     * 44 triples: the 6 squares take 2 each and the 8 hexagons take 4 each. The first four triples
     * fan the hexagon 0-1-5-11-6-2 out from vertex 0 along sides that are not edges.
     */
    private static short tTriangleListIndex[] =
        {
        0,1,5, 0,5,11, 0,11,6, 0,6,2,
        0,2,7, 0,7,13, 0,13,8, 0,8,3,
        0,3,4, 0,4,1, 1,4,9, 1,9,16,
        1,16,10, 1,10,5, 2,6,12, 2,12,7,
        3,8,14, 3,14,15, 3,15,9, 3,9,4,
        5,10,17, 5,17,11, 6,11,17, 6,17,21,
        6,21,18, 6,18,12, 7,12,18, 7,18,22,
        7,22,19, 7,19,13, 8,13,19, 8,19,14,
        9,15,20, 9,20,16, 10,16,20, 10,20,23,
        10,23,21, 10,21,17, 14,19,22, 14,22,23,
        14,23,20, 14,20,15, 18,21,23, 18,23,22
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
    // public class CRVertexTruncatedOctahedron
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
    public CRVertexTruncatedOctahedron()
        {
        // call the base constructor
        super();

        NumVertex = 24;
        SolidType = STArchimedean;
        // Data[k] for k of 3 or more counts the k-sided faces: 6 squares and 8 hexagons have 6×4 +
        // 8×6 = 72 sides, twice the 36 edges, and 14 - 36 + 24 = 2.
        Data[0] = 14;
        Data[1] = 36;
        Data[2] = 24;
        Data[4] = 6;
        Data[6] = 8;

        VertexName = "Truncated Octahedron";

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
        }// end of class constructor for * public class CRVertexTruncatedOctahedron *

    }// end of class * class CRVertexTruncatedOctahedron *
