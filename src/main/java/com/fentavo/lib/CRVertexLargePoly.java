/*
 * Packs a run of shapes into one vertex set so they can be drawn together. The constructor takes
 * at most 25 consecutive shapes, stopping early once their vertices would pass 32768, and
 * concatenates their positions and index lists into the inherited arrays. Per-shape tables record
 * where each shape's slice begins. Each vertex is tagged with its shape number, and those tags are
 * uploaded as their own GL array buffer. The Java-side arrays are released at the end of
 * construction.
 */
package com.fentavo.lib;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

class CRVertexLargePoly extends CRVertex {
    int NumSPOs;           //the number of shapes packed here, limited by count and net vertex count
    CRShape[] SPO;    //the shapes that are packed into this large poly
    /**
     * Flat copy of the per-shape 4x4 matrices, 16 floats per shape, with shape j starting at j *
     * 16; SPOMVP holds the same values as one row per shape.
     */
    float[] SPOMVP1Dim;
    float[][] SPOMVP;
    float[] SPOOneColor1Dim;
    float[] SPOFillColor1Dim;
    float[] SPOLeftColor1Dim;
    float[] SPORightColor1Dim;

    float[] SPOLineWidth1Dim;
    float[] SPOFinalColorFactor;

    /**
     * Each row is {first, count}, and the starts are running totals, so shapes of 6 and 4 vertices
     * give PCI rows {0,6} and {6,4}.
     */
    int[][] PCI;                // start and count of each shape's vertices
    int[][] LLI;                // start and count of each shape's line list indices
    int[][] TLI;                // start and count of each shape's triangle list indices
    int[][] CLI;                // start and count of each shape's technicolor indices

    /**
     * Per-vertex shape number, 0 to NumSPOs - 1, stored as a float and copied into SPOIDGLBuffer.
     */
    float[] SPOID;
    FloatBuffer SPOIDJavaBuffer;
    int SPOIDGLBuffer;

    /**
     * Number of groups of four shapes, rounded up; 25 shapes give 24 / 4 + 1 = 7.
     */
    int NumSPOs4v;
    /**
     * True when the cap of 25 or the vertex limit left some requested shapes unpacked.
     */
    boolean Truncated;

    static float[] SPOZeroColor1Dim = new float[3 * 25];
    FloatBuffer SPOMVPBuffer;

    @Override
    void DeleteJavaData() {
        super.DeleteJavaData();

        SPOID = null;
        LLI = TLI = CLI = PCI = null;
        PositionJavaBuffer = null;
        ColorJavaBuffer = null;
        LineListIndexJavaBuffer = null;
        TriangleListIndexJavaBuffer = null;


        TechnicolorIndexJavaBuffer = null;
        SPOIDJavaBuffer = null;
        ColorLeftJavaBuffer = ColorRightJavaBuffer = null;
    }

    public CRVertexLargePoly(CRShape[] tSPO, int StartIndex, int NumObjects) {
        // With no shapes requested, every field keeps its default and no GL buffer is made.
        if (NumObjects < 1) return;
        int i, tNumVertex, tNumSPOs;

        NumSPOs = Math.min(NumObjects, 25);

        tNumVertex = 0;
        tNumSPOs = 0;
        // Counts how many leading shapes fit. The running total may reach 32768 but not pass it,
        // so the highest combined index, 32767, still fits the short index arrays. The first shape
        // that would push past the limit ends the loop, and it and every later shape are left out.
        for (i = StartIndex; i < StartIndex + NumSPOs; i++) {
            tNumVertex += tSPO[i].VertexPrimitive.NumVertex;
            if (tNumVertex > 32768) break;
            tNumSPOs++;
        }
        NumSPOs = tNumSPOs;
        Truncated = (tNumSPOs < NumObjects);

        NumSPOs4v = (NumSPOs - 1) / 4 + 1;

        SPO = new CRShape[NumSPOs];
        System.arraycopy(tSPO, StartIndex, SPO, 0, NumSPOs);

        SPOMVP1Dim = new float[NumSPOs * 16];
        for (int j = 0; j < NumSPOs; j++)
            System.arraycopy(GC.Identity, 0, SPOMVP1Dim, j * 16, 16);

        SPOMVP = new float[NumSPOs][16];
        for (int j = 0; j < NumSPOs; j++)
            LA.MyMatrix4Copy(SPOMVP[j], GC.Identity);

        SPOOneColor1Dim = new float[NumSPOs * 3];
        SPOFillColor1Dim = new float[NumSPOs * 3];
        SPOLeftColor1Dim = new float[NumSPOs * 3];
        SPORightColor1Dim = new float[NumSPOs * 3 * 4];

        SPOLineWidth1Dim = new float[NumSPOs * 3];
        // Final colour factors start at 1 for all NumSPOs4v * 4 slots, including the padding past
        // NumSPOs.
        SPOFinalColorFactor = new float[NumSPOs4v * 4];
        for (i = 0; i < NumSPOs4v * 4; i++) SPOFinalColorFactor[i] = 1.0f;

        VertexName = "lpo";

        PCI = new int[NumSPOs][2];
        LLI = new int[NumSPOs][2];
        TLI = new int[NumSPOs][2];
        CLI = new int[NumSPOs][2];
        NumVertex = NumLineListIndex = NumTriangleListIndex = NumTechnicolorIndex = 0;
        // Lays the shapes out back to back; each start is the sum of the earlier counts, kept
        // separately for vertices and for each index list.
        for (i = 0; i < NumSPOs; i++) {
            PCI[i][0] = NumVertex;
            PCI[i][1] = SPO[i].VertexPrimitive.NumVertex;

            NumVertex += PCI[i][1];

            LLI[i][0] = NumLineListIndex;
            LLI[i][1] = SPO[i].VertexPrimitive.LineListIndex.length;
            NumLineListIndex += LLI[i][1];

            TLI[i][0] = NumTriangleListIndex;
            TLI[i][1] = SPO[i].VertexPrimitive.TriangleListIndex.length;
            NumTriangleListIndex += TLI[i][1];

            CLI[i][0] = NumTechnicolorIndex;
            CLI[i][1] = SPO[i].VertexPrimitive.TechnicolorIndex.length;
            NumTechnicolorIndex += CLI[i][1];
        }

        position = new float[NumVertex][4];
        SPOID = new float[NumVertex];
        LineListIndex = new short[NumLineListIndex];
        TriangleListIndex = new short[NumTriangleListIndex];
        TechnicolorIndex = new short[NumTechnicolorIndex];

        for (int j = 0; j < NumSPOs; j++) {
            for (int k = PCI[j][0]; k < PCI[j][0] + PCI[j][1]; k++) {
                position[k][0] = SPO[j].VertexPrimitive.position[k - PCI[j][0]][0];
                position[k][1] = SPO[j].VertexPrimitive.position[k - PCI[j][0]][1];
                position[k][2] = SPO[j].VertexPrimitive.position[k - PCI[j][0]][2];
                position[k][3] = 1.0f;
                SPOID[k] = j;
            }

            // The shape's first vertex PCI[j][0] is passed as the offset, because each shape's own
            // indices count from its own vertex 0.
            GC.MyShortArrayCopyPlusOffset(LineListIndex, LLI[j][0], SPO[j].VertexPrimitive.LineListIndex, PCI[j][0]);
            GC.MyShortArrayCopyPlusOffset(TriangleListIndex, TLI[j][0], SPO[j].VertexPrimitive.TriangleListIndex, PCI[j][0]);
            GC.MyShortArrayCopyPlusOffset(TechnicolorIndex, CLI[j][0], SPO[j].VertexPrimitive.TechnicolorIndex, PCI[j][0]);
        }

        CreateVertexArrayObject();

        final int[] tmpbuff = new int[1];
        final int NumSPOIDBytes = NumVertex * 4;
        SPOIDJavaBuffer = ByteBuffer.allocateDirect(NumSPOIDBytes).order(ByteOrder.nativeOrder()).asFloatBuffer();
        for (i = 0; i != NumVertex; i++) {
            SPOIDJavaBuffer.put(SPOID[i]);
        }
        // Rewinds after the puts so that glBufferData reads from the first ID.
        SPOIDJavaBuffer.position(0);

        GLES20.glGenBuffers(1, tmpbuff, 0);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, SPOIDGLBuffer = tmpbuff[0]);
        GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, NumSPOIDBytes, SPOIDJavaBuffer, GLES20.GL_STATIC_DRAW);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);

        // Must run after the vertex array object is built and the IDs are uploaded, since it nulls
        // SPOID and the buffers used above.
        DeleteJavaData();
    }

}
