/*
 * Draws a vertex object as points in its color, each sized per vertex, through the camera's
 * view-projection times the world matrix; black skips it.
 */
package com.fentavo.lib;

import android.opengl.Matrix;

public class CRDrawPoint extends CRDraw {
	
	public CRDrawPoint( CRShaderProgram SP ) {
		this.SP = SP;
		name = "point";
	}

    @Override
    void Draw( CRVertex _PolyVertex, int _Color, float[] _WM, float _ColorFactor ) {
 	   
 	   if ( IsColorBlack( _Color ) ) return;

 	   Matrix.multiplyMM( MVPMatrix, 0, Camera.PVMatrix, 0, _WM, 0 );
 	   DrawIt( _PolyVertex, POINT_LIST, MVPMatrix, _Color, _ColorFactor );
 	   
    }

}
