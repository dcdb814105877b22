/*
 * Base of the draw strategies: each subclass stores a shader program and a name, and its Draw
 * override multiplies the camera's PVMatrix by a world matrix into the shared MVPMatrix, then
 * calls DrawIt. DrawIt binds a vertex object's GL position buffer, sets the matrix, color factor
 * and color uniforms, issues one indexed draw of the chosen primitive, and unbinds. The matrix
 * scratch array, the last program used and the color attribute flag are static, so every drawer
 * shares them and all drawing is expected on one GL thread.
 */
package com.fentavo.lib;

import android.graphics.Color;
import android.opengl.GLES20;

public class CRDraw {
	
	protected CRShaderProgram SP;
    
    protected static float[]	MVPMatrix    = new float[ 16 ];

    /**
     * Tracks whether the a_Color array is on, so a single-color draw disables it only after a
     * multicolor draw left it enabled.
     */
    protected        static boolean a_ColorEnabled = false;
    /**
     * Last program given to glUseProgram; starting at -1 makes the first call switch for any real
     * program id.
     */
    protected        static int sProgramLast = -1;

    protected CRCamera Camera = CRCamera.INSTANCE;

    public String name;
    
    protected CRDraw() {
    }
    
// A generic base function to be overridden 
    void Draw( CRVertex _PolyVertex,
               int _Color,
               float[] _WM,
               float _ColorFactor ) {}
// and another overridden for signs
    void Draw( CRVertex _PolyVertex, int _PolyColor, float[] _PolyWM,
    		   CRVertex _MessageVertex, int _MessageColor, float[] _MessageWM,
    		   boolean _IsTransparent, float _PolyColorFactor, float _MessageColorFactor ) {}

    // a color counts as black when its RGB part is zero, whatever its alpha
    boolean IsColorBlack( int _Color ) {
    	return ( ( _Color & 0x00ffffff ) == 0 );
    }
    void UseShaderProgram( int SPInt ) {
        // Skipping an unchanged program holds only if every program switch goes through this
        // method.
        if ( sProgramLast != SPInt ) {

            GLES20.glUseProgram( SPInt );
            sProgramLast = SPInt;

        }
        return;
    }

    void DrawIt( CRVertex _PolyVertex,
    				int _PrimitiveType,
    				float[] MVPMatrix,
    				int _Color,
    				float _ColorFactor ) {

        // An empty vertex object draws nothing and touches no GL state.
        if ( _PolyVertex.NumVertex == 0 ) return;

        UseShaderProgram( SP.sProgram );

        // Enable a handle to the FVertices
        GLES20.glBindBuffer( GLES20.GL_ARRAY_BUFFER, _PolyVertex.PositionGLBuffer );
        GLES20.glEnableVertexAttribArray( SP.a_Position );

        // Prepare the coordinate data
        GLES20.glVertexAttribPointer( SP.a_Position,
                                    4,
                                    GLES20.GL_FLOAT, false,
                                    0, 0 );


        GLES20.glUniformMatrix4fv( SP.u_MVPMatrix, 1, false, MVPMatrix, 0 );
        GLES20.glUniform1f( SP.u_ColorFactor, _ColorFactor );

        // A single color goes in as a uniform; multicolor uses the per-vertex color buffer.
        if ( _Color != Colors.MultiColor ) {

            // The ARGB int's channels are scaled from 0..255 to 0..1.
            GLES20.glUniform4f( SP.u_Color,
                                Color.red( _Color ) / 255.0f, Color.green( _Color ) / 255.0f,
                                Color.blue( _Color ) / 255.0f, Color.alpha( _Color ) / 255.0f );

        	// Left enabled, the attribute would keep reading the last multicolor buffer instead of
        	// using the uniform color.
        	if ( a_ColorEnabled == true ) {
            	GLES20.glDisableVertexAttribArray( SP.a_Color );
            	a_ColorEnabled = false;
        	}

        	
        } else {

        	GLES20.glBindBuffer( GLES20.GL_ARRAY_BUFFER, _PolyVertex.WhichColorGLBuffer );
        	GLES20.glEnableVertexAttribArray( SP.a_Color );

            // Per-vertex colors are four unsigned bytes each, normalized to 0..1 by the true flag.
            GLES20.glVertexAttribPointer( SP.a_Color,
                                        4,
                                        GLES20.GL_UNSIGNED_BYTE, true,
                                        0, 0 );
            GLES20.glUniform4fv( SP.u_Color, 1, GC.V4Zero, 0 );
        	a_ColorEnabled = true;

        }


        // A primitive type without a case here, such as TRIANGLE_STRIP, binds state but draws
        // nothing.
        switch ( _PrimitiveType ) {
        	case POINT_LIST:
        			// Points also need a per-vertex size, one float each.
        			GLES20.glBindBuffer( GLES20.GL_ARRAY_BUFFER, _PolyVertex.PointSizeGLBuffer );
        			GLES20.glEnableVertexAttribArray( SP.a_PointSize );

        			GLES20.glVertexAttribPointer( SP.a_PointSize, 1, GLES20.GL_FLOAT, false, 0, 0 );

        			GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, _PolyVertex.PointListIndexGLBuffer );
        			GLES20.glDrawElements( GLES20.GL_POINTS, _PolyVertex.NumPointListIndex, GLES20.GL_UNSIGNED_SHORT, 0);
        		break;
        	case LINE_LIST:
			   GLES20.glBindBuffer( GLES20.GL_ELEMENT_ARRAY_BUFFER, _PolyVertex.LineListIndexGLBuffer );
			   GLES20.glDrawElements( GLES20.GL_LINES, _PolyVertex.NumLineListIndex, GLES20.GL_UNSIGNED_SHORT, 0 );
        		break;
     	    case TRIANGLE_LIST:
			    GLES20.glBindBuffer( GLES20.GL_ELEMENT_ARRAY_BUFFER, _PolyVertex.TriangleListIndexGLBuffer );
			    GLES20.glDrawElements( GLES20.GL_TRIANGLES, _PolyVertex.NumTriangleListIndex, GLES20.GL_UNSIGNED_SHORT, 0 );
        		break;
         	case LINE_STRIP:
			   // The strip reuses the line-list indices and count, so consecutive indices are
			   // joined rather than taken in pairs.
			   GLES20.glBindBuffer( GLES20.GL_ELEMENT_ARRAY_BUFFER, _PolyVertex.LineListIndexGLBuffer );
			   GLES20.glDrawElements( GLES20.GL_LINE_STRIP, _PolyVertex.NumLineListIndex, GLES20.GL_UNSIGNED_SHORT, 0 );
			   break;
         }

        // Unbind any buffers so we don't mistakenly change them
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
        GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, 0);

    }

	protected static final int POINT_LIST = 0;
	protected static final int LINE_LIST = 1;
	protected static final int LINE_STRIP = 2;
	protected static final int TRIANGLE_LIST = 3;
	protected static final int TRIANGLE_STRIP = 4;

}
