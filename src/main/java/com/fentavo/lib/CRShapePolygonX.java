/*
 * Wraps a polygon vertex set and draw primitive as a CRShape with type 2.
 */
package com.fentavo.lib;

class CRShapePolygonX extends CRShape

{

	public CRShapePolygonX	(
		CRVertexPolygon _PolygonVertexPrimitive,
			CRDraw _DrawPrimitive,
		float _Width,
		float _Height,
		int _Color,
		boolean _AdjustColor,
		boolean _IsVisible,
      float[] _RM,
      float [] _TM
		)

	{

		// Width and height are halved before reaching the superclass.
		super
		(2,
			_PolygonVertexPrimitive,
			_DrawPrimitive,
			_Color,
			_AdjustColor,
			_IsVisible,
			_Width/2,_Height/2,
			_RM,_TM);

		ShapeType=2;
		}
}
