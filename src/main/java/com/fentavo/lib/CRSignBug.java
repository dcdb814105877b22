/*
 * A sign whose frame is flagged with IsBug and carries its own offset, while its message is
 * flagged not to. Every constructor lets CRSign build the frame and message, then stores a
 * three-component offset in Frame.BugOffset and builds Frame.BugOffsetTransM as the matching
 * translation matrix. SetBugOffset later changes both together. Draw wraps the CRSign drawing in a
 * 3D camera shift and undoes that shift afterwards.
 */
package com.fentavo.lib;

public class CRSignBug extends CRSign
{
	public CRSignBug(float _Width, float _Height, float _Mar, float[] _BugOffset)
	{
		this(CRSign.frameVertexPrimitive,CRSign.frameDrawPrimitive,_Width,_Height,_Mar,CRSign.frameTouchColor,CRSign.frameIsTransparent,_BugOffset);
	}
	public CRSignBug(float _Width, float _Height, float _Mar, int _Color, float[] _BugOffset)
	{
		this(CRSign.frameVertexPrimitive,CRSign.frameDrawPrimitive,_Width,_Height,_Mar,_Color,CRSign.frameIsTransparent,_BugOffset);
	}
	public CRSignBug(float _Width, float _Height, float _Mar, int _Color, float[] _BugOffset, float[] _RM )
	{
		this(CRSign.frameVertexPrimitive,CRSign.frameDrawPrimitive,_Width,_Height,_Mar,_Color,CRSign.frameIsTransparent,_BugOffset,_RM);
	}
	/**
	 * Each factory pairs a frame color with its message color, Touch or NoTouch. The overloads
	 * without height and margin take the CRSign defaults.
	 */
	public static CRSignBug TouchSign(float height, float margin, float[] _BugOffset, String msg)
	{
		return new CRSignBug(height, margin, CRSign.frameTouchColor, _BugOffset, msg, CRSign.messageTouchColor);
	}
	public static CRSignBug TouchSign(float[] _BugOffset, String msg)
	{
		return new CRSignBug(CRSign.frameHeight, CRSign.frameMargin, CRSign.frameTouchColor, _BugOffset, msg, CRSign.messageTouchColor);
	}
	public static CRSignBug NoTouchSign(float height, float margin, float[] _BugOffset, String msg)
	{
		return new CRSignBug(height, margin, CRSign.frameNoTouchColor, _BugOffset, msg, CRSign.messageNoTouchColor);
	}
	public static CRSignBug NoTouchSign(float[] _BugOffset, String msg)
	{
		return new CRSignBug(CRSign.frameHeight, CRSign.frameMargin, CRSign.frameNoTouchColor, _BugOffset, msg, CRSign.messageNoTouchColor);
	}
	public CRSignBug(int framecolor, float[] _BugOffset, String msg, int msgcolor)
	{
		this(CRSign.frameHeight, CRSign.frameMargin, framecolor, _BugOffset, msg, msgcolor);
	}
	/**
	 * Places the sign by screen edge. Example: screenWidth 100, width 20, Left and deltaOffsetX 3
	 * give offX = -(100-20)/2 + 3 = -37, so the sign's left side sits 3 units in from the screen's
	 * left edge.
	 */
	public CRSignBug(float width, float height, float screenWidth, float screenHeight, Flush flush, float deltaOffsetX, float deltaOffsetY, float margin, int frameColor, 
			boolean isTransparent,
			String msg, int maxChars, int msgColor, int justifyX, int justifyY, float heightGapPercentage, CRFont font)
	{
		super(width,height,margin,frameColor,isTransparent,msg,maxChars,msgColor,justifyX,justifyY,heightGapPercentage,font,GC.Identity);
		this.Frame.IsBug=true;
		float offX=0,offY=0;
		// Float.MAX_VALUE / -Float.MAX_VALUE in the cross axis snap the sign to the screen edge
		switch(flush)
		{
		case Left:
			offX = -(screenWidth - width) / 2 + deltaOffsetX;
			if(deltaOffsetY==Float.MAX_VALUE)
				offY = (screenHeight - height) / 2;
			else if(deltaOffsetY==(-Float.MAX_VALUE))
				offY = -(screenHeight - height) / 2;
			else
				offY = deltaOffsetY;
			break;
		case Right:
			offX = (screenWidth - width) / 2 + deltaOffsetX;
			if(deltaOffsetY==Float.MAX_VALUE)
				offY = (screenHeight - height) / 2;
			else if(deltaOffsetY==(-Float.MAX_VALUE))
				offY = -(screenHeight - height) / 2;
			else
				offY = deltaOffsetY;
			break;
		case Top:
			if(deltaOffsetX==Float.MAX_VALUE)
				offX = (screenWidth - width) / 2;
			else if(deltaOffsetX==(-Float.MAX_VALUE))
				offX = -(screenWidth - width) / 2;
			else
				offX = deltaOffsetX;
			offY = (screenHeight - height) / 2 + deltaOffsetY;
			break;
		case Bottom:
			if(deltaOffsetX==Float.MAX_VALUE)
				offX = (screenWidth - width) / 2;
			else if(deltaOffsetX==(-Float.MAX_VALUE))
				offX = -(screenWidth - width) / 2;
			else
				offX = deltaOffsetX;
			offY = -(screenHeight - height) / 2 + deltaOffsetY;
			break;
		// With no edge chosen, both deltas are used unchanged as the offset.
		default:
			offX = deltaOffsetX;
			offY = deltaOffsetY;
			break;
		}
		// The depth component is always -5 here, whatever the flush.
		LA.MyVector3Copy( this.Frame.BugOffset, new float[]{offX,offY,-5.0f} );
		// The matrix is built from the offset just stored. Every path that changes BugOffset
		// rebuilds it, so the two stay in step.
		LA.GLKMatrix4MakeTranslation( this.Frame.BugOffsetTransM,this.Frame.BugOffset[0],this.Frame.BugOffset[1],this.Frame.BugOffset[2]);
		this.Message.IsBug=false;
	}
	public CRSignBug(float height, float margin, int framecolor, float[] _BugOffset, String msg, int msgcolor)
	{
		super(height,margin,framecolor,msg,msgcolor) ;
		this.Frame.IsBug=true;
		LA.MyVector3Copy( this.Frame.BugOffset, _BugOffset );
		LA.GLKMatrix4MakeTranslation( this.Frame.BugOffsetTransM,this.Frame.BugOffset[0],this.Frame.BugOffset[1],this.Frame.BugOffset[2]);
		this.Message.IsBug=false;
	}
	public CRSignBug(CRVertexSquare _SquareVertexPrimitive, CRDrawSign _DrawPrimitive,float _Width, float _Height, float _Mar, int _Color, boolean _IsTransparent, float[] _BugOffset)
	{
		this(_SquareVertexPrimitive,_DrawPrimitive,_Width,_Height,_Mar,_Color,_IsTransparent,_BugOffset,GC.Identity);
	}
	public CRSignBug(CRVertexSquare _SquareVertexPrimitive, CRDrawSign _DrawPrimitive,float _Width, float _Height, float _Mar, int _Color, boolean _IsTransparent, float[] _BugOffset,float[] _RM)
	{
		super (_SquareVertexPrimitive,_DrawPrimitive,_Width,_Height,_Mar,_Color,false,_IsTransparent,_RM,GC.Identity);
		this.Frame.IsBug=true;
		LA.MyVector3Copy( this.Frame.BugOffset, _BugOffset );
		LA.GLKMatrix4MakeTranslation( this.Frame.BugOffsetTransM,this.Frame.BugOffset[0],this.Frame.BugOffset[1],this.Frame.BugOffset[2]);
		this.Message.IsBug=false;
	}
	/**
	 * Draws nothing unless the frame exists, is visible and has both primitives.
	 */
	@Override
	public void Draw()
	{
		if( !Frame.Exist ) return;
		if( !Frame.Visible ) return;
		if( Frame.VertexPrimitive == null ) return;
		if( Frame.DrawPrimitive == null ) return;

		if( GlobalObject.ThreeD )
		{
			// Shifts by the difference between the scene and bug 3D shifts. Example: Shift3D 2 and
			// Shift3DBug 0.5 move the left-eye camera by 1.5 before drawing.
			if( GlobalObject.Left3D ) Camera.Shift3DPosition( GlobalObject.Shift3D - GlobalObject.Shift3DBug );
			else Camera.Shift3DPosition( -GlobalObject.Shift3D + GlobalObject.Shift3DBug );
		}

		super.Draw();

		if( GlobalObject.ThreeD )
		{
			// Applies the opposite shift of the one before super.Draw, so the camera ends where it
			// started.
			if( GlobalObject.Left3D ) Camera.Shift3DPosition( -GlobalObject.Shift3D + GlobalObject.Shift3DBug );
			else Camera.Shift3DPosition( GlobalObject.Shift3D - GlobalObject.Shift3DBug );
		}

	}
	
	/**
	 * Use this instead of writing Frame.BugOffset directly, because it also rebuilds the
	 * translation matrix.
	 */
	public void SetBugOffset( float[] _BugOffset)
	{
		LA.MyVector3Copy( this.Frame.BugOffset, _BugOffset );
		LA.GLKMatrix4MakeTranslation( this.Frame.BugOffsetTransM,this.Frame.BugOffset[0],this.Frame.BugOffset[1],this.Frame.BugOffset[2]);
	}
}
