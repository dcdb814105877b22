package com.fentavo.lib;

// -------------------------------------------------------------------------------
//
// This generates a tunnel out of a set of polygons stacked together, with an
// offset.
//
class CRVertexTunnel extends CRVertexPolygon
    {

    // -------------------------------------------------------------------------------
    //
    // public CRVertexTunnel
    //
    // Classname:           CRVertexTunnel
    // Extends:             CRVertexPolygon
    // Implements:          none
    // Instance Variables:  None
    //
    // -------------------------------------------------------------------------------
    public CRVertexTunnel(int _NumVertices, int _NumFrames)
        {
        // call the base constructor
        super("",-1);

        // This replaces the empty name handed to the base constructor.
        VertexName = "tunnel";
        // One ring of _NumVertices points per frame. For example, 8 points by 10 frames gives 80
        // vertices, each starting at the origin with w = 1.
        NumVertex = _NumVertices * _NumFrames;
        position = new float[NumVertex][4]; // as we generate the triangle points,
            // remap from 3 space to 4 space (due to our transformation matices
            // being 4 x 4
        for ( int t1=0; t1<NumVertex; t1++ )
            {
            position[t1][0] = 0.0f;
            position[t1][1] = 0.0f;
            position[t1][2] = 0.0f;
            position[t1][3] = 1.0f;
            }// end of for ( int t1=0; t1<NumVertex; t1++ )
        // One colour slot per vertex in each of the three colour arrays.
        color =         new int[NumVertex];

        colorLeft =     new int[NumVertex];
        colorRight =    new int[NumVertex];

        // Two indices per vertex, because each ring contributes _NumVertices edges.
        LineListIndex = new short[NumVertex*2]; // we'll specify each edge as sets
            // of two vertices though
        int arrayposition = 0;
        int arrayoffset = 0;
        // arrayoffset is the first vertex of the current ring and advances by _NumVertices per
        // frame. Indices are cast to short, so NumVertex must stay below 32768.
        for ( int framenum=0; framenum<_NumFrames; framenum++ )
            {
            for ( int verti=0; verti<_NumVertices; verti++ )
                {
                LineListIndex[arrayposition++] = (short) (verti + arrayoffset);
                // For a ring's last vertex this points one past the ring, and the statement after
                // the loop overwrites it. With 4 points at offset 0 the pairs become 0-1, 1-2,
                // 2-3, 3-0.
                LineListIndex[arrayposition++] = (short) (verti+1 + arrayoffset);
                }// end of for ( int verti=0; verti<_NumVertices; verti++ )
            // close the loop of this frame back to its first vertex
            LineListIndex[arrayposition - 1] = (short) (0 + arrayoffset);
            arrayoffset += _NumVertices;
            }// end of for ( int framenum=0; framenum<_NumFrames; framenum++ )
        NumLineListIndex = LineListIndex.length;
        // The triangle and technicolor lists hold only vertex 0, so no faces are defined.
        TriangleListIndex = new short[1];
        TriangleListIndex[0] = 0;
        NumTriangleListIndex = TriangleListIndex.length;
        TechnicolorIndex = new short[1];
        TechnicolorIndex[0] = 0;
        NumTechnicolorIndex = TechnicolorIndex.length;
        CreateVertexArrayObject();
        }// end of class constructor for * public class CRVertexTunnel *

    }// end of class * class CRVertexTunnel *
