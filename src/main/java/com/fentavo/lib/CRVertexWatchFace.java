package com.fentavo.lib;

// -------------------------------------------------------------------------------
//
// Generates a list of vertices that defines a polygon...for your watch
// face needs.  This will generate a proxy vertex object for drawing a watch's
// face.
//

public class CRVertexWatchFace extends CRVertexPolygon
    {

    // -------------------------------------------------------------------------------
    //
    // public class CRVertexWatchFace
    //
    // Classname:           CRVertexWatchFace
    // Extends:             CRVertexPolygon
    // Implements:          none
    // Instance Variables:  none
    //
    // -------------------------------------------------------------------------------
    public CRVertexWatchFace(
        int numEdges,
        float minuteslengthpercent,
        float hourslengthpercent,
        float quarterslengthpercent
        )
        {
        // call the base constructor
        super();

        // if nothing is asked for, be nothing...
        if ( numEdges < 1 )
            return; // abnormal exit

        // Reached only when numEdges is at least 1. Smaller counts return above, leaving the
        // object as super() built it and never uploading it.
        VertexName = "WatchFace";

        // bound to acceptable values
        if ( minuteslengthpercent > 1.0f )
            minuteslengthpercent = 1.0f;
        if ( hourslengthpercent > 1.0f )
            hourslengthpercent = 1.0f;
        if ( quarterslengthpercent > 1.0f )
            quarterslengthpercent = 1.0f;
        // Percentages above 1 were clamped. A value at or below 0 switches off that set of ticks.
        // Each enabled tick has an outer and an inner vertex: 60 minutes give 120, 12 hours give
        // 24 and 4 quarters give 8.
        int numminvertices;
        int numhourvertices;
        int numquartervertices;
        if ( minuteslengthpercent <= 0.0f )
            numminvertices = 0;
        else
            numminvertices = 60*2;
        if ( hourslengthpercent <= 0.0f )
            numhourvertices = 0;
        else
            numhourvertices = 12*2;
        if ( quarterslengthpercent <= 0.0f )
            numquartervertices = 0;
        else
            numquartervertices = 4*2;


        // The tick total is doubled. For example, 60 edges with every tick set enabled gives 60 +
        // 152*2 = 364 rows, of which the loops below write 60 + 152; the remaining rows stay all
        // zero.
        NumVertex = (numminvertices + numhourvertices + numquartervertices) * 2 + numEdges;
        position = new float[NumVertex][4]; // as we generate the triangle points,
            // remap from 3 space to 4 space (due to our transformation matices
            // being 4 x 4
        float theta;
        // The outline lies on the unit circle. x uses sin and y uses cos, so vertex 0 is at the
        // top (0,1) and the points run clockwise.
        float increment = (float)(2.0 * Math.PI) / numEdges;
        for ( int edge=0; edge<numEdges; edge++ )
            {
            theta = edge * increment;

            position[edge][0] = (float)(Math.sin( theta ));
            position[edge][1] = (float)(Math.cos( theta ));
            position[edge][2] = 0.0f;
            position[edge][3] = 1.0f; // as we generate the triangle points, remap from 3 space to 4 space
            // (due to our transformation matices being 4 x 4
            }// end of for ( int edge=0; edge<numEdges; edge++ )
        // offset is the next unwritten row. Each tick set advances it by exactly its own vertex
        // count.
        int offset = numEdges;
        if ( numminvertices > 0 )
            {
            // now for the minutes
            for ( int min=0; min<60; min++ )
                {
                // The outer end sits on the unit circle and the inner end is scaled by (1 -
                // percent). For example, 0.1 puts the inner end at radius 0.9, and 1 puts it at
                // the centre.
                theta = min * (float)(2.0 * Math.PI) / 60.0f;

                position[(min*2)+offset][0] = (float)(Math.sin( theta ));
                position[(min*2)+offset][1] = (float)(Math.cos( theta ));
                position[(min*2)+offset][2] = 0.0f;
                position[(min*2)+offset][3] = 1.0f;

                position[(min*2)+offset+1][0] = (float)(Math.sin( theta )) * (1.0f - minuteslengthpercent);
                position[(min*2)+offset+1][1] = (float)(Math.cos( theta )) * (1.0f - minuteslengthpercent);
                position[(min*2)+offset+1][2] = 0.0f;
                position[(min*2)+offset+1][3] = 1.0f;
                }// end of for ( int min=0; min<60; min++ )
            // 60 ticks times 2 vertices. This must match numminvertices or later sets overwrite
            // these rows.
            offset += 120;
            }// end of if ( minuteslengthpercent > 0.0f )
        if ( numhourvertices > 0 )
            {
            // and the hours
            for ( int hour=0; hour<12; hour++ )
                {
                theta = hour * (float)(2.0 * Math.PI) / 12.0f;

                position[(hour*2)+offset][0] = (float)(Math.sin( theta ));
                position[(hour*2)+offset][1] = (float)(Math.cos( theta ));
                position[(hour*2)+offset][2] = 0.0f;
                position[(hour*2)+offset][3] = 1.0f;

                position[(hour*2)+offset+1][0] = (float)(Math.sin( theta )) * (1.0f - hourslengthpercent);
                position[(hour*2)+offset+1][1] = (float)(Math.cos( theta )) * (1.0f - hourslengthpercent);
                position[(hour*2)+offset+1][2] = 0.0f;
                position[(hour*2)+offset+1][3] = 1.0f;
                }// end of for ( int hour=0; hour<12; hour++ )
            offset += 24;
            }// end of if ( Hours...
        if ( numquartervertices > 0 )
            {
            // add the quarter points
            for ( int quarter=0; quarter<4; quarter++ )
                {
                theta = quarter * (float)(2.0 * Math.PI) / 4.0f;

                position[(quarter*2)+offset][0] = (float)(Math.sin( theta ));
                position[(quarter*2)+offset][1] = (float)(Math.cos( theta ));
                position[(quarter*2)+offset][2] = 0.0f;
                position[(quarter*2)+offset][3] = 1.0f;

                position[(quarter*2)+offset+1][0] = (float)(Math.sin( theta )) * (1.0f - quarterslengthpercent);
                position[(quarter*2)+offset+1][1] = (float)(Math.cos( theta )) * (1.0f - quarterslengthpercent);
                position[(quarter*2)+offset+1][2] = 0.0f;
                position[(quarter*2)+offset+1][3] = 1.0f;
                }// end of for ( int quarter=0; quarter<4; quarter++ )
            offset += 8;
            }// end of if ( quarters...
        // Two index slots are reserved per vertex row.
        NumLineListIndex = NumVertex * 2;
        LineListIndex = new short[NumLineListIndex];
        // this list is only good for drawing with GL_LINE
        for ( int list=0; list<numEdges-1; list++ )
            {
            // Outline edges join consecutive outline vertices. With numEdges of 1 this loop does
            // not run and the closing pair below is 0-0.
            LineListIndex[(list*2)] = (short)list;
            LineListIndex[(list*2)+1] = (short)(list+1);
            }// end of for ( int list=0; list<numEdges-1; list++ )
        // The last outline vertex joins back to vertex 0 to close the ring.
        LineListIndex[(numEdges-1)*2] = (short)(numEdges-1);
        LineListIndex[(numEdges-1)*2+1] = (short)0;
        // Tick edges start after the 2*numEdges outline entries. Each pair joins a tick's outer
        // vertex to its inner vertex, so offset and vertoffset must advance in step with the
        // position loops above.
        offset = (numEdges * 2);
        int vertoffset = numEdges;
        if ( numminvertices > 0 )
            {
            // minutes
            for ( int list=0; list<60; list++ )
                {
                LineListIndex[(list*2)+offset] = (short)((list*2)+vertoffset);
                LineListIndex[(list*2)+1+offset] = (short)((list*2)+1+vertoffset);
                }// end of for ( int list=0; list<60; list++ )
            offset += 120;
            vertoffset += 120;
            }// end of if ( minuteslengthpercent > 0.0f )
        if ( numhourvertices > 0 )
            {
            // hours
            for ( int list=0; list<12; list++ )
                {
                LineListIndex[(list*2)+offset] = (short)((list*2)+vertoffset);
                LineListIndex[(list*2)+1+offset] = (short)((list*2)+1+vertoffset);
                }// end of for ( int list=0; list<12; list++ )
            offset += 24;
            vertoffset += 24;
            }// end of if ( Hours...
        if ( numquartervertices > 0 )
            {
            // quarters
            for ( int list=0; list<4; list++ )
                {
                LineListIndex[(list*2)+offset] = (short)((list*2)+vertoffset);
                LineListIndex[(list*2)+1+offset] = (short)((list*2)+1+vertoffset);
                }// end of for ( int list=0; list<4; list++ )
            offset += 8;
            vertoffset += 8;
            }// end of if ( quarters...
        // Vertex 0 is the only triangle and technicolor entry, so no faces are defined.
        NumTriangleListIndex = 1;
        TriangleListIndex = new short[NumTriangleListIndex];
        // for now, make this just vertex 0
        TriangleListIndex[0] = 0;

        // for now, let's regulate all the faces to vertex 0...
        NumTechnicolorIndex = 1;
        TechnicolorIndex = new short[NumTechnicolorIndex];
        TechnicolorIndex[0] = 0;


        // and get this toe-bound...
        CreateVertexArrayObject();
        }// end of class constructor for * public class CRVertexWatchFace *

    }// end of class * class CRVertexWatchFace *
