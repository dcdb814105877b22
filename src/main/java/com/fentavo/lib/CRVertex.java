/*
 * Holds a polyhedron's face, edge and vertex counts, its solid type, and its per-vertex position,
 * point-size and color arrays, and copies them into OpenGL ES 2.0 buffer objects. The caller fills
 * the Java arrays and their counts, then calls CreateVertexArrayObject, which generates nine
 * buffer names into tmpbuff, spreads them over the *GLBuffer fields and uploads positions plus the
 * line, triangle and technicolor indices. The other Create*BufferStuff methods upload or refresh
 * one buffer each, and they need those names to exist first. Each keeps a direct native-order
 * staging buffer and reallocates it, along with the GL data store, only when the needed size
 * exceeds what it already holds; otherwise it overwrites in place with glBufferSubData.
 * DeleteGLData and DeleteJavaData release the GL names and the Java arrays separately.
 */
package com.fentavo.lib;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;

public class CRVertex {
	/**
	 * Indexed by SolidType; the order must match the ST* constants below, e.g. STCatalan = 4 picks
	 * "Catalan".
	 */
	static String[] SolidTypeName = {"Nothing", "Platonic", "Archimedean", "Johnson", "Catalan", "Zonohedron"}; 
    static final int MaxDataPolySides = 14;
	/**
	 * Per-axis largest absolute coordinate over all positions, filled by
	 * CalcFurthestVertexDistance; it is a box extent, not a single distance.
	 */
	float furthestvertices[] = new float[3];

	public String VertexName;
    protected static final int STNothing = 0, STPlatonic = 1, STArchimedean = 2, STJohnson = 3, STCatalan = 4, STZonohedron = 5, STMaxSolidTypeArray = 6;
	protected static final int BYTES_PER_FLOAT = Float.SIZE / Byte.SIZE; // 4 bytes per float
    protected static final int BYTES_PER_BYTE = 1;  // 1 bytes per byte
	protected static final int BYTES_PER_SHORT = Short.SIZE / Byte.SIZE; // 2 bytes per short
	protected static final int BYTES_PER_INT = Integer.SIZE / Byte.SIZE; // 4 bytes per int
	int SolidType;

	/**
	 * Row count used for every per-vertex upload; position, pointsize, color, colorLeft and
	 * colorRight must each have at least this many entries.
	 */
	int NumVertex;			// Number of Points
	public int NumFaces() {return Data[NUM_FACES];}
	public int NumEdges() {return Data[NUM_EDGES];}
	public int NumVertices() {return Data[NUM_VERTICES];}
	public int NumTriangles() {return Data[NUM_TRIANGLES];}				
	public int NumSquares() {return Data[NUM_SQUARES];}				
	public int NumPentagons() {return Data[NUM_PENTAGONS];}				
	public int NumHexagons() {return Data[6];}
	public int NumOctagons() {return Data[8];}				
	public int NumDecagons() {return Data[10];}
	/**
	 * Out-of-range types give an empty string. Type 2 gives "Archimedean SOLID", and a Johnson
	 * solid with JNumber 5 gives "Johnson SOLID #5".
	 */
	public String getSolidTypeName() {
		if(SolidType < STNothing || SolidType >= STMaxSolidTypeArray)
			return "";
		if(SolidType != STJohnson)
			return SolidTypeName[SolidType] + " SOLID";
		return SolidTypeName[SolidType] + " SOLID #" + JNumber;
	}
	/**
	 * Data is indexed by side count, so 5 reads the pentagon count; the 3 to 14 check keeps
	 * callers away from slots 0 to 2, which hold the face, edge and vertex totals, and returns 0
	 * instead.
	 */
	int NumPolygon(int _NumEdges) {
		if(_NumEdges < 3 || _NumEdges > MaxDataPolySides)
			return 0;
		return Data[_NumEdges];
	}
	int GetJNumber() {return JNumber;}
	float position[][];
	float pointsize[];
    int color[];
    int colorLeft[];
    int colorRight[];

	/**
	 * Scans position.length rows, not NumVertex. With vertices (1,-3,0) and (-2,1,0.5) the result
	 * is (2,3,0.5). The starting values are copied in before the scan and only raised by it, so a
	 * null position leaves that copy in place.
	 */
	void CalcFurthestVertexDistance() {
        LA.MyVector3Copy(furthestvertices, GC.V3Zero);

        if (position == null)
        	return;
        int numposition = position.length;
		for(int i = 0; i < numposition; ++i) {
			if(Math.abs(position[i][0]) > furthestvertices[0]) furthestvertices[0] = Math.abs(position[i][0]);
			if(Math.abs(position[i][1]) > furthestvertices[1]) furthestvertices[1] = Math.abs(position[i][1]);
			if(Math.abs(position[i][2]) > furthestvertices[2]) furthestvertices[2] = Math.abs(position[i][2]);
		}
	}

/**
 * Number of GL buffer names generated and deleted together through tmpbuff; the slot order is
 * fixed in CreateVertexArrayObject.
 */
private static final int BUFF_MAX = 9;
    int VertexArrayObject;			             // Vertex Array Object

	int PositionGLBuffer;			             // Position (Vertex) Buffer Object
    FloatBuffer PositionJavaBuffer;

    int PointSizeGLBuffer;					    // Point Size Buffer Object
	FloatBuffer PointSizeJavaBuffer;

    int ColorGLBuffer, ColorLeftGLBuffer, ColorRightGLBuffer;			             // Color Buffer Object
    /**
     * Set to ColorGLBuffer by CreateColorBufferStuff; no method here points it at the left or
     * right buffer.
     */
    int WhichColorGLBuffer;			             // Which Color Buffer Object
	IntBuffer ColorJavaBuffer;
    IntBuffer ColorLeftJavaBuffer, ColorRightJavaBuffer;

    int PointListIndexGLBuffer;			         // Point List Index Buffer Object
    /**
     * Each index array starts as a single 0 with count 1, so an upload before real data is set
     * writes one index, not an empty buffer.
     */
    short PointListIndex[] = {0};              // Point list indices
    int NumPointListIndex = 1;
    ShortBuffer PointListIndexJavaBuffer;

    int LineListIndexGLBuffer;			         // Line List Index Buffer Object
    short LineListIndex[] = {0};               // Line list indices
    int NumLineListIndex = 1;
    ShortBuffer LineListIndexJavaBuffer;

    int TriangleListIndexGLBuffer;			     // Triangle List Index Buffer Object
    short TriangleListIndex[] = {0};           // Triangle list indices
    int NumTriangleListIndex = 1;
    ShortBuffer TriangleListIndexJavaBuffer;

    int TechnicolorIndexGLBuffer;			     // Technicolor Index Buffer Object
    short TechnicolorIndex[] = {0};          // Technicolor indices
    int NumTechnicolorIndex = 1;
    ShortBuffer TechnicolorIndexJavaBuffer;

	void CreatePositionBufferStuff() {
        // The limit counts floats, four per vertex. With NumVertex 12 the buffer holds 48 floats
        // (192 bytes); dropping to 8 vertices reuses it because 48 >= 32 and sends 128 bytes with
        // glBufferSubData, while growing to 20 vertices needs 80 and reallocates both the Java
        // buffer and the GL store.
        boolean Resize = (PositionJavaBuffer == null) || (PositionJavaBuffer.limit() < NumVertex * 4);
        int NumPositionBytes = NumVertex * 4 * BYTES_PER_FLOAT;
		if(Resize)
			PositionJavaBuffer = ByteBuffer.allocateDirect(NumPositionBytes).order(ByteOrder.nativeOrder()).asFloatBuffer();
		else
            PositionJavaBuffer.position(0);
 		// Each position row is put whole, so rows are expected to hold four floats, matching the
 		// [NumVertex][4] shape made by CreateMessageResizedJavaArrays.
 		for(int i = 0; i < NumVertex; ++i)
			PositionJavaBuffer.put(position[i]);
        // Rewinds after the puts so GL reads from the first float.
        PositionJavaBuffer.position(0);
		GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, PositionGLBuffer);
		// The GL store is only created or regrown together with a new Java buffer, so when the
		// Java buffer is reused the store is at least as large and the sub-upload fits.
		if(Resize)
			GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, NumPositionBytes, PositionJavaBuffer, GLES20.GL_STATIC_DRAW);
		else 
			GLES20.glBufferSubData(GLES20.GL_ARRAY_BUFFER, 0, NumPositionBytes, PositionJavaBuffer);	
		GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
		}

	void CreatePointSizeBufferStuff() {
        // One float per vertex here, unlike the four-float positions.
        boolean Resize = (PointSizeJavaBuffer == null) || (PointSizeJavaBuffer.limit() < NumVertex);
        int NumPointSizeBytes = NumVertex * BYTES_PER_FLOAT;
		if(Resize)
			PointSizeJavaBuffer = ByteBuffer.allocateDirect(NumPointSizeBytes).order(ByteOrder.nativeOrder()).asFloatBuffer();
		else
            PointSizeJavaBuffer.position(0);
		for(int i = 0; i < NumVertex; ++i)
			PointSizeJavaBuffer.put(pointsize[i]);
        PointSizeJavaBuffer.position(0);
		GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, PointSizeGLBuffer);
		if(Resize)
			GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, NumPointSizeBytes, PointSizeJavaBuffer, GLES20.GL_STATIC_DRAW);
		else
			GLES20.glBufferSubData(GLES20.GL_ARRAY_BUFFER, 0, NumPointSizeBytes, PointSizeJavaBuffer);	
		GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
		}

	void CreateColorBufferStuff() {
        boolean Resize = (ColorJavaBuffer == null) || (ColorJavaBuffer.limit() < NumVertex);
        int NumColorBytes = NumVertex * BYTES_PER_INT;
		if(Resize)
			ColorJavaBuffer = ByteBuffer.allocateDirect(NumColorBytes).order(ByteOrder.nativeOrder()).asIntBuffer();
		else
            ColorJavaBuffer.position(0);
		for(int i = 0; i != NumVertex; ++i) {
            // Swaps the lowest and third bytes and keeps the other two: 0xFF112233 becomes
            // 0xFF332211. The same swizzle is used for the left and right colors.
            int tmp = (color[i] & 0xff0000) >>> 16 | (color[i] & 0x000000ff) << 16 | (color[i] & 0xff00ff00);
            ColorJavaBuffer.put(tmp);
        }
        ColorJavaBuffer.position(0);
		GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, ColorGLBuffer);
		if(Resize)
			GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, NumColorBytes, ColorJavaBuffer, GLES20.GL_STATIC_DRAW);
		else
			GLES20.glBufferSubData(GLES20.GL_ARRAY_BUFFER, 0, NumColorBytes, ColorJavaBuffer);	
		GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
        // Marks the single-color buffer as the active one once its data is in place.
        WhichColorGLBuffer = ColorGLBuffer;
		}

	/**
	 * The left and right buffers are sized, reused and uploaded on their own, each with the same
	 * grow-only rule as the main color buffer.
	 */
	void Create3DColorBufferStuff() {
		int i;
        boolean Resize = (ColorLeftJavaBuffer == null) || (ColorLeftJavaBuffer.limit() < NumVertex);
        int NumColorBytes = NumVertex * BYTES_PER_INT;
        if (Resize)
            ColorLeftJavaBuffer = ByteBuffer.allocateDirect(NumColorBytes).order(ByteOrder.nativeOrder()).asIntBuffer();
        else
            ColorLeftJavaBuffer.position(0);
		for(i = 0; i != NumVertex; ++i) {
            int tmp = (colorLeft[i] & 0x00ff0000) >>> 16 | (colorLeft[i] & 0x000000ff) << 16 | (colorLeft[i] & 0xff00ff00);
            ColorLeftJavaBuffer.put(tmp);
        }
        ColorLeftJavaBuffer.position(0);
		GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, ColorLeftGLBuffer);
		if(Resize)
			GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, NumColorBytes, ColorLeftJavaBuffer, GLES20.GL_STATIC_DRAW);
		else
			GLES20.glBufferSubData(GLES20.GL_ARRAY_BUFFER, 0, NumColorBytes, ColorLeftJavaBuffer);	
		GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);		

        Resize = (ColorRightJavaBuffer == null) || (ColorRightJavaBuffer.limit() < NumVertex);
        NumColorBytes = NumVertex * BYTES_PER_INT;
        if (Resize)
            ColorRightJavaBuffer = ByteBuffer.allocateDirect(NumColorBytes).order(ByteOrder.nativeOrder()).asIntBuffer();
        else
            ColorRightJavaBuffer.position(0);
        for(i = 0; i != NumVertex; ++i) {
            int tmp = (colorRight[i] & 0x00ff0000) >>> 16 | (colorRight[i] & 0x000000ff) << 16 | (colorRight[i] & 0xff00ff00);
            ColorRightJavaBuffer.put(tmp);
        }
        ColorRightJavaBuffer.position(0);
		GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, ColorRightGLBuffer);
		if(Resize)
			GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, NumColorBytes, ColorRightJavaBuffer, GLES20.GL_STATIC_DRAW);
		else
			GLES20.glBufferSubData(GLES20.GL_ARRAY_BUFFER, 0, NumColorBytes, ColorRightJavaBuffer);
		GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
		}
	
	/**
	 * Refreshes both stereo color buffers using ColorJavaBuffer as shared scratch space, and only
	 * through glBufferSubData. It therefore relies on CreateColorBufferStuff having allocated that
	 * buffer for at least NumVertex ints and on Create3DColorBufferStuff having created both GL
	 * stores. Afterwards ColorJavaBuffer holds right-eye colors, not the single-color data.
	 */
	void Create3DColorBufferStuffNow() {
		int i;
        int NumColorBytes = NumVertex * BYTES_PER_INT;
        ColorJavaBuffer.position(0);
		for(i = 0; i != NumVertex; ++i) {
            int tmp = (colorLeft[i] & 0x00ff0000) >>> 16 | (colorLeft[i] & 0x000000ff) << 16 | (colorLeft[i] & 0xff00ff00);
            ColorJavaBuffer.put(tmp);
        }
        ColorJavaBuffer.position(0);
		GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, ColorLeftGLBuffer);
		GLES20.glBufferSubData(GLES20.GL_ARRAY_BUFFER, 0, NumColorBytes, ColorJavaBuffer);	
		GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);		

        // Rewinds and reuses the same scratch buffer for the right eye; the left data is already
        // on the GPU by this point.
        ColorJavaBuffer.position(0);
        for(i = 0; i != NumVertex; ++i) {
            int tmp = (colorRight[i] & 0x00ff0000) >>> 16 | (colorRight[i] & 0x000000ff) << 16 | (colorRight[i] & 0xff00ff00);
            ColorJavaBuffer.put(tmp);
        }
        ColorJavaBuffer.position(0);
		GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, ColorRightGLBuffer);
		GLES20.glBufferSubData(GLES20.GL_ARRAY_BUFFER, 0, NumColorBytes, ColorJavaBuffer);
		GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
		}

	void CreatePointListIndexBufferStuff() {
        boolean Resize = (PointListIndexJavaBuffer == null) || (PointListIndexJavaBuffer.limit() < NumPointListIndex);
        int NumDLIBytes = NumPointListIndex * BYTES_PER_SHORT;
        if (Resize)
            PointListIndexJavaBuffer = ByteBuffer.allocateDirect(NumDLIBytes).order(ByteOrder.nativeOrder()).asShortBuffer();
        else
            PointListIndexJavaBuffer.position(0);
		// Copies only the first NumPointListIndex entries, so PointListIndex may be longer than
		// the count.
		PointListIndexJavaBuffer.put(PointListIndex, 0, NumPointListIndex).position(0);
		GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, PointListIndexGLBuffer);
		if(Resize)
			GLES20.glBufferData(GLES20.GL_ELEMENT_ARRAY_BUFFER, NumDLIBytes, PointListIndexJavaBuffer, GLES20.GL_STATIC_DRAW);
		else
			GLES20.glBufferSubData(GLES20.GL_ELEMENT_ARRAY_BUFFER, 0, NumDLIBytes, PointListIndexJavaBuffer);
		GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, 0);		
		}

	void CreateLineListIndexBufferStuff() {
        boolean Resize = (LineListIndexJavaBuffer == null) || (LineListIndexJavaBuffer.limit() < NumLineListIndex);
        int NumLLIBytes = NumLineListIndex * BYTES_PER_SHORT;
        if (Resize)
            LineListIndexJavaBuffer = ByteBuffer.allocateDirect(NumLLIBytes).order(ByteOrder.nativeOrder()).asShortBuffer();
        else
            LineListIndexJavaBuffer.position(0);
		LineListIndexJavaBuffer.put(LineListIndex, 0, NumLineListIndex).position(0);
		GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, LineListIndexGLBuffer);
		if(Resize)
			GLES20.glBufferData(GLES20.GL_ELEMENT_ARRAY_BUFFER, NumLLIBytes, LineListIndexJavaBuffer, GLES20.GL_STATIC_DRAW);
		else
			GLES20.glBufferSubData(GLES20.GL_ELEMENT_ARRAY_BUFFER, 0, NumLLIBytes, LineListIndexJavaBuffer);
		GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, 0);		
		}

	/**
	 * Always allocates a fresh staging buffer and GL store and copies the whole LineListIndex
	 * array, without the reuse path of CreateLineListIndexBufferStuff.
	 */
	void CreateLineListIndexBufferStuffOrig() {
        int NumLLIBytes = NumLineListIndex * BYTES_PER_SHORT;
        LineListIndexJavaBuffer = ByteBuffer.allocateDirect(NumLLIBytes).order(ByteOrder.nativeOrder()).asShortBuffer();
        LineListIndexJavaBuffer.put(LineListIndex).position(0);
        GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, LineListIndexGLBuffer);
        GLES20.glBufferData(GLES20.GL_ELEMENT_ARRAY_BUFFER, NumLLIBytes, LineListIndexJavaBuffer, GLES20.GL_STATIC_DRAW);
        GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, 0);
		}

	void CreateTriangleListIndexBufferStuff() {
        boolean Resize = (TriangleListIndexJavaBuffer == null) || (TriangleListIndexJavaBuffer.limit() < NumTriangleListIndex);
        int NumTLIBytes = NumTriangleListIndex * BYTES_PER_SHORT;
        if (Resize)
            TriangleListIndexJavaBuffer = ByteBuffer.allocateDirect(NumTLIBytes).order(ByteOrder.nativeOrder()).asShortBuffer();
        else
            TriangleListIndexJavaBuffer.position(0);
		// Copies the whole TriangleListIndex array rather than a counted prefix, so the array
		// length decides how many shorts are written.
		TriangleListIndexJavaBuffer.put(TriangleListIndex).position(0);
		GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, TriangleListIndexGLBuffer);
		if(Resize)
			GLES20.glBufferData(GLES20.GL_ELEMENT_ARRAY_BUFFER, NumTLIBytes, TriangleListIndexJavaBuffer, GLES20.GL_STATIC_DRAW);
		else
			GLES20.glBufferSubData(GLES20.GL_ELEMENT_ARRAY_BUFFER, 0, NumTLIBytes, TriangleListIndexJavaBuffer);
		GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, 0);		
		}

	void CreateTechnicolorListIndexBufferStuff() {
        boolean Resize = (TechnicolorIndexJavaBuffer == null) || (TechnicolorIndexJavaBuffer.limit() < NumTechnicolorIndex);
        int NumTCIBytes = NumTechnicolorIndex * BYTES_PER_SHORT;
        if (Resize)
            TechnicolorIndexJavaBuffer = ByteBuffer.allocateDirect(NumTCIBytes).order(ByteOrder.nativeOrder()).asShortBuffer();
        else
            TechnicolorIndexJavaBuffer.position(0);
		// Like the triangle upload, copies the whole TechnicolorIndex array.
		TechnicolorIndexJavaBuffer.put(TechnicolorIndex).position(0);
		GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, TechnicolorIndexGLBuffer);
		if(Resize)
			GLES20.glBufferData(GLES20.GL_ELEMENT_ARRAY_BUFFER, NumTCIBytes, TechnicolorIndexJavaBuffer, GLES20.GL_STATIC_DRAW);
		else
			GLES20.glBufferSubData(GLES20.GL_ELEMENT_ARRAY_BUFFER, 0, NumTCIBytes, TechnicolorIndexJavaBuffer);
		GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, 0);		
		}

	/**
	 * Re-sends only positions and line indices, the two arrays that CreateMessageResizedJavaArrays
	 * can grow.
	 */
	void CreateMessageResizedBufferStuff() {
		CreatePositionBufferStuff();
		CreateLineListIndexBufferStuff();
		}

	/**
	 * Grows arrays only when they are null or too short, and a grown array starts empty. Call this
	 * before filling the data and before CreateMessageResizedBufferStuff.
	 */
	void CreateMessageResizedJavaArrays() {
		if(position == null || position.length < NumVertex)
			position = new float[NumVertex][4];
		if(LineListIndex == null || LineListIndex.length < NumLineListIndex)
			LineListIndex = new short[NumLineListIndex];
		}
		
	/**
	 * Needs position, LineListIndex, TriangleListIndex and TechnicolorIndex filled and NumVertex
	 * set. Point-size, color and point-list buffers get names here but no data; their own Create
	 * methods upload it later.
	 */
	void CreateVertexArrayObject() {
		CalcFurthestVertexDistance();

		// Slots 0 to 8 are assigned to the buffer fields in this fixed order, and DeleteGLData
		// later deletes the same nine names from tmpbuff.
		GLES20.glGenBuffers(BUFF_MAX, tmpbuff, 0);
		PositionGLBuffer = tmpbuff[0];
		PointSizeGLBuffer = tmpbuff[1];
		ColorGLBuffer = tmpbuff[2];
		PointListIndexGLBuffer = tmpbuff[3];
		LineListIndexGLBuffer = tmpbuff[4];
		TriangleListIndexGLBuffer = tmpbuff[5];
		TechnicolorIndexGLBuffer = tmpbuff[6];
        ColorLeftGLBuffer = tmpbuff[7];
        ColorRightGLBuffer = tmpbuff[8];
        // New names have no data store yet, so drop the Java buffers to force a full glBufferData.
        PositionJavaBuffer = null; PointSizeJavaBuffer = null;
        ColorJavaBuffer = null; ColorLeftJavaBuffer = null; ColorRightJavaBuffer = null;
        PointListIndexJavaBuffer = null; LineListIndexJavaBuffer = null;
        TriangleListIndexJavaBuffer = null; TechnicolorIndexJavaBuffer = null;

        // Runs after the staging buffers are cleared, so every upload here takes the glBufferData
        // path.
        CreatePositionBufferStuff();
		CreateLineListIndexBufferStuff();
		CreateTriangleListIndexBufferStuff();
		CreateTechnicolorListIndexBufferStuff();

		}
	boolean Regular;

    /**
     * Slots 0 to 2 hold face, edge and vertex totals, and slots 3 to 14 hold the number of faces
     * with that many sides.
     */
    int[] Data = new int[MaxDataPolySides + 1];	// # of faces of each type e.g., # triangles, # pentagons
	int JNumber;
	/**
	 * Per-instance indexes into Data. They reuse the low slots, so NUM_TRIANGLES = 3 is also the
	 * triangle side count.
	 */
	int NUM_FACES = 0,
        NUM_EDGES = 1,
        NUM_VERTICES = 2,
        NUM_TRIANGLES = 3,
        NUM_SQUARES = 4,
        NUM_PENTAGONS = 5;

    int[] tmpbuff = new int[BUFF_MAX];

	/**
	 * Deletes whatever names tmpbuff holds, so it only frees buffers made by the latest
	 * CreateVertexArrayObject. The *GLBuffer fields keep their old values.
	 */
	void DeleteGLData() {
		GLES20.glDeleteBuffers(BUFF_MAX, tmpbuff, 0);
	}

	/**
	 * Drops the Java-side arrays only; GL buffers and direct staging buffers stay until
	 * DeleteGLData or a new CreateVertexArrayObject.
	 */
	void DeleteJavaData() {
		position = null;
		pointsize = null;
		color = null;
		PointListIndex = null;
		LineListIndex = null;
		TriangleListIndex = null;
		TechnicolorIndex = null;
        colorLeft = null;
        colorRight = null;
    }

	}
