/*
 * Draws a vertex object's edges as separate line pairs in the given color, using camera
 * view-projection times world matrix; a black color draws nothing.
 */
package com.fentavo.lib;

import android.opengl.Matrix;

public class CRDrawWire extends CRDraw {
	
	public CRDrawWire( CRShaderProgram SP ) {
		this.SP = SP;
		name = "wireframe";
	}

    @Override
    void Draw( CRVertex _PolyVertex, int _Color, float[] _WM, float _ColorFactor ) {
 	   
 	   if ( IsColorBlack( _Color ) ) return;

 	   Matrix.multiplyMM( MVPMatrix, 0, Camera.PVMatrix, 0, _WM, 0 );
 	   DrawIt( _PolyVertex, LINE_LIST, MVPMatrix, _Color, _ColorFactor );

    }

}
