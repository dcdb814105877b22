/*
 * Keeps the state of a moving 3D camera. Each of the two enum constants has its own position,
 * right/up/look axes, cumulative rotation, projection and view matrices, combined PVMatrix and six
 * frustum planes. A caller steers it with pitch and yaw rates (AdjustPitchAndYaw), a speed
 * (SetSpeed) or timed scripted changes (SetVelocityChange, SetRotateChange, SetTranslateChange),
 * then calls Update once per frame. Update plays the scripted rotation, then the speed and
 * translation schedules, then applies this frame's pitch, yaw and distance to
 * CumulativeRotationMatrix and CameraPosition, optionally wraps the position, and rebuilds the
 * view matrix. Every setter that rebuilds the view or projection matrix also recomputes PVMatrix
 * and the frustum with it. Scratch arrays are instance fields reused by every call, so one
 * instance must not be driven from two threads at once.
 */
package com.fentavo.lib;

import android.opengl.Matrix;

/**
 * Each constant is a separate camera with its own state and scratch buffers, and both are built by
 * the same constructor when the enum class is initialized.
 */
public enum CRCamera {
    INSTANCE, INSTANCE2;
    // Velocity
    private float SpeedFPS;
    // Rotate
    private boolean DoesRotate=false;
    private boolean AdjustRoll=false;
    /**
     * RotateFPS is seconds per frame (1/FPS) and turns the XPitch and YYaw rates into per-frame
     * angles; SpeedFPS (400/FPS) scales TransSpeed into distance per frame. Both are set by
     * SetCameraFPS.
     */
    private float RotateFPS;
    // Universe
    public boolean ShiftPositionToUniverse; // Wrap position to keep it inside the universe
    // Bounding
    private float BoundingRadius;
    private float CCFarClip; // For projection
    private float ViewAngleY; // For projection
    /**
     * Width over height; it scales only the x extent of the near-plane corner and the projection.
     */
    private float AspectRatio = 1.0f; // For projection
    // READ_ONLY may be used by other classes
    public float[] AxisYUp = new float[3]; // READ_ONLY useful for other graphing
    public float[] AxisXRight = new float[3]; // READ_ONLY useful for other programming
    /**
     * Column-major, as android.opengl.Matrix stores it; rebuilt as ProjectionMatrix times
     * ViewMatrix whenever either changes, and read by ExtractFrustum.
     */
    public float[] PVMatrix = new float[16]; // Projection Matrix x View Matrix
    /**
     * Update rederives AxisZLook and AxisXRight from this matrix every frame, so this is the
     * rotation state that persists; GetCRM hands out this same array.
     */
    public float[] CumulativeRotationMatrix = new float[16]; // CurrentRotation
    private float[] CumulativeRotationQuat = new float[4]; // CurrentRotationQuaternion
    /**
     * A direct write reaches the view only after the next Update or a call to UpdatePositionOnly.
     */
    public float[] CameraPosition = new float[3]; // READ_ONLY absolute position from origin
    public float[] CameraPositionTransM = new float[16]; // trans matrix only reflecting camera position
    /**
     * Row order is right, left, bottom, top, far, near. Each row is (a,b,c,d) with (a,b,c) of unit
     * length, so a*x+b*y+c*z+d is the signed distance of a world point from that plane, positive
     * on the inside.
     */
    public float[][] frustum = new float[6][4]; // 6 4-coefs normalized planes
    private float[] ViewMatrix = new float[16];
    private float[] ProjectionMatrix = new float[16];
    private float[] CameraLookAt = new float[3];
    private float[] AxisZLook = new float[3]; // READ_ONLY useful for other graphing and programming

    // Internal Rotation Variables
    private CRChangeRotate[] RotateChangeStack = new CRChangeRotate[MaxCameraChangeStack+1];
    private static final int MaxCameraChangeStack = 10;
    /**
     * RotateChangeStackMax is -1 when no sequence is in use, so SetRotateChange only replaces slot
     * 0. From 0 upward it is the last filled slot, and RotateChangeStackNow is the slot last
     * loaded into slot 0.
     */
    private int RotateChangeStackNow;
    private int RotateChangeStackMax;
    /**
     * When false, a finished sequence resets instead of starting again from slot 1;
     * SetRotateChange also forces this value onto every queued entry.
     */
    private boolean RotateChangeStackContinuous;
    // Internal Translation Variables
    private CRChangeTranslate[] TranslateChangeStack = new CRChangeTranslate[MaxCameraChangeStack+1];
    private int TranslateChangeStackNow;
    private int TranslateChangeStackMax;
    private boolean TranslateChangeStackContinuous;


    /**
     * SetSpeed multiplies its argument by this base, so SetSpeed(1) gives TransSpeed 0.125; at 50
     * FPS SpeedFPS is 8, and the camera advances 8*0.125 = 1 unit per frame.
     */
    private final float CCTransSpeedBase = 1.0f / 8.0f;
    /**
     * ResetValues in the constructor overwrites the initial TransSpeed with 0. RotAccRateFactor is
     * not touched by ResetValues and scales the rates set in AdjustPitchAndYaw.
     */
    private float TransSpeed=CCTransSpeedBase, RotAccRateFactor=2;
    private final float RotRateBase=0.02f;
    /**
     * XPitch and YYaw are rotation rates per second; UpdatePositionMatrix multiplies them by
     * RotateFPS to get the angle for one frame.
     */
    private float XPitch=0, YYaw=0, ZRoll=0;
    private float[] UpperRight = new float[3];
    private float[] clip = new float[16];
    /**
     * When true, UpdatePositionMatrix uses zero distance and zero rotation for the frame without
     * touching the stored speed and rates.
     */
    private boolean VelocityPause = false;
    // Private Velocity Change Strategy
    private CRChangeVelocity VelocityChange = new CRChangeVelocity();
    private CRChangeVelocity VelocityChangeNext = new CRChangeVelocity();

    // Temporary Variables not needed beyond routine
    private CRGlobalObject GO = CRGlobalObject.INSTANCE;
    /**
     * Every call on this instance writes into these buffers instead of allocating, so a result
     * left in one lasts only until the next method that uses the same buffer.
     */
    private float[] N = new float[3];
    private float[] RQuaternion = new float[4];
    private float[] RMatrix = new float[16];
    /**
     * Call counter for AdjustAxesLengths; only its low seven bits are read.
     */
    private int AdjustAxisLength = 0;
    private float[] XPrime = new float[3];
    private float[] tV = new float[3];
    private float[] RQuat = new float[4];
    private float[] TranslateXYZ = new float[3], RotateXYZ = new float[3];
    private float[] tQY = new float[4], tQX = new float[4], RMatrix000 = new float[16], tRot = new float[16], tQ1 = new float[4], tQ2 = new float[4];
    private CRChangeRotate TempRC = new CRChangeRotate();
    private float[] RotateQuaternion = new float[4], RotateMatrix = new float[16];
    /**
     * TranslateChange is this frame's extra distance from the translation schedule, added to the
     * speed-based distance in UpdatePositionMatrix. PartialSumMinusOne holds the previous running
     * total for the geometric mode 7.
     */
    private float TranslateChange = 0, PartialSumMinusOne = 0;
    private float tM[] = new float[16];
    private CRChangeTranslate TempTC = new CRChangeTranslate();

    /**
     * Slot 0 of each stack is allocated first because both reset methods write its What field.
     * SetCameraFPS runs before ResetValues, whose closing Update reads the per-frame factors.
     */
    CRCamera() {
        RotateChangeStack[0]=new CRChangeRotate();
        RotateChangeStackReset();
        TranslateChangeStack[0]=new CRChangeTranslate();
        TranslateChangeStackReset();
        SetCameraFPS(GO.FPS);
        ResetValues();
    }

    /**
     * Only gates AdjustPitchAndYaw; scripted rotations and the matrix setters ignore it.
     */
    public void SetDoesRotate(boolean yesno) {DoesRotate=yesno; }

    public boolean DoesRotate() { return DoesRotate; }

    /**
     * Enables the gradual leveling in AdjustRollMatrix, which runs after each frame's pitch/yaw
     * step and after SetCRM and RotateCameraWithMatrix.
     */
    public void SetAdjustRoll(boolean yesno) {AdjustRoll=yesno; }

    /**
     * At 60 FPS RotateFPS is about 0.0167 and SpeedFPS about 6.67; a tFPS of 0 gives infinite
     * float factors.
     */
    public void SetCameraFPS(int tFPS) {
        RotateFPS = 1.0f / (float) tFPS;
        SpeedFPS=400.0f/(float)tFPS;
    }

    /**
     * Both aspect setters store the ratio and rebuild the projection, PVMatrix and frustum at
     * once; they differ only in which perspective builder runs.
     */
    public void SetAspectRatioY(float _AspectRatio){
        AspectRatio=_AspectRatio;
        SetProjectionMatrix();
    }

    /**
     * SetFarClip also rebuilds with this XorY builder, whichever setter chose the aspect ratio.
     */
    public void SetAspectRatioXorY(float _AspectRatio){
        AspectRatio=_AspectRatio;
        SetProjectionMatrixXorY();
    }

    public float GetAspectRatio(){ return AspectRatio;}

    /**
     * Restores default axes, position GC.V3UBH, identity rotation and no schedules, and stops all
     * motion. The projection is built before the view because SetViewMatrix multiplies by the
     * existing ProjectionMatrix. The closing Update, with zero rates and nothing scheduled, moves
     * nothing but fills CameraPositionTransM and the view-derived values.
     */
    public void ResetValues() {

        // Set Camera and Projection default values
        LA.MyVector3Copy(AxisYUp, GC.V3Up);
        LA.MyVector3Copy(AxisZLook, GC.V3Forward);
        LA.MyVector3Copy(AxisXRight, GC.V3Right);

        ViewAngleY=0.7853982f; // 45 degrees in radians
        LA.MyVector3Copy(CameraPosition, GC.V3UBH);
        BoundingRadius=5.0f;

        // make sure identity matrices
        LA.MyMatrix4Copy(ViewMatrix, GC.Identity);
        LA.MyMatrix4Copy(ProjectionMatrix, GC.Identity);
        LA.MyMatrix4Copy(PVMatrix, GC.Identity);
        LA.MyMatrix4Copy(CumulativeRotationMatrix, GC.Identity); // CurrentRotation
        LA.MyQuaternionCopy(CumulativeRotationQuat, GC.QIdentity); // Set to Identity
        LA.MyVector3Copy(CameraLookAt, GC.V3Zero);

        ResetVelocityChange();
        RotateChangeStackReset();
        TranslateChangeStackReset();

        // A reset restores this far plane even if SetFarClip changed it.
        CCFarClip =2828.427f;
        ShiftPositionToUniverse=false;  // Default

        DoesRotate=false; // Default
        AdjustRoll=false; // Default

        // Reset Rotation Rates
        XPitch=0; YYaw=0; ZRoll=0; // Starting velocities of rotation are zero
        // Zero speed means a freshly reset camera stays still until SetSpeed or a velocity
        // schedule sets a speed.
        TransSpeed=0;
        // Reset rebuilds with the plain perspective builder, even if the XorY one was in use
        // before.
        SetProjectionMatrix();
        SetViewMatrix();
        Update();
    }

    private float NearClipViewportCornerY() { return 5.0f/12.0f; }

    private float NearClipViewportCornerZ() { return -1.0f; }

    /**
     * The half-width scales with AspectRatio so the corner keeps the screen's shape; with
     * AspectRatio 1.5 the corner is (0.625, 0.4167, -1).
     */
    private float NearClipViewportCornerX() {
        return (NearClipViewportCornerY())*AspectRatio;
    }

    private void NearClipViewportCorner(float Result[]) {
        Result[0] = NearClipViewportCornerX();
        Result[1] = NearClipViewportCornerY();
        Result[2] = NearClipViewportCornerZ();
    }

    /**
     * Maps a touch given as fractions of the screen (0 to 1, origin top-left) to a point on the z
     * = -1 plane in the camera's own frame. Y is negated because screen y grows downward. Example:
     * touch (0.75, 0.25) gives (0.5, 0.5) after the mapping and, with AspectRatio 1, Result
     * (0.2083, 0.2083, -1).
     */
    public void GetNearClipRayFromTouchPoint(float Result[], float _touchX, float _touchY){

        // Touch point to normalized device coordinates
        float refNX=_touchX*2.0f-1.0f;
        float refNY=-(_touchY*2.0f-1.0f);
        NearClipViewportCorner(UpperRight);
        Result[0] = UpperRight[0] * refNX;
        Result[1] = UpperRight[1] * refNY;
        Result[2] = UpperRight[2]; // Value from NearClipViewportCornerZ=-1
    }

    private void SetAxisZLook(float _AxisZLook[]) {
        LA.MyVector3Copy(AxisZLook, _AxisZLook);
        SetViewMatrix();
    }

    /**
     * Neither overload refreshes ViewMatrix, PVMatrix or CameraPositionTransM; those follow at the
     * next Update, while UpdatePositionOnly applies them at once.
     */
    public void SetPosition(float _Position[]) { LA.MyVector3Copy(CameraPosition, _Position); }
    public void SetPosition(float x, float y, float z) { CameraPosition[0]=x;CameraPosition[1]=y;CameraPosition[2]=z;}

    private void SetRotateAccelFactor(float _ByFactor) {
        RotAccRateFactor=_ByFactor;
    }

    /**
     * _ByFactor is in units of CCTransSpeedBase; UpdateVelocity applies each scheduled speed
     * through this setter too.
     */
    public void SetSpeed(float _ByFactor) { TransSpeed=_ByFactor*CCTransSpeedBase; }
    private float GetSpeed() { return TransSpeed/CCTransSpeedBase; }

    private float GetXPitch() { return XPitch; }
    private float GetYYaw() { return YYaw; }
    private void SetXPitch(float _XPitch) { XPitch=_XPitch; }
    private void SetYYaw(float _YYaw) { YYaw=_YYaw;  }

    private void GetAxisXRight(float Result[]) { LA.MyVector3Copy(Result, AxisXRight); }
    private void GetAxisYUp(float Result[]) { LA.MyVector3Copy(Result, AxisYUp); }
    private void GetAxisZLook(float Result[]) { LA.MyVector3Copy(Result, AxisZLook); }
    /**
     * Returns the live field array, so the caller sees later rotations, and any write into it
     * changes the camera.
     */
    public float[] GetCRM() { return CumulativeRotationMatrix; }

    /**
     * Rebuilds with the XorY builder, so PVMatrix and the frustum use the new far plane at once.
     */
    public void SetFarClip(float farclip){
        CCFarClip = farclip;
        SetProjectionMatrixXorY();
    }

    private void SetProjectionMatrix() {
        // Develop the Projection Matrix similar to gluPerspective:
        //   ViewAngleY is the field of view angle, in radians, in the y direction.
        //   AspectRatio is the ratio of x (width) to y (height).
        //   Near clipping plane at 1, far clipping plane at CCFarClip.
        LA.GLKMatrix4MakePerspective(ProjectionMatrix, ViewAngleY, AspectRatio, 1.0f, CCFarClip);
        // Projection goes on the left so a world point is first taken through the view;
        // ExtractFrustum then needs the new product.
        Matrix.multiplyMM(PVMatrix, 0, ProjectionMatrix, 0, ViewMatrix, 0);
        ExtractFrustum();
    }

    private void SetProjectionMatrixXorY() {
        LA.GLKMatrix4MakePerspectiveXorY(ProjectionMatrix, ViewAngleY, AspectRatio, 1.0f, CCFarClip);
        Matrix.multiplyMM(PVMatrix, 0, ProjectionMatrix, 0, ViewMatrix, 0);
        ExtractFrustum();
    }

    /**
     * setLookAtM uses only the direction from position to CameraLookAt and rebuilds its own up
     * vector, so small length drift in the axes does not skew the view. A move or turn reaches
     * PVMatrix and the frustum only when this method runs.
     */
    private void SetViewMatrix() {
        LA.GLKVector3Add(CameraLookAt, CameraPosition, AxisZLook);
        Matrix.setLookAtM(ViewMatrix, 0, CameraPosition[0],CameraPosition[1],CameraPosition[2], CameraLookAt[0],CameraLookAt[1],CameraLookAt[2], AxisYUp[0],AxisYUp[1],AxisYUp[2]);
        Matrix.multiplyMM(PVMatrix, 0, ProjectionMatrix, 0, ViewMatrix, 0);
        ExtractFrustum();
    }

    /**
     * Indices follow the column-major layout: clip[3], clip[7], clip[11], clip[15] form the fourth
     * row, and clip[0], clip[4], clip[8], clip[12] the first. Each plane is the fourth row plus or
     * minus the first, second or third, and dividing all four coefficients by the normal's length
     * turns the fourth into a signed distance.
     */
    private void ExtractFrustum() {
        LA.MyMatrix4Copy(clip, PVMatrix);
        // Extract the numbers for the RIGHT plane
        frustum[0][0] = clip[3] - clip[0];
        frustum[0][1] = clip[7] - clip[4];
        frustum[0][2] = clip[11] - clip[8];
        frustum[0][3] = clip[15] - clip[12];
        // Normalize the result
        float fl = (float)Math.sqrt(frustum[0][0] * frustum[0][0] + frustum[0][1] * frustum[0][1] + frustum[0][2] * frustum[0][2]);
        frustum[0][0] /= fl;
        frustum[0][1] /= fl;
        frustum[0][2] /= fl;
        frustum[0][3] /= fl;
        // Extract the numbers for the LEFT plane
        frustum[1][0] = clip[3] + clip[0];
        frustum[1][1] = clip[7] + clip[4];
        frustum[1][2] = clip[11] + clip[8];
        frustum[1][3] = clip[15] + clip[12];
        // Normalize the result
        fl = (float) Math.sqrt(frustum[1][0] * frustum[1][0] + frustum[1][1] * frustum[1][1] + frustum[1][2] * frustum[1][2]);
        frustum[1][0] /= fl;
        frustum[1][1] /= fl;
        frustum[1][2] /= fl;
        frustum[1][3] /= fl;
        // Extract the BOTTOM plane
        frustum[2][0] = clip[3] + clip[1];
        frustum[2][1] = clip[7] + clip[5];
        frustum[2][2] = clip[11] + clip[9];
        frustum[2][3] = clip[15] + clip[13];
        // Normalize the result
        fl = (float) Math.sqrt(frustum[2][0] * frustum[2][0] + frustum[2][1] * frustum[2][1] + frustum[2][2] * frustum[2][2]);
        frustum[2][0] /= fl;
        frustum[2][1] /= fl;
        frustum[2][2] /= fl;
        frustum[2][3] /= fl;
        // Extract the TOP plane
        frustum[3][0] = clip[3] - clip[1];
        frustum[3][1] = clip[7] - clip[5];
        frustum[3][2] = clip[11] - clip[9];
        frustum[3][3] = clip[15] - clip[13];
        // Normalize the result
        fl = (float) Math.sqrt(frustum[3][0] * frustum[3][0] + frustum[3][1] * frustum[3][1] + frustum[3][2] * frustum[3][2]);
        frustum[3][0] /= fl;
        frustum[3][1] /= fl;
        frustum[3][2] /= fl;
        frustum[3][3] /= fl;
        // Extract the FAR plane
        frustum[4][0] = clip[3] - clip[2];
        frustum[4][1] = clip[7] - clip[6];
        frustum[4][2] = clip[11] - clip[10];
        frustum[4][3] = clip[15] - clip[14];
        // Normalize the result
        fl = (float) Math.sqrt(frustum[4][0] * frustum[4][0] + frustum[4][1] * frustum[4][1] + frustum[4][2] * frustum[4][2]);
        frustum[4][0] /= fl;
        frustum[4][1] /= fl;
        frustum[4][2] /= fl;
        frustum[4][3] /= fl;
        // Extract the NEAR plane
        frustum[5][0] = clip[3] + clip[2];
        frustum[5][1] = clip[7] + clip[6];
        frustum[5][2] = clip[11] + clip[10];
        frustum[5][3] = clip[15] + clip[14];
        // Normalize the result
        fl = (float) Math.sqrt(frustum[5][0] * frustum[5][0] + frustum[5][1] * frustum[5][1] + frustum[5][2] * frustum[5][2]);
        frustum[5][0] /= fl;
        frustum[5][1] /= fl;
        frustum[5][2] /= fl;
        frustum[5][3] /= fl;
    }

    /**
     * Wraps each coordinate into [0, 2000) with at most one shift per axis, so it holds only when
     * a frame moves less than 2000 units; x = -3 becomes 1997, and x = 2001 becomes 1. Update runs
     * it after the move and before rebuilding the view.
     */
    private void AdjustPositionToKeepInUniverse() {
        //  Shift position to keep within Universe
        if (!ShiftPositionToUniverse) return;
        if(CameraPosition[0]<0){CameraPosition[0]+=2000;}
        if(CameraPosition[0]>=2000.0f){CameraPosition[0]-=2000;}
        if(CameraPosition[1]<0){CameraPosition[1]+=2000;}
        if(CameraPosition[1]>=2000.0f){CameraPosition[1]-=2000;}
        if(CameraPosition[2]<0){CameraPosition[2]+=2000;}
        if(CameraPosition[2]>=2000.0f){CameraPosition[2]-=2000;}
    }

    private void UpdateAxis(float _C2C1[], float _Factor) { // unused
        if (_Factor <= 0) return;
        LA.GLKVector3CrossProduct(N, _C2C1, AxisZLook);
        float Theta=LA.AngleBetweenVectors(AxisZLook,_C2C1);
        float MyTheta=Math.min(_Factor,1f)*Theta; // bounded by the full angle
        LA.GLKQuaternionMakeWithAngleAndVector3Axis(RQuaternion, MyTheta,N);
        LA.GLKMatrix4MakeWithQuaternion(RMatrix, RQuaternion);
        Matrix.multiplyMM(tM, 0, RMatrix, 0, CumulativeRotationMatrix, 0);
        LA.MyMatrix4Copy(CumulativeRotationMatrix, tM);
        LA.GLKMatrix4MultiplyVector3(AxisZLook, RMatrix, AxisZLook);
        LA.GLKMatrix4MultiplyVector3(AxisXRight, RMatrix, AxisXRight);
        LA.GLKMatrix4MultiplyVector3(AxisYUp, RMatrix, AxisYUp);
    }

    /**
     * The counter is incremented before the test, so the first renormalization happens on call 127
     * and then every 128 calls (255, 383, ...). Integer overflow keeps this cycle because only the
     * low seven bits are read.
     */
    private void AdjustAxesLengths() {
        // Renormalize the axes once every 128 calls
        if ((++AdjustAxisLength & 127) == 127) {
            LA.GLKVector3Normalize(AxisZLook, AxisZLook);
            LA.GLKVector3Normalize(AxisXRight, AxisXRight);
            LA.GLKVector3Normalize(AxisYUp, AxisYUp);
        }
    }

    private void AdjustRollQuat() {
        if (Math.abs(AxisXRight[1]) < 0.002 ) return;
        // Adjust Roll: rotating <X> & <Y> around <Z>, so that <X> will lie in the XZ plane.
        //  I.e., <XPrime> = <X> with y component replaced by zero, but then renormalized to unit length.
        tV[0] = AxisXRight[0];
        tV[1] = 0.0f;
        tV[2] = AxisXRight[2];
        LA.GLKVector3Normalize(XPrime, tV);

        float Theta = LA.AngleBetweenVectors(XPrime, AxisXRight);
        if (AxisXRight[1] < 0.0f) Theta = -Theta;
        LA.GLKQuaternionMakeWithAngleAndVector3Axis(RQuat, Theta, AxisZLook);
        LA.GLKQuaternionMultiply(CumulativeRotationQuat, RQuat, CumulativeRotationQuat);
        LA.GLKQuaternionRotateVector3(AxisXRight, RQuat, AxisXRight);
        LA.GLKVector3CrossProduct(AxisYUp, AxisXRight, AxisZLook);
        LA.GLKMatrix4MakeWithQuaternion(CumulativeRotationMatrix, CumulativeRotationQuat);
    }

    private void UpdatePositionQuat() {
        float Dist;
        // Translate first:
        if (VelocityPause) {
            Dist=0;
            LA.MyVector3Copy(TranslateXYZ, GC.V3Zero);
            LA.MyVector3Copy(RotateXYZ, GC.V3Zero);
        }
        else {
            Dist=SpeedFPS*TransSpeed+TranslateChange;
            LA.Vector3Make(TranslateXYZ, 0f, 0f, Dist);
            LA.Vector3Make(RotateXYZ, XPitch*RotateFPS, YYaw*RotateFPS, 0.0f);
        }
        LA.GLKQuaternionMakeWithAngleAndVector3Axis(tQY, RotateXYZ[1], GC.V3YAxis);
        if (AxisXRight[0] > 0.0f) {
            LA.GLKQuaternionMakeWithAngleAndVector3Axis(tQX, RotateXYZ[0], GC.V3XAxis);
        } else {
            LA.GLKQuaternionMakeWithAngleAndVector3Axis(tQX, -RotateXYZ[0], GC.V3XAxis);
        }
        LA.GLKQuaternionMultiply(RQuat, tQY, tQX);
        LA.GLKQuaternionMultiply(CumulativeRotationQuat, RQuat, CumulativeRotationQuat);
        LA.GLKQuaternionRotateVector3(AxisZLook, RQuat, AxisZLook);
        LA.GLKQuaternionRotateVector3(AxisXRight, RQuat, AxisXRight);

        LA.GLKVector3CrossProduct(AxisYUp,AxisXRight, AxisZLook);

        // then (re)normalize all the vectors:
        AdjustAxesLengths();

        // Move the position along AxisZLook by Dist
        LA.GLKVector3MultiplyScalar(tV, AxisZLook, Dist);
        LA.GLKVector3Add(CameraPosition, CameraPosition, tV);
        LA.GLKMatrix4MakeWithQuaternion(CumulativeRotationMatrix, CumulativeRotationQuat);

    }

        /**
         * Turns the camera slightly about its look axis on each call so that AxisXRight moves
         * toward the x-z plane, leveling the horizon gradually. Skipped when the look axis is
         * within about 15 degrees of vertical (|y| > 0.966) or when Right.y is already within
         * 0.002 of zero.
         */
        private void AdjustRollMatrix() {
        // Adjust roll if using matrix to place model
        if (Math.abs(AxisZLook[1]) > 0.966f) return; // limit defines deflection cone from x-z plane
        if (Math.abs(AxisXRight[1]) < 0.002f ) return;

        // Adjust Roll: rotating <X> & <Y> around <Z>, so that <X> will lie in the XZ plane.
        //  I.e., <XPrime> = <X> with y component replaced by zero, but then renormalized to unit length.
        tV[0] = AxisXRight[0];
        tV[1] = 0.0f;
        tV[2] = AxisXRight[2];
        LA.GLKVector3Normalize(XPrime, tV);
        float Theta = LA.AngleBetweenVectors(XPrime, AxisXRight);
        // The sign is taken from Right.y and reversed when Up.y is not positive, that is, when the
        // camera is upside down.
        if (AxisYUp[1] > 0.0f) { if (AxisXRight[1] < 0.0f) Theta = -Theta; }
        else {if (AxisXRight[1] > 0.0f) Theta = -Theta;}

        // Clamped to 0.003 rad per call, so a 0.3 rad tilt takes at least 100 calls to level.
        Theta = Math.max(-.003f, Math.min(.003f,Theta));

        // The turn is about AxisZLook, so the look direction and the frame's forward move are
        // unchanged; it is pre-multiplied because AxisZLook is a world-space direction.
        LA.GLKMatrix4RotateWithVector3(RMatrix, GC.Identity, Theta, AxisZLook);
        Matrix.multiplyMM(tM, 0, RMatrix, 0, CumulativeRotationMatrix, 0);
        LA.MyMatrix4Copy(CumulativeRotationMatrix, tM);
        LA.GLKMatrix4MultiplyVector3(AxisXRight, RMatrix, AxisXRight);

        LA.GLKVector3CrossProduct(AxisYUp, AxisXRight, AxisZLook);
           }

    /**
     * Sideways move along AxisXRight by _Shift units, with negative values moving left. The view
     * updates at once, but CameraPositionTransM updates only at the next Update, and no wrapping
     * is applied.
     */
    public void Shift3DPosition(float _Shift) {
        LA.GLKVector3MultiplyScalar(tV, AxisXRight, _Shift);
        LA.GLKVector3Add(CameraPosition, CameraPosition, tV);
        SetViewMatrix();
    }

    /**
     * Order matters: the scripted rotation turns CumulativeRotationMatrix first, then
     * UpdateVelocity and UpdateTranslate set TransSpeed and TranslateChange, which
     * UpdatePositionMatrix reads for this frame's distance. Wrapping follows the move, so the
     * translation and view matrices are built from the final position. Call once per frame,
     * because every rate is scaled by the FPS given to SetCameraFPS.
     */
    public void Update(){
        UpdateRotate();
        UpdateVelocity();
        UpdateTranslate();
        UpdatePosition();
        AdjustPositionToKeepInUniverse();
        LA.GLKMatrix4MakeTranslation(CameraPositionTransM,CameraPosition[0], CameraPosition[1], CameraPosition[2]);
        SetViewMatrix();
    }

    private void UpdatePosition() { UpdatePositionMatrix(); }

    /**
     * Teleports without turning, advancing schedules or wrapping; both overloads rebuild the
     * translation and view matrices at once.
     */
    public void UpdatePositionOnly(float campos[]) { // Set new position only
        LA.MyVector3Copy(CameraPosition,campos);
        LA.GLKMatrix4MakeTranslation(CameraPositionTransM,CameraPosition[0], CameraPosition[1], CameraPosition[2]);
        SetViewMatrix();
    }

    public void UpdatePositionOnly(float campos0, float campos1, float campos2) { // Set new position only
        CameraPosition[0]=campos0;CameraPosition[1]=campos1;CameraPosition[2]=campos2;
        LA.GLKMatrix4MakeTranslation(CameraPositionTransM,CameraPosition[0], CameraPosition[1], CameraPosition[2]);
        SetViewMatrix();
    }

    /**
     * The yaw and pitch rotation is post-multiplied onto CumulativeRotationMatrix, so it turns the
     * camera about its own axes. Look and right are then recomputed from the rotated base vectors
     * rather than turned step by step, so rounding in them does not build up between frames.
     */
    private void UpdatePositionMatrix() {
        float Dist;
        // Translate first:
        if (VelocityPause) {
            Dist=0;
            LA.MyVector3Copy(TranslateXYZ, GC.V3Zero);
            LA.MyVector3Copy(RotateXYZ, GC.V3Zero);
        }
        else {
            // At 50 FPS, SetSpeed(2) gives 8*0.25 = 2 units this frame, plus any scripted step.
            Dist=SpeedFPS*TransSpeed+TranslateChange;
            LA.Vector3Make(TranslateXYZ, 0f, 0f, Dist);
            // An XPitch of 0.5 at 50 FPS gives 0.01 rad this frame.
            LA.Vector3Make(RotateXYZ, XPitch*RotateFPS, YYaw*RotateFPS, 0.0f);
        }
        // Derive yaw and pitch matrices
        LA.GLKMatrix4RotateY(tM,GC.Identity,RotateXYZ[1]);
        LA.GLKMatrix4RotateX(RMatrix000,tM,RotateXYZ[0]);
        Matrix.multiplyMM(tM, 0, CumulativeRotationMatrix, 0, RMatrix000, 0);
        LA.MyMatrix4Copy(CumulativeRotationMatrix, tM);
        // Adjust what's ahead to rotated Z:
        LA.GLKMatrix4MultiplyVector3(AxisZLook,CumulativeRotationMatrix,GC.V3Forward);
        LA.GLKVector3Normalize(AxisZLook,AxisZLook);
        // Adjust what's right to rotated X:
        LA.GLKMatrix4MultiplyVector3(AxisXRight,CumulativeRotationMatrix,GC.V3Right);
        LA.GLKVector3Normalize(AxisXRight,AxisXRight);
        // set <Y-axis> to be right-hand cross-product of <X-axis> X <Z-axis>
        LA.GLKVector3CrossProduct(AxisYUp,AxisXRight,AxisZLook);
        // Leveling runs before the move, and it turns only about AxisZLook, so the direction used
        // below is unchanged.
        AdjustRoll();
        // Move the position along AxisZLook by Dist
        CameraPosition[0]+=AxisZLook[0]*Dist;
        CameraPosition[1]+=AxisZLook[1]*Dist;
        CameraPosition[2]+=AxisZLook[2]*Dist;
    }

    private void TranslateCamera(float _TranslateXYZ[]) { // unused
        LA.GLKVector3Add(CameraPosition, CameraPosition, _TranslateXYZ);
    }

    private void AdjustRoll(){
        if (AdjustRoll) AdjustRollMatrix();
    }

    private void RotateCamera(float _RotateXYZ[]) {
        LA.GLKMatrix4MakeZRotation(tRot, _RotateXYZ[2]);
        LA.GLKMatrix4MakeXRotation(RMatrix, _RotateXYZ[0]);
        Matrix.multiplyMM(tM, 0, RMatrix, 0, tRot, 0);
        LA.MyMatrix4Copy(RMatrix, tM);
        LA.GLKMatrix4MakeYRotation(tRot, _RotateXYZ[1]);
        Matrix.multiplyMM(tM, 0, tRot, 0, RMatrix, 0);
        LA.MyMatrix4Copy(RMatrix, tM);
        Matrix.multiplyMM(tM, 0, RMatrix, 0, CumulativeRotationMatrix, 0);
        LA.MyMatrix4Copy(CumulativeRotationMatrix, tM);

        LA.GLKQuaternionMakeWithAngleAndVector3Axis(tQ1, _RotateXYZ[2], GC.V3ZAxis);
        LA.GLKQuaternionMakeWithAngleAndVector3Axis(tQ2, _RotateXYZ[0], GC.V3XAxis);
        LA.GLKQuaternionMultiply(RQuat, tQ2, tQ1);
        LA.GLKQuaternionMakeWithAngleAndVector3Axis(tQ2, _RotateXYZ[1], GC.V3YAxis);
        LA.GLKQuaternionMultiply(RQuat, tQ2, RQuat);
        LA.GLKQuaternionMultiply(CumulativeRotationQuat, RQuat, CumulativeRotationQuat);
        LA.GLKMatrix4MultiplyVector3(AxisXRight,RMatrix, AxisXRight);
        LA.GLKMatrix4MultiplyVector3(AxisZLook,RMatrix, AxisZLook);
        LA.GLKVector3CrossProduct(AxisYUp,AxisXRight, AxisZLook);

        AdjustRoll();
        AdjustAxesLengths();
    }

    /**
     * Replaces the cumulative rotation and derives a matching quaternion. The axes are turned by
     * _RMatrix from their current directions, and the next Update recomputes look and right from
     * the new matrix and the base vectors.
     */
    public void SetCRM(float _RMatrix[]) { // Set CurrentRotation to RMatrix
        LA.MyMatrix4Copy(CumulativeRotationMatrix, _RMatrix);
        LA.GLKQuaternionMakeWithMatrix4(RQuat, _RMatrix);
        LA.MyQuaternionCopy(CumulativeRotationQuat, RQuat);
        LA.GLKMatrix4MultiplyVector3(AxisXRight,_RMatrix, AxisXRight);
        LA.GLKMatrix4MultiplyVector3(AxisZLook,_RMatrix, AxisZLook);
        LA.GLKVector3CrossProduct(AxisYUp,AxisXRight, AxisZLook);

        AdjustRoll();
        AdjustAxesLengths();
    }

    /**
     * _RMatrix is applied on the left, so it turns the camera about world-space axes rather than
     * its own; the quaternion is updated in the same order.
     */
    public void RotateCameraWithMatrix(float _RMatrix[]) { // Rotate current rotation by _RMatrix
        Matrix.multiplyMM(tM, 0, _RMatrix, 0, CumulativeRotationMatrix, 0);
        LA.MyMatrix4Copy(CumulativeRotationMatrix, tM);
        LA.GLKQuaternionMakeWithMatrix4(RQuat, _RMatrix);
        LA.GLKQuaternionMultiply(CumulativeRotationQuat, RQuat, CumulativeRotationQuat);
        LA.GLKMatrix4MultiplyVector3(AxisXRight,_RMatrix, AxisXRight);
        LA.GLKMatrix4MultiplyVector3(AxisZLook,_RMatrix, AxisZLook);
        LA.GLKVector3CrossProduct(AxisYUp,AxisXRight, AxisZLook);

        AdjustRoll();
        AdjustAxesLengths();
    }

    // Rotate <AxisYUp> about <AxisZLook> by the angle of the moved delta (atan2 of Y over X)
    public void GetYUpRotate_DeltaX(float Result3[], float _OSDeltaMovedX, float _OSDeltaMovedY) {
        // Only Result3 is written, and the camera state is left alone apart from the scratch
        // RMatrix. A move of (0, 1) gives pi/2, so Result3 is AxisYUp turned a quarter turn about
        // AxisZLook; a move of (1, 0) gives 0.
        float _Radians = (float) Math.atan2(_OSDeltaMovedY, _OSDeltaMovedX);
        LA.GLKMatrix4MakeRotation(RMatrix, _Radians, AxisZLook[0], AxisZLook[1], AxisZLook[2]);
        LA.GLKMatrix4MultiplyVector3(Result3, RMatrix, AxisYUp);
    }

    /**
     * What 0 marks no schedule, so UpdateVelocity returns at once, and TransSpeed keeps its
     * current value.
     */
    public void ResetVelocityChange() {	VelocityChange.What=0;
        // Reset to no change:
        VelocityChange.VBegin=0;
        VelocityChange.VEnd=0;
        VelocityChange.Continuous=true;
        VelocityChange.Tick=0; VelocityChange.EndTick=0;
        VelocityChange.TenthSec=0;
    }


    // Velocity Transition Change Configuration Routine
    public void SetVelocityChange(int _What, float _VBegin, float _VEnd, int _TenthSec, boolean _Continuous) {
        // Starts a speed schedule lasting EndTick = GO.TicksPerTenthSec*_TenthSec updates, and
        // _What picks the curve used by UpdateVelocity. It replaces any running schedule. Modes 2
        // to 5 divide by EndTick, so they need a positive _TenthSec.
        VelocityChange.What=_What;VelocityChange.VBegin=_VBegin;VelocityChange.VEnd=_VEnd;
        VelocityChange.Continuous=_Continuous;
        VelocityChange.Tick=0; VelocityChange.EndTick=GO.TicksPerTenthSec*_TenthSec;
        VelocityChange.TenthSec=_TenthSec;
    }

    // CameraUpdateVelocity Private Support Routines
    // Maps x from [a,b] linearly onto [c,d]
    private float TransformInterval(float x, float a, float b, float c, float d) {
        // Callers pass a = 1 and b = -1 or 0, so a cosine of a phase starting at 0 begins at c; a
        // cosine of 0 with [1,-1] gives (c+d)/2. Equal a and b would divide by zero.
        return (x - a)*(d - c)/(b - a) + c;
    }

    private float TransformVelocityTickInterval(float c, float d) {
        // Tick/EndTick of the way from c to d; with c 0, d pi and tick 5 of 10 it gives pi/2.
        return VelocityChange.Tick*(d - c)/VelocityChange.EndTick + c;
    }

    /**
     * A continuous schedule never sets What to 0 itself, so this turns true for it only after
     * ResetVelocityChange.
     */
    public boolean VelocityChangeDone(){ return  VelocityChange.What ==0; }

    // This is Private Routine for Changing TransSpeed based on VelocityChangeVBegin and End, etc.
    private void UpdateVelocity() {
        // Each call advances the schedule by one tick and sets TransSpeed through SetSpeed. At the
        // end tick, a one-shot schedule sets What to 0 and keeps the last speed, while a
        // continuous one restarts from tick 0. Tick is incremented before use, so the first update
        // computes tick 1 and the last reaches the end value.
        float NewVelocity;
        float VB, VE;

        if (VelocityChange.What ==0) return;

        if (VelocityChange.Tick==VelocityChange.EndTick){
            if (!VelocityChange.Continuous) {
                // Reset to no change:
                VelocityChange.What=0;
                return;
            }
            VelocityChange.Tick=0;
        }
        ++VelocityChange.Tick;
        VB=VelocityChange.VBegin; VE=VelocityChange.VEnd;
        switch (VelocityChange.What) {
            // Jumps to VEnd, re-applied on every tick.
            case 1 : NewVelocity=VE;break;
            // Half cosine: eases from VBegin to VEnd, slow at both ends. With VBegin 0, VEnd 4 and
            // tick 5 of 10, the phase is pi/2 and cos is 0, so the speed is 2 and TransSpeed is
            // 0.25.
            case 2 : NewVelocity=TransformInterval((float) Math.cos(TransformVelocityTickInterval(0.0f, 3.1415927f)), 1.0f, -1.0f, VB, VE);break;
            // Quarter cosine: cos runs from 1 to 0, so the speed leaves VBegin slowly and changes
            // fastest as it reaches VEnd.
            case 3 : NewVelocity=TransformInterval((float) Math.cos(TransformVelocityTickInterval(0.0f, 1.5707964f)), 1.0f, 0.0f, VB, VE);break;
            // Straight line from VBegin to VEnd.
            case 4 : NewVelocity=TransformVelocityTickInterval(VB, VE);break;
            // Full cosine: goes from VBegin to VEnd and back to VBegin in each run, which gives an
            // oscillation when continuous.
            case 5 : NewVelocity=TransformInterval((float) Math.cos(TransformVelocityTickInterval(0.0f, 6.2831855f)), 1.0f, -1.0f, VB, VE);break;
            default : NewVelocity = VE;break;
        }
        SetSpeed(NewVelocity);
    }

    /**
     * A continuous single change never reaches What 0 on its own; RotateChangeStop lets it finish.
     */
    public boolean RotateChangeDone(){ return RotateChangeStack[0].What==0; }

    /**
     * Lets the current single change finish its run and then reset. In sequence mode the end check
     * reads RotateChangeStackContinuous instead, so this flag alone does not end a sequence.
     */
    public void RotateChangeStop() {
        RotateChangeStack[0].Continuous=false;
    }

    private void RotateChangeStackStart(boolean _Continuous) {
        RotateChangeStackNow=1;RotateChangeStackMax=0;RotateChangeStackContinuous=_Continuous;
    }

    /**
     * Back to single-change mode with nothing playing; queued slots stay allocated and are
     * overwritten as new entries are added.
     */
    private void RotateChangeStackReset() {
        RotateChangeStackNow=-1;RotateChangeStackMax=-1;RotateChangeStack[0].What=0;RotateChangeStackContinuous=true;
    }

    /**
     * Adds a scripted turn by _Amount about _Axis over _TenthSec tenths of a second; the axis is
     * normalized into TempRC, and an all-zero axis is ignored. In single-change mode the new
     * change replaces whatever is playing in slot 0.
     */
    public void SetRotateChange(int _What, float _Axis[], float _Amount, int _TenthSec, boolean _Continuous) {
        if (LA.GLKVector3AllEqualToVector3(_Axis,GC.V3Zero)) return;

        LA.GLKVector3Normalize(TempRC.Axis, _Axis);
        TempRC.What=_What; TempRC.Amount=_Amount; TempRC.Continuous=_Continuous; TempRC.Tick=0;
        TempRC.EndTick=GO.TicksPerTenthSec*_TenthSec; TempRC.TenthSec=_TenthSec;

        // Every entry in a sequence takes the sequence's continuity, so entries cannot differ in
        // it.
        if (RotateChangeStackMax>=0)   // Enforce stack continuity
            TempRC.Continuous=RotateChangeStackContinuous;

        // With Max 0, the entry is loaded into slot 0 here and also appended below as slot 1, so
        // the first queued change starts at once and is replayed when the sequence wraps.
        if (RotateChangeStackMax==-1 || RotateChangeStackMax==0)	{
            CRChangeRotate.Copy(RotateChangeStack[0],TempRC);}
        if (RotateChangeStackMax>=0)	{
            // Once MaxCameraChangeStack entries are queued, further additions are dropped.
            if (RotateChangeStackMax>=MaxCameraChangeStack) return;
            RotateChangeStackMax++;
            if (RotateChangeStack[RotateChangeStackMax]==null) RotateChangeStack[RotateChangeStackMax]=new CRChangeRotate();
            CRChangeRotate.Copy(RotateChangeStack[RotateChangeStackMax],TempRC);
        }
    }

    // Rotate Change Configuration Routine Utilities
    public void SetRotateChange(int _What, int _TenthSec) {	// only _What 6 or 7
        // Modes 6 and 7 match no case in UpdateRotate's switch, so they apply the identity
        // rotation each tick and act as a one-shot timed wait of _TenthSec before the change
        // counts as done.
        if (_What!=6 && _What!=7) return;
        SetRotateChange(_What, GC.V3XAxis, 1.0f, _TenthSec, false);
    }

    public void SetRotateChange(int _What, float _Axis[], float _Amount, int _TenthSec) {	// only _What 1 or 2
        // Fixed-step modes 1 and 2, as a one-shot change.
        if (_What!=2 && _What!=1) return;
        SetRotateChange(_What, _Axis, _Amount, _TenthSec, false);
    }

    // CameraUpdateRotate Private Support Routines
    private float TransformRotateTickInterval(float c, float d) {
        // Tick/EndTick of the way from c to d; the MinusOne variant uses the previous tick, so
        // callers can take the step between the two.
        return RotateChangeStack[0].Tick*(d - c)/RotateChangeStack[0].EndTick + c;
    }

    private float TransformRotateTickMinusOneInterval(float c, float d) {
        return (RotateChangeStack[0].Tick-1)*(d - c)/RotateChangeStack[0].EndTick + c;
    }

    // This is Private Routine for CameraUpdateRotate based on Rot ChangeMachine States
    private void UpdateRotate() {
        // Turns the camera by one tick of the change in slot 0. At EndTick a sequence loads its
        // next entry into slot 0, wrapping to slot 1 or resetting after the last, while a single
        // change resets or restarts. Queued entries were stored with Tick 0, so each newly loaded
        // one starts from its beginning.
        float Arg1, Arg2, Amount;

        if (RotateChangeStack[0].What==0) return;
        if (RotateChangeStack[0].Tick==RotateChangeStack[0].EndTick) {
            if (RotateChangeStackMax>=0)	{
                RotateChangeStackNow++;
                if (RotateChangeStackNow>RotateChangeStackMax)	{
                    if (!RotateChangeStackContinuous)	{
                        RotateChangeStackReset();
                        return;
                    } //Done Up
                    // Start over from 1
                    RotateChangeStackNow=1;}
                CRChangeRotate.Copy(RotateChangeStack[0],RotateChangeStack[RotateChangeStackNow]);}
            else	{
                if (!RotateChangeStack[0].Continuous) {
                    RotateChangeStackReset();
                    return;
                } //Done Up
                RotateChangeStack[0].Tick=0;}
        }
        ++RotateChangeStack[0].Tick;
        switch (RotateChangeStack[0].What) {
            case 1 :
            // Fixed step of Amount/EndTick per tick, so EndTick ticks add up to Amount; Amount 1.5
            // over EndTick 30 turns 0.05 per tick.
            case 2 : LA.GLKQuaternionMakeWithAngleAndVector3Axis(RotateQuaternion, RotateChangeStack[0].Amount/RotateChangeStack[0].EndTick, RotateChangeStack[0].Axis);LA.GLKMatrix4MakeRotation(RotateMatrix, RotateChangeStack[0].Amount/RotateChangeStack[0].EndTick,RotateChangeStack[0].Axis[0],RotateChangeStack[0].Axis[1],RotateChangeStack[0].Axis[2]);break;
            // Eased: the total after tick t is Amount*(1-cos(pi*t/EndTick))/2, and the step is
            // this tick's total minus the previous one, so the steps sum to exactly Amount. With
            // Amount 1 and EndTick 4, the steps are about 0.146, 0.354, 0.354 and 0.146.
            case 3 : Arg1=TransformInterval((float) Math.cos(TransformRotateTickInterval(0.0f, 3.1415927f)), 1.0f, -1.0f, 0.0f,RotateChangeStack[0].Amount);
                Arg2=TransformInterval((float) Math.cos(TransformRotateTickMinusOneInterval(0.0f, 3.1415927f)), 1.0f, -1.0f, 0.0f,RotateChangeStack[0].Amount);
                Amount=Arg1-Arg2;
                LA.GLKQuaternionMakeWithAngleAndVector3Axis(RotateQuaternion, Amount,RotateChangeStack[0].Axis);
                LA.GLKMatrix4MakeRotation(RotateMatrix, Amount,RotateChangeStack[0].Axis[0],RotateChangeStack[0].Axis[1],RotateChangeStack[0].Axis[2]);
                break;
            default : LA.MyQuaternionCopy(RotateQuaternion, GC.QIdentity);break;
        }
        // The applied rotation is built from the quaternion and pre-multiplied, so the change's
        // axis is a world-space direction; the right and look axes are turned by the same matrix.
        LA.MyQuaternionCopy(RQuat,RotateQuaternion);
        LA.GLKMatrix4MakeWithQuaternion(RMatrix,RotateQuaternion);
        Matrix.multiplyMM(tM, 0, RMatrix, 0, CumulativeRotationMatrix, 0);
        LA.MyMatrix4Copy(CumulativeRotationMatrix, tM);
        LA.GLKQuaternionMultiply(CumulativeRotationQuat, RQuat,CumulativeRotationQuat);
        LA.GLKMatrix4MultiplyVector3(AxisXRight, RMatrix, AxisXRight);
        LA.GLKMatrix4MultiplyVector3(AxisZLook, RMatrix, AxisZLook);
        LA.GLKVector3CrossProduct(AxisYUp,AxisXRight,AxisZLook);
    }

    /**
     * As with rotation, a continuous single change never reaches What 0 on its own.
     */
    public boolean TranslateChangeDone(){ return TranslateChangeStack[0].What==0; }

    public void TranslateChangeStop() {
        TranslateChangeStack[0].Continuous=false;
    }

    private void TranslateChangeStackStart(boolean _Continuous) {
        TranslateChangeStackNow=1;TranslateChangeStackMax=0;TranslateChangeStackContinuous=_Continuous;
    }

    /**
     * Zeroing TranslateChange matters because UpdateTranslate returns early once What is 0, and
     * the last step would otherwise be added to every later frame's distance.
     */
    private void TranslateChangeStackReset() {
        TranslateChangeStackNow=-1;TranslateChangeStackMax=-1;TranslateChangeStack[0].What=0;TranslateChangeStackContinuous=true;TranslateChange=0;
    }

    private void SetTranslateChangePause(int _TenthSec, boolean _Continuous) {
        SetTranslateChange(11,GC.V3Zero,0.0f,_TenthSec,_Continuous);				}

    /**
     * Passes no first term, so the geometric setup for mode 7 is skipped, and Ratio and PartialSum
     * are 0.
     */
    public void SetTranslateChange(int _What, float _Endpoint[], int _TenthSec, boolean _Continuous) {

        SetTranslateChange(_What, _Endpoint, 0.0f, _TenthSec, _Continuous);
    }

    /**
     * Only the length of _Endpoint is kept, as Amount; UpdateTranslate moves along AxisZLook
     * through TranslateChange and does not read the endpoint's direction. Queuing follows the same
     * rules as SetRotateChange, but an all-zero endpoint is accepted.
     */
    private void SetTranslateChange(int _What, float _Endpoint[], float _FirstTerm, int _TenthSec, boolean _Continuous) {
        TempTC.What=_What;LA.MyVector3Copy(TempTC.Endpoint, _Endpoint);
        TempTC.Amount=LA.GLKVector3Distance(GC.V3Zero,TempTC.Endpoint); TempTC.Term=_FirstTerm; TempTC.Continuous=_Continuous;
        TempTC.Tick=0;  TempTC.EndTick=GO.TicksPerTenthSec*_TenthSec;  TempTC.TenthSec=_TenthSec;
        // A non-zero first term is accepted only for mode 7; any other mode returns without
        // queuing anything.
        if (TempTC.Term!=0) {	if (_What!=7) return;
            // Ratio = 1 - Term/Amount makes the infinite series Term + Term*Ratio + ... sum to
            // Term/(1-Ratio) = Amount; this needs 0 < Term < Amount so that Ratio lies between 0
            // and 1.
            TempTC.Ratio=1-(TempTC.Term/TempTC.Amount);
            TempTC.PartialSum=TempTC.Term;
            // Index of the first geometric term that falls below LastTerm
            float LastTerm=0.1f;
            // With Amount 10 and Term 2, Ratio is 0.8 and log(0.05)/log(0.8) is about 13.4, so
            // LastTermIndex is 14; a Term at or below LastTerm gives 1 or less.
            int LastTermIndex=(int)(Math.log((double)LastTerm/TempTC.Term)/Math.log(TempTC.Ratio))+1;
            // Integer round-up to whole tenths: if GO.TicksPerTenthSec were 3, 14 ticks would give
            // (3+13)/3 = 5 tenths and EndTick 15, so the series stops after 15 terms.
            TempTC.TenthSec=(GO.TicksPerTenthSec + LastTermIndex -1)/ GO.TicksPerTenthSec;		//Round Up
            TempTC.EndTick=TempTC.TenthSec*GO.TicksPerTenthSec;
        }
        else {TempTC.Ratio=0;TempTC.PartialSum=0;}

        // Cleared whenever a change is added; mode 7 reads it as the previous running total.
        PartialSumMinusOne=0;
        if (TranslateChangeStackMax>=0)	 // Enforce stack continuity
            TempTC.Continuous=TranslateChangeStackContinuous;

        if (TranslateChangeStackMax==-1 || TranslateChangeStackMax==0)	{
            CRChangeTranslate.Copy(TranslateChangeStack[0],TempTC);
        }
        if (TranslateChangeStackMax>=0)	{
            if (TranslateChangeStackMax>=MaxCameraChangeStack) return;
            TranslateChangeStackMax++;
            if (TranslateChangeStack[TranslateChangeStackMax]==null) TranslateChangeStack[TranslateChangeStackMax]=new CRChangeTranslate();
            CRChangeTranslate.Copy(TranslateChangeStack[TranslateChangeStackMax],TempTC);}
    }

    private float TransformTranslateTickInterval(float c, float d) {
        return TranslateChangeStack[0].Tick*(d - c)/TranslateChangeStack[0].EndTick + c;
    }

    private float TransformTranslateTickMinusOneInterval(float c, float d) {
        return (TranslateChangeStack[0].Tick-1)*(d - c)/TranslateChangeStack[0].EndTick + c;
    }

    /**
     * Each tick turns the schedule's progress curve P into a step TranslateChange = Amount*(P(t) -
     * P(t-1)), which UpdatePositionMatrix adds to the frame's travel along AxisZLook. The steps
     * telescope, so one run moves the camera Amount*(P(EndTick) - P(0)). Queue handling matches
     * UpdateRotate.
     */
    private void UpdateTranslate() {
        float Percentage, PercentageMinusOne;

        if (TranslateChangeStack[0].What==0) return;
        if (TranslateChangeStack[0].Tick==TranslateChangeStack[0].EndTick) {
            if (TranslateChangeStackMax>=0)	{
                TranslateChangeStackNow++;
                if (TranslateChangeStackNow>TranslateChangeStackMax)	{
                    if (!TranslateChangeStackContinuous)	{
                        TranslateChangeStackReset();
                        return;
                    } //Done Up
                    // Start over from 1
                    TranslateChangeStackNow=1;}
                CRChangeTranslate.Copy(TranslateChangeStack[0],TranslateChangeStack[TranslateChangeStackNow]);}
            else	{
                if (!TranslateChangeStack[0].Continuous) {
                    TranslateChangeStackReset();
                    return;
                } //Done Up
                TranslateChangeStack[0].Tick=0;}
        }
        ++TranslateChangeStack[0].Tick;
        switch (TranslateChangeStack[0].What) {
            // Modes 1 to 3 pass a phase running from 0 to 0.25, 0.5 or 1 over the run through
            // CRMath.ZigZag.
            case 1 : Percentage=CRMath.ZigZag(TransformTranslateTickInterval(0,.25f));
                PercentageMinusOne=CRMath.ZigZag(TransformTranslateTickMinusOneInterval(0,.25f));break;
            case 2 : Percentage=CRMath.ZigZag(TransformTranslateTickInterval(0,.5f));
                PercentageMinusOne=CRMath.ZigZag(TransformTranslateTickMinusOneInterval(0,.5f));break;
            case 3 : Percentage=CRMath.ZigZag(TransformTranslateTickInterval(0,1f));
                PercentageMinusOne=CRMath.ZigZag(TransformTranslateTickMinusOneInterval(0,1f));break;
            // Mode 4: P rises from 0 to 1 along a half cosine, so the camera eases forward by
            // Amount; at tick 5 of 10, P is 0.5.
            case 4 : Percentage=TransformInterval((float) Math.cos(TransformTranslateTickInterval(0.0f, 3.1415927f)), 1.0f, -1.0f, 0.0f,1.0f);
                PercentageMinusOne=TransformInterval((float) Math.cos(TransformTranslateTickMinusOneInterval(0.0f, 3.1415927f)), 1.0f, -1.0f, 0.0f,1.0f);break;
            // Mode 5: P goes from 0 to 1 and back to 0, moving Amount forward and the same back,
            // for a net of zero per run.
            case 5 : Percentage=TransformInterval((float) Math.cos(TransformTranslateTickInterval(0.0f, 6.2831855f)), 1.0f, -1.0f, 0.0f,1.0f);
                PercentageMinusOne=TransformInterval((float) Math.cos(TransformTranslateTickMinusOneInterval(0.0f, 6.2831855f)), 1.0f, -1.0f, 0.0f,1.0f);break;
            // Mode 6: P is the sine of a full turn (0, 1, -1, 0), so the camera goes Amount
            // forward, 2*Amount back and Amount forward again, ending where it started.
            case 6 : Percentage=(float) Math.sin(TransformTranslateTickInterval(0.0f, 6.2831855f));PercentageMinusOne=(float) Math.sin(TransformTranslateTickMinusOneInterval(0.0f, 6.2831855f));break;
            // Mode 7: each step equals the current series term, since P(t) - P(t-1) is PartialSum
            // minus the previous sum, over Amount. With Amount 10 and first term 2 the steps are
            // 2, 1.6, 1.28, ..., tending to a total of 10.
            case 7 : Percentage=TranslateChangeStack[0].PartialSum/TranslateChangeStack[0].Amount;
                PercentageMinusOne=PartialSumMinusOne/TranslateChangeStack[0].Amount;
                PartialSumMinusOne=TranslateChangeStack[0].PartialSum;
                TranslateChangeStack[0].Term*=TranslateChangeStack[0].Ratio;
                TranslateChangeStack[0].PartialSum += TranslateChangeStack[0].Term;break;
            // Unlisted modes give a zero step while the ticks still run out the duration.
            default     :Percentage=PercentageMinusOne=0;
        }
        TranslateChange= TranslateChangeStack[0].Amount *(Percentage-PercentageMinusOne);
    }

    /**
     * Turns three input values into XPitch and YYaw rates when DoesRotate is set, and all-zero
     * input leaves the rates as they were. FA is scaled by 1/10 and clamped to 0.7 either way in
     * place, so the caller's array changes. Pitch comes from FA[2] when _Horizontal is 0, and
     * otherwise from FA[0] times _Orient and _Horizontal; yaw comes from FA[1] times _Orient.
     */
    public void AdjustPitchAndYaw(double FA[],int _Orient, int _Horizontal) {
        if (!DoesRotate) return;
        if (FA[2]==0 && FA[1]==0 && FA[0]==0) return;
        FA[0]/=10;FA[1]/=10;FA[2]/=10;
        // With the default RotAccRateFactor of 2 this is 0.64, so the largest rate is 0.7*0.64 =
        // 0.448 per second, about 0.009 per frame at 50 FPS.
        float Factor=RotAccRateFactor*0.32f;
        if (_Horizontal==0)	{	// Set Pitch from FA[2]
            if (Math.abs(FA[2])>.7f) {if (FA[2]>0) FA[2]=.7f;else FA[2]=-.7f;}
            // Net result is XPitch = -FA[2]*Factor, so an input of 5 becomes 0.5 and gives an
            // XPitch of -0.32.
            XPitch=-(XPitch=(float)FA[2]*Factor);
        }
        else	{	// Set Pitch from FA[0]
            if (Math.abs(FA[0])>.7f) {if (FA[0]>0) FA[0]=.7f;else FA[0]=-.7f;}
              // An FA[0] of 9 scales to 0.9 and clamps to 0.7; with _Orient 1 and _Horizontal 1
              // this gives an XPitch of -0.448.
              XPitch=-(XPitch=(float)FA[0]*Factor*_Orient*_Horizontal);}
        if (Math.abs(FA[1])>.7f) {if (FA[1]>0) FA[1]=.7f;else FA[1]=-.7f;}
        // A negative _Orient reverses the yaw direction for the same input.
        YYaw=(float)FA[1]*Factor*_Orient;
    }

    // Touch zones form a 3x3 grid; the return value is Row*10+Column
    private int CheckDisplayTouchWhenFlying(float _TouchX, float _TouchY) {
        float SmallSubtract =(float)1.e-5;
        int Row=(int)((_TouchY-SmallSubtract)*3)+1, Column=(int)((_TouchX-SmallSubtract)*3)+1;
        int ReturnValue=Row*10+Column;
        if (Row==1 && Column==1) return ReturnValue;
        if (Row==2 && Column==2) return ReturnValue;
        if (Row==3 && Column==3) { if (TransSpeed==0) TransSpeed=.01f;
            TransSpeed*=1.2;}
        if (Row==3 && Column==1) {TransSpeed*=.83;if (TransSpeed/CCTransSpeedBase<.1) TransSpeed=0; }
        if (Row==1 && Column==3) {XPitch=0;YYaw=0;ZRoll=0;}
        if (Row==-10 && Column==-10) {ViewAngleY+=.01;SetProjectionMatrix();}
        if (Row==-10 && Column==-10) {ViewAngleY-=.01;SetProjectionMatrix();}
        if (Row==3 && Column==2) XPitch+=RotAccRateFactor*RotRateBase;
        if (Row==1 && Column==2) XPitch-=RotAccRateFactor*RotRateBase;
        if (Row==2 && Column==1) YYaw+=RotAccRateFactor*RotRateBase;
        if (Row==2 && Column==3) YYaw-=RotAccRateFactor*RotRateBase;
        return ReturnValue;
    }

}  // end of Camera
