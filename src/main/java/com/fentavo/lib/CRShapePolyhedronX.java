/*
 * Wraps a polygon vertex set and draw primitive as a CRShape with type 1, passing one scale value
 * unchanged.
 */
package com.fentavo.lib;

class CRShapePolyhedronX extends CRShape

{
	public CRShapePolyhedronX(
CRVertexPolygon _PolygonVertexPrimitive,
CRDraw _DrawPrimitive,
int _Color,
boolean _AdjustColor,
boolean _IsVisible,
float _Scale,
float[] _RM,
float [] _TM )

{

super
	 (1,
	  _PolygonVertexPrimitive,
	  _DrawPrimitive,
	  _Color,
	  _AdjustColor,
	  _IsVisible,
	  _Scale,
	  _RM,_TM);

ShapeType=1;

}
}
