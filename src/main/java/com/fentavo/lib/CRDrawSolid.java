/*
 * Draws filled faces in Colors.Pink2 and edge lines in Colors.Pink8; the passed color only
 * decides, by being black or not, whether anything is drawn.
 */
package com.fentavo.lib;

import android.opengl.Matrix;

public class CRDrawSolid extends CRDraw {
	
	public CRDrawSolid( CRShaderProgram SP ) {
		this.SP = SP;
		name = "solid";
	}

    @Override
    void Draw( CRVertex _PolyVertex, int _Color, float[] _WM, float _ColorFactor ) {
 	   
	   if ( IsColorBlack( _Color ) ) return;

 	   Matrix.multiplyMM( MVPMatrix, 0, Camera.PVMatrix, 0, _WM, 0 );
 	   DrawIt( _PolyVertex, TRIANGLE_LIST, MVPMatrix, Colors.Pink2, _ColorFactor );
 	   DrawIt( _PolyVertex, LINE_LIST,     MVPMatrix, Colors.Pink8, _ColorFactor );
 	       	   
    }

}
