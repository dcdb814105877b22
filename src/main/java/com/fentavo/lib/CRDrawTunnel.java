/*
 * Draws a vertex object as line pairs from its line-list indices, in the given color, after
 * forming the MVP matrix from camera and world matrices; black skips it.
 */
package com.fentavo.lib;

import android.opengl.Matrix;

public class CRDrawTunnel extends CRDraw {
	
	public CRDrawTunnel( CRShaderProgram SP ) {
		this.SP = SP;
		name = "tunnel";
	}

    @Override
    void Draw( CRVertex _PolyVertex, int _Color, float[] _WM, float _ColorFactor ) {
    	
 	   if ( IsColorBlack( _Color ) ) return;
 	   Matrix.multiplyMM( MVPMatrix, 0, Camera.PVMatrix, 0, _WM, 0 );
 	   DrawIt( _PolyVertex, LINE_LIST, MVPMatrix, _Color, _ColorFactor );
 	   
    }

}
