/*
 * Draws a large polyhedron whose vertices belong to sub-objects (SPOs), one draw call per
 * primitive. Each vertex carries a one-float SPO id, and arrays of NumSPOs MVP matrices, color
 * factors and colors are uploaded as uniforms alongside it. Draw picks the primitives and DrawIt
 * does the binding; DrawIt overloads CRDraw.DrawIt for this vertex type and shares its static
 * program and color-attribute state.
 */
package com.fentavo.lib;

import android.opengl.GLES20;

public class CRDrawLargePoly extends CRDraw {
	
	/**
	 * Floats per vertex in the SPO id buffer.
	 */
	protected static final int SPOID_DATA_SIZE_IN_ELEMENTS = 1;

	public CRDrawLargePoly( CRShaderProgram SP ) {
		this.SP = SP;
		name = "large polyhedra";
	}

    void Draw( CRVertexLargePoly _PolyVertex, boolean _IsMultiColor, boolean _IsSolidDraw ) {
  	   
 	   // Faces are drawn first and only when solid drawing is asked for; the edge lines are always
 	   // drawn.
 	   if ( _IsSolidDraw ) {
 		   DrawIt( _PolyVertex, TRIANGLE_LIST, _IsMultiColor );
 	   }
 	   DrawIt( _PolyVertex, LINE_LIST, _IsMultiColor );
 	   
    }
    
    void DrawIt( CRVertexLargePoly _PolyVertex, int _PrimitiveType, boolean _MultiColor ) {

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
                                    
        GLES20.glBindBuffer( GLES20.GL_ARRAY_BUFFER, _PolyVertex.SPOIDGLBuffer );
        GLES20.glEnableVertexAttribArray( SP.a_SPOID );

        // Prepare the spoid data
        GLES20.glVertexAttribPointer( SP.a_SPOID,
        							SPOID_DATA_SIZE_IN_ELEMENTS,
        							GLES20.GL_FLOAT, false,
        							0,0 );

        // The matrices go up as one flat array of 16 floats per SPO, and the color factors as
        // NumSPOs4v four-float vectors.
        GLES20.glUniformMatrix4fv( SP.u_SPOMVPMatrix, _PolyVertex.NumSPOs, false, _PolyVertex.SPOMVP1Dim, 0 );        
        GLES20.glUniform4fv( SP.u_SPOColorFactor, _PolyVertex.NumSPOs4v, _PolyVertex.SPOFinalColorFactor, 0 );
        
        // Per-vertex colors apply only to lines; triangle faces always take the per-SPO fill
        // colors from the else branch.
        if ( _MultiColor == true && _PrimitiveType != TRIANGLE_LIST ) {
            GLES20.glBindBuffer( GLES20.GL_ARRAY_BUFFER, _PolyVertex.ColorGLBuffer );

        	GLES20.glEnableVertexAttribArray( SP.a_Color );

            GLES20.glVertexAttribPointer( SP.a_Color,
		                                4,
		                                GLES20.GL_UNSIGNED_BYTE, true,
		                                0, 0 );
            // a zero one-color lets the per-vertex colors show
            GLES20.glUniform3fv( SP.u_SPOOneColor, _PolyVertex.NumSPOs, CRVertexLargePoly.SPOZeroColor1Dim, 0 );
            a_ColorEnabled = true;

        } else {
	        // Single-color lines use the per-SPO line colors and faces the per-SPO fill colors,
	        // three floats per SPO.
	        if ( _PrimitiveType == LINE_LIST ) {
    	        GLES20.glUniform3fv( SP.u_SPOOneColor, _PolyVertex.NumSPOs, _PolyVertex.SPOOneColor1Dim, 0 );
	        } else {
    	        GLES20.glUniform3fv( SP.u_SPOOneColor, _PolyVertex.NumSPOs, _PolyVertex.SPOFillColor1Dim, 0 );
	        }
        	if ( a_ColorEnabled == true ) {
            	GLES20.glDisableVertexAttribArray( SP.a_Color );
            	a_ColorEnabled = false;
        	}
        }

		// Draw only passes LINE_LIST or TRIANGLE_LIST; any other type would bind state but draw
		// nothing.
		switch ( _PrimitiveType ) {
			case LINE_LIST:
				GLES20.glBindBuffer( GLES20.GL_ELEMENT_ARRAY_BUFFER, _PolyVertex.LineListIndexGLBuffer );
				GLES20.glDrawElements( GLES20.GL_LINES,
                        		_PolyVertex.NumLineListIndex,
                        		GLES20.GL_UNSIGNED_SHORT, 0 );
				break;
			case TRIANGLE_LIST:
				GLES20.glBindBuffer( GLES20.GL_ELEMENT_ARRAY_BUFFER, _PolyVertex.TriangleListIndexGLBuffer );
				GLES20.glDrawElements( GLES20.GL_TRIANGLES,
                        		_PolyVertex.NumTriangleListIndex,
                        		GLES20.GL_UNSIGNED_SHORT, 0 );
				break;
		}

		// Unbind any buffers so we don't mistakenly change them
		GLES20.glBindBuffer( GLES20.GL_ARRAY_BUFFER, 0 );
		GLES20.glBindBuffer( GLES20.GL_ELEMENT_ARRAY_BUFFER, 0 );

    }

}
