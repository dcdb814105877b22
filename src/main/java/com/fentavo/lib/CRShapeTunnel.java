package com.fentavo.lib;

/**
 * WMcto and Shiftcto are static scratch matrices shared by every CreateTunnelObject call.
 */
public class CRShapeTunnel extends CRShape {
	/**
	 * True when the last build needed more than 20 tunnel objects.
	 */
	static boolean TunnelObjectOutOfBounds;
	static float[] WMcto = new float[16];
	static float[] Shiftcto = new float[16];

	// Initial creation and after that OK - NO update Matrix or Color calc for
	// CRFrame - Let system handle that directly.

	public CRShapeTunnel(CRVertexPolygon _PolygonVertexPrimitive,
			CRDraw _DrawPrimitive

	) {

		// The color argument is not used for drawing, since OneColor becomes MultiColor.
		super(2, _PolygonVertexPrimitive, _DrawPrimitive, Colors.Black, false,
				// irrelevant - it is changing on the fly from the
				// Tunnel Object Color Factor from global object
				true,
				0.5f, GC.Identity, GC.Identity);
		OneColor = Colors.MultiColor; // Do NOT use 2D shader
		IsTunnelObject = true;
		IsColorChanging = false; // Not using regular color counter AT ALL for
									// Tunnels.
		IsWMChanging = false;
		}

	/**
	 * Bakes the frames into world-space vertices. Returns NumTO tunnel objects, with the
	 * finish-line object in the last slot.
	 */
	public static CRShapeTunnel[] CreateTunnelObject(
			CRShape[] ManyFrames,
			CRDraw TunnelDraw,
			int CurrentMinorLevel,
			int NMFFactor,
			int FinishLineHalfWidth,
			int NumManyFrames
			, int ManyFramesNumSides
			)

	{

		boolean HasRemainder=false;

		//** DETERMINE GLOBAL NUMBERS ABOUT TUNNEL
		// Early minor levels get extra finish line and tunnel frames
		// so the tunnel can be seen beyond its end.

		int NumFramesLast = 0;
		int FinishLineExtra;
		int TunnelExtra;

		if (CurrentMinorLevel <4) {
			FinishLineExtra = FinishLineHalfWidth + 1;
			// NMFFactor must not be zero. The division is integer, so 4 gives 12.
			TunnelExtra = 50 / NMFFactor ;
			  }
		else {
			FinishLineExtra = 0;
			TunnelExtra = 0;
			  }

		// Base + extra
		int NumManyFinishLineFramesBase = FinishLineHalfWidth * 2 + 1;
		// Example: FinishLineHalfWidth 3 gives a base of 7, and 11 when the level is below 4.
		int NumManyFinishLineFrames = NumManyFinishLineFramesBase
			+ FinishLineExtra;

		int NumManyTunnelFramesBase = NumManyFrames
				- NumManyFinishLineFramesBase;
		int NumManyTunnelFrames = NumManyTunnelFramesBase
				+ TunnelExtra;

		//** DETERMINE LOCAL NUMBERS ABOUT SPECIFIC TUNNELOBJECT INSTANCES THAT HAVE TUNNELVERTICES
		// Each TunnelObject holds at most 32768 vertices.

		int NumFramesPerLLI = 32768 / ManyFramesNumSides;
		// Example: 8 sides give 4096 frames per object. 10000 tunnel frames then give 2 full
		// objects plus one of 1808.
		int NumTO = NumManyTunnelFrames / NumFramesPerLLI;
		if (NumManyTunnelFrames % NumFramesPerLLI != 0) {
			HasRemainder=true;
			NumTO++;
			NumFramesLast=NumManyTunnelFrames % NumFramesPerLLI;
			}

		TunnelObjectOutOfBounds = false;
		if (NumTO > 20) {					// Limit the number of tunnel objects
			NumTO = 20;
			TunnelObjectOutOfBounds=true;
			HasRemainder=false;
			}
		CRVertexTunnel[] TunnelVertex = new CRVertexTunnel[NumTO];
		// One extra slot holds the finish-line object.
		CRShapeTunnel[] TunnelObject = new CRShapeTunnel[NumTO + 1];

		for (int i = 0; i < NumTO; i++) {
			int NumFrames;
			if (HasRemainder && i == NumTO - 1)
						{ NumFrames=NumFramesLast; }
			else NumFrames=NumFramesPerLLI;
			TunnelVertex[i] = new CRVertexTunnel(ManyFramesNumSides,
					NumFrames);
			}

		CRVertexTunnel TunnelFinishLineVertex = new CRVertexTunnel(
				ManyFramesNumSides, NumManyFinishLineFrames);

		//** FILL IN VERTEX STUFF FROM SHAPES

		int offset = 0;
		int TOIndex=0;

		// Set Start/Finish Points
		int StartFinishLineFrame = NumManyFrames - FinishLineHalfWidth;
		// The finish line is centered on frame 0. With 100 frames and half-width 3 it covers
		// 97..103, and the tunnel covers 4..96.
		int EndFinishLineFrameBase = StartFinishLineFrame
				+ NumManyFinishLineFramesBase - 1;
		int EndFinishLineFrame = StartFinishLineFrame
				+ NumManyFinishLineFrames - 1;

		int StartTunnelFrame = (EndFinishLineFrameBase + 1) % NumManyFrames;
		int EndTunnelFrameBase = StartFinishLineFrame - 1;
		int EndTunnelFrame = EndTunnelFrameBase + TunnelExtra;

		// Frames past the base range are copies of earlier frames shifted back along z.
		LA.GLKMatrix4MakeTranslation (Shiftcto, 0,0,-2000);
		// fcount counts frames written. Each multiple of NumFramesPerLLI starts the next object at
		// offset 0.
		int fcount=0;
		for (int j = StartTunnelFrame; j <= EndTunnelFrame; j++) {
			int k;
			if (j<=EndTunnelFrameBase){
				k = j % NumManyFrames;
			   LA.MyMatrix4Copy(WMcto,ManyFrames[k].Now.WorldMatrix);
				 }
			else {
			  // Extra frames repeat frames from StartTunnelFrame on (j=97 gives k=4), moved by
			  // Shiftcto.
			  k = ((j-EndTunnelFrameBase-1)+StartTunnelFrame) % NumManyFrames;
				// Shiftcto is on the left, so the z shift of -2000 applies after the world matrix.
				android.opengl.Matrix.multiplyMM  (WMcto,0,Shiftcto,0,ManyFrames[k].Now.WorldMatrix,0);
				}

			int NextTOIndex=fcount/NumFramesPerLLI;
			if (NextTOIndex>=NumTO) break;
			if (NextTOIndex>TOIndex) { TOIndex=NextTOIndex;
			                           offset=0;
			                          }
         fcount++;

			int kStartColor=ManyFrames[k].Start.Color;
			// Plain, left-eye and right-eye colors are stored per vertex for the three color
			// buffers.
			int kcolorLeft=ManyFrames[k].GlobalObject.LeftColor(kStartColor);
			int kcolorRight=ManyFrames[k].GlobalObject.RightColor(kStartColor);

			for (int i = 0; i < ManyFramesNumSides; i++) {

				LA.GLKMatrix4MultiplyVector4 (TunnelVertex[TOIndex].position[i+offset],
				                                         WMcto,
				                                         ManyFrames[k].VertexPrimitive.position[i]);

				TunnelVertex[TOIndex].color[i+offset]=kStartColor;
				TunnelVertex[TOIndex].colorLeft[i+offset]=kcolorLeft;
				TunnelVertex[TOIndex].colorRight[i+offset]=kcolorRight;

				}

			offset+=ManyFramesNumSides;
			}

		int offset1 = 0;
		for (int j = StartFinishLineFrame; j <= EndFinishLineFrame; j++) {
			int k;
			if (j<=EndFinishLineFrameBase){
				k = j % NumManyFrames;
			   LA.MyMatrix4Copy(WMcto,ManyFrames[k].Now.WorldMatrix);
				 }
			else {
			   // Extra finish-line frames repeat frames from 0 on, so j=104 gives k=0.
			   k = (j-(EndFinishLineFrameBase+1)) % NumManyFrames;
			   android.opengl.Matrix.multiplyMM  (WMcto,0,Shiftcto,0,ManyFrames[k].Now.WorldMatrix,0);
				}

			int kStartColor=ManyFrames[k].Start.Color;
			int kcolorLeft=ManyFrames[k].GlobalObject.LeftColor(kStartColor);
			int kcolorRight=ManyFrames[k].GlobalObject.RightColor(kStartColor);

			for (int i = 0; i < ManyFramesNumSides; i++) {

				LA.GLKMatrix4MultiplyVector4 (TunnelFinishLineVertex.position[i+offset1],
				                                         WMcto,
				                                         ManyFrames[k].VertexPrimitive.position[i]);

				TunnelFinishLineVertex.color[i+offset1]=kStartColor;
				TunnelFinishLineVertex.colorLeft[i+offset1]=kcolorLeft;
				TunnelFinishLineVertex.colorRight[i+offset1]=kcolorRight;
				}

			offset1+=ManyFramesNumSides;
			}

		//** CREATE GL BUFFER AND DELETE LARGE JAVA DATA

		for (CRVertexTunnel X : TunnelVertex) {
			// Java arrays are deleted once the buffers exist, so positions cannot be read back
			// afterwards.
			X.CreatePositionBufferStuff();
			X.CreateColorBufferStuff();
			X.Create3DColorBufferStuff();
			X.DeleteJavaData();
			}

		TunnelFinishLineVertex.CreatePositionBufferStuff();
		TunnelFinishLineVertex.CreateColorBufferStuff();
		TunnelFinishLineVertex.Create3DColorBufferStuff();
		TunnelFinishLineVertex.DeleteJavaData();

		//** SEND DRAW PRIMITIVE and new VERTEX INFO TO THE CRShapeTunnel objects

		for (int i = 0; i < NumTO; i++)
			TunnelObject[i] = new CRShapeTunnel(TunnelVertex[i], TunnelDraw);
		TunnelObject[NumTO] = new CRShapeTunnel(TunnelFinishLineVertex, TunnelDraw);

		return (TunnelObject);

	}

	/**
	 * A visible track holds the color factor at 1. Otherwise it follows UpdateColor until the
	 * change is done, then stays at 0.
	 */
	public void Update(boolean IsTrackVisible)
	{
		if (this.Exist != true)
			return;

		Tick++;

		if (IsTrackVisible == true) SO_UpdateColorLERPFactor=1;
		else {
			if (ColorChangeDone()) SO_UpdateColorLERPFactor=0;			// if done with color change keep at 0

			else  SO_UpdateColorLERPFactor=UpdateColor();
			}

		SO_DistanceColorFactor =1;
		SO_GlobalColorFactor=(UseGlobalColorFactor) ? GlobalObject.ColorFactor : 1 ;
		SO_FinalColorFactor=GlobalObject.ColorFactor * SO_UpdateColorLERPFactor ;
		return;
		}


	private void Update(int _Color) {
		// Lerps the given color towards black by the global color factor
		Now.Color=_Color;

		if (UseGlobalColorFactor) Now.Color=Colors.LerpColor (GlobalObject.ColorFactor, Colors.Black, Now.Color);
		return;
		}

	private void UpdateRest()

	{
		if (this.Exist!=true) return;

		Tick++;

		if (UseGlobalColorFactor) Now.Color=Colors.LerpColor (GlobalObject.ColorFactor, Colors.Black, Now.Color);

		return;
		}

	@Override
	public void Draw()

	{

		if (!Exist||!Visible)  return;  											// Should not Draw IF Shape requested OUT
		if (VertexPrimitive==null || DrawPrimitive==null) return; 					// No Drawing because no Vertex and/or Draw-Shader combination this shape

		// Tunnel objects are built as MultiColor, so they take the else branch.
		if (OneColor !=Colors.MultiColor)  {

			int DrawColor=Now.Color;

			if (GlobalObject.ThreeD) {
				if (GlobalObject.Left3D)  DrawColor=GlobalObject.LeftColor (DrawColor);
				if (GlobalObject.Right3D) DrawColor=GlobalObject.RightColor(DrawColor);
			}
			DrawPrimitive.Draw(VertexPrimitive,DrawColor,GC.Identity,1);
			}

		else {    // Multicolor - per vertex colors from the color buffers

				// A factor of 0 draws nothing.
				if (SO_FinalColorFactor==0) return;

				// If both eye flags are set, Right3D wins. If neither is set, the previously
				// chosen buffer stays in use.
				if (GlobalObject.ThreeD) {
					if (GlobalObject.Left3D)  VertexPrimitive.WhichColorGLBuffer=VertexPrimitive.ColorLeftGLBuffer;
					if (GlobalObject.Right3D) VertexPrimitive.WhichColorGLBuffer=VertexPrimitive.ColorRightGLBuffer;
					}
				else VertexPrimitive.WhichColorGLBuffer=VertexPrimitive.ColorGLBuffer;
				DrawPrimitive.Draw(
					VertexPrimitive,Colors.MultiColor,GC.Identity,
					SO_FinalColorFactor);

				}

			return;

		}

}
