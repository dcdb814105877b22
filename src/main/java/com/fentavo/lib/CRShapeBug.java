/*
 * Draws a CRShape with a stored translation offset and, in stereo 3D mode, moves the camera for
 * one eye just while the base shape draws. Every constructor passes its arguments on to the last,
 * full constructor. The shorter ones fill in shape type 1, visible, one scale on all axes,
 * GC.Identity for both matrices and, unless given, GC.BugSignCenterOffset. Draw shifts the camera,
 * calls super.Draw and then shifts it back, so the camera state is shared with every later draw.
 */
package com.fentavo.lib;

public class CRShapeBug extends CRShape
{
	public CRShapeBug(CRVertex _VertexPrimitive, CRDraw _DrawPrimitive, int _Color, float _Scale, float[] _BugOffset)
	{
		this(1, _VertexPrimitive, _DrawPrimitive, _Color, true, _Scale, _Scale, _Scale, GC.Identity, GC.Identity, _BugOffset);
	}

	public CRShapeBug(CRVertex _VertexPrimitive, CRDraw _DrawPrimitive, int _Color, float _Scale)
	{
		this(1, _VertexPrimitive, _DrawPrimitive, _Color, true, _Scale, _Scale, _Scale, GC.Identity, GC.Identity, GC.BugSignCenterOffset);
	}

	public CRShapeBug(int _ShapeType, CRVertex _VertexPrimitive, CRDraw _DrawPrimitive, int _Color, float _Scale)
	{
		this(_ShapeType, _VertexPrimitive, _DrawPrimitive, _Color, true, _Scale, _Scale, _Scale, GC.Identity, GC.Identity, GC.BugSignCenterOffset);
	}

	public CRShapeBug(CRVertex _VertexPrimitive, CRDraw _DrawPrimitive, int _Color, boolean _IsVisible, float _Scale, float[] _RM, float[] _TM, float[] _BugOffset)
	{
		this(1, _VertexPrimitive, _DrawPrimitive, _Color, _IsVisible, _Scale, _Scale, _Scale, _RM, _TM, _BugOffset);
	}

	public CRShapeBug(CRVertex _VertexPrimitive, CRDraw _DrawPrimitive, int _Color, boolean _IsVisible, float _ScaleX, float _ScaleY, float[] _RM, float[] _TM, float[] _BugOffset)
	{
		// The two-axis form fixes ScaleZ at 1 instead of repeating a scale value.
		this(1, _VertexPrimitive, _DrawPrimitive, _Color, _IsVisible, _ScaleX, _ScaleY, 1, _RM, _TM, _BugOffset);
	}

	public CRShapeBug(int _ShapeType, CRVertex _VertexPrimitive, CRDraw _DrawPrimitive, int _Color, boolean _IsVisible, float _ScaleX, float _ScaleY, float _ScaleZ, float[] _RM, float[] _TM, float[] _BugOffset)
	{
		super(_ShapeType, _VertexPrimitive, _DrawPrimitive, _Color, false, _IsVisible, _ScaleX, _ScaleY, _ScaleZ, _RM, _TM);

		IsBug = true;

		// Runs after super so that the offset vector and its matrix can be filled in, and so IsBug
		// is already set.
		SetBugOffset(_BugOffset);
	}

	public void SetBugOffset(float[] tBugOffset)
	{
		LA.MyVector3Copy(BugOffset, tBugOffset);
		// The matrix is rebuilt from the copied vector each time it is set, so BugOffsetTransM
		// always matches BugOffset. For example, an offset of {1, 2, 0} gives a translation by
		// x=1, y=2.
		LA.GLKMatrix4MakeTranslation(BugOffsetTransM, BugOffset[0], BugOffset[1], BugOffset[2]);
	}

	@Override
	public void Draw()
	{
		if (Exist && Visible == true && VertexPrimitive != null && DrawPrimitive != null)
		{
			// Outside 3D mode the camera is not moved at all, and super.Draw runs with its current
			// position.
			if (GlobalObject.ThreeD == true)
			{

				if (GlobalObject.Left3D == true)
				{
					// The left eye shifts by +Shift3D and the other eye by -Shift3D.
					Camera.Shift3DPosition(GlobalObject.Shift3D);
				}
				else
				{
					Camera.Shift3DPosition(-GlobalObject.Shift3D);
				}
				
			}

			super.Draw();

			if (GlobalObject.ThreeD == true)
			{
			
				if (GlobalObject.Left3D == true)
				{
					// Applies the opposite of the earlier shift so the camera ends where it
					// started; later shapes would be drawn from a moved camera without it.
					Camera.Shift3DPosition(-GlobalObject.Shift3D);
				}
				else
				{
					Camera.Shift3DPosition(GlobalObject.Shift3D);
				}

			}

		}
	}
	
}
