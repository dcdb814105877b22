/*
 * Keeps one drawable object as two transform sets. Start holds the settled pose and color, and Now
 * holds the pose and color for the current frame; Now is animated away from Start tick by tick.
 * Five independent change queues drive color, scale, translate, rotate and revolve. Each queue
 * keeps its running change in slot 0 and an optional looping sequence in slots 1 to 10, and the
 * Set...Change methods fill them. Each Update call advances the queues, writes Now back into Start
 * when a change ends, and rebuilds Now.WorldMatrix as translate times optional revolve-translate
 * times revolve times rotate times scale. It then sets Now.Color and the brightness factor, and
 * Draw hands the vertices, color, world matrix and factor to the draw primitive unless the shape
 * is hidden, black or outside the frustum.
 */
package com.fentavo.lib;

import android.graphics.Color;
import android.opengl.Matrix;

/**
 * Update and Draw come from UpdateDraw; Update must run before Draw because Draw reads
 * Now.WorldMatrix, Now.Center, Now.Color and SO_FinalColorFactor exactly as Update last left them.
 */
public class CRShape implements UpdateDraw {
	/**
	 * In this class the ShapeType values only select which bounding-radius formula is used; they
	 * do not change drawing.
	 */
	public static final int SHNothing = 0;
	public static final int SHPolyhedron = 1;
	public static final int SHPolygon = 2;
	public static final int SHFrame = 3;
	/**
	 * Static, so shared by every shape, and read only inside the constructor. It is true by
	 * default, so distance fading and camera wrapping stay off unless
	 * SetAdjustColorAndShiftCenter(true) runs before the shape is built; later calls leave
	 * existing shapes as they were.
	 */
	private static boolean NoAdjustColorNorShiftCenter = true;
	/**
	 * Scratch matrices reused by many methods; a helper may overwrite them, so each result is
	 * copied into its target before the next helper that uses them is called.
	 */
	float tM [] = new float [16];
	float tM2[] = new float [16];
	boolean Exist = true;
	CRGlobalObject GlobalObject;
	CRCamera Camera;
	int Tick = 0;
	/**
	 * Now is rebuilt by Update and read by Draw; Start is the base that running changes are
	 * measured from, and completed changes are written back into it.
	 */
	public Transforms Now;
	public Transforms Start;
	CRVertex VertexPrimitive;
	CRDraw DrawPrimitive;
	CRShape Sun;
	CRChangeColorGroup CCC;
	int ShapeType;
	public boolean Visible;
	boolean CanCollide;
	boolean AdjustColorByDistance;
	boolean ShiftCenterByCamera;
	/**
	 * Each queue uses a pair of indices. Now and Max of -1 mean single mode, where a new change
	 * replaces slot 0. ...StackStart sets Now to 1 and Max to 0 for sequence mode, where Max is
	 * the last filled slot and Now is the slot being played.
	 */
	int ColorChangeStackNow;
	int ColorChangeStackMax;
	int FillColor;
	/**
	 * Only compared with Colors.MultiColor in Draw; it is taken from the constructor color, and
	 * SetStartColor does not update it.
	 */
	int OneColor;//Multicolor or normal color
	CRChangeColor ColorChangeStack [] = new CRChangeColor [11];
	/**
	 * Color the fades return to and FadeInOrOutOnlyReset restores; fixed at construction.
	 */
	int InitStartColor;
	int ScaleChangeStackNow;
	int ScaleChangeStackMax;
	CRChangeScale ScaleChangeStack [] = new CRChangeScale [11];
	int TranslateChangeStackNow;
	int TranslateChangeStackMax;
	CRChangeTranslate TranslateChangeStack [] = new CRChangeTranslate [11];
	boolean TranslateChangeStackContinuous;
	int RotateChangeStackNow;
	int RotateChangeStackMax;
	CRChangeRotate RotateChangeStack [] = new CRChangeRotate [11];
	boolean RotateChangeStackContinuous;
	int RevolveChangeStackNow;
	int RevolveChangeStackMax;
	CRChangeRevolve RevolveChangeStack [] = new CRChangeRevolve [11];
	boolean RevolveChangeStackContinuous;
	boolean ScaleChangeStackContinuous;
	boolean ColorChangeStackContinuous;
	public boolean UseGlobalColorFactor = true;
	public int Value = 0;
	boolean FadeInOnly = false;
	boolean FadeOutOnly = false;
	boolean FadeInOnlyDone = false;
	boolean FadeOutOnlyDone = false;
	/**
	 * Offset laid on top of the Start translation while translate updates run; it is subtracted
	 * again before a translation is written back into Start, so it is never counted twice.
	 */
	public float TempTranslateToAddToNowTranslate [] = new float [] {0, 0, 0};
	/**
	 * Written by the left-eye Draw pass and reused by the right-eye pass, so both eyes agree on
	 * visibility.
	 */
	boolean InView3D = true;//Start in view
	public int WhatIsThis = 0;
	public boolean UseRevolveTranslate = false;
	private boolean UseSun;
	/**
	 * Brightness factors from the last Update; the final one is the distance factor times the
	 * global factor and is passed to the draw primitive.
	 */
	float SO_UpdateColorLERPFactor = 1;
	float SO_DistanceColorFactor = 1;
	float SO_GlobalColorFactor = 1;
	float SO_FinalColorFactor = 1;
	/**
	 * Set by SetColorChange; nothing in this class sets it back to false, so once raised Update
	 * keeps computing the color lerp.
	 */
	public boolean IsColorChanging = false;
	/**
	 * When false, Update skips the matrix rebuild, so the Start setters below rebuild the world
	 * matrices immediately instead.
	 */
	public boolean IsWMChanging = false;
	boolean IsWMChangingAlwaysTrue = false;
	boolean IsScaleChange = false;
	public boolean IsRotateChange = false;
	boolean IsTranslateChange = false;
	boolean IsRevolveChange = false;
	boolean IsRevolveTranslateChange = false;
	public boolean IsTunnelObject = false;
	public boolean IsMessage = false;
	public boolean IsBug = false;
	/**
	 * Offset and matrix used by UpdateBugStuffInUpdate to place a shape relative to the camera.
	 */
	float BugOffset [] = new float [] {0, 0, 0};
	float BugOffsetTransM[] = new float [] {1, 0, 0, 0,   0, 1, 0, 0,  0, 0, 1, 0,  0, 0, 0, 1};
	public float LineWidth = -1;
	/**
	 * When true, InCameraView skips the frustum test.
	 */
	public boolean AlwaysInView = false;
	private float tPOA[] = new float [3];
	private float tTrans[] = new float [3];
	private CRShape() {
		
	}
	/**
	 * Full constructor with a separate scale per axis; the rotation and translation matrices are
	 * 4x4 column-major float arrays.
	 */
	public CRShape(int _ShapeType, CRVertex _VertexPrimitive, CRDraw _DrawPrimitive, int _Color, boolean _AdjustColor, boolean _IsVisible, float _ScaleX, float _ScaleY, float _ScaleZ, float [] _RM, float [] _TM ) {
		InternalCRShapeObject(_ShapeType, _VertexPrimitive, _DrawPrimitive, _Color, _AdjustColor, _IsVisible, _ScaleX, _ScaleY, _ScaleZ, _RM, _TM );
	}
	/**
	 * Flat variant: the Z scale is fixed at 1.
	 */
	public CRShape(int _ShapeType, CRVertex _VertexPrimitive, CRDraw _DrawPrimitive, int _Color, boolean _AdjustColor, boolean _IsVisible, float _ScaleX, float _ScaleY, float [] _RM, float [] _TM) {
		InternalCRShapeObject(_ShapeType, _VertexPrimitive, _DrawPrimitive, _Color, _AdjustColor, _IsVisible, _ScaleX, _ScaleY, 1, _RM, _TM );
	}

	/**
	 * Uniform variant: one scale value is used for X, Y and Z.
	 */
	public CRShape(int _ShapeType, CRVertex _VertexPrimitive, CRDraw _DrawPrimitive, int _Color, boolean _AdjustColor, boolean _IsVisible, float _ScaleXYZ, float [] _RM, float [] _TM) {
		InternalCRShapeObject(_ShapeType, _VertexPrimitive, _DrawPrimitive, _Color, _AdjustColor, _IsVisible, _ScaleXYZ, _ScaleXYZ, _ScaleXYZ, _RM, _TM );
	}
	/**
	 * Takes effect only for shapes constructed afterwards, because the flag is read only in the
	 * constructor.
	 */
	public static void SetAdjustColorAndShiftCenter(boolean OnOff) {
		NoAdjustColorNorShiftCenter = !OnOff;
	}
	/**
	 * Builds Start from the arguments, derives Now from it, then puts all five queues in idle
	 * single mode.
	 */
	private void InternalCRShapeObject(int _ShapeType, CRVertex _VertexPrimitive, CRDraw _DrawPrimitive, int _Color, boolean _AdjustColor, boolean _IsVisible, float _ScaleX, float _ScaleY, float _ScaleZ, float [] _RM, float [] _TM ) {
		float [] _ScaleV = {_ScaleX, _ScaleY, _ScaleZ};
		// A shape created invisible also starts unable to collide.
		CanCollide = _IsVisible;
		VertexPrimitive = _VertexPrimitive;
		DrawPrimitive = _DrawPrimitive;
		GlobalObject = CRGlobalObject.INSTANCE;
		Camera = CRCamera.INSTANCE;
		Visible = _IsVisible;
		Start = new Transforms();
		Start.Color = _Color;
		InitStartColor = Start.Color;
		OneColor = Start.Color;
		FillColor = Colors.Black;
		LA.MyVector3Copy (Start.Scale, _ScaleV);
    	// Sign is dropped, so a scale of -2 is stored as 2 and cannot mirror the shape.
    	Start.Scale[0] = Math.abs(Start.Scale[0]);
    	Start.Scale[1] = Math.abs(Start.Scale[1]);
    	Start.Scale[2] = Math.abs(Start.Scale[2]);
    	LA.GLKMatrix4MakeScale(Start.ScaleMatrix, Start.Scale[0], Start.Scale[1], Start.Scale[2]);
		LA.MyMatrix4Copy (Start.TranslateMatrix, _TM);
		LA.MyMatrix4Copy (Start.RotateMatrix, _RM);
		LA.MyMatrix4Copy (Start.RevolveMatrix, GC.Identity);
		// World = T * R * S: with column vectors a vertex is scaled first, then rotated, then
		// translated.
		Matrix.multiplyMM(tM, 0, Start.RotateMatrix, 0, Start.ScaleMatrix, 0);
		Matrix.multiplyMM(Start.WorldMatrix, 0, Start.TranslateMatrix, 0, tM, 0);
		LA.MyVector3Copy (Start.Center, GC.V3Zero);
		LA.MyVector3Copy (Start.Normal, GC.V3Backward);
		ShapeType = _ShapeType;
		Start.BoundingRadius = CalcBoundingRadius(Start.Scale);
		// Now starts as the Start transforms, so a shape with no running change draws at its Start
		// pose.
		Now = new Transforms(Start);
		// The center goes through the full world matrix including translation; the normal goes
		// through without translation, so it is only rotated and scaled.
		LA.GLKMatrix4MultiplyVector3WithTranslation(Now.Center, Now.WorldMatrix, Start.Center);
		LA.GLKMatrix4MultiplyVector3(Now.Normal, Now.WorldMatrix, Start.Normal);
		if (NoAdjustColorNorShiftCenter) {
			this.AdjustColorByDistance = false;
			this.ShiftCenterByCamera = false;
		}
		else {
			this.AdjustColorByDistance = _AdjustColor;
			this.ShiftCenterByCamera = true;
		}
		// Slot 0 must exist before its reset, which writes What; the scale and revolve resets also
		// read Now and Start, so those must already be built.
		ColorChangeStack[0] = new CRChangeColor();
		ColorChangeStackReset();
		TranslateChangeStack[0] = new CRChangeTranslate();
		TranslateChangeStackReset();
		ScaleChangeStack[0] = new CRChangeScale();
		ScaleChangeStackReset();
		RotateChangeStack[0] = new CRChangeRotate();
		RotateChangeStackReset();
		RevolveChangeStack[0] = new CRChangeRevolve();
		RevolveChangeStackReset();
		return;
	}
	/**
	 * Forces Update to rebuild the world matrix on every call; because SetIsWMChanging ORs this
	 * flag in, resets of the individual queues cannot clear it.
	 */
	public void SetIsWMChangingAlwaysTrue() {
		IsWMChanging = true;
		IsWMChangingAlwaysTrue = true;
	}
	/**
	 * Recomputed by the queue resets; the Set...Change methods set IsWMChanging to true directly
	 * instead.
	 */
	private void SetIsWMChanging() {
		IsWMChanging =    IsScaleChange
		               || IsRotateChange
		               || IsTranslateChange
		               || IsRevolveChange
		               || IsRevolveTranslateChange
		               || IsWMChangingAlwaysTrue;
	}
	/**
	 * Rebuilds Now.WorldMatrix from Now's translate, rotate and scale only, leaving out the
	 * revolve and bug offsets. It also re-derives Now.Center and Now.Normal from Start's local
	 * center and normal.
	 */
	private void SetNowWorldMatrices() {
		Matrix.multiplyMM(tM, 0, Now.RotateMatrix, 0, Now.ScaleMatrix, 0);
		Matrix.multiplyMM(Now.WorldMatrix, 0, Now.TranslateMatrix, 0, tM, 0);
		LA.GLKMatrix4MultiplyVector3WithTranslation(Now.Center, Now.WorldMatrix, Start.Center);
		LA.GLKMatrix4MultiplyVector3(Now.Normal, Now.WorldMatrix, Start.Normal);
    	Now.BoundingRadius = CalcBoundingRadius(Now.Scale);
	}
	/**
	 * Rebuilds Start.WorldMatrix first, then Now's, so both stay in step after a Start change.
	 */
	public void SetWorldMatrices() {
		Matrix.multiplyMM(tM, 0, Start.RotateMatrix, 0, Start.ScaleMatrix, 0);
		Matrix.multiplyMM(Start.WorldMatrix, 0, Start.TranslateMatrix, 0, tM, 0);
		SetNowWorldMatrices();
	}
	/**
	 * The center is a local point, and its image under Now.WorldMatrix becomes Now.Center, which
	 * is used for distance fading, frustum tests and wrapping.
	 */
	public void SetStartCenter(float [] center) {
		LA.MyVector3Copy(Start.Center, center);
		SetWorldMatrices();
	}
	public void SetNowColor(int _Color) {
		Now.Color = _Color;
	}
	/**
	 * Sets both colors so the next Draw already uses the new color without waiting for Update.
	 */
	public void SetStartColor(int _Color) {
		Now.Color = _Color;
		Start.Color = _Color;
	}
	public void SetValue(int _Value) {
		Value = _Value;
	}
	public void SetExist(boolean _Exist) {
		Exist = _Exist;
	}
	public void SetUseGlobalColorFactor(boolean _Use) {
		UseGlobalColorFactor = _Use;
	}
	public void SetVisible(boolean _Visible) {
		Visible = _Visible;
	}
	/**
	 * Copies into Now as well, so a static shape takes the new pose at once. While a change runs,
	 * Update rebuilds the world matrix from these matrices anyway, so no rebuild is done here.
	 */
	public void SetStartRotateAndTranslateMatrix(float [] _RM, float [] _TM) {
		LA.MyMatrix4Copy(Start.RotateMatrix, _RM);
		LA.MyMatrix4Copy(Now.RotateMatrix, Start.RotateMatrix);
		LA.MyMatrix4Copy(Start.TranslateMatrix, _TM);
		LA.MyMatrix4Copy(Now.TranslateMatrix, Start.TranslateMatrix);
		if (!IsWMChanging) SetWorldMatrices();
	}
	public void SetStartRotateMatrix(float [] _RM) {
		LA.MyMatrix4Copy(Start.RotateMatrix, _RM);
		LA.MyMatrix4Copy(Now.RotateMatrix, Start.RotateMatrix);
		if (!IsWMChanging) SetWorldMatrices();
	}
	/**
	 * Also resets Now's scale and bounding radius to match Start, which replaces any partial scale
	 * animation.
	 */
	public void SetStartScaleScalar(float _Scale) {
		Start.Scale[0] = Math.abs(_Scale);
		Start.Scale[1] = Math.abs(_Scale);
		Start.Scale[2] = Math.abs(_Scale);
		LA.GLKMatrix4MakeScale(Start.ScaleMatrix, Start.Scale[0], Start.Scale[1], Start.Scale[2]);
		LA.MyMatrix4Copy(Now.ScaleMatrix, Start.ScaleMatrix);
		LA.MyVector3Copy(Now.Scale, Start.Scale);
		Start.BoundingRadius = CalcBoundingRadius(Start.Scale);
		Now.BoundingRadius = Start.BoundingRadius;
		if (!IsWMChanging) SetWorldMatrices();
	}
	/**
	 * Z scale is forced to 1, which suits flat frames drawn in the XY plane.
	 */
	public void SetStartScaleFrame(float _ScaleX, float _ScaleY) {
		Start.Scale[0] = Math.abs(_ScaleX);
		Start.Scale[1] = Math.abs(_ScaleY);
		Start.Scale[2] = 1;
		LA.GLKMatrix4MakeScale(Start.ScaleMatrix, Start.Scale[0], Start.Scale[1], Start.Scale[2]);
		LA.MyMatrix4Copy(Now.ScaleMatrix, Start.ScaleMatrix);
		LA.MyVector3Copy(Now.Scale, Start.Scale);
		Start.BoundingRadius = CalcBoundingRadius(Start.Scale);
		Now.BoundingRadius = Start.BoundingRadius;
		if (!IsWMChanging) SetWorldMatrices();
	}
	public void SetStartScaleVector(float [] _ScaleV) {
		Start.Scale[0] = Math.abs(_ScaleV[0]);
		Start.Scale[1] = Math.abs(_ScaleV[1]);
		Start.Scale[2] = Math.abs(_ScaleV[2]);
		LA.GLKMatrix4MakeScale(Start.ScaleMatrix, Start.Scale[0], Start.Scale[1], Start.Scale[2]);
		LA.MyMatrix4Copy(Now.ScaleMatrix, Start.ScaleMatrix);
		LA.MyVector3Copy(Now.Scale, Start.Scale);
		Start.BoundingRadius = CalcBoundingRadius(Start.Scale);
		Now.BoundingRadius = Start.BoundingRadius;
		if (!IsWMChanging) SetWorldMatrices();
	}
	/**
	 * Reads the scale from the diagonal entries 0, 5 and 10 without taking absolute values, so the
	 * matrix is assumed to hold only scale.
	 */
	public void SetStartScaleMatrix(float [] _ScaleM) {
		Start.Scale[0] = _ScaleM[0];
		Start.Scale[1] = _ScaleM[5];
		Start.Scale[2] = _ScaleM[10];
		LA.MyMatrix4Copy(Start.ScaleMatrix, _ScaleM);
		LA.MyMatrix4Copy(Now.ScaleMatrix, Start.ScaleMatrix);
		LA.MyVector3Copy(Now.Scale, Start.Scale);
		Start.BoundingRadius = CalcBoundingRadius(Start.Scale);
		Now.BoundingRadius = Start.BoundingRadius;
		if (!IsWMChanging) SetWorldMatrices();
	}
	/**
	 * The new rotation is multiplied on the left, so it acts after the current rotation. Only Now
	 * changes, so the next running rotate update, which rebuilds Now from Start, drops it.
	 */
	public void AddToNowRotateMatrix( float [] _RMatrix ) {
		Matrix.multiplyMM(tM, 0, _RMatrix, 0, Now.RotateMatrix, 0);//Reverses mult order
		LA.MyMatrix4Copy(Now.RotateMatrix, tM);
		if (!IsWMChanging) SetNowWorldMatrices();
	}	
	/**
	 * Same left multiplication, but applied to Start and mirrored into Now so it lasts.
	 */
	public void AddToStartRotateMatrix( float [] _RMatrix ) {
		Matrix.multiplyMM(tM, 0, _RMatrix, 0, Start.RotateMatrix, 0);//Reverses mult order
		LA.MyMatrix4Copy(Start.RotateMatrix, tM);
		LA.MyMatrix4Copy(Now.RotateMatrix, Start.RotateMatrix);
		if (!IsWMChanging) SetWorldMatrices();
	}	
	/**
	 * Writes Now's rotation back into Start so later changes build on it.
	 */
	public void MakeNowRotateStartRotate() {
		LA.MyMatrix4Copy(Start.RotateMatrix, Now.RotateMatrix);
		if (!IsWMChanging) SetWorldMatrices();
	}
	/**
	 * Translations add, so left or right order gives the same result: (1,0,0) on top of (5,2,0)
	 * gives (6,2,0). Only Now changes, so it is lost when a translate update rebuilds Now from
	 * Start.
	 */
	public void AddToNowTranslateMatrix( float [] _TVector ) {
		LA.GLKMatrix4MakeTranslation(tM, _TVector[0], _TVector[1], _TVector[2]);
		Matrix.multiplyMM(tM2, 0, tM, 0, Now.TranslateMatrix, 0);//Reverses mult order
		LA.MyMatrix4Copy(Now.TranslateMatrix, tM2);
		if (!IsWMChanging) SetNowWorldMatrices();
	}
	/**
	 * In column-major OpenGL matrices, entries 12, 13 and 14 hold the X, Y and Z translation.
	 */
	public float GetStartTranslationX() {
		return Start.TranslateMatrix[12];
	}
	public float GetNowTranslationX() {
		return Now.TranslateMatrix[12];
	}
	public float GetStartTranslationZ() {
		return Start.TranslateMatrix[14];
	}
	/**
	 * Replaces only the Z translation, keeps X and Y, and copies the result to Now.
	 */
	public void SetStartTranslationZ( float _Z) {
		Start.TranslateMatrix[14] = _Z;
		LA.MyMatrix4Copy(Now.TranslateMatrix, Start.TranslateMatrix);
		if (!IsWMChanging) SetWorldMatrices();
	}
	public void AddToStartTranslateMatrix( float [] _TVector ) {
		LA.GLKMatrix4MakeTranslation(tM, _TVector[0], _TVector[1], _TVector[2]);
		Matrix.multiplyMM(tM2, 0, tM, 0, Start.TranslateMatrix, 0);//Reverses mult order
		LA.MyMatrix4Copy(Start.TranslateMatrix, tM2);
		LA.MyMatrix4Copy(Now.TranslateMatrix, Start.TranslateMatrix);
		if (!IsWMChanging) SetWorldMatrices();
	}
	/**
	 * Performs the same steps as AddToStartTranslateMatrix: the whole vector, Z included, is added
	 * to Start and copied to Now.
	 */
	public void AddToStartTranslateMatrixPlusZ( float [] _TVector ) {
		LA.GLKMatrix4MakeTranslation(tM, _TVector[0], _TVector[1], _TVector[2]);
		Matrix.multiplyMM(tM2, 0, tM, 0, Start.TranslateMatrix, 0);//Reverses mult order
		LA.MyMatrix4Copy(Start.TranslateMatrix, tM2);
		LA.MyMatrix4Copy(Now.TranslateMatrix, Start.TranslateMatrix);
		if (!IsWMChanging) SetWorldMatrices();
	}
	/**
	 * Writes Now's translation back into Start, temporary offset included.
	 */
	public void MakeNowTranslateStartTranslate() {
		LA.MyMatrix4Copy(Start.TranslateMatrix, Now.TranslateMatrix);
		if (!IsWMChanging) SetWorldMatrices();
	}
	/**
	 * Start becomes Now's translation minus the temporary offset: Now at X 12 with an offset of X
	 * 2 gives Start X 10. UpdateTranslate can then add the offset again without doubling it.
	 */
	public void MakeNowTranslateStartTranslateMinusTempTranslate() {
		LA.MyMatrix4Copy(Start.TranslateMatrix, Now.TranslateMatrix);
		LA.GLKMatrix4MakeTranslation(tM, -TempTranslateToAddToNowTranslate[0], -TempTranslateToAddToNowTranslate[1], -TempTranslateToAddToNowTranslate[2]);
		Matrix.multiplyMM(Start.TranslateMatrix, 0, tM, 0, Now.TranslateMatrix, 0);
		if (!IsWMChanging) SetWorldMatrices();
	}
	public void SetVertexPrimitive(CRVertex _VertexPrimitive) {
		VertexPrimitive = _VertexPrimitive;
	}
	public CRVertex GetVertexPrimitive() {
		return VertexPrimitive;
	}
	public void SetDrawPrimitive(CRDraw _DrawPrimitive) {
		DrawPrimitive = _DrawPrimitive;
	}
	/**
	 * Keeps the color up to distance 200, turns it black with alpha kept beyond 1000, and scales
	 * RGB linearly in between: at distance 600 the factor is 0.5, so red 200 becomes 100.
	 */
	public int CalcDistanceColor(int _Color, float _Distance) {
		if (!AdjustColorByDistance) return _Color;
		if (_Distance < 200) return _Color;
		if (_Distance > 1000) return Color.argb(Color.alpha(_Color), 0, 0, 0);
		float Result = TransformInterval(_Distance, 200, 1000, 1, 0);
		return Color.argb(Color.alpha(_Color), (int) (Color.red(_Color) * Result), (int) (Color.green(_Color) * Result), (int) (Color.blue(_Color) * Result));
	}
	/**
	 * Same fade as CalcDistanceColor but returned as a factor for the draw primitive; 600 gives
	 * 0.5, and both 200 and 1000 fall on the early returns.
	 */
	public float CalcDistanceColorFactor(float _Distance) {
		if (!AdjustColorByDistance) return 1;
		if (_Distance <= 200) return 1;
		if (_Distance >= 1000) return 0;
		return TransformInterval(_Distance, 200, 1000, 1, 0);
	}
	public float CalcBoundingRadiusNew( float [] _ScaleV) {
		float [] FurV = VertexPrimitive.furthestvertices;
		switch (ShapeType) {
		case SHNothing:
		case SHPolyhedron:
			return (float) Math.sqrt(_ScaleV[0] * _ScaleV[0] + _ScaleV[1] * _ScaleV[1] + _ScaleV[2] * _ScaleV[2]);
		case SHPolygon:
			return Math.max(_ScaleV[0], _ScaleV[1]);
		case SHFrame:
			return (float) Math.sqrt(_ScaleV[0]*_ScaleV[0]+_ScaleV[1]*_ScaleV[1]);
		}
		return (float) Math.sqrt(_ScaleV[0]*_ScaleV[0]+_ScaleV[1]*_ScaleV[1]+_ScaleV[2]*_ScaleV[2]);
	}
	/**
	 * Polyhedra use the length of the scale vector, so (1,2,2) gives 3. Polygons use the larger of
	 * the X and Y scales, and frames use the X-Y diagonal. An unknown ShapeType falls back to the
	 * 3D length.
	 */
	public float CalcBoundingRadius( float [] _ScaleV) {
		// Estimated from the scale only, the rotation is not taken into account
		switch (ShapeType) {
		case SHNothing:
		case SHPolyhedron:
			return (float) Math.sqrt(_ScaleV[0]*_ScaleV[0]+_ScaleV[1]*_ScaleV[1]+_ScaleV[2]*_ScaleV[2]);
		case SHPolygon:
			return Math.max(_ScaleV[0], _ScaleV[1]);
		case SHFrame:
			return (float) Math.sqrt(_ScaleV[0]*_ScaleV[0]+_ScaleV[1]*_ScaleV[1]);
		}
		return (float) Math.sqrt(_ScaleV[0]*_ScaleV[0]+_ScaleV[1]*_ScaleV[1]+_ScaleV[2]*_ScaleV[2]);
	}
	/**
	 * Clears all four fade flags and restores the constructor color as Start color, leaving any
	 * running color change untouched.
	 */
	public void FadeInOrOutOnlyReset() {
		FadeInOnly = false;
		FadeOutOnly = false;
		FadeInOnlyDone = false;
		FadeOutOnlyDone = false;
		this.Start.Color = this.InitStartColor;
	}
	/**
	 * Starts from black and runs a linear color change (kind 2) to the constructor color; kind 2
	 * writes its target into Start.Color when it ends, so the shape stays at full color.
	 */
	public void FadeInOnly(int _TenthSec) {
		FadeInOnly = true;
		FadeOutOnly = false;
		FadeInOnlyDone = false;
		FadeOutOnlyDone = false;
		SetStartColor(Colors.Black);
		SetColorChange(2, InitStartColor, _TenthSec, false);
	}
	/**
	 * Starts from the constructor color and runs a linear change to black that becomes the new
	 * Start color when it ends.
	 */
	public void FadeOutOnly(int _TenthSec) {
		FadeInOnly = false;
		FadeOutOnly = true;
		FadeInOnlyDone = false;
		FadeOutOnlyDone = false;
		SetStartColor(InitStartColor);
		SetColorChange(2, Colors.Black, _TenthSec, false);
	}
	/**
	 * Poll while fading: returns true while the color change runs. Once it has finished, the first
	 * call sets the done flag and returns false.
	 */
	public boolean CheckFadeInOnly() {
		if (FadeInOnly) {
			if (!ColorChangeDone()) return true;
			FadeInOnlyDone = true;
			FadeInOnly = false;
			return false;
		}
		return false;
	}
	public boolean CheckFadeOutOnly() {
		if (FadeOutOnly) {
			if (!ColorChangeDone()) return true;
			FadeOutOnlyDone = true;
			FadeOutOnly = false;
			return false;
		}
		return false;
	}
	/**
	 * One-shot: returns true once after a fade-in has completed, then clears the flag.
	 */
	public boolean CheckFadeInOnlyDone() {
		if (FadeInOnlyDone) {
			FadeInOnlyDone = false;
			return true;
		}
		return false;
	}
	public boolean CheckFadeOutOnlyDone() {
		if (FadeOutOnlyDone) {
			FadeOutOnlyDone = false;
			return true;
		}
		return false;
	}
	/**
	 * True while any of the five queues has a change in slot 0.
	 */
	public boolean DoingSomething() {
		return !ColorChangeDone() || !ScaleChangeDone() || !TranslateChangeDone() || !RotateChangeDone() || !RevolveChangeDone();
	}
	/**
	 * Only stops slot 0 of the color queue; the sequence indices are kept, so a later change in
	 * sequence mode still appends.
	 */
	public void ColorChangeSetDone() {
		ColorChangeStack[0].What = 0;
	}
	public boolean ColorChangeDone() {
		return (ColorChangeStack[0].What == 0);
	}
	public boolean ScaleChangeDone() {
		return (ScaleChangeStack[0].What == 0);
	}
	public boolean TranslateChangeDone() {
		return (TranslateChangeStack[0].What == 0);
	}
	public boolean RotateChangeDone() {
		return (RotateChangeStack[0].What == 0);
	}
	public boolean RevolveChangeDone() {
		return (RevolveChangeStack[0].What == 0);
	}
  	/**
  	 * Clears the loop flag of the running change, so in single mode it ends at its next EndTick
  	 * instead of restarting. In sequence mode, the end of a change reads only the queue-wide flag,
  	 * so this field is not read there.
  	 */
  	public void ColorChangeStop() {
		ColorChangeStack[0].Continuous = false;
	}
  	public void ScaleChangeStop() {
		ScaleChangeStack[0].Continuous = false;
	}
  	public void TranslateChangeStop() {
		TranslateChangeStack[0].Continuous = false;
	}
  	public void RotateChangeStop() {
		RotateChangeStack[0].Continuous = false;
	}
  	public void RevolveChangeStop() {
		RevolveChangeStack[0].Continuous = false;
	}
  	/**
  	 * Enters sequence mode. With Max at 0, the next SetColorChange fills both slot 0 (to start at
  	 * once) and slot 1; later calls only append. The argument decides whether the list loops.
  	 */
  	public void ColorChangeStackStart(boolean _Continuous) {
    	ColorChangeStackNow = 1;
    	ColorChangeStackMax = 0;
    	ColorChangeStackContinuous = _Continuous;
	}
  	public void ScaleChangeStackStart(boolean _Continuous) {
    	ScaleChangeStackNow = 1;
    	ScaleChangeStackMax = 0;
    	ScaleChangeStackContinuous = _Continuous;
	}
  	public void TranslateChangeStackStart(boolean _Continuous) {
    	TranslateChangeStackNow = 1;
    	TranslateChangeStackMax = 0;
    	TranslateChangeStackContinuous = _Continuous;
	}
  	public void RotateChangeStackStart(boolean _Continuous) {
    	RotateChangeStackNow = 1;
    	RotateChangeStackMax = 0;
    	RotateChangeStackContinuous = _Continuous;
	}
  	public void RevolveChangeStackStart(boolean _Continuous) {
    	RevolveChangeStackNow = 1;
    	RevolveChangeStackMax = 0;
    	RevolveChangeStackContinuous = _Continuous;
	}
  	/**
  	 * Back to idle single mode; IsColorChanging and Start.Color are left as they are.
  	 */
  	public void ColorChangeStackReset() {
		ColorChangeStackNow = -1;
		ColorChangeStackMax = -1;
		ColorChangeStack[0].What = 0;
		ColorChangeStackContinuous = true;
	}
  	/**
  	 * Besides idling the queue, puts Now's scale and bounding radius back to Start's values, so an
  	 * interrupted scale animation snaps back.
  	 */
  	public void ScaleChangeStackReset() {
		ScaleChangeStackNow = -1;
		ScaleChangeStackMax = -1;
		ScaleChangeStack[0].What = 0;
		ScaleChangeStackContinuous = true;
		IsScaleChange = false;
		SetIsWMChanging();
		LA.MyVector3Copy(Now.Scale, Start.Scale);
		LA.MyMatrix4Copy(Now.ScaleMatrix, Start.ScaleMatrix);
		Now.BoundingRadius = CalcBoundingRadius(Now.Scale);
	}
  	/**
  	 * Now.TranslateMatrix is not restored here; the next Update rebuilds it from Start and the
  	 * temporary offset.
  	 */
  	public void TranslateChangeStackReset() {
		TranslateChangeStackNow = -1;
		TranslateChangeStackMax = -1;
		TranslateChangeStack[0].What = 0;
		TranslateChangeStackContinuous = true;
		IsTranslateChange = false;
		SetIsWMChanging();
	}
  	public void RotateChangeStackReset() {
		RotateChangeStackNow = -1;
		RotateChangeStackMax = -1;
		RotateChangeStack[0].What = 0;
		RotateChangeStackContinuous = true;
		IsRotateChange = false;
		SetIsWMChanging();
	}
  	/**
  	 * Restores Now's revolve matrix from Start so an interrupted revolve snaps back.
  	 */
  	public void RevolveChangeStackReset() {
		RevolveChangeStackNow = -1;
		RevolveChangeStackMax = -1;
		RevolveChangeStack[0].What = 0;
		RevolveChangeStackContinuous = true;
		IsRevolveChange = false;
		SetIsWMChanging();
		LA.MyMatrix4Copy(Now.RevolveMatrix, Start.RevolveMatrix);
	}
	/**
	 * Reusable staging objects: each setter fills one and copies it into the queue slots, so no
	 * change object is allocated per call.
	 */
	private CRChangeColor TempCC = new CRChangeColor();
	private CRChangeScale TempSC = new CRChangeScale();
	/**
	 * Kind 1 falls to the default branch of UpdateColor, which gives factor 0, so the Start color
	 * is held for the given time.
	 */
	public void SetColorChangePause(int _TenthSec, boolean _Continuous) {
		SetColorChange(1, Colors.Black, _TenthSec, _Continuous);
	}
  	/**
  	 * Changes the base and target of the running color change in place without restarting its
  	 * ticks.
  	 */
  	public void SetColorChangeStartColorAndColor1(int _StartColor, int _Color1) {
    	Start.Color = _StartColor;
		ColorChangeStack[0].Color = _Color1;

  	}
	/**
	 * In single mode, a new change replaces slot 0 and starts at the next Update. For example,
	 * after ColorChangeStackStart(true) and changes A then B, slot 0 plays A, slots 1 and 2 hold A
	 * and B, and when B ends the queue returns to slot 1.
	 */
	public void SetColorChange(int _What, int _Color, int _TenthSec, boolean _Continuous) {
		IsColorChanging = true;
		TempCC.What = _What;
		TempCC.Color = _Color;
		// In 3D mode the target color is converted for the left eye when it is queued.
		if (GlobalObject.ThreeD) TempCC.Color = GlobalObject.LeftColor(TempCC.Color);
		TempCC.Continuous = _Continuous;
		TempCC.Tick = 0;
		// The duration is counted in Update calls: with 3 ticks per tenth, 20 tenths give an
		// EndTick of 60.
		TempCC.EndTick = GlobalObject.TicksPerTenthSec * _TenthSec;
		TempCC.TenthSec = _TenthSec;
		// In sequence mode the per-change loop flag is replaced by the queue-wide flag.
		if (ColorChangeStackMax >= 0) TempCC.Continuous = ColorChangeStackContinuous;

		if (ColorChangeStackMax == -1 || ColorChangeStackMax == 0) CRChangeColor.Copy(ColorChangeStack[0], TempCC);
		if (ColorChangeStackMax >= 0) {
			// Slots run from 1 to 10, so an eleventh queued change is dropped without notice.
			if (ColorChangeStackMax >= 10) return;
			ColorChangeStackMax++;
			if (ColorChangeStack[ColorChangeStackMax] == null) ColorChangeStack[ColorChangeStackMax] = new CRChangeColor();
			CRChangeColor.Copy(ColorChangeStack[ColorChangeStackMax], TempCC);
		}
	}
	/**
	 * Same queuing rules as SetColorChange; it also raises IsWMChanging so Update rebuilds the
	 * world matrix.
	 */
	public void SetScaleChange(int _What, float _Factor, int _TenthSec, boolean _Continuous) {
		IsScaleChange = true;
		IsWMChanging = true;
		TempSC.What = _What;
		TempSC.Factor = _Factor;
		TempSC.Continuous = _Continuous;
		TempSC.Tick = 0;
		TempSC.EndTick = GlobalObject.TicksPerTenthSec * _TenthSec;
		TempSC.TenthSec = _TenthSec;
		if (ScaleChangeStackMax >= 0) TempSC.Continuous = ScaleChangeStackContinuous;

		if (ScaleChangeStackMax == -1 || ScaleChangeStackMax == 0) CRChangeScale.Copy(ScaleChangeStack[0], TempSC);
		if (ScaleChangeStackMax >= 0) {
			if (ScaleChangeStackMax >= 10) return;
			ScaleChangeStackMax++;
			if (ScaleChangeStack[ScaleChangeStackMax] == null) ScaleChangeStack[ScaleChangeStackMax] = new CRChangeScale();
			CRChangeScale.Copy(ScaleChangeStack[ScaleChangeStackMax], TempSC);
		}
	}
	private CRChangeTranslate TempTC = new CRChangeTranslate();
	/**
	 * Kind 11 falls to the default branch of UpdateTranslate, so the offset stays at the temporary
	 * offset for the given time.
	 */
	public void SetTranslateChangePause(int _TenthSec, boolean _Continuous) {
		SetTranslateChangeInternal(11, GC.V3Zero, 0, _TenthSec, _Continuous);
	}
	/**
	 * The three values travel in the endpoint slots to SetTranslateChangeInternal, whose kind-9
	 * branch replaces them.
	 */
	public void SetTranslateChangeDamping(int _What, float _InitPosition, float _InitVelocity, float _Factor) {
		float _Endpoint[] = new float [] {_InitPosition, _InitVelocity, _Factor};
		SetTranslateChangeInternal(_What, _Endpoint, 0, 1, false);
	}
	private float TranslateChangeLastTermTweak = 1;
	/**
	 * The last-term tweak applies only to this call and is reset to 1 afterwards.
	 */
	public void SetTranslateChangeSlowDown(int _What, float [] _Endpoint, float _FirstTerm, float _LastTermTweak) {
		TranslateChangeLastTermTweak = _LastTermTweak;
		SetTranslateChangeInternal(_What, _Endpoint, _FirstTerm, 1, false);
		TranslateChangeLastTermTweak = 1;
	}
	/**
	 * Kind 10 keeps the coefficients in the endpoint and t0 in Term. The 100000-tenth duration
	 * keeps the parabola running for a long time.
	 */
	public void SetTranslateChangeParabola(float t0, float a, float b, float c) {
		float _Endpoint[] = new float [] {a, b, c};//coefficients of a * t^2 + b * t + c
		SetTranslateChangeInternal(10, _Endpoint, t0, 100000, false);
	}
	public void SetTranslateChange(int _What, float [] _Endpoint, int _TenthSec, boolean _Continuous) {
		SetTranslateChangeInternal(_What, _Endpoint, 0, _TenthSec, _Continuous);
	}
	/**
	 * Shared by every translate setter. For kinds 7 and 8 a nonzero first term sets up a geometric
	 * series; any other kind with a nonzero first term except 10 returns before storing the
	 * change.
	 */
	private void SetTranslateChangeInternal(int _What, float [] _Endpoint, float _FirstTerm, int _TenthSec, boolean _Continuous) {
		IsTranslateChange = true;
		IsWMChanging = true;
		TempTC.What = _What;
		LA.MyVector3Copy(TempTC.Endpoint, _Endpoint);
		// Length of the endpoint vector; the geometric kinds divide by it.
		TempTC.Amount = LA.GLKVector3Distance(GC.V3Zero, TempTC.Endpoint);
		TempTC.Term = _FirstTerm;
		TempTC.Continuous = _Continuous;
		TempTC.Tick = 0;
		TempTC.EndTick = GlobalObject.TicksPerTenthSec * _TenthSec;
		TempTC.TenthSec = _TenthSec;
		if (TempTC.Term == 0) {
			TempTC.Ratio = 0;
			TempTC.PartialSum = 0;
		}
		else {
			switch (_What) {
			case 7:
			case 8:
				// Geometric series: the duration is the number of terms until the term falls below BaseTerm
				TempTC.Ratio = 1.0f - TempTC.Term / TempTC.Amount;
				TempTC.PartialSum = TempTC.Term;
				float BaseTerm = 0.1f * TranslateChangeLastTermTweak;
				// With a base term of 0.1, first term 1 and ratio 0.9, log(0.1)/log(0.9) is about
				// 21.85, so n is 22 terms.
				int n = (int) (Math.log(BaseTerm / TempTC.Term) / Math.log(TempTC.Ratio)) + 1;
				// Rounds n up to whole tenths: with 3 ticks per tenth, (3 + 22 - 1) / 3 is 8
				// tenths, an EndTick of 24, which covers all 22 terms.
				TempTC.TenthSec = (GlobalObject.TicksPerTenthSec + n - 1) / GlobalObject.TicksPerTenthSec;
				TempTC.EndTick = TempTC.TenthSec * GlobalObject.TicksPerTenthSec;
				break;
			case 10:
				break;
			default:
				return;
			}
		}
		// For kind 9, the stored endpoint finally becomes (-edge, 0, 0) and the duration 20
		// tenths; the last assignments overwrite the earlier ones.
		if (_What == 9) {
			float _edge = _Endpoint[0];
	        float _velocity = _Endpoint[1];
	        float _damping = _Endpoint[2];
	        TempTC.Endpoint[0] = (_edge + _velocity) * _damping;
	        TempTC.Endpoint[1] = 0;
	        TempTC.Endpoint[2] = 0;
	        TempTC.TenthSec = (int) _velocity;
	        TempTC.Endpoint[0] = -_edge;
	        TempTC.Endpoint[1] = 0;
	        TempTC.Endpoint[2] = 0;
	        TempTC.TenthSec = 20;
	        TempTC.EndTick = TempTC.TenthSec * GlobalObject.TicksPerTenthSec;
		}
		// The queuing below follows the same slot rules as SetColorChange.
		if (TranslateChangeStackMax >= 0) TempTC.Continuous = TranslateChangeStackContinuous;
		
		if (TranslateChangeStackMax == -1 || TranslateChangeStackMax == 0) CRChangeTranslate.Copy(TranslateChangeStack[0], TempTC);
		if (TranslateChangeStackMax >= 0) {
			if (TranslateChangeStackMax >= 10) return;
			TranslateChangeStackMax++;
			if (TranslateChangeStack[TranslateChangeStackMax] == null) TranslateChangeStack[TranslateChangeStackMax] = new CRChangeTranslate();
			CRChangeTranslate.Copy(TranslateChangeStack[TranslateChangeStackMax], TempTC);
		}
	}
	private CRChangeRotate TempRC = new CRChangeRotate();
	/**
	 * Kind 7 falls to the default branch of UpdateRotate, which uses the identity quaternion. A
	 * non-zero axis is passed because a zero axis is rejected.
	 */
	public void SetRotateChangePause(int _TenthSec, boolean _Continuous) {
		SetRotateChangeInternal(7, GC.V3One, 0, 0, _TenthSec, _Continuous);
	}
	private float RotateChangeLastTermTweak = 1;
	/**
	 * Kind 5 turns through a geometric series of angles that sums to the amount, with the tweak
	 * used only for this call.
	 */
	public void SetRotateChangeSlowDown(float [] _Axis, float _Amount, float _FirstTerm, float _LastTermTweak) {
		RotateChangeLastTermTweak = _LastTermTweak;
		SetRotateChangeInternal(5, _Axis, _Amount, _FirstTerm, 1, false);
		RotateChangeLastTermTweak = 1;

	}
	public void SetRotateChange(int _What, float [] _Axis, float _Amount, int _TenthSec, boolean _Continuous ) {
		SetRotateChangeInternal(_What, _Axis, _Amount, 0, _TenthSec, _Continuous);
	}
	/**
	 * The change flags are raised before the axis check, so they are already set even when a zero
	 * axis returns early.
	 */
	private void SetRotateChangeInternal(int _What, float [] _Axis, float _Amount, float _FirstTerm, int _TenthSec, boolean _Continuous ) {
		IsRotateChange = true;
		IsWMChanging = true;
		if (LA.GLKVector3AllEqualToVector3(_Axis, GC.V3Zero)) return;//A zero axis cannot be normalized
		LA.GLKVector3Normalize(TempRC.Axis, _Axis);
		TempRC.What = _What;
		TempRC.Amount = _Amount;
		TempRC.Term = _FirstTerm;
		TempRC.TenthSec = _TenthSec;
		TempRC.Continuous = _Continuous;
		TempRC.Tick = 0;
		TempRC.EndTick = GlobalObject.TicksPerTenthSec * _TenthSec;
		if (TempRC.Term == 0) {
			TempRC.Ratio = 0;
			TempRC.PartialSum = 0;
		}
		else {
			switch (_What) {
			case 5:
				// Same ratio rule as the geometric translate: the angles sum to the amount.
				TempRC.Ratio = 1.0f - TempRC.Term / TempRC.Amount;
				TempRC.PartialSum = TempRC.Term;
				// The last term is this constant times the tweak, and n and the duration are
				// derived from it as in the translate case.
				float BaseTerm = 0.005818f * RotateChangeLastTermTweak;
				int n = (int) (Math.log(BaseTerm / TempRC.Term) / Math.log(TempRC.Ratio)) + 1;
				TempRC.TenthSec = (GlobalObject.TicksPerTenthSec + n - 1) / GlobalObject.TicksPerTenthSec;
				TempRC.EndTick = TempRC.TenthSec * GlobalObject.TicksPerTenthSec;
				break;
			default:
				return;
			}
		}
		if (RotateChangeStackMax >= 0) TempRC.Continuous = RotateChangeStackContinuous;

		if (RotateChangeStackMax == -1 || RotateChangeStackMax == 0) CRChangeRotate.Copy(RotateChangeStack[0], TempRC);
		if (RotateChangeStackMax >= 0) {
			if (RotateChangeStackMax >= 10) return;
			RotateChangeStackMax++;
			if (RotateChangeStack[RotateChangeStackMax] == null) RotateChangeStack[RotateChangeStackMax] = new CRChangeRotate();
			CRChangeRotate.Copy(RotateChangeStack[RotateChangeStackMax], TempRC);
		}
	}
	private CRChangeRevolve TempVVC = new CRChangeRevolve();
	/**
	 * The point on the axis is expressed relative to the shape's own translation, because the
	 * revolve matrix is applied before the translate matrix in Update.
	 */
	public void SetRevolveChange(int _What, float [] _Axis, float [] _PointOnAxis, float _Amount, int _TenthSec, boolean _Continuous ) {
		IsRevolveChange = true;
		IsWMChanging = true;
		UseSun = false;
		if (LA.GLKVector3AllEqualToVector3(_Axis, GC.V3Zero)) return;//A zero axis cannot be normalized
		LA.GLKVector3Normalize(TempVVC.Axis, _Axis);
		LA.MyVector3Copy(TempVVC.PointOnAxis, _PointOnAxis);
		TempVVC.What = _What;
		TempVVC.Amount = _Amount;
		TempVVC.Continuous = _Continuous;
		TempVVC.Tick = 0;
		TempVVC.EndTick = GlobalObject.TicksPerTenthSec * _TenthSec;
		TempVVC.TenthSec = _TenthSec;

		if (RevolveChangeStackMax >= 0) TempVVC.Continuous = RevolveChangeStackContinuous;

		if (RevolveChangeStackMax == -1 || RevolveChangeStackMax == 0) CRChangeRevolve.Copy(RevolveChangeStack[0], TempVVC);
		if (RevolveChangeStackMax >= 0) {
			if (RevolveChangeStackMax >= 10) return;
			RevolveChangeStackMax++;
			if (RevolveChangeStack[RevolveChangeStackMax] == null) RevolveChangeStack[RevolveChangeStackMax] = new CRChangeRevolve();
			CRChangeRevolve.Copy(RevolveChangeStack[RevolveChangeStackMax], TempVVC);
		}
	}
	/**
	 * The pivot is taken from the Sun's Start position minus this shape's Start position. A null
	 * Sun falls back to an axis through this shape's own origin.
	 */
	public void SetRevolveChange(int _What, float [] _Axis, float _Amount, int _TenthSec, boolean _Continuous, CRShape _Sun) {
		IsRevolveChange = true;
		IsWMChanging = true;
		UseSun = true;
		if (_Sun == null) {
			SetRevolveChange(_What, _Axis, GC.V3Zero, _Amount, _TenthSec, _Continuous);
			return;
		}
		Sun = _Sun;
		if (LA.GLKVector3AllEqualToVector3(_Axis, GC.V3Zero)) return;//A zero axis cannot be normalized
		LA.GLKVector3Normalize(TempVVC.Axis, _Axis);
		//The point on the axis is the Sun's position relative to this shape
		tPOA[0] = Sun.Start.TranslateMatrix[12] - this.Start.TranslateMatrix[12];
		tPOA[1] = Sun.Start.TranslateMatrix[13] - this.Start.TranslateMatrix[13];
		tPOA[2] = Sun.Start.TranslateMatrix[14] - this.Start.TranslateMatrix[14];
		LA.MyVector3Copy(TempVVC.PointOnAxis, tPOA);
		TempVVC.What = _What;
		TempVVC.Amount = _Amount;
		TempVVC.Continuous = _Continuous;
		TempVVC.Tick = 0;
		TempVVC.EndTick = GlobalObject.TicksPerTenthSec * _TenthSec;
		TempVVC.TenthSec = _TenthSec;
		
		if (RevolveChangeStackMax >= 0) TempVVC.Continuous = RevolveChangeStackContinuous;

		if (RevolveChangeStackMax == -1 || RevolveChangeStackMax == 0) CRChangeRevolve.Copy(RevolveChangeStack[0], TempVVC);
		if (RevolveChangeStackMax >= 0) {
			if (RevolveChangeStackMax >= 10) return;
			RevolveChangeStackMax++;
			if (RevolveChangeStack[RevolveChangeStackMax] == null) RevolveChangeStack[RevolveChangeStackMax] = new CRChangeRevolve();
			CRChangeRevolve.Copy(RevolveChangeStack[RevolveChangeStackMax], TempVVC);
		}
	}
	/**
	 * Maps x linearly from [a, b] onto [c, d]: 600 in [200, 1000] onto [1, 0] gives 0.5.
	 */
	private float TransformInterval (float x, float a, float b, float c, float d) {
		return (x - a) * (d - c) / (b - a) + c;
	}
	/**
	 * Maps the running change's Tick/EndTick fraction onto [c, d]; the four helpers below do the
	 * same for the other queues.
	 */
	private float TransformColorTickInterval(float c, float d) {
		return ColorChangeStack[0].Tick * (d - c) / ColorChangeStack[0].EndTick + c;
	}
	private float TransformScaleTickInterval(float c, float d) {
		return ScaleChangeStack[0].Tick * (d - c) / ScaleChangeStack[0].EndTick + c;
	}
	private float TransformTranslateTickInterval(float c, float d) {
		return TranslateChangeStack[0].Tick * (d - c) / TranslateChangeStack[0].EndTick + c;
	}
	private float TransformRotateTickInterval(float c, float d) {
		return RotateChangeStack[0].Tick * (d - c) / RotateChangeStack[0].EndTick + c;
	}
	private float TransformRevolveTickInterval(float c, float d) {
		return RevolveChangeStack[0].Tick * (d - c) / RevolveChangeStack[0].EndTick + c;
	}
	/**
	 * Applies the distance fade to the Start color for the current camera distance, then the
	 * left-eye conversion in 3D mode.
	 */
	public void CreateNowColorFromStartColor() {
		this.Now.Color = CalcDistanceColor(this.Start.Color, LA.GLKVector3Distance(this.Camera.CameraPosition, this.Now.Center));
		if (GlobalObject.ThreeD) this.Now.Color = GlobalObject.LeftColor(this.Now.Color);
	}
	/**
	 * Returns the blend factor between Start.Color and the target in slot 0. On entry with Tick
	 * equal to EndTick, the change is first ended, advanced, looped or reset.
	 */
	public float UpdateColor() {
		if (ColorChangeStack[0].What == 0) return 0;
		if (ColorChangeStack[0].Tick == ColorChangeStack[0].EndTick) {
			// Only kinds 2 and 3 end on their target, so only they write it into Start.Color; the
			// other kinds leave Start unchanged.
			if (ColorChangeStack[0].What == 2 || ColorChangeStack[0].What == 3) Start.Color = ColorChangeStack[0].Color;
			if (ColorChangeStackMax >= 0) {
				ColorChangeStackNow++;
				if ( ColorChangeStackNow > ColorChangeStackMax ) {
					if (!ColorChangeStackContinuous) {
						ColorChangeStackReset();
						return 0;
					} else ColorChangeStackNow = 1;
				}
				CRChangeColor.Copy( ColorChangeStack[0], ColorChangeStack[ColorChangeStackNow] );
			}
			else {
				if (!ColorChangeStack[0].Continuous) {
					ColorChangeStackReset();
					return 0;
				}
				ColorChangeStack[0].Tick = 0;
			}
		}
		// Tick is increased before it is used, so with an EndTick of 3 the factors come from the
		// fractions 1/3, 2/3 and 3/3, and the last frame reaches the full value.
		ColorChangeStack[0].Tick++;
		float LERPFactor;
		// Kinds 2 and 11 ramp linearly from 0 to 1, and kinds 3 and 12 ease in by cosine (halfway
		// gives 0.5). Kind 5 goes 0 to 1 and back, kind 7 runs linearly from 1 to 0, and kind 8
		// eases from 1 to 0; other kinds, the pause included, give 0.
		switch (ColorChangeStack[0].What) {
		case 2:
   		case 11:
			LERPFactor = TransformColorTickInterval(0, 1);
			break;
		case 3:
   		case 12:
			LERPFactor = TransformInterval((float) Math.cos(TransformColorTickInterval(0, (float) (Math.PI))), 1, -1, 0, 1);
			break;
		case 4:
			LERPFactor = CRMath.ZigZag(TransformColorTickInterval(0, 0.5f));
			break;
		case 5:
			LERPFactor = TransformInterval((float) Math.cos(TransformColorTickInterval(0, (float) (2 * Math.PI))), 1, -1, 0, 1);
			break;
   		case 6:
			LERPFactor = CRMath.PlankLinearTenth(TransformColorTickInterval(0, 1), 1);
   			break;
		case 7:
			LERPFactor = TransformColorTickInterval(1, 0);
			break;
		case 8:
  		    LERPFactor = TransformInterval((float) Math.cos(TransformColorTickInterval(0, (float) (Math.PI))), 1, -1, 1, 0);
			break;
		default:
			LERPFactor = 0;
			break;	
		}
		return LERPFactor;
	}
	/**
	 * Now's scale is Start's scale times a factor. Because Start takes Now's value when a change
	 * ends, repeated changes compound: a looping linear change with factor 2 goes 1 to 2, then 2
	 * to 4.
	 */
	private void UpdateScale() {
		float ByFactor = 1;
		if (ScaleChangeStack[0].What == 0) return;
		if (ScaleChangeStack[0].Tick == ScaleChangeStack[0].EndTick) {
    		// Writes the finished scale into Start before advancing, so the next change starts
    		// from it.
    		LA.MyVector3Copy(Start.Scale, Now.Scale);
    		LA.MyMatrix4Copy(Start.ScaleMatrix, Now.ScaleMatrix);
        	Start.BoundingRadius = CalcBoundingRadius(Start.Scale);
    		Now.BoundingRadius = Start.BoundingRadius;
			if (ScaleChangeStackMax >= 0) {
				ScaleChangeStackNow++;
				if ( ScaleChangeStackNow > ScaleChangeStackMax ) {
					if (!ScaleChangeStackContinuous) {
						ScaleChangeStackReset();
						return;
					} else ScaleChangeStackNow = 1;
				}
				CRChangeScale.Copy( ScaleChangeStack[0], ScaleChangeStack[ScaleChangeStackNow] );
			}
			else {
				if (!ScaleChangeStack[0].Continuous) {
					ScaleChangeStackReset();
					return;
				}
				ScaleChangeStack[0].Tick = 0;
			}
		}
		ScaleChangeStack[0].Tick++;
		// Kind 1 eases by cosine to Factor, kind 2 runs linearly to Factor, and kind 3 goes out to
		// Factor and back. Kind 4 swings between Factor and 1/Factor (with Factor 2 it starts at
		// 1.25, peaks at 2 and dips to 0.5). Kind 5 shrinks to 0 and back, and other kinds keep
		// factor 1.
		switch (ScaleChangeStack[0].What) {
		case 1:
		 	ByFactor =TransformInterval((float) Math.cos(TransformScaleTickInterval( 0, (float) (Math.PI)       )), 1, -1, 1, ScaleChangeStack[0].Factor);
			break;
		case 2:
			ByFactor =TransformScaleTickInterval(1, ScaleChangeStack[0].Factor);
			break;
		case 3:
			ByFactor =TransformInterval((float) Math.cos(TransformScaleTickInterval( 0, (float) (2 * Math.PI) )), 1, -1, 1, ScaleChangeStack[0].Factor);
			break;
		case 4:
			ByFactor =TransformInterval((float) Math.sin(TransformScaleTickInterval( 0, (float) (2 * Math.PI) )), 1, -1, ScaleChangeStack[0].Factor, 1 / ScaleChangeStack[0].Factor);
			break;
		case 5:
		 	ByFactor =TransformInterval((float) Math.cos(TransformScaleTickInterval( 0, (float) (2 * Math.PI) )), 1, -1, 1, 0);
			break;			
		}
		Now.Scale[0] = Start.Scale[0] * ByFactor;
		Now.Scale[1] = Start.Scale[1] * ByFactor;
		Now.Scale[2] = Start.Scale[2] * ByFactor;
		LA.GLKMatrix4MakeScale(Now.ScaleMatrix, Now.Scale[0], Now.Scale[1], Now.Scale[2]);
		Now.BoundingRadius = CalcBoundingRadius(Now.Scale);
	}
	public int TranslateChangeWhat() {
		return TranslateChangeStack[0].What;
	}
	public float CurrentTranslateChangeTerm() {
		return TranslateChangeStack[0].Term;
	}
	/**
	 * Now's translation is the offset (endpoint times the percentage, plus the temporary offset)
	 * multiplied onto Start's translation. Kind 10 replaces the Z translation outright.
	 */
	private void UpdateTranslate() {
  		float Percentage = 0;
		float w = 0;

		if (TranslateChangeStack[0].What == 0) {
			// No change running: only the temporary offset is applied
			LA.GLKMatrix4MakeTranslation(Now.TranslateMatrix, TempTranslateToAddToNowTranslate[0], TempTranslateToAddToNowTranslate[1], TempTranslateToAddToNowTranslate[2]);
			// The offset is laid onto Start afresh on each call, so it does not accumulate across
			// frames.
			Matrix.multiplyMM(tM, 0, Now.TranslateMatrix, 0, Start.TranslateMatrix, 0);
			LA.MyMatrix4Copy(Now.TranslateMatrix, tM);
			return;
		}
		// The temporary offset is removed before the result is written into Start: Now at X 12
		// with an offset of X 2 stores 10.
		if (TranslateChangeStack[0].Tick == TranslateChangeStack[0].EndTick) {
			LA.GLKMatrix4MakeTranslation(Start.TranslateMatrix, -TempTranslateToAddToNowTranslate[0], -TempTranslateToAddToNowTranslate[1], -TempTranslateToAddToNowTranslate[2]);
			Matrix.multiplyMM(tM, 0, Start.TranslateMatrix, 0, Now.TranslateMatrix, 0);
			LA.MyMatrix4Copy(Start.TranslateMatrix, tM);
			if (TranslateChangeStackMax >= 0) {
				TranslateChangeStackNow++;
				if ( TranslateChangeStackNow > TranslateChangeStackMax ) {
					if (!TranslateChangeStackContinuous) {
						TranslateChangeStackReset();
						return;
					} else TranslateChangeStackNow = 1;
				}
				CRChangeTranslate.Copy( TranslateChangeStack[0], TranslateChangeStack[TranslateChangeStackNow] );
			}
			else {
				if (!TranslateChangeStack[0].Continuous) {
					TranslateChangeStackReset();
					return;
				}
				TranslateChangeStack[0].Tick = 0;
			}
		}
		TranslateChangeStack[0].Tick++;
		// Kind 4 eases by cosine to the endpoint, kind 5 goes there and back, and kind 6 runs a
		// full sine, reaching the endpoint and then its mirror. Kinds 7 and 8 follow the geometric
		// series, kinds 9 and 10 have their own formulas, and other kinds stay at 0.
		switch (TranslateChangeStack[0].What) {
		case 1:
			Percentage = CRMath.ZigZag(TransformTranslateTickInterval(0, 0.25f));
			break;
		case 2:
			Percentage = CRMath.ZigZag(TransformTranslateTickInterval(0, 0.5f));
			break;
		case 3:
			Percentage = CRMath.ZigZag(TransformTranslateTickInterval(0, 1));
			break;
		case 4:
	  	 	Percentage =TransformInterval((float) Math.cos(TransformTranslateTickInterval( 0, (float) (Math.PI)       )), 1, -1, 0, 1);
			break;
		case 5:
			Percentage = TransformInterval((float) Math.cos(TransformTranslateTickInterval( 0, (float) (2.0 * Math.PI) )), 1, -1, 0, 1);
			break;
		case 6:
			Percentage = (float) Math.sin(TransformTranslateTickInterval( 0, (float) (2.0 * Math.PI) ));
			break;
		case 7: case 8:
			// The percentage is the sum so far over the amount, read before the next term is
			// added. With Amount 10 and first term 1 the frames give 0.1, 0.19 and 0.271, and the
			// values approach 1.
			Percentage = TranslateChangeStack[0].PartialSum / TranslateChangeStack[0].Amount;
			TranslateChangeStack[0].Term = TranslateChangeStack[0].Term * TranslateChangeStack[0].Ratio;
			TranslateChangeStack[0].PartialSum = TranslateChangeStack[0].PartialSum + TranslateChangeStack[0].Term;
			break;
		case 9:
			// The cosine runs from -pi/4 to pi. At the last tick it is -1, so RelPos is
			// -Endpoint[0] and the percentage is -2; with an edge of 5 (endpoint X -5) the shape
			// ends 10 along X.
			float RelPos = -TransformInterval((float) Math.cos(TransformTranslateTickInterval((float) (-Math.PI / 4), (float) (Math.PI))), 1, -1, TranslateChangeStack[0].Endpoint[0] + 10, TranslateChangeStack[0].Endpoint[0]);
			Percentage = (RelPos - TranslateChangeStack[0].Endpoint[0]) / TranslateChangeStack[0].Endpoint[0];
			break;
		case 10:
			// The parabola is evaluated at t = t0 + Tick, so t0 shifts where on the curve the
			// motion starts.
			float t = TranslateChangeStack[0].Term + TranslateChangeStack[0].Tick;
			w = TranslateChangeStack[0].Endpoint[0] * t * t + TranslateChangeStack[0].Endpoint[1] * t + TranslateChangeStack[0].Endpoint[2];
			break;
		default:
			Percentage = 0;
			break;
		}
        LA.GLKVector3MultiplyScalar(tTrans, TranslateChangeStack[0].Endpoint, Percentage);
    	LA.GLKVector3Add(tTrans, tTrans, TempTranslateToAddToNowTranslate);
    	// For kind 8, a positive offset may not take LevelSignFirstStartTransX past 100, and a
    	// negative offset may not take LevelSignLastStartTransX below 100. With a first value of
    	// 90 and an offset of +15, the offset is cut to 10.
    	if (TranslateChangeStack[0].What == 8) {
    		if (tTrans[0] > 0) {
        		if (100.0 < GlobalObject.LevelSignFirstStartTransX + tTrans[0]) {
        			tTrans[0] = 100.0f - GlobalObject.LevelSignFirstStartTransX;
    			}
    		} else {
        		if (GlobalObject.LevelSignLastStartTransX + tTrans[0] < 100.0) {
        			tTrans[0] = 100.0f - GlobalObject.LevelSignLastStartTransX;
    			}
    		}
    	}
    	LA.GLKMatrix4MakeTranslation(Now.TranslateMatrix, tTrans[0], tTrans[1], tTrans[2]);
  		Matrix.multiplyMM(tM, 0, Now.TranslateMatrix, 0, Start.TranslateMatrix, 0);
  		LA.MyMatrix4Copy(Now.TranslateMatrix, tM);
		// For kind 10, the whole translation is replaced by Start's X and Y with Z set to the
		// parabola value; the temporary offset and any X or Y offset are dropped.
		if (TranslateChangeStack[0].What == 10) {
			LA.GLKMatrix4MakeTranslation(Now.TranslateMatrix, Start.TranslateMatrix[12], Start.TranslateMatrix[13], w);
		}
	}
  	private float RotateQuaternion[] = new float [4];
  	private float RevolveQuaternion[] = new float [4];
  	private void GetUpdateRotateAxis(float [] Result) {
		LA.MyVector3Copy(Result, RotateChangeStack[0].Axis);
    }
    /**
     * Now's rotation is a quaternion rotation multiplied onto Start's rotation; when a change
     * ends, Now is written into Start so a loop continues from the reached orientation.
     */
    private void UpdateRotate() {
		if (RotateChangeStack[0].What == 0) return;
		if (RotateChangeStack[0].Tick == RotateChangeStack[0].EndTick) {
    		LA.MyMatrix4Copy(Start.RotateMatrix, Now.RotateMatrix);
			if (RotateChangeStackMax >= 0) {
				RotateChangeStackNow++;
				if ( RotateChangeStackNow > RotateChangeStackMax ) {
					if (!RotateChangeStackContinuous) {
						RotateChangeStackReset();
						return;
					} else RotateChangeStackNow = 1;
				}
				CRChangeRotate.Copy( RotateChangeStack[0], RotateChangeStack[RotateChangeStackNow] );
			}
			else {
				if (!RotateChangeStack[0].Continuous) {
					RotateChangeStackReset();
					return;
				}
				RotateChangeStack[0].Tick = 0;
			}
		}
		RotateChangeStack[0].Tick++;
		// Kind 1 turns linearly to the amount, and kind 3 eases in and out by cosine. Kind 4 eases
		// out by sine, so halfway it is at about 70.7% of the amount. Kind 5 uses the geometric
		// partial sum, and other kinds keep the identity.
		switch (RotateChangeStack[0].What) {
		case 1:
			LA.GLKQuaternionMakeWithAngleAndVector3Axis(RotateQuaternion, TransformRotateTickInterval( 0, RotateChangeStack[0].Amount), RotateChangeStack[0].Axis);
			break;
		case 3:
			LA.GLKQuaternionMakeWithAngleAndVector3Axis(RotateQuaternion, TransformInterval((float) Math.cos(TransformRotateTickInterval( 0, (float) (Math.PI) )),  1, -1, 0, RotateChangeStack[0].Amount), RotateChangeStack[0].Axis);
			break;
		case 4:
			LA.GLKQuaternionMakeWithAngleAndVector3Axis(RotateQuaternion, TransformInterval((float) Math.sin(TransformRotateTickInterval( 0, (float) (Math.PI / 2) )),  0,  1, 0, RotateChangeStack[0].Amount), RotateChangeStack[0].Axis);
			break;
		case 5:
			LA.GLKQuaternionMakeWithAngleAndVector3Axis(RotateQuaternion, RotateChangeStack[0].PartialSum, RotateChangeStack[0].Axis);
			RotateChangeStack[0].Term = RotateChangeStack[0].Term * RotateChangeStack[0].Ratio;
			RotateChangeStack[0].PartialSum = RotateChangeStack[0].PartialSum + RotateChangeStack[0].Term;
			break;
		default:
			LA.MyVector4Copy(RotateQuaternion, GC.QIdentity);
		}
    	LA.GLKMatrix4MakeWithQuaternion(Now.RotateMatrix, RotateQuaternion);
  		Matrix.multiplyMM(tM, 0, Now.RotateMatrix, 0, Start.RotateMatrix, 0);
  		LA.MyMatrix4Copy(Now.RotateMatrix, tM);
    }
	private float toOriginMatrix[] = new float [16];
	private float revolveRotationMatrix[] = new float [16];
	private float fromOriginMatrix[] = new float [16];
    /**
     * Now's revolve matrix is a rotation about an axis through PointOnAxis, multiplied onto
     * Start's revolve matrix; a finished revolve is written into Start like a rotation.
     */
    private void UpdateRevolve() {
    	if (RevolveChangeStack[0].What == 0) return;
    	if (RevolveChangeStack[0].Tick == RevolveChangeStack[0].EndTick) {
    		LA.MyMatrix4Copy(Start.RevolveMatrix, Now.RevolveMatrix);
    		if (RevolveChangeStackMax >= 0) {
				RevolveChangeStackNow++;
				if ( RevolveChangeStackNow > RevolveChangeStackMax ) {
					if (!RevolveChangeStackContinuous) {
						RevolveChangeStackReset();
						return;
					} else RevolveChangeStackNow = 1;
				}
				CRChangeRevolve.Copy( RevolveChangeStack[0], RevolveChangeStack[RevolveChangeStackNow] );
			}
			else {
				if (!RevolveChangeStack[0].Continuous) {
					RevolveChangeStackReset();
					return;
				}
				RevolveChangeStack[0].Tick = 0;
			}
		}
    	RevolveChangeStack[0].Tick++;
    	switch (RevolveChangeStack[0].What) {
		case 1:
			LA.GLKQuaternionMakeWithAngleAndVector3Axis(RevolveQuaternion, TransformRevolveTickInterval( 0, RevolveChangeStack[0].Amount), RevolveChangeStack[0].Axis);
			break;
		case 2:
			LA.GLKQuaternionMakeWithAngleAndVector3Axis(RevolveQuaternion, TransformInterval((float) Math.cos(TransformRevolveTickInterval( 0, (float) (Math.PI) )),  1, -1, 0, RevolveChangeStack[0].Amount), RevolveChangeStack[0].Axis);
			break;
		default:
			LA.MyVector4Copy(RevolveQuaternion, GC.QIdentity);
    	}
		// Rotate around the axis through PointOnAxis: move to the origin, rotate, move back
		LA.GLKMatrix4MakeTranslation(toOriginMatrix, -RevolveChangeStack[0].PointOnAxis[0], -RevolveChangeStack[0].PointOnAxis[1], -RevolveChangeStack[0].PointOnAxis[2]);
		LA.GLKMatrix4MakeWithQuaternion(revolveRotationMatrix, RevolveQuaternion);
		LA.GLKMatrix4MakeTranslation(fromOriginMatrix, RevolveChangeStack[0].PointOnAxis[0], RevolveChangeStack[0].PointOnAxis[1], RevolveChangeStack[0].PointOnAxis[2]);
		// T(p) * R * T(-p): for p = (5,0,0) and a half turn about Z, the origin goes to (-5,0,0),
		// turns to (5,0,0), and ends at (10,0,0).
		Matrix.multiplyMM(tM, 0, revolveRotationMatrix, 0, toOriginMatrix, 0);
		Matrix.multiplyMM(tM2, 0, fromOriginMatrix, 0, tM, 0);
		Matrix.multiplyMM(Now.RevolveMatrix, 0, tM2, 0, Start.RevolveMatrix, 0);
    }
    private float RevolveTranslateMatrix1[] = new float [16];
    private float RevolveTranslateMatrix2[] = new float [16];
    /**
     * Gives identity when disabled or when no revolve runs. Otherwise it gives a translation to
     * the pivot, which is the Sun's current center or the Start translation plus PointOnAxis, so a
     * moving Sun carries this shape along.
     */
    private void UpdateRevolveTranslate(float[] ResultM) {
		if (!UseRevolveTranslate) {
			LA.MyMatrix4Copy(ResultM, GC.Identity);
			return;
		}
    	if (RevolveChangeStack[0].What == 0) {
			LA.GLKMatrix4MakeTranslation(RevolveTranslateMatrix1, 0, 0, 0);
    	} else {
    		if (Sun != null) {
    			LA.GLKMatrix4MakeTranslation(RevolveTranslateMatrix1, Sun.Now.Center[0], Sun.Now.Center[1], Sun.Now.Center[2]);
    		} else {
				LA.GLKMatrix4MakeTranslation(RevolveTranslateMatrix1, Start.TranslateMatrix[12] + RevolveChangeStack[0].PointOnAxis[0], Start.TranslateMatrix[13] + RevolveChangeStack[0].PointOnAxis[1], Start.TranslateMatrix[14] + RevolveChangeStack[0].PointOnAxis[2]);
    		}    		
			// Update calls this after UpdateTranslate, so this replaces any translate change for
			// the frame with a shift by minus the point on the axis.
			LA.GLKMatrix4MakeTranslation(Now.TranslateMatrix, -RevolveChangeStack[0].PointOnAxis[0], -RevolveChangeStack[0].PointOnAxis[1], -RevolveChangeStack[0].PointOnAxis[2]);
    	}
		LA.MyMatrix4Copy(ResultM, RevolveTranslateMatrix1);
    }
    /**
     * Static shapes start from the Start world matrix moved by BugOffset; changing shapes and
     * messages take the current world matrix through BugOffsetTransM. Both are then turned by the
     * camera's cumulative rotation and moved to the camera position.
     */
    private void UpdateBugStuffInUpdate() {
		LA.GLKMatrix4MakeTranslation(tM, BugOffset[0], BugOffset[1], BugOffset[2]);
		if (!IsMessage && !IsWMChanging) {
			Matrix.multiplyMM(Now.WorldMatrix, 0, tM, 0, Start.WorldMatrix, 0);//Reverses mult order.
		} else {
			Matrix.multiplyMM(tM2, 0, BugOffsetTransM, 0, Now.WorldMatrix, 0);
			LA.MyMatrix4Copy(Now.WorldMatrix, tM2);
		}
		Matrix.multiplyMM(tM, 0, Camera.CumulativeRotationMatrix, 0, Now.WorldMatrix, 0);
		LA.MyMatrix4Copy(Now.WorldMatrix, tM);
		Matrix.multiplyMM(tM2, 0, Camera.CameraPositionTransM, 0, Now.WorldMatrix, 0);
		LA.MyMatrix4Copy(Now.WorldMatrix, tM2);
    }
    private void UpdateBugStuffInUpdateTest() {
		float BugWM[] = new float [16];
		if (!IsMessage && !IsWMChanging) {
			LA.MyMatrix4Copy(BugWM, Start.WorldMatrix);
		} else {
			LA.MyMatrix4Copy(BugWM, Now.WorldMatrix);
		}
		float BugOff[] = new float [16];
		LA.GLKMatrix4MakeTranslation(BugOff, BugOffset[0], BugOffset[1], BugOffset[2]);
		
		float CRM[] = new float [16];
		LA.MyMatrix4Copy(CRM, Camera.CumulativeRotationMatrix);
		float InvCRM[] = new float [16];
		Matrix.invertM(InvCRM, 0, Camera.CumulativeRotationMatrix, 0);
		float CamPos[] = new float [16];
		LA.GLKMatrix4MakeTranslation(CamPos, Camera.CameraPosition[0], Camera.CameraPosition[1], Camera.CameraPosition[2]);
		float BugCamPos[] = new float [16];
		LA.GLKMatrix4MakeTranslation(BugCamPos, BugOffset[0] + Camera.CameraPosition[0], BugOffset[1] + Camera.CameraPosition[1], BugOffset[2] + Camera.CameraPosition[2]);

		float tM1 [] = new float [16];
		float tM2 [] = new float [16];
		float tM3 [] = new float [16];

		Matrix.multiplyMM(tM1, 0, BugOff, 0, BugWM, 0);
		Matrix.multiplyMM(tM2, 0, CRM, 0,  tM1, 0);
		Matrix.multiplyMM(tM3, 0, CamPos, 0, tM2, 0);
		LA.MyMatrix4Copy(Now.WorldMatrix, tM3);
	}

	/**
	 * Plain update with the identity as the frame matrix, so message shapes get no extra frame
	 * transform.
	 */
	@Override
	public void Update() {
		Update(GC.Identity);
	}
	/**
	 * The frame matrix is only used for message shapes, which it carries along.
	 */
	public void Update(float[] _FrameWM) {
		// Counted even for shapes that do not exist, whose brightness factor is forced to 0.
		Tick++;
		if (!Exist) {
			SO_FinalColorFactor = 0;
			return;
		}
		// Static shapes only refresh their brightness factor and keep the world matrix left by the
		// setters.
		if (!IsWMChanging && !IsColorChanging && !IsBug && !IsMessage) {
			CalcFinalColorFactor();
			return;
		}
		// Revolve-translate must come after UpdateTranslate because it overwrites
		// Now.TranslateMatrix.
		if (IsWMChanging) {
			UpdateScale();
			UpdateRotate();
			UpdateTranslate();
			UpdateRevolve();
			if (UseRevolveTranslate) UpdateRevolveTranslate(this.RevolveTranslateMatrix2);
			// Scale, then rotate, then revolve, then the optional revolve-translate, then the
			// translation.
			Matrix.multiplyMM(tM, 0, Now.RotateMatrix, 0, Now.ScaleMatrix, 0);
			Matrix.multiplyMM(Now.WorldMatrix, 0, Now.RevolveMatrix, 0, tM, 0);
			if (UseRevolveTranslate) {
				Matrix.multiplyMM(tM, 0, RevolveTranslateMatrix2, 0, Now.WorldMatrix, 0);
				LA.MyMatrix4Copy(Now.WorldMatrix, tM);
			}
			Matrix.multiplyMM(tM, 0, Now.TranslateMatrix, 0, Now.WorldMatrix, 0);
			LA.MyMatrix4Copy(Now.WorldMatrix, tM);
		}
		if (IsMessage) {//Do before bug stuff
			if (IsWMChanging) {
				Matrix.multiplyMM(tM, 0, _FrameWM, 0, Now.WorldMatrix, 0);
	    	} else {
	    		Matrix.multiplyMM(tM, 0, _FrameWM, 0, Start.WorldMatrix, 0);
	    	}
    		LA.MyMatrix4Copy(Now.WorldMatrix, tM);
		}	
		if (IsBug) {
			UpdateBugStuffInUpdate();
		}
		// Center and normal are re-derived only when the world matrix may have moved.
		if (IsWMChanging || IsBug || IsMessage) {
	    	LA.GLKMatrix4MultiplyVector3WithTranslation(Now.Center, Now.WorldMatrix, Start.Center);
			LA.GLKMatrix4MultiplyVector3(Now.Normal, Now.WorldMatrix, Start.Normal);			
		}
		// Runs after the center is known, because the wrap tests Now.Center against the camera.
		if (ShiftCenterByCamera) ShiftCenterToNewUniverse();
		if (IsColorChanging) {
			// A multi-colored shape skips the color change and keeps Start.Color.
			if (Start.Color != Colors.MultiColor) {
				SO_UpdateColorLERPFactor = UpdateColor();
				Now.Color = Colors.LerpColor(SO_UpdateColorLERPFactor, Start.Color, ColorChangeStack[0].Color);
			} else {
				Now.Color = Start.Color;
			}
		} else {
			Now.Color = Start.Color;
		}
		CalcFinalColorFactor();
	}
	/**
	 * Distance 600 gives a distance factor of 0.5; with a global factor of 0.8 the final factor is
	 * 0.4.
	 */
	private void CalcFinalColorFactor() {
		if (AdjustColorByDistance) {
			SO_DistanceColorFactor = CalcDistanceColorFactor(LA.GLKVector3Distance(Camera.CameraPosition, Now.Center));
		} else {
			SO_DistanceColorFactor = 1;
		}
		if (UseGlobalColorFactor) {
			SO_GlobalColorFactor = GlobalObject.ColorFactor;
		} else {
			SO_GlobalColorFactor = 1;
		}
		SO_FinalColorFactor = SO_DistanceColorFactor * SO_GlobalColorFactor;
	}
	/**
	 * Only Now's world matrix, center and normal are moved, and Start is untouched. Camera at X 0
	 * with the center at X -1200 moves the shape 2000 to X 800.
	 */
	private void ShiftCenterToNewUniverse() {
		// Wrap the shape around when it is more than 1000 away from the camera on an axis
		float Trans[] = new float [] {0, 0, 0};
		// The lower bound uses <= and the upper bound uses >, so a center exactly 1000 below wraps
		// and one exactly 1000 above does not.
		if (Now.Center[0] <= Camera.CameraPosition[0] - 1000) Trans[0] =  2000;
		if (Now.Center[0] >  Camera.CameraPosition[0] + 1000) Trans[0] = -2000;
		if (Now.Center[1] <= Camera.CameraPosition[1] - 1000) Trans[1] =  2000;
		if (Now.Center[1] >  Camera.CameraPosition[1] + 1000) Trans[1] = -2000;
		if (Now.Center[2] <= Camera.CameraPosition[2] - 1000) Trans[2] =  2000;
		if (Now.Center[2] >  Camera.CameraPosition[2] + 1000) Trans[2] = -2000;

		if (!LA.GLKVector3AllEqualToVector3(Trans, GC.V3Zero)) {
			LA.GLKMatrix4MakeTranslation(tM, Trans[0], Trans[1], Trans[2]);
			Matrix.multiplyMM(tM2, 0, tM, 0, Now.WorldMatrix, 0);
			LA.MyMatrix4Copy(Now.WorldMatrix, tM2);
			LA.GLKMatrix4MultiplyVector3WithTranslation(Now.Center, Now.WorldMatrix, Start.Center);
			LA.GLKMatrix4MultiplyVector3(Now.Normal, Now.WorldMatrix, Start.Normal);
		}
	}
	// Plane equation: Ax + By + Cz + D = 0
	private boolean SphereInFrustum(float x, float y, float z, float radius){
		// The sphere is rejected as soon as its center lies at least radius on the negative side
		// of one of the six planes: a plane value of -3 rejects a radius of 2 but keeps a radius
		// of 4.
		for(int p = 0; p < 6; p++){
	        if(Camera.frustum[p][0] * x + Camera.frustum[p][1] * y + Camera.frustum[p][2] * z + Camera.frustum[p][3] <= -radius){
	        	return false;
	        }
	    }
		return true;
	}
	/**
	 * Tests the bounding sphere at Now's center, so Update must have run for the current frame.
	 */
	public boolean InCameraView() {
		if (AlwaysInView) return true;
		return SphereInFrustum(Now.Center[0], Now.Center[1], Now.Center[2], Now.BoundingRadius);
	}
  	/**
  	 * Only the RGB bits are tested, so any alpha with zero red, green and blue counts as black.
  	 */
  	public boolean IsColorBlack(int _Color) {
		return ((_Color & 0x00FFFFFF)==0);
  	}
	/**
	 * Checks existence, visibility and primitives, then skips black, then tests the frustum before
	 * drawing with the world matrix and brightness factor from the last Update.
	 */
	@Override
    public void Draw() {
		if (!Exist) return;
    	if (!Visible) return;
    	if (VertexPrimitive == null || DrawPrimitive == null) return;
    	int DrawColor;
    	// The multi-color marker set at construction wins over the animated Now color.
    	if (this.OneColor == Colors.MultiColor) DrawColor = Colors.MultiColor;
    	else DrawColor = Now.Color;
    	// Black shapes are not drawn, so a fade to black hides the shape.
    	if (IsColorBlack(DrawColor)) return;
		// In 3D mode the left pass runs the frustum test and converts the color; the right pass
		// reuses that result. Multi-colored shapes take the plain frustum test and are not
		// converted.
		if (GlobalObject.ThreeD && DrawColor != Colors.MultiColor) {
			if (GlobalObject.Left3D) {
				//The left eye decides the visibility, the right eye reuses it
				InView3D = InCameraView();
				if (!InView3D) return;
    			DrawColor = GlobalObject.LeftColor(DrawColor); 
			} else {
				if (!InView3D) return;
    			DrawColor = GlobalObject.RightColor(DrawColor);
			}
		}
		else {
			if (!InCameraView()) return;	
		}
		// The vertex data, eye color, world matrix and brightness factor go to the draw primitive,
		// which does the drawing.
		DrawPrimitive.Draw(VertexPrimitive, DrawColor, Now.WorldMatrix, SO_FinalColorFactor);
	    return;
    }
}
