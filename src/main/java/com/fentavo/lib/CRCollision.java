/*
 * Tests whether the camera touches a shape and whether a touch ray hits one, for three kinds of
 * shape: sphere (ShapeType 1), polygon (2) and four-cornered plane (3). It also turns a swipe over
 * a hit shape into a rotation, then hands the shape a slow-down spin once the swipe leaves it. Ray
 * results go into public static fields (DoesIntersect, Intersect1/2, Distance1/2,
 * IntersectsArrayIndex), not return values. Every call overwrites these and the shared static
 * scratch arrays, so callers must read them before the next test. InitCameraAndTouch must run
 * first. The spin methods carry Last* state from one call to the next, so they are meant to be
 * called once per touch update.
 */
package com.fentavo.lib;

public class CRCollision {

    /**
     * Stays null until InitCameraAndTouch runs, and every collision, touch and spin method
     * dereferences it.
     */
    private static CRCamera         Camera;

    /**
     * Results of the most recent ray test, cleared by ResetIntersect. Intersect1/Distance1 hold
     * the nearer hit, and Intersect2/Distance2 are filled only by the two-point sphere case.
     */
    public static boolean           DoesIntersect;
    public static float[]           Intersect1 = new float[3];
    public static float             Distance1;
    public static float[]           Intersect2 = new float[3];
    public static float             Distance2;
    /**
     * IntersectsEverywhere is set only when the ray lies in a plane. IntersectsInfront is set only
     * by the sphere test.
     */
    public static boolean           IntersectsEverywhere;
    public static boolean           IntersectsInfront;
    public static int               IntersectsArrayIndex;  // These are RayShapeArray, but also RaySignArray

    private static float[]          tSub1 = new float[3];
    private static float[]          tSub2 = new float[3];
    private static float[]          tV4 = new float[4];

    /**
     * A polygon's NumVertex must not exceed this value, because PP holds one row per world-space
     * vertex.
     */
    private static final int        MAX_POLY_SIDES = 101;
    private static float[]          ProbePoint = new float[3];
    private static float[]          WorldMatrix = new float[16];
    private static float[]          PlaneNormal = new float[3];
    private static float[]          PointDir = new float[3];
    private static float[]          PointDir0 = new float[3];
    private static float[]          PointDir2 = new float[3];
    private static float[]          tCross = new float[3];
    private static float[][]        PP = new float[MAX_POLY_SIDES][4];

    private static float[]          Ray = new float[3];
    private static  float[]         CamPos = new float[3];
    private static float[]          NowRay = new float[3];
    private static float[]          tV = new float[3];
    private static float[]          RayDir = new float[3];
    private static float[]          RayOrigin = new float[3];
    private static float[]          Center = new float[3];

    private static float[]          OriginalRay = new float[3];
    private static float[]          UnitRay = new float[3];
    private static float[]          swap = new float[3];

    /**
     * Now* values describe the current spin call, and ResetSpin clears them. Last* values survive
     * into the next call, where they decide whether the previously spun shape gets a slow-down.
     */
    private static float            NowCheckedRadians = 0;
    private static float            LastCheckedRadians = 0;
    private static int              NowChecked = -1;
    private static int              LastChecked = -1;
    private static float[]          NowAxis = new float[3];
    private static float[]          LastAxis = new float[3];
    public static boolean           CheckSpinSpun = false;

    private static float[]          RMatrix = new float[16];
    /**
     * These stay 1 except while a Mirror wrapper runs. reverse flips the swipe deltas, and
     * touchfactor scales the spin of a single object.
     */
    private static float            reverse = 1;
    private static float            touchfactor = 1;

    /**
     * Must be called before any other method here, since they all read Camera.
     */
    public static void InitCameraAndTouch() {
        Camera = CRCamera.INSTANCE;
    }

    public static boolean CheckForCollisionWithCamera(CRShape _Object) {
        return CheckForCollisionWithCamera(_Object,1f,false,false);
    }
    public static boolean CheckForCollisionWithCamera(CRShape _Object, float _Factor) {
        return CheckForCollisionWithCamera(_Object,_Factor,false,false);
    }
    public static boolean CheckForCollisionWithCamera(CRShape _Object, boolean _BreakPlane) {
        return CheckForCollisionWithCamera(_Object,1f,_BreakPlane,false);
    }

    /**
     * _Force skips the CanCollide and Visible checks but still requires Exist. _Factor scales the
     * bounding radius: with radius 10 and _Factor 1.5, the camera counts as near within 15 units
     * of the centre. Shape types other than 1, 2 and 3 always return false.
     */
    public static boolean CheckForCollisionWithCamera(CRShape _Object, float _Factor, boolean _BreakPlane, boolean _Force) {

        if (!_Force) {
            if (!_Object.Exist) return false;
            if (!_Object.CanCollide) return false;
            if (!_Object.Visible) return false;
        }
        else if (!_Object.Exist) return false;

        boolean OutsideBoundingRadius;
        if (LA.GLKVector3Distance(Camera.CameraPosition,_Object.Now.Center) > _Object.Now.BoundingRadius*_Factor) OutsideBoundingRadius = true;
        else OutsideBoundingRadius = false;

        if (_Object.ShapeType == 1) { // sphere
            return !OutsideBoundingRadius;
        }

        else if (!_BreakPlane) if (OutsideBoundingRadius) return false;

        if (_Object.ShapeType == 3) { // four-cornered plane
            LA.MyVector3Copy(ProbePoint, Camera.CameraPosition);
            LA.MyMatrix4Copy(WorldMatrix, _Object.Now.WorldMatrix);

            LA.GLKMatrix4MultiplyVector4(tV4, WorldMatrix, _Object.VertexPrimitive.position[0]);
            LA.ToVector3(PP[0], tV4);
            LA.GLKMatrix4MultiplyVector4(tV4, WorldMatrix, _Object.VertexPrimitive.position[1]);
            LA.ToVector3(PP[1], tV4);
            LA.GLKMatrix4MultiplyVector4(tV4, WorldMatrix, _Object.VertexPrimitive.position[2]);
            LA.ToVector3(PP[2], tV4);
            LA.GLKMatrix4MultiplyVector4(tV4, WorldMatrix, _Object.VertexPrimitive.position[3]);
            LA.ToVector3(PP[3], tV4);

            LA.MyVector3Copy(PlaneNormal, _Object.Now.Normal);
            float LN = LA.GLKVector3Length(PlaneNormal);
            LA.GLKVector3Subtract(PointDir0, ProbePoint, PP[0]);
            LA.GLKVector3Subtract(PointDir2, ProbePoint, PP[2]);
            float LCN0 = LA.GLKVector3Length(PointDir0);
            float LCN2 = LA.GLKVector3Length(PointDir2);
            float LCN;
            // The longer of the two corner-to-camera vectors is used. If the camera sits on one
            // corner, that vector is zero, and picking the other keeps CN from being zero.
            if (LCN0 > LCN2) {
                LA.MyVector3Copy(PointDir, PointDir0);
                LCN = LCN0;
            } else {
                LA.MyVector3Copy(PointDir, PointDir2);
                LCN = LCN2;
            }
            float BetweenPlaneNormalAndCameraNormal = LA.GLKVector3DotProduct(PlaneNormal, PointDir);
            float CN = LCN * LN;
            // The ratio is |cos| of the angle between the normal and the camera direction. For
            // example, a camera 1 unit off the plane and 20 from the corner gives 0.05 and passes,
            // while 2 units off gives about 0.1 and fails.
            BetweenPlaneNormalAndCameraNormal = Math.abs(BetweenPlaneNormalAndCameraNormal) / CN;

            // The camera must lie within about 5 degrees of the plane
            if (BetweenPlaneNormalAndCameraNormal > 0.087156f) return false;

            if (_BreakPlane) return true;

            // The camera must lie within the edges of the quad
            LA.GLKVector3Subtract(tSub1, ProbePoint, PP[0]);
            LA.GLKVector3Subtract(tSub2, PP[1], PP[0]);
            if (LA.GLKVector3DotProduct(tSub1, tSub2) < 0) return false;
            LA.GLKVector3Subtract(tSub1, ProbePoint, PP[2]);
            LA.GLKVector3Subtract(tSub2, PP[3], PP[2]);
            if (LA.GLKVector3DotProduct(tSub1, tSub2) < 0) return false;
            LA.GLKVector3Subtract(tSub1, ProbePoint, PP[0]);
            LA.GLKVector3Subtract(tSub2, PP[3], PP[0]);
            if (LA.GLKVector3DotProduct(tSub1, tSub2) < 0) return false;
            LA.GLKVector3Subtract(tSub1, ProbePoint, PP[2]);
            LA.GLKVector3Subtract(tSub2, PP[1], PP[2]);
            return !(LA.GLKVector3DotProduct(tSub1, tSub2) < 0);
        }

        if (_Object.ShapeType == 2) { // polygon

            LA.MyVector3Copy(ProbePoint, Camera.CameraPosition);
            LA.MyMatrix4Copy(WorldMatrix, _Object.Now.WorldMatrix);
            int NV = _Object.VertexPrimitive.NumVertex;

            // Only vertex 0 and vertex NV/2 are transformed before the angle test, so shapes
            // rejected early skip transforming the rest.
            LA.GLKMatrix4MultiplyVector4(tV4, WorldMatrix, _Object.VertexPrimitive.position[0]);
            LA.ToVector3(PP[0], tV4);
            LA.GLKMatrix4MultiplyVector4(tV4, WorldMatrix, _Object.VertexPrimitive.position[NV/2]);
            LA.ToVector3(PP[NV/2], tV4);

            LA.MyVector3Copy(PlaneNormal, _Object.Now.Normal);
            float LN = LA.GLKVector3Length(PlaneNormal);
            LA.GLKVector3Subtract(PointDir0, ProbePoint, PP[0]);
            LA.GLKVector3Subtract(PointDir2, ProbePoint, PP[NV/2]);
            float LCN0 = LA.GLKVector3Length(PointDir0);
            float LCN2 = LA.GLKVector3Length(PointDir2);
            float LCN;
            if (LCN0 > LCN2) {
                LA.MyVector3Copy(PointDir, PointDir0);
                LCN = LCN0;
            } else {
                LA.MyVector3Copy(PointDir, PointDir2);
                LCN = LCN2;
            }

            float BetweenPlaneNormalAndCameraNormal = LA.GLKVector3DotProduct(PlaneNormal, PointDir);
            float CN = LCN * LN;
            BetweenPlaneNormalAndCameraNormal = Math.abs(BetweenPlaneNormalAndCameraNormal) / CN;

            // The camera must lie within about 5 degrees of the plane
            if (BetweenPlaneNormalAndCameraNormal > 0.087156f) return false;

            if (_BreakPlane) return true;

            if (NV > 20) return true; // Too many sides to test each edge. Assume it's a hit

            // Now every vertex is moved to world space. PP[0] and PP[NV/2] are recomputed with the
            // same result.
            for (int i = 0; i < NV; i++) {
                LA.GLKMatrix4MultiplyVector4(tV4, WorldMatrix, _Object.VertexPrimitive.position[i]);
                LA.ToVector3(PP[i], tV4);
            }

            // The camera must lie on the inner side of every edge
            for (int i = 0; i < NV; i++) {
                // The last edge wraps back to vertex 0. A positive cross·normal means the camera
                // lies left of the edge when viewed along the normal, so vertices must wind
                // counter-clockwise about Now.Normal. A result of exactly 0, on the edge line,
                // counts as outside.
                if (i == NV - 1) {
                    LA.GLKVector3Subtract(tSub1, PP[0], PP[i]);
                    LA.GLKVector3Subtract(tSub2, ProbePoint, PP[i]);
                    LA.GLKVector3CrossProduct(tCross,tSub1,tSub2);
                }
                else {
                    LA.GLKVector3Subtract(tSub1, PP[i + 1], PP[i]);
                    LA.GLKVector3Subtract(tSub2, ProbePoint, PP[i]);
                    LA.GLKVector3CrossProduct(tCross,tSub1,tSub2);
                }
                float Dot = LA.GLKVector3DotProduct(tCross, PlaneNormal);
                if (Dot <= 0) return false;
            }
            return true;
        }
        return false;
    }

    /**
     * IntersectsArrayIndex is not cleared here, so each touch method sets it to -1 itself.
     */
    private static void ResetIntersect() {
        DoesIntersect = false;
        LA.MyVector3Copy(Intersect1, GC.V3Undefined);
        LA.MyVector3Copy(Intersect2, GC.V3Undefined);
        Distance1 = -1;
        Distance2 = -1;
        IntersectsInfront = false;
        IntersectsEverywhere = false;
    }

    /**
     * Casts the touch ray against each sign's Frame and keeps the nearest hit. With the strict <
     * comparison, ties go to the lower index.
     */
    public static void CheckRaySignArrayTouchIntersect(CRSign[] _Array, int _Size) {
        ResetIntersect();
        IntersectsArrayIndex = -1;

        // The near-clip ray is rotated by CumulativeRotationMatrix into the frame that shape
        // centres and the camera position use.
        Camera.GetNearClipRayFromTouchPoint(Ray, CRTouches.getX(), CRTouches.getY());
        LA.MyVector3Copy(CamPos,Camera.CameraPosition);

        int ClosestIndex = -1;
        // Hits at 20 000 units or farther are never chosen.
        float ClosestDistance = 20_000;
        LA.GLKMatrix4MultiplyVector3(NowRay,Camera.CumulativeRotationMatrix,Ray);

        for (int i = 0; i < _Size; i++) {
            CheckRayShapeIntersect(NowRay,CamPos, _Array[i].Frame);
            // A ray lying in a plane leaves Distance1 at -1. That passes this test and beats any
            // real hit.
            if ((DoesIntersect) && (Distance1 < ClosestDistance) ) {
                ClosestIndex = i;
                ClosestDistance = Distance1;
            }
        }

        if (ClosestIndex != -1) {
            // The loop left the results of the last shape tested, so the winner is tested again to
            // put its intersection back in the result fields.
            CheckRayShapeIntersect(NowRay,CamPos, _Array[ClosestIndex].Frame);
            IntersectsArrayIndex = ClosestIndex;
        }
    }

    /**
     * Works like the sign version but tests the shapes directly. CheckSpinArray relies on
     * IntersectsArrayIndex from here.
     */
    public static void CheckRayShapeArrayTouchIntersect(CRShape[] _Array, int _Size) { // This code is used by CheckSpin by the array
        ResetIntersect();
        IntersectsArrayIndex = -1;

        Camera.GetNearClipRayFromTouchPoint(Ray, CRTouches.getX(), CRTouches.getY());
        LA.MyVector3Copy(CamPos,Camera.CameraPosition);

        int ClosestIndex = -1;
        float ClosestDistance = 20_000;
        LA.GLKMatrix4MultiplyVector3(NowRay,Camera.CumulativeRotationMatrix,Ray);

        for (int i = 0; i < _Size; i++) {
            CheckRayShapeIntersect(NowRay,CamPos, _Array[i]);
            if ((DoesIntersect) && (Distance1 < ClosestDistance) ) {
                ClosestIndex = i;
                ClosestDistance = Distance1;
            }
        }

        if (ClosestIndex != -1) {
            CheckRayShapeIntersect(NowRay,CamPos, _Array[ClosestIndex]);
            IntersectsArrayIndex = ClosestIndex;
        }
    }

    public static void CheckRaySignObjectTouchIntersect(CRSign _Object) {
        ResetIntersect();
        IntersectsArrayIndex = -1;
        // An invisible frame returns before any ray is cast. On a hit the index is 0, matching the
        // -1/0 convention of the array versions.
        if (!_Object.Frame.Visible) return;

        Camera.GetNearClipRayFromTouchPoint(Ray, CRTouches.getX(), CRTouches.getY());
        LA.MyVector3Copy(CamPos,Camera.CameraPosition);
        LA.GLKMatrix4MultiplyVector3(NowRay,Camera.CumulativeRotationMatrix,Ray);

        CheckRayShapeIntersect(NowRay,CamPos, _Object.Frame);
        if (DoesIntersect) IntersectsArrayIndex = 0;
    }

    public static void CheckRayShapeObjectTouchIntersect(CRShape _Object) { // This code is used by CheckSpin by individual object
        ResetIntersect();
        IntersectsArrayIndex = -1;
        // Same single-object test as the sign version, used by CheckSpinObject.
        if (!_Object.Visible) return;

        Camera.GetNearClipRayFromTouchPoint(Ray, CRTouches.getX(), CRTouches.getY());
        LA.MyVector3Copy(CamPos,Camera.CameraPosition);
        LA.GLKMatrix4MultiplyVector3(NowRay,Camera.CumulativeRotationMatrix,Ray);

        CheckRayShapeIntersect(NowRay,CamPos, _Object);
        if (DoesIntersect) IntersectsArrayIndex = 0;
    }

    public static void CheckRayShapeIntersect(float[] _Ray, float[] _L0,CRShape _Object) { // Shared by the sign array, shape array and single shape checks
        ResetIntersect();

        if (!_Object.Exist) return;
        if (!_Object.Visible) return;

        if (_Object.ShapeType == 1) { // sphere
            CheckRaySphereIntersect(_Ray, _L0, _Object);
            return;
        }

        // The direction is normalised, so ScaleFactor below is a distance along the ray.
        LA.GLKVector3Normalize(RayDir,_Ray);
        LA.MyVector3Copy(RayOrigin, _L0);
        LA.MyVector3Copy(Center, _Object.Now.Center);
        LA.MyVector3Copy(PlaneNormal, _Object.Now.Normal);

        float LdotN = LA.GLKVector3DotProduct(RayDir, PlaneNormal);
        LA.GLKVector3Subtract(tV, Center, RayOrigin);
        float P0mL0dotN = LA.GLKVector3DotProduct(tV, PlaneNormal);
        // In the parallel case, no point or distance is set even when the ray lies in the plane,
        // so Distance1 stays -1.
        if (Math.abs(LdotN) < 1e-5f) {  // Ray is parallel to the plane
            if(Math.abs(P0mL0dotN) < 1e-5f) {
                DoesIntersect = true; // Ray lies in the plane
                IntersectsEverywhere = true;
            }
            return;
        }

        // Point where the ray meets the plane
        float ScaleFactor = P0mL0dotN / LdotN;
        // Here t = ((Center−Origin)·N)/(Dir·N). For origin (0,0,0), direction (0,0,-1), centre
        // (0,0,-10) and normal (0,0,1), this gives t = -10/-1 = 10 and the point (0,0,-10). A
        // negative t, meaning the plane is behind the origin, is not rejected.
        LA.GLKVector3MultiplyScalar(tV, RayDir, ScaleFactor);
        LA.GLKVector3Add(ProbePoint, tV, RayOrigin);
        float radius = _Object.Now.BoundingRadius;
        // The cheap radius check rejects far points before any vertex is transformed.
        if (LA.GLKVector3Distance(Center, ProbePoint) > radius) return;

        // Uses the same four edge projections as CheckForCollisionWithCamera, applied to the plane
        // hit point instead of the camera.
        if (_Object.ShapeType == 3) { // four-cornered plane
            LA.MyMatrix4Copy(WorldMatrix, _Object.Now.WorldMatrix);

            LA.GLKMatrix4MultiplyVector4(tV4, WorldMatrix, _Object.VertexPrimitive.position[0]);
            LA.ToVector3(PP[0], tV4);
            LA.GLKMatrix4MultiplyVector4(tV4, WorldMatrix, _Object.VertexPrimitive.position[1]);
            LA.ToVector3(PP[1], tV4);
            LA.GLKMatrix4MultiplyVector4(tV4, WorldMatrix, _Object.VertexPrimitive.position[2]);
            LA.ToVector3(PP[2], tV4);
            LA.GLKMatrix4MultiplyVector4(tV4, WorldMatrix, _Object.VertexPrimitive.position[3]);
            LA.ToVector3(PP[3], tV4);

            LA.GLKVector3Subtract(tSub1, ProbePoint, PP[0]);
            LA.GLKVector3Subtract(tSub2, PP[1], PP[0]);
            if (LA.GLKVector3DotProduct(tSub1, tSub2) < 0) return;
            LA.GLKVector3Subtract(tSub1, ProbePoint, PP[2]);
            LA.GLKVector3Subtract(tSub2, PP[3], PP[2]);
            if (LA.GLKVector3DotProduct(tSub1, tSub2) < 0) return;
            LA.GLKVector3Subtract(tSub1, ProbePoint, PP[0]);
            LA.GLKVector3Subtract(tSub2, PP[3], PP[0]);
            if (LA.GLKVector3DotProduct(tSub1, tSub2) < 0) return;
            LA.GLKVector3Subtract(tSub1, ProbePoint, PP[2]);
            LA.GLKVector3Subtract(tSub2, PP[1], PP[2]);
            if (LA.GLKVector3DotProduct(tSub1, tSub2) < 0) return;

            DoesIntersect = true;
            LA.MyVector3Copy(Intersect1, ProbePoint);
            Distance1 = LA.GLKVector3Distance(Intersect1, RayOrigin);
            return;
        }

        // Uses the same counter-clockwise winding rule as the camera test. There is no NV > 20
        // shortcut here, so every edge is checked.
        if (_Object.ShapeType == 2) { // polygon
            LA.MyMatrix4Copy(WorldMatrix, _Object.Now.WorldMatrix);
            int NV = _Object.VertexPrimitive.NumVertex;

            for (int i = 0; i < NV; i++) {
                LA.GLKMatrix4MultiplyVector4(tV4, WorldMatrix, _Object.VertexPrimitive.position[i]);
                LA.ToVector3(PP[i], tV4);
            }

            for (int i = 0; i < NV; i++) {
                if (i == NV - 1) {
                    LA.GLKVector3Subtract(tSub1, PP[0], PP[i]);
                    LA.GLKVector3Subtract(tSub2, ProbePoint, PP[i]);
                    LA.GLKVector3CrossProduct(tCross,tSub1,tSub2);
                }
                else {
                    LA.GLKVector3Subtract(tSub1, PP[i + 1], PP[i]);
                    LA.GLKVector3Subtract(tSub2, ProbePoint, PP[i]);
                    LA.GLKVector3CrossProduct(tCross,tSub1,tSub2);
                }
                float Dot = LA.GLKVector3DotProduct(tCross,PlaneNormal);
                if (Dot <= 0) return;
            }

            DoesIntersect = true;
            LA.MyVector3Copy(Intersect1, ProbePoint);
            Distance1 = LA.GLKVector3Distance(Intersect1, RayOrigin);
        }
    }

    /**
     * Solves the ray-sphere quadratic with a unit direction, using the bounding radius as the
     * sphere's radius: t = v·c ± √((v·c)² − c·c + r²), where c is the centre minus the origin.
     * Only CheckRayShapeIntersect resets the result fields before this runs.
     */
    public static void CheckRaySphereIntersect(float[] _Ray, float[] _L0,CRShape _Object) {
        LA.MyVector3Copy(OriginalRay, _Ray);
        LA.GLKVector3Normalize(UnitRay, OriginalRay);
        LA.GLKVector3Subtract(ProbePoint, _Object.Now.Center, _L0);
        float radius = _Object.Now.BoundingRadius;
        float VdotC = LA.GLKVector3DotProduct(UnitRay,ProbePoint);
        // True when the centre lies ahead of the ray origin, even if the hits are behind it.
        IntersectsInfront = (VdotC > 0);

        float CdotC = LA.GLKVector3DotProduct(ProbePoint,ProbePoint);
        float discriminant = (VdotC * VdotC) - CdotC + (radius * radius);

        if (discriminant < 0) { // No intersection points
            DoesIntersect = false;
            LA.MyVector3Copy(Intersect1, GC.V3Undefined);
            LA.MyVector3Copy(Intersect2, GC.V3Undefined);
            return;
        }

        DoesIntersect = true;
        // Tangent case: the single point sits at t = v·c. Exact float equality makes this branch
        // rare.
        if (discriminant == 0) {
            // One intersection point, second is undefined
            LA.GLKVector3MultiplyScalar(Intersect1,UnitRay,VdotC);
            LA.GLKVector3Add(Intersect1,Intersect1,_L0);
            Distance1 = LA.GLKVector3Distance(Intersect1,_L0);
            LA.MyVector3Copy(Intersect2, GC.V3Undefined);
            return;
        }

        if (discriminant > 0) {
            //Two intersection points
            float SQRTH = (float)Math.sqrt(discriminant);
            // Worked example: origin (0,0,0), direction (0,0,1), centre (0,0,10), r = 2. Then v·c
            // = 10, c·c = 100 and the discriminant is 4. This gives t = 12 and t = 8. After the
            // swap, Intersect1 is (0,0,8) with Distance1 = 8, and Distance2 = 12.
            LA.GLKVector3MultiplyScalar(Intersect1,UnitRay,VdotC+SQRTH);
            LA.GLKVector3MultiplyScalar(Intersect2,UnitRay,VdotC-SQRTH);
            if (LA.GLKVector3Length(Intersect1) > LA.GLKVector3Length(Intersect2)) { // Swap points if furthest is first
                LA.MyVector3Copy(swap, Intersect1);
                LA.MyVector3Copy(Intersect1, Intersect2);
                LA.MyVector3Copy(Intersect2, swap);
            }
            LA.GLKVector3Add(Intersect1,Intersect1,_L0);
            LA.GLKVector3Add(Intersect2,Intersect2,_L0);
            Distance1 = LA.GLKVector3Distance(Intersect1,_L0);
            Distance2 = LA.GLKVector3Distance(Intersect2,_L0);
        }
    }

    /**
     * Only the Now* values are cleared. Last* must survive until the end of the spin call.
     */
    private static void ResetSpin() {
        CheckSpinSpun = false;
        NowChecked = -1;
        NowCheckedRadians = 0;
        LA.MyVector3Copy(NowAxis, GC.V3Zero);
    }

    /**
     * Requires a swipe past the 5f threshold. It spins the nearest hit shape by composing a
     * rotation onto the shape's start rotation. The previously spun shape gets a slow-down when
     * the swipe moves to another shape, hits nothing, or stops.
     */
    public static void CheckSpinArray(CRShape[] _Array, int _Size) {
        ResetSpin();

        if (CRTouches.IsSwipe(5f)) {

            CheckRayShapeArrayTouchIntersect(_Array,_Size);
            NowChecked = IntersectsArrayIndex;
            if (NowChecked != -1) { // Spin amount scales with distance, shape size and swipe length

                CheckSpinSpun = true;
                // Worked example: centre 200 units away gives FactorDistance 2, and radius
                // 17.320507 gives FactorScale 1, so Factor is 2. A 10 dp swipe then gives
                // 0.005·2·10 = 0.1 rad. Farther shapes spin more for the same swipe, and larger
                // ones spin less.
                float FactorDistance = LA.GLKVector3Distance(_Array[IntersectsArrayIndex].Now.Center,Camera.CameraPosition) / 100;
                float FactorScale = _Array[IntersectsArrayIndex].Now.BoundingRadius / 17.320507f;
                float Factor = FactorDistance / FactorScale;
                NowCheckedRadians = .005f * Factor * CRTouches.getLengthDeltaDP();

                Camera.GetYUpRotate_DeltaX(NowAxis,reverse*CRTouches.getDeltaXDP(),reverse*CRTouches.getDeltaYDP());
                LA.GLKMatrix4MakeRotation(RMatrix,NowCheckedRadians,NowAxis[0],NowAxis[1],NowAxis[2]);
                // When RotateChangeDone reports false, the change stack is reset and the current
                // rotation becomes the start, before the new rotation is added.
                if (!_Array[NowChecked].RotateChangeDone()) {
                    _Array[NowChecked].RotateChangeStackReset();
                    _Array[NowChecked].MakeNowRotateStartRotate();
                }
                _Array[NowChecked].AddToStartRotateMatrix(RMatrix);
            }

            if (LastChecked != -1) if (NowChecked == -1) ;
            if ((LastChecked != -1) && (NowChecked != -1)) {
                if (LastChecked != NowChecked) {
                    // SlowDownObject reads LastAxis, which still holds the previous call's axis
                    // because Last* is only updated below.
                    SlowDownObject(_Array[LastChecked],LastCheckedRadians);
                }
            }
            if ((LastChecked != -1) && (NowChecked == -1)) SlowDownObject(_Array[LastChecked],LastCheckedRadians);
            if (LastChecked == -1) if (NowChecked == -1) ;
        } else {
            if (LastChecked != -1) SlowDownObject(_Array[LastChecked],LastCheckedRadians); // If we stopped this time around
        }

        // Last* must be updated after every SlowDownObject call, or the slow-down would use this
        // call's axis and angle.
        LastChecked = NowChecked;
        LastCheckedRadians = NowCheckedRadians;
        LA.MyVector3Copy(LastAxis, NowAxis);
    }

    /**
     * reverse is restored to 1 afterwards, so only this call sees flipped deltas.
     */
    public static void CheckSpinArrayMirror(CRShape[] _Array, int _Size) {
        reverse = -1;
        CheckSpinArray(_Array, _Size);
        reverse = 1;
    }

    /**
     * Accepts taps as well as swipes and multiplies the spin by touchfactor. It returns -1 or 0,
     * taken from LastChecked after the update.
     */
    public static int CheckSpinObject(CRShape _Object) {
        ResetSpin();

        if (CRTouches.IsTapOrSwipe()) {

            CheckRayShapeObjectTouchIntersect(_Object);
            NowChecked = IntersectsArrayIndex;
            if (NowChecked != -1) { // Spin amount scales with distance, shape size and swipe length

                CheckSpinSpun = true;
                float FactorDistance = LA.GLKVector3Distance(_Object.Now.Center,Camera.CameraPosition) / 100;
                float FactorScale = _Object.Now.BoundingRadius / 17.320507f;
                // touchfactor is 1 except inside CheckSpinObjectMirror.
                float Factor = FactorDistance / FactorScale * touchfactor;
                NowCheckedRadians = .005f * Factor * CRTouches.getLengthDeltaDP();
                Camera.GetYUpRotate_DeltaX(NowAxis,reverse*CRTouches.getDeltaXDP(),reverse*CRTouches.getDeltaYDP());

                if (Math.abs(CRTouches.getDeltaXDP()) + Math.abs(CRTouches.getDeltaYDP()) < 0.01 ) saveit();

                LA.GLKMatrix4MakeRotation(RMatrix,NowCheckedRadians,NowAxis[0],NowAxis[1],NowAxis[2]);
                if (!_Object.RotateChangeDone()) {
                    _Object.RotateChangeStackReset();
                    _Object.MakeNowRotateStartRotate();
                }
                _Object.AddToStartRotateMatrix(RMatrix);
            }

            if (LastChecked != -1) if (NowChecked == -1) ;
            if ((LastChecked != -1) && (NowChecked != -1)) {
                if (LastChecked != NowChecked) {
                    SlowDownObject(_Object,LastCheckedRadians);
                }
            }
            if ((LastChecked != -1) && (NowChecked == -1)) SlowDownObject(_Object,LastCheckedRadians);
            if (LastChecked == -1) if (NowChecked == -1) ;
        } else {
            if (LastChecked != -1) SlowDownObject(_Object,LastCheckedRadians); // If we stopped this time around
        }

        LastChecked = NowChecked;
        LastCheckedRadians = NowCheckedRadians;
        LA.MyVector3Copy(LastAxis, NowAxis);
        return LastChecked; // -1 if the object was not touched, 0 if it was
    }

    // Hook for a touch with no movement; does nothing
    private static void saveit() {
    }

    /**
     * tfactor scales this call's spin. Both reverse and touchfactor go back to 1 afterwards.
     */
    public static void CheckSpinObjectMirror(CRShape _Object, float tfactor) {
        reverse = -1;
        touchfactor = tfactor;
        CheckSpinObject(_Object);
        reverse = 1;
        touchfactor = 1;
    }

    /**
     * Angles of 0.015 rad or less, or a zero LastAxis, produce no slow-down. The total spin is 25
     * times the first term, so 0.1 rad gives 2.5 rad, passed on with the 0.25 parameter to
     * SetRotateChangeSlowDown.
     */
    public static void SlowDownObject(CRShape _Object, float _FirstTermRadians) {
        if (_FirstTermRadians <= 0.015f) return;
        if (LA.GLKVector3AllEqualToVector3(LastAxis,GC.V3Zero)) return;
        _Object.MakeNowRotateStartRotate();
        float TotalSpinAmount = 25*_FirstTermRadians;
        _Object.SetRotateChangeSlowDown(LastAxis, TotalSpinAmount, _FirstTermRadians, .25f);
    }

}
