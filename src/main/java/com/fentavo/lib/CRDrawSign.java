/*
 * Draws a sign as an optional filled body, its outline and a message, each with its own world
 * matrix and color; any part whose color is black is skipped.
 */
package com.fentavo.lib;

import android.opengl.Matrix;

public class CRDrawSign extends CRDraw {
	
	public CRDrawSign( CRShaderProgram SP ) {
		this.SP = SP;
		name = "sign";
	}

    @Override
    void Draw( CRVertex _PolyVertex,     int _PolyColor, float[] _PolyWM,
               CRVertex _MessageVertex, int _MessageColor, float[] _MessageWM,
               boolean _IsTransparent,
               float _PolyColorFactor, float _MessageColorFactor ) {
 	   
        if ( ! _IsTransparent ) {
        	// draw the solid fill first, in the fill color
     	      Matrix.multiplyMM( MVPMatrix, 0, Camera.PVMatrix, 0, _PolyWM, 0 );
     	      // The fill always uses Colors.Fill at full factor, whatever the outline color and
     	      // factor.
     	      DrawIt( _PolyVertex, TRIANGLE_LIST, MVPMatrix, Colors.Fill, 1.0f );
     	   }
     	   if ( ! IsColorBlack( _PolyColor ) ) {
     	      // Recomputed because the fill step, which also writes MVPMatrix, may have been
     	      // skipped.
     	      Matrix.multiplyMM( MVPMatrix, 0, Camera.PVMatrix, 0, _PolyWM, 0 );
     	      DrawIt( _PolyVertex, LINE_LIST, MVPMatrix, _PolyColor, _PolyColorFactor );
     	   }
     	   if ( ! IsColorBlack( _MessageColor ) ) {
           if ( _MessageVertex.NumVertex > 0 ) { // a sign may have no message
     	         Matrix.multiplyMM( MVPMatrix, 0, Camera.PVMatrix, 0, _MessageWM, 0 );
     	         DrawIt( _MessageVertex, LINE_LIST, MVPMatrix, _MessageColor, _MessageColorFactor );
     	      }
     	   }

    }

}
