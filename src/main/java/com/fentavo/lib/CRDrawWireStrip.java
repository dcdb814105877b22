/*
 * Draws a vertex object as one connected line strip through its line-list indices, in the given
 * color, unless that color is black.
 */
package com.fentavo.lib;

import android.opengl.Matrix;

public class CRDrawWireStrip extends CRDraw {
	
	public CRDrawWireStrip( CRShaderProgram SP ) {
		this.SP = SP;
		name = "wireframe strip";
	}

    @Override
    void Draw( CRVertex _PolyVertex, int _Color, float[] _WM, float _ColorFactor ) {
 	   
 	   if ( IsColorBlack( _Color ) ) return;
 	   Matrix.multiplyMM( MVPMatrix, 0, Camera.PVMatrix, 0, _WM, 0 );
 	   DrawIt( _PolyVertex, LINE_STRIP, MVPMatrix, _Color, _ColorFactor );

    }

}
