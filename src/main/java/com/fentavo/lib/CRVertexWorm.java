package com.fentavo.lib;

// -------------------------------------------------------------------------------
//
// Sets up a triangular grid of vertices.
//
public class CRVertexWorm extends CRVertex
    {
    /**
     * Scratch buffer returned by GetPosition and reused on every call, so callers must copy it
     * before calling again.
     */
    float GetPositionPos[] = new float[3];
    /**
     * Taken from the first vertex, the last vertex and the end of the first shifted row rather
     * than by scanning all points.
     */
    public float posminx, posminy, posmaxx, posmaxy;

    // -------------------------------------------------------------------------------
    //
    // public class CRVertexWorm
    //
    //
    // Inherits from:
    //      CRVertex
    //
    // -------------------------------------------------------------------------------
    private CRVertexWorm()
        {

        }// end of class constructor for * public class CRVertexWorm *


    // -------------------------------------------------------------------------------
    //
    // public class CRVertexWorm
    //
    // Method: CRVertexWorm(int)
    //
    //
    // -------------------------------------------------------------------------------
    public CRVertexWorm(int maxarray)
        {
        // A maxy of -1 makes maxarray a vertex budget that is split into columns and rows.
        this(maxarray,-1);
        }// end of class constructor for * public class CRVertexWorm *


    // -------------------------------------------------------------------------------
    //
    // public class CRVertexWorm
    //
    // Method: CRVertexWorm(int, int)
    //
    //
    // -------------------------------------------------------------------------------
    public CRVertexWorm(int maxx, int maxy)
        {
        // sqrt(3)/2, the row spacing of a triangular grid whose points are one unit apart.
        final float sqrt3over2 = 0.86602540378443864676372317075294f;

        // first, if the second is -1, decompose this into an x and a y
        if ( maxy == -1 )
            {
            float fmaxx;
            int maxarray = maxx;

            // Picks a nearly square grid. For example, 1000 gives fmaxx 33.98, so maxx is 33, maxy
            // is 29 and there are 957 vertices.
            fmaxx = (float) Math.sqrt( maxarray/sqrt3over2);
            maxx = (int) fmaxx;
            maxy = (int)(fmaxx*sqrt3over2);
            }// end of if ( maxy == -1 )


        // avoid wasting my time (and yours)...
        if ( maxx < 2 || maxy < 2 )
            return;

        // The largest vertex index, 32767, still fits in a short. Both returns leave the object
        // without vertices or upload.
        if ( maxx*maxy > 32768 )
            return;


        VertexName = "Worm" + String.valueOf(maxx) + "x" + String.valueOf(maxy);

        NumVertex = maxx*maxy;
        position = new float[NumVertex][4];
        float halfmidx, halfmidy;
        int t1, xx, yy, offs;

        // Odd rows are shifted by 0.5, so the x span is 0 to maxx-0.5 and this value is its
        // centre. For example, maxx 4 gives x from -1.75 to 1.75.
        halfmidx = (maxx - 1 + 0.5f)/2.0f;
        // Equals (maxy-1)*sqrt3over2/2, which is half the total row height.
        halfmidy = (maxy - 1)/((float)2.0/sqrt3over2);

        for ( yy=0; yy<maxy; yy++ )
            {
            offs = yy*maxx;
            boolean yodd;
            // Shifting odd rows half a unit lets neighbouring rows form equilateral triangles.
            if ( (yy&1) == 1 )
                yodd = true;
            else
                yodd = false;

            for ( xx=0; xx<maxx; xx++ )
                {
                if ( yodd )
                    position[xx+offs][0] = xx + 0.5f - halfmidx;
                else
                    position[xx+offs][0] = xx - halfmidx;

                position[xx+offs][1] = yy*sqrt3over2 - halfmidy;

                position[xx+offs][2] = 0.0f;
                position[xx+offs][3] = 1.0f;
                }// end of for ( xx=0; xx<maxx; xx++ )
            }// end of for ( yy=0; yy<maxy; yy++ )

        posminx = position[0][0];
        posminy = position[0][1];
        t1 = (maxx*maxy)-1;
        posmaxx = position[(maxx*2)-1][0];
        posmaxy = position[t1][1];

        // (maxx-1)*(3*maxy-2) entries. For example, a 4x4 grid gives 3*10 = 30.
        NumLineListIndex = (maxx-1)*((maxy*3)-2);
        LineListIndex = new short[NumLineListIndex];

        for ( int i=0; i<NumLineListIndex; i++ )
            {
            // from here, the index for the linelistindex will be the same as the
            // vertex number, since the drawing rotuine might find this an easier
            // list to digest vs. LINE_LOOP and saving some list space.
            LineListIndex[i] = (short)i;
            }// end of for ( int i=0; i<NumLineListIndex; i++ )
        // now force it into GPU-land
        CreateVertexArrayObject();
        }// end of class constructor for * public class CRVertexWorm *


    // -------------------------------------------------------------------------------
    //
    // public class CRVertexWorm
    //
    // Method: GetLLI()
    //
    //
    // -------------------------------------------------------------------------------
    public short[] GetLLI()
        {
        // Returns the live array, not a copy. Edits reach the GPU buffer only through SetLLI.
        return LineListIndex;
        }// end of method * GetLLI *


    // -------------------------------------------------------------------------------
    //
    // public class CRVertexWorm
    //
    // Method: SetLLI(short[])
    //
    //
    // -------------------------------------------------------------------------------
    public void SetLLI( short list[] )
        {
        // Keeps the caller's array by reference, recounts it and then rebuilds the index buffer.
        LineListIndex = list;
        NumLineListIndex = LineListIndex.length;

        CreateLineListIndexBufferStuff();
        }// end of method * SetLLI *


    // -------------------------------------------------------------------------------
    //
    // public class CRVertexWorm
    //
    // Method: SetLLILength(int)
    //
    //
    // -------------------------------------------------------------------------------
    public void SetLLILength( int numlinks )
        {
        // Only the count changes; the array and its buffer are left as they are.
        NumLineListIndex = numlinks+1;
        }// end of method * SetLLILength *


    // -------------------------------------------------------------------------------
    //
    // public class CRVertexWorm
    //
    // Method: GetPosition(int)
    //
    //
    // -------------------------------------------------------------------------------
    public float[] GetPosition( int index )
        {
        // Copies x and y only, found through LineListIndex, into the shared buffer. Its third slot
        // is never written and stays 0.
        for ( int i=0; i<2; i++ )
            GetPositionPos[i] = position[LineListIndex[index]][i];

        return GetPositionPos;
        }// end of method * GetPosition *


    // -------------------------------------------------------------------------------
    //
    // public class CRVertexWorm
    //
    // Method: GetPosition4(int)
    //
    //
    // -------------------------------------------------------------------------------
    public float[] GetPosition4( int index )
        {
        // Returns the vertex row itself, so writes by the caller change the stored position.
        return position[LineListIndex[index]];
        }// end of method * GetPosition4 *

    }// end of class * class CRVertexWorm *
