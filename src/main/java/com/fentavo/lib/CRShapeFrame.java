/*
 * Builds a square-vertex shape of type 3 sized from a width and height, and keeps the full size, a
 * margin taken as a fraction of the height, and a transparency flag.
 */
package com.fentavo.lib;

public class CRShapeFrame extends CRShape
{

	float Width;
	float Height;
	float Margin;
	boolean Transparent;

	public CRShapeFrame(CRVertexSquare _SquareVertexPrimitive, CRDraw _DrawPrimitive, float _Width, float _Height, float _Margin, int _Color, boolean _AdjustColor, boolean _IsVisible, boolean _IsTransparent, float[] _RM, float[] _TM)
	{
		// Half the width and height are passed as X and Y scale, so a width of 4 gives a scale of
		// 2.
		super(3, _SquareVertexPrimitive, _DrawPrimitive, _Color, _AdjustColor, _IsVisible, _Width / 2, _Height / 2, _RM, _TM);

		ShapeType = 3;
		
		Width = _Width;
		Height = _Height;

		// A margin of 0.1 with a height of 20 is stored as 2.
		Margin = _Margin * _Height;

		Transparent = _IsTransparent;
	}
	
}
