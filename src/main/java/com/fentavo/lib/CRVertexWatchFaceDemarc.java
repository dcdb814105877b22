package com.fentavo.lib;

// -------------------------------------------------------------------------------
//
// Simply generates two vertices 0 and 1, and links them so that the demarc
// can fill them in using a transformation matrix and drawn.
//

public class CRVertexWatchFaceDemarc extends CRVertexPolygon
    {
    // -------------------------------------------------------------------------------
    //
    // public class CRVertexWatchFaceDemarc
    //
        // Inherits from:
        //      CRVertexPolygon
        //
        // -------------------------------------------------------------------------------
        public CRVertexWatchFaceDemarc()
            {
            // call the base constructor
            super();

            // and make this...
            VertexName = "WatchDemarc";

            // Vertex 0 is at the origin and vertex 1 is one unit up the y axis. This makes a unit
            // segment that a transformation matrix can rotate and scale into place.
            NumVertex = 2;
            position = new float[NumVertex][4];

            position[0][0] = 0.0f;
            position[0][1] = 0.0f;
            position[0][2] = 0.0f;
            position[0][3] = 1.0f;
            position[1][0] = 0.0f;
            position[1][1] = 1.0f;
            position[1][2] = 0.0f;
            position[1][3] = 1.0f;
            // The single edge joins vertex 0 to vertex 1.
            NumLineListIndex = 2;
            LineListIndex = new short[NumLineListIndex];
            LineListIndex[0] = 0;
            LineListIndex[1] = 1;
            // The triangle and technicolor lists hold only vertex 0, so no faces are defined.
            NumTriangleListIndex = 1;
            TriangleListIndex = new short[NumTriangleListIndex];
            TriangleListIndex[0] = 0;
            // for now, let's regulate all the faces to vertex 0...
            NumTechnicolorIndex = 1;
            TechnicolorIndex = new short[NumTechnicolorIndex];
            TechnicolorIndex[0] = 0;

            // Must follow every field assignment above, since it reads them.
            CreateVertexArrayObject();
            }// end of class constructor for * public class CRVertexWatchFaceDemarc *

        }// end of class * class CRVertexWatchFaceDemarc *
