package com.fentavo.lib;

// -------------------------------------------------------------------------------
//
// Generates the vertices of a 2d watch hand: a line, a sword, a cross or
// nothing at all.
//
public class CRVertexWatchHand extends CRVertexPolygon
    {

    /**
     * The constructor accepts only LINE through NOTHING, so a new type needs a value inside that
     * range or a changed range check.
     */
    public final static int LINE = 0;
    public final static int SWORD = 1;
    public final static int CROSS = 2;
    public final static int NOTHING = 3;


    // -------------------------------------------------------------------------------
    //
    // public class CRVertexWatchHand
    //
    // The class constructor simply initializes some variables.
    //
    // Inherits from:
    //      CRVertexPolygon
    //
    // -------------------------------------------------------------------------------
    public CRVertexWatchHand(int whichtype)
        {
        // call the base constructor
        super();

        // catch bogus types
        if ( whichtype < LINE || whichtype > NOTHING )
            return;

        // then this should be created...
        VertexName = "WatchHand";

            // Reached only for a valid type. Out-of-range values return above without any vertices
            // or upload.
            switch ( whichtype )
                {
                case LINE:
                    {
                    // Runs from the centre (0,0) to the tip (0,1). Every shape puts its tip at y =
                    // 1.
                    NumVertex = 2;
                    position = new float[NumVertex][4];
                    position[0][0] = 0.0f;
                    position[0][1] = 0.0f;
                    position[1][0] = 0.0f;
                    position[1][1] = 1.0f;
                    }
                break;

                case SWORD:
                    {
                    // Centre, right shoulder, tip, left shoulder, then centre again. Lines join
                    // only consecutive vertices, so the repeated centre closes the outline.
                    NumVertex = 5;
                    position = new float[NumVertex][4];
                    position[0][0] = 0.0f;
                    position[0][1] = 0.0f;
                    position[1][0] = 0.07f;
                    position[1][1] = 0.8f;
                    position[2][0] = 0.0f;
                    position[2][1] = 1.0f;
                    position[3][0] = -0.07f;
                    position[3][1] = 0.8f;
                    position[4][0] = 0.0f;
                    position[4][1] = 0.0f;
                    }
                break;

                case CROSS:
                    {
                    // Consecutive lines draw centre to tip, tip back to (0,0.8), then out to
                    // (0.1,0.8) and across to (-0.1,0.8). This gives a crossbar 0.2 wide at y 0.8.
                    NumVertex = 5;
                    position = new float[NumVertex][4];
                    position[0][0] = 0.0f;
                    position[0][1] = 0.0f;
                    position[1][0] = 0.0f;
                    position[1][1] = 1.0f;
                    position[2][0] = 0.0f;
                    position[2][1] = 0.8f;
                    position[3][0] = 0.1f;
                    position[3][1] = 0.8f;
                    position[4][0] = -0.1f;
                    position[4][1] = 0.8f;
                    }
                break;

                case NOTHING:
                    {
                    // use line points with center 0,0 size
                    NumVertex = 2;
                    // Both points sit at the origin, so the single edge has zero length while the
                    // lists keep the same shape as LINE.
                    position = new float[NumVertex][4];
                    position[0][0] = 0.0f;
                    position[0][1] = 0.0f;
                    position[1][0] = 0.0f;
                    position[1][1] = 0.0f;
                    }
                break;

                }// end  of switch ( whichtype )
            // make sure the w of x,y,z,w is homogeneous, too
            for ( int p=0; p<NumVertex; p++ )
                {
                // New float arrays start at zero. Only z and w are set here, with w = 1 for the
                // 4x4 matrices.
                position[p][2] = 0.0f;
                position[p][3] = 1.0f;
                }// end of for ( int p=0; p<NumVertex; p++ )
            // The hand is an open polyline of NumVertex-1 edges. For example, SWORD's 5 vertices
            // give 4 edges, which is 8 indices.
            NumLineListIndex = (NumVertex-1) * 2;
            LineListIndex = new short[ NumLineListIndex ];
            for ( int line=0; line<NumVertex-1; line++ )
                {
                LineListIndex[line*2] = (short)line;
                LineListIndex[(line*2)+1] = (short)(line+1);
                }// end of for ( int line=0; line<NumVertex-1; line++ )
            // The triangle and technicolor lists hold only vertex 0, so no faces are defined.
            NumTriangleListIndex = 1;
            TriangleListIndex = new short[ NumTriangleListIndex ];
            TriangleListIndex[0] = 0;

            // for now, let's regulate all the faces to vertex 0...
            NumTechnicolorIndex = 1;
            TechnicolorIndex = new short[NumTechnicolorIndex];
            TechnicolorIndex[0] = 0;

            // blast this into GPU-land
            CreateVertexArrayObject();
        }// end of class constructor for * public class CRVertexWatchHand *

    }// end of class * class CRVertexWatchHand *
